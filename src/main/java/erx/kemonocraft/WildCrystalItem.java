package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item: its behaviour comes only from the properties it is given.
 */
public class WildCrystalItem extends Item {
	/**
	 * Properties go to Item unchanged; this class adds no fields or overrides.
	 */
	public WildCrystalItem(Item.Properties properties) {
		super(properties);
	}
}
