// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerAboutToStartEvent extends FMLServerLifecycleEvent {
    public FMLServerAboutToStartEvent(MinecraftServer server) {
        super(server);
    }
}
