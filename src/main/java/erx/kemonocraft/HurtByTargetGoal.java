/*
 * A target goal that turns the mob on whatever func_70643_av reports and, when alertOthers is set,
 * hands that entity to nearby BaseCellienEntity mobs that have no target. It runs whenever
 * func_70643_av is non-null, sets both target fields on start, and clears both on reset.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.LivingEntity;

public final class HurtByTargetGoal extends TargetGoal {

    protected boolean alertOthers;
    protected BaseCellienEntity mob;

    public HurtByTargetGoal(BaseCellienEntity mob, boolean flag) {
        super(mob, true);
        this.mob = mob;
        this.alertOthers = flag;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        return this.mob.func_70643_av() != null;
    }

    @Override
    public void startExecuting() {
        LivingEntity revenge = mob.func_70643_av();
        mob.func_70624_b(revenge);
        this.mob.setCurrentTarget(revenge);
        // Allows 300 unseen ticks, instead of the default 60, before the sight check in
        // TargetGoal.shouldContinueExecuting drops the target.
        this.timeout = 300;
        if (this.alertOthers) this.alertSimilar(revenge);
        super.startExecuting();
    }

    protected void alertSimilar(LivingEntity target) {
        double range = 30.0D;
        // Searches a box grown by 30 on each side around the target, not around this mob; only
        // mobs whose getCurrentTarget is null receive the entity.
        List<BaseCellienEntity> nearby = ModUtil.getEntitiesWithinAABB(this.mob, BaseCellienEntity.class, this.mob.field_70170_p, target.func_174813_aQ().func_186662_g(range), null);
        for (int i = nearby.size() - 1; i >= 0; --i) {
            BaseCellienEntity others = nearby.get(i);
            if (others.getCurrentTarget() == null) {
                others.func_70624_b(target);
            }
        }
    }

    @Override
    public void resetTask() {
        this.mob.func_70624_b(null);
        this.mob.setCurrentTarget(null);
    }
}
