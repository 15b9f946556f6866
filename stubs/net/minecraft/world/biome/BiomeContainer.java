// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.biome;

// One biome per 4x4x4 cell of a chunk column: 4 x 4 columns, 64 high.
public class BiomeContainer {
    private static final int field_227052_d_ = 2;
    public static final int field_227050_b_ = (1 << field_227052_d_) - 1;
    public static final int field_227051_c_ = (1 << 6) - 1;
    public static final int field_227053_e_ = 1 << field_227052_d_ + field_227052_d_ + 6;

    private final Biome[] field_227054_f_;

    public BiomeContainer(Biome[] biomes) {
        this.field_227054_f_ = biomes;
    }

    // The biome of the cell at cell coordinates (block coordinates shifted by 2).
    public Biome func_225526_b_(int x, int y, int z) {
        int i = x & field_227050_b_;
        int j = Math.max(0, Math.min(y, field_227051_c_));
        int k = z & field_227050_b_;
        return field_227054_f_[j << field_227052_d_ + field_227052_d_ | k << field_227052_d_ | i];
    }
}
