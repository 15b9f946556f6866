/*
 * A shovel that passes tier, float damage, speed and properties straight to ShovelItem and adds
 * nothing else.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;

public class ModShovelItem extends ShovelItem
{
    public ModShovelItem(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p)
    {
        super(p_iTier, p_dmg, p_sd, p);
    }
}
