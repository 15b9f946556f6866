package erx.kemonocraft;

import net.minecraft.entity.Entity;

public class DefendOwnerGoal extends MobMeleeGoal {

    public DefendOwnerGoal(MobBase mob, double p_spd, double p_atk_r) {
        super(mob, p_spd, p_atk_r);
        this.speed = p_spd;
        this.attackReach = p_atk_r;
        this.setMutexBits(3);
        this.mob = mob;
    }

    @Override
    public boolean shouldExecute() {
        Entity target = this.mob.getTargetEntity();
        if (target == null)
            return false;
        // Attacks only targets classed as enemy, hostile or predator; other targets leave the goal
        // idle.
        if (EntityUtil.isEnemy(target) || EntityUtil.isHostile(target) || EntityUtil.isPredator(target)) {
            return true;
        } else
            return false;
    }

    /**
     * Runs for as long as the target stays valid, so clearing or changing the target ends it.
     */
    @Override
    public boolean shouldContinueExecuting() {
        return shouldExecute();
    }

    @Override
    public void updateTask() {
        Entity target = this.mob.getTargetEntity();
        if (target == null) {
            return;
        }

        this.mob.func_70671_ap().func_75651_a(target, 16.0F, 16.0F);
        PathNavigator nav = this.mob.getNavigator();

        boolean hasPath = nav.hasPath();

        // The mob stops within 85% of the reach if it has sight, so it stands a little inside its
        // range; otherwise it re-paths only while a path already exists.
        if (
                EntityUtil.distance(this.entity, target) < this.attackReach * 0.85
                        && this.entity.canSee(target)
                ) {
            nav.stop();
        } else if (hasPath) {
            nav.tryMoveToEntity(target, this.speed);
        }
    }
}
