// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    int func_181545_F();

    int func_201676_a(Heightmap.Type type, int x, int z);

    Biome func_226691_t_(BlockPos pos);

    /**
     * Null by default here; the game's IWorld leaves this abstract.
     */
    default ITickList<Fluid> func_205219_F_() {
        return null;
    }
}
