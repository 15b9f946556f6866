// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class CombatTracker {
    private final LivingEntity fighter;
    private final List<Entry> entries = new ArrayList<>();

    public CombatTracker(LivingEntity fighter) {
        this.fighter = fighter;
    }

    public void func_94547_a(DamageSource source, float health, float damage) {
        entries.add(new Entry(source, health, damage));
    }

    /** The death message of the last recorded hit's source (no language table is loaded). */
    public ITextComponent func_151521_b() {
        if (entries.isEmpty()) {
            return new TranslationTextComponent("death.attack.generic", fighter.func_145748_c_());
        }
        // Uses only the last hit; Minecraft also builds fall and assist messages.
        return entries.get(entries.size() - 1).source.func_151519_b(fighter);
    }

    public void func_94549_h() {
        entries.clear();
    }

    /** One recorded hit: the source, the health before it and the damage. */
    public static final class Entry {
        public final DamageSource source;
        public final float health;
        public final float damage;

        Entry(DamageSource source, float health, float damage) {
            this.source = source;
            this.health = health;
            this.damage = damage;
        }
    }
}
