/*
 * Builds a model of two ears on the otherwise inherited biped model and animates them each frame.
 * The constructor creates each ear as a root box with four child boxes, attaches both roots to
 * field_78116_c, and passes seven inherited parts to KemoRenderTypes.clearCubeList. func_212843_a_
 * records whether the entity is hurt and sets the ear rotations, including a brief twitch.
 * func_225598_a_ then reads that hurt flag to tint the colour and draws everything at
 * three-quarter scale.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class EarModel<T extends LivingEntity> extends BipedModel<T> {
	private ModelRenderer earR1;
	private ModelRenderer earR2;
	private ModelRenderer earR3;
	private ModelRenderer earR4;
	private ModelRenderer earR5;
	private ModelRenderer earR6;
	private ModelRenderer earL1;
	private ModelRenderer earL2;
	private ModelRenderer earL3;
	private ModelRenderer earL4;
	private ModelRenderer earL5;
	private ModelRenderer earL6;

	public EarModel() {
		super(0.0F);
		field_78090_t = 14;
		field_78089_u = 10;
		// Each ear root is pivoted at x = -2.5 or 2.5, y = -10, and tilted -0.354 or 0.354 on its
		// last angle. Its four children sit at y from -5 to -7 and narrow from width 4 to 1.
		earR1 = new BoxModelRenderer(this, 0, 0);
		earR1.func_78793_a(-2.5F, -10.0F, 0.0F);
		earR1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, -0.354F);
		earR2 = new BoxModelRenderer(this, 0, 5);
		earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		earR2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		earR3 = new BoxModelRenderer(this, 0, 5);
		earR3.func_78793_a(0.0F, 0.0F, 0.0F);
		earR3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		earR4 = new BoxModelRenderer(this, 0, 8);
		earR4.func_78793_a(0.0F, 0.0F, 0.0F);
		earR4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		earR5 = new BoxModelRenderer(this, 8, 8);
		earR5.func_78793_a(0.0F, 0.0F, 0.0F);
		earR5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);

		earL1 = new BoxModelRenderer(this, 0, 0);
		earL1.func_78793_a(2.5F, -10.0F, 0.0F);
		earL1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, 0.354F);
		earL2 = new BoxModelRenderer(this, 0, 5);
		earL2.func_78793_a(0.0F, 0.0F, 0.0F);
		earL2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		earL3 = new BoxModelRenderer(this, 0, 5);
		earL3.func_78793_a(0.0F, 0.0F, 0.0F);
		earL3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		earL4 = new BoxModelRenderer(this, 0, 8);
		earL4.func_78793_a(0.0F, 0.0F, 0.0F);
		earL4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		earL5 = new BoxModelRenderer(this, 8, 8);
		earL5.func_78793_a(0.0F, 0.0F, 0.0F);
		earL5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);

		// Child pivots are all zero, so each child box takes its position and rotation from its
		// ear root.
		earL1.func_78792_a(earL2);
		earL1.func_78792_a(earL3);
		earL1.func_78792_a(earL4);
		earL1.func_78792_a(earL5);
		earR1.func_78792_a(earR3);
		earR1.func_78792_a(earR2);
		earR1.func_78792_a(earR4);
		earR1.func_78792_a(earR5);

		// Adding the roots to field_78116_c makes the ears follow whatever transform that part
		// gets.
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
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red,
			float green, float blue, float alpha) {
		// Tint red while the entity is hurt
		if (hurt) {
			// Full white (1, 1, 1) becomes (1, 0.5, 0.5).
			green /= 2.0F;
			blue /= 2.0F;
		}
		// Render smaller, moving the head pivot out so it stays in place after scaling
		float scale = 0.75F;
		// A pivot coordinate of 3 becomes 4, which the 0.75 scale maps back to 3.
		field_78116_c.field_78800_c /= scale;
		field_78116_c.field_78797_d /= scale;
		field_78116_c.field_78798_e /= scale;
		// The push is paired with the pop below, so the scale only affects this draw.
		matrixStack.func_227860_a_();
		matrixStack.func_227862_a_(scale, scale, scale);
		super.func_225598_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		matrixStack.func_227865_b_();
	}

	private boolean hurt = false;

	@Override
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
		// The hurt flag is read in func_225598_a_, so this call must come first in a frame for the
		// tint to match.
		hurt = entity.field_70737_aN != 0;
		float ageInTicks = entity.field_70173_aa + partialTick;
		KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.3F, -0.354F);
		KemoRenderTypes.setRotateAngle(earL1, 0.0F, -0.3F, 0.354F);
		// Occasional quick ear twitch when the slow wave passes near zero
		float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20.0F;
		// The slow wave, scaled by 20, stays within ±1 only while its sine is within ±0.05. Its
		// period is about 419 ticks, and the fast wave inside it repeats every 3.9 ticks with a
		// 0.2 swing.
		if (tempSet1 <= 1.0F && tempSet1 >= -1.0F) {
			tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
			// The opposite signs turn the two ears in mirror image.
			earR1.field_78796_g -= tempSet1;
			earL1.field_78796_g += tempSet1;
		}
	}
}
