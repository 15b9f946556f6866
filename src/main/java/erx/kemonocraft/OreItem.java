/*
 * Item with two ore variants whose per-variant items are built on first request and named by
 * adding the variant suffix to the caller's registry name. getMetadata finds an item's index by
 * identity against the shared ITEMS cache, so it only recognises items that getItemForMeta
 * produced.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreItem extends Item implements IVariantBlock {
	/**
	 * This cache is shared by all instances, indexed by meta and filled lazily by getItemForMeta.
	 */
	public static Item[] ITEMS = new Item[Variant.values().length];

	@Override
	public int getVariants() {
		return Variant.values().length;
	}

	@Override
	public Item getItemForMeta(int meta) {
		// A meta outside the array throws here, unlike getSuffixForMeta, which falls back to variant 0.
		if (ITEMS[meta] == null) {
			Item item = new OreItem(ModItems.newProperties());
			// Whichever instance fills a slot first fixes that item's name; for example, meta 1
			// adds _scheelite to that instance's name.
			item.setRegistryName(ModUtil.registryNameOf(this) + getSuffixForMeta(meta));
			ITEMS[meta] = item;
		}
		return ITEMS[meta];
	}

	@Override
	public int getMetadata(ItemStack s) {
		Item item = s.func_77973_b();
		for (int i = 0; i < getVariants(); i++)
			if (item == ITEMS[i])
				return i;
		return -1;
	}

	@Override
	public String getSuffixForMeta(int meta) {
		return Variant.byMeta(meta).suffix;
	}

	public OreItem(Properties properties) {
		super(properties);
	}

	public static enum Variant {
		WOLFRAMITE(0, "_wolframite"), SCHEELITE(1, "_scheelite");

		public final int meta;
		public final String suffix;

		Variant(int meta, String suffix) {
			this.meta = meta;
			this.suffix = suffix;
		}

		/**
		 * The array is indexed by each constant's meta, so the metas must be distinct and run from
		 * 0 to count-1.
		 */
		private static final Variant[] BY_META = new Variant[Variant.values().length];
		static {
			for (Variant e : Variant.values()) {
				BY_META[e.meta] = e;
			}
		}

		public static Variant byMeta(int meta) {
			if (meta < 0 || meta >= BY_META.length) {
				// Out-of-range values fall back to variant 0, so byMeta(5) and byMeta(-1) both
				// give WOLFRAMITE.
				meta = 0;
			}
			return BY_META[meta];
		}
	}
}
