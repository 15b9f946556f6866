// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.biome;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A biome whose settings are fixed by its builder, apart from the generation settings that
 * loadGeneration can replace.
 */
public class Biome extends ForgeRegistryEntry<Biome> {
    private final float temperature;
    private final float downfall;
    private final RainType precipitation;
    private final float depth;
    private final float scale;
    private final Category category;
    private final BiomeAmbience ambience;
    private BiomeGenerationSettings generationSettings;
    private final MobSpawnInfo mobSpawnInfo;

    private Biome(Builder b) {
        this.temperature = b.temperature;
        this.downfall = b.downfall;
        this.precipitation = b.precipitation;
        this.depth = b.depth;
        this.scale = b.scale;
        this.category = b.category;
        this.ambience = b.ambience;
        this.generationSettings = b.generationSettings;
        this.mobSpawnInfo = b.mobSpawnInfo;
    }

    public float func_242445_k() {
        return temperature;
    }

    public float func_76727_i() {
        return downfall;
    }

    public float func_185355_j() {
        return depth;
    }

    public float func_185360_m() {
        return scale;
    }

    public RainType func_201851_b() {
        return precipitation;
    }

    public Category func_201856_r() {
        return category;
    }

    public BiomeGenerationSettings func_242440_e() {
        return generationSettings;
    }

    // Forge posts BiomeLoadingEvent as the biomes are loaded: the biome takes the generation
    // settings the handlers leave in the event's builder.
    public void loadGeneration() {
        BiomeLoadingEvent event = new BiomeLoadingEvent(new BiomeGenerationSettingsBuilder(generationSettings));
        MinecraftForge.EVENT_BUS.post(event);
        generationSettings = event.getGeneration().func_242508_a();
    }

    public MobSpawnInfo func_242433_b() {
        return mobSpawnInfo;
    }

    // high humidity: downfall above 0.85
    public boolean func_76736_e() {
        return downfall > 0.85F;
    }

    public enum Category {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, RIVER, NETHER
    }

    public enum RainType {
        NONE, RAIN, SNOW
    }

    public static class Builder {
        private float temperature;
        private float downfall;
        private RainType precipitation;
        private float depth;
        private float scale;
        private Category category;
        private BiomeAmbience ambience;
        private BiomeGenerationSettings generationSettings;
        private MobSpawnInfo mobSpawnInfo;

        public Builder func_205414_c(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public Builder func_205417_d(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public Builder func_205415_a(RainType precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public Builder func_205421_a(float depth) {
            this.depth = depth;
            return this;
        }

        public Builder func_205420_b(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder func_205419_a(Category category) {
            this.category = category;
            return this;
        }

        public Builder func_235097_a_(BiomeAmbience ambience) {
            this.ambience = ambience;
            return this;
        }

        public Builder func_242457_a(BiomeGenerationSettings settings) {
            this.generationSettings = settings;
            return this;
        }

        public Builder func_242458_a(MobSpawnInfo info) {
            this.mobSpawnInfo = info;
            return this;
        }

        /**
         * Unlike the game's builder, which throws IllegalStateException when a required setting
         * was never given, this stub builds anyway and leaves unset floats at 0 and unset objects
         * null.
         */
        public Biome func_242455_a() {
            return new Biome(this);
        }
    }
}
