/*
 * Caches a rectangular grid of chunks from a world so block states, fluids, biomes, tile entities
 * and light can be read and written straight in chunk data, implementing IBlockReader over that
 * grid. The constructors and updateRange fill the chunks array and set chunkX and chunkZ. The
 * getChunk and getChunkAt lookups map coordinates into that array and return null outside it, and
 * all readers and writers depend on them. When overrideEnabled is set, setBlock and func_180495_p
 * go through Prebuild.PrebuildRecord instead of the chunks. copy shares the chunks array, so
 * writes through either object reach the same chunks.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeContainer;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.ChunkSection;
import net.minecraft.world.chunk.IChunk;

// ChunkCache holds the chunks of an area of a world so blocks can read and write
// neighbours directly in the chunk data structures.
public class ChunkCache implements IBlockReader {

    public int chunkX;
      // chunk coordinates of chunks[0][0], u = chunkX to chunkX + chunks.length-1
    public int chunkZ;
      // v = chunkZ to chunkZ + chunks[u].length-1
    public IChunk[][] chunks;      // 2d list of chunks, the source of truth regarding the class state,
                                   // entries of chunks that could not be obtained are null
    public boolean empty;          // no data
    /**
     * True only when every chunk in the grid was obtained; any chunk that came back null during
     * updateRange clears it.
     */
    public boolean kFull;          // all data
    public World world;
    
    public static int   counter = 0;

    // if set then block states are read and written through Prebuild.PrebuildRecord
    public boolean overrideEnabled = false;
    
    /**
     * Only toggles overrideEnabled; there is no other restriction, and the chunk grid is left as
     * it is.
     */
    public void setRestricted(boolean overrideEnabled) {
	this.overrideEnabled = overrideEnabled;
    }
    
    public boolean dirty = false;
    // biomeShift = number of bits of one horizontal component of the biome index in BiomeContainer,
    // read via reflection on the server, otherwise computed as 2.
    public Biome[] biomes;
    /**
     * Container whose biome array is held in biomes; setBiome compares against it to decide
     * whether to reflect the array again.
     */
    public BiomeContainer biomeContainer;
    public static final int biomeShift;
    // compute biomeShift
    static public int computeBiomeShift() {
	if (ModContext.isServer) {
	    Object value = ReflectionUtil.getPrivateValue(ReflectionUtil.biomeWidthBits, null);
	    if (value instanceof Integer) {
		return ((Integer) value).intValue();
		}
	    }
	return (int) Math.round((Math.log(16)/Math.log(2)))-2;
    }
    static {
	ModUtil.noteClassLoaded(ChunkCache.class);
	biomeShift = computeBiomeShift();
    }

    // creates a shallow copy of toCopy,
    // the copy should be read only
    static public ChunkCache copy(ChunkCache toCopy) {
	// Fields not copied keep their defaults, so the copy has overrideEnabled false and no cached
	// biome array.
	if (toCopy == null) return null;
        ChunkCache result = new ChunkCache();
        result.chunkX = toCopy.chunkX;
        result.chunkZ = toCopy.chunkZ;
        // The array itself is shared, not duplicated, so chunk edits or setBlock calls through the
        // copy change the original's chunks too.
        result.chunks = toCopy.chunks;
        result.empty = toCopy.empty;
        result.kFull = toCopy.kFull;
        result.world = toCopy.world;
        result.minChunkX = toCopy.minChunkX;
        result.maxChunkX = toCopy.maxChunkX;
        result.minY = toCopy.minY;
        result.maxY = toCopy.maxY;
        result.minChunkZ = toCopy.minChunkZ;
        result.maxChunkZ = toCopy.maxChunkZ;
	return result;
    	}

    private ChunkCache() {}

    /**
     * Wraps a single already obtained chunk as a 1x1 grid; it is marked non-empty and full without
     * any loading.
     */
    public ChunkCache(World worldIn, IChunk chunk) {
        ChunkPos cp = chunk.func_76632_l();
        world = worldIn;
        int cx = cp.field_77276_a;
        int cz = cp.field_77275_b;
        minChunkX = cx;
        maxChunkX = cx;
        minY = 0;
        maxY = 15;
        minChunkZ = cz;
        maxChunkZ = cz;

        chunkX = cx;
        chunkZ = cz;
        chunks = new IChunk[1][1];
        chunks[0][0] = chunk;
        empty = false;
        kFull = true;
	}
    public ChunkCache(World worldIn, BlockPos pos) {
    	// Aligns x and z down to the chunk origin and spans one block past it, so exactly one
    	// chunk is cached; e.g. x = 37 gives 32..33, which is chunk 2.
    	this(worldIn, pos.func_177958_n() >> 4 << 4, 1, pos.func_177952_p() >> 4 << 4,
    		     (pos.func_177958_n() >> 4 << 4) + 1 , 255, (pos.func_177952_p() >> 4 << 4) + 1, 0, true);
	}
    public ChunkCache(World worldIn, BlockPos pos, boolean load) {
    	this(worldIn, pos.func_177958_n() >> 4 << 4, 1, pos.func_177952_p() >> 4 << 4,
    		     (pos.func_177958_n() >> 4 << 4) + 1 , 255, (pos.func_177952_p() >> 4 << 4) + 1, 0, load);
	}
    /**
     * Covers the block and its horizontal neighbours, widened by margin; with margin 0 and x = 16
     * the range 15..17 spans chunks 0 and 1.
     */
    public ChunkCache(World worldIn, BlockPos pos, int margin) {
	this(worldIn, pos.func_177958_n() - 1, 1, pos.func_177952_p() - 1,
		      pos.func_177958_n() + 1, 255, pos.func_177952_p() + 1, margin, true);
	}
    public ChunkCache(World worldIn, BlockPos pos, int margin, boolean load) {
	this(worldIn, pos.func_177958_n() - 1, 1, pos.func_177952_p() - 1,
		      pos.func_177958_n() + 1, 255, pos.func_177952_p() + 1, margin, load);
	}
    public ChunkCache(World worldIn, BlockPos fromPos, BlockPos toPos, int margin) {
	this(worldIn, fromPos.func_177958_n(), fromPos.func_177956_o(), fromPos.func_177952_p(),
		      toPos.func_177958_n()  , toPos.func_177956_o()  , toPos.func_177952_p(), margin, true);
	}
    public ChunkCache(World worldIn, BlockPos fromPos, BlockPos toPos, int margin, boolean load) {
	this(worldIn, fromPos.func_177958_n(), fromPos.func_177956_o(), fromPos.func_177952_p(),
		      toPos.func_177958_n()  , toPos.func_177956_o()  , toPos.func_177952_p(), margin, load);
	}
    public ChunkCache(World worldIn, int fromX, int fromY, int fromZ, int toX, int toY, int toZ, int margin, boolean load) {
	updateRange(worldIn, fromX, fromY, fromZ, toX, toY, toZ, margin, load);
      }

    // requested range: chunk coordinates in x and z, y range as given
    public int minChunkX;
    public int maxChunkX;
    public int minY;
    public int maxY;
    public int minChunkZ;
    public int maxChunkZ;

      // update existing ChunkCache from all existing values
    public void updateRange(boolean load) {
	if (world == null) return;
    	// The stored chunk bounds are turned back into block coordinates by shifting left 4, so a
    	// stored chunk 2 becomes block 32.
    	updateRange(world, minChunkX << 4, minY << 4, minChunkZ << 4, maxChunkX << 4, maxY << 4, maxChunkZ << 4, 0, load);
	}
      // update existing ChunkCache from old range, world and option to load chunks
    public void updateRange(boolean load, int margin) {
	if (world == null) return;
    	updateRange(world, minChunkX << 4, minY << 4, minChunkZ << 4, maxChunkX << 4, maxY << 4, maxChunkZ << 4, margin, load);
	}
      // update existing ChunkCache around pos with the old world and option to load chunks
    public void updateRange(boolean load, BlockPos pos, int margin) {
	if (world == null) return;
    	updateRange(world, pos.func_177958_n() - 1, 1, pos.func_177952_p() - 1,
    		      pos.func_177958_n() + 1, 255, pos.func_177952_p() + 1, margin, load);
	}
      // update ChunkCache to the given area of worldIn and option to load chunks,
      // loaded chunks already cached are reused if the world is the same
    public void updateRange(World worldIn, int fromX, int fromY, int fromZ, int toX, int toY, int toZ, int margin, boolean load) {
	    // Cached chunks are reused only when there are chunks, a previous world and the same
	    // world; otherwise every chunk is fetched again.
	    boolean reset = (chunks == null) || (world == null) || (!ModUtil.isSameWorld(worldIn, world));
	    this.world = worldIn;
	    // Starts as empty and full; the loops clear empty on the first chunk found and clear full
	    // on the first chunk that stays null.
	    empty = true;
	    kFull = true;
	
            // Swaps reversed corners so that from is always less than or equal to to on every
            // axis.
            if (fromX > toX) { int tmpx = fromX; fromX = toX; toX = tmpx; }
            if (fromY > toY) { int tmpy = fromY; fromY = toY; toY = tmpy; }
            if (fromZ > toZ) { int tmpz = fromZ; fromZ = toZ; toZ = tmpz; }

            // The arithmetic shift floors toward negative infinity, so block -1 maps to chunk -1,
            // not 0; with fromX 30, toX 40 and margin 5 this gives i = 1 and k = 2.
            int i = fromX - margin >> 4; // >> 4 = /16
            int j = fromZ - margin >> 4;
            int k = toX + margin >> 4;
            int l = toZ + margin >> 4;
            int i1 = k - i + 1;
            int j1 = l - j + 1;
            IChunk newChunks[][] = new IChunk[i1][j1];
            
	      // The requested range is stored without the margin, so the grid can be larger than
	      // minChunkX..maxChunkX.
	      minChunkX = fromX >> 4;
	      maxChunkX = toX >> 4;
	      minY = fromY;
	      maxY = toY;
	      minChunkZ = fromZ >> 4;
	      maxChunkZ = toZ >> 4;
	      if (reset) {
	          for (int x = i; x <= k; ++x) {
	              for (int z = j; z <= l; ++z) {
	                  IChunk chunk = null;
	          		// With load, loading is tried first; if that yields null, an already present
	          		// full chunk is looked up without loading.
	          		if (load) { chunk = ModUtil.loadChunkAt(this.world, x, z, load); }
	          		if (chunk == null) { chunk = ModUtil.getFullChunk(this.world, x, z, false); }
	          		if (chunk != null) {
	                          newChunks[x - i][z - j] = chunk;
	          			empty = false;
	          			} else {
	          			kFull = false;
	          			}
	          		}
	          	}
	      	} else {
	          for (int x = i; x <= k; ++x) {
	              for (int z = j; z <= l; ++z) {
		          // getChunkAt still reads the old chunks array and old chunkX and chunkZ here,
		          // because they are replaced only after both loops finish.
		          IChunk chunk = getChunkAt(x, z);
	                  if ((chunk != null) && (ModUtil.isChunkLoaded(chunk))) {
	                      newChunks[x - i][z - j] = chunk;
	                      empty = false;
	          		} else {
	          	          chunk = null;
	          	    	if (load) { chunk = ModUtil.loadChunkAt(this.world, x, z, load); }
	          	    	if (chunk == null) { chunk = ModUtil.getFullChunk(this.world, x, z, false); }
	          	    	if (chunk != null) {
	                              newChunks[x - i][z - j] = chunk;
	          	    		empty = false;
	          	    		} else {
	          	    		kFull = false;
	          	    		}
	          	    }
	          	}
	          }
	      }
	      // The new grid and its origin are set together at the end, so lookups during the loops
	      // see the previous state.
	      this.chunks = newChunks;
	      this.chunkX = i;
	      this.chunkZ = j;
	      }
	  
	public boolean setBlock(BlockPos pos, BlockState newState, int flags) {
		return setBlock(pos, newState, flags, 0);
		}
	public boolean setBlock(BlockPos pos, BlockState newState, int flags, int mode) {
	    BlockState statePrev;
	    IChunk chunk;
	    // Positions that ModUtil.isOutsideWorldHeight rejects are refused before any chunk lookup.
	    if (ModUtil.isOutsideWorldHeight(pos)) {
		    return false;
		    }
		// In override mode the state is only recorded and no chunk is touched, so true is returned
		// even where no chunk is cached.
		if (overrideEnabled) {
		    Prebuild.PrebuildRecord.recordBlock(world, pos, newState);
		    return true;
		    }
	    int     x  = pos.func_177958_n() >> 4;
	    int     z  = pos.func_177952_p() >> 4;
	    chunk  = getChunkAt(x, z);
	    // Writes into chunks outside the grid, or ones that could not be obtained, are refused
	    // with false.
	    if (chunk == null) {
		    return false;
		   }
	    statePrev = Blocks.field_150350_a.func_176223_P();
	    // Mode 1 uses the chunk's own block-state setter with the moving flag false; every other
	    // mode writes the section directly through setBlockInChunk.
	    if (mode == 1) {
	        chunk.func_177436_a(pos, newState, false);
	    } else {
	        setBlockInChunk(chunk,pos,newState,mode);	    	
	    }
	    // mode 3 updates lighting for light emitting blocks
	    if ((mode == 3) && (newState.getLightValue(this, pos) > 0)) {
	            world.func_225524_e_().func_215568_a(pos);
	    	}
	    // Neighbour notification runs only on the logical server and only for full Chunk
	    // instances, with bit 16 added to the caller's flags.
	    if ((!world.field_72995_K) && (chunk instanceof Chunk)) {
	    	world.markAndNotifyBlock(pos, (Chunk) chunk, statePrev, newState, flags | 16, 0);
	    	}
	    return true;
	}
	  
	  // writes the state directly into the chunk section, creating the section if needed
	public void setBlockInChunk(IChunk chunk, BlockPos pos, BlockState state, int mode) {
	   // Local x and z come from masking with 15, which also handles negatives, e.g. x = -1 gives
	   // 15; y stays absolute so it can select the section.
	   int i = pos.func_177958_n() & 15;
	   int j = pos.func_177956_o();
	   int k = pos.func_177952_p() & 15;
	
	   ChunkSection[] sections = chunk.func_76587_i();
	   ChunkSection section;
	   int idx = j >> 4;
	   // Heights outside the section array are dropped silently and nothing is marked.
	   if (idx < 0 || idx >= sections.length) return;
	   section = sections[idx];
	   // A missing or shared empty section is replaced with a fresh one at base y idx << 4, e.g. y
	   // = 70 gives idx 4, base 64 and local y 6.
	   if (section == null || section == Chunk.field_186036_a) {
		section = new ChunkSection(idx << 4);
		sections[idx] = section;
	   }
	   section.func_222629_a(i, j & 15, k, state);
	   // mark the chunk as modified
	   if (chunk instanceof Chunk) {
	   	((Chunk) chunk).func_76630_e();
	   	}
	}

      // chunk containing the block position
    public IChunk getChunk(BlockPos pos) {
        return getChunk(pos.func_177958_n(), pos.func_177952_p());
        }
      // chunk containing the block coordinates pX, pZ
    public IChunk getChunk(int pX, int pZ) {
        return getChunkAt(pX >> 4, pZ >> 4);
        }

      // chunk at chunk coordinates x, z, null outside the cache
    public IChunk getChunkAt(int x, int z) {
        // The offset from the grid origin indexes the array; with chunkX = -2, x = -1 gives i = 1.
        int i = x - chunkX;
        int j = z - chunkZ;
        if (i >= 0 && i < this.chunks.length && j >= 0 && j < this.chunks[i].length) {
            return this.chunks[i][j];
        }
        return null;
    }
    public void setBiome(Biome biome, BlockPos pos) {
    	BiomeContainer container;
    	if (ModUtil.isOutsideWorldHeight(pos)) return;
    	int x = pos.func_177958_n();
    	int y = pos.func_177956_o();
    	int z = pos.func_177952_p();
        IChunk chunk =  getChunkAt(x >> 4, z >> 4);
        if (chunk != null) {
		    container = chunk.func_225549_i_();
		    if (container != null) {
			// reflect biome array of the container
		    	if (container != biomeContainer) {
		    	    biomeContainer = container;
		    	    // The reflected array is the container's own, so writes into biomes change the
		    	    // chunk's biomes in place.
		    	    biomes = ReflectionUtil.getTypedValue(ReflectionUtil.biomeContainerBiomes, container, Biome[].class);
		    	}
		    	if (biomes != null) {
		            // Each biome cell covers 4 blocks per axis, so coordinates are shifted right
		            // by 2, masked horizontally and clamped vertically.
		            int x4 = (x >> 2) & BiomeContainer.field_227050_b_;
		            int y4 = MathHelper.func_76125_a(y >> 2, 0, BiomeContainer.field_227051_c_);
		            int z4 = (z >> 2) & BiomeContainer.field_227050_b_;
		            // set the biome
		            biomes[y4 << biomeShift + biomeShift | z4 << biomeShift | x4] = biome;
		            if (chunk instanceof Chunk) {
		            	((Chunk) chunk).func_76630_e();
		        	}
		        }
		    }
        	}
        }

    public boolean isEmpty() {
        return empty;
        }

    /* ==========================================================
     * implementing IBlockReader
     * ==========================================================
     */

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return getTileEntity(pos, Chunk.CreateEntityType.CHECK);
    }

    /**
     * Only full Chunk instances are asked; primers and positions outside the grid give null.
     */
    public TileEntity getTileEntity(BlockPos pos, Chunk.CreateEntityType creationType) {
        IChunk chunk = getChunk(pos);
        TileEntity tileEntity = null;
        if (chunk instanceof Chunk) {
	    tileEntity = ((Chunk) chunk).func_177424_a(pos, creationType); 
        }
        return tileEntity;
    }

    /**
     * Full chunks go through the world's tile entity setter, primers store it directly, and any
     * other chunk or a missing chunk ignores the call.
     */
    public void placeTileEntity(BlockPos pos, TileEntity be) {
        int px = pos.func_177958_n();
        int pz = pos.func_177952_p();
        IChunk chunk = getChunk(px, pz);
        if (chunk instanceof Chunk) {
            world.func_175690_a(pos, be);
        } else {
            if (chunk instanceof ChunkPrimer) {
	            chunk.func_177426_a(pos, be);
        	}
        }
    }

    /**
     * Returns air for heights outside the world, for positions outside the grid and when the chunk
     * read gives null; in override mode a recorded state takes precedence.
     */
    @Override
    public BlockState func_180495_p(BlockPos pos) {
        if (ModUtil.isOutsideWorldHeight(pos)) {
            return Blocks.field_150350_a.func_176223_P();
        }
        if (overrideEnabled) {
            BlockState state = Prebuild.PrebuildRecord.getRecordedState(world, pos);
            if (state != null) return state;
        }
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        BlockState state = ModUtil.getBlockStateInChunk(getChunk(x, z), x, y, z);
        if (state != null) {
            return state;
        }
        return Blocks.field_150350_a.func_176223_P();
    }

    /**
     * Does not consult the override record, so fluids always come from the cached chunks; a
     * missing chunk or empty section gives the empty fluid state.
     */
    public FluidState func_204610_c(BlockPos pos) {
        if (ModUtil.isOutsideWorldHeight(pos)) return Fluids.field_204541_a.func_207188_f();
        
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        IChunk chunk = getChunkAt(x >> 4, z >> 4);
        if (chunk != null) {
            ChunkSection[] sections = chunk.func_76587_i();
            // The preceding world-height check keeps y >> 4 within the section array.
            ChunkSection section = sections[y >> 4];
            if (section != null) {
    	        return section.func_206914_b(x & 0xf, y & 0xf, z & 0xf);
            }
        }
        return Fluids.field_204541_a.func_207188_f();
    }

    /**
     * Falls back to BiomeRegistry.field_244200_a when ModUtil.getBiome returns null, for example
     * when no chunk is cached at pos.
     */
    public Biome getBiome(BlockPos pos) {
        Biome biome = ModUtil.getBiome(world, getChunk(pos), pos);
        if (biome != null) return biome;
        return BiomeRegistry.field_244200_a;
    }
    public boolean isAirBlock(BlockPos pos) {
        return ModUtil.isAirOrNull(func_180495_p(pos));
    }
    public int getLightFor(LightType type, BlockPos pos) {
        if (ModUtil.isOutsideWorldHeight(pos)) {
            // Outside the world height the light type's own field_77198_c value is returned
            // instead of a world lookup.
            return type.field_77198_c;
        } else {
            return ModUtil.lightLevelOf(type, world, pos);
        }
    }
    /**
     * Delegates to the state read through this cache, so override records also affect strong
     * power.
     */
    public int getStrongPower(BlockPos pos, Direction p_175626_2_) {
        return func_180495_p(pos).func_185893_b(this, pos, p_175626_2_);
    }

    // true if the column above pos holds no non-air block in the cached chunk
    public boolean isAirColumn(BlockPos pos) {
        // A position whose chunk is not cached yields false, so an unknown column never counts as
        // air.
        IChunk chunk = getChunk(pos);
            if (chunk != null) {
        	    int x = pos.func_177958_n() & 0xf;
        	    int y = pos.func_177956_o();
        	    // Negative heights start the scan at 0; missing sections and indexes beyond the
        	    // section array are treated as air.
        	    if (y < 0) { y = 0; }
        	    int z = pos.func_177952_p() & 0xf;
          	    ChunkSection[] sections = chunk.func_76587_i();
                    if (sections != null) {
                	// scan the column up to y 254
			for (int yn = y ; yn < 255 ; yn++) {
			    // Scanning stops below 255, so y = 255 itself is never checked and a start at 255
			    // or above returns true at once.
			    int idx = yn >> 4;
			    if (idx < sections.length) {
			        ChunkSection section = sections[idx];
			        if (section != null) {
					BlockState state = section.func_177485_a(x, yn & 0xf, z);
					if (state.func_185904_a() != Material.field_151579_a) {
				    	    return false;
					}
				    }
		                }
		            }
		        }
		    return true;
		    }
	    return false;
        }
}
