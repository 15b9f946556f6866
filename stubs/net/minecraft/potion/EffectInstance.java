// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

public class EffectInstance {
    private final Effect potion;
    private int field_76460_b;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public EffectInstance(Effect potion) {
        this(potion, 0, 0);
    }

    public EffectInstance(Effect potion, int duration) {
        this(potion, duration, 0);
    }

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this(potion, duration, amplifier, false, true);
    }

    public EffectInstance(EffectInstance other) {
        this(other.potion, other.field_76460_b, other.amplifier, other.ambient, other.showParticles);
    }

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.field_76460_b = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public boolean func_188418_e() {
        return showParticles;
    }

    public Effect func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return field_76460_b;
    }

    public int func_76458_c() {
        return amplifier;
    }

    // A longer or stronger instance of the same effect replaces the values; answers whether any changed.
    public boolean func_199308_a(EffectInstance other) {
        // Unlike the game, ambient and particle flags and hidden effects are not merged.
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            field_76460_b = other.field_76460_b;
            changed = true;
        } else if (other.amplifier == amplifier && other.field_76460_b > field_76460_b) {
            field_76460_b = other.field_76460_b;
            changed = true;
        }
        return changed;
    }

    // One tick: applies the effect when it is ready; answers whether time is left.
    public boolean func_76455_a(LivingEntity entity, Runnable onChange) {
        // The onChange argument is ignored here.
        if (field_76460_b > 0) {
            if (potion.func_76397_a(field_76460_b, amplifier)) {
                potion.func_76394_a(entity, amplifier);
            }
            field_76460_b--;
        }
        return field_76460_b > 0;
    }

    public static EffectInstance func_82722_b(CompoundNBT nbt) {
        Effect effect = Effect.func_188412_a(nbt.func_74771_c("Id") & 0xFF);
        // Only id, duration and amplifier are read, while the game also reads Ambient,
        // ShowParticles and hidden effects.
        return effect == null ? null : new EffectInstance(effect, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"));
    }
}
