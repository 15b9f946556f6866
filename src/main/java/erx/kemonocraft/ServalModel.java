/*
 * Builds a four-box figure with the head and both arms linked under the body, then poses it from
 * head angles and walk phase. Drawing, held-item placement and worn-item placement go through the
 * inherited AnimatedEntityModel helpers, with body passed as both pivot part and root.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;

/**
 * The serval model: a body with a head and two arms, posed like the other friends' models.
 */
public final class ServalModel extends AnimatedEntityModel<KemonoEntity> {
	public ModelRenderer body;
	public ModelRenderer head;
	public ModelRenderer armR;
	public ModelRenderer armL;

	public ServalModel() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		body = new BoxModelRenderer(this, 0, 16);
		body.func_228301_a_(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		head = new BoxModelRenderer(this, 0, 0);
		head.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		armR = new BoxModelRenderer(this, 40, 16);
		armR.func_228301_a_(-3.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F);
		// armR and armL are placed 4 units either side of centre at the same height; armL also
		// sets field_78809_i and starts its box at 0 rather than -3, mirroring armR.
		armR.func_78793_a(-4.0F, 2.0F, 0.0F);
		armL = new BoxModelRenderer(this, 40, 16);
		armL.field_78809_i = true;
		armL.func_228301_a_(0.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F);
		armL.func_78793_a(4.0F, 2.0F, 0.0F);
		body.func_78792_a(head);
		body.func_78792_a(armR);
		body.func_78792_a(armL);
	}

	@Override
	public void setupPose(MatrixStack ms, KemonoEntity ety, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78796_g = netHeadYaw * DEG_TO_RAD;
		head.field_78795_f = headPitch * DEG_TO_RAD;
		// With a limbSwing of 0 and a limbSwingAmount of 0.5, the cosine is 1, so armR gets 0.5
		// and armL gets -0.5; the two arms always swing in opposite directions.
		armR.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		armL.field_78795_f = -armR.field_78795_f;
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
		renderWithBodyPivot(body, body, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}

	@Override
	public void translateToHand(MatrixStack ms, HandSide side, ItemStack itemstack) {
		applyModelTransform(ms, 10, modelScaleFactor);
		// Where SilverFoxModel passes its lower-arm parts, this call passes null, because these
		// arms are single boxes.
		applyHandTransform(ms, side, 4, 2, 0, 0, 10, 0, 0, 0, 0, armR, armL, null, null, body, 1, itemstack, 0, 0, 0, 0, 0, 0);
	}

	@Override
	public void translateToHead(MatrixStack ms, ItemStack itemstack) {
		applyModelTransform(ms, 10, modelScaleFactor);
		applyHeadTransform(ms, 0, 0, 0, 0, -4, 0, head, body, 1, itemstack);
	}
}
