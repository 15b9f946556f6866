/*
 * A flee goal for a FriendsEntity. Every fifth tick while the mob is idle, or at once when
 * avoidAttacker is set and the mob has a revenge target, it picks a target point. It flees only
 * when the mob is burning (with avoidFire), was hit from afar, or has that target. For burning
 * mobs it searches nearby blocks for the closest spot ModUtil.isSafe accepts; otherwise, or when
 * none is found, it picks a random point within 8. Starting sets the panic level and moves there;
 * the goal runs until the path is gone.
 */
package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

public final class FleeGoal extends BaseGoal
{
    private FriendsEntity mob;
    private boolean avoidAttacker;
    private boolean avoidFire;
    private double speed;
    private double targetX = 0.0;
    private double targetY = 0.0;
    private double targetZ = 0.0;
    private NavFilter filter;

    public FleeGoal(FriendsEntity p_fs, double p_sd, boolean b1, boolean b2)
    {
        mob = p_fs;
        avoidAttacker = b1;
        avoidFire = b2;
        speed = p_sd;
        // Mutex bit 1, presumably the movement slot, keeps this goal from running together with
        // other goals that use the same bit.
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute()
    {
        // The periodic branch needs tick count divisible by 5, a stuck counter under 2 or a stuck
        // state other than 2, no current path and no revenge target. The second branch skips all
        // of these when avoidAttacker is set and a target exists.
        if ((mob.tickCount % 5 == 0 && (mob.stuckCounter < 2 || mob.getStuckState() != 2)
            && mob.getKemonoNavigator().hasNoPath() && mob.func_70643_av() == null) ||
            (avoidAttacker && mob.func_70643_av() != null))
        {
            boolean flag = avoidFire && mob.func_70027_ad();
            if (flag || mob.wasHitFromAfar() || (avoidAttacker && mob.func_70643_av() != null))
            {
                // The filter is built before findFleePos, which reads it through ModUtil.isSafe.
                filter = new NavFilter(mob);
                BlockPos pos = null;
                if (flag)
                {
                    // Searches a 12-wide, 6-tall box around the mob.
                    pos = findFleePos(12, 6);
                }
                if (pos == null)
                {
                    pos = ModUtil.getRandomPosNear(mob, 8);
                }

                // Adding 0.5 aims at the block centre on X and Z; Y stays at the block's base.
                targetX = pos.func_177958_n() + 0.5;
                targetY = pos.func_177956_o();
                targetZ = pos.func_177952_p() + 0.5;
                return true;
            }
        }
        return false;
    }

    @Override
    public void startExecuting()
    {
        // Panic level 3 normally and 0 at or below 60% health, e.g. 12 of 20 health (0.6) gives 0.
        int i = 3;
        if (mob.getHealthFraction() <= 0.6F)
        {
            i = 0;
        }

        mob.setPanicLevel(i);
        mob.setRunning(false);
        mob.getKemonoNavigator().tryMoveTo(targetX, targetY, targetZ, speed);
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        return !mob.getKemonoNavigator().hasNoPath();
    }

    private BlockPos findFleePos(int hRange, int vRange)
    {
        // The box is centred on the mob: with hRange 12 and vRange 6 it covers x-6..x+6, y-3..y+3
        // and z-6..z+6, which is 13*7*13 = 1183 positions.
        int x1 = (int)mob.posX - hRange / 2;
        int y1 = (int)mob.posY - vRange / 2;
        int z1 = (int)mob.posZ - hRange / 2;

        double sq1 = Double.MAX_VALUE;
        BlockPos.Mutable pos = new BlockPos.Mutable();
        BlockPos.Mutable mPos = new BlockPos.Mutable();
        boolean flag = false;
        double sq2;

        for (int x = hRange; x >= 0; --x)
        {
            for (int y = vRange; y >= 0; --y)
            {
                for (int z = hRange; z >= 0; --z)
                {
                    mPos.func_181079_c(x1 + x, y1 + y, z1 + z);

                    if (ModUtil.isSafe(filter, mPos))
                    {
                        sq2 = ModUtil.distanceSquared(mob, mPos);
                        // Because the test is <=, a later-visited spot wins ties; the loops count
                        // down, so ties go to lower coordinates.
                        if (sq2 <= sq1)
                        {
                            flag = true;
                            sq1 = sq2;
                            pos.func_181079_c(x1 + x, y1 + y, z1 + z);
                        }
                    }
                }
            }
        }

        if (flag)
        {
            return pos;
        }

        // Null means no safe spot was found, and shouldExecute then falls back to a random
        // position.
        return null;
    }
}
