/*
 * Sword item that truncates its float damage to an int before passing it to SwordItem.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.SwordItem;

public class KemonoSword extends SwordItem
{
	public KemonoSword(IItemTier p_iTier, float p_dmg, float p_sd, Properties p) { super(p_iTier, (int) p_dmg, p_sd, p); }
}
