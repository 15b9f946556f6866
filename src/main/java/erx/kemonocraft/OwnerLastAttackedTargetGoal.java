/*
 * Lets a friend in an attack mode above 0 take up its owner's target. shouldExecute picks the
 * candidate and filters it, startExecuting hands it to the friend, and getTarget reads it from the
 * owner again afterward.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Targets whatever the owner last attacked, except players and the friend's current attack target.
 */
public final class OwnerLastAttackedTargetGoal extends TargetGoal {
    private FriendsEntity friends;
    private LivingEntity target;
    private LivingEntity owner;

    public OwnerLastAttackedTargetGoal(FriendsEntity p_fs) {
        super(p_fs, false);
        this.friends = p_fs;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // The goal is skipped whenever k9_6714 returns true.
        if (!friends.k9_6714()) {
            if (friends.getAttackMode() > 0) {
                this.owner = friends.getOwner();
                if(owner != null) {
                    this.target = owner.func_110144_aD();
                    // Rejects, in order, dead entities, players, and the entity already returned
                    // by the friend's func_70638_az; only then do isSuitableTarget and
                    // shouldAttack decide.
                    if(!ModUtil.isEntityAlive(this.target))
                        return false;
                    else if(this.target instanceof PlayerEntity)
                        return false;
                    else if(this.target == friends.func_70638_az())
                        return false;
                    else return this.isSuitableTarget(this.target) && friends.shouldAttack(this.target, this.owner);
                }
            }
        }
        return false;
    }

    @Override
    public void startExecuting() {
        // k7_6218 is reset before the target is set and before the parent's startExecuting runs.
        this.friends.k7_6218 = 0;
        friends.setTargetDirectly(this.target);
        super.startExecuting();
    }

    @Override
    protected Entity getTarget() {
        // Relies on owner being set by the last successful shouldExecute, and reads the owner's
        // current value rather than the stored target.
        return this.owner.func_110144_aD();
    }
}
