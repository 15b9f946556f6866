package erx.kemonocraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Makes a tamed, hungry friend follow a nearby player who holds one of the tempt items.
 */
public final class FriendTemptGoal extends BaseGoal
{

	private FriendsEntity friends;
	private final double speed;
	private PlayerEntity player;
	/** X position of player tempting friends */
	private double targetX;
	/** Y position of player tempting friends */
	private double targetY;
	/** Z position of player tempting friends */
	private double targetZ;
	/** Pitch of player */
	private double pitch;
	/** Yaw of player */
	private double yaw;
	/**
	 * Compared with a squared distance in updateTask, so a value of 9 means a reach of 3 blocks.
	 */
	private double range;
	/**
	 * Compared with getFriendshipPoints in shouldExecute, so it is a friendship minimum. As a byte
	 * it ranges from -128 to 127.
	 */
	private byte minLevel;
	/**
	 * Starts at 0, so the first passing check can start the goal. resetTask raises it to 1.
	 */
	private int cooldown;
	private final List<Item> temptItems;
	/** Whether friends is scared of player tempting him */
	private final boolean scared;

	public FriendTemptGoal(FriendsEntity friendsIn, double speedIn, Item kTemptItemIn,
			boolean scared, double rangeIn, byte fsIn)
	{
		// Wraps the single item in a one-element list.
		this(friendsIn, speedIn, scared, new ArrayList<Item>()
		{
			{
				this.add(kTemptItemIn);
			}
		}, rangeIn, fsIn);
	}

	public FriendTemptGoal(FriendsEntity friendsIn, double speedIn, boolean scared,
			List<Item> temptItemsIn, double rangeIn, byte fsIn)
	{
		this.friends = friendsIn;
		this.speed = speedIn;
		this.temptItems = temptItemsIn;
		this.scared = scared;
		this.range = rangeIn;
		this.minLevel = fsIn;
		// Same mutex bit 1 as FriendWanderGoal, so the two goals compete for the same slot.
		this.setMutexBits(1);
	}

	/**
	 * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
	 * method as well.
	 */
	@Override
	public boolean shouldExecute()
	{
		// Checks run only when tickCount is a multiple of 40, and need food at 7 or less and level
		// at least minLevel.
		if(this.friends.tickCount % 40 == 0 && this.friends.getCurrentTarget() == null
				&& !this.friends.func_70608_bn() && !this.friends.isRidingSeated()
				&& !this.friends.isSitting() && this.friends.isTamed()
				&& this.friends.getFriendshipPoints() >= minLevel
				&& this.friends.getFood() <= 7)
		{
			// The cooldown counts down only on those passing checks, so reset's value of 1 skips
			// exactly one.
			if(this.cooldown > 0)
			{
				this.cooldown--;
				return false;
			}
			else
			{
				// The player is picked again on every passing check, so another nearby player can
				// take over while the goal runs.
				this.player = this.friends.getClosestPlayer(10.0f, 5);
				if(player != null
						&& this.friends.getHateLevelOf(this.player) <= 0)
				{
					// The main hand is checked first, and an item in either hand is enough.
					return this.isTempting(this.player.func_184614_ca())
							|| this.isTempting(this.player.func_184592_cb());
				}
				return false;
			}

		}
		else
		{
			return false;
		}
	}

	/**
	 * Matches by the item's Java class, so any item of the same class tempts. An empty list never
	 * tempts.
	 */
	protected boolean isTempting(ItemStack stack)
	{
		// Exact class comparison: an item whose class only extends a tempt item's class does not
		// match, while two different items that share one class both match.
		Item item1 = stack.func_77973_b();
		Iterator<Item> iterator = this.temptItems.iterator();
		Item item2;
		do
		{
			if(!iterator.hasNext()) return false;
			item2 = iterator.next();
		} while(item2.getClass() != item1.getClass());

		return true;
	}

	/**
	 * Returns whether an in-progress goal should continue executing
	 */
	@Override
	public boolean shouldContinueExecuting()
	{
		// A scared friend within 6 blocks (36 squared) stops once the player moves more than 0.1
		// blocks (0.01 squared) from the recorded spot, or turns more than 5 degrees. Farther
		// away, the spot is re-recorded.
		if(this.scared)
		{
			// scared of being tempted
			if(ModUtil.distanceSquared(this.friends,
					this.player) < 6.0D * 6.0D)
			{
				if(this.player.func_70092_e(this.targetX, this.targetY,
						this.targetZ) > 0.01D)
				{
					return false;
				}

				if(Math.abs(this.player.field_70125_A - this.pitch) > 5.0D
						|| Math.abs(
								this.player.field_70177_z - this.yaw) > 5.0D)
				{
					return false;
				}
			}
			else
			{
				this.targetX = this.player.func_226277_ct_();
				this.targetY = this.player.func_226278_cu_();
				this.targetZ = this.player.func_226281_cx_();
			}

			// Pitch and yaw are re-recorded on every call, so the 5 degree limit applies between
			// calls.
			this.pitch = this.player.field_70125_A;
			this.yaw = this.player.field_70177_z;
		}

		// shouldExecute repeats its every-40-ticks test here, so on any tick that is not a
		// multiple of 40 this returns false. On a passing tick it also picks this.player again.
		return this.shouldExecute();
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void startExecuting()
	{
		// Records the player's spot that the scared check compares against.
		this.targetX = this.player.func_226277_ct_();
		this.targetY = this.player.func_226278_cu_();
		this.targetZ = this.player.func_226281_cx_();
	}

	/**
	 * Reset the task's internal state.
	 */
	@Override
	public void resetTask()
	{
		// The player and the recorded spot are left as they are. startExecuting records a fresh
		// spot the next time.
		this.cooldown = 1;
	}

	/**
	 * Keep ticking a continuous task that has already been started
	 */
	@Override
	public void updateTask()
	{
		// 16 is added to the yaw turn speed so the head keeps up with the player. Pitch uses the
		// normal speed.
		this.friends.func_70671_ap().func_75651_a(this.player,
				this.friends.getYawTurnSpeed() + 16.0F, this.friends.getPitchTurnSpeed());
		KemonoNavigator pn = this.friends.getKemonoNavigator();

		// if in reach, stay still
		if(pn.hasNoPath() || ModUtil.distanceSquared(this.friends,
				this.player) >= this.range)
		{
			// Issued on every tick while this branch holds, so the path keeps up with a moving
			// player.
			pn.tryMoveTo(this.player, this.speed);
		}
		else
		{
			pn.stopNavigation();
		}
	}
}
