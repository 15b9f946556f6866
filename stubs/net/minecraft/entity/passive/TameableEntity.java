// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

// Keeps whether it is tamed and its owner's uuid; the owner is that player in the same world.
public abstract class TameableEntity extends AnimalEntity {
    private boolean tamed;
    private UUID ownerId;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
    }

    public UUID func_184753_b() {
        return ownerId;
    }

    public void func_193101_c(PlayerEntity player) {
        // No taming advancement is triggered here, unlike Minecraft for server players.
        this.func_70903_f(true);
        this.ownerId = player.func_110124_au();
    }

    public LivingEntity func_70902_q() {
        if (ownerId == null || field_70170_p == null) {
            return null;
        }
        for (PlayerEntity player : field_70170_p.func_217369_A()) {
            if (ownerId.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }
}
