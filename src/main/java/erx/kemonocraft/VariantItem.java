/*
 * Defines an item with eleven variants, NONE through KOMODO, each carrying a metadata index, a
 * registry-name suffix and a tint color. getItemForMeta builds one item per index into a static
 * cache, getMetadata finds a stack's index by searching that cache, and getVariantColor turns that
 * index into a color.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.NonNullList;

/**
 * Item with color variants, each variant registered as its own item.
 */
public class VariantItem extends Item implements IVariantBlock {

    // All possible variants
    public enum EnumType {
        NONE(0, "", 0xFFFFFF),
        SERVAL(1, "_serval", 0xFFD794),
        FENNEC(2, "_fennec", 0xFEE496),
        RACCOON(3, "_raccoon", 0xB2B9E5),
        EZOREDFOX(4, "_ezoredfox", 0xFFDD88),
        SILVERFOX(5, "_silverfox", 0x414459),
        REDFOX(6, "_redfox", 0xEE9977),
        CARACAL(7, "_caracal", 0xFEB480),
        OTTER(8, "_otter", 0x9CA0AE),
        TOKI(9, "_toki", 0xFEA85A),
        KOMODO(10, "_komodo", 0x30A0EA);

        public final int metaIndex;
        public final String variantSuffix;
        public final int color;

        EnumType(int meta, String suffix, int color) {
            this.metaIndex = meta;
            this.variantSuffix = suffix;
            this.color = color;
        }

        /**
         * Indexed by metaIndex rather than by ordinal; each metaIndex here equals its ordinal, so
         * the static block fills all 11 slots.
         */
        private static final EnumType[] LOOKUP = new EnumType[values().length];
        static {
            for (EnumType e : values())
                LOOKUP[e.metaIndex] = e;
        }

        public static EnumType byMetadata(int i) {
            // Out-of-range input falls back to NONE, so byMetadata(-1) and byMetadata(11) both
            // return NONE.
            if (i < 0 || i >= LOOKUP.length)
                i = 0;
            return LOOKUP[i];
        }
    }

    /**
     * Static, so every VariantItem instance shares this one cache; a slot stays null until
     * getItemForMeta fills it.
     */
    public static Item[] VARIANT_ITEMS = new Item[EnumType.values().length];

    public int getSubtypeCount() {
        return 1;
    }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
    }

    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.UNCOMMON;
    }

    @Override
    public int getVariants() {
        return EnumType.values().length;
    }

    @Override
    public Item getItemForMeta(int index) {
        // EnumType items are built lazily and cached once per index in the static array; an index
        // outside 0 to 10 throws here.
        if (VARIANT_ITEMS[index] == null) {
            Item item = new VariantItem(ModItems.newProperties());
            // The name is this item's registry name plus the suffix, so index 2 appends "_fennec";
            // index 0 appends nothing and repeats this item's own name.
            item.setRegistryName(ModUtil.registryNameOf(this) + this.getSuffixForMeta(index));
            VARIANT_ITEMS[index] = item;
        }
        return VARIANT_ITEMS[index];
    }

    @Override
    public int getMetadata(ItemStack stack) {
        Item item = stack.func_77973_b();
        for (int i = 0; i < getVariants(); i++) {
            // Matches by reference against cached items, so a stack whose item was never built
            // here yields -1.
            if (item == VARIANT_ITEMS[i])
                return i;
        }
        return -1;
    }

    @Override
    public String getSuffixForMeta(int index) {
        return EnumType.byMetadata(index).variantSuffix;
    }

    public int getVariantColor(ItemStack stack) {
        int c = getMetadata(stack);
        // An unmatched stack gives -1, which byMetadata clamps to 0, so it gets NONE's color
        // 0xFFFFFF.
        return EnumType.byMetadata(c).color;
    }

    public VariantItem(Item.Properties properties) {
        super(properties);
    }
}
