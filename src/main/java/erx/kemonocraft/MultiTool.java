/*
 * Shovel-based tool that combines several right-click actions. On a block it first tries
 * applyToolEffect, which tills or paths soil, turns two listed blocks and any GrassPathBlock into
 * Blocks.field_150346_d, or harvests and replants ready growables. If that does nothing and the
 * block is IForgeShearable, the block is sheared, with extra copies set by the enchantment level
 * read for Enchantments.field_185308_t. On an IForgeShearable entity it shears the entity the same
 * way. World changes, drops and sounds happen only where field_72995_K is false, while the hand
 * swing and the returned result are decided on both sides.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.GrassPathBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IForgeShearable;

public class MultiTool extends ShovelItem
{
	/**
	 * Shared by all MultiTool instances and built only once, on the first tooltip request, from
	 * that instance's func_77658_a() plus ".tooltip". Any later instance reuses the same text even
	 * if its key differs.
	 */
	public static TranslationTextComponent tooltipText;

	public MultiTool(IItemTier p_iTier, float p_dmg, float p_sd, Properties p)
	{
		super(p_iTier, p_dmg, p_sd, p);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flags)
	{
		super.func_77624_a(stack, world, tooltip, flags);
		if(tooltipText == null)
		{
			tooltipText = new TranslationTextComponent(func_77658_a()+".tooltip");
			tooltipText.func_240699_a_(TextFormatting.GRAY);
		}
		tooltip.add(tooltipText);
	}
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// Enchantments rejected by ModUtil.isRefusedEnchantment are refused before the type check.
		if(ModUtil.isRefusedEnchantment(stack, enchantment)) return false;
		// Only enchantments whose type is WEAPON, DIGGER or BREAKABLE pass this check, and every
		// other type is refused.
		return enchantment.field_77351_y==EnchantmentType.WEAPON||enchantment.field_77351_y==EnchantmentType.DIGGER||enchantment.field_77351_y==EnchantmentType.BREAKABLE;
	}
	@Override
	public ActionResultType func_111207_a(ItemStack itemstack, PlayerEntity player, LivingEntity entity, Hand hand)
	{
		// Any IForgeShearable entity gives SUCCESS and a main-hand swing on both sides, even when
		// isShearable is false. Other entities get FAIL.
		if(entity instanceof IForgeShearable)
		{
			if(!entity.field_70170_p.field_72995_K)
			{
				IForgeShearable target = (IForgeShearable)entity;
				BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
				if(target.isShearable(itemstack, entity.field_70170_p, pos))
				{
					int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, itemstack);
					List<ItemStack> drops = target.onSheared(player, itemstack, player.field_70170_p, pos, fortune);
					// Runs fortune + 1 times with the full level, so each drop is spawned that
					// many times. For example, level 2 spawns three entities per stack.
					for(int I=0; I<=fortune; I++)
					{
						for(ItemStack stack : drops)
						{
							ItemEntity entityItem = new ItemEntity(player.field_70170_p,
									entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									stack.func_77946_l());
							player.field_70170_p.func_217376_c(entityItem);
						}
					}
					// func_222118_a with 1 runs once per successful shear, not once per spawned
					// drop, and only on this side.
					itemstack.func_222118_a(1, entity, (ety)->ety.func_213334_d(player.func_184600_cs()));
				}
			}
			player.func_184609_a(Hand.MAIN_HAND);
			return ActionResultType.SUCCESS;
		}
		return ActionResultType.FAIL;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		ItemStack stack = context.func_195996_i();
		PlayerEntity player = context.func_195999_j();
		Direction facing = context.func_196000_l();

		// Fails early when func_175151_a rejects the position one step from the clicked block
		// toward the clicked face.
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack)) return ActionResultType.FAIL;
		else
		{
			BlockState state = world.func_180495_p(pos);

			// Tool effects take priority, so if applyToolEffect handled the block, shearing is not
			// tried for this click.
			if(applyToolEffect(stack, player, world, pos, state))
			{
				stack.func_222118_a(1, player, (ety)->ety.func_213334_d(player.func_184600_cs()));
				return ActionResultType.SUCCESS;
			}
			else
			{
				Block b = state.func_177230_c();
				if(b instanceof IForgeShearable)
				{
					IForgeShearable target = (IForgeShearable)b;
					if(target.isShearable(stack, player.field_70170_p, pos))
					{
						if(!player.field_70170_p.field_72995_K)
						{
							int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
							List<ItemStack> drops = target.onSheared(player, stack, player.field_70170_p, pos, fortune);
							// Unlike the entity path, the level is rerolled to a random value from
							// 0 to fortune. For example, level 3 gives 1 to 4 copies per stack.
							if(fortune>0) fortune = player.field_70170_p.field_73012_v.nextInt(fortune + 1);

							// When onSheared returns no stacks, the block's pick-block stack is
							// dropped instead, with the same copy count.
							if(drops.size()<=0)
							{
								ItemStack stack2 = b.getPickBlock(state, KemonoCraft.emptyBlockHit, player.field_70170_p, pos, player);
								for(int I=0; I<=fortune; I++)
								{
									// Offsets of 0.5 put each drop at the centre of the block.
									ItemEntity item = new ItemEntity(player.field_70170_p, pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, stack2.func_77946_l());
									player.field_70170_p.func_217376_c(item);
								}
							}
							else
							{
								for(int I=0; I<=fortune; I++)
								{
									for(ItemStack stack2 : drops)
									{
										ItemEntity item = new ItemEntity(player.field_70170_p, pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, stack2.func_77946_l());
										player.field_70170_p.func_217376_c(item);
									}
								}
							}

							// After the drops spawn, the block is replaced by the default state of
							// Blocks.field_150350_a with flag 2, and then a sound plays at the
							// position.
							player.field_70170_p.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
							player.field_70170_p.func_184133_a(null, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
						}
						player.func_184609_a(Hand.MAIN_HAND);
					}
					// Runs on both sides for any IForgeShearable block, even when isShearable was
					// false, and the click still returns SUCCESS.
					stack.func_222118_a(1, player, (ety)->ety.func_213334_d(player.func_184600_cs()));
					return ActionResultType.SUCCESS;
				}
			}
			// Reached when applyToolEffect did not handle the block and the block is not
			// IForgeShearable.
			return ActionResultType.PASS;
		}
	}

	//Tills, paths or reverts soil, or harvests grown plants; returns whether the block was handled
	private boolean applyToolEffect(ItemStack stack, PlayerEntity player, World world, BlockPos pos, BlockState state)
	{
		boolean flag = false;
		Block block = state.func_177230_c();
		BlockState setState = null;
		SoundEvent sound = null;

		if(!flag)
		{
			// When func_225608_bj_() is true the hoe tilling state is tried, otherwise the shovel
			// pathing state. A null state leaves flag false.
			if(player.func_225608_bj_())
			{
				setState = HoeItem.getHoeTillingState(state);
				if(setState!=null)
				{
					flag = true;
					// The sound is chosen only where field_72995_K is false, matching the
					// server-only playback below.
					if(!world.field_72995_K) sound = SoundEvents.field_187693_cj;
				}
			}
			else
			{
				setState = ShovelItem.getShovelPathingState(state);
				if(setState!=null)
				{
					flag = true;
					if(!world.field_72995_K) sound = SoundEvents.field_187771_eN;
				}
			}
		}
		// The !flag guard applies only to Blocks.field_150346_d. The other two blocks and any
		// GrassPathBlock enter even after an earlier step set flag, and their state replaces the
		// earlier one.
		if((!flag && block == Blocks.field_150346_d) || block == Blocks.field_196660_k || block == Blocks.field_196661_l || block instanceof GrassPathBlock)
		{
			// field_150346_d becomes the default state of field_150458_ak, and every other block
			// admitted here becomes field_150346_d.
			if(block == Blocks.field_150346_d)
			{
				flag = true;
				setState = Blocks.field_150458_ak.func_176223_P();
				if(!world.field_72995_K) sound = SoundEvents.field_187693_cj;
			}else
			{
				flag = true;
				setState = Blocks.field_150346_d.func_176223_P();
				if(!world.field_72995_K) sound = SoundEvents.field_187771_eN;
			}
		}
		// An IGrowable block is taken over here on the server only when it is ready.
		if((!flag && block instanceof CropsBlock) || block instanceof IGrowable)
		{
			// On the client this branch never sets flag, so there a ripe growable goes on to the
			// shearing check in func_195939_a while the server harvests it.
			if(!world.field_72995_K)
			{
				if(ModUtil.isRipeToHarvest(world, pos, state))
				{
					flag = true;
					ModUtil.spawnBlockDrops(world, state, pos, stack, 0);

					setState = ModUtil.getReplantedState(state);
					// If ModUtil.getReplantedState has no state for the block, the block is
					// replaced by the default state of Blocks.field_150350_a.
					if(setState == null) setState = Blocks.field_150350_a.func_176223_P();
					sound = SoundEvents.field_187571_bR;
				}
			}
		}
		// Only the server writes the new state with flag 2 and plays the sound, and the client
		// just reports flag.
		if(!world.field_72995_K)
		{
			if(flag)
			{
				world.func_180501_a(pos, setState, 2);
				if(sound!=null)
				{
					world.func_184133_a(null, pos, sound, SoundCategory.BLOCKS, 1.0f, 1.0f);
				}
			}
		}
		return flag;
	}
}
