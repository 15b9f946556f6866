// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractGui {
    // The texture rectangles it was asked to draw (x, y, u, v, width, height), in order; it draws nothing.
    public final List<List<Integer>> blits = new ArrayList<>();

    /**
     * Draws and records nothing, unlike Minecraft, which draws.
     */
    public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
    }

    public static void func_238464_a_(MatrixStack matrixStack, int x, int y, int blitOffset, float uOffset, float vOffset, int uWidth, int vHeight, int textureHeight, int textureWidth) {
    }

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
        blits.add(List.of(x, y, uOffset, vOffset, uWidth, vHeight));
    }
}
