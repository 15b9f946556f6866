/*
 * Optional per-level factories for Item and Block properties; both return null unless overridden.
 */
package erx.kemonocraft;

import net.minecraft.block.AbstractBlock;
import net.minecraft.item.Item;

public interface PropertiesProvider
{
    default Item.Properties itemProperties(int level)
    {
        return null;
    }

    default AbstractBlock.Properties blockProperties(int level)
    {
        return null;
    }
}
