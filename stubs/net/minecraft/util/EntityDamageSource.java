// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class EntityDamageSource extends DamageSource {
    protected final Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    public boolean func_180139_w() {
        // Always false here; Minecraft's thorns sources set it true.
        return false;
    }

    @Override
    public Vector3d func_188404_v() {
        return field_76386_o == null ? null : field_76386_o.func_213303_ch();
    }

    @Override
    public Entity func_76346_g() {
        return field_76386_o;
    }

    // "death.attack." and the type, with the victim's and the source entity's names.
    @Override
    public ITextComponent func_151519_b(LivingEntity victim) {
        return new TranslationTextComponent("death.attack." + this.field_76373_n, victim.func_145748_c_(), field_76386_o.func_145748_c_());
    }
}
