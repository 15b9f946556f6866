package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunk;

/**
 * Holds static caches of chunk info and prebuild records, shared by every world; call clear() when
 * those caches must start over.
 */
public final class Prebuild {

	/**
	 * Empties both caches and PrebuildChunk.lastAccessed.
	 */
	public static void clear() {
		chunkInfos.clear();
		PrebuildRecord.chunks.clear();
		PrebuildRecord.lastAccessed = null;
	}

	/**
	 * Cached spawn and structure results for one chunk, recomputed only while needsUpdate is set.
	 */
	public static class ChunkInfo {
		/**
		 * The chunk's world
		 */
		public World world;
		/**
		 * The region around the chunk being inspected, widened by {@link #RANGE}
		 */
		public ChunkCache region;
		/**
		 * The lowest x coordinate for this chunk
		 */
		public int minX;
		/**
		 * The lowest z coordinate for this chunk
		 */
		public int minZ;
		/**
		 * The given x and z coordinates divided by 16.
		 */
		public int floorChunkX, floorChunkZ;
		/**
		 * The actual chunk x and z coordinates for this chunk, so an arithmetic bitshift
		 * of the given x and z coordinates by 4.
		 */
		public int chunkX, chunkZ;
		/**
		 * Result of the spawn checks for this chunk
		 */
		public boolean hasSpawn;
		/**
		 * Result of the structure lookup around this chunk
		 */
		public boolean hasStructure;
		/**
		 * Result of the spawn check at a random position in this chunk.
		 */
		public boolean spawnable;
		/**
		 * Whether this ChunkInfo needs an update
		 */
		public boolean needsUpdate;
		/**
		 * Margin in blocks around the chunk used for {@link #region}.
		 */
		public final int RANGE = 32;
		public ChunkInfo(World worldIn, int x, int z) {
			needsUpdate = true;
			world = worldIn;

			// Integer division rounds toward zero, so for negative x this differs from chunkX: x =
			// -1 gives 0 here but -1 from the shift.
			floorChunkX = MathHelper.func_76141_d(x / 16);
			floorChunkZ = MathHelper.func_76141_d(z / 16);

			chunkX = x >> 4;
			chunkZ = z >> 4;

			// Block origin of the chunk, e.g. x = -1 gives chunkX = -1 and minX = -16.
			minX = chunkX << 4;
			minZ = chunkZ << 4;
			// Spans 64 blocks around the chunk centre (minX + 8 plus or minus RANGE), from height
			// 1 to 255.
			region = new ChunkCache(
				world,
				minX - RANGE + 8,
				1,
				minZ - RANGE + 8,
				minX + RANGE + 8,
				255,
				minZ + RANGE + 8,
				0,
				false);
		}
	}

	public static final List<ChunkInfo> chunkInfos = new ArrayList<ChunkInfo>();

	/**
	 * Finds the chunkinfo for the chunk at the given position, creating one
	 * if none exists yet in this world, and adds it to arr.
	 *
	 * @return true if a new chunkinfo was made, false if an old one was found
	 */
	public static boolean addChunkInfo(World worldIn, int posX, int posZ, List<ChunkInfo> arr) {
		int chunkX = posX >> 4;
		int chunkZ = posZ >> 4;
		// Searches newest entries first; a match reuses the cached info, so one chunk in one world
		// never gets two entries.
		for (int i = chunkInfos.size() - 1; i >= 0; i--) {
			ChunkInfo ci = chunkInfos.get(i);
			if (ModUtil.isSameWorld(ci.world, worldIn) &&
				ci.chunkX == chunkX &&
				ci.chunkZ == chunkZ) {
				arr.add(ci);
				return false;
			}
		}

		ChunkInfo ci = new ChunkInfo(worldIn, posX, posZ);
		chunkInfos.add(ci);
		arr.add(ci);

		return true;
	}

