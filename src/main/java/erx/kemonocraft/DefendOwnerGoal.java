/*
 * Keeps a mob engaged with its current target while that target passes any one of three ModUtil
 * checks, and moves it in or halts it each tick. shouldExecute and shouldContinueExecuting share
 * one test, so the goal ends once the target is gone or fails every check.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;

public class DefendOwnerGoal extends ChaseTargetGoal {

    /**
     * Speed, range and mob are assigned again after super. The mutex value 3 sets bits 1 and 2.
     */
    public DefendOwnerGoal(KemonoEntity mob, double p_spd, double p_atk_r) {
        super(mob, p_spd, p_atk_r);
        this.speed = p_spd;
        this.attackRange = p_atk_r;
        this.setMutexBits(3);
        this.entity = mob;
    }

    @Override
    public boolean shouldExecute() {
        // The target is read from the mob each time rather than cached, so a change of target
        // takes effect at once.
        Entity target = this.entity.getCurrentTarget();
        if (target == null)
            return false;
        if (ModUtil.isEntityAlive(target) || ModUtil.isHostileTarget(target) || ModUtil.isPlayerDamageOnly(target)) {
            return true;
        } else
            return false;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return shouldExecute();
    }

    @Override
    public void updateTask() {
        Entity target = this.entity.getCurrentTarget();
        if (target == null) {
            return;
        }

        // The look call runs every tick, whether or not the mob then moves.
        this.entity.func_70671_ap().func_75651_a(target, 16.0F, 16.0F);
        KemonoNavigator nav = this.entity.getKemonoNavigator();

        // The mob stops within 85% of the reach if it has sight, so it stands a little inside its
        // range; otherwise it re-paths toward the target.
        if (
                ModUtil.distanceSquared(this.entity, target) < this.attackRange * 0.85
                        && this.entity.func_70685_l(target)
                ) {
            nav.stopNavigation();
        } else {
            nav.tryMoveTo(target, this.speed);
        }
    }
}
