package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Collision look-ups for AnimatedParticle particles: the block area a KemonoEntity keeps cached, and the block
 * shapes inside a box, read from that cache when there is one.
 */
public final class CollisionHelper {

	/**
	 * The cached block area of a KemonoEntity, or null for any other entity.
	 */
	public static ChunkCache getCollisionCache(Entity entity) {
		return entity instanceof KemonoEntity ? ((KemonoEntity) entity).cachedRegion : null;
	}

	public static boolean isEntityGone(Entity entity) {
		return !entity.func_70089_S();
	}

	/**
	 * The collision shapes of the blocks touching box, each moved to its block's position. Blocks
	 * are read from cache, or from world when cache is null. entity and into are optional: into, if
	 * given, receives the shapes and is returned; entity and the flag are not read.
	 */
	public static List<VoxelShape> getCollisions(Entity entity, World world, ChunkCache cache, List<VoxelShape> into, AxisAlignedBB box, boolean flag) {
		// When into is given, shapes are appended to what it already holds; nothing is cleared.
		List<VoxelShape> list = into != null ? into : new ArrayList<VoxelShape>();
		IBlockReader reader = cache != null ? cache : world;
		// Both bounds are floored and inclusive, so a box ending exactly on a block edge also
		// scans the next block: maxX 2.0 gives x1 = 2.
		int x0 = MathHelper.func_76128_c(box.field_72340_a), x1 = MathHelper.func_76128_c(box.field_72336_d);
		int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76128_c(box.field_72337_e);
		int z0 = MathHelper.func_76128_c(box.field_72339_c), z1 = MathHelper.func_76128_c(box.field_72334_f);
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					// One BlockPos is built per scanned block, so cost grows with the volume of
					// the box.
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = reader.func_180495_p(pos);
					// A block whose shape is made of several boxes adds one entry per box, so the
					// list can hold more shapes than blocks scanned.
					for (AxisAlignedBB part : state.func_196952_d(reader, pos).func_197756_d()) {
						AxisAlignedBB moved = part.func_186670_a(pos);
						list.add(VoxelShapes.func_197873_a(moved.field_72340_a, moved.field_72338_b, moved.field_72339_c, moved.field_72336_d, moved.field_72337_e, moved.field_72334_f));
					}
				}
			}
		}
		return list;
	}
}
