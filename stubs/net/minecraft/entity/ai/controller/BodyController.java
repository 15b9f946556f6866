// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class BodyController {
    private final MobEntity mob;

    public BodyController(MobEntity mob) {
        this.mob = mob;
    }

    /**
     * Snaps body yaw to yaw; the real one turns it gradually.
     */
    public void func_75664_a() {
        mob.field_70761_aq = mob.field_70177_z;
    }
}
