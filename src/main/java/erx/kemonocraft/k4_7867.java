package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item: its behaviour comes only from the properties it is given.
 */
public class k4_7867 extends Item {
	public k4_7867(Item.Properties properties) {
		super(properties);
	}
}
