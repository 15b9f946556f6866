// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Every method here except glMultiTexCoord2f has an empty body, unlike RenderSystem, which issues
 * the OpenGL calls.
 */
public class RenderSystem {
    public static void disableLighting() {
    }

    public static void enableBlend() {
    }

    public static void disableDepthTest() {
    }

    public static void enableTexture() {
    }

    public static void enableCull() {
    }

    public static void disableCull() {
    }

    public static void matrixMode(int mode) {
    }

    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void loadIdentity() {
    }

    public static void translatef(float x, float y, float z) {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void glMultiTexCoord2f(int texture, float s, float t) {
        if (texture == 33986) {
            GlStateManager.lastBrightnessX = s;
            GlStateManager.lastBrightnessY = t;
        }
    }

    public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
    }
}
