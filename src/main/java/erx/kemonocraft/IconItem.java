/*
 * Item with six variants, each a separate IconItem created on first request and cached by meta in
 * a shared static array. A variant's registry name is this item's registry name plus the Variant
 * suffix, and a stack's meta is found by comparing its item with the cached entries.
 * func_150895_a, which receives an ItemGroup and a stack list, has an empty body, so it adds
 * nothing to that list.
 */
package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class IconItem extends Item implements IVariantBlock
{
	/**
	 * Shared cache of one item per variant, filled lazily by getItemForMeta.
	 */
	public static Item[] variantItems = new Item[Variant.values().length];

	@Override
	public int getVariants() { return Variant.values().length; }
	@Override
	public Item getItemForMeta(int i)
	{
		// Indexes variantItems directly, so i must lie in 0 to 5.
		if(variantItems[i]==null)
		{
			Item item = new IconItem(ModItems.newProperties());
			item.setRegistryName(ModUtil.registryNameOf(this)+getSuffixForMeta(i));
			variantItems[i] = item;
		}
		return variantItems[i];
	}
	@Override
	public int getMetadata(ItemStack s)
	{
		Item item = s.func_77973_b();
		// Returns -1 for an item that did not come from getItemForMeta; getSuffixForMeta(-1) then
		// falls back through Variant.fromMeta to LOGO and its empty suffix.
		for(int i=0; i<getVariants(); i++) if(item == variantItems[i]) return i;
		return -1;
	}
	@Override
	public String getSuffixForMeta(int i) { return Variant.fromMeta(i).suffix; }

	@Override
	public void func_150895_a(ItemGroup g, NonNullList<ItemStack> is)
	{
	}

	public IconItem(Properties p) { super(p); }
	public enum Variant
	{
		LOGO(0, ""),
		CELLIEN_HUNTER(1, "_cellien_hunter"),
		BLACK_CELLIEN(2, "_black_cellien"),
		HAT(3, "_hat"),
		PET(4, "_pet"),
		GODS_ORB(5, "_gods_orb");

		public final int meta;
		public final String suffix;

		private static final Variant[] BY_META;
		static
		{
			BY_META = new Variant[values().length];
			for (Variant e : values()) BY_META[e.meta] = e;
		}
		Variant(int p_meta, String p_id)
		{
			this.meta = p_meta;
			this.suffix = p_id;
		}
		public static Variant fromMeta(int i)
		{
			if(i<0||i>=BY_META.length) i = 0;
			return BY_META[i];
		}
	}
}
