// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.chunk;

public class ChunkStatus {
    public static final ChunkStatus field_222610_f = new ChunkStatus("features");
    public static final ChunkStatus field_222617_m = new ChunkStatus("full");

    private final String name;

    private ChunkStatus(String name) {
        this.name = name;
    }

    public String func_222596_d() {
        return name;
    }
}
