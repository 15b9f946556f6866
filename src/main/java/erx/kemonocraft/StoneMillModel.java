/*
 * Builds a stone mill model as a tree of boxes under root: core holds the body pieces and the
 * rock, and the rock holds its side pieces, nub, lever and logo. Rendering walks that tree from
 * root. getRockPart hands out the rock node, so turning it moves everything attached to it.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Every part is a static field, so building a second instance replaces the parts that getRockPart
 * returns and that the first instance renders.
 */
public class StoneMillModel extends AnimatedEntityModel
{
	private static ModelRenderer bodyBase;
	private static ModelRenderer bodySideLeft;
	private static ModelRenderer bodySideRight;
	private static ModelRenderer bodyNotchLeft;
	private static ModelRenderer bodyRim;
	private static ModelRenderer bodyShelf;
	private static ModelRenderer bodyFlapLeft;
	private static ModelRenderer bodyFlapRight;
	private static ModelRenderer core;
	private static ModelRenderer rock;
	private static ModelRenderer rockR;
	private static ModelRenderer rockL;
	private static ModelRenderer rockF;
	private static ModelRenderer rockB;
	private static ModelRenderer rockNub;
	private static ModelRenderer lever;
	private static ModelRenderer logo;
	private static ModelRenderer root;

	public StoneMillModel()
	{
		field_78090_t = 56; // texture width
		field_78089_u = 31; // texture height

		root = new ModelRenderer(this, 0, 0);
		// Root's pivot sits 8 units down and shifts the whole tree, since each child's coordinates
		// are relative to its parent.
		root.func_78793_a(0.0F, 8.0F, 0.0F);

		bodyBase = new ModelRenderer(this, 0, 0);
		// The base spans x and z from -7 to 7 and y from -1 to 0.
		bodyBase.func_228300_a_(-7.0F, -1.0F, -7.0F, 14F, 1F, 14F);
		bodyBase.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bodyBase, 0, 0, 0);
	
