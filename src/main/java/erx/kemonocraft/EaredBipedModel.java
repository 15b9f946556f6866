/*
 * Builds a biped model whose head carries two jointed ears, and animates and tints them per
 * entity. The constructor builds each ear as a tilted root box with five child boxes, hangs both
 * roots on field_78116_c, and then runs KemoRenderTypes.clearCubeList on that part and six other
 * inherited parts. func_212843_a_ must run before func_225598_a_: it stores the entity's hurt
 * state in a field and sets the ears' angles, and the render call reads that state and passes the
 * colour on to the parent.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

/**
 * Biped model with animated ears attached to the head.
 */
public final class EaredBipedModel<T extends LivingEntity> extends BipedModel<T> {
	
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
	
	public EaredBipedModel() {
		super(0.0f);
		
		field_78090_t = 24;
		field_78089_u = 10;
		
		// Right ear root: its pivot sits at x -4, y -6.5, and it tilts 0.4363323 rad (25 degrees)
		// about z; its own box spans x -2 to 2 around that pivot.
		earR1 = new BoxModelRenderer(this, 0, 0);
		earR1.func_78793_a(-4.0F, -6.5F, 0.0F);
		earR1.func_228300_a_(-2.0F, -2.0F, -1.0F, 4, 5, 1);
		
		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, 0.4363323F);
		
		// The remaining right pieces keep a zero pivot, so their box coordinates count from earR1
		// once attached, and they step outward along x: earR2 spans -5 to -2, earR3 -7 to -5,
		// earR4 -8 to -7.
		earR2 = new BoxModelRenderer(this, 11, 0);
		earR2.func_228300_a_(-5.0F, -2.0F, -1.0F, 3, 4, 1);
		earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR2, 0.0F, 0.0F, 0.0F);
		
		earR3 = new BoxModelRenderer(this, 13, 6);
		earR3.func_228300_a_(-7.0F, -1.5F, -1.0F, 2, 3, 1);
		earR3.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR3, 0.0F, 0.0F, 0.0F);
		
		earR4 = new BoxModelRenderer(this, 20, 6);
		earR4.func_228300_a_(-8.0F, -1.5F, -1.0F, 1, 2, 1);
		earR4.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR4, 0.0F, 0.0F, 0.0F);
		
		earR5 = new BoxModelRenderer(this, 0, 6);
		earR5.func_228300_a_(-4.0F, -1.5F, 0.0F, 5, 3, 1);
		earR5.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR5, 0.0F, 0.0F, 0.0F);
			
		earR6 = new BoxModelRenderer(this, 0, 6);
		earR6.func_228300_a_(-6.0F, -1.5F, -0.5F, 2, 2, 1);
		earR6.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR6, 0.0F, 0.0F, 0.0F);
		
		// The left ear mirrors the right: pivot at x +4, a tilt of -25 degrees, and child boxes on
		// positive x, so earL2 spans 2 to 5 against earR2's -5 to -2.
		earL1 = new BoxModelRenderer(this, 0, 0);
		earL1.func_228300_a_(-2.0F, -2.0F, -1.0F, 4, 5, 1);
		earL1.func_78793_a(4.0F, -6.5F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, -0.4363323F);
		
		earL2 = new BoxModelRenderer(this, 11, 0);
		earL2.func_228300_a_(2.0F, -2.0F, -1.0F, 3, 4, 1);
		earL2.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL2, 0.0F, 0.0F, 0.0F);
		
		earL3 = new BoxModelRenderer(this, 13, 6);
		earL3.func_228300_a_(5.0F, -1.5F, -1.0F, 2, 3, 1);
		earL3.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL3, 0.0F, 0.0F, 0.0F);
		
		earL4 = new BoxModelRenderer(this, 20, 6);
		earL4.func_228300_a_(7.0F, -1.5F, -1.0F, 1, 2, 1);
		earL4.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL4, 0.0F, 0.0F, 0.0F);

		earL5 = new BoxModelRenderer(this, 0, 6);
		earL5.func_228300_a_(-1.0F, -1.5F, 0.0F, 5, 3, 1);
		earL5.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL5, 0.0F, 0.0F, 0.0F);
		
		earL6 = new BoxModelRenderer(this, 0, 6);
		earL6.func_228300_a_(4.0F, -1.5F, -0.5F, 2, 2, 1);
		earL6.func_78793_a(0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL6, 0.0F, 0.0F, 0.0F);
		
		// Each child draws relative to its root's pivot and tilt, so changing a root's angles
		// moves the whole ear.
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
		
		// Both ears become children of field_78116_c and follow its transform.
		field_78116_c.func_78792_a(earR1);
		field_78116_c.func_78792_a(earL1);
		
		// These clear calls run after the ears are attached; the ears are reached as children of
		// field_78116_c and are not passed here themselves.
		KemoRenderTypes.clearCubeList(field_78116_c);
		KemoRenderTypes.clearCubeList(field_178720_f);
		KemoRenderTypes.clearCubeList(field_78115_e);
		KemoRenderTypes.clearCubeList(field_178723_h);
		KemoRenderTypes.clearCubeList(field_178724_i);
		KemoRenderTypes.clearCubeList(field_178721_j);
		KemoRenderTypes.clearCubeList(field_178722_k);
	}
	
	/**
	 * Reads hurt as left by the latest func_212843_a_ call; halving green and blue leaves red at
	 * full strength, so white 1, 1, 1 becomes 1, 0.5, 0.5.
	 */
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
		//tint the model red while the entity is hurt
		if (hurt) { green /= 2.0f; blue /= 2.0f; }
		super.func_225598_a_(matrix, builder, light, overlay, red, green, blue, alpha);
	}
	
	private boolean hurt = false;
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
		// Any nonzero field_70737_aN counts as hurt, and the flag stays until the next call.
		hurt = (entity.field_70737_aN != 0);
		float ageInTicks = entity.field_70173_aa + partialTick;
		// Restores the constructor's base tilts of plus and minus 25 degrees before the twitch
		// below is added.
		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, 0.4363323F);
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, -0.4363323F);
		// The slow wave is scaled by 20, so the test below passes only while the helper's result
		// lies within ±0.05 of zero, giving short twitch windows.
		float f = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20;
		if (f <= 1 && f >= -1) {
			float f2 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
			// The ears get opposite signs: one ear's field_78796_g falls by f2 while the other's
			// rises by the same amount.
			earR1.field_78796_g -= f2;
			earL1.field_78796_g += f2;
		}
	}
}
