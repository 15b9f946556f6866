/*
 * Pickaxe item that truncates its float damage to int for PickaxeItem and narrows which
 * enchantments the enchanting table may apply.
 */
package erx.kemonocraft;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;

public class CustomPickaxeItem extends PickaxeItem
{
  public CustomPickaxeItem(final IItemTier p_iTier, final float p_dmg, final float p_sd, final Item.Properties p)
  {
    super(p_iTier, (int)p_dmg, p_sd, p);
  }

  /**
   * Anything ModUtil.isRefusedEnchantment flags is rejected first; otherwise only enchantments
   * whose type is WEAPON, DIGGER or BREAKABLE pass, so any other type is refused.
   */
  public boolean canApplyAtEnchantingTable(final ItemStack stack, final Enchantment enchantment)
  {
    if(ModUtil.isRefusedEnchantment(stack, enchantment))return false;

    return(enchantment.field_77351_y == EnchantmentType.WEAPON) || (enchantment.field_77351_y == EnchantmentType.DIGGER) || (enchantment.field_77351_y == EnchantmentType.BREAKABLE);
  }
}
