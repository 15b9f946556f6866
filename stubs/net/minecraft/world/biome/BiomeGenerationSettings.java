// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/**
 * Generation settings built from per-stage feature lists, structures and a surface builder
 * supplier; the builder copies its lists on build.
 */
public class BiomeGenerationSettings {
    private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
    private final List<Supplier<StructureFeature<?, ?>>> structures;
    private final List<List<Supplier<ConfiguredFeature<?, ?>>>> field_242484_f;

    private BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, List<Supplier<StructureFeature<?, ?>>> structures, List<List<Supplier<ConfiguredFeature<?, ?>>>> features) {
        this.surfaceBuilder = surfaceBuilder;
        this.structures = structures;
        this.field_242484_f = features;
    }

    public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
        return field_242484_f;
    }

    public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() {
        return surfaceBuilder;
    }

    public List<Supplier<StructureFeature<?, ?>>> func_242487_a() {
        return structures;
    }

    public static class Builder {
        // Forge opens these to its builder (BiomeGenerationSettingsBuilder).
        protected Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder = () -> null;
        protected final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();
        protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();

        public Builder func_242517_a(ConfiguredSurfaceBuilder<?> builder) {
            this.surfaceBuilder = () -> builder;
            return this;
        }

        // Features are kept per decoration stage, in stage order.
        public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
            while (features.size() <= stage.ordinal()) {
                features.add(new ArrayList<>());
            }
            features.get(stage.ordinal()).add(() -> feature);
            return this;
        }

        public Builder func_242516_a(StructureFeature<?, ?> structure) {
            structures.add(() -> structure);
            return this;
        }

        public BiomeGenerationSettings func_242508_a() {
            List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
            for (List<Supplier<ConfiguredFeature<?, ?>>> stage : features) {
                copy.add(new ArrayList<>(stage));
            }
            return new BiomeGenerationSettings(surfaceBuilder, new ArrayList<>(structures), copy);
        }
    }
}
