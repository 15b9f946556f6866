// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    /**
     * Only marks the criterion; Minecraft also gives rewards on completion.
     */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        return func_192747_a(advancement).func_192109_a(criterion);
    }

    public AdvancementProgress func_192747_a(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria));
    }
}
