// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> granted = new HashMap<>();

    public boolean func_192750_a(Advancement advancement, String criterion) {
        return granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }
}
