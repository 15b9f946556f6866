/*
 * Client-only renderer that draws KemonoEntity with a SilverFoxModel and one fixed texture,
 * returned both for the vanilla texture lookup and for TextureBindable. The constructor adds three
 * layers: held items placed at the model's hand, a friend-held item placed at its head, and a
 * model overlay. It also sets hurtColor to full red with green and blue at half.
 */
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
public final class SilverFoxRenderer extends KemonoLivingRenderer<KemonoEntity, AnimatedEntityModel<KemonoEntity>> implements TextureBindable
{
  private static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/entity/silverfox/silverfox.png");

  public SilverFoxRenderer(final EntityRendererManager renderManager)
  {
    super(renderManager, new SilverFoxModel(), 0.425F);

    // The cast of func_215332_c() to AnimatedEntityModel holds because the class's model type is
    // AnimatedEntityModel<KemonoEntity>.
    func_177094_a(new HeldItemLayer(this)
    {
      @Override
      protected void translateHeldItem(final MatrixStack ms, final HandSide side, final ItemStack stack)
      {
        ((AnimatedEntityModel)func_215332_c()).translateToHand(ms, side, stack);
      }
    });

    // Places the friend-held item at the head instead of the hand.
    func_177094_a(new FriendHeldItemLayer(this)
    {
      @Override
      protected void translate(final MatrixStack ms, final ItemStack stack)
      {
        ((AnimatedEntityModel)func_215332_c()).translateToHead(ms, stack);
      }
    });

    func_177094_a(new ModelOverlayLayer(this));
    hurtColor = new float[]{1.0F, 0.5F, 0.5F};
  }

  /**
   * Both texture getters return the same TEXTURE, so the entity argument makes no difference.
   */
  @Override
  public ResourceLocation func_110775_a(final KemonoEntity ety0)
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
