/*
 * Walks the entity to its owner and feeds it a food stack once it is close enough. The shared tick
 * field caps each run at maxTicks and, after a run ends without delivering, acts as a cooldown
 * that shouldExecute winds down.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public final class DeliverItemGoal extends BaseGoal
{

	private final FriendsEntity friends;
	private double speed;
	private int rate;
	private int tick;
	private int maxTicks;
	private ItemStack heldStack;
	private boolean done;

	public DeliverItemGoal(FriendsEntity entity)
	{
		this(entity, 1.55D, 20);
	}

	public DeliverItemGoal(FriendsEntity entity, int rateIn)
	{
		this(entity, 1.55D, rateIn);
	}

	public DeliverItemGoal(FriendsEntity entity, double speedIn, int rateIn)
	{
		maxTicks = 200;
		done = false;
		// Clamping to 1 keeps the modulo in shouldExecute from dividing by zero.
		if (rateIn < 1)
		{
			rateIn = 1;
		}
		friends = entity;
		speed = speedIn;
		rate = rateIn;
		setMutexBits(5);
	}

	@Override
	public boolean shouldExecute()
	{
		if (friends.tickCount % rate == 0)
		{
			// A delivery resets tick to 0 and ends the run without incrementing it, so tick is
			// positive only when a run ended undelivered; e.g. a timeout leaves 201, which drains
			// as 161, 121, 81, 41, 1, -39, six polls before food is looked for again.
			if (tick > 0)
			{
				tick -= 40;
			}
			else if (friends.func_184179_bs() == null && !friends.isSitting() && !friends.k9_6714())
			{
				ItemStack stack = friends.findFoodForOwner();
				return !stack.func_190926_b();
			}
		}
		return false;
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		return !done && tick++ < maxTicks;
	}

	@Override
	public void startExecuting()
	{
		done = false;
		tick = 0;
		friends.setSleeping(false);
	}

	@Override
	public void resetTask()
	{
	}

	@Override
	public void updateTask()
	{
		LivingEntity own = friends.getOwner();
		if (ModUtil.isDeadOrNull(own))
		{
			return;
		}
		if (friends.func_70068_e(own) > 2.4D)
		{
			friends.setPathSearchBudget(20000);
			friends.getKemonoNavigator().tryMoveTo(own, speed);
		}
		else if (!done)
		{
			done = true;
			tick = 0;
			ItemStack stack = friends.findFoodForOwner();
			friends.feedOwner(stack);
		}
	}
}
