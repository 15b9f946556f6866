// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EnderDragonEntity extends MobEntity implements IMob {
    private final EnderDragonPartEntity[] parts;

    public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World world) {
        super(type, world);
        this.parts = new EnderDragonPartEntity[] {new EnderDragonPartEntity(this, "head"), new EnderDragonPartEntity(this, "neck"),
            new EnderDragonPartEntity(this, "body"), new EnderDragonPartEntity(this, "tail1"), new EnderDragonPartEntity(this, "tail2"),
            new EnderDragonPartEntity(this, "tail3"), new EnderDragonPartEntity(this, "wing1"), new EnderDragonPartEntity(this, "wing2")};
    }

    public EnderDragonPartEntity[] func_213404_dT() {
        return parts;
    }

    // A hit on a part is a hit on the dragon.
    public boolean func_213403_a(EnderDragonPartEntity part, DamageSource source, float damage) {
        // Damage passes through unchanged; Minecraft cuts a hit on any part but the head to a
        // quarter plus at most 1.
        return this.func_70097_a(source, damage);
    }
}
