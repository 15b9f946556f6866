/*
 * Pickaxe item whose constructor truncates the float damage to an int before passing it to
 * PickaxeItem.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;

public class KemoPickaxe extends PickaxeItem {

	/**
	 * 素
	 * @param p_iTier 基本マテリアルを踏襲
	 * */
	public KemoPickaxe(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		super(p_iTier, (int)p_dmg, p_sd, p);
	}
}
