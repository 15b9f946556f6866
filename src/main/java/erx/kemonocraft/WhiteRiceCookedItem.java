/*
 * Item built with a food value: 3 for func_221456_a, 0.5 for func_221454_a, and two builder flags.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

public class WhiteRiceCookedItem extends Item
{
  public WhiteRiceCookedItem(final Item.Properties p)
  {
    super(p.func_221540_a(new Food.Builder()
        .func_221456_a(3)
        .func_221454_a(0.5F)
        .func_221455_b()
        .func_221453_d()
    ));
  }
}
