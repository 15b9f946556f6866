/*
 * A chocolate item with three variants, each a separate Item that getItemForMeta creates on first
 * request and caches in the static items and foods arrays, indexed by variant meta. getMetadata
 * finds an item's meta by searching items, and getSaturation, getEffects and the food override all
 * depend on that lookup. Each variant therefore needs its slot in items filled before its food is
 * built or read. An item that never went through getItemForMeta has meta -1 and reports no food.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ChocolateItem extends Item implements IVariantBlock
{
    /**
     * Shared by all instances and indexed by Variant meta; slots stay null until getItemForMeta
     * fills them.
     */
    public static Item[] items = new Item[Variant.values().length];
    public static Food[] foods = new Food[Variant.values().length];

    @Override
    public int getVariants()
    {
        return Variant.values().length;
    }

    @Override
    public Item getItemForMeta(int meta)
    {
        // Creates the variant once; later calls return the cached instance. A meta outside 0..2
        // fails on this array access.
        if (items[meta] == null)
        {
            Item.Properties p = ModItems.newProperties();
            Item item = new ChocolateItem(p);
            // The variant suffix is appended to this item's registry name, e.g. meta 1 adds
            // _white, and plain chocolate keeps the bare name.
            item.setRegistryName(ModUtil.registryNameOf(this) + getSuffixForMeta(meta));
            // Stored before the food is built, because getSaturation and getEffects find the meta
            // by searching items. Without it they would get -1 and fall to the default case.
            items[meta] = item;

            Food.Builder fb =
                new Food.Builder().func_221456_a(2).func_221454_a(getSaturation(item)).func_221455_b();

            EffectInstance[] effs = getEffects(item);
            if (effs != null && effs.length > 0)
            {
                // Each effect is added with probability 1.0, so it applies every time the item is
                // eaten.
                for (int i = effs.length - 1; i >= 0; i--)
                {
                    EffectInstance ef = effs[i];
                    fb.func_221452_a(ef, 1.0F);
                }
            }

            foods[meta] = fb.func_221453_d();
            p.func_221540_a(foods[meta]);
        }
        return items[meta];
    }

    @Override
    public int getMetadata(Item item)
    {
        // Identity search over the variant slots. Returns -1 for any item not created by
        // getItemForMeta, including one built directly with the constructor.
        for (int i = 0; i < getVariants(); i++)
        {
            if (item == items[i])
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getSuffixForMeta(int i)
    {
        return Variant.fromMeta(i).suffix;
    }

    public float getSaturation(Item item)
    {
        int meta = getMetadata(item);
        // Dark (0) gives 1.5, white (1) 1.2, and plain chocolate (2) or an unknown item (-1) gives
        // 0.5.
        switch (meta)
        {
            case 0: return 1.5F;
            case 1: return 1.2F;
            default: return 0.5F;
        }
    }

    protected EffectInstance[] getEffects(Item item)
    {
        EffectInstance[] effs = null;

        int meta = getMetadata(item);
        switch (meta)
        {
            // Each case gives one effect lasting 120 ticks at amplifier 1; meta -1 also lands in
            // the default case.
            case 0: effs = new EffectInstance[]{new EffectInstance(Effects.field_76428_l, 120, 1)}; break;
            case 1: effs = new EffectInstance[]{new EffectInstance(Effects.field_76429_m, 120, 1)}; break;
            default: effs = new EffectInstance[]{new EffectInstance(Effects.field_76424_c, 120, 1)}; break;
        }
        return effs;
    }

    public ChocolateItem(Item.Properties p)
    {
        super(p);
    }

    @Override
    public boolean func_219971_r() /* isFood */
    {
        return func_219967_s() != null;
    }

    @Override
    public Food func_219967_s() /* food */
    {
        int i = getMetadata(this);
        // A negative meta means no food, which makes func_219971_r return false for that item.
        return i >= 0 ? foods[i] : null;
    }

    public static enum Variant
    {
        DARKCHOCOLATE(0, "_dark"),
        WHITECHOCOLATE(1, "_white"),
        CHOCOLATE(2, "");

        public final int meta;
        public final String suffix;
        private static final Variant[] BY_META;

        static
        {
            // Sized by values() and filled by each constant's meta, so the metas must be 0..n-1
            // and distinct, or the table has gaps.
            BY_META = new Variant[values().length];

            for (Variant e : values())
            {
                BY_META[e.meta] = e;
            }
        }

        private Variant(int p_meta, String p_id)
        {
            meta = p_meta;
            suffix = p_id;
        }

        public static Variant fromMeta(int i)
        {
            // An out-of-range meta falls back to 0, e.g. fromMeta(5) returns DARKCHOCOLATE with
            // suffix _dark.
            if (i < 0 || i >= BY_META.length)
            {
                i = 0;
            }
            return BY_META[i];
        }
    }
}
