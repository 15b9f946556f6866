/*
 * Supplies the big cellien's outer shell as a layer that draws nothing itself. Instead it exposes
 * a model through func_215332_c and a texture and render type through TextureBindable. The parent
 * renderer's layer loop then draws that model with the parent's matrix, light, overlay, tint and
 * alpha.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class BigCellienLayer extends LayerRenderer<BigCellienEntity, KemonoHeadModel> implements TextureBindable
{
	public static final ResourceLocation TEXTURE = ModUtil
		.getResourceLocation("textures/entity/cellien/big_cellien.png");
	/**
	 * Static, so every BigCellienLayer shares this one model. The layer loop draws it, not the
	 * parent renderer's model, so the shell can differ from the core.
	 */
	private static KemonoHeadModel model = new KemonoHeadModel(0.0f, true);
	
	public BigCellienLayer(IEntityRenderer<BigCellienEntity, KemonoHeadModel> entityRendererIn)
	{
		super(entityRendererIn);
	}
	
	/**
	 * Left empty: KemonoLivingRenderer draws a TextureBindable layer's model itself through func_215332_c
	 * and skips this method for it.
	 */
	@Override
	public void func_225628_a_(MatrixStack matrixStackIn,
		IRenderTypeBuffer bufferIn, int packedLightIn, BigCellienEntity bSlime,
		float limbSwing, float limbSwingAmount, float partialTicks,
		float ageInTicks, float netHeadYaw, float headPitch)
	{
		// NOTE: Not rendered directly
	}
	
	@Override
	public KemonoHeadModel func_215332_c()
	{
		// The instance returned here is what KemonoLivingRenderer passes to func_225598_a_ for
		// this layer.
		return model;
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
