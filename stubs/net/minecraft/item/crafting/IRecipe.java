// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
    boolean func_77569_a(C inventory, World world);

    /**
     * Copies the output here; Minecraft leaves this to each recipe.
     */
    default ItemStack func_77572_b(C inventory) {
        return func_77571_b().func_77946_l();
    }

    ItemStack func_77571_b();

    ResourceLocation func_199560_c();

    NonNullList<Ingredient> func_192400_c();
}
