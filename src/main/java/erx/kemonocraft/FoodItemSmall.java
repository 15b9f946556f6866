/*
 * Plain item made edible by attaching a Food built with 1 and 1.0F to its properties.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

public class FoodItemSmall extends Item {
	public FoodItemSmall(Properties properties) {
		super(properties.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(1.0F).func_221455_b().func_221453_d()));
	}
}
