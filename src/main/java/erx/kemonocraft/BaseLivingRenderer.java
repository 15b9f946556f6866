package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

@OnlyIn(Dist.CLIENT)
public abstract class BaseLivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends LivingRenderer<T, M> {
  public BaseLivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
    super(renderManager, model, shadowSize);
  }

  public void applyModelScale(MatrixStack matrixStack) {
  }

  /**
   * Posts its own Pre event, returning early when it is cancelled, and then rebuilds the living
   * render steps so the TextureBindable replacement textures and the layers can be drawn.
   */
  @Override
  public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer vertexConsumerProvider, int light) {
    KemoRenderTypes.resetRenderState();

    // Pushed before applyModelScale, so the early return on a cancelled Pre event must pop it as well.
    matrixStack.func_227860_a_();
    applyModelScale(matrixStack);

    if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(entity, this, partialTicks, matrixStack, vertexConsumerProvider, light))) {
      matrixStack.func_227865_b_();
      return;
    }

    KemoRenderTypes.setRenderTypeBuffer(vertexConsumerProvider);
    // Negated because applyModelScale's flip comes before the rotation and turns it the other way;
    // netHeadYaw, the head yaw relative to the body, therefore adds it.
    float bodyYaw = -MathHelper.func_219805_h(partialTicks, entity.field_70760_ar, entity.field_70761_aq);
    float headYaw = MathHelper.func_219805_h(partialTicks, entity.field_70758_at, entity.field_70759_as);
    float netHeadYaw = headYaw + bodyYaw;
    float pitch = MathHelper.func_219799_g(partialTicks, entity.field_70127_C, entity.field_70125_A);

    float ageInTicks = partialTicks + (float) entity.field_70173_aa;

    this.func_225621_a_(entity, matrixStack, ageInTicks, bodyYaw, partialTicks);

    float limbSwingAnimationProgress = 0.0F;
    float limbSwing = 0.0F;
    if (ModUtil.isEntityAlive(entity)) {
      // Limb values stay 0 unless ModUtil.isEntityAlive says the entity animates; the swing amount is
      // capped at 1.
      limbSwingAnimationProgress = MathHelper.func_219799_g(partialTicks, entity.field_184618_aE, entity.field_70721_aZ);
      limbSwing = entity.field_184619_aG - entity.field_70721_aZ * (1.0F - partialTicks);
      if (limbSwingAnimationProgress > 1.0F) {
        limbSwingAnimationProgress = 1.0F;
      }
    }

    this.field_77045_g.func_212843_a_(entity, limbSwing, limbSwingAnimationProgress, partialTicks);
    this.field_77045_g.func_225597_a_(entity, limbSwing, limbSwingAnimationProgress, ageInTicks, netHeadYaw, pitch);

    boolean invisible = entity.func_82150_aj();
    boolean semitransparent;
    if (invisible) {
      // An invisible entity is still drawn at 0.15 alpha when the local player has that ability
      // flag set or cannot see the entity.
      semitransparent = ClientHooks.mc.field_71439_g.field_71075_bZ.field_75098_d || !entity.func_98034_c(ClientHooks.mc.field_71439_g);
    }
    else {
      semitransparent = false;
    }

    IVertexBuilder vertexConsumer = null;
    RenderType renderLayer = null;

    CommonUtil.setCullEnabled(true);

    // With the default textureScrollSpeed of 0.01, 100 ticks gives an offset of 1.0.
    float tickOffset = (ageInTicks) * textureScrollSpeed;

    // A renderer that is itself a replacement supplies its own buffer and render type instead of
    // the model's layer for the entity texture.
    if (this instanceof TextureBindable) {
      TextureBindable replacement = (TextureBindable)this;

      vertexConsumer = replacement.bindTexture(vertexConsumerProvider);
      renderLayer = replacement.getRenderType();
    }
    else {
      renderLayer = this.field_77045_g.func_228282_a_(this.func_110775_a(entity));
      vertexConsumer = vertexConsumerProvider.getBuffer(renderLayer);
    }

    // Stored before the null check, so code reading KemoRenderTypes.currentRenderType sees the current type even
    // when nothing is drawn.
    KemoRenderTypes.currentRenderType = renderLayer;
    if (renderLayer != null) {
      CommonUtil.setTextureOffset(tickOffset, tickOffset);

      float rgbR, rgbG, rgbB;
      // hurtColor takes effect only while the hurt timer is above 0; otherwise a positive
      // overlay strength greys the model and -1 keeps it white.
      if (hurtColor != null && entity.field_70737_aN > 0) {
        rgbR = hurtColor[0];
        rgbG = hurtColor[1];
        rgbB = hurtColor[2];
      }
      else {
        float damagedByOverlay = this.getOverlayStrength(entity);
        if (damagedByOverlay > 0) {
          rgbR = damagedByOverlay;
          rgbG = damagedByOverlay;
          rgbB = damagedByOverlay;
        }
        else {
          rgbR = 1.0f;
          rgbG = 1.0f;
          rgbB = 1.0f;
        }
      }

      int overlay = LivingRenderer.func_229117_c_(entity, func_225625_b_(entity, partialTicks));

      this.field_77045_g.func_225598_a_(matrixStack, vertexConsumer, light,
              overlay,
              rgbR, rgbG, rgbB,
              semitransparent ? 0.15F : 1.0F);
      KemoRenderTypes.swapVertexBuilder(vertexConsumer);

      CommonUtil.resetTextureOffset();

      // Layers keep the override tint only while the hurt timer runs; overlay-strength tinting is
      // cleared.
      if (entity.field_70737_aN <= 0) {
        rgbR = 1.0f;
        rgbG = 1.0f;
        rgbB = 1.0f;
      }

      int size = this.field_177097_h.size();

      for(int i = 0; i < size; ++i) {
        LayerRenderer<T, M> layer = this.field_177097_h.get(i);

        // Replacement layers draw their model directly with their own texture
        if (layer instanceof TextureBindable) {
          TextureBindable replacement = (TextureBindable)layer;

          // Each replacement layer sets the shared render type before binding, so it holds the
          // last layer drawn.
          KemoRenderTypes.currentRenderType = replacement.getRenderType();
          vertexConsumer = replacement.bindTexture(vertexConsumerProvider);

          layer.func_215332_c().func_225598_a_(matrixStack, vertexConsumer, light,
                  overlay,
                  rgbR, rgbG, rgbB,
                  semitransparent ? 0.15F : 1.0F);
        }
        else {
          layer.func_225628_a_(matrixStack, vertexConsumerProvider, light, entity, limbSwing, limbSwingAnimationProgress, partialTicks, ageInTicks, netHeadYaw, pitch);
        }
      }

      KemoRenderTypes.swapVertexBuilder();

      RenderSystem.disableLighting();
    }

    // Pop before the nameplate so the name is drawn without applyModelScale's transform.
    matrixStack.func_227865_b_();

    KemoRenderTypes.resetRenderState();

    RenderNameplateEvent renderNameplateEvent = new RenderNameplateEvent(entity, entity.func_145748_c_(), this, matrixStack, vertexConsumerProvider, light, partialTicks);
    MinecraftForge.EVENT_BUS.post(renderNameplateEvent);
    // DENY always hides the name, ALLOW always shows it, and any other result falls back to
    // func_177070_b.
    if (renderNameplateEvent.getResult() != Event.Result.DENY && (renderNameplateEvent.getResult() == Event.Result.ALLOW || this.func_177070_b(entity))) {
      this.func_225629_a_(entity, renderNameplateEvent.getContent(), matrixStack, vertexConsumerProvider, light);
    }

    MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderLivingEvent.Post(entity, this, partialTicks, matrixStack, vertexConsumerProvider, light));
  }

  protected float textureScrollSpeed = 0.01f;
  protected float[] hurtColor = null;

  @Override
  protected boolean func_177070_b(T entity) {
    // A name shows only when the base check also passes, and either it is always rendered or it is
    // custom-named on the entity under the pointer.
    return (entity.func_94059_bO() || entity.func_145818_k_() && entity == this.field_76990_c.field_147941_i) && super.func_177070_b(entity);
  }

  protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageTick, float rotationYaw, float partialTicks) {
    matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0f - rotationYaw));
  }

  /**
   * Returns -1 for no overlay; an BaseCellienEntity in state 1 pulses 0.1 to 0.5 with the age, e.g. 0.3 at
   * age 0.
   */
  protected float getOverlayStrength(T entity) {
    if (entity instanceof BaseCellienEntity) {
      BaseCellienEntity egg = (BaseCellienEntity) entity;
      switch (egg.getLevel()) {
        case 1: {
          final float pulse = MathHelper.func_76126_a(entity.field_70173_aa * 0.1f) * 0.2f + 0.3f;
          return pulse;
        }
      }
    }
    return -1.0f;
  }
}
