/*
 * Shovel item that passes its tier, float attack damage, attack speed and properties straight to
 * ShovelItem, with no cast.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;

public class ModShovel extends ShovelItem {
    public ModShovel(IItemTier tier, float atkDamageIn, float atkSpeedIn, Item.Properties builderIn) {
        super(tier, atkDamageIn, atkSpeedIn, builderIn);
    }
}
