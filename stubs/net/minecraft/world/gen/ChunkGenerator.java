// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.ConfiguredFeature;

// A flat generator: each new chunk is all of one biome, with ground of one block from y 0 to
// below the height. The plain one is a void of plains.
public class ChunkGenerator {
    private final Biome biome;
    private final BlockState ground;
    private final int height;

    public ChunkGenerator() {
        this(BiomeRegistry.field_244200_a, null, 0);
    }

    public ChunkGenerator(Biome biome, BlockState ground, int height) {
        this.biome = biome;
        this.ground = ground;
        this.height = height;
    }

    public Biome biome() {
        return biome;
    }

    // The terrain of a new chunk.
    public void fillGround(IChunk chunk) {
        int x0 = chunk.func_76632_l().field_77276_a << 4;
        int z0 = chunk.func_76632_l().field_77275_b << 4;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    chunk.func_177436_a(new BlockPos(x0 + x, y, z0 + z), ground, false);
                }
            }
        }
    }

    // The features step of the region's chunk: the features of its biome, stage by stage, at the
    // chunk's corner, with a random of the seed and the chunk.
    public void decorate(WorldGenRegion region, long seed) {
        int cx = region.func_201679_a();
        int cz = region.func_201680_b();
        BlockPos pos = new BlockPos(cx << 4, 0, cz << 4);
        // One random serves all features here, while the game reseeds it for each feature and
        // stage from the seed.
        Random rand = new Random(seed ^ (cx * 341873128712L + cz * 132897987541L));
        for (List<Supplier<ConfiguredFeature<?, ?>>> stage : region.func_226691_t_(pos).func_242440_e().func_242498_c()) {
            for (Supplier<ConfiguredFeature<?, ?>> feature : stage) {
                feature.get().func_242765_a(region, this, rand, pos);
            }
        }
    }
}
