/*
 * Serves as a render layer for BigRedCellienEntity that supplies a static HeadModel, the big red
 * cellien texture and KemoRenderTypes.ENTITY through its getters. Its per-entity layer call is
 * empty, so whatever this class contributes goes through func_215332_c, getTextureLocation and
 * getRenderType.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class BigRedCellienLayer
		extends LayerRenderer<BigRedCellienEntity, HeadModel>
		implements TextureBindable
{
	public static final ResourceLocation TEXTURE
		= ModUtil.getResourceLocation("textures/entity/cellien/red/big_cellien.png");
	
	/**
	 * The field is static, so every BigRedCellienLayer returns this same HeadModel instance, and a
	 * change made to it through one layer is seen by all of them.
	 */
	private static HeadModel model = new HeadModel(0.f, true);
	
	public BigRedCellienLayer(IEntityRenderer<BigRedCellienEntity,  HeadModel> r)
	{
		super(r);
	}

	@Override
	public void func_225628_a_(
			MatrixStack 		ms,
            IRenderTypeBuffer 	p_buffer,
            int 				p_light,
            BigRedCellienEntity 			ety,
            float 				limbSwing,
            float 				limbSwingAmount,
            float 				partialTicks,
            float 				ageInTicks,
            float 				netHeadYaw, 
            float 				headPitch
	)
	{
		// This layer draws nothing itself.
	}

	@SuppressWarnings("deprecation")
	@Override
	public HeadModel func_215332_c()
	{
		// The shared static model is returned, not one per layer.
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
