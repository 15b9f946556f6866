package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class NikumanItem extends Item {
  public NikumanItem(Item.Properties properties) {
    // Food values here are 4 hunger with 0.8 saturation, set in the constructor so every NikumanItem
    // shares them.
    super(properties.func_221540_a((new Food.Builder())
            .func_221456_a(4) // HUNGER
            .func_221454_a(0.8f) // saturation
            .func_221455_b()
            .func_221453_d()
    ));
  }
  
  /**
   * Use duration of 10 ticks.
   */
  @Override
  public int func_77626_a(ItemStack stack) {
    // Ten ticks is half a second, well under the usual 32-tick eating time.
    return 10;
  }
}
