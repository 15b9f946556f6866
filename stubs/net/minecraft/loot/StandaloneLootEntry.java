// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.loot.functions.SetCount;

public abstract class StandaloneLootEntry {
    protected final int weight;
    protected final int quality;
    protected final List<SetCount> functions;

    protected StandaloneLootEntry(int weight, int quality, List<SetCount> functions) {
        this.weight = weight;
        this.quality = quality;
        this.functions = functions;
    }

    public abstract static class Builder<T extends StandaloneLootEntry.Builder<T>> {
        protected int weight = 1;
        protected int quality;
        protected final List<SetCount> functions = new ArrayList<>();

        public T func_216086_a(int weight) {
            this.weight = weight;
            return self();
        }

        public T func_216085_b(int quality) {
            this.quality = quality;
            return self();
        }

        /**
         * Takes a finished SetCount here; the game's method takes a loot function builder and
         * builds it.
         */
        public T func_212841_b_(SetCount function) {
            functions.add(function);
            return self();
        }

        protected abstract T self();

        public abstract StandaloneLootEntry func_216081_b();
    }
}
