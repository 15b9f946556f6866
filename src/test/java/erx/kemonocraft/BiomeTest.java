package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's biomes (KemonoBiomes) and world generation:
 * - biomesAreRegisteredWithSpawnsAndWeightsAndDecorateTheirChunks: the biome registry event
 *   registered the sandstar field, komodo island and original savanna; load complete put them in
 *   Forge's biome manager as hot (desert) biomes with their types' weights (4, 8, 0) and gave the
 *   spawn manager ten friend species for the sandstar field (serval weight 40, ezo red fox 10). The
 *   sandstar field's top-layer feature, run by the chunk generator on a grass chunk (a
 *   WorldGenRegion), lets the biome (SandstarFieldBiome) decorate it: jungle trees stand there; run on another
 *   reader it places nothing.
 * - oresInNewChunksOnceAndPrebuiltBlocksAcrossAChunkBorder: in worlds generated flat in stone,
 *   a new chunk's ore step runs the mod's feature, added to every biome by the biome loading event
 *   (KemonoEventHandler), which runs the chunk hook (SoundEventTracker.onChunkStatus) at the features step:
 *   wolframite and schelite veins in a plains chunk, and no sandstar ore, which needs one of the
 *   mod's biomes and is in a sandstar field chunk. The plains chunk read again from disk
 *   (ChunkEvent.Load) gets no second ores. A block a structure puts past its chunk's border
 *   (Prebuild Prebuild: markArea, then a block set in a chunk not loaded yet) is kept and placed
 *   when that chunk loads (ChunkEvent.Load), and the pending chunk is saved in prbud.data before.
 * - aLibraryInANewForestChunkAndNoneInPlains: the same hook builds the library (LibraryStructure) where the
 *   biome allows it: a new chunk on its grid gets its bookshelves in the game's forest (registered,
 *   so load complete lists it in KemonoBiomes.forestBiomes) and none in plains.
 */
class BiomeTest {

