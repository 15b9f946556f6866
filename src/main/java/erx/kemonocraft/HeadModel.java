/*
 * Builds a cube-shaped head for BigRedCellienEntity out of ModelRenderer parts and renders it by
 * handing the draw arguments to a single root part. The constructor creates each part and links
 * them. Ears, chin pieces and, only when flag is true, the two eyes go to body through
 * func_78792_a, and body then goes to root. Each box except root's gets layerCoreSize as its last
 * argument. Nothing changes after construction, and no per-frame animation is done here.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public final class HeadModel extends AnimatedEntityModel<BigRedCellienEntity> {
    /**
     * Top of the part tree. Its func_78793_a call gives it 0, -12, 0 and its func_78787_b call
     * gets 0, 0, while every other part gets 96, 62.
     */
    private ModelRenderer root;
    
    public ModelRenderer body;
    public ModelRenderer Eye1;
    public ModelRenderer Eye2;
    public ModelRenderer leftEar;
    public ModelRenderer leftEarTip;
    public ModelRenderer rightEar;
    public ModelRenderer rightEarTip;
    public ModelRenderer chin;
    public ModelRenderer chinTip;
    
    /**
     * The int 0 widens to float, so this ends up as HeadModel(0, false): body is the overriding
     * renderer below and the eyes are not passed to body.
     */
    public HeadModel() {
        this(0);
    }
    
    public HeadModel(float layerCoreSize) {
        this(layerCoreSize, false);
    }

    /**
     * flag decides two things: a plain body versus the overriding one, and whether Eye1 and Eye2
     * are handed to body. The eye parts are built in both cases.
     */
    public HeadModel(float layerCoreSize, boolean flag) {
        this.field_78090_t = 96;
        this.field_78089_u = 62;
        this.root = new ModelRenderer(this, 0, 0);
        this.root.func_78793_a(0.0F, -12.0F, 0.0F);
        this.root.func_78787_b(0, 0);
        if (flag) {
            this.body = new ModelRenderer(this, 0, 0);
        } else {
            // The override runs the normal super render first. It then calls
            // KemoRenderTypes.swapVertexBuilder between CommonUtil.setCullEnabled(false) and
            // setCullEnabled(true), so culling is left enabled when it returns.
            this.body = new ModelRenderer(this, 0, 0) {
                @Override
                public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
                    super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                    CommonUtil.setCullEnabled(false);
                    ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                    CommonUtil.setCullEnabled(true);
                }
            };
        }
        // All six ear and chin parts are created with the same 24, 8 arguments.
        this.leftEar = new ModelRenderer(this, 24, 8);
        this.leftEarTip = new ModelRenderer(this, 24, 8);
        this.rightEar = new ModelRenderer(this, 24, 8);
        this.rightEarTip = new ModelRenderer(this, 24, 8);
        this.chin = new ModelRenderer(this, 24, 8);
        this.chinTip = new ModelRenderer(this, 24, 8);

        // The box starts at -12 on each axis with size 24, so it spans -12 to 12 around body's
        // origin.
        this.body.func_228301_a_(-12.0F, -12.0F, -12.0F, 24, 24, 24, layerCoreSize);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.body, 0.0F, 0.0F, 0.0F);
        this.Eye1 = new ModelRenderer(this, 0, 48);
        this.Eye1.func_228301_a_(-4.0F, -5.0F, -13.0F, 8, 8, 1, layerCoreSize);
        this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye1.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.Eye1, 0.0F, 0.0F, 0.0F);
        this.Eye2 = new ModelRenderer(this, 48, 48);
        this.Eye2.func_228301_a_(-3.0F, -4.0F, -13.5F, 6, 6, 1, layerCoreSize);
        this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye2.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.Eye2, 0.0F, 0.0F, 0.0F);
        // Mirrored boxes: the left ear starts at -10 with width 8 and so spans -10 to -2, while
        // the right ear below spans 2 to 10. The tips likewise span -9 to -3 and 3 to 9.
        this.leftEar.func_228301_a_(-10.0F, -15.0F, -4.0F, 8, 9, 6, layerCoreSize);
        this.leftEar.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftEar.func_78787_b(96, 62);
        // Left pieces get -0.1745329 as the last angle and right pieces get +0.1745329, so the
        // ears lean in mirror image. The chin pieces set only the first angle, with the opposite
        // sign to the ears.
        KemoRenderTypes.setRotateAngle(this.leftEar, -0.2617994F, 0.0F, -0.1745329F);
        this.leftEarTip.func_228301_a_(-9.0F, -19.0F, -3.0F, 6, 8, 4, layerCoreSize);
        this.leftEarTip.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftEarTip.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.leftEarTip, -0.2617994F, 0.0F, -0.1745329F);
        this.rightEar.func_228301_a_(2.0F, -15.0F, -4.0F, 8, 9, 6, layerCoreSize);
        this.rightEar.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightEar.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.rightEar, -0.2617994F, 0.0F, 0.1745329F);
        this.rightEarTip.func_228301_a_(3.0F, -19.0F, -3.0F, 6, 8, 4, layerCoreSize);
        this.rightEarTip.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightEarTip.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.rightEarTip, -0.2617994F, 0.0F, 0.1745329F);
        this.chin.func_228301_a_(-4.0F, 6.0F, -5.0F, 8, 9, 6, layerCoreSize);
        this.chin.func_78793_a(0.0F, 0.0F, 0.0F);
        this.chin.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.chin, 0.2617994F, 0.0F, 0.0F);
        this.chinTip.func_228301_a_(-3.0F, 11.0F, -4.0F, 6, 8, 4, layerCoreSize);
        this.chinTip.func_78793_a(0.0F, 0.0F, 0.0F);
        this.chinTip.func_78787_b(96, 62);
        KemoRenderTypes.setRotateAngle(this.chinTip, 0.2617994F, 0.0F, 0.0F);
        
        // When flag is false, this skip means body never receives the eyes, although the fields
        // still hold them.
        if (flag) {
            this.body.func_78792_a(this.Eye1);
            this.body.func_78792_a(this.Eye2);
        }
        this.body.func_78792_a(this.leftEar);
        this.body.func_78792_a(this.leftEarTip);
        this.body.func_78792_a(this.rightEar);
        this.body.func_78792_a(this.rightEarTip);
        this.body.func_78792_a(this.chin);
        this.body.func_78792_a(this.chinTip);

        root.func_78792_a(this.body);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        root.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }
}
