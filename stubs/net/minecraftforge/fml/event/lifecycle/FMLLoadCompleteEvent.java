// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

// Posted on the mod bus last, once every mod is set up.
public class FMLLoadCompleteEvent extends Event {
}
