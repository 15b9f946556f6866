// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IStructureReader;
import net.minecraft.world.biome.BiomeContainer;

public interface IChunk extends IBlockReader, IStructureReader {
    ChunkPos func_76632_l();

    ChunkSection[] func_76587_i();

    BiomeContainer func_225549_i_();

    BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);

    void func_177426_a(BlockPos pos, TileEntity tileEntity);

    ChunkStatus func_201589_g();
}
