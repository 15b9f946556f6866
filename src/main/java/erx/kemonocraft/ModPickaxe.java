/*
 * Pickaxe item that truncates its float attack damage to int before passing it to PickaxeItem, so
 * 2.9 becomes 2.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;

public class ModPickaxe extends PickaxeItem {
    public ModPickaxe(IItemTier tier, float atkDamageIn, float atkSpeedIn, Item.Properties builderIn) {
        super(tier, (int) atkDamageIn, atkSpeedIn, builderIn);
    }
}
