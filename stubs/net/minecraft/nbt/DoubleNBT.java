// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
    private DoubleNBT(double value) {
        super(6, value);
    }

    public static DoubleNBT func_229684_a_(double value) {
        return new DoubleNBT(value);
    }
}
