/*
 * Supplies a World whose overrides answer with fixed values, fresh empty objects or null, keeping
 * no blocks, entities, tile entities or time. Mutating calls return false or do nothing, so a
 * later read never reflects an earlier write. Shared state is limited to the two static tick lists
 * and the spawnWorldInfo field; GameRules, Scoreboard, WorldBorder, Random and entity lists are
 * built anew on each call.
 */
package erx.kemonocraft;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.IPacket;
import net.minecraft.profiler.EmptyProfiler;
import net.minecraft.profiler.IProfiler;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.ITagCollectionSupplier;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Explosion;
import net.minecraft.world.ExplosionContext;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ITickList;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.EmptyChunk;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.lighting.WorldLightManager;
import net.minecraft.world.storage.ISpawnWorldInfo;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraft.world.storage.MapData;

// Inert world stub: reads return air/empty defaults, writes are ignored.
public final class EmptyWorld extends World {
	/**
	 * Shared by every EmptyWorld through func_205220_G_: both query methods report false and both
	 * schedule methods drop the request, so no block tick is ever pending.
	 */
	public static ITickList<Block> blockTickList = new ITickList<Block>() {
		@Override
		public boolean func_205359_a(BlockPos block, Block fluid) {
			return false;
		}
		@Override
		public void func_205360_a(BlockPos block, Block fluid, int delay) {}
		@Override
		public void func_205362_a(BlockPos block, Block fluid, int delay, TickPriority priority) {}
		@Override
		public boolean func_205361_b(BlockPos block, Block fluid) {
			return false;
		}
	};
	/**
	 * Fluid counterpart of blockTickList, returned by func_205219_F_, with the same false answers
	 * and dropped schedules.
	 */
	public static ITickList<Fluid> fluidTickList = new ITickList<Fluid>() {
		@Override
		public boolean func_205359_a(BlockPos pos, Fluid type) {
			return false;
		}
		@Override
		public void func_205360_a(BlockPos pos, Fluid type, int delay) {}
		@Override
		public void func_205362_a(BlockPos pos, Fluid type, int delay, TickPriority priority) {}
		@Override
		public boolean func_205361_b(BlockPos pos, Fluid type) {
			return false;
		}
	};
	
	/**
	 * Returned by func_72912_H; the constructor hands spawnWorldInfoIn only to the super call and
	 * never assigns this field, so it stays null until set from outside.
	 */
	public EmptySpawnWorldInfo spawnWorldInfo;
	
