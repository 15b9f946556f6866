// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

public class LootPool {
    private final String name;
    private final List<StandaloneLootEntry> entries;

    private LootPool(String name, List<StandaloneLootEntry> entries) {
        this.name = name;
        this.entries = entries;
    }

    public String getName() {
        return name;
    }

    public static LootPool.Builder func_216096_a() {
        return new LootPool.Builder();
    }

    public static class Builder {
        private String name;
        private final List<StandaloneLootEntry> entries = new ArrayList<>();

        public LootPool.Builder name(String name) {
            this.name = name;
            return this;
        }

        public LootPool.Builder func_216045_a(StandaloneLootEntry.Builder<?> entry) {
            entries.add(entry.func_216081_b());
            return this;
        }

        /**
         * This stub keeps no rolls, conditions or functions, which the game's pool carries.
         */
        public LootPool func_216044_b() {
            return new LootPool(name, new ArrayList<>(entries));
        }
    }
}
