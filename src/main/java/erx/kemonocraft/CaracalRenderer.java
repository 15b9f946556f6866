package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer for the caracal entity.
 */
@OnlyIn(Dist.CLIENT)
public final class CaracalRenderer extends CaracalRendererBase<CaracalEntity, CaracalModelBase<CaracalEntity>>
implements CaracalRenderInfo
{
    private static final ResourceLocation TEXTURE = KemoResources
            .getResourceLocation("textures/entity/caracal/caracal.png");

    
    public CaracalRenderer(EntityRendererManager renderManager)
    {
        // 0.425 is the shadow radius.
        super(renderManager, new CaracalModel(), 0.425f);

        // Layers render in the order added: held hand, held item transform, then the caracal
        // layer.
        this.func_177094_a(new HeldHandLayerBase<CaracalEntity, CaracalModelBase<CaracalEntity>>(this) {
            @Override
            protected void translateToHand(MatrixStack p_225317_1_, HandSide p_225317_2_,
                    ItemStack p_225317_3_)
            {
                // Hand placement is delegated to the model so each model decides where its hand
                // is.
                this.func_215332_c().translateToHand(p_225317_1_, p_225317_2_, p_225317_3_);
            }
        });
        this.func_177094_a(new HeldItemTransformLayerBase<CaracalEntity,
                CaracalModelBase<CaracalEntity>>(this) {
            @Override
            protected void translate(MatrixStack p_225317_1_, ItemStack p_225317_3_)
            {
                this.func_215332_c().translateItem(p_225317_1_, p_225317_3_);
            }
        });
        this.func_177094_a(new CaracalLayer(this));
        // Tint of 1, 0.5, 0.5 keeps red and halves green and blue.
        tintColors = new float[] {1.0f, 0.5f, 0.5f};
    }

    @Override
    public ResourceLocation func_110775_a(CaracalEntity entity)
    {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getTexture()
    {
        return TEXTURE;
    }

    @Override
    public RenderType getRenderType()
    {
        return ModelHelper.ENTITY;
    }
}
