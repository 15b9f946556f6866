/*
 * Builds a box model of a biped with four swappable faces, hair, ears, an eight-piece skirt and a
 * twelve-segment tail, then poses and renders it. init builds every part once into static fields,
 * links them into a tree under root, and derives the body heights from that tree. func_225598_a_
 * hands root to renderWithBodyPivot with body1 as pivot. setupPose runs each frame: it clears the
 * angles and then applies layers in a fixed order, ending with any arm swing; the order is skill
 * animation, swimming, sleeping, owner requests, begging, idle or sitting, petting, walking tail,
 * arm swing. setupPose also stores ticks, which translateToPose reads, so translateToPose sees
 * current timing only after setupPose has run for that frame.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

/**
 * All parts are static, so every OtterModel instance shares one part tree and one set of angles.
 * Each render therefore draws whatever the most recent setupPose wrote, which means a pose must be
 * set right before the entity it belongs to is rendered.
 */
public final class OtterModel extends AnimatedEntityModel
{
    /**
     * root is the top node and the only part handed to rendering. base hangs under it and body1
     * under base, so any part not reachable from root through the links made in init is not drawn.
     */
    private static ModelRenderer root;
    private static ModelRenderer base;
    private static ModelRenderer body1;
    private static ModelRenderer body2;
    private static ModelRenderer skirt;
    private static ModelRenderer legR;
    private static ModelRenderer legL;
    private static ModelRenderer tail1;
    private static ModelRenderer body3;
    private static ModelRenderer armR;
    private static ModelRenderer armL;
    private static ModelRenderer neck;
    private static ModelRenderer head;
    private static ModelRenderer head2;
    private static ModelRenderer head3;
    private static ModelRenderer head4;
    private static ModelRenderer head5;
    private static ModelRenderer armR2;
    private static ModelRenderer armL2;
    private static ModelRenderer hair;
    private static ModelRenderer hairEnd5;
    private static ModelRenderer hairEnd6;
    private static ModelRenderer hairEnd2;
    private static ModelRenderer hairEnd1;
    private static ModelRenderer hairEnd3;
    private static ModelRenderer hairEnd4;
    private static ModelRenderer hairBack4;
    private static ModelRenderer hairBack3;
    private static ModelRenderer hairBack1;
    private static ModelRenderer hairBack6;
    private static ModelRenderer hairBack2;
    private static ModelRenderer hairBack7;
    private static ModelRenderer hairBack5;
    private static ModelRenderer bangs8;
    private static ModelRenderer bangs5;
    private static ModelRenderer bangs7;
    private static ModelRenderer bangs1;
    private static ModelRenderer bangs3;
    private static ModelRenderer bangs2;
    private static ModelRenderer bangs4;
    private static ModelRenderer bangs6;
    private static ModelRenderer hairL3;
    private static ModelRenderer hairL2;
    private static ModelRenderer hairL6;
    private static ModelRenderer hairL1;
    private static ModelRenderer hairL5;
    private static ModelRenderer hairL4;
    private static ModelRenderer hairR4;
    private static ModelRenderer hairR2;
    private static ModelRenderer hairR5;
    private static ModelRenderer hairR1;
    private static ModelRenderer hairR6;
    private static ModelRenderer hairR3;
    private static ModelRenderer earR1;
    private static ModelRenderer earL1;
    private static ModelRenderer earR2;
    private static ModelRenderer earL2;
    private static ModelRenderer skirt5;
    private static ModelRenderer skirt1;
    private static ModelRenderer skirt4;
    private static ModelRenderer skirt7;
    private static ModelRenderer skirt2;
    private static ModelRenderer skirt8;
    private static ModelRenderer skirt3;
    private static ModelRenderer skirt6;
    private static ModelRenderer legR2;
    private static ModelRenderer legL2;
    private static ModelRenderer tail2;
    private static ModelRenderer tail3;
    private static ModelRenderer tail4;
    private static ModelRenderer tail5;
    private static ModelRenderer tail6;
    private static ModelRenderer tail7;
    private static ModelRenderer tail8;
    private static ModelRenderer tail9;
    private static ModelRenderer tail10;
    private static ModelRenderer tail11;
    private static ModelRenderer tail12;
    /**
     * Holds head2 to head5 in that order. setupPose makes visible only the entry whose index
     * equals getCurrentFaceIndex, so a face index of 0 to 3 picks one face and any other value
     * hides all four.
     */
    private static final List<ModelRenderer> faces = new ArrayList<>();

    public OtterModel()
    {
        // Texture size is 64 by 88. Every texture offset passed to BoxModelRenderer below must fit inside
        // this area.
        this.field_78090_t = 64;
        // These two assignments come before init, so the parts built there are created while the
        // 64 by 88 size is already in place.
        this.field_78089_u = 88;
        this.init();
    }

