/*
 * Moves a FriendsEntity toward its owner. shouldExecute runs every checkInterval ticks and stores
 * the owner in target once it is farther than minDistSq. startExecuting wakes the entity and makes
 * water free to path through. updateTask then re-issues a path to getFollowDestination every tick,
 * and resetTask stops navigation and restores the saved water cost.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;

public final class FollowOwnerGoal extends BaseGoal {
    private final FriendsEntity friends;
    private LivingEntity target;
    private final double followSpeed;
    /**
     * Stored squared, because the constructor squares its argument: passing 12 stores 144.
     */
    private double maxDistSq;
    /**
     * Stored as passed and compared directly with squared distances, so passing 4 means 2 blocks.
     */
    private double minDistSq;
    private float waterCost;
    private int checkInterval;

    public FollowOwnerGoal(FriendsEntity friends, double followSpeed, double minDistSq, double maxDistSq) {
        this(friends, 5, followSpeed, minDistSq, maxDistSq);
    }

    public FollowOwnerGoal(FriendsEntity friends, int checkInterval, double followSpeed, double minDistSq, double maxDistSq) {
        this.friends = friends;
        this.followSpeed = followSpeed;
        this.minDistSq = minDistSq;
        this.maxDistSq = (maxDistSq * maxDistSq);
        this.checkInterval = checkInterval;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        if (!friends.func_70608_bn() && !friends.func_110167_bD() && friends.tickCount % checkInterval == 0 && friends.isHungry() && !friends.isSleepingBelowLevel(1) && friends.isFollowingOwner() && !friends.func_184207_aI() &&!friends.isSitting()) {
            LivingEntity owner = friends.getOwner();
            if(owner != null && ((!(owner instanceof PlayerEntity))||!((PlayerEntity) owner).func_175149_v())) {
                if(ModUtil.distanceSquared(friends, owner) < minDistSq){
                    return false;
                }
                target = owner;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean shouldContinueExecuting(){
        // By operator precedence this is (the awake and standing checks && dist > minDistSq) ||
        // dist > maxDistSq. Beyond maxDistSq the goal keeps running even while sitting: with
        // minDistSq 4 and maxDistSq 144, a squared distance of 200 continues regardless.
        return !friends.func_70608_bn() && !friends.isSitting() && !friends.func_184207_aI() && ModUtil.distanceSquared(friends, target)> minDistSq || ModUtil.distanceSquared(friends, target) > maxDistSq;
    }

    @Override
    public void startExecuting(){
        friends.applySitting(false);
        friends.setSleeping(false);
        // The water cost is saved before it is zeroed so that resetTask can put it back.
        waterCost = friends.func_184643_a(PathNodeType.WATER);
        friends.func_184644_a(PathNodeType.WATER, 0);
    }

    @Override
    public void resetTask(){
        friends.getKemonoNavigator().stopNavigation();
        friends.func_184644_a(PathNodeType.WATER, waterCost);
    }

    @Override
    public void updateTask() {
        friends.field_70143_R = 0;
        KemonoNavigator navigator = friends.getKemonoNavigator();
        friends.setPathSearchBudget(20000);
        // Full followSpeed past maxDistSq, otherwise 70% of it: a followSpeed of 1.0 gives 0.7
        // when nearer.
        double spd = ModUtil.distanceSquared(friends,target) > maxDistSq ? followSpeed : followSpeed*0.7;
        BlockPos pos  = friends.getFollowDestination(target);
        navigator.tryMoveTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), spd);
    }
}
