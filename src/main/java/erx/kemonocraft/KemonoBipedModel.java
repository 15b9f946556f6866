/*
 * Hangs two long ears on field_78116_c of an inherited biped model, each ear a rotated first box
 * with five child boxes. func_212843_a_ stores a hurt flag and sets the ear angles. func_225598_a_
 * later reads that flag, tints the colour and draws at three-quarter scale. The ear parts are
 * static, so every instance uses the ones the latest constructor built.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

/**
 * Biped model with ears attached to the head.
 *
 * @param <T>
 *            LivingEntity
 */
public final class KemonoBipedModel<T extends LivingEntity> extends
		BipedModel<T> {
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

	public KemonoBipedModel() {
		super(0);

		// The 24 by 11 sheet covers the ear UVs below, which reach at most x 18 and y 3.
		this.field_78090_t = 24;
		this.field_78089_u = 11;

		// earR1 pivots at x -2, y -11 and is turned 0.2094395 rad (12 degrees) and -0.3490659 rad
		// (-20 degrees). func_212843_a_ restores these same rest angles on each call.
		earR1 = new BoxModelRenderer(this, 0, 3);
		earR1.func_78793_a(-2F, -11F, 0);
		earR1.func_228301_a_(-2, -6, -1, 3, 7, 1, 0);
		KemoRenderTypes.setRotateAngle(earR1, 0, 0.2094395F, -0.3490659F);

		earR2 = new BoxModelRenderer(this, 0, 0);
		// The five other right-ear boxes use pivot 0,0,0, so once added as children they sit in
		// earR1's space and turn with it.
		earR2.func_78793_a(0, 0, 0);
		earR2.func_228301_a_(-2.5F, -4.0F, -1.0F, 2, 2, 1, 0);

		earR3 = new BoxModelRenderer(this, 0, 3);
		earR3.func_78793_a(0, 0, 0);
		earR3.func_228301_a_(-3.0F, -2.0F, -1.0F, 1, 3, 1, 0);

		earR4 = new BoxModelRenderer(this, 6, 0);
		earR4.func_78793_a(0, 0, 0);
		earR4.func_228301_a_(-1.5F, -7.0F, -1.0F, 2, 1, 1, 0);

		earR5 = new BoxModelRenderer(this, 3, 3);
		earR5.func_78793_a(0, 0, 0);
		earR5.func_228301_a_(-0.5F, -9.0F, -1.0F, 1, 2, 1, 0);

		earR6 = new BoxModelRenderer(this, 3, 3);
		earR6.func_78793_a(0, 0, 0);
		earR6.func_228301_a_(-1.5F, -5.0F, 0.0F, 2, 6, 1, 0);

		// The left ear mirrors the right one: pivot x is +2 instead of -2, and both angles change
		// sign.
		earL1 = new BoxModelRenderer(this, 9, 3);
		earL1.func_228301_a_(-1, -6, -1, 3, 7, 1, 0);
		earL1.func_78793_a(2, -11, 0);
		KemoRenderTypes.setRotateAngle(earL1, 0, -0.2094395F, 0.3490659F);

		earL2 = new BoxModelRenderer(this, 12, 0);
		earL2.func_78793_a(0, 0, 0);
		earL2.func_228301_a_(0.5F, -4.0F, -1.0F, 2, 2, 1, 0);

		earL3 = new BoxModelRenderer(this, 0, 3);
		earL3.func_78793_a(0, 0, 0);
		earL3.func_228301_a_(2.0F, -2.0F, -1.0F, 1, 3, 1, 0);

		earL4 = new BoxModelRenderer(this, 18, 0);
		earL4.func_78793_a(0, 0, 0);
		earL4.func_228301_a_(-0.5F, -7.0F, -1.0F, 2, 1, 1, 0);

		earL5 = new BoxModelRenderer(this, 3, 3);
		earL5.func_78793_a(0, 0, 0);
		earL5.func_228301_a_(-0.5F, -9.0F, -1.0F, 1, 2, 1, 0);

		earL6 = new BoxModelRenderer(this, 3, 3);
		earL6.func_78793_a(0, 0, 0);
		earL6.func_228301_a_(-0.5F, -5.0F, 0.0F, 2, 6, 1, 0);

		earL1.func_78792_a(earL2);
		earL1.func_78792_a(earL3);
		earL1.func_78792_a(earL4);
		earL1.func_78792_a(earL5);
		earL1.func_78792_a(earL6);

		earR1.func_78792_a(earR2);
		earR1.func_78792_a(earR3);
		earR1.func_78792_a(earR4);
		earR1.func_78792_a(earR5);
		earR1.func_78792_a(earR6);

		this.field_78116_c.func_78792_a(earL1);
		this.field_78116_c.func_78792_a(earR1);

		// clearCubeList runs on all seven inherited parts, field_78116_c included; the ears are
		// separate children with their own boxes.
		KemoRenderTypes.clearCubeList(field_78116_c);
		KemoRenderTypes.clearCubeList(field_178720_f);
		KemoRenderTypes.clearCubeList(field_78115_e);
		KemoRenderTypes.clearCubeList(field_178723_h);
		KemoRenderTypes.clearCubeList(field_178724_i);
		KemoRenderTypes.clearCubeList(field_178721_j);
		KemoRenderTypes.clearCubeList(field_178722_k);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light,
			int overlay, float r, float g, float b, float a) {
		// When hurt, green and blue are halved, so a colour of 1,1,1 becomes 1,0.5,0.5 and the
		// model shows a red tint.
		if (hurt) {
			g /= 2;
			b /= 2;
		}
		float s = 0.75F;
		// Dividing by s = 0.75 multiplies by 4/3: an offset of 3 becomes 4, and the 0.75 scale
		// below brings it back to 3. The part keeps its unscaled position while its boxes shrink.
		field_78116_c.field_78800_c /= s;
		field_78116_c.field_78797_d /= s;
		field_78116_c.field_78798_e /= s;
		// The stack entry opened here is closed after the draw, which keeps the 0.75 scale inside
		// this model.
		ms.func_227860_a_();
		ms.func_227862_a_(s, s, s);
		super.func_225598_a_(ms, vb, light, overlay, r, g, b, a);
		ms.func_227865_b_();
	}

	/**
	 * The tint follows the entity most recently passed to func_212843_a_.
	 */
	private boolean hurt = false;

	@Override
	public void func_212843_a_(T ety, float frame, float limb, float move) {
		hurt = ety.field_70737_aN != 0;
		float f = ety.field_70173_aa + move;
		float theta = MathHelper.func_76126_a(f * 0.015F) * 20;
		// The rest angles are set first because the lines below add to field_78796_g; without this
		// reset the offsets would build up from call to call.
		KemoRenderTypes.setRotateAngle(earR1, 0, 0.2094395F, -0.3490659F);
		KemoRenderTypes.setRotateAngle(earL1, 0, -0.2094395F, 0.3490659F);
		// The wiggle runs only while the slow wave is near zero. sin(f*0.015)*20 lies within -1..1
		// only when |sin| is at most 0.05, which is about 6.7 ticks around each zero crossing, and
		// crossings come every 209 ticks or so.
		if (theta > 1 || theta < -1)
			return;
		// This faster swing reaches up to 0.2 rad with a period of about 3.9 ticks, and the two
		// ears move in opposite directions.
		theta = MathHelper.func_76126_a(f * 1.6F) * 0.2F;
		earR1.field_78796_g -= theta;
		earL1.field_78796_g += theta;
	}
}
