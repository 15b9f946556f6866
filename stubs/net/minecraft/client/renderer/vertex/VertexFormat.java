// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.vertex;

import com.google.common.collect.ImmutableList;

public class VertexFormat {
    private final ImmutableList<VertexFormatElement> field_227891_a_;

    public VertexFormat(ImmutableList<VertexFormatElement> elements) {
        this.field_227891_a_ = elements;
    }

    /**
     * No GL vertex state is set up or cleared here.
     */
    public void func_227892_a_(long pointer) {
    }

    public void func_227895_d_() {
    }
}
