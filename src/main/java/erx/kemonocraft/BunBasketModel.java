/*
 * Builds a fixed basket from six boxes in one chain (root, then base, then ring, then four side
 * panels) and draws it by rendering root alone. All set-up happens in the constructor and nothing
 * moves it later, so the shape never changes.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Basket: a 12x12 base plate, a 14x14 ring above it, and four 14x6 side panels around the ring.
 */
public class BunBasketModel extends AnimatedEntityModel {
	private static ModelRenderer base;
	private static ModelRenderer ring;
	private static ModelRenderer bdy1;
	private static ModelRenderer bdy2;
	private static ModelRenderer bdy3;
	private static ModelRenderer bdy4;
	/**
	 * Parts are static, so constructing a new basket replaces the parts used by earlier instances.
	 */
	private static ModelRenderer root;

	public BunBasketModel() {
		// The texture sheet is 68 by 28, and each part repeats these numbers; the UV origins below
		// (0,0 for the base, 0,13 for the ring, 36,0 for the panels) fall inside it.
		this.field_78090_t = 68;
		this.field_78089_u = 28;

		root = new ModelRenderer(this, 0, 0);
		// Root's pivot is 8 units along y and every other part's pivot is 0,0,0, so this one value
		// places the whole basket.
		root.func_78793_a(0, 8, 0);
		base = new ModelRenderer(this, 0, 0);
		base.func_228300_a_(-6, -1, -6, 12, 1, 12);
		base.func_78793_a(0, 0, 0);
		base.func_78787_b(68, 28);
		KemoRenderTypes.setRotateAngle(base, 0, 0, 0);
		ring = new ModelRenderer(this, 0, 13);
		ring.func_228300_a_(-7, -2, -7, 14, 1, 14);
		ring.func_78793_a(0, 0, 0);
		ring.func_78787_b(68, 28);
		KemoRenderTypes.setRotateAngle(ring, 0, 0, 0);
		bdy1 = new ModelRenderer(this, 36, 0);
		// Each panel box spans x -7 to 7, y -8 to -2 and z -8 to -7. It stands on the ring's top
		// at y -2, just outside the ring's front edge at z -7.
		bdy1.func_228300_a_(-7, -8, -8, 14, 6, 1);
		bdy1.func_78793_a(0, 0, 0);
		bdy1.func_78787_b(68, 28);
		KemoRenderTypes.setRotateAngle(bdy1, 0, 0, 0);
		bdy2 = new ModelRenderer(this, 36, 0);
		bdy2.func_228300_a_(-7, -8, -8, 14, 6, 1);
		bdy2.func_78793_a(0, 0, 0);
		bdy2.func_78787_b(68, 28);
		// The four panels share one box and one texture spot and differ only in the middle angle:
		// 0, a quarter turn (1.5707964), a half turn and minus a quarter turn. These swing the
		// same front panel around 0,0,0 onto all four sides.
		KemoRenderTypes.setRotateAngle(bdy2, 0, 1.5707964F, 0);
		bdy3 = new ModelRenderer(this, 36, 0);
		bdy3.func_228300_a_(-7, -8, -8, 14, 6, 1);
		bdy3.func_78793_a(0, 0, 0);
		bdy3.func_78787_b(68, 28);
		KemoRenderTypes.setRotateAngle(bdy3, 0, 3.1415927F, 0);
		bdy4 = new ModelRenderer(this, 36, 0);
		bdy4.func_228300_a_(-7, -8, -8, 14, 6, 1);
		bdy4.func_78793_a(0, 0, 0);
		bdy4.func_78787_b(68, 28);
		KemoRenderTypes.setRotateAngle(bdy4, 0, -1.5707964F, 0);

		// Children take their parent's transform, so turning or moving base carries the ring and
		// the panels with it.
		root.func_78792_a(base);
		base.func_78792_a(ring);
		ring.func_78792_a(bdy1);
		ring.func_78792_a(bdy2);
		ring.func_78792_a(bdy3);
		ring.func_78792_a(bdy4);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light,
			int overlay, float r, float g, float b, float a) {
		// Root reaches the other five parts through the child links made in the constructor.
		root.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
	}
}
