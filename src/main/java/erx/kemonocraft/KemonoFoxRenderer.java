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
public final class KemonoFoxRenderer extends KemonoMobRenderer<KemonoFoxEntity, KemonoBaseModel<KemonoFoxEntity>> implements KemonoTextureProvider
{
	private static final ResourceLocation TEXTURE = ResourceHelper
			.getResourceLocation("textures/entity/redfox/redfox.png");

	public KemonoFoxRenderer(EntityRendererManager renderManager)
	{
		// The casts below depend on this model being a KemonoBaseModel.
		super(renderManager, new KemonoFoxModel(), 0.425f);

		// 手持ちアイテム
		this.func_177094_a(new HeldItemFeature(this)
		{
			@Override
			protected void renderHeldItem(MatrixStack ms, HandSide side, ItemStack stack)
			{
				((KemonoBaseModel<KemonoFoxEntity>) this.func_215332_c())
						.translateArm(ms, side, stack);
			}
		});

		this.func_177094_a(new ItemTranslateFeature(this)
		{
			@Override
			protected void translate(MatrixStack ms, ItemStack stack)
			{
				((KemonoBaseModel<KemonoFoxEntity>) this.func_215332_c()).translateItem(ms, stack);
			}
		});
		// エリトラ装着
		this.func_177094_a(new ElytraFeature(this));
		// Red stays full while green and blue are halved, which tints the model red.
		this.colorMultiplier = new float[]
		{ 1, 0.5f, 0.5f };
	}


	@Override
	public ResourceLocation func_110775_a(KemonoFoxEntity entity)
	{
		// Every fox uses the same texture. getTexture returns the same location.
		return TEXTURE;
	}

	@Override
	public ResourceLocation getTexture()
	{
		return TEXTURE;
	}
	@Override
	public RenderType getRenderType()
	{
		return RenderUtil.ENTITY;
	}
}
