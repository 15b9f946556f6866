/*
 * Item that reports Rarity.RARE for every stack, whatever the stack holds.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public class RareItem extends Item {
	public RareItem(Properties properties) {
		super(properties);
	}

	@Override
	public Rarity func_77613_e(ItemStack s) {
		return Rarity.RARE;
	}
}
