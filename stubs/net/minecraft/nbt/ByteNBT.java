// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private ByteNBT(byte value) {
        super(1, value);
    }

    /**
     * A new tag every call; the game hands out one cached tag per byte value.
     */
    public static ByteNBT func_229671_a_(byte value) {
        return new ByteNBT(value);
    }
}
