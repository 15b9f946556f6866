// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(EntityType<? extends PlayerEntity> type, World world) {
        // Ignores type and passes a null game profile.
        super(world, net.minecraft.util.math.BlockPos.field_177992_a, 0.0F, null);
    }
}
