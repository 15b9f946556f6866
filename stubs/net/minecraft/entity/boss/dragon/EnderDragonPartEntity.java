// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.Entity;

public class EnderDragonPartEntity extends Entity {
    private final EnderDragonEntity dragon;
    public final String field_213853_c;

    public EnderDragonPartEntity(EnderDragonEntity dragon, String name) {
        super(dragon.func_200600_R(), dragon.field_70170_p);
        this.dragon = dragon;
        this.field_213853_c = name;
    }

    @Override
    protected void func_70088_a() {
    }
}
