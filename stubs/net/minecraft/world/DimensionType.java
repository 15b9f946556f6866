// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class DimensionType {
    public static final RegistryKey<DimensionType> field_242710_a = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension_type")), new ResourceLocation("overworld"));
    protected static final DimensionType field_236004_h_ = new DimensionType();
}
