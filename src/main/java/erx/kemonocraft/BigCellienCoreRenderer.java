/*
 * Draws the big cellien's core with a KemonoHeadModel that applyModelScale mirrors and doubles. It
 * registers a BigCellienLayer for the outer shell and sets a scroll speed and a hurt tint. The
 * vanilla texture lookup and the TextureBindable getter return the same core image, so either
 * lookup path picks the same texture.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class BigCellienCoreRenderer extends BaseLivingRenderer<BigCellienEntity, KemonoHeadModel> implements TextureBindable
{
  public static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/entity/cellien/big_cellien_core.png");

  public BigCellienCoreRenderer(final EntityRendererManager renderManager)
  {
    super(renderManager, new KemonoHeadModel(-1.0f), 2.4F);

    func_177094_a(new BigCellienLayer(this));
    textureScrollSpeed = 0.0125F;
    // Tint read as red, green, blue: full red with half green and blue, a pink wash while the
    // entity is hurt.
    hurtColor = new float[]{1.0f, 0.5f, 0.5f};
  }

  @Override
  public void applyModelScale(final MatrixStack ms)
  {
    // The negative X and Y keep the same mirroring as KemonoLivingRenderer's default of -1, -1, 1.
    // A magnitude of 2 doubles the model on every axis.
    ms.func_227862_a_(-2.0F, -2.0F, 2.0F);
  }

  @Override
  public ResourceLocation func_110775_a(final BigCellienEntity entity)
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
