// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // An object gets its instance @SubscribeEvent methods registered, a Class its static ones.
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    // Returns true when the event ended up canceled.
    boolean post(Event event);
}
