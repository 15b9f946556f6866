// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private final MobEntity entity;
    private final Class<T> classToAvoid;
    private final float avoidDistance;
    private final double farSpeed;
    private final double nearSpeed;

    public AvoidEntityGoal(MobEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this.entity = entity;
        this.classToAvoid = classToAvoid;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
    }

    private T avoidTarget;

    // The nearest entity of the class within the avoid distance, the mob itself aside.
    @Override
    public boolean func_75250_a() {
        this.avoidTarget = null;
        double best = Double.MAX_VALUE;
        for (T e : this.entity.field_70170_p.func_217357_a(this.classToAvoid, this.entity.func_174813_aQ().func_72314_b(this.avoidDistance, 3.0D, this.avoidDistance))) {
            double d = e.func_70068_e(this.entity);
            if (e != this.entity && d < best) {
                best = d;
                this.avoidTarget = e;
            }
        }
        return this.avoidTarget != null;
    }

    // No path finding: the mob heads straight away from it, faster when it is within 7 blocks.
    @Override
    public void func_75246_d() {
        double x = 2.0D * this.entity.func_226277_ct_() - this.avoidTarget.func_226277_ct_();
        double z = 2.0D * this.entity.func_226281_cx_() - this.avoidTarget.func_226281_cx_();
        double speed = this.entity.func_70068_e(this.avoidTarget) < 49.0D ? this.nearSpeed : this.farSpeed;
        this.entity.func_70605_aq().func_75642_a(x, this.entity.func_226278_cu_(), z, speed);
    }
}
