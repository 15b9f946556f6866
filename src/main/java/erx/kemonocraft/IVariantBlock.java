package erx.kemonocraft;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Maps variant indices to blocks and items; defaults return -1 or null for unsupported lookups.
 */
public interface IVariantBlock {

    default int k0_7124() {
        return 0;
    }

    /**
     * The stack must be non-null; its item decides the variant.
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

    Item k3_5892(int i);

    default Block k8_5894(int i) {
        return null;
    }

    int getVariants();

    String k9_5888(int i);
}
