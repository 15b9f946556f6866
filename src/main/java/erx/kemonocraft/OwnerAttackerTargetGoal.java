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
        this.k4_5981(1);
    }

    @Override
    public boolean k8_5980()
    {
        LivingEntity owner = this.friends.getOwner();
        if (owner == null || this.friends.k9_6714())
        {
            return false;
        }
        else
        {
            this.target = owner.func_70643_av();

            // It reacts only to what last hurt the owner, and only when ready to attack and
            // allowed to target it.
            return this.target != null
                    && this.friends.k9_6476() > 0
                    && this.isSuitableTarget(this.target)
                    && this.friends.shouldAttack(this.target, owner);
        }
    }

    @Override
    public void k4_5983()
    {
        // The revenge timer is reset before the owner's attacker is set, so the new target starts
        // with no leftover timer.
        this.friends.k7_6218 = 0;
        this.friends.k0_6551(this.target);
        super.k4_5983();
    }
}
