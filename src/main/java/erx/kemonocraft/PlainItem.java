/*
 * Bare Item subclass; everything it does comes from the properties passed in.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;

public class PlainItem extends Item {
	public PlainItem(Properties properties) {
		super(properties);
	}
}
