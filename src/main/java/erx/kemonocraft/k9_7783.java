package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item: its behaviour comes only from the properties it is given.
 */
public class k9_7783 extends Item {
	public k9_7783(Item.Properties properties) {
		super(properties);
	}
}
