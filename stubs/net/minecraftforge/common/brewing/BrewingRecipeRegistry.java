// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Starts with no recipes; Forge's list begins with the game's own brewing recipe.
 */
public class BrewingRecipeRegistry {
    // The mod reads this list by reflection under the name "recipes".
    private static List<IBrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) {
        return recipes.add(recipe);
    }

    // The output of the first recipe that takes a single input with the ingredient.
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.func_190926_b() || input.func_190916_E() != 1 || ingredient.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.func_190926_b()) {
                return output;
            }
        }
        return ItemStack.field_190927_a;
    }

    // Forgets every added recipe, for a fresh load in the same JVM.
    public static void reset() {
        recipes.clear();
    }
}
