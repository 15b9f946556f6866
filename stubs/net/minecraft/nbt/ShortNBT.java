// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private ShortNBT(short value) {
        super(2, value);
    }

    public static ShortNBT func_229701_a_(short value) {
        return new ShortNBT(value);
    }
}
