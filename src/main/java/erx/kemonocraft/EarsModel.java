/*
 * Builds two ears hung on the biped's head part field_78116_c and animates them. Each ear is a
 * 3x3x2 box carrying a 2x1x1 tip as its child. func_212843_a_ must run before func_225598_a_,
 * because it stores the hurt flag that the render call reads to halve green and blue, so white (1,
 * 1, 1) draws as (1, 0.5, 0.5).
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class EarsModel<T extends LivingEntity> extends BipedModel<T>
{
	private static ModelRenderer earR1;
	private static ModelRenderer earR2;
	private static ModelRenderer earL1;
	private static ModelRenderer earL2;

	public EarsModel()
	{
		super(0.0F);
		// In the standard box texture layout (width 2(d + w), height d + h), 10 by 5 is exactly
		// the footprint of a 3x3x2 ear box: 2 × (2 + 3) = 10 and 2 + 3 = 5. The 2x1x1 tip needs
		// only 6 by 2 at the same origin.
		this.field_78090_t = 10;
		this.field_78089_u = 5;

		earL1 = new BoxModelRenderer(this, 0, 0);
		earL1.func_78793_a(2.0F, -4.9F, 0.0F);
		earL1.func_228301_a_(-1.5F, -3.0F, -0.5F, 3.0F, 3.0F, 2.0F, 0.0F);
		// 1.3089969 rad is 75°; the two ears use opposite signs.
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, -1.3089969F);
		earL2 = new BoxModelRenderer(this, 0, 0);
		earL2.func_78793_a(0.0F, -4.0F, 0.0F);
		earL2.func_228301_a_(-1.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F);

		earR1 = new BoxModelRenderer(this, 0, 0);
		earR1.func_78793_a(-2.0F, -4.9F, 0.0F);
		earR1.func_228301_a_(-1.5F, -3.0F, -0.5F, 3.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, 1.3089969F);
		earR2 = new BoxModelRenderer(this, 0, 0);
		earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		earR2.func_228301_a_(-1.0F, -4.0F, 0.0F, 2.0F, 1.0F, 1.0F, 0.0F);

		earL1.func_78792_a(earL2);
		earR1.func_78792_a(earR2);
		field_78116_c.func_78792_a(earR1);
		field_78116_c.func_78792_a(earL1);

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
		float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20.0F;

		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, -1.3089969F);
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, 1.3089969F);

		// sin(age × 0.015) × 20 stays within ±1 only while the sine is within ±0.05. That is about
		// 3.3 ticks either side of each zero crossing, and crossings come every π/0.015 ≈ 209
		// ticks, so a twitch lasts about 7 ticks in every 209.
		if (tempSet1 <= 1.0F && tempSet1 >= -1.0F)
		{
			// During a twitch the yaw offset swings ±0.2 rad with a period of 2π/1.6 ≈ 3.9 ticks.
			// It is applied on top of the pose just set, with opposite signs, so the ears move as
			// a mirrored pair.
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
			earR1.field_78796_g -= tempSet1;
			earL1.field_78796_g += tempSet1;
		}
	}
}
