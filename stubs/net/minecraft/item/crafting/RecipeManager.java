// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item.crafting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeManager {
    private Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> field_199522_d = new HashMap<>();

    // The game's data packs fill a map for the crafting and smelting types; the stand-in holds
    // none of their recipes, only the two maps.
    {
        field_199522_d.put(IRecipeType.field_222149_a, new HashMap<>());
        field_199522_d.put(IRecipeType.field_222150_b, new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        Map<ResourceLocation, IRecipe<?>> recipes = field_199522_d.getOrDefault(type, Collections.emptyMap());
        for (IRecipe<?> recipe : recipes.values()) {
            if (((T) recipe).func_77569_a(inventory, world)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }
}
