// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder implements IVertexBuilder {
    private final List<DrawState> field_227821_i_ = new ArrayList<>();
    private int field_179010_r;
    private VertexFormat field_179011_q;
    private int field_178997_d;
    private boolean field_179010_b;

    public BufferBuilder(int bufferSize) {
    }

    /**
     * Begin while already drawing just restarts here; Minecraft throws IllegalStateException.
     */
    public void func_181668_a(int drawMode, VertexFormat format) {
        this.field_179010_r = drawMode;
        this.field_179011_q = format;
        this.field_178997_d = 0;
        this.field_179010_b = true;
    }

    public void func_178977_d() {
        // Finishing when not drawing is ignored here; Minecraft throws IllegalStateException.
        if (field_179010_b) {
            field_227821_i_.add(new DrawState(field_179011_q, field_178997_d, field_179010_r));
            field_179010_b = false;
        }
    }

    /**
     * Data is discarded here; Minecraft writes it.
     */
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        return this;
    }

    public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
        return this;
    }

    public IVertexBuilder func_225583_a_(float u, float v) {
        return this;
    }

    public IVertexBuilder func_227886_a_(int lightmap) {
        return this;
    }

    public void func_181675_d() {
        field_178997_d++;
    }

    public static final class DrawState {
        private final VertexFormat field_227824_a_;
        private final int field_227825_b_;
        private final int field_227826_c_;

        private DrawState(VertexFormat format, int vertexCount, int drawMode) {
            this.field_227824_a_ = format;
            this.field_227825_b_ = vertexCount;
            this.field_227826_c_ = drawMode;
        }
    }

    public static class State {
    }
}
