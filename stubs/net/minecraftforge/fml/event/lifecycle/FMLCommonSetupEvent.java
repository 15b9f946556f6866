// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

// Posted on the mod bus after the registry events.
public class FMLCommonSetupEvent extends Event {
}
