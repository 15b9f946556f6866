// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math;

public class SectionPos {
    private final int x;
    private final int y;
    private final int z;

    private SectionPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static SectionPos func_218154_a(int x, int y, int z) {
        return new SectionPos(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SectionPos && ((SectionPos) o).x == x && ((SectionPos) o).y == y && ((SectionPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }
}
