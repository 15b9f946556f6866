/*
 * Builds and poses a blocky raccoon body for rendering. init creates every box part once into
 * static fields, links them into a single tree under root and records anchor values, and later
 * instances skip the build and reuse those same parts. On each frame setupPose first zeroes the
 * limb rotations left from the previous frame. It then picks one branch from the entity's state
 * (skill, swimming, sleeping on a bed, owner request, begging, idle, sitting), lays petting poses
 * over it, and adds tail sway, idle arm sway, the arm swing and neck spike motion. func_225598_a_
 * draws the posed tree from root, and the hand, head, animation and effect methods work from the
 * same posed parts.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

/**
 * Fills the inherited anchor fields bodyPart, legHeight and bodyTopHeight, and overrides the
 * render, pose, item-placement, animation and effect methods of AnimatedEntityModel. All of its
 * parts are static, so every instance draws and poses one shared set of boxes.
 */
public final class RaccoonModel extends AnimatedEntityModel {
    // parts
    private static ModelRenderer root, rootPivot;
    /**
     * Every part is static, so one part tree serves all RaccoonModel instances. Whatever rotations
     * setupPose writes for one raccoon stay in these parts until the next setupPose call
     * overwrites them, which is why setupPose zeroes the limbs before posing.
     */
    private static ModelRenderer body1, body2, hips, tail1, legR, legL, chestCollar;
    private static ModelRenderer armR, armL, neck, head, head2, head3, head4, head5, armRWrist, armR2, armLWrist, armL2;
    private static ModelRenderer neckPivot, neckSpikeR1, neckSpikeR2, neckSpikeL1, neckSpikeL2, neckSpikeMid;
    private static ModelRenderer headDetails, tuftR1, frontFringe, tuftR2, tuftR3, tuftR4, tuftL1, tuftL2, tuftL3, foreheadMid, tuftL4, tuftL5, tuftR5, tuftL6, tuftL7, tuftL8, tuftR6, tuftR7, tuftR8, backFringe, fringeL, fringeR, foreheadR, foreheadL, brow;
    private static ModelRenderer earL1, earR1, earL2, earL3, earL4, earL5, earR2, earR3, earR4, earR5;
    private static ModelRenderer hipsBand, tail2, tail3, tail4, tail5, tail6, legR2, legL2;
    
    // head variants; only the one matching the current face index is shown
    private static final List<ModelRenderer> faces = new ArrayList<>();

    /**
     * Sets the texture size before init runs. A ModelRenderer built against this model takes the
     * model's texture size when it is constructed, so moving these assignments below init would
     * give the boxes the wrong texture scale.
     */
    public RaccoonModel() {
        // The texture is 64 wide and 109 tall. An 8x8x8 head box needs a 32 by 16 texel region.
        // head4, starting at u 32, ends at 32 + 32 = 64, and head5, starting at v 93, ends at 93 +
        // 16 = 109, which are exactly the right and bottom edges.
        field_78090_t = 64;
        field_78089_u = 109;
        // init is called from every constructor, but it builds parts only on its first run.
        init();
    }

