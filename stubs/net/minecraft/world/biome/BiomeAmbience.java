// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.biome;

/**
 * Biome colours as plain ints, set through the builder.
 */
public class BiomeAmbience {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;
    private final int foliageColor;
    private final int grassColor;

    private BiomeAmbience(Builder b) {
        this.fogColor = b.fogColor;
        this.waterColor = b.waterColor;
        this.waterFogColor = b.waterFogColor;
        this.skyColor = b.skyColor;
        this.foliageColor = b.foliageColor;
        this.grassColor = b.grassColor;
    }

    public static class Builder {
        private int fogColor;
        private int waterColor;
        private int waterFogColor;
        private int skyColor;
        private int foliageColor;
        private int grassColor;

        public Builder func_235239_a_(int color) {
            this.fogColor = color;
            return this;
        }

        public Builder func_235246_b_(int color) {
            this.waterColor = color;
            return this;
        }

        public Builder func_235248_c_(int color) {
            this.waterFogColor = color;
            return this;
        }

        public Builder func_242539_d(int color) {
            this.skyColor = color;
            return this;
        }

        public Builder func_242540_e(int color) {
            this.foliageColor = color;
            return this;
        }

        public Builder func_242541_f(int color) {
            this.grassColor = color;
            return this;
        }

        /**
         * The game's build throws when fog, water, water fog or sky colour is unset; this stub
         * leaves any unset colour 0.
         */
        public BiomeAmbience func_235238_a_() {
            return new BiomeAmbience(this);
        }
    }
}
