/*
 * Builds a five-segment tail on the body part field_78115_e, with every segment animated. Because
 * each segment is a child of the previous one, rotations add up along the chain. func_212843_a_
 * stores the hurt flag and sets idle and walking angles. func_225598_a_ then uses the flag to
 * halve green and blue, so the animation call has to come first each frame.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class ShortTailModel<T extends LivingEntity> extends BipedModel<T>
{
	/**
	 * Each instance holds its own tail parts, so every instance animates the parts it built.
	 */
	private ModelRenderer tail1;
	private ModelRenderer tail2;
	private ModelRenderer tail3;
	private ModelRenderer tail4;
	private ModelRenderer tail5;

	public ShortTailModel()
	{
		super(0.0F);
		// 24 by 14 holds all five footprints (width 2(d + w), height d + h). tail1 at (0, 10)
		// needs 8 by 4, down to y 14. The 4-wide boxes at (12, 6) and (12, 0) need 12 across,
		// reaching x 24.
		this.field_78090_t = 24;
		this.field_78089_u = 14;

		tail1 = new BoxModelRenderer(this, 0, 10);
		// The root pivots 1 unit back from the body's origin, and each later segment pivots at z
		// 2, the end of its parent's 2-deep box.
		tail1.func_78793_a(0.0F, 10.0F, 1.0F);
		tail1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
		tail2 = new BoxModelRenderer(this, 12, 6);
		tail2.func_78793_a(0.0F, 0.0F, 2.0F);
		tail2.func_228301_a_(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 2.0F, 0.0F);
		tail3 = new BoxModelRenderer(this, 0, 5);
		tail3.func_78793_a(0.0F, 0.0F, 2.0F);
		tail3.func_228301_a_(-2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 2.0F, 0.0F);
		tail4 = new BoxModelRenderer(this, 12, 0);
		tail4.func_78793_a(0.0F, 0.0F, 2.0F);
		tail4.func_228301_a_(-2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 2.0F, 0.0F);
		tail5 = new BoxModelRenderer(this, 0, 0);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5.func_228301_a_(-2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 2.0F, 0.0F);

		tail1.func_78792_a(tail2);
		tail2.func_78792_a(tail3);
		tail3.func_78792_a(tail4);
		tail4.func_78792_a(tail5);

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
		// The sway repeats every 2π/0.067 ≈ 94 ticks around a -0.6 rad droop at the root. tail2
		// uses cosine, a quarter period ahead of the sine on the later segments.
		tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
		tail3.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
		tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;

		// With limbSwingAmount 0 the tail gets no yaw. At amount 1 and cos = 1, tempSet1 = 1.2,
		// giving 0.6 rad at tail1 and rising by 0.12 per segment to 1.08 at tail5.
		float tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		tail1.field_78796_g = tempSet1 * 0.5F;
		tail2.field_78796_g = tempSet1 * 0.6F;
		tail3.field_78796_g = tempSet1 * 0.7F;
		tail4.field_78796_g = tempSet1 * 0.8F;
		tail5.field_78796_g = tempSet1 * 0.9F;
	}
}
