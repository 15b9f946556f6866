// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.texture;

public abstract class Texture {
    protected boolean field_174940_b;
    protected boolean field_174941_c;

    /**
     * Only stores the flags; the game also sets the GL texture filters.
     */
    public void func_174937_a(boolean blur, boolean mipmap) {
        this.field_174940_b = blur;
        this.field_174941_c = mipmap;
    }
}
