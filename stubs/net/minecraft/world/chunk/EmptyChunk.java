// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class EmptyChunk extends Chunk {
    /**
     * Unlike the game's empty chunk, this keeps the blocks written to it and has null biomes.
     */
    public EmptyChunk(World world, ChunkPos pos) {
        super(world, pos, null);
    }
}
