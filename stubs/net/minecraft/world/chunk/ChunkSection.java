// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;

// Sixteen cubed states; an unset position reads as air.
public class ChunkSection {
    private final int yBase;
    private final BlockState[] states = new BlockState[4096];

    public ChunkSection(int yBase) {
        this.yBase = yBase;
    }

    private static int index(int x, int y, int z) {
        return (y & 15) << 8 | (z & 15) << 4 | (x & 15);
    }

    public BlockState func_177485_a(int x, int y, int z) {
        BlockState state = states[index(x, y, z)];
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public BlockState func_222629_a(int x, int y, int z, BlockState state) {
        BlockState old = func_177485_a(x, y, z);
        states[index(x, y, z)] = state;
        return old;
    }

    public FluidState func_206914_b(int x, int y, int z) {
        return func_177485_a(x, y, z).func_204520_s();
    }
}
