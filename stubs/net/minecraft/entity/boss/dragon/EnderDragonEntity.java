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
        this.parts = new EnderDragonPartEntity[] {new EnderDragonPartEntity(this)};
    }

    public EnderDragonPartEntity[] func_213404_dT() {
        return parts;
    }

    // A hit on a part is a hit on the dragon.
    public boolean func_213403_a(EnderDragonPartEntity part, DamageSource source, float damage) {
        return this.func_70097_a(source, damage);
    }
}
