package erx.kemonocraft;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The cellien piece, dropped by celliens: one registered item per colour (plain, red, green),
 * named "cellien_piece" plus the variant suffix. Nine pieces craft the cellien block of the same
 * meta.
 */
public class CellienPieceItem extends Item implements IVariantBlock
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
		// The first call for a meta builds and names the item, and later calls return that same
		// instance. Unlike getSuffixForMeta, i is not range-checked here, so a meta outside 0 to 2
		// throws.
		if(variantItems[i]==null)
		{
			Item item = new CellienPieceItem(ModItems.newProperties());
			// For meta 1 this is ModUtil.registryNameOf(this) followed by "_red".
			item.setRegistryName(ModUtil.registryNameOf(this)+getSuffixForMeta(i));
			variantItems[i] = item;
		}
		return variantItems[i];
	}
	@Override
	public int getMetadata(ItemStack s)
	{
		Item item = s.func_77973_b();
		// Any item that getItemForMeta has not cached, this instance included, gives -1.
		for(int i=0; i<getVariants(); i++) if(item == variantItems[i]) return i;
		return -1;
	}
	@Override
	public String getSuffixForMeta(int i) { return Variant.fromMeta(i).suffix; }

	public CellienPieceItem(Properties p) { super(p); }
	public enum Variant
	{
		CELLIEN(0, ""),
		RED(1, "_red"),
		GREEN(2, "_green");

		public final int meta;
		public final String suffix;

		private static final Variant[] BY_META;
		static
		{
			BY_META = new Variant[values().length];
			// Each meta must be unique and within 0 to values().length - 1. Otherwise the table is
			// left with a null gap or the loop throws.
			for (Variant e : values()) BY_META[e.meta] = e;
		}
		Variant(int p_meta, String p_id)
		{
			this.meta = p_meta;
			this.suffix = p_id;
		}
		public static Variant fromMeta(int i)
		{
			// Out-of-range meta falls back to the plain piece rather than throwing.
			if(i<0||i>=BY_META.length) i = 0;
			return BY_META[i];
		}
	}
}
