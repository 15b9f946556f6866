// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.Entity;

public class EnderDragonPartEntity extends Entity {
    private final EnderDragonEntity dragon;

    public EnderDragonPartEntity(EnderDragonEntity dragon) {
        super(dragon.func_200600_R(), dragon.field_70170_p);
        this.dragon = dragon;
    }

    @Override
    protected void func_70088_a() {
    }
}
