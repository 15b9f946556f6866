/*
 * Client-only renderer that draws GreenCellienEntity with a new KemonoCoreModel, passing 0.8F to
 * the base constructor and adding a GreenCellienLayer built around itself. One core texture
 * answers both the per-entity texture query and getTextureLocation, and the render type is the
 * shared ENTITY type.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class GreenCellienCoreRenderer extends BaseLivingRenderer<GreenCellienEntity, KemonoCoreModel> implements TextureBindable
{
  private static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/entity/cellien/green/cellien_core.png");

  public GreenCellienCoreRenderer(final EntityRendererManager renderManager)
  {
    super(renderManager, new KemonoCoreModel(), 0.8F);

    func_177094_a(new GreenCellienLayer(this));
    hurtColor = new float[]{1.0f, 0.5f, 0.5f};
  }

  @Override
  public void applyModelScale(final MatrixStack ms)
  {
    // The -1 factors on X and Y mirror the model on both axes, and Z stays at 1.
    ms.func_227862_a_(-1.0F, -1.0F, 1.0F);
  }

  @Override
  public ResourceLocation func_110775_a(final GreenCellienEntity ety)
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
