// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.server.ServerWorld;

// The chunks being generated around a main chunk (the middle of the list); reads and writes go
// through the world, whose chunks these are.
public class WorldGenRegion implements ISeedReader {
    private final ServerWorld world;
    private final List<IChunk> chunks;
    private final int mainChunkX;
    private final int mainChunkZ;

    public WorldGenRegion(ServerWorld world, List<IChunk> chunks) {
        this.world = world;
        this.chunks = chunks;
        IChunk main = chunks.get(chunks.size() / 2);
        this.mainChunkX = main.func_76632_l().field_77276_a;
        this.mainChunkZ = main.func_76632_l().field_77275_b;
    }

    public ServerWorld func_201672_e() {
        return world;
    }

    public int func_201679_a() {
        return mainChunkX;
    }

    public int func_201680_b() {
        return mainChunkZ;
    }

    public IChunk func_212866_a_(int x, int z) {
        for (IChunk chunk : chunks) {
            if (chunk.func_76632_l().field_77276_a == x && chunk.func_76632_l().field_77275_b == z) {
                return chunk;
            }
        }
        // A chunk outside the list is taken from the world here, while the game's region throws
        // for a chunk outside its bounds.
        return world.func_212866_a_(x, z);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return world.func_180495_p(pos);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return world.func_175625_s(pos);
    }

    @Override
    public FluidState func_204610_c(BlockPos pos) {
        return world.func_204610_c(pos);
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        return world.func_180501_a(pos, state, flags);
    }

    @Override
    public int func_181545_F() {
        return world.func_181545_F();
    }

    @Override
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        return world.func_201676_a(type, x, z);
    }

    @Override
    public Biome func_226691_t_(BlockPos pos) {
        return world.func_226691_t_(pos);
    }
}
