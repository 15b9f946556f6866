package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

/**
 * Minecraft model for a KemonoEntity. All parts are static, so every instance of this class shares
 * one pose, and each call has to rebuild that pose from scratch before it is drawn.
 */
public final class k0_8207 extends KemonoBaseModel {

	private static ModelRenderer head;

	private static ModelRenderer body1;
	private static ModelRenderer body2;
	private static ModelRenderer legR;
	private static ModelRenderer legL;
	private static ModelRenderer tail1;
	private static ModelRenderer armR;
	private static ModelRenderer armL;
	private static ModelRenderer armR2;
	private static ModelRenderer armL2;
	private static ModelRenderer k8_8255;
	private static ModelRenderer k1_8256;
	private static ModelRenderer legR2;
	private static ModelRenderer legL2;
	private static ModelRenderer tail2;
	private static ModelRenderer tail3;
	private static ModelRenderer tail4;
	private static ModelRenderer tail5;
	private static ModelRenderer tail6;
	private static ModelRenderer tail7;
	private static ModelRenderer tail8;
	private static ModelRenderer tail9;
	private static ModelRenderer k1_8257;
	private static ModelRenderer k2_8258;
	private static ModelRenderer k6_8259;
	private static ModelRenderer k3_8260;
	private static ModelRenderer k9_8261;
	private static ModelRenderer k6_8262;
	private static ModelRenderer k1_8263;
	private static ModelRenderer k4_8264;
	private static ModelRenderer k2_8265;
	private static ModelRenderer k9_8266;
	private static ModelRenderer k4_8267;
	private static ModelRenderer k7_8268;
	
	// face variants, only the selected one is shown
	private static final List<ModelRenderer> k6_8133 = new ArrayList<>();

	/**
	 * These scale factors are static and are assigned in the pose cases, but nothing shown here
	 * resets them to 1.0. A value written by one pose stays in effect for later calls.
	 */
	private static float k6_8305 = 1.0F;
	private static float k5_8306 = 1.0F;
	private static float k1_8307 = 1.0F;

