// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

// Keeps the point to move to and the speed; a tick turns the mob toward it.
public class MovementController {
    private final MobEntity mob;
    private double posX;
    private double posY;
    private double posZ;
    private double speed;
    private boolean updating;

    public MovementController(MobEntity mob) {
        this.mob = mob;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.speed = speed;
        this.updating = true;
    }

    /**
     * Only turns the mob; unlike the real controller it sets no forward speed.
     */
    public void func_75641_c() {
        if (updating) {
            updating = false;
            double dx = posX - mob.func_226277_ct_();
            double dz = posZ - mob.func_226281_cx_();
            if (dx * dx + dz * dz > 1.0E-7D) {
                mob.field_70177_z = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
            }
        }
    }
}
