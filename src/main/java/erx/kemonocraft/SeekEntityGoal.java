/*
 * Walks a FriendsEntity toward the nearest living entity of targetClass in a box around it.
 * shouldExecute picks a candidate no farther than getFollowRange and not already within range.
 * updateTask requests a path only when the navigator has none. shouldContinueExecuting runs until
 * the target is dead or closer than sqrt 2 blocks, and stops navigation in that close case.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public final class SeekEntityGoal extends BaseGoal {
    private FriendsEntity friends;
    private LivingEntity target;
    private final Class<? extends LivingEntity> targetClass;
    double speed, rangeSq, searchRange;
    public SeekEntityGoal(FriendsEntity friends, Class<? extends LivingEntity> targetClass, double speed, double range, double maxRange) {
        this.friends = friends;
        this.speed = speed;
        // Compared against squared distances: a range of 3 stores 9.
        rangeSq = range * range;
        searchRange = maxRange;
        this.targetClass = targetClass;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        // Searches only every 50 ticks, and not while it has an attack target, while getPickupCooldown
        // counts down, while alert or commanded.
        if (friends.tickCount % 50 != 0 || friends.func_70608_bn() || friends.getCurrentTarget() != null || friends.getPickupCooldown() > 0 || friends.hasAlertSkill() || friends.hasOwnerCache())
            return false;
        // The box grows by searchRange horizontally and by half of it vertically: 16 gives 16, 8,
        // 16.
        List<LivingEntity> list = ModUtil.getEntitiesWithinAABB(friends, targetClass, friends.field_70170_p, friends.func_174813_aQ().func_72314_b(searchRange, searchRange / 2, searchRange),null);
        LivingEntity best = null;
        double bestDistSq = Double.MAX_VALUE;
        for (int i = list.size() - 1; i >= 0; i--) {
            LivingEntity candidate = list.get(i);
            // Skips candidates for which func_70089_S is false and mobs for which func_175446_cd
            // is true.
            if (!candidate.func_70089_S() || (candidate instanceof MobEntity && ((MobEntity) candidate).func_175446_cd()))
                continue;

            //An untamed friend ignores tamed companions
            boolean tamed = friends.isTamed();
            if (candidate instanceof FriendsEntity && !tamed && tamed != ((FriendsEntity) candidate).isTamed())
                continue;

            double distSq = ModUtil.distanceSquared(friends, candidate);
            // The <= test with a backward loop means ties go to the candidate with the lowest list
            // index.
            if (distSq <= bestDistSq) {
                bestDistSq = distSq;
                best = candidate;
            }
        }

        // Targets already within range or beyond the follow range are not sought.
        if (best == null || bestDistSq < rangeSq || bestDistSq > friends.getFollowRange() * friends.getFollowRange())
            return false;

        // With rangeSq 9 and a follow range of 16, squared distances from 9 to 256 are accepted.
        target = best;
        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        if (ModUtil.isDeadOrNull(target))
            return false;

        double sq = ModUtil.distanceSquared(friends, target);
        // Seeking continues while beyond range, and inside range it still continues until the
        // squared distance drops below 2.
        if (sq > rangeSq)
            return true;
        else if (sq < 2) {
            friends.getKemonoNavigator().stopNavigation();
            return false;
        } else
            return true;
    }

    @Override
    public void startExecuting() {
        return;
    }

    @Override
    public void resetTask() {
        // Does nothing, so a path still running when the goal ends is stopped only in the
        // close-range case above.
        return;
    }

    @Override
    public void updateTask() {
        KemonoNavigator navigator = friends.getKemonoNavigator();
        // Paths are not refreshed while one is active, so a moving target is re-tracked only after
        // the current path ends.
        if (navigator.hasNoPath())
            navigator.tryMoveTo(target, speed);
    }
}
