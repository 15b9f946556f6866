package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Block tests for the path search (PathSearcher): which cells a body can stand in or pass, and
 * whether a box can be swept between two points.
 */
public final class NavUtil {

    // step length in blocks along a swept segment
    private static final double SWEEP_STEP = 0.25D;

    private NavUtil() {
    }

    /**
     * A cell a body can start in: air, a block without a collision box, or a door or gate when
     * the mob can open doors.
     */
    public static boolean isPassable(IBlockReader reader, BlockState state, BlockPos pos, boolean canOpenDoors) {
        // A closed door or gate has a collision box, so the door test must come first for
        // door-opening mobs to pass.
        if (ModUtil.isAirOrNull(state)) return true;
        if (canOpenDoors && ModBlocks.isOpenable(state.func_177230_c())) return true;
        return ModUtil.collisionBoxOf(reader, state, pos) == null;
    }

    public static boolean isOpenFor(Direction facing, BlockState state) {
        // Non-climbing form: a move out through the open front is refused as well.
        return isOpenFor(facing, state, false);
    }

    /**
     * Whether a trapdoor or climbable block lets a body move through its cell toward facing. A
     * trapdoor passes only while open. The panel of an open trapdoor or a ladder stands on the
     * side opposite its facing property, so a move along that axis runs into it; when climbing,
     * only entering through the panel is refused, since the mob climbs it from the open front.
     * Up and down moves, and blocks without a facing (vines), always pass.
     */
    public static boolean isOpenFor(Direction facing, BlockState state, boolean climbing) {
        // This runs before the vertical check, so a closed trapdoor blocks up and down moves too.
        if (state.func_235901_b_(TrapDoorBlock.field_176283_b) && !state.func_177229_b(TrapDoorBlock.field_176283_b)) {
            return false;
        }
        if (facing == null || facing == Direction.UP || facing == Direction.DOWN) return true;
        if (!state.func_235901_b_(HorizontalBlock.field_185512_D)) return true;

        // Example: with side north, a move north is refused, a move south is refused unless
        // climbing, and east and west pass.
        Direction side = state.func_177229_b(HorizontalBlock.field_185512_D);
        if (facing == side) return false;
        return climbing || facing != side.func_176734_d();
    }

    /**
     * Moves a slab of the box's width, 0.2 high, from one point to the other in quarter-block
     * steps, and reports whether any block collision box (or, with liquids set, any liquid) is in
     * the way.
     */
    public static boolean sweepBlocked(IBlockReader reader, CommonUtil.KVec from, CommonUtil.KVec to, boolean liquids, AxisAlignedBB box) {
        // The slab is kept just under a block wide, so a 1-wide mob does not touch the columns
        // beside its path.
        double hw = 0.3D;
        if (box != null) {
            // Example: a 0.6-wide box gives hw 0.3; a 2-wide box is capped at 0.49, which makes a
            // 0.98-wide slab.
            hw = Math.min(0.49D, (box.field_72336_d - box.field_72340_a) * 0.5D);
        }
        double dx = to.kVecX - from.kVecX, dy = to.kVecY - from.kVecY, dz = to.kVecZ - from.kVecZ;
        // Example: a 1.1-block move gives ceil(4.4) = 5 steps, which is 6 samples counting both
        // ends.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / SWEEP_STEP));
        BlockPos.Mutable pos = new BlockPos.Mutable(0, 0, 0);

        for (int i = 0; i <= steps; i++) {
            double x = from.kVecX + dx * i / steps;
            double y = from.kVecY + dy * i / steps;
            double z = from.kVecZ + dz * i / steps;
            // The slab is only 0.2 high around the path, so blocks at the mob's head height are
            // not tested here.
            AxisAlignedBB slab = new AxisAlignedBB(x - hw, y - 0.1D, z - hw, x + hw, y + 0.1D, z + hw);
            if (isBlocked(reader, slab, liquids, pos)) return true;
        }
        return false;
    }

    private static boolean isBlocked(IBlockReader reader, AxisAlignedBB box, boolean liquids, BlockPos.Mutable pos) {
        // Both edges are floored and inclusive. A block the box only touches is scanned, but it
        // fails the strict overlap test.
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
                    BlockState state = reader.func_180495_p(pos.func_181079_c(x, y, z));
                    if (ModUtil.isAirOrNull(state)) continue;
                    // This is tested before the collision box, so a liquid counts as blocked even
                    // without one.
                    if (liquids && ModUtil.isLiquid(reader, state, pos)) return true;
                    AxisAlignedBB shape = ModUtil.collisionBoxOf(reader, state, pos);
                    // Block boxes are block-local and are moved to pos before the overlap test.
                    if (shape != null && shape.func_186670_a(pos).func_72326_a(box)) return true;
                }
            }
        }
        return false;
    }

    /**
     * The collision boxes, in world coordinates, of the blocks that reach into the box.
     */
    public static List<AxisAlignedBB> getCollisionBoxes(World world, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        BlockPos.Mutable pos = new BlockPos.Mutable(0, 0, 0);
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
                    BlockState state = world.func_180495_p(pos.func_181079_c(x, y, z));
                    AxisAlignedBB shape = ModUtil.collisionBoxOf(world, state, pos);
                    if (shape == null) continue;
                    shape = shape.func_186670_a(pos);
                    if (shape.func_72326_a(box)) list.add(shape);
                }
            }
        }
        return list;
    }

    /**
     * Steps from start to end in tenths of a block and returns the collision box (in block
     * coordinates, 0 to 1) of the first block whose box holds a step point, or null.
     */
    public static AxisAlignedBB getCollisionBox(World world, CommonUtil.KVec start, CommonUtil.KVec end) {
        double dx = end.kVecX - start.kVecX, dy = end.kVecY - start.kVecY, dz = end.kVecZ - start.kVecZ;
        // Truncated, not rounded up: a 1.05-block move gives 10 steps, so samples can lie slightly
        // more than a tenth apart.
        int steps = Math.max(1, (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10.0D));
        BlockPos.Mutable pos = new BlockPos.Mutable(0, 0, 0);
        for (int i = 0; i <= steps; i++) {
            double x = start.kVecX + dx * i / steps;
            double y = start.kVecY + dy * i / steps;
            double z = start.kVecZ + dz * i / steps;
            // Floors to the block holding the point, so the local offsets below fall in 0 to 1.
            pos.func_189532_c(x, y, z);
            BlockState state = world.func_180495_p(pos);
            AxisAlignedBB shape = ModUtil.collisionBoxOf(world, state, pos);
            if (shape == null) continue;
            double lx = x - pos.func_177958_n(), ly = y - pos.func_177956_o(), lz = z - pos.func_177952_p();
            if (lx >= shape.field_72340_a && lx <= shape.field_72336_d && ly >= shape.field_72338_b && ly <= shape.field_72337_e
                    && lz >= shape.field_72339_c && lz <= shape.field_72334_f) {
                // Unlike getCollisionBoxes, this returns the box block-local, not moved to pos.
                return shape;
            }
        }
        return null;
    }
}
