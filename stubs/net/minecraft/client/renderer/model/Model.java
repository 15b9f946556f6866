// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/**
 * func_225598_a_ has an empty body here, where the game's Model declares it abstract.
 */
public abstract class Model {
    protected final Function<ResourceLocation, RenderType> field_228281_q_;
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public Model(Function<ResourceLocation, RenderType> renderType) {
        this.field_228281_q_ = renderType;
    }

    public final RenderType func_228282_a_(ResourceLocation location) {
        return field_228281_q_.apply(location);
    }

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}
