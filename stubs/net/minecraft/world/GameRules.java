// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223602_e = new RuleKey<>("doMobLoot", true);
    public static final RuleKey<BooleanValue> field_223609_l = new RuleKey<>("showDeathMessages", true);
    public static final RuleKey<IntegerValue> field_223616_s = new RuleKey<>("maxEntityCramming", 24);

    /**
     * Nothing here writes this map, so reads always give defaults; the game's rules can change per
     * world.
     */
    private final Map<RuleKey<?>, Object> values = new HashMap<>();

    // A rule not changed in this world keeps its default.
    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return (Boolean) values.getOrDefault(key, key.defaultValue);
    }

    public int func_223592_c(RuleKey<IntegerValue> key) {
        return (Integer) values.getOrDefault(key, key.defaultValue);
    }

    public static final class RuleKey<T> {
        private final String name;
        private final Object defaultValue;

        private RuleKey(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static class BooleanValue {
    }

    public static class IntegerValue {
    }
}
