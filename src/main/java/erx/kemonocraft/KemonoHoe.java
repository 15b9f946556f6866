/*
 * Hoe item that adapts a float damage bonus to HoeItem's int parameter.
 */
package erx.kemonocraft;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;

public class KemonoHoe extends HoeItem {
	public KemonoHoe(IItemTier tier, float additionalDamage, float speed, Item.Properties properties) {
		// The cast truncates toward zero, so 2.9F gives 2.
		super(tier, (int) additionalDamage, speed, properties);
	}
}
