/*
 * Extends the game's axis-aligned box so that one collision box can also carry the block position
 * it came from, that block's state, a face direction for each axis, a hazard flag and a selection
 * flag. The constructors set only the bounds, the position and the hazard flag. The state, faces
 * and selection are left for the caller to fill in later.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**AxisAlignedBBの拡張
 * ブロック位置と状態を持たせられるようにした。
 * */
public class BlockBox extends AxisAlignedBB {

	public BlockPos blockPos;
	public BlockState blockState;
	public Direction faceX;
	public Direction faceY;
	public Direction faceZ;
	public boolean hazard;
	public boolean selected = false;

	public BlockBox(BlockPos pos, double x1, double y1, double z1, double x2, double y2, double z2) {
		this(pos, x1, y1, z1, x2, y2, z2, false);
	}

	public BlockBox(BlockPos pos, double x1, double y1, double z1, double x2, double y2, double z2, boolean b) {
		super(x1, y1, z1, x2, y2, z2);
		this.blockPos = pos;
		this.hazard = b;
	}

	public BlockBox(BlockPos pos, AxisAlignedBB aabb) {
		this(pos, aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c,
				aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f, false);
	}

	public BlockBox(BlockPos pos, AxisAlignedBB aabb, boolean b) {
		this(pos, aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c,
				aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f, b);
	}
}
