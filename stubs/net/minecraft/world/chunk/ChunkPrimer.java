// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.BiomeContainer;

public class ChunkPrimer implements IChunk {
    private final ChunkPos pos;
    private final ChunkSection[] sections = new ChunkSection[16];
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final ChunkStatus status;
    private BiomeContainer biomes;

    public ChunkPrimer(ChunkPos pos, ChunkStatus status) {
        this.pos = pos;
        this.status = status;
    }

    @Override
    public ChunkStatus func_201589_g() {
        return status;
    }

    @Override
    public ChunkPos func_76632_l() {
        return pos;
    }

    @Override
    public ChunkSection[] func_76587_i() {
        return sections;
    }

    @Override
    public BiomeContainer func_225549_i_() {
        return biomes;
    }

    @Override
    public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
        int idx = pos.func_177956_o() >> 4;
        if (idx < 0 || idx >= sections.length) {
            // A height outside 0 to 255 gives null here, where the game's primer returns void air;
            // this one also updates no heightmaps or light.
            return null;
        }
        if (sections[idx] == null) {
            sections[idx] = new ChunkSection(idx << 4);
        }
        return sections[idx].func_222629_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15, state);
    }

    @Override
    public void func_177426_a(BlockPos pos, TileEntity tileEntity) {
        tileEntities.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), tileEntity);
    }
}
