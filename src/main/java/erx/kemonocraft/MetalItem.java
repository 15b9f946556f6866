/*
 * Provides ten metal item kinds. getItemForMeta builds one MetalItem per kind on first request and
 * names it from this item's registry name plus the kind's suffix. It stores each item in a static
 * VARIANTS array shared by every MetalItem. getMetadata searches that array to turn an item back
 * into its index.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MetalItem extends Item implements IVariantBlock{

    public enum Variant {
        IRON(0, "_iron"),
        STEEL(1, "_steel"),
        COPPER(2,"_copper"),
        TIN(3, "_tin"),
        COAL(4, "_coal"),
        TUNGSTEN(5, "_tungsten"),
        TUNGSTEN_CARBIDE(6, "_tungsten_carbide"),
        TUNGSTEN_STEEL(7, "_tungsten_steel"),
        CERAMIC(8, "_ceramic"),
        SILICON(9, "_silicon");

        public final int meta;
        public final String suffix;

        private Variant(int meta, String suffix) {
            this.meta = meta;
            this.suffix = suffix;
        }

        /**
         * Indexed by meta, so the ten metas must cover 0 to 9 exactly once, or an entry is left
         * null.
         */
        private static final Variant LOOKUP[] = new Variant[Variant.values().length];

        static {
            for (Variant e : Variant.values()) {
                LOOKUP[e.meta] = e;
            }
        }

        public static Variant byMeta(int meta) {
            // Metas outside 0 to 9 become IRON: byMeta(12) gives the suffix "_iron".
            if (meta < 0 || meta >= LOOKUP.length) {
                meta = 0;
            }
            return LOOKUP[meta];
        }
    }

    public static Item[] VARIANTS = new Item[Variant.values().length];

    @Override
    public int getVariants() {
        return Variant.values().length;
    }

    @Override
    public Item getItemForMeta(int meta) {
        // The index is unchecked, so a meta outside 0 to 9 throws here instead of reaching
        // byMeta's fallback.
        if (VARIANTS[meta] == null) {

            Item item = new MetalItem(ModItems.newProperties());
            item.setRegistryName(ModUtil.registryNameOf(this) + getSuffixForMeta(meta));

            VARIANTS[meta] = item;
        }

        return VARIANTS[meta];
    }

    @Override
    public int getMetadata(ItemStack s) {
        Item item = s.func_77973_b();
        for (int i = 0; i < getVariants(); i++) {

            if (item == VARIANTS[i]) {
                return i;
            }
        }
        // Returned when the stack's item is not one of the variants created so far.
        return -1;
    }

    @Override
    public String getSuffixForMeta(int meta) {
        return Variant.byMeta(meta).suffix;
    }

    public MetalItem(Properties properties) {
        super(properties);
    }
}
