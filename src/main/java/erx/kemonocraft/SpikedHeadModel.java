/*
 * Builds a green variant of the cube head whose parts depend on layerCoreSize, and sways its ear
 * and spike chains every frame. When layerCoreSize is zero, only the body and eyes are made.
 * Otherwise it builds two ears, two lower ears and, on each side, an ear tip followed by nine
 * spikes, each handed to the previous part through func_78792_a. The ear-to-spike9 pieces of each
 * side are also stored, in chain order, in leftParts and rightParts. The animation method reads
 * only those two lists and overwrites field_78795_f on each stored part. Rendering starts from
 * root alone.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public final class SpikedHeadModel extends AnimatedEntityModel<BigGreenCellienEntity> {
    
    /**
     * Each list holds 11 parts in chain order, or none when layerCoreSize is 0. Index 0 is the
     * ear, 1 is the ear tip and 2 to 10 are spikes 1 to 9. The animation depends on that order
     * through its i >= 4 test.
     */
    private final List<ModelRenderer> leftParts = new ArrayList<>();
    private final List<ModelRenderer> rightParts = new ArrayList<>();
    private ModelRenderer body;
    private ModelRenderer root;
    private ModelRenderer Eye1;
    private ModelRenderer Eye2;
    private ModelRenderer leftEar;
    private ModelRenderer rightEar;
    private ModelRenderer leftLowerEar;
    private ModelRenderer leftLowerEarTip;
    private ModelRenderer rightLowerEar;
    private ModelRenderer rightLowerEarTip;
    private ModelRenderer leftEarTip;
    private ModelRenderer rightEarTip;
    private ModelRenderer leftSpike1;
    private ModelRenderer leftSpike2;
    private ModelRenderer leftSpike3;
    private ModelRenderer leftSpike4;
    private ModelRenderer leftSpike5;
    private ModelRenderer leftSpike6;
    private ModelRenderer leftSpike7;
    private ModelRenderer leftSpike8;
    private ModelRenderer leftSpike9;
    private ModelRenderer rightSpike1;
    private ModelRenderer rightSpike2;
    private ModelRenderer rightSpike3;
    private ModelRenderer rightSpike4;
    private ModelRenderer rightSpike5;
    private ModelRenderer rightSpike6;
    private ModelRenderer rightSpike7;
    private ModelRenderer rightSpike8;
    private ModelRenderer rightSpike9;
    
    /**
     * This passes flag false with size 0, unlike SpikedHeadModel(0f), which passes true. So the
     * default model gets the overriding body together with the eyes.
     */
    public SpikedHeadModel() {
        this(0, false);
    }

    /**
     * flag is true exactly when layerCoreSize is 0. A zero size therefore gives the plain body,
     * and any other size gives the overriding one.
     */
    public SpikedHeadModel(float layerCoreSize) {
        this(layerCoreSize, layerCoreSize == 0);
    }

    /**
     * The eye/ear choice below tests layerCoreSize == 0, not flag, so both flags are possible with
     * either set of parts.
     */
    public SpikedHeadModel(float layerCoreSize, boolean flag) {
        this.field_78090_t = 96;
        this.field_78089_u = 62;
        this.root = new ModelRenderer(this, 0, 0);
        this.root.func_78793_a(0.0F, -12.0F, 0.0F);
        this.root.func_78787_b(0, 0);
        if (flag) {
            this.body = new ModelRenderer(this, 0, 0);
        } else {
            // As in the red head, the override renders normally first. It then wraps the
            // KemoRenderTypes.swapVertexBuilder call in setCullEnabled(false) and
            // setCullEnabled(true), leaving culling enabled.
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
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The same 24-wide cube as the red head, spanning -12 to 12 on each axis around body's
        // origin.
        this.body.func_228301_a_(-12.0F, -12.0F, -12.0F, 24, 24, 24, layerCoreSize);
        KemoRenderTypes.setRotateAngle(this.body, 0.0F, 0.0F, 0.0F);
        // A zero size builds only the eyes. leftEar, the spikes and the other ear fields then stay
        // null, and the two lists stay empty, which the animation loops tolerate by doing nothing.
        if (layerCoreSize == 0) {
            this.Eye1 = new ModelRenderer(this, 0, 48);
            this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Eye1.func_228301_a_(-4.0F, -5.0F, -13.0F, 8, 8, 1, layerCoreSize);
            this.Eye2 = new ModelRenderer(this, 48, 48);
            this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Eye2.func_228301_a_(-3.0F, -4.0F, -13.5F, 6, 6, 1, layerCoreSize);
            this.body.func_78792_a(this.Eye1);
            this.body.func_78792_a(this.Eye2);
        } else {
            // Every box in this branch passes 0.0F as its last argument rather than layerCoreSize.
            this.leftEar = new ModelRenderer(this, 0, 24);
            // The ears sit at x -8 and 8 with the same box, and their last angles are -0.6981317
            // and +0.6981317, so the two sides mirror each other.
            this.leftEar.func_78793_a(-8.0F, -10.0F, -12.0F);
            this.leftEar.func_228301_a_(-3.0F, -2.5F, -2.0F, 6, 5, 4, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftEar, -0.2618f, 0.0f, -0.6981317f);
            this.rightEar = new ModelRenderer(this, 0, 24);
            this.rightEar.func_78793_a(8.0F, -10.0F, -12.0F);
            this.rightEar.func_228301_a_(-3.0F, -2.5F, -2.0F, 6, 5, 4, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightEar, -0.2618f, 0.0f, 0.6981317f);
            // The lower ears and their tips hang off body but are added to neither list, so the
            // animation never changes them.
            this.leftLowerEar = new ModelRenderer(this, 0, 24);
            this.leftLowerEar.func_78793_a(-7.0F, 11.0F, 1.0F);
            this.leftLowerEar.func_228301_a_(-2.0F, 0.0F, -1.5F, 4, 6, 3, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftLowerEar, 0.17453292f, 0.0f, 0.5235988f);
            this.leftLowerEarTip = new ModelRenderer(this, 0, 24);
            this.leftLowerEarTip.func_78793_a(0.0F, 6.0F, 0.0F);
            this.leftLowerEarTip.func_228301_a_(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftLowerEarTip, -0.2618f, 0.0f, 0.0f);
            this.rightLowerEarTip = new ModelRenderer(this, 0, 24);
            this.rightLowerEarTip.func_78793_a(0.0F, 6.0F, 0.0F);
            this.rightLowerEarTip.func_228301_a_(-1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightLowerEarTip, -0.2618f, 0.0f, 0.0f);
            this.rightLowerEar = new ModelRenderer(this, 0, 24);
            this.rightLowerEar.func_78793_a(7.0F, 11.0F, 1.0F);
            this.rightLowerEar.func_228301_a_(-2.0F, 0.0F, -1.5F, 4, 6, 3, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightLowerEar, 0.17453292f, 0.0f, -0.5235988f);

            // Each lower-ear tip goes to its own lower ear, and all four ear roots go straight to
            // body.
            this.leftLowerEar.func_78792_a(this.leftLowerEarTip);
            this.rightLowerEar.func_78792_a(this.rightLowerEarTip);
            this.body.func_78792_a(this.leftEar);
            this.body.func_78792_a(this.rightEar);
            this.body.func_78792_a(this.leftLowerEar);
            this.body.func_78792_a(this.rightLowerEar);

            // All spikes and ear tips are created first and linked further down.
            this.leftSpike9 = new ModelRenderer(this, 0, 24);
            this.leftSpike9.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike9.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike9, -0.2618f, 0.0f, -0.13962634f);
            // The ear tips share one box 4 by 8 by 3, and their first angle of -0.43633232 is
            // replaced by the animation once it runs.
            this.rightEarTip = new ModelRenderer(this, 0, 24);
            this.rightEarTip.func_78793_a(0.0F, -1.5F, -0.5F);
            this.rightEarTip.func_228301_a_(-2.0F, -8.0F, -1.5F, 4, 8, 3, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightEarTip, -0.43633232f, 0.0f, 0.0f);
            this.leftSpike5 = new ModelRenderer(this, 0, 24);
            this.leftSpike5.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike5.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike5, -0.2618f, 0.0f, -0.13962634f);
            this.rightSpike7 = new ModelRenderer(this, 0, 24);
            this.rightSpike7.func_78793_a(0.0F, -8.0F, 0.0F);
            this.rightSpike7.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike7, -0.2618f, 0.0f, 0.13962634f);
            this.leftSpike8 = new ModelRenderer(this, 0, 24);
            this.leftSpike8.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike8.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike8, -0.2618f, 0.0f, -0.13962634f);
            this.rightSpike8 = new ModelRenderer(this, 0, 24);
            this.rightSpike8.func_78793_a(0.0F, -8.0F, 0.0F);
            this.rightSpike8.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike8, -0.2618f, 0.0f, 0.13962634f);
            this.leftEarTip = new ModelRenderer(this, 0, 24);
            this.leftEarTip.func_78793_a(0.0F, -1.5F, -0.5F);
            this.leftEarTip.func_228301_a_(-2.0F, -8.0F, -1.5F, 4, 8, 3, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftEarTip, -0.43633232f, 0.0f, 0.0f);
            this.leftSpike3 = new ModelRenderer(this, 0, 24);
            this.leftSpike3.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike3.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike3, -0.2618f, 0.0f, -0.08726646f);
            this.rightSpike2 = new ModelRenderer(this, 0, 24);
            // Spike 2 on each side is the only spike placed at -5.5, -0.2 instead of -8 on y.
            this.rightSpike2.func_78793_a(0.0F, -5.5F, -0.2F);
            this.rightSpike2.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike2, -0.2618f, 0.0f, 0.034906585f);
            this.leftSpike2 = new ModelRenderer(this, 0, 24);
            this.leftSpike2.func_78793_a(0.0F, -5.5F, -0.2F);
            this.leftSpike2.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike2, -0.2618f, 0.0f, -0.034906585f);
            this.rightSpike9 = new ModelRenderer(this, 0, 24);
            this.rightSpike9.func_78793_a(0.0F, -8.0F, 0.0F);
            this.rightSpike9.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike9, -0.2618f, 0.0f, -0.0f);
            this.rightSpike4 = new ModelRenderer(this, 0, 24);
            this.rightSpike4.func_78793_a(0.0F, -8.0F, 0.0F);
            this.rightSpike4.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike4, -0.2618f, 0.0f, 0.13962634f);
            this.rightSpike1 = new ModelRenderer(this, 0, 24);
            this.rightSpike1.func_78793_a(0.0F, -8.0F, 0.0F);
            // Spike 1 on each side uses a 2 by 6 by 2 box, while the later spikes use 1 by 8 by 1.
            this.rightSpike1.func_228301_a_(-1.0F, -6.0F, -1.0F, 2, 6, 2, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike1, -0.17453292f, 0.0f, 0.08726646f);
            this.leftSpike6 = new ModelRenderer(this, 0, 24);
            this.leftSpike6.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike6.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike6, -0.2618f, 0.0f, -0.13962634f);
            this.leftSpike1 = new ModelRenderer(this, 0, 24);
            this.leftSpike1.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike1.func_228301_a_(-1.0F, -6.0F, -1.0F, 2, 6, 2, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike1, -0.17453292f, 0.0f, -0.08726646f);
            this.rightSpike5 = new ModelRenderer(this, 0, 24);
            this.rightSpike5.func_78793_a(0.0F, -8.0F, 0.0F);
            this.rightSpike5.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike5, -0.2618f, 0.0f, 0.13962634f);
            this.rightSpike6 = new ModelRenderer(this, 0, 24);
            this.rightSpike6.func_78793_a(0.0F, -8.0F, 0.0F);
            this.rightSpike6.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike6, -0.2618f, 0.0f, 0.13962634f);
            this.leftSpike7 = new ModelRenderer(this, 0, 24);
            this.leftSpike7.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike7.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike7, -0.2618f, 0.0f, -0.13962634f);
            this.leftSpike4 = new ModelRenderer(this, 0, 24);
            this.leftSpike4.func_78793_a(0.0F, -8.0F, 0.0F);
            this.leftSpike4.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.leftSpike4, -0.2618f, 0.0f, -0.13962634f);
            this.rightSpike3 = new ModelRenderer(this, 0, 24);
            this.rightSpike3.func_78793_a(0.0F, -8.0F, 0.0F);
            this.rightSpike3.func_228301_a_(-0.5F, -8.0F, -0.5F, 1, 8, 1, 0.0F);
            KemoRenderTypes.setRotateAngle(this.rightSpike3, -0.2618f, 0.0f, 0.08726646f);

            // These links form one chain per side: ear, ear tip, then spike 1 through spike 9.
            // Each spike goes to the one before it, and spike 1 goes to the ear tip.
            this.rightSpike6.func_78792_a(this.rightSpike7);
            this.leftSpike8.func_78792_a(this.leftSpike9);
            this.rightEar.func_78792_a(this.rightEarTip);
            this.leftSpike4.func_78792_a(this.leftSpike5);
            this.leftSpike7.func_78792_a(this.leftSpike8);
            this.rightSpike7.func_78792_a(this.rightSpike8);
            this.leftEar.func_78792_a(this.leftEarTip);
            this.leftSpike2.func_78792_a(this.leftSpike3);
            this.rightSpike1.func_78792_a(this.rightSpike2);
            this.leftSpike1.func_78792_a(this.leftSpike2);
            this.rightSpike8.func_78792_a(this.rightSpike9);
            this.rightSpike3.func_78792_a(this.rightSpike4);
            this.rightEarTip.func_78792_a(this.rightSpike1);
            this.leftSpike5.func_78792_a(this.leftSpike6);
            this.leftEarTip.func_78792_a(this.leftSpike1);
            this.rightSpike4.func_78792_a(this.rightSpike5);
            this.rightSpike5.func_78792_a(this.rightSpike6);
            this.leftSpike6.func_78792_a(this.leftSpike7);
            this.leftSpike3.func_78792_a(this.leftSpike4);
            this.rightSpike2.func_78792_a(this.rightSpike3);

            // Added in the same order as the chain, so a list index matches a part's depth along
            // its side.
            this.leftParts.add(this.leftEar);
            this.leftParts.add(this.leftEarTip);
            this.leftParts.add(this.leftSpike1);
            this.leftParts.add(this.leftSpike2);
            this.leftParts.add(this.leftSpike3);
            this.leftParts.add(this.leftSpike4);
            this.leftParts.add(this.leftSpike5);
            this.leftParts.add(this.leftSpike6);
            this.leftParts.add(this.leftSpike7);
            this.leftParts.add(this.leftSpike8);
            this.leftParts.add(this.leftSpike9);
            this.rightParts.add(this.rightEar);
            this.rightParts.add(this.rightEarTip);
            this.rightParts.add(this.rightSpike1);
            this.rightParts.add(this.rightSpike2);
            this.rightParts.add(this.rightSpike3);
            this.rightParts.add(this.rightSpike4);
            this.rightParts.add(this.rightSpike5);
            this.rightParts.add(this.rightSpike6);
            this.rightParts.add(this.rightSpike7);
            this.rightParts.add(this.rightSpike8);
            this.rightParts.add(this.rightSpike9);
        }
        this.root.func_78792_a(this.body);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        this.root.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }

    @Override
    public void func_212843_a_(BigGreenCellienEntity entity, float limbSwing, float limbSwingAmount, float partialTick) {
        // Adding partialTick to field_70173_aa lets the motion change between the counter's
        // whole-number steps.
        float time = entity.field_70173_aa + partialTick;

        // k8 is a slow wave: func_76126_a of time * 0.02 scaled by 5. Only when it lies in [-1, 1]
        // does the shiver below run.
        float k8 = MathHelper.func_76126_a(time * 0.02f) * 5;
        boolean smooth = k8 <= 1 && k8 >= -1;

        float f = 0;
        // f1 grows with limbSwingAmount. When limbSwingAmount is 0, f1 and f2 are both 0 and only
        // the shiver is left.
        float f1 = MathHelper.func_76134_b(limbSwing * 0.4f) * limbSwingAmount * 0.2f;
        // The right side gets 0.7 of the left side's limb-swing term, so the two sides sway
        // unevenly.
        float f2 = f1 * 0.7f;

        // fast shiver only while the slow wave passes near zero
        if (k8 <= 1 && k8 >= -1) {
            f = MathHelper.func_76126_a(time * 1.6f) * 0.06f;
        }

        // Each iteration writes only its own list element, so going from the end to the start
        // gives the same result as a forward loop.
        for (int i = leftParts.size() - 1; i >= 0; i--) {
            // Indices 0 to 3 (ear, ear tip, spikes 1 and 2) take +f. Indices 4 to 10 (spikes 3 to
            // 9) take -f, so the outer spikes shiver against the inner part of the chain.
            float f1j = i >= 4 ? -f : f;
            // Example: with f = 0.06 and f1 = 0.1, the left ear gets -0.2618 + 0.06 + 0.1 =
            // -0.1018, and leftSpike3 at index 4 gets -0.2618 - 0.06 + 0.1 = -0.2218.
            leftParts.get(i).field_78795_f = -0.2618f + f1j + f1;
        }

        // Same index split as the left side, but the shiver term is subtracted, so the two sides
        // shiver in opposite directions.
        for (int i = rightParts.size() - 1; i >= 0; i--) {
            float f1j = i >= 4 ? -f : f;
            // Example: with f = 0.06 and f1 = 0.1, f2 = 0.07. The right ear gets -0.2618 - 0.06 +
            // 0.07 = -0.2518, and rightSpike3 at index 4 gets -0.2618 + 0.06 + 0.07 = -0.1318.
            rightParts.get(i).field_78795_f = -0.2618f - f1j + f2;
        }
    }
}
