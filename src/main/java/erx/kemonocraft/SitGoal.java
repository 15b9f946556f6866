/*
 * Keeps a friend seated while this goal's own isSitting flag is set, and makes it stand when the
 * owner moves away or is in a fight. shouldExecute both decides whether to run and, on the
 * owner-related exits, calls applySitting to stand the friend up. startExecuting and resetTask
 * then copy the state onto the entity. setPos records where sitting began along with a 100-tick
 * timer, or clears both.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public final class SitGoal extends BaseGoal {

    private FriendsEntity friends;
    private boolean isSitting;
    public BlockPos sitPos;
    public int sitTimer = 0;

    public SitGoal(FriendsEntity tamable) {
        this.friends = tamable;
        this.isSitting = friends.isSitting();
        setPos(friends, this.isSitting);
        this.setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        // An untamed friend is refused only on ticks divisible by 10. It is also refused when
        // k9_6714 holds, when off the ground, when in liquid, or when isKeepActive holds without
        // func_70608_bn.
        if ((friends.tickCount % 10 == 0 && !friends.isTamed()) || friends.k9_6714() ||
                !friends.touchingGround || friends.isInLiquid() || (!friends.func_70608_bn() && friends.isKeepActive())) return false;

        if (friends.getOwner() != null && isSitting) {
            double distanceSq = ModUtil.distanceSquared(friends, friends.getOwner());
            // This is a squared distance, so 24 is just under 4.9 blocks. The friend stands, with
            // the second flag false, when friendship exceeds 50 and ownerRequest is positive.
            if (distanceSq > 24 && friends.getFriendshipPoints() > 50 && friends.getOwnerRequest() > 0) {
                friends.applySitting(false, false);
                return false;
            }
            // Beyond 12 blocks from the owner it stands when isFollowingOwner holds.
            if (distanceSq > 12 * 12 && friends.isFollowingOwner()) {
                friends.applySitting(false);
                return false;
            }
            // Within 32 blocks, a non-null func_70643_av on the owner makes the friend stand.
            if (distanceSq < 32 * 32 && friends.getOwner().func_70643_av() != null) {
                friends.applySitting(false, false);
                return false;
            }
        }

        return isSitting;
    }

    @Override
    public void startExecuting() {
        this.friends.setSitting(true);
    }

    @Override
    public void resetTask() {
        this.friends.setSitting(false);
    }

    public void setSitting(boolean sitting) {
        this.isSitting = sitting;
    }

    public void setPos(Entity entity, boolean sitting) {
        if (sitting) {
            // Built from the entity's three current coordinates.
            sitPos = new BlockPos.Mutable(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            sitTimer = 100;
        } else {
            sitPos = null;
            sitTimer = 0;
        }
    }

    public boolean hasSitPos() {
        return this.sitPos != null;
    }
}
