// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private IntNBT(int value) {
        super(3, value);
    }

    public static IntNBT func_229692_a_(int value) {
        return new IntNBT(value);
    }
}
