/*
 * Renders CellienEntity with a CellienModel and a CellienLayer added on top. applyModelScale turns
 * the model over. func_110775_a and getTextureLocation both return one fixed texture, so the
 * per-entity lookup and TextureBindable's bindTexture variants without a texture argument bind the
 * same image.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class CellienCoreRenderer extends BaseLivingRenderer<CellienEntity, CellienModel>
		implements TextureBindable
{
	public static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/cellien/cellien_core.png");

	public CellienCoreRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new CellienModel(), 0.8F);
		this.func_177094_a(new CellienLayer(this));
		this.hurtColor = new float[] { 1, 0.5F, 0.5F };
	}

	@Override
	public void applyModelScale(MatrixStack ms)
	{
		// Negating X and Y together is a half turn about Z, not a mirror. A point (1, 2, 3) maps
		// to (-1, -2, 3), so face winding is unchanged.
		ms.func_227862_a_(-1.0F, -1.0F, 1.0F);
	}

	@Override
	public ResourceLocation func_110775_a(CellienEntity ety)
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
