/*
 * A goal that, when a pathing mob collides, collects the colliding blocks in front of it and
 * toggles them. Doors, fence gates and trapdoors change state and play a world event, and blocks
 * in a ModBlocks group go to the mob's activateBlock. startExecuting fills blocks and interacts
 * with open set to true. With closeDoors set, the goal keeps running while updateTask counts
 * cooldown down, then resetTask interacts again with open set to false. The blocks list and
 * cooldown are the state shared between start, update and reset.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

public final class ToggleBlocksGoal extends BaseGoal
{
    private FriendsEntity mob;
    private boolean closeDoors;
    /**
     * Filled in startExecuting and reused by resetTask for the closing pass; cleared at each
     * start.
     */
    private List<BlockBox> blocks = new ArrayList<>();
    /**
     * Updates left before closing: interactBlocks sets it to 5, or 10 when a group block was
     * activated, and updateTask decrements it.
     */
    private int cooldown = 0;

    public ToggleBlocksGoal(FriendsEntity p_fs, boolean close)
    {
        mob = p_fs;
        closeDoors = close;
    }

    @Override
    public boolean shouldExecute()
    {
        // Needs collision data, a horizontal or vertical collision flag, and an active path.
        return mob.collidingBoxes != null && (mob.field_70123_F || mob.field_70124_G)
            && !mob.getKemonoNavigator().hasNoPath();
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // Without closeDoors the goal ends right after starting, so opened blocks stay open.
        return closeDoors && cooldown > 0;
    }

    @Override
    public void startExecuting()
    {
        Direction eX = mob.collidedFaceX;
        // On a ladder the vertical direction is UP; otherwise it comes from the path below.
        Direction eY = mob.isOnLadderFlag() ? Direction.UP : null;
        Direction eZ = mob.collidedFaceZ;

        if (eY == null)
        {
            PathHolder path = mob.getKemonoNavigator().getCurrentPath();
            if (path != null)
            {
                CommonUtil.KVec v3d = path.getCurrentPosition();
                // A next path point more than half a block above gives UP and more than half below
                // gives DOWN, e.g. path y 65.0 with the mob at 64.2 gives 0.8, so UP.
                double sq = v3d.kVecY - mob.posY;
                if (sq > 0.5)
                {
                    eY = Direction.UP;
                }
                else if (sq < -0.5)
                {
                    eY = Direction.DOWN;
                }
            }
        }

        blocks.clear();
        int y1 = mob.feetBlockPos.func_177956_o();
        int y2 = mob.eyeBlockPos.func_177956_o();
        // True when feet and eyes share a block row, which makes the eye-row test redundant.
        boolean f1 = y1 == y2;

        for (int i = mob.collidingBoxes.size() - 1; i >= 0; i--)
        {
            BlockBox candidate = mob.collidingBoxes.get(i);
            // A box qualifies when it has a position, lies in the feet or eye row (any row once a
            // vertical direction is known), and matches the collided face on X or Z.
            if (candidate.blockPos != null &&
                (eY != null || candidate.blockPos.func_177956_o() == y1 || (!f1 && candidate.blockPos.func_177956_o() == y2)) &&
                (candidate.faceX == eX || candidate.faceZ == eZ))
            {
                blocks.add(candidate);
            }
        }

        interactBlocks(true);
    }

    @Override
    public void resetTask()
    {
        if (closeDoors)
        {
            // Runs the same block list with open set to false.
            interactBlocks(false);
        }
    }

    @Override
    public void updateTask()
    {
        cooldown--;
    }

    private void interactBlocks(boolean open)
    {
        // An empty list returns before cooldown is set, so nothing is toggled and cooldown keeps
        // its earlier value.
        if (blocks.isEmpty())
        {
            return;
        }
        cooldown = 5;

        boolean done = false;

        // Seven times in eight, duplicate block types are thinned so only one block of each type
        // is used; one time in eight, every collected block is handled.
        if (mob.field_70170_p.field_73012_v.nextInt(8) != 0)
        {
            for (int i = blocks.size() - 1; i >= 0; i--)
            {
                BlockBox candidate = blocks.get(i);
                BlockState state = candidate.blockState;
                if (state != null)
                {
                    Block block = state.func_177230_c();
                    if (block instanceof DoorBlock || block instanceof FenceGateBlock || block instanceof TrapDoorBlock)
                    {
                        // These three kinds are never thinned, so each collected door, gate or
                        // trapdoor is toggled.
                        continue; /* Don't do for any door, gate and trapdoor blocks */
                    }

                    for (int k = i - 1; k >= 0; k--)
                    {
                        BlockBox other = blocks.get(k);
                        if (other.blockState != null && other.blockState.func_177230_c() == block)
                        {
                            /* Interact just one block of the same type */
                            blocks.remove(k);
                            // Removing an earlier index shifts the current candidate down one
                            // place, so i follows it. For example, [A1, B, A2] at i=2 removes A1,
                            // giving [B, A2] with i=1, and the outer loop resumes at B.
                            i--;
                        }
                    }
                }
            }
        }

        for (int i = blocks.size() - 1; i >= 0; i--)
        {
            BlockBox candidate = blocks.get(i);
            BlockPos pos = candidate.blockPos;
            // Reads the live world state rather than candidate.blockState, since the block may
            // have changed since it was collected.
            BlockState state = ModUtil.getBlockState(mob, pos);
            Block block = state.func_177230_c();

            if (block instanceof DoorBlock)
            {
                // Acts only when the door's open property differs from the target, so closing an
                // already closed door does nothing.
                if (state.func_177229_b(DoorBlock.field_176519_b) != open)
                {
                    /* Open/close the door */

                    int fixPos = (state.func_177229_b(DoorBlock.field_176523_O) == DoubleBlockHalf.LOWER) ? 1 : -1;
                    // The other half of a two-block door is one above a lower half or one below an
                    // upper half. It is set too when it is a door, using the shared
                    // KemonoCraft.mPos as the position.
                    BlockState fixSta = ModUtil.getBlockState(mob,
                        KemonoCraft.mPos.func_181079_c(pos.func_177958_n(), pos.func_177956_o() + fixPos, pos.func_177952_p()));
                    if (fixSta.func_177230_c() instanceof DoorBlock)
                    {
                        fixSta = fixSta.func_206870_a(DoorBlock.field_176519_b, open);
                        // mPos still holds the other half's position from the lookup just above.
                        ModUtil.setBlockState(mob, KemonoCraft.mPos, fixSta, 2);
                    }

                    state = state.func_206870_a(DoorBlock.field_176519_b, open);
                    ModUtil.setBlockState(mob, pos, state, 2);
                    // Plays a world event by id, chosen by getOpenSound or getCloseSound from the
                    // door's material.
                    mob.field_70170_p.func_217378_a(
                        null, open ? getOpenSound(state) : getCloseSound(state), pos, 0);
                    done = true;
                }
            }
            else if (block instanceof FenceGateBlock)
            {
                // The same target check as for doors: a gate already in the requested state is
                // left alone.
                if (state.func_177229_b(FenceGateBlock.field_176466_a) != open)
                {
                    /* Open/close the gate */

                    state = state.func_206870_a(FenceGateBlock.field_176466_a, open);
                    ModUtil.setBlockState(mob, pos, state, 2);
                    mob.field_70170_p.func_217378_a(
                        null, open ? 1008 : 1014, pos, 0);
                    done = true;
                }
            }
            else if (block instanceof TrapDoorBlock)
            {
                // Trapdoors ignore the requested direction and always flip.
                boolean trapOpen = !state.func_177229_b(TrapDoorBlock.field_176283_b);

                /* Open/close the trapdoor */

                int mate = 0;
                // The event id follows the new state and whether the material is field_151573_f.
                if (!trapOpen)
                {
                    mate = state.func_185904_a() == Material.field_151573_f ? 1037 : 1007;
                }
                else
                {
                    mate = state.func_185904_a() == Material.field_151573_f ? 1036 : 1013;
                }
                mob.field_70170_p.func_217378_a(null, mate, pos, 0);

                // Because the flip ignores open, the closing pass in resetTask flips trapdoors
                // again, e.g. a shut trapdoor is opened at start and shut at reset.
                state = state.func_206870_a(TrapDoorBlock.field_176283_b, trapOpen);
                ModUtil.setBlockState(mob, pos, state, 2);
                done = true;
            }
            else if (ModBlocks.isInAnyGroup(block))
            {
                // A group block raises the wait before closing to 10 updates for the whole pass,
                // overriding the 5 set above.
                cooldown = 10;
                mob.activateBlock(block, pos, state);
                done = true;
            }
        }

        // The arm swings only when something changed and the requested state is open.
        if (done && open)
        {
            // Swings the main hand, so the swing shows only on opening passes.
            mob.func_184609_a(Hand.MAIN_HAND);
        }
    }

    /**
     * World-event ids for closing a door: one for field_151573_f material and one for all others;
     * getOpenSound mirrors this for opening.
     */
    private int getCloseSound(BlockState sta)
    {
        return sta.func_185904_a() == Material.field_151573_f ? 1011 : 1012;
    }

    private int getOpenSound(BlockState sta)
    {
        return sta.func_185904_a() == Material.field_151573_f ? 1005 : 1006;
    }
}
