// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").fire();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").fire();
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static final DamageSource field_82728_o = new DamageSource("anvil");
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");
    public static final DamageSource field_191291_g = new DamageSource("dragonBreath");
    public static final DamageSource field_220302_v = new DamageSource("sweetBerryBush");

    public final String field_76373_n;
    private boolean fireDamage;
    private boolean projectile;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    public Entity func_76346_g() {
        return null;
    }

    private DamageSource fire() {
        fireDamage = true;
        return this;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public boolean func_76352_a() {
        // Always false here, as nothing sets it; the game's sources marked as projectile give
        // true.
        return projectile;
    }

    public Vector3d func_188404_v() {
        return null;
    }

    public Entity func_76364_f() {
        return func_76346_g();
    }

    // "death.attack." and the type, with the victim's name.
    public ITextComponent func_151519_b(LivingEntity victim) {
        // Always the plain message here; the game uses the ".player" key with the attacker's name
        // when the victim has a recent attacker.
        return new TranslationTextComponent("death.attack." + this.field_76373_n, victim.func_145748_c_());
    }
}
