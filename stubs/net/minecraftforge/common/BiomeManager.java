// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeManager {
    private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

    public enum BiomeType {
        DESERT,
        WARM,
        COOL,
        ICY
    }

    public static class BiomeEntry {
        private final RegistryKey<Biome> key;
        public final int itemWeight;

        public BiomeEntry(RegistryKey<Biome> key, int weight) {
            this.key = key;
            this.itemWeight = weight;
        }

        public RegistryKey<Biome> getKey() {
            return key;
        }
    }

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        biomes.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
    }

    /**
     * Lists only entries added here, unlike Forge, whose lists start with the game's own biomes
     * for each type.
     */
    public static List<BiomeEntry> getBiomes(BiomeType type) {
        return new ArrayList<>(biomes.getOrDefault(type, new ArrayList<>()));
    }

    // Forgets every added biome, for a fresh load in the same JVM.
    public static void reset() {
        biomes.clear();
    }
}
