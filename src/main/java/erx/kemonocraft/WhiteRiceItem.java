package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item: its behaviour comes only from the properties it is given.
 */
public class WhiteRiceItem extends Item {
	/**
	 * The caller's properties are passed on unchanged; no food is set here.
	 */
	public WhiteRiceItem(Item.Properties properties) {
		super(properties);
	}
}
