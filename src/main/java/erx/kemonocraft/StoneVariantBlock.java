/*
 * Defines ten stone variants that share one material and color and differ in suffix and sound. A
 * prototype block builds each variant's block and BlockItem on first request through
 * getItemForMeta and caches them in static arrays indexed by Variant.meta. Each is named after the
 * prototype's registry name plus the variant suffix. A block's sound, material and creative
 * listing come from mapping it back to its index with getMetadata(this) and then through
 * Variant.fromMeta.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class StoneVariantBlock extends Block implements IVariantBlock
{

	public enum Variant
	{
		/**
		 * Every entry uses Material.field_151576_e and MaterialColor.field_151676_q. Only CRYSTAL
		 * uses SoundType.field_185852_e; the rest use field_185851_d.
		 */
		CRYSTAL(0, "_crystal_block", SoundType.field_185852_e, Material.field_151576_e, MaterialColor.field_151676_q),
		STONE(1, "_stone", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		SMOOTH(2, "_stone_smooth", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		BRICK_A(3, "_brick_a", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		BRICK_B(4, "_brick_b", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		BRICK_C(5, "_brick_c", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		BRICK_D(6, "_brick_d", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		BRICK_E(7, "_brick_e", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		MARK_A(8, "_brick_mark_a", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q),
		MARK_B(9, "_brick_mark_b", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151676_q);

		public final int meta;
		public final String suffix;
		public final SoundType sound;
		public final Material material;
		public final MaterialColor color;
		private static final Variant[] BY_META = new Variant[Variant.values().length];

		static
		{
			for(Variant e : values())
				BY_META[e.meta] = e;
		}

		Variant(int meta, String suffix, SoundType sound, Material material, MaterialColor color)
		{
			this.meta = meta;
			this.suffix = suffix;
			this.sound = sound;
			this.material = material;
			this.color = color;
		}

		/**
		 * Any index outside 0 to 9 is clamped to 0, so fromMeta(-1) returns CRYSTAL.
		 */
		public static Variant fromMeta(int i)
		{
			if(i < 0 || i >= BY_META.length) i = 0;
			return BY_META[i];
		}
	}

	private static Block[] blocks = new Block[Variant.values().length];
	private static Item[] items = new Item[Variant.values().length];

	/**
	 * Material and color come from the variant; every variant then gets harvest level 1 with the
	 * pickaxe and func_200948_a(5.0F, 5.0F).
	 */
	public Properties createProperties(int meta)
	{
		Variant variant = Variant.fromMeta(meta);
		Properties p = ModBlocks.newProperties(variant.material, variant.color);
		p.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_200948_a(5.0F, 5.0F);
		return p;
	}

	@Override
	public int getVariants()
	{
		return Variant.values().length;
	}

	/**
	 * i must be in 0 to 9 because the arrays are indexed without a check. The first call for an
	 * index creates and stores both the block and the item, and later calls return the cached
	 * item.
	 */
	@Override
	public Item getItemForMeta(int i)
	{
		if(items[i] == null)
		{
			Block block = new StoneVariantBlock(createProperties(i));
			BlockItem item = ModBlocks.newBlockItem(block);

			String s = ModUtil.registryNameOf(this) + getSuffixForMeta(i);
			item.setRegistryName(s);
			block.setRegistryName(s);
			items[i] = item;
			blocks[i] = block;
		}
		return items[i];
	}

	@Override
	public Block getBlockForMeta(int i)
	{
		this.getItemForMeta(i);
		return blocks[i];
	}

	@Override
	public int getMetadata(ItemStack s)
	{
		Item item = s.func_77973_b();
		for(int i = 0; i < getVariants(); i++)
			if(item == items[i]) return i;
		return -1;
	}

	/**
	 * Identity scan over the cached blocks; the prototype is never stored, so it yields -1.
	 */
	@Override
	public int getMetadata(Block b)
	{
		for(int i = 0; i < getVariants(); i++)
			if(b == blocks[i]) return i;
		return -1;
	}

	@Override
	public String getSuffixForMeta(int i)
	{
		return Variant.fromMeta(i).suffix;
	}

	public StoneVariantBlock()
	{
		this(ModBlocks.newProperties());
	}

	public StoneVariantBlock(Properties p)
	{
		super(p);
	}

	/**
	 * Only indices 1 and above are listed, so CRYSTAL at 0 and the prototype at -1 are skipped.
	 */
	@Override
	public void func_149666_a(ItemGroup g, NonNullList<ItemStack> is)
	{
		if(this.getMetadata(this) > 0) super.func_149666_a(g, is);
	}

	/**
	 * For the prototype, -1 is clamped to 0, so it reports the CRYSTAL sound.
	 */
	@Override
	public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity ety)
	{
		Variant variant = Variant.fromMeta(this.getMetadata(this));
		return variant.sound;
	}

	public Material getMaterial()
	{
		Variant variant = Variant.fromMeta(this.getMetadata(this));
		return variant.material;
	}

	/**
	 * Returns one stack of this block's own item, or an empty list when Item.func_150898_a gives
	 * Items.field_190931_a.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		List<ItemStack> list = new ArrayList<>();
		Item item = Item.func_150898_a(this);
		if(item != Items.field_190931_a) list.add(new ItemStack(item));
		return list;
	}

}
