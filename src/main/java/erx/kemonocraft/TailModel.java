/*
 * Biped model that draws a tail as a chain of seven equal box links hung from field_78115_e, each
 * placed 2 units along z from its parent, with two smaller angled boxes at the tip. func_212843_a_
 * animates it on each call: a slow idle wave on the x rotation plus a sideways sway driven by limb
 * swing. The same method records whether the entity is hurt, and func_225598_a_ then halves green
 * and blue for a hurt entity.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class TailModel<T extends LivingEntity> extends BipedModel<T> {
    private static ModelRenderer Tail1;
    private static ModelRenderer Tail2;
    private static ModelRenderer Tail3;
    private static ModelRenderer Tail4;
    private static ModelRenderer Tail5;
    private static ModelRenderer Tail6;
    private static ModelRenderer Tail7;
    private static ModelRenderer Tail8;
    private static ModelRenderer Tail9;

    public TailModel() {
        super(0.0f);

        this.field_78090_t = 8;
        this.field_78089_u = 4;
        this.Tail1 = new BoxModelRenderer(this, 0, 0);
        // Tail1 pivots at y 10, z 2; every later link pivots at z 2 from the one before, so the
        // chain reaches 2 units further with each link.
        this.Tail1.func_78793_a(0.0F, 10.0F, 2.0F);
        this.Tail1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        this.Tail2 = new BoxModelRenderer(this, 0, 0);
        this.Tail2.func_78793_a(0.0F, 0.0F, 2.0F);
        this.Tail2.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        this.Tail3 = new BoxModelRenderer(this, 0, 0);
        this.Tail3.func_78793_a(0.0F, 0.0F, 2.0F);
        this.Tail3.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        this.Tail4 = new BoxModelRenderer(this, 0, 0);
        this.Tail4.func_78793_a(0.0F, 0.0F, 2.0F);
        this.Tail4.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        this.Tail5 = new BoxModelRenderer(this, 0, 0);
        this.Tail5.func_78793_a(0.0F, 0.0F, 2.0F);
        this.Tail5.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        this.Tail6 = new BoxModelRenderer(this, 0, 0);
        this.Tail6.func_78793_a(0.0F, 0.0F, 2.0F);
        this.Tail6.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        this.Tail7 = new BoxModelRenderer(this, 0, 0);
        this.Tail7.func_78793_a(0.0F, 0.0F, 2.0F);
        this.Tail7.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        this.Tail8 = new BoxModelRenderer(this, 0, 0);
        // Both tip pieces pivot at Tail7's own pivot, and their boxes carry the offset instead.
        this.Tail8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tail8.func_228301_a_(-1.0F, -0.7F, 1.2F, 1.0F, 1.0F, 1.0F, 0.0F);
        // -0.31415927 rad is -18°, which tilts this piece; Tail9 below is tilted +50° (0.87266463
        // rad).
        KemoRenderTypes.setRotateAngle(this.Tail8, -0.31415927F, 0.0F, 0.0F);
        this.Tail9 = new BoxModelRenderer(this, 0, 0);
        this.Tail9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Tail9.func_228301_a_(0.0F, 0.9F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(this.Tail9, 0.87266463F, 0.0F, 0.0F);

        this.Tail1.func_78792_a(this.Tail2);
        this.Tail2.func_78792_a(this.Tail3);
        this.Tail3.func_78792_a(this.Tail4);
        this.Tail4.func_78792_a(this.Tail5);
        this.Tail5.func_78792_a(this.Tail6);
        this.Tail6.func_78792_a(this.Tail7);
        // Tail7 takes both tip pieces as children, so they follow every rotation further up the
        // chain.
        this.Tail7.func_78792_a(this.Tail8);
        this.Tail7.func_78792_a(this.Tail9);
        // Only Tail1 is attached to the model, under field_78115_e, so the whole tail follows that
        // part's pose.
        this.field_78115_e.func_78792_a(this.Tail1);

        KemoRenderTypes.clearCubeList(field_78116_c);
        KemoRenderTypes.clearCubeList(field_178720_f);
        KemoRenderTypes.clearCubeList(field_78115_e);
        KemoRenderTypes.clearCubeList(field_178723_h);
        KemoRenderTypes.clearCubeList(field_178724_i);
        KemoRenderTypes.clearCubeList(field_178721_j);
        KemoRenderTypes.clearCubeList(field_178722_k);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // isHurt holds the value from the last func_212843_a_ call. Halving green and blue while
        // red stays at full tints the tail red.
        if (isHurt) {
            green /= 2;
            blue /= 2;
        }
        super.func_225598_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    private boolean isHurt = false;

    @Override
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        // Any non-zero field_70737_aN marks the entity hurt for the next render.
        isHurt = entity.field_70737_aN != 0;

        // Idle tail movement.
        float ageInTicks = entity.field_70173_aa + partialTick;

        // All idle terms use 0.067 rad per tick, a period of about 94 ticks. Tail1 rests at -0.6
        // and wobbles ±0.1. Tail2 and Tail3 follow cosine and Tail4–Tail7 follow sine, each ±0.3,
        // so the two groups are a quarter cycle apart.
        this.Tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * (float) 0.067) * (float) 0.1;
        this.Tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * (float) 0.067) * (float) 0.3;
        this.Tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * (float) 0.067) * (float) 0.3;
        this.Tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * (float) 0.067) * (float) 0.3;
        this.Tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * (float) 0.067) * (float) 0.3;
        this.Tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * (float) 0.067) * (float) 0.3;
        this.Tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * (float) 0.067) * (float) 0.3;

        // Tail sway while walking
        float tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;

        // Yaw grows toward the tip, from 0.3 to 0.6 of tempSet1, and each child adds to its
        // parent's rotation. Example: limbSwingAmount 1 at cosine 1 gives tempSet1 1.2, so Tail1
        // turns 0.36 and Tail7 turns 0.72 relative to its parent.
        this.Tail1.field_78796_g = tempSet1 * (float) 0.3;
        this.Tail2.field_78796_g = tempSet1 * (float) 0.4;
        this.Tail3.field_78796_g = tempSet1 * (float) 0.4;
        this.Tail4.field_78796_g = tempSet1 * (float) 0.5;
        this.Tail5.field_78796_g = tempSet1 * (float) 0.5;
        this.Tail6.field_78796_g = tempSet1 * (float) 0.6;
        this.Tail7.field_78796_g = tempSet1 * (float) 0.6;
    }
}
