// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    private FloatNBT(float value) {
        super(5, value);
    }

    public static FloatNBT func_229689_a_(float value) {
        return new FloatNBT(value);
    }
}
