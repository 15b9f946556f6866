package erx.kemonocraft;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;

public class k7_7858 extends HoeItem {
	public k7_7858(IItemTier tier, float additionalDamage, float speed, Item.Properties properties) {
		// The int cast truncates toward zero, so -3.5F becomes -3.
		super(tier, (int) additionalDamage, speed, properties);
	}
}
