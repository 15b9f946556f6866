/*
 * Client-only renderer that draws KemonoEntity with a CaracalModel and adds three layers: one
 * places held items at the model's hand, one places friend-held items at its head, and one is a
 * ModelOverlayLayer. Both func_110775_a and getTextureLocation return the same single texture,
 * whatever the entity, and the render type comes from KemoRenderTypes.ENTITY.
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
public final class CaracalRenderer extends KemonoLivingRenderer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>
implements TextureBindable
{
    private static final ResourceLocation TEXTURE = ModUtil
            .getResourceLocation("textures/entity/caracal/caracal.png");

    
    public CaracalRenderer(EntityRendererManager renderManager)
    {
        super(renderManager, new CaracalModel(), 0.425f);

        // The item position is delegated to the model's translateToHand, so the model class must
        // provide it.
        this.func_177094_a(new HeldItemLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>(this) {
            @Override
            protected void translateHeldItem(MatrixStack p_225317_1_, HandSide p_225317_2_,
                    ItemStack p_225317_3_)
            {
                this.func_215332_c().translateToHand(p_225317_1_, p_225317_2_, p_225317_3_);
            }
        });
        this.func_177094_a(new FriendHeldItemLayer<KemonoEntity,
                AnimatedEntityModel<KemonoEntity>>(this) {
            @Override
            protected void translate(MatrixStack p_225317_1_, ItemStack p_225317_3_)
            {
                // Friend-held items are positioned through the model's translateToHead instead of
                // the hand.
                this.func_215332_c().translateToHead(p_225317_1_, p_225317_3_);
            }
        });
        this.func_177094_a(new ModelOverlayLayer(this));
        // Full red with green and blue at 0.5 is the same tint that CaracalEarModel applies on its
        // own when hurt.
        hurtColor = new float[] {1.0f, 0.5f, 0.5f};
    }

    @Override
    public ResourceLocation func_110775_a(KemonoEntity entity)
    {
        // The entity argument is not read, so every caracal shares one texture.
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
