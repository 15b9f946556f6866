// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SAnimateHandPacket implements IPacket<Object> {
    private final Entity entity;
    private final int type;

    public SAnimateHandPacket(Entity entity, int type) {
        this.entity = entity;
        this.type = type;
    }
}
