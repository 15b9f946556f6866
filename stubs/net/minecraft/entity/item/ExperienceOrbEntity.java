// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.item;

import com.google.common.collect.ImmutableSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    private static final EntityType<ExperienceOrbEntity> TYPE = new EntityType<>(ExperienceOrbEntity::new, EntityClassification.MISC, true, true, false, false,
        ImmutableSet.of(), new EntitySize(0.5F, 0.5F, true), 6, 20);

    private int xpValue;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
        super(type, world);
    }

    public ExperienceOrbEntity(World world, double x, double y, double z, int xpValue) {
        this(TYPE, world);
        // The orb gets no random yaw or starting motion here, unlike Minecraft's constructor.
        this.func_70107_b(x, y, z);
        this.xpValue = xpValue;
    }

    @Override
    protected void func_70088_a() {
    }
}
