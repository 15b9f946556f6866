// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
    private final int tickRate;
    private final FluidState defaultState;

    protected Fluid(int tickRate) {
        this.tickRate = tickRate;
        this.defaultState = new FluidState(this);
    }

    public FluidState func_207188_f() {
        return defaultState;
    }

    /** The source state; the stand-in keeps one state per fluid, falling or not. */
    public FluidState func_207204_a(boolean falling) {
        return defaultState;
    }

    public int func_205569_a(IWorldReader world) {
        return tickRate;
    }
}
