/*
 * A target goal for a FriendsEntity that takes whatever its owner's func_70643_av returns as its
 * own target. It runs only when the owner exists, k9_6714 is false, the attack mode is above zero,
 * and the suitability and shouldAttack checks pass.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;

public final class OwnerAttackerTargetGoal extends TargetGoal
{
    private FriendsEntity friends;
    private LivingEntity target;

    public OwnerAttackerTargetGoal(FriendsEntity fs)
    {
        super(fs, false);
        this.friends = fs;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute()
    {
        LivingEntity owner = this.friends.getOwner();
        if (owner == null || this.friends.k9_6714())
        {
            return false;
        }
        else
        {
            // Cached here because startExecuting reads it without repeating the checks, so
            // shouldExecute must run first.
            this.target = owner.func_70643_av();

            return this.target != null
                    && this.friends.getAttackMode() > 0
                    && this.isSuitableTarget(this.target)
                    && this.friends.shouldAttack(this.target, owner);
        }
    }

    @Override
    public void startExecuting()
    {
        // k7_6218 is cleared before the target is set and the inherited start runs.
        this.friends.k7_6218 = 0;
        this.friends.setTargetDirectly(this.target);
        super.startExecuting();
    }
}
