// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
    /**
     * Six per character here; Minecraft sums each glyph's width.
     */
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
        return (int) x + func_78256_a(text);
    }

    public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return (int) x + func_78256_a(text.getString());
    }
}
