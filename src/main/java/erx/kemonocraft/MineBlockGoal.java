/*
 * Picks nearby blocks for a stuck entity and breaks them over several ticks. shouldExecute
 * rebuilds a cached list of candidate positions, and findTarget takes the nearest non-air one that
 * a ray trace reaches. startExecuting derives break speed, break time and drop behaviour from the
 * held tool. updateTask then adds progress while in reach, reports progress stages, and finally
 * removes the block and wears the tool.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.math.BlockPos;

public final class MineBlockGoal extends BaseGoal
{
	protected FriendsEntity friends;
	private double moveSpeed;
	protected BlockPos targetPos;
	protected Block targetBlock;
	private float breakingTime;
	private float breakSpeed;
	private int lastStage = -1;
	private float breakTime;
	protected int mineTicks;
	protected double reachSq = 0D;
	private int damageItem;
	private boolean flag;
	private boolean hasSpecialEnchant;
	private int enchantLevel;
	private int mineRange;
	private double halfRange;
	private final List<BlockPos> minePositions = new ArrayList<>();
	private BlockPos lastPos = null;

	public MineBlockGoal(FriendsEntity entityFriends, double pmoveSpeed, int mineRangeIn)
	{
		friends = entityFriends;
		moveSpeed = pmoveSpeed;
		setMutexBits(3);
		mineRange = mineRangeIn;
		// mineRange / 2 is integer division before widening, so a range of 5 gives 2.0, not 2.5.
		halfRange = mineRange / 2;
		lastPos = new BlockPos(friends.posX, 0.5F + friends.posY, friends.posZ);
	}

	@Override
	public boolean shouldExecute()
	{
		if (mineRange <= 1 || !friends.canDestroyBlock || !friends.isStuck || friends.isSitting() || friends.isSleepingBelowLevel(2))
		{
			return false;
		}
		boolean tamed = friends.isTamed();
		int timer = 60;
		// A tamed entity in a mood below 20 rebuilds the list every 60 ticks; an untamed one, or a
		// mood of 20 or more, rebuilds it every 10.
		if (!tamed || friends.getMoodLevel() >= 20)
		{
			timer = 10;
		}
		// Otherwise the cached positions are reused; note the squared distance from the build spot
		// is compared with mineRange itself.
		if (ModUtil.distanceSquared(friends, lastPos) > mineRange || minePositions.isEmpty() || friends.tickCount % timer == 0)
		{
			minePositions.clear();
			lastPos = new BlockPos(friends.posX, 0.5F + friends.posY, friends.posZ);
			BlockPos.Mutable pos = new BlockPos.Mutable((int) (friends.posX - halfRange), (int) (friends.posY + 0.5F),
					(int) (friends.posZ - halfRange));
			int limitType = 0;
			reachSq = 8*3;

			// till limit for hoes
			if (!friends.func_184614_ca().func_190926_b())
			{
				Item item = friends.func_184614_ca().func_77973_b();
				if (item instanceof HoeItem)
				{
					// With a hoe held, only tillable positions are collected.
					limitType = 1;
				}
			}

			{
				double radius = mineRange/2.0D;
				int radiusInt = (int)radius;
				int startX = (int)(friends.posX - radius);
				int startY = (int)(friends.posY + 0.25D);
				int startZ = (int)(this.friends.posZ - radius);
				
				// Layers run from radiusInt above the start height down to it over a
				// mineRange-square grid; a range of 5 gives radius 2.5, layers 2, 1, 0 and up to
				// 75 positions.
				for (int y = radiusInt; y >= 0; y--)
				{
					for (int z = 0; z < this.mineRange; z++)
					{
						for (int x = 0; x < this.mineRange; x++)
						{
							// pos is a reused cursor that the liquid checks below also move, so
							// each stored entry is built as a fresh BlockPos.
							pos.func_181079_c(startX+x,startY+y,startZ+z);
							if (limitType == 1)
							{
								if (ModUtil.isTillable(friends, pos))
								{
									minePositions.add(new BlockPos(startX+x, startY+y, startZ+z));
								}
							}
							else if (!tamed ||
								// when tamed, skip blocks touching liquid
								(!ModUtil.isLiquid(friends, pos.func_181079_c(startX+x+1, startY+y, startZ+z)) &&
								!ModUtil.isLiquid(friends, pos.func_181079_c(startX+x-1, startY+y, startZ+z)) &&
								!ModUtil.isLiquid(friends, pos.func_181079_c(startX+x, startY+y+1, startZ+z)) &&
								!ModUtil.isLiquid(friends, pos.func_181079_c(startX+x, startY+y-1, startZ+z)) &&
								!ModUtil.isLiquid(friends, pos.func_181079_c(startX+x, startY+y, startZ+z+1)) &&
								!ModUtil.isLiquid(friends, pos.func_181079_c(startX+x, startY+y, startZ+z-1))))
							{
								// Untamed entities add every position, air included; findTarget
								// prunes air entries later.
								minePositions.add(new BlockPos(startX+x, startY+y, startZ+z));
							}
						}
					}
				}
			}
		}
		return findTarget();
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		Block block = ModUtil.getBlockState(friends, targetPos).func_177230_c();
		if (ModUtil.isAirOrNull(block))
		{
			return false;
		}
		// The goal ends once the target turns to air or another block, the stuck or destroy flag
		// clears, 30 ticks have passed out of reach, or the squared distance reaches 48.
		return friends.canDestroyBlock && friends.isStuck && mineTicks < 30 && block == targetBlock && ModUtil.distanceSquared(friends, targetPos) < 48D;
	}

	public boolean findTarget()
	{
		if (!minePositions.isEmpty())
		{
			BlockPos checkPos = null;
			double bestDist = Double.MAX_VALUE;
			int bestIndex = 0;
			// Iterating from the end lets air entries be removed without shifting indexes still to
			// visit; each removal lies below the current best, so bestIndex is decremented to keep
			// pointing at it.
			for (int i = minePositions.size() - 1; i >= 0; i--)
			{
				BlockPos pos = minePositions.get(i);
				Block block = ModUtil.getBlockState(friends, pos).func_177230_c();
				if (ModUtil.isAirOrNull(block))
				{
					minePositions.remove(i);
					bestIndex--;
				}
				else
				{
					double dist = ModUtil.distanceSquared(friends, pos);
					if (dist <= bestDist)
					{
						bestDist = dist;
						checkPos = pos;
						bestIndex = i;
						targetBlock = block;
					}
				}
			}
			if (checkPos != null)
			{
				// The nearest entry is removed even if the ray trace fails, so an occluded block
				// is not retried until a rebuild, and this call returns false rather than trying
				// the next one.
				minePositions.remove(bestIndex);
				if (minePositions.isEmpty())
				{
					friends.clearStuck();
				}
				if (ModUtil.rayTraceBlocks(friends,
						new CommonUtil.KVec(friends.posX, friends.posY + friends.func_70047_e(), friends.posZ),
						new CommonUtil.KVec(checkPos), false, true).isMiss())
				{
					targetPos = checkPos;
					return true;
				}
			}
		}
		return false;
	}

	/** Execute a one shot task or start executing a continuous task */
	@Override
	public void startExecuting()
	{
		friends.k3_6659 = 0;
		friends.setSleeping(false);
		flag = false;
		boolean specialTool = false;
		hasSpecialEnchant = false;
		enchantLevel = 0;
		// Each broken block wears the tool by 10 by default, but by 1 for the listed special tool
		// classes.
		damageItem = 10;
		mineTicks = 0;
		lastStage = 0;
		breakingTime = 0;
		breakSpeed = 1f;
		BlockState state = ModUtil.getBlockState(friends, targetPos);
		if (friends.getUseItemMode() == 1 && !friends.func_184614_ca().func_190926_b())
		{
			ItemStack itemstack = friends.func_184614_ca();
			Item item = itemstack.func_77973_b();
			if (item instanceof UncommonAxe || item instanceof RareToolItem	|| item instanceof UncommonPickaxe
					|| item instanceof RarePickaxe || item instanceof ModeAxeItem)
			{
				damageItem = 1;
				flag = item instanceof ModeAxeItem;
				specialTool = flag;
			}
			if (!flag)
			{
				if(item instanceof PickaxeItem)
				{
					flag = friends.isPickaxeHarvestable(state);
				}
				else if (item instanceof AxeItem)
				{
					flag = friends.isAxeHarvestable(state);
				}
				else if (item instanceof ShovelItem)
				{
					flag = friends.isShovelHarvestable(state);
				}
			}
			if (flag)
			{
				if (!specialTool)
				{
					hasSpecialEnchant = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, itemstack) > 0;
					enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, itemstack);
				}
				// Break speed is half the item's func_150893_a value for this state, or 1 when
				// that is not positive; a held tool that cannot harvest gives 0.333, and an empty
				// hand or another use mode keeps 1.
				breakSpeed = item.func_150893_a(itemstack, state) * 0.5F;
				if (breakSpeed <= 0f)
				{
					breakSpeed = 1f;
				}
			}
			else
			{
				breakSpeed = 0.333F;
			}
		}
		if (!flag)
		{
			flag = friends.isHandHarvestable(state);
		}
		breakTime = ModUtil.isLiquid(friends, targetPos) ? 0 : state.func_185887_b(friends.field_70170_p, targetPos) * 3f;
		// Each in-reach tick adds breakSpeed, so capping at breakSpeed * 100 bounds a break to
		// about 100 ticks; e.g. speed 0.333 and a func_185887_b value of 1.5 give breakTime 4.5,
		// reached on the 14th tick.
		if (breakTime < 0 || breakTime > breakSpeed * 100f)
		{
			breakTime = breakSpeed * 100f;
		}
	}

	@Override
	public void resetTask()
	{
		// updateTask reports stages through func_175715_c; a break interrupted after reporting one
		// sends -1 for this entity and position.
		if (breakingTime < breakTime && lastStage != 0)
		{
			friends.field_70170_p.func_175715_c(friends.func_145782_y(), targetPos, -1);
		}
		friends.atWorkTarget = false;
	}

	/** Keep ticking a continuous task that has already been started */
	@Override
	public void updateTask()
	{
		BlockPos tempPos = new BlockPos(0.5F + targetPos.func_177958_n(), 0.5F + targetPos.func_177956_o(), 0.5F + targetPos.func_177952_p());
		double tempDistanceSq = ModUtil.distanceSquared(friends, tempPos);
		if (tempDistanceSq <= reachSq)
		{
			breakingTime += breakSpeed;
			friends.atWorkTarget = true;
			// Stage runs 0 to 10; with breakTime 4.5 and speed 0.333, after 7 ticks 2.331 / 4.5 *
			// 10 truncates to 5.
			int i = (int) (breakingTime / breakTime * 10F);
			if (i != lastStage)
			{
				if (lastStage != 0 || breakingTime < breakTime)
				{
					friends.field_70170_p.func_175715_c(this.friends.func_145782_y(), targetPos, i);
					lastStage = i;
				}
			}
			if (breakingTime >= breakTime)
			{
				BlockState state = ModUtil.getBlockState(friends, targetPos);
				Block block = state.func_177230_c();
				friends.field_70170_p.func_217379_c(2001,
						targetPos,
						Block.func_196246_j(state));
				PlayerEntity player = friends.getOwnerPlayer() instanceof PlayerEntity ? (PlayerEntity)friends.getOwnerPlayer() : null;
				ItemStack stack = friends.func_184614_ca();
				// A ModeAxeItem breaks through breakBlocksAt, and finishMining is not called on
				// that path.
				if (friends.func_184614_ca().func_77973_b() instanceof ModeAxeItem)
				{
					ModeAxeItem harvestTool = (ModeAxeItem) stack.func_77973_b();
					harvestTool.breakBlocksAt(friends.field_70170_p, stack, targetPos, player, this.friends, true, false, (byte)-1, true);
				}
				else
				{
					if (hasSpecialEnchant)
					{
						// The special enchantment drops the pick-block stack at the block's corner
						// coordinates instead of the normal drops, and removedByPlayer is skipped.
						ItemStack getstack = state.func_177230_c().getPickBlock(state, KemonoCraft.emptyBlockHit, friends.field_70170_p, targetPos, null);
						if(!getstack.func_190926_b())
						{
							ItemEntity entityItem = new ItemEntity(friends.field_70170_p, targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p(), getstack);
							friends.field_70170_p.func_217376_c(entityItem);
						}
					}
					else if (flag)
					{
						// removedByPlayer runs only when the owner is a player; drops spawn either
						// way with the stored enchantment level, while an unharvestable block
						// gives none.
						if(player != null)
						{
							block.removedByPlayer(state, friends.field_70170_p, targetPos, player, flag, state.func_204520_s());
						}
						ModUtil.spawnBlockDrops(friends.field_70170_p, state, targetPos, stack, enchantLevel);
					}
					ModUtil.finishMining(friends, targetPos);
				}

				if (friends.getUseItemMode() == 1 && friends.damageHeldTool(damageItem))
				{
					// Once damageHeldTool reports true, a swing animation of 2 to 11 ticks plays.
					friends.k3_6659 = (byte) (2 + friends.func_70681_au().nextInt(10));
				}
			}
		}
		else
		{
			mineTicks++;
			friends.atWorkTarget = false;
		}
		friends.func_70671_ap().func_75650_a(0.5 + tempPos.func_177958_n(), 0.5 + tempPos.func_177956_o(), 0.5 + tempPos.func_177952_p(),
				10F, friends.getPitchTurnSpeed());
		KemonoNavigator navigator = friends.getKemonoNavigator();
		// A path is requested only when the old one is finished and the block is still out of
		// reach, so an ongoing path is not replaced every tick.
		if (navigator.hasNoPath() && tempDistanceSq > reachSq)
		{
			{
				navigator.tryMoveTo(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p(), moveSpeed);
			}
		}
	}
}
