/*
 * Fox-like model whose parts are static BoxModelRenderer objects linked into one tree under root.
 * The tree is built the first time init runs and is then posed on each setupPose call from a
 * RedFoxEntity's state. setupPose resets the main limbs and picks one base pose: skill animation,
 * swimming, sitting or riding, sleeping, licking, begging or idle. It then layers petting poses,
 * tail sways and an idle arm wave on top, bends the rear chain and applies the swing arm.
 * Rendering hands body1 and root to renderWithBodyPivot, and the hand and head item methods use
 * the same arm, body2 and head parts.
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

public final class KemonoFoxModel extends AnimatedEntityModel
{
	public KemonoFoxModel()
	{
		// field_78090_t and field_78089_u are assigned before init, so they already hold 67 and
		// 128 when the first instance builds its parts against this model.
		field_78090_t = 67;
		field_78089_u = 128;
		init();
	}
	
	/**
	 * Because the parts are static, every KemonoFoxModel shares one tree and one pose. The angles
	 * setupPose writes for one fox stay on the parts until the next setupPose call, whichever
	 * instance or entity that call is for. Parts that this class never rewrites after init, such
	 * as body3, pawR, clawA and clawC, keep the angles given here.
	 */
	private static ModelRenderer root, center, body1, body2, hip, legR, legL, tail1, armR, body3, neck, armL, head, face1, face2, face3, face4, neckBase, pawR, antennaL, hornL, antennaR, hornR, antennaM, clawA, clawC, clawD, clawB, armL2, handL, headBase, rearBase, backPanel, markR2, markL3, markR3, markR1, markL1, markL2, browL, brow1, brow2, browBar, cheekL1, cheekL2, cheekL3, cheekR4, tuftL2, tuftL, cheekR3, tuftR2, cheekR1, cheekR2, tuftR3, tuftR, earL1, earR1, rearSpine, rearSpine2, rearSpine3, rearSpine4, rearTipR, rearTipL, finR, finL, whiskerL3, whiskerR2, whiskerR1, whiskerR3, whiskerL1, whiskerL2, earL2, earL3, earL4, earL5, earR2, earR3, earR4, earR5, hipTrim, legR2, legL2, tail2, tail3, tail4, tail5, tail6, tail7, tail8, tail9, armR2, handR;
	// Face variants, one of which is shown at a time
	private static final List<ModelRenderer> faceOptions = new ArrayList<>();

	public void init()
	{
		// All parts are static fields shared by every KemonoFoxModel, so only the first instance
		// builds them. Later instances skip the build. The parts built here were created against
		// the first instance passed as "this", and the later instances reuse those same parts.
		if (KemonoFoxModel.root != null) return; // Parts are shared statically, so they are built only once
		// root is the top of the tree handed to renderWithBodyPivot. It is linked to center, and
		// center to body1. Every other part reaches body1 through the func_78792_a calls at the
		// end of init. setupPose never writes root or center, so they keep these init values.
		KemonoFoxModel.root = new BoxModelRenderer(this, 0, 0);
		root.func_78793_a(0.0F, 8.0F, 0.0F);
		root.func_78787_b(0, 0);
		KemonoFoxModel.center = new BoxModelRenderer(this, 0, 0);
		center.func_78793_a(0.0F, 0.0F, 0.0F);
		center.func_78787_b(0, 0);
		KemonoFoxModel.head = new BoxModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, -7.0F, 0.0F);
		KemonoFoxModel.face1 = new BoxModelRenderer(this, 0, 0);
		face1.func_78793_a(0.0F, 0.0F, 0.0F);
		// face1 to face4 get identical boxes and offsets and differ only in their texture
		// coordinates (0,0), (0,96), (32,96) and (0,112). setupPose marks just one of them through
		// field_78806_j, so the face shown is chosen by texture region alone.
		face1.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		KemonoFoxModel.face2 = new BoxModelRenderer(this, 0, 96);
		face2.func_78793_a(0.0F, 0.0F, 0.0F);
		face2.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		KemonoFoxModel.face3 = new BoxModelRenderer(this, 32, 96);
		face3.func_78793_a(0.0F, 0.0F, 0.0F);
		face3.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		KemonoFoxModel.face4 = new BoxModelRenderer(this, 0, 112);
		face4.func_78793_a(0.0F, 0.0F, 0.0F);
		face4.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		// The list is cleared and refilled only here, and its order face1 to face4 fixes which
		// index from getCurrentFaceIndex selects which face in setupPose.
		faceOptions.clear();
		faceOptions.add(face1);
		faceOptions.add(face2);
		faceOptions.add(face3);
		faceOptions.add(face4);
		// All four faces go under head, so every angle setupPose writes to head, including the
		// roll from getInterestedAngle, also carries the face.
		head.func_78792_a(face1);
		head.func_78792_a(face2);
		head.func_78792_a(face3);
		head.func_78792_a(face4);
		// The six whisker parts, finR and finL are passed to rearSpine4.func_78792_a near the end
		// of init, not to head or headBase, so they move with the rear chain. setupPose later
		// writes pitch to whiskerL2, whiskerL3, whiskerR2 and whiskerR3 only.
		KemonoFoxModel.whiskerR1 = new BoxModelRenderer(this, 45, 81);
		whiskerR1.func_78793_a(-5.3F, -0.3F, 0.0F);
		whiskerR1.func_228301_a_(-0.5F, 0.0F, -1.5F, 2.0F, 3.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerR1, 0.017453292F, 0.0F, -0.34906584F);
		KemonoFoxModel.markR1 = new BoxModelRenderer(this, 41, 65);
		markR1.func_78793_a(0.0F, -6.0F, -4.0F);
		markR1.func_228301_a_(2.0F, 5.2F, -1.4F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(markR1, 0.08726646F, 0.0F, 1.4049901F);
		KemonoFoxModel.whiskerR2 = new BoxModelRenderer(this, 0, 90);
		whiskerR2.func_78793_a(-3.7F, 1.8F, -0.5F);
		whiskerR2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerR2, 0.2617994F, 0.0F, 0.5235988F);
		KemonoFoxModel.whiskerL1 = new BoxModelRenderer(this, 45, 81);
		whiskerL1.func_78793_a(5.3F, -0.3F, 0.0F);
		whiskerL1.func_228301_a_(-1.5F, 0.0F, -1.5F, 2.0F, 3.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerL1, 0.017453292F, 0.0F, 0.34906584F);
		KemonoFoxModel.whiskerL2 = new BoxModelRenderer(this, 0, 90);
		whiskerL2.func_78793_a(5.3F, -0.2F, -1.0F);
		whiskerL2.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerL2, 0.0F, 0.0F, -0.2617994F);
		// legR and legL are linked to body1 and carry legR2 and legL2. Those lower legs are offset
		// 6 on Y, which matches the middle size argument 6 of the upper leg box. initPartRefs
		// reads legL, legL2 and body1 through getBoxHeight, so resizing those boxes changes
		// legHeight and bodyTopHeight.
		KemonoFoxModel.legR = new BoxModelRenderer(this, 0, 16);
		legR.func_78793_a(-2.5F, 4.0F, 0.0F);
		legR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		KemonoFoxModel.brow1 = new BoxModelRenderer(this, 34, 74);
		brow1.func_78793_a(0.0F, -6.0F, -4.0F);
		brow1.func_228301_a_(-0.8F, 0.85F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(brow1, -0.0008726646F, 0.0F, 0.08726646F);
		KemonoFoxModel.cheekR1 = new BoxModelRenderer(this, 51, 65);
		cheekR1.func_78793_a(-4.0F, -6.0F, 0.0F);
		cheekR1.func_228301_a_(-1.9F, 3.6F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(cheekR1, -0.0008726646F, 0.0F, -0.17453292F);
		KemonoFoxModel.hipTrim = new BoxModelRenderer(this, 0, 56)
		{
			// Draws this part once. The loop runs two passes. The first pass passes the builder
			// through KemoRenderTypes.swapVertexBuilder, draws, then calls CommonUtil.setCullEnabled(false). The second pass
			// passes the builder through swapVertexBuilder again, calls setCullEnabled(true) and returns. So
			// setCullEnabled always ends with true, and the two swapVertexBuilder calls bracket the single draw.
			// Keep that pairing if you edit this block.
			@Override
			public void func_228309_a_(MatrixStack p_228309_1_, IVertexBuilder p_228309_2_, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
			{
				for(int i = 0; i < 2; i++)
				{
					if (i == 0)
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						super.func_228309_a_(p_228309_1_, p_228309_2_, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
						CommonUtil.setCullEnabled(false);
					}
					else
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						CommonUtil.setCullEnabled(true);
						return;
					}
				}
			}
        };
		hipTrim.func_78793_a(0.0F, 0.0F, 0.0F);
		hipTrim.func_228301_a_(-5.0F, 2.0F, -3.0F, 10.0F, 1.0F, 7.0F, 0.0F);
		KemonoFoxModel.hornR = new BoxModelRenderer(this, 32, 13);
		hornR.func_78793_a(0.0F, 0.0F, -2.0F);
		hornR.func_228301_a_(-1.75F, -1.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hornR, -0.10471976F, 0.0F, 0.0F);
		KemonoFoxModel.whiskerR3 = new BoxModelRenderer(this, 0, 90);
		whiskerR3.func_78793_a(-5.3F, -0.2F, -1.0F);
		whiskerR3.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerR3, 0.2617994F, 0.0F, 0.2617994F);
		// headBase and neckBase get boxes whose size arguments are all 0 and serve as anchors.
		// headBase sits inside head and collects the marks, cheeks, tufts, brows, ears, backPanel
		// and rearBase. neckBase sits inside neck and collects the horns, antennae and pawR.
		KemonoFoxModel.headBase = new BoxModelRenderer(this, 0, 0);
		headBase.func_78793_a(0.0F, -1.0F, 0.0F);
		headBase.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		KemonoFoxModel.armR = new BoxModelRenderer(this, 42, 16);
		armR.func_78793_a(-3.0F, -6.0F, 0.0F);
		armR.func_228301_a_(-3.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		KemonoFoxModel.cheekL1 = new BoxModelRenderer(this, 0, 65);
		cheekL1.func_78793_a(4.0F, -6.0F, 0.0F);
		cheekL1.func_228301_a_(0.0F, 4.0F, 0.5F, 1.0F, 1.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(cheekL1, 0.0F, 0.0F, -0.06981317F);
		KemonoFoxModel.browBar = new BoxModelRenderer(this, 0, 65);
		browBar.func_78793_a(0.0F, -6.0F, -4.0F);
		browBar.func_228301_a_(-4.0F, 0.0F, -1.0F, 8.0F, 1.0F, 1.0F, 0.0F);
		KemonoFoxModel.tail5 = new BoxModelRenderer(this, 30, 42);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5.func_228301_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 2.0F, 0.0F);
		KemonoFoxModel.markR2 = new BoxModelRenderer(this, 41, 65);
		markR2.func_78793_a(0.0F, -6.0F, -4.0F);
		markR2.func_228301_a_(-3.4F, 4.7F, -1.4F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(markR2, 0.08726646F, 0.0F, -1.4748032F);
		KemonoFoxModel.markR3 = new BoxModelRenderer(this, 41, 68);
		markR3.func_78793_a(0.0F, -6.0F, -4.0F);
		markR3.func_228301_a_(0.8F, 1.1F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(markR3, 0.0F, 0.0F, -0.27925268F);
		KemonoFoxModel.markL1 = new BoxModelRenderer(this, 34, 65);
		markL1.func_78793_a(0.0F, -6.0F, -4.0F);
		markL1.func_228301_a_(0.2F, 2.7F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(markL1, -0.0008726646F, 0.0F, 1.2566371F);
		KemonoFoxModel.hornL = new BoxModelRenderer(this, 32, 13);
		hornL.func_78793_a(0.0F, 0.0F, -2.0F);
		hornL.func_228301_a_(0.7F, -1.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(hornL, -0.10471976F, 0.0F, 0.0F);
		KemonoFoxModel.earR5 = new BoxModelRenderer(this, 54, 10);
		earR5.func_78793_a(0.0F, 0.0F, 0.0F);
		earR5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemonoFoxModel.backPanel = new BoxModelRenderer(this, 0, 65);
		backPanel.func_78793_a(0.0F, -6.0F, 4.0F);
		backPanel.func_228301_a_(-4.0F, 0.0F, 0.0F, 8.0F, 5.0F, 1.0F, 0.0F);
		KemonoFoxModel.clawA = new BoxModelRenderer(this, 61, 50)
		{
			// Same two-pass wrapper as hipTrim: the part is drawn once between a pair of
			// KemoRenderTypes.swapVertexBuilder calls, and setCullEnabled is left true on return.
			@Override
			public void func_228309_a_(MatrixStack p_228309_1_, IVertexBuilder p_228309_2_, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
			{
				for(int i = 0; i < 2; i++)
				{
					if (i == 0)
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						super.func_228309_a_(p_228309_1_, p_228309_2_, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
						CommonUtil.setCullEnabled(false);
					}
					else
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						CommonUtil.setCullEnabled(true);
						return;
					}
				}
			}
        };
		clawA.func_78793_a(0.0F, 0.0F, -0.4F);
		clawA.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 2.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(clawA, 0.0F, 0.0F, 0.012217305F);
		// neck is linked to body2 rather than to head. Head pitch and yaw therefore do not carry
		// neckBase, the horns, the antennae or pawR with its claws; those follow body2 only.
		KemonoFoxModel.neck = new BoxModelRenderer(this, 16, 36);
		neck.func_78793_a(0.0F, -6.0F, 0.0F);
		neck.func_228301_a_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		KemonoFoxModel.neckBase = new BoxModelRenderer(this, 0, 0);
		neckBase.func_78793_a(0.0F, 0.0F, 0.0F);
		neckBase.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		KemonoFoxModel.armL = new BoxModelRenderer(this, 42, 26);
		armL.func_78793_a(3.0F, -6.0F, 0.0F);
		armL.func_228301_a_(0.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		KemonoFoxModel.earL5 = new BoxModelRenderer(this, 54, 10);
		earL5.func_78793_a(0.0F, 0.0F, 0.0F);
		earL5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);
		// armL2 is offset 6 on Y, the height argument of armL's box, and it is linked under armL
		// together with handL; armR2 and handR mirror this under armR. During a swing,
		// getArmForSide assigns zero to armR2 or armL2.
		KemonoFoxModel.armL2 = new BoxModelRenderer(this, 55, 26);
		armL2.func_78793_a(1.5F, 6.0F, 0.0F);
		armL2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		// hip, clawB, clawC and clawD carry the same two-pass override as hipTrim and clawA. All
		// six wrapped parts therefore draw once between a pair of swapVertexBuilder calls and
		// leave setCullEnabled at true.
		KemonoFoxModel.hip = new BoxModelRenderer(this, 0, 48)
		{
			@Override
			public void func_228309_a_(MatrixStack p_228309_1_, IVertexBuilder p_228309_2_, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
			{
				for(int i = 0; i < 2; i++)
				{
					if (i == 0)
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						super.func_228309_a_(p_228309_1_, p_228309_2_, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
						CommonUtil.setCullEnabled(false);
					}
					else
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						CommonUtil.setCullEnabled(true);
						return;
					}
				}
			}
        };
		hip.func_78793_a(0.0F, 1.0F, 0.0F);
		hip.func_228301_a_(-4.5F, 0.0F, -2.5F, 9.0F, 2.0F, 6.0F, 0.0F);
		KemonoFoxModel.legL = new BoxModelRenderer(this, 0, 16);
		legL.func_78793_a(2.5F, 4.0F, 0.0F);
		legL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		KemonoFoxModel.cheekL2 = new BoxModelRenderer(this, 0, 65);
		cheekL2.func_78793_a(4.0F, -6.0F, 0.0F);
		cheekL2.func_228301_a_(0.0F, 2.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(cheekL2, 0.0F, 0.0F, -0.06981317F);
		// pawR hangs from neckBase and carries clawA and clawC, which in turn carry clawD and
		// clawB. setupPose rewrites only the pitch of clawB and clawD, so pawR, clawA and clawC
		// keep the angles given here.
		KemonoFoxModel.pawR = new BoxModelRenderer(this, 61, 50);
		pawR.func_78793_a(0.0F, 1.0F, -2.0F);
		pawR.func_228301_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(pawR, -0.61086524F, 0.0F, 0.0F);
		KemonoFoxModel.tail1 = new BoxModelRenderer(this, 30, 42);
		tail1.func_78793_a(0.0F, 1.0F, 3.0F);
		tail1.func_228301_a_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F);
		KemonoFoxModel.clawB = new BoxModelRenderer(this, 61, 50)
		{
			@Override
			public void func_228309_a_(MatrixStack p_228309_1_, IVertexBuilder p_228309_2_, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
			{
				for(int i = 0; i < 2; i++)
				{
					if (i == 0)
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						super.func_228309_a_(p_228309_1_, p_228309_2_, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
						CommonUtil.setCullEnabled(false);
					}
					else
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						CommonUtil.setCullEnabled(true);
						return;
					}
				}
			}
        };
		clawB.func_78793_a(0.0F, 2.0F, 0.0F);
		clawB.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(clawB, 0.61086524F, 0.0F, 0.0F);
		KemonoFoxModel.markL2 = new BoxModelRenderer(this, 41, 68);
		markL2.func_78793_a(0.0F, -6.0F, -4.0F);
		markL2.func_228301_a_(-3.75F, 1.42F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(markL2, 0.0F, 0.0F, 0.34906584F);
		KemonoFoxModel.cheekR2 = new BoxModelRenderer(this, 41, 76);
		cheekR2.func_78793_a(-4.0F, -6.0F, 0.0F);
		cheekR2.func_228301_a_(-1.9F, 3.6F, -3.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(cheekR2, 0.0F, 0.0F, -0.17453292F);
		KemonoFoxModel.finR = new BoxModelRenderer(this, 0, 90);
		finR.func_78793_a(-1.5F, 0.6F, 0.0F);
		finR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(finR, 0.0F, 0.0F, 0.2617994F);
		KemonoFoxModel.tuftL = new BoxModelRenderer(this, 0, 65);
		tuftL.func_78793_a(4.0F, -6.0F, 0.0F);
		tuftL.func_228301_a_(0.0F, 0.0F, -4.0F, 1.0F, 2.0F, 9.0F, 0.0F);
		KemonoFoxModel.earR2 = new BoxModelRenderer(this, 50, 5);
		earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		earR2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		KemonoFoxModel.tail4 = new BoxModelRenderer(this, 30, 42);
		tail4.func_78793_a(0.0F, 0.0F, 1.0F);
		tail4.func_228301_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 2.0F, 0.0F);
		KemonoFoxModel.tail9 = new BoxModelRenderer(this, 52, 48);
		tail9.func_78793_a(0.0F, 0.0F, 1.0F);
		tail9.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemonoFoxModel.tail3 = new BoxModelRenderer(this, 30, 42);
		tail3.func_78793_a(0.0F, 0.0F, 1.0F);
		tail3.func_228301_a_(-3.5F, -2.5F, 0.0F, 7.0F, 5.0F, 1.0F, 0.0F);
		KemonoFoxModel.tuftL2 = new BoxModelRenderer(this, 41, 71);
		tuftL2.func_78793_a(4.0F, -6.0F, 0.0F);
		tuftL2.func_228301_a_(0.0F, 2.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tuftL2, 0.0F, 0.0F, -0.06981317F);
		// tail1 is linked to body1, and each of tail2 to tail9 is linked to the segment before it
		// with an offset of 1 or 2 on Z. An angle on an early segment therefore carries all later
		// ones, and a yaw added to every segment builds up toward tail9.
		KemonoFoxModel.tail2 = new BoxModelRenderer(this, 30, 42);
		tail2.func_78793_a(0.0F, 0.0F, 1.0F);
		tail2.func_228301_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 1.0F, 0.0F);
		// body1 is the pivot part: setupPose calls takePivotFrom(body1), func_225598_a_ passes it
		// to renderWithBodyPivot, and initPartRefs stores it in bodyPart. It carries legR, legL,
		// hip, tail1 and body2, so a petting case that turns body1 turns all of them.
		KemonoFoxModel.body1 = new BoxModelRenderer(this, 16, 26);
		body1.func_78793_a(0.0F, 8.0F, 0.0F);
		body1.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 5.0F, 0.0F);
		KemonoFoxModel.earL2 = new BoxModelRenderer(this, 50, 5);
		earL2.func_78793_a(0.0F, 0.0F, 0.0F);
		earL2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		// earL1 and earR1 are linked to headBase and carry ear pieces 2 to 5. The ear yaw and
		// flick written in setupPose therefore move each whole ear together.
		KemonoFoxModel.earL1 = new BoxModelRenderer(this, 51, 0);
		earL1.func_78793_a(2.5F, -5.0F, 0.0F);
		earL1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL1, -0.060234424F, -0.16390885F, 0.35401487F);
		KemonoFoxModel.rearSpine2 = new BoxModelRenderer(this, 0, 77);
		rearSpine2.func_78793_a(0.0F, 2.0F, 0.0F);
		rearSpine2.func_228301_a_(-5.5F, 0.0F, -2.5F, 11.0F, 2.0F, 5.0F, 0.0F);
		KemonoFoxModel.tuftR = new BoxModelRenderer(this, 0, 65);
		tuftR.func_78793_a(-4.0F, -6.0F, 0.0F);
		tuftR.func_228301_a_(-1.0F, 0.0F, -4.0F, 1.0F, 2.0F, 9.0F, 0.0F);
		KemonoFoxModel.tuftR2 = new BoxModelRenderer(this, 0, 65);
		tuftR2.func_78793_a(-4.0F, -6.0F, 0.0F);
		tuftR2.func_228301_a_(-1.0F, 2.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tuftR2, 0.0F, 0.0F, 0.06981317F);
		KemonoFoxModel.markL3 = new BoxModelRenderer(this, 34, 69);
		markL3.func_78793_a(0.0F, -6.0F, -4.0F);
		markL3.func_228301_a_(-2.0F, 2.5F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(markL3, -0.0008726646F, 0.0F, -1.2086405F);
		KemonoFoxModel.clawC = new BoxModelRenderer(this, 61, 50)
		{
			@Override
			public void func_228309_a_(MatrixStack p_228309_1_, IVertexBuilder p_228309_2_, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
			{
				for(int i = 0; i < 2; i++)
				{
					if (i == 0)
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						super.func_228309_a_(p_228309_1_, p_228309_2_, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
						CommonUtil.setCullEnabled(false);
					}
					else
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						CommonUtil.setCullEnabled(true);
						return;
					}
				}
			}
        };
		clawC.func_78793_a(0.0F, 0.0F, -0.4F);
		clawC.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 2.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(clawC, 0.034906585F, 0.0F, -0.034906585F);
		// rearBase, rearSpine and rearSpine2 to rearSpine4 form one chain from headBase, and
		// rearTipR and rearTipL hang from rearSpine3. The rear bend in setupPose writes the same
		// roll and related pitch to several links of this chain, so the bend compounds along it.
		// With zero pitch, a roll of -0.1 on each of four links turns rearSpine4 by about -0.4
		// relative to headBase.
		KemonoFoxModel.rearSpine = new BoxModelRenderer(this, 29, 87);
		rearSpine.func_78793_a(0.0F, 3.0F, 0.0F);
		rearSpine.func_228301_a_(-6.0F, 0.0F, -2.5F, 12.0F, 2.0F, 5.0F, 0.0F);
		KemonoFoxModel.handL = new BoxModelRenderer(this, 50, 70);
		handL.func_78793_a(0.0F, 0.0F, 0.0F);
		handL.func_228301_a_(-0.5F, -0.1F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F);
		KemonoFoxModel.antennaL = new BoxModelRenderer(this, 32, 13);
		antennaL.func_78793_a(0.0F, 0.0F, -2.0F);
		antennaL.func_228301_a_(1.7F, -1.5F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(antennaL, -0.10471976F, 0.0F, 0.0F);
		KemonoFoxModel.earL4 = new BoxModelRenderer(this, 50, 8);
		earL4.func_78793_a(0.0F, 0.0F, 0.0F);
		earL4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		KemonoFoxModel.legL2 = new BoxModelRenderer(this, 0, 26);
		legL2.func_78793_a(0.0F, 6.0F, 0.0F);
		legL2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		KemonoFoxModel.rearSpine4 = new BoxModelRenderer(this, 0, 90);
		rearSpine4.func_78793_a(0.0F, 2.0F, 0.5F);
		rearSpine4.func_228301_a_(-4.0F, 0.0F, -1.5F, 8.0F, 2.0F, 3.0F, 0.0F);
		KemonoFoxModel.browL = new BoxModelRenderer(this, 34, 77);
		browL.func_78793_a(0.0F, -6.0F, -4.0F);
		browL.func_228301_a_(-0.6F, 2.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(browL, 0.0F, 0.0F, 0.15707964F);
		KemonoFoxModel.rearSpine3 = new BoxModelRenderer(this, 0, 84);
		rearSpine3.func_78793_a(0.0F, 2.0F, 0.0F);
		rearSpine3.func_228301_a_(-5.0F, 0.0F, -2.0F, 10.0F, 2.0F, 4.0F, 0.0F);
		KemonoFoxModel.rearTipR = new BoxModelRenderer(this, 34, 81);
		rearTipR.func_78793_a(-3.5F, 0.2F, 0.0F);
		rearTipR.func_228301_a_(-2.0F, 0.0F, -2.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rearTipR, 0.0F, 0.0F, 0.17453292F);
		KemonoFoxModel.tail8 = new BoxModelRenderer(this, 52, 48);
		tail8.func_78793_a(0.0F, 0.0F, 1.0F);
		tail8.func_228301_a_(-1.5F, -2.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F);
		KemonoFoxModel.tail6 = new BoxModelRenderer(this, 34, 56);
		tail6.func_78793_a(0.0F, 0.0F, 2.0F);
		tail6.func_228301_a_(-3.5F, -2.5F, 0.0F, 7.0F, 5.0F, 2.0F, 0.0F);
		KemonoFoxModel.tuftR3 = new BoxModelRenderer(this, 41, 71);
		tuftR3.func_78793_a(-4.0F, -6.0F, 0.0F);
		tuftR3.func_228301_a_(-1.0F, 2.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tuftR3, 0.0F, 0.0F, 0.06981317F);
		KemonoFoxModel.earL3 = new BoxModelRenderer(this, 50, 5);
		earL3.func_78793_a(0.0F, 0.0F, 0.0F);
		earL3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		KemonoFoxModel.earR3 = new BoxModelRenderer(this, 50, 5);
		earR3.func_78793_a(0.0F, 0.0F, 0.0F);
		earR3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		KemonoFoxModel.clawD = new BoxModelRenderer(this, 61, 50)
		{
			@Override
			public void func_228309_a_(MatrixStack p_228309_1_, IVertexBuilder p_228309_2_, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
			{
				for(int i = 0; i < 2; i++)
				{
					if (i == 0)
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						super.func_228309_a_(p_228309_1_, p_228309_2_, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
						CommonUtil.setCullEnabled(false);
					}
					else
					{
						p_228309_2_ = KemoRenderTypes.swapVertexBuilder(p_228309_2_);
						CommonUtil.setCullEnabled(true);
						return;
					}
				}
			}
        };
		clawD.func_78793_a(0.0F, 2.0F, 0.0F);
		clawD.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(clawD, 0.5235988F, 0.0F, 0.0F);
		// body2 is linked to body1 and carries head, neck, both arms and body3. It goes through
		// zeroPose at the start of setupPose. Branches and petting cases then assign or add to its
		// angles, and the swing block assigns its yaw outright.
		KemonoFoxModel.body2 = new BoxModelRenderer(this, 16, 16);
		body2.func_78793_a(0.0F, 0.0F, 0.0F);
		body2.func_228301_a_(-3.0F, -6.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F);
		KemonoFoxModel.rearTipL = new BoxModelRenderer(this, 34, 81);
		rearTipL.func_78793_a(3.5F, 0.2F, 0.0F);
		rearTipL.func_228301_a_(1.0F, 0.0F, -2.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rearTipL, 0.0F, 0.0F, -0.17453292F);
		KemonoFoxModel.cheekL3 = new BoxModelRenderer(this, 51, 65);
		cheekL3.func_78793_a(4.0F, -6.0F, 0.0F);
		cheekL3.func_228301_a_(0.9F, 3.6F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(cheekL3, -0.0008726646F, 0.0F, 0.17453292F);
		KemonoFoxModel.cheekR3 = new BoxModelRenderer(this, 0, 65);
		cheekR3.func_78793_a(-4.0F, -6.0F, 0.0F);
		cheekR3.func_228301_a_(-1.0F, 4.0F, 0.5F, 1.0F, 1.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(cheekR3, 0.0F, 0.0F, 0.06981317F);
		KemonoFoxModel.earR4 = new BoxModelRenderer(this, 50, 8);
		earR4.func_78793_a(0.0F, 0.0F, 0.0F);
		earR4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		KemonoFoxModel.antennaM = new BoxModelRenderer(this, 32, 13);
		antennaM.func_78793_a(0.0F, 0.0F, -2.0F);
		antennaM.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(antennaM, -0.10471976F, 0.0F, 0.0F);
		KemonoFoxModel.cheekR4 = new BoxModelRenderer(this, 41, 76);
		cheekR4.func_78793_a(4.0F, -6.0F, 0.0F);
		cheekR4.func_228301_a_(0.9F, 3.6F, -3.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(cheekR4, 0.0F, 0.0F, 0.17453292F);
		KemonoFoxModel.legR2 = new BoxModelRenderer(this, 0, 26);
		legR2.func_78793_a(0.0F, 6.0F, 0.0F);
		legR2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		KemonoFoxModel.tail7 = new BoxModelRenderer(this, 52, 42);
		tail7.func_78793_a(0.0F, 0.0F, 2.0F);
		tail7.func_228301_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 1.0F, 0.0F);
		KemonoFoxModel.armR2 = new BoxModelRenderer(this, 55, 16);
		armR2.func_78793_a(-1.5F, 6.0F, 0.0F);
		armR2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		KemonoFoxModel.antennaR = new BoxModelRenderer(this, 32, 13);
		antennaR.func_78793_a(0.0F, 0.0F, -2.0F);
		antennaR.func_228301_a_(-2.75F, -1.5F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(antennaR, -0.10471976F, 0.0F, 0.0F);
		KemonoFoxModel.finL = new BoxModelRenderer(this, 0, 90);
		finL.func_78793_a(1.5F, 0.6F, 0.0F);
		finL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(finL, 0.0F, 0.0F, -0.2617994F);
		// body3 hangs from body2 with a pitch of 0.9599311 set here, and nothing in setupPose
		// writes it again.
		KemonoFoxModel.body3 = new BoxModelRenderer(this, 32, 0);
		body3.func_78793_a(0.0F, -3.7F, -1.25F);
		body3.func_228301_a_(-3.0F, -1.5F, -1.5F, 6.0F, 3.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(body3, 0.9599311F, 0.0F, 0.0F);
		KemonoFoxModel.rearBase = new BoxModelRenderer(this, 0, 65);
		rearBase.func_78793_a(0.0F, -6.0F, 4.0F);
		rearBase.func_228301_a_(-6.0F, 1.0F, -3.0F, 12.0F, 2.0F, 5.0F, 0.0F);
		KemonoFoxModel.brow2 = new BoxModelRenderer(this, 46, 65);
		brow2.func_78793_a(0.0F, -6.0F, -4.0F);
		brow2.func_228301_a_(-0.4F, 0.8F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(brow2, 0.0F, 0.0F, 0.87266463F);
		KemonoFoxModel.whiskerL3 = new BoxModelRenderer(this, 0, 90);
		whiskerL3.func_78793_a(3.7F, 1.8F, -0.5F);
		whiskerL3.func_228301_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(whiskerL3, 0.2617994F, 0.0F, -0.5235988F);
		KemonoFoxModel.handR = new BoxModelRenderer(this, 50, 70);
		handR.func_78793_a(0.0F, 0.0F, 0.0F);
		handR.func_228301_a_(-3.5F, -0.1F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F);
		KemonoFoxModel.earR1 = new BoxModelRenderer(this, 51, 0);
		earR1.func_78793_a(-2.5F, -5.0F, 0.0F);
		earR1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR1, -0.060234424F, 0.16390885F, -0.35401487F);
		// The links below build the tree. Each offset given above is measured from the part's
		// parent, which is why many headBase children share the offset (0, -6, -4) or (±4, -6, 0).
		body2.func_78792_a(head);
		rearSpine4.func_78792_a(whiskerR1);
		headBase.func_78792_a(markR1);
		rearSpine4.func_78792_a(whiskerR2);
		rearSpine4.func_78792_a(whiskerL1);
		rearSpine4.func_78792_a(whiskerL2);
		body1.func_78792_a(legR);
		headBase.func_78792_a(brow1);
		headBase.func_78792_a(cheekR1);
		hip.func_78792_a(hipTrim);
		neckBase.func_78792_a(hornR);
		rearSpine4.func_78792_a(whiskerR3);
		head.func_78792_a(headBase);
		body2.func_78792_a(armR);
		headBase.func_78792_a(cheekL1);
		headBase.func_78792_a(browBar);
		tail4.func_78792_a(tail5);
		headBase.func_78792_a(markR2);
		headBase.func_78792_a(markR3);
		headBase.func_78792_a(markL1);
		neckBase.func_78792_a(hornL);
		earR1.func_78792_a(earR5);
		headBase.func_78792_a(backPanel);
		pawR.func_78792_a(clawA);
		body2.func_78792_a(neck);
		neck.func_78792_a(neckBase);
		body2.func_78792_a(armL);
		earL1.func_78792_a(earL5);
		armL.func_78792_a(armL2);
		body1.func_78792_a(hip);
		body1.func_78792_a(legL);
		headBase.func_78792_a(cheekL2);
		neckBase.func_78792_a(pawR);
		body1.func_78792_a(tail1);
		clawC.func_78792_a(clawB);
		headBase.func_78792_a(markL2);
		headBase.func_78792_a(cheekR2);
		rearSpine4.func_78792_a(finR);
		headBase.func_78792_a(tuftL);
		earR1.func_78792_a(earR2);
		tail3.func_78792_a(tail4);
		tail8.func_78792_a(tail9);
		tail2.func_78792_a(tail3);
		headBase.func_78792_a(tuftL2);
		tail1.func_78792_a(tail2);
		earL1.func_78792_a(earL2);
		headBase.func_78792_a(earL1);
		rearSpine.func_78792_a(rearSpine2);
		headBase.func_78792_a(tuftR);
		headBase.func_78792_a(tuftR2);
		headBase.func_78792_a(markL3);
		pawR.func_78792_a(clawC);
		rearBase.func_78792_a(rearSpine);
		armL.func_78792_a(handL);
		neckBase.func_78792_a(antennaL);
		earL1.func_78792_a(earL4);
		legL.func_78792_a(legL2);
		rearSpine3.func_78792_a(rearSpine4);
		headBase.func_78792_a(browL);
		rearSpine2.func_78792_a(rearSpine3);
		rearSpine3.func_78792_a(rearTipR);
		tail7.func_78792_a(tail8);
		tail5.func_78792_a(tail6);
		headBase.func_78792_a(tuftR3);
		earL1.func_78792_a(earL3);
		earR1.func_78792_a(earR3);
		clawA.func_78792_a(clawD);
		body1.func_78792_a(body2);
		rearSpine3.func_78792_a(rearTipL);
		headBase.func_78792_a(cheekL3);
		headBase.func_78792_a(cheekR3);
		earR1.func_78792_a(earR4);
		neckBase.func_78792_a(antennaM);
		headBase.func_78792_a(cheekR4);
		legR.func_78792_a(legR2);
		tail6.func_78792_a(tail7);
		armR.func_78792_a(armR2);
		neckBase.func_78792_a(antennaR);
		rearSpine4.func_78792_a(finL);
		body2.func_78792_a(body3);
		headBase.func_78792_a(rearBase);
		headBase.func_78792_a(brow2);
		rearSpine4.func_78792_a(whiskerL3);
		armR.func_78792_a(handR);
		headBase.func_78792_a(earR1);
		// initPartRefs follows these last links because its getBoxHeight reads need the finished
		// parts.
		root.func_78792_a(center);
		center.func_78792_a(body1);
		initPartRefs();
	}
	
	/**
	 * Fills bodyPart, legHeight and bodyTopHeight from the built parts. bodyTopHeight is the sum of getBoxHeight over
	 * legL, legL2 and body1.
	 */
	private void initPartRefs()
	{
		// These refer to values after init(), so this is called once all parts are built.
		bodyPart = body1;
		legHeight = getBoxHeight(legL);
		bodyTopHeight = getBoxHeight(legL) + getBoxHeight(legL2) + getBoxHeight(body1);
		
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// body1 is passed as the pivot and root as the tree; this is the same body1 that setupPose
		// hands to takePivotFrom.
		renderWithBodyPivot(body1, root, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}
	
	@Override
	public void setupPose(MatrixStack ms, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Posing is skipped for any entity that is not a RedFoxEntity, and also when k1_6699() is
		// false. In both cases the parts keep the angles from the last entity posed, because the
		// parts are shared.
		if (!(entity instanceof RedFoxEntity)) return;
		RedFoxEntity friends = (RedFoxEntity)entity;
		if (!(friends.k1_6699())) return;
		
		// ageInTicksOffset is set only while it is below zero. It therefore takes field_70173_aa
		// from the first fox posed, and from then on it shifts every ageInTicks by that same
		// amount, whichever fox is drawn. All the waves below read the shifted value.
		if (ageInTicksOffset < 0.0F) ageInTicksOffset = friends.field_70173_aa;
		ageInTicks += ageInTicksOffset;
		
		boolean wk_sw_tail = false, setIdleArm = false;
		
		// resetTransform and takePivotFrom(body1) run before any part is touched. Only body1,
		// body2, the legs and the arm segments pass through zeroPose. Any other part keeps its
		// value from the last frame unless a later step writes it, which is why tail yaw and roll
		// are cleared by hand below.
		resetTransform();
		takePivotFrom(body1);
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
		
		// Walk cycle, skipped when limbSwing is exactly 0. Legs swing with amplitude 1.4 ×
		// limbSwingAmount, and arms with 1.5 × 0.5 = 0.75 × limbSwingAmount at a phase offset of
		// 3.1415927. Each left limb takes the negated value of its right one. Several branches
		// below assign these angles outright and so replace this swing.
		if (limbSwing != 0.0F)
		{
			armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * limbSwingAmount * 0.5F;
			armL.field_78795_f = -armR.field_78795_f;
			legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			legL.field_78795_f = -legR.field_78795_f;
		}
		
		// Start posing
		
		int face = friends.getCurrentFaceIndex();
		// Runs from the last face to the first and sets field_78806_j true only where i equals
		// getCurrentFaceIndex. An index outside 0 to 3 leaves all four false.
		for (int i = faceOptions.size() - 1; i >= 0; i--) faceOptions.get(i).field_78806_j = i == face;
		
		// Yaw and pitch are assigned from netHeadYaw and headPitch times 0.017453289, replacing
		// anything earlier. Later steps add to them, such as the swimming pitch of -0.3 and the
		// lick yaw wave, or overwrite them, as the sleep cases and petting cases 10 and 11 do.
		head.field_78796_g = netHeadYaw * 0.017453289F;
		head.field_78795_f = headPitch * 0.017453289F;
		head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1.0F);
		
		float tempSet1;
		float tempSet2;
		
		// Ears
		float unusedScale = 1.0F;
		// Ears rest at yaw 0.3 and -0.3. The flick is added only while
		// MathHelper.func_76126_a(ageInTicks * 0.015F) * 20 lies within -1 to 1, a narrow band of
		// that slow wave. A fast wave at rate 1.6 and amplitude 0.2 then turns the two ears in
		// opposite directions.
		earR1.field_78796_g = 0.3F;
		earL1.field_78796_g = -0.3F;
		
		tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20.0F;
		if (tempSet1 <= 1.0F && tempSet1 >= -1.0F)
		{
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
			earR1.field_78796_g -= tempSet1;
			earL1.field_78796_g += tempSet1;
		}
		
		// Tail
		tail1.field_78796_g = 0.0F;
		// These lines clear yaw and roll on all nine segments, starting with tail1 above. Later
		// steps add into yaw and roll with +=, while tail pitch is assigned by the branches and by
		// swayTail instead.
		tail2.field_78796_g = 0.0F;
		tail3.field_78796_g = 0.0F;
		tail4.field_78796_g = 0.0F;
		tail5.field_78796_g = 0.0F;
		tail6.field_78796_g = 0.0F;
		tail7.field_78796_g = 0.0F;
		tail8.field_78796_g = 0.0F;
		tail9.field_78796_g = 0.0F;
		tail1.field_78808_h = 0.0F;
		tail2.field_78808_h = 0.0F;
		tail3.field_78808_h = 0.0F;
		tail4.field_78808_h = 0.0F;
		tail5.field_78808_h = 0.0F;
		tail6.field_78808_h = 0.0F;
		tail7.field_78808_h = 0.0F;
		tail8.field_78808_h = 0.0F;
		tail9.field_78808_h = 0.0F;
		
		// This branch sways the tail, hands off to animateSkill and returns early. Everything below,
		// including the rear bend, whiskers, claws and swing arm, is skipped for it.
		if (friends.isSkillAnimating())
		{
			swayTail(ageInTicks);
			// The fractional part of ageInTicks goes in as the second argument, for example 0.25
			// when ageInTicks is 123.25, and the full value goes in as the third.
			animateSkill(friends, ageInTicks % 1.0F, ageInTicks, limbSwing, limbSwingAmount, 1.0F, head);
			return;
		}

		// p_sit is read once here and reused by petting cases 10, 12, 15 and 17, which skip their
		// extra body or leg turns while sitting.
		boolean p_sit = friends.isSitting();
		// Swimming applies only while isRidingSeated() is false and isSwimming is positive. A value of 2
		// kicks the legs at 1.2 rad per tick and any other positive value at 0.2.
		if (!friends.isRidingSeated() && friends.isSwimming > 0)
		{
			// Perfom swimming
			head.field_78795_f += -0.3F;
			// With field_217112_c at or below 0, both arms get -1.9. Above 0, the main-hand arm
			// from getMainHand gets -1.0 and the other gets -1.9, and the swing block at the end
			// builds on the main-hand arm's value.
			if (field_217112_c <= 0.0F)
			{
				armR.field_78795_f = -1.9F;
				armL.field_78795_f = -1.9F;
			}
			else
			{
				if (getMainHand(entity) == HandSide.RIGHT)
				{
					armR.field_78795_f = -1.0F;
					armL.field_78795_f = -1.9F;
				}
				else
				{
					armR.field_78795_f = -1.9F;
					armL.field_78795_f = -1.0F;
				}
			}
			// The leg kick rate is 1.2 when isSwimming is 2 and 0.2 for any other positive value.
			// With amplitude 0.4 around a base of 0.3, the legs move in opposite directions and
			// reach 0.7 and -0.1 when the wave is at 1.
			tempSet1 = MathHelper.func_76134_b(ageInTicks * (friends.isSwimming == 2 ? 1.2F : 0.2F)) * 0.4F;
			legR.field_78795_f = 0.3F + tempSet1;
			legL.field_78795_f = 0.3F - tempSet1;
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
			
	        // These calls move the matrix itself, by 0.2 on Y and -0.4 on Z, then apply
	        // rotateMatrix with 30 about axis (1, 0, 0). The whole model therefore shares the
	        // shift and tilt, not just a single part.
	        AnimatedEntityModel.translateBy(ms, 0.0F, 0.2F, -0.4F);
	        AnimatedEntityModel.rotateMatrix(ms, 30.0F, 1.0F, 0.0F, 0.0F);
		}
		else if (p_sit || friends.isRidingSeated())
		{
			// Perform seating
			setIdleArm = true;
			// Reached when isSitting or isRidingSeated is true. A riding fox that is swimming also
			// lands here, because the swimming branch needs isRidingSeated to be false. This
			// branch sets setIdleArm but not wk_sw_tail, so the walking tail sway is not added
			// while sitting.
			legR.field_78795_f = -1.5F;
			legR.field_78796_g = 0.1F;
			legR.field_78808_h = 0.04F;
			legL.field_78795_f = -1.5F;
			legL.field_78796_g = -0.1F;
			legL.field_78808_h = -0.04F;
			armR.field_78795_f = 0.2F;
			armL.field_78795_f = 0.2F;
			tail1.field_78795_f = -0.2F;
			tail2.field_78795_f = 0.05F;
			tail3.field_78795_f = 0.05F;
			tail4.field_78795_f = 0.05F;
			tail5.field_78795_f = 0.05F;
			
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
			
			// The matrix is shifted by 0.45 on Y for the seated pose, on top of the leg angles set
			// above.
			AnimatedEntityModel.translateBy(ms, 0.0F, 0.45F, 0.0F);
		}
		else
		{
			// A sleep pose is applied only when func_70608_bn() is true and getOnBed() is positive.
			// A value other than 1 to 4 skips the switch but still turns on the walking tail sway.
			if (friends.func_70608_bn() && friends.getOnBed() > 0)
			{
				// Sleeping poses
				switch (friends.getOnBed())
				{
				// Case 1 applies applyLyingTransform with 0. Unlike the cases below, it uses +=
				// for leg yaw and pitch, so legR pitch ends 0.2 below its earlier value and legR2
				// and legL2 pitch end 0.45 above theirs.
				case 1:
					applyLyingTransform(ms, 0.0F);
					// Arm roll breathing: the wave gives 0.084 ± 0.025, so a value between 0.059
					// and 0.109. It is subtracted on armR and added on armL, each beyond a base of
					// 0.08726646.
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F + 0.084F;
					KemoRenderTypes.setRotateAngle(armR, 0.12217305F, 0.0F, -0.08726646F - tempSet1);
					KemoRenderTypes.setRotateAngle(armR2, -1.5358897F, -0.82030475F, 0.41887903F);
					KemoRenderTypes.setRotateAngle(armL, 0.12217305F, 0.0F, 0.08726646F + tempSet1);
					KemoRenderTypes.setRotateAngle(armL2, -1.5358897F, 0.82030475F, -0.41887903F);
					// tempSet1 is reused here as a plain constant: 0.2 for the head pitch and leg
					// offsets, then 0.45 for the lower legs.
					tempSet1 = 0.2F;
					head.field_78795_f = tempSet1;
					legR.field_78796_g += -tempSet1;
					legL.field_78796_g += tempSet1;
					legR.field_78795_f += -tempSet1;
					legL.field_78795_f += -tempSet1;
					tempSet1 = 0.45F;
					legR2.field_78795_f += tempSet1;
					legL2.field_78795_f += tempSet1;
					tail1.field_78795_f = -1.5F;
					
					tail2.field_78808_h = 0.05F;
					tail3.field_78808_h = 0.05F;
					tail4.field_78808_h = 0.05F;
					tail5.field_78808_h = -0.05F;
					tail6.field_78808_h = -0.05F;
					tail7.field_78808_h = -0.05F;
					tail8.field_78808_h = -0.05F;
					tail9.field_78808_h = -0.02F;
					break;
				case 2:
					// Each sleep case passes its own value to applyLyingTransform and then overwrites the
					// limbs absolutely, so the walk cycle set above has no effect on these poses.
					applyLyingTransform(ms, -104.0F);
					
					head.field_78795_f = 0.3F;
					body2.field_78795_f = 0.4F;
					body2.field_78796_g = 0.4F;
					
					// A breathing term of amplitude 0.025 moves armR and armR2 pitch in opposite
					// directions and moves armL pitch by half of it.
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					KemoRenderTypes.setRotateAngle(armR, -0.7740535F - tempSet1, -0.7285004F, -0.31869712F);
					KemoRenderTypes.setRotateAngle(armR2, -0.4886922F + tempSet1, 0.0F, 0.68294734F);
					KemoRenderTypes.setRotateAngle(armL, -1.4114478F + tempSet1 / 2, 0.3642502F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -0.6457718F, 0.034906585F, 0.0F);
					
					legR.field_78795_f = -1.092F;
					legR.field_78796_g = -0.174F;
					legL.field_78795_f = -0.637F;
					legL.field_78796_g = 0.174F;
					legR2.field_78795_f = 0.593F;
					legR2.field_78796_g = 0.174F;
					legR2.field_78808_h = -0.43F;
					legL2.field_78795_f = 0.959F;
					
					tail1.field_78795_f = -0.593F;
					tail2.field_78795_f = -0.049F;
					tail3.field_78795_f = -0.049F;
					tail4.field_78795_f = -0.049F;
					tail5.field_78795_f = -0.049F;
					tail6.field_78795_f = -0.049F;
					tail7.field_78795_f = -0.049F;
					tail8.field_78795_f = -0.049F;
					tail9.field_78795_f = 0.049F;
					tail1.field_78796_g = 0.174F;
					tail2.field_78796_g = 0.174F;
					tail3.field_78796_g = 0.174F;
					tail4.field_78796_g = -0.08F;
					tail5.field_78796_g = -0.08F;
					tail6.field_78796_g = -0.034F;
					tail7.field_78796_g = -0.034F;
					tail1.field_78808_h = 0.049F;
					tail2.field_78808_h = 0.049F;
					tail3.field_78808_h = 0.049F;
					tail4.field_78808_h = -0.049F;
					tail5.field_78808_h = -0.049F;
					tail6.field_78808_h = -0.049F;
					tail7.field_78808_h = -0.049F;
					tail8.field_78808_h = -0.049F;
					tail9.field_78808_h = -0.02F;
					break;
				case 3:
					// Each sleep case passes its own value to applyLyingTransform: 0 for case 1,
					// -104 for case 2, 106 for case 3 and -180 for case 4.
					applyLyingTransform(ms, 106.0F);
					
					head.field_78795_f = 0.6F;
					body2.field_78795_f = 0.8F;
					body2.field_78796_g = -0.4F;
					
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					KemoRenderTypes.setRotateAngle(armR, -0.68294734F - tempSet1 / 2, 0.13665928F, -0.63739425F);
					KemoRenderTypes.setRotateAngle(armR2, -0.5009095F, -0.5009095F, -1.6845918F);
					KemoRenderTypes.setRotateAngle(armL, -0.3642502F + tempSet1, 0.8651597F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -1.9123572F - tempSet1, 0F, 0.4098033F);
					
					legR.field_78795_f = -1.684F;
					legR.field_78796_g = -0.174F;
					legL.field_78795_f = -1.639F;
					legL.field_78796_g = 0.174F;
					legR2.field_78795_f = 2.003F;
					legR2.field_78796_g = 0.227F;
					legL2.field_78795_f = 2.231F;
					legL2.field_78796_g = -0.136F;
					legL2.field_78808_h = -0.182F;
					
					tail1.field_78795_f = -0.6F;
					tail2.field_78795_f = -0.1F;
					tail3.field_78795_f = -0.1F;
					tail4.field_78795_f = -0.1F;
					tail5.field_78795_f = -0.1F;
					tail6.field_78795_f = -0.1F;
					tail7.field_78795_f = -0.2F;
					tail8.field_78795_f = -0.2F;
					tail9.field_78795_f = -0.2F;
					tail1.field_78796_g = -1.0F;
					tail2.field_78796_g = 0.1F;
					tail3.field_78796_g = 0.1F;
					tail4.field_78796_g = 0.1F;
					tail5.field_78796_g = 0.08F;
					break;
				case 4:
					// Case 4 sets leg yaw and roll but no leg pitch, so the legs keep the pitch
					// left by zeroPose and the walk swing earlier in this frame.
					applyLyingTransform(ms, -180.0F);
					
					head.field_78795_f = -0.3F;
					body2.field_78795_f = -0.25F;
					
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.02F;
					KemoRenderTypes.setRotateAngle(armR, -2.276433F - tempSet1, 0.13665928F, -0.5462881F);
					KemoRenderTypes.setRotateAngle(armR2, 2.959555F + tempSet1, -1.0016445F, 1.6845918F);
					KemoRenderTypes.setRotateAngle(armL, -1.8668041F - tempSet1, -0.5009095F, -0.27314404F);
					KemoRenderTypes.setRotateAngle(armL2, 1.2292354F + tempSet1, 2.5497515F, 2.2310543F);
					
					legR.field_78796_g = -0.227F;
					legL.field_78796_g = 0.182F;
					legR2.field_78808_h = 0.136F;
					legL2.field_78796_g = -0.091F;
					legL2.field_78808_h = -0.091F;
					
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
				// Every positive getOnBed value reaches this line, including values with no case,
				// so the walking tail sway is added to the sleep pose. swayTail is not called
				// here, so tail pitch comes only from the case that ran.
				wk_sw_tail = true;
			}
			else if (friends.getPetTimer() == 0 && friends.getOwnerRequest() > 0)
			{
				// Licking poses
				wk_sw_tail = true;
				// Licking runs when getPetTimer is 0 and getOwnerRequest is positive. Requests 2
				// and 3 bend body2 to 0.4 pitch and add a head yaw wave of amplitude 0.3 at rate
				// 0.2. Any other positive request changes only the arms, with an arm wave of
				// amplitude 0.03.
				if (friends.getOwnerRequest() == 2)
				{
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
					head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
					KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR, -0.4553564F - tempSet1, -0.41887903F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
					KemoRenderTypes.setRotateAngle(armL, -0.5061455F - tempSet1, 0.18203785F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armL2, 0.27314404F, 1.0927507F, 0.59184116F);
				}
				else if (friends.getOwnerRequest() == 3)
				{
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
					
					head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
					KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR, -0.5235988F - tempSet1, 0.6981317F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
					KemoRenderTypes.setRotateAngle(armL, -0.5235988F - tempSet1, -0.6981317F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL2, -0.7853982F, 0.4712389F, 2.3561945F);
				}
				else
				{
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;
					KemoRenderTypes.setRotateAngle(armR, -0.43633232F, 0.08726646F + tempSet1, -0.61086524F);
					KemoRenderTypes.setRotateAngle(armR2, -1.0471976F, -0.43633232F - tempSet1, -1.3089969F);
					KemoRenderTypes.setRotateAngle(armL, -0.43633232F, 0.08726646F - tempSet1, 0.61086524F);
					KemoRenderTypes.setRotateAngle(armL2, -1.1838568F, 0.43633232F + tempSet1, 1.3089969F);
				}
				// swayTail comes after the arm pose and assigns every tail pitch, so in this
				// branch the tail pitch is whatever swayTail gives.
				swayTail(ageInTicks);
			}
			else if (friends.isBegging())
			{
				// Begging
				wk_sw_tail = true;
				// The first arm set is for a tamed fox whose func_70608_bn() is false. The sleep
				// branch takes func_70608_bn() only together with a positive getOnBed, so a fox
				// with that flag and getOnBed 0 can still beg and then gets the second set.
				if (!friends.func_70608_bn() && friends.isTamed())
				{
					armR.field_78795_f = -0.15F;
					armL.field_78795_f = -0.2F;
					armR.field_78808_h = 0.2F;
					armL.field_78808_h = 0.15F;
					armR2.field_78795_f = -2.3F;
					armR2.field_78796_g = -0.5F;
					armL2.field_78795_f = -0.1F;
				}
				else
				{
					armR.field_78795_f = -0.2F;
					armL.field_78795_f = -0.2F;
					armR.field_78808_h = -0.15F;
					armL.field_78808_h = 0.15F;
					armR2.field_78795_f = -0.1F;
					armL2.field_78795_f = -0.1F;
				}
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
				// The lower arm roll wave of 0.025 is applied after either set, so both begging
				// poses share it.
				armR2.field_78808_h = -0.125F - tempSet1;
				armL2.field_78808_h = 0.125F + tempSet1;
				
				swayTail(ageInTicks);
			}
			else
			{
				// Idle pose
				wk_sw_tail = setIdleArm = true;
				swayTail(ageInTicks);
			}
		}

		// Petting is layered on the base pose whenever getPetTimer is non-zero, which can include
		// sleeping, sitting or swimming poses. Licking cannot coincide with it, because licking
		// needs getPetTimer to be 0. getInteractType values without a case, such as 1 or anything
		// above 17, leave the base pose as it was.
		if (friends.getPetTimer() != 0)
    	{
			// Pose-specific overrides
			boolean canPet = false;
			boolean isTailUp = false;
			
			// petR is a yaw wave of amplitude 0.2 at rate 0.2. Several cases scale it first: with
			// 0.3, body2 gains at most 0.06 and the head loses the same.
			float petR = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.2F;
			
    		switch(friends.getInteractType())
    		{
    		// Case 0 leaves body2 as the base pose set it and adds 0.3 to the head pitch instead
    		// of assigning it, so the head still follows headPitch.
    		case 0:
    			canPet = true;
    			head.field_78796_g += petR;
    			head.field_78795_f += 0.3F;
    			armR.field_78795_f = -0.2F;
    			armL.field_78795_f = -0.2F;
    			armR.field_78808_h = -0.2F;
    			armL.field_78808_h = 0.2F;
    			armR2.field_78796_g = 0.0F;
    			tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
    			armR2.field_78795_f = -0.1F;
    			armL2.field_78795_f = -0.1F;
    			armR2.field_78808_h = -0.125F - tempSet1;
    			armL2.field_78808_h = 0.125F + tempSet1;
    			break;
    		case 2:
    			canPet = true;
    			KemoRenderTypes.setRotateAngle(body2, -0.08726646F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, 0.0F, -0.4537856F, -0.17453292F);
    			KemoRenderTypes.setRotateAngle(armL2, -2.4085543F, 0.3642502F, 0.4098033F);
    			KemoRenderTypes.setRotateAngle(armR, 0.0F, 0.4537856F, 0.17453292F);
    			KemoRenderTypes.setRotateAngle(armR2, -2.4085543F, -0.2617994F, -0.2617994F);
    			petR *= 0.3F;
    			body2.field_78796_g += petR;
    			head.field_78796_g -= petR;
    			isTailUp = true;
    			break;
    		case 3:
    			KemoRenderTypes.setRotateAngle(body2, 0.18203785F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, -0.34906584F, 0.2268928F, 0.2617994F);
    			KemoRenderTypes.setRotateAngle(armL2, -0.91053826F, 0.8196066F, 1.0471976F);
    			KemoRenderTypes.setRotateAngle(armR, -0.34906584F, -0.2268928F, -0.2617994F);
    			KemoRenderTypes.setRotateAngle(armR2, -1.1693707F, -0.87266463F, -1.0471976F);
    			// The odd cases from 3 to 17 rock the whole matrix about the Y axis with a wave at
    			// rate 0.9, scaled by 0.01 and 57.295776. Of these, only case 7 also sets canPet.
    			// The others keep the walking sway and get no slow sway.
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		case 4:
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
    		case 5:
    			KemoRenderTypes.setRotateAngle(body2, -0.18203785F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, 0.68294734F, 0.2268928F, 0.2617994F);
    			KemoRenderTypes.setRotateAngle(armL2, -0.091106184F, 2.0943952F, 1.6390387F);
    			KemoRenderTypes.setRotateAngle(armR, 0.4553564F, -0.2268928F, -0.2617994F);
    			KemoRenderTypes.setRotateAngle(armR2, -0.3642502F, -2.0943952F, -1.6845918F);
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		case 6:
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
    		case 7:
    			canPet = true;
    			KemoRenderTypes.setRotateAngle(armL, -0.5009095F, -0.3642502F, 0.08726646F);
    			KemoRenderTypes.setRotateAngle(armL2, -2.4586453F, 2.1399481F, -1.2747885F);
    			KemoRenderTypes.setRotateAngle(armR, -0.31869712F, 0.5009095F, -0.045553092F);
    			KemoRenderTypes.setRotateAngle(armR2, -0.31869712F, -1.1383038F, -1.2747885F);
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		case 8:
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
    		case 9:
    			KemoRenderTypes.setRotateAngle(body2, -0.034906585F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, 0.4098033F, 0.0F, -0.18203785F);
    			KemoRenderTypes.setRotateAngle(armL2, -3.0960395F, 1.3658947F, -1.6845918F);
    			KemoRenderTypes.setRotateAngle(armR, 0.3642502F, -0.3642502F, 0.045553092F);
    			KemoRenderTypes.setRotateAngle(armR2, -0.22759093F, -1.6845918F, -1.6390387F);
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		case 10:
    			canPet = true;
    			KemoRenderTypes.setRotateAngle(head, 0.5F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(body2, 0.1F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, -1.0925761F, -0.27401668F, 0.9948377F);
    			KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 1.9577358F);
    			KemoRenderTypes.setRotateAngle(armR, -1.0925761F, 0.27227136F, -0.9948377F);
    			KemoRenderTypes.setRotateAngle(armR2, 0.0F, -0.41015238F, -1.9896754F);
    			head.field_78796_g -= petR;
    			// This runs only when not sitting: 15% of petR turns body1 one way and body2 back
    			// the other way, while the head has already taken the full petR.
    			if (!p_sit)
    			{
    				petR *= 0.15F;
    				body1.field_78796_g += petR;
    				body2.field_78796_g -= petR;
    			}
    			break;
    		case 11:
    			KemoRenderTypes.setRotateAngle(head, 0.17453292F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(body1, -0.17453292F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(body2, 0.34906584F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, -0.40840703F, 0.18151425F, 0.18151425F);
    			KemoRenderTypes.setRotateAngle(armL2, -0.18151425F, 1.5934856F, 0.22759093F);
    			KemoRenderTypes.setRotateAngle(armR, -0.40840703F, -0.18151425F, -0.18151425F);
    			KemoRenderTypes.setRotateAngle(armR2, -0.18151425F, -1.410226F, -0.045378562F);
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		case 12:
    			canPet = true;
    			KemoRenderTypes.setRotateAngle(body1, -0.08726646F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(body2, 0.17453292F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, -1.134464F, -0.5934119F, 0.6806784F);
    			KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 2.2340214F);
    			KemoRenderTypes.setRotateAngle(armR, -1.134464F, 0.5934119F, -0.6806784F);
    			KemoRenderTypes.setRotateAngle(armR2, -0.045378562F, -0.41015238F, -2.2340214F);
    			head.field_78796_g -= petR;
    			if (!p_sit)
    			{
    				petR *= 0.15F;
    				body1.field_78796_g += petR;
    				body2.field_78796_g -= petR;
    			}
    			isTailUp = true;
    			break;
    		case 13:
    			KemoRenderTypes.setRotateAngle(body1, 0.05235988F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(body2, -0.2617994F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, 0.18151425F, 0.090757124F, -0.4537856F);
    			KemoRenderTypes.setRotateAngle(armR, 0.18151425F, -0.090757124F, 0.4537856F);
    			KemoRenderTypes.setRotateAngle(armL2, -0.2617994F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armR2, -0.27227136F, 0.0F, 0.0F);
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		case 14:
    			canPet = true;
    			KemoRenderTypes.setRotateAngle(body2, -0.017453292F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, 0.27227136F, -0.17453292F, -0.4553564F);
    			KemoRenderTypes.setRotateAngle(armL2, 2.268928F, 0.8651597F, -2.268928F);
    			KemoRenderTypes.setRotateAngle(armR, 0.27227136F, 0.13665928F, 0.5462881F);
    			KemoRenderTypes.setRotateAngle(armR2, 2.268928F, -0.82030475F, 2.268928F);
    			break;
    		case 15:
    			KemoRenderTypes.setRotateAngle(body1, -0.09F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(body2, 0.5F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, -0.56425023F, -0.4F, -0.4553564F);
    			KemoRenderTypes.setRotateAngle(armL2, 0.4553564F, 2.1399481F, 1.8668041F);
    			KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.6F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armR2, -2.6862361F, -1.0471976F, 1.3658947F);
    			if (!p_sit)
    			{
    				// This runs only when standing: both lower legs get pitch 0.17453292, and case
    				// 17 does the same for legL2 alone.
    				KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
    				KemoRenderTypes.setRotateAngle(legR2, 0.17453292F, 0.0F, 0.0F);
    			}
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		case 16:
    			canPet = true;
    			KemoRenderTypes.setRotateAngle(body2, 0.034906585F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, -0.5462881F, -0.31869712F, 0.13665928F);
    			KemoRenderTypes.setRotateAngle(armL2, -2.8684487F, 2.003289F, -1.548107F);
    			KemoRenderTypes.setRotateAngle(armR, -0.5462881F, -0.18203785F, -0.091106184F);
    			KemoRenderTypes.setRotateAngle(armR2, 0.27314404F, -1.0471976F, -1.2292354F);
    			isTailUp = true;
    			break;
    		case 17:
    			KemoRenderTypes.setRotateAngle(body1, 0.10471976F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(body2, -0.5235988F, 0.0F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armL, -0.3642502F, -0.3642502F, -0.18203785F);
    			KemoRenderTypes.setRotateAngle(armL2, 1.4570009F, 2.1399481F, 1.8668041F);
    			KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.22759093F, 0.0F);
    			KemoRenderTypes.setRotateAngle(armR2, -0.4098033F, -1.548107F, 0.13665928F);
    			if (!p_sit) KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
    			AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0.0F, 1.0F, 0.0F);
    			break;
    		}
    		if (canPet)
    		{
    			wk_sw_tail = false; // Cancel the walking sway, replace it with a slower swaying
    			// Cases 2, 6, 12 and 16 set isTailUp, which adds 1.4 to tail1 pitch on top of the
    			// base pose. The slow sway adds yaw at rate 0.1 with amplitudes of 0.2 or 0.4, on
    			// top of any yaw the base pose already added.
    			if (isTailUp) tail1.field_78795_f += 1.4F;
    			tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.2F;
    			tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.2F;
    			tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.2F;
    			tail4.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.4F;
    			tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
    			tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
    			tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
    			tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.2F;
    			tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
    		}
    	}

		// Swaying tails
		if (wk_sw_tail)
		{
			// The walking sway follows limbSwing like the legs, so it vanishes when
			// limbSwingAmount is 0. Weights climb from 0.3 on tail1 to 0.7 on tail7 and drop back
			// to 0.3 on tail8 and tail9. With limbSwingAmount 1 and the wave at 1, tail7 gains 1.2
			// × 0.7 = 0.84.
			tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
			tail1.field_78796_g += tempSet1 * 0.3F;
			tail2.field_78796_g += tempSet1 * 0.3F;
			tail3.field_78796_g += tempSet1 * 0.3F;
			tail4.field_78796_g += tempSet1 * 0.4F;
			tail5.field_78796_g += tempSet1 * 0.5F;
			tail6.field_78796_g += tempSet1 * 0.6F;
			tail7.field_78796_g += tempSet1 * 0.7F;
			tail8.field_78796_g += tempSet1 * 0.3F;
			tail9.field_78796_g += tempSet1 * 0.3F;
		}

		// Set idle arms
		if (setIdleArm)
		{
			// The wave term runs from 0 to 0.1 as the wave goes from -1 to 1, at rate 0.09. It is
			// added to armR roll and subtracted from armL roll, mirroring the two arms on top of
			// whatever roll the base pose gave them.
			tempSet1 = (MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F);
			armR.field_78808_h += tempSet1;
			armL.field_78808_h -= tempSet1;
		}

		// Bend the rear parts along with the head and the walking motion

		tempSet1 = head.field_78808_h * 0.2F;
		rearBase.field_78808_h = -tempSet1;
		rearSpine.field_78808_h = -tempSet1;
		rearSpine2.field_78808_h = -tempSet1;
		rearSpine3.field_78808_h = -tempSet1;

		// Pitch is -0.175 of the head pitch plus a walk term of up to 0.6 × 0.2 = 0.12 ×
		// limbSwingAmount. rearBase and rearSpine use one wave, rearSpine2 and rearSpine3 use the
		// other, and rearSpine4 takes the second walk term alone. For a head pitch of 0.4 and no
		// walking, rearBase to rearSpine3 all get -0.07.
		tempSet1 = head.field_78795_f * 0.175F;
		tempSet2 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
		rearBase.field_78795_f = -tempSet1 + tempSet2;
		rearSpine.field_78795_f = -tempSet1 + tempSet2;
		tempSet2 = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
		rearSpine2.field_78795_f = -tempSet1 + tempSet2;
		rearSpine3.field_78795_f = -tempSet1 + tempSet2;
		rearSpine4.field_78795_f = tempSet2;

		// tempSet2 still holds the second walk term, so the four whiskers set here sway with
		// rearSpine2 to rearSpine4 around a base of 0.2617994. whiskerR1 and whiskerL1 keep their
		// init angles.
		tempSet1 = 0.2617994F;
		whiskerL3.field_78795_f = tempSet1 + tempSet2;
		whiskerR2.field_78795_f = tempSet1 + tempSet2;
		whiskerL2.field_78795_f = tempSet1 + tempSet2;
		whiskerR3.field_78795_f = tempSet1 + tempSet2;

		// Apply claws
		clawB.field_78795_f = 0.6125F - tempSet2;
		// clawB and clawD use the same walk term with opposite signs, clawB around 0.6125 and
		// clawD around 0.61, so at rest they sit close to the angles given in init.
		clawD.field_78795_f = 0.61F + tempSet2;

		if (field_217112_c > 0.0F)
		{
			// The swing block runs only while field_217112_c is above 0. getArmForSide picks armR
			// for any side but LEFT and also assigns zero to that arm's lower segment, so the
			// branch pose of armR2 or armL2 is dropped during the swing.
			HandSide side = getMainHand(entity);
			ModelRenderer swingArm = getArmForSide(side);
			float f = field_217112_c;
			// body2 yaw is assigned, not added, so any yaw from petting is replaced. It follows a
			// wave of MathHelper.func_76129_c(f) times 2π with amplitude 0.2 and is negated for
			// the left hand. The same amount is then subtracted from the head's yaw.
			body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f) * ((float)Math.PI * 2F)) * 0.2F;
			if (side == HandSide.LEFT) body2.field_78796_g *= -1.0F;
			head.field_78796_g -= body2.field_78796_g;
			float f2 = MathHelper.func_76126_a(f * (float)Math.PI);
			float f3 = MathHelper.func_76126_a(f * (float)Math.PI) * -(head.field_78795_f - 0.7F) * 0.6F;
			// The arm pitch starts from the head pitch, kept whole at or below 0 and scaled by 0.4
			// above it. It then adds the arm's current pitch minus (f2 × 1.2 + f3), where f3 grows
			// as the head pitch falls below 0.7. Yaw gains twice body2's yaw, and roll gains a
			// wave of amplitude 0.6.
			swingArm.field_78795_f = (head.field_78795_f > 0.0F ? head.field_78795_f * 0.4F : head.field_78795_f) + (float)(swingArm.field_78795_f - (f2 * 1.2 + f3));
			swingArm.field_78796_g += body2.field_78796_g * 2.0F;
			swingArm.field_78808_h += MathHelper.func_76126_a(f * (float)Math.PI) * -0.6F;
		}
	}
	
	private void swayTail(float ageInTicks)
	{
		// Assigns, rather than adds, all nine tail pitches: tail1 centres on -0.6 and the rest on
		// 0, each with rate 0.067 and an amplitude of 0.1 or 0.2. Yaw and roll are left alone, so
		// callers that want a yaw sway add it separately.
		tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
		tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
		tail4.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.2F;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail8.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail9.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
	}
	
	public ModelRenderer getArmForSide(HandSide side)
	{
		// Any side other than LEFT, including null, returns armR. Before returning, the three
		// angle fields of the matching lower segment are set to 0, whatever the pose had given
		// them.
		if (side != HandSide.LEFT)
        {
            armR2.field_78795_f = 0.0F;
            armR2.field_78796_g = 0.0F;
            armR2.field_78808_h = 0.0F;
            return armR;
        }
        else
        {
            armL2.field_78795_f = 0.0F;
            armL2.field_78796_g = 0.0F;
            armL2.field_78808_h = 0.0F;
            return armL;
        }
	}

	@Override
	public void translateToHand(MatrixStack ms, HandSide side, ItemStack stack)
	{
		// Both item-holding methods call applyModelTransform with 10 and modelScaleFactor before positioning the item.
		applyModelTransform(ms, 10.0F, modelScaleFactor);
		// armR, armL, armR2, armL2 and body2 are the same static parts setupPose last posed,
		// including any zeroing getArmForSide did during a swing.
		applyHandTransform(ms, side, 3.0F, 10.0F, 0.0F, 1.5F, 6.0F, 0.0F, 0.0F, 6.0F, 0.0F, armR, armL, armR2, armL2, body2, 1.0F, stack, 0.0F, 0.0625F, -0.125F, -100.0F, 180.0F, 0.0F);
	}

	@Override
	public void translateToHead(MatrixStack ms, ItemStack stack)
	{
		applyModelTransform(ms, 10.0F, modelScaleFactor);
    	applyHeadTransform(ms, 0.0F, 9.0F, 0.0F, 0.0F, 0.0F, 4.0F, head, body2, 1.0F, stack);
	}
	
	@Override
	protected void applyAnimation(FriendsEntity friends, int p_ani, float frame, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX, float mHeadY, float mHeadZ)
	{
		// Returns without doing anything unless the current move's skillAnimation equals SkillRegistry.CLAW_ATTACK_ANIMATION.
		frame = k1_6539(friends, p_ani, frame);
		if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION)
		{
			animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ, armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
			return;
		}
	}
	
	@Override
	public void renderEffects(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// Draws k3_7911_claw only when hasFrame() is true. The matrix push and pop are paired so
		// that the claw's transforms do not leak into later drawing.
		if (AnimatedEntityModel.k3_7911_claw.hasFrame())
		{
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
			ms.func_227860_a_();
			AnimatedEntityModel.k3_7911_claw.render(ms, ivb);
			ms.func_227865_b_();
			AnimatedEntityModel.k3_7911_claw.FRAME = -1; // Reset the frame so it is not remembered
			// Texture, culling and lighting are changed only on this path and only after the claw
			// has been drawn. When hasFrame() is false, none of these state calls run.
			CommonUtil.setCurrentTexture(AnimatedEntityModel.CLAW_EFFECT_TEXTURE);
			CommonUtil.setCullEnabled(false);
			CommonUtil.setLightingEnabled(false);
			// The builder passes through KemoRenderTypes.swapVertexBuilder once before the draw and once after,
			// matching the pairing used in the part render wrappers.
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
		}
	}
	
}