	/**
	 * Updates a ChunkInfo if necessary
	 */
	public static void updateChunkInfo(ChunkInfo ci) {
		// Does the costly checks only once per invalidation; tick() sets the flag again.
		if (ci.needsUpdate) {
			ci.region.updateRange(false);
			// Picks one random column in the chunk; the same position is used later for the
			// spawnable check, so the order of these calls matters.
			KemonoCraft.mPos.func_181079_c(
				ci.minX + KemonoCraft.rand.nextInt(16),
				0,
				ci.minZ + KemonoCraft.rand.nextInt(16));

			ci.hasSpawn = ModUtil.isModBiome(ci.region, KemonoCraft.mPos);
			// Try the center of the chunk
			if (!ci.hasSpawn)
				ci.hasSpawn = ModUtil.isModBiomeNear(
					ci.region,
					ci.world,
					ci.minX + 8,
					ci.minZ + 8,
					ci.RANGE);
			// Third fallback, reached only when both the random position and the centre checks
			// failed.
			if (!ci.hasSpawn)
				ci.hasSpawn = ModUtil.isChunkCornerInModBiome(
					ci.world,
					ci.region,
					ci.minX, ci.minZ);

			{
				// The structure search box reaches 48 blocks out from the chunk centre, wider than
				// the 32-block region margin, over the full height 0 to 256.
				int vertExt = 48;
				AxisAlignedBB aabbCell = new AxisAlignedBB(
					ci.minX + 8 - vertExt,
					0,
					ci.minZ + 8 - vertExt,
					ci.minX + 8 + vertExt,
					256,
					ci.minZ + 8 + vertExt);
				ci.hasStructure = ModUtil.findEntityOfClasses(
					ci.region,
					ModUtil.friendLikeClasses,
					ci.world,
					aabbCell) != null;
			}

			ci.spawnable = ModUtil.canSpawnOnColumn(
				ci.region,
				KemonoCraft.mPos);

			ci.needsUpdate = false;
		}
	}

	public static void serverTick() {
		// Does nothing while ModContext.currentServer is null.
		if (ModContext.currentServer == null) return;

		// Every 1202 ticks all cached chunk infos are marked stale, so they are recomputed lazily
		// on their next update call.
		if (ModContext.kTick % 1202 == 0) {
			for (int i = chunkInfos.size() - 1; i >= 0; i--) {
				ChunkInfo ci = chunkInfos.get(i);
				ci.needsUpdate = true;
			}
		}
	}

	/**
	 * A pending set of block changes for one chunk, held until apply() writes it to the world, and
	 * listed in saves until then.
	 */
	public static class PrebuildRecord {
		/**
		 * One-entry cache for get(); it is checked before the list is searched.
		 */
		public static PrebuildRecord lastAccessed;
		public static final List<PrebuildRecord> chunks = new ArrayList<PrebuildRecord>();
		/**
		 * Whether any PrebuildChunks have changed since the last save
		 */
		public static boolean recordsDirty = false;

		public boolean upToDate = true;
		public long key;
		public String dimension;
		public int chunkX, chunkZ;

		/**
		 * Stays at Integer.MAX_VALUE unless get() creates the record, which then sets it from the
		 * chunk coordinates.
		 */
		public int priority = Integer.MAX_VALUE;

		/**
		 * Create a record for a chunk in the given world
		 */
		public PrebuildRecord(World world, BlockPos pos) {
			this(world, pos.func_177958_n(), pos.func_177952_p());
		}

		/**
		 * Create a record for a chunk in the given world
		 */
		public PrebuildRecord(World world, int x, int z) {
			this(ModUtil.dimensionNameOf(world), x, z);
		}

		/**
		 * Create a record for a chunk in a given dimension
		 */
		public PrebuildRecord(String dim, int x, int z) {
			// A null dimension is stored as an empty string so that equals() calls in apply()
			// cannot throw.
			dim = dim == null ? "" : dim;
			dimension = dim;
			chunkX = x >> 4;
			chunkZ = z >> 4;
			key = ModUtil.dimensionChunkKey(dim, chunkX, chunkZ);
		}

		public boolean matches(long key) {
			return this.key == key;
		}

		public static void markDirty() {
			KemoData.markDataDirty();
			recordsDirty = true;
		}

