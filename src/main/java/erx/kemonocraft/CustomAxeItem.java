/*
 * Axe item whose constructor truncates its float damage toward zero, so 4.7 becomes 4, before
 * passing it to AxeItem.
 */
package erx.kemonocraft;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;

public class CustomAxeItem extends AxeItem
{
  public CustomAxeItem(final IItemTier p_iTier, final float p_dmg, final float p_sd, final Item.Properties p)
  {
    super(p_iTier, (int)p_dmg, p_sd, p);
  }

}
