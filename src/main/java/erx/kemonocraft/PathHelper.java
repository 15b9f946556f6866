/*
 * Holds per-entity path settings and movement bookkeeping for a KemonoNavigator, which
 * getOrCreateNavigator builds once around this helper. startMove records the path length and start
 * position. updateMovement later reports a finished path to the entity along with the squared
 * horizontal distance to v3D. trackPosition, setFlag and tickPathCooldown share pathCooldown,
 * lastPosX, lastPosZ and flag, and shouldStop reads flag. isBlockedAbove tests for collisions
 * around the entity.
 */
package erx.kemonocraft;

import net.minecraft.pathfinding.PathType;
import net.minecraft.util.math.BlockPos;

public final class PathHelper {
    private KemonoEntity entity;
    /**
     * This is null unless the entity is a FriendsEntity, in which case the sitting check and the
     * X-movement part of the cooldown branch are skipped.
     */
    private FriendsEntity friends;
    private KemonoNavigator navigator;

    public CommonUtil.KVec v3D = null;

    public double lastX = 0.0D;
    public double lastY = 0.0D;
    public double lastZ = 0.0D;
    public double speed = 1.0D;

    public boolean canSwim;
    public boolean canOpenDoors;
    public boolean canClimb;
    public boolean pathStuck = false;

    public int pathCooldown = 0;
    public int lastPosX = 0;
    public int lastPosZ = 0;
    public boolean flag = false;

    /**
     * A scratch position that every isBlockedAbove probe overwrites; it holds nothing between
     * calls.
     */
    public BlockPos.Mutable pos = new BlockPos.Mutable(0, 0, 0);
    // path length
    public int pathLength = 0;
    protected PathType nodeType = PathType.LAND;

    public PathHelper(KemonoEntity ety, boolean b1, boolean b2, boolean b3) {
        if (ety instanceof FriendsEntity) {
            this.friends = (FriendsEntity) ety;
        }

        this.entity = ety;
        this.canSwim = b1;
        this.canOpenDoors = b2;
        this.canClimb = b3;
    }

    public PathType getNodeType() {
        PathType pType;

        switch (this.entity.navigationMode) {
        case 1:
            pType = PathType.WATER;
            break;
        case 2:
            pType = PathType.AIR;
            break;
        default:
            pType = PathType.LAND;
        }

        return pType;
    }

    public void updateNodeType() {
        // nodeType changes only when this is called, so it can lag behind navigationMode.
        this.nodeType = getNodeType();
    }

    public void startMove(PathHolder path, double x, double y,
            double z, double speed) {
        // A null path stores 0, which keeps updateMovement from reporting this run as finished.
        this.pathLength = path != null ? path.getLength() : 0;

        this.lastX = this.entity.posX;
        this.lastY = this.entity.posY;
        this.lastZ = this.entity.posZ;
    }

    public void updateMovement(KemonoNavigator navigator, PathHolder path) {
        // Nothing happens until v3D is set from outside, or while the navigator or path is
        // missing.
        if (this.v3D == null || navigator == null || path == null) {
            return;
        }

        if (!this.entity.canMoveDuringSkill()
                || (this.friends != null && this.friends.isSitting())) {
            navigator.stopNavigation();
            return;
        }

        // This fires on every call while the path stays finished and pathLength is above 0, so
        // onPathFinished can run more than once for one path.
        if (path.isPathFinished() && this.pathLength > 0) {
            // This is the squared horizontal distance from the start recorded by startMove to v3D.
            // Example: a start of (7, 0) and v3D of (10, 4) give 9 + 16 = 25.
            double x = this.v3D.kVecX - this.lastX;
            double z = this.v3D.kVecZ - this.lastZ;
            double finSqZX = x * x + z * z;

            this.flag = false;
            this.entity.onPathFinished(this.pathLength, finSqZX);
        }
    }

    public void trackPosition(double x, double z) {
        // The casts truncate toward zero, so -0.5 and 0.5 both map to column 0.
        trackPosition((int) x, (int) z);
    }

