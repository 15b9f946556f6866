// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The defaults here refuse bone meal and do nothing, where the game's methods are abstract.
 */
public interface IGrowable {
    default boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
        return false;
    }

    default boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state) {
        return false;
    }

    default void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state) {
    }
}
