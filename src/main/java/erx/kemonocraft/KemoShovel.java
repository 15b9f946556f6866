/*
 * Shovel item whose constructor passes the tier, float damage, speed and properties to ShovelItem
 * unchanged.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;

public class KemoShovel extends ShovelItem {

	/**
	 * 素
	 * @param p_iTier 基本マテリアルを踏襲
	 * */
	public KemoShovel(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		super(p_iTier, p_dmg, p_sd, p);
	}
}
