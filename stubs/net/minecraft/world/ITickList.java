// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    default boolean func_205359_a(BlockPos pos, T target) {
        return false;
    }

    default void func_205360_a(BlockPos pos, T target, int delay) {
    }

    default void func_205362_a(BlockPos pos, T target, int delay, TickPriority priority) {
    }

    default boolean func_205361_b(BlockPos pos, T target) {
        return false;
    }
}
