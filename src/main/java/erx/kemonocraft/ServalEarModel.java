/*
 * Draws a pair of serval ears on a BipedModel whose own biped parts are passed through
 * KemoRenderTypes.clearCubeList. The constructor builds each ear from a root box with five child
 * boxes and hangs both roots on field_78116_c, so the ears follow that part. func_212843_a_
 * records whether the entity is hurt and sets the ear angles for the frame. func_225598_a_ then
 * reads that flag and draws the model at 0.75 scale. The hurt flag is per-instance state, so the
 * two calls must run in that order for each entity.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class ServalEarModel<T extends LivingEntity> extends BipedModel<T>
{
	/**
	 * Ear parts are static, so a newer ServalEarModel replaces them for all instances.
	 */
	private static ModelRenderer earR1;
	private static ModelRenderer earR2;
	private static ModelRenderer earR3;
	private static ModelRenderer earR4;
	private static ModelRenderer earR5;
	private static ModelRenderer earR6;
	private static ModelRenderer earL1;
	private static ModelRenderer earL2;
	private static ModelRenderer earL3;
	private static ModelRenderer earL4;
	private static ModelRenderer earL5;
	private static ModelRenderer earL6;
	
    public ServalEarModel()
	{
		super(0.0F);
		this.field_78090_t = 26;
		this.field_78089_u = 16;
		
		earR1 = new BoxModelRenderer(this, 0x0, 0x3);
		earR1.func_228300_a_(-2.5F, -4.0F, -1.0F, 0x2, 0x2, 0x1);
		earR1.func_78793_a(-2.0F, -11.0F, 0.0F);
		// The roots mirror each other: rotation points at x -2 and 2, both at y -11, with angles
		// of opposite sign. 0.2094395 and 0.0698132 are 12 and 4 degrees in radians.
		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.2094395F, 0.0698132F);
		earR2 = new BoxModelRenderer(this, 0x2, 0xC);
		earR2.func_228300_a_(-3.0F, -2.0F, -1.0F, 0x1, 0x3, 0x1);
		// Each child's point is 0,0,0, so it sits at its root's point and turns with the root.
		earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		earR3 = new BoxModelRenderer(this, 0x7, 0x0);
		earR3.func_228300_a_(-2.0F, -6.0F, -1.0F, 0x4, 0x7, 0x1);
		earR3.func_78793_a(0.0F, 0.0F, 0.0F);
		earR4 = new BoxModelRenderer(this, -1, 0x26);
		earR4.func_228300_a_(-1.5F, -7.0F, -1.0F, 0x3, 0x1, 0x1);
		earR4.func_78793_a(0.0F, 0.0F, 0.0F);
		earR5 = new BoxModelRenderer(this, 0x0, 0x0);
		earR5.func_228300_a_(-1.0F, -8.0F, -1.0F, 0x2, 0x1, 0x1);
		earR5.func_78793_a(0.0F, 0.0F, 0.0F);
		earR6 = new BoxModelRenderer(this, 0x11, 0x0);
		earR6.func_228300_a_(-1.0F, -5.0F, 0.0F, 0x3, 0x6, 0x1);
		earR6.func_78793_a(0.0F, 0.0F, 0.0F);
		earL1 = new BoxModelRenderer(this, 0x0, 0x9);
		earL1.func_228300_a_(0.5F, -4.0F, -1.0F, 0x2, 0x2, 0x1);
		earL1.func_78793_a(2.0F, -11.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, -0.2094395F, -0.0698132F);
		earL2 = new BoxModelRenderer(this, 0x2, 0xC);
		earL2.func_228300_a_(2.0F, -2.0F, -1.0F, 0x1, 0x3, 0x1);
		earL2.func_78793_a(0.0F, 0.0F, 0.0F);
		earL3 = new BoxModelRenderer(this, 0x7, 0x8);
		earL3.func_228300_a_(-2.0F, -6.0F, -1.0F, 0x4, 0x7, 0x1);
		earL3.func_78793_a(0.0F, 0.0F, 0.0F);
		earL4 = new BoxModelRenderer(this, -1, 0x6);
		earL4.func_228300_a_(-1.5F, -7.0F, -1.0F, 0x3, 0x1, 0x1);
		earL4.func_78793_a(0.0F, 0.0F, 0.0F);
		earL5 = new BoxModelRenderer(this, 0x0, 0x0);
		earL5.func_228300_a_(-1.0F, -8.0F, -1.0F, 0x2, 0x1, 0x1);
		earL5.func_78793_a(0.0F, 0.0F, 0.0F);
		earL6 = new BoxModelRenderer(this, 0x11, 0x7);
		earL6.func_228300_a_(-2.0F, -5.0F, 0.0F, 0x3, 0x6, 0x1);
		earL6.func_78793_a(0.0F, 0.0F, 0.0F);
		
		earL1.func_78792_a(earL2);
		earL1.func_78792_a(earL3);
		earL1.func_78792_a(earL4);
		earL1.func_78792_a(earL5);
		earL1.func_78792_a(earL6);
		
		earR1.func_78792_a(earR3);
		earR1.func_78792_a(earR2);
		earR1.func_78792_a(earR4);
		earR1.func_78792_a(earR5);
		earR1.func_78792_a(earR6);
		
		// Both ear roots are attached to field_78116_c, so any transform of that part carries the
		// ears with it.
		field_78116_c.func_78792_a(earR1);
		field_78116_c.func_78792_a(earL1);
		
		// clearCubeList runs on field_78116_c only after the ears have been attached to it as
		// children.
		KemoRenderTypes.clearCubeList(field_78116_c);
		KemoRenderTypes.clearCubeList(field_178720_f);		// bipedHeadwear
		KemoRenderTypes.clearCubeList(field_78115_e);
		KemoRenderTypes.clearCubeList(field_178723_h);		// bipedRightArm
		KemoRenderTypes.clearCubeList(field_178724_i);		// bipedLeftArm
		KemoRenderTypes.clearCubeList(field_178721_j);		// bipedRightLeg
		KemoRenderTypes.clearCubeList(field_178722_k);		// bipedLeftLeg
	}
    
    @Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	{
		// Tint the model red while the entity is hurt
		if (isHurt)
		{
			// For example, a white input of 1, 1, 1 is drawn as 1, 0.5, 0.5.
			p_green /= 2.0F;
			p_blue /= 2.0F;
		}
		
		// Render the model scaled down, offsetting the head position to compensate
		float s = (0.5F) * 1.5F;
	    // s is 0.75. The three point coordinates of field_78116_c are divided by it before the
	    // stack is scaled by it. For example, a y of -12 becomes -16, which the 0.75 scale draws
	    // at -12.
	    field_78116_c.field_78800_c /= s;
	    field_78116_c.field_78797_d /= s;
	    field_78116_c.field_78798_e /= s;
	    // The push and pop pair keeps the 0.75 scale inside this draw, so later rendering with the
	    // same stack is not scaled.
	    ms.func_227860_a_();
	    ms.func_227862_a_(s, s, s);
	    super.func_225598_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	    ms.func_227865_b_();
	}
	
	/**
	 * Written by func_212843_a_ and read by the next render call. It stays false until
	 * func_212843_a_ has run once.
	 */
	private boolean isHurt = false;
	
	@Override
	public void func_212843_a_(T ety, float limbSwing, float limbSwingAmount, float partialTick)
	{
		// Any nonzero field_70737_aN counts as hurt.
		isHurt = ety.field_70737_aN != 0;
		
		// Adding partialTick lets the wave move between whole ticks, so the animation does not
		// step once per tick.
		float ageInTicks = ety.field_70173_aa + partialTick;
		
		// The slow wave advances by 0.015 per tick with an amplitude of 20. The window below only
		// accepts values within 1 of zero, which is a twentieth of its peak.
		float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20.0F;
		
		// The rest angles are restored before the twitch is applied, so the offset acts on the
		// rest pose rather than adding up from frame to frame.
		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.2094395F, 0.0698132F);
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, -0.2094395F, -0.0698132F);
		// Twitch the ears only during a short window of the slow cycle
		if (tempSet1 <= 1.0F && tempSet1 >= -1.0F)
		{
			// Inside the window the twitch input advances by 1.6 per tick, about 107 times the
			// slow rate, with an amplitude of 0.2.
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
			// The right ear subtracts the value and the left ear adds it, so the two ears move as
			// mirror images.
			earR1.field_78796_g -= tempSet1;
			earL1.field_78796_g += tempSet1;
		}
	}
}
