/*
 * Builds and caches one block and one block item per Variant, keyed by a meta index, and maps
 * blocks or items back to that index. The static arrays are shared by every instance and are
 * filled lazily by getItemForMeta, which takes the registry name from the instance it is called on
 * and appends the variant suffix. getBlockForMeta, sound and material lookups all go through that
 * same meta index, and Variant.fromMeta turns any out-of-range index into FLOUR.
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

public class IngredientBlock extends Block implements IVariantBlock, PropertiesProvider {
	/**
	 * Indexed by meta and shared across all instances; a slot stays null until getItemForMeta has
	 * run for that meta.
	 */
	private static Block[] blocks = new Block[Variant.values().length];
	private static Item[] items = new Item[Variant.values().length];

	@Override
	public AbstractBlock.Properties blockProperties(int meta) {
		Variant variant = Variant.fromMeta(meta);
		AbstractBlock.Properties prop = ModBlocks.newProperties(variant.material, variant.color);
		// Each variant can be harvested with a pickaxe at harvest level 0; only material and map
		// colour differ per variant.
		prop.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200948_a(1.0F, 1.0F);
		return prop;
	}

	@Override
	public int getVariants() {
		return Variant.values().length;
	}

	@Override
	public Item getItemForMeta(int meta) {
		// The block and item are created once per meta and stored together, so later calls return
		// the same item object.
		if (items[meta] == null) {
			Block block = new IngredientBlock(blockProperties(meta));
			BlockItem item = ModBlocks.newBlockItem(block);
			// For example, meta 1 gives the registry name of this instance followed by "_cookie",
			// used for both the block and its item.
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
		// This call is made only to ensure the pair exists, because blocks[meta] is filled in the
		// same step as items[meta].
		getItemForMeta(meta);
		return blocks[meta];
	}

	@Override
	public int getMetadata(ItemStack stack) {
		Item match = stack.func_77973_b();
		// Compares by identity against the cached items, so an item from a slot not yet created
		// never matches, and the method gives -1.
		for (int i = 0; i < getVariants(); i++) {
			if (match == items[i]) {
				return i;
			}
		}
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

	public IngredientBlock() {
		super(ModBlocks.newProperties());
	}

	public IngredientBlock(AbstractBlock.Properties settings) {
		super(settings);
	}

	@Override
	public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
		// The meta is found from this block's own identity; a block not in the array gets -1,
		// which fromMeta turns into FLOUR.
		Variant v = Variant.fromMeta(getMetadata(this));
		return v.sound;
	}

	public Material getMaterial() {
		Variant v = Variant.fromMeta(getMetadata(this));
		return v.material;
	}

	/**
	 * Drops one stack of this block's own item, or an empty list when the looked-up item equals
	 * Items.field_190931_a.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> arr = new ArrayList<>();
		Item item = Item.func_150898_a(this);
		if (item != Items.field_190931_a) {
			arr.add(new ItemStack(item));
		}
		return arr;
	}

	public enum Variant {
		FLOUR(0, "_flour", SoundType.field_185855_h, Material.field_151578_c, MaterialColor.field_151658_d),
		COOKIE(1, "_cookie", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151676_q),
		MUSCOVADO(2, "_muscovado", SoundType.field_185855_h, Material.field_151578_c, MaterialColor.field_151650_B),
		SUGAR(3, "_sugar", SoundType.field_185855_h, Material.field_151578_c, MaterialColor.field_151677_p),
		DARKCHOCOLATE(4, "_chocolate_dark", SoundType.field_185852_e, Material.field_151578_c, MaterialColor.field_151650_B),
		WHITECHOCOLATE(5, "_chocolate_white", SoundType.field_185852_e, Material.field_151578_c, MaterialColor.field_151677_p),
		CHOCOLATE(6, "_chocolate", SoundType.field_185852_e, Material.field_151578_c, MaterialColor.field_151650_B),
		SEEDSSPICE(7, "_seeds_spice", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151669_i),
		RICE(8, "_rice", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
		ONION(9, "_onion", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
		TURMERIC(10, "_turmeric", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
		POTATO(11, "_potato", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151658_d),
		CARROT(12, "_carrot", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151676_q),
		REEDS(13, "_reeds", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151669_i),
		APPLE(14, "_apple", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151645_D),
		MANGO(15, "_mango", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151645_D),
		WHEAT(16, "_wheat", SoundType.field_185850_c, Material.field_151578_c, MaterialColor.field_151658_d),
		PALM(17, "_palm", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151675_r),
		BAOBAB(18, "_baobab", SoundType.field_185851_d, Material.field_151578_c, MaterialColor.field_151676_q),
		;

		public final int meta;
		public final String id;
		public final SoundType sound;
		public final net.minecraft.block.material.Material material;
		public final MaterialColor color;
		/**
		 * The meta is given explicitly, not taken from the ordinal, and must be unique and between
		 * 0 and the count minus 1 for byMeta to be filled.
		 */
		Variant(int meta, String id, SoundType sound, Material mat, MaterialColor color) {
			this.meta = meta;
			this.id = id;
			this.sound = sound;
			this.material = mat;
			this.color = color;
		}

		private static final Variant[] byMeta = new Variant[values().length];
		static {
			for (Variant v : values()) {
				byMeta[v.meta] = v;
			}
		}

		public static Variant fromMeta(int meta) {
			// Out-of-range values such as -1 or 19 fall back to meta 0, FLOUR, so the method never
			// returns null for a filled table.
			if (meta < 0 || meta >= byMeta.length) meta = 0;
			return byMeta[meta];
		}
	}
}
