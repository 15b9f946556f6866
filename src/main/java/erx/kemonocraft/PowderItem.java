/*
 * Defines six edible powder variants that share one Food setup: any instance lazily builds and
 * caches one PowderItem per Variant in the static items array, named by the variant suffix, and
 * getMetadata maps a stack back to that index by identity.
 */
package erx.kemonocraft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PowderItem extends Item implements IVariantBlock {

	public static Item[] items = new Item[Variant.values().length];

	@Override
	public int getVariants() {
		return Variant.values().length;
	}

	@Override
	public Item getItemForMeta(int i) {
		if (items[i] == null) {
			// Every variant gets the same Food built from 1 and 0.5F plus func_221455_b and
			// func_221453_d; only the registry name differs, e.g. meta 4 ends in "_onion".
			Item item = new PowderItem(ModItems.newProperties()
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.5F).func_221455_b()
							.func_221453_d()));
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
		return -1;
	}

	@Override
	public String getSuffixForMeta(int i) {
		return Variant.fromMeta(i).suffix;
	}

	public enum Variant {
		INKSAC(0, "_inksac"), POTATO(1, "_potato"), CARROT(2, "_carrot"), COCOA(3, "_cocoa"), ONION(4,
				"_onion"), TURMERIC(5, "_turmeric");

		public final int meta;
		public final String suffix;

		private static final Variant[] BY_META = new Variant[values().length];

		static {
			for (Variant e : values()) {
				// Each meta must be unique and below six, or this loop leaves gaps or throws.
				BY_META[e.meta] = e;
			}
		}

		Variant(int p_meta, String p_id) {
			meta = p_meta;
			suffix = p_id;
		}

		public static Variant fromMeta(int i) {
			if (i < 0 || i >= BY_META.length) {
				i = 0;
			}
			return BY_META[i];
		}

	}

	public PowderItem(Item.Properties p) {
		super(p);
	}

}
