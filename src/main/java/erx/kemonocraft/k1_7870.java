package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item: its behaviour comes only from the properties it is given.
 */
public class k1_7870 extends Item {
	public k1_7870(Item.Properties properties) {
		super(properties);
	}
}
