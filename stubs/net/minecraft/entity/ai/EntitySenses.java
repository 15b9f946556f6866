// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

// Sight without ray tracing: a living entity in the same world is seen.
public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) {
        this.entity = entity;
    }

    /**
     * Does nothing; the real tick empties its cache of seen entities.
     */
    public void func_75523_a() {
    }

    public boolean func_75522_a(Entity other) {
        return other != null && other.func_70089_S() && other.field_70170_p == entity.field_70170_p;
    }
}
