/*
 * Builds a single shared part tree for a model of FennecEntity, poses it once per frame from the
 * entity's state, and hands it to AnimatedEntityModel helpers for drawing and item placement. init
 * fills the static part fields, links them under root, pivot and body1, and caches leg and body
 * heights; only the first call does this work, so every instance reuses that tree. setupPose
 * resets the limbs and tail, then picks one branch: skill animation, swimming, sleeping, owner
 * request, begging, idle or sitting. Petting, walk-driven tail sway, idle arm drift and the attack
 * swing are then layered on top, and some branches also move the MatrixStack. func_225598_a_,
 * translateToHand, translateToHead, applyAnimation and renderEffects all read the pose that
 * setupPose last left on the shared parts.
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
 * Model for this entity. Every part is held in a static field, so all instances share one part
 * tree. Any pose set on it stays in place until the next call to setupPose overwrites it.
 */
public final class FoxModel extends AnimatedEntityModel
{
	/**
	 * Top of the tree, offset (0, 8, 0) and carrying no box. init also uses it as its "already
	 * built" flag: a non-null root makes init return at once.
	 */
	private static ModelRenderer root;
	
	/**
	 * Sits between root and body1 with zero offsets and no box. It is root's only child, and body1
	 * is its only child.
	 */
	private static ModelRenderer pivot;
	/**
	 * body1 carries belt, tail1, legL and legR, plus body2. body2 carries neck, chest, head and
	 * both arms, so a rotation set on body2 moves the whole upper body.
	 */
	private static ModelRenderer body1, body2, tail1, legR, legL;

	/**
	 * belt hangs on body1 and carries beltBuckle. Both use the two-pass render override described
	 * at muzzleR. chest hangs on body2 with a fixed tilt.
	 */
	private static ModelRenderer belt, chest;
	/**
	 * neck carries neckBase, which holds every ribbon part. armR and armL each carry a forearm and
	 * one hand pad.
	 */
	private static ModelRenderer neck, armR, armL;

	//heads, one per face
	private static ModelRenderer head, head2, head3, head4, head5;

	//ribbon
	private static ModelRenderer neckBase, ribbonL2, ribbonR2, ribbonL1, ribbonR1, ribbonBack;

	//buckle
	private static ModelRenderer beltBuckle;

	/**
	 * A child of earL, not of faceBase, so it follows earL's rotation and its twitch.
	 */
	private static ModelRenderer earLFlap;
	/**
	 * Most of the whisker, muzzle, brow and spike parts declared here hang on faceBase. forearmR
	 * and handPadR1 belong to the right arm chain.
	 */
	private static ModelRenderer whiskerR, whiskerL, forearmR, handPadR1;
	/**
	 * muzzleR and muzzleL are mirror copies of each other, and both use the two-pass render
	 * override.
	 */
	private static ModelRenderer whiskerShortL, muzzleR, whiskerCheekR, whiskerBarL;
	private static ModelRenderer whiskerBarR, faceBase, spikeR5, whiskerShortR, whiskerCheekL;
	private static ModelRenderer whiskerBarLow, whiskerBarTop, whiskerBarLow2, whiskerCheekR2;
	/**
	 * footPadL and footPadR hang under the shins, not under the legs.
	 */
	private static ModelRenderer whiskerShortR2, whiskerLong, footPadL, footPadR;

	/**
	 * handPadL1 attaches to armL and handPadL2 to forearmL. On the right side it is the same
	 * split: handPadR2 is on armR and handPadR1 on forearmR.
	 */
	private static ModelRenderer handPadL1, handPadR2, handPadL2, forearmL, muzzleL, shinR, shinL;

	/**
	 * earL carries earLFlap, earL3, earL4 and earL5. earL6 hangs on faceBase rather than on earL.
	 */
	private static ModelRenderer earL, earR, earL3, earL4, earL5, earL6;
	/**
	 * earR carries all five of these pieces.
	 */
	private static ModelRenderer earR2, earR3, earR4, earR5, earR6;

	/**
	 * The tail is a chain: tail1 hangs on body1, and each later segment is a child of the one
	 * before it. Each segment's rotation is therefore applied on top of its parent's, and a small
	 * angle on every segment curls the whole tail.
	 */
	private static ModelRenderer tail2, tail3, tail4, tail5, tail6, tail7, tail8;
	/**
	 * Every spike hangs on faceBase. Left spikes pivot at (4, -6, 0) with a z tilt of -0.06981317,
	 * and right spikes at (-4, -6, 0) with +0.06981317.
	 */
	private static ModelRenderer spikeL1, spikeL2, spikeL3, spikeL4, spikeL5;
	private static ModelRenderer spikeR1, spikeR2, spikeR3, spikeR4;

	/**
	 * The brows, browTip and nose all pivot at (0, -6, -4) on faceBase and differ only in their
	 * boxes.
	 */
	private static ModelRenderer browR, browL, browL2, browR2;
	private static ModelRenderer browTip, nose;

	/**
	 * Holds head2..head5. setupPose compares each position in this list with getCurrentFaceIndex
	 * to choose which head part is shown.
	 */
	private static final List<ModelRenderer> faceParts = new ArrayList<>();
	
	/**
	 * Each instance sets its own texture size and then calls init. Because init returns once root
	 * is set, only the first instance builds the parts, and those parts were created with that
	 * first instance passed as their model.
	 */
	public FoxModel()
	{
		// Texture size is 67 by 102. Every texture offset passed to BoxModelRenderer below has to fit
		// inside it, e.g. head5 at (0, 86) with an 8x8x8 box.
		field_78090_t=67; field_78089_u=102;
		init();
	}
	
	/**
	 * Builds every part, sets its offset, box and starting rotation, then links the tree and
	 * caches the limb heights. The root guard makes any call after the first a no-op.
	 */
	public void init()
	{
		//the parts are shared by all instances, build them only once
		if(root!=null) return;
		
		//locs
		root = new BoxModelRenderer(this,0,0);
		// root's offset is the only non-zero one at the top of the tree. pivot and body1 then add
		// their own offsets below it.
		root.func_78793_a(0.0F, 8.0F, 0.0F);
		root.func_78787_b(0, 0);
		
		// Like root, pivot gets no box. It only passes transforms down to body1.
		pivot = new BoxModelRenderer(this,0,0);
		pivot.func_78793_a(0.0F, 0.0F, 0.0F);
		pivot.func_78787_b(0, 0);

		//heads
		head = new BoxModelRenderer(this,0, 0); head.func_78793_a(0.0F, -7.0F, 0.0F);

		// head2..head5 share the same 8x8x8 box and zero offset and differ only in texture offset.
		// Switching which one is shown changes the face without moving any geometry.
		head2 = new BoxModelRenderer(this,0,  0); head2.func_78793_a(0.0F, 0.0F, 0.0F); head2.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		head3 = new BoxModelRenderer(this,0, 70); head3.func_78793_a(0.0F, 0.0F, 0.0F); head3.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		head4 = new BoxModelRenderer(this,32, 70); head4.func_78793_a(0.0F, 0.0F, 0.0F); head4.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		head5 = new BoxModelRenderer(this,0, 86); head5.func_78793_a(0.0F, 0.0F, 0.0F); head5.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);

		// The list is static, so it is cleared before filling. This keeps it at exactly four
		// entries in head2..head5 order, and that order is the face index used in setupPose.
		faceParts.clear();
		// The add order fixes the index each head gets. For example, face index 2 selects head4.
		faceParts.add(head2); faceParts.add(head3);
		faceParts.add(head4); faceParts.add(head5);

		// The four head boxes are children of head, so the pitch and yaw that setupPose writes to
		// head turn whichever one is shown.
		head.func_78792_a(head2); head.func_78792_a(head3);
		head.func_78792_a(head4); head.func_78792_a(head5);

		// Every whisker part pivots at (0, -6, 4) with the same x tilt of 0.06981317, so the
		// whiskers lean as one group.
		whiskerR = new BoxModelRenderer(this,30,56); whiskerR.func_78793_a(0.0F, -6.0F, 4.0F); whiskerR.func_228301_a_(-6.0F, 7.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerR, 0.06981317F, 0.0F, 0.0F);

		// body2 sits at body1's origin. Its box spans y -6 to 0, and neck, arms and head are
		// pinned near its top edge at y -6 or -7.
		body2 = new BoxModelRenderer(this,16, 16); body2.func_78793_a(0.0F, 0.0F, 0.0F); body2.func_228301_a_(-3.0F, -6.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F);

