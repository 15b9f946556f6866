// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.chunk.AbstractChunkProvider;

// No client is connected to the stand-in server: packets for trackers are dropped.
public class ServerChunkProvider extends AbstractChunkProvider {
    public void func_217218_b(Entity entity, IPacket<?> packet) {
    }
}
