/*
 * Builds an eight-segment tail on top of the biped model and animates it each frame. The
 * constructor makes the boxes and links each as a child of the one before, with tail1 hung off
 * field_78115_e, so every segment's rotation is applied on top of its parents'. func_212843_a_
 * sets the pitch bob and walking sway and records the hurt flag. func_225598_a_ reads that flag to
 * tint the whole model, so the flag must be set for an entity before that entity is rendered.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class FennecTailModel<T extends LivingEntity> extends BipedModel<T> {
	private static ModelRenderer tail1;
	private static ModelRenderer tail2;
	private static ModelRenderer tail3;
	private static ModelRenderer tail4;
	private static ModelRenderer tail5;
	private static ModelRenderer tail6;
	private static ModelRenderer tail7;
	private static ModelRenderer tail8;

	public FennecTailModel() {
		super(0.0F);
		// The texture sheet is 29 by 14. tail1 to tail5 share the region at 0,0, while tail6,
		// tail7 and tail8 take their own regions at 0,7, 17,0 and 17,6.
		field_78090_t = 29;
		field_78089_u = 14;
		tail1 = new BoxModelRenderer(this, 0, 0);
		tail1.func_78793_a(0.0F, 10.0F, 2.0F);
		tail1.func_228300_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F);
		tail2 = new BoxModelRenderer(this, 0, 0);
		// Each box spans z 0 to 2, and every child's pivot sits at z 2 in its parent's space, so
		// each segment starts at the back face of the one before.
		tail2.func_78793_a(0.0F, 0.0F, 2.0F);
		tail2.func_228300_a_(-2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 2.0F);
		tail3 = new BoxModelRenderer(this, 0, 0);
		tail3.func_78793_a(0.0F, 1.0F, 2.0F);
		tail3.func_228300_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 2.0F);
		tail4 = new BoxModelRenderer(this, 0, 0);
		tail4.func_78793_a(0.0F, 0.5F, 2.0F);
		tail4.func_228300_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 2.0F);
		tail5 = new BoxModelRenderer(this, 0, 0);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5.func_228300_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 2.0F);
		tail6 = new BoxModelRenderer(this, 0, 7);
		tail6.func_78793_a(0.0F, 0.0F, 2.0F);
		tail6.func_228300_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 2.0F);
		tail7 = new BoxModelRenderer(this, 17, 0);
		tail7.func_78793_a(0.0F, 0.0F, 2.0F);
		tail7.func_228300_a_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 2.0F);
		tail8 = new BoxModelRenderer(this, 17, 6);
		tail8.func_78793_a(0.0F, 0.0F, 2.0F);
		tail8.func_228300_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F);

		// Chain the segments so each one follows the previous
		tail1.func_78792_a(tail2);
		tail2.func_78792_a(tail3);
		tail3.func_78792_a(tail4);
		tail4.func_78792_a(tail5);
		tail5.func_78792_a(tail6);
		tail6.func_78792_a(tail7);
		tail7.func_78792_a(tail8);
		field_78115_e.func_78792_a(tail1);

		KemoRenderTypes.clearCubeList(field_78116_c);
		KemoRenderTypes.clearCubeList(field_178720_f);
		KemoRenderTypes.clearCubeList(field_78115_e);
		KemoRenderTypes.clearCubeList(field_178723_h);
		KemoRenderTypes.clearCubeList(field_178724_i);
		KemoRenderTypes.clearCubeList(field_178721_j);
		KemoRenderTypes.clearCubeList(field_178722_k);

	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red,
			float green, float blue, float alpha) {
		// Tint red while the entity is hurt
		if (hurt) {
			// Halving green and blue leaves red dominant: a tint of 1, 1, 1 becomes 1, 0.5, 0.5.
			green /= 2.0F;
			blue /= 2.0F;
		}
		super.func_225598_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
	}

	private boolean hurt = false;

	@Override
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
		hurt = entity.field_70737_aN != 0;
		float ageInTicks = entity.field_70173_aa + partialTick;
		// tail1 holds a fixed tilt of -0.6 radians plus a bob of at most 0.05. The later segments
		// swing around zero, and because rotations compound down the chain, the tip bends further
		// than any single angle.
		tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;

		tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
		tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.15F;
		tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.15F;
		tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.15F;
		tail8.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.15F;

		// Sideways sway driven by walking, stronger towards the tip
		float tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		// The factors rise from 0.2 to 0.9 and combine along the chain, so the tip turns about 4.4
		// times tempSet1. With limbSwingAmount 0.5 at a cosine peak of 1, tempSet1 is 0.6, and the
		// tail turns roughly 2.64 radians sideways by tail8.
		tail1.field_78796_g = tempSet1 * 0.2F;
		tail2.field_78796_g = tempSet1 * 0.3F;
		tail3.field_78796_g = tempSet1 * 0.4F;
		tail4.field_78796_g = tempSet1 * 0.5F;
		tail5.field_78796_g = tempSet1 * 0.6F;
		tail6.field_78796_g = tempSet1 * 0.7F;
		tail7.field_78796_g = tempSet1 * 0.8F;
		tail8.field_78796_g = tempSet1 * 0.9F;

	}
}
