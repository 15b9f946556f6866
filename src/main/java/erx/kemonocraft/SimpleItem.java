/*
 * Item with no behaviour beyond the Properties passed to its constructor.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;

//简单物品
public class SimpleItem extends Item {

	public SimpleItem(Item.Properties properties)
	{
		super(properties);
	}
}
