/*
 * Adopts the value of func_70643_av as the attack target and can pass it to nearby FriendsEntity
 * instances that share the same tamed state.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public final class TargetSharingGoal extends TargetGoal
{
	private FriendsEntity friends;
	protected boolean alertPack;

	public TargetSharingGoal(FriendsEntity entity, boolean flag)
	{
		super(entity, true);
		friends = entity;
		alertPack = flag;
		setMutexBits(1);
	}

	@Override
	public boolean shouldExecute()
	{
		LivingEntity target = friends.func_70643_av();
		return target != null && !ModUtil.isDeadOrNull(target);
	}

	@Override
	public void startExecuting()
	{
		LivingEntity target = friends.func_70643_av();
		friends.setTargetDirectly(target);
		timeout = 300;
		if (alertPack)
		{
			shareTarget(target);
		}
		super.startExecuting();
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		// Every 200th tick ends the goal regardless of the base class's checks.
		if (friends.tickCount % 200 == 0)
		{
			return false;
		}
		return super.shouldContinueExecuting();
	}

	@Override
	protected Entity getTarget()
	{
		return mob.func_70643_av();
	}

	protected void shareTarget(LivingEntity target)
	{
		List<FriendsEntity> list = ModUtil.getEntitiesWithinAABB(friends, FriendsEntity.class, friends.field_70170_p, friends.func_174813_aQ().func_186662_g(30.0D), null);
		if (!list.isEmpty())
		{
			boolean tamed = friends.isTamed();
			for (int i = list.size() - 1; i >= 0; i--)
			{
				Entity entity = list.get(i);
				if (!(entity instanceof FriendsEntity)) continue;
				FriendsEntity p_others = (FriendsEntity) entity;
				// Only entities without a func_70638_az value and with this entity's tamed state
				// receive the target, so existing targets are not overwritten.
				if (p_others.func_70638_az() == null && p_others.isTamed() == tamed)
				{
					p_others.setTargetDirectly(target);
				}
			}

		}
	}
}
