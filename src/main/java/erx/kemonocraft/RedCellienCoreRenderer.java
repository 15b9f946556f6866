/*
 * Renders RedCellienEntity with a RedCellienModel, one KemonoCellienLayer and a turned-over model.
 * One fixed texture is returned both to the per-entity lookup and to TextureBindable, so the
 * interface's CommonUtil.currentTexture default is bypassed.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class RedCellienCoreRenderer extends BaseLivingRenderer<RedCellienEntity, RedCellienModel>
		implements TextureBindable
{
	public static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/cellien/red/cellien_core.png");

	public RedCellienCoreRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new RedCellienModel(), 0.8F);
		this.func_177094_a(new KemonoCellienLayer(this));
		// The first component is 0 here, where every other renderer shown sets 1.
		this.hurtColor = new float[] { 0, 1, 0.7F };
	}

	@Override
	public void applyModelScale(MatrixStack ms)
	{
		// Scaling X and Y by -1 is a half turn about Z: a point (1, 2, 3) maps to (-1, -2, 3).
		ms.func_227862_a_(-1.0F, -1.0F, 1.0F);
	}

	@Override
	public ResourceLocation func_110775_a(RedCellienEntity entity)
	{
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
