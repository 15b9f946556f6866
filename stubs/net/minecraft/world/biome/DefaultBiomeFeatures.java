// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.biome;

// The vanilla feature and spawn sets are not part of the stand-in: these add nothing.
public class DefaultBiomeFeatures {
    public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243733_b(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243748_i(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243759_s(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243723_ag(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243735_b(MobSpawnInfo.Builder builder, int zombieWeight, int zombieVillagerWeight, int skeletonWeight) {
    }

    public static void func_243716_a(MobSpawnInfo.Builder builder, int slimeWeight, int zombieWeight, int skeletonWeight) {
    }
}
