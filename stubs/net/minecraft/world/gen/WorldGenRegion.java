// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.world.ISeedReader;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.server.ServerWorld;

public class WorldGenRegion implements ISeedReader {
    private final ServerWorld world;
    private final List<IChunk> chunks;

    public WorldGenRegion(ServerWorld world, List<IChunk> chunks) {
        this.world = world;
        this.chunks = chunks;
    }

    public ServerWorld func_201672_e() {
        return world;
    }
}
