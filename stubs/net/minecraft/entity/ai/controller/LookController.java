// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

// Keeps the point to look at; a tick turns the head toward it.
public class LookController {
    private final MobEntity mob;
    private double posX;
    private double posY;
    private double posZ;
    private boolean isLooking;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    /**
     * Both turn limits are ignored here, where Minecraft keeps them as the most the head may turn
     * each tick.
     */
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        this.func_75650_a(entity.func_226277_ct_(), entity.func_226278_cu_() + (double) entity.func_70047_e(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.isLooking = true;
    }

    public void func_75649_a() {
        if (isLooking) {
            isLooking = false;
            double dx = posX - mob.func_226277_ct_();
            double dz = posZ - mob.func_226281_cx_();
            // Head yaw snaps at once and pitch is never set; Minecraft turns both gradually.
            mob.field_70759_as = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
        }
    }

    public boolean func_180424_b() {
        return isLooking;
    }
}
