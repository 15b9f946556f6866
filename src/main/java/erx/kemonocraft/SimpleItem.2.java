package erx.kemonocraft;

import net.minecraft.item.Item;

/**
 * Plain item with no behaviour beyond the properties it is given.
 */
public class SimpleItem extends Item
{
  public SimpleItem(final Item.Properties p)
  {
    super(p);
  }
}
