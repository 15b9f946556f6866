package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Adds no behaviour beyond the properties it is given.
 */
public class k1_7788 extends Item {
	public k1_7788(Properties properties) {
		super(properties);
	}
}
