/*
 * Defines a block with three variants, each built lazily as a separate MultiVariantOreBlock plus
 * BlockItem and kept in static arrays sized to the Variant enum. The variant index picks material,
 * map colour and registry-name suffix through Variant.fromMeta, while blockProperties applies the
 * same further settings to all three. When broken with a tool, the loot method rolls one or more
 * drops through getDroppedItem, and the field_185308_t level sets the number of rolls. Experience
 * comes from getExpDrop, and func_200122_a decides faces between two such blocks.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class MultiVariantOreBlock extends Block implements IVariantBlock, PropertiesProvider, IRenderLayerProvider
{
	@Override
	public void registerRenderLayers()
	{
		// Runs only on the client; getBlockForMeta builds each of the three variants on demand
		// before its layer is set.
		if (ModContext.isClient)
			for (int i = 0; i < getVariants(); i++)
				RenderTypeLookup.setRenderLayer(getBlockForMeta(i), RenderType.func_228645_f_());//getTranslucent
	}

	/**
	 * Indexed by meta; because the metas run 0 to 2 in declaration order, this equals the enum
	 * order.
	 */
	private static Block[] blocks = new Block[Variant.values().length];
	private static Item[] items = new Item[Variant.values().length];

	@Override public Properties blockProperties(int meta)
	{
		// fromMeta maps an out-of-range meta to A, but getItemForMeta indexes its arrays first, so
		// an invalid index throws there instead.
		Variant variant = Variant.fromMeta(meta);

		Properties p = ModBlocks.newProperties(variant.material, variant.mapColor);
		p.harvestLevel(3).harvestTool(ToolType.PICKAXE)
			.func_226896_b_()
			.func_200947_a(SoundType.field_185853_f)
			.func_200948_a(50, 20)
			.func_235838_a_(state -> 15)
			.func_235842_b_((sta, iba, pos) -> true);
		return p;
	}

	public int getVariants()
	{
		return Variant.values().length;
	}

	public Item getItemForMeta(int i)
	{
		// Builds a new instance per variant on first request. The registry name is this instance's
		// name plus the variant suffix, so for index 1 it ends in _b. Block and item share that
		// name.
		if (items[i] == null)
		{
			Block block = new MultiVariantOreBlock(blockProperties(i));
			BlockItem item = ModBlocks.newBlockItem(block);
			String s = ModUtil.registryNameOf(this)
				+ getSuffixForMeta(i);
			item.setRegistryName(s);
			block.setRegistryName(s);
			items[i] = item;
			blocks[i] = block;
		}
		return items[i];
	}

	public Block getBlockForMeta(int i)
	{
		getItemForMeta(i);
		return blocks[i];
	}

	public int getMetadata(ItemStack stack)
	{
		Item item = stack.func_77973_b();
		// Compares by identity; returns -1 for an item that is not one of the cached variants, or
		// one not yet built.
		for (int i = 0; i < getVariants(); i++)
			if (item == items[i]) return i;
		return -1;
	}

	public int getMetadata(Block block)
	{
		for (int i = 0; i < getVariants(); i++)
			if (block == blocks[i]) return i;
		return -1;
	}

	public String getSuffixForMeta(int meta)
	{
		return Variant.fromMeta(meta).suffix;
	}

	public MultiVariantOreBlock()
	{
		super(ModBlocks.newProperties());
	}
	public MultiVariantOreBlock(Properties prop)
	{
		super(prop);
	}

	public boolean func_200123_i(BlockState state, IBlockReader iba, BlockPos pos)
	{
		return true;
	}
	@OnlyIn(Dist.CLIENT)
	public float func_220080_a(BlockState state, IBlockReader world, BlockPos pos)
	{
		return 1F;
	}
	public VoxelShape func_230335_e_(BlockState state, IBlockReader world, BlockPos pos)
	{
		// Returns the shared ModBlocks.EMPTY_SHAPE for every state and position.
		return ModBlocks.EMPTY_SHAPE;
	}

	public static enum Variant
	{
		A(0, "_a", Material.field_151592_s, MaterialColor.field_151649_A),
		B(1, "_b", Material.field_151592_s, MaterialColor.field_151645_D),
		C(2, "_c", Material.field_151592_s, MaterialColor.field_151673_t),
		;

		public final int meta;
		public final String suffix;
		public final Material material;
		public final MaterialColor mapColor;
		Variant(int meta, String id, Material mat, MaterialColor mcolor)
		{
			this.meta = meta;
			this.suffix = id;
			this.material = mat;
			this.mapColor = mcolor;
		}

		/**
		 * Built once from each constant's meta, so metas must be distinct and below the number of
		 * constants. A duplicate would leave a slot null, and a larger value would throw during
		 * class initialisation.
		 */
		private static final Variant[] BY_META;
		static
		{
			BY_META = new Variant[values().length];
			for (Variant e : values())
				BY_META[e.meta] = e;
		}
		public static Variant fromMeta(int meta)
		{
			// Out-of-range input falls back to A; both -1 and 3 return A.
			if (meta < 0 || meta >= BY_META.length)
				meta = 0;
			return BY_META[meta];
		}
	}

	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder btx)
	{
		List<ItemStack> ret = new ArrayList<>();
		ItemStack tool = btx.func_216019_b(LootParameters.field_216289_i);

		// Without a tool in the loot context the list stays empty and nothing drops.
		if (tool != null)
		{
			int i = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool);

			// Silk touch without fortune is marked with -1
			if (i <= 0)
				i = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, tool) > 0 ? -1 : 0;

			int areaCount = 1;
			// With i = 3, nextInt(3) adds 0 to 2, giving 1 to 3 rolls.
			if (i > 0)
				areaCount += KemonoCraft.rand.nextInt(i);

			for (int j = areaCount; j > 0; --j)
			{
				// Each roll picks on its own: ModItems.PIKAPIKA with chance 1 in 16, otherwise
				// Items.field_151128_bU. The fortune argument is not read, and air results are
				// skipped.
				Item item = this.getDroppedItem(state, i);
				if (item != Items.field_190931_a)
				{
					ItemStack stack = new ItemStack(item);
					ret.add(stack);
				}
			}
		}

		return ret;
	}

	public Item getDroppedItem(BlockState state, int fortune)
	{
		return KemonoCraft.rand.nextInt(16) == 0 ? ModItems.PIKAPIKA : Items.field_151128_bU;
	}

	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fb, int st)
	{
		// Any non-zero st yields no experience; otherwise nextInt(5) + 1 gives 1 to 5.
		return st != 0 ? 0 : KemonoCraft.rand.nextInt(5) + 1;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean func_200122_a(BlockState state, BlockState adjacent, Direction side)
	{
		// True whenever the neighbour is any MultiVariantOreBlock, regardless of its variant or
		// the side.
		return adjacent.func_177230_c() instanceof MultiVariantOreBlock;
	}
}
