/*
 * Tool built on UncommonAxe whose constructor truncates its float damage to int; func_77613_e
 * returns RARE for every stack.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public class RareToolItem extends UncommonAxe
{
  public RareToolItem(final IItemTier p_iTier, final float p_dmg, final float p_sd, final Item.Properties p)
  {
    super(p_iTier, (int)p_dmg, p_sd, p);
  }

  @Override
  public Rarity func_77613_e(final ItemStack stack)
  {
    return Rarity.RARE;
  }

}
