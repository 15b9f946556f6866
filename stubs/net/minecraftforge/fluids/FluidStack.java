// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fluids;

import net.minecraft.fluid.Fluid;

public class FluidStack {
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Only the fluids are compared here, while Forge also requires equal NBT tags.
     */
    public boolean isFluidEqual(FluidStack other) {
        return other != null && fluid == other.fluid;
    }
}
