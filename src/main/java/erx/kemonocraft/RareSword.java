/*
 * Extends UncommonSword, overriding only func_77613_e to return Rarity.RARE for any stack; the
 * float damage is cast to int first.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public class RareSword extends UncommonSword {

	public RareSword(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		super(p_iTier, (int) p_dmg, p_sd, p);
	}

	@Override
	public Rarity func_77613_e(ItemStack s) {
		return Rarity.RARE;
	}
}
