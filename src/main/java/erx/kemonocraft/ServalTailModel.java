/*
 * Builds a biped model whose own part cubes are cleared, adds a twelve-segment tail hung from the
 * body part, and animates it. The constructor makes each segment the child of the one before it,
 * so rotations add up along the tail. The living-animation method sets each segment's pitch from
 * walking and its yaw from age, and records whether the entity is hurt. The render method reads
 * that flag to tint the model, so animation has to run first.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class ServalTailModel<T extends LivingEntity>
		extends BipedModel<T>
{
	/**
	 * Static fields that hold the segments the constructor builds and the animation method
	 * rotates.
	 */
	private static ModelRenderer tail1;
	private static ModelRenderer tail2;
	private static ModelRenderer tail3;
	private static ModelRenderer tail4;
	private static ModelRenderer tail5;
	private static ModelRenderer tail6;
	private static ModelRenderer tail7;
	private static ModelRenderer tail8;
	private static ModelRenderer tail9;
	private static ModelRenderer tail10;
	private static ModelRenderer tail11;
	private static ModelRenderer tail12;
	
	public ServalTailModel()
	{
		super(0);
		
		this.field_78090_t = 12;
		this.field_78089_u = 6;
		
		tail1 = new BoxModelRenderer(this, 0, 0);
		// tail1 pivots at y 11, z 2 on the body. Each later segment pivots at the far end of its
		// parent: z 1 for tail2, because tail1 is 1 deep, then z 2, because every following box is
		// 2 deep.
		tail1.func_78793_a(0.0F, 11.0F, 2.0F);
		tail1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		
		tail2 = new BoxModelRenderer(this, 0, 0);
		tail2.func_78793_a(0.0F, 0.0F, 1.0F);
		tail2.func_228301_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F, 0.0F);
		
		tail3 = new BoxModelRenderer(this, 0, 0);
		tail3.func_78793_a(0.0F, 0.0F, 2.0F);
		tail3.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F);
		
		tail4 = new BoxModelRenderer(this, 0, 0);
		tail4.func_78793_a(0.0F, 0.0F, 2.0F);
		tail4.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F);
		tail5 = new BoxModelRenderer(this, 0, 0);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F);
		tail6 = new BoxModelRenderer(this, 0, 0);
		tail6.func_78793_a(0.0F, 0.0F, 2.0F);
		tail6.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F);
		tail7 = new BoxModelRenderer(this, 0, 0);
		tail7.func_78793_a(0.0F, 0.0F, 2.0F);
		tail7.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 2.0F, 0.0F);
		tail8 = new BoxModelRenderer(this, 0, 0);
		tail8.func_78793_a(0.0F, 0.0F, 2.0F);
		tail8.func_228301_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F, 0.0F);
		tail9 = new BoxModelRenderer(this, 0, 0);
		tail9.func_78793_a(0.0F, 0.0F, 2.0F);
		tail9.func_228301_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F, 0.0F);
		tail10 = new BoxModelRenderer(this, 0, 0);
		tail10.func_78793_a(0.0F, 0.0F, 2.0F);
		tail10.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
		tail11 = new BoxModelRenderer(this, 0, 0);
		tail11.func_78793_a(0.0F, 0.0F, 2.0F);
		tail11.func_228301_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F);
		tail12 = new BoxModelRenderer(this, 0, 0);
		tail12.func_78793_a(0.0F, 0.0F, 2.0F);
		tail12.func_228301_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
		
		tail1.func_78792_a(tail2);
		tail2.func_78792_a(tail3);
		tail3.func_78792_a(tail4);
		tail4.func_78792_a(tail5);
		tail5.func_78792_a(tail6);
		tail6.func_78792_a(tail7);
		tail7.func_78792_a(tail8);
		tail8.func_78792_a(tail9);
		tail9.func_78792_a(tail10);
		tail10.func_78792_a(tail11);
		tail11.func_78792_a(tail12);
		
		this.field_78115_e.func_78792_a(tail1);

		KemoRenderTypes.clearCubeList(this.field_78116_c);
		KemoRenderTypes.clearCubeList(this.field_178720_f);
		KemoRenderTypes.clearCubeList(this.field_78115_e);
		KemoRenderTypes.clearCubeList(this.field_178723_h);
		KemoRenderTypes.clearCubeList(this.field_178724_i);
		KemoRenderTypes.clearCubeList(this.field_178721_j);
		KemoRenderTypes.clearCubeList(this.field_178722_k);
	}
	
	@Override
	public void func_225598_a_(
			MatrixStack 	ms,
			IVertexBuilder 	ivb,
			int 			p_light,
			int 			p_overlay,
			float 			p_red,
			float 			p_green,
			float 			p_blue,
			float 			p_alpha
	)
	{
		// Halving green and blue gives a red cast, so a white tint of 1, 1, 1 renders as 1, 0.5,
		// 0.5.
		if (this.hurt)
		{
			p_green /= 2.f;
			p_blue /= 2.f;
		}
		
		super.func_225598_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}
	
	private boolean hurt = false;
	
	@Override
	public void func_212843_a_(
			T 		entity,
			float 	limbSwing ,
			float 	limbSwingAmount ,
			float 	partialTick)
	{
		// Any nonzero hurt time counts as hurt, and the flag keeps that value until the next
		// animation call.
		this.hurt = entity.field_70737_aN != 0;
		
		float ageInTicks = entity.field_70173_aa + partialTick;
		// Swing strength is scaled to a tenth. At full walk (amount 1), tail1's pitch goes from
		// -0.6 to 0.4 radians and each wobble term stays within 0.1. The sine and cosine of
		// limbSwing times 0.067 repeat about every 94 units of swing.
		float tempSet1 = limbSwingAmount * 0.1f;
		float tempSet2 = MathHelper.func_76126_a(limbSwing * 0.067f);
		float tempSet3 = MathHelper.func_76134_b(limbSwing * 0.067f);
		
		// Pitches add down the chain. With no swing, the tip ends up at -0.6 - 0.6 + 5 × 0.09 + 2
		// × 0.18 + 0.15 + 2 × 0.05 = -0.14 radians relative to the body.
		ServalTailModel.tail1 .field_78795_f =
		-0.6f + 10.f * tempSet1;
		ServalTailModel.tail2 .field_78795_f =
		-0.6f + tempSet2 * tempSet1;
		ServalTailModel.tail3 .field_78795_f =
		 0.09f + tempSet2 * tempSet1;
		ServalTailModel.tail4 .field_78795_f =
		 0.09f + tempSet3 * tempSet1;
		ServalTailModel.tail5 .field_78795_f =
		 0.09f + tempSet3 * tempSet1;
		ServalTailModel.tail6 .field_78795_f =
		 0.09f + tempSet2 * tempSet1;
		ServalTailModel.tail7 .field_78795_f =
		 0.09f + tempSet2 * tempSet1;
		ServalTailModel.tail8 .field_78795_f =
		 0.18f + tempSet2 * tempSet1;
		ServalTailModel.tail9 .field_78795_f =
		 0.18f + tempSet2 * tempSet1;
		ServalTailModel.tail10.field_78795_f =
		 0.15f + tempSet2 * tempSet1;
		ServalTailModel.tail11.field_78795_f =
		 0.05f + tempSet2 * tempSet1;
		ServalTailModel.tail12.field_78795_f =
		 0.05f + tempSet2 * tempSet1;
		
		// Yaw follows age in ticks plus the partial tick, so the tail sways even while the entity
		// stands still, with one cycle taking about 94 ticks.
		tempSet2 = MathHelper.func_76126_a(ageInTicks * 0.067f);
		tempSet3 = MathHelper.func_76134_b(ageInTicks * 0.067f);
		
		ServalTailModel.tail1 .field_78796_g = tempSet2 * 0.05f;
		ServalTailModel.tail2 .field_78796_g = tempSet2 * 0.05f;
		// tail3 and tail4 sway on cosine with amplitude 0.2, a quarter cycle out of phase with the
		// sine-driven segments around them.
		ServalTailModel.tail3 .field_78796_g = tempSet3 * 0.2f;
		ServalTailModel.tail4 .field_78796_g = tempSet3 * 0.2f;
		ServalTailModel.tail5 .field_78796_g = tempSet2 * 0.05f;
		ServalTailModel.tail6 .field_78796_g = tempSet2 * 0.05f;
		ServalTailModel.tail7 .field_78796_g = tempSet2 * 0.1f;
		ServalTailModel.tail8 .field_78796_g = tempSet2 * 0.2f;
		ServalTailModel.tail9 .field_78796_g = tempSet2 * 0.2f;
		ServalTailModel.tail10.field_78796_g = tempSet2 * 0.2f;
		ServalTailModel.tail11.field_78796_g = tempSet2 * 0.2f;
		ServalTailModel.tail12.field_78796_g = tempSet2 * 0.2f;
	}
}
