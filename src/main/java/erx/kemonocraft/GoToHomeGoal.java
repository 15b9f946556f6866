/*
 * Walks a tamed friend to a random spot around the position its owner's cache reports, once the
 * friend is already within 8 blocks of that position. The check runs every fifth tick, and only
 * while the friend is idle, has no target and shares the owner's world. The move is issued once at
 * start, and the goal lasts while a path exists.
 */
package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;

public final class GoToHomeGoal extends BaseGoal {
    private FriendsEntity friends;
    private double speed;
    private double targetX = 0D;
    private double targetY = 0D;
    private double targetZ = 0D;

    public GoToHomeGoal(FriendsEntity p_fs, double p_sd) {
        this.friends = p_fs;
        this.speed = p_sd;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        // The guards run in order, so each null check protects the next step down the cache chain;
        // the world comparison is by identity.
        if (friends.tickCount % 5 == 0 && friends.isTamed() && friends.getKemonoNavigator().hasNoPath() && friends.getCurrentTarget() == null && friends.cache != null && friends.cache.ownerCache != null && friends.cache.ownerCache.player != null && friends.cache.ownerCache.player.field_70170_p == friends.field_70170_p) {
            BlockPos t = friends.cache.ownerCache.getActiveTargetPos();
            // Squared comparison: a distance of 7 (49) passes, but 8 (64) does not; a spot within
            // 10 of it is then picked through ModUtil.randomSpotNear.
            if (t != null && ModUtil.distanceSquared(friends, t) < 8D * 8D) {
                t = ModUtil.randomSpotNear(t, friends, 10D);
                this.targetX = t.func_177958_n();
                this.targetY = t.func_177956_o();
                this.targetZ = t.func_177952_p();
                return true;
            }
        }
        return false;
    }

    @Override
    public void startExecuting() {
        // Clears sleeping, then sends a single path request to the coordinates stored by
        // shouldExecute.
        this.friends.setSleeping(false);
        friends.getKemonoNavigator().tryMoveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean shouldContinueExecuting() {
        // Ends as soon as the navigator has no path, whether the friend arrived or the path was
        // lost.
        return !friends.getKemonoNavigator().hasNoPath();
    }
}
