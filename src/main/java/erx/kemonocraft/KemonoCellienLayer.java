/*
 * Links the red cellien renderer to a texture path and to KemoRenderTypes.ENTITY. It also keeps
 * one RedCellienModel in a static field, so every layer instance returns that same model from
 * func_215332_c.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class KemonoCellienLayer
		extends
		LayerRenderer<RedCellienEntity, RedCellienModel>
		implements TextureBindable {
	public static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/cellien/red/cellien.png");

	public KemonoCellienLayer(
			IEntityRenderer<RedCellienEntity, RedCellienModel> r) {
		super(r);
	}

	@Override
	public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer p_buffer,
			int p_light, RedCellienEntity ety, float p_frame, float p_limb,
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
	 * Built once, when the class loads, with argument 1, and shared by every KemonoCellienLayer.
	 */
	private static RedCellienModel model = new RedCellienModel(1);

	@Override
	public RedCellienModel func_215332_c() {
		return model;
	}
}
