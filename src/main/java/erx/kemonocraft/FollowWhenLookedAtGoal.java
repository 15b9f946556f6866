/*
 * Makes a tamed friend run to its owner when the owner looks straight at it from beyond a set
 * range, or at once when it is defending the owner. shouldExecute caches the owner, which
 * startExecuting and updateTask then rely on. startExecuting arms a 100-tick countdown that
 * shouldContinueExecuting spends.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public final class FollowWhenLookedAtGoal extends BaseGoal
{
	private FriendsEntity friends;
	private LivingEntity owner;
	private double speed;
	private double maxDistSq;
	private byte minFullness;
	// ticks left to keep following
	private int cooldown = 0;

	public FollowWhenLookedAtGoal(FriendsEntity p_fs, double p_spd, double p_sq, byte p_fsp)
	{
		this.friends = p_fs;
		this.speed = p_spd;
		this.maxDistSq = p_sq * p_sq;
		float f1 = p_fsp * 1.5F;
		if (f1 > 127.0F)
			f1 = 127.0F;
		// The food threshold is 1.5 times p_fsp, capped at 127 so it fits a byte: 10 gives 15, and
		// 100 gives 127.
		this.minFullness = (byte) (int) f1;
		this.setMutexBits(5);
	}

	@Override
	public boolean shouldExecute()
	{
		if (
				!this.friends.isTamed()
						|| this.friends.field_70737_aN != 0
						|| !this.friends.isDefendingOwner() && this.friends.func_70631_g_()
						|| this.friends.tickCount % 10 != 0
						|| !this.friends.isFollowingOwner()
						|| this.friends.isSleepingBelowLevel(2)
						|| this.friends.getCurrentTarget() != null
						|| this.friends.isUsingSkill()
						|| this.friends.isSitting()
						|| this.friends.getFood() < this.minFullness
				)
			return false;

		this.owner = this.friends.getOwner();
		if (this.owner == null)
			return false;

		double distSq;
		// A defending friend uses 2.25, a reach of 1.5 blocks, in place of maxDistSq, and skips
		// the gaze test below.
		if (this.friends.isDefendingOwner())
			distSq = 2.25;
		else
			distSq = this.maxDistSq;

		if (ModUtil.distanceSquared(this.friends, this.owner) < distSq)
			return false;

		if (this.friends.isDefendingOwner())
			return true;
		else if (this.friends.func_70685_l(this.owner))
		{
			Vector3d look = this.owner.func_70676_i(1.0F).func_72432_b();
			Vector3d offset = new Vector3d(this.friends.posX - this.owner.func_226277_ct_(), this.friends.posY + this.friends.func_70047_e() - (this.owner.func_226278_cu_() + this.owner.func_70047_e()), this.friends.posZ - this.owner.func_226281_cx_());
			double len = offset.func_72433_c();
			offset = offset.func_72432_b();
			double cos = look.func_72430_b(offset);
			// The offset runs from the owner's eyes to the friend's eyes, and the tolerance
			// shrinks with distance. At 5 blocks the cosine must exceed 0.995, about 5.7 degrees
			// off the owner's gaze; at 10 blocks it must exceed 0.9975, about 4 degrees.
			return cos > 1.0 - 0.025 / len;
		}
		return false;
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		// The post-decrement means that after startExecuting sets 100, this passes 100 checks,
		// unless the friend is hurt first.
		return this.friends.field_70737_aN == 0 && this.cooldown-- > 0;
	}

	@Override
	public void startExecuting()
	{
		this.friends.setSitting(false);
		this.cooldown = 100;
	}

	@Override
	public void resetTask()
	{
	}

	@Override
	public void updateTask()
	{
		KemonoNavigator nav = this.friends.getKemonoNavigator();
		double distSq;
		if (this.friends.isDefendingOwner())
			distSq = 2.25;
		else
			distSq = this.maxDistSq;
		if (ModUtil.distanceSquared(this.friends, this.owner) > distSq)
		{
			this.friends.setPathSearchBudget(20000);
			nav.tryMoveTo(this.owner, this.speed);
		}
		else
			nav.stopNavigation();
	}
}
