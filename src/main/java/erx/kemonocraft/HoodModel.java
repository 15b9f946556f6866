/*
 * Builds a hooded costume layer: a box hood with flat face panels and two ears on the head, plus a
 * collar, two ties and a belt on the body. The constructor attaches each new box as a child of
 * field_78116_c or field_78115_e, then passes all seven inherited parts through clearCubeList.
 * func_212843_a_ records the hurt state, restores the fixed ear and tie angles and adds a walking
 * sway to the ties. func_225598_a_ then applies the hurt tint and draws everything 2% larger about
 * the head pivot.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class HoodModel<T extends LivingEntity> extends BipedModel<T> {
    private static net.minecraft.client.renderer.model.ModelRenderer hood1;
    private static net.minecraft.client.renderer.model.ModelRenderer hood2;
    private static net.minecraft.client.renderer.model.ModelRenderer hood3;
    private static net.minecraft.client.renderer.model.ModelRenderer hood4;
    private static net.minecraft.client.renderer.model.ModelRenderer hood5;
    private static net.minecraft.client.renderer.model.ModelRenderer head;
    private static net.minecraft.client.renderer.model.ModelRenderer head2;
    private static net.minecraft.client.renderer.model.ModelRenderer head3;
    private static net.minecraft.client.renderer.model.ModelRenderer head4;
    private static net.minecraft.client.renderer.model.ModelRenderer earLeft;
    private static net.minecraft.client.renderer.model.ModelRenderer earRight;
    private static net.minecraft.client.renderer.model.ModelRenderer collar;
    private static net.minecraft.client.renderer.model.ModelRenderer tieLeft;
    private static net.minecraft.client.renderer.model.ModelRenderer tieRight;
    private static net.minecraft.client.renderer.model.ModelRenderer belt;

    public HoodModel() {
        super(0.0F);

        // Texture is 56 by 44, and every texture offset below, such as (34, 33) for hood5, is
        // measured in this space.
        field_78090_t = 56;
        field_78089_u = 44;

        // Hood shell: the 11x8x10 box starts at its own pivot, so pivot (-5.5, -7.45, -4.6) places
        // its corner and centres it, 11 wide, on the head's x axis.
        hood1 = new BoxModelRenderer(this, 0, 0);
        hood1.func_228300_a_(0.0F, 0.0F, 0.0F, 11.0F, 8.0F, 10.0F);
        hood1.func_78793_a(-5.5F, -7.45F, -4.6F);
        // hood2 to hood5 add a lower rim, a top layer and a raised crown; hood5 has zero height,
        // so it is a single flat face.
        hood2 = new BoxModelRenderer(this, 0, 26);
        hood2.func_228300_a_(0.0F, 0.0F, 0.0F, 9.0F, 1.0F, 7.0F);
        hood2.func_78793_a(-4.5F, 0.45F, -3.6F);
        hood3 = new BoxModelRenderer(this, 0, 34);
        hood3.func_228300_a_(0.0F, 0.0F, 0.0F, 10.0F, 1.0F, 9.0F);
        hood3.func_78793_a(-5.0F, -8.45F, -4.6F);
        hood4 = new BoxModelRenderer(this, 26, 35);
        hood4.func_228300_a_(0.0F, -1.0F, 0.0F, 7.0F, 1.0F, 8.0F);
        hood4.func_78793_a(-3.5F, -8.45F, -4.1F);
        hood5 = new BoxModelRenderer(this, 34, 33);
        hood5.func_228300_a_(0.0F, 0.0F, -1.0F, 7.0F, 0.0F, 1.0F);
        hood5.func_78793_a(-3.5F, -7.45F, -4.6F);
        // head to head4 have zero depth and sit at z -3.2, so they are flat sheets (widths 11, 10,
        // 7 and 9) placed one above another by their pivot y values of -3.95, -4.95, -5.95 and
        // 3.55.
        head = new BoxModelRenderer(this, 34, 25);
        head.func_228300_a_(-5.5F, -3.5F, -3.2F, 11.0F, 8.0F, 0.0F);
        head.func_78793_a(0.0F, -3.95F, 0.0F);
        head2 = new BoxModelRenderer(this, 35, 25);
        head2.func_228300_a_(-5.0F, -3.5F, -3.2F, 10.0F, 1.0F, 0.0F);
        head2.func_78793_a(0.0F, -4.95F, 0.0F);
        head3 = new BoxModelRenderer(this, 38, 25);
        head3.func_228300_a_(-3.5F, -3.5F, -3.2F, 7.0F, 1.0F, 0.0F);
        head3.func_78793_a(0.0F, -5.95F, 0.0F);
        head4 = new BoxModelRenderer(this, 36, 25);
        head4.func_228300_a_(-4.5F, -3.5F, -3.2F, 9.0F, 1.0F, 0.0F);
        head4.func_78793_a(0.0F, 3.55F, 0.0F);

        // Each ear draws its boxes into the builder that swapVertexBuilder returns. Then, between
        // the lighting off and on calls, it passes that returned builder back to
        // swapVertexBuilder. Lighting is always set to enabled on exit.
        earLeft = new BoxModelRenderer(this, 32, 0) {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
                ivb=KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms,ivb,p_light,p_overlay,p_red,p_green,p_blue,p_alpha);
                CommonUtil.setLightingEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setLightingEnabled(true);
            }
        };
        earLeft.func_228300_a_(-2.0F, -1.0F, -2.5F, 4.0F, 2.0F, 4.0F);
        earLeft.func_78793_a(-4.6F, -7.95F, -1.1F);
        // About 68° of pitch and 86° of yaw (1.19 and 1.50 rad), with the yaw mirrored between the
        // two ears; func_212843_a_ sets the same values again on each call.
        KemoRenderTypes.setRotateAngle(earLeft, 1.189716F, 1.500983F, 0.0F);
        earRight = new BoxModelRenderer(this, 32, 0) {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
                ivb=KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms,ivb,p_light,p_overlay,p_red,p_green,p_blue,p_alpha);
                CommonUtil.setLightingEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setLightingEnabled(true);
            }
        };
        earRight.func_228300_a_(-2.0F, -1.0F, -2.5F, 4.0F, 2.0F, 4.0F);
        earRight.func_78793_a(4.6F, -7.95F, -1.1F);
        KemoRenderTypes.setRotateAngle(earRight, 1.189716F, -1.500983F, 0.0F);

        // Body details: a 2x1x1 knot, two flat 1x3 ties splayed by +0.483 and -0.297 rad about z,
        // and a 9x3x5 belt.
        collar = new BoxModelRenderer(this, 0, 0);
        collar.func_228300_a_(-1.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F);
        collar.func_78793_a(0.0F, -0.4F, -3.0F);
        tieLeft = new BoxModelRenderer(this, 0, 3);
        tieLeft.func_228300_a_(-0.5F, -0.5F, 0.0F, 1.0F, 3.0F, 0.0F);
        tieLeft.func_78793_a(-0.5F, 0.1F, -2.7F);
        KemoRenderTypes.setRotateAngle(tieLeft, 0.0F, 0.0F, 0.4833219F);
        tieRight = new BoxModelRenderer(this, 0, 3);
        tieRight.func_228300_a_(-0.5F, -0.5F, 0.0F, 1.0F, 3.0F, 0.0F);
        tieRight.func_78793_a(0.5F, 0.1F, -2.7F);
        KemoRenderTypes.setRotateAngle(tieRight, 0.0F, 0.0F, -0.2974289F);
        belt = new BoxModelRenderer(this, 0, 18);
        belt.func_228300_a_(-4.5F, -3.0F, -2.5F, 9.0F, 3.0F, 5.0F);
        belt.func_78793_a(0.0F, 2.9F, 0.0F);

        field_78116_c.func_78792_a(hood1);
        field_78116_c.func_78792_a(hood2);
        field_78116_c.func_78792_a(hood3);
        field_78116_c.func_78792_a(hood4);
        field_78116_c.func_78792_a(hood5);
        field_78116_c.func_78792_a(head);
        field_78116_c.func_78792_a(head2);
        field_78116_c.func_78792_a(head3);
        field_78116_c.func_78792_a(head4);
        field_78116_c.func_78792_a(earLeft);
        field_78116_c.func_78792_a(earRight);
        // Collar, ties and belt are children of field_78115_e, so they move with the torso, not
        // the head.
        field_78115_e.func_78792_a(collar);
        field_78115_e.func_78792_a(tieLeft);
        field_78115_e.func_78792_a(tieRight);
        field_78115_e.func_78792_a(belt);

        // Clearing runs after all the new boxes have been attached, and it is applied to all seven
        // inherited parts.
        KemoRenderTypes.clearCubeList(this.field_78116_c);
        KemoRenderTypes.clearCubeList(this.field_178720_f);
        KemoRenderTypes.clearCubeList(this.field_78115_e);
        KemoRenderTypes.clearCubeList(this.field_178723_h);
        KemoRenderTypes.clearCubeList(this.field_178724_i);
        KemoRenderTypes.clearCubeList(this.field_178721_j);
        KemoRenderTypes.clearCubeList(this.field_178722_k);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        // Hurt tint: a 1,1,1 colour becomes 1,0.5,0.5.
        if(hurt){
            p_green/=2;
            p_blue/=2;
        }
        // A 1.02 scale enlarges the model slightly, and the head pivot is divided by it first so
        // the head joint stays put: a pivot y of 1.02 becomes 1.0, then scales back to 1.02. The
        // body pivot is not adjusted.
        float z=1.02f;
        this.field_78116_c.field_78800_c/=z;
        this.field_78116_c.field_78797_d/=z;
        this.field_78116_c.field_78798_e/=z;
        // field_78115_e is made visible on every render, so an earlier hide does not remove the
        // collar, ties and belt.
        this.field_78115_e.field_78806_j=true;
        ms.func_227860_a_();
        ms.func_227862_a_(z,z,z);
        super.func_225598_a_(ms,ivb,p_light,p_overlay,p_red,p_green,p_blue,p_alpha);
        ms.func_227865_b_();
    }

    /**
     * Written in func_212843_a_ and read in func_225598_a_, so it is false until the first
     * animation call.
     */
    private boolean hurt=false;
    @Override
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        hurt = entity.field_70737_aN != 0;

        // All four fixed angles are restored on each call, including an x of 0 for the ties, so
        // the += and -= on x below start from the same base every frame.
        KemoRenderTypes.setRotateAngle(earLeft, 1.189716F, 1.500983F, 0.0F);
        KemoRenderTypes.setRotateAngle(earRight, 1.189716F, -1.500983F, 0.0F);
        KemoRenderTypes.setRotateAngle(tieLeft, 0.0F, 0.0F, 0.4833219F);
        KemoRenderTypes.setRotateAngle(tieRight, 0.0F, 0.0F, -0.2974289F);

        float tempSet1;
        // Sway follows the walk cycle. With limbSwingAmount 0 (standing) there is none. With
        // limbSwingAmount 1 and the cosine at 1, tieLeft pitches +0.4 and tieRight -0.35, so the
        // ties swing against each other.
        tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        this.tieLeft.field_78795_f += tempSet1*0.4f;
        this.tieRight.field_78795_f -= tempSet1*0.35f;

    }
}