		/**
		 * Indexed [localX][y][localZ]; null means no change at that spot, and EMPTY means the spot
		 * was removed and is locked.
		 */
		public final BlockEntry[][][] blocks = new BlockEntry [ 16 ][ 256 ][ 16 ];

		/**
		 * Apply changes from this prebuild chunk to the real world
		 */
		public void applyToWorld(World world, ChunkCache region) {
			boolean didUpdate = false;
			BlockPos.Mutable mPos = new BlockPos.Mutable(0, 0, 0);

			// Writes this chunk's entries through the given region first; upToDate is set only if
			// the region is not empty.
			if (!region.isEmpty()) {
				for (int i = blocks.length - 1; i >= 0; i--)
					for (int j = blocks[i].length - 1; j >= 0; j--)
						for (int k = blocks[i][j].length - 1; k >= 0; k--) {
							BlockEntry pcb = blocks[i][j][k];
							if (pcb != null && pcb != BlockEntry.EMPTY) {
								mPos.func_181079_c(pcb.x, pcb.y, pcb.z);
								region.setBlock(mPos, pcb.state, 0);
								if (pcb.tileEntity != null)
									region.placeTileEntity(mPos, pcb.tileEntity);
							}
						}
				upToDate = true;
				didUpdate = true;
			}

			String dim = ModUtil.dimensionNameOf(world);
			// Then flushes every other pending chunk in the same dimension whose world chunk is
			// available; chunks that are not loaded stay pending for a later call.
			for (int i = chunks.size() - 1; i >= 0; i--) {
				PrebuildRecord chunk = chunks.get(i);
				// The dimension is never null because the constructor replaces null with an empty
				// string.
				if (!chunk.upToDate && chunk.dimension.equals(dim)) {
					IChunk iChunk = ModUtil.loadChunkAt(world, chunk.chunkX, chunk.chunkZ);
					if (iChunk != null) {
						region = new ChunkCache(world, iChunk);
						if (!region.isEmpty()) {
							for (int j = chunk.blocks.length - 1; j >= 0; j--)
								for (int k = chunk.blocks[j].length - 1; k >= 0; k--)
									for (int l = chunk.blocks[j][k].length - 1; l >= 0; l--) {
										BlockEntry pcb = chunk.blocks[j][k][l];
										if (pcb != null && pcb != BlockEntry.EMPTY) {
											mPos.func_181079_c(pcb.x, pcb.y, pcb.z);
											ModUtil.setBlockInRegion(region, mPos, pcb.state);
											if (pcb.tileEntity != null)
												region.placeTileEntity(mPos, pcb.tileEntity);
										}
									}
							chunk.upToDate = true;
							didUpdate = true;
						}
					}
				}
			}

			if (didUpdate) markDirty();
		}

		/**
		 * Creates a new PrebuildChunk record for the given world at
		 * the given position, unless one already exists.
		 */
		public static void markArea(World world, BlockPos center) {
			markArea(world, center.func_177958_n(), center.func_177952_p(), 0);
		}

		/**
		 * Creates new PrebuildChunk records for the given world
		 * everywhere within (size) blocks of the given position.
		 * A size of 0 does the same as the overload without size.
		 */
		public static void markArea(World world, BlockPos center, int size) {
			markArea(world, center.func_177958_n(), center.func_177952_p(), size);
		}

		/**
		 * Creates new PrebuildChunk records for the given world
		 * everywhere within (size) blocks of the given position.
		 * A size of 0 does the same as the overload without size.
		 */
		public static void markArea(World world, int x, int y, int size) {
			// Chunk ranges are computed from block coordinates, so x = 20 with size = 0 marks only
			// chunk 1. The y parameter is treated as z.
			int startX = (x - size) >> 4;
			int endX = (x + size) >> 4;
			int startY = (y - size) >> 4;
			int endY = (y + size) >> 4;
			for (int i = startX; i <= endX; i++) {
				for (int j = startY; j <= endY; j++) {
					PrebuildRecord.getChunkRecord(world, i << 4, j << 4, true);
				}
			}
		}

		/**
		 * Get the PrebuildChunk record for a chunk in the given world
		 */
		public static PrebuildRecord getChunkRecord(World world, BlockPos pos) {
			return getChunkRecord(world, pos.func_177958_n(), pos.func_177952_p());
		}

