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
	 * -1 means not in the open set; see hasIndex.
	 */
	public int index = -1;
	public float distanceFromStart;
	public float heuristic;
	public float totalCost;
	public KemonoPathPoint previous;
	public boolean visited;
	public float cost;
	public float distance;
	public PathNodeType nodeType = PathNodeType.BLOCKED;
	public boolean closed = false;
	public float penalty = -0.01F;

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
		this.hash = KemonoMod.posHash(x, y, z) + offset;
	}

	/**
	 * Manhattan distance; for example (0,0,0) to (1,-2,3) gives 6.
	 */
	public float distanceTo(KemonoPathPoint other) {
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

	public boolean hasIndex() {
		return this.index >= 0;
	}
}
