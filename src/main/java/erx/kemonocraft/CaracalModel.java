/*
 * Builds a caracal-shaped tree of BoxModelRenderer parts held in static fields and poses it from a
 * CaracalEntity each time setupPose runs. init creates the parts once, links them under the chain
 * part8049, part8086 and body1, then records body metrics for the base class. setupPose picks one
 * pose branch from the entity's state (skill, swimming, seated, lying, owner request, begging or
 * idle). It then layers pet, tail-sway, idle-arm, swing and chest adjustments on top, and some
 * branches also move the matrix stack. The hand, head, skill and effect overrides reuse these
 * parts with whatever pose setupPose left in them.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

public final class CaracalModel extends AnimatedEntityModel
{
	/**
	 * Every part is static, so all CaracalModel instances share one part tree. Values that
	 * setupPose writes for one entity stay in these parts until a later call overwrites them.
	 */
	private static ModelRenderer part8049, part8086, body1, body2, part8087, tail1,
	legR, legL, body3, part8088, part8089, part8090, part8091, part8092, neck, head, head2, head3,
	head4, head5, armR, armL, part8093, part8094, part8095, part8096, part8097, part8098, part8099,
	part8100, part8101, part8102, part8103, part8104, part8105, part8106, part8107, part8108, part8109,
	part8110, part8111, part8112, part8113, part8114, part8115, part8116, part8117, part8118, part8119,
	part8120, part8121, part8122, part8123, part8124, part8125, part8126, part8127, part8128, part8129,
	part8130, part8131, part8132, earL1, earR1, earL2, earL3, earL4, earL5, earL6,
	earR2, earR3, earR4, earR5, earR6, armR2, armL2, tail2, tail3, tail4, tail5,
	tail6, tail7, tail8, tail9, legR2, legL2;
	/**
	 * Head variants in the order the face index from getCurrentFaceIndex selects them: index 0 is head2,
	 * and so on up to head5.
	 */
	private static final List<ModelRenderer> headParts = new ArrayList<>();

	/**
	 * The two size fields are set to 64 and 93 before init runs. On a later instance, init returns
	 * at once, so the parts keep the model instance they were first built with.
	 */
	public CaracalModel()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 93;
		init();
	}

	/**
	 * part8049 acts as the guard. Once it is non-null, a later call returns without building
	 * anything.
	 */
	public void init()
	{
		if (part8049 != null)
		{
			return;
		} else
		{
			// part8049 and part8086 get no box. They form the top of the chain part8049, part8086,
			// body1 set up by the attach list, and part8049 is the root that func_225598_a_ hands
			// to renderWithBodyPivot.
			part8049 = new BoxModelRenderer(this, 0, 0);
			part8049.func_78793_a(0.0F, 8.0F, 0.0F);
			part8049.func_78787_b(0, 0);
			part8086 = new BoxModelRenderer(this, 0, 0);
			part8086.func_78793_a(0.0F, 0.0F, 0.0F);
			part8086.func_78787_b(0, 0);
			head = new BoxModelRenderer(this, 0, 0);
			head.func_78793_a(0.0F, -7.0F, 0.0F);
			// head2 to head5 share identical box coordinates. They differ only in the two numbers
			// passed to the BoxModelRenderer constructor: (0,0), (0,61), (0,77) and (32,77).
			head2 = new BoxModelRenderer(this, 0, 0);
			head2.func_78793_a(0.0F, 0.0F, 0.0F);
			head2.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8,
					0.0F);
			head3 = new BoxModelRenderer(this, 0, 61);
			head3.func_78793_a(0.0F, 0.0F, 0.0F);
			head3.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8,
					0.0F);
			head4 = new BoxModelRenderer(this, 0, 77);
			head4.func_78793_a(0.0F, 0.0F, 0.0F);
			head4.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8,
					0.0F);
			head5 = new BoxModelRenderer(this, 32, 77);
			head5.func_78793_a(0.0F, 0.0F, 0.0F);
			head5.func_228301_a_(-4.0F, -8.0F, -4.0F, 8, 8, 8,
					0.0F);
			// Clearing first keeps the static list at exactly four entries. The add order fixes
			// which face index selects which variant: 0 is head2 and 3 is head5.
			headParts.clear();
			headParts.add(head2);
			headParts.add(head3);
			headParts.add(head4);
			headParts.add(head5);
			// All four variants are children of head, so they follow head's angles. setupPose
			// later shows only the one matching the face index.
			head.func_78792_a(head2);
			head.func_78792_a(head3);
			head.func_78792_a(head4);
			head.func_78792_a(head5);
			body1 = new BoxModelRenderer(this, 16, 26);
			body1.func_78793_a(0.0F, 8.0F, 0.0F);
			body1.func_228301_a_(-4.0F, 0.0F, -2.0F, 8, 4, 5,
					0.0F);
			body2 = new BoxModelRenderer(this, 16, 16);
			body2.func_78793_a(0.0F, 0.0F, 0.0F);
			body2.func_228301_a_(-3.0F, -6.0F, -2.0F, 6, 6, 4,
					0.0F);
			body3 = new BoxModelRenderer(this, 32, 0);
			body3.func_78793_a(0.0F, -3.7F, -1.25F);
			body3.func_228301_a_(-3.0F, -1.5F, -1.5F, 6, 3, 3,
					0.0F);
			// earL1 further down uses the same first angle and negates the other two, so the two
			// outer ears mirror each other across the head.
			earR1 = new BoxModelRenderer(this, 39, 51);
			earR1.func_78793_a(-2.0F, -6.0F, 0.0F);
			earR1.func_228301_a_(-2.0F, -6.0F, -1.0F, 3, 7, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(earR1, -0.0726057F, 0.1966986F, -0.3562217F);
			// Most part81xx boxes come in left/right pairs that mirror each other. For example,
			// part8120 and part8109 sit at pivots -4 and +4, and part8115 and part8126 use third
			// angles of -1.9198622 and +1.9198622 (about 110 degrees).
			part8120 = new BoxModelRenderer(this, 16, 50);
			part8120.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8120.func_228301_a_(-1.0F, 0.0F, -4.0F, 1, 2, 8,
					0.0F);
			part8102 = new BoxModelRenderer(this, 16, 50);
			part8102.func_78793_a(0.0F, -6.0F, 4.0F);
			part8102.func_228301_a_(0.7F, 8.0F, -3.0F, 1, 2, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8102, 0.29670596F, 0.0F, 0.06981317F);
			part8105 = new BoxModelRenderer(this, 16, 50);
			part8105.func_78793_a(0.0F, -6.0F, -4.0F);
			part8105.func_228301_a_(-4.0F, 1.5F, -1.0F, 1, 2, 1,
					0.0F);
			part8125 = new BoxModelRenderer(this, 16, 50);
			part8125.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8125.func_228301_a_(-0.5F, 3.0F, 2.0F, 1, 2, 2,
					0.0F);
			part8108 = new BoxModelRenderer(this, 16, 45);
			part8108.func_78793_a(0.0F, -6.0F, -4.0F);
			part8108.func_228301_a_(1.0F, -0.1F, -1.1F, 1, 2, 0,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8108, 0.0F, 0.0F, 0.29670596F);
			part8095 = new BoxModelRenderer(this, 16, 50);
			part8095.func_78793_a(0.0F, -6.0F, 4.0F);
			part8095.func_228301_a_(-4.0F, 1.0F, 0.5F, 8, 4, 1,
					0.0F);
			earL6 = new BoxModelRenderer(this, 43, 51);
			earL6.func_78793_a(0.0F, 0.0F, 0.0F);
			earL6.func_228301_a_(-0.5F, -5.0F, 0.0F, 2, 6, 1,
					0.0F);
			earR6 = new BoxModelRenderer(this, 42, 51);
			earR6.func_78793_a(0.0F, 0.0F, 0.0F);
			earR6.func_228301_a_(-1.5F, -5.0F, 0.0F, 2, 6, 1,
					0.0F);
			part8119 = new BoxModelRenderer(this, 22, 50);
			part8119.func_78793_a(4.0F, -6.0F, 0.0F);
			part8119.func_228301_a_(-5.0F, 5.0F, 0.0F, 1, 3, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8119, 0.61086524F, 0.0F, -0.61086524F);
			// part8093 has a 0x0x0 box and serves only as a group. The two outer ears and nearly
			// all part81xx boxes are attached to it, and it is attached to head, so they move with
			// head as one unit.
			part8093 = new BoxModelRenderer(this, 0, 0);
			part8093.func_78793_a(0.0F, -1.0F, 0.0F);
			part8093.func_228301_a_(0.0F, 0.0F, 0.0F, 0, 0, 0,
					0.0F);
			// legR2 is attached under legR with a pivot 6 units down, the same length as legR's
			// 6-unit box, so it hangs from legR's lower end. legL2 is set up the same way.
			legR2 = new BoxModelRenderer(this, 0, 26);
			legR2.func_78793_a(0.0F, 6.0F, 0.0F);
			legR2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4,
					0.0F);
			earR2 = new BoxModelRenderer(this, 17, 36);
			earR2.func_78793_a(0.0F, 0.0F, 0.0F);
			earR2.func_228301_a_(-2.5F, -4.0F, -1.0F, 2, 2, 1,
					0.0F);
			part8106 = new BoxModelRenderer(this, 16, 50);
			part8106.func_78793_a(0.0F, -6.0F, -4.0F);
			part8106.func_228301_a_(3.0F, 1.5F, -1.0F, 1, 2, 1,
					0.0F);
			part8130 = new BoxModelRenderer(this, 22, 50);
			part8130.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8130.func_228301_a_(4.0F, 4.0F, 0.0F, 1, 3, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8130, 0.9599311F, 0.0F, 0.87266463F);
			earR4 = new BoxModelRenderer(this, 23, 36);
			earR4.func_78793_a(0.0F, 0.0F, 0.0F);
			earR4.func_228301_a_(-1.5F, -7.0F, -1.0F, 2, 1, 1,
					0.0F);
			part8122 = new BoxModelRenderer(this, 16, 39);
			part8122.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8122.func_228301_a_(-1.0F, 2.5F, -4.0F, 1, 5, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8122, 0.017453292F, 0.0F, -0.06981317F);
			tail6 = new BoxModelRenderer(this, 0, 56);
			tail6.func_78793_a(0.0F, 0.0F, 2.0F);
			tail6.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2,
					0.0F);
			tail7 = new BoxModelRenderer(this, 0, 56);
			tail7.func_78793_a(0.0F, 0.0F, 2.0F);
			tail7.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2,
					0.0F);
			part8123 = new BoxModelRenderer(this, 16, 50);
			part8123.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8123.func_228301_a_(-1.0F, 2.0F, -2.0F, 1, 1, 1,
					0.0F);
			part8129 = new BoxModelRenderer(this, 22, 50);
			part8129.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8129.func_228301_a_(4.0F, 3.0F, 0.0F, 1, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8129, 0.61086524F, 0.0F, 0.87266463F);
			// armR2 and armL2 pivot 6 units down their parent arms at x -1.5 and +1.5.
			// getArmForHandSide zeroes them during a swing.
			armR2 = new BoxModelRenderer(this, 44, 11);
			armR2.func_78793_a(-1.5F, 6.0F, 0.0F);
			armR2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3, 6, 3,
					0.0F);
			tail4 = new BoxModelRenderer(this, 0, 56);
			tail4.func_78793_a(0.0F, 0.0F, 2.0F);
			tail4.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2,
					0.0F);
			tail2 = new BoxModelRenderer(this, 0, 56);
			tail2.func_78793_a(0.0F, 0.0F, 2.0F);
			tail2.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2,
					0.0F);
			part8101 = new BoxModelRenderer(this, 16, 50);
			part8101.func_78793_a(0.0F, -6.0F, 4.0F);
			part8101.func_228301_a_(-1.7F, 8.0F, -3.0F, 1, 2, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8101, 0.29670596F, 0.0F, -0.06981317F);
			part8113 = new BoxModelRenderer(this, 16, 50);
			part8113.func_78793_a(4.0F, -6.0F, 0.0F);
			part8113.func_228301_a_(0.0F, 2.0F, 1.0F, 1, 1, 3,
					0.0F);
			part8115 = new BoxModelRenderer(this, 22, 50);
			part8115.func_78793_a(4.0F, -6.0F, 0.0F);
			part8115.func_228301_a_(-5.0F, -0.5F, 3.0F, 1, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8115, 0.5235988F, 0.0F, -1.9198622F);
			part8126 = new BoxModelRenderer(this, 22, 50);
			part8126.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8126.func_228301_a_(4.0F, -0.5F, 3.0F, 1, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8126, 0.5235988F, 0.0F, 1.9198622F);
			legR = new BoxModelRenderer(this, 0, 16);
			legR.func_78793_a(-2.5F, 4.0F, 0.0F);
			legR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4,
					0.0F);
			part8109 = new BoxModelRenderer(this, 16, 50);
			part8109.func_78793_a(4.0F, -6.0F, 0.0F);
			part8109.func_228301_a_(0.0F, 0.0F, -4.0F, 1, 2, 8,
					0.0F);
			part8132 = new BoxModelRenderer(this, 22, 50);
			part8132.func_78793_a(4.0F, -6.0F, 0.0F);
			part8132.func_228301_a_(-6.5F, 2.0F, 2.0F, 1, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8132, 0.61086524F, 0.0F, -1.2217305F);
			earR3 = new BoxModelRenderer(this, 39, 51);
			earR3.func_78793_a(0.0F, 0.0F, 0.0F);
			earR3.func_228301_a_(-3.0F, -2.0F, -1.0F, 1, 3, 1,
					0.0F);
			part8118 = new BoxModelRenderer(this, 22, 50);
			part8118.func_78793_a(4.0F, -6.0F, 0.0F);
			part8118.func_228301_a_(-5.0F, 4.0F, 0.0F, 1, 3, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8118, 0.9599311F, 0.0F, -0.87266463F);
			part8124 = new BoxModelRenderer(this, 16, 50);
			part8124.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8124.func_228301_a_(-1.0F, 2.0F, 1.0F, 1, 1, 3,
					0.0F);
			part8089 = new BoxModelRenderer(this, 0, 56);
			part8089.func_78793_a(0.0F, -5.5F, -2.0F);
			part8089.func_228301_a_(-2.5F, -1.0F, -0.75F, 2, 2, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8089, -0.10471976F, 0.0F, 0.0F);
			part8131 = new BoxModelRenderer(this, 22, 50);
			part8131.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8131.func_228301_a_(4.0F, 5.0F, 0.0F, 1, 3, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8131, 0.61086524F, 0.0F, 0.61086524F);
			armR = new BoxModelRenderer(this, 32, 11);
			armR.func_78793_a(-3.0F, -6.0F, 0.0F);
			armR.func_228301_a_(-3.0F, 0.0F, -1.5F, 3, 6, 3,
					0.0F);
			armL2 = new BoxModelRenderer(this, 44, 30);
			armL2.func_78793_a(1.5F, 6.0F, 0.0F);
			armL2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3, 6, 3,
					0.0F);
			part8107 = new BoxModelRenderer(this, 16, 45);
			part8107.func_78793_a(0.0F, -6.0F, -4.0F);
			part8107.func_228301_a_(-2.0F, -0.1F, -1.1F, 1, 2, 0,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8107, 0.0F, 0.0F, -0.29670596F);
			part8104 = new BoxModelRenderer(this, 16, 50);
			part8104.func_78793_a(0.0F, -6.0F, -4.0F);
			part8104.func_228301_a_(-1.5F, 2.0F, -1.0F, 3, 1, 1,
					0.0F);
			part8117 = new BoxModelRenderer(this, 22, 50);
			part8117.func_78793_a(4.0F, -6.0F, 0.0F);
			part8117.func_228301_a_(-5.0F, 3.0F, 0.0F, 1, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8117, 0.61086524F, 0.0F, -0.87266463F);
			KemoRenderTypes.setRotateAngle(body3, 0.9599311F, 0.0F, 0.0F);
			part8116 = new BoxModelRenderer(this, 22, 50);
			part8116.func_78793_a(4.0F, -6.0F, 0.0F);
			part8116.func_228301_a_(-6.0F, 0.5F, 3.0F, 1, 5, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8116, 0.61086524F, 0.0F, -1.5707964F);
			part8103 = new BoxModelRenderer(this, 16, 50);
			part8103.func_78793_a(0.0F, -6.0F, -4.0F);
			part8103.func_228301_a_(-4.0F, 0.0F, -1.0F, 8, 2, 1,
					0.0F);
			tail3 = new BoxModelRenderer(this, 0, 56);
			tail3.func_78793_a(0.0F, 0.0F, 2.0F);
			tail3.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2,
					0.0F);
			tail5 = new BoxModelRenderer(this, 0, 56);
			tail5.func_78793_a(0.0F, 0.0F, 2.0F);
			tail5.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2,
					0.0F);
			earL2 = new BoxModelRenderer(this, 29, 36);
			earL2.func_78793_a(0.0F, 0.0F, 0.0F);
			earL2.func_228301_a_(0.5F, -4.0F, -1.0F, 2, 2, 1,
					0.0F);
			// tail8 and tail9 hang under tail7 with fixed angles of -0.31415927 and 0.87266463.
			// setupPose never writes to them, so they keep these values and only follow tail7.
			tail8 = new BoxModelRenderer(this, 0, 56);
			tail8.func_78793_a(0.0F, 0.0F, 0.0F);
			tail8.func_228301_a_(-1.0F, -0.7F, 1.2F, 1, 1, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(tail8, -0.31415927F, 0.0F, 0.0F);
			legL2 = new BoxModelRenderer(this, 0, 46);
			legL2.func_78793_a(0.0F, 6.0F, 0.0F);
			legL2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4,
					0.0F);
			armL = new BoxModelRenderer(this, 44, 21);
			armL.func_78793_a(3.0F, -6.0F, 0.0F);
			armL.func_228301_a_(0.0F, 0.0F, -1.5F, 3, 6, 3,
					0.0F);
			part8128 = new BoxModelRenderer(this, 22, 50);
			part8128.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8128.func_228301_a_(5.5F, 2.0F, 2.0F, 1, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8128, 0.61086524F, 0.0F, 1.2217305F);
			earL5 = new BoxModelRenderer(this, 43, 51);
			earL5.func_78793_a(0.0F, 0.0F, 0.0F);
			earL5.func_228301_a_(-0.5F, -9.0F, -1.0F, 1, 2, 1,
					0.0F);
			earL3 = new BoxModelRenderer(this, 39, 51);
			earL3.func_78793_a(0.0F, 0.0F, 0.0F);
			earL3.func_228301_a_(2.0F, -2.0F, -1.0F, 1, 3, 1,
					0.0F);
			part8097 = new BoxModelRenderer(this, 16, 50);
			part8097.func_78793_a(0.0F, -6.0F, 4.0F);
			part8097.func_228301_a_(-3.0F, 6.0F, -1.75F, 6, 2, 2,
					0.0F);
			part8111 = new BoxModelRenderer(this, 16, 39);
			part8111.func_78793_a(4.0F, -6.0F, 0.0F);
			part8111.func_228301_a_(0.0F, 2.5F, -4.0F, 1, 5, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8111, 0.017453292F, 0.0F, 0.06981317F);
			legL = new BoxModelRenderer(this, 0, 36);
			legL.func_78793_a(2.5F, 4.0F, 0.0F);
			legL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4,
					0.0F);
			// part8091 and part8092 sit under body2. Their first angle here, 0.13962634, is
			// overwritten at the end of every setupPose that gets that far with 0.14 plus a walk
			// term.
			part8092 = new BoxModelRenderer(this, 0, 56);
			part8092.func_78793_a(0.0F, -5.5F, 2.0F);
			part8092.func_228301_a_(-1.0F, 0.0F, 0.0F, 2, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8092, 0.13962634F, 0.0F, 0.61086524F);
			tail9 = new BoxModelRenderer(this, 0, 56);
			tail9.func_78793_a(0.0F, 0.0F, 0.0F);
			tail9.func_228301_a_(0.0F, 0.9F, 1.0F, 1, 1, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(tail9, 0.87266463F, 0.0F, 0.0F);
			part8099 = new BoxModelRenderer(this, 16, 50);
			part8099.func_78793_a(0.0F, -6.0F, 4.0F);
			part8099.func_228301_a_(-2.3F, 6.5F, -2.7F, 1, 2, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8099, 0.2443461F, 0.0F, 0.08726646F);
			part8112 = new BoxModelRenderer(this, 16, 50);
			part8112.func_78793_a(4.0F, -6.0F, 0.0F);
			part8112.func_228301_a_(0.0F, 2.0F, -2.0F, 1, 1, 1,
					0.0F);
			part8096 = new BoxModelRenderer(this, 16, 50);
			part8096.func_78793_a(0.0F, -6.0F, 4.0F);
			part8096.func_228301_a_(-4.5F, 4.0F, -0.5F, 9, 2, 1,
					0.0F);
			part8110 = new BoxModelRenderer(this, 16, 50);
			part8110.func_78793_a(4.0F, -6.0F, 0.0F);
			part8110.func_228301_a_(0.0F, 1.5F, -4.0F, 1, 2, 2,
					0.0F);
			// tail1 hangs from body1 at (0,1,3). tail2 through tail7 each chain onto the previous
			// segment with a pivot 2 units along z, matching the 2-unit box length. So tail7's
			// pivot is 12 units past tail1's, and a y value set on an early segment carries every
			// later one with it.
			tail1 = new BoxModelRenderer(this, 0, 56);
			tail1.func_78793_a(0.0F, 1.0F, 3.0F);
			tail1.func_228301_a_(-1.0F, -1.0F, 0.0F, 2, 2, 2,
					0.0F);
			earL4 = new BoxModelRenderer(this, 35, 36);
			earL4.func_78793_a(0.0F, 0.0F, 0.0F);
			earL4.func_228301_a_(-0.5F, -7.0F, -1.0F, 2, 1, 1,
					0.0F);
			// neck is a 4x1x4 box attached to body2 and never written in setupPose.
			neck = new BoxModelRenderer(this, 0, 56);
			neck.func_78793_a(0.0F, -6.0F, 0.0F);
			neck.func_228301_a_(-2.0F, -1.0F, -2.0F, 4, 1, 4,
					0.0F);
			part8114 = new BoxModelRenderer(this, 16, 50);
			part8114.func_78793_a(4.0F, -6.0F, 0.0F);
			part8114.func_228301_a_(-0.5F, 3.0F, 2.0F, 1, 2, 2,
					0.0F);
			part8121 = new BoxModelRenderer(this, 16, 50);
			part8121.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8121.func_228301_a_(-1.0F, 1.5F, -4.0F, 1, 2, 2,
					0.0F);
			part8098 = new BoxModelRenderer(this, 16, 50);
			part8098.func_78793_a(0.0F, -6.0F, 4.0F);
			part8098.func_228301_a_(-2.0F, 7.0F, -2.5F, 4, 2, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8098, 0.2443461F, 0.0F, 0.0F);
			part8100 = new BoxModelRenderer(this, 16, 50);
			part8100.func_78793_a(0.0F, -6.0F, 4.0F);
			part8100.func_228301_a_(1.3F, 6.5F, -2.7F, 1, 2, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8100, 0.2443461F, 0.0F, -0.08726646F);
			part8088 = new BoxModelRenderer(this, 0, 56);
			part8088.func_78793_a(0.0F, -5.5F, -2.0F);
			part8088.func_228301_a_(-1.0F, -0.5F, -1.0F, 2, 1, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8088, -0.10471976F, 0.0F, 0.0F);
			part8127 = new BoxModelRenderer(this, 22, 50);
			part8127.func_78793_a(-4.0F, -6.0F, 0.0F);
			part8127.func_228301_a_(5.0F, 0.5F, 3.0F, 1, 5, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8127, 0.61086524F, 0.0F, 1.5707964F);
			// This part redraws itself a second time through a new builder from swapVertexBuilder, under
			// CommonUtil.setCullEnabled(false), and then restores the state to true. That restore
			// must stay after the second call or the state leaks into later parts.
			part8087 = new BoxModelRenderer(this, 22, 39)
			{
				// The override still calls super once, so part8087's own box is drawn through the
				// builder returned by the first swap.
				@Override
				public void func_228309_a_(MatrixStack ms,
						IVertexBuilder ivb, int p_light,
						int p_overlay, float p_red, float p_green,
						float p_blue, float p_alpha)
				{
					ivb = KemoRenderTypes.swapVertexBuilder(ivb);
					super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
					CommonUtil.setCullEnabled(false);
					// Between the two cull calls, only swapVertexBuilder runs, given the builder
					// the part was drawn with. Its return value is not stored.
					KemoRenderTypes.swapVertexBuilder(ivb);
					CommonUtil.setCullEnabled(true);
				}
			};
			part8087.func_78793_a(0.0F, 0.0F, 0.0F);
			part8087.func_228301_a_(-5.0F, 1.0F, -3.0F, 10, 4, 7,
					0.0F);
			earR5 = new BoxModelRenderer(this, 43, 51);
			earR5.func_78793_a(0.0F, 0.0F, 0.0F);
			earR5.func_228301_a_(-0.5F, -9.0F, -1.0F, 1, 2, 1,
					0.0F);
			part8090 = new BoxModelRenderer(this, 0, 56);
			part8090.func_78793_a(0.0F, -5.5F, -2.0F);
			part8090.func_228301_a_(0.8F, -1.0F, -0.75F, 2, 2, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8090, -0.10471976F, 0.0F, 0.0F);
			part8091 = new BoxModelRenderer(this, 0, 56);
			part8091.func_78793_a(0.0F, -5.5F, 2.0F);
			part8091.func_228301_a_(0.0F, 0.0F, 0.0F, 2, 4, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(part8091, 0.13962634F, 0.0F, -0.2617994F);
			part8094 = new BoxModelRenderer(this, 16, 50);
			part8094.func_78793_a(0.0F, -6.0F, 4.0F);
			part8094.func_228301_a_(-5.0F, 0.0F, 0.0F, 10, 4, 1,
					0.0F);
			earL1 = new BoxModelRenderer(this, 48, 51);
			earL1.func_78793_a(2.0F, -6.0F, 0.0F);
			earL1.func_228301_a_(-1.0F, -6.0F, -1.0F, 3, 7, 1,
					0.0F);
			KemoRenderTypes.setRotateAngle(earL1, -0.0726057F, -0.1966986F, 0.3562217F);
			// Attach the parts to their parents
			part8093.func_78792_a(earR1);
			part8093.func_78792_a(part8120);
			part8093.func_78792_a(part8102);
			part8093.func_78792_a(part8105);
			part8093.func_78792_a(part8125);
			part8093.func_78792_a(part8108);
			part8093.func_78792_a(part8095);
			earL1.func_78792_a(earL6);
			earR1.func_78792_a(earR6);
			part8093.func_78792_a(part8119);
			// This attaches part8093 to head, which places the whole group of ears and part81xx
			// boxes under head and, through body2, under body1.
			head.func_78792_a(part8093);
			legR.func_78792_a(legR2);
			earR1.func_78792_a(earR2);
			part8093.func_78792_a(part8106);
			part8093.func_78792_a(part8130);
			earR1.func_78792_a(earR4);
			part8093.func_78792_a(part8122);
			tail5.func_78792_a(tail6);
			tail6.func_78792_a(tail7);
			part8093.func_78792_a(part8123);
			part8093.func_78792_a(part8129);
			armR.func_78792_a(armR2);
			tail3.func_78792_a(tail4);
			tail1.func_78792_a(tail2);
			part8093.func_78792_a(part8101);
			part8093.func_78792_a(part8113);
			part8093.func_78792_a(part8115);
			part8093.func_78792_a(part8126);
			part8093.func_78792_a(part8109);
			part8093.func_78792_a(part8132);
			earR1.func_78792_a(earR3);
			part8093.func_78792_a(part8118);
			part8093.func_78792_a(part8124);
			part8093.func_78792_a(part8131);
			armL.func_78792_a(armL2);
			part8093.func_78792_a(part8107);
			part8093.func_78792_a(part8104);
			part8093.func_78792_a(part8117);
			part8093.func_78792_a(part8116);
			part8093.func_78792_a(part8103);
			tail2.func_78792_a(tail3);
			tail4.func_78792_a(tail5);
			earL1.func_78792_a(earL2);
			tail7.func_78792_a(tail8);
			legL.func_78792_a(legL2);
			part8093.func_78792_a(part8128);
			earL1.func_78792_a(earL5);
			earL1.func_78792_a(earL3);
			part8093.func_78792_a(part8097);
			part8093.func_78792_a(part8111);
			tail7.func_78792_a(tail9);
			part8093.func_78792_a(part8099);
			part8093.func_78792_a(part8112);
			part8093.func_78792_a(part8096);
			part8093.func_78792_a(part8110);
			earL1.func_78792_a(earL4);
			part8093.func_78792_a(part8114);
			part8093.func_78792_a(part8121);
			part8093.func_78792_a(part8098);
			part8093.func_78792_a(part8100);
			part8093.func_78792_a(part8127);
			earR1.func_78792_a(earR5);
			part8093.func_78792_a(part8094);
			part8093.func_78792_a(earL1);
			// body2 carries head, neck, both arms, body3 and part8088 to part8092, so body2's
			// angles tilt all of them together.
			body2.func_78792_a(head);
			body2.func_78792_a(neck);
			body2.func_78792_a(armR);
			body2.func_78792_a(armL);
			body2.func_78792_a(body3);
			body2.func_78792_a(part8088);
			body2.func_78792_a(part8089);
			body2.func_78792_a(part8090);
			body2.func_78792_a(part8091);
			body2.func_78792_a(part8092);
			// body1 carries body2, both legs, the tail chain and part8087.
			body1.func_78792_a(body2);
			body1.func_78792_a(legL);
			body1.func_78792_a(legR);
			body1.func_78792_a(tail1);
			body1.func_78792_a(part8087);
			// This closes the chain part8049 → part8086 → body1, so every part is reachable from
			// part8049.
			part8049.func_78792_a(part8086);
			part8086.func_78792_a(body1);
			// This must run after every box exists, because it reads the boxes of legL, legL2 and
			// body1.
			initBodyMetrics();
			return;
		}
	}

	private void initBodyMetrics()
	{
		// bodyTopHeight sums the heights reported by getBoxHeight for the upper leg, lower leg and body1.
		// The base class uses these as body metrics, so they must be recomputed if any of those
		// boxes change.
		bodyPart = body1;
		// legHeight reads only legL. legR has the same 4x6x4 box, so it would give the same value.
		legHeight = getBoxHeight(legL);
		bodyTopHeight = getBoxHeight(legL) + getBoxHeight(legL2) + getBoxHeight(body1);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb,
			int p_light, int p_overlay, float p_red, float p_green,
			float p_blue, float p_alpha)
	{
		// This passes the root part8049 together with body1. Every part is reachable from
		// part8049, so this single call covers the whole tree.
		renderWithBodyPivot(body1, part8049, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	}

	@Override
	public void setupPose(MatrixStack ms, Entity ety, float limbSwing,
			float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch)
	{
		// Non-caracal entities, and caracals for which k1_6699 is false, return before any part is
		// written, so the static parts keep the previous pose.
		if (!(ety instanceof CaracalEntity))
		{
			return;
		}
		CaracalEntity friends = (CaracalEntity) ety;
		if (!friends.k1_6699())
		{
			return;
		} else
		{
			// The offset is taken from the entity only while it is below zero. After that, the
			// stored value is reused on every call.
			if (ageInTicksOffset < 0.0F)
			{
				ageInTicksOffset = friends.field_70173_aa;
			}
			// ageInTicks here includes the latched offset, so every phase below uses the shifted
			// time. The partial-tick value passed to getInterestedAngle and animateSkill is
			// ageInTicks % 1.0F, which is taken after the shift.
			ageInTicks += ageInTicksOffset;
			// Whichever branch runs below sets these two flags. wk_sw_tail later adds
			// limbSwing-driven sway to the tail, and setIdleArm adds a time-based third-angle
			// offset to both arms.
			boolean wk_sw_tail = false;
			boolean setIdleArm = false;
			// The body and limb parts pass through zeroPose before any branch writes to them, so
			// branches can assign to or add onto them. Head, ears and tail are set explicitly
			// further down.
			resetTransform();
			takePivotFrom(body1);
			zeroPose(body1);
			zeroPose(body2);
			zeroPose(legL);
			zeroPose(legL2);
			zeroPose(legR);
			zeroPose(legR2);
			zeroPose(armR);
			zeroPose(armR2);
			zeroPose(armL);
			zeroPose(armL2);
			zeroPose(legR);
			zeroPose(legR2);
			zeroPose(legL);
			zeroPose(legL2);
			if (limbSwing != 0.0F)
			{
				// Standard biped walk cycle. At limbSwingAmount 1, the legs swing ±1.4 rad and the
				// arms ±0.75 rad (1.5 * 0.5) in opposite phase. The pose branches below overwrite
				// these values where they need to. With limbSwing exactly 0, the angles keep
				// whatever zeroPose left.
				armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * limbSwingAmount * 0.5F;
				armL.field_78795_f = -armR.field_78795_f;
				legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
				legL.field_78795_f = -legR.field_78795_f;
			}
			// Show only the head variant matching the entity's current face
			int face = friends.getCurrentFaceIndex();
			// A face index outside 0..3 matches no i, so all four head variants end up hidden.
			for (int i = headParts.size() - 1; i >= 0; --i)
			{
				headParts.get(i).field_78806_j = i == face;
			}
			// 0.017453289 is about π/180, which turns the degree inputs into radians. For example,
			// a netHeadYaw of 90 gives about 1.571.
			head.field_78796_g = netHeadYaw * 0.017453289F;
			head.field_78795_f = headPitch * 0.017453289F;
			head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1.0F);
			// The ears start from fixed values of ±0.35 on every call, so the twitch below never
			// builds up over frames.
			earR1.field_78796_g = 0.35F;
			earL1.field_78796_g = -0.35F;
			// This value serves only as a gate. The product passes the ±1 test only where
			// func_76126_a lies within ±0.05 (20 × 0.05 = 1), so the twitch appears only in short
			// windows of the slow 0.015 cycle.
			float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20.0F;
			if (tempSet1 <= 1.0F && tempSet1 >= -1.0F)
			{
				// tempSet1 is reused as a fast twitch of amplitude 0.2. It is subtracted from the
				// right ear and added to the left, so the ears move in opposite directions.
				tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
				earR1.field_78796_g -= tempSet1;
				earL1.field_78796_g += tempSet1;
			}
			// The tail's second and third values are zeroed on every call because the branches
			// below add onto them with +=. The parts are static, so without this reset the sway
			// would build up from frame to frame.
			tail1.field_78796_g = 0.0F;
			tail2.field_78796_g = 0.0F;
			tail3.field_78796_g = 0.0F;
			tail4.field_78796_g = 0.0F;
			tail5.field_78796_g = 0.0F;
			tail6.field_78796_g = 0.0F;
			tail7.field_78796_g = 0.0F;
			tail1.field_78808_h = 0.0F;
			tail2.field_78808_h = 0.0F;
			tail3.field_78808_h = 0.0F;
			tail4.field_78808_h = 0.0F;
			tail5.field_78808_h = 0.0F;
			tail6.field_78808_h = 0.0F;
			tail7.field_78808_h = 0.0F;
			// This mode poses the tail, then hands the rest of the pose to animateSkill and returns
			// early. The pet poses, the walk tail sway, idle arm, the swing arm and the chest
			// parts below are all skipped in this mode.
			if (friends.isSkillAnimating())
			{
				setIdleTail(ageInTicks);
				animateSkill(friends, ageInTicks % 1.0F, ageInTicks,
						limbSwing, limbSwingAmount, 1.0F, head);
				return;
			}
			// This is kept in a local because pet cases 10, 12, 15 and 17 also read it to skip
			// their body or leg changes while sitting.
			boolean p_sit = friends.isSitting();
			// This is the swimming pose. It is taken only when isRidingSeated is false, because that
			// same flag would otherwise send the entity to the sitting branch below. A value of 2
			// in isSwimming selects the faster leg kick: cos(age*1.2) instead of cos(age*0.2),
			// both with a ±0.4 rad amplitude.
			if (!friends.isRidingSeated() && friends.isSwimming > 0)
			{
				this.head.field_78795_f += -0.3F;
				// A field_217112_c at or below zero puts both arms at -1.9. Otherwise, the
				// main-hand arm gets -1.0 and the other arm -1.9.
				if (this.field_217112_c <= 0.0F)
				{
					armR.field_78795_f = -1.9F;
					armL.field_78795_f = -1.9F;
				} else if (getMainHand(ety) == HandSide.RIGHT)
				{
					armR.field_78795_f = -1.0F;
					armL.field_78795_f = -1.9F;
				} else
				{
					armR.field_78795_f = -1.9F;
					armL.field_78795_f = -1.0F;
				}
				// Worked case: at ageInTicks 0 the cosine is 1 at either rate, so tempSet1 is 0.4,
				// legR ends at 0.7 and legL at -0.1.
				tempSet1 = MathHelper.func_76134_b(ageInTicks * (friends.isSwimming == 2 ? 1.2F : 0.2F)) * 0.4F;
				legR.field_78795_f = 0.3F + tempSet1;
				legL.field_78795_f = 0.3F - tempSet1;
				tail1.field_78795_f = -1.2F;
				tail2.field_78795_f = 0.12F;
				tail3.field_78795_f = 0.12F;
				tail4.field_78795_f = 0.12F;
				tail5.field_78795_f = 0.12F;
				this.tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
				this.tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
				this.tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
				this.tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
				this.tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
				this.tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
				this.tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
				// These two calls change ms itself rather than any part, so they act on the whole
				// model drawn with this stack and not on a single limb.
				translateBy(ms, 0.0F, 0.2F, -0.4F);
				rotateMatrix(ms, 30.0F, 1.0F, 0.0F, 0.0F);
			} else if (p_sit || friends.isRidingSeated())
			{
				setIdleArm = true;
				legR.field_78795_f = -1.5F;
				legR.field_78796_g = 0.1F;
				legR.field_78808_h = 0.04F;
				legL.field_78795_f = -1.5F;
				legL.field_78796_g = -0.1F;
				legL.field_78808_h = -0.04F;
				armR.field_78795_f = 0.2F;
				armL.field_78795_f = 0.2F;
				tail1.field_78795_f = -0.4F;
				tail2.field_78795_f = 0.05F;
				tail3.field_78795_f = 0.05F;
				tail4.field_78795_f = 0.05F;
				tail5.field_78795_f = 0.05F;
				// Here tail2 to tail7 sway with amplitude 0.3, against 0.1 in the swimming branch.
				// All of them add onto the values zeroed earlier.
				tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
				tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
				tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
				tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
				tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
				tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
				tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
				translateBy(ms, 0.0F, 0.45F, 0.0F);
			} else if (friends.func_70608_bn() && friends.getOnBed() > 0)
			{
				// These are the sleeping poses, chosen by getOnBed from 1 to 4. Each one hands
				// applyLyingTransform a different value along with the stack, then sets absolute limb
				// angles. A value above 4 matches no case and leaves the walk pose, but it still
				// enables the walk tail sway.
				switch (friends.getOnBed())
				{
				case 1:
					// tempSet1 here is 0.084 plus a 0.025-scaled term. armR subtracts it from its
					// third angle and armL adds it, so the two upper arms stay mirrored while the
					// term changes.
					applyLyingTransform(ms, 0.0F);
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F + 0.084F;
					KemoRenderTypes.setRotateAngle(armR, 0.12217305F, 0.0F, -0.08726646F - tempSet1);
					KemoRenderTypes.setRotateAngle(armR2, -1.5358897F, -0.82030475F, 0.41887903F);
					KemoRenderTypes.setRotateAngle(armL, 0.12217305F, 0.0F, 0.08726646F + tempSet1);
					KemoRenderTypes.setRotateAngle(armL2, -1.5358897F, 0.82030475F, -0.41887903F);
					// tempSet1 is now a plain constant: first 0.2 for the head and the upper legs,
					// then 0.45 added to both lower legs.
					tempSet1 = 0.2F;
					head.field_78795_f = tempSet1;
					legR.field_78796_g += -tempSet1;
					legL.field_78796_g += tempSet1;
					legR.field_78795_f += -tempSet1;
					legL.field_78795_f += -tempSet1;
					tempSet1 = 0.45F;
					legR2.field_78795_f += tempSet1;
					legL2.field_78795_f += tempSet1;
					tail1.field_78795_f = -1.5F;
					tail2.field_78808_h = 0.05F;
					tail3.field_78808_h = 0.05F;
					tail4.field_78808_h = 0.05F;
					tail5.field_78808_h = -0.05F;
					break;
				case 2:
					// Cases 2 and 3 pass nearly opposite values (-104 and 106) to
					// applyLyingTransform and mirror body2's second angle (0.4 against -0.4).
					applyLyingTransform(ms, -104.0F);
					this.head.field_78795_f = 0.3F;
					this.body2.field_78795_f = 0.4F;
					this.body2.field_78796_g = 0.4F;
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					KemoRenderTypes.setRotateAngle(armR, -0.7740535F - tempSet1, -0.7285004F, -0.31869712F);
					KemoRenderTypes.setRotateAngle(armR2, -0.4886922F + tempSet1, 0.0F, 0.68294734F);
					KemoRenderTypes.setRotateAngle(armL, -1.4114478F + tempSet1 / 2.0F, 0.3642502F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -0.6457718F, 0.034906585F, 0.0F);
					this.legR.field_78795_f = -1.092F;
					this.legR.field_78796_g = -0.174F;
					this.legL.field_78795_f = -0.637F;
					this.legL.field_78796_g = 0.174F;
					this.legR2.field_78795_f = 0.593F;
					this.legR2.field_78796_g = 0.174F;
					this.legR2.field_78808_h = -0.43F;
					this.legL2.field_78795_f = 0.959F;
					this.tail1.field_78795_f = -0.593F;
					this.tail2.field_78795_f = -0.049F;
					this.tail3.field_78795_f = -0.049F;
					this.tail4.field_78795_f = -0.049F;
					this.tail5.field_78795_f = -0.049F;
					this.tail6.field_78795_f = -0.049F;
					this.tail7.field_78795_f = -0.049F;
					this.tail1.field_78796_g = 0.174F;
					this.tail2.field_78796_g = 0.174F;
					this.tail3.field_78796_g = 0.174F;
					this.tail4.field_78796_g = -0.08F;
					this.tail5.field_78796_g = -0.08F;
					this.tail6.field_78796_g = -0.034F;
					this.tail7.field_78796_g = -0.034F;
					this.tail1.field_78808_h = 0.049F;
					this.tail2.field_78808_h = 0.049F;
					this.tail3.field_78808_h = 0.049F;
					this.tail4.field_78808_h = -0.049F;
					this.tail5.field_78808_h = -0.049F;
					this.tail6.field_78808_h = -0.049F;
					this.tail7.field_78808_h = -0.049F;
					break;
				case 3:
					applyLyingTransform(ms, 106.0F);
					this.head.field_78795_f = 0.6F;
					this.body2.field_78795_f = 0.8F;
					this.body2.field_78796_g = -0.4F;
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
					KemoRenderTypes.setRotateAngle(armR, -0.68294734F - tempSet1 / 2.0F, 0.13665928F, -0.63739425F);
					KemoRenderTypes.setRotateAngle(armR2, -0.5009095F, -0.5009095F, -1.6845918F);
					KemoRenderTypes.setRotateAngle(armL, -0.3642502F + tempSet1, 0.8651597F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -1.9123572F - tempSet1, 0.0F, 0.4098033F);
					this.legR.field_78795_f = -1.684F;
					this.legR.field_78796_g = -0.174F;
					this.legL.field_78795_f = -1.639F;
					this.legL.field_78796_g = 0.174F;
					this.legR2.field_78795_f = 2.003F;
					this.legR2.field_78796_g = 0.227F;
					this.legL2.field_78795_f = 2.231F;
					this.legL2.field_78796_g = -0.136F;
					this.legL2.field_78808_h = -0.182F;
					this.tail1.field_78795_f = -0.6F;
					this.tail2.field_78795_f = -0.2F;
					this.tail3.field_78795_f = -0.2F;
					this.tail4.field_78795_f = -0.25F;
					this.tail5.field_78795_f = -0.3F;
					this.tail6.field_78795_f = -0.3F;
					this.tail7.field_78795_f = -0.35F;
					this.tail1.field_78796_g = -1.0F;
					this.tail2.field_78796_g = 0.273F;
					this.tail3.field_78796_g = 0.273F;
					this.tail4.field_78796_g = 0.273F;
					this.tail5.field_78796_g = 0.091F;
					this.tail1.field_78808_h = 0.637F;
					break;
				case 4:
					// Unlike cases 1 to 3, case 4 writes no first angle to legR or legL, so the
					// walk swing computed above stays on them.
					applyLyingTransform(ms, -180.0F);
					this.head.field_78795_f = -0.3F;
					this.body2.field_78795_f = -0.25F;
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.02F;
					KemoRenderTypes.setRotateAngle(armR, -2.276433F - tempSet1, 0.13665928F, -0.5462881F);
					KemoRenderTypes.setRotateAngle(armR2, 2.959555F + tempSet1, -1.0016445F, 1.6845918F);
					KemoRenderTypes.setRotateAngle(armL, -1.8668041F - tempSet1, -0.5009095F, -0.27314404F);
					KemoRenderTypes.setRotateAngle(armL2, 1.2292354F + tempSet1, 2.5497515F, 2.2310543F);
					this.legR.field_78796_g = -0.227F;
					this.legL.field_78796_g = 0.182F;
					this.legR2.field_78808_h = 0.136F;
					this.legL2.field_78796_g = -0.091F;
					this.legL2.field_78808_h = -0.091F;
					this.tail1.field_78795_f = -1.3F;
					this.tail2.field_78795_f = -0.1F;
					this.tail3.field_78795_f = -0.1F;
					this.tail4.field_78795_f = -0.1F;
					this.tail5.field_78795_f = -0.1F;
					this.tail6.field_78795_f = -0.1F;
					this.tail7.field_78795_f = -0.1F;
					break;
				}
				wk_sw_tail = true;
			} else if (friends.getPetTimer() == 0 && friends.getOwnerRequest() > 0)
			{
				wk_sw_tail = true;
				// Requests 2 and 3 both tilt body2 by 0.4 and sway the head with amplitude 0.3,
				// and differ only in the arm angles. Any other positive request takes the last arm
				// pose.
				if (friends.getOwnerRequest() == 2)
				{
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
					this.head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
					KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR, -0.4553564F - tempSet1, -0.41887903F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
					KemoRenderTypes.setRotateAngle(armL, -0.5061455F - tempSet1, 0.18203785F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armL2, 0.27314404F, 1.0927507F, 0.59184116F);
				} else if (friends.getOwnerRequest() == 3)
				{
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
					this.head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
					KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR, -0.5235988F - tempSet1, 0.6981317F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
					KemoRenderTypes.setRotateAngle(armL, -0.5235988F - tempSet1, -0.6981317F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL2, -0.7853982F, 0.4712389F, 2.3561945F);
				} else
				{
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;
					KemoRenderTypes.setRotateAngle(armR, -0.43633232F, 0.08726646F + tempSet1, -0.61086524F);
					KemoRenderTypes.setRotateAngle(armR2, -1.0471976F, -0.43633232F - tempSet1, -1.3089969F);
					KemoRenderTypes.setRotateAngle(armL, -0.43633232F, 0.08726646F - tempSet1, 0.61086524F);
					KemoRenderTypes.setRotateAngle(armL2, -1.1838568F, 0.43633232F + tempSet1, 1.3089969F);
				}
				this.setIdleTail(ageInTicks);
			} else
			{
				// Begging and plain idle both enable tail sway and the idle tail, and only idle
				// also enables the idle arm offset.
				if (friends.isBegging())
				{
					wk_sw_tail = true;
					tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
					boolean isSwingArmR = getMainHand(ety) == HandSide.RIGHT;
					// With no swing (field_217112_c exactly 0), both arms take the begging pose.
					// During a swing, only the arm off the main hand is posed: a right main hand
					// skips armR and poses armL, and a left main hand does the reverse.
					if (this.field_217112_c == 0.0F || !isSwingArmR)
					{
						KemoRenderTypes.setRotateAngle(armR, -1.2292354F, 0.27314404F, 0.31869712F);
						KemoRenderTypes.setRotateAngle(armR2, -1.5025539F, -0.091106184F, -0.5462881F - tempSet1);
					}
					if (this.field_217112_c == 0.0F || isSwingArmR)
					{
						KemoRenderTypes.setRotateAngle(armL, -0.27314404F, -0.27314404F, -0.3642502F);
						KemoRenderTypes.setRotateAngle(armL2, -2.003289F, 0.045553092F, -1.821251F + tempSet1);
					}
					setIdleTail(ageInTicks);
				} else
				{
					wk_sw_tail = true;
					setIdleArm = true;
					setIdleTail(ageInTicks);
				}
			}
			// This block runs after whichever branch ran above, since only the skill mode returned
			// early. Its arm and body values replace the ones that branch set.
			if (friends.getPetTimer() != 0)
			{
				boolean canPet = false;
				boolean isTailUp = false;
				// petR has amplitude 0.2. Several cases shrink it before use, for example to 0.06
				// in case 2 (× 0.3) or 0.03 in cases 10 and 12 when standing (× 0.15).
				float petR = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.2F;
				switch (friends.getInteractType())
				{
				case 0:
					canPet = true;
					this.head.field_78796_g += petR;
					this.head.field_78795_f += 0.3F;
					break;
				case 2:
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, -0.08726646F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.0F, -0.4537856F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(armL2, -2.4085543F, 0.3642502F, 0.4098033F);
					KemoRenderTypes.setRotateAngle(armR, 0.0F, 0.4537856F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armR2, -2.4085543F, -0.2617994F, -0.2617994F);
					// The reduced petR is added to body2 and subtracted from head, so with these
					// signs head turns against body2's twist.
					petR *= 0.3F;
					this.body2.field_78796_g += petR;
					this.head.field_78796_g -= petR;
					isTailUp = true;
					break;
				case 3:
					KemoRenderTypes.setRotateAngle(body2, 0.18203785F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.34906584F, 0.2268928F, 0.2617994F);
					KemoRenderTypes.setRotateAngle(armL2, -0.91053826F, 0.8196066F, 1.0471976F);
					KemoRenderTypes.setRotateAngle(armR, -0.34906584F, -0.2268928F, -0.2617994F);
					KemoRenderTypes.setRotateAngle(armR2, -1.1693707F, -0.87266463F, -1.0471976F);
					// Cases 3, 5, 7, 9, 11, 13, 15 and 17 give body1 this small twist of amplitude
					// 0.01 at the faster rate 0.9.
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				case 4:
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, 0.091106184F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.2268928F, 0.4886922F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL2, 0.13665928F, 0.87266463F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armR, -0.2268928F, -0.4886922F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, 0.04363323F, -0.87266463F, -0.17453292F);
					petR *= 0.3F;
					this.body2.field_78796_g += petR;
					this.head.field_78796_g -= petR;
					break;
				case 5:
					KemoRenderTypes.setRotateAngle(body2, -0.18203785F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.68294734F, 0.2268928F, 0.2617994F);
					KemoRenderTypes.setRotateAngle(armL2, -0.091106184F, 2.0943952F, 1.6390387F);
					KemoRenderTypes.setRotateAngle(armR, 0.4553564F, -0.2268928F, -0.2617994F);
					KemoRenderTypes.setRotateAngle(armR2, -0.3642502F, -2.0943952F, -1.6845918F);
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				case 6:
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, -0.05235988F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.13613568F, -0.17453292F, -0.13613568F);
					KemoRenderTypes.setRotateAngle(armR2, -0.08726646F, 0.045378562F, -0.17453292F);
					KemoRenderTypes.setRotateAngle(armR, 0.13613568F, 0.17453292F, 0.13613568F);
					KemoRenderTypes.setRotateAngle(armL2, -0.08726646F, -0.045378562F, 0.17453292F);
					petR *= 0.2F;
					this.body2.field_78796_g += petR;
					this.head.field_78796_g -= petR;
					isTailUp = true;
					break;
				case 7:
					canPet = true;
					KemoRenderTypes.setRotateAngle(armL, -0.5009095F, -0.3642502F, 0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, -2.4586453F, 2.1399481F, -1.2747885F);
					KemoRenderTypes.setRotateAngle(armR, -0.31869712F, 0.5009095F, -0.045553092F);
					KemoRenderTypes.setRotateAngle(armR2, -0.31869712F, -1.1383038F, -1.2747885F);
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				case 8:
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, 0.40142572F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.54105204F, 0.08726646F, 0.08726646F);
					KemoRenderTypes.setRotateAngle(armL2, 0.0F, 1.4486233F, 0.17453292F);
					KemoRenderTypes.setRotateAngle(armR, -0.54105204F, 0.08726646F, -0.08726646F);
					KemoRenderTypes.setRotateAngle(armR2, 0.0F, -1.4486233F, -0.17453292F);
					petR *= 0.2F;
					this.body2.field_78796_g += petR;
					this.head.field_78796_g -= petR;
					break;
				case 9:
					KemoRenderTypes.setRotateAngle(body2, -0.034906585F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.4098033F, 0.0F, -0.18203785F);
					KemoRenderTypes.setRotateAngle(armL2, -3.0960395F, 1.3658947F, -1.6845918F);
					KemoRenderTypes.setRotateAngle(armR, 0.3642502F, -0.3642502F, 0.045553092F);
					KemoRenderTypes.setRotateAngle(armR2, -0.22759093F, -1.6845918F, -1.6390387F);
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				case 10:
					canPet = true;
					KemoRenderTypes.setRotateAngle(head, 0.5F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, 0.1F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -1.0925761F, -0.27401668F, 0.9948377F);
					KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 1.9577358F);
					KemoRenderTypes.setRotateAngle(armR, -1.0925761F, 0.27227136F, -0.9948377F);
					KemoRenderTypes.setRotateAngle(armR2, 0.0F, -0.41015238F, -1.9896754F);
					// The head gets the full 0.2-amplitude petR here. Only when not sitting is
					// petR then cut to 0.03 amplitude and applied to body1 and body2 with opposite
					// signs.
					this.head.field_78796_g -= petR;
					if (!p_sit)
					{
						petR *= 0.15F;
						this.body1.field_78796_g += petR;
						this.body2.field_78796_g -= petR;
					}
					break;
				case 11:
					KemoRenderTypes.setRotateAngle(head, 0.17453292F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body1, -0.17453292F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, 0.34906584F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.40840703F, 0.18151425F, 0.18151425F);
					KemoRenderTypes.setRotateAngle(armL2, -0.18151425F, 1.5934856F, 0.22759093F);
					KemoRenderTypes.setRotateAngle(armR, -0.40840703F, -0.18151425F, -0.18151425F);
					KemoRenderTypes.setRotateAngle(armR2, -0.18151425F, -1.410226F, -0.045378562F);
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				case 12:
					canPet = true;
					KemoRenderTypes.setRotateAngle(body1, -0.08726646F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, 0.17453292F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -1.134464F, -0.5934119F, 0.6806784F);
					KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 2.2340214F);
					KemoRenderTypes.setRotateAngle(armR, -1.134464F, 0.5934119F, -0.6806784F);
					KemoRenderTypes.setRotateAngle(armR2, -0.045378562F, -0.41015238F, -2.2340214F);
					this.head.field_78796_g -= petR;
					if (!p_sit)
					{
						petR *= 0.15F;
						this.body1.field_78796_g += petR;
						this.body2.field_78796_g -= petR;
					}
					isTailUp = true;
					break;
				case 13:
					KemoRenderTypes.setRotateAngle(body1, 0.05235988F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, -0.2617994F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.18151425F, 0.090757124F, -0.4537856F);
					KemoRenderTypes.setRotateAngle(armR, 0.18151425F, -0.090757124F, 0.4537856F);
					KemoRenderTypes.setRotateAngle(armL2, -0.2617994F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, -0.27227136F, 0.0F, 0.0F);
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				case 14:
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, -0.017453292F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, 0.27227136F, -0.17453292F, -0.4553564F);
					KemoRenderTypes.setRotateAngle(armL2, 2.268928F, 0.8651597F, -2.268928F);
					KemoRenderTypes.setRotateAngle(armR, 0.27227136F, 0.13665928F, 0.5462881F);
					KemoRenderTypes.setRotateAngle(armR2, 2.268928F, -0.82030475F, 2.268928F);
					break;
				case 15:
					KemoRenderTypes.setRotateAngle(body1, -0.09F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, 0.5F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.3642502F, -0.4F, -0.4553564F);
					KemoRenderTypes.setRotateAngle(armL2, 0.4553564F, 2.1399481F, 1.8668041F);
					KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.6F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, -2.6862361F, -1.0471976F, 1.3658947F);
					// The lower legs bend only when standing, so a sitting pose keeps the leg
					// angles from the sitting branch.
					if (!p_sit)
					{
						KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
						KemoRenderTypes.setRotateAngle(legR2, 0.17453292F, 0.0F, 0.0F);
					}
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				case 16:
					canPet = true;
					KemoRenderTypes.setRotateAngle(body2, 0.034906585F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.5462881F, -0.31869712F, 0.13665928F);
					KemoRenderTypes.setRotateAngle(armL2, -2.8684487F, 2.003289F, -1.548107F);
					KemoRenderTypes.setRotateAngle(armR, -0.5462881F, -0.18203785F, -0.091106184F);
					KemoRenderTypes.setRotateAngle(armR2, 0.27314404F, -1.0471976F, -1.2292354F);
					isTailUp = true;
					break;
				case 17:
					KemoRenderTypes.setRotateAngle(body1, 0.10471976F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(body2, -0.5235988F, 0.0F, 0.0F);
					KemoRenderTypes.setRotateAngle(armL, -0.3642502F, -0.3642502F, -0.18203785F);
					KemoRenderTypes.setRotateAngle(armL2, 1.4570009F, 2.1399481F, 1.8668041F);
					KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.22759093F, 0.0F);
					KemoRenderTypes.setRotateAngle(armR2, -0.4098033F, -1.548107F, 0.13665928F);
					if (!p_sit)
					{
						KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
					}
					this.body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
					break;
				default:
					break;
				}
				// canPet is set only by cases 0, 2, 4, 6, 7, 8, 10, 12, 14 and 16. Any other
				// value, including 1 and the default, keeps the earlier tail handling and leaves
				// wk_sw_tail as it was.
				if (canPet)
				{
					wk_sw_tail = false;
					if (isTailUp)
					{
						// isTailUp is set only in cases 2, 6, 12 and 16. It lifts tail1's first
						// angle by 1.4 on top of whatever the earlier branch assigned.
						this.tail1.field_78795_f += 1.4F;
					}
					this.tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.2F;
					this.tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.6F;
					this.tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.6F;
					this.tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.6F;
					this.tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.6F;
					this.tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.6F;
				}
			}
			if (wk_sw_tail)
			{
				// Worked case: with limbSwingAmount 1 at a point where the cosine is 1, tempSet1
				// is 1.2, so tail1 gains 0.36, tail2 and tail3 0.48 each, tail4 and tail5 0.6
				// each, and tail6 and tail7 0.72 each. The gain grows toward the tip.
				tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
				this.tail1.field_78796_g += tempSet1 * 0.3F;
				this.tail2.field_78796_g += tempSet1 * 0.4F;
				this.tail3.field_78796_g += tempSet1 * 0.4F;
				this.tail4.field_78796_g += tempSet1 * 0.5F;
				this.tail5.field_78796_g += tempSet1 * 0.5F;
				this.tail6.field_78796_g += tempSet1 * 0.6F;
				this.tail7.field_78796_g += tempSet1 * 0.6F;
			}
			if (setIdleArm)
			{
				// With func_76134_b within ±1, this offset runs from 0 to 0.1, so armR's third
				// angle only ever increases and armL's only ever decreases.
				tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
				this.armR.field_78808_h += tempSet1;
				this.armL.field_78808_h -= tempSet1;
			}
			if (this.field_217112_c > 0.0F)
			{
				// This runs after every branch and the pet block, so a swing overrides their
				// values for body2's twist and the main-hand arm.
				HandSide side = getMainHand(ety);
				// Calling getArmForHandSide also zeroes the matching forearm, so the forearm's pose from
				// above is dropped for the rest of the swing.
				ModelRenderer swingArm = getArmForHandSide(side);
				// body2's twist has amplitude 0.2 and is negated for a left main hand. head then
				// subtracts it, which cancels that twist in head's own second angle.
				this.body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(this.field_217112_c) * ((float) Math.PI * 2F)) * 0.2F;
				if (side == HandSide.LEFT)
				{
					this.body2.field_78796_g *= -1.0F;
				}
				this.head.field_78796_g -= this.body2.field_78796_g;
				float f2 = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI);
				// f2 and f3 share the factor func_76126_a(field_217112_c·π). f3 also scales it by
				// (0.7 − head pitch)·1.1, so at a head value of 0, f3 is 0.77 × f2.
				float f3 = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -(this.head.field_78795_f - 0.7F) * 1.1F;
				// A positive head value contributes 40% of itself and a negative one contributes
				// its full value, and then f2·1.2 + f3 is subtracted from the arm's current value.
				// For example, a head value of 0.5 contributes 0.2.
				swingArm.field_78795_f = (this.head.field_78795_f > 0.0F ? this.head.field_78795_f * 0.4F : this.head.field_78795_f) + (float) (swingArm.field_78795_f - (f2 * 1.2D + f3));
				swingArm.field_78796_g += this.body2.field_78796_g * 2.0F;
				swingArm.field_78808_h += MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -0.6F;
			}
			// These two parts run in every non-skill pose, including swimming, sitting and lying.
			// At limbSwingAmount 0 both rest at 0.14, and while walking they move in opposite
			// directions with amplitudes 0.4 and 0.35.
			tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.part8091.field_78795_f = 0.14F + tempSet1 * 0.4F;
			this.part8092.field_78795_f = 0.14F - tempSet1 * 0.35F;
			return;
		}
	}

	/**
	 * Each segment's first angle is assigned, not added, so it drops any earlier value, and pet
	 * code later adds to it. tail1 centers on -0.6 with amplitude 0.1, and tail2 to tail7 center
	 * on 0 with amplitude 0.3. tail2 and tail3 use func_76134_b while the others use func_76126_a.
	 */
	private void setIdleTail(final float ageInTicks)
	{
		this.tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		this.tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
		this.tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.3F;
		this.tail4.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
		this.tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
		this.tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
		this.tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.3F;
	}

	/**
	 * Any side other than LEFT, null included, counts as right. The matching forearm's three
	 * values are zeroed as a side effect, so every caller of this public method clears that
	 * forearm.
	 */
	public ModelRenderer getArmForHandSide(HandSide side)
	{
		if (side != HandSide.LEFT)
		{
			armR2.field_78795_f = 0.0F;
			armR2.field_78796_g = 0.0F;
			armR2.field_78808_h = 0.0F;
			return armR;
		} else
		{
			armL2.field_78795_f = 0.0F;
			armL2.field_78796_g = 0.0F;
			armL2.field_78808_h = 0.0F;
			return armL;
		}
	}

	@Override
	public void translateToHand(MatrixStack ms, HandSide side, ItemStack stack)
	{
		// The same applyModelTransform call, with 10.0 and modelScaleFactor, prepares the stack for both the
		// held-item and head-item paths.
		applyModelTransform(ms, 10.0F, modelScaleFactor);
		// Both arm segments and body2 are passed as they stand, so applyHandTransform sees their
		// values from the last setupPose, including a forearm that getArmForHandSide may have
		// zeroed.
		applyHandTransform(ms, side, 3.0F, 10.0F, 0.0F, 1.5F, 6.0F, 0.0F, 0.0F, 6.0F, 0.0F, armR, armL, armR2, armL2, body2, 1.0F, stack, 0.0F, 0.0625F, -0.125F, -100.0F, 180.0F, 0.0F);
	}

	@Override
	public void translateToHead(MatrixStack ms, ItemStack stack)
	{
		applyModelTransform(ms, 10.0F, modelScaleFactor);
		// head and body2 are passed with their current values, so a head item follows the head
		// angles that setupPose last wrote.
		applyHeadTransform(ms, 0.0F, 9.0F, 0.0F, 0.0F, 0.0F, 4.0F, head, body2, 1.0F, stack);
	}

	@Override
	protected void applyAnimation(final FriendsEntity friends, final int p_ani,
			float frame, float ageInTicks, float limbSwing,
			float limbSwingAmount, final float f, final float mHeadX,
			final float mHeadY, final float mHeadZ)
	{
		// frame is first replaced by k1_6539's result. Only CLAW_ATTACK_ANIMATION, matched by
		// reference with ==, is handled, and any other skill animation leaves the parts untouched.
		frame = k1_6539(friends, p_ani, frame);
		if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION)
		{
			// The animation's first index, the adjusted frame and every limb segment are handed to
			// animateClawAttack, which receives body1, body2 and head as well.
			animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ, armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
			return;
		}
	}

	@Override
	public void renderEffects(MatrixStack ms, IVertexBuilder ivb,
			int p_light, int p_overlay, float p_red, float p_green,
			float p_blue, float p_alpha)
	{
		// The push and pop keep k3_7911_claw.render's transforms out of the main stack. FRAME is set to -1
		// after drawing, and the render states and builder are switched afterward.
		if (k3_7911_claw.hasFrame())
		{
			// With no frame, nothing here runs and ivb stays as given. Reassigning the local ivb
			// never changes the caller's own builder reference.
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
			ms.func_227860_a_();
			k3_7911_claw.render(ms, ivb);
			ms.func_227865_b_();
			k3_7911_claw.FRAME = -1;
			CommonUtil.setCurrentTexture(CLAW_EFFECT_TEXTURE);
			CommonUtil.setCullEnabled(false);
			CommonUtil.setLightingEnabled(false);
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
		}
	}
}
