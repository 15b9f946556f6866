// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;

// The fluid content of an item stack; the mod's subclasses decide what it holds.
public class FluidHandlerItemStack implements ICapabilityProvider {
    protected ItemStack container;
    private FluidStack fluid;

    public FluidHandlerItemStack(ItemStack container, int capacity) {
        this.container = container;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    protected void setFluid(FluidStack fluid) {
        this.fluid = fluid;
    }

    /**
     * Always empty here, while Forge offers this handler for the fluid item capability.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }
}
