// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
