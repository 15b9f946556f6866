/*
 * A block with several variants, listed in EnumType and indexed by meta. One instance acts as a
 * factory that lazily builds a separate OreBlock and BlockItem for each meta and caches them in
 * static arrays shared by every instance. Meta lookups find a block or item by identity in those
 * arrays. A result of -1 falls back to variant 0 in fromMeta. Drops come from the tool in the loot
 * context: the fortune level sets the number of rolls, and silk touch makes each roll give this
 * block's own item.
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
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class OreBlock extends Block implements IVariantBlock, PropertiesProvider {
	/**
	 * Both arrays are indexed by EnumType meta and filled lazily by getItemForMeta.
	 */
	private static Block[] blocks = new Block[EnumType.values().length];
	private static Item[] items = new Item[EnumType.values().length];

	@Override
	public AbstractBlock.Properties blockProperties(int meta) {
		EnumType type = EnumType.fromMeta(meta);
		AbstractBlock.Properties properties = ModBlocks.newProperties(type.material, type.color);
		// Every variant needs harvest level 2 with a pickaxe, and both values passed to
		// func_200948_a are 20.
		properties.harvestLevel(2).harvestTool(ToolType.PICKAXE).func_200948_a(20.f, 20.f);
		return properties;
	}

	@Override
	public int getVariants() {
		return EnumType.values().length;
	}

	@Override
	public Item getItemForMeta(int meta) {
		// The null check creates each meta's pair only once. A meta outside 0 to getVariants()-1
		// throws here, before fromMeta's clamp can apply.
		if (items[meta] == null) {
			Block block = new OreBlock(blockProperties(meta));
			BlockItem item = ModBlocks.newBlockItem(block);
			// The name is the factory's registry name plus the variant suffix, so meta 0 appends
			// "_wolframite".
			final String registryName = ModUtil.registryNameOf(this) + getSuffixForMeta(meta);
			item.setRegistryName(registryName);
			block.setRegistryName(registryName);
			items[meta] = item;
			blocks[meta] = block;
		}
		return items[meta];
	}

	@Override
	public Block getBlockForMeta(int meta) {
		// This call fills blocks[meta] first, so the lookup below is not null on first use.
		getItemForMeta(meta);
		return blocks[meta];
	}

	@Override
	public int getMetadata(ItemStack stack) {
		Item item = stack.func_77973_b();
		for (int i = 0; i < getVariants(); i++) {
			if (item == items[i]) {
				return i;
			}
		}
		// Returns -1 when the item was never created by getItemForMeta; fromMeta then falls back to meta
		// 0.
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
		return EnumType.fromMeta(meta).suffix;
	}

	public OreBlock() {
		super(ModBlocks.newProperties());
	}

	public OreBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
		// Only the cached variant blocks are in the array. The factory instance gets -1 here and
		// so uses variant 0's sound.
		EnumType type = EnumType.fromMeta(getMetadata(this));
		return type.sound;
	}

	public Material getMaterial() {
		EnumType type = EnumType.fromMeta(getMetadata(this));
		return type.material;
	}

	public enum EnumType {
		WOLFRAMITE(0, "_wolframite",SoundType.field_185852_e, Material.field_151576_e, MaterialColor.field_151677_p),
		SCHELITE(1, "_scheelite", SoundType.field_185852_e, Material.field_151576_e, MaterialColor.field_151650_B);
		public final int metaIndex;
		public final String suffix;
		public final SoundType sound;
		public final Material material;
		public final MaterialColor color;
		private final static EnumType[] LOOKUP;

		static {
			// Each metaIndex must be distinct and within 0 to n-1, or some LOOKUP slot stays null
			// or the loop throws.
			LOOKUP = new EnumType[values().length];
			for (EnumType e : values()) {
				LOOKUP[e.metaIndex] = e;
			}
		}

		EnumType(int meta, String suffix, SoundType sound, Material material, MaterialColor color) {
			this.metaIndex = meta;
			this.suffix = suffix;
			this.sound = sound;
			this.material = material;
			this.color = color;
		}

		public static EnumType fromMeta(int meta) {
			// An out-of-range meta is clamped to 0, so -1 returns WOLFRAMITE.
			if (meta < 0 || meta >= LOOKUP.length) {
				meta = 0;
			}
			return LOOKUP[meta];
		}

	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
		List<ItemStack> list = new ArrayList<ItemStack>();

		ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
		// With no tool in the context, the list stays empty.
		if (stack != null) {
			int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
			if (fortune <= 0) {
				// silk touch is marked with a negative fortune
				fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 ? -1 : 0;
			}

			int count = 1;
			// nextInt(fortune) gives 0 to fortune-1, so fortune 3 yields 1 to 3 rolls.
			if (fortune > 0) {
				count += KemonoCraft.rand.nextInt(fortune);
			}

			// Each pass rolls independently, and rolls that return Items.field_190931_a add no
			// stack.
			while (count > 0) {
				count--;
				Item item = getItemDrop(state, fortune);

				if (item != Items.field_190931_a) {
					ItemStack drop = new ItemStack(item);
					list.add(drop);
				}
			}
		}
		return list;

	}

	public Item getItemDrop(BlockState state, int fortune) {
		// Negative fortune, which marks silk touch, returns this block's own item.
		if (fortune < 0) {
			return Item.func_150898_a(this);
		} else {
			// Each roll gives the OreItem variant item with chance 1 in 3, otherwise the fixed
			// fallback item.
			return KemonoCraft.rand.nextInt(3) == 0 ? ((OreItem) ModItems.clusterItem).getItemForMeta(getMetadata(this))
					: Items.field_151128_bU;
		}
	}

	@Override
	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
		// A non-zero silktouch gives no experience. Otherwise nextInt(10)+5 gives 5 to 14.
		return silktouch != 0 ? 0 : KemonoCraft.rand.nextInt(10) + 5;
	}

}
