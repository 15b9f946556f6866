// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.spawner.AbstractSpawner;

/**
 * Never ticks here, so the spawner logic never runs; the game's spawner ticks it each tick.
 */
public class MobSpawnerTileEntity extends TileEntity {
    private static final TileEntityType<MobSpawnerTileEntity> TYPE = TileEntityType.Builder.func_223042_a(MobSpawnerTileEntity::new).func_206865_a(null);

    private final AbstractSpawner spawnerLogic = new AbstractSpawner();

    public MobSpawnerTileEntity() {
        super(TYPE);
    }

    public AbstractSpawner func_145881_a() {
        return spawnerLogic;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        spawnerLogic.func_98270_a(nbt);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        spawnerLogic.func_189530_b(nbt);
        return nbt;
    }
}
