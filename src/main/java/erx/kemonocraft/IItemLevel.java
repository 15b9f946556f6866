package erx.kemonocraft;

import net.minecraft.item.ItemStack;

/**
 * Lets an item report a level for a specific stack.
 */
public interface IItemLevel
{
    int getItemLevel(ItemStack stack);
}
