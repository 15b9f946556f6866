package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

/**
 * Brings a friend back to its player, by teleport, after set delays.
 */
public final class TeleportToPlayerGoal extends BaseGoal
{

	private final FriendsEntity friends;
	private LivingEntity player;
	private int timer = 0;
	private double minDistanceSq;
	private double maxDistanceSq;

	public TeleportToPlayerGoal(FriendsEntity friendsIn, double minDistance,
			double maxDistance)
	{
		this.friends = friendsIn;
		// Stored squared so they compare directly with squared distances.
		this.minDistanceSq = minDistance * minDistance;
		this.maxDistanceSq = maxDistance * maxDistance;
	}

	/**
	 * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
	 * method as well.
	 */
	@Override
	public boolean shouldExecute()
	{
		if(!this.friends.k9_6714() && this.friends.isFollowingOwner()
				&& !this.friends.isUsingSkill())
		{
			this.player = this.friends.getOwnerPlayer();

			if(this.player instanceof PlayerEntity && !this.player.field_70128_L
					&& !((PlayerEntity) this.player).func_175149_v())
			{
				// different world, always worth following
				if(this.friends.field_70170_p != this.player.field_70170_p)
					return true;
				// The pathStuck flag alone is reason to act.
				if(this.friends.getPathHelper().pathStuck) return true;
				// too far
				if(ModUtil.distanceSquared(this.friends,
						this.player) > minDistanceSq) return true;
			}
		}

		return false;
	}

	/**
	 * Returns whether an in-progress goal should continue executing
	 */
	@Override
	public boolean shouldContinueExecuting()
	{
		return this.shouldExecute();
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void startExecuting()
	{
		this.timer = 0;
	}

	/**
	 * Reset the task's internal state.
	 */
	@Override
	public void resetTask()
	{
	}

	/**
	 * Keep ticking a continuous task that has already been started
	 */
	@Override
	public void updateTask()
	{
		this.timer++;
		// Acts only on every 5th tick.
		if(this.timer % 5 != 0) return;

		if(this.friends.field_70170_p != this.player.field_70170_p)
		{
			// In a different world it teleports once 100 ticks have passed.
			if(this.timer >= 100)
			{
				this.teleportToPlayer();
			}
		}
		else if(this.timer >= 300)
		{
			this.teleportToPlayer();
		}
		else if(this.timer >= 40)
		{
			if(this.friends.getPathHelper().pathStuck
					|| this.friends.func_70068_e(this.player) > this.maxDistanceSq
					|| !ModUtil.isEntityAlive(this.friends.getCurrentTarget()))
			{
				this.teleportToPlayer();
			}
		}
	}

	private void teleportToPlayer()
	{
		// Aims at the player's own position and passes 2 and 4 to tryTeleportNear.
		this.friends.tryTeleportNear(new BlockPos.Mutable(this.player.func_226277_ct_(),
				this.player.func_226278_cu_(), this.player.func_226281_cx_()), 2, 4,
				true, this.player);
	}
}