	/**
	 * The super call receives only values fixed at construction: the dimension key, the dimension
	 * type from ModContext, and a profiler supplier that returns ModContext.emptyProfiler on every call. The
	 * final three arguments are the client flag taken from ModContext, false and a seed of 0.
	 */
	public EmptyWorld(ISpawnWorldInfo spawnWorldInfoIn) {
		super(spawnWorldInfoIn, World.field_234918_g_, ModContext.OVERWORLD_DIMENSION_TYPE, new Supplier<IProfiler>() {
			@Override
			public IProfiler get() {
				return ModContext.emptyProfiler;
			}
		}, ModContext.isClient, false, 0x0);
	}
	@Override
	public MinecraftServer func_73046_m() {
		return null;
	}
	/**
	 * Builds a new EmptyChunk at (x, z) on each call, never null; status and nonnull are not read,
	 * so two calls for one column give distinct objects.
	 */
	public IChunk func_217353_a(int x, int z, ChunkStatus status, boolean nonnull) {
		return new EmptyChunk(this, new ChunkPos(x, z));
	}
	/**
	 * Reports failure and stores nothing, so func_180495_p still answers the same default state
	 * for blockPos afterwards.
	 */
	@Override
	public boolean func_180501_a(BlockPos blockPos, BlockState blockState, int updateFlag) {
		return false;
	}
	/**
	 * Same answer as the three-argument form; the extra int is not read.
	 */
	public boolean func_241211_a_(BlockPos blockPos, BlockState blockState, int updateFlag, int unknown) {
		return false;
	}
	@Override
	public void markAndNotifyBlock(BlockPos pos, Chunk chunk, BlockState blockstate, BlockState newState, int flags, int recurse) {}
	public void func_217393_a(BlockPos pos, BlockState state, BlockState newState) {}
	/**
	 * Removal and destruction report false without touching any state.
	 */
	public boolean func_217377_a(BlockPos blockPos, boolean dropBlock) {
		return false;
	}
	public boolean func_241212_a_(BlockPos blockPos, boolean dropBlock, Entity entity, int unknown) {
		return false;
	}
	public boolean func_175656_a(BlockPos blockPos, BlockState blockState) {
		return false;
	}
	/**
	 * Down to func_190524_a these void methods do nothing.
	 */
	public void func_184138_a(BlockPos blockPos, BlockState blockState, BlockState oldState, int unknown) {}
	public void func_225319_b(BlockPos blockPos, BlockState oldState, BlockState newState) {}
	public void func_195593_d(BlockPos blockPos, Block block) {}
	public void func_175695_a(BlockPos blockPos, Block block, Direction facing) {}
	public void func_190524_a(BlockPos blockPos, Block block, BlockPos neighborPos) {}
	/**
	 * Height 0 for every heightmap type and column.
	 */
	public int func_201676_a(Heightmap.Type map, int x, int z) {
		return 0x0;
	}
	/**
	 * Returns null; this world holds no light manager to give.
	 */
	@Override
	public WorldLightManager func_225524_e_() {
		return null;
	}
	/**
	 * Every position yields the one default state of Blocks.field_150350_a, whatever was passed to
	 * the setters above.
	 */
	@Override
	public BlockState func_180495_p(BlockPos blockPos) {
		return Blocks.field_150350_a.func_176223_P();
	}
	@Override
	public FluidState func_204610_c(BlockPos blockPos) {
		return Fluids.field_204541_a.func_207188_f();// empty fluid
	}
	/**
	 * Fixed answers: func_72935_r gives false and func_226690_K_ gives true.
	 */
	@Override
	public boolean func_72935_r() {
		return false;
	}
	public boolean func_226690_K_() {		
		return true;
	}
	/**
	 * Sound calls, here and below, play nothing.
	 */
	@Override
	public void func_184133_a(PlayerEntity player, BlockPos posin, SoundEvent event, SoundCategory category, float pitch, float volume) {}
	@Override
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent event, SoundCategory category, float pitch, float volume) {}
	public void func_217384_a(PlayerEntity entity, Entity recentEntity, SoundEvent event, SoundCategory category, float pitch, float volume) {}
	@Override
	public void func_184134_a(double x, double y, double z, SoundEvent event, SoundCategory category, float pitch, float volume, boolean unknown) {}
	public float func_72929_e(float angle) {
		return 0.0F;
	}
	public boolean func_175700_a(TileEntity entity) {
		return false;
	}	
	public void func_147448_a(Collection<TileEntity> entities) {}	
	public void func_217391_K() {}
	public void func_217390_a(Consumer<Entity> consumer, Entity entityType) {}
	/**
	 * Each explosion call builds a new Explosion on this world with null entity, source and
	 * context, origin (0, 0, 0), size 0 and Mode.NONE; the given position, power and mode are not
	 * used, and the result is not run here.
	 */
	public Explosion func_217385_a(Entity entityType, double x, double y, double z, float inner, Explosion.Mode mode) {
		return new Explosion(this, null, null, null, 0, 0, 0, 0, false, Explosion.Mode.NONE);
	}
	public Explosion func_217398_a(Entity entityType, double x, double y, double z, float outer, boolean crit, Explosion.Mode mode) {
		return new Explosion(this, null, null, null, 0, 0, 0, 0, false, Explosion.Mode.NONE);
	}
	public Explosion func_230546_a_(Entity entityType, DamageSource source, ExplosionContext context, double x, double y, double z, float outer, boolean crit, Explosion.Mode mode) {
		return new Explosion(this, null, null, null, 0, 0, 0, 0, false, Explosion.Mode.NONE);
	}
	/**
	 * Always null, and func_175690_a below discards its argument, so a tile entity added here can
	 * never be read back.
	 */
	@Override
	public TileEntity func_175625_s(BlockPos blockPos) {
		return null;
	}
	private TileEntity getTileEntityAt(BlockPos blockPos) {
		return null;
	}
	@Override
	public void func_175690_a(BlockPos blockPos, TileEntity entity) {}
	public void func_175713_t(BlockPos blockPos) {}	
	public boolean func_195588_v(BlockPos blockPos) {
		return false;
	}
	public boolean func_234929_a_(BlockPos blockPos, Entity entityType, Direction facing) {
		return false;
	}
	public boolean func_217400_a(BlockPos blockPos, Entity entityType) {
		return false;
	}
	/**
	 * These three hooks and close do nothing.
	 */
	public void func_72966_v() {}
	public void func_72891_a(boolean spawnHostileMobs, boolean spawnPeacefulMobs) {}
	protected void func_72947_a() {}
	public void close() throws IOException {}
	/**
	 * Null rather than a reader for the chunk at (x, z).
	 */
	public IBlockReader func_225522_c_(int x, int z) {
		return null;
	}
	/**
	 * Entity searches, here and below, return a new empty ArrayList per call; the box and
	 * predicate are not read, and a caller adding to the list does not affect later results.
	 */
	public List<Entity> func_175674_a(Entity avoidEntity, AxisAlignedBB boundingBox, Predicate<? super Entity> predicate) {
		return new ArrayList<Entity>();
	}
	public <T extends Entity> List<T> func_175647_a(final Class<? extends T> entityClass, AxisAlignedBB boundingBox, Predicate<? super T> predicate) {
		return new ArrayList<T>();
	}
	public <T extends Entity> List<T> func_225316_b(Class<? extends T> entityClass, AxisAlignedBB boundingBox, Predicate<? super T> predicate) {
		return new ArrayList<T>();
	}
	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		return new ArrayList<PlayerEntity>();
	}
	public List<Entity> func_72839_b(Entity ignoredAlways, AxisAlignedBB boundingBox) {
		return new ArrayList<Entity>();
	}	
	/**
	 * No entity is found for any id.
	 */
	@Override
	public Entity func_73045_a(int entityId) {
		return null;
	}
	public void func_175646_b(BlockPos blockpos, TileEntity newTileEntity) {}
	/**
	 * Fixed value 0x3F whatever the world holds.
	 */
	@Override
	public int func_181545_F() {
		return 0x3F;
	}
	/**
	 * The position and facing queries down to func_175687_A answer 0 or false for every input.
	 */
	public int func_175676_y(BlockPos y) {
		return 0x0;
	}
	public boolean func_175709_b(BlockPos blockPos, Direction facing) {
		return false;
	}
	public int func_175651_c(BlockPos blockPos, Direction facing) {
		return 0x0;
	}
	public boolean func_175640_z(BlockPos blockPos) {
		return false;
	}
	public int func_175687_A(BlockPos blockPos) {
		return 0x0;
	}
	/**
	 * Both counters read 0 on every call; nothing in this class changes them.
	 */
	@Override
	public long func_82737_E() {
		return 0x0;
	}
	public long func_72820_D() {
		return 0x0;
	}
	/**
	 * Permits every player at every position.
	 */
	public boolean func_175660_a(PlayerEntity entity, BlockPos blockpos) {
		return true;
	}
	@Override
	public void func_72960_a(Entity player, byte id) {}
	public void func_175641_c(BlockPos blockPos, Block block, int id, int size) {}
	/**
	 * Returns the spawnWorldInfo field, not the object given to the constructor.
	 */
	public IWorldInfo func_72912_H() {
		return spawnWorldInfo;
	}
	
	// gamerules are nonfunctional so also not configurable
	@Override
	public GameRules func_82736_K() {
		return new GameRules();// new ones each time
	}
	public float func_72819_i(float x) {
		return 0.0F;
	}
	public float func_72867_j(float x) {
		return 0.0F;
	}
	/**
	 * func_72911_I, func_72896_J and the two position checks below all return false.
	 */
	public boolean func_72911_I() {
		return false;
	}
	@Override
	public boolean func_72896_J() {
		return false;
	}
	public boolean func_175727_C(BlockPos blockPos) {
		return false;
	}
	public boolean func_180502_D(BlockPos blockpos) {
		return false;
	}
	/**
	 * No map data is kept: reads return null and func_217399_a discards its entry.
	 */
	public MapData func_217406_a(String mapName) {
		return null;
	}
	public void func_217399_a(MapData entry) {}
	public int func_217395_y() {
		return 0x0;
	}
	public void func_175669_a(int id, BlockPos blockpos, int extra) {}
	/**
	 * Passes an empty name and 1 to crash.func_85057_a and returns the category it gives back.
	 */
	public CrashReportCategory func_72914_a(CrashReport crash) {
		return crash.func_85057_a("", 1);
	}
	@Override
	public void func_175715_c(int breakerId, BlockPos blockPos, int destroyStage) {}
	@Override
	public Scoreboard func_96441_U() {
		return new Scoreboard();// new one pretty much each time
	}
	public void func_175666_e(BlockPos blockPos, Block blockType) {}
	/**
	 * A new HARD DifficultyInstance with zero for its other arguments on each call; the position
	 * is not read, matching the HARD difficulty of EmptySpawnWorldInfo.
	 */
	public DifficultyInstance func_175649_E(BlockPos blockPos) {
		return new DifficultyInstance(Difficulty.HARD, 0x0, 0x0, 0.0F);
	}
	public int func_175657_ab() {
		return 0x0;
	}
	public void func_225605_c_(int time) {}
	public WorldBorder func_175723_af() {
		return new WorldBorder();// new one pretty much each time like gamerules
	}
	public void func_184135_a(IPacket<?> packet) {}
	@Override
	public DimensionType func_230315_m_() {
		return ModContext.OVERWORLD_DIMENSION_TYPE;
	}
	@Override
	public RegistryKey<World> func_234923_W_() {
		return World.field_234918_g_;
	}
	/**
	 * A new Random per call, each with its own default seed, so successive calls do not continue
	 * one sequence.
	 */
	public Random func_201674_k() {
		return new Random();
	}
	public boolean func_217375_a(BlockPos blockPos, Predicate<BlockState> predicate) {
		return false;
	}
	/**
	 * Null: no recipe manager, and func_205772_D likewise returns no tag supplier.
	 */
	@Override
	public RecipeManager func_199532_z() {
		return null;
	}
	public ITagCollectionSupplier func_205772_D() {
		return null;
	}
	public BlockPos func_217383_a(int x, int y, int z, int dimension) {
		return new BlockPos(0x0, 0x0, 0x0);// returns world origin
	}
	public boolean func_217402_u() {
		return true;
	}
	/**
	 * Answers EmptyProfiler.field_219906_a, not the ModContext.emptyProfiler supplied to the super
	 * constructor; func_234924_Y_ returns null instead of that supplier.
	 */
	@Override
	public IProfiler func_217381_Z() {
		return EmptyProfiler.field_219906_a;
	}
	public Supplier<IProfiler> func_234924_Y_() {
		return null;
	}
	/**
	 * Biome look-ups, here and in func_225604_a_, return null.
	 */
	public Biome func_226691_t_(BlockPos blockPos) {
		return null;
	}
	public BiomeManager func_225523_d_() {
		return null;
	}
	/**
	 * Stays 0.0; increaseMaxEntityRadius ignores delta and also returns 0.0.
	 */
	public double getMaxEntityRadius() {
		return 0.0D;
	}
	public double increaseMaxEntityRadius(double delta) {
		return 0.0D;
	}
	@Override
	public void func_217378_a(PlayerEntity entity, int eventId, BlockPos blockPos, int eventType) {}
	/**
	 * Null; func_217353_a is the only chunk source in this class.
	 */
	@Override
	public AbstractChunkProvider func_72863_F() {
		return null;
	}
	public ITickList<Block> func_205220_G_() {
		return blockTickList;
	}
	@Override
	public ITickList<Fluid> func_205219_F_() {
		return fluidTickList;
	}
	public DynamicRegistries func_241828_r() {
		return null;
	}
	public Biome func_225604_a_(int x, int z, int d) {
		return null;
	}
	/**
	 * Returns no block states for any box.
	 */
	public Stream<BlockState> func_234939_c_(AxisAlignedBB boundingBox) {
		return Stream.empty();
	}
	/**
	 * func_175623_d and func_175710_j answer true for every position.
	 */
	public boolean func_175623_d(BlockPos blockpos) {
		return true;
	}
	public boolean func_175710_j(BlockPos blockpos) {
		return true;
	}
	public float func_205052_D(BlockPos centerPos) {
		return 0.0F;
	}
	public boolean func_201671_F(BlockPos pos) {
		return false;
	}
	public boolean func_72953_d(AxisAlignedBB boundingBox) {
		return false;
	}
	public int func_201696_r(BlockPos blockPos) {
		return 0x0;
	}
	public int func_205049_d(BlockPos centerPos, int force) {
		return 0x0;
	}
	/**
	 * These four checks, including isAreaLoaded, answer false for any position, radius or range.
	 */
	public boolean func_175667_e(BlockPos blockpos) {
		return false;
	}	
	public boolean isAreaLoaded(BlockPos pos, int radius) {
		return false;
	}
	public boolean func_175707_a(BlockPos startPos, BlockPos endPos) {
		return false;
	}
	public boolean func_217344_a(int minBlockX, int minBlockY, int minBlockZ, int maxBlockX, int maxBlockY, int maxBlockZ) {
		return false;
	}
	/**
	 * Constant 0.0 for every direction, shaded or not.
	 */
	public float func_230487_a_(Direction direction, boolean shaded) {
		return 0.0F;
	}
	/**
	 * 0 for any position and ColorResolver.
	 */
	public int func_225525_a_(BlockPos centerPos, ColorResolver color) {
		return 0x0;
	}
	/**
	 * Spawn info whose setters discard their input and whose getters return 0, false, HARD or a
	 * new GameRules; the spawnWorldInfo field has this type.
	 */
	public static class EmptySpawnWorldInfo implements ISpawnWorldInfo {
		public void func_76058_a(int x) {}
		public void func_76056_b(int y) {}
		public void func_76087_c(int z) {}
		public void func_241859_a(float angle) {}
		public boolean func_76093_s() {return false;}
		public void func_176143_a(BlockPos pos, float angle) {}
		public Difficulty func_176130_y() {return Difficulty.HARD;}
		public void func_85118_a(CrashReportCategory category) {} 
		public boolean func_176123_z() {return false;}
		/**
		 * A new GameRules per call, so no rule change survives between calls.
		 */
		public GameRules func_82574_x() {return new GameRules();}
		public boolean func_76061_m() {return false;}
		public boolean func_76059_o() {return false;}
		public void func_76084_b(boolean spawnExact) {}
		public int func_76079_c() {return 0x0;}
		public int func_76075_d() {return 0x0;}
		public int func_76074_e() {return 0x0;}
		public float func_241860_d() {return 0.0F;}
		public long func_82573_f() {return 0x0;}
		public long func_76073_f() {return 0x0;}
	}
}
