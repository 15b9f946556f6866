// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws in a fixed order: push, pose the model, draw with the texture if there is one, run each
 * layer, pop, then the parent step; the game also scales, flips and shifts the entity, which this
 * stub does not.
 */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return field_177097_h.add(layer);
    }

    public M func_217764_d() {
        return field_77045_g;
    }

    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        matrixStack.func_227860_a_();
        field_77045_g.field_217112_c = func_77040_d(entity, partialTicks);
        float ageInTicks = entity.field_70173_aa + partialTicks;
        func_225621_a_(entity, matrixStack, ageInTicks, entityYaw, partialTicks);
        // The limb, head yaw and pitch arguments are fixed at 0 here; the game works them out from
        // the entity.
        field_77045_g.func_212843_a_(entity, 0.0F, 0.0F, partialTicks);
        field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        ResourceLocation texture = func_110775_a(entity);
        if (texture != null) {
            IVertexBuilder vertices = buffer.getBuffer(field_77045_g.func_228282_a_(texture));
            field_77045_g.func_225598_a_(matrixStack, vertices, light, func_229117_c_(entity, func_225625_b_(entity, partialTicks)), 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (LayerRenderer<T, M> layer : field_177097_h) {
            layer.func_225628_a_(matrixStack, buffer, light, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F);
        }
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, light);
    }

    /**
     * Always gives the same constant; the game derives the overlay from the entity's hurt and
     * death state.
     */
    public static int func_229117_c_(LivingEntity entity, float u) {
        return OverlayTexture.field_229196_a_;
    }

    protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
    }

    protected float func_77040_d(T entity, float partialTicks) {
        return 0.0F;
    }

    protected float func_77037_a(T entity) {
        return 90.0F;
    }

    protected float func_225625_b_(T entity, float partialTicks) {
        return 0.0F;
    }

    protected boolean func_177070_b(T entity) {
        return super.func_177070_b(entity);
    }
}
