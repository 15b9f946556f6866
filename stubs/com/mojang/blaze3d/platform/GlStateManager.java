// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    // Forge: the last values sent into glMultiTexCoord2f on the lightmap unit (GL_TEXTURE2).
    public static float lastBrightnessX = 0.0F;
    public static float lastBrightnessY = 0.0F;

    /**
     * These are empty here; Minecraft's change OpenGL state.
     */
    public static void func_227722_g_() {
    }

    public static void func_227737_l_() {
    }

    public static void func_227740_m_() {
    }

    public static void func_227676_b_(int sfactor, int dfactor) {
    }

    public enum SourceFactor {
        ONE(1),
        SRC_ALPHA(770);

        public final int field_225655_p_;

        SourceFactor(int value) {
            this.field_225655_p_ = value;
        }
    }

    public enum DestFactor {
        ONE(1),
        ONE_MINUS_SRC_ALPHA(771),
        ZERO(0);

        public final int field_225654_o_;

        DestFactor(int value) {
            this.field_225654_o_ = value;
        }
    }
}
