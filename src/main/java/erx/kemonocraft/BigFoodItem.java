/*
 * An item whose food restores 8 hunger at saturation 1.0, set on the given properties before the
 * Item constructor runs.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

public class BigFoodItem extends Item {
  public BigFoodItem(Item.Properties properties) {
    super(properties.func_221540_a((new Food.Builder())
            .func_221456_a(8) // HUNGER
            .func_221454_a(1.0f) // saturation
            .func_221455_b()
            .func_221453_d()
    ));
  }
}
