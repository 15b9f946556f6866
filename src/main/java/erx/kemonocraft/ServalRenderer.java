/*
 * Draws the serval with a ServalModel and a pink hurt tint through KemonoLivingRenderer's pass, so
 * only qualifying FriendsEntity instances appear. It adds three layers in order: a held item
 * placed at the hand, a friend item placed at the head, and a model overlay. Each item layer asks
 * the model where to put its item. The vanilla texture lookup and the TextureBindable getter
 * return the same serval texture.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("deprecation")
@OnlyIn(Dist.CLIENT)
public final class ServalRenderer extends KemonoLivingRenderer<KemonoEntity, AnimatedEntityModel<KemonoEntity>> implements TextureBindable {
   private static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/entity/serval/serval.png");

   public ServalRenderer(EntityRendererManager renderManager) {
      // The 0.425 is passed on as KemonoLivingRenderer's shadowSize.
      super(renderManager, new ServalModel(), 0.425f);
      // Held-item placement is delegated to the model's translateToHand, so func_215332_c is cast to
      // AnimatedEntityModel.
      func_177094_a(new HeldItemLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>
      (this) {
         @Override
         protected void translateHeldItem(MatrixStack ms, HandSide armIn, ItemStack stack) {
            ((AnimatedEntityModel<?>) (func_215332_c())).translateToHand(ms, armIn, stack);
         }
      });
      // This layer delegates to the model's translateToHead in the same way.
      func_177094_a(new FriendHeldItemLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>
      (this) {
         @Override
         protected void translate(MatrixStack ms, ItemStack itemstack) {
            ((AnimatedEntityModel<?>) (func_215332_c())).translateToHead(ms, itemstack);
         }
      });
      // Added last, so the layer loop draws the overlay after both item layers.
      func_177094_a(new ModelOverlayLayer<>(this));
      // Full red with half green and blue while hurt, the same tint as the big cellien core.
      hurtColor = new float[]{1.0F, 0.5f, 0.5f};
   }

   @Override
   public ResourceLocation func_110775_a(KemonoEntity lushCat) {
      // Returns the same texture as getTextureLocation. A TextureBindable renderer's main model is
      // bound through bindTexture, so callers of either lookup get one image.
      return TEXTURE;
   }

   @Override
   public ResourceLocation getTextureLocation() {
      return TEXTURE;
   }

   @Override
   public RenderType getRenderType() {
      return KemoRenderTypes.ENTITY;
   }
}