	@Override
	public void k0_7997(MatrixStack ms, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Entities that are not KemonoEntity are ignored and the pose is left as it is. An
		// inactive KemonoEntity is also skipped.
		if (!(entity instanceof KemonoEntity)) return;
		KemonoEntity friends = (KemonoEntity)entity;
		if (!friends.isActive()) return;
		// The first entity rendered after ageOffset goes negative sets the offset to its own tick
		// count. The offset is shared, so every entity gets the same shift after that.
		if (ageOffset < 0) {
			ageOffset = friends.field_70173_aa;
		}
		// The fractional part of ageInTicks is later used as a partial-tick value, as in
		// "ageInTicks % 1". An offset that is a whole number of ticks leaves that fraction
		// unchanged.
		ageInTicks += ageOffset;

		boolean wk_sw_tail = false;
		boolean wk_sw_arm_i = false;

		// Everything is reset first, because the animations below build on the current angles with
		// "+=" and "*=". Without the reset, those would compound from one frame to the next.
		resetPose();
		resetPivot(body1);
		resetRotation(body1);
		resetRotation(body2);
		resetRotation(legL);
		resetRotation(legL2);
		resetRotation(legR);
		resetRotation(legR2);
		resetRotation(armR);
		resetRotation(armL);
		// The forearms start in a bent pose instead of a zero pose. Branches that set only the
		// upper arm inherit this bend.
		PoseUtil.setAngles(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
		PoseUtil.setAngles(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
		resetRotation(legR);
		resetRotation(legR2);
		resetRotation(legL);
		resetRotation(legL2);

		// set leg/arm pose
		if (limbSwing != 0) {
			// Arm swing is 0.22 * 0.5 = 0.11 of the leg swing factor (1.4). With limbSwingAmount
			// 1, the arms reach about ±0.11 rad and the legs about ±1.4 rad.
			armR.field_78795_f = -(MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.22F * limbSwingAmount * 0.5F);
			armL.field_78795_f = -armR.field_78795_f;
			legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			legL.field_78795_f = -legR.field_78795_f;
		}

		// set face model
		int face = friends.getFaceIndex();
		// Only the part at the chosen face index is shown. If the index is out of range, no face
		// part is visible at all.
		for (int i = k6_8133.size() - 1; i >= 0; --i) {
			k6_8133.get(i).field_78806_j = (i == face);
		}

		// The 0.017453289 factor converts degrees to radians (pi/180).
		head.field_78796_g = netHeadYaw * 0.017453289F;
		head.field_78795_f = headPitch * 0.017453289F;
		// "ageInTicks % 1" recovers the partial tick from the shifted age, which is passed in as a
		// time value.
		head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1);

		// This runs before the sleep check, so it also applies while sleeping.
		k9_8135(ageInTicks, limbSwing, limbSwingAmount, 1);

		// sleep
		if (friends.isSleeping()) {
			// Sleep overrides every pose below, and the early return skips the tail, arm, swing
			// and petting code. The last step is still run so the frame stays complete.
			applySleepPose(friends, ageInTicks%1, ageInTicks, limbSwing, limbSwingAmount, 1, head);
			k0_8312(ageInTicks, limbSwing, limbSwingAmount, 1);
			return;
		}
		boolean p_sit = friends.isSitting();

		float f6;
		float f7;
		// swim
		if (!friends.isFlying() && friends.isSwimming > 0) {
			boolean isMoving = friends.isSwimming == 2;

			head.field_78795_f += -0.3F;
			// When there is no swing in progress, both arms stretch forward only while idle.
			// During a swing, the main arm is held lower and the off arm stretches out.
			if (field_217112_c <= 0.0F) {
				if (!isMoving) {
					armR.field_78795_f = -1.9F;
					armL.field_78795_f = -1.9F;
					armR2.field_78795_f = 0.0F;
					armL2.field_78795_f = 0.0F;
					PoseUtil.setAngles(armR2, 0.0F, 0.0F, 0.0F);
					PoseUtil.setAngles(armL2, 0.0F, 0.0F, 0.0F);
				}
			} else {
				if (getMainHand(entity) == HandSide.RIGHT) {
					armR.field_78795_f = -1.0F;
					armL.field_78795_f = -1.9F;
					PoseUtil.setAngles(armL2, 0.0F, 0.0F, 0.0F);
				} else {
					armR.field_78795_f = -1.9F;
					PoseUtil.setAngles(armR2, 0.0F, 0.0F, 0.0F);
					armL.field_78795_f = -1.0F;
				}
			}

			f6 = isMoving ? 0.0F : (MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.4F);
			legR.field_78795_f = 0.3F + f6;
			legL.field_78795_f = 0.3F - f6;
			// Tail bend fades as speed rises. At limbSwingAmount 1 the multiplier is 0 and those
			// segments go straight.
			float rot = 1 - limbSwingAmount;
			tail1.field_78795_f = -0.525F;
			tail2.field_78795_f *= rot;
			tail3.field_78795_f *= rot;
			tail4.field_78795_f *= rot;
			tail5.field_78795_f *= rot;
			tail6.field_78795_f *= rot;
			tail7.field_78795_f *= rot;
			tail8.field_78795_f *= rot;
			tail9.field_78795_f *= rot;
			k2_8258.field_78795_f *= rot;
			k6_8259.field_78795_f *= rot;
			k3_8260.field_78795_f *= rot;
			k9_8261.field_78795_f *= rot;
			k6_8262.field_78795_f *= rot;
			k1_8263.field_78795_f *= rot;
			k4_8264.field_78795_f *= rot;
			k2_8265.field_78795_f *= rot;
			k9_8266.field_78795_f *= rot;
			k4_8267.field_78795_f *= rot;
			k7_8268.field_78795_f *= rot;

			// Side-to-side tail sway while swimming uses frequency 0.6, which is faster than the
			// 0.33 used on land further down.
			f6 = MathHelper.func_76134_b(limbSwing * 0.6F) * 0.5F * limbSwingAmount * 0.2F;
			f7 = MathHelper.func_76126_a(limbSwing * 0.6F) * 0.5F * limbSwingAmount * 0.2F;
			tail1.field_78796_g += f7*0.5F;
			tail2.field_78796_g += f6;
			tail3.field_78796_g += f6*0.7F;
			tail4.field_78796_g += f6*0.8F;
			tail5.field_78796_g += f6*0.9F;
			tail6.field_78796_g += f7;
			tail7.field_78796_g += f7;
			tail8.field_78796_g += f7;
			tail9.field_78796_g += f7;
			k1_8257.field_78796_g += f7;
			k2_8258.field_78796_g += f7;
			k6_8259.field_78796_g += f7;
			k3_8260.field_78796_g += f7;
			k9_8261.field_78796_g += f7;
			k6_8262.field_78796_g += f7;
			k1_8263.field_78796_g += f7;
			k4_8264.field_78796_g += f7;
			k2_8265.field_78796_g += f7;
			k9_8266.field_78796_g += f7;
			k4_8267.field_78796_g += f7;
			k7_8268.field_78796_g += f7;

			// The model is tilted 30 degrees and moved so it lies in the water. This changes the
			// matrix stack for the rest of the rendering of this entity.
			translate(ms, 0F, 0.2F, -0.4F);
			rotate(ms, 30F, 1F, 0F, 0F);

		} else if (!p_sit && !friends.isFlying()) {

			// pose
			if (friends.func_70608_bn() && friends.getPoseId() > 0) {

				// Each case below sets absolute angles for most parts. Angles it does not set keep
				// their reset values, plus any walk swing from above.
				switch (friends.getPoseId()) {
				case 3:
					k6_8305 = 0.65F; k5_8306 = 1.6F;
					applyBodyRotation(ms, 106.0F);

					head.field_78795_f = 0.6F;

					body2.field_78795_f = 0.8F;
					body2.field_78796_g = -0.4F;

					// A small breathing motion: sine with period of about 2*pi/0.067 ≈ 94 ticks
					// and amplitude 0.025 rad.
					f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					PoseUtil.setAngles(armR, -0.68294734F - f6/2F, 0.13665928F, -0.63739425F);
					PoseUtil.setAngles(armR2, -0.5009095F, -0.5009095F, -1.6845918F);
					PoseUtil.setAngles(armL, -0.3642502F + f6, 0.8651597F, -0.08726646F);
					PoseUtil.setAngles(armL2, -1.9123572F - f6, 0.0F, 0.4098033F);

					legR.field_78795_f = -1.684F;
					legR.field_78796_g = -0.174F;
					legL.field_78795_f = -1.639F;
					legL.field_78796_g = 0.174F;
					legR2.field_78795_f = 2.003F;
					legR2.field_78796_g = 0.227F;
					legL2.field_78795_f = 2.231F;
					legL2.field_78796_g = -0.136F;
					legL2.field_78808_h = -0.182F;

					PoseUtil.setAngles(k2_8258, -0.22759093F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail1, -0.27314404F, -0.13665928F, 0.0F);
					PoseUtil.setAngles(tail3, -0.27314404F, -0.091106184F, 0.0F);
					PoseUtil.setAngles(tail2, -0.22759093F, -0.13665928F, 0.0F);
					PoseUtil.setAngles(tail6, -0.18203785F, 0.13665928F, 0.0F);
					PoseUtil.setAngles(tail9, -0.27314404F, 0.0F, 0.045553092F);
					PoseUtil.setAngles(tail5, -0.18203785F, -0.091106184F, 0.0F);
					PoseUtil.setAngles(k1_8257, -0.27314404F, -0.045553092F, 0.091106184F);
					PoseUtil.setAngles(k7_8268, -0.27314404F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail7, -0.22759093F, 0.0F, 0.045553092F);
					PoseUtil.setAngles(k1_8263, -0.13665928F, -0.13665928F, 0.0F);
					PoseUtil.setAngles(k3_8260, -0.18203785F, 0.0F, 0.0F);
					PoseUtil.setAngles(k9_8261, -0.22759093F, -0.091106184F, 0.0F);
					PoseUtil.setAngles(k4_8267, -0.31869712F, 0.0F, 0.0F);
					PoseUtil.setAngles(k4_8264, -0.18203785F, 0.13665928F, 0.0F);
					PoseUtil.setAngles(k6_8259, -0.22759093F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail4, -0.31869712F, -0.091106184F, 0.0F);
					PoseUtil.setAngles(k2_8265, -0.18203785F, -0.13665928F, 0.0F);
					PoseUtil.setAngles(tail8, -0.31869712F, 0.0F, 0.045553092F);
					PoseUtil.setAngles(k9_8266, -0.27314404F, 0.045553092F, 0.0F);
					PoseUtil.setAngles(k6_8262, -0.31869712F, 0.045553092F, 0.0F);

					break;
				case 1:
					k1_8307 = 0.6F; k5_8306 = 1.6F;
					applyBodyRotation(ms, 0.0F);

					// The 0.084 offset keeps the arms spread outward, so they move between 0.059
					// and 0.109 rad instead of swinging around zero.
					f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F + 0.084F;
					PoseUtil.setAngles(armR, 0.12217305F, 0.0F, -0.08726646F - f6);
					PoseUtil.setAngles(armR2, -1.5358897F, -0.82030475F, 0.41887903F);
					PoseUtil.setAngles(armL, 0.12217305F, 0.0F, 0.08726646F + f6);
					PoseUtil.setAngles(armL2, -1.5358897F, 0.82030475F, -0.41887903F);

					f6 = 0.2F;
					head.field_78795_f = f6;
					// These lines add to the leg angles instead of setting them, so any walk swing
					// from above stays on top of this pose.
					legR.field_78796_g += -f6;
					legL.field_78796_g += f6;
					legR.field_78795_f += -f6;
					legL.field_78795_f += -f6;

					f6 = 0.45F;
					legR2.field_78795_f += f6;
					legL2.field_78795_f += f6;

					PoseUtil.setAngles(tail1, -0.5462881F, 0.0F, 0.0F);
					PoseUtil.setAngles(k1_8257, 0.091106184F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(tail9, 0.13665928F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(k4_8264, 0.091106184F, 0.18203785F, 0.0F);
					PoseUtil.setAngles(k1_8263, 0.0F, 0.13665928F, 0.0F);
					PoseUtil.setAngles(k2_8258, 0.13665928F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(k2_8265, 0.0F, 0.22759093F, 0.0F);
					PoseUtil.setAngles(k3_8260, -0.045553092F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(tail5, -0.31869712F, 0.0F, 0.0F);
					PoseUtil.setAngles(k6_8262, -0.045553092F, 0.091106184F, 0.0F);
					PoseUtil.setAngles(k9_8266, -0.045553092F, 0.31869712F, 0.0F);
					PoseUtil.setAngles(tail3, -0.27314404F, 0.0F, 0.0F);
					PoseUtil.setAngles(k7_8268, 0.0F, 0.31869712F, 0.0F);
					PoseUtil.setAngles(tail7, -0.091106184F, 0.0F, 0.0F);
					PoseUtil.setAngles(k6_8259, 0.045553092F, -0.091106184F, 0.0F);
					PoseUtil.setAngles(k4_8267, -0.045553092F, 0.4553564F, 0.0F);
					PoseUtil.setAngles(tail2, -0.3642502F, 0.0F, 0.0F);
					PoseUtil.setAngles(k9_8261, -0.045553092F, 0.13665928F, 0.0F);
					PoseUtil.setAngles(tail4, -0.31869712F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail8, 0.27314404F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail6, -0.18203785F, 0.0F, 0.0F);

					break;
				case 4:
					k1_8307 = 0.6F; k5_8306 = 1.6F;
					applyBodyRotation(ms, -180.0F);

					head.field_78795_f = -0.3F;
					body2.field_78795_f = -0.25F;

					f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.02F;
					PoseUtil.setAngles(armR, -2.276433F - f6, 0.13665928F, -0.5462881F);
					PoseUtil.setAngles(armR2, 2.959555F + f6, -1.0016445F, 1.6845918F);
					PoseUtil.setAngles(armL, -1.8668041F - f6, -0.5009095F, -0.27314404F);
					PoseUtil.setAngles(armL2, 1.2292354F + f6, 2.5497515F, 2.2310543F);

					legR.field_78796_g = -0.227F;
					legL.field_78796_g = 0.182F;
					legR2.field_78808_h = 0.136F;
					legL2.field_78796_g = -0.091F;
					legL2.field_78808_h = -0.091F;

					PoseUtil.setAngles(k6_8259, 0.3642502F, 0.27314404F, 0.0F);
					PoseUtil.setAngles(k9_8266, -0.18203785F, -0.31869712F, 0.0F);
					PoseUtil.setAngles(k1_8263, -0.22759093F, -0.13665928F, 0.0F);
					PoseUtil.setAngles(tail8, 0.18203785F, 0.3642502F, 0.13665928F);
					PoseUtil.setAngles(k1_8257, 0.0F, 0.4098033F, 0.091106184F);
					PoseUtil.setAngles(k4_8264, -0.22759093F, -0.13665928F, 0.0F);
					PoseUtil.setAngles(tail3, -0.18203785F, -0.31869712F, 0.0F);
					PoseUtil.setAngles(tail4, -0.091106184F, -0.27314404F, 0.091106184F);
					PoseUtil.setAngles(k9_8261, -0.27314404F, 0.13665928F, 0.0F);
					PoseUtil.setAngles(tail7, -0.13665928F, 0.4098033F, 0.13665928F);
					PoseUtil.setAngles(tail2, -0.045553092F, -0.091106184F, 0.091106184F);
					PoseUtil.setAngles(k7_8268, -0.22759093F, -0.59184116F, 0.0F);
					PoseUtil.setAngles(tail5, -0.18203785F, 0.22759093F, 0.091106184F);
					PoseUtil.setAngles(tail9, 0.31869712F, 0.27314404F, 0.13665928F);
					PoseUtil.setAngles(tail1, -1.1838568F, 0.0F, 0.68294734F);
					PoseUtil.setAngles(k4_8267, -0.31869712F, -0.3642502F, 0.0F);
					PoseUtil.setAngles(k3_8260, 0.0F, 0.31869712F, 0.0F);
					PoseUtil.setAngles(k2_8265, -0.13665928F, -0.27314404F, 0.0F);
					PoseUtil.setAngles(k2_8258, 0.3642502F, 0.3642502F, 0.0F);
					PoseUtil.setAngles(k6_8262, -0.27314404F, -0.22759093F, 0.0F);
					PoseUtil.setAngles(tail6, -0.13665928F, 0.22759093F, 0.045553092F);

					break;
				case 2:
					k6_8305 = 0.65F; k5_8306 = 1.6F;
					applyBodyRotation(ms, -104.0F);

					head.field_78795_f = 0.3F;

					body2.field_78795_f = 0.4F;
					body2.field_78796_g = 0.4F;

					f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					PoseUtil.setAngles(armR, -0.7740535F - f6, -0.7285004F, -0.31869712F);
					PoseUtil.setAngles(armR2, -0.4886922F + f6, 0.0F, 0.68294734F);
					PoseUtil.setAngles(armL, -1.4114478F + f6/2F, 0.3642502F, -0.08726646F);
					PoseUtil.setAngles(armL2, -0.6457718F, 0.034906585F, 0.0F);

					legR.field_78795_f = -1.092F;
					legR.field_78796_g = -0.174F;
					legL.field_78795_f = -0.637F;
					legL.field_78796_g = 0.174F;
					legR2.field_78795_f = 0.593F;
					legR2.field_78796_g = 0.174F;
					legR2.field_78808_h = -0.43F;
					legL2.field_78795_f = 0.959F;

					PoseUtil.setAngles(tail2, -0.045553092F, 0.18203785F, 0.0F);
					PoseUtil.setAngles(k4_8264, 0.13665928F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(k2_8265, 0.13665928F, 0.091106184F, 0.0F);
					PoseUtil.setAngles(k9_8266, 0.18203785F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(k6_8262, 0.091106184F, 0.0F, 0.0F);
					PoseUtil.setAngles(k4_8267, 0.18203785F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail1, -0.3642502F, 0.045553092F, 0.0F);
					PoseUtil.setAngles(k3_8260, 0.091106184F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(tail6, -0.22759093F, -0.091106184F, 0.0F);
					PoseUtil.setAngles(tail9, -0.31869712F, -0.045553092F, 0.0F);
					PoseUtil.setAngles(k1_8263, 0.18203785F, 0.045553092F, 0.0F);
					PoseUtil.setAngles(k7_8268, 0.31869712F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail4, -0.091106184F, 0.13665928F, 0.0F);
					PoseUtil.setAngles(k6_8259, 0.18203785F, 0.091106184F, 0.0F);
					PoseUtil.setAngles(tail3, -0.18203785F, 0.091106184F, 0.0F);
					PoseUtil.setAngles(k9_8261, 0.045553092F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail5, -0.091106184F, 0.091106184F, 0.0F);
					PoseUtil.setAngles(tail8, -0.18203785F, 0.045553092F, 0.0F);
					PoseUtil.setAngles(k2_8258, -0.045553092F, 0.0F, 0.0F);
					PoseUtil.setAngles(k1_8257, -0.18203785F, 0.0F, 0.0F);
					PoseUtil.setAngles(tail7, -0.22759093F, -0.13665928F, 0.0F);

					break;
				case 0: default:
					break;
				}
				wk_sw_tail = true;
			} else if (friends.getPetState() == 0 && friends.getSwingState() > 0) {

				wk_sw_tail = true;
				if (friends.getSwingState() == 2) {
					f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
					head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;

					PoseUtil.setAngles(body2, 0.4F, 0.0F, 0.0F);
					PoseUtil.setAngles(armR, -0.4553564F - f6, -0.41887903F, -0.17453292F);
					PoseUtil.setAngles(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
					PoseUtil.setAngles(armL, -0.5061455F - f6, 0.18203785F, 0.17453292F);
					PoseUtil.setAngles(armL2, 0.27314404F, 1.0927507F, 0.59184116F);

				} else if (friends.getSwingState() == 3) {
					f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
					head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;

					PoseUtil.setAngles(body2, 0.4F, 0.0F, 0.0F);
					PoseUtil.setAngles(armR, -0.5235988F - f6, 0.6981317F, 0.0F);
					PoseUtil.setAngles(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
					PoseUtil.setAngles(armL, -0.5235988F - f6, -0.6981317F, 0.0F);
					PoseUtil.setAngles(armL2, -0.7853982F, 0.4712389F, 2.3561945F);

				} else {
					f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;
					PoseUtil.setAngles(armR, -0.43633232F, 0.08726646F + f6, -0.61086524F);
					PoseUtil.setAngles(armR2, -1.0471976F, -0.43633232F - f6, -1.3089969F);
					PoseUtil.setAngles(armL, -0.43633232F, 0.08726646F - f6, 0.61086524F);
					PoseUtil.setAngles(armL2, -1.1838568F, 0.43633232F + f6, 1.3089969F);
				}
			} else if (friends.isHolding()) { // hold item

				wk_sw_tail = true;
				boolean isSwingArmR = getMainHand(entity) == HandSide.RIGHT;
				// During a swing with the right main hand, the right arm is left free for the
				// swing motion below and is not given the held pose.
				if (field_217112_c == 0 || !isSwingArmR) {
					PoseUtil.setAngles(armR, -0.68294734F, -0.31869712F, -0.13665928F);
					PoseUtil.setAngles(armR2, -1.9123572F, -0.7740535F, -0.5462881F);
				}

				f6 = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.04F;
				armR.field_78808_h += f6*0.2F;
				// The right arm gets only 0.2 of the sway, so the arm holding the item stays
				// nearly still.
				armL.field_78808_h -= f6;

			} else {

				wk_sw_tail = true;
				wk_sw_arm_i = true;

			}
		
		// same pose for sitting and flying model
		} else {

			if (friends.isFlying()) { // flying

				legR.field_78795_f = -1.5F;
				legR.field_78796_g = 0.1F;
				legR.field_78808_h = 0.04F;
				legL.field_78795_f = -1.5F;
				legL.field_78796_g = -0.1F;
				legL.field_78808_h = -0.04F;
				armR.field_78795_f = 0.2F;
				armL.field_78795_f = 0.2F;

			} else {

				PoseUtil.setAngles(armL, -0.3642502F, 0.0F, 0.091106184F);
				PoseUtil.setAngles(armL2, -0.3642502F, 0.22759093F, 0.4098033F);
				PoseUtil.setAngles(armR, -0.22759093F, 0.045553092F, -0.091106184F);
				PoseUtil.setAngles(armR2, -0.7740535F, -0.68294734F, 0.22759093F);

				PoseUtil.setAngles(legL, -1.1693707F, -0.2268928F, 0.0F);
				PoseUtil.setAngles(legL2, 2.8972466F, 0.31415927F, 0.40142572F);
				PoseUtil.setAngles(legR, -1.1693707F, 0.2268928F, 0.0F);
				PoseUtil.setAngles(legR2, 2.8972466F, -0.31415927F, -0.40142572F);
			}

			tail1.field_78795_f = -0.091106184F;
			tail2.field_78795_f = -0.045553092F;
			tail3.field_78795_f = -0.13665928F;
			tail4.field_78795_f = -0.091106184F;
			tail5.field_78795_f = -0.13665928F;
			tail6.field_78795_f = 0.045553092F;
			tail7.field_78795_f = 0.13665928F;
			tail8.field_78795_f = 0.091106184F;
			tail9.field_78795_f = 0.045553092F;
			k1_8257.field_78795_f = 0.045553092F;
			k2_8258.field_78795_f = 0.045553092F;
			k6_8259.field_78795_f = 0.045553092F;
			k3_8260.field_78795_f = 0.045553092F;
			k9_8261.field_78795_f = -0.045553092F;
			k6_8262.field_78795_f = 0.045553092F;
			k1_8263.field_78795_f = -0.045553092F;
			k4_8264.field_78795_f = 0.045553092F;
			k2_8265.field_78795_f = 0.045553092F;
			k7_8268.field_78795_f = 0.091106184F;

			translate(ms, 0F, 0.45F, 0.0F);
			wk_sw_arm_i = true;
		}

		// Petting is applied after the pose branches, so it overrides their arm and body angles.
		// It can also turn off the walking tail sway.
		if (friends.getPetState() != 0) { // petting
			boolean animateTail = false;
			boolean animateTailUp = false;
			// Head sway of ±0.2 rad, with a period of about 31 ticks. Some cases scale it down
			// before using it.
			f7 = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.2F;
			switch(friends.getPetType()) {
			case 3: {
				PoseUtil.setAngles(body2, 0.18203785F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, -0.34906584F, 0.2268928F, 0.2617994F);
				PoseUtil.setAngles(armL2, -0.91053826F, 0.8196066F, 1.0471976F);
				PoseUtil.setAngles(armR, -0.34906584F, -0.2268928F, -0.2617994F);
				PoseUtil.setAngles(armR2, -1.1693707F, -0.87266463F, -1.0471976F);
				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

				break;
			}
			case 5: {
				PoseUtil.setAngles(body2, -0.18203785F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, 0.68294734F, 0.2268928F, 0.2617994F);
				PoseUtil.setAngles(armL2, -0.091106184F, 2.0943952F, 1.6390387F);
				PoseUtil.setAngles(armR, 0.4553564F, -0.2268928F, -0.2617994F);
				PoseUtil.setAngles(armR2, -0.3642502F, -2.0943952F, -1.6845918F);
				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

				break;
			}
			case 7: {
				PoseUtil.setAngles(armL, -0.5009095F, -0.3642502F, 0.08726646F);
				PoseUtil.setAngles(armL2, -2.4586453F, 2.1399481F, -1.2747885F);
				PoseUtil.setAngles(armR, -0.31869712F, 0.5009095F, -0.045553092F);
				PoseUtil.setAngles(armR2, -0.31869712F, -1.1383038F, -1.2747885F);
				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

				animateTail=true;
				break;
			}
			case 9: {
				PoseUtil.setAngles(body2, -0.034906585F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, 0.4098033F, 0.0F, -0.18203785F);
				PoseUtil.setAngles(armL2, -3.0960395F, 1.3658947F, -1.6845918F);
				PoseUtil.setAngles(armR, 0.3642502F, -0.3642502F, 0.045553092F);
				PoseUtil.setAngles(armR2, -0.22759093F, -1.6845918F, -1.6390387F);
				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

				break;
			}
			case 0:
				animateTail=true;
				head.field_78796_g += f7;
				head.field_78795_f += 0.3F;
				break;
			case 2:
				animateTail=true;
				PoseUtil.setAngles(body2, -0.08726646F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, 0.0F, -0.4537856F, -0.17453292F);
				PoseUtil.setAngles(armL2, -2.4085543F, 0.3642502F, 0.4098033F);
				PoseUtil.setAngles(armR, 0.0F, 0.4537856F, 0.17453292F);
				PoseUtil.setAngles(armR2, -2.4085543F, -0.2617994F, -0.2617994F);
				f7 *= 0.3F;
				body2.field_78796_g += f7;
				head.field_78796_g -= f7;
				break;
			case 4:
				animateTail=true;
				PoseUtil.setAngles(body2, 0.091106184F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, -0.2268928F, 0.4886922F, 0.0F);
				PoseUtil.setAngles(armR, -0.2268928F, -0.4886922F, 0.0F);
				PoseUtil.setAngles(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
				PoseUtil.setAngles(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
				f7 *= 0.3F;
				body2.field_78796_g += f7;
				head.field_78796_g -= f7;
				break;
			case 6:
				animateTail=true;
				animateTailUp=true;
				PoseUtil.setAngles(body2, -0.05235988F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, 0.13613568F, -0.17453292F, -0.13613568F);
				PoseUtil.setAngles(armR, 0.13613568F, 0.17453292F, 0.13613568F);
				PoseUtil.setAngles(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
				PoseUtil.setAngles(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
				f7 *= 0.2F;
				body2.field_78796_g += f7;
				head.field_78796_g -= f7;
				break;
			case 8:
				animateTail=true;
				PoseUtil.setAngles(body2, 0.40142572F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, -0.54105204F, 0.08726646F, 0.08726646F);
				PoseUtil.setAngles(armR, -0.54105204F, 0.08726646F, -0.08726646F);
				PoseUtil.setAngles(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
				PoseUtil.setAngles(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
				f7 *= 0.2F;
				body2.field_78796_g += f7;
				head.field_78796_g -= f7;
				break;
			case 15:
				PoseUtil.setAngles(body1, -0.09F, 0.0F, 0.0F);
				PoseUtil.setAngles(body2, 0.5F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, -0.3642502F, -0.4F, -0.4553564F);
				PoseUtil.setAngles(armL2, 0.4553564F, 2.1399481F, 1.8668041F);
				PoseUtil.setAngles(armR, -0.7740535F, 0.6F, 0.0F);
				PoseUtil.setAngles(armR2, -2.6862361F, -1.0471976F, 1.3658947F);
				// This only applies when not sitting, because the sitting pose already sets the
				// lower legs.
				if (!p_sit) {
					PoseUtil.setAngles(legL2, 0.17453292F, 0.0F, 0.0F);
					PoseUtil.setAngles(legR2, 0.17453292F, 0.0F, 0.0F);
				}
				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
				break;
			case 14:
				animateTail=true;
				PoseUtil.setAngles(body2, -0.017453292F, 0.0F, 0.0F);
				PoseUtil.setAngles(armL, 0.27227136F, -0.17453292F, -0.4553564F);
				PoseUtil.setAngles(armL2, 2.268928F, 0.8651597F, -2.268928F);
				PoseUtil.setAngles(armR, 0.27227136F, 0.13665928F, 0.5462881F);
				PoseUtil.setAngles(armR2, 2.268928F, -0.82030475F, 2.268928F);
				break;
			case 11:
				PoseUtil.setAngles(head, 0.17453292F, 0.0F, 0.0F);
				PoseUtil.setAngles(body1, -0.17453292F, 0.0F, 0.0F);
				PoseUtil.setAngles(body2, 0.34906584F, 0.0F, 0.0F);
	
				PoseUtil.setAngles(armL, -0.40840703F, 0.18151425F, 0.18151425F);
				PoseUtil.setAngles(armL2, -0.18151425F, 1.5934856F, 0.22759093F);
				PoseUtil.setAngles(armR, -0.40840703F, -0.18151425F, -0.18151425F);
				PoseUtil.setAngles(armR2, -0.18151425F, -1.410226F, -0.045378562F);
				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
	
				break;
			case 12:
				animateTail=true;
				animateTailUp=true;
				PoseUtil.setAngles(body1, -0.08726646F, 0.0F, 0.0F);
				PoseUtil.setAngles(body2, 0.17453292F, 0.0F, 0.0F);
	
				PoseUtil.setAngles(armL, -1.134464F, -0.5934119F, 0.6806784F);
				PoseUtil.setAngles(armL2, -0.13665928F, 0.41015238F, 2.2340214F);
				PoseUtil.setAngles(armR, -1.134464F, 0.5934119F, -0.6806784F);
				PoseUtil.setAngles(armR2, -0.045378562F, -0.41015238F, -2.2340214F);
				head.field_78796_g -= f7;
	
				if (!p_sit) {
					f7 *= 0.15F;
					body1.field_78796_g += f7;
					body2.field_78796_g -= f7;
				}
	
				break;
			case 10:
				animateTail=true;
				PoseUtil.setAngles(head, 0.5F, 0.0F, 0.0F);
				PoseUtil.setAngles(body2, 0.1F, 0.0F, 0.0F);

				PoseUtil.setAngles(armL, -1.0925761F, -0.27401668F, 0.9948377F);
				PoseUtil.setAngles(armL2, -0.13665928F, 0.41015238F, 1.9577358F);
				PoseUtil.setAngles(armR, -1.0925761F, 0.27227136F, -0.9948377F);
				PoseUtil.setAngles(armR2, 0.0F, -0.41015238F, -1.9896754F);

				head.field_78796_g -= f7;
				if (!p_sit) {
					f7 *= 0.15F;
					body1.field_78796_g += f7;
					body2.field_78796_g -= f7;
				}

				break;
			case 17:
				PoseUtil.setAngles(body1, 0.10471976F, 0.0F, 0.0F);
				PoseUtil.setAngles(body2, -0.5235988F, 0.0F, 0.0F);

				PoseUtil.setAngles(armL, -0.3642502F, -0.3642502F, -0.18203785F);
				PoseUtil.setAngles(armL2, 1.4570009F, 2.1399481F, 1.8668041F);
				PoseUtil.setAngles(armR, -0.7740535F, 0.22759093F, 0.0F);
				PoseUtil.setAngles(armR2, -0.4098033F, -1.548107F, 0.13665928F);
				if (!p_sit) {
					PoseUtil.setAngles(legL2, 0.17453292F, 0.0F, 0.0F);
				}
				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

				break;
			case 16:
				animateTail=true;
				animateTailUp=true;
				PoseUtil.setAngles(body2, 0.034906585F, 0.0F, 0.0F);

				PoseUtil.setAngles(armL, -0.5462881F, -0.31869712F, 0.13665928F);
				PoseUtil.setAngles(armL2, -2.8684487F, 2.003289F, -1.548107F);
				PoseUtil.setAngles(armR, -0.5462881F, -0.18203785F, -0.091106184F);
				PoseUtil.setAngles(armR2, 0.27314404F, -1.0471976F, -1.2292354F);

				break;
			case 13:
				PoseUtil.setAngles(body1, 0.05235988F, 0.0F, 0.0F);
				PoseUtil.setAngles(body2, -0.2617994F, 0.0F, 0.0F);

				PoseUtil.setAngles(armL, 0.18151425F, 0.090757124F, -0.4537856F);
				PoseUtil.setAngles(armR, 0.18151425F, -0.090757124F, 0.4537856F);
				PoseUtil.setAngles(armL2, -0.2617994F, 0.0F, 0.0F);
				PoseUtil.setAngles(armR2, -0.27227136F, 0.0F, 0.0F);

				body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

				break;
			default:
				break;
			}

			// This replaces the walking tail sway for this frame. The tail animates while petted,
			// not while moving.
			if (animateTail) {
				wk_sw_tail = false;
				float temp_float;
				if (animateTailUp) {
					tail1.field_78795_f += 0.4F;
					tail4.field_78795_f += 0.2F;
					tail5.field_78795_f += 0.2F;
					tail6.field_78795_f += 0.2F;
					tail7.field_78795_f += 0.2F;
					tail8.field_78795_f += 0.2F;
					tail9.field_78795_f += 0.1F;
					k1_8257.field_78795_f += 0.1F;
					k2_8258.field_78795_f += 0.15F;
					k6_8259.field_78795_f += 0.1F;
					k3_8260.field_78795_f += 0.05F;
					k9_8261.field_78795_f += 0.03F;
					k6_8262.field_78795_f += 0.02F;
					k1_8263.field_78795_f += 0.01F;
				}
				// The tail wags only for the first 4 ticks of every 40, which is about 10% of the
				// time. Each frame in that window adds 0 to 0.4 rad, weighted more toward the tip.
				temp_float = ageInTicks % 40F;
				if (temp_float <= 4F) {
					f7 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F + 0.2F;
					k3_8260.field_78795_f += f7 * 0.1F;
					k9_8261.field_78795_f += f7 * 0.1F;
					k6_8262.field_78795_f += f7 * 0.2F;
					k1_8263.field_78795_f += f7 * 0.3F;
					k4_8264.field_78795_f += f7 * 0.4F;
					k2_8265.field_78795_f += f7 * 0.5F;
					k9_8266.field_78795_f += f7 * 0.8F;
					k4_8267.field_78795_f += f7 * 0.9F;
					k7_8268.field_78795_f += f7;
				}
			}
		}

		// tail animation
		if (wk_sw_tail) {
			float temp_float = limbSwingAmount * 0.1F;
			// f6 and f7 use the same formula, so both tail halves bend together. Each adds at most
			// 0.03 * limbSwingAmount rad.
			f6 = MathHelper.func_76126_a(limbSwing * 0.067F) * 0.3F * temp_float;
			f7 = MathHelper.func_76126_a(limbSwing * 0.067F) * 0.3F * temp_float;
			// At full speed tail1 is lifted by 1.7 * 0.1 = 0.17 rad.
			tail1.field_78795_f += 1.7F * temp_float;
			tail2.field_78795_f += f6;
			tail3.field_78795_f += f6;
			tail4.field_78795_f += f7;
			tail5.field_78795_f += f7;
			tail6.field_78795_f += f7;
			tail7.field_78795_f += f6;
			tail8.field_78795_f += f6;
			tail9.field_78795_f += f6;
			k1_8257.field_78795_f += f6;
			k2_8258.field_78795_f += f6;
			k6_8259.field_78795_f += f6;
			k3_8260.field_78795_f += f6;
			k9_8261.field_78795_f += f6;
			k6_8262.field_78795_f += f6;
			k1_8263.field_78795_f += f6;
			k4_8264.field_78795_f += f6;
			k2_8265.field_78795_f += f6;
			k9_8266.field_78795_f += f6;
			k4_8267.field_78795_f += f6;
			k7_8268.field_78795_f += f6;

			// Side sway uses cosine for the segments near the base and sine for the rest, so the
			// tail moves as a lagging wave.
			f6 = MathHelper.func_76134_b(limbSwing * 0.33F) * 0.5F * limbSwingAmount * 0.2F;
			f7 = MathHelper.func_76126_a(limbSwing * 0.33F) * 0.5F * limbSwingAmount * 0.2F;
			tail1.field_78796_g += f7*0.5F;
			tail2.field_78796_g += f6;
			tail3.field_78796_g += f6*0.7F;
			tail4.field_78796_g += f6*0.8F;
			tail5.field_78796_g += f6*0.9F;
			tail6.field_78796_g += f7;
			tail7.field_78796_g += f7;
			tail8.field_78796_g += f7;
			tail9.field_78796_g += f7;
			k1_8257.field_78796_g += f7;
			k2_8258.field_78796_g += f7;
			k6_8259.field_78796_g += f7;
			k3_8260.field_78796_g += f7;
			k9_8261.field_78796_g += f7;
			k6_8262.field_78796_g += f7;
			k1_8263.field_78796_g += f7;
			k4_8264.field_78796_g += f7;
			k2_8265.field_78796_g += f7;
			k9_8266.field_78796_g += f7;
			k4_8267.field_78796_g += f7;
			k7_8268.field_78796_g += f7;
		}

		if (wk_sw_arm_i) {
			f7 = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.04F;
			armR.field_78808_h += f7;
			armL.field_78808_h -= f7;
		}

		// This runs after all pose changes, so it sees the final angles.
		k0_8312(ageInTicks, limbSwing, limbSwingAmount, 1);

		// The attack swing runs last, so it overrides the arm pose of any branch. This includes
		// the arm that was left free during the holding pose.
		if (field_217112_c > 0.0f) {
			HandSide side = getMainHand(entity);
			ModelRenderer modelrenderer = k0_8136(side);
			// The body twists by up to 0.2 rad over one sine period, driven by the square root of
			// the swing progress. The head turns back by the same amount so it keeps facing
			// forward.
			body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(field_217112_c) * 6.2831855F) * 0.2F;
			if (side == HandSide.LEFT) {
				body2.field_78796_g *= -1.0F;
			}
			head.field_78796_g -= body2.field_78796_g;

			float temp1 = MathHelper.func_76126_a(field_217112_c * (float) Math.PI);
			float temp2 = MathHelper.func_76126_a(field_217112_c * (float) Math.PI) * -(head.field_78795_f - 0.7F) * 1.1F;
			// This follows the vanilla attack arm formula. The arm is raised in proportion to
			// sin(progress*pi), which peaks at the midpoint (0.5) and is scaled by how far the
			// head is pitched.
			modelrenderer.field_78795_f = (head.field_78795_f > 0.0f ? head.field_78795_f * 0.4F : head.field_78795_f) + (float) ((double) (modelrenderer.field_78795_f) - ((double) temp1 * 1.2D + (double) temp2));
			modelrenderer.field_78796_g += body2.field_78796_g * 2.0f;
			modelrenderer.field_78808_h += MathHelper.func_76126_a(field_217112_c * (float) Math.PI) * -0.6F;

		}

		// These parts use the same walk frequency as the legs. They are set after everything else,
		// so no pose changes them.
		f6 = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		k8_8255.field_78795_f = f6 * 0.4F;
		k1_8256.field_78795_f = -(f6 * 0.35F);
	}

}
