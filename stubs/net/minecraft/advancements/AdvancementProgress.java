// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

// A player's progress in one advancement: the criteria obtained so far.
public class AdvancementProgress {
    private final String[][] requirements;
    private final Set<String> obtained = new HashSet<>();

    AdvancementProgress(String[][] requirements) {
        this.requirements = requirements;
    }

    public boolean func_192105_a() {
        if (requirements.length == 0) {
            return false;
        }
        for (String[] group : requirements) {
            boolean any = false;
            for (String criterion : group) {
                any |= obtained.contains(criterion);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    // Obtains a criterion of the advancement that was not yet obtained.
    public boolean func_192109_a(String criterion) {
        for (String[] group : requirements) {
            for (String name : group) {
                if (name.equals(criterion)) {
                    return obtained.add(criterion);
                }
            }
        }
        return false;
    }
}
