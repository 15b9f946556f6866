package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer for raccoons with held-item, item-transform and extra layers.
 */
@OnlyIn(Dist.CLIENT)
public final class KemonoRaccoonRenderer extends
		KemonoMobRenderer<RaccoonEntity, KemonoModel<RaccoonEntity>>
		implements KemonoTextured {
	private static final ResourceLocation TEXTURE = KemonoMod
			.getResourceLocation("textures/entity/raccoon/raccoon.png");

	public KemonoRaccoonRenderer(EntityRendererManager renderManager) {
		super(renderManager, new RaccoonModel(), 0.425F);
		// Held item placement is delegated to the model, which must be a KemonoModel.
		func_177094_a(new ArmHeldItemLayer(this) {
			@Override
			protected void renderHeldItem(MatrixStack ms, HandSide side,
					ItemStack stack) {
				((KemonoModel<?>) func_215332_c()).renderHeldItem(ms, side,
						stack);
			}
		});

		func_177094_a(new ItemTransformLayer(this) {
			@Override
			protected void translate(MatrixStack ms, ItemStack stack) {
				((KemonoModel<?>) func_215332_c()).translate(ms, stack);
			}
		});

		func_177094_a(new KemonoExtraLayer(this));
		// Per-part scale factors: first part full size, the next two at half.
		this.partScales = new float[] { 1, 0.5F, 0.5F };
	}

	@Override
	public ResourceLocation func_110775_a(RaccoonEntity entity0) {
		return TEXTURE;
	}

	@Override
	public ResourceLocation getTexture() {
		return TEXTURE;
	}
	
	@Override
	public RenderType getRenderType() {
		return KemonoRenderUtil.ENTITY;
	}
}
