/*
 * Sends a tamed FriendsEntity to a nearby device and has it take JaparimanItem food into its mouth
 * slot. At most once every 200 ticks of tickCount, shouldExecute scans a box for MachineBlock
 * positions that hold a kind-2 DeviceTileEntity with a non-empty inventory. startExecuting picks
 * one candidate at random and makes water free for pathing. updateTask walks there and, once in
 * reach after 60 ticks, moves one stack and clears the seeking flag, which ends the goal;
 * resetTask restores the water cost and empties the candidate list.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public final class FriendDeviceGoal extends BaseGoal
{

	private List<BlockPos> candidates = new ArrayList<>();
	private final FriendsEntity friends;
	private final double speed;
	private float savedPathCost;
	private BlockPos pos;
	private int sizeW;
	private int sizeH;
	private int timer = 0;
	private boolean reachedTarget = false;

	public FriendDeviceGoal(FriendsEntity p_fs, int findW, int findH, double speedIn)
	{
		this.friends = p_fs;
		this.sizeW = findW;
		this.sizeH = findH;
		this.speed = speedIn;
		// setMutexBits(3) is passed 3, the same value each time this goal is built.
		this.setMutexBits(3);
	}
	
	/** Returns whether execution should begin. You can also read and cache any state necessary for execution in this method as well. */
	public boolean shouldExecute()
	{
		// The goal stays idle when the tick count is not a multiple of 200, or when the mob is
		// untamed, has a target, is not seeking a feeder, is sitting or riding seated, or
		// func_70608_bn or k9_6714 returns true.
		if (this.friends.tickCount % 200 != 0 || this.friends.func_70608_bn() || !this.friends.isTamed() || this.friends.k9_6714()
				|| this.friends.getCurrentTarget() != null || !this.friends.isSeekingFeeder() || this.friends.isRidingSeated() || this.friends.isSitting())
		{
			return false;
		}
		// Low mood alone does not block the goal: mood 15 with 10 friendship points passes, but
		// mood 15 with 9 points does not.
		if (this.friends.getMoodLevel() <= 20 && this.friends.getFriendshipPoints() < 10)
		{
			return false;
		}
		// Leftover candidates from an earlier scan are reused without rescanning until resetTask
		// clears them.
		if (!this.candidates.isEmpty())
		{
			return true;
		}
		// On x and z the box runs from sizeW below the mob to twice sizeW above it, and on y the
		// same with sizeH; for example, sizeW 4 covers x minus 4 through x plus 8, which is 13
		// columns.
		int posX = (int) this.friends.posX - this.sizeW;
		int posY = (int) this.friends.posY - this.sizeH;
		int posZ = (int) this.friends.posZ - this.sizeW;
		int sizeWf = this.sizeW * 3;
		int sizeHf = this.sizeH * 3;

		for (int x = 0; x <= sizeWf; x++)
		{
			for (int z = 0; z <= sizeWf; z++)
			{
				for (int y = 0; y <= sizeHf; y++)
				{
					// The scan overwrites the pos field, so it holds the last position checked
					// until startExecuting picks a candidate.
					this.pos = new BlockPos(posX + x, posY + y, posZ + z);
					BlockState state = ModUtil.getBlockState(this.friends, this.pos);
					if (state.func_177230_c() instanceof MachineBlock)
					{
						TileEntity tile = this.friends.field_70170_p.func_175625_s(this.pos);
						if ((tile instanceof DeviceTileEntity) && ((DeviceTileEntity) tile).getKind() == 2 && !((DeviceTileEntity) tile).func_191420_l())
						{
							// Keeps only device tiles with getKind() == 2 whose inventory is not
							// empty.
							this.candidates.add(this.pos);
						}
					}
				}
			}
		}
		return (!this.candidates.isEmpty());
	}
	
	public void startExecuting()
	{
		this.friends.atWorkTarget = false;
		this.timer = 0;
		// temporarily make water free to path through, restored when the goal stops
		this.savedPathCost = this.friends.func_184643_a(PathNodeType.WATER);
		this.friends.func_184644_a(PathNodeType.WATER, 0.0F);

		if (!this.candidates.isEmpty())
		{
			this.pos = this.candidates.get(this.friends.func_70681_au().nextInt(this.candidates.size()));
		}
	}

	public void updateTask()
	{
		this.timer++;
		double x = 0.5 + this.pos.func_177958_n();
		double y = 0.5 + this.pos.func_177956_o();
		double z = 0.5 + this.pos.func_177952_p();
		this.friends.func_70671_ap().func_75650_a(x, y, z, 10.0F, this.friends.getPitchTurnSpeed());
		// Reaching the device needs a squared distance of at most 5 and a ray trace that misses;
		// otherwise the mob re-paths every tick with a 20000 search budget.
		KemonoNavigator navigator = this.friends.getKemonoNavigator();

		//If close to target and it's in view, stop and stand still
		if (ModUtil.distanceSquared(this.friends, this.pos) <= 5.0 && ModUtil.rayTraceBlocks(this.friends, new CommonUtil.KVec(this.friends.posX, this.friends.posY + this.friends.func_70047_e(), this.friends.posZ),
		new CommonUtil.KVec(x, y, z), false, true).isMiss())
		{
			this.reachedTarget = true;
			navigator.stopNavigation();
		}
		
		//Else, run to the target
		else
		{
			this.reachedTarget = false;
			this.friends.setPathSearchBudget(20000);
			navigator.tryMoveTo(this.pos.func_177958_n(), this.pos.func_177956_o(), this.pos.func_177952_p(), this.speed);
		}

		this.friends.atWorkTarget = this.reachedTarget;
		// The timer counts from startExecuting, not from arrival, so a mob that arrives on tick 40
		// can take food from tick 61 on.
		if (this.reachedTarget && this.timer > 60)
		{
			TileEntity tile = this.friends.field_70170_p.func_175625_s(this.pos);
			if ((tile instanceof DeviceTileEntity) && ((DeviceTileEntity) tile).getKind() == 2)
			{
				DeviceTileEntity device = (DeviceTileEntity) tile;
				List<Integer> list = device.getFilledSlots();
				if (list != null)
				{
					// pick an item from the device for the mouth slot
					boolean flag = false;
					ItemStack stack = ItemStack.field_190927_a;
					ItemStack mouthStack  = this.friends.getEquipmentInventory().getMouthStack();
					int slot = -1;
					int listSize = list.size();
					// Slots are checked in getFilledSlots order, and the first JaparimanItem stack
					// that fits wins: an empty mouth takes it whole, a matching item merges, or a
					// larger stack is swapped with the mouth stack.
					for (int i = 0; i < listSize; i++)
					{
						this.friends.func_70681_au().nextInt(listSize);
						stack = device.func_70301_a(list.get(i));
						if ((stack.func_77973_b() instanceof JaparimanItem))
						{
							if (mouthStack.func_190926_b())
							{
								flag = true;
								slot = list.get(i);
								mouthStack = stack;
								stack = ItemStack.field_190927_a;
								break;

							}
							else if (ModItems.isSameItem(mouthStack, stack))
							{
								flag = true;
								slot = list.get(i);

								// merge stack size
								if ((mouthStack.func_190916_E() + stack.func_190916_E()) <= mouthStack.func_77976_d())
								{
									mouthStack.func_190917_f(stack.func_190916_E());
									stack = ItemStack.field_190927_a;
								}
								else
								{
									// Example: a mouth stack of 60, a device stack of 10 and a max
									// of 64 give needed 4, so the mouth ends at 64 and 6 stay in
									// the device slot.
									int needed = mouthStack.func_77976_d() - mouthStack.func_190916_E();
									int toAdd = Math.min(needed, stack.func_190916_E());
									mouthStack.func_190917_f(toAdd);
									stack.func_190918_g(toAdd);
									if (stack.func_190916_E() <= 0)
									{
										stack = ItemStack.field_190927_a;
									}
								}
								break;

							}
							else if (mouthStack.func_190916_E() < stack.func_190916_E())
							{
								flag = true;
								slot = list.get(i);
								ItemStack swapped = mouthStack;
								mouthStack = stack;
								stack = swapped;
								break;

							}
						}

					}
					if (flag)
					{
						// Copies go to equipment slot 6 and back to the same device slot, which
						// then holds the remainder, the swapped-out mouth stack or an empty stack.
						this.friends.getEquipmentInventory().func_70299_a(6, mouthStack.func_77946_l());
						this.friends.syncMouthItem();
						device.func_70299_a(slot, stack.func_77946_l());
						device.getInventory().func_70296_d();
						device.sendSlotUpdate(slot, stack);

					}

				}

			}

			// The flag is cleared even when nothing was moved, so shouldContinueExecuting returns
			// false on its next check.
			this.friends.setSeekingFeeder(false);
		}
	}

	public boolean shouldContinueExecuting()
	{
		// Hard limit of 100 ticks per run; the timer is reset only in startExecuting and resetTask.
		if (this.timer > 100)
		{
			return false;
		}
		else if (this.friends.getCurrentTarget() == null && this.friends.isSeekingFeeder() && !this.friends.func_70608_bn() && !this.friends.isRidingSeated()
				&& !this.friends.isSitting())
		{
			return true;
		}
		return false;
	}
	
	public void resetTask()
	{
		this.friends.atWorkTarget = false;
		this.friends.func_184644_a(PathNodeType.WATER, this.savedPathCost);

		this.timer = 0;
		this.candidates = new ArrayList<>();
	}
}
