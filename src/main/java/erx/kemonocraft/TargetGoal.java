/*
 * Base for goals that keep a chosen target. shouldContinueExecuting drops the target when the mob
 * fails k9_6536, when the target is dead, null or in another world, beyond follow range, invalid,
 * matched by func_184191_r, or unseen for too long. isSuitableTarget applies the same distance,
 * validity and func_184191_r tests, plus an optional sight test, when a subclass picks a target.
 * The follow range is read once in the constructor and squared, so later changes to the attribute
 * are not seen.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public abstract class TargetGoal extends BaseGoal {

    protected KemonoEntity mob;
    /**
     * Ticks the target may stay unseen before shouldContinueExecuting gives up. It defaults to 60,
     * and subclasses may raise it.
     */
    protected int timeout;
    protected double targetDistanceSq;
    protected boolean checkSight;
    /**
     * Counts consecutive ticks without sight; it resets in startExecuting and whenever the target
     * is seen.
     */
    private int unseenTicks;

    public TargetGoal(KemonoEntity mob, boolean checkSight) {
        this.mob = mob;
        this.timeout = 60;
        this.checkSight = checkSight;
        ModifiableAttributeInstance attr = this.mob.func_110148_a(Attributes.field_233819_b_);
        // follow range, squared for distance comparisons
        this.targetDistanceSq = attr == null ? 16.0D : attr.func_111126_e();
        // For example, a range of 16 gives 256.
        this.targetDistanceSq *= targetDistanceSq;
    }

    @Override
    public boolean shouldContinueExecuting() {
        if (!this.mob.k9_6536()) return false;

        Entity target = this.getTarget();
        if (ModUtil.isDeadOrNull(target)) return false;

        if (!ModUtil.isSameWorld(this.mob, target)) return false;

        if (this.mob.func_70068_e(target) > this.targetDistanceSq) return false;

        // Tamables use their own target filter; others use the general check; either may be
        // overridden by isEntityAlive.
        if (this.mob instanceof FriendsEntity) {
            // The target is dropped only when both tests fail, so a target passing isEntityAlive
            // is kept even if isValidAttackTarget rejects it.
            if (!((FriendsEntity) this.mob).isValidAttackTarget(target) && !ModUtil.isEntityAlive(target)) return false;
        } else if (!ModUtil.isHostileTarget(target) && !ModUtil.isEntityAlive(target)) return false;

        if (this.mob.func_184191_r(target)) return false;

        if (this.checkSight) {
            // With timeout 60, the goal ends on the 61st consecutive unseen tick.
            if (this.mob.func_70635_at().func_75522_a(target)) this.unseenTicks = 0;
            else if (++this.unseenTicks > this.timeout) return false;
        }

        return true;
    }

    @Override
    public void startExecuting() {
        this.unseenTicks = 0;
    }

    @Override
    public void resetTask() {
        // Clears both target fields, so neither stays set after the goal stops.
        this.mob.setTargetDirectly(null);
        this.mob.setCurrentTarget(null);
    }

    protected boolean isSuitableTarget(MobEntity attacker, LivingEntity target, boolean checkSight) {
        // A null mob skips the k9_6536 test and then falls through to the general hostile check
        // below.
        if (mob != null && !mob.k9_6536()) return false;
        // Distance is measured from the attacker passed in, while validity depends on this.mob. A
        // null target, the attacker itself, or a target beyond range is rejected; a distance
        // exactly equal to targetDistanceSq still passes.
        if (target != null && target != attacker && !(attacker.func_70068_e(target) > this.targetDistanceSq)) {
            if (this.mob instanceof FriendsEntity) {
                if (!((FriendsEntity) this.mob).isValidAttackTarget(target) && !ModUtil.isEntityAlive(target)) return false;
            } else if (!ModUtil.isHostileTarget(target) && !ModUtil.isEntityAlive(target)) return false;

            if (attacker.func_184191_r(target)) return false;

            // When checkSight is false, the sight test is skipped.
            return !checkSight || attacker.func_70635_at().func_75522_a(target);
        }
        return false;
    }

    protected boolean isSuitableTarget(LivingEntity target) {
        return this.isSuitableTarget(this.mob, target, this.checkSight);
    }

    protected Entity getTarget() {
        return mob.getCurrentTarget();
    }
}
