/*
 * Builds a six-segment tail on the biped's body part field_78115_e. Each segment is a child of the
 * one before it, so rotations add up down the chain. func_212843_a_ sets an idle pitch sway and a
 * walk-driven yaw and stores the hurt flag. func_225598_a_ reads that flag to halve green and
 * blue, so the animation call must come first each frame.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class LongTailModel<T extends LivingEntity> extends BipedModel<T>
{
	private static ModelRenderer tail1;
	private static ModelRenderer tail2;
	private static ModelRenderer tail3;
	private static ModelRenderer tail4;
	private static ModelRenderer tail5;
	private static ModelRenderer tail6;

	public LongTailModel()
	{
		super(0.0F);
		// 20 by 11 holds every footprint (width 2(d + w), height d + h). tail2 at (9, 0) spans 10
		// by 5, reaching x 19. tail3 to tail5 at (0, 6) span 12 by 5, reaching y 11. tail6 at (12,
		// 6) spans 8 by 3, reaching x 20.
		this.field_78090_t = 20;
		this.field_78089_u = 11;

		tail1 = new BoxModelRenderer(this, 0, 0);
		tail1.func_228300_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F);
		tail1.func_78793_a(0.0F, 9.0F, 2.0F);
		tail2 = new BoxModelRenderer(this, 9, 0);
		tail2.func_228300_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F);
		// Each segment pivots at z 2 of its parent, the depth of the parent's box, so segments
		// join end to end.
		tail2.func_78793_a(0.0F, 0.0F, 2.0F);
		tail3 = new BoxModelRenderer(this, 0, 6);
		tail3.func_228300_a_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 2.0F);
		tail3.func_78793_a(0.0F, 0.0F, 2.0F);
		tail4 = new BoxModelRenderer(this, 0, 6);
		tail4.func_228300_a_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 2.0F);
		tail4.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5 = new BoxModelRenderer(this, 0, 6);
		tail5.func_228300_a_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 2.0F);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail6 = new BoxModelRenderer(this, 12, 6);
		tail6.func_228300_a_(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 1.0F);
		tail6.func_78793_a(0.0F, -1.0F, 2.0F);

		tail1.func_78792_a(tail2);
		tail2.func_78792_a(tail3);
		tail3.func_78792_a(tail4);
		tail4.func_78792_a(tail5);
		tail5.func_78792_a(tail6);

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
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green,
			float p_blue, float p_alpha)
	{
		if (isHurt)
		{
			p_green /= 2.0F;
			p_blue /= 2.0F;
		}
		super.func_225598_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}

	private boolean isHurt = false;

	@Override
	public void func_212843_a_(T ety, float limbSwing, float limbSwingAmount, float partialTick)
	{
		this.isHurt = ety.field_70737_aN != 0;
		float ageInTicks = ety.field_70173_aa + partialTick;
		// The idle sway repeats every 2π/0.067 ≈ 94 ticks. tail1 holds a -0.6 rad base pitch ±0.1,
		// and tail2's cosine runs a quarter period, about 23 ticks, ahead of the sine on tail3 to
		// tail5.
		tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
		tail3.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
		tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;

		// The yaw scales with limbSwingAmount, so it is zero when standing still. At amount 1 and
		// cos = 1, tempSet1 is 1.2 and the yaws run 0.6, 0.72, 0.84, 0.96 and 1.08 rad, adding up
		// along the chain. tail6 is never set and follows tail5.
		float tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		tail1.field_78796_g = tempSet1 * 0.5F;
		tail2.field_78796_g = tempSet1 * 0.6F;
		tail3.field_78796_g = tempSet1 * 0.7F;
		tail4.field_78796_g = tempSet1 * 0.8F;
		tail5.field_78796_g = tempSet1 * 0.9F;
	}
}
