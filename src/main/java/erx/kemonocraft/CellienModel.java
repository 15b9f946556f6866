/*
 * A model for CellienEntity made of one 16-unit cube, body, attached as a child of an empty root
 * part that is offset 8 units on Y. The constructor's layerCoreSize grows the cube on every face
 * and picks the body renderer: a nonzero size gives a plain box, while zero gives a subclass that
 * runs extra lighting and vertex-builder calls after each render. Rendering the model renders
 * root, which draws body through the parent-child link.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public final class CellienModel extends AnimatedEntityModel<CellienEntity>
{
    private ModelRenderer body;
    private ModelRenderer root;

    public CellienModel()
    {
        // The no-argument form is the core model with a zero layerCoreSize.
        this(0.0F);
    }

    public CellienModel(float layerCoreSize)
    {
        // Texture width 64 and height 32, matching the size set on body below.
        field_78090_t = 64;
        field_78089_u = 32;

        if (layerCoreSize != 0.0F)
        {
            body = new BoxModelRenderer(this, 0, 0);
        }
        else
        {
            body = new BoxModelRenderer(this, 0, 0)
            {
                @Override
                public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
                {
                    super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);

                    CommonUtil.setLightingEnabled(false);
                    ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                    CommonUtil.setLightingEnabled(true);
                }
            };
        }

        // The cube spans -8 to +8 on each axis, 16 units per side, and grows by layerCoreSize on
        // every face, e.g. 1.0 gives 18 units.
        body.func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, layerCoreSize);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78787_b(64, 32);
        KemoRenderTypes.setRotateAngle(body, 0.0F, 0.0F, 0.0F);

        root = new BoxModelRenderer(this, 0, 0);
        // Offsets the whole model by -8 on Y; body is attached as a child two lines below, so it
        // inherits this pivot.
        root.func_78793_a(0.0F, -8.0F, 0.0F);
        root.func_78787_b(0, 0);
        root.func_78792_a(body);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
    {
        // Only root is rendered here; body is drawn through it as its child.
        root.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }
}