		/**
		 * Get the PrebuildChunk record for a chunk in the given world
		 */
		public static PrebuildRecord getChunkRecord(World world, int x, int z) {
			return getChunkRecord(world, x, z, false);
		}

		/**
		 * Get the PrebuildChunk record for a chunk in the given world,
		 * or create a new one if one could not be found
		 */
		public static PrebuildRecord getChunkRecord(World world, int x, int z, boolean create) {
			return getChunkRecord(ModUtil.dimensionNameOf(world), x, z, create);
		}

		/**
		 * Get the PrebuildChunk record for a chunk in the given dimension,
		 * or create a new one if one could not be found
		 */
		@SuppressWarnings("unused")
		public static PrebuildRecord getChunkRecord(String dim, int x, int z, boolean create) {
			PrebuildRecord ret = null;

			int cx = x >> 4, cz = z >> 4;
			long key = ModUtil.dimensionChunkKey(dim, cx, cz);

			// Returns early, so a cache hit with create set does not call markDirty().
			if (lastAccessed != null && lastAccessed.matches(key)) {
				return lastAccessed;
			}

			for (int i = chunks.size() - 1; i >= 0; i--) {
				PrebuildRecord chunk = chunks.get(i);
				if (chunk.matches(key)) {
					ret = chunk;
					break;
				}
			}

			// Marks the data dirty even when an existing record was found.
			if (create) {
				if (ret == null) {
					ret = new PrebuildRecord(dim, x, z);
					chunks.add(ret);
					ret.priority = ModUtil.chunkBuildPriority(cx, cz);
				}
				markDirty();
			}

			lastAccessed = ret;
			return ret;
		}

		public static void recordBlock(World world, BlockPos pos,
			BlockState state) {
			recordBlock(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), state);
		}

