// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ShapedRecipe implements IRecipe<IInventory> {
    private final ResourceLocation id;
    private final String group;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack output;

    public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack output) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.output = output;
    }

    @Override
    public boolean func_77569_a(IInventory inventory, World world) {
        // Tries only the unmirrored pattern and takes a square grid from the slot count, so 9
        // slots give side 3; Minecraft also tries the mirror and uses the grid's own width and
        // height.
        int side = (int) Math.round(Math.sqrt(inventory.func_70302_i_()));
        for (int dx = 0; dx + width <= side; dx++) {
            for (int dy = 0; dy + height <= side; dy++) {
                if (matchesAt(inventory, side, dx, dy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(IInventory inventory, int side, int dx, int dy) {
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                int ix = x - dx;
                int iy = y - dy;
                Ingredient wanted = ix >= 0 && iy >= 0 && ix < width && iy < height
                        ? ingredients.get(ix + iy * width) : Ingredient.field_193370_a;
                if (!wanted.test(inventory.func_70301_a(x + y * side))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return ingredients;
    }
}
