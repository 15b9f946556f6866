// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

public class BrewingRecipeRegistry {
    // The mod reads this list by reflection under the name "recipes".
    private static List<IBrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) {
        return recipes.add(recipe);
    }

    // Forgets every added recipe, for a fresh load in the same JVM.
    public static void reset() {
        recipes.clear();
    }
}
