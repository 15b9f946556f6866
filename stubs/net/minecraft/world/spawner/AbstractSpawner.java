// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.spawner;

import net.minecraft.nbt.CompoundNBT;

/** Keeps the spawner data it reads (Delay, SpawnData, ...) and writes it back. */
public class AbstractSpawner {
    private CompoundNBT data = new CompoundNBT();

    public void func_98270_a(CompoundNBT nbt) {
        this.data = nbt.func_74737_b();
    }

    public CompoundNBT func_189530_b(CompoundNBT nbt) {
        for (String key : data.func_150296_c()) {
            nbt.func_218657_a(key, data.func_74781_a(key).func_74737_b());
        }
        return nbt;
    }
}