		bodySideLeft = new ModelRenderer(this, 0, 12);
		// The side walls are 1 wide, at x -8 to -7 and 7 to 8, and run z from -8 to 8, so they
		// frame the 14-wide base with one unit on each edge.
		bodySideLeft.func_228300_a_(-8.0F, -2.0F, -8.0F, 1F, 3F, 16F);
		bodySideLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bodySideLeft, 0, 0, 0);
		
		bodySideRight = new ModelRenderer(this, 0, 12);
		bodySideRight.func_228300_a_(7.0F, -2.0F, -8.0F, 1F, 3F, 16F);
		bodySideRight.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bodySideRight, 0, 0, 0);

		bodyNotchLeft = new ModelRenderer(this, 0, 10);
		bodyNotchLeft.func_228300_a_(-8.0F, -2.0F, -7.0F, 1F, 1F, 14F);
		bodyNotchLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		// 1.570796 is a quarter turn (pi/2) about the vertical axis, so this 14-long strip runs
		// along x instead of z.
		KemoRenderTypes.setRotateAngle(bodyNotchLeft, 0, 1.570796F, 0);

		bodyRim = new ModelRenderer(this, 0, 0);
		bodyRim.func_228300_a_(-6.0F, -2.0F, -6.0F, 12F, 1F, 12F);
		bodyRim.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bodyRim, 0, 0, 0);

		core = new ModelRenderer(this, 0, 0);
		core.func_228300_a_(-5.0F, -5.0F, -5.0F, 10F, 3F, 10F);
		// Core's pivot is offset by -1 in y, and the body parts and the rock all inherit that
		// offset as its children.
		core.func_78793_a(0.0F, -1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(core, 0, 0, 0);

		rock = new ModelRenderer(this, 0, 0);
		// The rock occupies y -9 to -5, directly over core's box at y -5 to -2, so the two stack
		// without overlapping.
		rock.func_228300_a_(-5.0F, -9.0F, -5.0F, 10F, 4F, 10F);
		rock.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rock, 0, 0, 0);

		bodyFlapLeft = new ModelRenderer(this, 0, 12);
		bodyFlapLeft.func_228300_a_(-8.0F, -2.0F, -7.0F, 1F, 3F, 5F);
		bodyFlapLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		// The flaps share the side walls' x positions but are turned a quarter turn about y: the
		// left by -pi/2 and the right by +pi/2.
		KemoRenderTypes.setRotateAngle(bodyFlapLeft, 0, -1.570796F, 0);

		bodyFlapRight = new ModelRenderer(this, 0, 12);
		bodyFlapRight.func_228300_a_(7.0F, -2.0F, -7.0F, 1F, 3F, 5F);
		bodyFlapRight.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bodyFlapRight, 0, 1.570796F, 0);

		bodyShelf = new ModelRenderer(this, 0, 0);
		bodyShelf.func_228300_a_(-2.0F, -1.0F, -10.0F, 4F, 1F, 3F);
		bodyShelf.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(bodyShelf, 0, 0, 0);

		lever = new ModelRenderer(this, 48, 0);
		lever.func_228300_a_(8.0F, -13.0F, -1.0F, 2F, 6F, 2F);
		lever.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(lever, 0, 0, 0);

		rockR = new ModelRenderer(this, 8, 0);
		rockR.func_228300_a_(-6.0F, -9.0F, -4.0F, 1F, 4F, 8F);
		rockR.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rockR, 0, 0, 0);

		rockL = new ModelRenderer(this, 0, 0);
		rockL.func_228300_a_(5.0F, -9.0F, -4.0F, 1F, 4F, 8F);
		rockL.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rockL, 0, 0, 0);

		rockF = new ModelRenderer(this, 8, 0);
		// rockF and rockB reuse rockL's box and are turned a quarter turn either way, which places
		// copies of that side piece on the other two faces.
		rockF.func_228300_a_(5.0F, -9.0F, -4.0F, 1F, 4F, 8F);
		rockF.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rockF, 0, 1.570796F, 0);

		rockB = new ModelRenderer(this, 10, 0);
		rockB.func_228300_a_(5.0F, -9.0F, -4.0F, 1F, 4F, 8F);
		rockB.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rockB, 0, -1.570796F, 0);

		rockNub = new ModelRenderer(this, 2, 1);
		rockNub.func_228300_a_(6.0F, -9.0F, -1.0F, 2F, 3F, 2F);
		rockNub.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(rockNub, 0, 0, 0);

		logo = new ModelRenderer(this, 26, 15);
		// The logo is a flat 8 by 8 plane at y -9.1, which is 0.1 above the rock's top face at -9,
		// so the two surfaces stay apart.
		logo.func_228300_a_(-4.0F, -9.1F, -4.0F, 8F, 0F, 8F);
		logo.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(logo, 0, 0, 0);
		
		// Build the part hierarchy: root -> core -> body parts and rock -> rock details
		root.func_78792_a(core);
		core.func_78792_a(bodyBase);
		core.func_78792_a(bodySideLeft);
		core.func_78792_a(bodySideRight);
		core.func_78792_a(bodyNotchLeft);
		core.func_78792_a(bodyRim);
		core.func_78792_a(bodyFlapLeft);
		core.func_78792_a(bodyFlapRight);
		core.func_78792_a(bodyShelf);
		core.func_78792_a(rock);
		rock.func_78792_a(rockR);
		rock.func_78792_a(rockL);
		rock.func_78792_a(rockF);
		rock.func_78792_a(rockB);
		rock.func_78792_a(rockNub);
		// Lever and logo hang from rock rather than core, so any turn applied to rock carries them
		// with it.
		rock.func_78792_a(lever);
		rock.func_78792_a(logo);
	}

	public ModelRenderer getRockPart() { return rock; }

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// Rendering the root renders all attached parts
		root.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}
}
