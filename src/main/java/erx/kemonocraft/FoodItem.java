package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

/**
 * Generic food item with hunger 2 and saturation 0.5.
 */
public class FoodItem extends Item
{
    public FoodItem(Item.Properties p)
    {
        // The food is set on the props before super reads them.
        super(p.func_221540_a(
            new Food.Builder().func_221456_a(2).func_221454_a(0.5F).func_221455_b().func_221453_d()));
    }
}
