/*
 * Pickaxe whose float base damage is cast to int before reaching PickaxeItem, truncating toward
 * zero, so 2.7 becomes 2.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;

public class ModPickaxe extends PickaxeItem {

    public ModPickaxe(IItemTier tier, float baseDamage, float baseSpeed, Item.Properties properties) {
        super(tier, (int) baseDamage, baseSpeed, properties);
    }
}
