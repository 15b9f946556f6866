/*
 * Makes an idle cellien sometimes walk to a random nearby spot; shouldExecute issues the move
 * itself and always returns false, so the goal never becomes active.
 */
package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

public final class WanderGoal extends BaseGoal {
    private BaseCellienEntity mob;
    private double speed;
    private int chance;

    public WanderGoal(BaseCellienEntity c, double sd) {
        // Defaults to a 1-in-10 roll.
        this(c, sd, 10);
    }

    public WanderGoal(BaseCellienEntity c, double sd, int ch) {
        this.mob = c;
        this.speed = sd;
        this.chance = ch++;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // Checked every tenth tick when there is no path; with chance 108, as BigCellienEntity
        // uses, a move starts about once per 1080 idle ticks on average. chance must be above 0,
        // since nextInt rejects a zero or negative bound.
        if(mob.tickCount % 10 == 0 && mob.getKemonoNavigator().hasNoPath() && mob.field_70170_p.field_73012_v.nextInt(chance) == 0) {
            BlockPos t = ModUtil.getRandomPosNear(mob, 8);
            mob.getKemonoNavigator().tryMoveTo(t.func_177958_n(), t.func_177956_o(), t.func_177952_p(), this.speed);
        }
        return false;
    }
}
