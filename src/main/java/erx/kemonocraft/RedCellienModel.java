/*
 * Builds a fixed four-box model under one root part and draws it by rendering only that root. A
 * 16-unit cube forms the main body, two 4-unit cubes sit at y -11 mirrored in x, and a fourth
 * 4-unit cube sits at y 5, each with fixed angles and no animation in this class. The scale
 * argument goes into every box and also selects how the parts are built. With 0, each part is an
 * anonymous subclass whose draw is followed by a KemoRenderTypes.swapVertexBuilder call, with
 * culling switched off around that call.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public final class RedCellienModel extends AnimatedEntityModel<RedCellienEntity>
{
    private ModelRenderer root;
    public ModelRenderer body1;
    public ModelRenderer body2;
    public ModelRenderer body3;
    public ModelRenderer body4;

    public RedCellienModel()
    {
        // The no-argument form passes scale 0, which selects the branch with the overriding parts.
        this(0);
    }

    public RedCellienModel(float scale)
    {
            // Fields set to 64 and 32, matching the func_78787_b(64, 32) each body part receives
            // below.
            this.field_78090_t=64;
            this.field_78089_u=32;
        // A non-zero scale gives plain parts with no extra step after drawing.
        if (scale != 0)
        {
            this.body1 = new ModelRenderer(this, 0, 0);
            this.body2 = new ModelRenderer(this, 0, 16);
            this.body3 = new ModelRenderer(this, 0, 16);
            this.body4 = new ModelRenderer(this, 0, 16);
        }
        else
        {
            // 描画後にフラグを外した状態で頂点バッファを包み直す
            this.body1 = new ModelRenderer(this, 0, 0)
            {
                @Override
                public void func_228309_a_(MatrixStack ms,
                        IVertexBuilder ivb,
                        int p_light, int p_overlay,
                        float p_red, float p_green, float p_blue, float p_alpha)
                {
                    // The part draws normally first. Only then is culling turned off for the swap
                    // call and turned back on, so it is enabled on exit whatever it was on entry.
                    super
                            .func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                    CommonUtil.setCullEnabled(false);
                    ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                    CommonUtil.setCullEnabled(true);
                }
            };
            // Same override as body1. body2 to body4 share texture offset 0, 16.
            this.body2 = new ModelRenderer(this, 0, 16)
            {
                @Override
                public void func_228309_a_(MatrixStack ms,
                        IVertexBuilder ivb,
                        int p_light, int p_overlay,
                        float p_red, float p_green, float p_blue, float p_alpha)
                {
                    super
                            .func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                    CommonUtil.setCullEnabled(false);
                    ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                    CommonUtil.setCullEnabled(true);
                }
            };
            this.body3 = new ModelRenderer(this, 0, 16)
            {
                @Override
                public void func_228309_a_(MatrixStack ms,
                        IVertexBuilder ivb,
                        int p_light, int p_overlay,
                        float p_red, float p_green, float p_blue, float p_alpha)
                {
                    super
                            .func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                    CommonUtil.setCullEnabled(false);
                    ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                    CommonUtil.setCullEnabled(true);
                }
            };
            this.body4 = new ModelRenderer(this, 0, 16)
            {
                @Override
                public void func_228309_a_(MatrixStack ms,
                        IVertexBuilder ivb,
                        int p_light, int p_overlay,
                        float p_red, float p_green, float p_blue, float p_alpha)
                {
                    super
                            .func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                    CommonUtil.setCullEnabled(false);
                    ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                    CommonUtil.setCullEnabled(true);
                }
            };
        }
        // body1 spans -8 to 8 on every axis around its position at the origin.
        this.body1
            .func_228301_a_(-8F, -8F, -8F, 16, 16, 16, scale);
        this.body1.func_78793_a(0.0F, 0.0F, 0F);
        this.body1.func_78787_b(64, 32);
        KemoRenderTypes.setRotateAngle(this.body1, 0.0F, 0F, 0.0F);
        // body2 spans x -6.5 to -2.5 and body3 spans 2.5 to 6.5, mirror images about x 0, both at
        // y -11 to -7. Their first angles match at -0.436, and their third angles have opposite
        // signs.
        this.body2
            .func_228301_a_(-6.5F, -11F, -4F, 4, 4, 4, scale);
        this.body2.func_78793_a(0.0F, 0F, 0.0F);
        this.body2.func_78787_b(64, 32);
        KemoRenderTypes.setRotateAngle(this.body2, -0.4363323F, 0F, -0.1745329F);
        this.body3
            .func_228301_a_(2.5F, -11F, -4F, 4, 4, 4, scale);
        this.body3.func_78793_a(0.0F, 0F, 0.0F);
        this.body3.func_78787_b(64, 32);
        KemoRenderTypes.setRotateAngle(this.body3, -0.4363323F, 0F, 0.1745329F);
        // body4 spans y 5 to 9 and z -6 to -2, with 0.785 on its first angle only.
        this.body4
            .func_228301_a_(-2F, 5F, -6F, 4, 4, 4, scale);
        this.body4.func_78793_a(0.0F, 0F, 0.0F);
        this.body4.func_78787_b(64, 32);
        KemoRenderTypes.setRotateAngle(this.body4, 0.7853982F, 0F, 0.0F);
        // root adds a y offset of -8 for all four children. Since only root is drawn, a part left
        // out of these func_78792_a calls would not appear.
        this.root = new ModelRenderer(this, 0, 0);
        this.root.func_78793_a(0.0F, -8F, 0.0F);
        this.root.func_78787_b(0, 0);
        this.root.func_78792_a(this.body1);
        this.root.func_78792_a(this.body2);
        this.root.func_78792_a(this.body3);
        this.root.func_78792_a(this.body4);
    }

    @Override
    public void func_225598_a_(MatrixStack ms,
            IVertexBuilder ivb,
            int p_light, int p_overlay,
            float p_red, float p_green, float p_blue, float p_alpha)
    {
        // Draws the whole tree through root, passing the light, overlay and colour arguments
        // through unchanged.
        this.root.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }
}
