/*
 * Builds a family of sapling variants on demand and grows them into trees. The blocks and items
 * live in static arrays shared by every instance and indexed by EnumType.metaIndex. A prototype
 * instance answers getItemForMeta or getBlockForMeta by constructing a new FruitSaplingBlock and
 * its BlockItem, and getMetadata maps a block or item back to its index by identity. Growth runs
 * from func_225542_b_ or func_225535_a_ into growTree, which checks the ground through
 * canGrowTree, picks the log, leaf and fruit states for the variant and hands the work to a
 * TreeGenerator.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A bush block with one block and one item per EnumType, created lazily by getItem and held in
 * static arrays indexed by variant meta.
 */
public class FruitSaplingBlock extends BushBlock implements IVariantBlock, PropertiesProvider, IRenderLayerProvider, IGrowable
{

	public enum EnumType
	{
		APPLE(0, "_apple", true),
		MANGO(1, "_mango", true),
		PALM(2, "_palm", false),
		BAOBAB(3, "_baobab", false);

		public final int metaIndex;
		public final String suffix;
		public final boolean generates;
		/**
		 * BY_META is filled from metaIndex in the static block, so each metaIndex must be distinct
		 * and within 0 to 3; a duplicate would leave a slot null, and a larger value would throw
		 * while the enum is set up.
		 */
		private static final EnumType[] BY_META = new EnumType[EnumType.values().length];

		static
		{
			for(EnumType e : values())
				BY_META[e.metaIndex] = e;
		}

		EnumType(int meta, String suffix, boolean generates)
		{
			this.metaIndex = meta;
			this.suffix = suffix;
			this.generates = generates;
		}

		/**
		 * Out-of-range indices fall back to slot 0, so fromMeta(-1) and fromMeta(9) both return
		 * APPLE.
		 */
		public static EnumType fromMeta(int i)
		{
			if(i < 0 || i >= BY_META.length) i = 0;
			return BY_META[i];
		}
	}

	@Override
	public void registerRenderLayers()
	{
		// Runs only on the client, and calling getBlockForMeta for every index also forces all
		// four blocks and items into existence.
		if(ModContext.isClient)
			for(int i = 0; i < this.getVariants(); i++)
				RenderTypeLookup.setRenderLayer(this.getBlockForMeta(i), RenderType.func_228643_e_());
	}

	/**
	 * Static, so the prototype and every created variant read and fill the same two arrays; a slot
	 * stays null until getItemForMeta builds it.
	 */
	private static Block[] blocks = new Block[EnumType.values().length];
	private static Item[] items = new Item[EnumType.values().length];

	/**
	 * meta is not read, so all variants get identical settings, starting from
	 * Material.field_151585_k and MaterialColor.field_151651_C with harvest level 0.
	 */
	@Override
	public Properties blockProperties(int meta)
	{
		return ModBlocks.newProperties(Material.field_151585_k,
			MaterialColor.field_151651_C).func_200947_a(SoundType.field_185850_c)
			.func_200942_a().harvestLevel(0).func_200946_b().func_200944_c();
	}

	@Override
	public int getVariants()
	{
		return EnumType.values().length;
	}

	/**
	 * i must lie in 0 to 3 because the arrays are indexed without a check. The first call for an
	 * index creates and stores the block and item together, and later calls return the same
	 * objects. The registry name is the caller's name plus the suffix, for example "_mango" for 1.
	 */
	@Override
	public Item getItemForMeta(int i)
	{
		if(items[i] == null)
		{
			Block block = new FruitSaplingBlock(blockProperties(i));
			BlockItem item = ModBlocks.newBlockItem(block);

			String s = ModUtil.registryNameOf(this) + getSuffixForMeta(i);
			item.setRegistryName(s);
			block.setRegistryName(s);
			items[i] = item;
			blocks[i] = block;
		}
		return items[i];
	}

