/*
 * Turns a meta index into a per-variant storage block and its item, built lazily through
 * getItemForMeta and kept in two static arrays that every MetalBlock instance shares.
 * getBlockForMeta goes through getItemForMeta first, so the block array is filled before it is
 * read. The reverse lookups scan those arrays by identity, and each built block finds its own
 * variant that way when asked for its sound. All per-variant properties come from the Variant
 * enum, which maps metas back to constants through a table filled in its static initializer.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

/**
 * The storage block of the mod's metals (ModBlocks.BLOCK): nine ingots of a variant craft one
 * block and back. One instance acts as a factory and creates one separate MetalBlock and BlockItem
 * per Variant on demand, cached in the static arrays. Variant 6 is the ceramic brick block, made
 * from four ceramic bricks.
 */
public class MetalBlock extends Block implements IVariantBlock, PropertiesProvider {
	/**
	 * Indexed by meta and static: once a slot is filled, any MetalBlock instance returns that same
	 * object.
	 */
	private static Block[] blocks = new Block[Variant.values().length];
	private static Item[] items = new Item[Variant.values().length];

	@Override
	public AbstractBlock.Properties blockProperties(int meta) {
		Variant variant = Variant.fromMeta(meta);
		AbstractBlock.Properties prop = ModBlocks.newProperties(variant.material, variant.color);
		// Hardness 5 and resistance 6 for every variant; only the harvest level, sound, material
		// and colour differ between them.
		prop.harvestLevel(variant.harvestLevel).harvestTool(ToolType.PICKAXE).func_200948_a(5.0F, 6.0F).func_200947_a(variant.sound);
		return prop;
	}

	@Override
	public int getVariants() {
		return Variant.values().length;
	}

	/**
	 * The arrays are indexed directly, so meta must lie in 0..getVariants()-1 here, although
	 * blockProperties and getSuffixForMeta fall back to STEEL for other values.
	 */
	@Override
	public Item getItemForMeta(int meta) {
		// Builds the block and item together, so both arrays are filled at the same index.
		if (items[meta] == null) {
			Block block = new MetalBlock(blockProperties(meta));
			BlockItem item = ModBlocks.newBlockItem(block);
			// The factory's registry name plus the variant suffix; for meta 1 a factory named
			// ns:base gives ns:base_copper, shared by the block and the item.
			String name = ModUtil.registryNameOf(this) + getSuffixForMeta(meta);
			item.setRegistryName(name);
			block.setRegistryName(name);
			items[meta] = item;
			blocks[meta] = block;
		}
		return items[meta];
	}

	@Override
	public Block getBlockForMeta(int meta) {
		// Called only to build the pair if needed; its item result is ignored.
		getItemForMeta(meta);
		return blocks[meta];
	}

	@Override
	public int getMetadata(ItemStack stack) {
		Item match = stack.func_77973_b();
		for (int i = 0; i < getVariants(); i++) {
			if (match == items[i]) {
				return i;
			}
		}
		// -1 for any item not built here, including the slots not built yet.
		return -1;
	}

	@Override
	public int getMetadata(Block block) {
		for (int i = 0; i < getVariants(); i++) {
			if (block == blocks[i]) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public String getSuffixForMeta(int meta) {
		return Variant.fromMeta(meta).id;
	}

	public MetalBlock() {
		super(ModBlocks.newProperties());
	}

	public MetalBlock(AbstractBlock.Properties settings) {
		super(settings);
	}

	@Override
	public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
		// The factory instance sits in no slot, so for it getMetadata gives -1 and fromMeta falls
		// back to STEEL's sound.
		return Variant.fromMeta(getMetadata(this)).sound;
	}

	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> arr = new ArrayList<>();
		// Drops one of the block's own item and nothing when the block maps to air, ignoring tool
		// and fortune.
		Item item = Item.func_150898_a(this);
		if (item != Items.field_190931_a) {
			arr.add(new ItemStack(item));
		}
		return arr;
	}

	public static enum Variant {
		STEEL(0, "_steel", 2, SoundType.field_185852_e, Material.field_151573_f, MaterialColor.field_151668_h),
		COPPER(1, "_copper", 1, SoundType.field_185852_e, Material.field_151573_f, MaterialColor.field_151676_q),
		TIN(2, "_tin", 1, SoundType.field_185852_e, Material.field_151573_f, MaterialColor.field_151668_h),
		TUNGSTEN(3, "_tungsten", 2, SoundType.field_185852_e, Material.field_151573_f, MaterialColor.field_151670_w),
		TUNGSTEN_CARBIDE(4, "_tungsten_carbide", 3, SoundType.field_185852_e, Material.field_151573_f, MaterialColor.field_151670_w),
		TUNGSTEN_STEEL(5, "_tungsten_steel", 3, SoundType.field_185852_e, Material.field_151573_f, MaterialColor.field_151668_h),
		CERAMIC(6, "_ceramic", 0, SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151666_j),
		SILICON(7, "_silicon", 1, SoundType.field_185852_e, Material.field_151576_e, MaterialColor.field_151670_w);

		/**
		 * Indexed by meta, so the metas must run 0..values().length-1 with no gaps.
		 */
		private static final Variant[] BY_META = new Variant[values().length];
		public final int meta;
		public final String id;
		public final int harvestLevel;
		public final SoundType sound;
		public final Material material;
		public final MaterialColor color;

		static {
			for (Variant v : values()) {
				// Each constant writes its own slot; two constants with one meta would leave
				// another slot null, and fromMeta would then return null for it.
				BY_META[v.meta] = v;
			}
		}

		Variant(int meta, String id, int harvestLevel, SoundType sound, Material material, MaterialColor color) {
			this.meta = meta;
			this.id = id;
			this.harvestLevel = harvestLevel;
			this.sound = sound;
			this.material = material;
			this.color = color;
		}

		/**
		 * An out-of-range meta falls back to STEEL instead of throwing.
		 */
		public static Variant fromMeta(int meta) {
			// For example fromMeta(8) or fromMeta(-1) gives STEEL, while fromMeta(6) gives
			// CERAMIC.
			if (meta < 0 || meta >= BY_META.length) {
				meta = 0;
			}
			return BY_META[meta];
		}
	}
}
