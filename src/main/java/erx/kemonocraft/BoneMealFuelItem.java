/*
 * Bone meal item that can also be burned as fuel.
 */
package erx.kemonocraft;

import net.minecraft.item.BoneMealItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BoneMealFuelItem extends BoneMealItem {
	public BoneMealFuelItem(Properties properties) {
		super(properties);
	}

	@Override
	public int getBurnTime(ItemStack itemStack) {
		// This value is used for every stack, whatever its size or data.
		return 100;
	}
}
