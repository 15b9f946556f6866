/*
 * Declares the contract for items split into indexed variants: counts, the item and suffix for
 * each index, and a stack's index.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IVariantItem {

    int getSubtypeCount();

    int getVariants();

    Item getVariantItem(int index);

    int getMetadata(ItemStack stack);

    String getVariantSuffix(int index);
}
