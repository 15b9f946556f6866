// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    default TileEntity func_175625_s(BlockPos pos) {
        return null;
    }

    default BlockState func_180495_p(BlockPos pos) {
        return null;
    }

    default FluidState func_204610_c(BlockPos pos) {
        return null;
    }
}
