/*
 * Pickaxe item that reports Rarity.UNCOMMON for every stack and truncates its float damage bonus
 * to the int that PickaxeItem takes, so 3.7F becomes 3.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.Rarity;

public class UncommonPickaxe extends PickaxeItem {
	public UncommonPickaxe(IItemTier tier, float additionalDamage, float speed, Item.Properties properties) {
		super(tier, (int) additionalDamage, speed, properties);
	}

	@Override
	public Rarity func_77613_e(ItemStack stack) {
		return Rarity.UNCOMMON;
	}
}
