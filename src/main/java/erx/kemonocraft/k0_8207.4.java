package erx.kemonocraft;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public final class k0_8207 extends k1_7959 {
	// Model
	private static ModelRenderer head;
	private static ModelRenderer body1;
	private static ModelRenderer body2;
	private static ModelRenderer legR, legL;
	private static ModelRenderer tail1;
	private static ModelRenderer armR, armL;
	private static ModelRenderer armR2, armL2;
	private static ModelRenderer legR2, legL2;

	private static ModelRenderer tail2, tail3, tail4, tail5, tail6, tail7, tail8, tail9;
	private static ModelRenderer k1_8257, k2_8258, k6_8259, k3_8260, k9_8261, k6_8262;
	private static ModelRenderer k1_8263, k4_8264, k2_8265, k9_8266, k4_8267, k7_8268;

	/**
	 * Applies the pose animations for each move type, setting the model part rotations
	 * and positions for the current frame.
	 */
	@Override
	protected void k1_6397(k9_6600 friends, int p_ani, float frame, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX, float mHeadY, float mHeadZ)
	{
		float f1;
		// frame is replaced by the value k1_6539 returns before any pose is blended, so every
		// k4_8000 and k7_8010 call below sees that returned frame, not the caller's.
		frame = k1_6539(friends, p_ani, frame);
		// Only three move categories are animated here; any other value of k9_7312 leaves every
		// part as set by k1_6539 and the caller, with no pose applied.
		if (friends.MOVES.k5_7294.info.k9_7312 == k4_7346.k3_7367) {
			switch(friends.MOVES.k5_7294.info.k9_7312.k5_7289(p_ani))
			{
				case 0:
					k4_8000(armR	 , -0.13665928F,  0.45535640F ,  0.59184116F, frame);
					k4_8000(armR2	 , -1.63903870F, -0.45535640F ,  0.54628810F, frame);
					k4_8000(armL	 , -0.50090950F,  0.091106184F , -0.36425020F, frame);
					k4_8000(armL2	 , -1.04719760F,  0.45535640F , -0.63739425F, frame);
					k4_8000(legR	 , -0.18203785F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(legL	 ,  0.091106184F,  0.00000000F ,  0.00000000F, frame);
					// Standard walk swing: cosine of limbSwing scaled to 1.4 radians at full
					// limbSwingAmount, divided by f. With limbSwing 0, amount 1 and f 1 this adds
					// 1.4 to legR and subtracts it from legL; f of zero divides by zero and gives
					// an infinite or NaN angle.
					f1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
					// The swing is added after k4_8000 so it rides on top of the blended pose
					// instead of being overwritten by it.
					legR.field_78795_f += f1;
					legL.field_78795_f -= f1;
					k4_8000(body2 , 0.00000000F, -0.26179940F, 0.00000000F, frame);
					k4_8000(head , mHeadX + 0.00000000F,  mHeadY + 0.20000000F, mHeadZ + 0.00000000F, frame);
					k4_8000(tail1	 , -0.40980330F, -0.13665928F,  0.00000000F, frame);
					k4_8000(tail2	 , -0.18203785F, -0.091106184F,  0.00000000F, frame);
					k4_8000(tail3	 , -0.13665928F, -0.091106184F,  0.00000000F, frame);
					k4_8000(tail4	 , -0.045553092F, -0.18203785F,  0.00000000F, frame);
					k4_8000(tail5	 , -0.18203785F, -0.31869712F,  0.00000000F, frame);
					k4_8000(tail6	 , -0.13665928F, -0.27314404F,  0.00000000F, frame);
					k4_8000(tail7	 ,  0.22759093F,  0.091106184F,  0.00000000F, frame);
					k4_8000(tail8	 ,  0.13665928F,  0.22759093F,  0.00000000F, frame);
					k4_8000(tail9	 ,  0.13665928F,  0.22759093F,  0.00000000F, frame);
					k4_8000(k1_8257, 0.13665928F,  0.31869712F,  0.00000000F, frame);
					k4_8000(k2_8258, 0.18203785F,  0.36425020F,  0.00000000F, frame);
					k4_8000(k6_8259, 0.13665928F,  0.36425020F,  0.00000000F, frame);
					k4_8000(k3_8260, -0.045553092F,  0.36425020F,  0.00000000F, frame);
					k4_8000(k9_8261, 0.00000000F,  0.31869712F,  0.00000000F, frame);
					k4_8000(k6_8262, 0.00000000F,  0.22759093F,  0.00000000F, frame);
					k4_8000(k1_8263, 0.00000000F,  0.22759093F,  0.00000000F, frame);
					k4_8000(k4_8264, 0.00000000F,  0.13665928F,  0.00000000F, frame);
					k4_8000(k2_8265, 0.00000000F,  0.18203785F,  0.00000000F, frame);
					k4_8000(k9_8266, 0.00000000F,  0.18203785F,  0.00000000F, frame);
					k4_8000(k4_8267, 0.00000000F,  0.27314404F,  0.00000000F, frame);
					k4_8000(k7_8268, 0.00000000F,  0.68294734F,  0.00000000F, frame);
					// The effect part is driven only when p_ani differs from friends.k3_6271, so
					// it is positioned once per pose and not again for that value.
					if (p_ani != friends.k3_6271)
					{
						k7_8010(k8_7963.MODEL
								, 0.00000000F,  1.70000000F,  0.00000000F
								,  0.00000000F,  0.20000000F,  0.00000000F, frame);
						// Height of the effect falls as mHeadX rises: mHeadX 0 gives 28, mHeadX 1
						// gives 21.
						f1 = 28F - (mHeadX * 7F);
						k8_7963.MODEL				.field_78797_d = f1;
						k8_7963.FRAME = 0;
						// mHeadX is scaled before it tilts tail1, so tail1 turns by two thirds of
						// mHeadX; the values stored on k8_7963 are read after the tilt and must
						// stay after it.
						mHeadX *= 0.66F;
						tail1.field_78795_f += mHeadX;
						k8_7963.k7_7975 	= tail1.field_78795_f;
						k8_7963.k8_7973 	= k8_7963.MODEL				.field_78797_d;
					}
					break;
				case 1:
					k4_8000(armR	 , -0.68294734F,  -0.40980330F ,  0.18203785F, frame);
					k4_8000(armR2	 , -1.59348560F, -0.63739425F ,  1.68459180F, frame);
					k4_8000(armL	 ,  0.86515970F,  0.091106184F , 0.091106184F, frame);
					k4_8000(armL2	 , -1.54810700F, -0.8651597F , -1.32034160F, frame);
					k4_8000(legR	 , -0.01000000F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(legL	 ,  0.27314404F,  0.00000000F ,  0.00000000F, frame);
					f1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
					legR.field_78795_f += f1;
					legL.field_78795_f -= f1;
					k4_8000(body2 , 0.22000000F, -0.48300000F, 0.00000000F, frame);
					// body1's offsets are zeroed before it is posed so a shift left from another
					// case does not carry into this one.
					body1.field_78800_c = 0.00F;
					body1.field_78797_d = 0.00F;
					k4_8000(body1 , -0.18203785F,  -0.62831855F,  0.00000000F, frame);
					k4_8000(head , mHeadX + 0.31400000F,  mHeadY + 1.00000000F, mHeadZ + 0.00000000F, frame);
					k4_8000(tail1	 , -0.40980330F, -0.54628810F,  0.00000000F, frame);
					k4_8000(tail2	 , -0.18203785F, -0.40980330F, -0.091106184F, frame);
					k4_8000(tail3	 , -0.13665928F, -0.31869712F, -0.091106184F, frame);
					k4_8000(tail4	 , -0.045553092F, -0.36425020F, -0.18203785F, frame);
					k4_8000(tail5	 , -0.18203785F, -0.22759093F, -0.18203785F, frame);
					k4_8000(tail6	 , -0.13665928F, -0.27314404F, -0.13665928F, frame);
					k4_8000(tail7	 ,  0.22759093F, -0.22759093F, -0.091106184F, frame);
					k4_8000(tail8	 ,  0.13665928F, -0.18203785F, -0.13665928F, frame);
					k4_8000(tail9	 ,  0.13665928F, -0.13665928F, -0.13665928F, frame);
					k4_8000(k1_8257, 0.13665928F, -0.22759093F, -0.18203785F, frame);
					k4_8000(k2_8258, 0.00000000F, -0.045553092F, -0.18203785F, frame);
					k4_8000(k6_8259, 0.034906585F,  0.13665928F, -0.045553092F, frame);
					k4_8000(k3_8260, 0.034906585F,  0.034906585F, -0.091106184F, frame);
					k4_8000(k9_8261, 0.017453292F,  0.034906585F, -0.045553092F, frame);
					k4_8000(k6_8262, 0.017453292F,  0.091106184F,  0.00000000F, frame);
					k4_8000(k1_8263, 0.017453292F,  0.034906585F,  0.00000000F, frame);
					k4_8000(k4_8264, 0.017453292F,  0.034906585F,  0.00000000F, frame);
					k4_8000(k2_8265, 0.017453292F,  0.034906585F,  0.00000000F, frame);
					k4_8000(k9_8266, 0.017453292F,  0.08726646F,  0.00000000F, frame);
					k4_8000(k4_8267, 0.034906585F,  0.08726646F,  0.00000000F, frame);
					k4_8000(k7_8268, 0.034906585F,  0.26179940F,  0.00000000F, frame);
					if (p_ani != friends.k3_6271)
					{
						k7_8010(k8_7963.k6_7907
								, 0.00000000F,  -0.20000000F,  0.00000000F
								,  0.00000000F,  -0.50000000F,  0.00000000F, frame);
						f1 = 28F - (mHeadX * 7F);
						k8_7963.k6_7907				.field_78797_d = f1;
						k8_7963.FRAME = 1;
						mHeadX *= 0.66F;
						tail1.field_78795_f += mHeadX;
						k8_7963.k7_7975 	= tail1.field_78795_f;
						k8_7963.k8_7973 	= k8_7963.k6_7907				.field_78797_d;
					}
					break;
				case 2:
					k4_8000(armR	 , -0.68294734F,  -0.22759093F ,  0.18203785F, frame);
					k4_8000(armR2	 , -1.59348560F, -0.50090950F ,  1.77569800F, frame);
					k4_8000(armL	 ,  0.95609134F,  0.091106184F , 0.091106184F, frame);
					k4_8000(armL2	 , -1.54810700F, -0.7740535F , -1.22923540F, frame);
					k4_8000(legR	 , -0.01000000F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(legL	 ,  0.27314404F,  0.00000000F ,  0.00000000F, frame);
					f1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
					legR.field_78795_f += f1;
					legL.field_78795_f -= f1;
					k4_8000(body2 , 0.26100000F, -0.57500000F, 0.00000000F, frame);
					body1.field_78800_c = 0.00F;
					body1.field_78797_d = 0.00F;
					k4_8000(body1 , -0.18203785F,  -0.62831855F,  0.00000000F, frame);
					k4_8000(head , mHeadX + 0.20000000F,  mHeadY + 1.10000000F, mHeadZ + 0.00000000F, frame);
					k4_8000(tail1	 , -0.40980330F, -0.54628810F,  0.00000000F, frame);
					k4_8000(tail2	 , -0.18203785F, -0.40980330F, -0.091106184F, frame);
					k4_8000(tail3	 , -0.13665928F, -0.31869712F, -0.091106184F, frame);
					k4_8000(tail4	 , -0.045553092F, -0.36425020F, -0.18203785F, frame);
					k4_8000(tail5	 , -0.18203785F, -0.22759093F, -0.18203785F, frame);
					k4_8000(tail6	 , -0.13665928F, -0.27314404F, -0.13665928F, frame);
					k4_8000(tail7	 ,  0.22759093F, -0.31869712F, -0.13962634F, frame);
					k4_8000(tail8	 ,  0.13665928F, -0.27314404F, -0.13962634F, frame);
					k4_8000(tail9	 ,  0.13665928F, -0.18203785F, -0.15707964F, frame);
					k4_8000(k1_8257, 0.13665928F, -0.31869712F, -0.17453292F, frame);
					k4_8000(k2_8258, 0.00000000F, -0.091106184F, -0.20943952F, frame);
					k4_8000(k6_8259, 0.034906585F,  0.00000000F, -0.06981317F, frame);
					k4_8000(k3_8260, 0.034906585F,  -0.13665928F, -0.091106184F, frame);
					k4_8000(k9_8261, 0.017453292F,  -0.13665928F, -0.045553092F, frame);
					k4_8000(k6_8262, 0.017453292F,  -0.091106184F,  0.00000000F, frame);
					k4_8000(k1_8263, 0.017453292F,  -0.18203785F,  0.00000000F, frame);
					k4_8000(k4_8264, 0.017453292F,  -0.18203785F,  0.00000000F, frame);
					k4_8000(k2_8265, 0.017453292F,  -0.36425020F,  0.00000000F, frame);
					k4_8000(k9_8266, 0.017453292F,  -0.13665928F,  0.00000000F, frame);
					k4_8000(k4_8267, 0.034906585F,  -0.31869712F,  0.00000000F, frame);
					k4_8000(k7_8268, 0.034906585F,  -0.54628810F,  0.00000000F, frame);
					// Case 2 poses the body only and does not move any effect part.
					break;
				default:
					break;
			}
		} else if (friends.MOVES.k5_7294.info.k9_7312 == k4_7346.k9_7355) {
			switch(friends.MOVES.k5_7294.info.k9_7312.k5_7289(p_ani))
			{
				case 0:
					k4_8000(armR	 , -0.13665928F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(armR2	 , -1.00164450F, -0.091106184F , -0.91053826F, frame);
					k4_8000(armL2	 , -1.00164450F, -0.091106184F , -0.68294734F, frame);
					k4_8000(legR	 , -0.13665928F, -0.18203785F , -0.091106184F, frame);
					k4_8000(legR2	 ,  0.18203785F,  0.091106184F ,  0.18203785F, frame);
					k4_8000(legL	 ,  0.00000000F,  0.091106184F ,  0.00000000F, frame);
					k4_8000(legL2	 ,  0.045553092F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(body2 , -0.091106184F,  0.00000000F ,  0.00000000F, frame);
					break;
				case 1:
					k4_8000(armR	 , -0.45535640F, -0.54628810F ,  0.00000000F, frame);
					k4_8000(armR2	 , -1.86680410F, -0.18203785F , -0.22759093F, frame);
					k4_8000(armL2	 , -1.00164450F, -0.091106184F , -1.09275070F, frame);
					k4_8000(armL	 ,  0.27314404F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(legL	 ,  0.00000000F,  0.091106184F ,  0.00000000F, frame);
					k4_8000(legL2	 ,  0.045553092F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(legR	 , -0.13665928F, -0.18203785F , -0.13665928F, frame);
					k4_8000(legR2	 ,  0.18203785F,  0.091106184F ,  0.18203785F, frame);
					k4_8000(body2 , -0.18203785F,  0.00000000F ,  0.00000000F, frame);
					break;
				case 5:
					k4_8000(armR	 , 1.32034160F, -0.27314404F , -0.45535640F, frame);
					k4_8000(armR2	 , -1.04719760F, 0.36425020F , 1.45700090F, frame);

					k4_8000(armL	 , -0.59184116F, -0.22759093F , -0.27314404F, frame);
					k4_8000(armL2	 , -1.27478850F, 1.54810700F , -1.45700090F, frame);

					k4_8000(legR	 , 0.13665928F, 0.91053826F ,  0.00000000F, frame);
					k4_8000(legR2	 , 0.22759093F, -0.45535640F ,  0.091106184F, frame);

					k4_8000(legL	 , -1.22923540F,  0.00000000F , -0.13665928F, frame);
					k4_8000(legL2	 , 0.18203785F,  0.045553092F ,  0.00000000F, frame);

					k4_8000(body2 	, -0.43633232F,  0.40980330F ,  0.00000000F, frame);
					k4_8000(body1 	, 0.43633232F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(head 	, mHeadX + 0.00000000F,  -0.40980330F , -0.20490165F, frame);
					// The effect block runs only when k4_8015 returns true for body1 with these
					// two values; case 6 passes 1.5 as its first value instead of 0.
					if (k4_8015(friends, p_ani, body1, 0F, 1.5F, frame))
					{
						// Both parts are reset to zero rotation first, then mirrored on x: k7_7964
						// at +2 and k6_7965 at -2, sharing the same z and y.
						k8_8498.k9_8513(k7_7964.k6_7907,  0.0F,  0.0F,  0.0F);
						k8_8498.k9_8513(k6_7965.k6_7907,  0.0F,  0.0F,  0.0F);
						k7_7964.FRAME = 1; k6_7965.FRAME = 1;
						f1 = 2.0F;
						k7_7964.k6_7907.field_78800_c = f1; k6_7965.k6_7907.field_78800_c = -f1;
						k7_7964.k9_7972 = f1; 	k6_7965.k9_7972 = -f1;
						f1 = -10F;
						k7_7964.k6_7907.field_78798_e = f1; k6_7965.k6_7907.field_78798_e = f1;
						k7_7964.k6_7974 = f1; 	k6_7965.k6_7974 = f1;
						// With mHeadX 0 the y is 7; each unit of mHeadX adds 10.
						f1 = 7F + (mHeadX * 10F);
						k7_7964.k6_7907.field_78797_d = f1; k6_7965.k6_7907.field_78797_d = f1;
						k7_7964.k8_7973 = f1; k6_7965.k8_7973 = f1;
						f1 = ((float) Math.PI / 2F) + mHeadX;
						k7_7964.k7_7975 = f1;	k6_7965.k7_7975 = f1;
						// Scale shrinks from 1 to 0 as frame goes 0 to 1; a frame outside that
						// range sets it to 0 instead of a negative or oversized value.
						f1 = (1F - frame);
						if (f1 < 0F || f1 > 1F) f1 = 0F;
						k7_7964.k4_7978 = f1;	k6_7965.k4_7978 = f1;
						k7_7964.k8_7980 = f1;	k6_7965.k8_7980 = f1;
					}
					break;
				case 2:
					k4_8000(armR	 , -0.59184116F, -0.68294734F ,  0.00000000F, frame);
					k4_8000(armR2	 , -1.95773580F, -0.50090950F , -0.7740535F, frame);
					k4_8000(armL	 ,  0.40980330F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(armL2	 , -1.27478850F, -0.50090950F , -1.09275070F, frame);
					k4_8000(legR	 , -0.31869712F, -0.18203785F , -0.13665928F, frame);
					k4_8000(legR2	 ,  0.36425020F,  0.091106184F ,  0.18203785F, frame);
					k4_8000(legL	 , -0.18203785F,  0.18203785F ,  0.00000000F, frame);
					k4_8000(legL2	 ,  0.50090950F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(body2 	, 0.20000000F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(body1 	, 0.12000000F,  0.00000000F ,  0.00000000F, frame);
					// The sine sway of 0.03 radians is added only while p_ani differs from
					// friends.k3_6271, on top of the blended body2 pose.
					if (p_ani != friends.k3_6271)
						body2.field_78795_f += MathHelper.func_76126_a(ageInTicks * 2.0F) * 0.03F;
					break;
				case 4:
					k4_8000(armR	 , -0.045553092F, -0.27314404F ,  0.00000000F, frame);
					k4_8000(armR2	 , -1.27478850F, 0.45535640F , 0.86515970F, frame);

					k4_8000(armL	 , -0.31869712F, 0.00000000F , 0.00000000F, frame);
					k4_8000(armL2	 , -1.27478850F, 0.22759093F , -1.73014490F, frame);

					k4_8000(legR	 , -0.50090950F, 0.54628810F ,  0.00000000F, frame);
					k4_8000(legR2	 , 0.68294734F, 0.091106184F , 0.045553092F, frame);

					k4_8000(legL	 , -0.54628810F,  0.00000000F , 0.00000000F, frame);
					k4_8000(legL2	 , 1.22923540F, 0.00000000F ,  0.00000000F, frame);

					k4_8000(body2	 ,  0.18203785F, 0.00000000F , 0.00000000F, frame);
					k4_8000(body1	 ,  0.13665928F, 0.00000000F ,  0.00000000F, frame);

					if (p_ani != friends.k3_6271)
					{
						k7_8010(k7_7964.MODEL
								, 0.00000000F,  3F,  0.00000000F
								,  0.00000000F,  0.00000000F,  0.00000000F, frame);
						k7_8010(k6_7965.MODEL
								, 0.00000000F,  3F,  0.00000000F
								,  0.00000000F,  0.00000000F,  0.00000000F, frame);
						k7_7964.FRAME = 0;
						k6_7965.FRAME = 0;
						f1 = 2F;
						k7_7964.MODEL.field_78800_c = f1;k6_7965.MODEL.field_78800_c = -f1;
						k7_7964.k9_7972 = f1;k6_7965.k9_7972 = -f1;
						f1 = -10F;
						k7_7964.MODEL.field_78798_e = f1;k6_7965.MODEL.field_78798_e = f1;
						k7_7964.k6_7974 = f1;k6_7965.k6_7974 = f1;
						f1 = 7F + (mHeadX * 10F);
						k7_7964.MODEL.field_78797_d = f1;k6_7965.MODEL.field_78797_d = f1;
						k7_7964.k8_7973 = f1;k6_7965.k8_7973 = f1;
						f1 = ((float) Math.PI / 2F) + mHeadX;
						k7_7964.k7_7975 = f1;k6_7965.k7_7975 = f1;
						// Unlike case 5, the scale here grows with frame itself and is not
						// clamped.
						f1 = frame;
						k7_7964.k4_7978 = f1;k6_7965.k4_7978 = f1;
						k7_7964.k8_7980 = f1;k6_7965.k8_7980 = f1;
					}
					break;
				case 6:
					k4_8000(armR	 , 1.32034160F, -0.27314404F , -0.45535640F, frame);
					k4_8000(armR2	 , -1.04719760F, 0.36425020F , 1.45700090F, frame);

					k4_8000(armL	 , -0.59184116F, -0.22759093F , -0.27314404F, frame);
					k4_8000(armL2	 , -1.27478850F, 1.54810700F , -1.45700090F, frame);

					k4_8000(legR	 , 0.13665928F, 0.91053826F ,  0.00000000F, frame);
					k4_8000(legR2	 , 0.22759093F, -0.45535640F ,  0.091106184F, frame);

					k4_8000(legL	 , -1.22923540F,  0.00000000F , -0.13665928F, frame);
					k4_8000(legL2	 , 0.18203785F,  0.045553092F ,  0.00000000F, frame);

					k4_8000(body2 	, -0.43633232F,  0.40980330F ,  0.00000000F, frame);
					k4_8000(body1 	, 0.43633232F,  0.00000000F ,  0.00000000F, frame);
					k4_8000(head 	, mHeadX + 0.00000000F,  -0.40980330F , -0.20490165F, frame);
					if (k4_8015(friends, p_ani, body1, 1.5F, 1.5F, frame))
					{
						// Effects are placed only for frame in [0, 1); outside it none of the
						// three parts is touched.
						if (frame < 1F && frame >= 0F)
						{
							float eff_frame;
							// The first part is active for frame 0.025 to 0.325 and the second for
							// 0.075 to 0.375, so they start 0.05 apart; eff_frame maps each window
							// to 0..1, e.g. frame 0.175 gives 0.5 for the first part.
							if (frame < 0.325F && frame >= 0.025F)
							{
								eff_frame = (frame    - 0.025F) / 0.3F;
								k8_8498.k9_8513(k9_7966.MODEL,  0.0F,  0.0F,  0.0F);
								k9_7966.FRAME = 0;
								// The multiplier depends on the sign of mHeadX so the offset bends
								// differently either way: mHeadX -0.5 gives -24 - (-0.5 * 18) =
								// -15, mHeadX 0.5 gives -24 - (0.5 * -12) = -18.
								f1 = mHeadX < 0F ? 18F : -12F;
								f1 = -24F - (mHeadX * f1);
								k9_7966	.MODEL			.field_78798_e = f1;
								k9_7966.k6_7974 	= f1;
								f1 = 7F + (mHeadX * 18F);
								k9_7966	.MODEL			.field_78797_d = f1;
								k9_7966.k8_7973 	= f1;
								f1 = ((float) Math.PI / 2F) + mHeadX;
								k9_7966.k7_7975 	= f1;
								// Scale grows from 0.5 to 1.25 across the window.
								f1 = 0.5F + eff_frame * 0.75F;
								k9_7966.k4_7978 	= f1;
								k9_7966.k8_7980 	= f1;
							}
							if (frame < 0.375F && frame >= 0.075F)
							{
								eff_frame = (frame      - 0.075F) / 0.3F;
								k8_8498.k9_8513(k0_7967.MODEL,  0.0F,  0.0F,  0.0F);
								k0_7967.FRAME = 0;
								f1 = mHeadX < 0F ? 36F : -24F;
								f1 = -48F - (mHeadX * f1);
								k0_7967				.MODEL			.field_78798_e = f1;
								k0_7967.k6_7974 	= f1;
								f1 = 7F + (mHeadX * 36F);
								k0_7967				.MODEL			.field_78797_d = f1;
								k0_7967.k8_7973 	= f1;
								f1 = ((float) Math.PI / 2F) + mHeadX;
								k0_7967.k7_7975 	= f1;
								// Scale grows from 1 to 1.9 across the window.
								f1 = 1F + eff_frame * 0.9F;
								k0_7967.k4_7978 	= f1;
								k0_7967.k8_7980 	= f1;
							}
							// The third part has no start offset, so eff_frame reaches 1 at frame
							// 0.3 and about 3.33 near frame 1.
							eff_frame = (frame    	   ) / 0.3F;
							k8_8498.k9_8513(k3_7968.MODEL,  0.0F,  0.0F,  0.0F);
							k3_7968.FRAME = 0;
							f1 = mHeadX < 0F ? 6F : -3F;
							f1 = -8F - (mHeadX * f1);
							k3_7968				.MODEL			.field_78798_e = f1;
							k3_7968.k6_7974 	= f1;
							f1 = mHeadX < 0F ? 16F : 8F;
							f1 = 7F + (mHeadX * f1);
							k3_7968				.MODEL			.field_78797_d = f1;
							k3_7968.k8_7973 	= f1;
							f1 = (float) Math.PI + mHeadX;
							k3_7968.k7_7975 	= f1;
							// Scale falls from 4 at frame 0 to 0 at frame 0.3 and is held at 0
							// after that instead of turning negative; k8_7980 keeps growing,
							// reaching 24 at frame 0.3.
							f1 = (1F - eff_frame) * 4F;
							if (f1 < 0F) f1 = 0;
							k3_7968.k4_7978 	= f1;
							k3_7968.k5_7979		= f1;
							k3_7968.k8_7980 	= eff_frame * 80F;
						}
					}
				break;
			}
		} else if (friends.MOVES.k5_7294.info.k9_7312 == k4_7346.k4_7353) {

			// This move category has no fixed poses here; it hands every limb and the head to
			// k8_8005 along with the value from k3_7291.
			k8_8005(friends, p_ani, friends.MOVES.k5_7294.info.k9_7312.k3_7291(), frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ
					, armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
		}
	}
}
