/*
 * Renders KemonoEntity through a FoxModel. It stacks a hand-item layer, a head-item layer and a
 * model overlay, in that order. Both item layers delegate placement to the model's translateToHand
 * and translateToHead. Both texture methods return one fixed texture, so the per-entity lookup and
 * TextureBindable's bindTexture agree, and the interface default of CommonUtil.currentTexture is
 * never used here.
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
public final class FennecRenderer extends KemonoLivingRenderer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>
		implements TextureBindable
{
	private static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/fennec/fennec.png");

	public FennecRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new FoxModel(), 0.425F);
		this.func_177094_a(new HeldItemLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>(this)
		{
			@Override
			protected void translateHeldItem(MatrixStack ms, HandSide side, ItemStack stack)
			{
				this.func_215332_c().translateToHand(ms, side, stack);
			}
		});
		this.func_177094_a(new FriendHeldItemLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>(this)
		{
			@Override
			protected void translate(MatrixStack ms, ItemStack stack)
			{
				this.func_215332_c().translateToHead(ms, stack);
			}
		});
		this.func_177094_a(new ModelOverlayLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>(this));
		this.hurtColor = new float[] { 1, 0.5F, 0.5F };
	}

	@Override
	public ResourceLocation func_110775_a(KemonoEntity entity)
	{
		// The entity argument is ignored, so every entity drawn by this renderer shares one
		// texture.
		return TEXTURE;
	}

	@Override
	public ResourceLocation getTextureLocation()
	{
		return TEXTURE;
	}

	@Override
	public RenderType getRenderType()
	{
		return KemoRenderTypes.ENTITY;
	}
}
