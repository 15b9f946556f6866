/*
 * Layer that GreenCellienCoreRenderer adds in its constructor. It pairs the layer texture
 * cellien.png with a KemonoCoreModel built with 1.0F, kept apart from the renderer's
 * cellien_core.png and its no-argument KemonoCoreModel.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * This layer draws nothing itself. It exposes its model, its texture and the shared ENTITY render
 * type through TextureBindable.
 */
public class GreenCellienLayer extends LayerRenderer<GreenCellienEntity, KemonoCoreModel> implements TextureBindable
{
    public static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/entity/cellien/green/cellien.png");
    /**
     * Static, so one model is built when the class loads and every GreenCellienLayer returns that
     * same object from func_215332_c. A change to its parts is seen through all of them.
     */
    private static KemonoCoreModel model = new KemonoCoreModel(1.0F);

    public GreenCellienLayer(IEntityRenderer<GreenCellienEntity, KemonoCoreModel> renIn)
    {
        super(renIn);
    }
    
    @Override
    public void func_225628_a_(MatrixStack stack, IRenderTypeBuffer p_buffer, int p_light, GreenCellienEntity ety, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch){}

    @Override
    public KemonoCoreModel func_215332_c()
    {
        return model;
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
