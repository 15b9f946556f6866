/*
 * Builds a multi-part fox figure once, into static parts shared by every instance, and poses it
 * for one entity on each setupPose call. The tree runs core, core2, body1, with the legs, tail
 * chain, waist and upper body below body1, and the head, hair, ears and neck decoration below the
 * upper body. setupPose picks exactly one base pose (skill, swim, sit or ride, sleep, owner
 * request, begging or idle) and lays a petting pose over it. It then adds tail, arm, hair and
 * swing-attack motion. func_225598_a_ draws from core, translateToHand and translateToHead place
 * items on the arms and head, and renderEffects draws the claw effect.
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

public final class SilverFoxModel extends AnimatedEntityModel {
	// root pivots
	private static ModelRenderer core;
	private static ModelRenderer core2;
	// body
	private static ModelRenderer body1;
	private static ModelRenderer body2;
	private static ModelRenderer waistBack;
	private static ModelRenderer legR;
	private static ModelRenderer legL;
	private static ModelRenderer tail1;
	private static ModelRenderer body3;
	private static ModelRenderer neck;
	private static ModelRenderer armR;
	private static ModelRenderer armL;
	// head
	private static ModelRenderer head;
	private static ModelRenderer head2;
	private static ModelRenderer head3;
	private static ModelRenderer head4;
	private static ModelRenderer head5;
	// neck decoration
	private static ModelRenderer neckPivot;
	private static ModelRenderer neckDeco1;
	private static ModelRenderer neckDeco2;
	private static ModelRenderer neckDeco3;
	private static ModelRenderer neckDeco4;
	private static ModelRenderer neckDeco5;
	// arms
	private static ModelRenderer armR2;
	private static ModelRenderer cuffR;
	private static ModelRenderer armL2;
	private static ModelRenderer cuffL;
	// hair
	private static ModelRenderer hairPivot;
	private static ModelRenderer backHair1;
	private static ModelRenderer hairBack;
	private static ModelRenderer bangs1;
	private static ModelRenderer bangs2;
	private static ModelRenderer bangs3;
	private static ModelRenderer bangs4;
	private static ModelRenderer bangs5;
	private static ModelRenderer bangs6;
	private static ModelRenderer bangs7;
	private static ModelRenderer bangs8;
	private static ModelRenderer bangs9;
	private static ModelRenderer hairFront;
	private static ModelRenderer hairL6;
	private static ModelRenderer hairL3;
	private static ModelRenderer hairL2;
	private static ModelRenderer hairL5;
	private static ModelRenderer hairL4;
	private static ModelRenderer hairL1;
	private static ModelRenderer hairR6;
	private static ModelRenderer hairR3;
	private static ModelRenderer hairR2;
	private static ModelRenderer hairR5;
	private static ModelRenderer hairR4;
	private static ModelRenderer hairR1;
	private static ModelRenderer earL1;
	private static ModelRenderer earR1;
	private static ModelRenderer backHair2;
	private static ModelRenderer backHair3;
	private static ModelRenderer backHair4;
	private static ModelRenderer hairTip1;
	private static ModelRenderer hairLockR1;
	private static ModelRenderer hairLockL1;
	private static ModelRenderer hairTip2;
	private static ModelRenderer hairTip3;
	private static ModelRenderer hairTip4;
	private static ModelRenderer hairLockR2;
	private static ModelRenderer hairLockR3;
	private static ModelRenderer hairLockR4;
	private static ModelRenderer hairLockL2;
	private static ModelRenderer hairLockL3;
	private static ModelRenderer hairLockL4;
	// ears
	private static ModelRenderer earL2;
	private static ModelRenderer earL3;
	private static ModelRenderer earL4;
	private static ModelRenderer earL5;
	private static ModelRenderer earR2;
	private static ModelRenderer earR3;
	private static ModelRenderer earR4;
	private static ModelRenderer earR5;
	// waist back
	private static ModelRenderer waistBack2;
	// legs
	private static ModelRenderer legR2;
	private static ModelRenderer legCuffR;
	private static ModelRenderer legL2;
	private static ModelRenderer legCuffL;
	// tail
	private static ModelRenderer tail2;
	private static ModelRenderer tail3;
	private static ModelRenderer tail4;
	private static ModelRenderer tail5;
	private static ModelRenderer tail6;
	private static ModelRenderer tail7;
	private static ModelRenderer tail8;
	private static ModelRenderer tail9;
	// one head box per face, only the selected one is shown
	private static final List<ModelRenderer> headParts = new ArrayList<>();

	public SilverFoxModel() {
		field_78090_t = 67;
		field_78089_u = 112;
		init();
	}

	public void init() {
		// the parts are static, so they are built only once
		if (core != null) return;

		// core and core2 get no box. core2 sits at core's origin, and the two are linked together
		// with body1 at the very end of init.
		core = new BoxModelRenderer(this, 0, 0);
		core.func_78793_a(0.0F, 8.0F, 0.0F);
		core.func_78787_b(0, 0);
		core2 = new BoxModelRenderer(this, 0, 0);
		core2.func_78793_a(0.0F, 0.0F, 0.0F);
		core2.func_78787_b(0, 0);

		head = new BoxModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, -7.0F, 0.0F);
		head2 = new BoxModelRenderer(this, 0, 0);
		head2.func_78793_a(0.0F, 0.0F, 0.0F);
		// The four head boxes share the same position and size and differ only in the second and
		// third constructor arguments: (0,0), (0,80), (32,80) and (0,96).
		head2.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		head3 = new BoxModelRenderer(this, 0, 80);
		head3.func_78793_a(0.0F, 0.0F, 0.0F);
		head3.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		head4 = new BoxModelRenderer(this, 32, 80);
		head4.func_78793_a(0.0F, 0.0F, 0.0F);
		head4.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		head5 = new BoxModelRenderer(this, 0, 96);
		head5.func_78793_a(0.0F, 0.0F, 0.0F);
		head5.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		// The add order fixes which face index maps to which head box.
		headParts.clear();
		headParts.add(head2);
		headParts.add(head3);
		headParts.add(head4);
		headParts.add(head5);
		head.func_78792_a(head2);
		head.func_78792_a(head3);
		head.func_78792_a(head4);
		head.func_78792_a(head5);

		cuffL = new BoxModelRenderer(this, 32, 7);
		cuffL.func_78793_a(0.0F, 3.5F, 0.0F);
		cuffL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F);
		legL2 = new BoxModelRenderer(this, 0, 26);
		legL2.func_78793_a(0.0F, 6.0F, 0.0F);
		legL2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		hairBack = new BoxModelRenderer(this, 0, 65);
		hairBack.func_78793_a(0.0F, -6.0F, 4.0F);
		hairBack.func_228301_a_(-4.0F, 0.0F, 0.0F, 8.0F, 5.0F, 1.0F, 0.0F);
		hairL1 = new BoxModelRenderer(this, 0, 65);
		hairL1.func_78793_a(4.0F, -6.0F, 0.0F);
		hairL1.func_228301_a_(0.0F, 0.0F, -4.0F, 1.0F, 2.0F, 9.0F, 0.0F);
		hairR3 = new BoxModelRenderer(this, 0, 65);
		hairR3.func_78793_a(-4.0F, -6.0F, 0.0F);
		hairR3.func_228301_a_(-1.0F, 2.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		// These rest angles stay in place across frames on parts that setupPose never touches,
		// such as hairR3 and the bangs. For earL1, earR1 and the hair locks, setupPose later
		// overwrites the yaw or the pitch, and only the other axes keep the values set here.
		KemoRenderTypes.setRotateAngle(hairR3, 0.0F, 0.0F, 0.06981317F);
		backHair2 = new BoxModelRenderer(this, 0, 65);
		backHair2.func_78793_a(0.0F, 3.0F, 0.0F);
		backHair2.func_228301_a_(-6.0F, 0.0F, -2.5F, 12.0F, 2.0F, 5.0F, 0.0F);
		// An anonymous subclass replaces the render call: it swaps the vertex builder, draws
		// through the parent, turns culling off, swaps again and turns culling back on. ivb holds
		// the first swap's result during the draw, and the second swap's result is discarded.
		// waistBack repeats the same override.
		waistBack2 = new BoxModelRenderer(this, 0, 56) {
			@Override
			public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
				ivb = KemoRenderTypes.swapVertexBuilder(ivb);
				super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
				CommonUtil.setCullEnabled(false);
				KemoRenderTypes.swapVertexBuilder(ivb);
				CommonUtil.setCullEnabled(true);
			}
		};
		waistBack2.func_78793_a(0.0F, 0.0F, 0.0F);
		waistBack2.func_228301_a_(-5.0F, 2.0F, -3.0F, 10.0F, 1.0F, 7.0F, 0.0F);
		armR = new BoxModelRenderer(this, 42, 16);
		armR.func_78793_a(-3.0F, -6.0F, 0.0F);
		armR.func_228301_a_(-3.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		legR = new BoxModelRenderer(this, 0, 16);
		legR.func_78793_a(-2.5F, 4.0F, 0.0F);
		legR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		tail3 = new BoxModelRenderer(this, 30, 42);
		tail3.func_78793_a(0.0F, 0.0F, 1.0F);
		tail3.func_228301_a_(-3.5F, -3.0F, 0.0F, 7.0F, 6.0F, 1.0F, 0.0F);
		earL2 = new BoxModelRenderer(this, 50, 5);
		earL2.func_78793_a(0.0F, 0.0F, 0.0F);
		earL2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		tail5 = new BoxModelRenderer(this, 30, 42);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5.func_228301_a_(-4.5F, -3.5F, 0.0F, 9.0F, 7.0F, 2.0F, 0.0F);
		hairPivot = new BoxModelRenderer(this, 0, 0);
		hairPivot.func_78793_a(0.0F, -1.0F, 0.0F);
		// hairPivot and neckPivot get zero-sized boxes and serve only as shared parents. hairPivot
		// sits one unit above the head pivot and carries all the hair, bangs and ears.
		hairPivot.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		hairFront = new BoxModelRenderer(this, 0, 65);
		hairFront.func_78793_a(0.0F, -6.0F, -4.0F);
		hairFront.func_228301_a_(-4.0F, 0.0F, -1.0F, 8.0F, 1.0F, 1.0F, 0.0F);
		earL5 = new BoxModelRenderer(this, 54, 8);
		earL5.func_78793_a(0.0F, 0.0F, 0.0F);
		earL5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);
		earR1 = new BoxModelRenderer(this, 51, 0);
		earR1.func_78793_a(-2.5F, -5.0F, 0.0F);
		earR1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR1, -0.060234424F, 0.16390885F, -0.35401487F);
		legR2 = new BoxModelRenderer(this, 0, 26);
		legR2.func_78793_a(0.0F, 6.0F, 0.0F);
		legR2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		hairTip3 = new BoxModelRenderer(this, 0, 65);
		hairTip3.func_78793_a(0.0F, 2.0F, 0.0F);
		hairTip3.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		hairR1 = new BoxModelRenderer(this, 0, 65);
		hairR1.func_78793_a(-4.0F, -6.0F, 0.0F);
		hairR1.func_228301_a_(-1.0F, 0.0F, -4.0F, 1.0F, 2.0F, 9.0F, 0.0F);
		bangs5 = new BoxModelRenderer(this, 34, 65);
		bangs5.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs5.func_228301_a_(0.2F, 2.7F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs5, -0.0008726646F, 0.0F, 1.2566371F);
		hairTip1 = new BoxModelRenderer(this, 0, 65);
		hairTip1.func_78793_a(0.0F, 2.0F, 0.0F);
		hairTip1.func_228301_a_(-3.5F, 0.0F, -2.0F, 7.0F, 2.0F, 4.0F, 0.0F);
		hairL2 = new BoxModelRenderer(this, 51, 65);
		hairL2.func_78793_a(4.0F, -6.0F, 0.0F);
		hairL2.func_228301_a_(0.9F, 3.6F, -4.0F, 1.0F, 4.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairL2, -0.0008726646F, 0.0F, 0.17453292F);
		tail2 = new BoxModelRenderer(this, 30, 42);
		tail2.func_78793_a(0.0F, 0.0F, 1.0F);
		tail2.func_228301_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 1.0F, 0.0F);
		tail8 = new BoxModelRenderer(this, 52, 48);
		tail8.func_78793_a(0.0F, 0.0F, 1.0F);
		tail8.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 1.0F, 0.0F);
		hairL3 = new BoxModelRenderer(this, 0, 65);
		hairL3.func_78793_a(4.0F, -6.0F, 0.0F);
		hairL3.func_228301_a_(0.0F, 2.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairL3, 0.0F, 0.0F, -0.06981317F);
		body1 = new BoxModelRenderer(this, 16, 26);
		body1.func_78793_a(0.0F, 8.0F, 0.0F);
		body1.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 5.0F, 0.0F);
		hairLockL1 = new BoxModelRenderer(this, 0, 65);
		hairLockL1.func_78793_a(3.5F, 1.8F, 0.0F);
		hairLockL1.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockL1, 0.0F, 0.0F, -0.2617994F);
		body3 = new BoxModelRenderer(this, 32, 0);
		// body3 is rotated 0.96 radians about x at rest, and setupPose never changes it.
		body3.func_78793_a(0.0F, -3.7F, -1.25F);
		body3.func_228301_a_(-3.0F, -1.5F, -1.5F, 6.0F, 3.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(body3, 0.9599311F, 0.0F, 0.0F);
		bangs4 = new BoxModelRenderer(this, 41, 65);
		bangs4.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs4.func_228301_a_(2.0F, 5.2F, -1.4F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs4, 0.08726646F, 0.0F, 1.4049901F);
		hairL4 = new BoxModelRenderer(this, 41, 71);
		hairL4.func_78793_a(4.0F, -6.0F, 0.0F);
		hairL4.func_228301_a_(0.0F, 2.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairL4, 0.0F, 0.0F, -0.06981317F);
		backHair1 = new BoxModelRenderer(this, 0, 65);
		backHair1.func_78793_a(0.0F, -6.0F, 4.0F);
		backHair1.func_228301_a_(-6.0F, 1.0F, -3.0F, 12.0F, 2.0F, 5.0F, 0.0F);
		tail9 = new BoxModelRenderer(this, 52, 48);
		tail9.func_78793_a(0.0F, 0.0F, 1.0F);
		tail9.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		hairR5 = new BoxModelRenderer(this, 41, 76);
		hairR5.func_78793_a(-4.0F, -6.0F, 0.0F);
		hairR5.func_228301_a_(-1.9F, 3.6F, -3.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairR5, 0.0F, 0.0F, -0.17453292F);
		legCuffL = new BoxModelRenderer(this, 37, 36);
		legCuffL.func_78793_a(0.0F, 4.0F, 0.0F);
		legCuffL.func_228301_a_(-2.5F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		hairR2 = new BoxModelRenderer(this, 51, 65);
		hairR2.func_78793_a(-4.0F, -6.0F, 0.0F);
		hairR2.func_228301_a_(-1.9F, 3.6F, -4.0F, 1.0F, 4.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairR2, -0.0008726646F, 0.0F, -0.17453292F);
		hairR4 = new BoxModelRenderer(this, 41, 71);
		hairR4.func_78793_a(-4.0F, -6.0F, 0.0F);
		hairR4.func_228301_a_(-1.0F, 2.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairR4, 0.0F, 0.0F, 0.06981317F);
		hairR6 = new BoxModelRenderer(this, 0, 65);
		hairR6.func_78793_a(-4.0F, -6.0F, 0.0F);
		hairR6.func_228301_a_(-1.0F, 4.0F, 0.5F, 1.0F, 1.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairR6, 0.0F, 0.0F, 0.06981317F);
		hairTip2 = new BoxModelRenderer(this, 0, 65);
		hairTip2.func_78793_a(0.0F, 2.0F, 0.0F);
		hairTip2.func_228301_a_(-3.0F, 0.0F, -1.5F, 6.0F, 2.0F, 3.0F, 0.0F);
		earR2 = new BoxModelRenderer(this, 50, 5);
		earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		earR2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		neckPivot = new BoxModelRenderer(this, 0, 0);
		neckPivot.func_78793_a(0.0F, 0.0F, 0.0F);
		neckPivot.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		neckDeco1 = new BoxModelRenderer(this, 32, 13);
		neckDeco1.func_78793_a(0.0F, 0.0F, -2.0F);
		neckDeco1.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(neckDeco1, -0.10471976F, 0.0F, 0.0F);
		bangs2 = new BoxModelRenderer(this, 34, 69);
		bangs2.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs2.func_228301_a_(-2.0F, 2.5F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs2, -0.0008726646F, 0.0F, -1.2086405F);
		bangs6 = new BoxModelRenderer(this, 41, 68);
		bangs6.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs6.func_228301_a_(-3.75F, 1.42F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs6, 0.0F, 0.0F, 0.34906584F);
		hairTip4 = new BoxModelRenderer(this, 0, 65);
		hairTip4.func_78793_a(0.0F, 2.0F, 0.0F);
		hairTip4.func_228301_a_(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F);
		hairLockR1 = new BoxModelRenderer(this, 0, 65);
		hairLockR1.func_78793_a(-3.5F, 1.8F, 0.0F);
		hairLockR1.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockR1, 0.0F, 0.0F, 0.2617994F);
		bangs3 = new BoxModelRenderer(this, 41, 68);
		bangs3.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs3.func_228301_a_(0.8F, 1.1F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs3, 0.0F, 0.0F, -0.27925268F);
		legL = new BoxModelRenderer(this, 0, 16);
		legL.func_78793_a(2.5F, 4.0F, 0.0F);
		legL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		hairLockL4 = new BoxModelRenderer(this, 0, 65);
		hairLockL4.func_78793_a(0.0F, 1.9F, 0.0F);
		hairLockL4.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockL4, 0.0F, 0.0F, 0.13962634F);
		hairLockR4 = new BoxModelRenderer(this, 0, 65);
		hairLockR4.func_78793_a(0.0F, 1.9F, 0.0F);
		hairLockR4.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockR4, 0.0F, 0.0F, -0.13962634F);
		earL3 = new BoxModelRenderer(this, 50, 5);
		earL3.func_78793_a(0.0F, 0.0F, 0.0F);
		earL3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		// tail1 starts a nine-link chain from tail1 to tail9, each link one or two units behind
		// the last. Because each link is the next one's parent, the yaw added to each link
		// accumulates toward the tip.
		tail1 = new BoxModelRenderer(this, 30, 42);
		tail1.func_78793_a(0.0F, 1.0F, 3.0F);
		tail1.func_228301_a_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F);
		bangs7 = new BoxModelRenderer(this, 34, 77);
		bangs7.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs7.func_228301_a_(-0.6F, 2.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs7, 0.0F, 0.0F, 0.15707964F);
		cuffR = new BoxModelRenderer(this, 32, 7);
		cuffR.func_78793_a(0.0F, 3.5F, 0.0F);
		cuffR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F);
		neckDeco3 = new BoxModelRenderer(this, 32, 13);
		neckDeco3.func_78793_a(0.0F, 0.0F, -2.0F);
		neckDeco3.func_228301_a_(-2.75F, -1.5F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(neckDeco3, -0.10471976F, 0.0F, 0.0F);
		backHair3 = new BoxModelRenderer(this, 0, 65);
		backHair3.func_78793_a(0.0F, 2.0F, 0.0F);
		backHair3.func_228301_a_(-5.5F, 0.0F, -2.5F, 11.0F, 2.0F, 5.0F, 0.0F);
		tail6 = new BoxModelRenderer(this, 34, 56);
		tail6.func_78793_a(0.0F, 0.0F, 2.0F);
		tail6.func_228301_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 2.0F, 0.0F);
		tail7 = new BoxModelRenderer(this, 52, 42);
		tail7.func_78793_a(0.0F, 0.0F, 2.0F);
		tail7.func_228301_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 1.0F, 0.0F);
		body2 = new BoxModelRenderer(this, 16, 16);
		body2.func_78793_a(0.0F, 0.0F, 0.0F);
		body2.func_228301_a_(-3.0F, -6.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F);
		waistBack = new BoxModelRenderer(this, 0, 48) {
			@Override
			public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
				ivb = KemoRenderTypes.swapVertexBuilder(ivb);
				super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
				CommonUtil.setCullEnabled(false);
				KemoRenderTypes.swapVertexBuilder(ivb);
				CommonUtil.setCullEnabled(true);
			}
		};
		waistBack.func_78793_a(0.0F, 1.0F, 0.0F);
		waistBack.func_228301_a_(-4.5F, 0.0F, -2.5F, 9.0F, 2.0F, 6.0F, 0.0F);
		hairLockL3 = new BoxModelRenderer(this, 0, 65);
		hairLockL3.func_78793_a(0.0F, 1.5F, 0.0F);
		hairLockL3.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockL3, 0.0F, 0.0F, 0.2617994F);
		tail4 = new BoxModelRenderer(this, 30, 42);
		tail4.func_78793_a(0.0F, 0.0F, 1.0F);
		tail4.func_228301_a_(-4.0F, -3.5F, 0.0F, 8.0F, 7.0F, 2.0F, 0.0F);
		hairL5 = new BoxModelRenderer(this, 41, 76);
		hairL5.func_78793_a(4.0F, -6.0F, 0.0F);
		hairL5.func_228301_a_(0.9F, 3.6F, -3.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairL5, 0.0F, 0.0F, 0.17453292F);
		earR5 = new BoxModelRenderer(this, 54, 8);
		earR5.func_78793_a(0.0F, 0.0F, 0.0F);
		earR5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);
		armL = new BoxModelRenderer(this, 42, 26);
		armL.func_78793_a(3.0F, -6.0F, 0.0F);
		armL.func_228301_a_(0.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		hairLockL2 = new BoxModelRenderer(this, 0, 65);
		hairLockL2.func_78793_a(0.0F, 1.7F, 0.0F);
		hairLockL2.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockL2, 0.0F, 0.0F, 0.13962634F);
		armL2 = new BoxModelRenderer(this, 55, 26);
		armL2.func_78793_a(1.5F, 6.0F, 0.0F);
		armL2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		bangs9 = new BoxModelRenderer(this, 46, 65);
		bangs9.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs9.func_228301_a_(-0.4F, 0.8F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs9, 0.0F, 0.0F, 0.87266463F);
		earR4 = new BoxModelRenderer(this, 50, 8);
		earR4.func_78793_a(0.0F, 0.0F, 0.0F);
		earR4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		neckDeco2 = new BoxModelRenderer(this, 32, 13);
		neckDeco2.func_78793_a(0.0F, 0.0F, -2.0F);
		neckDeco2.func_228301_a_(-1.75F, -1.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(neckDeco2, -0.10471976F, 0.0F, 0.0F);
		legCuffR = new BoxModelRenderer(this, 37, 36);
		legCuffR.func_78793_a(0.0F, 4.0F, 0.0F);
		legCuffR.func_228301_a_(-2.5F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		backHair4 = new BoxModelRenderer(this, 0, 65);
		backHair4.func_78793_a(0.0F, 2.0F, 0.0F);
		backHair4.func_228301_a_(-5.5F, 0.0F, -2.0F, 11.0F, 2.0F, 4.0F, 0.0F);
		earR3 = new BoxModelRenderer(this, 50, 5);
		earR3.func_78793_a(0.0F, 0.0F, 0.0F);
		earR3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		hairLockR3 = new BoxModelRenderer(this, 0, 65);
		hairLockR3.func_78793_a(0.0F, 1.5F, 0.0F);
		hairLockR3.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockR3, 0.0F, 0.0F, -0.2617994F);
		neck = new BoxModelRenderer(this, 16, 36);
		neck.func_78793_a(0.0F, -6.0F, 0.0F);
		neck.func_228301_a_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		bangs8 = new BoxModelRenderer(this, 34, 74);
		bangs8.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs8.func_228301_a_(-0.8F, 0.85F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs8, -0.0008726646F, 0.0F, 0.08726646F);
		earL1 = new BoxModelRenderer(this, 51, 0);
		earL1.func_78793_a(2.5F, -5.0F, 0.0F);
		earL1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		// earL1's rest yaw and roll are earR1's with the sign flipped, so the ears start as mirror
		// images.
		KemoRenderTypes.setRotateAngle(earL1, -0.060234424F, -0.16390885F, 0.35401487F);
		neckDeco4 = new BoxModelRenderer(this, 32, 13);
		neckDeco4.func_78793_a(0.0F, 0.0F, -2.0F);
		neckDeco4.func_228301_a_(0.7F, -1.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(neckDeco4, -0.10471976F, 0.0F, 0.0F);
		armR2 = new BoxModelRenderer(this, 55, 16);
		armR2.func_78793_a(-1.5F, 6.0F, 0.0F);
		armR2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		neckDeco5 = new BoxModelRenderer(this, 32, 13);
		neckDeco5.func_78793_a(0.0F, 0.0F, -2.0F);
		neckDeco5.func_228301_a_(1.7F, -1.5F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(neckDeco5, -0.10471976F, 0.0F, 0.0F);
		hairLockR2 = new BoxModelRenderer(this, 0, 65);
		hairLockR2.func_78793_a(0.0F, 1.7F, 0.0F);
		hairLockR2.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairLockR2, 0.0F, 0.0F, -0.13962634F);
		earL4 = new BoxModelRenderer(this, 50, 8);
		earL4.func_78793_a(0.0F, 0.0F, 0.0F);
		earL4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		hairL6 = new BoxModelRenderer(this, 0, 65);
		hairL6.func_78793_a(4.0F, -6.0F, 0.0F);
		hairL6.func_228301_a_(0.0F, 4.0F, 0.5F, 1.0F, 1.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hairL6, 0.0F, 0.0F, -0.06981317F);
		bangs1 = new BoxModelRenderer(this, 41, 65);
		bangs1.func_78793_a(0.0F, -6.0F, -4.0F);
		bangs1.func_228301_a_(-3.4F, 4.7F, -1.4F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bangs1, 0.08726646F, 0.0F, -1.4748032F);

		// hierarchy
		armL2.func_78792_a(cuffL);
		legL.func_78792_a(legL2);
		hairPivot.func_78792_a(hairBack);
		hairPivot.func_78792_a(hairL1);
		hairPivot.func_78792_a(hairR3);
		// backHair1 to backHair4 form a chain, and backHair4 carries hairTip1 and both hair locks,
		// each the start of its own four-link chain.
		backHair1.func_78792_a(backHair2);
		waistBack.func_78792_a(waistBack2);
		body2.func_78792_a(armR);
		body1.func_78792_a(legR);
		tail2.func_78792_a(tail3);
		earL1.func_78792_a(earL2);
		tail4.func_78792_a(tail5);
		head.func_78792_a(hairPivot);
		hairPivot.func_78792_a(hairFront);
		earL1.func_78792_a(earL5);
		hairPivot.func_78792_a(earR1);
		legR.func_78792_a(legR2);
		hairTip2.func_78792_a(hairTip3);
		hairPivot.func_78792_a(hairR1);
		hairPivot.func_78792_a(bangs5);
		backHair4.func_78792_a(hairTip1);
		hairPivot.func_78792_a(hairL2);
		tail1.func_78792_a(tail2);
		tail7.func_78792_a(tail8);
		hairPivot.func_78792_a(hairL3);
		backHair4.func_78792_a(hairLockL1);
		body2.func_78792_a(body3);
		hairPivot.func_78792_a(bangs4);
		hairPivot.func_78792_a(hairL4);
		hairPivot.func_78792_a(backHair1);
		tail8.func_78792_a(tail9);
		// The head hangs under body2, so any yaw on body2 also turns the head; setupPose relies on
		// this when it adds an amount to body2 and takes the same amount from the head.
		body2.func_78792_a(head);
		hairPivot.func_78792_a(hairR5);
		legL2.func_78792_a(legCuffL);
		hairPivot.func_78792_a(hairR2);
		hairPivot.func_78792_a(hairR4);
		hairPivot.func_78792_a(hairR6);
		hairTip1.func_78792_a(hairTip2);
		earR1.func_78792_a(earR2);
		neck.func_78792_a(neckPivot);
		neckPivot.func_78792_a(neckDeco1);
		hairPivot.func_78792_a(bangs2);
		hairPivot.func_78792_a(bangs6);
		hairTip3.func_78792_a(hairTip4);
		backHair4.func_78792_a(hairLockR1);
		hairPivot.func_78792_a(bangs3);
		body1.func_78792_a(legL);
		hairLockL3.func_78792_a(hairLockL4);
		hairLockR3.func_78792_a(hairLockR4);
		earL1.func_78792_a(earL3);
		body1.func_78792_a(tail1);
		hairPivot.func_78792_a(bangs7);
		armR2.func_78792_a(cuffR);
		neckPivot.func_78792_a(neckDeco3);
		backHair2.func_78792_a(backHair3);
		tail5.func_78792_a(tail6);
		tail6.func_78792_a(tail7);
		body1.func_78792_a(body2);
		body1.func_78792_a(waistBack);
		hairLockL2.func_78792_a(hairLockL3);
		tail3.func_78792_a(tail4);
		hairPivot.func_78792_a(hairL5);
		earR1.func_78792_a(earR5);
		body2.func_78792_a(armL);
		hairLockL1.func_78792_a(hairLockL2);
		armL.func_78792_a(armL2);
		hairPivot.func_78792_a(bangs9);
		earR1.func_78792_a(earR4);
		neckPivot.func_78792_a(neckDeco2);
		legR2.func_78792_a(legCuffR);
		backHair3.func_78792_a(backHair4);
		earR1.func_78792_a(earR3);
		hairLockR2.func_78792_a(hairLockR3);
		body2.func_78792_a(neck);
		hairPivot.func_78792_a(bangs8);
		hairPivot.func_78792_a(earL1);
		neckPivot.func_78792_a(neckDeco4);
		armR.func_78792_a(armR2);
		neckPivot.func_78792_a(neckDeco5);
		hairLockR1.func_78792_a(hairLockR2);
		earL1.func_78792_a(earL4);
		hairPivot.func_78792_a(hairL6);
		hairPivot.func_78792_a(bangs1);
		// core, core2 and body1 are linked last, which makes core the root that func_225598_a_
		// passes.
		core.func_78792_a(core2);
		core2.func_78792_a(body1);
		// Called after all links are made, once for each build of the tree.
		setupBodySize();
	}

	private void setupBodySize() {
		// legHeight measures legL alone, while bodyTopHeight adds legL, legL2 and body1, the three
		// boxes stacked from the foot to the top of the lower body.
		bodyPart = body1;
		legHeight = AnimatedEntityModel.getBoxHeight(legL);
		bodyTopHeight = AnimatedEntityModel.getBoxHeight(legL) + AnimatedEntityModel.getBoxHeight(legL2) + AnimatedEntityModel.getBoxHeight(body1);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
		// body1 is the pivot part and core is the part drawn, so the whole tree renders from its
		// root.
		renderWithBodyPivot(this.body1, core, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}

	/**
	 * Sets the model's rotation angles and transforms for the current pose.
	 */
	@Override
	public void setupPose(MatrixStack ms, Entity ety, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Other entity types return without touching any part, as does a SilverFoxEntity whose
		// k1_6699() is false; the shared parts then keep the last pose written.
		if (!(ety instanceof SilverFoxEntity)) return;
		SilverFoxEntity friends = (SilverFoxEntity)ety;
		if (!friends.k1_6699()) return;

		// ageInTicksOffset is captured once, from the tick count of the first entity posed, and is
		// then added to every later ageInTicks; the model holds it, not each entity.
		if (ageInTicksOffset < 0) {
			ageInTicksOffset = friends.field_70173_aa;
		}
		ageInTicks += ageInTicksOffset;

		float angle;
		boolean wk_sw_tail = false;
		boolean setIdleArm = false;

		resetTransform();

		takePivotFrom(body1);

		// Only body, arm and leg segments pass through zeroPose, and each leg part appears twice.
		// Tail yaw and roll are cleared by hand below, while the head's three angles, the ears'
		// yaw and the back hair's pitch and roll are assigned outright rather than added to.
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

		// This walk swing is skipped when limbSwing is exactly 0, leaving the zeroed angles in
		// place. Take a limbSwing of about 9.43, where limbSwing * 0.6662 is 2π, and a
		// limbSwingAmount of 1. cos(3π) = -1 gives armR -0.75 and armL 0.75, while cos(2π) = 1
		// gives legR 1.4 and legL -1.4, so each arm moves opposite to the leg on its side.
		if (limbSwing != 0.0f) {
			armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * 1.5f * limbSwingAmount * 0.5f;
			armL.field_78795_f = -armR.field_78795_f;
			legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
			legL.field_78795_f = -legR.field_78795_f;
		}

		// show only the head box of the current face
		int face = friends.getCurrentFaceIndex();
		// i counts down from size - 1 to 0. Each head box gets field_78806_j true only when its
		// index equals face, so a face outside 0 to 3 sets it false on all four.
		for (int i = headParts.size(); --i >= 0;) {
			headParts.get(i).field_78806_j = i == face;
		}

		// 0.017453289 is about π/180, which turns degrees into radians: a netHeadYaw of 30 gives
		// about 0.524.
		head.field_78796_g = netHeadYaw * 0.017453289F;
		head.field_78795_f = headPitch * 0.017453289F;

		// ageInTicks % 1 keeps only the fractional part, so 1234.75 gives 0.75, which is passed to
		// getInterestedAngle.
		head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1F);

		earR1.field_78796_g = 0.3F;
		earL1.field_78796_g = -0.3F;
		// the ears twitch only while the slow wave passes zero
		float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20F;
		// The slow wave, sin(ageInTicks * 0.015) * 20, stays within ±1 only while the sine is
		// within ±0.05. That lasts about 6.7 ticks around each zero crossing, and crossings come
		// roughly every 209 ticks (π / 0.015). Inside that window, a fast wave of ±0.2 is
		// subtracted from the right ear's yaw and added to the left ear's.
		if (tempSet1 <= 1F && tempSet1 >= -1F) {
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
			earR1.field_78796_g -= tempSet1;
			earL1.field_78796_g += tempSet1;
		}

		// Yaw and roll on all nine tail links are zeroed here because the branches, the petting
		// wag and the walk sway below all add to them with +=.
		tail1.field_78796_g = 0f;
		tail2.field_78796_g = 0f;
		tail3.field_78796_g = 0f;
		tail4.field_78796_g = 0f;
		tail5.field_78796_g = 0f;
		tail6.field_78796_g = 0f;
		tail7.field_78796_g = 0f;
		tail8.field_78796_g = 0f;
		tail9.field_78796_g = 0f;
		tail1.field_78808_h = 0f;
		tail2.field_78808_h = 0f;
		tail3.field_78808_h = 0f;
		tail4.field_78808_h = 0f;
		tail5.field_78808_h = 0f;
		tail6.field_78808_h = 0f;
		tail7.field_78808_h = 0f;
		tail8.field_78808_h = 0f;
		tail9.field_78808_h = 0f;
		// A skill animation wins over every other pose. The tail gets its idle motion, and
		// animateSkill poses the rest from the fractional and full tick. The early return then
		// skips the petting, tail sway, idle arm, hair and swing-attack steps below.
		if (friends.isSkillAnimating()) {
			setIdleTail(ageInTicks);

			animateSkill(friends, ageInTicks % 1, ageInTicks, limbSwing, limbSwingAmount, 1F, head);
			return;
		}
		// Read once here and reused by petting cases 10, 12, 15 and 17 below.
		boolean p_sit = friends.isSitting();

		// Only one of the following branches runs, checked in this order: swimming while not
		// riding seated, sitting or riding seated, sleeping with getOnBed above 0, an owner
		// request with petTimer at 0, begging, and otherwise idle.
		if (!friends.isRidingSeated() && friends.isSwimming > 0) {
			head.field_78795_f += -0.3f;
			// With field_217112_c at or below 0, both arms get -1.9; otherwise the main-hand arm,
			// chosen by getMainHand, gets -1.0 and the other gets -1.9.
			if (field_217112_c <= 0.0F) {
				armR.field_78795_f = -1.9F;
				armL.field_78795_f = -1.9F;
			} else {
				HandSide enumhandside = getMainHand(ety);

				if (enumhandside == HandSide.RIGHT) {
					armR.field_78795_f = -1.0F;
					armL.field_78795_f = -1.9F;
				} else {
					armR.field_78795_f = -1.9F;
					armL.field_78795_f = -1.0F;
				}
			}
			// The leg kick rate is 1.2 per tick when isSwimming is 2 and 0.2 otherwise. The ±0.4
			// wave is added to legR and subtracted from legL around 0.3, so with the cosine at 1,
			// legR is 0.7 and legL is -0.1.
			tempSet1 = MathHelper.func_76134_b(ageInTicks * (friends.isSwimming == 2 ? 1.2F : 0.2F)) * 0.4F;
			legR.field_78795_f = 0.3F + tempSet1;
			legL.field_78795_f = 0.3F - tempSet1;
			// Only tail1 to tail6 get a fixed pitch here; the waves below are added onto the yaw
			// zeroed earlier.
			tail1.field_78795_f = -1.2F;
			tail2.field_78795_f = 0.15F;
			tail3.field_78795_f = 0.15F;
			tail4.field_78795_f = 0.15F;
			tail5.field_78795_f = 0.15F;
			tail6.field_78795_f = 0.15F;
			tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
			tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
			tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;

			// The whole matrix stack is shifted by (0, 0.2, -0.4) and then turned 30 degrees about
			// x.
			AnimatedEntityModel.translateBy(ms, 0.0f, 0.2f, -0.4f);
			AnimatedEntityModel.rotateMatrix(ms, 30f, 1, 0, 0);
		} else if (p_sit || friends.isRidingSeated()) {
			// setIdleArm is set but wk_sw_tail stays false, so the arm breathing below applies and
			// the walk-driven tail sway does not.
			setIdleArm = true;

			legR.field_78795_f = -1.5F;
			legR.field_78796_g = 0.1f;
			legR.field_78808_h = 0.04f;
			legL.field_78795_f = -1.5F;
			legL.field_78796_g = -0.1f;
			legL.field_78808_h = -0.04f;

			armR.field_78795_f = 0.2f;
			armL.field_78795_f = 0.2f;

			tail1.field_78795_f = -0.2f;
			tail2.field_78795_f = 0.05f;
			tail3.field_78795_f = 0.05f;
			tail4.field_78795_f = 0.05f;
			tail5.field_78795_f = 0.05f;
			tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
			tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
			tail4.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
			tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
			tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
			// The whole matrix stack is shifted by 0.45 on y.
			AnimatedEntityModel.translateBy(ms, 0.0f, 0.45f, 0.0f);

		} else if (friends.func_70608_bn() && friends.getOnBed() > 0) {
			// sleeping poses
			switch (friends.getOnBed()) {
				default:
					break;
				case 1:
					applyLyingTransform(ms, 0f);

					// The arm roll is offset by sin(ageInTicks * 0.067) * 0.025 + 0.084, which
					// ranges from 0.059 to 0.109 and widens both arms' roll by the same amount in
					// mirror. A full cycle takes about 94 ticks (2π / 0.067).
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F + 0.084F;
					KemoRenderTypes.setRotateAngle(armR, 0.12217305F, 0.0F, -0.08726646F - tempSet1);
					KemoRenderTypes.setRotateAngle(armR2, -1.5358897F, -0.82030475F, 0.41887903F);
					KemoRenderTypes.setRotateAngle(armL, 0.12217305F, 0.0F, 0.08726646F + tempSet1);
					KemoRenderTypes.setRotateAngle(armL2, -1.5358897F, 0.82030475F, -0.41887903F);

					// tempSet1 is reused as a plain constant: 0.2 for the head pitch and hip
					// changes, then 0.45 added to both lower legs.
					tempSet1 = 0.2f;
					head.field_78795_f = tempSet1;
					legR.field_78796_g += -tempSet1;
					legL.field_78796_g += tempSet1;
					legR.field_78795_f += -tempSet1;
					legL.field_78795_f += -tempSet1;
					tempSet1 = 0.45f;
					legR2.field_78795_f += tempSet1;
					legL2.field_78795_f += tempSet1;
					tail1.field_78795_f = -1.5f;

					tail2.field_78808_h = 0.05f;
					tail3.field_78808_h = 0.05f;
					tail4.field_78808_h = 0.05f;
					tail5.field_78808_h = -0.05f;
					tail6.field_78808_h = -0.05f;
					tail7.field_78808_h = -0.05f;
					tail8.field_78808_h = -0.05f;
					tail9.field_78808_h = -0.02f;
					break;
				case 2:
					applyLyingTransform(ms, -104.0f);

					head.field_78795_f = 0.3f;
					body2.field_78795_f = 0.4f;
					body2.field_78796_g = 0.4f;
					// Cases 2 to 4 use a wave of ±0.025 (±0.020 in case 4) with no offset, added
					// to or subtracted from individual arm angles.
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					KemoRenderTypes.setRotateAngle(armR, -0.7740535F - tempSet1, -0.7285004F, -0.31869712F);
					KemoRenderTypes.setRotateAngle(armR2, -0.4886922F + tempSet1, 0.0F, 0.68294734F);
					KemoRenderTypes.setRotateAngle(armL, -1.4114478F + (tempSet1 / 2F), 0.3642502F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -0.6457718F, 0.034906585F, 0.0F);

					legR.field_78795_f = -1.092f;
					legR.field_78796_g = -0.174f;
					legL.field_78795_f = -0.637f;
					legL.field_78796_g = 0.174f;
					legR2.field_78795_f = 0.593f;
					legR2.field_78796_g = 0.174f;
					legR2.field_78808_h = -0.43f;
					legL2.field_78795_f = 0.959f;

					tail1.field_78795_f = -0.593f;
					tail2.field_78795_f = -0.049f;
					tail3.field_78795_f = -0.049f;
					tail4.field_78795_f = -0.049f;
					tail5.field_78795_f = -0.049f;
					tail6.field_78795_f = -0.049f;
					tail7.field_78795_f = -0.049f;
					tail8.field_78795_f = -0.049f;
					tail9.field_78795_f = 0.049f;

					tail1.field_78796_g = 0.174f;
					tail2.field_78796_g = 0.174f;
					tail3.field_78796_g = 0.174f;
					tail4.field_78796_g = -0.08f;
					tail5.field_78796_g = -0.08f;
					tail6.field_78796_g = -0.034f;
					tail7.field_78796_g = -0.034f;

					tail1.field_78808_h = 0.049f;
					tail2.field_78808_h = 0.049f;
					tail3.field_78808_h = 0.049f;
					tail4.field_78808_h = -0.049f;
					tail5.field_78808_h = -0.049f;
					tail6.field_78808_h = -0.049f;
					tail7.field_78808_h = -0.049f;
					tail8.field_78808_h = -0.049f;
					tail9.field_78808_h = -0.02f;

					break;
				case 3:
					applyLyingTransform(ms, 106.0f);

					head.field_78795_f = 0.6f;
					body2.field_78795_f = 0.8f;
					body2.field_78796_g = -0.4f;
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					KemoRenderTypes.setRotateAngle(armR, -0.68294734F - (tempSet1 / 2F), 0.13665928F, -0.63739425F);
					KemoRenderTypes.setRotateAngle(armR2, -0.5009095F, -0.5009095F, -1.6845918F);
					KemoRenderTypes.setRotateAngle(armL, -0.3642502F + tempSet1, 0.8651597F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -1.9123572F - tempSet1, 0.0F, 0.4098033F);

					legR.field_78795_f = -1.684f;
					legR.field_78796_g = -0.174f;
					legL.field_78795_f = -1.639f;
					legL.field_78796_g = 0.174f;
					legR2.field_78795_f = 2.003f;
					legR2.field_78796_g = 0.227f;
					legL2.field_78795_f = 2.231f;
					legL2.field_78796_g = -0.136f;
					legL2.field_78808_h = -0.182f;

					tail1.field_78795_f = -0.6F;
					tail2.field_78795_f = -0.1F;
					tail3.field_78795_f = -0.1F;
					tail4.field_78795_f = -0.1F;
					tail5.field_78795_f = -0.1F;
					tail6.field_78795_f = -0.1F;
					tail7.field_78795_f = -0.2F;
					tail8.field_78795_f = -0.2F;
					tail9.field_78795_f = -0.2F;

					tail1.field_78796_g = -1.0f;
					tail2.field_78796_g = 0.1f;
					tail3.field_78796_g = 0.1f;
					tail4.field_78796_g = 0.1f;
					tail5.field_78796_g = 0.08f;
					break;
				case 4:
					applyLyingTransform(ms, -180.0f);

					head.field_78795_f = -0.3f;
					body2.field_78795_f = -0.25f;
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.020F;
					KemoRenderTypes.setRotateAngle(armR, -2.276433F - tempSet1, 0.13665928F, -0.5462881F);
					KemoRenderTypes.setRotateAngle(armR2, 2.959555F + tempSet1, -1.0016445F, 1.6845918F);
					KemoRenderTypes.setRotateAngle(armL, -1.8668041F - tempSet1, -0.5009095F, -0.27314404F);
					KemoRenderTypes.setRotateAngle(armL2, 1.2292354F + tempSet1, 2.5497515F, 2.2310543F);

					legR.field_78796_g = -0.227f;
					legL.field_78796_g = 0.182f;
					legR2.field_78808_h = 0.136f;
					legL2.field_78796_g = -0.091f;
					legL2.field_78808_h = -0.091f;

					tail1.field_78795_f = -1.3F;
					tail2.field_78795_f = -0.1F;
					tail3.field_78795_f = -0.1F;
					tail4.field_78795_f = -0.1F;
					tail5.field_78795_f = -0.1F;
					tail6.field_78795_f = -0.1F;
					tail7.field_78795_f = -0.1F;
					tail8.field_78795_f = -0.1F;
					tail9.field_78795_f = 0.1F;
					break;
			}
			// Set after every sleeping case, default included, so the walk-driven tail sway still
			// runs afterward.
			wk_sw_tail = true;

		} else if (friends.getPetTimer() == 0 && friends.getOwnerRequest() > 0) {
			wk_sw_tail = true;
			if (friends.getOwnerRequest() == 2) {
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
				// Requests 2 and 3 lean body2 forward by 0.4 and sway the head's yaw by ±0.3, with
				// a period of about 31 ticks (2π / 0.2); any other positive request gets the third
				// arm pose, without head sway.
				head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
				KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
				KemoRenderTypes.setRotateAngle(armR, -0.4553564F - tempSet1, -0.41887903F, -0.17453292F);
				KemoRenderTypes.setRotateAngle(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
				KemoRenderTypes.setRotateAngle(armL, -0.5061455F - tempSet1, 0.18203785F, 0.17453292F);
				KemoRenderTypes.setRotateAngle(armL2, 0.27314404F, 1.0927507F, 0.59184116F);
			} else if (friends.getOwnerRequest() == 3) {
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
				head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
				KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
				KemoRenderTypes.setRotateAngle(armR, -0.5235988F - tempSet1, 0.6981317F, 0.0F);
				KemoRenderTypes.setRotateAngle(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
				KemoRenderTypes.setRotateAngle(armL, -0.5235988F - tempSet1, -0.6981317F, 0.0F);
				KemoRenderTypes.setRotateAngle(armL2, -0.7853982F, 0.4712389F, 2.3561945F);
			} else {
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;
				KemoRenderTypes.setRotateAngle(armR, -0.43633232F, 0.08726646F + tempSet1, -0.61086524F);
				KemoRenderTypes.setRotateAngle(armR2, -1.0471976F, -0.43633232F - tempSet1, -1.3089969F);
				KemoRenderTypes.setRotateAngle(armL, -0.43633232F, 0.08726646F - tempSet1, 0.61086524F);
				KemoRenderTypes.setRotateAngle(armL2, -1.1838568F, 0.43633232F + tempSet1, 1.3089969F);
			}
			setIdleTail(ageInTicks);
		} else if (friends.isBegging()) {
			wk_sw_tail = true;
			armR.field_78795_f = -0.2f;
			armL.field_78795_f = -0.2f;
			armR.field_78808_h = -0.15f;
			armL.field_78808_h = 0.15f;
			// A breathing wave of ±0.025 widens or narrows the lower arms' roll around ±0.125, in
			// mirror.
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
			armR2.field_78795_f = -0.1f;
			armL2.field_78795_f = -0.1f;
			armR2.field_78808_h = -0.125f - tempSet1;
			armL2.field_78808_h = 0.125f + tempSet1;
			setIdleTail(ageInTicks);
		} else {
			// Idle sets all three: walk sway, arm breathing and the idle tail.
			wk_sw_tail = true;
			setIdleArm = true;
			setIdleTail(ageInTicks);
		}

		// This petting overlay runs after whichever base branch ran, so its setRotateAngle calls
		// replace the base arm and body angles, while other parts keep their base values.
		// getInteractType values 0 and 2 to 17 each have a pose; 1 and any other value fall to
		// default and change nothing.
		if (friends.getPetTimer() != 0) {
			boolean canPet = false;
			boolean isTailUp = false;
			// petR swings ±0.2 with a period of about 31 ticks; most cases scale it before use.
			float petR = MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.2f;
			switch (friends.getInteractType()) {
				case 0: {
					canPet = true;
					head.field_78796_g += petR;
					head.field_78795_f += 0.3F;
					armR.field_78795_f = -0.2F;
					armL.field_78795_f = -0.2F;
					armR.field_78808_h = -0.2F;
					armL.field_78808_h = 0.2F;
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					armR2.field_78795_f = -0.1F;
					armL2.field_78795_f = -0.1F;
					armR2.field_78808_h = -0.125F - tempSet1;
					armL2.field_78808_h = 0.125F + tempSet1;
					break;
				}
				case 2: {
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, -0.08726646F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.0F, -0.4537856F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(armL2, -2.4085543F, 0.3642502F, 0.4098033F);
					KemoRenderTypes.setRotateAngle(armR, 0.0F, 0.4537856F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armR2, -2.4085543F, -0.2617994F, -0.2617994F);

					// petR is scaled to ±0.06, added to body2's yaw and taken from the head's.
					// Since the head is a child of body2, the two cancel, and the head keeps its
					// facing while the upper body twists.
					petR *= 0.3f;
					body2.field_78796_g += petR;
					head.field_78796_g -= petR;
					isTailUp = true;
					break;
				}
				case 3: {
					KemoRenderTypes.setRotateAngle(body2, 0.18203785F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.34906584F, 0.2268928F, 0.2617994F);
					KemoRenderTypes.setRotateAngle(armL2, -0.91053826F, 0.8196066F, 1.0471976F);
					KemoRenderTypes.setRotateAngle(armR, -0.34906584F, -0.2268928F, -0.2617994F);
					KemoRenderTypes.setRotateAngle(armR2, -1.1693707F, -0.87266463F, -1.0471976F);

					// angle is at most ±0.01 radians; times 57.295776 (180/π), that is about ±0.57
					// degrees about y, cycling roughly every 7 ticks (2π / 0.9). Cases 3, 5, 7, 9,
					// 11, 13, 15 and 17 all apply this same rotation to the matrix stack.
					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
					break;
				}
				case 4: {
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, 0.091106184F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.2268928F, 0.4886922F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL2, 0.13665928F, 0.87266463F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armR, -0.2268928F, -0.4886922F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, 0.04363323F, -0.87266463F, -0.17453292F);

					petR *= 0.3F;
					body2.field_78796_g += petR;
					head.field_78796_g -= petR;
					break;
				}
				case 5: {
					KemoRenderTypes.setRotateAngle(body2, -0.18203785F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.68294734F, 0.2268928F, 0.2617994F);
					KemoRenderTypes.setRotateAngle(armL2, -0.091106184F, 2.0943952F, 1.6390387F);
					KemoRenderTypes.setRotateAngle(armR, 0.4553564F, -0.2268928F, -0.2617994F);
					KemoRenderTypes.setRotateAngle(armR2, -0.3642502F, -2.0943952F, -1.6845918F);

					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
					break;
				}
				case 6: {
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, -0.05235988F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.13613568F, -0.17453292F, -0.13613568F);
					KemoRenderTypes.setRotateAngle(armR2, -0.08726646F, 0.045378562F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(armR, 0.13613568F, 0.17453292F, 0.13613568F);
					KemoRenderTypes.setRotateAngle(armL2, -0.08726646F, -0.045378562F, 0.17453292F);

					petR *= 0.2F;
					body2.field_78796_g += petR;
					head.field_78796_g -= petR;
					isTailUp = true;
					break;
				}
				case 7: {
					canPet = true;
					KemoRenderTypes.setRotateAngle(armL, -0.5009095F, -0.3642502F, 0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -2.4586453F, 2.1399481F, -1.2747885F);
					KemoRenderTypes.setRotateAngle(armR, -0.31869712F, 0.5009095F, -0.045553092F);
					KemoRenderTypes.setRotateAngle(armR2, -0.31869712F, -1.1383038F, -1.2747885F);

					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
					break;
				}
				case 8: {
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, 0.40142572F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.54105204F, 0.08726646F, 0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, 0.0F, 1.4486233F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armR, -0.54105204F, 0.08726646F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armR2, 0.0F, -1.4486233F, -0.17453292F);

					petR *= 0.2F;
					body2.field_78796_g += petR;
					head.field_78796_g -= petR;
					break;
				}
				case 9: {
					KemoRenderTypes.setRotateAngle(body2, -0.034906585F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.4098033F, 0.0F, -0.18203785F);
					KemoRenderTypes.setRotateAngle(armL2, -3.0960395F, 1.3658947F, -1.6845918F);
					KemoRenderTypes.setRotateAngle(armR, 0.3642502F, -0.3642502F, 0.045553092F);
					KemoRenderTypes.setRotateAngle(armR2, -0.22759093F, -1.6845918F, -1.6390387F);

					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
					break;
				}
				case 10: {
					canPet = true;
					// Case 10 assigns the head's angles outright, dropping the yaw and pitch taken
					// from netHeadYaw and headPitch, then subtracts the full, unscaled petR from
					// its yaw.
					KemoRenderTypes.setRotateAngle(head, 0.5F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, 0.1F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -1.0925761F, -0.27401668F, 0.9948377F);
					KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 1.9577358F);
					KemoRenderTypes.setRotateAngle(armR, -1.0925761F, 0.27227136F, -0.9948377F);
					KemoRenderTypes.setRotateAngle(armR2, 0.0F, -0.41015238F, -1.9896754F);

					head.field_78796_g -= petR;
					// Only while not sitting, a ±0.03 twist is added to body1 and removed from its
					// child body2, so the lower body turns while the upper body keeps its
					// direction.
					if (!p_sit) {
						petR *= 0.15F;
						body1.field_78796_g += petR;
						body2.field_78796_g -= petR;
					}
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

					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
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

					head.field_78796_g -= petR;
					if (!p_sit) {
						petR *= 0.15F;
						body1.field_78796_g += petR;
						body2.field_78796_g -= petR;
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

					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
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
					KemoRenderTypes.setRotateAngle(body1, -0.09F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, 0.5F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.56425023F, -0.4F, -0.4553564F);
					KemoRenderTypes.setRotateAngle(armL2, 0.4553564F, 2.1399481F, 1.8668041F);
					KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.6F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, -2.6862361F, -1.0471976F, 1.3658947F);
					// Case 15 bends both lower legs by 0.1745 only when not sitting; case 17 bends
					// only the left one.
					if (!p_sit) {
						KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
						KemoRenderTypes.setRotateAngle(legR2, 0.17453292F, 0.0F, 0.0F);
					}

					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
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

					angle = MathHelper.func_76126_a(ageInTicks * 0.9f) * 0.01f;
					AnimatedEntityModel.rotateMatrix(ms, angle * 57.295776F, 0.0f, 1.0f, 0.0f);
					break;
				}
				default:
					break;
			}

			// Petting poses switch off the walk-driven sway and wag the tail at a rate of 0.1
			// instead, with amplitudes up to 0.4 per link; isTailUp raises tail1's pitch by a
			// further 1.4. Cases without canPet leave wk_sw_tail as the base branch set it.
			if (canPet) {
				wk_sw_tail = false;
				if (isTailUp) tail1.field_78795_f += 1.4f;
				tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.2F;
				tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1f) * 0.2F;
				tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1f) * 0.2F;
				tail4.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1f) * 0.4F;
				tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.4F;
				tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.4F;
				tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.4F;
				tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.2F;
				tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.4F;
			}
		}

		if (wk_sw_tail) {
			// This is the walk-driven tail sway. With a limbSwingAmount of 1 at a point where the
			// cosine is 1, tempSet1 is 1.2, and the per-link weights 0.3, 0.3, 0.3, 0.4, 0.5, 0.6,
			// 0.7, 0.3 and 0.3 add between 0.36 and 0.84 to each link. Because the links are
			// chained, tail9 ends up turned by 1.2 × 3.7 = 4.44 radians on top of the earlier yaw.
			tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.2f * limbSwingAmount;
			tail1.field_78796_g += tempSet1 * 0.3f;
			tail2.field_78796_g += tempSet1 * 0.3f;
			tail3.field_78796_g += tempSet1 * 0.3f;
			tail4.field_78796_g += tempSet1 * 0.4f;
			tail5.field_78796_g += tempSet1 * 0.5f;
			tail6.field_78796_g += tempSet1 * 0.6f;
			tail7.field_78796_g += tempSet1 * 0.7f;
			tail8.field_78796_g += tempSet1 * 0.3f;
			tail9.field_78796_g += tempSet1 * 0.3f;
		}

		if (setIdleArm) {
			// For arm breathing, cos(ageInTicks * 0.09) * 0.05 + 0.05 stays between 0 and 0.1; it
			// is added to armR's roll and taken from armL's, cycling about every 70 ticks (2π /
			// 0.09).
			tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
			armR.field_78808_h += tempSet1;
			armL.field_78808_h -= tempSet1;
		}

		// the back hair follows the head and sways while walking
		tempSet1 = head.field_78808_h * 0.2F;
		backHair1.field_78808_h = -tempSet1;
		backHair2.field_78808_h = -tempSet1;
		backHair3.field_78808_h = -tempSet1;
		backHair4.field_78808_h = -tempSet1;
		// Pitch uses 0.175 per link, so the four links cancel 0.7 of the head's pitch and leave
		// 0.3 of it at backHair4, before the walking sway is added.
		tempSet1 = head.field_78795_f * 0.175F;
		// The walk sway uses cosine on the first two links and sine on the last two, a quarter
		// cycle apart; with a limbSwingAmount of 1, each term reaches ±0.12 (0.6 × 0.2).
		backHair1.field_78795_f = -tempSet1 + MathHelper.func_76134_b(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		backHair2.field_78795_f = -tempSet1 + MathHelper.func_76134_b(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		backHair3.field_78795_f = -tempSet1 + MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		backHair4.field_78795_f = -tempSet1 + MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		// Tips and locks get only the sine-based walk sway, assigned outright; the head-following
		// part reaches them through backHair4, which is their parent.
		hairTip1.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairTip2.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairTip3.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairTip4.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockL1.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockL2.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockL3.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockL4.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockR1.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockR2.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockR3.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;
		hairLockR4.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662f) * 0.6f * limbSwingAmount * 0.2F;

		// This is the swing attack, with field_217112_c as its progress p. body2's yaw is sin(√p ×
		// 2π) × 0.2: a p of 0.0625 gives √p = 0.25 and the full 0.2, while a p of 0.25 gives
		// sin(π) = 0. The sign flips for the left hand, and the head's yaw loses the same amount,
		// so the head keeps its facing.
		if (this.field_217112_c > 0.0F) {
			HandSide handside = this.getMainHand(ety);
			// getArmForSide also zeroes the lower arm on that side, so any lower-arm pose set
			// above for the swinging arm is discarded.
			ModelRenderer armRenderer = this.getArmForSide(handside);
			float f12 = this.field_217112_c;
			this.body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f12) * ((float)Math.PI * 2F)) * 0.2F;
			if (handside == HandSide.LEFT) {
				this.body2.field_78796_g *= -1.0F;
			}
			this.head.field_78796_g -= this.body2.field_78796_g;
			// f2 = sin(pπ) peaks at a p of 0.5, and f3 also scales with how far the head pitch is
			// from 0.7. The arm's new pitch starts from the head's pitch, cut to 40% when
			// positive, and subtracts f2 × 1.2 + f3 from the pitch the arm already had.
			float f2 = MathHelper.func_76126_a(this.field_217112_c * (float)Math.PI);
			float f3 = MathHelper.func_76126_a(this.field_217112_c * (float)Math.PI) * -(this.head.field_78795_f - 0.7F) * 0.6F;
			armRenderer.field_78795_f = (this.head.field_78795_f > 0.0F ? this.head.field_78795_f * 0.4F : this.head.field_78795_f) + (float)(armRenderer.field_78795_f - (f2 * 1.2D + (double)f3));
			// The arm's yaw gains twice the body twist, and its roll loses up to 0.6 at mid-swing.
			armRenderer.field_78796_g += this.body2.field_78796_g * 2.0F;
			armRenderer.field_78808_h += MathHelper.func_76126_a(this.field_217112_c * (float)Math.PI) * -0.6F;
		}
	}

	/**
	 * Assigns pitch only, on all nine links. tail1 rests at -0.6 ± 0.1 and the others wave between
	 * ±0.1 and ±0.2; tail2 to tail4 use cosine and the rest use sine, a quarter cycle apart, with
	 * each cycle lasting about 94 ticks.
	 */
	private void setIdleTail(float ageInTicks) {
		tail1.field_78795_f = -0.6f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
		tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
		tail4.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.2F;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail8.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail9.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
	}

	/**
	 * Returns the upper arm for the given side, but first clears all three angles of that side's
	 * lower arm; HandSide.RIGHT and any value other than LEFT give armR.
	 */
	public ModelRenderer getArmForSide(HandSide side) {
		if (side == HandSide.LEFT) {
			armL2.field_78795_f = 0;
			armL2.field_78796_g = 0;
			armL2.field_78808_h = 0;
			return armL;
		}
		armR2.field_78795_f = 0;
		armR2.field_78796_g = 0;
		armR2.field_78808_h = 0;
		return armR;
	}

	@Override
	public void translateToHand(MatrixStack ms, HandSide side, ItemStack stack) {
		// The model transform uses 10 and modelScaleFactor. The hand transform receives the lower
		// arms armR2 and armL2 and the upper body body2, with the remaining numbers passed as they
		// stand.
		float f = 3.0F;
		applyModelTransform(ms, 10f, modelScaleFactor);
		applyHandTransform(ms, side, f, 10F, 0.0F, 1.5f, 6.0F, 0.0F, 0.0F, 6.0F, 0.0F, armR, armL, armR2, armL2, body2, 1.0F, stack, 0.0F, 0.0625F, -0.125F, -100.0F, 180.0F, 0.0F);
	}

	@Override
	public void translateToHead(MatrixStack ms, ItemStack stack) {
		applyModelTransform(ms, 10F, modelScaleFactor);
		// Applies the same model transform as the hand path, then head placement relative to head
		// and body2.
		applyHeadTransform(ms, 0F, 9.0F, 0.0F, 0.0F, 0.0F, 4.0F, head, this.body2, 1.0F, stack);
	}

	@Override
	protected void applyAnimation(FriendsEntity friends, int p_ani, float frame, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX, float mHeadY, float mHeadZ) {
		// frame is replaced by the result of k1_6539 before use. Only CLAW_ATTACK_ANIMATION is
		// handled; any other chosen skill animation leaves the parts as they were.
		frame = k1_6539(friends, p_ani, frame);
		if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION) {
			animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ,
					armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
			return;
		}

	}

	@Override
	public void renderEffects(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
		// Draws only when k3_7911_claw has a frame. The vertex builder is swapped before the draw
		// and again at the end, and the matrix stack is pushed and popped around the effect's
		// render. FRAME is set to -1 afterward, so the effect is not drawn again until it is given
		// a new frame; texture, culling and lighting are changed before the final swap.
		if (AnimatedEntityModel.k3_7911_claw.hasFrame()) {
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
			ms.func_227860_a_();
			AnimatedEntityModel.k3_7911_claw.render(ms, ivb);
			ms.func_227865_b_();
			AnimatedEntityModel.k3_7911_claw.FRAME = -1;
			CommonUtil.setCurrentTexture(AnimatedEntityModel.CLAW_EFFECT_TEXTURE);
			CommonUtil.setCullEnabled(false);
			CommonUtil.setLightingEnabled(false);
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
		}
	}

}
