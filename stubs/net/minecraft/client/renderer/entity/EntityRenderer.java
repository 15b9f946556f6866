// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * func_110775_a returns null here, where the game declares it abstract, and func_225629_a_ has an
 * empty body.
 */
public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c;

    protected EntityRenderer(EntityRendererManager renderManager) {
        this.field_76990_c = renderManager;
    }

    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        if (func_177070_b(entity)) {
            func_225629_a_(entity, entity.func_145748_c_(), matrixStack, buffer, light);
        }
    }

    protected boolean func_177070_b(T entity) {
        return entity.func_94059_bO() && entity.func_145818_k_();
    }

    public ResourceLocation func_110775_a(T entity) {
        return null;
    }

    protected void func_225629_a_(T entity, ITextComponent name, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
    }
}
