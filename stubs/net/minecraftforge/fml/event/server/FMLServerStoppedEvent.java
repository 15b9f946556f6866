// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerStoppedEvent extends FMLServerLifecycleEvent {
    public FMLServerStoppedEvent(MinecraftServer server) {
        super(server);
    }
}
