/*
 * Walks or teleports a tamed FriendsEntity back near homePos when it has no owner to follow.
 * shouldExecute checks every 10 ticks. startExecuting then replaces pos with a random point near
 * home and starts a 100 to 199 tick timer. updateTask paths there within 32 blocks and otherwise
 * tries teleporting, and resetTask restores the water path cost saved at start.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;

public final class ReturnHomeGoal extends BaseGoal {
    private final FriendsEntity friends;
    private final double speed;
    private float waterCost;
    private int timer;
    private BlockPos pos;
    private int posX, posY, posZ;
    public ReturnHomeGoal(FriendsEntity friends, double speed) {
        this.friends = friends;
        this.speed = speed;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        if (friends.tickCount % 10 == 0 && !friends.func_70608_bn() && friends.isTamed() && friends.getPickupCooldown() == 0 && !friends.func_184207_aI() && !friends.isSitting() && !friends.k8_6717()) {
            LivingEntity entity = friends.getOwner();
            // Proceeds when there is no owner, when not following, or when func_175149_v is true
            // for the owner.
            if (entity == null || !friends.isFollowingOwner() || ((PlayerEntity) entity).func_175149_v()) {
                pos = friends.homePos;
                // Requires homePos above y 0 and more than 24 blocks away (576 squared).
                if (pos.func_177956_o() > 0 && ModUtil.distanceSquared(friends, pos) > 24.0F * 24.0F)
                    return true;
            }
        }

        return false;

    }

    @Override
    public boolean shouldContinueExecuting() {
        // Arrival means within 4 blocks (16 squared) of the randomized point, not of homePos
        // itself.
        if (ModUtil.distanceSquared(friends, pos) < 16.0D) {
            return false;
        } else {
            return !friends.isSitting() && !friends.func_184207_aI() && timer > 0;
        }
    }

    @Override
    public void startExecuting() {
        waterCost = friends.func_184643_a(PathNodeType.WATER);
        friends.func_184644_a(PathNodeType.WATER, 0.0F);
        // Offsets are nextInt(16) - 8, from -8 to 7, so a home x of 100 gives 92 to 107. pos is
        // overwritten here, and shouldExecute reloads it from homePos next time.
        posX = pos.func_177958_n() + (friends.field_70170_p.field_73012_v.nextInt(16) - 8);
        posY = pos.func_177956_o();
        posZ = pos.func_177952_p() + (friends.field_70170_p.field_73012_v.nextInt(16) - 8);
        pos = new BlockPos(posX, posY, posZ);
        // Counted down in updateTask; shouldContinueExecuting ends the goal once it reaches 0.
        timer = 100 + friends.func_70681_au().nextInt(100);
    }

    @Override
    public void resetTask() {
        friends.func_184644_a(PathNodeType.WATER, waterCost);
    }

    @Override
    public void updateTask() {
        --timer;
        friends.field_70143_R = 0;
        // 1024 squared is 32 blocks; beyond that, a teleport is tried once every 20 ticks instead
        // of pathing.
        if (ModUtil.distanceSquared(friends, pos) < 1024.0D) {
            friends.getKemonoNavigator().tryMoveTo(posX, posY, posZ, speed);
        } else if (friends.tickCount % 20 == 0) {
            if (!friends.tryTeleportNear(pos, 1, 6, false, null) && friends.posY < 1) {
                // Fallen below the world: lift back up to y=64 at the current column
                BlockPos newPos = new BlockPos(friends.posX, 64.0, friends.posZ);
                friends.tryTeleportNear(newPos, 1, 64, false, null);
            }
        }
    }
}
