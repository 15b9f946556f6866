/*
 * Picks an attack target for a FriendsEntity from its getTargetCandidates list and hands it over
 * through setTargetDirectly. shouldExecute first requires the class filter flag, an owner cache
 * and a non-empty candidate list, then decides whether the current target should be replaced. It
 * then runs a first pass over the candidates and, if that finds nothing and k8_6717 is true, a
 * looser fallback pass that takes the nearest candidate passing its checks. targetClasses, when
 * set, narrows which non-excluded candidates qualify.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public final class FriendTargetGoal extends TargetGoal {
    private FriendsEntity friends;
    /**
     * Only LivingEntity subclasses are kept; null means no narrowing and selects the unfiltered
     * search branch.
     */
    private List<Class> targetClasses;
    /**
     * Gates shouldExecute entirely. It stays false when the single-class constructor gets a class
     * that is not a LivingEntity, or when the list constructor gets no such class.
     */
    private boolean hasClassFilter = false;

    public FriendTargetGoal(FriendsEntity fs, Class cls, boolean see) {
        super(fs, see);
        friends = fs;
        checkSight = see;
        setMutexBits(1);
        if (LivingEntity.class.isAssignableFrom(cls)) {
            targetClasses = new ArrayList();
            targetClasses.add(cls);
            hasClassFilter = true;
        }
    }

    public FriendTargetGoal(FriendsEntity ety, boolean see) {
        super(ety, see);
        friends = ety;
        checkSight = see;
        setMutexBits(1);
        // The flag is set while targetClasses stays null, so this goal always takes the unfiltered
        // search branch.
        hasClassFilter = true;
    }

    public FriendTargetGoal(FriendsEntity ety, List<Class> clsList, boolean see) {
        super(ety, see);
        friends = ety;
        checkSight = see;

        setMutexBits(1);

        if (clsList != null && !clsList.isEmpty()) {
            for (Class cls : clsList) {
                if (LivingEntity.class.isAssignableFrom(cls)) {
                    if (targetClasses == null) {
                        targetClasses = new ArrayList();
                        hasClassFilter = true;
                    }
                    targetClasses.add(cls);
                }
            }
        }
    }

    @Override
    public boolean shouldExecute() {

        if (!hasClassFilter)
            return false;

        if (!friends.hasOwnerCache())
            return false;

        if (friends.getTargetCandidates().isEmpty())
            return false;

        // found ends true only when the current target passes isHostileTarget, or when
        // isExcludedByOwner is false for it and isDeadOrNull holds; otherwise the current target
        // is kept and no search runs.
        boolean found = false;

        Entity target = friends.getCurrentTarget();
        if (ModUtil.isHostileTarget(target)) {
            found = true;
        } else if (friends.isExcludedByOwner(target)) {
            if (ModUtil.isHostileTarget(target)) {
                found = true;
            }
        } else {
            if (ModUtil.isDeadOrNull(target)) {
                found = true;
            }
        }

        if (!found)
            return false;

        // k8_6717 decides whether the fallback pass may run after an empty first pass.
        boolean called = friends.k8_6717();
        List<Entity> list = friends.getTargetCandidates();
        target = null;
        // d0 holds the best squared distance so far. Candidates at or beyond it are skipped, so of
        // two equally near candidates the one with the higher list index wins.
        double d0 = Double.MAX_VALUE;

        //Main search
        if (targetClasses == null) {

            for (int i = list.size() - 1; i >= 0; i--) {
                Entity candidate = list.get(i);

                if (candidate == null)
                    continue;
                double distSq = ModUtil.distanceSquared(friends, candidate);
                // targetDistanceSq comes from TargetGoal and bounds only the first passes; the
                // fallback passes ignore it.
                if (distSq > targetDistanceSq || distSq >= d0)
                    continue;

                if (!friends.isExcludedByOwner(candidate) && ModUtil.isDeadOrNull(candidate))
                    continue;

                // By precedence this is (1-in-100 roll && distSq < 16) || isOwnerLastHit. A
                // candidate the owner last hit is taken anywhere within targetDistanceSq, while
                // others need a lucky roll within 4 blocks.
                if (friends.field_70170_p.field_73012_v.nextInt(100) == 0 && distSq < 16D || friends.isOwnerLastHit(candidate)) {
                    d0 = distSq;
                    target = candidate;
                }
            }

            if (target == null && called) {

                d0 = Double.MAX_VALUE;
                for (int i = list.size() - 1; i >= 0; i--) {
                    Entity candidate = list.get(i);

                    if (candidate == null)
                        continue;

                    double distSq = ModUtil.distanceSquared(friends, candidate);
                    if (distSq >= d0)
                        continue;

                    //Skip away from world view, select only if in 24^2 squares
                    if (ModUtil.isDeadOrNull(candidate) || checkSight) {
                        // The 24-block and isValidAttackTarget check applies only to candidates
                        // that isDeadOrNull flags, or to all of them when checkSight is on; any
                        // other candidate is simply taken if nearest.
                        if (distSq > 24.0D * 24.0D || !friends.isValidAttackTarget(candidate)) {
                            continue;
                        }
                    }

                    d0 = distSq;
                    target = candidate;
                }
            }
        } else {
            for (int i = list.size() - 1; i >= 0; i--) {
                Entity candidate = list.get(i);

                if (candidate == null)
                    continue;

                double distSq = ModUtil.distanceSquared(friends, candidate);
                if (distSq > targetDistanceSq || distSq >= d0)
                    continue;

                if (ModUtil.isDeadOrNull(candidate))
                    continue;

                boolean b = friends.isExcludedByOwner(candidate);
                if (b) {
                    if (friends.field_70170_p.field_73012_v.nextInt(100) == 0 && distSq < 16D || friends.isOwnerLastHit(candidate)) {
                        d0 = distSq;
                        target = candidate;
                    }

                } else {
                    for (int k = targetClasses.size() - 1; k >= 0; k--) {
                        Class cls = targetClasses.get(k);

                        // Read as (isInstance && roll && distSq < 16) || isOwnerLastHit. The roll
                        // is repeated for each class in the list, and a candidate the owner last
                        // hit is taken whatever its class.
                        if (cls.isInstance(candidate) && friends.field_70170_p.field_73012_v.nextInt(100) == 0 && distSq < 16D || friends.isOwnerLastHit(candidate)) {
                            d0 = distSq;
                            target = candidate;
                        }
                    }
                }
            }

            if (target == null && called) {
                d0 = Double.MAX_VALUE;
                for (int i = list.size() - 1; i >= 0; i--) {
                    Entity candidate = list.get(i);

                    if (candidate == null)
                        continue;

                    double distSq = ModUtil.distanceSquared(friends, candidate);
                    if (distSq >= d0)
                        continue;

                    boolean b = friends.isExcludedByOwner(candidate);
                    if (!b && ModUtil.isDeadOrNull(candidate))
                        continue;

                    //Skip away from world view, select only if in 24^2 squares
                    if (b) {
                        // Excluded candidates pass outright when checkSight is off; with it on,
                        // they must be within 576 squared (24 blocks) and pass
                        // isValidAttackTarget.
                        if (!checkSight || (distSq <= 24.0D * 24.0D && friends.isValidAttackTarget(candidate))) {
                            d0 = distSq;
                            target = candidate;
                        }
                    } else {
                        for (int k = targetClasses.size() - 1; k >= 0; k--) {
                            Class cls = targetClasses.get(k);

                            // By precedence, a candidate within 576 squared that
                            // isValidAttackTarget accepts is taken whatever its class; the class
                            // test only guards the !checkSight half.
                            if (cls.isInstance(candidate) && !checkSight || (distSq <= 24.0D * 24.0D && friends.isValidAttackTarget(candidate))) {
                                d0 = distSq;
                                target = candidate;
                            }
                        }
                    }
                }
            }
        }

        if (target == null)
            return false;

        // The pick is stored on the entity; this goal keeps no reference to it.
        friends.setTargetDirectly(target);

        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        // Ends at once whenever func_70643_av returns non-null, before TargetGoal's own checks
        // run.
        if (friends.func_70643_av() != null) {
            return false;
        }

        return super.shouldContinueExecuting();
    }

}
