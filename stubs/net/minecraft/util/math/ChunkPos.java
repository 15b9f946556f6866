// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math;

public class ChunkPos {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkPos(int x, int z) {
        this.field_77276_a = x;
        this.field_77275_b = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos && ((ChunkPos) o).field_77276_a == field_77276_a && ((ChunkPos) o).field_77275_b == field_77275_b;
    }

    @Override
    public int hashCode() {
        // Hashes z unscrambled, so values differ from the game's ChunkPos; equality still agrees.
        return 1664525 * field_77276_a + 1013904223 ^ field_77275_b;
    }
}
