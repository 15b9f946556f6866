/*
 * Picks a wander destination and starts the friend walking there. shouldExecute does all the work
 * itself and always returns false, so the goal never runs as a task. Tamed friends may head for
 * their sit spot, near the owner or near homePos; untamed ones roam near themselves.
 */
package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

public final class FriendWanderGoal extends BaseGoal
{
	private FriendsEntity friends;
	private double speed;
	private int chance;

	public FriendWanderGoal(FriendsEntity entity, double speedIn)
	{
		this(entity, speedIn, 109);
	}

	public FriendWanderGoal(FriendsEntity entity, double speedIn, int chanceIn)
	{

		friends = entity;
		speed = speedIn;
		chance = chanceIn++;
		setMutexBits(1);
	}

	@Override
	public boolean shouldExecute()
	{
		// The random test passes one time in chance, and only on every third tick, so the default
		// of 109 gives about one attempt per 327 ticks. chance must be positive for nextInt.
		if (friends.tickCount % 3 != 0 || friends.func_70654_ax() >= 100 || friends.field_70170_p.field_73012_v.nextInt(chance) != 0 || friends.func_70608_bn() || friends.func_184207_aI() || !friends.canMoveDuringSkill())
		{
			return false;
		}
		KemonoNavigator navigator = friends.getKemonoNavigator();
		if (navigator.hasNoPath())
		{
			boolean tame = friends.isTamed();
			BlockPos pos = null;
			if (tame && friends.getOwnerRequest() <= 0 && friends.hasSitPosition())
			{
				// sitTimer drops by one on each passing check. While it lasts, the friend walks to
				// sitPos, and within 2 blocks (squared distance 4) it takes the seat instead of
				// moving.
				if (friends.sitGoal.sitTimer-- > 0)
				{
					pos = friends.sitGoal.sitPos;
					if (ModUtil.distanceSquared(friends, pos) < 4)
					{
						friends.setSitPosition(true);
						return false;
					}
				}
				else
				{
					friends.sitGoal.setPos(friends, false);
				}
			}
			if (pos == null)
			{
				BlockPos home;
				// The radius is 16, except when a sit-position friend has a same-world owner; then
				// it wanders 3 blocks around the owner with the alert skill, or 8 without it.
				int i = 16;
				if (tame)
				{
					if (friends.isTamedWithSitPos())
					{
						if (friends.getSameWorldOwner() != null)
						{
							if (friends.hasAlertSkill())
							{
								i = 3;
							}
							else
							{
								i = 8;
							}
							pos = ModUtil.getRandomPosNear(friends, friends.getSameWorldOwner(), i);
						}
						else
						{
							home = friends.homePos;
							pos = ModUtil.randomSpotNear(home, friends, i);
						}
					}
					else
					{
						home = friends.homePos;
						pos = ModUtil.randomSpotNear(home, friends, i);
					}
				}
				else
				{
					pos = ModUtil.getRandomPosNear(friends, i);
				}
			}
			navigator.tryMoveTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), speed);
		}
		return false;
	}
}
