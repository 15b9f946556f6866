package erx.kemonocraft;

import net.minecraft.world.IBlockReader;

/**
 * The safe-spot test of a fleeing mob (FleeGoal), built from the mob for one search
 * (read by ModUtil.isSafe): the blocks it reads and the room it needs above a spot.
 */
public final class NavFilter {

    final IBlockReader reader;
    // whole blocks of room the mob needs above the spot, at least 1
    final int height;

    NavFilter(KemonoEntity mob) {
        this.reader = ModUtil.getRegion(mob, mob.field_70170_p);
        // Height rounds up to whole blocks: a 1.8-tall mob needs 2, and a 0.4-tall one still needs
        // 1.
        this.height = Math.max(1, (int) Math.ceil(mob.entityHeight));
    }
}
