/*
 * Maps between integer meta values and each variant's item, block and name suffix. By default
 * unknown items and blocks report meta -1, no block exists for a meta, and the first variant is 0.
 */
package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IVariantBlock {

    default int getFirstVariant() {
        return 0;
    }

    /**
     * Delegates to the Item overload, so implementers need only override that one.
     */
    default int getMetadata(ItemStack s) {
        return getMetadata(s.func_77973_b());
    }

    default int getMetadata(Item i) {
        return -1;
    }

    default int getMetadata(Block b) {
        return -1;
    }

    Item getItemForMeta(int i);

    default Block getBlockForMeta(int i) {
        return null;
    }

    int getVariants();

    String getSuffixForMeta(int i);
}