		public static void recordBlock(World world, BlockPos pos,
			BlockState state, TileEntity te) {
			recordBlock(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), state, te);
		}

		@SuppressWarnings("unused")
		public static void recordBlock(World world, int x, int y, int z,
			BlockState block) {
			recordBlock(world, x, y, z, block, null);
		}

		public static void recordBlock(World world, int x, int y, int z,
			BlockState state, TileEntity tileEntity) {

			// Never creates a record: changes in chunks that have not been marked by markArea are
			// dropped.
			PrebuildRecord chunk = getChunkRecord(world, x, z);
			if (chunk == null) return;
			markDirty();

			chunk.upToDate = false;
			int localX = x & 15;
			// Masking keeps the index in range, so y = 256 wraps to 0 and y = -1 becomes 255.
			int localY = y & 255;
			int localZ = z & 15;
			// A spot removed by removeBlock holds EMPTY and silently ignores later sets; existing
			// entries are updated in place.
			if (chunk.blocks[localX][localY][localZ] != null) {
				if (chunk.blocks[localX][localY][localZ] == BlockEntry.EMPTY) return;
				chunk.blocks[localX][localY][localZ].set(state, tileEntity);
			} else
				chunk.blocks[localX][localY][localZ] = new BlockEntry(state, x, y, z, tileEntity);
		}

		@SuppressWarnings("unused")
		public static BlockState getRecordedState(World world, BlockPos pos) {
			return getRecordedState(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		public static BlockState getRecordedState(World world, int x, int y, int z) {
			PrebuildRecord chunk = getChunkRecord(world, x, z);
			if (chunk != null) {
				x = x & 15;
				y = y & 255;
				z = z & 15;
				@SuppressWarnings("ConstantConditions") BlockEntry pcb = chunk.blocks[x][y][z];
				if (pcb != null && pcb != BlockEntry.EMPTY)
					return pcb.state;
			}
			return null;
		}

		public static BlockState getRecordedState(PrebuildRecord chunk,
			int x, int y, int z) {

			if (chunk != null) {
				x = x & 15;
				y = y & 255;
				z = z & 15;
				@SuppressWarnings("ConstantConditions") BlockEntry pcb = chunk.blocks[x][y][z];
				if (pcb != null && pcb != BlockEntry.EMPTY)
					return pcb.state;
			}
			// Unlike the world overload, this one returns the default air state instead of null
			// for a missing or empty entry.
			return Blocks.field_150350_a.func_176223_P();
		}

		public static void removeBlock(World world, BlockPos pos) {
			removeBlock(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		public static void removeBlock(World world, int x, int y, int z) {
			PrebuildRecord chunk = getChunkRecord(world, x, z);
			if (chunk != null) {
				x = x & 15;
				y = y & 255;
				z = z & 15;
				// Leaves upToDate and the dirty flag unchanged.
				chunk.blocks[x][y][z] = BlockEntry.EMPTY;
			}
		}

		public static final String PREBUILD_KEY = "prebuild";
		public static final String DIMENSION_KEY = "d";
		public static final String X_KEY = "x";
		public static final String Z_KEY = "z";

		public static boolean saveRecords(CompoundNBT tag) {
			// When nothing is dirty, the tag is left untouched; the dirty flag is cleared even if
			// no chunk was pending.
			if (chunks.isEmpty() || !recordsDirty) return false;
			boolean didSave = false;

			ListNBT list = new ListNBT();

			for (int i = chunks.size() - 1; i >= 0; i--) {
				PrebuildRecord chunk = chunks.get(i);
				// Only the coordinates of pending chunks are saved; their block entries are not,
				// so load() recreates empty records.
				if (!chunk.upToDate) {
					didSave = true;

					CompoundNBT chunkTag = new CompoundNBT();
					KemoData.setString(chunkTag, DIMENSION_KEY, chunk.dimension);

					KemoData.setInteger(chunkTag, X_KEY, chunk.chunkX);
					KemoData.setInteger(chunkTag, Z_KEY, chunk.chunkZ);

					KemoData.appendTag(list, chunkTag);
				}
			}

			if (didSave) KemoData.setTag(tag, PREBUILD_KEY, list);

			recordsDirty = false;
			return didSave;
		}

		public static void k1_9400(CompoundNBT tag) {
			if (tag == null) return;
			// 10 is the compound tag type
			ListNBT list = KemoData.getTagList(
				tag, PREBUILD_KEY,
				10);
			if (list != null) {
				// Chunk coordinates are shifted back to block coordinates, because get() shifts
				// them down by 4 again.
				for (int i = KemoData.tagCount(list) - 1; i >= 0; i--) {
					CompoundNBT chunkTag = KemoData.getCompoundAt(list, i);
					String dim = KemoData.getNbtString(chunkTag, DIMENSION_KEY);

					int x = KemoData.getInt(chunkTag, X_KEY);
					int z = KemoData.getInt(chunkTag, Z_KEY);

					getChunkRecord(dim, x << 4, z << 4, true);
				}
			}
		}

		public static class BlockEntry {

			/**
			 * Shared marker for removed spots; its coordinates are never used, because every
			 * reader skips EMPTY.
			 */
			public static final BlockEntry EMPTY = new BlockEntry(Blocks.field_150350_a.func_176223_P(), 0, 0, 0, null);

			public BlockState state;
			public Block block;
			public int x, y, z;
			public TileEntity tileEntity;

			public BlockEntry(BlockState state, int x, int y, int z, TileEntity tileEntity) {
				this.state = state;
				this.block = state.func_177230_c();
				this.x = x;
				this.y = y;
				this.z = z;
				this.tileEntity = tileEntity;
			}

			@SuppressWarnings("unused")
			public BlockEntry(Block block, int x, int y, int z, TileEntity tileEntity) {
				this.block = block;
				this.x = x;
				this.y = y;
				this.z = z;
				this.state = block.func_176223_P();
				this.tileEntity = tileEntity;
			}

			public void set(BlockState state, TileEntity tileEntity) {
				this.state = state;
				this.block = state.func_177230_c();
				this.tileEntity = tileEntity;
			}

			@SuppressWarnings("unused")
			public void set(Block block, int meta, TileEntity tileEntity) {
				this.block = block;
				this.state = block.func_176223_P();
				this.tileEntity = tileEntity;
			}
		}
	}
}