	/**
	 * Calls getItemForMeta only for its side effect, so the block slot is filled before it is
	 * read.
	 */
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
	 * Identity scan that gives -1 for any block not stored here, including a prototype made with
	 * the no-argument constructor.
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
		return EnumType.fromMeta(i).suffix;
	}

	public FruitSaplingBlock()
	{
		this(ModBlocks.newProperties());
	}

	public FruitSaplingBlock(Properties p)
	{
		super(p);
	}

	/**
	 * Spans 0.125 to 0.875 on x and z and 0 to 0.8 on y, which is a 12 by 12 pixel footprint 12.8
	 * pixels tall.
	 */
	public static final VoxelShape SHAPE = VoxelShapes
		.func_197873_a(0.125D, 0.0D, 0.125D, 0.875D, 0.8D, 0.875D);

	public VoxelShape func_220053_a(BlockState state, IBlockReader w, BlockPos pos,
		ISelectionContext context)
	{
		return SHAPE;
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader w, BlockPos pos,
		ISelectionContext context)
	{
		return ModBlocks.EMPTY_SHAPE;
	}

	public boolean func_196253_a(BlockState sta, BlockItemUseContext context)
	{
		return false;
	}

	public boolean func_225541_a_(BlockState sta, Fluid fl)
	{
		return false;
	}

	public boolean func_196260_a(BlockState sta, IWorldReader w, BlockPos pos)
	{
		pos = pos.func_177977_b();
		return isValidGround(w.func_180495_p(pos), w, pos);
	}

	/**
	 * Only the block is tested, and w and pos are ignored, so canGrowTree can pass the shared
	 * KemonoCraft.mPos.
	 */
	protected boolean isValidGround(BlockState sta, IBlockReader w, BlockPos pos)
	{
		Block block = sta.func_177230_c();
		return ModBlocks.isInGroupFive(block);
	}

	/**
	 * Goes ahead only when world.field_72995_K is false and the area within 1 of pos is loaded.
	 */
	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
	{
		if(!world.field_72995_K && world.isAreaLoaded(pos, 1))
		{
			func_225535_a_(world, rand, pos, state);
		}
	}

	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block,
		BlockPos fromPos, boolean p_move)
	{
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state,
		boolean isClient)
	{
		return true;
	}

	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
	{
		if(!world.field_72995_K)
		{
			growTree(world, pos, state, rand);
		}
	}

	public void growTree(World world, BlockPos pos, BlockState state, Random rand)
	{
		// Passes 1 time in 7. The roll draws from KemonoCraft.rand, and rand is used only for the
		// baobab offset.
		if(KemonoCraft.rand.nextInt(7) != 0) return;
		// The value read at func_177984_a of pos must be at least 8, or nothing grows.
		if(world.func_225524_e_().func_227470_b_(pos.func_177984_a(), 0) < 8) return;

		// A prototype gets -1 here and falls through to the apple defaults. Only index 3 (baobab)
		// widens the ground check to 2.
		int meta = this.getMetadata(this);
		int treeW = 1;

		switch(meta)
		{
		case 3:
			treeW = 2;
			break;
		}

		// The ChunkCache radius is treeW + 6: 7 for one-wide trees and 8 for baobab.
		if(canGrowTree(world, pos, treeW))
		{
			BlockState LOG = null;
			BlockState LEAF = null;
			BlockState FRIUT = null;
			int treeTop = 4;
			int treeRand = 8;

			switch(meta)
			{
			case 1:
				LOG = Blocks.field_196620_N.func_176223_P();
				LEAF = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.MANGO.metaIndex).func_176223_P();
				break;
			case 2:
				LOG = ((KemonoLogBlock) ModBlocks.LOG_BLOCK).getBlockForMeta(KemonoLogBlock.EnumType.PALM.metaIndex).func_176223_P();
				LEAF = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.PALM.metaIndex).func_176223_P();
				FRIUT = ((PlantBlock) ModBlocks.PLANT).getBlockForMeta(PlantBlock.EnumType.PALM.metaIndex).func_176223_P();
				break;
			case 3:
				// Each axis shifts by 0 or -1 on its own, giving four possible origins. The ground
				// check ran on the unshifted pos over offsets -1 to 1, which covers each origin
				// and the cell one step along +x and +z from it.
				pos = pos.func_177982_a(-rand.nextInt(2), 0, -rand.nextInt(2));
				treeW = 2;
				treeTop = 2;
				treeRand = 16;
				LOG = ((KemonoLogBlock) ModBlocks.LOG_BLOCK).getBlockForMeta(KemonoLogBlock.EnumType.BAOBAB.metaIndex).func_176223_P();
				LEAF = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.BAOBAB.metaIndex).func_176223_P();
				FRIUT = ((PlantBlock) ModBlocks.PLANT).getBlockForMeta(PlantBlock.EnumType.BAOBAB.metaIndex).func_176223_P();
				break;
			default: // apple
				LOG = Blocks.field_196620_N.func_176223_P();
				LEAF = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.APPLE.metaIndex).func_176223_P();
				break;
			}

			// FRIUT stays null for apple and mango, so only palm and baobab pass a fruit state.
			TreeGenerator gen = new TreeGenerator(treeTop, treeRand, LOG, LEAF, false, FRIUT, meta, treeW);
			gen.generateInWorld(world, pos);
		}
	}

	public boolean canGrowTree(World world, BlockPos pos, int treeW)
	{
		return canGrowTree(new ChunkCache(world, pos, treeW + 6, false), pos, treeW);
	}

	/**
	 * Returns false at once when region.kFull is false, without reading any block.
	 */
	public boolean canGrowTree(ChunkCache region, BlockPos pos, int treeW)
	{
		if(!region.kFull)
		{
			return false;
		}
		else
		{
			int stX = pos.func_177958_n();
			int stY = pos.func_177956_o() - 1;
			int stZ = pos.func_177952_p();

			// 3x3 large trunk
			if(treeW > 1)
			{
				// For baobab, treeW goes from 2 to 1 and size is 2, so wX and wZ each run -1, 0,
				// 1. All nine cells one level below pos must pass isValidGround, and the first
				// failure returns false.
				treeW--;
				int size = treeW * 2, wX, wZ;
				for(wX = -treeW; wX < size; wX++)
					for(wZ = -treeW; wZ < size; wZ++)
						if(!isValidGround(
							region.func_180495_p(KemonoCraft.mPos.func_181079_c(stX + wX, stY, stZ + wZ)),
							region, KemonoCraft.mPos)) return false;

				return true;
			}
			// 1x1 normal trunk
			else
			{
				// A one-wide tree checks only the single cell at stY, one level below pos.
				return isValidGround(region.func_180495_p(KemonoCraft.mPos.func_181079_c(stX, stY, stZ)),
					region, KemonoCraft.mPos);
			}
		}
	}

	/**
	 * Answers true for BlockTags.field_200030_g without asking the superclass, and passes any
	 * other tag on to it.
	 */
	@Override
	public boolean func_203417_a(ITag<Block> tg)
	{
		if(tg == BlockTags.field_200030_g) return true;
		return super.func_203417_a(tg);
	}

	/**
	 * The loot context is ignored. The result holds one stack of this block's own item, or is
	 * empty when Item.func_150898_a gives Items.field_190931_a.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
	{
		List<ItemStack> list = new ArrayList<>();
		Item item = Item.func_150898_a(this);
		if(item != Items.field_190931_a) list.add(new ItemStack(item));
		return list;
	}

}
