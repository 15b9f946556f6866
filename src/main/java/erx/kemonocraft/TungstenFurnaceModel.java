/*
 * Builds a fixed furnace-shaped model from box parts and draws it by rendering only root, which
 * holds body, while body holds every other part. Only root gets a nonzero func_78793_a value; all
 * other parts use 0, 0, 0. Each box's place therefore comes from its box offsets and its fixed
 * rotation, and nothing is animated per frame. getTopPlane hands out the flat top box smetl.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public class TungstenFurnaceModel extends AnimatedEntityModel
{
    /**
     * These parts are static, so constructing another instance replaces them for all instances,
     * and getTopPlane returns the box from the latest build.
     */
    private static ModelRenderer body,
                               upperBody, bdyF, bdyB, bdyR, bdyL,
                               frillR1, frillR2, frillR3,
                               frillL1, frillL2, frillL3,
                               tailL, tailR, tailJoint,
                               airR1, airL1, airB1, airB2, airR2, airL2,
                               smetl;
    private static ModelRenderer root;
    
    public TungstenFurnaceModel()
    {
        field_78090_t = 64;
        field_78089_u = 42;
        
        root = new ModelRenderer(this, 0, 0);
        // 0.0F + 8.0F gives root's only offset, 0, 8, 0, which shifts the whole stack because
        // every other part uses 0, 0, 0.
        root.func_78793_a(0.0F, 0.0F + 8.0F, 0.0F);
        
        body = new ModelRenderer(this, 0, 0);
        // The base spans y -6 to 0 and 16 by 16 on x and z. upperBody covers y -13 to -6 and sits
        // directly on it, and the bdy rim boxes cover -16 to -13 on top of that, so the stack
        // builds upward in negative y.
        body.func_228300_a_(-8.0F, -6.0F, -8.0F, 16, 6, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body, 0.0F, 0.0F, 0.0F);

        upperBody = new ModelRenderer(this, 0, 23);
        upperBody.func_228300_a_(-6.0F, -13.0F, -6.0F, 12, 7, 12);
        upperBody.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(upperBody, 0.0F, 0.0F, 0.0F);
        
        // bdyF, bdyB, bdyR and bdyL share the same 12×3×2 box at z -6 to -4 and differ only in y
        // rotation (0, π, π/2 and -π/2), so one box is turned to each of the four sides to form a
        // rim.
        bdyF = new ModelRenderer(this, 24, 23);
        bdyF.func_228300_a_(-6.0F, -16.0F, -6.0F, 12, 3, 2);
        bdyF.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(bdyF, 0.0F, 0.0F, 0.0F);

        bdyB = new ModelRenderer(this, 24, 23);
        bdyB.func_228300_a_(-6.0F, -16.0F, -6.0F, 12, 3, 2);
        bdyB.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(bdyB, 0.0F, 3.141593F, 0.0F);
        
        bdyR = new ModelRenderer(this, 24, 23);
        bdyR.func_228300_a_(-6.0F, -16.0F, -6.0F, 12, 3, 2);
        bdyR.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(bdyR, 0.0F, 1.570796F, 0.0F);
        
        bdyL = new ModelRenderer(this, 24, 23);
        bdyL.func_228300_a_(-6.0F, -16.0F, -6.0F, 12, 3, 2);
        bdyL.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(bdyL, 0.0F, -1.570796F, 0.0F);
        
        frillR1 = new ModelRenderer(this, 0, 0);
        // The frill boxes are flat: frillR1 has zero height, while frillR2 and frillR3 have zero
        // width at x -1 and x 1. Together they form a three-sided strip at z -9.5 to -6.5 that is
        // open at the top. All frills tilt 0.2617994, which is π/12 or 15 degrees, on x, and the R
        // and L sets differ only in y rotation, +π/2 versus -π/2.
        frillR1.func_228300_a_(-1.0F, -4.0F, -9.5F, 2, 0, 3);
        frillR1.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(frillR1, 0.2617994F, 1.570796F, 0.0F);
        
        frillR2 = new ModelRenderer(this, 0, 0);
        frillR2.func_228300_a_(-1.0F, -5.0F, -9.5F, 0, 1, 3);
        frillR2.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(frillR2, 0.2617994F, 1.570796F, 0.0F);
        
        frillR3 = new ModelRenderer(this, 0, 0);
        frillR3.func_228300_a_(1.0F, -5.0F, -9.5F, 0, 1, 3);
        frillR3.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(frillR3, 0.2617994F, 1.570796F, 0.0F);
        
        frillL1 = new ModelRenderer(this, 0, 0);
        frillL1.func_228300_a_(-1.0F, -4.0F, -9.5F, 2, 0, 3);
        frillL1.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(frillL1, 0.2617994F, -1.570796F, 0.0F);
        
        frillL2 = new ModelRenderer(this, 0, 0);
        frillL2.func_228300_a_(-1.0F, -5.0F, -9.5F, 0, 1, 3);
        frillL2.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(frillL2, 0.2617994F, -1.570796F, 0.0F);
        
        frillL3 = new ModelRenderer(this, 0, 0);
        frillL3.func_228300_a_(1.0F, -5.0F, -9.5F, 0, 1, 3);
        frillL3.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(frillL3, 0.2617994F, -1.570796F, 0.0F);
        
        tailL = new ModelRenderer(this, 0, 23);
        // tailL and tailR are 2×9×2 posts at x -4 to -2 and 2 to 4, rising from y -10 to -19 at z
        // 6 to 8. tailJoint fills x -2.5 to 2.5 and y -10 to -6 between their bases.
        tailL.func_228300_a_(-4.0F, -19.0F, 6.0F, 2, 9, 2);
        tailL.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tailL, 0.0F, 0.0F, 0.0F);
        
        tailR = new ModelRenderer(this, 0, 23);
        tailR.func_228300_a_(2.0F, -19.0F, 6.0F, 2, 9, 2);
        tailR.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tailR, 0.0F, 0.0F, 0.0F);
        
        tailJoint = new ModelRenderer(this, 48, 0);
        tailJoint.func_228300_a_(-2.5F, -10.0F, 6.0F, 5, 4, 3);
        tailJoint.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tailJoint, 0.0F, 0.0F, 0.0F);
        
        airR1 = new ModelRenderer(this, 0, 21);
        // Every air box sits at y -8 to -7 and is one unit deep. airR1 and airL1 are turned ±π/2
        // on y, and airB1 and airB2 are turned π. airR2 uses -π and airL2 uses π, which give the
        // same half turn.
        airR1.func_228300_a_(-8.0F, -8.0F, -8.0F, 7, 1, 1);
        airR1.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(airR1, 0.0F, 1.570796F, 0.0F);
        
        airL1 = new ModelRenderer(this, 0, 21);
        airL1.func_228300_a_(1.0F, -8.0F, -8.0F, 7, 1, 1);
        airL1.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(airL1, 0.0F, -1.570796F, 0.0F);
        
        airB1 = new ModelRenderer(this, 5, 21);
        airB1.func_228300_a_(-7.2F, -8.0F, -8.0F, 5, 1, 1);
        airB1.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(airB1, 0.0F, 3.141593F, 0.0F);
        
        airB2 = new ModelRenderer(this, 8, 21);
        airB2.func_228300_a_(2.0F, -8.0F, -8.0F, 5, 1, 1);
        airB2.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(airB2, 0.0F, 3.141593F, 0.0F);
        
        airR2 = new ModelRenderer(this, 0, 21);
        airR2.func_228300_a_(-7.0F, -8.0F, -2.0F, 1, 1, 1);
        airR2.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(airR2, 0.0F, -3.141593F, 0.0F);
        
        airL2 = new ModelRenderer(this, 5, 21);
        airL2.func_228300_a_(6.0F, -8.0F, -2.0F, 1, 1, 1);
        airL2.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(airL2, 0.0F, 3.141593F, 0.0F);
        
        smetl = new ModelRenderer(this, 48, 23);
        // smetl has zero height at y -15, inside the rim's -16 to -13. Its x and z span of -4 to 4
        // exactly fills the opening left inside the rim's 2-unit-thick walls.
        smetl.func_228300_a_(-4.0F, -15.0F, -4.0F, 8, 0, 8);
        smetl.func_78793_a(0.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(smetl, 0.0F, 0.0F, 0.0F);
        
        // root receives only body, and body receives each other part, so rendering root reaches
        // the whole model.
        root.func_78792_a(body);
        
        body.func_78792_a(upperBody);
        
        body.func_78792_a(bdyF);
        body.func_78792_a(bdyB);
        body.func_78792_a(bdyR);
        body.func_78792_a(bdyL);
        
        body.func_78792_a(frillR1);
        body.func_78792_a(frillR2);
        body.func_78792_a(frillR3);
        body.func_78792_a(frillL1);
        body.func_78792_a(frillL2);
        body.func_78792_a(frillL3);
        
        body.func_78792_a(tailL);
        body.func_78792_a(tailR);
        body.func_78792_a(tailJoint);
        
        body.func_78792_a(airR1);
        body.func_78792_a(airR2);
        body.func_78792_a(airL1);
        body.func_78792_a(airL2);
        body.func_78792_a(airB1);
        body.func_78792_a(airB2);
        
        body.func_78792_a(smetl);
    }
    
    public ModelRenderer getTopPlane()
    {
        // Returns the shared static part itself, not a copy.
        return smetl;
    }

    @Override
    public void func_225598_a_(MatrixStack p_225598_1_, IVertexBuilder p_225598_2_,
            int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
    {
        // Light, overlay and colour pass through unchanged, with no hurt tint or scaling, unlike
        // CaracalEarModel.
        root.func_228309_a_(p_225598_1_, p_225598_2_,
                p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }
}
