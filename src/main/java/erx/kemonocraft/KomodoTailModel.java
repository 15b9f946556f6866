/*
 * Builds a tail of twenty-one parts hung off the inherited field_78115_e part and animates it each
 * frame. The constructor creates and links every part, and func_212843_a_ rewrites all their
 * angles from the entity's age and walking values. func_225598_a_ then draws the model with its
 * colour scaled by the isHurt flag that func_212843_a_ left behind, so the tint reflects the last
 * entity passed to func_212843_a_.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class KomodoTailModel<T extends LivingEntity> extends BipedModel<T>
{
	/**
	 * The segment parts are static, so constructing a second KomodoTailModel replaces them for every
	 * instance and the last one built is the one animated.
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
	private static ModelRenderer tailSeg10;
	private static ModelRenderer tailSeg11;
	private static ModelRenderer tailSeg12;
	private static ModelRenderer tailSeg13;
	private static ModelRenderer tailSeg14;
	private static ModelRenderer tailSeg15;
	private static ModelRenderer tailSeg16;
	private static ModelRenderer tailSeg17;
	private static ModelRenderer tailSeg18;
	private static ModelRenderer tailSeg19;
	private static ModelRenderer tailSeg20;
	private static ModelRenderer tailSeg21;
	
	/**
	 * Each part is created and given its offset and box before any linking happens, which is why
	 * the linking calls further down may run in any order. Taken together, they join the parts
	 * into one unbranched chain from tail1 to tailSeg21.
	 */
	public KomodoTailModel()
	{
		super(0.0F);
		this.field_78090_t = 0x37;
		this.field_78089_u = 0x1A;
		
		// Each box call's first two arguments are minus half its fourth and fifth, e.g. -1.5 for 3
		// here and -3.5 for 7 on tail3, so every box is centred on its part. The fourth and fifth
		// values widen from tail1 to tail3 and then narrow toward tailSeg21.
		tail1 = new BoxModelRenderer(this, 0x0, 0xF);
		tail1.func_78793_a(0.0F, 10.5F, 2.0F);
		tail1.func_228301_a_(-1.5F, -1.5F, 0.0F, 0x3, 0x3, 0x1, 0.0F);
		tail2 = new BoxModelRenderer(this, 0x0, 0x13);
		// Only tail1 gets a nonzero second offset value. Every later part steps along the third
		// value by the sixth box argument of the part before it: 1 after tail1 to tail3, and 2
		// after the rest, so consecutive boxes meet end to end.
		tail2.func_78793_a(0.0F, 0.0F, 1.0F);
		tail2.func_228301_a_(-2.5F, -2.5F, 0.0F, 0x5, 0x5, 0x1, 0.0F);
		tail3 = new BoxModelRenderer(this, 0x10, 0xF);
		tail3.func_78793_a(0.0F, 0.0F, 1.0F);
		tail3.func_228301_a_(-3.5F, -3.0F, 0.0F, 0x7, 0x6, 0x1, 0.0F);
		tail4 = new BoxModelRenderer(this, 0x0, 0x0);
		tail4.func_78793_a(0.0F, 0.0F, 1.0F);
		tail4.func_228301_a_(-3.5F, -3.0F, 0.0F, 0x7, 0x6, 0x2, 0.0F);
		tail5 = new BoxModelRenderer(this, 0x13, 0x0);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5.func_228301_a_(-3.5F, -3.0F, 0.0F, 0x7, 0x6, 0x2, 0.0F);
		tail6 = new BoxModelRenderer(this, 0x0, 0x0);
		tail6.func_78793_a(0.0F, 0.0F, 2.0F);
		tail6.func_228301_a_(-3.5F, -3.0F, 0.0F, 0x7, 0x6, 0x2, 0.0F);
		tail7 = new BoxModelRenderer(this, 0x13, 0x0);
		tail7.func_78793_a(0.0F, 0.0F, 2.0F);
		tail7.func_228301_a_(-3.5F, -3.0F, 0.0F, 0x7, 0x6, 0x2, 0.0F);
		tail8 = new BoxModelRenderer(this, 0x0, 0x0);
		tail8.func_78793_a(0.0F, 0.0F, 2.0F);
		tail8.func_228301_a_(-3.5F, -3.0F, 0.0F, 0x7, 0x6, 0x2, 0.0F);
		tail9 = new BoxModelRenderer(this, 0x13, 0x0);
		tail9.func_78793_a(0.0F, 0.0F, 2.0F);
		tail9.func_228301_a_(-3.5F, -3.0F, 0.0F, 0x7, 0x6, 0x2, 0.0F);
		tailSeg10 = new BoxModelRenderer(this, 0x26, 0x0);
		tailSeg10.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg10.func_228301_a_(-3.0F, -2.5F, 0.0F, 0x6, 0x5, 0x2, 0.0F);
		tailSeg11 = new BoxModelRenderer(this, 0x0, 0x8);
		tailSeg11.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg11.func_228301_a_(-3.0F, -2.5F, 0.0F, 0x6, 0x5, 0x2, 0.0F);
		tailSeg12 = new BoxModelRenderer(this, 0x26, 0x0);
		tailSeg12.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg12.func_228301_a_(-3.0F, -2.5F, 0.0F, 0x6, 0x5, 0x2, 0.0F);
		tailSeg13 = new BoxModelRenderer(this, 0x0, 0x8);
		tailSeg13.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg13.func_228301_a_(-3.0F, -2.5F, 0.0F, 0x6, 0x5, 0x2, 0.0F);
		tailSeg14 = new BoxModelRenderer(this, 0x11, 0x8);
		tailSeg14.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg14.func_228301_a_(-2.5F, -2.0F, 0.0F, 0x5, 0x4, 0x2, 0.0F);
		tailSeg15 = new BoxModelRenderer(this, 0x20, 0x8);
		tailSeg15.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg15.func_228301_a_(-2.5F, -2.0F, 0.0F, 0x5, 0x4, 0x2, 0.0F);
		tailSeg16 = new BoxModelRenderer(this, 0x20, 0xF);
		tailSeg16.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg16.func_228301_a_(-2.0F, -1.5F, 0.0F, 0x4, 0x3, 0x2, 0.0F);
		tailSeg17 = new BoxModelRenderer(this, 0x20, 0x14);
		tailSeg17.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg17.func_228301_a_(-2.0F, -1.5F, 0.0F, 0x4, 0x3, 0x2, 0.0F);
		tailSeg18 = new BoxModelRenderer(this, 0x11, 0x16);
		tailSeg18.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg18.func_228301_a_(-1.5F, -1.0F, 0.0F, 0x3, 0x2, 0x2, 0.0F);
		tailSeg19 = new BoxModelRenderer(this, 0x2D, 0x15);
		tailSeg19.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg19.func_228301_a_(-1.5F, -1.0F, 0.0F, 0x3, 0x2, 0x2, 0.0F);
		tailSeg20 = new BoxModelRenderer(this, 0x2C, 0xF);
		tailSeg20.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg20.func_228301_a_(-1.0F, -0.5F, 0.0F, 0x2, 0x1, 0x2, 0.0F);
		tailSeg21 = new BoxModelRenderer(this, 0x2C, 0x12);
		tailSeg21.func_78793_a(0.0F, 0.0F, 2.0F);
		tailSeg21.func_228301_a_(-1.0F, -0.5F, 0.0F, 0x2, 0x1, 0x2, 0.0F);
		tailSeg20.func_78792_a(tailSeg21);
		tail6.func_78792_a(tail7);
		tailSeg16.func_78792_a(tailSeg17);
		tailSeg13.func_78792_a(tailSeg14);
		tail4.func_78792_a(tail5);
		tail3.func_78792_a(tail4);
		tail8.func_78792_a(tail9);
		tailSeg15.func_78792_a(tailSeg16);
		tail1.func_78792_a(tail2);
		tailSeg17.func_78792_a(tailSeg18);
		tailSeg12.func_78792_a(tailSeg13);
		tail5.func_78792_a(tail6);
		tail2.func_78792_a(tail3);
		tail9.func_78792_a(tailSeg10);
		tailSeg19.func_78792_a(tailSeg20);
		tailSeg14.func_78792_a(tailSeg15);
		tailSeg18.func_78792_a(tailSeg19);
		tail7.func_78792_a(tail8);
		tailSeg10.func_78792_a(tailSeg11);
		tailSeg11.func_78792_a(tailSeg12);
		
		// Only tail1 is attached to the inherited model, so the whole chain moves with
		// field_78115_e.
		field_78115_e.func_78792_a(tail1);
		
		// tail1 is attached to field_78115_e before that part goes through clearCubeList, so the
		// tail stays drawn only as long as that helper leaves links to child parts in place.
		KemoRenderTypes.clearCubeList(field_78116_c);
		KemoRenderTypes.clearCubeList(field_178720_f);
		KemoRenderTypes.clearCubeList(field_78115_e);
		KemoRenderTypes.clearCubeList(field_178723_h);
		KemoRenderTypes.clearCubeList(field_178724_i);
		KemoRenderTypes.clearCubeList(field_178721_j);
		KemoRenderTypes.clearCubeList(field_178722_k);
	}
	
	/**
	 * The colour values pass through untouched unless isHurt is set; with white input 1, 1, 1 the
	 * call forwards 1, 0.5, 0.5.
	 */
	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// Tint the model red while the entity is hurt
		if (isHurt)
		{
			p_green /= 2.0F;
			p_blue /= 2.0F;
		}
		
		super.func_225598_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}
	
	/**
	 * Starts false, so a draw before the first func_212843_a_ call is untinted; afterwards it
	 * holds the result for the most recent entity passed in.
	 */
	private boolean isHurt = false;
	
	/**
	 * Every angle is assigned outright before any += step, so nothing carries over from the
	 * previous frame. The walk terms must stay after the base assignments, or they would be
	 * overwritten.
	 */
	@Override
	public void func_212843_a_(T ety, float limbSwing, float limbSwingAmount, float partialTick)
	{
		isHurt = ety.field_70737_aN != 0;
		
		// Adding partialTick to field_70173_aa gives a time value that also moves between whole
		// ticks, so the sway does not step once per tick.
		float ageInTicks = ety.field_70173_aa + partialTick;
		
		// Base pitch: tail1 to tail6 get negative values and tail7 onward positive ones, so the
		// chain bends one way near the root and back the other way further out. Walking adds to
		// these below.
		tail1.field_78795_f = -0.5462881F;
		tail2.field_78795_f = -0.13665928F;
		tail3.field_78795_f = -0.13665928F;
		tail4.field_78795_f = -0.091106184F;
		tail5.field_78795_f = -0.091106184F;
		tail6.field_78795_f = -0.091106184F;
		tail7.field_78795_f = 0.13665928F;
		tail8.field_78795_f = 0.13665928F;
		tail9.field_78795_f = 0.13665928F;
		tailSeg10.field_78795_f = 0.13665928F;
		tailSeg11.field_78795_f = 0.13665928F;
		tailSeg12.field_78795_f = 0.18203785F;
		tailSeg13.field_78795_f = 0.091106184F;
		tailSeg14.field_78795_f = 0.045553092F;
		tailSeg15.field_78795_f = 0.045553092F;
		tailSeg16.field_78795_f = 0.045553092F;
		tailSeg17.field_78795_f = 0.045553092F;
		tailSeg18.field_78795_f = 0.045553092F;
		tailSeg19.field_78795_f = 0.045553092F;
		tailSeg20.field_78795_f = 0.045553092F;
		tailSeg21.field_78795_f = 0.091106184F;
		
		// Roll is zeroed each call and nothing later changes it.
		tail1.field_78808_h = 0.0F;
		tail2.field_78808_h = 0.0F;
		tail3.field_78808_h = 0.0F;
		tail4.field_78808_h = 0.0F;
		tail5.field_78808_h = 0.0F;
		tail6.field_78808_h = 0.0F;
		tail7.field_78808_h = 0.0F;
		tail8.field_78808_h = 0.0F;
		tail9.field_78808_h = 0.0F;
		tailSeg10.field_78808_h = 0.0F;
		tailSeg11.field_78808_h = 0.0F;
		tailSeg12.field_78808_h = 0.0F;
		tailSeg13.field_78808_h = 0.0F;
		tailSeg14.field_78808_h = 0.0F;
		tailSeg15.field_78808_h = 0.0F;
		tailSeg16.field_78808_h = 0.0F;
		tailSeg17.field_78808_h = 0.0F;
		tailSeg18.field_78808_h = 0.0F;
		tailSeg19.field_78808_h = 0.0F;
		tailSeg20.field_78808_h = 0.0F;
		tailSeg21.field_78808_h = 0.0F;
		
		// Idle sway uses the cosine and sine of the same angle with amplitude 0.4, completing a
		// full cycle every 2π/0.03, about 209 ticks.
		float tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.03F) * 0.4F;
		float tempSet2 = MathHelper.func_76126_a(ageInTicks * 0.03F) * 0.4F;
		// Scaling by one minus limbSwingAmount fades the idle sway while walking: at 0.5 a peak of
		// 0.4 becomes 0.2, and at 1 it vanishes.
		tempSet1 -= tempSet1 * limbSwingAmount;
		tempSet2 -= tempSet2 * limbSwingAmount;
		// Yaw is assigned on every call, so the walk terms below add to this frame's sway only.
		// Multipliers grow toward the tip so the end of the tail swings wider than the root,
		// and because rotations stack down the chain the tip moves far more than its own
		// factor suggests.
		tail1.field_78796_g = tempSet1 * 0.03F;
		tail2.field_78796_g = tempSet1 * 0.03F;
		tail3.field_78796_g = tempSet1 * 0.03F;
		tail4.field_78796_g = tempSet1 * 0.03F;
		tail5.field_78796_g = tempSet1 * 0.03F;
		tail6.field_78796_g = tempSet1 * 0.035F;
		tail7.field_78796_g = tempSet1 * 0.04F;
		tail8.field_78796_g = tempSet1 * 0.045F;
		tail9.field_78796_g = tempSet1 * 0.05F;
		tailSeg10.field_78796_g = tempSet1 * 0.08F;
		tailSeg11.field_78796_g = tempSet1 * 0.1F;
		tailSeg12.field_78796_g = tempSet1 * 0.12F;
		tailSeg13.field_78796_g = tempSet1 * 0.15F;
		tailSeg14.field_78796_g = tempSet1 * 0.16F;
		tailSeg15.field_78796_g = tempSet1 * 0.18F;
		// From tailSeg16 on, the sine term is used, a quarter cycle behind the cosine driving the
		// parts nearer the root, so the outer tail trails the base. tailSeg18 takes the sine
		// unscaled.
		tailSeg16.field_78796_g = tempSet2 * 0.25F;
		tailSeg17.field_78796_g = tempSet2 * 0.5F;
		tailSeg18.field_78796_g = tempSet2;
		tailSeg19.field_78796_g = tempSet2 * 0.7F;
		tailSeg20.field_78796_g = tempSet2 * 0.8F;
		tailSeg21.field_78796_g = tempSet2 * 0.9F;
		
		// Walk pitch: with limbSwingAmount 1, tempSet1 is 0.1, tail1 tilts by a further 0.17, and
		// tempSet2 swings within ±0.03. tempSet3 is computed the same way, so tail2 onward all get
		// the same addition.
		tempSet1 = limbSwingAmount * 0.1F;
		tempSet2 = MathHelper.func_76126_a(limbSwing * 0.067F) * 0.3F * tempSet1;
		float tempSet3 = MathHelper.func_76126_a(limbSwing * 0.067F) * 0.3F * tempSet1;
		tail1.field_78795_f += 1.7F * tempSet1;
		tail2.field_78795_f += tempSet2;
		tail3.field_78795_f += tempSet2;
		tail4.field_78795_f += tempSet3;
		tail5.field_78795_f += tempSet3;
		tail6.field_78795_f += tempSet3;
		tail7.field_78795_f += tempSet2;
		tail8.field_78795_f += tempSet2;
		tail9.field_78795_f += tempSet2;
		tailSeg10.field_78795_f += tempSet2;
		tailSeg11.field_78795_f += tempSet2;
		tailSeg12.field_78795_f += tempSet2;
		tailSeg13.field_78795_f += tempSet2;
		tailSeg14.field_78795_f += tempSet2;
		tailSeg15.field_78795_f += tempSet2;
		tailSeg16.field_78795_f += tempSet2;
		tailSeg17.field_78795_f += tempSet2;
		tailSeg18.field_78795_f += tempSet2;
		tailSeg19.field_78795_f += tempSet2;
		tailSeg20.field_78795_f += tempSet2;
		tailSeg21.field_78795_f += tempSet2;
		
		// Walk yaw peaks at 0.1 times limbSwingAmount and cycles about five times faster in
		// limbSwing than the walk pitch (0.33 against 0.067). As it grows with limbSwingAmount,
		// the idle sway above shrinks, so one hands over to the other.
		tempSet1 = MathHelper.func_76134_b(limbSwing * 0.33F) * 0.5F * limbSwingAmount * 0.2F;
		tempSet2 = MathHelper.func_76126_a(limbSwing * 0.33F) * 0.5F * limbSwingAmount * 0.2F;
		// tail1 takes half the sine, tail2 to tail5 take the cosine scaled by 1, 0.7, 0.8 and 0.9,
		// and every part from tail6 on takes the full sine.
		tail1.field_78796_g += tempSet2 * 0.5F;
		tail2.field_78796_g += tempSet1;
		tail3.field_78796_g += tempSet1 * 0.7F;
		tail4.field_78796_g += tempSet1 * 0.8F;
		tail5.field_78796_g += tempSet1 * 0.9F;
		tail6.field_78796_g += tempSet2;
		tail7.field_78796_g += tempSet2;
		tail8.field_78796_g += tempSet2;
		tail9.field_78796_g += tempSet2;
		tailSeg10.field_78796_g += tempSet2;
		tailSeg11.field_78796_g += tempSet2;
		tailSeg12.field_78796_g += tempSet2;
		tailSeg13.field_78796_g += tempSet2;
		tailSeg14.field_78796_g += tempSet2;
		tailSeg15.field_78796_g += tempSet2;
		tailSeg16.field_78796_g += tempSet2;
		tailSeg17.field_78796_g += tempSet2;
		tailSeg18.field_78796_g += tempSet2;
		tailSeg19.field_78796_g += tempSet2;
		tailSeg20.field_78796_g += tempSet2;
		tailSeg21.field_78796_g += tempSet2;
	}
}
