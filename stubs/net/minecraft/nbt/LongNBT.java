// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
    private LongNBT(long value) {
        super(4, value);
    }

    public static LongNBT func_229698_a_(long value) {
        return new LongNBT(value);
    }
}
