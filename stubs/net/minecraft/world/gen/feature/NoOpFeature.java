// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

/**
 * Generation returns false here; the game's NoOpFeature returns true.
 */
public class NoOpFeature extends Feature<NoFeatureConfig> {
    public NoOpFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }
}
