// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class ShovelItem extends ToolItem {
    public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, properties);
    }

    // A grass block flattens to a grass path; nothing else has a pathing state.
    public static BlockState getShovelPathingState(BlockState state) {
        return state.func_177230_c() == Blocks.field_196658_i ? Blocks.field_185774_da.func_176223_P() : null;
    }
}
