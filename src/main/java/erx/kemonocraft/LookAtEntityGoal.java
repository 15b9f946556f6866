package erx.kemonocraft;

import net.minecraft.entity.Entity;

/**
 * Makes a friend glance at the closest entity for a short random time.
 */
public final class LookAtEntityGoal extends BaseGoal
{

	private FriendsEntity friends;
	/** The closest entity which is being watched by this one. */
	protected Entity target;
	/** This is the Maximum distance that the AI will look for the Entity */
	protected float maxDistance;
	/** The remaining time the friend keeps looking at the target. */
	private int lookTime;
	/**
	 * The chance per check that this goal starts, 0.02 by default.
	 */
	private final float chance;

	/** This is the Entity class used by the friend to look at. */
	protected Class<? extends Entity> targetClass;

	public LookAtEntityGoal(FriendsEntity friendsIn,
			Class<? extends Entity> targetClassIn, float maxDis)
	{
		this(friendsIn, targetClassIn, maxDis, 0.02F);
	}

	public LookAtEntityGoal(FriendsEntity friendsIn,
			Class<? extends Entity> targetClassIn, float maxDis,
			float chanceIn)
	{
		this.friends = friendsIn;
		this.maxDistance = maxDis;
		this.targetClass = targetClassIn;
		this.chance = chanceIn;
		this.friends = friendsIn;
		// Bit 2 does not overlap FriendTemptGoal's bit 1, so the two can run together.
		this.setMutexBits(2);
	}

	/**
	 * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
	 * method as well.
	 */
	@Override
	public boolean shouldExecute()
	{
		// Needs no getCurrentTarget and an idle look helper. With the default chance of 0.02 it starts on
		// about 2% of checks.
		if(this.friends.getCurrentTarget() != null
				|| this.friends.func_70671_ap().func_180424_b()
				|| this.friends.field_70170_p.field_73012_v.nextFloat() >= this.chance)
			return false;

		if(this.friends.func_70608_bn() || this.friends.isUsingSkill())
			return false;

		return this.findTarget();
	}

	public boolean findTarget()
	{
		this.target = this.friends.getClosestEntity(this.maxDistance, false);
		boolean flag = this.target != null;
		if(flag)
		{
			// Looks for 60 to 99 ticks.
			this.lookTime = 60
					+ this.friends.field_70170_p.field_73012_v.nextInt(40);
		}

		return flag;
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void startExecuting()
	{
	}

	/**
	 * Returns whether an in-progress goal should continue executing
	 */
	@Override
	public boolean shouldContinueExecuting()
	{
		// Runs until lookTime reaches 0, however far the target moves.
		return this.lookTime > 0;
	}

	/**
	 * Reset the task's internal state.
	 */
	@Override
	public void resetTask()
	{
		this.target = null;
	}

	/**
	 * Keep ticking a continuous task that has already been started
	 */
	@Override
	public void updateTask()
	{
		// Aims at the target's eye height.
		this.friends.func_70671_ap().func_75650_a(this.target.func_226277_ct_(),
				this.target.func_226278_cu_() + this.target.func_70047_e(),
				this.target.func_226281_cx_(), this.friends.getYawTurnSpeed(),
				this.friends.getPitchTurnSpeed());
		--this.lookTime;
	}
}
