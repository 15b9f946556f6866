// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

/**
 * Each constant here holds no structure or config, unlike the game's.
 */
public class StructureFeatures {
    public static final StructureFeature<?, ?> field_244135_a = new StructureFeature<>();
    public static final StructureFeature<?, ?> field_244154_t = new StructureFeature<>();
    public static final StructureFeature<?, ?> field_244155_u = new StructureFeature<>();
    public static final StructureFeature<?, ?> field_244156_v = new StructureFeature<>();
    public static final StructureFeature<?, ?> field_244157_w = new StructureFeature<>();
    public static final StructureFeature<?, ?> field_244158_x = new StructureFeature<>();
}
