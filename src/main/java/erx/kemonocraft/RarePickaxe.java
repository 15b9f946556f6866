/*
 * An UncommonPickaxe that reports Rarity.RARE for every stack, after truncating the float damage
 * to int for its superclass.
 */
package erx.kemonocraft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public class RarePickaxe extends UncommonPickaxe {
  public RarePickaxe(IItemTier tier, float swordDamage, float swordAttackSpeed, Item.Properties properties) {
    super(tier, (int)swordDamage, swordAttackSpeed, properties);
  }

  @Override
  public Rarity func_77613_e(ItemStack stack) {
    return Rarity.RARE;
  }
}
