/*
 * Defines a fuel item with one variant, COKE: any instance lazily builds and caches one CokeItem
 * per Variant in the static items array, getMetadata maps a stack back to that index by identity,
 * and getBurnTime gives 8000 for index 0.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CokeItem extends Item implements IVariantBlock {

	public static Item[] items = new Item[Variant.values().length];

	@Override
	public int getVariants() {
		return Variant.values().length;
	}

	@Override
	public Item getItemForMeta(int i) {
		// Fills the shared array on first request; i must lie in 0..getVariants()-1, e.g. i=0
		// registers this item's name plus "_coke".
		if (items[i] == null) {
			Item item = new CokeItem(ModItems.newProperties());
			item.setRegistryName(ModUtil.registryNameOf(this) + this.getSuffixForMeta(i));
			items[i] = item;
		}

		return items[i];
	}

	@Override
	public int getMetadata(ItemStack s) {
		Item item = s.func_77973_b();
		for (int i = 0; i < getVariants(); i++) {
			if (item == items[i])
				return i;
		}
		// Reached when the stack's item was never built by getItemForMeta.
		return -1;
	}

	@Override
	public String getSuffixForMeta(int i) {
		return Variant.fromMeta(i).suffix;
	}

	public enum Variant {
		COKE(0, "_coke");

		public final int meta;
		public final String suffix;

		private static final Variant[] BY_META = new Variant[values().length];

		static {
			for (Variant e : values()) {
				BY_META[e.meta] = e;
			}
		}

		Variant(int p_meta, String p_id) {
			meta = p_meta;
			suffix = p_id;
		}

		public static Variant fromMeta(int i) {
			if (i < 0 || i >= BY_META.length) {
				// Out-of-range metas fall back to COKE, e.g. fromMeta(3) returns COKE.
				i = 0;
			}
			return BY_META[i];
		}
	}

	public CokeItem(Item.Properties p) {
		super(p);
	}

	@Override
	public int getBurnTime(ItemStack s) {
		switch (this.getMetadata(s)) {
		case 0:
			return 8000;

		default:
			return -1;
		}
	}

}
