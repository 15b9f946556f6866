/*
 * Draws the red big cellien's core with a HeadModel, mirrored and doubled by applyModelScale. It
 * registers a BigRedCellienLayer for the shell. It shares one red-variant texture between the
 * vanilla and TextureBindable lookups and sets a green-cyan hurt tint in place of the pink one.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class BigRedCellienCoreRenderer extends BaseLivingRenderer<BigRedCellienEntity, HeadModel> implements TextureBindable
{
	public static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/entity/cellien/red/big_cellien_core.png");

	public BigRedCellienCoreRenderer(EntityRendererManager renderManager)
	{
		super(renderManager, new HeadModel(-1.0f), 2.4f);
		this.func_177094_a(new BigRedCellienLayer(this));
		textureScrollSpeed = 0.0125f;
		// No red and full green with 0.7 blue, a green-cyan tint while hurt.
		hurtColor = new float[] { 0, 1, 0.7f };
	}

	@Override
	public void applyModelScale(MatrixStack ms)
	{
		// Same flip as the default -1, -1, 1, scaled by two on every axis.
		ms.func_227862_a_(-2f, -2f, 2f);
	}
	
	@Override
	public ResourceLocation func_110775_a(BigRedCellienEntity fliegeBug)
	{
		return TEXTURE;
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
