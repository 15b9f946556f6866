/*
 * Chases and collects item entities for a tamed entity. The cached nearbyItems list is refreshed
 * from getNearbyItems only when it yields no candidate, and findNearestItem pops the closest
 * pickable entry from it. A pickup cooldown that grows while chasing forces a switch to another
 * item.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;

public final class PickupItemGoal extends BaseGoal
{
	protected ItemEntity targetItem;
	protected FriendsEntity friends;
	protected float speed;
	protected List<ItemEntity> nearbyItems = null;
	protected int pickupTimer;
	protected int range;

	public PickupItemGoal(FriendsEntity entityFriends, float speedIn)
	{
		range = 256;
		friends = entityFriends;
		speed = speedIn;
		setMutexBits(5);
	}

	@Override
	public boolean shouldExecute()
	{
		if (friends.getPickupCooldown() > 0)
		{
			// While the cooldown is positive the goal cannot start; it drops by 1 every 20 ticks.
			if (friends.tickCount % 20 == 0)
			{
				friends.addPickupCooldown(-1);
			}
			return false;
		}
		if (friends.tickCount % 10 == 0 && !friends.isUsingSkill()
				&& !friends.isSitting() && friends.isTamed() && !friends.hasSitPosition()
				&& friends.canMoveDuringSkill() && !friends.isSleepingBelowLevel(1) && friends.getMoodLevel() != 0 && friends.getOwnerRequest() != 4 && friends.func_110143_aJ() / friends.func_110138_aP() > 0.6F)
		{
			targetItem = findNearestItem();
			if (targetItem == null)
			{
				nearbyItems = friends.getNearbyItems(12F, true);
				targetItem = findNearestItem();
			}
			if (targetItem != null)
			{
				PlayerEntity player = null;
				// Well fed and in a good mood, it starts at once; otherwise only when
				// getClosestPlayer(5F, 5) finds nobody.
				if (friends.getFood() > 7 && friends.getMoodLevel() > 7)
				{
					return true;
				}
				player = friends.getClosestPlayer(5F, 5);
				if (player == null)
				{
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void startExecuting()
	{
		friends.setSleeping(false);
		pickupTimer = 0;
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		if (friends.isUsingSkill())
		{
			return false;
		}
		// updateTask adds 1 to the cooldown every 100 ticks, so reaching 3, or the target having
		// field_70128_L set, switches to the next cached item and resets the cooldown.
		if (friends.getPickupCooldown() >= 3 || targetItem.field_70128_L)
		{
			targetItem = findNearestItem();
			if (targetItem == null)
			{
				nearbyItems = null;
				return false;
			}
			pickupTimer = 0;
			friends.resetPickupCooldown();
		}
		// Within squared range 256 the goal continues unchecked except on every 20th tick; beyond
		// it, or on that tick, tryPickupItems decides.
		return ModUtil.distanceSquared(friends, targetItem) < range && friends.tickCount % 20 != 0 ? true : friends.tryPickupItems(targetItem);
	}

	@Override
	public void resetTask()
	{
	}

	@Override
	public void updateTask()
	{
		friends.func_70671_ap().func_75651_a(targetItem, friends.getYawTurnSpeed(),
				friends.getPitchTurnSpeed());

		if (friends.tickCount % 100 == 0)
		{
			friends.addPickupCooldown(1);
		}
		if (friends.tickCount % 20 == 0)
		{
			double dx = friends.posX - targetItem.func_226277_ct_();
			double dy = friends.posY + friends.func_70047_e() - targetItem.func_226278_cu_();
			double dz = friends.posZ - targetItem.func_226281_cx_();

			// pickupTimer counts only checks within squared distance 8 of the eye position, so the
			// swing and knockBackEntity call happen on every second such check.
			if (dx * dx + dy * dy + dz * dz < 8 && pickupTimer++ > 0)
			{
				pickupTimer = 0;
				friends.func_184609_a(Hand.MAIN_HAND);
				ModUtil.knockBackEntity(targetItem, -0.25D, dx, dz);
			}
		}

		KemonoNavigator navigator = friends.getKemonoNavigator();
		friends.setPathSearchBudget(20000);
		navigator.tryMoveTo(targetItem.func_226277_ct_(), targetItem.func_226278_cu_(), targetItem.func_226281_cx_(), speed);
	}

	protected ItemEntity findNearestItem()
	{
		ItemEntity result = null;
		if (nearbyItems != null && !nearbyItems.isEmpty())
		{
			ItemEntity best = null;
			double bestDist = Double.MAX_VALUE;
			int bestIndex = 0;
			for (int i = nearbyItems.size() - 1; i >= 0; i--)
			{
				ItemEntity candidate = nearbyItems.get(i);
				if (!candidate.field_70128_L && friends.tryPickupItems(candidate))
				{
					double dist = ModUtil.distanceSquared(friends, candidate);
					// Out-of-range entries leave the cache; bestIndex is decremented because each
					// removal lies below the current best.
					if (dist > range)
					{
						nearbyItems.remove(i);
						bestIndex--;
					}
					else if (dist <= bestDist)
					{
						bestDist = dist;
						best = candidate;
						bestIndex = i;
					}
				}
			}
			if (best != null)
			{
				result = best;
				// Removing the chosen entry makes the next call return the next-nearest.
				if (bestIndex >= 0)
				{
					nearbyItems.remove(bestIndex);
				}
			}
		}
		return result;
	}
}
