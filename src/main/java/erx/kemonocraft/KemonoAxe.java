/*
 * Axe item that truncates its float damage to an int before passing it to AxeItem.
 */
package erx.kemonocraft;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;

public class KemonoAxe extends AxeItem
{
	public KemonoAxe(IItemTier p_iTier, float p_dmg, float p_sd, Properties p) { super(p_iTier, (int) p_dmg, p_sd, p); }
}
