/*
 * A hoe whose float damage argument is truncated to int for the HoeItem constructor, so 2.9
 * becomes 2.
 */
package erx.kemonocraft;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;

public class CustomHoeItem extends HoeItem {
  public CustomHoeItem(IItemTier tier, float swordDamage, float swordAttackSpeed, Item.Properties properties) {
    super(tier, (int) swordDamage, swordAttackSpeed, properties);
  }
}
