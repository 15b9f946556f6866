/*
 * Client-only renderer that draws a KemonoEntity with a RaccoonModel and one fixed raccoon
 * texture. The constructor adds three layers: a hand-held item placed through the model's
 * translateToHand, a friend-held item placed through its translateToHead, and a ModelOverlayLayer.
 * func_110775_a and getTextureLocation hand out the same TEXTURE, and getRenderType returns
 * KemoRenderTypes.ENTITY.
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

@OnlyIn(Dist.CLIENT)
public final class RaccoonRenderer extends
		KemonoLivingRenderer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>
		implements TextureBindable {
	private static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/raccoon/raccoon.png");

	public RaccoonRenderer(EntityRendererManager renderManager) {
		super(renderManager, new RaccoonModel(), 0.425F);
		// Held item placement is delegated to the model, which must be a AnimatedEntityModel.
		func_177094_a(new HeldItemLayer(this) {
			@Override
			protected void translateHeldItem(MatrixStack ms, HandSide side,
					ItemStack stack) {
				((AnimatedEntityModel<?>) func_215332_c()).translateToHand(ms, side,
						stack);
			}
		});

		// The cast runs on every call rather than once, so each frame depends on func_215332_c
		// still returning an AnimatedEntityModel.
		func_177094_a(new FriendHeldItemLayer(this) {
			@Override
			protected void translate(MatrixStack ms, ItemStack stack) {
				((AnimatedEntityModel<?>) func_215332_c()).translateToHead(ms, stack);
			}
		});

		func_177094_a(new ModelOverlayLayer(this));
		// While hurt, red stays full and green and blue are drawn at half.
		hurtColor = new float[] { 1, 0.5F, 0.5F };
	}

	/**
	 * The entity argument is ignored, so every raccoon gets the same texture.
	 */
	@Override
	public ResourceLocation func_110775_a(KemonoEntity entity0) {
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