		// This part is drawn twice. The first pass uses the builder returned by KemoRenderTypes.swapVertexBuilder.
		// The second pass runs with CommonUtil.setCullEnabled switched off and sets it back to true
		// afterwards. The same override is repeated on beltBuckle, muzzleL, belt, ribbonR2 and
		// ribbonL2.
		muzzleR = new BoxModelRenderer(this,17, 68)
		{
			@Override
			public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
			{
				// The first draw uses the builder that swapVertexBuilder returns, not the one the
				// caller passed in.
				ivb = KemoRenderTypes.swapVertexBuilder(ivb);
				super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
				CommonUtil.setCullEnabled(false);
				KemoRenderTypes.swapVertexBuilder(ivb);
				CommonUtil.setCullEnabled(true);
			}
		};
		// The box has a depth of 0, so it is a flat 4x2 sheet spanning x 3 to 7.
		muzzleR.func_78793_a(0.0F, -6.0F, -4.0F); muzzleR.func_228301_a_(3.0F, 0.0F, -0.3F, 4.0F, 2.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(muzzleR, 0.046495356F, 0.25773084F, 0.18055902F);

		// body1 is offset 8 below pivot. Its 4-tall box spans y 0 to 4, and that height is part of
		// bodyTopHeight in cacheLimbs.
		body1 = new BoxModelRenderer(this,16, 26); body1.func_78793_a(0.0F, 8.0F, 0.0F); body1.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 5.0F, 0.0F);
		handPadR1 = new BoxModelRenderer(this,32, 7); handPadR1.func_78793_a(0.0F, 4.0F, 0.0F); handPadR1.func_228301_a_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F);
		// The box has zero size, so faceBase draws nothing itself. It only shifts the face parts
		// by -1 along y under head.
		faceBase = new BoxModelRenderer(this,0, 0); faceBase.func_78793_a(0.0F, -1.0F, 0.0F); faceBase.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

		earLFlap = new BoxModelRenderer(this,37, 63); earLFlap.func_78793_a(0.0F, 0.0F, 0.0F); earLFlap.func_228301_a_(2.0F, -2.0F, -1.0F, 3.0F, 4.0F, 1.0F, 0.0F);
		earR2 = new BoxModelRenderer(this,37, 63); earR2.func_78793_a(0.0F, 0.0F, 0.0F); earR2.func_228301_a_(-5.0F, -2.0F, -1.0F, 3.0F, 4.0F, 1.0F, 0.0F);
		// shinR pivots at y 6, which is the lower end of legR's 6-tall box, so the shin bends from
		// the leg's end.
		shinR = new BoxModelRenderer(this,0, 26); shinR.func_78793_a(0.0F, 6.0F, 0.0F); shinR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		// tail1 is fixed at (0, 1, 3) on body1. Every later segment is offset 2 along z, the depth
		// of its parent's box, so each one starts where the previous box ends.
		tail1 = new BoxModelRenderer(this,0, 56); tail1.func_78793_a(0.0F, 1.0F, 3.0F); tail1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);

		earL6 = new BoxModelRenderer(this,30, 56); earL6.func_78793_a(0.0F, 0.0F, 0.0F); earL6.func_228301_a_(4.0F, -1.5F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F);
		earR = new BoxModelRenderer(this,26, 63); earR.func_78793_a(-4.0F, -5.5F, 0.0F); earR.func_228301_a_(-2.0F, -2.0F, -1.0F, 4.0F, 5.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR, 0.0F, 0.0F, 0.43633232F);
		earL3 = new BoxModelRenderer(this,46, 63); earL3.func_78793_a(0.0F, 0.0F, 0.0F); earL3.func_228301_a_(5.0F, -1.5F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);
		// armR's box spans x -3 to 0, so a pivot x of -1.5 centres the forearm under it, and y 6
		// puts it at the arm's lower end.
		forearmR = new BoxModelRenderer(this,55, 14); forearmR.func_78793_a(-1.5F, 6.0F, 0.0F); forearmR.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		whiskerL = new BoxModelRenderer(this,30, 56); whiskerL.func_78793_a(0.0F, -6.0F, 4.0F); whiskerL.func_228301_a_(5.0F, 7.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerL, 0.06981317F, 0.0F, 0.0F);
		tail5 = new BoxModelRenderer(this,0, 56); tail5.func_78793_a(0.0F, 0.0F, 2.0F); tail5.func_228301_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 2.0F, 0.0F);
		ribbonR1 = new BoxModelRenderer(this,42, 19); ribbonR1.func_78793_a(0.0F, 2.5F, -2.0F); ribbonR1.func_228301_a_(-2.5F, -1.0F, -0.75F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(ribbonR1, -0.10471976F, 0.0F, 0.0F);
		earR6 = new BoxModelRenderer(this,30, 56); earR6.func_78793_a(0.0F, 0.0F, 0.0F); earR6.func_228301_a_(-6.0F, -1.5F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F);
		// Uses the same two-pass override as muzzleR.
		beltBuckle = new BoxModelRenderer(this,33, 46)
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
		// The buckle box, 10x1x7, is wider and deeper than belt's 9x2x6, and sits at y 2 below
		// belt's pivot.
		beltBuckle.func_78793_a(0.0F, 0.0F, 0.0F); beltBuckle.func_228301_a_(-5.0F, 2.0F, -3.0F, 10.0F, 1.0F, 7.0F, 0.0F);
		ribbonL1 = new BoxModelRenderer(this,42, 19);
		// ribbonL1 shares texture offset (42, 19) with ribbonR1, but field_78809_i is set only
		// here.
		ribbonL1.field_78809_i = true; ribbonL1.func_78793_a(0.0F, 2.5F, -2.0F);
		ribbonL1.func_228301_a_(0.8F, -1.0F, -0.75F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(ribbonL1, -0.10471976F, 0.0F, 0.0F);

		spikeR3 = new BoxModelRenderer(this,30, 56); spikeR3.func_78793_a(-4.0F, -6.0F, 0.0F); spikeR3.func_228301_a_(-2.0F, 1.0F, 1.0F, 2.0F, 4.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeR3, 0.0F, 0.0F, 0.06981317F);
		// neck sits at y -6, the top of body2's box. head is also on body2, at y -7.
		neck = new BoxModelRenderer(this,16, 36); neck.func_78793_a(0.0F, -6.0F, 0.0F); neck.func_228301_a_(-2.0F, -1.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F);
		earR3 = new BoxModelRenderer(this,46, 63); earR3.func_78793_a(0.0F, 0.0F, 0.0F); earR3.func_228301_a_(-7.0F, -1.5F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);

		whiskerBarL = new BoxModelRenderer(this,30, 56); whiskerBarL.func_78793_a(0.0F, -6.0F, 4.0F); whiskerBarL.func_228301_a_(-6.5F, 3.0F, 0.0F, 13.0F, 4.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerBarL, 0.06981317F, 0.0F, 0.0F);

		// The fixed tilt 0.9599311 rad is 55 degrees about x. setupPose never writes chest, so
		// this tilt is kept.
		chest = new BoxModelRenderer(this,32, 0); chest.func_78793_a(0.0F, -3.7F, -1.25F); chest.func_228301_a_(-3.0F, -1.5F, -1.5F, 6.0F, 3.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(chest, 0.9599311F, 0.0F, 0.0F);
		armR = new BoxModelRenderer(this,42, 14); armR.func_78793_a(-3.0F, -6.0F, 0.0F); armR.func_228301_a_(-3.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		spikeL1 = new BoxModelRenderer(this,0, 56); spikeL1.func_78793_a(4.0F, -6.0F, 0.0F); spikeL1.func_228301_a_(0.0F, 5.0F, 1.0F, 1.0F, 2.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeL1, 0.0F, 0.0F, -0.06981317F);
		spikeL2 = new BoxModelRenderer(this,26, 51); spikeL2.func_78793_a(4.0F, -6.0F, 0.0F); spikeL2.func_228301_a_(0.0F, 3.0F, -4.0F, 1.0F, 2.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeL2, 0.0F, 0.0F, -0.06981317F);

		spikeR1 = new BoxModelRenderer(this,16, 48); spikeR1.func_78793_a(-4.0F, -6.0F, 0.0F); spikeR1.func_228301_a_(-1.0F, 0.0F, -4.0F, 1.0F, 3.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeR1, 0.0F, 0.0F, 0.06981317F);
		whiskerBarR = new BoxModelRenderer(this,30, 56); whiskerBarR.func_78793_a(0.0F, -6.0F, 4.0F); whiskerBarR.func_228301_a_(-5.5F, 3.0F, 1.0F, 11.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerBarR, 0.06981317F, 0.0F, 0.0F);
		// Another copy of the two-pass override, here for the mirrored muzzle.
		muzzleL = new BoxModelRenderer(this,17, 66)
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
		// This is the mirror of muzzleR's box: the same 4x2x0 size, placed at x -7 to -3.
		muzzleL.func_78793_a(0.0F, -6.0F, -4.0F); muzzleL.func_228301_a_(-7.0F, 0.0F, -0.3F, 4.0F, 2.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(muzzleL, 0.046495356F, -0.25773084F, -0.18055902F);
		browR = new BoxModelRenderer(this,16, 41); browR.func_78793_a(0.0F, -6.0F, -4.0F); browR.func_228301_a_(-4.0F, 0.0F, -1.0F, 8.0F, 2.0F, 1.0F, 0.0F);
		earR5 = new BoxModelRenderer(this,30, 56); earR5.func_78793_a(0.0F, 0.0F, 0.0F); earR5.func_228301_a_(-4.0F, -1.5F, 0.0F, 5.0F, 3.0F, 1.0F, 0.0F);
		spikeR2 = new BoxModelRenderer(this,26, 51); spikeR2.func_78793_a(-4.0F, -6.0F, 0.0F); spikeR2.func_228301_a_(-1.0F, 3.0F, -4.0F, 1.0F, 2.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeR2, 0.0F, 0.0F, 0.06981317F);
		whiskerShortL = new BoxModelRenderer(this,30, 56); whiskerShortL.func_78793_a(0.0F, -6.0F, 4.0F); whiskerShortL.func_228301_a_(2.5F, 7.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerShortL, 0.06981317F, 0.0F, 0.0F);
		spikeL4 = new BoxModelRenderer(this,16, 48); spikeL4.func_78793_a(4.0F, -6.0F, 0.0F); spikeL4.func_228301_a_(0.0F, 0.0F, -4.0F, 1.0F, 3.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeL4, 0.0F, 0.0F, -0.06981317F);
		earR4 = new BoxModelRenderer(this,53, 63); earR4.func_78793_a(0.0F, 0.0F, 0.0F); earR4.func_228301_a_(-8.0F, -1.5F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		browTip = new BoxModelRenderer(this,16, 42); browTip.func_78793_a(0.0F, -6.0F, -4.0F); browTip.func_228301_a_(-4.0F, 3.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		whiskerShortR = new BoxModelRenderer(this,30, 56); whiskerShortR.func_78793_a(0.0F, -6.0F, 4.0F); whiskerShortR.func_228301_a_(-2.0F, 6.5F, 0.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerShortR, 0.06981317F, 0.0F, 0.0F);
		ribbonBack = new BoxModelRenderer(this,42, 19); ribbonBack.func_78793_a(0.0F, 2.5F, -2.0F); ribbonBack.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(ribbonBack, -0.10471976F, 0.0F, 0.0F);
		whiskerShortR2 = new BoxModelRenderer(this,30, 56); whiskerShortR2.func_78793_a(0.0F, -6.0F, 4.0F); whiskerShortR2.func_228301_a_(-4.5F, 7.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerShortR2, 0.06981317F, 0.0F, 0.0F);
		footPadL = new BoxModelRenderer(this,42, 32); footPadL.func_78793_a(0.0F, 4.0F, 0.0F); footPadL.func_228301_a_(-2.5F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		legL = new BoxModelRenderer(this,0, 36); legL.func_78793_a(2.5F, 4.0F, 0.0F); legL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		whiskerCheekR = new BoxModelRenderer(this,30, 56); whiskerCheekR.func_78793_a(0.0F, -6.0F, 4.0F); whiskerCheekR.func_228301_a_(-2.0F, 5.5F, 1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerCheekR, 0.06981317F, 0.0F, 0.0F);
		whiskerCheekL = new BoxModelRenderer(this,30, 56); whiskerCheekL.func_78793_a(0.0F, -6.0F, 4.0F); whiskerCheekL.func_228301_a_(2.5F, 5.5F, 1.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerCheekL, 0.06981317F, 0.0F, 0.0F);
		whiskerBarLow = new BoxModelRenderer(this,30, 56); whiskerBarLow.func_78793_a(0.0F, -6.0F, 4.0F); whiskerBarLow.func_228301_a_(-6.0F, 1.0F, 0.0F, 12.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerBarLow, 0.06981317F, 0.0F, 0.0F);
		handPadR2 = new BoxModelRenderer(this,51, 0); handPadR2.func_78793_a(0.0F, 0.0F, 0.0F); handPadR2.func_228301_a_(-3.5F, -0.2F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F);
		whiskerBarTop = new BoxModelRenderer(this,30, 56); whiskerBarTop.func_78793_a(0.0F, -6.0F, 4.0F); whiskerBarTop.func_228301_a_(-4.0F, 1.0F, 0.0F, 8.0F, 5.0F, 1.0F, 0.0F);
		// Another copy of the two-pass override.
		belt = new BoxModelRenderer(this,37, 38)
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
		belt.func_78793_a(0.0F, 1.0F, 0.0F); belt.func_228301_a_(-4.5F, 0.0F, -2.5F, 9.0F, 2.0F, 6.0F, 0.0F);
		// Another copy of the two-pass override. ribbonR2 and ribbonL2 are also zero-depth boxes.
		ribbonR2 = new BoxModelRenderer(this,42, 19)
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
		ribbonR2.func_78793_a(0.0F, 2.5F, -2.0F);
		ribbonR2.func_228301_a_(0.0F, 0.0F, -0.8F, 1.0F, 2.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(ribbonR2, -0.17453292F, 0.0F, -0.27925268F);
		tail3 = new BoxModelRenderer(this,0, 56); tail3.func_78793_a(0.0F, 1.0F, 2.0F); tail3.func_228301_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 2.0F, 0.0F);
		browL2 = new BoxModelRenderer(this,16, 42); browL2.func_78793_a(0.0F, -6.0F, -4.0F); browL2.func_228301_a_(2.0F, 2.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		spikeR4 = new BoxModelRenderer(this,0, 56); spikeR4.func_78793_a(-4.0F, -6.0F, 0.0F); spikeR4.func_228301_a_(-1.0F, 5.0F, 1.0F, 1.0F, 2.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeR4, 0.0F, 0.0F, 0.06981317F);
		armL = new BoxModelRenderer(this,42, 23); armL.func_78793_a(3.0F, -6.0F, 0.0F); armL.func_228301_a_(0.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		handPadL1 = new BoxModelRenderer(this,51, 7); handPadL1.func_78793_a(0.0F, 0.0F, 0.0F); handPadL1.func_228301_a_(-0.5F, -0.2F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F);
		forearmL = new BoxModelRenderer(this,55, 23); forearmL.func_78793_a(1.5F, 6.0F, 0.0F); forearmL.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		shinL = new BoxModelRenderer(this,0, 46); shinL.func_78793_a(0.0F, 6.0F, 0.0F); shinL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		spikeL3 = new BoxModelRenderer(this,0, 56); spikeL3.func_78793_a(4.0F, -6.0F, 0.0F); spikeL3.func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeL3, 0.0F, 0.0F, -0.06981317F);
		// neckBase has a zero-sized box at y -2.5 under neck. Its ribbon children add +2.5, which
		// puts the ribbons level with neck's pivot.
		neckBase = new BoxModelRenderer(this,0, 0); neckBase.func_78793_a(0.0F, -2.5F, 0.0F); neckBase.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		ribbonL2 = new BoxModelRenderer(this,42, 19)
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
		ribbonL2.func_78793_a(0.0F, 2.5F, -2.0F);
		ribbonL2.func_228301_a_(-1.0F, 0.0F, -0.75F, 1.0F, 2.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(ribbonL2, -0.17453292F, 0.0F, 0.27925268F);
		whiskerCheekR2 = new BoxModelRenderer(this,30, 56); whiskerCheekR2.func_78793_a(0.0F, -6.0F, 4.0F); whiskerCheekR2.func_228301_a_(-4.5F, 5.5F, 1.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerCheekR2, 0.06981317F, 0.0F, 0.0F);
		spikeR5 = new BoxModelRenderer(this,0, 56); spikeR5.func_78793_a(-4.0F, -6.0F, 0.0F); spikeR5.func_228301_a_(-1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeR5, 0.0F, 0.0F, 0.06981317F);
		tail2 = new BoxModelRenderer(this,0, 56); tail2.func_78793_a(0.0F, 0.0F, 2.0F); tail2.func_228301_a_(-2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 2.0F, 0.0F);
		tail7 = new BoxModelRenderer(this,17, 56); tail7.func_78793_a(0.0F, 0.0F, 2.0F); tail7.func_228301_a_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F);
		earL5 = new BoxModelRenderer(this,30, 56); earL5.func_78793_a(0.0F, 0.0F, 0.0F); earL5.func_228301_a_(-1.0F, -1.5F, 0.0F, 5.0F, 3.0F, 1.0F, 0.0F);
		tail6 = new BoxModelRenderer(this,0, 63); tail6.func_78793_a(0.0F, 0.0F, 2.0F); tail6.func_228301_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 2.0F, 0.0F);
		tail4 = new BoxModelRenderer(this,0, 56); tail4.func_78793_a(0.0F, 0.5F, 2.0F); tail4.func_228301_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 2.0F, 0.0F);
		legR = new BoxModelRenderer(this,0, 16); legR.func_78793_a(-2.5F, 4.0F, 0.0F); legR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		browL = new BoxModelRenderer(this,16, 42); browL.func_78793_a(0.0F, -6.0F, -4.0F); browL.func_228301_a_(3.0F, 3.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		earL4 = new BoxModelRenderer(this,53, 63); earL4.func_78793_a(0.0F, 0.0F, 0.0F); earL4.func_228301_a_(7.0F, -1.5F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		footPadR = new BoxModelRenderer(this,42, 32); footPadR.func_78793_a(0.0F, 4.0F, 0.0F); footPadR.func_228301_a_(-2.5F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		handPadL2 = new BoxModelRenderer(this,32, 7); handPadL2.func_78793_a(0.0F, 4.0F, 0.0F); handPadL2.func_228301_a_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F);
		spikeL5 = new BoxModelRenderer(this,30, 56); spikeL5.func_78793_a(4.0F, -6.0F, 0.0F); spikeL5.func_228301_a_(0.0F, 1.0F, 1.0F, 2.0F, 4.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(spikeL5, 0.0F, 0.0F, -0.06981317F);
		whiskerLong = new BoxModelRenderer(this,30, 56); whiskerLong.func_78793_a(0.0F, -6.0F, 4.0F); whiskerLong.func_228301_a_(-5.0F, 0.0F, 0.0F, 10.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerLong, 0.06981317F, 0.0F, 0.0F);
		browR2 = new BoxModelRenderer(this,16, 42); browR2.func_78793_a(0.0F, -6.0F, -4.0F); browR2.func_228301_a_(-4.0F, 2.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		earL = new BoxModelRenderer(this,26, 63); earL.func_78793_a(4.0F, -5.5F, 0.0F); earL.func_228301_a_(-2.0F, -2.0F, -1.0F, 4.0F, 5.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL, 0.0F, 0.0F, -0.43633232F);
		whiskerBarLow2 = new BoxModelRenderer(this,30, 56); whiskerBarLow2.func_78793_a(0.0F, -6.0F, 4.0F); whiskerBarLow2.func_228301_a_(-5.0F, 1.0F, 0.5F, 10.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerBarLow2, 0.06981317F, 0.0F, 0.0F);
		tail8 = new BoxModelRenderer(this,17, 62); tail8.func_78793_a(0.0F, 0.0F, 2.0F); tail8.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		nose = new BoxModelRenderer(this,16, 44); nose.func_78793_a(0.0F, -6.0F, -4.0F); nose.func_228301_a_(-1.0F, 2.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F);

		//hierarchy
		faceBase.func_78792_a(whiskerR);
		// Children keep the order they are added in, so this sequence only sets draw order within
		// each parent. The tree shape comes from which parent each call uses, not from where the
		// call sits in this list.
		body1.func_78792_a(body2);
		faceBase.func_78792_a(muzzleR);
		forearmR.func_78792_a(handPadR1);
		head.func_78792_a(faceBase);
		earL.func_78792_a(earLFlap); earR.func_78792_a(earR2);
		legR.func_78792_a(shinR);
		body1.func_78792_a(tail1);
		faceBase.func_78792_a(earL6); faceBase.func_78792_a(earR);
		earL.func_78792_a(earL3);
		armR.func_78792_a(forearmR);
		faceBase.func_78792_a(whiskerL);
		tail4.func_78792_a(tail5);
		neckBase.func_78792_a(ribbonR1);
		earR.func_78792_a(earR6);
		belt.func_78792_a(beltBuckle);
		neckBase.func_78792_a(ribbonL1);
		faceBase.func_78792_a(spikeR3);
		body2.func_78792_a(neck);
		earR.func_78792_a(earR3);
		faceBase.func_78792_a(whiskerBarL);
		body2.func_78792_a(chest);
		body2.func_78792_a(armR);
		faceBase.func_78792_a(spikeL1); faceBase.func_78792_a(spikeL2);
		faceBase.func_78792_a(spikeR1);
		faceBase.func_78792_a(whiskerBarR);
		faceBase.func_78792_a(muzzleL);
		faceBase.func_78792_a(browR);
		earR.func_78792_a(earR5);
		faceBase.func_78792_a(spikeR2);
		faceBase.func_78792_a(whiskerShortL);
		faceBase.func_78792_a(spikeL4);
		earR.func_78792_a(earR4);
		faceBase.func_78792_a(browTip);
		faceBase.func_78792_a(whiskerShortR);
		neckBase.func_78792_a(ribbonBack);
		faceBase.func_78792_a(whiskerShortR2);
		shinL.func_78792_a(footPadL);
		body1.func_78792_a(legL);
		faceBase.func_78792_a(whiskerCheekR); faceBase.func_78792_a(whiskerCheekL);
		faceBase.func_78792_a(whiskerBarLow);
		armR.func_78792_a(handPadR2);
		faceBase.func_78792_a(whiskerBarTop);
		body1.func_78792_a(belt);
		neckBase.func_78792_a(ribbonR2);
		tail2.func_78792_a(tail3);
		faceBase.func_78792_a(browL2);
		faceBase.func_78792_a(spikeR4);
		// head becomes a child of body2, so any body2 twist carries the head with it. setupPose
		// offsets that twist with opposite head yaw in the petting cases and the attack swing.
		body2.func_78792_a(head);
		body2.func_78792_a(armL);
		armL.func_78792_a(handPadL1);
		armL.func_78792_a(forearmL);
		legL.func_78792_a(shinL); faceBase.func_78792_a(spikeL3);
		neck.func_78792_a(neckBase);
		neckBase.func_78792_a(ribbonL2);
		faceBase.func_78792_a(whiskerCheekR2);
		faceBase.func_78792_a(spikeR5);
		tail1.func_78792_a(tail2);
		tail6.func_78792_a(tail7);
		earL.func_78792_a(earL5);
		tail5.func_78792_a(tail6);
		tail3.func_78792_a(tail4);
		body1.func_78792_a(legR);
		faceBase.func_78792_a(browL);
		earL.func_78792_a(earL4);
		shinR.func_78792_a(footPadR);
		forearmL.func_78792_a(handPadL2);
		faceBase.func_78792_a(spikeL5);
		faceBase.func_78792_a(whiskerLong); faceBase.func_78792_a(browR2);
		faceBase.func_78792_a(earL);
		faceBase.func_78792_a(whiskerBarLow2); tail7.func_78792_a(tail8);
		faceBase.func_78792_a(nose);
		
		// These two links finish the chain from root to body1. func_225598_a_ later passes body1
		// and root to renderWithBodyPivot.
		root.func_78792_a(pivot);
		pivot.func_78792_a(body1);
		
		// Must run after every box exists, because cacheLimbs reads box sizes from legL, shinL and
		// body1.
		cacheLimbs();
	}

	/**
	 * Stores body1 as bodyPart, plus two heights read with getBoxHeight. If getBoxHeight returns a
	 * box's y size, legHeight is 6 and bodyTopHeight is 6 + 6 + 4 = 16.
	 */
	private void cacheLimbs()
	{
		// bodyTopHeight adds up the values for leg, shin and body1. Resizing any of those three boxes
		// changes the cached values.
		bodyPart=body1;
		// Only legL is measured. legR has the same 4x6x4 box, so it would give the same value.
		legHeight=getBoxHeight(legL);
		bodyTopHeight=getBoxHeight(legL)+getBoxHeight(shinL)+getBoxHeight(body1);
	}
	
	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// All drawing goes through the inherited helper, with body1 as the body pivot and root as
		// the part tree.
		renderWithBodyPivot(body1, root, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha); 
	}
	
	/**
	 * Because every part is static, this method first writes zero into each angle that a branch
	 * might only add to. Without that, += updates would build up from frame to frame and leak
	 * between entities sharing the tree. The early returns leave the tree exactly as the last
	 * posed entity left it.
	 */
	@Override
	public void setupPose(MatrixStack ms, Entity ety, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Only entities of type FennecEntity are posed, and only when k1_6699 holds. Otherwise the
		// previous pose is left as it was.
		if(!(ety instanceof FennecEntity)) return;
		
		FennecEntity friends = (FennecEntity)ety;
		if(!friends.k1_6699()) return;
		
		//init time
		if(ageInTicksOffset<0) ageInTicksOffset=friends.field_70173_aa;
		// ageInTicksOffset is captured from field_70173_aa only while it is negative, so it is set
		// once. It is then added to every time input below, including the idle waves, breathing
		// and wagging.
		ageInTicks+=ageInTicksOffset;
		
		//init
		boolean wk_sw_tail = false;
		boolean idleArm = false;
		
		float swing_abs;
		
		resetTransform();
		
		takePivotFrom(body1);
		// Legs and shins are zeroed in both groups. The second pass writes the same zeros, so the
		// order of these calls does not change the result.
		zeroPose(body1);
		zeroPose(body2);
		zeroPose(legL);
		zeroPose(shinL);
		zeroPose(legR);
		zeroPose(shinR);
		
		zeroPose(armR);
		zeroPose(forearmR);
		zeroPose(armL);
		zeroPose(forearmL);
		zeroPose(legR);
		zeroPose(shinR);
		zeroPose(legL);
		zeroPose(shinL);
		
		float idle1 = 0;
		//legs calculations
		if(limbSwing!=0)
		{
			armR.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F+(float)Math.PI)*1.5F*limbSwingAmount*0.5F;
			armL.field_78795_f = -armR.field_78795_f;
			legR.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F)*1.4F*limbSwingAmount;
			legL.field_78795_f = -legR.field_78795_f;
		}
		
		//face: show only the head matching the current face
		{
			// A face index of 0 to 3 shows exactly one head part. Any other value hides all four,
			// because no key matches.
			int face=friends.getCurrentFaceIndex();
			int key = faceParts.size()-1;
			// This counts down from index 3 to 0. The do-while body runs before the first test, so
			// it depends on init having put four entries in the list.
			do faceParts.get(key).field_78806_j=key==face; while(--key>=0);
		}
		
		//face look
		head.field_78795_f = headPitch*0.017453289F;
		head.field_78796_g = netHeadYaw*0.017453289F;
		// The roll is set to zero because petting, skills and the attack swing may have changed
		// head on a previous frame.
		head.field_78808_h = 0;
		
		//ears twitch only while the slow wave is near zero
		earR.field_78796_g = 0;
		earL.field_78796_g = 0;
		// After scaling by 20, the test passes only when the unscaled func_76126_a result lies
		// between -0.05 and 0.05. The ears twitch only in that short window of the slow cycle.
		idle1 = MathHelper.func_76126_a(ageInTicks*0.015F)*20;
		if(idle1<=1&&idle1>=-1)
		{
			// The same variable now holds the faster twitch, scaled by 0.2. It is subtracted from
			// earR and added to earL, so the two ears move in opposite directions.
			idle1=MathHelper.func_76126_a(ageInTicks*1.6F)*0.2F;
			earR.field_78796_g = earR.field_78796_g-idle1;
			earL.field_78796_g = earL.field_78796_g+idle1;
		}
		
		// All three angles of every tail segment are cleared, because the branches below each set
		// only some of them.
		tail1.field_78795_f = 0;
		tail2.field_78795_f = 0;
		tail3.field_78795_f = 0;
		tail4.field_78795_f = 0;
		tail5.field_78795_f = 0;
		tail6.field_78795_f = 0;
		tail7.field_78795_f = 0;
		tail8.field_78795_f = 0;
		
		tail1.field_78796_g = 0;
		tail2.field_78796_g = 0;
		tail3.field_78796_g = 0;
		tail4.field_78796_g = 0;
		tail5.field_78796_g = 0;
		tail6.field_78796_g = 0;
		tail7.field_78796_g = 0;
		tail8.field_78796_g = 0;
		
		tail1.field_78808_h = 0;
		tail2.field_78808_h = 0;
		tail3.field_78808_h = 0;
		tail4.field_78808_h = 0;
		tail5.field_78808_h = 0;
		tail6.field_78808_h = 0;
		tail7.field_78808_h = 0;
		tail8.field_78808_h = 0;
		
		// When isSkillAnimating holds, the tail idles, animateSkill takes over the pose and the method returns.
		// Swimming, sleeping, sitting, petting and attack swing are all skipped.
		if(friends.isSkillAnimating())
		{
			// idleTail gives the tail its resting curl before animateSkill takes over the pose.
			// ageInTicks % 1 passes only the fractional part, so for example 123.75 becomes 0.75.
			idleTail(ageInTicks);
			animateSkill(friends, ageInTicks%1, ageInTicks, limbSwing, limbSwingAmount, 1, head);
			return;
		}
		
		// Read once here and used again in petting cases 10, 12, 15 and 17, which only twist body1
		// or bend the shins when not sitting.
		final boolean p_sit = friends.isSitting();
		
		// Swimming pose. It applies only when isRidingSeated is false and isSwimming is above zero.
		if(!friends.isRidingSeated() && friends.isSwimming>0)
		{
//Behavior when swimming

			//head
			head.field_78795_f += -0.3F;

			//arms
			if(field_217112_c<=0)
			{
				//idle
				armR.field_78795_f=-1.9f;
				// With no attack swing in progress, both arms reach forward at -1.9.
				armL.field_78795_f=-1.9f;
			}
			else
			{
				//swinging
				if(getMainHand(ety) == HandSide.RIGHT)
				{
					// During an attack, the main-hand arm is held lower at -1. The attack-swing
					// block at the end of the method then adds its motion to that value.
					armR.field_78795_f=-1;
					armL.field_78795_f=-1.9f;
				}
				else
				{
					armR.field_78795_f=-1.9f;
					armL.field_78795_f=-1;
				}
			}
			
			//legs
			final float setTemp0 = (MathHelper.func_76134_b(ageInTicks*(friends.isSwimming==2?1.2f:0.2f)))
				*0.4F;
			legR.field_78795_f=0.3F+setTemp0;
			legL.field_78795_f=0.3F-setTemp0;

			//tail
			tail1.field_78795_f = -1.2F;
			tail2.field_78795_f = 0.15F;
			tail3.field_78795_f = 0.15F;
			tail4.field_78795_f = 0.15F;
			tail5.field_78795_f = 0.15F;
			tail6.field_78795_f = 0.15F;
			// These are added to the zeros set above, so they equal the sway terms. Nothing later
			// in the swim branch overwrites them, because wk_sw_tail stays false here.
			tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks*0.067F)*0.1F;
			tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks*0.067F)*0.1F;
			tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks*0.067F)*0.1F;
			tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks*0.067F)*0.1F;
			tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks*0.067F)*0.1F;
			tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks*0.067F)*0.1F;
			tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks*0.067F)*0.1F;
			tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks*0.067F)*0.1F;

			// The translate is applied before the 30 degree x rotation, so the rotation happens
			// about the shifted origin. Both changes stay on ms for the rest of the render.
			AnimatedEntityModel.translateBy(ms, 0,0.2F, -0.4F); 

			AnimatedEntityModel.rotateMatrix(ms, 30, 1, 0, 0);
		}
		else if(!p_sit && !friends.isRidingSeated())
		{
			// The sleep pose is chosen by getOnBed, cases 1..4. If the condition holds with any
			// other value, the limbs keep their reset angles but the tail still gets the walk
			// sway.
			if(friends.func_70608_bn()&&friends.getOnBed()>0)
			{
//Behavior when sleeping
				switch(friends.getOnBed())
				{
					// Each sleep case starts with applyLyingTransform on ms. Cases 2 to 4 then
					// overwrite most limb angles directly, while case 1 builds its leg and shin
					// angles from the zeroed values.
					case 1:
						applyLyingTransform(ms, 0);

						// The breathing term stays between 0.059 and 0.109. It is subtracted from
						// armR's z angle and added to armL's, so the arms open and close together.
						final float setAngleRysleep = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.025F+0.084F;
						KemoRenderTypes.setRotateAngle(armR, 0.12217305F, 0, -0.08726646F-setAngleRysleep);
						KemoRenderTypes.setRotateAngle(forearmR, -1.5358897F, -0.82030475F, 0.41887903F);
						KemoRenderTypes.setRotateAngle(armL, 0.12217305F, 0, 0.08726646F+setAngleRysleep);
						KemoRenderTypes.setRotateAngle(forearmL, -1.5358897F, 0.82030475F, -0.41887903F);

						// idle1 is reused here as a plain constant, 0.2 and then 0.45. It is not a
						// wave at this point.
						idle1 = 0.2F;
						
						head.field_78795_f=idle1;
						
						// Added to the zeroed angles, this gives legR y -0.2 and legL y +0.2, both
						// legs x -0.2, and both shins x 0.45.
						legR.field_78796_g=legR.field_78796_g+-idle1;
						legL.field_78796_g=legL.field_78796_g+idle1;
						
						legR.field_78795_f=legR.field_78795_f+-idle1;
						legL.field_78795_f=legL.field_78795_f+-idle1;
						idle1 = 0.45F;
						shinR.field_78795_f=shinR.field_78795_f+idle1;
						shinL.field_78795_f=shinL.field_78795_f+idle1;
						
						// tail1 is set to -1.5, and the later segments take z angles of +0.05 and
						// then -0.05, giving a slight S bend.
						tail1.field_78795_f = -1.5F;
						tail2.field_78808_h = 0.05F;
						tail3.field_78808_h = 0.05F;
						tail4.field_78808_h = 0.05F;
						tail5.field_78808_h = -0.05F;
						tail6.field_78808_h = -0.05F;
						tail7.field_78808_h = -0.05F;
						tail8.field_78808_h = -0.05F;

					break;

					case 2:
						// The second argument to applyLyingTransform differs per sleep pose (0, -104, 106,
						// -180). Each pose below is tuned to go with its own value.
						applyLyingTransform(ms, -104);

						head.field_78795_f=0.3F;

						body2.field_78795_f=0.4F;
						body2.field_78796_g=0.4F;

						// The idle term stays within ±0.025. armR's x angle moves opposite to
						// forearmR's, and armL gets half the amount.
						final float idle_bite = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.025F;

						KemoRenderTypes.setRotateAngle(armR, -0.7740535F-idle_bite, -0.7285004F, -0.31869712F);
						KemoRenderTypes.setRotateAngle(forearmR, -0.4886922F+idle_bite, 0, 0.68294734F);
						KemoRenderTypes.setRotateAngle(armL, -1.4114478F+idle_bite/2f, 0.3642502F, -0.08726646F);
						KemoRenderTypes.setRotateAngle(forearmL, -0.6457718F, 0.034906585F, 0);

						legR.field_78795_f=-1.092F;
						legR.field_78796_g=-0.174F;

						legL.field_78795_f=-0.637F;
						legL.field_78796_g=0.174F;

						shinR.field_78795_f=0.593F;
						shinR.field_78796_g=0.174F;
						shinR.field_78808_h=-0.43F;

						shinL.field_78795_f=0.959F;

						tail1.field_78795_f = -0.4F;
						tail2.field_78795_f = -0.1F;
						tail3.field_78795_f = -0.1F;
						tail4.field_78795_f = -0.1F;
						tail5.field_78795_f = -0.1F;
						tail6.field_78795_f = -0.1F;
						tail7.field_78795_f = -0.04F;
						tail8.field_78795_f = -0.04F;

						tail1.field_78796_g = 0.8F;
						tail2.field_78796_g = -0.2F;
						tail3.field_78796_g = -0.2F;
						tail4.field_78796_g = -0.1F;
						tail5.field_78796_g = -0.1F;
					break;

					case 3:
						applyLyingTransform(ms, 106);

						head.field_78795_f=0.6F;

						body2.field_78795_f=0.8F;
						body2.field_78796_g=-0.4F;

						// This wave stays within ±0.025. armR takes half of it, while armL and
						// forearmL take the full amount, in opposite directions.
						idle1 = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.025F;

						KemoRenderTypes.setRotateAngle(armR, -0.68294734F-idle1/2f, 0.13665928F, -0.63739425F);
						KemoRenderTypes.setRotateAngle(forearmR, -0.5009095F, -0.5009095F, -1.6845918F);
						KemoRenderTypes.setRotateAngle(armL, -0.3642502F+idle1, 0.8651597F, -0.08726646F);
						KemoRenderTypes.setRotateAngle(forearmL, -1.9123572F-idle1, 0, 0.4098033F);

						legR.field_78795_f=-1.684F;
						legR.field_78796_g=-0.174F;

						legL.field_78795_f=-1.639F;
						legL.field_78796_g=0.174F;

						shinR.field_78795_f=2.003F;
						shinR.field_78796_g=0.227F;

						shinL.field_78795_f=2.231F;
						shinL.field_78796_g=-0.136F;
						shinL.field_78808_h=-0.182F;

						tail1.field_78795_f = -0.6F;
						tail2.field_78795_f = -0.2F;
						tail3.field_78795_f = -0.2F;
						tail4.field_78795_f = -0.25F;
						tail5.field_78795_f = -0.3F;
						tail6.field_78795_f = -0.15F;
						tail7.field_78795_f = -0.1F;
						tail8.field_78795_f = -0.1F;

						tail1.field_78796_g = -1;
						tail2.field_78796_g = 0.3F;
						tail3.field_78796_g = 0.3F;
						tail4.field_78796_g = 0.3F;
						tail5.field_78796_g = 0.1F;
					break;

					case 4:
						applyLyingTransform(ms, -180);

						head.field_78795_f=-0.3F;

						body2.field_78795_f=-0.25F;

						// This wave stays within ±0.02 and moves each arm opposite to its forearm.
						idle1 = (MathHelper.func_76126_a(ageInTicks*0.067F))*0.02F;

						KemoRenderTypes.setRotateAngle(armR, -2.276433F-idle1, 0.13665928F, -0.5462881F);
						KemoRenderTypes.setRotateAngle(forearmR, 2.959555F+idle1, -1.0016445F, 1.6845918F);
						KemoRenderTypes.setRotateAngle(armL, -1.8668041F-idle1, -0.5009095F, -0.27314404F);
						KemoRenderTypes.setRotateAngle(forearmL, 1.2292354F+idle1, 2.5497515F, 2.2310543F);

						legR.field_78796_g=-0.227F;
						legL.field_78796_g=0.182F;
						shinR.field_78808_h=0.136F;
						shinL.field_78796_g=-0.091F;
						shinL.field_78808_h=-0.091F;

						tail1.field_78795_f = -1.3F;
						tail2.field_78795_f = -0.1F;
						tail3.field_78795_f = -0.1F;
						tail4.field_78795_f = -0.1F;
						tail5.field_78795_f = -0.1F;
						tail6.field_78795_f = -0.1F;
						tail7.field_78795_f = -0.1F;
						tail8.field_78795_f = -0.1F;
					break;
				}

				// The flag is set even when getOnBed matched no case. The sway block at the end
				// then overwrites every tail y angle, including the ones set in cases 2 and 3,
				// unless a petting case clears the flag.
				wk_sw_tail=true;
			}
//poses
			else if(friends.getPetTimer()==0 && friends.getOwnerRequest()>0)
			{
				// Only reached when no petting is active. Requests 2 and 3 add a head-yaw sway of
				// ±0.3 and lean body2 by 0.4. Any other positive request uses the third arm pose.
				wk_sw_tail=true;
				if(friends.getOwnerRequest()==2)
				{
					idle1 = ((MathHelper.func_76126_a(ageInTicks*0.067F))*0.04f);

					head.field_78796_g += (MathHelper.func_76126_a(ageInTicks*0.2F))*0.3F;

					KemoRenderTypes.setRotateAngle(body2, 0.4F, 0, 0);
					KemoRenderTypes.setRotateAngle(armR, -0.4553564F-idle1, -0.41887903F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(forearmR, 0.22759093F, -1.0016445F, -0.4553564F);
					KemoRenderTypes.setRotateAngle(armL, -0.5061455F-idle1, 0.18203785F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(forearmL, 0.27314404F, 1.0927507F, 0.59184116F);
				}
				else if(friends.getOwnerRequest()==3)
				{
					idle1 = ((MathHelper.func_76126_a(ageInTicks*0.067F))*0.04f);

					head.field_78796_g += (MathHelper.func_76126_a(ageInTicks*0.2F))*0.3F;

					KemoRenderTypes.setRotateAngle(body2, 0.4F, 0, 0);
					KemoRenderTypes.setRotateAngle(armR, -0.5235988F-idle1, 0.6981317F, 0);
					KemoRenderTypes.setRotateAngle(forearmR, -0.7853982F, -0.4712389F, -2.3561945F);
					KemoRenderTypes.setRotateAngle(armL, -0.5235988F-idle1, -0.6981317F, 0);
					KemoRenderTypes.setRotateAngle(forearmL, -0.7853982F, 0.4712389F, 2.3561945F);
				}
				else
				{
					idle1 = ((MathHelper.func_76126_a(ageInTicks*0.067F))*0.03f);
					KemoRenderTypes.setRotateAngle(armR, -0.43633232F, 0.08726646F+idle1, -0.61086524F);
					KemoRenderTypes.setRotateAngle(forearmR, -1.0471976F, -0.43633232F-idle1, -1.3089969F);
					KemoRenderTypes.setRotateAngle(armL, -0.43633232F, 0.08726646F-idle1, 0.61086524F);
					KemoRenderTypes.setRotateAngle(forearmL, -1.1838568F, 0.43633232F+idle1, 1.3089969F);
				}

				// idleTail writes only x angles, so its curl combines with the y sway added at the
				// end of the method.
				idleTail(ageInTicks);
			}
			else if(friends.isBegging())
			{
				// Begging overrides only some angles. armR keeps its walk swing and gets a z
				// offset, while armL's x swing is reset to 0.
				wk_sw_tail=true;

				idle1 = MathHelper.func_76126_a(ageInTicks*0.067F);
				
				// idle1 here is the raw wave without scaling. armR's z angle ranges over 0.1 to
				// 0.3, and forearmL's z angle over 1.58 to 1.62.
				armR.field_78808_h += 0.2F+idle1*0.1f;
				armL.field_78795_f = 0.0F;
				armL.field_78808_h = -0.6F-idle1*0.05f;
				forearmL.field_78808_h = 1.6F+idle1*0.02F;

				idleTail(ageInTicks);
			}
			else
			{
//Normal idle behavior
				idleArm=true; wk_sw_tail=true;
				// The plain idle case sets both flags, so the arm drift and the walk sway are
				// added at the end.
				idleTail(ageInTicks);
			}
		}
		else
		{
//Behavior when sitting
			idleArm=true;
			// This branch covers sitting, and also riding seated even while swimming. The tail yaw
			// set below survives, because wk_sw_tail stays false here.
			legR.field_78795_f = -1.5F;
			legR.field_78796_g = 0.1F;
			legR.field_78808_h = 0.04F;

			legL.field_78795_f = -1.5F;
			legL.field_78796_g = -0.1F;
			legL.field_78808_h = -0.04F;

			armR.field_78795_f = 0.2F;
			armL.field_78795_f = 0.2F;

			tail1.field_78795_f = 0.1F;
			// Sitting sways the tail more slowly (0.1 instead of 0.067), with amplitudes from 0.05
			// at the base to 0.15 at the tip.
			tail1.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.05F;
			tail2.field_78796_g = MathHelper.func_76134_b(ageInTicks*0.1F)*0.1F;
			tail3.field_78796_g = MathHelper.func_76134_b(ageInTicks*0.1F)*0.1F;
			tail4.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.1F;
			tail5.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.15F;
			tail6.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.15F;
			tail7.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.15F;
			tail8.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.15F;

			// Lowers the whole model by 0.45 along y through ms, on top of the bent legs.
			AnimatedEntityModel.translateBy(ms, 0.0F,0.45F, 0F);
		}

//petting
		if(friends.getPetTimer()!=0)
		{
			// Runs after every branch except the skill branch, which has already returned. Cases
			// that set canPet replace the tail sway with wagging, and isTailUp also raises tail1.
			boolean canPet = false;
			boolean isTailUp = false;
			// The amplitude is 0.2. Cases then scale it by 0.3, 0.2 or 0.15, which gives
			// head-and-body twists of ±0.06, ±0.04 or ±0.03.
			float pat_head_angle = MathHelper.func_76126_a(ageInTicks*0.2F)*0.2F;

			switch(friends.getInteractType())
			{
				// Case 0 only tilts and sways the head. Values with no case here, such as 1, fall
				// to default and change nothing except the fields already set.
				case 0:
					canPet = true;

					head.field_78796_g += pat_head_angle;
					head.field_78795_f += 0.3F;
					
				break;

			case 2:
				canPet = true;
				
					KemoRenderTypes.setRotateAngle(body2, -0.08726646F, 0, 0);
					
					KemoRenderTypes.setRotateAngle(armL, 0F, -0.4537856F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(forearmL, -2.4085543F, 0.3642502F, 0.4098033F);
					KemoRenderTypes.setRotateAngle(armR, 0F, 0.4537856F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(forearmR, -2.4085543F, -0.2617994F, -0.2617994F);

				// The same amount is added to body2's yaw and taken from head's, so the head's own
				// yaw offsets the body's twist.
				pat_head_angle = 0.3F*pat_head_angle;
				body2.field_78796_g = body2.field_78796_g + pat_head_angle;
				head.field_78796_g = head.field_78796_g-pat_head_angle;
				
				isTailUp=true;
			break;

			case 3:
				KemoRenderTypes.setRotateAngle(body2, 0.18203785F, 0, 0);
				KemoRenderTypes.setRotateAngle(armL, -0.34906584F, 0.2268928F, 0.2617994F);
				KemoRenderTypes.setRotateAngle(forearmL, -0.91053826F, 0.8196066F, 1.0471976F);
				KemoRenderTypes.setRotateAngle(armR, -0.34906584F, -0.2268928F, -0.2617994F);
				KemoRenderTypes.setRotateAngle(forearmR, -1.1693707F, -0.87266463F, -1.0471976F);

				// Tiny shiver: a 0.01 rad amplitude times 57.295776 gives about 0.57 degrees
				// around Y, because rotateMatrix is given degrees here.
				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;

			case 4:
				canPet = true;

				KemoRenderTypes.setRotateAngle(body2, 0.091106184F, 0, 0);
				KemoRenderTypes.setRotateAngle(armL, -0.2268928F, 0.4886922F, 0);
				KemoRenderTypes.setRotateAngle(forearmL, 0.13665928F, 0.87266463F, 0.17453292F);
				KemoRenderTypes.setRotateAngle(armR, -0.2268928F, -0.4886922F, 0);
				KemoRenderTypes.setRotateAngle(forearmR, 0.04363323F, -0.87266463F, -0.17453292F);

				pat_head_angle = 0.3F*pat_head_angle;
				body2.field_78796_g = body2.field_78796_g + pat_head_angle;
				head.field_78796_g = head.field_78796_g-pat_head_angle;
			break;

			case 5:
				KemoRenderTypes.setRotateAngle(body2, -0.18203785F, 0, 0);
				KemoRenderTypes.setRotateAngle(armL, 0.68294734F, 0.2268928F, 0.2617994F);
				KemoRenderTypes.setRotateAngle(forearmL, -0.091106184F, 2.0943952F, 1.6390387F);
				KemoRenderTypes.setRotateAngle(armR, 0.4553564F, -0.2268928F, -0.2617994F);
				KemoRenderTypes.setRotateAngle(forearmR, -0.3642502F, -2.0943952F, -1.6845918F);

				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;

			case 6:
				canPet = true;
				
				KemoRenderTypes.setRotateAngle(body2, -0.05235988F, 0, 0);
				
				KemoRenderTypes.setRotateAngle(armL, 0.13613568F, -0.17453292F, -0.13613568F);
				KemoRenderTypes.setRotateAngle(forearmR, -0.08726646F, 0.045378562F, -0.17453292F);
				KemoRenderTypes.setRotateAngle(armR, 0.13613568F, 0.17453292F, 0.13613568F);
				KemoRenderTypes.setRotateAngle(forearmL, -0.08726646F, -0.045378562F, 0.17453292F);
				
				pat_head_angle = 0.2F*pat_head_angle;
				body2.field_78796_g = body2.field_78796_g + pat_head_angle;
				head.field_78796_g = head.field_78796_g-pat_head_angle;
				
				isTailUp=true;
			break;
			
			case 7:
				canPet = true;

				KemoRenderTypes.setRotateAngle(armL, -0.5009095F, -0.3642502F, 0.08726646F);
				KemoRenderTypes.setRotateAngle(forearmL, -2.4586453F, 2.1399481F, -1.2747885F);
				KemoRenderTypes.setRotateAngle(armR, -0.31869712F, 0.5009095F, -0.045553092F);
				KemoRenderTypes.setRotateAngle(forearmR, -0.31869712F, -1.1383038F, -1.2747885F);

				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;
			
			case 8:
				canPet = true;
				
				KemoRenderTypes.setRotateAngle(body2, 0.40142572F, 0, 0);
				
				KemoRenderTypes.setRotateAngle(armL, -0.54105204F, 0.08726646F, 0.08726646F);
				KemoRenderTypes.setRotateAngle(forearmL, 0F, 1.4486233F, 0.17453292F);
				KemoRenderTypes.setRotateAngle(armR, -0.54105204F, 0.08726646F, -0.08726646F);
				KemoRenderTypes.setRotateAngle(forearmR, 0F, -1.4486233F, -0.17453292F);
				
				pat_head_angle = 0.2F*pat_head_angle;
				body2.field_78796_g = body2.field_78796_g + pat_head_angle;
				head.field_78796_g = head.field_78796_g-pat_head_angle;
			break;

			case 9:
				KemoRenderTypes.setRotateAngle(body2, -0.034906585F, 0, 0);

				KemoRenderTypes.setRotateAngle(armL, 0.4098033F, 0, -0.18203785F);
				KemoRenderTypes.setRotateAngle(forearmL, -3.0960395F, 1.3658947F, -1.6845918F);
				KemoRenderTypes.setRotateAngle(armR, 0.3642502F, -0.3642502F, 0.045553092F);
				KemoRenderTypes.setRotateAngle(forearmR, -0.22759093F, -1.6845918F, -1.6390387F);

				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;

			case 10:
				canPet = true;
				
				KemoRenderTypes.setRotateAngle(head, 0.5F, 0, 0);
				KemoRenderTypes.setRotateAngle(body2, 0.1F, 0, 0);

				KemoRenderTypes.setRotateAngle(armL, -1.0925761F, -0.27401668F, 0.9948377F);
				KemoRenderTypes.setRotateAngle(forearmL, -0.13665928F, 0.41015238F, 1.9577358F);
				KemoRenderTypes.setRotateAngle(armR, -1.0925761F, 0.27227136F, -0.9948377F);
				KemoRenderTypes.setRotateAngle(forearmR, 0F, -0.41015238F, -1.9896754F);

				// Case 10 takes the full unscaled angle from head. The scaled 0.15 × angle twist
				// of body1 against body2 is applied only when not sitting.
				head.field_78796_g = head.field_78796_g-pat_head_angle;
				if(!p_sit)
				{
					pat_head_angle = 0.15F*pat_head_angle;
					body1.field_78796_g = body1.field_78796_g+pat_head_angle;
					body2.field_78796_g = body2.field_78796_g-pat_head_angle;
				}
			break;

			case 11:
				KemoRenderTypes.setRotateAngle(head, 0.17453292F, 0, 0);
				KemoRenderTypes.setRotateAngle(body1, -0.17453292F, 0, 0);
				KemoRenderTypes.setRotateAngle(body2, 0.34906584F, 0, 0);

				KemoRenderTypes.setRotateAngle(armL, -0.40840703F, 0.18151425F, 0.18151425F);
				KemoRenderTypes.setRotateAngle(forearmL, -0.18151425F, 1.5934856F, 0.22759093F);

				KemoRenderTypes.setRotateAngle(armR, -0.40840703F, -0.18151425F, -0.18151425F);
				KemoRenderTypes.setRotateAngle(forearmR, -0.18151425F, -1.410226F, -0.045378562F);

				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;

			case 12:
				canPet = true;
				
				KemoRenderTypes.setRotateAngle(body1, -0.08726646F, 0, 0);
				KemoRenderTypes.setRotateAngle(body2, 0.17453292F, 0, 0);

				KemoRenderTypes.setRotateAngle(armL, -1.134464F, -0.5934119F, 0.6806784F);
				KemoRenderTypes.setRotateAngle(forearmL, -0.13665928F, 0.41015238F, 2.2340214F);
				KemoRenderTypes.setRotateAngle(armR, -1.134464F, 0.5934119F, -0.6806784F);
				KemoRenderTypes.setRotateAngle(forearmR, -0.045378562F, -0.41015238F, -2.2340214F);

				head.field_78796_g = head.field_78796_g-pat_head_angle;
				if(!p_sit)
				{
					pat_head_angle = 0.15F*pat_head_angle;
					body1.field_78796_g = body1.field_78796_g+pat_head_angle;
					body2.field_78796_g = body2.field_78796_g-pat_head_angle;
				}
				
				isTailUp=true;
			break;

			case 13:
				KemoRenderTypes.setRotateAngle(body1, 0.05235988F, 0, 0);
				KemoRenderTypes.setRotateAngle(body2, -0.2617994F, 0, 0);

				KemoRenderTypes.setRotateAngle(armL, 0.18151425F, 0.090757124F, -0.4537856F);
				KemoRenderTypes.setRotateAngle(armR, 0.18151425F, -0.090757124F, 0.4537856F);

				KemoRenderTypes.setRotateAngle(forearmL, -0.2617994F, 0, 0);
				KemoRenderTypes.setRotateAngle(forearmR, -0.27227136F, 0, 0);

				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;

			case 14:
				canPet = true;
				
				KemoRenderTypes.setRotateAngle(body2, -0.017453292F, 0, 0);

				KemoRenderTypes.setRotateAngle(armL, 0.27227136F, -0.17453292F, -0.4553564F);
				KemoRenderTypes.setRotateAngle(forearmL, 2.268928F, 0.8651597F, -2.268928F);
				KemoRenderTypes.setRotateAngle(armR, 0.27227136F, 0.13665928F, 0.5462881F);
				KemoRenderTypes.setRotateAngle(forearmR, 2.268928F, -0.82030475F, 2.268928F);
			break;

			case 15:
				KemoRenderTypes.setRotateAngle(body1, -0.09F, 0, 0);
				KemoRenderTypes.setRotateAngle(body2, 0.5F, 0, 0);

				KemoRenderTypes.setRotateAngle(armL, -0.56425023F, -0.4F, -0.4553564F);
				KemoRenderTypes.setRotateAngle(forearmL, 0.4553564F, 2.1399481F, 1.8668041F);
				KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.6F, 0F);
				KemoRenderTypes.setRotateAngle(forearmR, -2.6862361F, -1.0471976F, 1.3658947F);

				if(!p_sit)
				{
					// Both shins bend by 0.17453292, which is 10 degrees, only when not sitting.
					// Case 17 bends only shinL.
					KemoRenderTypes.setRotateAngle(shinL, 0.17453292F, 0, 0);
					KemoRenderTypes.setRotateAngle(shinR, 0.17453292F, 0, 0);
				}

				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;

			case 16:
				canPet = true;
				
				KemoRenderTypes.setRotateAngle(body2, 0.034906585F, 0, 0);
				KemoRenderTypes.setRotateAngle(armL, -0.5462881F, -0.31869712F, 0.13665928F);
				KemoRenderTypes.setRotateAngle(forearmL, -2.8684487F, 2.003289F, -1.548107F);
				KemoRenderTypes.setRotateAngle(armR, -0.5462881F, -0.18203785F, -0.091106184F);
				KemoRenderTypes.setRotateAngle(forearmR, 0.27314404F, -1.0471976F, -1.2292354F);

				isTailUp=true;
			break;

			case 17:
				KemoRenderTypes.setRotateAngle(body1, 0.10471976F, 0, 0);
				KemoRenderTypes.setRotateAngle(body2, -0.5235988F, 0, 0);
				KemoRenderTypes.setRotateAngle(armL, -0.3642502F, -0.3642502F, -0.18203785F);
				KemoRenderTypes.setRotateAngle(forearmL, 1.4570009F, 2.1399481F, 1.8668041F);
				KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.22759093F, 0F);
				KemoRenderTypes.setRotateAngle(forearmR, -0.4098033F, -1.548107F, 0.13665928F);

				if(!p_sit)
				{
					KemoRenderTypes.setRotateAngle(shinL, 0.17453292F, 0F, 0F);
				}
				AnimatedEntityModel.rotateMatrix(ms, (MathHelper.func_76126_a(ageInTicks*0.9F)*0.01F)*57.295776F, 0F, 1F, 0F);
			break;

			default:
			break;
			}
			if(canPet)
			{
				// Clearing the flag stops the walk sway at the end from overwriting the wag angles
				// set here.
				wk_sw_tail=false;
				// This adds to whatever tail1 already holds. For example, idleTail's curl of about
				// -0.6 becomes about 0.8.
				if(isTailUp) tail1.field_78795_f = tail1.field_78795_f + 1.4f;

				//wagging
				tail1.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.1F;
				tail2.field_78796_g = MathHelper.func_76134_b(ageInTicks*0.1F)*0.2F;
				tail3.field_78796_g = MathHelper.func_76134_b(ageInTicks*0.1F)*0.2F;
				tail4.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.2F;
				tail5.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.3F;
				tail6.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.3F;
				tail7.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.3F;
				tail8.field_78796_g = MathHelper.func_76126_a(ageInTicks*0.1F)*0.3F;
			}
			
		}
		
		if(wk_sw_tail)
		{
			//tail sways with the walk, more towards the tip
			swing_abs = (MathHelper.func_76134_b(limbSwing*0.6662F))*1.2F*limbSwingAmount;

			tail1.field_78796_g = swing_abs*0.2f;
			tail2.field_78796_g = swing_abs*0.3f;
			tail3.field_78796_g = swing_abs*0.4f;
			tail4.field_78796_g = swing_abs*0.5f;
			tail5.field_78796_g = swing_abs*0.6f;
			tail6.field_78796_g = swing_abs*0.7f;
			tail7.field_78796_g = swing_abs*0.8f;
			tail8.field_78796_g = swing_abs*0.9f;
		}
		
		if(idleArm)
		{
			// With the func_76134_b term between -1 and 1, the offset spans 0 to 0.1. It is added
			// to armR's z angle and subtracted from armL's, so the arms drift out together.
			swing_abs = (MathHelper.func_76134_b(ageInTicks*0.09F))*0.05F+0.05F;
			armR.field_78808_h += swing_abs;
			armL.field_78808_h -= swing_abs;
		}

//attack swing
		if (field_217112_c > 0.0F)
		{
			//init
			final HandSide side = getMainHand(ety);
			// getSwingArm also clears the chosen side's forearm angles, which drops any forearm
			// pose set earlier this frame for that arm.
			final ModelRenderer swingArm = getSwingArm(side);

			// The swing progress in field_217112_c feeds func_76129_c and then a scaled wave with
			// amplitude 0.2, which becomes body2's twist.
			float swingBody = MathHelper.func_76129_c(field_217112_c);
			swingBody = MathHelper.func_76126_a(swingBody * ((float)Math.PI * 2F)) * 0.2F;

			//mirror for the left hand
			body2.field_78796_g=(side==HandSide.LEFT) ?
				swingBody*-1 : swingBody;

			// body2's yaw was just assigned, replacing any petting twist. Subtracting it from head
			// keeps the head's yaw offset from the body's turn.
			head.field_78796_g=head.field_78796_g-body2.field_78796_g;

			float float3 = MathHelper.func_76126_a(field_217112_c*(float)Math.PI);
			// float4 shrinks as the head pitches down. With a head pitch of 0.3, float4 is 0.4, so
			// float5 is the swing term × 0.24.
			float float4 =- ( head.field_78795_f-0.7F );
			float float5 = MathHelper.func_76126_a(field_217112_c*(float)Math.PI) * float4 * 0.6F;

			// A positive head pitch adds 40% of itself to the arm, while a negative pitch is added
			// in full. Either way the swing is then subtracted from the arm's current angle.
			float arm_plus_sz = (head.field_78795_f>0 ? head.field_78795_f*0.4F : head.field_78795_f);
			swingArm.field_78795_f = arm_plus_sz+(float)(swingArm.field_78795_f-(float3*1.2 + float5));
			// The arm turns twice as far as body2's twist, and in the same direction.
			swingArm.field_78796_g = swingArm.field_78796_g + body2.field_78796_g*2F;
			swingArm.field_78808_h=swingArm.field_78808_h+MathHelper.func_76126_a(field_217112_c*((float)Math.PI))*-0.6F;
		}
	}
	
	/**
	 * Sets only the x angles. tail1 rests at -0.6 ± 0.05, segments 2 to 4 swing by 0.1 and the tip
	 * segments by 0.15, all on the 0.067 time factor.
	 */
	private void idleTail(final float ageInTicks)
	{
		tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks*0.067F)*0.05F;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks*0.067F)*0.1F;
		tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks*0.067F)*0.1F;
		tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks*0.067F)*0.1F;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks*0.067F)*0.15F;
		tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks*0.067F)*0.15F;
		tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks*0.067F)*0.15F;
		tail8.field_78795_f = MathHelper.func_76126_a(ageInTicks*0.067F)*0.15F;
	}
	
	/**
	 * Any side other than LEFT, null included, selects the right arm. The matching forearm is
	 * zeroed as a side effect, so calling this changes the pose.
	 */
	public ModelRenderer getSwingArm(HandSide side)
	{
		if(side != HandSide.LEFT)
		{
			forearmR.field_78795_f=0;
			forearmR.field_78796_g=0;
			forearmR.field_78808_h=0;
			return armR;
		}
		else
		{
			forearmL.field_78795_f=0;
			forearmL.field_78796_g=0;
			forearmL.field_78808_h=0;
			return armL;
		}
	}
	
	@Override
	public void translateToHand(MatrixStack ms, HandSide side, ItemStack stack)
	{
		// Both item transforms begin with the same model-level transform, using 10 and
		// modelScaleFactor, before placing the item on the hand or head.
		applyModelTransform(ms, 10, modelScaleFactor);
		
		// Arm and forearm parts for both sides plus body2 are passed in. The item placement
		// follows whatever pose setupPose last set on them.
		applyHandTransform(ms, side, 3, 10, 0, 1.5F, 6, 0, 0, 6, 0, armR, armL, forearmR, forearmL, body2, 1, stack, 0, 0.0625F, -0.125F, -100, +180, 0F);
	}
	
	@Override
	public void translateToHead(MatrixStack ms, ItemStack stack)
	{
		applyModelTransform(ms, 10, modelScaleFactor);
		// The head and body2 passed here are the shared parts, so the head item follows the pose
		// setupPose last applied.
		applyHeadTransform(ms, 0,9,0,0,0,4, head, body2, 1, stack);
	}
	
	@Override
	protected void applyAnimation(FriendsEntity friends, final int p_ani, final float frame, final float ageInTicks, final float limbSwing, final float limbSwingAmount, final float f, final float mHeadX, final float mHeadY, final float mHeadZ)
	{
		// agF is computed from frame before the move type is checked, and it is used only in the
		// claw call.
		final float agF = k1_6539(friends, p_ani, frame);
		// Only the move type SkillRegistry.CLAW_ATTACK_ANIMATION is handled. For any other move this method does
		// nothing.
		if(friends.MOVES.chosenSkill.info.skillAnimation==SkillRegistry.CLAW_ATTACK_ANIMATION) {animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), agF, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ, armR, forearmR, armL, forearmL, legR, shinR, legL, shinL, body1, body2, head);return;}
	}
	
	@Override
	public void renderEffects(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// Only when hasFrame holds: draws the claw inside its own push/pop so its transforms don't
		// reach the rest of the model, then sets FRAME to -1.
		if(AnimatedEntityModel.k3_7911_claw.hasFrame())
		{
			// The claw is drawn with the builder returned by this first swap, and ivb is swapped
			// once more after the state calls below.
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
			
			ms.func_227860_a_();
			AnimatedEntityModel.k3_7911_claw.render(ms, ivb);
			ms.func_227865_b_();
			
			AnimatedEntityModel.k3_7911_claw.FRAME=-1;
			CommonUtil.setCurrentTexture(AnimatedEntityModel.CLAW_EFFECT_TEXTURE);
			CommonUtil.setCullEnabled(false);
			CommonUtil.setLightingEnabled(false);
			
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
		}
	}
}
