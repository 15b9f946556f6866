package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item: its behaviour comes only from the properties it is given.
 */
public class MuscovadoItem extends Item {
	/**
	 * The properties pass straight to Item; nothing else is set here.
	 */
	public MuscovadoItem(Item.Properties properties) {
		super(properties);
	}
}
