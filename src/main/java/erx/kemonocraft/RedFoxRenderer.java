/*
 * Client-only renderer that draws a KemonoEntity with a KemonoFoxModel and a single red fox
 * texture. The constructor adds three layers in order: a hand-held item positioned by the model's
 * translateToHand, a friend-held item positioned by translateToHead, and a ModelOverlayLayer.
 * func_110775_a and getTextureLocation return the same TEXTURE, and getRenderType returns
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
public final class RedFoxRenderer extends KemonoLivingRenderer<KemonoEntity, AnimatedEntityModel<KemonoEntity>> implements TextureBindable
{
	/**
	 * Built once when the class loads and shared by every RedFoxRenderer.
	 */
	private static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/redfox/redfox.png");

	public RedFoxRenderer(EntityRendererManager renderManager)
	{
		// The casts below depend on this model being a AnimatedEntityModel.
		super(renderManager, new KemonoFoxModel(), 0.425f);

		// 手持ちアイテム
		this.func_177094_a(new HeldItemLayer(this)
		{
			@Override
			protected void translateHeldItem(MatrixStack ms, HandSide side, ItemStack stack)
			{
				((AnimatedEntityModel<KemonoEntity>) this.func_215332_c())
						.translateToHand(ms, side, stack);
			}
		});

		// This layer places its item with translateToHead, not the hand transform used by the
		// layer above.
		this.func_177094_a(new FriendHeldItemLayer(this)
		{
			@Override
			protected void translate(MatrixStack ms, ItemStack stack)
			{
				((AnimatedEntityModel<KemonoEntity>) this.func_215332_c()).translateToHead(ms, stack);
			}
		});
		// エリトラ装着
		this.func_177094_a(new ModelOverlayLayer(this));
		// Red is kept at full strength and green and blue are halved while hurt, the same values
		// the raccoon renderer uses.
		hurtColor = new float[]
		{ 1, 0.5f, 0.5f };
	}


	@Override
	public ResourceLocation func_110775_a(KemonoEntity entity)
	{
		// Every fox uses the same texture. getTextureLocation returns the same location.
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
