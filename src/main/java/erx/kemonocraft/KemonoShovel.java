/*
 * Shovel item that passes the tier, the float damage bonus and the speed to ShovelItem unchanged.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;

public class KemonoShovel extends ShovelItem {
	public KemonoShovel(IItemTier tier, float additionalDamage, float speed, Item.Properties properties) {
		super(tier, additionalDamage, speed, properties);
	}
}