    public void init()
    {
        // Only the first instance builds the static parts. Later instances reuse them, so the
        // parts stay bound to the first instance passed to BoxModelRenderer.
        if (root != null) return;

        // root, base and head get a position but no func_228301_a_ box. They carry only placement
        // for their children. root sits 8 units down in Y, which shifts the whole tree.
        root = new BoxModelRenderer(this, 0, 0);
        root.func_78793_a(0.0F, 8.0F, 0.0F);
        root.func_78787_b(0, 0);
        base = new BoxModelRenderer(this, 0, 0);
        base.func_78793_a(0.0F, 0.0F, 0.0F);
        base.func_78787_b(0, 0);

        //头
        head = new BoxModelRenderer(this, 0, 0);
        // head is an empty pivot 7 units up from body2. The four boxes below all share the same
        // 8x8x8 box at the same spot and differ only in texture offset: (0,0), (0,56), (32,56) and
        // (0,72). Swapping which one is visible therefore swaps the face. The last one ends
        // exactly at the texture edge: an 8x8x8 box takes 16 rows, and 72 + 16 = 88.
        head.func_78793_a(0.0F, -7.0F, 0.0F);
        head2 = new BoxModelRenderer(this, 0, 0);
        head2.func_78793_a(0.0F, 0.0F, 0.0F);
        head2.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        head3 = new BoxModelRenderer(this, 0, 56);
        head3.func_78793_a(0.0F, 0.0F, 0.0F);
        head3.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        head4 = new BoxModelRenderer(this, 32, 56);
        head4.func_78793_a(0.0F, 0.0F, 0.0F);
        head4.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        head5 = new BoxModelRenderer(this, 0, 72);
        head5.func_78793_a(0.0F, 0.0F, 0.0F);
        head5.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // The position in this list is the face number that setupPose compares, so head2 is 0 and
        // head5 is 3. Reordering these adds changes which face each index shows.
        faces.clear();
        faces.add(head2);
        faces.add(head3);
        faces.add(head4);
        faces.add(head5);
        head.func_78792_a(head2);
        head.func_78792_a(head3);
        head.func_78792_a(head4);
        head.func_78792_a(head5);

        // The hair, ear and bang pieces built from here on all become children of hair, which
        // itself hangs under head, so they turn with the head. Right and left pieces mirror each
        // other, for example X positions of -4 and 4 and Z angles of opposite sign.
        hairR1 = new BoxModelRenderer(this, 37, 21);
        hairR1.func_78793_a(-4.0F, -6.0F, 0.0F);
        hairR1.func_228301_a_(-2.2F, 4.0F, -4.1F, 1, 2, 1, 0.0F);
        // -0.34906584 rad is -20 degrees. hairL1 uses +20 degrees, so the two side locks splay
        // outward symmetrically.
        KemoRenderTypes.setRotateAngle(hairR1, 0.0F, 0.0F, -0.34906584F);
        hairBack1 = new BoxModelRenderer(this, 16, 35);
        hairBack1.func_78793_a(0.0F, -6.0F, 4.0F);
        hairBack1.func_228301_a_(-2.5F, 5.1F, -0.5F, 5, 2, 1, 0.0F);
        hairEnd1 = new BoxModelRenderer(this, 16, 35);
        hairEnd1.func_78793_a(0.0F, 0.0F, 4.0F);
        hairEnd1.func_228301_a_(-1.5F, 2.0F, -2.0F, 1, 1, 1, 0.0F);
        // 0.61086524 rad is 35 degrees and 0.715585 rad is about 41 degrees. hairEnd2 repeats the
        // 35 degrees with -41 degrees, so the two ends mirror each other.
        KemoRenderTypes.setRotateAngle(hairEnd1, 0.61086524F, 0.0F, 0.715585F);
        bangs1 = new BoxModelRenderer(this, 16, 35);
        bangs1.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs1.func_228301_a_(0.0F, 1.9F, -1.0F, 2, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(bangs1, 0.0F, 0.0F, -0.18325958F);
        hairBack2 = new BoxModelRenderer(this, 16, 35);
        hairBack2.func_78793_a(0.0F, -6.0F, 4.0F);
        hairBack2.func_228301_a_(-4.5F, 4.0F, -2.0F, 9, 2, 3, 0.0F);
        hairL1 = new BoxModelRenderer(this, 37, 21);
        hairL1.func_78793_a(4.0F, -6.0F, 0.0F);
        hairL1.func_228301_a_(1.2F, 4.0F, -4.1F, 1, 2, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairL1, 0.0F, 0.0F, 0.34906584F);
        bangs2 = new BoxModelRenderer(this, 16, 35);
        bangs2.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs2.func_228301_a_(-2.5F, 1.5F, -1.0F, 5, 1, 1, 0.0F);
        // legL starts 2.5 units to the left of body1's origin, and legR at -2.5. Each thigh is
        // 4x6x4, and its lower leg (legL2 or legR2) hangs a further 6 units down, where the thigh
        // box ends.
        legL = new BoxModelRenderer(this, 0, 36);
        legL.func_78793_a(2.5F, 4.0F, 0.0F);
        legL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        bangs3 = new BoxModelRenderer(this, 16, 35);
        bangs3.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs3.func_228301_a_(-2.0F, 1.9F, -1.0F, 2, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(bangs3, 0.0F, 0.0F, 0.18325958F);
        earL2 = new BoxModelRenderer(this, 17, 36);
        earL2.func_78793_a(0.0F, -4.0F, 0.0F);
        earL2.func_228301_a_(-1.0F, 0.0F, 0.0F, 2, 1, 1, 0.0F);
        hairEnd2 = new BoxModelRenderer(this, 16, 35);
        hairEnd2.func_78793_a(0.0F, 0.0F, 4.0F);
        hairEnd2.func_228301_a_(0.5F, 2.0F, -2.0F, 1, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairEnd2, 0.61086524F, 0.0F, -0.715585F);
        // 1.3089969 rad is 75 degrees. earR1 uses -75 degrees, so the ears tilt out to opposite
        // sides. earL2 and earR2 are small 2x1x1 pieces attached under them.
        earL1 = new BoxModelRenderer(this, 17, 36);
        earL1.func_78793_a(3.0F, -4.2F, 0.0F);
        earL1.func_228301_a_(-1.5F, -3.0F, -0.5F, 3, 3, 2, 0.0F);
        KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, 1.3089969F);
        // The tail segments are chained one inside another from tail1 to tail12, and each sits 2
        // units behind its parent. Any angle on a segment therefore carries every segment after
        // it, which lets small per-segment angles add up along the tail.
        tail10 = new BoxModelRenderer(this, 16, 41);
        tail10.func_78793_a(0.0F, 0.0F, 2.0F);
        tail10.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2, 0.0F);
        // tail1 is only 1 unit deep, so tail2 is placed 1 unit behind it instead of 2. Widths
        // taper along the chain: 2, 3, then 4 for tail3 to tail7, then 3, 2, 2 and 1 for the tip.
        tail1 = new BoxModelRenderer(this, 16, 41);
        tail1.func_78793_a(0.0F, 1.0F, 2.0F);
        tail1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F);
        hairEnd3 = new BoxModelRenderer(this, 16, 35);
        hairEnd3.func_78793_a(0.0F, 0.0F, 4.0F);
        hairEnd3.func_228301_a_(0.5F, 2.0F, -2.7F, 1, 2, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairEnd3, 0.61086524F, 0.0F, -1.0471976F);
        // armR's box runs from X -3 to 0 and armL's from 0 to 3, so each arm extends outward from
        // its pivot at X ±3. The forearms armR2 and armL2 hang 6 units below, at the bottom of the
        // upper arm.
        armR = new BoxModelRenderer(this, 44, 12);
        armR.func_78793_a(-3.0F, -6.0F, 0.0F);
        armR.func_228301_a_(-3.0F, 0.0F, -1.5F, 3, 6, 3, 0.0F);
        // All eight skirt pieces override rendering the same way. swapVertexBuilder runs on the builder
        // before drawing, then again with setCullEnabled switched off, and setCullEnabled is switched back on
        // afterwards. Keep this order and keep the eight copies identical.
        skirt1 = new BoxModelRenderer(this, 19, 53)
        {
            // Same override as the other seven skirt pieces. Only the texture offset, the
            // placement and the angles after each block differ between them.
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                // ivb is reassigned here, so both the super call and the second swapVertexBuilder
                // receive the builder returned by this first call, not the one passed in. The
                // value returned by the second call is dropped.
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt1.func_78793_a(4.0F, 0.0F, 0.5F);
        // A depth of 0 makes each skirt piece a flat sheet. skirt1 is 5 wide and 1 tall, hung at
        // the right-hand side of the hips, 4 units out.
        skirt1.func_228301_a_(-2.5F, 0.0F, 0.0F, 5, 1, 0, 0.0F);
        // 2.268928 rad is 130 degrees, -1.5707964 is -90 degrees and 3.1415927 is 180 degrees.
        // skirt7 uses the same angles with +90 degrees on the middle axis, which mirrors it to the
        // opposite side.
        KemoRenderTypes.setRotateAngle(skirt1, 2.268928F, -1.5707964F, 3.1415927F);
        tail5 = new BoxModelRenderer(this, 16, 41);
        tail5.func_78793_a(0.0F, 0.0F, 2.0F);
        tail5.func_228301_a_(-2.0F, -2.0F, 0.0F, 4, 4, 2, 0.0F);
        // neck is a 5x1x5 slab at the top of body2, 6 units up, at the same height as the arm
        // pivots.
        neck = new BoxModelRenderer(this, 32, 6);
        neck.func_78793_a(0.0F, -6.0F, 0.0F);
        neck.func_228301_a_(-2.5F, -1.0F, -2.5F, 5, 1, 5, 0.0F);
        hairL2 = new BoxModelRenderer(this, 16, 35);
        hairL2.func_78793_a(4.0F, -6.0F, 0.0F);
        hairL2.func_228301_a_(0.0F, 2.0F, -1.0F, 1, 2, 1, 0.0F);
        hairR2 = new BoxModelRenderer(this, 16, 35);
        hairR2.func_78793_a(-4.0F, -6.0F, 0.0F);
        hairR2.func_228301_a_(-1.0F, 2.0F, -1.0F, 1, 2, 1, 0.0F);
        legR = new BoxModelRenderer(this, 0, 16);
        legR.func_78793_a(-2.5F, 4.0F, 0.0F);
        legR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        hairBack3 = new BoxModelRenderer(this, 16, 35);
        hairBack3.func_78793_a(0.0F, -6.0F, 4.0F);
        hairBack3.func_228301_a_(-1.7F, 6.0F, -1.0F, 4, 2, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairBack3, 0.017453292F, 0.0F, 0.36651915F);
        armR2 = new BoxModelRenderer(this, 44, 21);
        armR2.func_78793_a(-1.5F, 6.0F, 0.0F);
        armR2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F);
        tail7 = new BoxModelRenderer(this, 16, 41);
        tail7.func_78793_a(0.0F, 0.0F, 2.0F);
        tail7.func_228301_a_(-2.0F, -2.0F, 0.0F, 4, 4, 2, 0.0F);
        earR1 = new BoxModelRenderer(this, 17, 36);
        earR1.func_78793_a(-3.0F, -4.2F, 0.0F);
        earR1.func_228301_a_(-1.5F, -3.0F, -0.5F, 3, 3, 2, 0.0F);
        KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, -1.3089969F);
        tail12 = new BoxModelRenderer(this, 16, 41);
        tail12.func_78793_a(0.0F, 0.0F, 2.0F);
        tail12.func_228301_a_(-0.5F, -0.5F, 0.0F, 1, 1, 2, 0.0F);
        // skirt2 and skirt8 hang at the back (Z 3), and skirt3 and skirt6 at the front (Z -2).
        // Each pair uses a 2-tall and a 1-tall sheet at different angles, which gives two layers.
        skirt2 = new BoxModelRenderer(this, 16, 54)
        {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt2.func_78793_a(0.0F, 0.0F, 3.0F);
        skirt2.func_228301_a_(-4.0F, 0.0F, 0.0F, 8, 2, 0, 0.0F);
        // 2.7925267 rad is 160 degrees. The 2-tall sheets use 160 or -20 degrees, and the 1-tall
        // sheets use 130 or -50 degrees.
        KemoRenderTypes.setRotateAngle(skirt2, 2.7925267F, 0.0F, 3.1415927F);
        // hair has a zero-size box and sits 1 unit below head's origin. It only groups the hair,
        // bang and ear pieces, so moving this one pivot moves all of them together.
        hair = new BoxModelRenderer(this, 0, 0);
        hair.func_78793_a(0.0F, -1.0F, 0.0F);
        hair.func_228301_a_(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);
        tail3 = new BoxModelRenderer(this, 16, 41);
        tail3.func_78793_a(0.0F, 0.0F, 2.0F);
        tail3.func_228301_a_(-2.0F, -2.0F, 0.0F, 4, 4, 2, 0.0F);
        armL = new BoxModelRenderer(this, 44, 30);
        armL.func_78793_a(3.0F, -6.0F, 0.0F);
        armL.func_228301_a_(0.0F, 0.0F, -1.5F, 3, 6, 3, 0.0F);
        hairBack4 = new BoxModelRenderer(this, 16, 35);
        hairBack4.func_78793_a(0.0F, -6.0F, 4.0F);
        hairBack4.func_228301_a_(-2.3F, 6.0F, -1.0F, 4, 2, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairBack4, 0.017453292F, 0.0F, -0.36651915F);
        legR2 = new BoxModelRenderer(this, 0, 26);
        legR2.func_78793_a(0.0F, 6.0F, 0.0F);
        legR2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        // body1 is the 8x4x5 hip block, 8 units below base. The legs, the tail chain, the skirt
        // group and body2 all hang from it, so a pitch or yaw on body1 moves the whole figure
        // except root and base.
        body1 = new BoxModelRenderer(this, 16, 26);
        body1.func_78793_a(0.0F, 8.0F, 0.0F);
        body1.func_228301_a_(-4.0F, 0.0F, -2.0F, 8, 4, 5, 0.0F);
        // body2's box rises 6 units above its pivot, which sits at body1's origin. The arms, neck,
        // body3 and head are its children, so turning body2 turns the whole upper body.
        body2 = new BoxModelRenderer(this, 16, 16);
        body2.func_78793_a(0.0F, 0.0F, 0.0F);
        body2.func_228301_a_(-3.0F, -6.0F, -2.0F, 6, 6, 4, 0.0F);
        skirt3 = new BoxModelRenderer(this, 16, 54)
        {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt3.func_78793_a(0.0F, 0.0F, -2.0F);
        skirt3.func_228301_a_(-4.0F, 0.0F, 0.0F, 8, 2, 0, 0.0F);
        KemoRenderTypes.setRotateAngle(skirt3, -0.34906584F, 0.0F, 0.0F);
        body3 = new BoxModelRenderer(this, 32, 0);
        body3.func_78793_a(0.0F, -3.7F, -1.25F);
        body3.func_228301_a_(-3.0F, -1.4F, -1.5F, 6, 3, 3, 0.0F);
        // 0.9599311 rad is 55 degrees, which tilts body3 forward on the front of the torso.
        KemoRenderTypes.setRotateAngle(body3, 0.9599311F, 0.0F, 0.0F);
        tail11 = new BoxModelRenderer(this, 16, 41);
        tail11.func_78793_a(0.0F, 0.0F, 2.0F);
        tail11.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2, 0.0F);
        armL2 = new BoxModelRenderer(this, 44, 39);
        armL2.func_78793_a(1.5F, 6.0F, 0.0F);
        armL2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F);
        skirt4 = new BoxModelRenderer(this, 19, 54)
        {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt4.func_78793_a(-4.0F, 0.0F, 0.5F);
        skirt4.func_228301_a_(-2.5F, 0.0F, 0.0F, 5, 2, 0, 0.0F);
        KemoRenderTypes.setRotateAngle(skirt4, 2.7925267F, 1.5707964F, 3.1415927F);
        bangs4 = new BoxModelRenderer(this, 16, 35);
        bangs4.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs4.func_228301_a_(-3.0F, 0.0F, -1.0F, 6, 2, 1, 0.0F);
        hairL3 = new BoxModelRenderer(this, 16, 35);
        hairL3.func_78793_a(4.0F, -6.0F, 0.0F);
        hairL3.func_228301_a_(0.0F, 2.0F, 1.0F, 1, 3, 3, 0.0F);
        skirt5 = new BoxModelRenderer(this, 19, 54)
        {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt5.func_78793_a(4.0F, 0.0F, 0.5F);
        skirt5.func_228301_a_(-2.5F, 0.0F, 0.0F, 5, 2, 0, 0.0F);
        KemoRenderTypes.setRotateAngle(skirt5, 2.7925267F, -1.5707964F, 3.1415927F);
        hairEnd4 = new BoxModelRenderer(this, 16, 35);
        hairEnd4.func_78793_a(0.0F, 0.0F, 4.0F);
        hairEnd4.func_228301_a_(-1.5F, 2.0F, -2.7F, 1, 2, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairEnd4, 0.61086524F, 0.0F, 1.0471976F);
        bangs5 = new BoxModelRenderer(this, 16, 35);
        bangs5.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs5.func_228301_a_(-0.3F, 2.3F, -1.0F, 1, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(bangs5, 0.0F, 0.0F, 0.61086524F);
        hairL4 = new BoxModelRenderer(this, 16, 35);
        hairL4.func_78793_a(4.0F, -6.0F, 0.0F);
        // hairL4 and hairR3 are the long 1x2x8 side panels running the full depth of the head, at
        // X ±4.
        hairL4.func_228301_a_(0.0F, 0.0F, -4.0F, 1, 2, 8, 0.0F);
        hairR3 = new BoxModelRenderer(this, 16, 35);
        hairR3.func_78793_a(-4.0F, -6.0F, 0.0F);
        hairR3.func_228301_a_(-1.0F, 0.0F, -4.0F, 1, 2, 8, 0.0F);
        tail9 = new BoxModelRenderer(this, 16, 41);
        tail9.func_78793_a(0.0F, 0.0F, 2.0F);
        tail9.func_228301_a_(-1.5F, -1.5F, 0.0F, 3, 3, 2, 0.0F);
        bangs6 = new BoxModelRenderer(this, 16, 35);
        bangs6.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs6.func_228301_a_(-4.0F, 0.0F, -0.5F, 8, 1, 1, 0.0F);
        skirt6 = new BoxModelRenderer(this, 16, 53)
        {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt6.func_78793_a(0.0F, 0.0F, -2.0F);
        skirt6.func_228301_a_(-4.0F, 0.0F, 0.0F, 8, 1, 0, 0.0F);
        KemoRenderTypes.setRotateAngle(skirt6, -0.87266463F, 0.0F, 0.0F);
        bangs7 = new BoxModelRenderer(this, 16, 35);
        bangs7.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs7.func_228301_a_(1.3F, 1.3F, -1.0F, 1, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(bangs7, 0.0F, 0.0F, 0.7853982F);
        hairL5 = new BoxModelRenderer(this, 33, 13);
        hairL5.func_78793_a(4.0F, -6.0F, 0.0F);
        hairL5.func_228301_a_(-0.5F, 1.0F, -4.1F, 2, 4, 3, 0.0F);
        skirt7 = new BoxModelRenderer(this, 19, 53)
        {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt7.func_78793_a(-4.0F, 0.0F, 0.5F);
        skirt7.func_228301_a_(-2.5F, 0.0F, 0.0F, 5, 1, 0, 0.0F);
        KemoRenderTypes.setRotateAngle(skirt7, 2.268928F, 1.5707964F, 3.1415927F);
        hairR4 = new BoxModelRenderer(this, 16, 35);
        hairR4.func_78793_a(-4.0F, -6.0F, 0.0F);
        hairR4.func_228301_a_(-1.0F, 2.0F, 1.0F, 1, 3, 3, 0.0F);
        hairBack5 = new BoxModelRenderer(this, 16, 35);
        hairBack5.func_78793_a(0.0F, -6.0F, 4.0F);
        hairBack5.func_228301_a_(-5.0F, 0.0F, 0.0F, 10, 4, 1, 0.0F);
        skirt8 = new BoxModelRenderer(this, 16, 55)
        {
            @Override
            public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
            {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        skirt8.func_78793_a(0.0F, 0.0F, 3.0F);
        skirt8.func_228301_a_(-4.0F, 0.0F, 0.0F, 8, 1, 0, 0.0F);
        KemoRenderTypes.setRotateAngle(skirt8, 2.268928F, -0.018675024F, 3.1415927F);
        tail4 = new BoxModelRenderer(this, 16, 41);
        tail4.func_78793_a(0.0F, 0.0F, 2.0F);
        tail4.func_228301_a_(-2.0F, -2.0F, 0.0F, 4, 4, 2, 0.0F);
        hairR5 = new BoxModelRenderer(this, 36, 21);
        hairR5.func_78793_a(-4.0F, -6.0F, 0.0F);
        hairR5.func_228301_a_(-2.0F, 4.8F, -4.1F, 1, 2, 3, 0.0F);
        KemoRenderTypes.setRotateAngle(hairR5, 0.0F, 0.0F, -0.10471976F);
        hairEnd5 = new BoxModelRenderer(this, 16, 35);
        hairEnd5.func_78793_a(0.0F, 0.0F, 4.0F);
        hairEnd5.func_228301_a_(0.7F, 1.4F, -1.5F, 1, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairEnd5, 0.57595867F, 0.0F, 0.0F);
        earR2 = new BoxModelRenderer(this, 17, 36);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);
        earR2.func_228301_a_(-1.0F, -4.0F, 0.0F, 2, 1, 1, 0.0F);
        hairEnd6 = new BoxModelRenderer(this, 16, 35);
        hairEnd6.func_78793_a(0.0F, 0.0F, 4.0F);
        hairEnd6.func_228301_a_(-1.7F, 1.4F, -1.5F, 1, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(hairEnd6, 0.57595867F, 0.0F, 0.0F);
        hairBack6 = new BoxModelRenderer(this, 16, 35);
        hairBack6.func_78793_a(0.0F, -6.0F, 4.0F);
        hairBack6.func_228301_a_(-3.5F, 5.0F, -1.5F, 7, 1, 3, 0.0F);
        hairBack7 = new BoxModelRenderer(this, 16, 35);
        hairBack7.func_78793_a(0.0F, -6.0F, 4.0F);
        hairBack7.func_228301_a_(-4.0F, 1.0F, 1.0F, 8, 4, 1, 0.0F);
        bangs8 = new BoxModelRenderer(this, 16, 35);
        bangs8.func_78793_a(0.0F, -6.0F, -4.0F);
        bangs8.func_228301_a_(-0.7F, 2.3F, -1.0F, 1, 1, 1, 0.0F);
        KemoRenderTypes.setRotateAngle(bangs8, 0.0F, 0.0F, -0.61086524F);
        tail8 = new BoxModelRenderer(this, 16, 41);
        tail8.func_78793_a(0.0F, 0.0F, 2.0F);
        tail8.func_228301_a_(-1.5F, -1.5F, 0.0F, 3, 3, 2, 0.0F);
        legL2 = new BoxModelRenderer(this, 0, 46);
        legL2.func_78793_a(0.0F, 6.0F, 0.0F);
        legL2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        hairR6 = new BoxModelRenderer(this, 33, 13);
        hairR6.func_78793_a(-4.0F, -6.0F, 0.0F);
        hairR6.func_228301_a_(-1.5F, 1.0F, -4.1F, 2, 4, 3, 0.0F);
        tail2 = new BoxModelRenderer(this, 16, 41);
        tail2.func_78793_a(0.0F, 0.0F, 1.0F);
        tail2.func_228301_a_(-1.5F, -1.5F, 0.0F, 3, 3, 2, 0.0F);
        tail6 = new BoxModelRenderer(this, 16, 41);
        tail6.func_78793_a(0.0F, 0.0F, 2.0F);
        tail6.func_228301_a_(-2.0F, -2.0F, 0.0F, 4, 4, 2, 0.0F);
        hairL6 = new BoxModelRenderer(this, 36, 21);
        hairL6.func_78793_a(4.0F, -6.0F, 0.0F);
        hairL6.func_228301_a_(1.0F, 4.8F, -4.1F, 1, 2, 3, 0.0F);
        KemoRenderTypes.setRotateAngle(hairL6, 0.0F, 0.0F, 0.10471976F);
        // skirt is a zero-size group node 1 unit below body1's pivot. The eight sheets are
        // attached to it, and it is attached to body1 near the end of the linking below.
        skirt = new BoxModelRenderer(this, 0, 0);
        skirt.func_78793_a(0.0F, 1.0F, 0.0F);
        skirt.func_228301_a_(0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F);

        //关联各个部分
        hair.func_78792_a(hairR1);
        // The tree built here is: root, then base, then body1. body1 carries legL then legL2, legR
        // then legR2, tail1 to tail12 in a chain, skirt with its eight sheets, and body2. body2
        // carries armR then armR2, armL then armL2, neck, body3 and head. head carries the four
        // faces and hair, and hair carries all hair and ear pieces. Calls for different parents
        // are interleaved, and that does not change the result.
        hair.func_78792_a(hairBack1);
        hair.func_78792_a(hairEnd1);
        hair.func_78792_a(bangs1);
        hair.func_78792_a(hairBack2);
        hair.func_78792_a(hairL1);
        hair.func_78792_a(bangs2);
        body1.func_78792_a(legL);
        hair.func_78792_a(bangs3);
        earL1.func_78792_a(earL2);
        hair.func_78792_a(hairEnd2);
        hair.func_78792_a(earL1);
        tail9.func_78792_a(tail10);
        body1.func_78792_a(tail1);
        hair.func_78792_a(hairEnd3);
        body2.func_78792_a(armR);
        skirt.func_78792_a(skirt1);
        tail4.func_78792_a(tail5);
        body2.func_78792_a(neck);
        hair.func_78792_a(hairL2);
        hair.func_78792_a(hairR2);
        body1.func_78792_a(legR);
        hair.func_78792_a(hairBack3);
        body2.func_78792_a(head);
        armR.func_78792_a(armR2);
        tail6.func_78792_a(tail7);
        hair.func_78792_a(earR1);
        tail11.func_78792_a(tail12);
        skirt.func_78792_a(skirt2);
        head.func_78792_a(hair);
        tail2.func_78792_a(tail3);
        body2.func_78792_a(armL);
        hair.func_78792_a(hairBack4);
        legR.func_78792_a(legR2);
        body1.func_78792_a(body2);
        skirt.func_78792_a(skirt3);
        body2.func_78792_a(body3);
        tail10.func_78792_a(tail11);
        armL.func_78792_a(armL2);
        skirt.func_78792_a(skirt4);
        hair.func_78792_a(bangs4);
        hair.func_78792_a(hairL3);
        skirt.func_78792_a(skirt5);
        hair.func_78792_a(hairEnd4);
        hair.func_78792_a(bangs5);
        hair.func_78792_a(hairL4);
        hair.func_78792_a(hairR3);
        tail8.func_78792_a(tail9);
        hair.func_78792_a(bangs6);
        skirt.func_78792_a(skirt6);
        hair.func_78792_a(bangs7);
        hair.func_78792_a(hairL5);
        skirt.func_78792_a(skirt7);
        hair.func_78792_a(hairR4);
        hair.func_78792_a(hairBack5);
        skirt.func_78792_a(skirt8);
        tail3.func_78792_a(tail4);
        hair.func_78792_a(hairR5);
        hair.func_78792_a(hairEnd5);
        earR1.func_78792_a(earR2);
        hair.func_78792_a(hairEnd6);
        hair.func_78792_a(hairBack6);
        hair.func_78792_a(hairBack7);
        hair.func_78792_a(bangs8);
        tail7.func_78792_a(tail8);
        legL.func_78792_a(legL2);
        hair.func_78792_a(hairR6);
        tail1.func_78792_a(tail2);
        tail5.func_78792_a(tail6);
        hair.func_78792_a(hairL6);
        body1.func_78792_a(skirt);
        // root and base are linked last. Nothing in the tree is reachable from root until
        // base.func_78792_a(body1) below has run.
        root.func_78792_a(base);
        base.func_78792_a(body1);
        // Must run after the hierarchy is complete, because it reads part sizes through getBoxHeight.
        setupBodyHeights();
    }

    /**
     * bodyTopHeight is the summed measure of legL, legL2 and body1. legHeight is legL alone. Both come
     * from the parts built in init, so changing those boxes changes these heights.
     */
    private void setupBodyHeights()
    {
        // bodyPart is pointed at body1, the same part passed as pivot in func_225598_a_. The legL,
        // legL2 and body1 boxes are 6, 6 and 4 tall in Y as built.
        bodyPart = body1;
        legHeight = AnimatedEntityModel.getBoxHeight(legL);
        bodyTopHeight = AnimatedEntityModel.getBoxHeight(legL) + AnimatedEntityModel.getBoxHeight(legL2) + AnimatedEntityModel.getBoxHeight(body1);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
    {
        // Only root is drawn. Every visible part must be in root's subtree, and the face shown
        // depends on the visibility flags set in setupPose.
        renderWithBodyPivot(body1, root, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }

    @Override
    protected void applyAnimation(FriendsEntity poke, int p_ani, float frame, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX, float mHeadY, float mHeadZ)
    {
        // frame is replaced by what k1_6539 returns before it is used. Only the claw attack
        // animation is handled here; for any other chosen skill animation this method leaves every
        // part as it was.
        frame = k1_6539(poke, p_ani, frame);
        if (poke.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION)
        {
            // The arms, forearms, legs, lower legs, body1, body2 and head are passed, in that
            // order. The tail, skirt, hair and ears are not passed, so this animation does not
            // move them.
            animateClawAttack(poke, p_ani, poke.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ,
                    armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
            return;
        }
    }

    @Override
    public void renderEffects(MatrixStack p_225598_1_, IVertexBuilder buffer, int p_225598_3_, int p_225598_4_, float p_225598_5_, float p_225598_6_, float p_225598_7_, float p_225598_8_)
    {
        // Draws the k3_7911_claw overlay only while hasFrame reports true. Its matrix changes stay
        // inside the push and pop.
        if (k3_7911_claw.hasFrame())
        {
            // The builder is swapped before the push. The claw draw and its matrix changes happen
            // between func_227860_a_ and func_227865_b_, so they do not leak into whatever is
            // drawn after renderEffects.
            buffer = KemoRenderTypes.swapVertexBuilder(buffer);
            p_225598_1_.func_227860_a_();
            k3_7911_claw.render(p_225598_1_, buffer);
            p_225598_1_.func_227865_b_();
            k3_7911_claw.FRAME = -1;

            // Render state is reset after the claw: setCurrentTexture with CLAW_EFFECT_TEXTURE, then two flags switched
            // off. The builder is passed through swapVertexBuilder once more to match the call made before
            // drawing.
            CommonUtil.setCurrentTexture(CLAW_EFFECT_TEXTURE);
            // Culling and lighting are left switched off after this block, and setCurrentTexture
            // is left at CLAW_EFFECT_TEXTURE. Anything drawn later inherits that state unless it
            // sets its own.
            CommonUtil.setCullEnabled(false);
            CommonUtil.setLightingEnabled(false);
            buffer = KemoRenderTypes.swapVertexBuilder(buffer);
        }
    }

    @Override
    public void translateToHand(MatrixStack p_228307_1_,
            HandSide handside, ItemStack s)
    {
        // Both item placements begin with the same applyModelTransform(10, modelScaleFactor). The
        // model's scale and offset are applied first, and the part chain is applied after. This
        // call passes the upper arms, forearms and body2, so the item follows whichever arm the
        // hand side selects.
        this.applyModelTransform(p_228307_1_, 10, modelScaleFactor);
        this.applyHandTransform(p_228307_1_, handside, 3.f, 10.f,
                0.f, 1.5f, 6.f,
                0.f, 0.f, 6.f,
                0.f,
                armR, armL,
                armR2, armL2,
                body2,
                1, s,
                0.f, 0.0625f, -0.125f,
                -100, 180, 0);
    }

    @Override
    public void translateToHead(MatrixStack p_228308_1_, ItemStack s)
    {
        // The head item is placed through head and body2 only, so it follows torso and head turns
        // but not the arms.
        this.applyModelTransform(p_228308_1_, 10, modelScaleFactor);
        this.applyHeadTransform(p_228308_1_, 0, 9, 0, 0, 0, 4, head, body2, 1, s);
    }

    @Override
    public void translateToPose(MatrixStack p_228309_1_, FriendsEntity poke, ItemStack s)
    {
        // ticks is the ageInTicks that setupPose stored, so ANI repeats every 40 ticks. Frames
        // with ANI between 1 and 6, or between 21 and 26, use the free transform; all others hold
        // the item in a hand. For example, ticks 47 gives ANI 7, which falls in the hand branch.
        float ANI = ticks % 40;
        if (ANI >= 1 && ANI <= 6 || ANI >= 21 && ANI <= 26)
        {
            // nextFloat is in [0, 1), so ran lies in [0, 180). A new value is drawn on every call,
            // so the item's two angles jump from frame to frame within the window.
            float ran = 180 * poke.func_70681_au().nextFloat();
            float moved;
            if (ANI >= 21)
            {
                // Traced values: ANI 21 gives 4, and ANI 25 gives -1.8*4+4 = -3.2. ANI 26 wraps
                // through %5 back to 4. The earlier window mirrors this: ANI 1 gives -4 and ANI 5
                // gives 3.2.
                moved = -1.8f * ((ANI - 1.f) % 5) + 4f;
            }
            else
            {
                moved = 1.8f * ((ANI - 1.f) % 5) - 4f;
            }
            this.applyFreeTransform(p_228309_1_, moved, 14, 8, ran, ran, 0, 0.2f, s);
        }
        else
        {
            HandSide handside;
            // This branch only sees ANI outside 1..6 and 21..26, so "ANI < 3" holds just below 1
            // and "ANI >= 23" holds above 26. For example, ANI 0.5 and 30 pick RIGHT, while ANI 10
            // and 20.5 pick LEFT.
            if (ANI < 3 || ANI >= 23)
            {
                handside = HandSide.RIGHT;
            }
            else
            {
                handside = HandSide.LEFT;
            }
            this.applyHandTransform(p_228309_1_, handside, 3.f, 10.f, 0, 0, 4, 1.f, 0, 5, 0,
                    armR, armL,
                    armR2, armL2,
                    body2, 0.2f, s,
                    0, 0, 0.125f,
                    0, 0, 0);
        }
    }

    @Override
    public void setupPose(MatrixStack ms, Entity p_225597_2_, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // When this returns early, or when k1_6699 is false, no angle is written. The shared parts
        // keep whatever pose the previous call left.
        if (!(p_225597_2_ instanceof OtterEntity))
        {
            return;
        }
        OtterEntity poke = (OtterEntity) p_225597_2_;
        if (!poke.k1_6699()) return;
        // The offset is captured once from field_70173_aa of the first entity posed while it is
        // still negative, and is then added to every later ageInTicks.
        if (ageInTicksOffset < 0)
            ageInTicksOffset = p_225597_2_.field_70173_aa;
        ageInTicks = ageInTicks + ageInTicksOffset;
        // Stored for translateToPose, which reads its 40-tick cycle from ticks.
        ticks = ageInTicks;

        boolean flag = ((LivingEntity) poke).func_184599_cB() > 4;
        boolean wk_sw_tail = false, setIdleArm = false;
        // Every later layer either adds to or overwrites angles, so the clearing here and the
        // hand-zeroed tail below give all layers the same starting point each frame. head, hair
        // and ears are not passed to zeroPose; their angles are assigned directly further down.
        this.resetTransform();
        this.takePivotFrom(this.body1);
        this.zeroPose(body1);
        this.zeroPose(this.body2);
        this.zeroPose(this.legL);
        this.zeroPose(this.legL2);
        this.zeroPose(this.legR);
        this.zeroPose(this.legR2);
        this.zeroPose(this.armR);
        this.zeroPose(this.armR2);
        this.zeroPose(this.armL);
        this.zeroPose(this.armL2);
        this.zeroPose(this.legR);
        this.zeroPose(this.legR2);
        this.zeroPose(this.legL);
        this.zeroPose(this.legL2);

        float a = 0.5F;

        // Both arms swing at half the amplitude of the legs (1.5 * 0.5 against 1.4), and each arm
        // is half a cycle off the leg on its side. For example, with limbSwingAmount 1 and
        // cos(limbSwing*0.6662) = 1, legR is 1.4, legL is -1.4, armR is -0.75 and armL is 0.75.
        if (limbSwing != 0)
        {
            this.armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * limbSwingAmount * a;
            this.armL.field_78795_f = -this.armR.field_78795_f;
            this.legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.legL.field_78795_f = -this.legR.field_78795_f;
        }
        //只显示当前表情对应的头
        int face = poke.getCurrentFaceIndex();
        // field_78806_j is set true only for the entry whose index equals face. With face 2, only
        // head4 is shown.
        for (int i = faces.size() - 1; i >= 0; i--)
        {
            faces.get(i).field_78806_j = i == face;
        }

        //头和耳朵
        this.head.field_78796_g = netHeadYaw * 0.017453289F;
        // 0.017453289 is π/180, so head yaw and pitch arrive in degrees and are turned into
        // radians. A netHeadYaw of 30 becomes about 0.524. The Z angle comes from
        // getInterestedAngle with the fractional tick.
        this.head.field_78795_f = headPitch * 0.017453289F;
        this.head.field_78808_h = poke.getInterestedAngle(ageInTicks % 1);
        this.earL1.field_78795_f = this.earR1.field_78795_f = 0;
        // sin(ageInTicks*0.015)*20 stays within ±1 only when the sine is within ±0.05. The sine
        // has a period of about 419 ticks and crosses zero every 209 ticks, and each window lasts
        // about 0.1/0.015 ≈ 6.7 ticks. Inside a window both ears flick by sin(ageInTicks*1.6)*0.2,
        // which is up to ±0.2 rad and about 4 ticks per cycle.
        float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015f) * 20f;
        if (tempSet1 <= 1 && tempSet1 >= -1)
        {
            tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6f) * 0.2f;
            this.earL1.field_78795_f += tempSet1;
            this.earR1.field_78795_f += tempSet1;
        }
        // The tail segments are not passed to zeroPose above, so all three angles of all twelve
        // are zeroed here by hand. The layers below can then use += on them.
        this.tail1.field_78795_f = 0;
        this.tail2.field_78795_f = 0;
        this.tail3.field_78795_f = 0;
        this.tail4.field_78795_f = 0;
        this.tail5.field_78795_f = 0;
        this.tail6.field_78795_f = 0;
        this.tail7.field_78795_f = 0;
        this.tail8.field_78795_f = 0;
        this.tail9.field_78795_f = 0;
        this.tail10.field_78795_f = 0;
        this.tail11.field_78795_f = 0;
        this.tail12.field_78795_f = 0;
        this.tail1.field_78796_g = 0;
        this.tail2.field_78796_g = 0;
        this.tail3.field_78796_g = 0;
        this.tail4.field_78796_g = 0;
        this.tail5.field_78796_g = 0;
        this.tail6.field_78796_g = 0;
        this.tail7.field_78796_g = 0;
        this.tail8.field_78796_g = 0;
        this.tail9.field_78796_g = 0;
        this.tail10.field_78796_g = 0;
        this.tail11.field_78796_g = 0;
        this.tail12.field_78796_g = 0;
        this.tail1.field_78808_h = 0;
        this.tail2.field_78808_h = 0;
        this.tail3.field_78808_h = 0;
        this.tail4.field_78808_h = 0;
        this.tail5.field_78808_h = 0;
        this.tail6.field_78808_h = 0;
        this.tail7.field_78808_h = 0;
        this.tail8.field_78808_h = 0;
        this.tail9.field_78808_h = 0;
        this.tail10.field_78808_h = 0;
        this.tail11.field_78808_h = 0;
        this.tail12.field_78808_h = 0;
        // When isSkillAnimating is true, the idle tail and animateSkill decide the pose and the method returns
        // early. Walk-tail, petting and swing layers below are skipped.
        if (poke.isSkillAnimating())
        {
            // setIdleTail runs before animateSkill, so whatever animateSkill writes to the tail
            // wins. The fractional part ageInTicks % 1 is passed as the partial tick.
            this.setIdleTail(ageInTicks);
            this.animateSkill(poke, ageInTicks % 1, ageInTicks, limbSwing, limbSwingAmount, 1.0F, head);
            return;
        }
        // The sitting state is read once and reused by the petting cases further down, which skip
        // their hip twist or leg bend while sitting.
        boolean p_sit = poke.isSitting();
        // The swim pose applies only when isRidingSeated is false, isSwimming is positive and getSkillLevel for
        // DIVE is at most 0.
        if (!poke.isRidingSeated() && poke.isSwimming > 0 && poke.getSkillLevel(SkillRegistry.DIVE) <= 0)
        {
            // The head pitch is reduced by 0.3 rad on top of the look pitch for both swim states.
            // The isSwimming value 2 gets the fast kick, and any other positive value gets the
            // slow paddle with raised arms.
            this.head.field_78795_f += -0.3F;
            if (poke.isSwimming == 2)
            {
                this.armR.field_78795_f = 0.F;
                this.armL.field_78795_f = 0.F;
                // cos(ageInTicks*1.2) repeats about every 5.2 ticks. The legs swing between -0.1
                // and 0.7 rad around 0.3, in opposite phase. The slower branch below uses 0.2, a
                // period of about 31 ticks.
                tempSet1 = MathHelper.func_76134_b(ageInTicks * 1.2F) * 0.4F;
                this.legR.field_78795_f = 0.3F + tempSet1;
                this.legL.field_78795_f = 0.3F - tempSet1;
                if (this.field_217112_c > 0) this.armR.field_78795_f = -0.5F;

                // tail1 is held at -1.2 and every segment adds a wobble of at most ±0.05. Because
                // the segments are chained, the wobbles add up, so the tip can drift by up to
                // about 0.6 rad from the base angle.
                this.tail1.field_78795_f = -1.2f;
                this.tail1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail2.field_78795_f += MathHelper.func_76134_b(ageInTicks * 0.6F) * 0.05F;
                this.tail3.field_78795_f += MathHelper.func_76134_b(ageInTicks * 0.6F) * 0.05F;
                this.tail4.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail5.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail6.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail7.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail8.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail9.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail10.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail11.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
                this.tail12.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.05F;
            }
            else
            {
                //当不挥手时
                if (this.field_217112_c <= 0)
                {
                    // With field_217112_c at 0 or below, both arms are raised to -1.9 rad.
                    // Otherwise the arm on getMainHand's side drops to -1.0 while the other stays
                    // at -1.9.
                    this.armR.field_78795_f = -1.9f;
                    this.armL.field_78795_f = -1.9F;
                }
                else
                {
                    if (getMainHand(poke) == HandSide.RIGHT)
                    {
                        this.armR.field_78795_f = -1.f;
                        this.armL.field_78795_f = -1.9f;
                    }
                    else
                    {
                        this.armR.field_78795_f = -1.9f;
                        this.armL.field_78795_f = -1.f;
                    }
                }
                tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.4F;
                this.legR.field_78795_f = 0.3F + tempSet1;
                this.legL.field_78795_f = 0.3F - tempSet1;
                this.tail1.field_78795_f = -1.2f;
                this.tail2.field_78795_f = 0.15f;
                this.tail3.field_78795_f = 0.15f;
                this.tail4.field_78795_f = 0.15f;
                this.tail5.field_78795_f = 0.15f;

                // Only yaw sways here, with ±0.1 per segment over a period of about 2π/0.067 ≈ 94
                // ticks. tail6 to tail12 keep their X angle of 0 from the reset.
                this.tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1f;
                this.tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1f;
                this.tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail10.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail11.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
                this.tail12.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
            }
            // Moves and tilts the whole model 30 degrees for the swim pose. rotateMatrix takes degrees
            // here, unlike the part angles, which are radians.
            this.translateBy(ms, 0F, 0.2f, -0.4f);
            // The translation is applied before the rotation. The 30-degree tilt therefore turns
            // about the already shifted origin; swapping the two calls would also rotate the
            // offset.
            this.rotateMatrix(ms, 30F, 1, 0, 0);
        }
        else if (!p_sit && !poke.isRidingSeated())
        {
            // Sleep poses are chosen by getOnBed when func_70608_bn is true. Values outside 1 to 4
            // still set wk_sw_tail and otherwise keep the reset pose.
            if (poke.func_70608_bn() && poke.getOnBed() > 0)
            {
                // This switch runs only while func_70608_bn is true and getOnBed is positive. Each
                // case overwrites the head, arm, leg and tail angles it needs and leaves the rest
                // as the reset and walk swing set them.
                switch (poke.getOnBed())
                {
                    case 1:
                    {
                        // applyLyingTransform takes an angle per pose: 0, -104, 106 and -180 for poses 1 to 4.
                        this.applyLyingTransform(ms, 0F);
                        // A begging mob in pose 1 uses the dance arms instead of the resting arms.
                        // The legs and tail below are set either way.
                        if (poke.isBegging())
                        {
                            this.setDanceArms(ageInTicks);
                        }
                        else
                        {
                            // tempSet1 ranges over 0.059 to 0.109, so armR's Z angle moves between
                            // about -0.196 and -0.146 rad, with armL mirroring it. The cycle takes
                            // about 94 ticks.
                            tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f + 0.084f;
                            KemoRenderTypes.setRotateAngle(this.armR, 0.12217305F, 0.0F, -0.08726646F - tempSet1);
                            KemoRenderTypes.setRotateAngle(this.armR2, -1.5358897F, -0.82030475F, 0.41887903F);
                            KemoRenderTypes.setRotateAngle(this.armL, 0.12217305F, 0.0F, 0.08726646F + tempSet1);
                            KemoRenderTypes.setRotateAngle(this.armL2, -1.5358897F, 0.82030475F, -0.41887903F);
                        }
                        // tempSet1 is reused as a plain 0.2. The head pitch is assigned, which
                        // drops the look pitch set earlier. The legs spread apart in yaw and are
                        // tilted back, and each lower leg then bends 0.45 rad.
                        tempSet1 = 0.2f;
                        this.head.field_78795_f = tempSet1;
                        this.legR.field_78796_g += -tempSet1;
                        this.legL.field_78796_g += tempSet1;
                        this.legR.field_78795_f += -tempSet1;
                        this.legL.field_78795_f += -tempSet1;

                        tempSet1 = 0.45f;
                        this.legR2.field_78795_f += tempSet1;
                        this.legL2.field_78795_f += tempSet1;

                        // The Z tilts are +0.05 on three segments, -0.05 on four and -0.02 on
                        // four. Summed along the chain they come to 0.15 - 0.2 - 0.08 = -0.13 rad,
                        // so the tip curls slightly to one side.
                        this.tail1.field_78795_f = -1.5f;
                        this.tail2.field_78808_h = 0.05f;
                        this.tail3.field_78808_h = 0.05f;
                        this.tail4.field_78808_h = 0.05f;
                        this.tail5.field_78808_h = -0.05f;
                        this.tail6.field_78808_h = -0.05f;
                        this.tail7.field_78808_h = -0.05f;
                        this.tail8.field_78808_h = -0.05f;
                        this.tail9.field_78808_h = -0.02f;
                        this.tail10.field_78808_h = -0.02f;
                        this.tail11.field_78808_h = -0.02f;
                        this.tail12.field_78808_h = -0.02f;
                        break;
                    }
                    case 2:
                        // Pose 2 turns the body to one side by -104 through applyLyingTransform.
                        // body2 is both pitched and yawed 0.4 rad, and the arms breathe with an
                        // amplitude of 0.025.
                        this.applyLyingTransform(ms, -104F);
                        this.head.field_78795_f = 0.3F;
                        this.body2.field_78795_f = 0.4F;
                        this.body2.field_78796_g = 0.4F;

                        tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f;
                        KemoRenderTypes.setRotateAngle(this.armR, -0.7740535F - tempSet1, -0.7285004F, -0.31869712F);
                        KemoRenderTypes.setRotateAngle(this.armR2, -0.4886922F + tempSet1, 0.0F, 0.68294734F);
                        KemoRenderTypes.setRotateAngle(this.armL, -1.4114478F + tempSet1 / 2.f, 0.3642502F, -0.08726646F);
                        KemoRenderTypes.setRotateAngle(this.armL2, -0.6457718F, 0.034906585F, 0.0F);

                        this.legR.field_78795_f = -1.092F;
                        this.legR.field_78796_g = -0.174F;
                        this.legL.field_78795_f = -0.637F;
                        this.legL.field_78796_g = 0.174F;
                        this.legR2.field_78795_f = 0.593F;
                        this.legR2.field_78796_g = 0.174F;
                        this.legR2.field_78808_h = -0.43F;
                        this.legL2.field_78795_f = 0.959F;

                        // The X angles sum to -0.593 + 7*(-0.049) + 4*0.049 ≈ -0.74 rad. The first
                        // part of the tail bends down and the last four segments bend back up
                        // slightly.
                        this.tail1.field_78795_f = -0.593F;
                        this.tail2.field_78795_f = -0.049F;
                        this.tail3.field_78795_f = -0.049F;
                        this.tail4.field_78795_f = -0.049F;
                        this.tail5.field_78795_f = -0.049F;
                        this.tail6.field_78795_f = -0.049F;
                        this.tail7.field_78795_f = -0.049F;
                        this.tail8.field_78795_f = -0.049F;
                        this.tail9.field_78795_f = 0.049F;
                        this.tail10.field_78795_f = 0.049F;
                        this.tail11.field_78795_f = 0.049F;
                        this.tail12.field_78795_f = 0.049F;
                        this.tail1.field_78796_g = 0.174F;
                        this.tail2.field_78796_g = 0.174F;
                        this.tail3.field_78796_g = 0.174F;
                        this.tail4.field_78796_g = -0.08F;
                        this.tail5.field_78796_g = -0.08F;
                        this.tail6.field_78796_g = -0.034F;
                        this.tail7.field_78796_g = -0.034F;
                        this.tail1.field_78808_h = 0.049F;
                        this.tail2.field_78808_h = 0.049F;
                        this.tail3.field_78808_h = 0.049F;
                        this.tail4.field_78808_h = -0.049F;
                        this.tail5.field_78808_h = -0.049F;
                        this.tail6.field_78808_h = -0.049F;
                        this.tail7.field_78808_h = -0.049F;
                        this.tail8.field_78808_h = -0.049F;
                        this.tail9.field_78808_h = -0.02f;
                        break;

                    case 3:
                        // Pose 3 is the mirror counterpart of pose 2 at 106. The legs are drawn up
                        // hard: the thighs sit at about -1.6 and the lower legs at about 2.0 to
                        // 2.2 rad.
                        this.applyLyingTransform(ms, 106F);
                        this.head.field_78795_f = 0.6F;
                        this.body2.field_78795_f = 0.8F;
                        this.body2.field_78796_g = -0.4F;

                        tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f;
                        KemoRenderTypes.setRotateAngle(this.armR, -0.68294734F - tempSet1 / 2.f, 0.13665928F, -0.63739425F);
                        KemoRenderTypes.setRotateAngle(this.armR2, -0.5009095F, -0.5009095F, -1.6845918F);
                        KemoRenderTypes.setRotateAngle(this.armL, -0.3642502F + tempSet1, 0.8651597F, -0.08726646F);
                        KemoRenderTypes.setRotateAngle(this.armL2, -1.9123572F - tempSet1, 0.0F, 0.4098033F);

                        this.legR.field_78795_f = -1.684F;
                        this.legR.field_78796_g = -0.174F;
                        this.legL.field_78795_f = -1.639F;
                        this.legL.field_78796_g = 0.174F;
                        this.legR2.field_78795_f = 2.003F;
                        this.legR2.field_78796_g = 0.227F;
                        this.legL2.field_78795_f = 2.231F;
                        this.legL2.field_78796_g = -0.136F;
                        this.legL2.field_78808_h = -0.182F;

                        // tail1 swings -1 rad in yaw and 0.637 in Z. The X angles then grow from
                        // -0.2 to -0.4 along the middle and turn positive at the last three
                        // segments, which curls the tail around the body.
                        this.tail1.field_78795_f = -0.6f;
                        this.tail2.field_78795_f = -0.2f;
                        this.tail3.field_78795_f = -0.2f;
                        this.tail4.field_78795_f = -0.25f;
                        this.tail5.field_78795_f = -0.3f;
                        this.tail6.field_78795_f = -0.3F;
                        this.tail7.field_78795_f = -0.35f;
                        this.tail8.field_78795_f = -0.4f;
                        this.tail9.field_78795_f = -0.4f;
                        this.tail10.field_78795_f = 0.35f;
                        this.tail11.field_78795_f = 0.2f;
                        this.tail12.field_78795_f = 0.2f;
                        this.tail1.field_78796_g = -1;
                        this.tail2.field_78796_g = 0.273F;
                        this.tail3.field_78796_g = 0.273F;
                        this.tail4.field_78796_g = 0.273F;
                        this.tail5.field_78796_g = 0.091F;
                        this.tail1.field_78808_h = 0.637F;
                        this.tail9.field_78808_h = 0.049F;
                        break;

                    case 4:
                        // Pose 4 at -180 pitches the head and body2 back. Unlike poses 2 and 3, it
                        // assigns no X angle to legR or legL, so those keep whatever the walk
                        // swing set this frame.
                        applyLyingTransform(ms, -180F);
                        head.field_78795_f = -0.3f;
                        body2.field_78795_f = -0.25f;

                        tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.02f;
                        KemoRenderTypes.setRotateAngle(this.armR, -2.276433F - tempSet1, 0.13665928F, -0.5462881F);
                        KemoRenderTypes.setRotateAngle(this.armR2, 2.959555F + tempSet1, -1.0016445F, 1.6845918F);
                        KemoRenderTypes.setRotateAngle(this.armL, -1.8668041F - tempSet1, -0.5009095F, -0.27314404F);
                        KemoRenderTypes.setRotateAngle(this.armL2, 1.2292354F + tempSet1, 2.5497515F, 2.2310543F);

                        this.legR.field_78796_g = -0.227F;
                        this.legL.field_78796_g = 0.182F;
                        this.legR2.field_78808_h = 0.136F;
                        this.legL2.field_78796_g = -0.091F;
                        this.legL2.field_78808_h = -0.091F;

                        this.tail1.field_78795_f = -1.3f;
                        this.tail2.field_78795_f = -0.1f;
                        this.tail3.field_78795_f = -0.1f;
                        this.tail4.field_78795_f = -0.1f;
                        this.tail5.field_78795_f = -0.1f;
                        this.tail6.field_78795_f = -0.1f;
                        this.tail7.field_78795_f = -0.1f;
                        this.tail8.field_78795_f = -0.1f;
                        this.tail9.field_78795_f = 0.1f;
                        this.tail10.field_78795_f = 0.1f;
                        this.tail11.field_78795_f = 0.1f;
                        this.tail12.field_78795_f = 0.1f;
                        this.tail10.field_78796_g = 0.1F;
                        this.tail11.field_78796_g = 0.1F;
                        this.tail12.field_78796_g = 0.1F;
                        break;
                    default:
                        break;
                }
                // This is set even for getOnBed values outside 1 to 4. In that case the walk tail
                // layer still runs over the reset pose.
                wk_sw_tail = true;
            }
            else if (poke.getPetTimer() == 0 && poke.getOwnerRequest() > 0)
            {
                // The owner-request poses apply only while getPetTimer is 0. A running pet timer
                // sends the mob on to begging or idle here, and to the interaction poses below.
                wk_sw_tail = true;
                if (poke.getOwnerRequest() == 2)
                {
                    // Requests 2 and 3 both lean body2 forward 0.4 rad and sway the head yaw by
                    // sin(ageInTicks*0.2)*0.3, which is ±0.3 rad every 31 ticks. Only their arm
                    // angles differ; in request 3 the left and right arms are exact mirrors.
                    tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04f;

                    head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f;
                    KemoRenderTypes.setRotateAngle(body2, 0.4F, 0F, 0F);
                    KemoRenderTypes.setRotateAngle(armR, -0.4553564F - tempSet1, -0.41887903F, -0.17453292F);
                    KemoRenderTypes.setRotateAngle(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
                    KemoRenderTypes.setRotateAngle(armL, -0.5061455F - tempSet1, 0.18203785F, 0.17453292F);
                    KemoRenderTypes.setRotateAngle(armL2, 0.27314404F, 1.0927507F, 0.59184116F);
                }
                else if (poke.getOwnerRequest() == 3)
                {
                    tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04f;

                    head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f;
                    KemoRenderTypes.setRotateAngle(body2, 0.4F, 0F, 0F);
                    KemoRenderTypes.setRotateAngle(armR, -0.5235988F - tempSet1, 0.6981317F, 0F);
                    KemoRenderTypes.setRotateAngle(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
                    KemoRenderTypes.setRotateAngle(armL, -0.5235988F - tempSet1, -0.6981317F, 0F);
                    KemoRenderTypes.setRotateAngle(armL2, -0.7853982F, 0.4712389F, 2.3561945F);
                }
                else
                {
                    // Request values other than 2 and 3, for example 1, use this arm pose. In it
                    // the arm yaw breathes by ±0.03 in opposite directions on each side.
                    tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03f;
                    KemoRenderTypes.setRotateAngle(this.armR, -0.43633232F, 0.08726646F + tempSet1, -0.61086524F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -1.0471976F, -0.43633232F - tempSet1, -1.3089969F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.43633232F, 0.08726646F - tempSet1, 0.61086524F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -1.1838568F, 0.43633232F + tempSet1, 1.3089969F);
                }
                this.setIdleTail(ageInTicks);
            }
            else if (poke.isBegging())
            {
                wk_sw_tail = true;
                this.setDanceArms(ageInTicks);
                this.setIdleTail(ageInTicks);
            }
            else
            {
                // Only the idle and sitting branches set setIdleArm, so the arm drift below is not
                // added to the sleep, request, begging or swim poses.
                setIdleArm = true;
                wk_sw_tail = true;
                this.setIdleTail(ageInTicks);
            }
        }
        else
        {
            // The sitting or isRidingSeated pose. The legs are folded with mirrored Y and Z angles, and
            // the body is lowered by 0.45 through translateBy.
            setIdleArm = true;
            this.legR.field_78795_f = 0.6F;
            this.legR.field_78796_g = -2.7F;
            this.legR.field_78808_h = 1.5F;
            this.legL.field_78795_f = 0.6F;
            this.legL.field_78796_g = 2.7F;
            this.legL.field_78808_h = -1.5F;
            this.legR2.field_78795_f = 2.1F;
            this.legL2.field_78795_f = 2.1F;
            this.legR2.field_78796_g = -0.5F;
            this.legL2.field_78796_g = 0.5F;
            this.legR2.field_78808_h = -0.2F;
            this.legL2.field_78808_h = 0.2F;
            this.armR.field_78795_f = -0.2F;
            this.armL.field_78795_f = -0.2F;
            this.armR.field_78808_h = -0.2F;
            this.armL.field_78808_h = 0.2F;
            if (poke.isBegging())
            {
                this.setDanceArms(ageInTicks);
            }
            else
            {
                // In the sitting pose the forearms breathe in Z between 0.1 and 0.15 rad, mirrored
                // between the two sides. The dance arms replace this while begging.
                tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f;
                this.armR2.field_78795_f = -0.1f;
                this.armL2.field_78795_f = -0.1f;
                this.armR2.field_78808_h = -0.125f - tempSet1;
                this.armL2.field_78808_h = 0.125f + tempSet1;
            }

            // While sitting, tail1 dips 0.5 rad and the next seven segments lift by 0.05 each. The
            // yaw sway here is ±0.3 per segment, larger than the ±0.05 to 0.2 of setIdleTail.
            this.tail1.field_78795_f = -0.5f;
            this.tail2.field_78795_f = 0.05f;
            this.tail3.field_78795_f = 0.05f;
            this.tail4.field_78795_f = 0.05f;
            this.tail5.field_78795_f = 0.05f;
            this.tail6.field_78795_f = 0.05f;
            this.tail7.field_78795_f = 0.05f;
            this.tail8.field_78795_f = 0.05f;
            this.tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
            this.tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3f;
            this.tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3f;
            this.tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail10.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail11.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.tail12.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3f;
            this.translateBy(ms, 0F, 0.45f, 0);
        }
        if (setIdleArm)
        {
            // tempSet1 runs from 0 to 0.1 rad over about 70 ticks, since 2π/0.09 ≈ 70. armR's Z
            // gains it and armL's loses it, so both arms drift outward and back together.
            tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.armR.field_78808_h += tempSet1;
            this.armL.field_78808_h -= tempSet1;
        }
        // Interaction poses, chosen by getInteractType, override the arm and body angles set above. Values
        // not listed, including 1, leave them unchanged.
        if (poke.getPetTimer() != 0)
        {
            // petR is sin(ageInTicks*0.2)*0.2, which is ±0.2 rad every 31 ticks. Cases scale it by
            // 0.3, 0.2 or 0.15 before using it on the body. canPet marks the poses whose tail is
            // taken over by the pet sway below, and isTailUp also raises tail1.
            boolean canPet = false, isTailUp = false;
            float petR = MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.2f;
            switch (poke.getInteractType())
            {
                case 0:
                    canPet = true;
                    head.field_78796_g += petR;
                    head.field_78795_f += 0.3f;
                    break;
                case 2:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.body2, -0.08726646F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, 0.0F, -0.4537856F, -0.17453292F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -2.4085543F, 0.3642502F, 0.4098033F);
                    KemoRenderTypes.setRotateAngle(this.armR, 0, 0.4537856F, 0.17453292F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -2.4085543F, -0.2617994F, -0.2617994F);
                    petR = petR * 0.3f;
                    // head is a child of body2, so subtracting the same yaw from the head cancels
                    // the torso twist at the head. The torso sways while the face stays turned
                    // where it was.
                    body2.field_78796_g += petR;
                    head.field_78796_g -= petR;
                    isTailUp = true;
                    break;
                case 3:
                    KemoRenderTypes.setRotateAngle(this.body2, 0.18203785F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.34906584F, 0.2268928F, 0.2617994F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -0.91053826F, 0.8196066F, 1.0471976F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.34906584F, -0.2268928F, -0.2617994F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -1.1693707F, -0.87266463F, -1.0471976F);
                    // 57.295776 converts radians to degrees for rotateMatrix. The whole model wobbles
                    // about Y by ±0.01 rad, which is about ±0.57 degrees.
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                case 4:
                    canPet = true;

                    KemoRenderTypes.setRotateAngle(this.body2, 0.091106184F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.2268928F, 0.4886922F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL2, 0.13665928F, 0.87266463F, 0.17453292F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.2268928F, -0.4886922F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armR2, 0.04363323F, -0.87266463F, -0.17453292F);
                    petR = petR * 0.3f;
                    body2.field_78796_g += petR;
                    head.field_78796_g -= petR;
                    break;
                case 5:
                    KemoRenderTypes.setRotateAngle(this.body2, -0.18203785F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, 0.68294734F, 0.2268928F, 0.2617994F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -0.091106184F, 2.0943952F, 1.6390387F);
                    KemoRenderTypes.setRotateAngle(this.armR, 0.4553564F, -0.2268928F, -0.2617994F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.3642502F, -2.0943952F, -1.6845918F);
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                case 6:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.body2, -0.05235988F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, 0.13613568F, -0.17453292F, -0.13613568F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.08726646F, 0.045378562F, -0.17453292F);
                    KemoRenderTypes.setRotateAngle(this.armR, 0.13613568F, 0.17453292F, 0.13613568F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -0.08726646F, -0.045378562F, 0.17453292F);
                    petR *= 0.2f;
                    body2.field_78796_g += petR;
                    head.field_78796_g -= petR;
                    isTailUp = true;
                    break;
                case 7:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.armL, -0.5009095F, -0.3642502F, 0.08726646F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -2.4586453F, 2.1399481F, -1.2747885F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.31869712F, 0.5009095F, -0.045553092F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.31869712F, -1.1383038F, -1.2747885F);
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                case 8:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.body2, 0.40142572F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.54105204F, 0.08726646F, 0.08726646F);
                    KemoRenderTypes.setRotateAngle(this.armL2, 0.0F, 1.4486233F, 0.17453292F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.54105204F, 0.08726646F, -0.08726646F);
                    KemoRenderTypes.setRotateAngle(this.armR2, 0.0F, -1.4486233F, -0.17453292F);
                    petR = petR * 0.2f;
                    body2.field_78796_g += petR;
                    head.field_78796_g -= petR;
                    break;
                case 9:
                    KemoRenderTypes.setRotateAngle(this.body2, -0.034906585F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, 0.4098033F, 0.0F, -0.18203785F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -3.0960395F, 1.3658947F, -1.6845918F);
                    KemoRenderTypes.setRotateAngle(this.armR, 0.3642502F, -0.3642502F, 0.045553092F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.22759093F, -1.6845918F, -1.6390387F);
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                case 10:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.head, 0.5f, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.body2, 0.1f, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -1.0925761F, -0.27401668F, 0.9948377F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -0.13665928F, 0.41015238F, 1.9577358F);
                    KemoRenderTypes.setRotateAngle(this.armR, -1.0925761F, 0.27227136F, -0.9948377F);
                    KemoRenderTypes.setRotateAngle(this.armR2, 0, -0.41015238F, -1.9896754F);
                    // The head yaw uses petR before it is scaled. With petR 0.2 the head gets
                    // -0.2, while body1 gets +0.03 and body2 -0.03 when not sitting. The hips and
                    // torso then counter-twist without turning the upper body as a whole.
                    head.field_78796_g -= petR;
                    if (!p_sit)
                    {
                        petR = petR * 0.15f;
                        body1.field_78796_g += petR;
                        body2.field_78796_g -= petR;
                    }
                    break;
                case 11:
                    KemoRenderTypes.setRotateAngle(this.head, 0.17453292F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.body1, -0.17453292F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.body2, 0.34906584F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.40840703F, 0.18151425F, 0.18151425F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -0.18151425F, 1.5934856F, 0.22759093F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.40840703F, -0.18151425F, -0.18151425F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.18151425F, -1.410226F, -0.045378562F);
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                case 12:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.body1, -0.08726646F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.body2, 0.17453292F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -1.134464F, -0.5934119F, 0.6806784F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -0.13665928F, 0.41015238F, 2.2340214F);
                    KemoRenderTypes.setRotateAngle(this.armR, -1.134464F, 0.5934119F, -0.6806784F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.045378562F, -0.41015238F, -2.2340214F);
                    head.field_78796_g -= petR;
                    if (!p_sit)
                    {
                        petR = petR * 0.15f;
                        body1.field_78796_g += petR;
                        body2.field_78796_g -= petR;
                    }
                    isTailUp = true;
                    break;
                case 13:
                    KemoRenderTypes.setRotateAngle(this.body1, 0.05235988F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.body2, -0.2617994F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, 0.18151425F, 0.090757124F, -0.4537856F);
                    KemoRenderTypes.setRotateAngle(this.armR, 0.18151425F, -0.090757124F, 0.4537856F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -0.2617994F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.27227136F, 0.0F, 0.0F);
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                case 14:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.body2, -0.017453292F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, 0.27227136F, -0.17453292F, -0.4553564F);
                    KemoRenderTypes.setRotateAngle(this.armL2, 2.268928F, 0.8651597F, -2.268928F);
                    KemoRenderTypes.setRotateAngle(this.armR, 0.27227136F, 0.13665928F, 0.5462881F);
                    KemoRenderTypes.setRotateAngle(this.armR2, 2.268928F, -0.82030475F, 2.268928F);
                    break;
                case 15:
                    KemoRenderTypes.setRotateAngle(this.body1, -0.09F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.body2, 0.5F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.56425023F, -0.4f, -0.4553564F);
                    KemoRenderTypes.setRotateAngle(this.armL2, 0.4553564F, 2.1399481F, 1.8668041F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.7740535F, 0.6f, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -2.6862361F, -1.0471976F, 1.3658947F);
                    // The lower legs bend 10 degrees only when standing. While sitting, the
                    // folded-leg angles set earlier are kept.
                    if (!p_sit)
                    {
                        KemoRenderTypes.setRotateAngle(this.legL2, 0.17453292F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(this.legR2, 0.17453292F, 0.0F, 0.0F);
                    }
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                case 16:
                    canPet = true;
                    KemoRenderTypes.setRotateAngle(this.body2, 0.034906585F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.5462881F, -0.31869712F, 0.13665928F);
                    KemoRenderTypes.setRotateAngle(this.armL2, -2.8684487F, 2.003289F, -1.548107F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.5462881F, -0.18203785F, -0.091106184F);
                    KemoRenderTypes.setRotateAngle(this.armR2, 0.27314404F, -1.0471976F, -1.2292354F);
                    isTailUp = true;
                    break;
                case 17:
                    KemoRenderTypes.setRotateAngle(this.body1, 0.10471976F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.body2, -0.5235988F, 0.0F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armL, -0.3642502F, -0.3642502F, -0.18203785F);
                    KemoRenderTypes.setRotateAngle(this.armL2, 1.4570009F, 2.1399481F, 1.8668041F);
                    KemoRenderTypes.setRotateAngle(this.armR, -0.7740535F, 0.22759093F, 0.0F);
                    KemoRenderTypes.setRotateAngle(this.armR2, -0.4098033F, -1.548107F, 0.13665928F);
                    if (!p_sit)
                    {
                        KemoRenderTypes.setRotateAngle(this.legL2, 0.17453292F, 0.0F, 0.0F);
                    }
                    this.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0, 1, 0);
                    break;
                default:
                    break;
            }
            if (canPet)
            {
                wk_sw_tail = false;

                // isTailUp adds 1.4 rad to whatever tail1's X angle already is, so the raise
                // stacks on the pose chosen above. The assignments that follow replace every
                // earlier tail yaw.
                if (isTailUp) this.tail1.field_78795_f += 1.4F;

                this.tail1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
                this.tail2.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
                this.tail3.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.5f;
                this.tail4.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.5f;
                this.tail5.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
                this.tail6.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
                this.tail7.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.5f;
                this.tail8.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.5f;
                this.tail9.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.5f;
                this.tail10.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.5f;
                this.tail11.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.5f;
                this.tail12.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.5f;
            }
        }
        if (wk_sw_tail)
        {
            // This layer runs with limbSwing, not time, so the tail only sways while the mob is
            // walking. For example, a limbSwingAmount of 0.5 lifts tail1 by 0.5 rad, and every
            // other segment moves by at most ±0.05.
            tempSet1 = limbSwingAmount * 0.1f;
            this.tail1.field_78795_f += 10 * tempSet1;
            this.tail2.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail3.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail4.field_78795_f += MathHelper.func_76134_b(limbSwing * 0.067F) * tempSet1;
            this.tail5.field_78795_f += MathHelper.func_76134_b(limbSwing * 0.067F) * tempSet1;
            this.tail6.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail7.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail8.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail9.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail10.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail11.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
            this.tail12.field_78795_f += MathHelper.func_76126_a(limbSwing * 0.067F) * tempSet1;
        }
        if (this.field_217112_c > 0.0F)
        {
            HandSide handside = getMainHand(p_225597_2_);
            // getArmForHandSide also zeroes the forearm of that arm, which wipes the forearm pose set above
            // while the arm swings.
            ModelRenderer modelrenderer = this.getArmForHandSide(handside);
            // body2's yaw is assigned here, which replaces any pet sway. With field_217112_c at
            // 0.0625, the square root is 0.25 and sin(0.25*2π) gives the full 0.2 rad. At 0.25 the
            // sine reaches π and the yaw is back to 0.
            this.body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(this.field_217112_c) * ((float) Math.PI * 2F)) * 0.2F;

            if (handside == HandSide.LEFT) {
                this.body2.field_78796_g *= -1.0F;
            }

            // The head takes the opposite of the torso twist, so it keeps facing the same way
            // during the swing. This works in the same way as the petting cases.
            this.head.field_78796_g -= this.body2.field_78796_g;

            // f2 = 1-(1-p)² eases the swing in. At p = 0.5, f2 is 0.75 and f = sin(0.75π) ≈ 0.707,
            // so the arm loses about 0.85 rad from f*1.2. With a head pitch of 0 it loses another
            // 0.42 from f1.
            float f2 = 1.0F - this.field_217112_c;
            f2 = f2 * f2;
            f2 = 1.0F - f2;
            float f = MathHelper.func_76126_a(f2 * (float) Math.PI);
            float f1 = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -(this.head.field_78795_f - 0.7F) * 0.6F;
            // A downward head pitch (positive) is added at 40%, and an upward one in full. The
            // arm's own angle is then reduced by the swing terms, so the swing builds on whatever
            // pose the layers above gave that arm.
            modelrenderer.field_78795_f = (this.head.field_78795_f > 0.f ? this.head.field_78795_f * 0.4f : this.head.field_78795_f) + (float) (modelrenderer.field_78795_f - (f * 1.2D + (double) f1));
            modelrenderer.field_78796_g += this.body2.field_78796_g * 2.0F;
            modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -0.6F;
        }
    }

    /**
     * Every angle here is assigned, not added, so setIdleTail discards any tail pose set before
     * it. Summed X bends are -1.2 + 0.45 + 0.36 + 0.15 + 0.1 = -0.14 rad from tail1 to the tip.
     * Yaw sways over about 94 ticks.
     */
    private void setIdleTail(float ageInTicks)
    {
        this.tail1.field_78795_f = -0.6f;
        this.tail2.field_78795_f = -0.6f;
        this.tail3.field_78795_f = 0.09f;
        this.tail4.field_78795_f = 0.09f;
        this.tail5.field_78795_f = 0.09f;
        this.tail6.field_78795_f = 0.09f;
        this.tail7.field_78795_f = 0.09f;
        this.tail8.field_78795_f = 0.18f;
        this.tail9.field_78795_f = 0.18f;
        this.tail10.field_78795_f = 0.15f;
        this.tail11.field_78795_f = 0.05f;
        this.tail12.field_78795_f = 0.05f;
        this.tail1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05f;
        this.tail2.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05f;
        this.tail3.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.2f;
        this.tail4.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.2f;
        this.tail5.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05f;
        this.tail6.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05f;
        this.tail7.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
        this.tail8.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
        this.tail9.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
        this.tail10.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
        this.tail11.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
        this.tail12.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
    }

    private void setDanceArms(float ageInTicks)
    {
        // Both forearms are set to a fixed raised pose. The upper arms are then assigned -0.4
        // pitch and ±0.2 Z, so setDanceArms replaces any arm pose set before it.
        KemoRenderTypes.setRotateAngle(this.armL2, -1.4F, -0.34906584F, 0.08726646F);
        KemoRenderTypes.setRotateAngle(this.armR2, -1.4F, 0.34906584F, -0.08726646F);
        float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.3f) * 0.06f;
        this.armR.field_78795_f = -0.4F;
        this.armL.field_78795_f = -0.4F;
        this.armR.field_78808_h = 0.2f;
        this.armL.field_78808_h = -0.2f;
        // Each 40-tick cycle has two short windows, 0 to 5 for the right arm and 20 to 25 for the
        // left. A negative ageInTicks gives a negative remainder, which falls in neither window.
        ageInTicks = ageInTicks % 40;
        if (ageInTicks >= 0 && ageInTicks <= 5)
        {
            // This is a triangle that rises to 0.5 at tick 3. At tick 4, 4/3 = 1.33 folds to 0.67,
            // which times 0.5 is 0.33. At tick 5 it is 0.17, and just after tick 5 it drops to 0.
            tempSet1 = ageInTicks / 3F;
            if (tempSet1 > 1) tempSet1 -= (tempSet1 - 1) * 2;
            tempSet1 *= 0.5f;
        }
        else
        {
            tempSet1 = 0;
        }
        // The right forearm yaws by the full amount. The left forearm takes a ninth of it and the
        // right upper arm's Z angle a seventh, so at the peak of 0.5 those two get about 0.056 and
        // 0.071.
        this.armR2.field_78796_g -= tempSet1;
        this.armL2.field_78796_g += -tempSet1 / 9.f;
        this.armR.field_78808_h += tempSet1 / 7.f;
        if (ageInTicks >= 20 && ageInTicks <= 25)
        {
            // ageInTicks % 20 maps ticks 20 to 25 onto 0 to 5, so the left-arm window traces the
            // same triangle. The right and left roles are swapped, and the signs are flipped so
            // that the motion mirrors.
            tempSet1 = ageInTicks % 20 / 3F;
            if (tempSet1 > 1) tempSet1 -= (tempSet1 - 1) * 2;
            tempSet1 *= 0.5f;
        }
        else
        {
            tempSet1 = 0;
        }
        this.armR2.field_78796_g -= -tempSet1 / 9.f;
        this.armL2.field_78796_g += tempSet1;
        this.armL.field_78808_h -= tempSet1 / 7.f;
    }

    /**
     * Any side other than LEFT, including null, returns armR. The forearm on that side has all
     * three angles zeroed before the upper arm is returned, so callers get a straight forearm
     * whether or not they go on to swing it.
     */
    public ModelRenderer getArmForHandSide(HandSide side)
    {
        if (side != HandSide.LEFT)
        {
            this.armR2.field_78795_f = 0;
            this.armR2.field_78796_g = 0;
            this.armR2.field_78808_h = 0;
            return this.armR;
        }
        else
        {
            this.armL2.field_78795_f = 0;
            this.armL2.field_78796_g = 0;
            this.armL2.field_78808_h = 0;
            return this.armL;
        }
    }
}
