package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Adds nothing beyond the properties it is given.
 */
public class k1_7866 extends Item {
	public k1_7866(Properties properties) {
		super(properties);
	}
}
