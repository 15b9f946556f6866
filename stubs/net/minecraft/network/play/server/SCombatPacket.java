// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.CombatTracker;

public class SCombatPacket implements IPacket<Object> {
    private final CombatTracker tracker;
    private final Event event;

    public SCombatPacket(CombatTracker tracker, Event event) {
        this.tracker = tracker;
        this.event = event;
    }

    public enum Event {
        ENTER_COMBAT,
        END_COMBAT,
        ENTITY_DIED
    }
}
