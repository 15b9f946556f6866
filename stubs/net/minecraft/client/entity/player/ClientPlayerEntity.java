// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public ClientPlayerEntity(EntityType<? extends PlayerEntity> type, ClientWorld world) {
        super(type, world);
    }
}
