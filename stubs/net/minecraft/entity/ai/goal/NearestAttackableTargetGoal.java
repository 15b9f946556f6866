// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final MobEntity goalOwner;
    private final Class<T> targetClass;
    private final boolean checkSight;

    public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
        this.goalOwner = goalOwner;
        this.targetClass = targetClass;
        this.checkSight = checkSight;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
