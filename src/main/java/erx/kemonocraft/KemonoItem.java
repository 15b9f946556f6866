/*
 * Item with no behaviour beyond the properties it is given.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;

public class KemonoItem extends Item {
	public KemonoItem(Properties properties) {
		super(properties);
	}
}
