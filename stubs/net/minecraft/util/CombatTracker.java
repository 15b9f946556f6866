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

    /** The key of the death message for the last recorded hit (no language table is loaded). */
    public ITextComponent func_151521_b() {
        String type = entries.isEmpty() ? "generic" : entries.get(entries.size() - 1).source.field_76373_n;
        return new TranslationTextComponent("death.attack." + type);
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
