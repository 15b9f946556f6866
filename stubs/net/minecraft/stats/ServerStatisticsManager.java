// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;

public class ServerStatisticsManager {
    private final Map<Stat<?>, Integer> values = new HashMap<>();

    public int func_77444_a(Stat<?> stat) {
        return values.getOrDefault(stat, 0);
    }

    public void func_150873_a(PlayerEntity player, Stat<?> stat, int amount) {
        values.put(stat, amount);
    }

    public void func_150871_b(PlayerEntity player, Stat<?> stat, int amount) {
        // Unlike the game, the sum is not capped at Integer.MAX_VALUE.
        func_150873_a(player, stat, func_77444_a(stat) + amount);
    }
}
