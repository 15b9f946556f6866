/*
 * Bone meal that can also fuel a furnace: getBurnTime returns a fixed 200 for any stack, whatever
 * its size.
 */
package erx.kemonocraft;

import net.minecraft.item.BoneMealItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BurnableBoneMealItem extends BoneMealItem
{
    public BurnableBoneMealItem(Item.Properties p)
    {
        super(p);
    }

    @Override
    public int getBurnTime(ItemStack stack)
    {
        return 200;
    }
}
