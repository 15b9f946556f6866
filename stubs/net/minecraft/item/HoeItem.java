// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class HoeItem extends ToolItem {
    public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, properties);
    }

    // Grass block, grass path and dirt till to farmland, coarse dirt to dirt; others have none.
    public static BlockState getHoeTillingState(BlockState state) {
        Block block = state.func_177230_c();
        if (block == Blocks.field_196658_i || block == Blocks.field_185774_da || block == Blocks.field_150346_d) {
            return Blocks.field_150458_ak.func_176223_P();
        }
        return block == Blocks.field_196660_k ? Blocks.field_150346_d.func_176223_P() : null;
    }
}