    @Test
    void biomesAreRegisteredWithSpawnsAndWeightsAndDecorateTheirChunks() {
        Game g = new Game();
        try {
            Biome field = KemonoBiomes.sandstarFieldBiome;
            assertSame(field, ForgeRegistries.BIOMES.getValue(ModUtil.getResourceLocation("sandstar_field")));
            assertSame(KemonoBiomes.komodoIslandBiome, ForgeRegistries.BIOMES.getValue(ModUtil.getResourceLocation("komodo_island")));
            assertSame(KemonoBiomes.originalSavannaBiome, ForgeRegistries.BIOMES.getValue(ModUtil.getResourceLocation("original_savanna")));
            // All three are hot (temperature over 0.7): desert entries with their types' weights.
            assertEquals(4, weight("sandstar_field"));
            assertEquals(8, weight("komodo_island"));
            assertEquals(0, weight("original_savanna"));
            // The spawn manager's friend entries for the sandstar field: ten species.
            int species = 0;
            for (SpawnManager.SpawnEntry e : SpawnManager.FRIEND_ENTRIES) {
                // Entries without a biome list are skipped.
                if (e.biomes != null && e.biomes.contains(field)) {
                    species++;
                    if (e.entityClass == ServalEntity.class) {
                        assertEquals(40, e.weight);
                    } else if (e.entityClass == EzoredFoxEntity.class) {
                        assertEquals(10, e.weight);
                    }
                }
            }
            // Entries are counted, not species, so a second entry for one species would make this
            // fail.
            assertEquals(10, species);

            // The sandstar field's decoration feature, run as the chunk generator runs it on a
            // grass chunk.
            int cx = 1, cz = 1;
            // Chunk (1, 1) spans blocks 16 to 31 on x and z; every column gets grass at y 63.
            for (int x = 16; x < 32; ++x) {
                for (int z = 16; z < 32; ++z) {
                    g.world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_196658_i.func_176223_P(), 2);
                }
            }
            List<List<Supplier<ConfiguredFeature<?, ?>>>> features = field.func_242440_e().func_242498_c();
            // The first feature of the top-layer stage is the one checked.
            ConfiguredFeature<?, ?> decoration = features.get(GenerationStage.Decoration.TOP_LAYER_MODIFICATION.ordinal()).get(0).get();
            IChunk chunk = g.world.func_212866_a_(cx, cz);
            @SuppressWarnings({"rawtypes", "unchecked"})
            Feature<Object> feature = (Feature) decoration.field_222737_a;
            // The world's random source and both calls' Random start from seed 1, so the two runs
            // differ only in the reader passed.
            g.world.field_73012_v.setSeed(1L);
            // Another reader than the generator's region: nothing is placed.
            feature.func_241855_a(g.world, null, new Random(1L), new BlockPos(16, 0, 16), decoration.field_222738_b);
            // count scans x and z from 0 to 47 and y from 60 to 119, the chunk and its neighbours.
            assertEquals(0, count(g.world, 16, 16, 60, 120, Blocks.field_196620_N));
            // The region is built from just the one chunk.
            feature.func_241855_a(new WorldGenRegion(g.world, Collections.singletonList(chunk)), null, new Random(1L), new BlockPos(16, 0, 16), decoration.field_222738_b);
            assertTrue(count(g.world, 16, 16, 60, 120, Blocks.field_196620_N) > 0);
        } finally {
            g.stop();
        }
    }

    @Test
    void oresInNewChunksOnceAndPrebuiltBlocksAcrossAChunkBorder() throws IOException {
        Game g = new Game();
        try {
            // Both worlds are stone from y 0 to 50, so every ore counted below was placed by
            // generation.
            ServerWorld plains = stoneWorld(g, "plains", BiomeRegistry.field_244200_a);
            ServerWorld field = stoneWorld(g, "sandstar_field", KemonoBiomes.sandstarFieldBiome);
            BlockState wolframite = ((OreBlock) ModBlocks.ORE).getBlockForMeta(OreBlock.EnumType.WOLFRAMITE.metaIndex).func_176223_P();
            BlockState schelite = ((OreBlock) ModBlocks.ORE).getBlockForMeta(OreBlock.EnumType.SCHELITE.metaIndex).func_176223_P();
            BlockState sandstar = ModBlocks.SANDSTAR_ORE.func_176223_P();
            IChunk chunk = plains.func_212866_a_(3, 3);
            // Chunk (3, 3) spans blocks 48 to 63; countState scans y 0 to 63.
            int veins = countState(plains, 48, 48, wolframite);
            assertTrue(veins > 0);
            assertTrue(countState(plains, 48, 48, schelite) > 0);
            assertEquals(0, countState(plains, 48, 48, sandstar));
            field.func_212866_a_(3, 3);
            assertTrue(countState(field, 48, 48, sandstar) > 0);
            // Read again from disk, the chunk is loaded, not generated: no second ores.
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, plains));
            assertEquals(veins, countState(plains, 48, 48, wolframite));

            // 20 * 16 + 5 = 325 and 20 * 16 + 7 = 327, a block in chunk (20, 20), which is not
            // loaded yet.
            BlockPos far = new BlockPos(20 * 16 + 5, 70, 20 * 16 + 7);
            // The area is marked before its block is recorded.
            Prebuild.PrebuildRecord.markArea(g.world, far);
            Prebuild.PrebuildRecord.recordBlock(g.world, far, wolframite);
            // The server's save writes the pending chunk to prbud.data.
            assertTrue(Prebuild.PrebuildRecord.recordsDirty);
            // The pending chunk must be in the file before the chunk loads and places it.
            g.world.func_217481_x().func_212775_b();
            assertTrue(ModContext.prebuildDataFile.length() > 0);
            // Loading chunk (20, 20) must place the recorded block.
            g.world.func_212866_a_(20, 20);
            assertSame(wolframite, g.world.func_180495_p(far));
        } finally {
            g.stop();
        }
    }

    @Test
    void aLibraryInANewForestChunkAndNoneInPlains() throws IOException {
        Game g = new Game();
        try {
            Biome forest = ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest"));
            ServerWorld woods = stoneWorld(g, "forest", forest);
            ServerWorld plains = stoneWorld(g, "plains", BiomeRegistry.field_244200_a);
            // Chunk (0, 0) lies on the library's grid (every 96 blocks): the plains' gets none,
            // the forest's gets one (its bookshelves).
            plains.func_212866_a_(0, 0);
            woods.func_212866_a_(0, 0);
            assertEquals(0, count(plains, 16, 16, 0, 128, Blocks.field_150342_X));
            assertTrue(count(woods, 16, 16, 0, 128, Blocks.field_150342_X) > 0);
        } finally {
            g.stop();
        }
    }

    @Test
    void aLibraryBuiltAgainFromItsSeedHasTheSameLayout() throws IOException {
        Game g = new Game();
        try {
            // As a saved library is rebuilt from its stored seed: the same seed in two worlds,
            // with the world's and the mod's shared random sources one draw further the second
            // time.
            ServerWorld first = stoneWorld(g, "first", BiomeRegistry.field_244200_a);
            ServerWorld second = stoneWorld(g, "second", BiomeRegistry.field_244200_a);
            // The world's random source and the mod's are both seeded to 1 in the first world and
            // drawn once more in the second, so a layout that used either would differ.
            first.field_73012_v.setSeed(1L);
            KemonoCraft.rand.setSeed(1L);
            // At y 51, just above the stone top of 50.
            new LibraryStructure().place(true, 777, first, 200, 51, 200);
            second.field_73012_v.setSeed(1L);
            second.field_73012_v.nextInt(4);
            KemonoCraft.rand.setSeed(1L);
            KemonoCraft.rand.nextInt(4);
            new LibraryStructure().place(true, 777, second, 200, 51, 200);
            int differ = 0;
            // 120 by 120 blocks around the library's origin of (200, 200).
            for (int x = 140; x < 260; ++x) {
                for (int z = 140; z < 260; ++z) {
                    for (int y = 0; y < 128; ++y) {
                        BlockPos pos = new BlockPos(x, y, z);
                        Block a = first.func_180495_p(pos).func_177230_c();
                        Block b = second.func_180495_p(pos).func_177230_c();
                        // The ores of the new chunks come from the world's random source.
                        if (a != b && !(a instanceof OreBlock) && !(b instanceof OreBlock)) {
                            differ++;
                        }
                    }
                }
            }
            assertEquals(0, differ);
        } finally {
            g.stop();
        }
    }

    /**
     * A new world of the server whose chunks are generated flat, stone from y 0 to 50 (an even top,
     * where the library looks for ground), of the biome.
     */
    private static ServerWorld stoneWorld(Game g, String name, Biome biome) throws IOException {
        // Each world gets its own temporary directory, so no two share saved chunks.
        ServerWorld world = new ServerWorld(g.server, null, RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")),
                ModUtil.getResourceLocation(name)), null, Files.createTempDirectory("kemonocraft-test").toFile(), 0L,
                new ChunkGenerator(biome, Blocks.field_150348_b.func_176223_P(), 51));
        // The event is posted by hand so the mod's handlers for loaded worlds run for this world
        // too.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        return world;
    }

    private static int countState(World world, int x0, int z0, BlockState state) {
        int n = 0;
        for (int x = x0; x < x0 + 16; ++x) {
            for (int z = z0; z < z0 + 16; ++z) {
                for (int y = 0; y < 64; ++y) {
                    // Block states are shared instances, so == compares them.
                    if (world.func_180495_p(new BlockPos(x, y, z)) == state) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    private static int weight(String name) {
        // Only the desert list is searched; every biome asked for here is hot.
        for (BiomeManager.BiomeEntry e : BiomeManager.getBiomes(BiomeManager.BiomeType.DESERT)) {
            if (e.getKey().func_240901_a_().equals(ModUtil.getResourceLocation(name))) {
                return e.itemWeight;
            }
        }
        throw new AssertionError(name + " is not in the biome manager");
    }

    private static int count(World world, int x0, int z0, int y0, int y1, Block block) {
        int n = 0;
        // The chunk at (x0, z0) and one chunk on each side: 48 by 48 columns.
        for (int x = x0 - 16; x < x0 + 32; ++x) {
            for (int z = z0 - 16; z < z0 + 32; ++z) {
                for (int y = y0; y < y1; ++y) {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) {
                        n++;
                    }
                }
            }
        }
        return n;
    }
}
