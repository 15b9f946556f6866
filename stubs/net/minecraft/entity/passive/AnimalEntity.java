// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

// Keeps its growing age (below zero while a child) and its in-love time.
public abstract class AnimalEntity extends MobEntity {
    private int growingAge;
    private int inLove;
    private UUID playerInLove;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    public int func_70874_b() {
        return growingAge;
    }

    public boolean func_70631_g_() {
        return growingAge < 0;
    }

    public void func_175501_a(int growthSeconds, boolean updateForcedAge) {
        // With age -24000 and 60 seconds the age becomes -22800; updateForcedAge is ignored, while
        // Minecraft also adds that gain to a forced age.
        int age = growingAge + growthSeconds * 20;
        this.growingAge = Math.min(age, 0);
    }

    public void func_146082_f(PlayerEntity player) {
        this.inLove = 600;
        this.playerInLove = player == null ? null : player.func_110124_au();
    }

    public boolean func_70880_s() {
        return inLove > 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (growingAge < 0) {
            growingAge++;
        } else if (growingAge > 0) {
            growingAge--;
        }
        if (inLove > 0) {
            inLove--;
        }
    }
}
