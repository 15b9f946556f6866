// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import net.minecraft.block.BlockState;

public class ToolItem extends TieredItem {
    protected final float field_77864_a;

    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
        super(tier, properties);
        this.field_77864_a = tier.func_200928_b();
    }

    /**
     * Tier speed for any block here; the game gives 1 outside the tool's blocks.
     */
    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        return field_77864_a;
    }
}
