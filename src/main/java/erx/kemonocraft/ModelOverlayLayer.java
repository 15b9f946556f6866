/*
 * A render layer that, when the owning renderer's model is an AnimatedEntityModel, draws that
 * model's renderEffects into the KemoRenderTypes.ENTITY buffer with the default overlay, white
 * colour and full alpha.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class ModelOverlayLayer<T extends KemonoEntity, M extends AnimatedEntityModel<T>> extends LayerRenderer<T, M> {
  private AnimatedEntityModel model = null;

  public ModelOverlayLayer(IEntityRenderer<T, M> renderer) {
    super(renderer);
    // The model is kept only when it is a AnimatedEntityModel; otherwise this layer draws nothing.
    if (renderer.func_217764_d() instanceof AnimatedEntityModel) {
      model = (AnimatedEntityModel)renderer.func_217764_d();
    }
  }

  @Override
  public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light, T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    if (this.model != null) {
      IVertexBuilder vertexConsumer = vertexConsumerProvider.getBuffer(KemoRenderTypes.ENTITY);
      // Only the passed light is used. The entity, animation and angle arguments are ignored, and
      // renderEffects always gets the same overlay and colour values.
      this.model.renderEffects(matrixStack, vertexConsumer, light, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
    }
  }
}
