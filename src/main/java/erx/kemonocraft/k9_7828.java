package erx.kemonocraft;

import net.minecraft.item.Item;

//简单物品
public class k9_7828 extends Item {

	/**
	 * Plain item whose behavior comes only from the given properties.
	 */
	public k9_7828(Item.Properties properties)
	{
		super(properties);
	}
}
