// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

/**
 * Nothing ticks here, so bees never leave, unlike the game's hive, which ticks and releases them.
 */
public class BeehiveTileEntity extends TileEntity {
    private static final TileEntityType<BeehiveTileEntity> TYPE = TileEntityType.Builder.func_223042_a(BeehiveTileEntity::new).func_206865_a(null);

    /** The bees inside, each as its saved entity data. */
    private ListNBT bees = new ListNBT();

    public BeehiveTileEntity() {
        super(TYPE);
    }

    public boolean func_226969_f_() {
        return bees.isEmpty();
    }

    public ListNBT func_226974_m_() {
        return bees.func_74737_b();
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        bees = nbt.func_150295_c("Bees", 10);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        nbt.func_218657_a("Bees", func_226974_m_());
        return nbt;
    }
}
