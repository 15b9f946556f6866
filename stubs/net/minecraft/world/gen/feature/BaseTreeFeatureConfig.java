// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen.feature;

public class BaseTreeFeatureConfig {
    public final AbstractFeatureSizeType field_236679_h_;

    public BaseTreeFeatureConfig(AbstractFeatureSizeType minimumSize) {
        this.field_236679_h_ = minimumSize;
    }
}
