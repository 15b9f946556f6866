/*
 * Defines a single-variant crop block whose drop is its own lazily built BlockItem, cached in
 * static arrays shared by all instances. getBlockForMeta, the render-layer setup and func_199772_f
 * all route through getItemForMeta. The loot method returns one stack of that item, sized by
 * maturity and by the field_185308_t level. Soil checks and growth are not overridden here, so
 * they come from CropsBlock.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SimpleCropBlock extends CropsBlock implements IVariantBlock, IRenderLayerProvider
{
	@Override
	public void registerRenderLayers()
	{
		if (ModContext.isClient)
			for (int i = 0; i < getVariants(); i++)
				RenderTypeLookup.setRenderLayer(getBlockForMeta(i), RenderType.func_228643_e_());
	}

	/**
	 * Length 1 matches getVariants, so only index 0 is valid.
	 */
	private static Block[] blocks = new Block[1];
	private static Item[] items = new Item[1];

	public Properties createProperties(int meta)
	{
		return ModBlocks.newProperties(Material.field_151585_k, MaterialColor.field_151658_d)
			.func_200942_a().func_200944_c().func_200946_b()
			.func_200947_a(SoundType.field_222472_s);
	}

	public int getVariants()
	{
		return 1;
	}

	/**
	 * On first call for variant i this builds a new block and its item, then reuses them. Both get
	 * the same registry name, and with the empty suffix that name is ModUtil.registryNameOf(this)
	 * unchanged.
	 */
	public Item getItemForMeta(int i)
	{
		if (items[i] == null)
		{
			Block block = new SimpleCropBlock(createProperties(i));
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
		// Called for its side effect, so that blocks[i] is filled before it is read.
		getItemForMeta(i);
		return blocks[i];
	}

	public int getMetadata(ItemStack stack)
	{
		Item item = stack.func_77973_b();
		// Returns -1 when the item is not the cached one, including before it has been built.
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
		return "";
	}

	public SimpleCropBlock()
	{
		this(ModBlocks.newProperties());
	}
	public SimpleCropBlock(Properties prop)
	{
		super(prop);
	}

	/**
	 * Left empty, so an entity touching the crop does nothing in this class.
	 */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {}

	protected IItemProvider func_199772_f()
	{
		// Goes through getItemForMeta, so asking for the item before registration also creates the
		// block.
		return getItemForMeta(0);
	}

	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder btx)
	{
		List<ItemStack> ret = new ArrayList<>();
		ItemStack tool = btx.func_216019_b(LootParameters.field_216289_i);

		// A mature crop starts fb at 3, and the field_185308_t level is added only when the tool
		// passes func_77942_o. Example: mature with level 1 gives fb 4 and 1 to 4 items; an
		// immature crop gives fb 0 and exactly 1 item.
		boolean mature = this.func_185525_y(state);
		int fb = (mature ? 3 : 0);
		int areaCount = 1;
		if (mature && tool != null && tool.func_77942_o())
			fb += EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool);

		if (fb > 0)
			areaCount += KemonoCraft.rand.nextInt(fb);
			// Runs for every drop; only the bonus count depends on fb.
			IItemProvider ip = this.func_199772_f();
			if (ip instanceof Item)
			{
				Item item = (Item) ip;
				ItemStack stack = new ItemStack(item);
				stack.func_190920_e(areaCount);
				ret.add(stack);
			}

		return ret;
	}
}
