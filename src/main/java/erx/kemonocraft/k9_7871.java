package erx.kemonocraft;

import net.minecraft.item.BoneMealItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class k9_7871 extends BoneMealItem {
	public k9_7871(Properties properties) {
		super(properties);
	}

	/**
	 * Every stack burns for 100 ticks as fuel.
	 */
	@Override
	public int getBurnTime(ItemStack itemStack) {
		return 100;
	}
}
