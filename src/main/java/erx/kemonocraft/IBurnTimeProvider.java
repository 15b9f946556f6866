package erx.kemonocraft;

import net.minecraft.item.ItemStack;

/**
 * Lets a block report a value for a specific stack of its item: ModBlocks.newBlockItem hands it to
 * the item as its burn time, so a block implementing this burns as furnace fuel.
 */
public interface IBurnTimeProvider
{
    /**
     * Called with a stack, so two stacks of one item may report different values.
     */
    int getStackBurnTime(ItemStack stack);
}
