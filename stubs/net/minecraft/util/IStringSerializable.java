// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
