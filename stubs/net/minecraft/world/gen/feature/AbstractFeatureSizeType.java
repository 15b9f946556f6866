// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen.feature;

import java.util.OptionalInt;

public class AbstractFeatureSizeType {
    private final OptionalInt minClippedHeight;

    public AbstractFeatureSizeType(OptionalInt minClippedHeight) {
        this.minClippedHeight = minClippedHeight;
    }

    public OptionalInt func_236710_c_() {
        return minClippedHeight;
    }
}
