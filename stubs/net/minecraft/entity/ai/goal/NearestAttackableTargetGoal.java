// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final MobEntity goalOwner;
    private final Class<T> targetClass;
    private final boolean checkSight;

    public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
        this.goalOwner = goalOwner;
        this.targetClass = targetClass;
        this.checkSight = checkSight;
    }

    private LivingEntity nearestTarget;

    // The nearest living entity of the class within the mob's follow range (4 blocks up and down).
    @Override
    public boolean func_75250_a() {
        this.nearestTarget = null;
        double range = this.goalOwner.func_233637_b_(Attributes.field_233819_b_);
        double best = Double.MAX_VALUE;
        // checkSight is ignored and the search runs on every call; Minecraft searches only on
        // about one call in ten and, with checkSight, needs a visible target.
        for (T e : this.goalOwner.field_70170_p.func_217357_a(this.targetClass, this.goalOwner.func_174813_aQ().func_72314_b(range, 4.0D, range))) {
            double d = e.func_70068_e(this.goalOwner);
            if (e != this.goalOwner && e.func_70089_S() && d < best) {
                best = d;
                this.nearestTarget = e;
            }
        }
        return this.nearestTarget != null;
    }

    @Override
    public boolean func_75253_b() {
        return this.goalOwner.func_70638_az() != null && this.goalOwner.func_70638_az().func_70089_S();
    }

    @Override
    public void func_75249_e() {
        this.goalOwner.func_70624_b(this.nearestTarget);
    }
}
