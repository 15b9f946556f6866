// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.IChunk;

public class ChunkEvent extends WorldEvent {
    private final IChunk chunk;

    public ChunkEvent(IChunk chunk, IWorld world) {
        super(world);
        this.chunk = chunk;
    }

    public IChunk getChunk() {
        return chunk;
    }

    // Posted when a chunk is loaded into a world.
    public static class Load extends ChunkEvent {
        public Load(IChunk chunk, IWorld world) {
            super(chunk, world);
        }
    }
}