    public void trackPosition(int x, int z) {
        // While the timer (pathCooldown) runs, the stored column only changes and the timer only resets after a
        // move of more than 2 blocks on either axis.
        if (this.pathCooldown > 0) {
            // Example: with a cooldown of 30 and a last column of (5, 5), a call with (7, 5)
            // changes nothing, while (8, 5) stores the new column and sets the cooldown to 0.
            if (Math.abs(this.lastPosX - x) > 2
                    || Math.abs(this.lastPosZ - z) > 2) {
                this.lastPosX = x;
                this.lastPosZ = z;
                this.pathCooldown = 0;
            }
        } else {
            this.lastPosX = x;
            this.lastPosZ = z;
        }
    }

    public void resetTracking() {
        this.pathCooldown = 0;
        // With the cooldown at 0, the next trackPosition call takes the else branch and stores its
        // column whatever these values are.
        final int k = 999999999;

        this.lastPosX = k;
        this.lastPosZ = k;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        // 60 ticks counted down by tickPathCooldown, 1 or 3 per call.
        this.pathCooldown = 60;
    }

    public boolean shouldStop(KemonoNavigator navigator) {
        PathHolder path = navigator.getCurrentPath();
        // Only updateMovement or setFlag(false) clears flag.
        return path != null && !path.isPathFinished() && this.flag;
    }

    public void tickPathCooldown(KemonoNavigator navigator) {
        if (this.pathCooldown > 0) {
            // field_70737_aN equal to 1 ends the cooldown at once. In the next test && binds
            // tighter than ||, so any change in Z since field_70166_s takes the 3-step branch even
            // without a friend or while a path exists. A step of 3 can take the value below 0, for
            // example from 1 to -2, and every >0 check treats that as expired.
            if (this.entity.field_70737_aN == 1) {
                this.pathCooldown = 0;
            } else if (this.friends != null && navigator != null
                    && navigator.hasNoPath()
                    && this.entity.posX - this.entity.field_70169_q != 0.0D
                            || this.entity.posZ - this.entity.field_70166_s != 0.0D) {
                this.pathCooldown -= 3;
            } else {
                this.pathCooldown--;
            }
        }
    }

    // checks the four neighbouring columns at foot and head height
    public boolean isBlockedAbove() {
        // If the block at posY + func_70047_e + 1 collides, each side passes with a collision at
        // either 0.25 or 1.25 above posY. Otherwise all eight side points must collide.
        if (ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + this.entity.func_70047_e() + 1.0D, this.entity.posZ))) {
            return (ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX + 1.0D, this.entity.posY + 0.25D, this.entity.posZ)) || ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX + 1.0D, this.entity.posY + 1.25D, this.entity.posZ)))
                    && (ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX - 1.0D, this.entity.posY + 0.25D, this.entity.posZ)) || ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX - 1.0D, this.entity.posY + 1.25D, this.entity.posZ)))
                    && (ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 0.25D, this.entity.posZ + 1.0D)) || ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 1.25D, this.entity.posZ + 1.0D)))
                    && (ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 0.25D, this.entity.posZ - 1.0D)) || ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 1.25D, this.entity.posZ - 1.0D)));
        } else {
            return ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX + 1.0D, this.entity.posY + 0.25D, this.entity.posZ))
                    && ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX - 1.0D, this.entity.posY + 0.25D, this.entity.posZ))
                    && ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 0.25D, this.entity.posZ + 1.0D))
                    && ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 0.25D, this.entity.posZ - 1.0D))
                    && ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX + 1.0D, this.entity.posY + 1.25D, this.entity.posZ))
                    && ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX - 1.0D, this.entity.posY + 1.25D, this.entity.posZ))
                    && ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 1.25D, this.entity.posZ + 1.0D))
                    && ModUtil.hasCollisionAt(this.entity, this.pos.func_189532_c(this.entity.posX, this.entity.posY + 1.25D, this.entity.posZ - 1.0D));
        }
    }

    public KemonoNavigator getOrCreateNavigator() {
        if (this.navigator == null) {
            // The navigator is created once and kept. It receives this helper, so the two refer to
            // each other.
            this.navigator = new KemonoNavigator(this.entity,
                    this.entity.field_70170_p, this);
        }

        return this.navigator;
    }
}
