/*
 * Links the big green cellien renderer to a texture path and to KemoRenderTypes.ENTITY. It also
 * holds one SpikedHeadModel in a static field, so every layer instance returns that same model
 * from func_215332_c.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class KemonoBigCellienLayer extends
		LayerRenderer<BigGreenCellienEntity, SpikedHeadModel>
				implements TextureBindable {
	public static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/cellien/green/big_cellien.png");

	public KemonoBigCellienLayer(
			IEntityRenderer<BigGreenCellienEntity, SpikedHeadModel> r) {
		super(r);
	}

	@Override
	public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer p_buffer,
			int p_light, BigGreenCellienEntity ety, float p_frame, float p_limb,
			float p_move, float p_dist, float p_angle, float p_vertical) {

	}

	@Override
	public ResourceLocation getTextureLocation() {
		return TEXTURE;
	}

	@Override
	public RenderType getRenderType() {
		return KemoRenderTypes.ENTITY;
	}

	/**
	 * Created once, when the class loads, with arguments 0 and true, and shared by all instances.
	 */
	private static SpikedHeadModel model = new SpikedHeadModel(0, true);

	@Override
	public SpikedHeadModel func_215332_c() {
		return model;
	}
}
