package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;

public final class FollowOwnerGoal extends AiGoal {
    private final Companion friends;
    private LivingEntity target;
    private final double followSpeed;
    private double maxDistSq;
    private double minDistSq;
    private float waterCost;
    private int checkInterval;

    public FollowOwnerGoal(Companion friends, double followSpeed, double minDistSq, double maxDistSq) {
        this(friends, 5, followSpeed, minDistSq, maxDistSq);
    }

    public FollowOwnerGoal(Companion friends, int checkInterval, double followSpeed, double minDistSq, double maxDistSq) {
        this.friends = friends;
        this.followSpeed = followSpeed;
        this.minDistSq = minDistSq;
        // Only the max distance is squared here; minDistSq is used as given, so callers pass min
        // already squared and max as a plain distance.
        this.maxDistSq = (maxDistSq * maxDistSq);
        this.checkInterval = checkInterval;
        // Same mutex bits as the other movement goals, so only one of them runs at a time.
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        // Checked only on ticks that are multiples of checkInterval, 5 by default.
        if (!friends.isSleeping() && !friends.isLeashed() && friends.ticks % checkInterval == 0 && friends.isHungry() && !friends.isBusy(1) && friends.canFollowOwner() && !friends.isBeingRidden() &&!friends.isSitting()) {
            LivingEntity owner = friends.getOwner();
            // Spectator players are not followed; non-player owners always are.
            if(owner != null && ((!(owner instanceof PlayerEntity))||!((PlayerEntity) owner).func_175149_v())) {
                if(EntityHelper.getDistanceSq(friends, owner) < minDistSq){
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
        // Beyond maxDistSq the goal continues even while sleeping, sitting or ridden, because ||
        // binds looser than &&.
        return !friends.isSleeping() && !friends.isSitting() && !friends.isBeingRidden() && EntityHelper.getDistanceSq(friends, target)> minDistSq || EntityHelper.getDistanceSq(friends, target) > maxDistSq;
    }

    @Override
    public void startExecuting(){
        friends.setOrderedToSit(false);
        friends.setLying(false);
        // Water cost is saved so resetTask can restore it after the path was allowed through water
        // at cost 0.
        waterCost = friends.func_184643_a(PathNodeType.WATER);
        friends.func_184644_a(PathNodeType.WATER, 0);
    }

    @Override
    public void resetTask(){
        friends.getNavigator().stop();
        friends.func_184644_a(PathNodeType.WATER, waterCost);
    }

    @Override
    public void updateTask() {
        // Fall distance is cleared every tick while following.
        friends.field_70143_R = 0;
        Navigator navigator = friends.getNavigator();
        friends.setPathMaxDistance(20000);
        // Far beyond the max distance the full speed is used; closer in, 70% of it.
        double spd = EntityHelper.getDistanceSq(friends,target) > maxDistSq ? followSpeed : followSpeed*0.7;
        BlockPos pos  = friends.getTargetPos(target);
        navigator.moveTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), spd);
    }
}
