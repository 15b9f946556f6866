// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * There is no frozen state here; Forge's addPool throws on a frozen table.
     */
    public void addPool(LootPool pool) {
        for (LootPool p : pools) {
            if (p.getName() != null && p.getName().equals(pool.getName())) {
                throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
            }
        }
        pools.add(pool);
    }

    public LootPool getPool(String name) {
        for (LootPool p : pools) {
            if (name.equals(p.getName())) {
                return p;
            }
        }
        return null;
    }
}
