package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item: its behaviour comes only from the properties it is given.
 */
public class k5_7810 extends Item {
	public k5_7810(Item.Properties properties) {
		super(properties);
	}
}
