/*
 * A render layer for CellienEntity that, through TextureBindable, supplies a texture location, the
 * KemoRenderTypes.ENTITY render type and a model. The model is built with layer size 1.0, so its
 * box is inflated compared with the zero-size core model.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class CellienLayer extends LayerRenderer<CellienEntity, CellienModel> implements TextureBindable
{
    public static final ResourceLocation TEXTURE =
        ModUtil.getResourceLocation("textures/entity/cellien/cellien.png");
    /**
     * Static, so every layer instance returns this same model object; the nonzero argument also
     * makes CellienModel use its plain-box branch for the body.
     */
    private static CellienModel model = new CellienModel(1.0F);

    public CellienLayer(IEntityRenderer<CellienEntity, CellienModel> r)
    {
        super(r);
    }

    @Override
    public void func_225628_a_(MatrixStack ms, IRenderTypeBuffer p_buffer, int p_light, CellienEntity ety, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
    }

    @Override
    public CellienModel func_215332_c()
    {
        // Returns the shared inflated model rather than the parent renderer's model.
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
