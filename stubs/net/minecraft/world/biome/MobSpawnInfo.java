// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/**
 * Spawn lists per classification and spawn costs per entity type, copied from the builder.
 */
public class MobSpawnInfo {
    private Map<EntityClassification, List<Spawners>> field_242554_e;
    private Map<EntityType<?>, SpawnCosts> field_242555_f;

    private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners, Map<EntityType<?>, SpawnCosts> costs) {
        this.field_242554_e = spawners;
        this.field_242555_f = costs;
    }

    public static class Spawners {
        public final EntityType<?> field_242588_c;

        /**
         * Weight and counts are dropped here, unlike the game, which keeps them.
         */
        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.field_242588_c = type;
        }
    }

    public static class SpawnCosts {
    }

    public static class Builder {
        private final Map<EntityClassification, List<Spawners>> spawners = new HashMap<>();
        private final Map<EntityType<?>, SpawnCosts> costs = new HashMap<>();

        public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
            spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
            return this;
        }

        // The built info gets its own copies; later additions to the builder do not reach it.
        public MobSpawnInfo func_242577_b() {
            Map<EntityClassification, List<Spawners>> copy = new HashMap<>();
            for (Map.Entry<EntityClassification, List<Spawners>> e : spawners.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            return new MobSpawnInfo(copy, new HashMap<>(costs));
        }
    }
}
