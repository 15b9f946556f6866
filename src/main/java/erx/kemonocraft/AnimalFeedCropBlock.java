/*
 * Defines a single-variant crop block whose item doubles as animal feed. The first call to
 * getItemForMeta builds the real block and its BlockItem, stores them in static arrays shared by
 * every instance, and names both after the calling instance. getBlockForMeta, the render-layer
 * setup and func_199772_f all go through that call. Planting is limited to the five blocks listed
 * in func_200014_a_, and growth advances one step per random tick. Harvest yields a stack of the
 * block's own item, and feedAnimal lets that item grow, breed or heal cows, horses, chickens and
 * sheep.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;

public class AnimalFeedCropBlock extends CropsBlock implements IVariantBlock, IRenderLayerProvider
{
	@Override
	public void registerRenderLayers()
	{
		// Runs only on the client; calling getBlockForMeta here also builds the variant if it has
		// not been built yet.
		if (ModContext.isClient)
			for (int i = 0; i < getVariants(); i++)
				RenderTypeLookup.setRenderLayer(getBlockForMeta(i), RenderType.func_228643_e_());
	}

	/**
	 * Shared by all instances and filled lazily by getItemForMeta. The size of 1 matches
	 * getVariants, so any index other than 0 throws ArrayIndexOutOfBoundsException.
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

	public Item getItemForMeta(int i)
	{
		// The first call for index i builds a fresh AnimalFeedCropBlock rather than reusing this
		// instance. The name is this instance's registry name plus an empty suffix, and the block
		// and the item share it. Later calls return the cached item, whichever instance asks.
		if (items[i] == null)
		{
			Block block = new AnimalFeedCropBlock(createProperties(i));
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
		// Compares by identity against the cached items. Returns -1 when the stack's item is not
		// among them, including before getItemForMeta has ever run.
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

	public AnimalFeedCropBlock()
	{
		this(ModBlocks.newProperties());
	}
	public AnimalFeedCropBlock(Properties prop)
	{
		super(prop);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		// Moves to the block below, so the ground is tested rather than the crop's own position.
		pos = pos.func_177977_b();
		return func_200014_a_(world.func_180495_p(pos), world, pos);
	}
	protected boolean func_200014_a_(BlockState ground, IBlockReader world, BlockPos pos)
	{
		Block block = ground.func_177230_c();
		// Only these five exact blocks count as ground; the world and position arguments are not
		// consulted.
		return block == Blocks.field_196658_i
			|| block == Blocks.field_150346_d
			|| block == Blocks.field_196660_k
			|| block == Blocks.field_196661_l
			|| block == Blocks.field_150458_ak;
	}
	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable)
	{
		// Applies the same rule as func_196260_a, testing the block below pos; the facing and
		// plantable arguments are ignored.
		pos = pos.func_177977_b();
		return func_200014_a_(world.func_180495_p(pos), world, pos);
	}

	/**
	 * Left empty, so an entity touching the crop does nothing in this class.
	 */
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {}

	protected IItemProvider func_199772_f()
	{
		return getItemForMeta(0);
	}
	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
	{
		// Skips the tick when the area within 1 block is not loaded. There is no chance or light
		// check, so every tick that passes advances one step: a value of 2 below func_185526_g
		// becomes 3, and a value at the limit stays.
		if (!world.isAreaLoaded(pos, 1)) return;
		int i = this.func_185527_x(state);

		if (i < this.func_185526_g())
		{
			// Flag 2 is passed to func_180501_a, and the Forge post-growth hook fires only when a
			// step was actually taken.
			world.func_180501_a(pos, this.func_185528_e(i + 1), 2);
			ForgeHooks.onCropsGrowPost(world, pos, state);
		}
	}

	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder btx)
	{
		List<ItemStack> ret = new ArrayList<>();
		ItemStack tool = btx.func_216019_b(LootParameters.field_216289_i);

		// fb starts at 3 for a mature crop and 0 otherwise. The field_185308_t level is added only
		// for a mature crop whose tool passes func_77942_o. Example: mature with level 2 gives fb
		// 5, nextInt(5) adds 0 to 4, so 1 to 5 items drop; an immature crop drops exactly 1.
		boolean mature = this.func_185525_y(state);
		int fb = (mature ? 3 : 0);
		int areaCount = 1;
		if (mature && tool != null && tool.func_77942_o())
			fb += EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool);

		if (fb > 0)
			areaCount += KemonoCraft.rand.nextInt(fb);
			// This lookup and the stack creation run for every drop, not only when fb is positive;
			// only the extra count depends on fb.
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

	/**
	 * Returns true for any of the four listed types even when nothing changed and no item is used,
	 * and false for every other target.
	 */
	public boolean feedAnimal(ItemStack stack, PlayerEntity player, LivingEntity target)
	{
		if (target instanceof AnimalEntity)
		{
			AnimalEntity animal = (AnimalEntity) target;
			if (animal instanceof CowEntity
			 || animal instanceof HorseEntity
			 || animal instanceof ChickenEntity
			 || animal instanceof SheepEntity)
			{
				boolean flag = false;
				// Read before any change, so healing depends on the health at the moment of
				// feeding.
				boolean hpLow = ModUtil.healthOf(animal) < animal.func_110138_aP();

				if (animal.func_70631_g_())
				{
					// Integer division happens before negation and scaling. Example: -24000 / 20 =
					// -1200, negated gives 1200, times 0.2 gives 240; -30 / 20 = -1 gives 0.2,
					// which the cast turns into 0.
					animal.func_175501_a((int)(-(animal.func_70874_b() / 20) * 0.2F), true);
					flag = true;
				}
				else if (!(animal instanceof HorseEntity) && animal.func_70874_b() == 0 && !animal.func_70880_s())
				{
					// Adult branch: horses are excluded, and this call happens only when
					// func_70874_b is exactly 0 and func_70880_s is false.
					animal.func_146082_f(player);
					flag = true;
				}

				if (hpLow)
				{
					flag = true;
					// Healing by 2 happens only on the server side; the client side calls
					// ModUtil.spawnHappyParticles instead.
					if (!animal.field_70170_p.field_72995_K)
					{
						float h = 2F;
						animal.func_70691_i(h);
					}
					else
						ModUtil.spawnHappyParticles(animal);
				}

				// The stack shrinks by one only on the server, only if a branch above set flag,
				// and not when the player's field_75098_d is set.
				if (!animal.field_70170_p.field_72995_K && flag && !player.field_71075_bZ.field_75098_d)
					stack.func_190918_g(1);

				return true;
			}
		}
		return false;
	}
}
