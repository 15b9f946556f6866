// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.util.IItemProvider;

public class ItemLootEntry extends StandaloneLootEntry {
    private final Item item;

    private ItemLootEntry(Item item, int weight, int quality, List<SetCount> functions) {
        super(weight, quality, functions);
        this.item = item;
    }

    public static StandaloneLootEntry.Builder<?> func_216168_a(IItemProvider item) {
        return new ItemBuilder(item.func_199767_j());
    }

    private static class ItemBuilder extends StandaloneLootEntry.Builder<ItemBuilder> {
        private final Item item;

        ItemBuilder(Item item) {
            this.item = item;
        }

        @Override
        protected ItemBuilder self() {
            return this;
        }

        @Override
        public StandaloneLootEntry func_216081_b() {
            return new ItemLootEntry(item, weight, quality, new ArrayList<>(functions));
        }
    }
}
