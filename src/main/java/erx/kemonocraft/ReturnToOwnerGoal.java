package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;

/**
 * Goal that sends the pet back beside its owner once it has strayed past the set distance.
 */
public final class ReturnToOwnerGoal extends BaseGoal
{
	private FriendsEntity friends;
	private LivingEntity owner;
	private double moveSpeed;
	private double maxDistanceSq;
	private float savedWaterCost;

	public ReturnToOwnerGoal(FriendsEntity friend, double speed, double distance)
	{
		friends = friend;
		this.moveSpeed = speed;
		this.maxDistanceSq = distance * distance;
		this.setMutexBits(5);
	}

	@Override
	public boolean shouldExecute()
	{
		// Checks only on two ticks out of every 60.
		return friends.tickCount % 60 <= 1 ? canTeleport() : false;
	}

	public boolean canTeleport()
	{
		// Pets with k9_6714 set, busy or sleeping pets, or with getOwnerRequest at 0 and below, never
		// return; a sitting pet also drops its target.
		if (friends.k9_6714() || friends.isUsingSkill() || friends.func_70608_bn() || friends.getOwnerRequest() <= 0)
			return false;

		owner = friends.getOwner();

		if (owner == null || !owner.func_70089_S())
			return false;

		if (friends.isSitting())
		{
			friends.setTargetDirectly(null);
			return false;
		}

		double DSq = ModUtil.distanceSquared(friends, owner);

		// With getOwnerRequest at 4 pets keep within squared distance 2.5, about 1.6 blocks, whatever the
		// set distance.
		if (friends.getOwnerRequest() == 4 && DSq > 2.5D) return true;

		if (DSq > this.maxDistanceSq) return true;

		return false;
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void startExecuting()
	{
		// Water path cost is set to 0 while returning, so the pet may swim; resetTask puts the
		// saved cost back.
		this.savedWaterCost = friends.func_184643_a(PathNodeType.WATER);
		friends.func_184644_a(PathNodeType.WATER, 0.0F);
	}

	/**
	 * Updates the task
	 */
	@Override
	public void updateTask()
	{
		friends.func_70671_ap().func_75651_a(owner, 8.0F, 8.0F);
		KemonoNavigator navigator = friends.getKemonoNavigator();
		// Each tick pushes the teleport delay back to 20000.
		friends.setPathSearchBudget(20000);
		BlockPos pos = friends.getFollowDestination(owner);
		navigator.tryMoveTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), this.moveSpeed);
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean shouldContinueExecuting()
	{
		return canTeleport();
	}

	/**
	 * Resets the task
	 */
	@Override
	public void resetTask()
	{
		friends.func_184644_a(PathNodeType.WATER, this.savedWaterCost);
	}
}
