/*
 * Builds and poses a block model for a friend entity. The tree runs root, rootPivot, body1, with
 * legs, a five-part tail, an upper body and arms, and a head that holds four swappable face boxes
 * and an ear base carrying ears, brows and quills. All parts are static and built once by init, so
 * every instance shares them. setupPose clears the main limbs, picks one pose branch from the
 * entity's state in a fixed priority, then layers petting, walk sway, idle arm roll, attack swing
 * and crest motion on top, and may move or rotate the matrix stack. Rendering, item placement and
 * the claw effect go through inherited helpers.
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

public final class TokiModel extends AnimatedEntityModel
{
	/**
	 * The parts are static: the first init call builds them and every later instance reuses them,
	 * so the angles on them are whatever the last setupPose call wrote.
	 */
	private static ModelRenderer root, rootPivot;
	
	private static ModelRenderer body1;
	private static ModelRenderer body2;
	private static ModelRenderer belly;
	
		private static ModelRenderer legR, legL;
		private static ModelRenderer tail1;
			private static ModelRenderer body3;
				private static ModelRenderer armR, armL;
			private static ModelRenderer neck;
			private static ModelRenderer head;
				private static ModelRenderer head2;
				private static ModelRenderer head3;
				private static ModelRenderer head4;
				private static ModelRenderer head5;
		
				private static ModelRenderer cheekL, cheekR;
				private static ModelRenderer crestL, crestR;
				private static ModelRenderer chinMid;
				private static ModelRenderer armR2, armL2;
				private static ModelRenderer earBase;
					private static ModelRenderer quill1, quill2, quill3, quill4, quill5, quill6, quill7, quill8, quill9, quill10, quill11, quill12, quill17, quill26, quill23, quill16, quill15, quill21, quill24, quill18, quill27, quill14, quill19, quill13, quill22, quill20, quill25;
				private static ModelRenderer earL1;
					private static ModelRenderer earR1;
					private static ModelRenderer earL2;
						private static ModelRenderer earL3, earL4, earL5, earL6;
					private static ModelRenderer earR2;
						private static ModelRenderer earR3, earR6, earR5, earR4;
					private static ModelRenderer brow2, brow3, brow4;
						private static ModelRenderer brow1;
						private static ModelRenderer brow5;
				private static ModelRenderer legR2, legL2;
				private static ModelRenderer tail2;
					private static ModelRenderer tail3;
						private static ModelRenderer tail4;
						private static ModelRenderer tail5;
	
	
	public TokiModel()
	{
		// The sheet is 64 by 116: head5 at v=100 with its 8-deep, 8-tall box needs rows up to
		// 100+8+8 = 116.
		field_78090_t = 64;
		field_78089_u = 116;
		init();
	}
	
	/**
	 * Builds every part with its pivot and box, links them into one tree, then records bounds. The
	 * null check on root makes this run once per process; later models reuse the static parts,
	 * whose BoxModelRenderer instances were constructed with the first model as owner.
	 */
	public void init()
	{
		// skip, already initialized
		if (root != null) return;
		
		// root sits 8 down; rootPivot sits at root's origin and is the only child of root, holding
		// body1.
		root = new BoxModelRenderer(this, 0, 0);
		root.func_78793_a(0, 8, 0);
		root.func_78787_b(0, 0);
		
		rootPivot = new BoxModelRenderer(this, 0, 0);
		rootPivot.func_78793_a(0, 0, 0);
		rootPivot.func_78787_b(0, 0);
		
		// head has no box of its own. It carries the four face boxes and earBase, so turning head
		// turns the face, ears, brows and quills together.
		head = new BoxModelRenderer(this, 0, 0);
		head.func_78793_a(0, -7, 0);
		
		head2 = new BoxModelRenderer(this, 0, 0);
		head2.func_78793_a(0, 0, 0);
		head2.func_228301_a_(-4, -8, -4, 8, 8, 8, 0f);
		
		// head2 to head5 share the same 8-cube box and differ only by texture offset (0,0; 0,84;
		// 32,84; 0,100). setupPose shows one at a time.
		head3 = new BoxModelRenderer(this, 0, 84);
		head3.func_78793_a(0, 0, 0);
		head3.func_228301_a_(-4, -8, -4, 8, 8, 8, 0f);
		
		head4 = new BoxModelRenderer(this, 32, 84);
		head4.func_78793_a(0, 0, 0);
		head4.func_228301_a_(-4, -8, -4, 8, 8, 8, 0f);
		
		head5 = new BoxModelRenderer(this, 0, 100);
		head5.func_78793_a(0, 0, 0);
		head5.func_228301_a_(-4, -8, -4, 8, 8, 8, 0f);
		
		// faceParts is static and cleared before filling. The add order fixes the index that
		// setupPose compares with getCurrentFaceIndex: head2 is 0 and head5 is 3.
		faceParts.clear();
		faceParts.add(head2);
		faceParts.add(head3);
		faceParts.add(head4);
		faceParts.add(head5);
		
		head.func_78792_a(head2);
		head.func_78792_a(head3);
		head.func_78792_a(head4);
		head.func_78792_a(head5);
		
		// body1 is 8 wide, 4 tall and 5 deep, pivoted 8 down. Legs, tail, belly and body2 hang
		// from it, so moving body1 moves everything but root and rootPivot.
		body1 = new BoxModelRenderer(this, 16, 26);
		body1.func_78793_a(0, 8, 0);
		body1.func_228301_a_(-4, 0, -2, 8, 4, 5, 0f);
		
		body2 = new BoxModelRenderer(this, 16, 16);
		body2.func_78793_a(0, 0, 0);
		body2.func_228301_a_(-3, -6, -2, 6, 6, 4, 0f);
		
		// body3 gets its X tilt of about 0.96 rad (55°) further down, after quill20. setupPose
		// never writes body3, so that tilt stays.
		body3 = new BoxModelRenderer(this, 32, 0);
		body3.func_78793_a(0, -3.7f, -1.25f);
		body3.func_228301_a_(-3, -1.5f, -1.5f, 6, 3, 3, 0f);
		
		// The ears mirror each other: same box, pivots at x ±2, and yaw and roll of opposite sign.
		// setupPose overwrites their yaw on each posed call.
		earR1 = new BoxModelRenderer(this, 34, 36);
		earR1.func_78793_a(-2, -7, 0);
		earR1.func_228301_a_(-2, -6, -1, 4, 7, 1, 0f);
		KemoRenderTypes.setRotateAngle(earR1, 0.014835299f, 0.2089159f, 0.07138397f);
		
		tail1 = new BoxModelRenderer(this, 31, 80);
		tail1.func_78793_a(0, 1, 3);
		tail1.func_228301_a_(-1, -1, 0, 2, 2, 2, 0f);
		
		armL = new BoxModelRenderer(this, 44, 27);
		armL.func_78793_a(3, -6, 0);
		armL.func_228301_a_(0, 0, -1.5f, 3, 6, 3, 0f);
		
		earL1 = new BoxModelRenderer(this, 34, 44);
		earL1.func_78793_a(2, -7, 0);
		earL1.func_228301_a_(-2, -6, -1, 4, 7, 1, 0f);
		KemoRenderTypes.setRotateAngle(earL1, 0.014835299f, -0.2089159f, -0.07138397f);
		
		crestL = new BoxModelRenderer(this, 12, 62);
		crestL.func_78793_a(0, -6.5f, 2);
		crestL.func_228301_a_(0, 0, 0, 2, 3, 1, 0f);
		KemoRenderTypes.setRotateAngle(crestL, 0.13962634f, 0f, -0.17453292f);
		
		armL2 = new BoxModelRenderer(this, 44, 36);
		armL2.func_78793_a(1.5f, 6, 0);
		armL2.func_228301_a_(-1.5f, 0, -1.5f, 3, 6, 3, 0f);
		
		// earBase has an empty box, with all sizes 0, and a pivot 1 up. It only groups the ears,
		// brows and quills under head.
		earBase = new BoxModelRenderer(this, 0, 0);
		earBase.func_78793_a(0, -1, 0);
		earBase.func_228301_a_(0, 0, 0, 0, 0, 0, 0f);
		
		earL2 = new BoxModelRenderer(this, 27, 50);
		earL2.func_78793_a(0, 0, 0);
		earL2.func_228301_a_(0.7f, -4, -1, 2, 2, 1, 0f);
		
		// Side quills use pivot x ±4 and a roll of ±0.0698 rad (4°). The back quills pivot at z 4
		// with a pitch of 0.0698. All quills share texture offset 0,67.
		quill12 = new BoxModelRenderer(this, 0, 67);
		quill12.func_78793_a(-4, -5, 0);
		quill12.func_228301_a_(-1, 6, -4, 1, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill12, 0f, 0f, 0.06981317f);
		
		quill1 = new BoxModelRenderer(this, 0, 67);
		quill1.func_78793_a(0, -6, 4);
		quill1.func_228301_a_(-1, 6, 1, 2, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill1, 0.06981317f, 0f, 0f);
		
		quill13 = new BoxModelRenderer(this, 0, 67);
		quill13.func_78793_a(4, -5, 0);
		quill13.func_228301_a_(0, 6, -4, 1, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill13, 0f, 0f, -0.06981317f);
		
		// belly is the only part with its own render. It draws with the builder returned by
		// swapVertexBuilder, then turns cull off, swaps the builder again and turns cull back on,
		// in that order, each time it renders.
		belly = new BoxModelRenderer(this, 0, 56)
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
		belly.func_78793_a(0, 0, 0);
		belly.func_228301_a_(-5, 1, -3, 10, 4, 7, 0f);
		
		earR3 = new BoxModelRenderer(this, 0, 67);
		earR3.func_78793_a(0, 0, 0);
		earR3.func_228301_a_(-3, -2, -1, 1, 3, 1, 0f);
		
		quill15 = new BoxModelRenderer(this, 0, 67);
		quill15.func_78793_a(-4, -5, 0);
		quill15.func_228301_a_(-2, 0, -4, 1, 4, 8, 0f);
		KemoRenderTypes.setRotateAngle(quill15, 0f, 0f, 0.06981317f);
		
		quill16 = new BoxModelRenderer(this, 0, 67);
		quill16.func_78793_a(-4, -6, 0);
		quill16.func_228301_a_(-1, 0, -5, 1, 6, 10, 0f);
		KemoRenderTypes.setRotateAngle(quill16, 0f, 0f, 0.06981317f);
		
		quill14 = new BoxModelRenderer(this, 0, 67);
		quill14.func_78793_a(4, -5, 0);
		quill14.func_228301_a_(0, 6, 0, 1, 1, 2, 0f);
		KemoRenderTypes.setRotateAngle(quill14, 0f, 0f, -0.06981317f);
		
		earR2 = new BoxModelRenderer(this, 20, 50);
		earR2.func_78793_a(0, 0, 0);
		earR2.func_228301_a_(-2.3f, -4, -1, 2, 2, 1, 0f);
		
		quill6 = new BoxModelRenderer(this, 0, 67);
		quill6.func_78793_a(0, -6, 4);
		quill6.func_228301_a_(-3, 7, 0, 1, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill6, 0.06981317f, 0f, 0f);
		
		quill7 = new BoxModelRenderer(this, 0, 67);
		quill7.func_78793_a(0, -6, 4);
		quill7.func_228301_a_(2, 7, 0, 1, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill7, 0.06981317f, 0f, 0f);
		
		// Each leg is an upper 4×6×4 box (legR or legL, at x ∓2.5 and 4 below body1) and a lower
		// one of the same size. The lower one is pivoted 6 down at the upper box's bottom, so a
		// knee angle bends only the lower half.
		legR = new BoxModelRenderer(this, 0, 16);
		legR.func_78793_a(-2.5f, 4, 0);
		legR.func_228301_a_(-2, 0, -2, 4, 6, 4, 0f);
		
		brow1 = new BoxModelRenderer(this, 16, 42);
		brow1.func_78793_a(0, -6, -4);
		brow1.func_228301_a_(-4, 2, -1, 1, 2, 1, 0f);
		KemoRenderTypes.setRotateAngle(brow1, -0.06981317f, 0f, 0f);
		
		neck = new BoxModelRenderer(this, 16, 36);
		neck.func_78793_a(0, -6, 0);
		neck.func_228301_a_(-2, -1, -2, 4, 1, 4, 0f);
		
		earL3 = new BoxModelRenderer(this, 0, 67);
		earL3.func_78793_a(0, 0, 0);
		earL3.func_228301_a_(2, -2, -1, 1, 3, 1, 0f);
		
		earR6 = new BoxModelRenderer(this, 44, 46);
		earR6.func_78793_a(0, 0, 0);
		earR6.func_228301_a_(-1, -5, 0, 3, 6, 1, 0f);
		
		earR5 = new BoxModelRenderer(this, 20, 48);
		earR5.func_78793_a(0, 0, 0);
		earR5.func_228301_a_(-1, -8, -1, 2, 1, 1, 0f);
		
		tail4 = new BoxModelRenderer(this, 44, 70);
		tail4.func_78793_a(0, 0, 2);
		tail4.func_228301_a_(-2, -1, 0, 4, 3, 2, 0f);
		
		quill5 = new BoxModelRenderer(this, 0, 67);
		quill5.func_78793_a(0, -6, 4);
		quill5.func_228301_a_(-4, 1, 1, 8, 4, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill5, 0.06981317f, 0f, 0f);
		
		cheekL = new BoxModelRenderer(this, 35, 65);
		cheekL.func_78793_a(0, -5.5f, -2);
		cheekL.func_228301_a_(0.8f, -1, -0.75f, 2, 2, 1, 0f);
		KemoRenderTypes.setRotateAngle(cheekL, -0.10471976f, 0f, 0f);
		
		quill2 = new BoxModelRenderer(this, 0, 67);
		quill2.func_78793_a(0, -6, 4);
		quill2.func_228301_a_(-3, 6, 1, 1, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill2, 0.06981317f, 0f, 0f);
		
		quill10 = new BoxModelRenderer(this, 0, 67);
		quill10.func_78793_a(0, -6, 4);
		quill10.func_228301_a_(2, 6, 0, 2, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill10, 0.06981317f, 0f, 0f);
		
		// Lower arms pivot 6 down, at the bottom of the 6-tall upper arm box, and at x ∓1.5, the
		// centre of the 3-wide upper arm box.
		armR2 = new BoxModelRenderer(this, 44, 18);
		armR2.func_78793_a(-1.5f, 6, 0);
		armR2.func_228301_a_(-1.5f, 0, -1.5f, 3, 6, 3, 0f);
		
		quill8 = new BoxModelRenderer(this, 0, 67);
		quill8.func_78793_a(0, -6, 4);
		quill8.func_228301_a_(-1, 6, 0, 2, 2, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill8, 0.06981317f, 0f, 0f);
		
		quill11 = new BoxModelRenderer(this, 0, 67);
		quill11.func_78793_a(0, -6, 4);
		quill11.func_228301_a_(-5, 0, 0, 10, 6, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill11, 0.06981317f, 0f, 0f);
		
		quill17 = new BoxModelRenderer(this, 0, 67);
		quill17.func_78793_a(-4, -6, 0);
		quill17.func_228301_a_(-1, 6, -1, 1, 1, 5, 0f);
		KemoRenderTypes.setRotateAngle(quill17, 0f, 0f, 0.06981317f);
		
		quill18 = new BoxModelRenderer(this, 0, 67);
		quill18.func_78793_a(4, -5, 1);
		quill18.func_228301_a_(1, 4, -5, 1, 1, 2, 0f);
		KemoRenderTypes.setRotateAngle(quill18, 0f, 0f, -0.06981317f);
		
		chinMid = new BoxModelRenderer(this, 35, 62);
		chinMid.func_78793_a(0, -5.5f, -2);
		chinMid.func_228301_a_(-1, -0.5f, -1, 2, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(chinMid, -0.10471976f, 0f, 0f);
		
		quill19 = new BoxModelRenderer(this, 0, 67);
		quill19.func_78793_a(4, -6, 0);
		quill19.func_228301_a_(0, 6, -1, 1, 1, 5, 0f);
		KemoRenderTypes.setRotateAngle(quill19, 0f, 0f, -0.06981317f);
		
		quill20 = new BoxModelRenderer(this, 0, 67);
		quill20.func_78793_a(-4, -5, 1);
		quill20.func_228301_a_(-2, 4, -5, 1, 1, 2, 0f);
		KemoRenderTypes.setRotateAngle(quill20, 0f, 0f, 0.06981317f);
		
		// body3 is tilted 0.96 rad about X, roughly 55°.
		KemoRenderTypes.setRotateAngle(body3, 0.9599311f, 0f, 0f);
		
		brow2 = new BoxModelRenderer(this, 16, 42);
		brow2.func_78793_a(0, -6, -4);
		brow2.func_228301_a_(-4, 0, -1, 8, 2, 1, 0f);
		KemoRenderTypes.setRotateAngle(brow2, -0.06981317f, 0f, 0f);
		
		quill21 = new BoxModelRenderer(this, 0, 67);
		quill21.func_78793_a(-4, -5, 1);
		quill21.func_228301_a_(-2, 4, -1, 1, 1, 3, 0f);
		KemoRenderTypes.setRotateAngle(quill21, 0f, 0f, 0.06981317f);
		
		legL2 = new BoxModelRenderer(this, 0, 46);
		legL2.func_78793_a(0, 6, 0);
		legL2.func_228301_a_(-2, 0, -2, 4, 6, 4, 0f);
		
		quill22 = new BoxModelRenderer(this, 0, 67);
		quill22.func_78793_a(4, -6, 0);
		quill22.func_228301_a_(0, 6, -4, 1, 1, 2, 0f);
		KemoRenderTypes.setRotateAngle(quill22, 0f, 0f, -0.06981317f);
		
		brow5 = new BoxModelRenderer(this, 32, 7);
		brow5.func_78793_a(0, -6, -4);
		brow5.func_228301_a_(-2.5f, 0, -1.1f, 5, 2, 1, 0f);
		KemoRenderTypes.setRotateAngle(brow5, -0.06981317f, 0f, 0f);
		
		armR = new BoxModelRenderer(this, 44, 9);
		armR.func_78793_a(-3, -6, 0);
		armR.func_228301_a_(-3, 0, -1.5f, 3, 6, 3, 0f);
		
		quill23 = new BoxModelRenderer(this, 0, 67);
		quill23.func_78793_a(-4, -6, 0);
		quill23.func_228301_a_(-1, 6, -4, 1, 1, 2, 0f);
		KemoRenderTypes.setRotateAngle(quill23, 0f, 0f, 0.06981317f);
		
		earL4 = new BoxModelRenderer(this, 26, 47);
		earL4.func_78793_a(0, 0, 0);
		earL4.func_228301_a_(-1.5f, -7, -1, 3, 1, 1, 0f);
		
		earL5 = new BoxModelRenderer(this, 20, 48);
		earL5.func_78793_a(0, 0, 0);
		earL5.func_228301_a_(-1, -8, -1, 2, 1, 1, 0f);
		
		quill3 = new BoxModelRenderer(this, 0, 67);
		quill3.func_78793_a(0, -6, 4);
		quill3.func_228301_a_(2, 6, 1, 1, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill3, 0.06981317f, 0f, 0f);
		
		quill9 = new BoxModelRenderer(this, 0, 67);
		quill9.func_78793_a(0, -6, 4);
		quill9.func_228301_a_(-4, 6, 0, 2, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill9, 0.06981317f, 0f, 0f);
		
		brow3 = new BoxModelRenderer(this, 16, 42);
		brow3.func_78793_a(0, -6, -4);
		brow3.func_228301_a_(3, 2, -1, 1, 2, 1, 0f);
		KemoRenderTypes.setRotateAngle(brow3, -0.06981317f, 0f, 0f);
		
		tail5 = new BoxModelRenderer(this, 31, 70);
		tail5.func_78793_a(0, 0, 2);
		tail5.func_228301_a_(-2, -1, 0, 4, 3, 2, 0f);
		
		crestR = new BoxModelRenderer(this, 5, 62);
		crestR.func_78793_a(0, -6.5f, 2);
		crestR.func_228301_a_(-2, 0, 0, 2, 3, 1, 0f);
		KemoRenderTypes.setRotateAngle(crestR, 0.13962634f, 0f, 0.27925268f);
		
		// Each tail segment past tail1 pivots 2 back along Z, matching the 2-deep boxes, so each
		// one hinges at the end of the one before.
		tail2 = new BoxModelRenderer(this, 44, 76);
		tail2.func_78793_a(0, 0, 2);
		tail2.func_228301_a_(-2, -1, 0, 4, 2, 2, 0f);
		
		earL6 = new BoxModelRenderer(this, 44, 54);
		earL6.func_78793_a(0, 0, 0);
		earL6.func_228301_a_(-2, -5, 0, 3, 6, 1, 0f);
		
		earR4 = new BoxModelRenderer(this, 26, 47);
		earR4.func_78793_a(0, 0, 0);
		earR4.func_228301_a_(-1.5f, -7, -1, 3, 1, 1, 0f);
		
		quill24 = new BoxModelRenderer(this, 0, 67);
		quill24.func_78793_a(4, -5, 1);
		quill24.func_228301_a_(1, 4, -1, 1, 1, 3, 0f);
		KemoRenderTypes.setRotateAngle(quill24, 0f, 0f, -0.06981317f);
		
		quill25 = new BoxModelRenderer(this, 0, 67);
		quill25.func_78793_a(4, -6, 0);
		quill25.func_228301_a_(0, 0, -5, 1, 6, 10, 0f);
		KemoRenderTypes.setRotateAngle(quill25, 0f, 0f, -0.06981317f);
		
		brow4 = new BoxModelRenderer(this, 16, 45);
		brow4.func_78793_a(0, -6, -4);
		brow4.func_228301_a_(-2, 2, -1, 4, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(brow4, -0.06981317f, 0f, 0f);
		
		cheekR = new BoxModelRenderer(this, 35, 65);
		cheekR.func_78793_a(0, -5.5f, -2);
		cheekR.func_228301_a_(-2.5f, -1, -0.75f, 2, 2, 1, 0f);
		KemoRenderTypes.setRotateAngle(cheekR, -0.10471976f, 0f, 0f);
		
		quill4 = new BoxModelRenderer(this, 0, 67);
		quill4.func_78793_a(0, -6, 4);
		quill4.func_228301_a_(-3, 5, 1, 6, 1, 1, 0f);
		KemoRenderTypes.setRotateAngle(quill4, 0.06981317f, 0f, 0f);
		
		quill26 = new BoxModelRenderer(this, 0, 67);
		quill26.func_78793_a(-4, -5, 0);
		quill26.func_228301_a_(-1, 6, 0, 1, 1, 2, 0f);
		KemoRenderTypes.setRotateAngle(quill26, 0f, 0f, 0.06981317f);
		
		quill27 = new BoxModelRenderer(this, 0, 67);
		quill27.func_78793_a(4, -5, 0);
		quill27.func_228301_a_(1, 0, -4, 1, 4, 8, 0f);
		KemoRenderTypes.setRotateAngle(quill27, 0f, 0f, -0.06981317f);
		
		tail3 = new BoxModelRenderer(this, 31, 75);
		tail3.func_78793_a(0, 0, 2);
		tail3.func_228301_a_(-2, -1, 0, 4, 3, 2, 0f);
		
		legL = new BoxModelRenderer(this, 0, 36);
		legL.func_78793_a(2.5f, 4, 0);
		legL.func_228301_a_(-2, 0, -2, 4, 6, 4, 0f);
		
		legR2 = new BoxModelRenderer(this, 0, 26);
		legR2.func_78793_a(0, 6, 0);
		legR2.func_228301_a_(-2, 0, -2, 4, 6, 4, 0f);
		
		// Children are linked in no set order; only the final tree matters. body2 holds head,
		// neck, arms, body3, chin, cheeks and crests. head holds the face boxes and earBase, and
		// body1 holds body2, both legs, tail1 and belly.
		earBase.func_78792_a(earR1);
		earBase.func_78792_a(earL1);
		armL.func_78792_a(armL2);
		head.func_78792_a(earBase);
		earL1.func_78792_a(earL2);
		earBase.func_78792_a(quill12);
		earBase.func_78792_a(quill1);
		earBase.func_78792_a(quill13);
		earR1.func_78792_a(earR3);
		earBase.func_78792_a(quill15);
		earBase.func_78792_a(quill16);
		earBase.func_78792_a(quill14);
		earR1.func_78792_a(earR2);
		earBase.func_78792_a(quill6);
		earBase.func_78792_a(quill7);
		earBase.func_78792_a(brow1);
		earL1.func_78792_a(earL3);
		earR1.func_78792_a(earR6);
		earR1.func_78792_a(earR5);
		tail3.func_78792_a(tail4);
		earBase.func_78792_a(quill5);
		earBase.func_78792_a(quill2);
		earBase.func_78792_a(quill10);
		armR.func_78792_a(armR2);
		earBase.func_78792_a(quill8);
		earBase.func_78792_a(quill11);
		earBase.func_78792_a(quill17);
		earBase.func_78792_a(quill18);
		earBase.func_78792_a(quill19);
		earBase.func_78792_a(quill20);
		earBase.func_78792_a(brow2);
		earBase.func_78792_a(quill21);
		legL.func_78792_a(legL2);
		earBase.func_78792_a(quill22);
		earBase.func_78792_a(brow5);
		earBase.func_78792_a(quill23);
		earL1.func_78792_a(earL4);
		earL1.func_78792_a(earL5);
		earBase.func_78792_a(quill3);
		earBase.func_78792_a(quill9);
		earBase.func_78792_a(brow3);
		tail4.func_78792_a(tail5);
		tail1.func_78792_a(tail2);
		earL1.func_78792_a(earL6);
		earR1.func_78792_a(earR4);
		earBase.func_78792_a(quill24);
		earBase.func_78792_a(quill25);
		earBase.func_78792_a(brow4);
		earBase.func_78792_a(quill4);
		earBase.func_78792_a(quill26);
		earBase.func_78792_a(quill27);
		tail2.func_78792_a(tail3);
		legR.func_78792_a(legR2);
		body2.func_78792_a(head);
		body2.func_78792_a(neck);
		body2.func_78792_a(armR);
		body2.func_78792_a(armL);
		body2.func_78792_a(body3);
		body2.func_78792_a(chinMid);
		body2.func_78792_a(cheekR);
		body2.func_78792_a(cheekL);
		body2.func_78792_a(crestL);
		body2.func_78792_a(crestR);
		body1.func_78792_a(body2);
		body1.func_78792_a(legL);
		body1.func_78792_a(legR);
		body1.func_78792_a(tail1);
		body1.func_78792_a(belly);
		root.func_78792_a(rootPivot);
		rootPivot.func_78792_a(body1);
		
		computeBounds();
	}
	
	/**
	 * Sets the fields the shared helpers read. bodyPart is body1. legHeight comes from legL alone.
	 * bodyTopHeight sums legL, legL2 and body1, whose boxes are 6, 6 and 4 tall.
	 */
	private void computeBounds()
	{
		bodyPart = body1;
		legHeight = getBoxHeight(legL);
		bodyTopHeight = getBoxHeight(legL) + getBoxHeight(legL2) + getBoxHeight(body1);
	}
	
	/**
	 * Static list of the face boxes in index order, filled by init.
	 */
	private static final List<ModelRenderer> faceParts = new ArrayList<>();
	
	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// The whole tree is drawn by renderWithBodyPivot, given body1 and the tree's root.
		renderWithBodyPivot(body1, root, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}
	
	@Override
	public void setupPose(MatrixStack ms, Entity ety, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Only friends are posed, and only while k1_6699() is true. Otherwise the method returns
		// before touching any part, so the shared parts keep the angles from the last posed call.
		if (!(ety instanceof FriendsEntity)) return;
		FriendsEntity friends = (FriendsEntity)ety;
		if (!friends.k1_6699()) return;
		
		// ageInTicksOffset is taken once, while it is still negative, from the entity's tick counter;
		// after that it stays fixed and shifts every age-driven wave below.
		if (ageInTicksOffset < 0F) ageInTicksOffset = friends.field_70173_aa;
		
		// All waves below read this shifted time. ageInTicks % 1 later takes its fractional part
		// for getInterestedAngle and animateSkill.
		ageInTicks += ageInTicksOffset;
		final float pi = (float)Math.PI, pi2 = pi * 2f;
		
		// wk_sw_tail lets the walk cycle add tail yaw near the end, and setIdleArm adds a slow arm
		// roll. The pose branches below decide both.
		boolean
			wk_sw_tail = false,
			setIdleArm = false;
		float tempSet1;
		
		// The pose is cleared first so the branches can set or add to limb angles without carrying
		// the previous call's values. body3, neck, the ears' pitch and roll and the face details
		// are not included.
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
		
		// Walk cycle. Arms use 0.75*limbSwingAmount shifted by π, so each arm swings against the
		// leg on its side. Legs swing ±1.4*limbSwingAmount, and each pair is mirrored. When
		// limbSwing is 0 this is skipped and the cleared angles stay.
		if (limbSwing != 0)
		{
			armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + pi) * 1.5f * limbSwingAmount * 0.5f;
			armL.field_78795_f = - armR.field_78795_f;
			legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
			legL.field_78795_f = - legR.field_78795_f;
		}
		
		// Exactly one face box shows, the one whose index equals the face index. A face index
		// outside 0 to 3 hides all four.
		int face = friends.getCurrentFaceIndex();
		for (int i = faceParts.size() - 1; i >= 0; i--)
			faceParts.get(i).field_78806_j = i == face;
		
		// 0.017453289 converts degrees to radians: a netHeadYaw of 90 gives about 1.571 rad.
		head.field_78796_g = netHeadYaw * 0.017453289f;
		head.field_78795_f = headPitch * 0.017453289f;
		head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1);
		
		earR1.field_78796_g = 0.21f;
		earL1.field_78796_g = - 0.21f;
		// Ear twitch. The slow sine (period about 419 ticks) times 20 stays within ±1 only within
		// about 3.3 ticks of each zero crossing. So roughly every 209 ticks the ears flick in
		// opposite directions with a fast wave of ±0.2 rad, sin(ageInTicks*1.6), whose period is
		// about 3.9 ticks.
		tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015f) * 20f;
		if (tempSet1 <= 1f && tempSet1 >= -1f)
		{
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6f) * 0.2f;
			earR1.field_78796_g -= tempSet1;
			earL1.field_78796_g += tempSet1;
		}
		
		// The tails are cleared here, so every branch below starts them from zero; several add to
		// that zero with +=.
		tail1.field_78795_f = tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = 0f;
		tail1.field_78796_g = tail2.field_78796_g = tail3.field_78796_g = tail4.field_78796_g = tail5.field_78796_g = 0f;
		tail1.field_78808_h = tail2.field_78808_h = tail3.field_78808_h = tail4.field_78808_h = tail5.field_78808_h = 0f;
		
		// A skill animation takes over and returns at once. Petting, walk sway, idle arm, swing,
		// crests and the head swap below do not apply while it runs.
		if (friends.isSkillAnimating())
		{
			swayTail(ageInTicks);
			animateSkill(friends, ageInTicks % 1, ageInTicks, limbSwing, limbSwingAmount, 1F, head);
			return;
		}
		
		// The branches are tried in this order and only one runs: swimming when not riding seated,
		// then sitting or riding seated, then begging, then sleeping on a bed (getOnBed above 0),
		// then an owner request with no pet timer, and finally idle.
		final boolean p_sit = friends.isSitting();
		if (!friends.isRidingSeated() && friends.isSwimming > 0)
		{
			head.field_78795_f += -0.3f;
			// Arms stretch forward at -1.9 rad. While a swing is in progress, the arm on the side
			// getMainHand returns gets -1 instead.
			if (field_217112_c <= 0f)
				armL.field_78795_f = armR.field_78795_f = -1.9f;
			else
			if (getMainHand(ety) == HandSide.RIGHT)
			{
				armR.field_78795_f = -1f;
				armL.field_78795_f = -1.9f;
			}
			else
			{
				armR.field_78795_f = -1.9f;
				armL.field_78795_f = -1f;
			}
			// Kick speed: isSwimming 2 uses rate 1.2 (period about 5.2 ticks), and any other
			// nonzero value uses 0.2 (about 31 ticks). The legs move ±0.4 around 0.3, opposite
			// each other.
			tempSet1 = MathHelper.func_76134_b(ageInTicks * (friends.isSwimming == 2 ? 1.2f : 0.2f)) * 0.4f;
			legR.field_78795_f = 0.3f + tempSet1;
			legL.field_78795_f = 0.3f - tempSet1;
			tail1.field_78795_f = -1.2f;
			tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = 0.15f;
			tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.1f;
			tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067f) * 0.1f;
			tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067f) * 0.1f;
			tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.1f;
			tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.1f;
			// The model is shifted and then tipped 30 degrees about X. Because the translate comes
			// first, the tilt turns about the shifted origin.
			translateBy(ms, 0, 0.2f, -0.4f);
			rotateMatrix(ms, 30f, 1f, 0f, 0f);
		}
		else
		if (p_sit || friends.isRidingSeated())
		{
			// Sitting raises both legs to -1.5 rad and splays them with opposite yaw and roll. The
			// model is then shifted 0.45 along Y.
			setIdleArm = true;
			
			legR.field_78795_f = -1.5f;
			legR.field_78796_g = 0.1f;
			legR.field_78808_h = 0.04f;
			legL.field_78795_f = -1.5f;
			legL.field_78796_g = -0.1f;
			legL.field_78808_h = -0.04f;
			armR.field_78795_f = armL.field_78795_f = 0.2f;
			tail1.field_78795_f = -0.2f;
			tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = 0.05f;
			tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.1f;
			tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067f) * 0.3f;
			tail3.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.3f;
			tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.3f;
			tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.3f;
			translateBy(ms, 0, 0.45f, 0);
		}
		else
		if (friends.isBegging())
		{
			wk_sw_tail = true;
			head.field_78795_f = -1.1f;
			
			// Both arms go up to -3.2 rad on top of the walk angles, with a small opposite sway of
			// ±0.1. During a swing the main-hand arm goes to -1 instead.
			final boolean isSwingArmR = getMainHand(ety) == HandSide.RIGHT;
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.1f;
			if (field_217112_c == 0f)
			{
				armR.field_78795_f += -3.2f + tempSet1;
				armL.field_78795_f += -3.2f - tempSet1;
			}
			else
			if (isSwingArmR)
			{
				armR.field_78795_f += -1f + tempSet1;
				armL.field_78795_f += -3.2f - tempSet1;
			}
			else
			{
				armR.field_78795_f += -3.2f + tempSet1;
				armL.field_78795_f += -1f - tempSet1;
			}
			swayTail(ageInTicks);
			// tail1's pitch from swayTail is replaced with -0.9 plus the same sine, 0.3 further
			// negative than swayTail's -0.6 rest.
			tail1.field_78795_f = -0.9f + MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.1f;
			translateBy(ms, 0, 1.375f, -0.5f);
			rotateMatrix(ms, 90f, 1f, 0f, 0f);
		}
		else
		if (friends.func_70608_bn() && friends.getOnBed() > 0)
		{
			// getOnBed picks one of four lying poses, each passing a different second argument to
			// applyLyingTransform. A value above 4 matches no case and leaves the cleared limbs,
			// but wk_sw_tail is still set.
			switch (friends.getOnBed())
			{
				case 1: // sleep
				{
					applyLyingTransform(ms, 0);
					// Breathing: the sine gives 0.084 ± 0.025, so each upper arm's roll moves
					// between about 0.146 and 0.196 rad.
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.025f + 0.084f;
					KemoRenderTypes.setRotateAngle(armR, 0.12217305f, 0f, -0.08726646f - tempSet1);
					KemoRenderTypes.setRotateAngle(armR2, -1.5358897f, -0.82030475f, 0.41887903f);
					KemoRenderTypes.setRotateAngle(armL, 0.12217305f, 0f, 0.08726646f + tempSet1);
					KemoRenderTypes.setRotateAngle(armL2, -1.5358897f, 0.82030475f, -0.41887903f);
					if (true)
					{
						tempSet1 = 0.2f;
						head.field_78795_f = tempSet1;
						legR .field_78796_g += -tempSet1;
						legL .field_78796_g += tempSet1;
						legR .field_78795_f += -tempSet1;
						legL .field_78795_f += -tempSet1;
					}
					if (true)
					{
						tempSet1 = 0.45f;
						legR2.field_78795_f += tempSet1;
						legL2.field_78795_f += tempSet1;
					}
					if (true)
					{
						tail1.field_78795_f = -1.5f;
						tail2.field_78808_h =
						tail3.field_78808_h =
						tail4.field_78808_h =  0.05f;
						tail5.field_78808_h = -0.05f;
					}
					break;
				}
				case 2:
				{
					applyLyingTransform(ms, -104f);
					head.field_78795_f = 0.3f;
					// body2 turns 0.4 rad in both pitch and yaw. The arms then carry a breathing
					// term of ±0.025, and the legs and tail get fixed angles.
					body2.field_78795_f = body2.field_78796_g = 0.4f;
					
					if (true)
					{
						tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.025f;
						KemoRenderTypes.setRotateAngle(armR, -0.7740535f - tempSet1, -0.7285004f, -0.31869712f);
						KemoRenderTypes.setRotateAngle(armR2, -0.4886922f + tempSet1, 0f, 0.68294734f);
						KemoRenderTypes.setRotateAngle(armL, -1.4114478f + tempSet1 / 2, 0.3642502f, -0.08726646f);
						KemoRenderTypes.setRotateAngle(armL2, -0.6457718f, 0.034906585f, 0f);
					}
					if (true)
					{
						legR.field_78795_f = -1.092f;
						legR.field_78796_g = - 0.174f;
						legL.field_78795_f = - 0.637f;
						legL.field_78796_g = 0.174f;
						
						legR2.field_78795_f = 0.593f;
						legR2.field_78796_g = 0.174f;
						legR2.field_78808_h = -0.43f;
						
						legL2.field_78795_f = 0.959f;
					}
					if (true)
					{
						tail1.field_78795_f = -0.593f;
						tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = -0.049f;
						tail1.field_78796_g = tail2.field_78796_g = tail3.field_78796_g = 0.174f;
						tail4.field_78796_g = tail5.field_78796_g = -0.08f;
						tail1.field_78808_h = tail2.field_78808_h = tail3.field_78808_h = 0.049f;
						tail4.field_78808_h = tail5.field_78808_h = -0.049f;
					}
					break;
				}
				case 3:
				{
					// This pose mirrors case 2 with an opposite body2 yaw of -0.4. tail1 is swung
					// hard to one side, with yaw -1 and roll 0.637.
					applyLyingTransform(ms, 106f);
					head.field_78795_f = 0.6f;
					body2.field_78795_f = 0.8f;
					body2.field_78796_g = -0.4f;
					
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.025f;
					KemoRenderTypes.setRotateAngle(armR, -0.68294734f - tempSet1 / 2, 0.13665928f, -0.63739425f);
					KemoRenderTypes.setRotateAngle(armR2, -0.5009095f, -0.5009095f,  -1.6845918f);
					KemoRenderTypes.setRotateAngle(armL, -0.3642502f + tempSet1, 0.8651597f, -0.08726646f);
					KemoRenderTypes.setRotateAngle(armL2, -1.9123572f - tempSet1, 0f, 0.4098033f);
					
					legR.field_78795_f = -1.684f;
					legR.field_78796_g = - 0.174f;
					legL.field_78795_f = - 1.639f;
					legL.field_78796_g = 0.174f;
					
					legR2.field_78795_f = 2.003f;
					legR2.field_78796_g = 0.227f;
					legL2.field_78795_f = 2.231f;
					legL2.field_78796_g = -0.136f;
					legL2.field_78808_h = -0.182f;
					
					tail1.field_78795_f = -0.6f;
					tail2.field_78795_f = -0.2f;
					tail3.field_78795_f = -0.2f;
					tail4.field_78795_f = -0.25f;
					tail5.field_78795_f = -0.3f;
					
					tail1.field_78796_g = -1f;
					tail2.field_78796_g = tail3.field_78796_g = tail4.field_78796_g = 0.273f;
					tail5.field_78796_g = 0.091f;
					tail1.field_78808_h = 0.637f;
					break;
				}
				case 4:
				{
					// Case 4 passes -180 to applyLyingTransform. The arms reach up with a ±0.02
					// breathing term, and the legs only get small yaw and roll.
					applyLyingTransform(ms, -180f);
					head.field_78795_f = -0.3f;
					body2.field_78795_f = -0.25f;
					
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.02f;
					KemoRenderTypes.setRotateAngle(armR, -2.276433f - tempSet1, 0.13665928f, -0.5462881f);
					KemoRenderTypes.setRotateAngle(armR2, 2.959555f + tempSet1, -1.0016445f, 1.6845918f);
					KemoRenderTypes.setRotateAngle(armL, -1.8668041f - tempSet1, -0.5009095f, -0.27314404f);
					KemoRenderTypes.setRotateAngle(armL2, 1.2292354f + tempSet1, 2.5497515f, 2.2310543f);
					
					legR.field_78796_g = -0.227f;
					legL.field_78796_g = 0.182f;
					
					legR2.field_78808_h = 0.136f;
					legL2.field_78796_g = legL2.field_78808_h = -0.091f;
					
					tail1.field_78795_f = -1.3f;
					tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = -0.1f;
					break;
				}
			}
			wk_sw_tail = true;
		}
		else
		if (friends.getPetTimer() == 0 && friends.getOwnerRequest() > 0)
		{
			// Requests 2 and 3 lean body2 forward 0.4 rad and sway the head side to side by ±0.3
			// rad, sin(ageInTicks*0.2), with a period of about 31 ticks. Any other positive
			// request uses the arm pose in the last block.
			wk_sw_tail = true;
			
			if (friends.getOwnerRequest() == 2)
			{
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.04f;
				head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f;
				KemoRenderTypes.setRotateAngle(body2, 0.4f, 0f, 0f);
				
				KemoRenderTypes.setRotateAngle(armR, -0.4553564f - tempSet1, -0.41887903f, -0.17453292f);
				KemoRenderTypes.setRotateAngle(armR2, 0.22759093f, -1.0016445f, -0.4553564f);
				KemoRenderTypes.setRotateAngle(armL, -0.5061455f - tempSet1, 0.18203785f, 0.17453292f);
				KemoRenderTypes.setRotateAngle(armL2, 0.27314404f, 1.0927507f, 0.59184116f);
			}
			else
			if (friends.getOwnerRequest() == 3)
			{
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.04f;
				head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.3f;
				KemoRenderTypes.setRotateAngle(body2, 0.4f, 0f, 0f);
				
				KemoRenderTypes.setRotateAngle(armR, -0.5235988f - tempSet1, 0.6981317f, 0f);
				KemoRenderTypes.setRotateAngle(armR2, -0.7853982f, -0.4712389f, -2.3561945f);
				KemoRenderTypes.setRotateAngle(armL, -0.5235988f - tempSet1, -0.6981317f, 0f);
				KemoRenderTypes.setRotateAngle(armL2, -0.7853982f, 0.4712389f, 2.3561945f);
			}
			else
			{
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.03f;
				KemoRenderTypes.setRotateAngle(armR, -0.43633232f, 0.08726646f + tempSet1, -0.61086524f);
				KemoRenderTypes.setRotateAngle(armR2, -1.0471976f, -0.43633232f - tempSet1, -1.3089969f);
				KemoRenderTypes.setRotateAngle(armL, -0.43633232f, 0.08726646f - tempSet1, 0.61086524f);
				KemoRenderTypes.setRotateAngle(armL2, -1.1838568f, 0.43633232f + tempSet1, 1.3089969f);
			}
			swayTail(ageInTicks);
		}
		else
		{
			// The default branch enables both the walk tail sway and the idle arm roll.
			setIdleArm = true;
			wk_sw_tail = true;
			swayTail(ageInTicks);
		}
		
		// Petting is layered on whichever branch ran, sitting and sleeping included. petR is a
		// ±0.2 rad wave with a period of about 31 ticks, and the cases scale it.
		if (friends.getPetTimer() != 0)
		{
			boolean
				canPet = false,
				isTailUp = false;
			float
				petR = MathHelper.func_76126_a(ageInTicks * 0.2f) * 0.2f;
			
			// Begging skips getInteractType and only adds the head wave and 0.3 of pitch. An
			// interact type with no case changes nothing and leaves canPet false.
			if (friends.isBegging())
			{
				canPet = true;
				head.field_78796_g += petR;
				head.field_78795_f += 0.3f;
			}
			else
			switch (friends.getInteractType())
			{
				case 0:
				{
					canPet = true;
					head.field_78796_g += petR;
					head.field_78795_f += 0.3f;
					break;
				}
				case 2: // lock hands behind, pet
				{
					canPet = true;
					isTailUp = true;
					KemoRenderTypes.setRotateAngle(body2, -0.08726646f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, 0f, -0.4537856f, -0.17453292f);
					KemoRenderTypes.setRotateAngle(armL2, -2.4085543f, 0.3642502f, 0.4098033f);
					KemoRenderTypes.setRotateAngle(armR, 0f, 0.4537856f, 0.17453292f);
					KemoRenderTypes.setRotateAngle(armR2, -2.4085543f, -0.2617994f, -0.2617994f);
					// body2 turns by petR and head by -petR. Since head hangs from body2, the two
					// cancel and the head keeps its heading while the chest sways.
					petR *= 0.3f;
					body2.field_78796_g += petR;
					head .field_78796_g -= petR;
					break;
				}
				case 3: // lock hands in front, hold up
				{
					KemoRenderTypes.setRotateAngle(body2, 0.18203785f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -0.34906584f, 0.2268928f, 0.2617994f);
					KemoRenderTypes.setRotateAngle(armL2, -0.91053826f, 0.8196066f, 1.0471976f);
					KemoRenderTypes.setRotateAngle(armR, -0.34906584f, -0.2268928f, -0.2617994f);
					KemoRenderTypes.setRotateAngle(armR2, -1.1693707f, -0.87266463f, -1.0471976f);
					// Cases without petting rock the whole model about Y by
					// sin(ageInTicks*0.9)*0.01 rad, converted to degrees. That is about ±0.57°
					// with a period of about 7 ticks.
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
				case 11: // lock hands behind, head down
				{
					KemoRenderTypes.setRotateAngle(head, 0.17453292f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(body1, -0.17453292f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(body2, 0.34906584f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -0.40840703f, 0.18151425f, 0.18151425f);
					KemoRenderTypes.setRotateAngle(armL2, -0.18151425f, 1.5934856f, 0.22759093f);
					KemoRenderTypes.setRotateAngle(armR, -0.40840703f, -0.18151425f, -0.18151425f);
					KemoRenderTypes.setRotateAngle(armR2, -0.18151425f, -1.410226f, -0.045378562f);
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
				case 14: // leg over arm, pet
				{
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, -0.017453292f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, 0.27227136f, -0.17453292f, -0.4553564f);
					KemoRenderTypes.setRotateAngle(armL2, 2.268928f, 0.8651597f, -2.268928f);
					KemoRenderTypes.setRotateAngle(armR, 0.27227136f, 0.13665928f, 0.5462881f);
					KemoRenderTypes.setRotateAngle(armR2, 2.268928f, -0.82030475f, 2.268928f);
					break;
				}
				case 4: // put hands in behind, pet
				{
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, 0.091106184f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -0.2268928f, 0.4886922f, 0f);
					KemoRenderTypes.setRotateAngle(armL2, 0.13665928f, 0.87266463f, 0.17453292f);
					KemoRenderTypes.setRotateAngle(armR, -0.2268928f, -0.4886922f, 0f);
					KemoRenderTypes.setRotateAngle(armR2, 0.04363323f, -0.87266463f, -0.17453292f);
					petR *= 0.3f;
					body2.field_78796_g += petR;
					head .field_78796_g -= petR;
					break;
				}
				case 5: // bent legs, hold up
				{
					KemoRenderTypes.setRotateAngle(body2, -0.18203785f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, 0.68294734f, 0.2268928f, 0.2617994f);
					KemoRenderTypes.setRotateAngle(armL2, -0.091106184f, 2.0943952f, 1.6390387f);
					KemoRenderTypes.setRotateAngle(armR, 0.4553564f, -0.2268928f, -0.2617994f);
					KemoRenderTypes.setRotateAngle(armR2, -0.3642502f, -2.0943952f, -1.6845918f);
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
				case 6: // arms in front, pet
				{
					canPet = true;
					isTailUp = true;
					KemoRenderTypes.setRotateAngle(body2, -0.05235988f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, 0.13613568f, -0.17453292f, -0.13613568f);
					KemoRenderTypes.setRotateAngle(armR2, -0.08726646f, 0.045378562f, -0.17453292f);
					KemoRenderTypes.setRotateAngle(armR, 0.13613568f, 0.17453292f, 0.13613568f);
					KemoRenderTypes.setRotateAngle(armL2, -0.08726646f, -0.045378562f, 0.17453292f);
					petR *= 0.2f;
					body2.field_78796_g += petR;
					head .field_78796_g -= petR;
					break;
				}
				case 7: // no hands
				{
					canPet = true;
					KemoRenderTypes.setRotateAngle(armL, -0.5009095f, -0.3642502f, 0.08726646f);
					KemoRenderTypes.setRotateAngle(armL2, -2.4586453f, 2.1399481f, -1.2747885f);
					KemoRenderTypes.setRotateAngle(armR, -0.31869712f, 0.5009095f, -0.045553092f);
					KemoRenderTypes.setRotateAngle(armR2, -0.31869712f, -1.1383038f, -1.2747885f);
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
				case 8: // move hands to waist, pet
				{
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, 0.40142572f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -0.54105204f, 0.08726646f, 0.08726646f);
					KemoRenderTypes.setRotateAngle(armL2, 0f, 1.4486233f, 0.17453292f);
					KemoRenderTypes.setRotateAngle(armR, -0.54105204f, 0.08726646f, -0.08726646f);
					KemoRenderTypes.setRotateAngle(armR2, 0f, -1.4486233f, -0.17453292f);
					petR *= 0.2f;
					body2.field_78796_g += petR;
					head .field_78796_g -= petR;
					break;
				}
				case 9: // leg over shoulders
				{
					KemoRenderTypes.setRotateAngle(body2, -0.034906585f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, 0.4098033f, 0f, -0.18203785f);
					KemoRenderTypes.setRotateAngle(armL2, -3.0960395f, 1.3658947f, -1.6845918f);
					KemoRenderTypes.setRotateAngle(armR, 0.3642502f, -0.3642502f, 0.045553092f);
					KemoRenderTypes.setRotateAngle(armR2, -0.22759093f, -1.6845918f, -1.6390387f);
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
				case 10: // lifted, hands behind
				{
					canPet = true;
					KemoRenderTypes.setRotateAngle(head, 0.5f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(body2, 0.1f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -1.0925761f, -0.27401668f, 0.9948377f);
					KemoRenderTypes.setRotateAngle(armL2, -0.13665928f, 0.41015238f, 1.9577358f);
					KemoRenderTypes.setRotateAngle(armR, -1.0925761f, 0.27227136f, -0.9948377f);
					KemoRenderTypes.setRotateAngle(armR2, 0f, -0.41015238f, -1.9896754f);
					head.field_78796_g -= petR;
					// The counter-turn of body1 and body2 by 0.15*petR, up to ±0.03 rad, applies
					// only when not sitting. Because body2 hangs from body1, the upper body keeps
					// its heading while the hips sway.
					if (!p_sit)
					{
						petR *= 0.15f;
						body1.field_78796_g += petR;
						body2.field_78796_g -= petR;
					}
					break;
				}
				case 12: // lifted, hands behind up
				{
					canPet = true;
					isTailUp = true;
					KemoRenderTypes.setRotateAngle(body1, -0.08726646f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(body2, 0.17453292f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -1.134464f, -0.5934119f, 0.6806784f);
					KemoRenderTypes.setRotateAngle(armL2, -0.13665928f, 0.41015238f, 2.2340214f);
					KemoRenderTypes.setRotateAngle(armR, -1.134464f, 0.5934119f, -0.6806784f);
					KemoRenderTypes.setRotateAngle(armR2, -0.045378562f, -0.41015238f, -2.2340214f);
					head.field_78796_g -= petR;
					if (!p_sit)
					{
						petR *= 0.15f;
						body1.field_78796_g += petR;
						body2.field_78796_g -= petR;
					}
					break;
				}
				case 13: // curl up then rock
				{
					KemoRenderTypes.setRotateAngle(body1, 0.05235988f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(body2, -0.2617994f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, 0.18151425f, 0.090757124f, -0.4537856f);
					KemoRenderTypes.setRotateAngle(armR, 0.18151425f, -0.090757124f, 0.4537856f);
					KemoRenderTypes.setRotateAngle(armL2, -0.2617994f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armR2, -0.27227136f, 0f, 0f);
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
				case 15: // on all fours
				{
					KemoRenderTypes.setRotateAngle(body1, -0.09f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(body2, 0.5f, 0f, 0f);
					
					KemoRenderTypes.setRotateAngle(armL, -0.56425023f, -0.4f, -0.4553564f);
					KemoRenderTypes.setRotateAngle(armL2, 0.4553564f, 2.1399481f, 1.8668041f);
					KemoRenderTypes.setRotateAngle(armR, -0.7740535f, 0.6f, 0f);
					KemoRenderTypes.setRotateAngle(armR2, -2.6862361f, -1.0471976f, 1.3658947f);
					
					// The knees bend 0.1745 rad (10°) only when the entity is not sitting.
					if (!p_sit)
					{
						KemoRenderTypes.setRotateAngle(legL2, 0.17453292f, 0f, 0f);
						KemoRenderTypes.setRotateAngle(legR2, 0.17453292f, 0f, 0f);
					}
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
				case 16: // sit on heels
				{
					canPet = true;
					isTailUp = true;
					KemoRenderTypes.setRotateAngle(body2, 0.034906585f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -0.5462881f, -0.31869712f, 0.13665928f);
					KemoRenderTypes.setRotateAngle(armL2, -2.8684487f, 2.003289f, -1.548107f);
					KemoRenderTypes.setRotateAngle(armR, -0.5462881f, -0.18203785f, -0.091106184f);
					KemoRenderTypes.setRotateAngle(armR2, 0.27314404f, -1.0471976f, -1.2292354f);
					break;
				}
				case 17: // lifted, rock
				{
					KemoRenderTypes.setRotateAngle(body1, 0.10471976f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(body2, -0.5235988f, 0f, 0f);
					KemoRenderTypes.setRotateAngle(armL, -0.3642502f, -0.3642502f, -0.18203785f);
					KemoRenderTypes.setRotateAngle(armL2, 1.4570009f, 2.1399481f, 1.8668041f);
					KemoRenderTypes.setRotateAngle(armR, -0.7740535f, 0.22759093f, 0f);
					KemoRenderTypes.setRotateAngle(armR2, -0.4098033f, -1.548107f, 0.13665928f);
					if (!p_sit)
						KemoRenderTypes.setRotateAngle(legL2, 0.17453292f, 0f, 0f);
					rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks*0.9f)*0.01f * (180/pi), 0f, 1f, 0f);
					break;
				}
			}
			// When the pose allows petting, the walk sway is turned off and a faster, wider wag
			// replaces it: rate 0.1 (period about 63 ticks) and ±0.6 rad on tail2 to tail5.
			// isTailUp adds 1.4 to tail1's pitch, so swayTail's -0.6 becomes about 0.8.
			if (canPet)
			{
				wk_sw_tail = false;
				if (isTailUp) tail1.field_78795_f += 1.4f;
				tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.2f;
				tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1f) * 0.6f;
				tail3.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.6f;
				tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.6f;
				tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1f) * 0.6f;
			}
		}
		// The walk tail wave is 1.2*cos(limbSwing*0.6662)*limbSwingAmount, with larger shares
		// toward the tip. At full stride tail5 swings up to ±1.08 rad and tail1 up to ±0.6.
		if (wk_sw_tail)
		{
			tempSet1 = 1.2f * MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			tail1.field_78796_g += tempSet1 * 0.5f;
			tail2.field_78796_g += tempSet1 * 0.6f;
			tail3.field_78796_g += tempSet1 * 0.7f;
			tail4.field_78796_g += tempSet1 * 0.8f;
			tail5.field_78796_g += tempSet1 * 0.9f;
		}
		if (setIdleArm)
		{
			// cos(ageInTicks*0.09)*0.05+0.05 ranges from 0 to 0.1 rad over about 70 ticks. It is
			// added to armR and taken from armL, so both arms open and close together.
			tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
			armR.field_78808_h += tempSet1;
			armL.field_78808_h -= tempSet1;
		}
		// field_217112_c is the swing progress, from 0 to 1. This block replaces body2's yaw
		// outright, whatever the branch set.
		if (field_217112_c > 0f)
		{
			final HandSide side = getMainHand(ety);
			ModelRenderer swingArm = getSwingArm(side);
			float f1 = field_217112_c;
			// The body twist peaks early: at progress 0.0625 the sqrt is 0.25 and sin(π/2) gives
			// 0.2 rad, and by 0.25 it is back to 0. The head counter-turns by the same amount, and
			// a left-hand swing flips the sign.
			body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f1) * pi2) * 0.2f;
			if (side == HandSide.LEFT) body2.field_78796_g *= -1f;
			head.field_78796_g -= body2.field_78796_g;
			float f2 = MathHelper.func_76126_a(f1 * pi);
			float f3 = MathHelper.func_76126_a(f1 * pi) * -(head.field_78795_f - 0.7f) * 0.6f;
			// At progress 0.5 with head pitch 0, f2 is 1 and f3 is 0.7*0.6 = 0.42, so the arm's
			// pitch drops 1.62 below its posed value. A positive head pitch adds only 40% of
			// itself, a negative one adds all of it.
			swingArm.field_78795_f = (head.field_78795_f > 0 ? head.field_78795_f * 0.4f : head.field_78795_f) + (float)(swingArm.field_78795_f - (f2 * 1.2d + f3));
			swingArm.field_78796_g += body2.field_78796_g * 2f;
			swingArm.field_78808_h += MathHelper.func_76126_a(f1 * pi) * -0.6f;
		}
		// The crests flap with the walk cycle in opposite directions. At full stride crestL moves
		// 0.14 ± 0.4 rad and crestR 0.14 ∓ 0.35.
		tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		crestL.field_78795_f = 0.14f + tempSet1 * 0.4f;
		crestR.field_78795_f = 0.14f - tempSet1 * 0.35f;
		// swap head yaw and roll while petting
		if (friends.isSwimming == 0 && !friends.isSitting() && friends.isBegging())
		{
			// The begging branch tipped the whole model 90° about X, after which head roll turns
			// it roughly about the world vertical. So the yaw from netHeadYaw and the petting
			// waves moves to roll, negated, and the roll moves to yaw.
			tempSet1 = head.field_78808_h;
			head.field_78808_h = - head.field_78796_g;
			head.field_78796_g = tempSet1;
		}
	}
	
	/**
	 * Sets tail pitch only; callers handle yaw. tail1 rests at -0.6 ± 0.1, and the rest swing
	 * ±0.3. tail2 runs on cosine, a quarter cycle apart from the others. The period is about 94
	 * ticks.
	 */
	private void swayTail(float ageInTicks)
	{
		tail1.field_78795_f = -0.6f + MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.1f;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067f) * 0.3f;
		tail3.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.3f;
		tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.3f;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.3f;
	}
	
	/**
	 * Returns the upper arm for the side, and any side but LEFT gives the right arm. As a side
	 * effect it zeroes all three angles of that arm's lower segment, so the swing starts from a
	 * straight arm.
	 */
	public ModelRenderer getSwingArm(HandSide side)
	{
		if (side != HandSide.LEFT)
		{
			armR2.field_78795_f = 0;
			armR2.field_78796_g = 0;
			armR2.field_78808_h = 0;
			return armR;
		}
		else
		{
			armL2.field_78795_f = 0;
			armL2.field_78796_g = 0;
			armL2.field_78808_h = 0;
			return armL;
		}
	}
	
	@Override
	public void translateToHand(MatrixStack ms, HandSide side, ItemStack stack)
	{
		// Places a held item: applyModelTransform first, then applyHandTransform with both arm
		// pairs and body2 as their parent. The second triple matches the lower arms' pivot (±1.5,
		// 6, 0), and the third matches the bottom of their 6-tall box.
		applyModelTransform(ms, 10f, modelScaleFactor);
		applyHandTransform(ms, side,
			3f, 10f, 0,
			1.5f, 6f, 0,
			0f, 6f, 0,
			armR, armL, armR2, armL2,
			body2, 1f, stack,
			0f, 0.0625F, -0.125F,
			-100f, 180f, 0F);
	}
	
	@Override
	public void translateToHead(MatrixStack ms, ItemStack stack)
	{
		// Places a worn head item through the same model transform, then applyHeadTransform with
		// head and its parent body2.
		applyModelTransform(ms, 10f, modelScaleFactor);
		applyHeadTransform(ms,
			0, 9, 0,
			0, 0, 4,
			head, body2, 1, stack);
	}

	@Override
	protected void applyAnimation(FriendsEntity friends, int p_ani, float frame, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX, float mHeadY, float mHeadZ)
	{
		// frame is first remapped by k1_6539. Only CLAW_ATTACK_ANIMATION is handled, starting from
		// that animation's first index; any other skill animation changes no part here.
		frame = k1_6539(friends, p_ani, frame);
		// only one possible animation
		if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION)
		{
			animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ, armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
			return;
		}
	}
	
    @Override
	public void renderEffects(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
    {
        // The claw effect is drawn only while k3_7911_claw has a frame. The builder is swapped
        // before drawing and again at the end, and texture, cull and lighting are set after the
        // effect renders.
        if (k3_7911_claw.hasFrame())
        {
        	ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        	// The k3_7911_claw renders inside its own push and pop so its transforms do not leak onto the
        	// model. FRAME is then set to -1.
        	ms.func_227860_a_();
       	    k3_7911_claw.render(ms, ivb);
       	    ms.func_227865_b_();
       	    k3_7911_claw.FRAME = -1;
            CommonUtil.setCurrentTexture(CLAW_EFFECT_TEXTURE);
            CommonUtil.setCullEnabled(false);
            CommonUtil.setLightingEnabled(false);
            ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        }
    }
}
