/*
 * Builds a GreenCellienEntity model out of ModelRenderer parts: a 16-unit body box with two horns
 * and two legs and, only when layerCoreSize is zero, two eleven-segment tail chains and longer leg
 * chains. The constructor creates each part, sets its offset, box and start angle through
 * KemoRenderTypes.setRotateAngle, then links the parts into one tree under root. func_225598_a_
 * draws by passing its arguments to root alone. func_212843_a_ rewrites only the tail segment
 * angles each frame, using the tailsA and tailsB lists the constructor fills; with a non-zero
 * layerCoreSize those lists stay empty and nothing is moved.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public final class KemonoCoreModel extends AnimatedEntityModel<GreenCellienEntity> {

	/**
	 * Segments of the chain that starts under hornLeftJoint, added tailA1 first, so list index
	 * equals depth along the chain; func_212843_a_ relies on that order for its i >= 4 test.
	 */
	private final List<ModelRenderer> tailsA = new ArrayList<>();
	/**
	 * Same as tailsA for the chain under hornRightJoint, tailB1 at index 0.
	 */
	private final List<ModelRenderer> tailsB = new ArrayList<>();

	private ModelRenderer body;
	/**
	 * Top of the part tree and the only part func_225598_a_ draws directly; stays null until the
	 * end of the constructor.
	 */
	private ModelRenderer root;
	private ModelRenderer hornRight;
	private ModelRenderer legRight;
	private ModelRenderer legLeft;
	private ModelRenderer hornLeft;
	private ModelRenderer hornLeftJoint;
	private ModelRenderer tailA1;
	private ModelRenderer tailA2;
	private ModelRenderer tailA3;
	private ModelRenderer tailA4;
	private ModelRenderer tailA5;
	private ModelRenderer tailA6;
	private ModelRenderer tailA7;
	private ModelRenderer tailA8;
	private ModelRenderer tailA9;
	private ModelRenderer tailA10;
	private ModelRenderer tailA11;
	private ModelRenderer tailB1;
	private ModelRenderer tailB2;
	private ModelRenderer tailB3;
	private ModelRenderer tailB4;
	private ModelRenderer tailB5;
	private ModelRenderer tailB6;
	private ModelRenderer tailB7;
	private ModelRenderer tailB8;
	private ModelRenderer tailB9;
	private ModelRenderer tailB10;
	private ModelRenderer tailB11;
	private ModelRenderer legLeftA;
	private ModelRenderer legLeftB;
	private ModelRenderer legLeftC;
	private ModelRenderer legRightA;
	private ModelRenderer legRightB;
	private ModelRenderer legRightC;
	private ModelRenderer hornRightJoint;

	/**
	 * Passes 0.0F, so this form always builds the full model with tails and the overridden body
	 * part.
	 */
	public KemonoCoreModel() {

		this(0.0F);

	}

	/**
	 * The zero test uses ==, so -0.0F also counts as zero and builds the tails, while NaN or any
	 * other value takes the plain branch and leaves every tail field and legLeftC and legRightC
	 * null.
	 */
	public KemonoCoreModel(final float layerCoreSize) {

		// These two values, 64 and 32, match the func_78787_b(64, 32) call made on body below.
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		if (layerCoreSize != 0.0F) {
			
			this.body = new ModelRenderer(this, 0, 0);
		
		} else {
			
			// Only the zero-size body gets this subclass; after the normal super call it switches
			// CommonUtil lighting off, calls KemoRenderTypes.swapVertexBuilder, then switches
			// lighting back on.
			this.body = new ModelRenderer(this, 0, 0) {
				@Override
				public void func_228309_a_(final MatrixStack ms, IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {
					super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					CommonUtil.setLightingEnabled(false);
					ivb = KemoRenderTypes.swapVertexBuilder(ivb);
					CommonUtil.setLightingEnabled(true);
				}
			};
		
		}

		// Box spans -8 to 8 on every axis (16 per side), and layerCoreSize is passed as the last
		// argument, so it is the one value that differs between the two forms of the body box.
		this.body.func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, layerCoreSize);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78787_b(64, 32);
		KemoRenderTypes.setRotateAngle(this.body, 0.0F, 0.0F, 0.0F);

		// Leg segments share one shape, a 1 by 4 by 0 flat box offset -4 on y from its parent and
		// tilted -0.5235988 (-π/6) on x; legRightB, legLeftA, legLeftB and legRightA are built in
		// both branches but only linked in the zero branch.
		this.legRightB = new ModelRenderer(this, 0, 16);
		this.legRightB.func_78793_a(0.0F, -4.0F, 0.0F);
		this.legRightB.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.legRightB, -0.5235988F, 0.0F, 0.0F);

		// The two horn joints mirror each other: same offset and box, z angle 0.175 here and
		// -0.175 on hornRightJoint.
		this.hornLeftJoint = new ModelRenderer(this, 0, 16);
		this.hornLeftJoint.func_78793_a(0.0F, -3.5F, 0.5F);
		this.hornLeftJoint.func_228301_a_(-0.5F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.hornLeftJoint, -0.34906584F, 0.0F, 0.175F);

		this.legLeftA = new ModelRenderer(this, 0, 16);
		this.legLeftA.func_78793_a(0.0F, -4.0F, 0.0F);
		this.legLeftA.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.legLeftA, -0.5235988F, 0.0F, 0.0F);

		this.legLeftB = new ModelRenderer(this, 0, 16);
		this.legLeftB.func_78793_a(0.0F, -4.0F, 0.0F);
		this.legLeftB.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.legLeftB, -0.5235988F, 0.0F, 0.0F);

		// The two upper leg parts mirror on x: legRight sits at x -4 with z angle 0.34906584
		// (π/9), legLeft at x 4 with -0.34906584; both share x angle -2.0943952 (-2π/3).
		this.legRight = new ModelRenderer(this, 0, 16);
		this.legRight.func_78793_a(-4.0F, 7.5F, -2.0F);
		this.legRight.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.legRight, -2.0943952F, 0.0F, 0.34906584F);

		this.legLeft = new ModelRenderer(this, 0, 16);
		this.legLeft.func_78793_a(4.0F, 7.5F, -2.0F);
		this.legLeft.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.legLeft, -2.0943952F, 0.0F, -0.34906584F);

		// Horns mirror the same way: hornLeft at x -5 with z angle -0.61086524, hornRight at x 5
		// with 0.61086524.
		this.hornLeft = new ModelRenderer(this, 0, 16);
		this.hornLeft.func_78793_a(-5.0F, -6.0F, -8.0F);
		this.hornLeft.func_228301_a_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.hornLeft, -0.34906584F, 0.0F, -0.61086524F);

		this.legRightA = new ModelRenderer(this, 0, 16);
		this.legRightA.func_78793_a(0.0F, -4.0F, 0.0F);
		this.legRightA.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.legRightA, -0.5235988F, 0.0F, 0.0F);

		this.hornRightJoint = new ModelRenderer(this, 0, 16);
		this.hornRightJoint.func_78793_a(0.0F, -3.5F, 0.5F);
		this.hornRightJoint.func_228301_a_(-0.5F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.hornRightJoint, -0.34906584F, 0.0F, -0.175F);

		this.hornRight = new ModelRenderer(this, 0, 16);
		this.hornRight.func_78793_a(5.0F, -6.0F, -8.0F);
		this.hornRight.func_228301_a_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(this.hornRight, -0.34906584F, 0.0F, 0.61086524F);

		// Everything that func_212843_a_ animates exists only in this branch.
		if (layerCoreSize == 0.0F) {

			// Every tail segment starts at x angle -0.175, the same base func_212843_a_ writes
			// each frame, so the rest pose equals the animated pose when mul and deltaA are both
			// zero.
			this.tailA11 = new ModelRenderer(this, 0, 16);
			this.tailA11.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA11.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA11, -0.175F, 0.0F, 0.0F);

			this.tailA2 = new ModelRenderer(this, 0, 16);
			this.tailA2.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA2.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA2, -0.175F, 0.0F, 0.0F);

			this.tailB2 = new ModelRenderer(this, 0, 16);
			this.tailB2.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB2.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB2, -0.175F, 0.0F, 0.0F);

			this.tailB11 = new ModelRenderer(this, 0, 16);
			this.tailB11.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB11.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB11, -0.175F, 0.0F, 0.0F);

			this.tailA6 = new ModelRenderer(this, 0, 16);
			this.tailA6.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA6.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA6, -0.175F, 0.0F, 0.0F);

			this.tailB6 = new ModelRenderer(this, 0, 16);
			this.tailB6.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB6.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB6, -0.175F, 0.0F, 0.0F);

			this.tailB10 = new ModelRenderer(this, 0, 16);
			this.tailB10.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB10.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB10, -0.175F, 0.0F, 0.0F);

			this.tailA4 = new ModelRenderer(this, 0, 16);
			this.tailA4.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA4.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA4, -0.175F, 0.0F, 0.0F);

			this.tailA7 = new ModelRenderer(this, 0, 16);
			this.tailA7.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA7.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA7, -0.175F, 0.0F, 0.0F);

			this.tailA3 = new ModelRenderer(this, 0, 16);
			this.tailA3.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA3.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA3, -0.175F, 0.0F, 0.0F);

			this.tailA5 = new ModelRenderer(this, 0, 16);
			this.tailA5.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA5.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA5, -0.175F, 0.0F, 0.0F);

			this.tailB7 = new ModelRenderer(this, 0, 16);
			this.tailB7.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB7.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB7, -0.175F, 0.0F, 0.0F);

			this.tailB8 = new ModelRenderer(this, 0, 16);
			this.tailB8.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB8.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB8, -0.175F, 0.0F, 0.0F);

			this.tailB3 = new ModelRenderer(this, 0, 16);
			this.tailB3.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB3.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB3, -0.175F, 0.0F, 0.0F);

			this.tailB4 = new ModelRenderer(this, 0, 16);
			this.tailB4.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB4.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB4, -0.175F, 0.0F, 0.0F);

			// The first segment of each chain is the only one with z offset -0.5; every other
			// segment uses 0.
			this.tailA1 = new ModelRenderer(this, 0, 16);
			this.tailA1.func_78793_a(0.0F, -4.0F, -0.5F);
			this.tailA1.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA1, -0.175F, 0.0F, 0.0F);

			this.tailA8 = new ModelRenderer(this, 0, 16);
			this.tailA8.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA8.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA8, -0.175F, 0.0F, 0.0F);

			this.tailA10 = new ModelRenderer(this, 0, 16);
			this.tailA10.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA10.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA10, -0.175F, 0.0F, 0.0F);

			this.tailB9 = new ModelRenderer(this, 0, 16);
			this.tailB9.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB9.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB9, -0.175F, 0.0F, 0.0F);

			this.tailB5 = new ModelRenderer(this, 0, 16);
			this.tailB5.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailB5.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB5, -0.175F, 0.0F, 0.0F);

			this.tailA9 = new ModelRenderer(this, 0, 16);
			this.tailA9.func_78793_a(0.0F, -4.0F, 0.0F);
			this.tailA9.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailA9, -0.175F, 0.0F, 0.0F);

			this.tailB1 = new ModelRenderer(this, 0, 16);
			this.tailB1.func_78793_a(0.0F, -4.0F, -0.5F);
			this.tailB1.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.tailB1, -0.175F, 0.0F, 0.0F);

			this.legLeftC = new ModelRenderer(this, 0, 16);
			this.legLeftC.func_78793_a(0.0F, -4.0F, 0.0F);
			this.legLeftC.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.legLeftC, -0.5235988F, 0.0F, 0.0F);

			this.legRightC = new ModelRenderer(this, 0, 16);
			this.legRightC.func_78793_a(0.0F, -4.0F, 0.0F);
			this.legRightC.func_228301_a_(-0.5F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(this.legRightC, -0.5235988F, 0.0F, 0.0F);

			// Adding in numeric order rather than creation order is what makes index 0 the segment
			// nearest the horn.
			this.tailsA.add(this.tailA1);
			this.tailsA.add(this.tailA2);
			this.tailsA.add(this.tailA3);
			this.tailsA.add(this.tailA4);
			this.tailsA.add(this.tailA5);
			this.tailsA.add(this.tailA6);
			this.tailsA.add(this.tailA7);
			this.tailsA.add(this.tailA8);
			this.tailsA.add(this.tailA9);
			this.tailsA.add(this.tailA10);
			this.tailsA.add(this.tailA11);

			this.tailsB.add(this.tailB1);
			this.tailsB.add(this.tailB2);
			this.tailsB.add(this.tailB3);
			this.tailsB.add(this.tailB4);
			this.tailsB.add(this.tailB5);
			this.tailsB.add(this.tailB6);
			this.tailsB.add(this.tailB7);
			this.tailsB.add(this.tailB8);
			this.tailsB.add(this.tailB9);
			this.tailsB.add(this.tailB10);
			this.tailsB.add(this.tailB11);

			// Each parent here receives exactly one child, so the call order does not change the
			// result: hornLeft to hornLeftJoint to tailA1 through tailA11, hornRight to
			// hornRightJoint to tailB1 through tailB11, and each upper leg to its A, B and C parts
			// in turn. Because each segment hangs from the one before it, the per-segment angle
			// adds up along the chain.
			this.tailB4.func_78792_a(this.tailB5);
			this.legRightA.func_78792_a(this.legRightB);
			this.tailA8.func_78792_a(this.tailA9);
			this.hornRightJoint.func_78792_a(this.tailB1);
			this.hornLeft.func_78792_a(this.hornLeftJoint);
			this.tailB8.func_78792_a(this.tailB9);
			this.legLeft.func_78792_a(this.legLeftA);
			this.tailA7.func_78792_a(this.tailA8);
			this.tailA9.func_78792_a(this.tailA10);
			this.legLeftA.func_78792_a(this.legLeftB);
			this.hornLeftJoint.func_78792_a(this.tailA1);
			this.tailB6.func_78792_a(this.tailB7);
			this.tailB7.func_78792_a(this.tailB8);
			this.tailB2.func_78792_a(this.tailB3);
			this.tailB3.func_78792_a(this.tailB4);
			this.legRight.func_78792_a(this.legRightA);
			this.legLeftB.func_78792_a(this.legLeftC);
			this.tailA4.func_78792_a(this.tailA5);
			this.hornRight.func_78792_a(this.hornRightJoint);
			this.tailB5.func_78792_a(this.tailB6);
			this.tailB9.func_78792_a(this.tailB10);
			this.tailA3.func_78792_a(this.tailA4);
			this.tailA6.func_78792_a(this.tailA7);
			this.tailA2.func_78792_a(this.tailA3);
			this.tailA5.func_78792_a(this.tailA6);
			this.legRightB.func_78792_a(this.legRightC);
			this.tailA10.func_78792_a(this.tailA11);
			this.tailA1.func_78792_a(this.tailA2);
			this.tailB1.func_78792_a(this.tailB2);
			this.tailB10.func_78792_a(this.tailB11);

		}

		// Runs in both branches; with a non-zero layerCoreSize these four parts have no children,
		// so the tree is just root, body, two horns and two upper leg parts.
		this.body.func_78792_a(this.hornLeft);
		this.body.func_78792_a(this.hornRight);
		this.body.func_78792_a(this.legRight);
		this.body.func_78792_a(this.legLeft);

		// root offsets the whole tree by -8 on y and carries no box of its own, only body as a
		// child.
		this.root = new ModelRenderer(this, 0, 0);
		this.root.func_78793_a(0.0F, -8.0F, 0.0F);
		this.root.func_78787_b(0, 0);
		this.root.func_78792_a(this.body);

	}

	@Override
	public void func_225598_a_(final MatrixStack ms, final IVertexBuilder ivb, final int p_light, final int p_overlay, final float p_red, final float p_green, final float p_blue, final float p_alpha) {

		// Parts not reachable from root are never drawn here.
		this.root.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);

	}

	@Override
	public void func_212843_a_(final GreenCellienEntity entity, final float delta, final float amp, final float partialTicks) {

		// Whole ticks plus the partial fraction give one continuous time value, e.g. 100 ticks and
		// 0.25 give 100.25.
		final float ticks = entity.field_70173_aa + partialTicks;

		// ここでIDLEかANIMPLAY判断
		final float idle = MathHelper.func_76126_a(ticks * 0.02F) * 5.0F;
		final boolean playingAnim = idle <= 1.0F && idle >= -1.0F;

		// 尻尾のアニメーション用の値

		float mul = 0.0F;
		// mul is non-zero only while idle lies within [-1, 1]: if func_76126_a returns 0.1, idle
		// is 0.5 and mul takes the fast ticks * 1.6 term; if it returns 0.5, idle is 2.5 and mul
		// stays 0, so the tails hold their base angle plus deltaA only.
		if ((idle <= 1.0F) && (idle >= -1.0F)) {
			mul = MathHelper.func_76126_a(ticks * 1.6F) * 0.06F;
		}

		// deltaA scales with amp and is 0 when amp is 0; e.g. if func_76134_b returns 0.5 with amp
		// 1, deltaA is 0.1 and deltaB is 0.07, so chain B moves 70 percent as far.
		final float deltaA = MathHelper.func_76134_b(delta * 0.4F) * amp * 0.2F;
		final float deltaB = deltaA * 0.7F;

		// Each index is written once from values fixed before the loop, so the backward order does
		// not affect the result; an empty list skips the loop. Indexes 4 to 10 (segments 5 to 11)
		// take -mul, so the chain bends one way near the horn and the other way further out; with
		// mul 0.03 and deltaA 0.1, index 2 gets -0.175 + 0.03 + 0.1 = -0.045 and index 5 gets
		// -0.175 - 0.03 + 0.1 = -0.105.
		for (int i = this.tailsA.size() - 1; i >= 0; --i) {

			final float main = -0.175F;
			final float bone = i >= 4 ? -mul : mul;

			this.tailsA.get(i).field_78795_f = main + bone + deltaA;

		}

		// Chain B subtracts bone where chain A adds it, so for the same index the two chains swing
		// opposite ways by mul; with mul 0.03 and deltaB 0.07, index 5 gets -0.175 + 0.03 + 0.07 =
		// -0.075.
		for (int i = this.tailsB.size() - 1; i >= 0; --i) {

			final float main = -0.175F;
			final float bone = i >= 4 ? -mul : mul;

			this.tailsB.get(i).field_78795_f = main - bone + deltaB;

		}

	}

}
