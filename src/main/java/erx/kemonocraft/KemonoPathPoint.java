package erx.kemonocraft;

import net.minecraft.pathfinding.PathNodeType;

/**
 * Path node for block-grid search; equality uses coordinates only.
 */
public class KemonoPathPoint {
	public int x;
	public int y;
	public int z;
	/**
	 * -1 means not in the open set; see isInOpenSet.
	 */
	public int heapIndex = -1;
	public float costFromStart;
	public float distanceToTarget;
	public float totalCost;
	public KemonoPathPoint parentPoint;
	public boolean wasVisited;
	public float costMalus;
	public float distanceFromStart;
	public PathNodeType nodeType = PathNodeType.BLOCKED;
	public boolean closed = false;
	public float jumpHeight = -0.01F;
	/** The block under the node is solid ground to stand on. */
	public boolean solid = false;
	/** The node lies in a liquid; the navigator swims through it at speedFactor. */
	public boolean liquid = false;
	public float speedFactor = 1.0F;
	/** The step to add to the target when this node is a jump or drop, or null. */
	public CommonUtil.KVec offset;

	public RenderStates.Mode mode;

	public long hash;

	public KemonoPathPoint(int x, int y, int z) {
		this(x, y, z, false);
	}

	public KemonoPathPoint(int x, int y, int z, boolean far) {
		// Far points get a large offset added to the hash so they do not collide with near points
		// at the same position.
		long offset = far ? 1000000000000000l : 0;
		this.x = x;
		this.y = y;
		this.z = z;
		this.hash = ModUtil.posHash(x, y, z) + offset;
	}

	/**
	 * Manhattan distance; for example (0,0,0) to (1,-2,3) gives 6.
	 */
	public float manhattanDistance(KemonoPathPoint other) {
		int dx = Math.abs(other.x - this.x);
		int dy = Math.abs(other.y - this.y);
		int dz = Math.abs(other.z - this.z);
		return dx + dy + dz;
	}

	/**
	 * Compares coordinates only, so a far and near point at one position are equal though their
	 * hashes differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof KemonoPathPoint))
			return false;
		KemonoPathPoint other = (KemonoPathPoint) obj;
		return this.x == other.x && this.y == other.y && this.z == other.z;
	}

	public boolean isInOpenSet() {
		return this.heapIndex >= 0;
	}
}
