// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public class WorldSavedData {
    private final String field_195925_a;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.field_195925_a = name;
    }

    public String func_195925_e() {
        return field_195925_a;
    }

    /**
     * Reads nothing, and the writer below returns its input unchanged; in the game both are
     * abstract.
     */
    public void func_76184_a(CompoundNBT nbt) {
    }

    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        return nbt;
    }

    public void func_76185_a() {
        func_76186_a(true);
    }

    public void func_76186_a(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean func_76188_b() {
        return dirty;
    }

    public void deserializeNBT(CompoundNBT nbt) {
        func_76184_a(nbt);
    }

    public CompoundNBT serializeNBT() {
        return func_189551_b(new CompoundNBT());
    }
}
