// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.event.world;

import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

// Posted for each biome as the biomes are loaded: the biome takes the generation settings its
// handlers leave in the builder.
public class BiomeLoadingEvent extends Event {
    private final BiomeGenerationSettingsBuilder gen;

    public BiomeLoadingEvent(BiomeGenerationSettingsBuilder gen) {
        this.gen = gen;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return gen;
    }
}
