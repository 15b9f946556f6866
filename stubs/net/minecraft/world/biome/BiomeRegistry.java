// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;

public class BiomeRegistry {
    // plains
    public static final Biome field_244200_a = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS)
        .func_205421_a(0.125F).func_205420_b(0.05F).func_205414_c(0.8F).func_205417_d(0.4F)
        .func_242457_a(new BiomeGenerationSettings.Builder().func_242508_a()).func_242455_a();
    // forest, registered under its name with the game's own blocks and items (Host)
    public static final Biome FOREST = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST)
        .func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.7F).func_205417_d(0.8F)
        .func_242457_a(new BiomeGenerationSettings.Builder().func_242508_a()).func_242455_a().setRegistryName(new ResourceLocation("forest"));
}
