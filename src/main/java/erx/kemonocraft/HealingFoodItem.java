/*
 * Uses the same Food builder chain as FoodItemSmall, but with the values 4 and 2.0F.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

public class HealingFoodItem extends Item {
	public HealingFoodItem(Properties properties) {
		super(properties.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(2.0F).func_221455_b().func_221453_d()));
	}
}
