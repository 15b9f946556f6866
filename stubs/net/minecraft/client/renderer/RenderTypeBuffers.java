// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import java.util.HashMap;

public class RenderTypeBuffers {
    private final IRenderTypeBuffer.Impl field_228480_b_ = new IRenderTypeBuffer.Impl(new BufferBuilder(256), new HashMap<>()) {
    };

    public IRenderTypeBuffer.Impl func_228487_b_() {
        return field_228480_b_;
    }
}
