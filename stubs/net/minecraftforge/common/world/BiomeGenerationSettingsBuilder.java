// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.feature.ConfiguredFeature;

// A builder that starts from a biome's generation settings (BiomeLoadingEvent).
public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    /**
     * Unlike Forge's builder, this copy leaves out the carvers.
     */
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
        surfaceBuilder = orig.func_242500_d();
        structures.addAll(orig.func_242487_a());
        for (List<Supplier<ConfiguredFeature<?, ?>>> stage : orig.func_242498_c()) {
            features.add(new ArrayList<>(stage));
        }
    }
}
