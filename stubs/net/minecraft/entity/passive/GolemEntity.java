// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class GolemEntity extends MobEntity {
    public GolemEntity(EntityType<? extends GolemEntity> type, World world) {
        super(type, world);
    }
}
