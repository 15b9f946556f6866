// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<IRecipe<?>> field_222149_a = new IRecipeType<IRecipe<?>>() {
        @Override
        public String toString() {
            return "crafting";
        }
    };
    IRecipeType<FurnaceRecipe> field_222150_b = new IRecipeType<FurnaceRecipe>() {
        @Override
        public String toString() {
            return "smelting";
        }
    };
}