    public void init() {
        // root is the first part assigned, so a non-null root means the whole tree and the faces
        // list already exist. A second instance returns here and shares them.
        if (root != null) {
            return;
        }
        root = new BoxModelRenderer(this, 0, 0);
        // root's rotation point is 8 units down. rootPivot sits at zero inside it, and body1 sits
        // 8 further down inside rootPivot, which puts body1's point 16 units below the model
        // origin.
        root.func_78793_a(0.0F, 8.0F, 0.0F);
        // root and rootPivot never get a box, so their 0 by 0 texture size is never sampled. They
        // exist only to carry transforms down to body1.
        root.func_78787_b(0, 0);
        rootPivot = new BoxModelRenderer(this, 0, 0);
        rootPivot.func_78793_a(0.0F, 0.0F, 0.0F);
        rootPivot.func_78787_b(0, 0);

        head = new BoxModelRenderer(this, 0, 0);
        // head has no box of its own. It is the joint that netHeadYaw, headPitch and the tilt
        // rotate, and each face below it follows those rotations.
        head.func_78793_a(0.0F, -7.0F, 0.0F);

        head2 = new BoxModelRenderer(this, 0, 0);
        head2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans -4 to 4 in x and z and -8 to 0 in y, so it sits on top of head's rotation
        // point and turns about its base. The other three faces use the same box and differ only
        // in their texture origin.
        head2.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        head3 = new BoxModelRenderer(this, 0, 77);
        head3.func_78793_a(0.0F, 0.0F, 0.0F);
        head3.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        head4 = new BoxModelRenderer(this, 32, 77);
        head4.func_78793_a(0.0F, 0.0F, 0.0F);
        head4.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        head5 = new BoxModelRenderer(this, 0, 93);
        head5.func_78793_a(0.0F, 0.0F, 0.0F);
        head5.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        // The order of faces matters: a list index is compared with the face index in setupPose, so
        // head2 is index 0 and head5 is index 3.
        faces.clear();
        // A face's position in this list is the value getCurrentFaceIndex must return for that
        // face to be shown.
        faces.add(head2);
        faces.add(head3);
        faces.add(head4);
        faces.add(head5);
        // All four faces stay attached to head at all times. Whether each one is drawn depends
        // only on the visibility flag that setupPose sets, not on whether it is in the tree.
        head.func_78792_a(head2);
        head.func_78792_a(head3);
        head.func_78792_a(head4);
        head.func_78792_a(head5);

        // Each tail segment's rotation point sits 2 units along z from its parent. tail1 starts at
        // z 3 inside body1, so the chain reaches z 3, 5, 7, 9, 11 and 13, and rotating any segment
        // bends every segment after it.
        tail6 = new BoxModelRenderer(this, 12, 72);
        tail6.func_78793_a(0.0F, 0.0F, 2.0F);
        tail6.func_228301_a_(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 1.0F, 0.0F);
        frontFringe = new BoxModelRenderer(this, 30, 44);
        frontFringe.func_78793_a(0.0F, -6.0F, 4.0F);
        frontFringe.func_228301_a_(-5.0F, 0.0F, 0.0F, 10.0F, 7.0F, 1.0F, 0.0F);
        // setRotateAngle sets the x, y and z rotations in one call. 0.06981317 rad is 4 degrees,
        // the slight tilt used on most fringe and tuft pieces.
        KemoRenderTypes.setRotateAngle(frontFringe, 0.06981317F, 0.0F, 0.0F);
        tuftR1 = new BoxModelRenderer(this, 0, 37);
        tuftR1.func_78793_a(4.0F, -6.0F, 0.0F);
        // The box is offset 6.5 units down from the rotation point, so the large three-axis
        // rotation on the next line swings this 1x1x1 tuft a long way from its pivot.
        tuftR1.func_228301_a_(1.1F, 6.5F, -4.1F, 1.0F, 1.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR1, -2.311555F, 0.9067919F, -3.0849326F);
        tuftR2 = new BoxModelRenderer(this, 30, 44);
        tuftR2.func_78793_a(4.0F, -6.0F, 0.0F);
        tuftR2.func_228301_a_(0.0F, 0.0F, -4.0F, 1.0F, 4.0F, 8.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR2, 0.0F, 0.0F, -0.06981317F);
        // The forearm's rotation point is 6 units below armR, which is the height of armR's box,
        // so the forearm hinges at the end of the upper arm. An x of -1.5 centres it under armR's
        // box, which spans -3 to 0.
        armR2 = new BoxModelRenderer(this, 42, 23);
        armR2.func_78793_a(-1.5F, 6.0F, 0.0F);
        armR2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
        // The box runs from y -6 to 0, so the chest rises above body1's rotation point. body1's
        // own box runs from 0 to 4 below that point.
        body2 = new BoxModelRenderer(this, 16, 16);
        body2.func_78793_a(0.0F, 0.0F, 0.0F);
        body2.func_228301_a_(-3.0F, -6.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F);
        tuftL8 = new BoxModelRenderer(this, 30, 44);
        tuftL8.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL8.func_228301_a_(1.5F, 5.0F, 1.0F, 1.0F, 2.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL8, 0.0F, 0.0F, 0.82030475F);
        // body1 is the part every other body part hangs from through body2, the legs, the hips and
        // the tail. It is also the part given to takePivotFrom, renderWithBodyPivot and
        // initAnchors.
        body1 = new BoxModelRenderer(this, 16, 26);
        body1.func_78793_a(0.0F, 8.0F, 0.0F);
        body1.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 5.0F, 0.0F);
        headDetails = new BoxModelRenderer(this, 0, 0);
        headDetails.func_78793_a(0.0F, -1.0F, 0.0F);
        // A box of zero size adds no visible faces. headDetails sits 1 unit above head's point as
        // a grouping joint, so every tuft, fringe, brow and ear attached to it moves with the
        // head.
        headDetails.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        tuftL1 = new BoxModelRenderer(this, 0, 37);
        tuftL1.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL1.func_228301_a_(-1.25F, 0.5F, -4.1F, 2.0F, 7.0F, 2.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL1, 0.0F, 0.0F, 0.06981317F);
        tail4 = new BoxModelRenderer(this, 0, 72);
        tail4.func_78793_a(0.0F, 0.0F, 2.0F);
        tail4.func_228301_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 2.0F, 0.0F);
        tail5 = new BoxModelRenderer(this, 0, 72);
        tail5.func_78793_a(0.0F, 0.0F, 2.0F);
        tail5.func_228301_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 2.0F, 0.0F);
        // The upper leg is 6 tall and hangs from body1 2.5 units right of centre. legR2 attaches 6
        // units down, at the end of this box, and continues for another 6.
        legR = new BoxModelRenderer(this, 0, 16);
        legR.func_78793_a(-2.5F, 4.0F, 0.0F);
        legR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
        earR3 = new BoxModelRenderer(this, 21, 73);
        earR3.func_78793_a(0.0F, 0.0F, 0.0F);
        earR3.func_228301_a_(-1.0F, -4.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
        tuftL2 = new BoxModelRenderer(this, 0, 37);
        tuftL2.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL2.func_228301_a_(-2.1F, 6.5F, -4.1F, 1.0F, 1.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL2, -2.311555F, -0.9067919F, 3.0849326F);
        tuftL3 = new BoxModelRenderer(this, 30, 44);
        tuftL3.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL3.func_228301_a_(-1.5F, 1.0F, -2.0F, 1.0F, 3.0F, 3.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL3, 0.0F, 0.0F, 0.06981317F);
        foreheadMid = new BoxModelRenderer(this, 16, 44);
        foreheadMid.func_78793_a(0.0F, -6.0F, -4.0F);
        foreheadMid.func_228301_a_(-1.0F, 2.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F);
        earL2 = new BoxModelRenderer(this, 21, 71);
        earL2.func_78793_a(0.0F, 0.0F, 0.0F);
        earL2.func_228301_a_(-2.0F, -3.0F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F);
        legL2 = new BoxModelRenderer(this, 0, 26);
        legL2.func_78793_a(0.0F, 6.0F, 0.0F);
        legL2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
        // These overridden parts swap the vertex builder through KemoRenderTypes.swapVertexBuilder both before and
        // after drawing themselves. The toggle calls come in a set order, false and then true, and
        // that order has to stay the same.
        neckSpikeR1 = new BoxModelRenderer(this, 32, 15) {
            @Override
            public void func_228309_a_(final MatrixStack ms, IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                // Because the parameter was reassigned just above, super draws into the builder
                // returned by the first swap. The caller's own reference is not changed by that
                // assignment.
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                // Face culling is left turned on when this method returns.
                CommonUtil.setCullEnabled(true);
            }
        };
        neckSpikeR1.func_78793_a(0.0F, 2.5F, -2.0F);
        // A depth of zero makes this spike a flat 1 by 3 sheet instead of a solid box. neckSpikeL1
        // is built the same way.
        neckSpikeR1.func_228301_a_(0.0F, 0.0F, -0.8F, 1.0F, 3.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(neckSpikeR1, -0.2617994F, 0.0F, -0.27925268F);
        foreheadR = new BoxModelRenderer(this, 22, 44);
        foreheadR.func_78793_a(0.0F, -6.0F, -4.0F);
        foreheadR.func_228301_a_(-4.0F, 2.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
        hips = new BoxModelRenderer(this, 0, 48) {
            @Override
            public void func_228309_a_(final MatrixStack ms, IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        // hips hangs 1 unit below body1's point with a 9x2x6 box. hipsBand, attached at hips' own
        // point, is 11x2x8 and starts 1 unit lower. It therefore reaches one unit past hips on
        // each side in x and z.
        hips.func_78793_a(0.0F, 1.0F, 0.0F);
        hips.func_228301_a_(-4.5F, 0.0F, -2.5F, 9.0F, 2.0F, 6.0F, 0.0F);
        backFringe = new BoxModelRenderer(this, 30, 44);
        backFringe.func_78793_a(0.0F, -6.0F, 4.0F);
        backFringe.func_228301_a_(-1.0F, 1.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F);
        chestCollar = new BoxModelRenderer(this, 32, 0);
        // 0.9599311 rad is 55 degrees, so the collar box is tipped well forward on the chest.
        chestCollar.func_78793_a(0.0F, -3.7F, -1.25F);
        chestCollar.func_228301_a_(-3.0F, -1.5F, -1.5F, 6.0F, 3.0F, 3.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(chestCollar, 0.9599311F, 0.0F, 0.0F);
        tuftR3 = new BoxModelRenderer(this, 30, 44);
        tuftR3.func_78793_a(4.0F, -6.0F, 0.0F);
        tuftR3.func_228301_a_(-2.5F, 5.0F, 1.0F, 1.0F, 2.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR3, 0.0F, 0.0F, -0.82030475F);
        neckSpikeL2 = new BoxModelRenderer(this, 32, 15);
        // The mirror flag is read when the box is added, so it has to be set before the next
        // line's call. Only this spike is mirrored.
        neckSpikeL2.field_78809_i = true;
        neckSpikeL2.func_78793_a(0.0F, 2.5F, -2.0F);
        neckSpikeL2.func_228301_a_(0.5F, -1.0F, -0.75F, 2.0F, 2.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(neckSpikeL2, -0.10471976F, 0.0F, 0.08726646F);
        tuftL4 = new BoxModelRenderer(this, 30, 44);
        tuftL4.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL4.func_228301_a_(-0.5F, 4.0F, -3.0F, 1.0F, 2.0F, 3.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL4, 0.0F, 0.0F, 0.13962634F);
        earR2 = new BoxModelRenderer(this, 21, 71);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);
        earR2.func_228301_a_(-2.0F, -3.0F, -1.0F, 4.0F, 1.0F, 1.0F, 0.0F);
        tuftL5 = new BoxModelRenderer(this, 30, 44);
        tuftL5.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL5.func_228301_a_(-0.95F, 0.0F, -4.0F, 1.0F, 4.0F, 8.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL5, 0.0F, 0.0F, 0.06981317F);
        tail3 = new BoxModelRenderer(this, 0, 72);
        tail3.func_78793_a(0.0F, 0.0F, 2.0F);
        tail3.func_228301_a_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 2.0F, 0.0F);
        earL4 = new BoxModelRenderer(this, 30, 44);
        earL4.func_78793_a(0.0F, 0.0F, 0.0F);
        earL4.func_228301_a_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, 0.0F);
        tail2 = new BoxModelRenderer(this, 9, 66);
        tail2.func_78793_a(0.0F, 0.0F, 2.0F);
        tail2.func_228301_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F, 0.0F);
        // The 5x1x5 neck sits 6 units up in body2, right at the top of the chest box. neckPivot
        // and its five spikes hang from it.
        neck = new BoxModelRenderer(this, 16, 35);
        neck.func_78793_a(0.0F, -6.0F, 0.0F);
        neck.func_228301_a_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
        neckSpikeR2 = new BoxModelRenderer(this, 32, 15);
        neckSpikeR2.func_78793_a(0.0F, 2.5F, -2.0F);
        neckSpikeR2.func_228301_a_(-2.5F, -1.0F, -0.75F, 2.0F, 2.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(neckSpikeR2, -0.10471976F, 0.0F, -0.08726646F);
        tail1 = new BoxModelRenderer(this, 0, 66);
        // body1's box spans z -2 to 3, so a z of 3 puts the tail root on the back face of body1, 1
        // unit below its rotation point.
        tail1.func_78793_a(0.0F, 1.0F, 3.0F);
        tail1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
        fringeL = new BoxModelRenderer(this, 30, 44);
        fringeL.func_78793_a(0.0F, -6.0F, 4.0F);
        fringeL.func_228301_a_(2.0F, 1.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(fringeL, 0.06981317F, 0.0F, -0.06981317F);
        tuftR4 = new BoxModelRenderer(this, 0, 37);
        tuftR4.func_78793_a(4.0F, -6.0F, 0.0F);
        tuftR4.func_228301_a_(-0.7F, 0.5F, -4.1F, 2.0F, 7.0F, 2.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR4, 0.0F, 0.0F, -0.06981317F);
        earR1 = new BoxModelRenderer(this, 21, 67);
        // The ears hang from headDetails 3 units to each side of centre. Their roll of 0.34906584
        // rad, which is 20 degrees, splays them outward in opposite directions.
        earR1.func_78793_a(-3.0F, -6.0F, 1.0F);
        earR1.func_228301_a_(-2.5F, -2.0F, -1.0F, 5.0F, 3.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, -0.34906584F);
        foreheadL = new BoxModelRenderer(this, 22, 44);
        foreheadL.func_78793_a(0.0F, -6.0F, -4.0F);
        foreheadL.func_228301_a_(2.0F, 2.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
        legL = new BoxModelRenderer(this, 0, 16);
        legL.func_78793_a(2.5F, 4.0F, 0.0F);
        legL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
        armR = new BoxModelRenderer(this, 42, 14);
        // armR's rotation point is at x -3, y -6 in body2, the top right corner of the chest box.
        // The arm box extends from there to x -3 to 0, so the shoulder hinges at the chest edge.
        armR.func_78793_a(-3.0F, -6.0F, 0.0F);
        armR.func_228301_a_(-3.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
        neckSpikeMid = new BoxModelRenderer(this, 32, 15);
        neckSpikeMid.func_78793_a(0.0F, 2.5F, -2.0F);
        neckSpikeMid.func_228301_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(neckSpikeMid, -0.10471976F, 0.0F, 0.0F);
        armRWrist = new BoxModelRenderer(this, 32, 7);
        armRWrist.func_78793_a(0.0F, 0.0F, 0.0F);
        // The wrist band spans x -3.5 to 0.5 and z -2 to 2, half a unit past the 3 by 3 arm box on
        // every side, so it wraps the arm like a cuff.
        armRWrist.func_228301_a_(-3.5F, -0.2F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F);
        legR2 = new BoxModelRenderer(this, 0, 26);
        legR2.func_78793_a(0.0F, 6.0F, 0.0F);
        legR2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
        earL1 = new BoxModelRenderer(this, 21, 67);
        earL1.func_78793_a(3.0F, -6.0F, 1.0F);
        earL1.func_228301_a_(-2.5F, -2.0F, -1.0F, 5.0F, 3.0F, 1.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, 0.34906584F);
        neckPivot = new BoxModelRenderer(this, 0, 0);
        // Like headDetails, this is a zero-size joint. It places the spikes 2 units above the neck
        // and lets them be rotated together as a group.
        neckPivot.func_78793_a(0.0F, -2.0F, 0.0F);
        neckPivot.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        tuftR5 = new BoxModelRenderer(this, 30, 44);
        tuftR5.func_78793_a(4.0F, -6.0F, 0.0F);
        tuftR5.func_228301_a_(0.5F, 7.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR5, 0.0F, 0.0F, -0.13962634F);
        tuftL7 = new BoxModelRenderer(this, 30, 44);
        tuftL7.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL7.func_228301_a_(-1.5F, 7.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL7, 0.0F, 0.0F, 0.13962634F);
        hipsBand = new BoxModelRenderer(this, 0, 56){
            @Override
            public void func_228309_a_(final MatrixStack ms, IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        hipsBand.func_78793_a(0.0F, 0.0F, 0.0F);
        // The band box starts 1 unit below hips' point. Together with the hips override, it draws
        // through the same swapped-builder sequence.
        hipsBand.func_228301_a_(-5.5F, 1.0F, -3.5F, 11.0F, 2.0F, 8.0F, 0.0F);
        tuftR6 = new BoxModelRenderer(this, 30, 44);
        tuftR6.func_78793_a(4.0F, -6.0F, 0.0F);
        tuftR6.func_228301_a_(-0.5F, 4.0F, -3.0F, 1.0F, 2.0F, 3.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR6, 0.0F, 0.0F, -0.06981317F);
        tuftL6 = new BoxModelRenderer(this, 30, 44);
        tuftL6.func_78793_a(-4.0F, -6.0F, 0.0F);
        tuftL6.func_228301_a_(-2.0F, 1.0F, 1.0F, 2.0F, 6.0F, 3.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftL6, 0.0F, 0.0F, 0.13962634F);
        earR4 = new BoxModelRenderer(this, 30, 44);
        earR4.func_78793_a(0.0F, 0.0F, 0.0F);
        earR4.func_228301_a_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, 0.0F);
        armLWrist = new BoxModelRenderer(this, 32, 7);
        armLWrist.func_78793_a(0.0F, 0.0F, 0.0F);
        // armLWrist mirrors armRWrist around the arm. Its x range of -0.5 to 3.5 overhangs armL's
        // 0 to 3 box by half a unit on each side.
        armLWrist.func_228301_a_(-0.5F, -0.2F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F);
        earL5 = new BoxModelRenderer(this, 30, 44);
        earL5.func_78793_a(0.0F, 0.0F, 0.0F);
        earL5.func_228301_a_(-1.5F, -2.0F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        neckSpikeL1 = new BoxModelRenderer(this, 32, 15){
            @Override
            public void func_228309_a_(final MatrixStack ms, IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
                CommonUtil.setCullEnabled(false);
                ivb = KemoRenderTypes.swapVertexBuilder(ivb);
                CommonUtil.setCullEnabled(true);
            }
        };
        neckSpikeL1.func_78793_a(0.0F, 2.5F, -2.0F);
        neckSpikeL1.func_228301_a_(-1.0F, 0.0F, -0.75F, 1.0F, 3.0F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(neckSpikeL1, -0.2617994F, 0.0F, 0.27925268F);
        armL2 = new BoxModelRenderer(this, 42, 32);
        // The forearm hangs from armL at x 1.5, the centre of armL's 0 to 3 box, and at the arm's
        // full length of 6.
        armL2.func_78793_a(1.5F, 6.0F, 0.0F);
        armL2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
        tuftR8 = new BoxModelRenderer(this, 30, 44);
        tuftR8.func_78793_a(4.0F, -6.0F, 0.0F);
        tuftR8.func_228301_a_(0.0F, 1.0F, 1.0F, 2.0F, 6.0F, 3.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR8, 0.0F, 0.0F, -0.13962634F);
        tuftR7 = new BoxModelRenderer(this, 30, 44);
        tuftR7.func_78793_a(4.0F, -6.0F, 0.0F);
        tuftR7.func_228301_a_(0.5F, 1.0F, -2.0F, 1.0F, 3.0F, 3.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(tuftR7, 0.0F, 0.0F, -0.06981317F);
        earR5 = new BoxModelRenderer(this, 30, 44);
        earR5.func_78793_a(0.0F, 0.0F, 0.0F);
        earR5.func_228301_a_(-1.5F, -2.0F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F);
        armL = new BoxModelRenderer(this, 42, 14);
        armL.func_78793_a(3.0F, -6.0F, 0.0F);
        // armL's box runs from x 0 to 3, the opposite direction to armR's -3 to 0, so both arms
        // extend outward from a rotation point at the chest edge.
        armL.func_228301_a_(0.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
        fringeR = new BoxModelRenderer(this, 30, 44);
        fringeR.func_78793_a(0.0F, -6.0F, 4.0F);
        fringeR.func_228301_a_(-4.0F, 1.0F, 0.0F, 2.0F, 7.0F, 2.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(fringeR, 0.06981317F, 0.0F, 0.06981317F);
        brow = new BoxModelRenderer(this, 16, 41);
        brow.func_78793_a(0.0F, -6.0F, -4.0F);
        brow.func_228301_a_(-4.0F, 0.0F, -1.0F, 8.0F, 2.0F, 1.0F, 0.0F);
        earL3 = new BoxModelRenderer(this, 21, 73);
        earL3.func_78793_a(0.0F, 0.0F, 0.0F);
        earL3.func_228301_a_(-1.0F, -4.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);

        // Each child's rotation point is read in its parent's frame, so the order of these calls
        // only changes the order in which siblings of one parent are drawn, not where they sit.
        tail5.func_78792_a(tail6);
        headDetails.func_78792_a(frontFringe);
        headDetails.func_78792_a(tuftR1);
        headDetails.func_78792_a(tuftR2);
        armR.func_78792_a(armR2);
        body1.func_78792_a(body2);
        headDetails.func_78792_a(tuftL8);
        // headDetails joins head before most of its own children are added. That still works
        // because children are added to the same part object afterwards.
        head.func_78792_a(headDetails);
        headDetails.func_78792_a(tuftL1);
        tail3.func_78792_a(tail4);
        tail4.func_78792_a(tail5);
        body1.func_78792_a(legR);
        earR1.func_78792_a(earR3);
        headDetails.func_78792_a(tuftL2);
        headDetails.func_78792_a(tuftL3);
        headDetails.func_78792_a(foreheadMid);
        earL1.func_78792_a(earL2);
        legL.func_78792_a(legL2);
        // All five spikes attach to neckPivot, so a rotation on neckPivot moves them as one group
        // while setupPose still sways R1 and L1 on their own.
        neckPivot.func_78792_a(neckSpikeR1);
        headDetails.func_78792_a(foreheadR);
        body1.func_78792_a(hips);
        headDetails.func_78792_a(backFringe);
        body2.func_78792_a(chestCollar);
        headDetails.func_78792_a(tuftR3);
        neckPivot.func_78792_a(neckSpikeL2);
        headDetails.func_78792_a(tuftL4);
        earR1.func_78792_a(earR2);
        headDetails.func_78792_a(tuftL5);
        tail2.func_78792_a(tail3);
        earL1.func_78792_a(earL4);
        tail1.func_78792_a(tail2);
        body2.func_78792_a(neck);
        neckPivot.func_78792_a(neckSpikeR2);
        body1.func_78792_a(tail1);
        headDetails.func_78792_a(fringeL);
        headDetails.func_78792_a(tuftR4);
        headDetails.func_78792_a(earR1);
        headDetails.func_78792_a(foreheadL);
        body1.func_78792_a(legL);
        body2.func_78792_a(armR);
        neckPivot.func_78792_a(neckSpikeMid);
        armR.func_78792_a(armRWrist);
        legR.func_78792_a(legR2);
        headDetails.func_78792_a(earL1);
        neck.func_78792_a(neckPivot);
        headDetails.func_78792_a(tuftR5);
        headDetails.func_78792_a(tuftL7);
        hips.func_78792_a(hipsBand);
        // head hangs from body2, not from neck. body2's twist during a swing or while being petted
        // therefore carries the head, and setupPose counters it by changing head's yaw.
        body2.func_78792_a(head);
        headDetails.func_78792_a(tuftR6);
        headDetails.func_78792_a(tuftL6);
        earR1.func_78792_a(earR4);
        armL.func_78792_a(armLWrist);
        earL1.func_78792_a(earL5);
        neckPivot.func_78792_a(neckSpikeL1);
        armL.func_78792_a(armL2);
        headDetails.func_78792_a(tuftR8);
        headDetails.func_78792_a(tuftR7);
        earR1.func_78792_a(earR5);
        body2.func_78792_a(armL);
        headDetails.func_78792_a(fringeR);
        headDetails.func_78792_a(brow);
        earL1.func_78792_a(earL3);
        // These two links are the only path from root to the body. Without them, drawing from root
        // would not reach body1 or anything attached to it.
        root.func_78792_a(rootPivot);
        rootPivot.func_78792_a(body1);
        // initAnchors runs only on the first build, since later instances return early from init.
        initAnchors();
    }

    /**
     * body1 is stored as the anchor part. The second value adds legL, legL2 and body1 through
     * getBoxHeight, so changing any of those three parts changes it.
     */
    private void initAnchors() {
        // This is the same part that setupPose passes to takePivotFrom and that func_225598_a_
        // passes to renderWithBodyPivot.
        bodyPart = body1;

        // legHeight reads only the upper leg legL, while bodyTopHeight on the next line also
        // includes legL2 and body1.
        legHeight = AnimatedEntityModel.getBoxHeight(legL);
        bodyTopHeight = AnimatedEntityModel.getBoxHeight(legL) + AnimatedEntityModel.getBoxHeight(legL2) + AnimatedEntityModel.getBoxHeight(body1);
    }

    @Override
    public void func_225598_a_(final MatrixStack ms, final IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {
        // Drawing starts at root, so the root and rootPivot transforms and the pivot taken from
        // body1 apply before any box is drawn.
        renderWithBodyPivot(body1, root, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }

    @Override
    public void setupPose(final MatrixStack ms, final Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only entities of type RaccoonEntity for which k1_6699 is true get posed. Any other entity
        // keeps whatever pose the shared static parts already hold.
        if (!(entity instanceof RaccoonEntity)) {
            return;
        }
        final RaccoonEntity friends = (RaccoonEntity) entity;
        if (!friends.k1_6699()) {
            return;
        }
        // ageInTicksOffset is taken from the entity's tick count only while it is below zero.
        // After that first capture, the same offset is added to every later ageInTicks.
        if (ageInTicksOffset < 0) {
            ageInTicksOffset = friends.field_70173_aa;
        }
        // Adding the offset shifts the phase of every sine and cosine below that is driven by
        // ageInTicks, such as the tail sway, breathing and ear twitch, without changing their
        // speed.
        ageInTicks += ageInTicksOffset;
        // wk_sw_tail adds the walking tail sway at the end, and setIdleArm adds the slow outward
        // arm drift. Branches set these flags, and the petting cases can clear wk_sw_tail again.
        boolean wk_sw_tail = false;
        boolean setIdleArm = false;
        resetTransform();
        takePivotFrom(body1);
        // The limbs must be zeroed before any branch runs, because the parts are static and
        // several branches add to a rotation with += instead of setting it. Without this reset,
        // rotations from the previous frame or from another raccoon would build up.
        zeroPose(body1);
        zeroPose(body2);
        zeroPose(legL);
        zeroPose(legL2);
        zeroPose(legR);
        zeroPose(legR2);
        zeroPose(armR);
        zeroPose(armR2);
        zeroPose(armL);
        zeroPose(armL2);
        zeroPose(legR);
        zeroPose(legR2);
        zeroPose(legL);
        zeroPose(legL2);
        // Example: with limbSwingAmount 1 and limbSwing about 9.43, limbSwing times 0.6662 is
        // about 2π. That gives armR -1.5 × 0.5 = -0.75, armL 0.75, legR 1.4 and legL -1.4, so each
        // arm swings opposite the leg on the same side.
        if (limbSwing != 0) {
            this.armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * limbSwingAmount * 0.5F;
            this.armL.field_78795_f = -this.armR.field_78795_f;
            this.legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.legL.field_78795_f = -this.legR.field_78795_f;
        }
        // The loop shows only the face whose list position equals the face index. For example,
        // index 2 shows head4 and hides the other three, and any index outside 0 to 3 hides all
        // four.
        final int face = friends.getCurrentFaceIndex();
        for (int i = faces.size() - 1; i >= 0; --i) {
            faces.get(i).field_78806_j = (i == face);
        }
        // 0.017453289 is π/180, which converts degrees to radians. A yaw of 90 degrees becomes
        // about 1.5708 rad.
        head.field_78796_g = netHeadYaw * 0.017453289F;
        head.field_78795_f = headPitch * 0.017453289F;
        // The tilt receives only the fractional part of ageInTicks, which lies between 0 and 1.
        head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1.0f);
        this.earR1.field_78796_g = 0.0f;
        this.earL1.field_78796_g = 0.0f;
        // The slow sine times 20 stays within ±1 only where sin is within ±0.05, which happens
        // near its zero crossings. A zero crossing comes about every 209 ticks, and each window
        // lasts about 6.7 ticks, during which the ears twitch in opposite directions on a 3.9 tick
        // cycle with an amplitude of 0.2.
        float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015f) * 20.0f;
        if (tempSet1 <= 1.0f && tempSet1 >= -1.0f) {
            tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6f) * 0.2f;
            this.earR1.field_78796_g -= tempSet1;
            this.earL1.field_78796_g += tempSet1;
        }
        // Tail yaw and roll are cleared every frame because the swim, sit, petting and walking
        // code add to them. Tail pitch is not cleared here, since every branch assigns it
        // outright.
        this.tail1.field_78796_g = 0.0f;
        this.tail2.field_78796_g = 0.0f;
        this.tail3.field_78796_g = 0.0f;
        this.tail4.field_78796_g = 0.0f;
        this.tail5.field_78796_g = 0.0f;
        this.tail1.field_78808_h = 0.0f;
        this.tail2.field_78808_h = 0.0f;
        this.tail3.field_78808_h = 0.0f;
        this.tail4.field_78808_h = 0.0f;
        this.tail5.field_78808_h = 0.0f;
        if (friends.isSkillAnimating()) {
            // The default sway: tail1 moves between -0.7 and -0.5 over about 94 ticks, and
            // segments 2 to 5 swing ±0.3. The idle, begging and owner-request branches use the
            // same formula.
            this.tail1.field_78795_f = -0.6f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            this.tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
            this.tail3.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
            this.tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
            this.tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
            // The return ends setupPose here, so during a skill animation the walking tail sway,
            // idle arm drift, arm swing and neck spike updates below are all skipped.
            animateSkill(friends, ageInTicks % 1.0f, ageInTicks, limbSwing, limbSwingAmount, 1.0f, head);
            return;
        }
        else {
            // p_sit is read once and used again in petting cases 10, 12, 15 and 17, which change
            // the body or legs only when the raccoon is not sitting.
            final boolean p_sit = friends.isSitting();
            // Swimming counts only when the raccoon is not riding seated. An isSwimming value of 2
            // selects the faster leg kick further down.
            if (!friends.isRidingSeated() && friends.isSwimming > 0) {
                this.head.field_78795_f += -0.3f;
                // field_217112_c is the arm swing progress. At 0 or below no swing is in progress,
                // so both arms reach forward to -1.9.
                if (this.field_217112_c <= 0.0f) {
                    this.armR.field_78795_f = -1.9f;
                    this.armL.field_78795_f = -1.9f;
                }
                else {
                    // During a swing, the main-hand arm is held lower at -1.0 so the swing code at
                    // the end of setupPose has room to move it.
                    final HandSide enumhandside = this.getMainHand(entity);
                    if (enumhandside == HandSide.RIGHT) {
                        this.armR.field_78795_f = -1.0f;
                        this.armL.field_78795_f = -1.9f;
                    }
                    else {
                        this.armR.field_78795_f = -1.9f;
                        this.armL.field_78795_f = -1.0f;
                    }
                }
                // When isSwimming is 2, the kick repeats about every 5.2 ticks, and otherwise
                // about every 31.4 ticks. In both cases the legs move between 0.3 - 0.4 and 0.3 +
                // 0.4, that is -0.1 and 0.7, in opposite phase.
                tempSet1 = MathHelper.func_76134_b(ageInTicks * ((friends.isSwimming == 2) ? 1.2f : 0.2f)) * 0.4f;
                this.legR.field_78795_f = 0.3f + tempSet1;
                this.legL.field_78795_f = 0.3f - tempSet1;
                this.tail1.field_78795_f = -1.2f;
                this.tail2.field_78795_f = 0.15f;
                this.tail3.field_78795_f = 0.15f;
                this.tail4.field_78795_f = 0.15f;
                this.tail5.field_78795_f = 0.15f;
                this.tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
                this.tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
                this.tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
                this.tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
                this.tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
                // The translation comes before the rotation, so the whole model is moved first and
                // then tipped 30 about the x axis, leaning it forward into a swimming pose.
                AnimatedEntityModel.translateBy(ms, 0.0F, 0.2F, -0.4F);
                AnimatedEntityModel.rotateMatrix(ms, 30.0F, 1.0F, 0.0F, 0.0F);
            }
            else if (!p_sit && !friends.isRidingSeated()) {
                // Only bed values 1 to 5 have a pose. Any other positive value keeps the zeroed
                // limbs but still turns on the walking tail sway below.
                if (friends.func_70608_bn() && friends.getOnBed() > 0) {
                    switch (friends.getOnBed()) {
                        case 1: {
                            // In case 1 the arm roll breathes by sin(age × 0.067) × 0.025 + 0.084,
                            // which ranges from 0.059 to 0.109 over about 94 ticks, and is applied
                            // with opposite signs to the two upper arms.
                            applyLyingTransform(ms, 0.0f);
                            tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f + 0.084f;
                            KemoRenderTypes.setRotateAngle(armR, 0.12217305F, 0.0F, -0.08726646F - tempSet1);
                            KemoRenderTypes.setRotateAngle(armR2, -1.5358897F, -0.82030475F, 0.41887903F);
                            KemoRenderTypes.setRotateAngle(armL, 0.12217305F, 0.0F, 0.08726646F + tempSet1);
                            KemoRenderTypes.setRotateAngle(armL2, -1.5358897F, 0.82030475F, -0.41887903F);
                            // tempSet1 is reused here as a fixed 0.2 and then 0.45. The legs use
                            // += so these bends add to any walking swing already written from
                            // limbSwing.
                            tempSet1 = 0.2f;
                            this.head.field_78795_f = tempSet1;
                            this.legR.field_78796_g += -tempSet1;
                            this.legL.field_78796_g += tempSet1;
                            this.legR.field_78795_f += -tempSet1;
                            this.legL.field_78795_f += -tempSet1;
                            tempSet1 = 0.45f;
                            this.legR2.field_78795_f += tempSet1;
                            this.legL2.field_78795_f += tempSet1;
                            this.tail1.field_78795_f = -1.5f;
                            this.tail2.field_78808_h = 0.05f;
                            this.tail3.field_78808_h = 0.05f;
                            this.tail4.field_78808_h = 0.05f;
                            this.tail5.field_78808_h = -0.05f;
                            break;
                        }
                        case 2: {
                            // In case 2 the body lies turned by -104, and the chest twists 0.4 in
                            // both pitch and yaw. Only the arms keep a small breathing term of
                            // ±0.025.
                            applyLyingTransform(ms, -104.0f);
                            this.head.field_78795_f = 0.3f;
                            this.body2.field_78795_f = 0.4f;
                            this.body2.field_78796_g = 0.4f;
                            tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f;
                            KemoRenderTypes.setRotateAngle(armR, -0.7740535F - tempSet1, -0.7285004F, -0.31869712F);
                            KemoRenderTypes.setRotateAngle(armR2, -0.4886922F + tempSet1, 0.0F, 0.68294734F);
                            KemoRenderTypes.setRotateAngle(armL, -1.4114478F + tempSet1 / 2.0F, 0.3642502F, -0.08726646F);
                            KemoRenderTypes.setRotateAngle(armL2, -0.6457718F, 0.034906585F, 0.0F);
                            this.legR.field_78795_f = -1.092f;
                            this.legR.field_78796_g = -0.174f;
                            this.legL.field_78795_f = -0.637f;
                            this.legL.field_78796_g = 0.174f;
                            this.legR2.field_78795_f = 0.593f;
                            this.legR2.field_78796_g = 0.174f;
                            this.legR2.field_78808_h = -0.43f;
                            this.legL2.field_78795_f = 0.959f;
                            this.tail1.field_78795_f = -0.593f;
                            this.tail2.field_78795_f = -0.049f;
                            this.tail3.field_78795_f = -0.049f;
                            this.tail4.field_78795_f = -0.049f;
                            this.tail5.field_78795_f = -0.049f;
                            this.tail1.field_78796_g = 0.174f;
                            this.tail2.field_78796_g = 0.174f;
                            this.tail3.field_78796_g = 0.174f;
                            this.tail4.field_78796_g = -0.08f;
                            this.tail5.field_78796_g = -0.08f;
                            this.tail1.field_78808_h = 0.049f;
                            this.tail2.field_78808_h = 0.049f;
                            this.tail3.field_78808_h = 0.049f;
                            this.tail4.field_78808_h = -0.049f;
                            this.tail5.field_78808_h = -0.049f;
                            break;
                        }
                        case 3: {
                            // Case 3 lies turned the other way, by 106, with the chest pitched 0.8
                            // and yawed -0.4. The legs are tucked deeply, with shins past 2 rad.
                            applyLyingTransform(ms, 106.0f);
                            this.head.field_78795_f = 0.6f;
                            this.body2.field_78795_f = 0.8f;
                            this.body2.field_78796_g = -0.4f;
                            tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f;
                            KemoRenderTypes.setRotateAngle(armR, -0.68294734F - tempSet1 / 2.0F, 0.13665928F, -0.63739425F);
                            KemoRenderTypes.setRotateAngle(armR2, -0.5009095F, -0.5009095F, -1.6845918F);
                            KemoRenderTypes.setRotateAngle(armL, -0.3642502F + tempSet1, 0.8651597F, -0.08726646F);
                            KemoRenderTypes.setRotateAngle(armL2, -1.9123572F - tempSet1, 0.0F, 0.4098033F);
                            this.legR.field_78795_f = -1.684f;
                            this.legR.field_78796_g = -0.174f;
                            this.legL.field_78795_f = -1.639f;
                            this.legL.field_78796_g = 0.174f;
                            this.legR2.field_78795_f = 2.003f;
                            this.legR2.field_78796_g = 0.227f;
                            this.legL2.field_78795_f = 2.231f;
                            this.legL2.field_78796_g = -0.136f;
                            this.legL2.field_78808_h = -0.182f;
                            this.tail1.field_78795_f = -0.6f;
                            this.tail2.field_78795_f = -0.2f;
                            this.tail3.field_78795_f = -0.2f;
                            this.tail4.field_78795_f = -0.25f;
                            this.tail5.field_78795_f = -0.3f;
                            this.tail1.field_78796_g = -1.0f;
                            this.tail2.field_78796_g = 0.273f;
                            this.tail3.field_78796_g = 0.273f;
                            this.tail4.field_78796_g = 0.273f;
                            this.tail5.field_78796_g = 0.091f;
                            this.tail1.field_78808_h = 0.637f;
                            break;
                        }
                        case 4: {
                            // Case 4 lies turned by -180. The arms are raised overhead with a
                            // ±0.02 breathing term, and the tail is bent down to -1.3.
                            applyLyingTransform(ms, -180.0f);
                            this.head.field_78795_f = -0.3f;
                            this.body2.field_78795_f = -0.25f;
                            tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.02f;
                            KemoRenderTypes.setRotateAngle(armR, -2.276433F - tempSet1, 0.13665928F, -0.5462881F);
                            KemoRenderTypes.setRotateAngle(armR2, 2.959555F + tempSet1, -1.0016445F, 1.6845918F);
                            KemoRenderTypes.setRotateAngle(armL, -1.8668041F - tempSet1, -0.5009095F, -0.27314404F);
                            KemoRenderTypes.setRotateAngle(armL2, 1.2292354F + tempSet1, 2.5497515F, 2.2310543F);
                            this.legR.field_78796_g = -0.227f;
                            this.legL.field_78796_g = 0.182f;
                            this.legR2.field_78808_h = 0.136f;
                            this.legL2.field_78796_g = -0.091f;
                            this.legL2.field_78808_h = -0.091f;
                            this.tail1.field_78795_f = -1.3f;
                            this.tail2.field_78795_f = -0.1f;
                            this.tail3.field_78795_f = -0.1f;
                            this.tail4.field_78795_f = -0.1f;
                            this.tail5.field_78795_f = -0.1f;
                            break;
                        }
                        case 5: {
                            applyLyingTransform(ms, 0.0f);
                            this.head.field_78795_f = 0.2f;
                            tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025f + 0.06f;
                            KemoRenderTypes.setRotateAngle(armR, 0.18203785F, 0.091106184F - tempSet1, 0.95609134F);
                            // 3.1415927 is π, so each forearm is turned half a turn about y, plus
                            // or minus the breathing term, which ranges from 0.035 to 0.085.
                            KemoRenderTypes.setRotateAngle(armR2, 0.18203785F, 3.1415927F + tempSet1, 0.22759093F);
                            KemoRenderTypes.setRotateAngle(armL, 0.18203785F, -0.091106184F + tempSet1, -1.0016445F);
                            KemoRenderTypes.setRotateAngle(armL2, 0.18203785F, -3.1415927F - tempSet1, -0.13665928F);
                            KemoRenderTypes.setRotateAngle(legL, -0.091106184F, -0.13665928F, -0.3642502F);
                            KemoRenderTypes.setRotateAngle(legR2, 0.27314404F, 0.0F, 0.0F);
                            KemoRenderTypes.setRotateAngle(legR, -0.091106184F, 0.18203785F, 0.27314404F);
                            KemoRenderTypes.setRotateAngle(legL2, 0.27314404F, 0.0F, 0.0F);
                            this.tail1.field_78795_f = -1.9198622f;
                            this.tail2.field_78795_f = 0.08726646f;
                            this.tail3.field_78795_f = 0.08726646f;
                            this.tail4.field_78795_f = 0.13962634f;
                            this.tail5.field_78795_f = 0.13962634f;
                            this.tail6.field_78795_f = 0.13962634f;
                            break;
                        }
                    }
                    // Every bed pose, whether or not its value matched a case, gets the walking
                    // tail sway added at the end.
                    wk_sw_tail = true;
                }
                else if (friends.getPetTimer() == 0 && friends.getOwnerRequest() > 0) {
                    wk_sw_tail = true;
                    // Requests 2 and 3 both lean the chest forward by 0.4 and shake the head ±0.3
                    // about every 31 ticks. They differ only in their arm poses.
                    if (friends.getOwnerRequest() == 2) {
                        tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04f;
                        this.head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f;
                        KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armR, -0.4553564F - tempSet1, -0.41887903F, -0.17453292F);
                        KemoRenderTypes.setRotateAngle(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
                        KemoRenderTypes.setRotateAngle(armL, -0.5061455F - tempSet1, 0.18203785F, 0.17453292F);
                        KemoRenderTypes.setRotateAngle(armL2, 0.27314404F, 1.0927507F, 0.59184116F);
                    }
                    else if (friends.getOwnerRequest() == 3) {
                        tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04f;
                        this.head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f;
                        KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armR, -0.5235988F - tempSet1, 0.6981317F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
                        KemoRenderTypes.setRotateAngle(armL, -0.5235988F - tempSet1, -0.6981317F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.7853982F, 0.4712389F, 2.3561945F);
                    }
                    else {
                        // Any other positive request value, 1 for example, uses this pose, with a
                        // ±0.03 sway on the arm yaw.
                        tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03f;
                        KemoRenderTypes.setRotateAngle(armR, -0.43633232F, 0.08726646F + tempSet1, -0.61086524F);
                        KemoRenderTypes.setRotateAngle(armR2, -1.0471976F, -0.43633232F - tempSet1, -1.3089969F);
                        KemoRenderTypes.setRotateAngle(armL, -0.43633232F, 0.08726646F - tempSet1, 0.61086524F);
                        KemoRenderTypes.setRotateAngle(armL2, -1.1838568F, 0.43633232F + tempSet1, 1.3089969F);
                    }
                    this.tail1.field_78795_f = -0.6f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
                    this.tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
                    this.tail3.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                    this.tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                    this.tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                }
                else if (friends.isBegging()) {
                    wk_sw_tail = true;
                    // The paws wiggle ±0.06 on a cycle of about 7.9 ticks, and each forearm moves
                    // opposite to its upper arm.
                    tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.8f) * 0.06f;
                    this.armR.field_78795_f = -0.4f + tempSet1;
                    this.armL.field_78795_f = -0.4f - tempSet1;
                    this.armR.field_78808_h = -0.4f;
                    this.armL.field_78808_h = 0.4f;
                    this.armR2.field_78795_f = -0.5f - tempSet1;
                    this.armL2.field_78795_f = -0.5f + tempSet1;
                    this.tail1.field_78795_f = -0.6f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
                    this.tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
                    this.tail3.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                    this.tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                    this.tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                }
                else {
                    // Idle standing is the only standing case that turns on the slow arm drift.
                    setIdleArm = true;
                    wk_sw_tail = true;
                    this.tail1.field_78795_f = -0.6f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
                    this.tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
                    this.tail3.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                    this.tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                    this.tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                }
            }
            else {
                // Sitting or riding seated: both thighs are raised to -1.5 rad, about 86 degrees,
                // with slight opposite yaw and roll, and the tail lies flatter at -0.2.
                setIdleArm = true;
                this.legR.field_78795_f = -1.5f;
                this.legR.field_78796_g = 0.1f;
                this.legR.field_78808_h = 0.04f;
                this.legL.field_78795_f = -1.5f;
                this.legL.field_78796_g = -0.1f;
                this.legL.field_78808_h = -0.04f;
                this.armR.field_78795_f = 0.2f;
                this.armL.field_78795_f = 0.2f;
                this.tail1.field_78795_f = -0.2f;
                this.tail2.field_78795_f = 0.05f;
                this.tail3.field_78795_f = 0.05f;
                this.tail4.field_78795_f = 0.05f;
                this.tail5.field_78795_f = 0.05f;
                // These += add to the yaw that was cleared earlier in this call, so the sway does
                // not build up from frame to frame.
                this.tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
                this.tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
                this.tail3.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                this.tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                this.tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
                // Unlike the swim branch, this only moves the model down along y and does not
                // rotate it.
                AnimatedEntityModel.translateBy(ms, 0.0F, 0.45F, 0.0F);
            }
            // The petting overlay runs after the swim, standing and sitting branches and replaces
            // their arm poses. It is skipped only by the skill return.
            if (friends.getPetTimer() != 0) {
                boolean canPet = false;
                boolean isTailUp = false;
                // petR moves between -0.2 and 0.2 about every 31 ticks. Most cases use all of it
                // or a fraction of it to sway the head or body.
                final float petR = MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.2f;
                // Interaction types 0 to 17 have cases. Any other value leaves the branch pose
                // unchanged, with canPet false.
                switch (friends.getInteractType()) {
                    case 0: {
                        canPet = true;
                        // These += add to netHeadYaw and headPitch, so case 0 keeps following the
                        // look direction, unlike case 10, which replaces the head rotation
                        // outright.
                        this.head.field_78796_g += petR;
                        this.head.field_78795_f += 0.2f;
                        this.armR.field_78795_f = -0.3f;
                        this.armL.field_78795_f = -0.3f;
                        this.armR.field_78796_g = -0.5f;
                        this.armL.field_78796_g = 0.5f;
                        this.armR.field_78808_h = -0.6f;
                        this.armL.field_78808_h = 0.6f;
                        this.armR2.field_78795_f = -2.2f;
                        this.armL2.field_78795_f = -2.2f;
                        this.armR2.field_78796_g = 0.0f;
                        this.armL2.field_78796_g = 0.0f;
                        this.armR2.field_78808_h = 0.0f;
                        this.armL2.field_78808_h = 0.0f;
                        break;
                    }
                    case 1: {
                        // Type 1 changes nothing and leaves canPet false, so the tail keeps
                        // whatever sway the earlier branch selected.
                        break;
                    }
                    case 2: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(body2, -0.08726646F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, 0.0F, -0.4537856F, -0.17453292F);
                        KemoRenderTypes.setRotateAngle(armL2, -2.4085543F, 0.3642502F, 0.4098033F);
                        KemoRenderTypes.setRotateAngle(armR, 0.0F, 0.4537856F, 0.17453292F);
                        KemoRenderTypes.setRotateAngle(armR2, -2.4085543F, -0.2617994F, -0.2617994F);
                        // With petR at its peak of 0.2, body2 twists by 0.06 and the head by
                        // -0.06. The head's rotation is added to the twist it inherits from body2,
                        // so the two cancel and the face keeps its heading.
                        final float petBodyRange = petR * 0.3f;
                        this.body2.field_78796_g += petBodyRange;
                        this.head.field_78796_g -= petBodyRange;
                        isTailUp = true;
                        break;
                    }
                    case 3: {
                        KemoRenderTypes.setRotateAngle(body2, 0.18203785F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -0.34906584F, 0.2268928F, 0.2617994F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.91053826F, 0.8196066F, 1.0471976F);
                        KemoRenderTypes.setRotateAngle(armR, -0.34906584F, -0.2268928F, -0.2617994F);
                        KemoRenderTypes.setRotateAngle(armR2, -1.1693707F, -0.87266463F, -1.0471976F);
                        // 0.01 rad times 57.295776, which is 180/π, is about 0.573. The whole
                        // model rocks about y by at most that amount on a cycle of about 7 ticks.
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                    case 4: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(body2, 0.091106184F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -0.2268928F, 0.4886922F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL2, 0.13665928F, 0.87266463F, 0.17453292F);
                        KemoRenderTypes.setRotateAngle(armR, -0.2268928F, -0.4886922F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armR2, 0.04363323F, -0.87266463F, -0.17453292F);
                        final float petBodyRange = petR * 0.3f;
                        this.body2.field_78796_g += petBodyRange;
                        this.head.field_78796_g -= petBodyRange;
                        break;
                    }
                    case 5: {
                        KemoRenderTypes.setRotateAngle(body2, -0.18203785F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, 0.68294734F, 0.2268928F, 0.2617994F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.091106184F, 2.0943952F, 1.6390387F);
                        KemoRenderTypes.setRotateAngle(armR, 0.4553564F, -0.2268928F, -0.2617994F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.3642502F, -2.0943952F, -1.6845918F);
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                    case 6: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(body2, -0.05235988F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, 0.13613568F, -0.17453292F, -0.13613568F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.08726646F, 0.045378562F, -0.17453292F);
                        KemoRenderTypes.setRotateAngle(armR, 0.13613568F, 0.17453292F, 0.13613568F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.08726646F, -0.045378562F, 0.17453292F);
                        final float petBodyRange = petR * 0.2f;
                        this.body2.field_78796_g += petBodyRange;
                        this.head.field_78796_g -= petBodyRange;
                        isTailUp = true;
                        break;
                    }
                    case 7: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(armL, -0.5009095F, -0.3642502F, 0.08726646F);
                        KemoRenderTypes.setRotateAngle(armL2, -2.4586453F, 2.1399481F, -1.2747885F);
                        KemoRenderTypes.setRotateAngle(armR, -0.31869712F, 0.5009095F, -0.045553092F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.31869712F, -1.1383038F, -1.2747885F);
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                    case 8: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(body2, 0.40142572F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -0.54105204F, 0.08726646F, 0.08726646F);
                        KemoRenderTypes.setRotateAngle(armL2, 0.0F, 1.4486233F, 0.17453292F);
                        KemoRenderTypes.setRotateAngle(armR, -0.54105204F, 0.08726646F, -0.08726646F);
                        KemoRenderTypes.setRotateAngle(armR2, 0.0F, -1.4486233F, -0.17453292F);
                        final float petBodyRange = petR * 0.2f;
                        this.body2.field_78796_g += petBodyRange;
                        this.head.field_78796_g -= petBodyRange;
                        break;
                    }
                    case 9: {
                        KemoRenderTypes.setRotateAngle(body2, -0.034906585F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, 0.4098033F, 0.0F, -0.18203785F);
                        KemoRenderTypes.setRotateAngle(armL2, -3.0960395F, 1.3658947F, -1.6845918F);
                        KemoRenderTypes.setRotateAngle(armR, 0.3642502F, -0.3642502F, 0.045553092F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.22759093F, -1.6845918F, -1.6390387F);
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                    case 10: {
                        canPet = true;
                        // setRotateAngle replaces the head rotation completely, so the look yaw,
                        // pitch and tilt set earlier are lost for type 10. Only the -petR yaw
                        // added next remains.
                        KemoRenderTypes.setRotateAngle(head, 0.5F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(body2, 0.1F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -1.0925761F, -0.27401668F, 0.9948377F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 1.9577358F);
                        KemoRenderTypes.setRotateAngle(armR, -1.0925761F, 0.27227136F, -0.9948377F);
                        KemoRenderTypes.setRotateAngle(armR2, 0.0F, -0.41015238F, -1.9896754F);
                        this.head.field_78796_g -= petR;
                        // When sitting, type 10 stops here, so body1 and body2 do not twist
                        // against each other.
                        if (p_sit) {
                            break;
                        }
                        final float petBodyRange = petR * 0.15f;
                        // body1 and body2 twist by petR × 0.15 in opposite directions, up to
                        // ±0.03, so the chest stays close to its earlier heading.
                        this.body1.field_78796_g += petBodyRange;
                        this.body2.field_78796_g -= petBodyRange;
                        break;
                    }
                    case 11: {
                        KemoRenderTypes.setRotateAngle(head, 0.17453292F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(body1, -0.17453292F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(body2, 0.34906584F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -0.40840703F, 0.18151425F, 0.18151425F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.18151425F, 1.5934856F, 0.22759093F);
                        KemoRenderTypes.setRotateAngle(armR, -0.40840703F, -0.18151425F, -0.18151425F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.18151425F, -1.410226F, -0.045378562F);
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                    case 12: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(body1, -0.08726646F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(body2, 0.17453292F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -1.134464F, -0.5934119F, 0.6806784F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 2.2340214F);
                        KemoRenderTypes.setRotateAngle(armR, -1.134464F, 0.5934119F, -0.6806784F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.045378562F, -0.41015238F, -2.2340214F);
                        this.head.field_78796_g -= petR;
                        // Same sitting rule as type 10, but written as a condition, so isTailUp is
                        // still set when sitting.
                        if (!p_sit) {
                            final float petBodyRange2 = petR * 0.15f;
                            this.body1.field_78796_g += petBodyRange2;
                            this.body2.field_78796_g -= petBodyRange2;
                        }
                        isTailUp = true;
                        break;
                    }
                    case 13: {
                        KemoRenderTypes.setRotateAngle(body1, 0.05235988F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(body2, -0.2617994F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, 0.18151425F, 0.090757124F, -0.4537856F);
                        KemoRenderTypes.setRotateAngle(armR, 0.18151425F, -0.090757124F, 0.4537856F);
                        KemoRenderTypes.setRotateAngle(armL2, -0.2617994F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.27227136F, 0.0F, 0.0F);
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                    case 14: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(body2, -0.017453292F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, 0.27227136F, -0.17453292F, -0.4553564F);
                        KemoRenderTypes.setRotateAngle(armL2, 2.268928F, 0.8651597F, -2.268928F);
                        KemoRenderTypes.setRotateAngle(armR, 0.27227136F, 0.13665928F, 0.5462881F);
                        KemoRenderTypes.setRotateAngle(armR2, 2.268928F, -0.82030475F, 2.268928F);
                        break;
                    }
                    case 15: {
                        KemoRenderTypes.setRotateAngle(body1, -0.09f, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(body2, 0.5F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -0.56425023F, -0.4F, -0.4553564F);
                        KemoRenderTypes.setRotateAngle(armL2, 0.4553564F, 2.1399481F, 1.8668041F);
                        KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.6F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armR2, -2.6862361F, -1.0471976F, 1.3658947F);
                        // The shin bend of 0.17453292 rad, 10 degrees, applies only when standing,
                        // since sitting has already posed the legs.
                        if (!p_sit) {
                            KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
                            KemoRenderTypes.setRotateAngle(legR2, 0.17453292F, 0.0F, 0.0F);
                        }
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                    case 16: {
                        canPet = true;
                        KemoRenderTypes.setRotateAngle(body2, 0.034906585F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -0.5462881F, -0.31869712F, 0.13665928F);
                        KemoRenderTypes.setRotateAngle(armL2, -2.8684487F, 2.003289F, -1.548107F);
                        KemoRenderTypes.setRotateAngle(armR, -0.5462881F, -0.18203785F, -0.091106184F);
                        KemoRenderTypes.setRotateAngle(armR2, 0.27314404F, -1.0471976F, -1.2292354F);
                        isTailUp = true;
                        break;
                    }
                    case 17: {
                        KemoRenderTypes.setRotateAngle(body1, 0.10471976F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(body2, -0.5235988F, 0.0F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armL, -0.3642502F, -0.3642502F, -0.18203785F);
                        KemoRenderTypes.setRotateAngle(armL2, 1.4570009F, 2.1399481F, 1.8668041F);
                        KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.22759093F, 0.0F);
                        KemoRenderTypes.setRotateAngle(armR2, -0.4098033F, -1.548107F, 0.13665928F);
                        if (!p_sit) {
                            KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
                        }
                        AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f * 57.295776f, 0.0f, 1.0f, 0.0f);
                        break;
                    }
                }
                // A petting case with canPet true replaces the walking sway with its own wag.
                // isTailUp first raises tail1 by 1.4, which moves the default of about -0.6 to
                // about 0.8.
                if (canPet) {
                    wk_sw_tail = false;
                    if (isTailUp) {
                        this.tail1.field_78795_f += 1.4f;
                    }
                    // The wag's amplitude is ±0.6 on segments 2 to 5, twice the default tail sway,
                    // with a cycle of about 63 ticks.
                    this.tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.2f;
                    this.tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1f) * 0.6f;
                    this.tail3.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.6f;
                    this.tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.6f;
                    this.tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.6f;
                }
            }
        }
        if (wk_sw_tail) {
            // Example: with limbSwingAmount 0.5 and a cosine of 1, tempSet1 is 0.6, which adds 0.3
            // to tail1 and then 0.36, 0.42, 0.48 and 0.54 to segments 2 to 5, so the swing grows
            // toward the tip.
            tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
            this.tail1.field_78796_g += tempSet1 * 0.5F;
            this.tail2.field_78796_g += tempSet1 * 0.6F;
            this.tail3.field_78796_g += tempSet1 * 0.7F;
            this.tail4.field_78796_g += tempSet1 * 0.8F;
            this.tail5.field_78796_g += tempSet1 * 0.9F;
        }
        if (setIdleArm) {
            // The drift ranges from 0 to 0.1 over about 70 ticks and is never negative, so it only
            // ever splays both arms outward, with opposite signs.
            tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
            this.armR.field_78808_h += tempSet1;
            this.armL.field_78808_h -= tempSet1;
        }
        if (this.field_217112_c > 0.0f) {
            final HandSide enumhandside = this.getMainHand(entity);
            // getArmForHandSide also zeroes the forearm of the swinging arm, so any pose set on that forearm
            // earlier in this method is lost during a swing.
            final ModelRenderer swingArm = this.getArmForHandSide(enumhandside);
            // Example: at swing progress 0.0625 the square root is 0.25, the angle is π/2 and
            // body2's yaw is 0.2. At progress 0.25 it is back to 0, and a left-hand swing flips
            // the sign.
            this.body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(this.field_217112_c) * 6.2831855F) * 0.2F;
            if (enumhandside == HandSide.LEFT) {
                this.body2.field_78796_g *= -1.0F;
            }
            // The head yaw cancels body2's twist, so the face keeps looking the same way while the
            // body turns into the swing.
            this.head.field_78796_g -= this.body2.field_78796_g;
            final float f = MathHelper.func_76126_a(this.field_217112_c * 3.1415927F);
            // Example: with head pitch 0 at progress 0.5, f is 1 and f2 is 0.7 × 0.6 = 0.42, so
            // the swinging arm's pitch becomes its earlier value minus 1.62. A positive head pitch
            // contributes only 40 percent of itself.
            final float f2 = MathHelper.func_76126_a(this.field_217112_c * 3.1415927F) * -(this.head.field_78795_f - 0.7f) * 0.6F;
            swingArm.field_78795_f = (this.head.field_78795_f > 0.0f ? (this.head.field_78795_f * 0.4f) : this.head.field_78795_f)
                    + (float) (swingArm.field_78795_f - (f * 1.2 + f2));
            // The arm yaws twice as far as the body twist, and its roll reaches -0.6 halfway
            // through the swing.
            swingArm.field_78796_g += this.body2.field_78796_g * 2.0F;
            swingArm.field_78808_h += MathHelper.func_76126_a(this.field_217112_c * 3.1415927F) * -0.6F;
        }
        // The two spikes sway in opposite directions around -0.26 as the legs move. R1 moves 0.1
        // and L1 0.09 times the walk cosine, so a stationary raccoon holds both at -0.26.
        tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        this.neckSpikeR1.field_78795_f = -0.26F + tempSet1 * 0.1F;
        this.neckSpikeL1.field_78795_f = -0.26F - tempSet1 * 0.09F;
    }

    // returns the upper arm for the given side and resets its forearm rotation
    public ModelRenderer getArmForHandSide(final HandSide side) {
        // Any side other than LEFT, including RIGHT, gets the right arm. Only the chosen arm's
        // forearm is zeroed.
        if (side != HandSide.LEFT) {
            this.armR2.field_78795_f = 0.0F;
            this.armR2.field_78796_g = 0.0F;
            this.armR2.field_78808_h = 0.0F;
            return this.armR;
        }
        this.armL2.field_78795_f = 0.0F;
        this.armL2.field_78796_g = 0.0F;
        this.armL2.field_78808_h = 0.0F;
        return this.armL;
    }

    // hold item
    @Override
    public void translateToHand(final MatrixStack ms, final HandSide side, final ItemStack stack) {
        // The hand and head placements both start with the same applyModelTransform call. The
        // parts passed to applyHandTransform are the ones setupPose just posed, so held items
        // follow the current arm and body rotations.
        applyModelTransform(ms, 10.0f, modelScaleFactor);
        applyHandTransform(ms, side, 3.0F, 10.0F, 0.0F, 1.5F, 6.0F, 0.0F, 0.0F, 6.0F, 0.0F, armR, armL, armR2, armL2, body2, 1.0F, stack, 0.0f, 0.0625f, -0.125f, -100f, 180f, 0f);
    }

    @Override
    public void translateToHead(final MatrixStack ms, final ItemStack stack) {
        applyModelTransform(ms, 10.0f, modelScaleFactor);
        // Worn items are placed relative to head and body2, the same two parts whose yaw setupPose
        // adjusts during swings and petting.
        applyHeadTransform(ms, 0.0f, 9.0f, 0.0f, 0.0f, 0.0f, 4f, head, body2, 1f, stack);
    }

    @Override
    protected void applyAnimation(final FriendsEntity friends, final int p_ani, float frame, final float ageInTicks, final float limbSwing, final float limbSwingAmount, final float f0, final float mHeadX, final float mHeadY, final float mHeadZ) {
        // frame is overwritten with the value from k1_6539 before the skill type is checked, so
        // every type reaches that call.
        frame = k1_6539(friends, p_ani, frame);
        // Only moves whose type equals CLAW_ATTACK_ANIMATION get animated here. For any other type, only the
        // frame value from k1_6539 is computed.
        if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION) {
            // Passes the limb, body and head parts, together with the skill animation's first
            // index, so the claw attack poses the same static parts that setupPose zeroes on the
            // next frame.
            animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), frame, ageInTicks, limbSwing, limbSwingAmount, f0, mHeadX, mHeadY, mHeadZ, armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
            return;
        }
    }

    @Override
    public void renderEffects(final MatrixStack ms, IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {
        // Nothing is drawn or changed unless the claw effect has a frame. The texture, cull and
        // lighting changes below happen only in that case.
        if (AnimatedEntityModel.k3_7911_claw.hasFrame()) {
            ivb = KemoRenderTypes.swapVertexBuilder(ivb);
            // Pushing before the effect and popping after it keeps any transform the effect
            // applies from carrying over to whatever is drawn next with this stack.
            ms.func_227860_a_();
            AnimatedEntityModel.k3_7911_claw.render(ms, ivb);
            ms.func_227865_b_();
            // FRAME is reset to -1 right after the effect is drawn, once per call that finds a
            // frame.
            AnimatedEntityModel.k3_7911_claw.FRAME = -1;
            CommonUtil.setCurrentTexture(AnimatedEntityModel.CLAW_EFFECT_TEXTURE);
            CommonUtil.setCullEnabled(false);
            CommonUtil.setLightingEnabled(false);
            ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        }
    }
}
