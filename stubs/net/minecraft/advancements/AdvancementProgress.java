// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

// A player's progress in one advancement: the criteria obtained so far.
public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> obtained = new HashSet<>();

    AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    public boolean func_192105_a() {
        return !criteria.isEmpty() && obtained.containsAll(criteria);
    }

    // Obtains a criterion of the advancement that was not yet obtained.
    public boolean func_192109_a(String criterion) {
        return criteria.contains(criterion) && obtained.add(criterion);
    }
}
