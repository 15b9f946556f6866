/*
 * Builds a 24-unit cube under a root placed at y -12, plus two flat eye plates, and draws it by
 * rendering root. With decal, head is a plain part that carries both eyes. Without decal, head is
 * a subclass that, after its normal draw, turns culling off, calls
 * KemoRenderTypes.swapVertexBuilder and turns culling back on, and the eyes are never attached.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public final class KemonoHeadModel extends AnimatedEntityModel<BigCellienEntity> {
	private ModelRenderer root;
	private ModelRenderer head;
	private ModelRenderer Eye1, Eye2;

	public KemonoHeadModel() {
		// Both shorter constructors pass decal as false, and this one also passes scale 0.
		this(0, false);
	}

	public KemonoHeadModel(float scale) {
		this(scale, false);
	}

	public KemonoHeadModel(float scale, boolean decal) {
		this.field_78090_t = 96;
		this.field_78089_u = 62;

		this.root = new ModelRenderer(this, 0, 0);
		this.root.func_78793_a(0, -12, 0);
		this.root.func_78787_b(0, 0);

		if (decal)
			this.head = new ModelRenderer(this, 0, 0);
		else {
			this.head = new ModelRenderer(this, 0, 0) {
				@Override
				public void func_228309_a_(MatrixStack ms, IVertexBuilder vb,
						int light, int overlay, float r, float g, float b,
						float a) {
					super.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
					CommonUtil.setCullEnabled(false);
					vb = KemoRenderTypes.swapVertexBuilder(vb);
					CommonUtil.setCullEnabled(true);
				}
			};
		}
		// The cube spans -12 to 12 on each axis. The same scale is passed to this box and to both
		// eye boxes.
		this.head.func_228301_a_(-12, -12, -12, 24, 24, 24, scale);
		this.head.func_78793_a(0, 0, 0);
		this.head.func_78787_b(96, 62);
		KemoRenderTypes.setRotateAngle(head, 0, 0, 0);

		this.Eye1 = new ModelRenderer(this, 0, 48);
		// Eye1 lies at z -13 to -12, against the cube's front face at z -12. Eye2 is smaller, 6 by
		// 6, and sits half a unit further out so it shows in front of Eye1.
		this.Eye1.func_228301_a_(-4, -5, -13, 8, 8, 1, scale);
		this.Eye1.func_78793_a(0, 0, 0);
		this.Eye1.func_78787_b(96, 62);
		KemoRenderTypes.setRotateAngle(Eye1, 0, 0, 0);

		this.Eye2 = new ModelRenderer(this, 48, 48);
		this.Eye2.func_228301_a_(-3, -4, -13.5F, 6, 6, 1, scale);
		this.Eye2.func_78793_a(0, 0, 0);
		this.Eye2.func_78787_b(96, 62);
		KemoRenderTypes.setRotateAngle(Eye2, 0, 0, 0);

		if (decal) {
			head.func_78792_a(Eye1);
			head.func_78792_a(Eye2);
		}

		root.func_78792_a(head);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light,
			int overlay, float r, float g, float b, float a) {
		root.func_228309_a_(ms, vb, light, overlay, r, g, b, a);
	}
}
