// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.IProfiler;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeContainer;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.lighting.WorldLightManager;
import net.minecraft.world.storage.ISpawnWorldInfo;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.world.ChunkEvent;

public class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    protected final ISpawnWorldInfo field_72986_A;
    protected final Int2ObjectMap<Entity> entities = new Int2ObjectLinkedOpenHashMap<>();
    private final RegistryKey<World> dimension;
    private final DimensionType dimensionType;
    private final Supplier<IProfiler> profiler;
    private final Map<ChunkPos, Chunk> chunks = new LinkedHashMap<>();
    private final GameRules gameRules = new GameRules();
    private final Scoreboard scoreboard = new Scoreboard();
    private final WorldLightManager lightManager = new WorldLightManager();
    /**
     * All methods are the ITickList defaults, so scheduled fluid ticks are dropped; the game's
     * server tick list runs them later.
     */
    private final ITickList<Fluid> fluidTicks = new ITickList<Fluid>() {
    };
    private long gameTime;
    private long dayTime;

    public World(ISpawnWorldInfo info, RegistryKey<World> dimension, DimensionType dimensionType, Supplier<IProfiler> profiler, boolean isRemote, boolean isDebug, long seed) {
        this.field_72986_A = info;
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.profiler = profiler;
        this.field_72995_K = isRemote;
    }

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    private static boolean outsideHeight(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    public MinecraftServer func_73046_m() {
        return null;
    }

    // The chunk at chunk coordinates x, z; blocks and tile entities live in the chunks. A new
    // chunk is generated, then loaded at once (ChunkEvent.Load).
    public Chunk func_212866_a_(int x, int z) {
        ChunkPos at = new ChunkPos(x, z);
        Chunk chunk = chunks.get(at);
        if (chunk == null) {
            Biome[] biomes = new Biome[BiomeContainer.field_227053_e_];
            Arrays.fill(biomes, newChunkBiome());
            chunk = new Chunk(this, at, new BiomeContainer(biomes));
            chunk.func_177417_c(true);
            chunks.put(at, chunk);
            generate(chunk);
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, this));
        }
        return chunk;
    }

    // Here a new chunk is plains and left empty; a server world generates it (ServerWorld).
    protected Biome newChunkBiome() {
        return BiomeRegistry.field_244200_a;
    }

    protected void generate(Chunk chunk) {
    }

    // Every chunk of the stand-in world is there: the status and load flag change nothing.
    public IChunk func_217353_a(int x, int z, ChunkStatus status, boolean load) {
        return func_212866_a_(x, z);
    }

    public Chunk func_175726_f(BlockPos pos) {
        return chunkAt(pos);
    }

    public boolean func_175667_e(BlockPos pos) {
        return !outsideHeight(pos);
    }

    // Biomes are kept per chunk, one per 4x4x4 cell.
    public Biome func_226691_t_(BlockPos pos) {
        // The cell is the position shifted right by two; the game's BiomeManager first jitters the
        // position by seed, so cells near edges can differ.
        return chunkAt(pos).func_225549_i_().func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
    }

    // The height of the column: one above its highest non-air block, 0 for an empty column.
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        for (int y = 255; y >= 0; y--) {
            // The heightmap type is unused: any non-air block counts, while each of the game's
            // heightmaps tests blocks its own way.
            if (func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150350_a) {
                return y + 1;
            }
        }
        return 0;
    }

    // No light is computed: full sky light everywhere, no block light.
    public int func_226658_a_(LightType type, BlockPos pos) {
        return type == LightType.SKY ? 15 : 0;
    }

    // A box is free when every block it touches is air.
    public boolean func_226664_a_(AxisAlignedBB box) {
        for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++) {
            for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++) {
                for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++) {
                    if (func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150350_a) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // The stand-in has no spawn protection.
    public boolean func_175660_a(PlayerEntity player, BlockPos pos) {
        return true;
    }

    private Chunk chunkAt(BlockPos pos) {
        return func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        if (outsideHeight(pos)) {
            // Plain air above and below the build height; the game's World gives void air there.
            return Blocks.field_150350_a.func_176223_P();
        }
        return chunkAt(pos).func_180495_p(pos);
    }

    @Override
    public FluidState func_204610_c(BlockPos pos) {
        return func_180495_p(pos).func_204520_s();
    }

    // Stores the state (false when nothing changes); a changed block drops the old tile entity
    // and makes the new block's own, if it has one.
    // Flag 1 tells the neighbours.
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (outsideHeight(pos)) {
            return false;
        }
        BlockPos at = key(pos);
        Chunk chunk = chunkAt(at);
        BlockState old = chunk.func_177436_a(at, state, false);
        if (old == state) {
            return false;
        }
        if (old.func_177230_c() != state.func_177230_c()) {
            chunk.func_177425_e(at);
            // A new block with a tile entity gets a fresh one, as the game's chunk makes it.
            if (state.hasTileEntity() && state.func_177230_c() instanceof ITileEntityProvider) {
                func_175690_a(at, ((ITileEntityProvider) state.func_177230_c()).func_196283_a_(this));
            }
        }
        markAndNotifyBlock(at, chunk, old, state, flags, 512);
        return true;
    }

    public void markAndNotifyBlock(BlockPos pos, Chunk chunk, BlockState oldState, BlockState newState, int flags, int recursionLeft) {
        if ((flags & 1) != 0) {
            Block changed = newState.func_177230_c();
            // Neighbours are told in Direction.values() order, with no Forge NeighborNotifyEvent;
            // the game's World posts that event, then goes west, east, down, up, north, south.
            for (Direction d : Direction.values()) {
                BlockPos n = pos.func_177972_a(d);
                BlockState ns = func_180495_p(n);
                ns.func_177230_c().func_220069_a(ns, this, n, changed, pos, false);
            }
        }
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        if (outsideHeight(pos)) {
            return null;
        }
        // CHECK only looks up the stored tile entity; the game's World asks with IMMEDIATE, which
        // creates a missing one for a block that should have it.
        return chunkAt(pos).func_177424_a(pos, Chunk.CreateEntityType.CHECK);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        if (outsideHeight(pos)) {
            return;
        }
        BlockPos at = key(pos);
        // A null tile entity clears the position here; the game's World ignores null.
        if (tileEntity == null) {
            chunkAt(at).func_177425_e(at);
            return;
        }
        tileEntity.func_226984_a_(this, at);
        chunkAt(at).func_177426_a(at, tileEntity);
    }

    // Forge asks EntityJoinWorldEvent first: a canceled event keeps the entity out.
    // Sets air in its place; with dropBlock the block's drops fall into the world.
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            return false;
        }
        if (dropBlock) {
            Block.func_220054_a(state, this, pos, func_175625_s(pos), null, ItemStack.field_190927_a);
        }
        // Always air here; the game's World puts in the block's fluid state, so a waterlogged
        // block leaves water.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_217376_c(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity))) {
            return false;
        }
        entities.put(entity.func_145782_y(), entity);
        entity.onAddedToWorld();
        return true;
    }

    public Entity func_73045_a(int id) {
        return entities.get(id);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> entityClass, AxisAlignedBB box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (Entity e : entities.values()) {
            if (!e.field_70128_L && entityClass.isInstance(e) && intersects(e.func_174813_aQ(), box)) {
                T t = entityClass.cast(e);
                if (predicate == null || predicate.test(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> entityClass, AxisAlignedBB box) {
        // No predicate is passed, so spectators are included; the game's World filters them out
        // here and in the excluding query below.
        return func_175647_a(entityClass, box, null);
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        for (Entity e : func_175647_a(Entity.class, box, predicate)) {
            if (e != except) {
                list.add(e);
            }
        }
        return list;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        return func_175674_a(except, box, null);
    }

    private static boolean intersects(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72340_a < b.field_72336_d && a.field_72336_d > b.field_72340_a
            && a.field_72338_b < b.field_72337_e && a.field_72337_e > b.field_72338_b
            && a.field_72339_c < b.field_72334_f && a.field_72334_f > b.field_72339_c;
    }

    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> list = new ArrayList<>();
        for (Entity e : entities.values()) {
            if (e instanceof PlayerEntity) {
                list.add((PlayerEntity) e);
            }
        }
        return list;
    }

    // The nearest player within distance (any distance when it is negative).
    public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
        // creativePlayers is ignored and every player is a candidate; the game's World picks a
        // spectator or creative filter by that flag.
        PlayerEntity nearest = null;
        double best = -1.0D;
        for (PlayerEntity player : func_217369_A()) {
            double d = player.func_70092_e(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best)) {
                nearest = player;
                best = d;
            }
        }
        return nearest;
    }

    public PlayerEntity func_217371_b(UUID id) {
        for (PlayerEntity player : func_217369_A()) {
            if (id.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    // One game tick: times advance, then every entity and every tickable tile entity ticks;
    // entities flagged removed leave the world.
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        gameTime++;
        // Day time moves every tick here; the game's server world holds it when the
        // doDaylightCycle rule is off.
        dayTime++;
        for (Entity e : new ArrayList<>(entities.values())) {
            if (!e.field_70128_L) {
                e.field_70173_aa++;
                e.func_70071_h_();
            }
            if (e.field_70128_L) {
                entities.remove(e.func_145782_y());
                e.onRemovedFromWorld();
            }
        }
        for (Chunk chunk : new ArrayList<>(chunks.values())) {
            for (TileEntity te : new ArrayList<>(chunk.func_177434_r().values())) {
                if (te instanceof ITickableTileEntity) {
                    ((ITickableTileEntity) te).func_73660_a();
                }
            }
        }
    }

    public Random func_201674_k() {
        return field_73012_v;
    }

    public long func_82737_E() {
        return gameTime;
    }

    public long func_72820_D() {
        return dayTime;
    }

    public void func_241114_a_(long time) {
        dayTime = time;
    }

    public boolean func_72935_r() {
        return dayTime % 24000L < 12000L;
    }

    public boolean func_72896_J() {
        return false;
    }

    public IWorldInfo func_72912_H() {
        return field_72986_A;
    }

    public Difficulty func_175659_aa() {
        return field_72986_A != null ? field_72986_A.func_176130_y() : Difficulty.NORMAL;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(func_175659_aa(), func_72820_D(), 0L, 0.0F);
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    public WorldLightManager func_225524_e_() {
        return lightManager;
    }

    public IProfiler func_217381_Z() {
        return profiler != null ? profiler.get() : null;
    }

    // The stand-in has the overworld type only.
    public RegistryKey<DimensionType> func_234922_V_() {
        return DimensionType.field_242710_a;
    }

    public DimensionType func_230315_m_() {
        return dimensionType;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    public RecipeManager func_199532_z() {
        return null;
    }

    public AbstractChunkProvider func_72863_F() {
        return null;
    }

    public ITickList<Fluid> func_205219_F_() {
        return fluidTicks;
    }

    @Override
    public int func_181545_F() {
        return 63;
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    // Forge posts PlaySoundAtEntityEvent with the player (null when none is given); nothing is heard.
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        MinecraftForge.EVENT_BUS.post(new PlaySoundAtEntityEvent(player, sound, category, volume, pitch));
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data) {
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        func_217378_a(null, type, pos, data);
    }

    // The stand-in world holds every position.
    public boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }

    public void func_72960_a(Entity entity, byte state) {
    }

    public void func_175715_c(int breakerId, BlockPos pos, int progress) {
    }
}
