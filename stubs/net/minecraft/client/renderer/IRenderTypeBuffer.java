// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.Map;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer {
        protected final BufferBuilder field_228457_a_;
        protected final Map<RenderType, BufferBuilder> field_228458_b_;

        protected Impl(BufferBuilder buffer, Map<RenderType, BufferBuilder> fixedBuffers) {
            this.field_228457_a_ = buffer;
            this.field_228458_b_ = fixedBuffers;
        }

        public IVertexBuilder getBuffer(RenderType type) {
            // Returns without starting the buffer; Minecraft finishes the previous type and begins
            // this type's drawing.
            return field_228458_b_.getOrDefault(type, field_228457_a_);
        }

        public void func_228461_a_() {
            field_228457_a_.func_178977_d();
            for (BufferBuilder buffer : field_228458_b_.values()) {
                buffer.func_178977_d();
            }
        }
    }
}
