// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.server;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.profiler.EmptyProfiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.DimensionType;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.ISpawnWorldInfo;

public class ServerWorld extends World implements ISeedReader {
    private final Int2ObjectMap<Entity> field_217498_x;
    private final MinecraftServer server;
    private final DimensionSavedDataManager savedData;
    private final long seed;
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();
    private final ChunkGenerator generator;

    // Joins the server's worlds; saved data lives in dataFolder. The plain generator makes a void
    // of plains.
    public ServerWorld(MinecraftServer server, ISpawnWorldInfo info, RegistryKey<World> dimension, DimensionType dimensionType, File dataFolder, long seed) {
        this(server, info, dimension, dimensionType, dataFolder, seed, new ChunkGenerator());
    }

    public ServerWorld(MinecraftServer server, ISpawnWorldInfo info, RegistryKey<World> dimension, DimensionType dimensionType, File dataFolder, long seed, ChunkGenerator generator) {
        super(info, dimension, dimensionType, () -> EmptyProfiler.field_219906_a, false, false, seed);
        this.field_217498_x = this.entities;
        this.server = server;
        this.savedData = new DimensionSavedDataManager(dataFolder);
        this.seed = seed;
        this.generator = generator;
        if (server != null) {
            server.field_71305_c.put(dimension, this);
        }
    }

    @Override
    protected Biome newChunkBiome() {
        return generator.biome();
    }

    // A new chunk goes through the game's generation steps in short: its ground, then the
    // features step on the region of the chunk.
    @Override
    protected void generate(Chunk chunk) {
        generator.fillGround(chunk);
        generator.decorate(new WorldGenRegion(this, Collections.singletonList(chunk)), seed);
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    @Override
    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    @Override
    public RecipeManager func_199532_z() {
        // With no server this gives null, where the game's world asks its server.
        return server != null ? server.func_199529_aN() : null;
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    public long func_72905_C() {
        return seed;
    }

    public Iterable<Entity> func_241136_z_() {
        return field_217498_x.values();
    }

    public void func_242417_l(Entity entity) {
        func_217376_c(entity);
    }

    /**
     * The entity is only marked removed and dropped from the id map here; nothing else tracks it.
     */
    public void func_217467_h(Entity entity) {
        entity.func_70106_y();
        if (field_217498_x.remove(entity.func_145782_y()) != null) {
            entity.onRemovedFromWorld();
        }
    }

    public Entity func_217461_a(UUID id) {
        for (Entity e : field_217498_x.values()) {
            if (id.equals(e.func_110124_au())) {
                return e;
            }
        }
        return null;
    }

    /**
     * Builds a new list from the entity map on each call, where the game returns its own live
     * player list, so adding to the result changes nothing.
     */
    @Override
    public List<ServerPlayerEntity> func_217369_A() {
        List<ServerPlayerEntity> list = new ArrayList<>();
        for (Entity e : field_217498_x.values()) {
            if (e instanceof ServerPlayerEntity) {
                list.add((ServerPlayerEntity) e);
            }
        }
        return list;
    }
}
