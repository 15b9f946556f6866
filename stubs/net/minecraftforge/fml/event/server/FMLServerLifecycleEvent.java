// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

// Server lifecycle events are posted on the game bus (MinecraftForge.EVENT_BUS).
public class FMLServerLifecycleEvent extends Event {
    private final MinecraftServer server;

    public FMLServerLifecycleEvent(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
