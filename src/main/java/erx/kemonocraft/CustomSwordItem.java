/*
 * Sword item whose constructor truncates its float damage toward zero, so 3.9 becomes 3, before
 * calling SwordItem.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public class CustomSwordItem extends SwordItem
{
  public CustomSwordItem(final IItemTier p_iTier, final float p_dmg, final float p_sd, final Item.Properties p)
  {
    super(p_iTier, (int)p_dmg, p_sd, p);
  }

}
