package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

/**
 * Food item restoring 14 hunger with a saturation modifier of 8.0.
 */
public class CurryBoxItem extends Item {
	
	/**
	 * The food settings are put on the given properties before the superclass reads them.
	 */
	public CurryBoxItem(Item.Properties properties) {
		// These values must match the class comment: 14 hunger and an 8.0 saturation modifier.
		super(properties.func_221540_a(new Food.Builder().func_221456_a(14).func_221454_a(8.0f).func_221455_b().func_221453_d()));
	}

}
