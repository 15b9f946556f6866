// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid func_206886_c() {
        return fluid;
    }

    public boolean func_206888_e() {
        return fluid == Fluids.field_204541_a;
    }

    /** The stand-in's fluids do not flow. */
    public Vector3d func_215673_c(IBlockReader world, BlockPos pos) {
        return Vector3d.field_186680_a;
    }

    /** The block this fluid stands for: water, lava, or air for the empty fluid. */
    public BlockState func_206883_i() {
        if (fluid == Fluids.field_204546_a) {
            return Blocks.field_150355_j.func_176223_P();
        }
        if (fluid == Fluids.field_204547_b) {
            return Blocks.field_150353_l.func_176223_P();
        }
        return Blocks.field_150350_a.func_176223_P();
    }
}
