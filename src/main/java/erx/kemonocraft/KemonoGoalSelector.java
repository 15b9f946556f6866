/*
 * Keeps a list of goals, each with a priority number, and runs them tick by tick. doTick first
 * stops running goals that decline to continue or are now blocked, and starts idle ones that are
 * unblocked and ready. It then updates every goal still running, so a goal started this tick is
 * updated at once.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.profiler.IProfiler;

public class KemonoGoalSelector {
    public final List<PrioritizedGoal> entries = new ArrayList<>();
    private final IProfiler profiler;

    public KemonoGoalSelector(final IProfiler profiler) {
        this.profiler = profiler;
    }

    public void addGoal(final int i, final BaseGoal goal) {
        entries.add(new PrioritizedGoal(i, goal));
    }

    public void doTick() {
        int i = entries.size();
        for (int j = 0; j < i; j++) {
            PrioritizedGoal pg = entries.get(j);
            if (pg.running) {
                if (!pg.goal.shouldContinueExecuting() || !canUse(pg)) {
                    pg.running = false;
                    pg.goal.resetTask();
                }
            } else if (canUse(pg) && pg.goal.shouldExecute()) {
                pg.running = true;
                pg.goal.startExecuting();
            }
        }
        for (int j = 0; j < i; j++) {
            PrioritizedGoal pg = entries.get(j);
            if (pg.running) {
                pg.goal.updateTask();
            }
        }
    }

    /**
     * Goals with mutexBits zero or below are never blocked. Otherwise, any other running goal with
     * an equal or smaller priority number and an overlapping bit blocks this one; for example,
     * priority 3 with bits 3 is blocked by a running priority 2 with bit 1.
     */
    private boolean canUse(final PrioritizedGoal g) {
        if (g.goal.mutexBits <= 0) return true;
        int i = entries.size();
        for (int j = 0; j < i; j++) {
            PrioritizedGoal pg = entries.get(j);
            if (pg.running && g != pg && g.priority >= pg.priority && !isCompatible(g, pg)) return false;
        }
        return true;
    }

    private boolean isCompatible(final PrioritizedGoal g1, final PrioritizedGoal g2) {
        return (g1.goal.mutexBits & g2.goal.mutexBits) == 0;
    }

    public class PrioritizedGoal {
        public final BaseGoal goal;
        public final int priority;
        public boolean running;

        public PrioritizedGoal(int i, BaseGoal g) {
            priority = i;
            goal = g;
        }
    }
}
