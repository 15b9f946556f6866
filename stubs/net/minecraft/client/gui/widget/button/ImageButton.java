// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.ResourceLocation;

public class ImageButton extends Button {
    private final ResourceLocation field_191750_o;
    private final int field_191747_p;
    private final int field_191748_q;
    private final int field_191749_r;
    private final int field_212935_e;
    private final int field_212936_f;

    /**
     * Nothing is drawn here; Minecraft's blits the texture, offset by yDiffText when hovered.
     */
    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffText, ResourceLocation texture, int textureWidth, int textureHeight, Button.IPressable onPress) {
        super(x, y, width, height, null, onPress);
        this.field_191747_p = xTexStart;
        this.field_191748_q = yTexStart;
        this.field_191749_r = yDiffText;
        this.field_191750_o = texture;
        this.field_212935_e = textureWidth;
        this.field_212936_f = textureHeight;
    }
}
