/*
 * Builds and poses a jointed figure with arms, legs, a nine-segment tail, ears, four alternative
 * head boxes and several chains of small boxes. The constructor sets the texture size and calls
 * init(). init() builds the part tree once into static fields that every instance shares, then
 * records leg and body heights. setupPose runs per frame: it resets parts, applies a walk cycle,
 * picks the visible head box and sets head and ear angles. It then runs one body branch (skill,
 * swimming, lying, owner request, begging, idle or seated), followed by the petting, tail-sway,
 * idle-arm, head-chain and attack-swing layers in that order. Because the parts are static, each
 * setupPose call overwrites the angles left by the previous one.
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

/**
 * Every part field is static, so all instances of this model draw the same part objects with the
 * same angles. init() fills them only on the first construction, and setupPose rewrites their
 * angles on each call.
 */
public final class EzoredFoxModel extends AnimatedEntityModel {
	
	/**
	 * Top of the part tree. It has no box, is placed 8 units along Y, and carries bodyPivot, which
	 * carries body1. The render method passes it to renderWithBodyPivot.
	 */
	private static ModelRenderer bodyRoot;
	private static ModelRenderer bodyPivot;
	private static ModelRenderer body1;
	private static ModelRenderer body2;
	/**
	 * Child of body1 and parent of k8_8163. Both are anonymous subclasses whose draw call goes
	 * through KemoRenderTypes.swapVertexBuilder and toggles face culling.
	 */
	private static ModelRenderer k6_8087;
	private static ModelRenderer legR;
	private static ModelRenderer legL;
	/**
	 * First of nine tail segments chained tail1 to tail9. Each segment is the parent of the next,
	 * so a Y angle on one segment adds onto every angle above it in the chain.
	 */
	private static ModelRenderer tail1;
	private static ModelRenderer body3;
	private static ModelRenderer neck;
	private static ModelRenderer armR;
	private static ModelRenderer armL;
	private static ModelRenderer head;
	private static ModelRenderer head2;
	private static ModelRenderer head3;
	private static ModelRenderer head4;
	private static ModelRenderer head5;
	/**
	 * Zero-size parent under neck for k4_8088, k3_8089, k5_8090, k5_8091 and k7_8092. Each of
	 * these is tilted by the same -0.10471976 rad (-6 degrees).
	 */
	private static ModelRenderer bodyDetailPivot;
	private static ModelRenderer k4_8088;
	private static ModelRenderer k3_8089;
	private static ModelRenderer k5_8090;
	private static ModelRenderer k5_8091;
	private static ModelRenderer k7_8092;
	private static ModelRenderer armR2;
	private static ModelRenderer armCuffR;
	private static ModelRenderer armL2;
	private static ModelRenderer armCuffL;
	/**
	 * Zero-size parent under head, one unit below head's pivot. It carries the ears and most small
	 * head boxes, so they follow every head rotation.
	 */
	private static ModelRenderer headDetailPivot;
	private static ModelRenderer earR1;
	private static ModelRenderer earL1;
	/**
	 * Start of the four-link chain k7_8142, k8_8148, k6_8149, k5_8150. setupPose derives the
	 * chain's X and Z angles from the head's angles and the walk cycle.
	 */
	private static ModelRenderer k7_8142;
	private static ModelRenderer k9_8094;
	private static ModelRenderer k5_8143;
	private static ModelRenderer k7_8144;
	private static ModelRenderer k0_8145;
	private static ModelRenderer k5_8146;
	private static ModelRenderer k7_8147;
	private static ModelRenderer k8_8108;
	private static ModelRenderer k5_8107;
	private static ModelRenderer k1_8106;
	private static ModelRenderer k9_8105;
	private static ModelRenderer k9_8104;
	private static ModelRenderer k5_8103;
	private static ModelRenderer k6_8114;
	private static ModelRenderer k2_8113;
	private static ModelRenderer k3_8112;
	private static ModelRenderer k4_8111;
	private static ModelRenderer k3_8110;
	private static ModelRenderer k9_8109;
	private static ModelRenderer k1_8125;
	private static ModelRenderer k8_8124;
	private static ModelRenderer k8_8123;
	private static ModelRenderer k6_8122;
	private static ModelRenderer k8_8121;
	private static ModelRenderer k9_8120;
	private static ModelRenderer earR2;
	private static ModelRenderer earR3;
	private static ModelRenderer earR4;
	private static ModelRenderer earR5;
	private static ModelRenderer earL2;
	private static ModelRenderer earL3;
	private static ModelRenderer earL4;
	private static ModelRenderer earL5;
	private static ModelRenderer k8_8148;
	private static ModelRenderer k6_8149;
	private static ModelRenderer k5_8150;
	private static ModelRenderer k4_8151;
	private static ModelRenderer k3_8152;
	private static ModelRenderer k2_8153;
	private static ModelRenderer k7_8154;
	private static ModelRenderer k7_8155;
	private static ModelRenderer k2_8156;
	private static ModelRenderer k4_8157;
	private static ModelRenderer k5_8158;
	private static ModelRenderer k3_8159;
	private static ModelRenderer k2_8160;
	private static ModelRenderer k4_8161;
	private static ModelRenderer k8_8162;
	private static ModelRenderer k8_8163;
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
	
	/**
	 * Holds head2 to head5 in that order. setupPose shows only the entry whose index equals the
	 * entity's face index, so 0 selects head2 and 3 selects head5.
	 */
	private static final List<ModelRenderer> FACE_VARIANTS = new ArrayList<ModelRenderer>();
	
	/**
	 * Later constructions still set their own texture fields, but init() returns at once, so they
	 * reuse the parts built with the first instance as owner.
	 */
	public EzoredFoxModel()
	{
		// Width 67 and height 119 are assigned before init(), so they are in place when the parts
		// are constructed against this model.
		field_78090_t = 67;
		field_78089_u = 119;
		init();
	}
	
	public void init()
	{
		// bodyRoot doubles as the built flag. Nulling it alone would make the next construction
		// rebuild every static part and refill FACE_VARIANTS.
		if (bodyRoot != null) return;

		// func_78793_a places a part's rotation point relative to its parent. func_228301_a_ adds
		// a box given its corner x, y, z, then width, height, depth, then inflation, all in model
		// units.
		bodyRoot = new BoxModelRenderer(this, 0, 0);
		bodyRoot.func_78793_a(0.0F, 8.0F, 0.0F);
		bodyRoot.func_78787_b(0, 0);
		
		bodyPivot = new BoxModelRenderer(this, 0, 0);
		bodyPivot.func_78793_a(0.0F, 0.0F, 0.0F);
		bodyPivot.func_78787_b(0, 0);

		// head has no box of its own. Its pivot sits 7 above body2's pivot, and the four 8x8x8
		// boxes below all hang from that pivot, so only visibility decides which one is seen.
		head = new BoxModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, -7.0F, 0.0F);
		
		head2 = new BoxModelRenderer(this, 0, 0);
		head2.func_78793_a(0.0F, 0.0F, 0.0F);
		head2.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		
		// head3 to head5 repeat head2's geometry at other texture offsets. Under the standard box
		// layout an 8x8x8 box covers 32 by 16 texels, so head5 at v 103 ends at row 119 (the
		// texture height) and head4 at u 32 ends at column 64, inside width 67.
		head3 = new BoxModelRenderer(this, 0, 87);
		head3.func_78793_a(0.0F, 0.0F, 0.0F);
		head3.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		
		head4 = new BoxModelRenderer(this, 32, 87);
		head4.func_78793_a(0.0F, 0.0F, 0.0F);
		head4.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		
		head5 = new BoxModelRenderer(this, 0, 103);
		head5.func_78793_a(0.0F, 0.0F, 0.0F);
		head5.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		
		// Clearing first keeps the list at four entries if this block runs again. The add order
		// fixes which face index picks which box.
		FACE_VARIANTS.clear();
		FACE_VARIANTS.add(head2);
		FACE_VARIANTS.add(head3);
		FACE_VARIANTS.add(head4);
		FACE_VARIANTS.add(head5);
		
		head.func_78792_a(head2);
		head.func_78792_a(head3);
		head.func_78792_a(head4);
		head.func_78792_a(head5);
		
		// The boxes at texture offsets 52/80, 52/74, 41/68 and 21/81 form the lower chains hung
		// from k5_8150. Each has its pivot 1.5 to 2 units below its parent, so each link hangs
		// from the bottom of the one above.
		k2_8156 = new BoxModelRenderer(this, 52, 80);
		k2_8156.func_78793_a(0.0F, 2.0F, 0.0F);
		k2_8156.func_228301_a_(-1.5F, 0.0F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F);
		
		k4_8161 = new BoxModelRenderer(this, 52, 74);
		k4_8161.func_78793_a(0.0F, 1.5F, 0.0F);
		k4_8161.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		// 0.2617994 rad is 15 degrees. k5_8158 carries the mirrored -0.2617994.
		KemoRenderTypes.setRotateAngle(k4_8161, 0.0F, 0.0F, 0.2617994F);
		
		// Each tail segment's pivot Z equals its parent's box depth: 1 after tail1 to tail3, tail7
		// and tail8, and 2 after tail4 to tail6. Every joint therefore hinges on the previous
		// segment's back face, and changing a depth needs the child's Z offset changed with it.
		tail3 = new BoxModelRenderer(this, 30, 42);
		tail3.func_78793_a(0.0F, 0.0F, 1.0F);
		tail3.func_228301_a_(-3.5F, -3.0F, 0.0F, 7.0F, 6.0F, 1.0F, 0.0F);
		
		// Head detail boxes pivot on the head's faces: x ±4 for the sides and z ±4 for front and
		// back, at y -6. With headDetailPivot's -1, that puts them 7 above head's pivot. Left and
		// right sets carry mirrored tilts such as ±0.06981317 rad (4 degrees).
		k6_8114 = new BoxModelRenderer(this, 0, 65);
		k6_8114.func_78793_a(4.0F, -6.0F, 0.0F);
		k6_8114.func_228301_a_(0.0F, 4.0F, 0.5F, 1.0F, 1.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k6_8114, 0.0F, 0.0F, -0.06981317F);
		
		// Sits on the back face of the head (z 4) and is 12 wide. k8_8148 hangs 3 below it, and
		// k6_8149 and k5_8150 hang 2 below their parents.
		k7_8142 = new BoxModelRenderer(this, 0, 65);
		k7_8142.func_78793_a(0.0F, -6.0F, 4.0F);
		k7_8142.func_228301_a_(-6.0F, 1.0F, -3.0F, 12.0F, 2.0F, 5.0F, 0.0F);
		
		// Tail widths grow from 3 on tail1 to 9 on tail5, then shrink to 2 on tail9.
		tail9 = new BoxModelRenderer(this, 52, 48);
		tail9.func_78793_a(0.0F, 0.0F, 1.0F);
		tail9.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		
		tail4 = new BoxModelRenderer(this, 30, 42);
		tail4.func_78793_a(0.0F, 0.0F, 1.0F);
		tail4.func_228301_a_(-4.0F, -3.5F, 0.0F, 8.0F, 7.0F, 2.0F, 0.0F);
		
		// Attached at z 3, which is the back face of body1's box (z -2 to 3).
		tail1 = new BoxModelRenderer(this, 30, 42);
		tail1.func_78793_a(0.0F, 1.0F, 3.0F);
		tail1.func_228301_a_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F);
		
		// All five bodyDetailPivot boxes share pivot (0, 0, -2) and texture offset 32/13. Because
		// the pivot is shared, their equal tilt turns them as one group.
		k3_8089 = new BoxModelRenderer(this, 32, 13);
		k3_8089.func_78793_a(0.0F, 0.0F, -2.0F);
		k3_8089.func_228301_a_(-1.75F, -1.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k3_8089, -0.10471976F, 0.0F, 0.0F);
		
		k8_8148 = new BoxModelRenderer(this, 0, 65);
		k8_8148.func_78793_a(0.0F, 3.0F, 0.0F);
		k8_8148.func_228301_a_(-6.0F, 0.0F, -2.5F, 12.0F, 2.0F, 5.0F, 0.0F);
		
		// The upper leg's pivot lies at body1's box bottom (y 4). legL2 hangs 6 below it, equal to
		// this box's height, so the knee sits on the box's bottom edge.
		legL = new BoxModelRenderer(this, 0, 16);
		legL.func_78793_a(2.5F, 4.0F, 0.0F);
		legL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		
		// Placed at the top of body2's box (y -6 to 0). Its box spans x 0 to 3, so armL2's pivot
		// at x 1.5, y 6 is the centre of the bottom face.
		armL = new BoxModelRenderer(this, 42, 26);
		armL.func_78793_a(3.0F, -6.0F, 0.0F);
		armL.func_228301_a_(0.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		
		k5_8158 = new BoxModelRenderer(this, 52, 74);
		k5_8158.func_78793_a(0.0F, 1.5F, 0.0F);
		k5_8158.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k5_8158, 0.0F, 0.0F, -0.2617994F);
		
		k8_8121 = new BoxModelRenderer(this, 0, 65);
		k8_8121.func_78793_a(-4.0F, -6.0F, 0.0F);
		k8_8121.func_228301_a_(-1.0F, 2.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k8_8121, 0.0F, 0.0F, 0.06981317F);
		
		// Mirrors armL2: armR's box spans x -3 to 0, so -1.5 is its centre and y 6 its bottom.
		// Angles written to armR2 bend the arm at that point.
		armR2 = new BoxModelRenderer(this, 55, 16);
		armR2.func_78793_a(-1.5F, 6.0F, 0.0F);
		armR2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		
		k3_8110 = new BoxModelRenderer(this, 0, 65);
		k3_8110.func_78793_a(4.0F, -6.0F, 0.0F);
		k3_8110.func_228301_a_(0.0F, 2.0F, -4.0F, 1.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k3_8110, 0.0F, 0.0F, -0.06981317F);
		
		k5_8103 = new BoxModelRenderer(this, 0, 65);
		k5_8103.func_78793_a(0.0F, -6.0F, -4.0F);
		k5_8103.func_228301_a_(-4.0F, 0.0F, -1.0F, 8.0F, 1.0F, 1.0F, 0.0F);
		
		k8_8123 = new BoxModelRenderer(this, 0, 65);
		k8_8123.func_78793_a(-4.0F, -6.0F, 0.0F);
		k8_8123.func_228301_a_(-1.9F, 3.6F, -4.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k8_8123, 0.0F, 0.0F, -0.17453292F);
		
		k5_8150 = new BoxModelRenderer(this, 21, 74);
		k5_8150.func_78793_a(0.0F, 2.0F, 0.0F);
		k5_8150.func_228301_a_(-5.5F, 0.0F, -2.0F, 11.0F, 2.0F, 4.0F, 0.0F);
		
		k5_8091 = new BoxModelRenderer(this, 32, 13);
		k5_8091.func_78793_a(0.0F, 0.0F, -2.0F);
		k5_8091.func_228301_a_(0.7F, -1.0F, -0.75F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k5_8091, -0.10471976F, 0.0F, 0.0F);
		
		k2_8113 = new BoxModelRenderer(this, 0, 65);
		k2_8113.func_78793_a(4.0F, -6.0F, 0.0F);
		k2_8113.func_228301_a_(0.0F, 2.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k2_8113, 0.0F, 0.0F, -0.06981317F);
		
		k6_8149 = new BoxModelRenderer(this, 0, 65);
		k6_8149.func_78793_a(0.0F, 2.0F, 0.0F);
		k6_8149.func_228301_a_(-5.5F, 0.0F, -2.5F, 11.0F, 2.0F, 5.0F, 0.0F);
		
		// A zero-extent box gives this part nothing visible to draw. It serves as one shared pivot
		// for the head detail boxes.
		headDetailPivot = new BoxModelRenderer(this, 0, 0);
		headDetailPivot.func_78793_a(0.0F, -1.0F, 0.0F);
		headDetailPivot.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		
		k5_8107 = new BoxModelRenderer(this, 0, 65);
		k5_8107.func_78793_a(0.0F, -6.0F, -4.0F);
		k5_8107.func_228301_a_(-0.7F, 2.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k5_8107, 0.0F, 0.0F, -0.20943952F);
		
		earR5 = new BoxModelRenderer(this, 54, 8);
		earR5.func_78793_a(0.0F, 0.0F, 0.0F);
		earR5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);

		k3_8159 = new BoxModelRenderer(this, 52, 80);
		k3_8159.func_78793_a(0.0F, 1.9F, -0.5F);
		k3_8159.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k3_8159, 0.0F, 0.0F, -0.13962634F);
		
		earR3 = new BoxModelRenderer(this, 50, 5);
		earR3.func_78793_a(0.0F, 0.0F, 0.0F);
		earR3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		
		legL2 = new BoxModelRenderer(this, 0, 26);
		legL2.func_78793_a(0.0F, 6.0F, 0.0F);
		legL2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		
		armL2 = new BoxModelRenderer(this, 55, 26);
		armL2.func_78793_a(1.5F, 6.0F, 0.0F);
		armL2.func_228301_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		
		k2_8153 = new BoxModelRenderer(this, 21, 81);
		k2_8153.func_78793_a(3.5F, 1.8F, 0.0F);
		k2_8153.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k2_8153, 0.0F, 0.0F, -0.2617994F);
		
		k7_8092 = new BoxModelRenderer(this, 32, 13);
		k7_8092.func_78793_a(0.0F, 0.0F, -2.0F);
		k7_8092.func_228301_a_(1.7F, -1.5F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k7_8092, -0.10471976F, 0.0F, 0.0F);
		
		// The override renders this box through the builder returned by swapVertexBuilder. It then
		// turns culling off, calls swapVertexBuilder again on that builder, and turns culling back
		// on, so culling is enabled when it returns.
		k6_8087 = new BoxModelRenderer(this, 0, 48) {
			@Override
	    	public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
	    	{
	    		ivb = KemoRenderTypes.swapVertexBuilder(ivb);
	    		super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
	    		CommonUtil.setCullEnabled(false);
	    		KemoRenderTypes.swapVertexBuilder(ivb);
	    		CommonUtil.setCullEnabled(true);
	    	}
		};
		k6_8087.func_78793_a(0.0F, 1.0F, 0.0F);
		// k6_8087's box is wider than body1's by half a unit on each side: x -4.5 to 4.5 against
		// -4 to 4, and z -2.5 to 3.5 against -2 to 3.
		k6_8087.func_228301_a_(-4.5F, 0.0F, -2.5F, 9.0F, 2.0F, 6.0F, 0.0F);
		
		// earL1 mirrors earR1: x ±2.5, the same box, and rest angles with the Y and Z signs
		// flipped. Its children stack up from y -5 to y -7.
		earL1 = new BoxModelRenderer(this, 51, 0);
		earL1.func_78793_a(2.5F, -5.0F, 0.0F);
		earL1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL1, -0.060234424F, -0.16390885F, 0.35401487F);
		
		// 0.9599311 rad is 55 degrees, applied about a pivot 3.7 up and 1.25 forward of body2's
		// pivot.
		body3 = new BoxModelRenderer(this, 32, 0);
		body3.func_78793_a(0.0F, -3.7F, -1.25F);
		body3.func_228301_a_(-3.0F, -1.5F, -1.5F, 6.0F, 3.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(body3, 0.9599311F, 0.0F, 0.0F);
		
		earL5 = new BoxModelRenderer(this, 54, 8);
		earL5.func_78793_a(0.0F, 0.0F, 0.0F);
		earL5.func_228301_a_(-0.5F, -7.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F);
		
		neck = new BoxModelRenderer(this, 16, 36);
		neck.func_78793_a(0.0F, -6.0F, 0.0F);
		neck.func_228301_a_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F);
		
		k7_8155 = new BoxModelRenderer(this, 52, 74);
		k7_8155.func_78793_a(0.0F, 2.0F, 0.0F);
		k7_8155.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		
		k1_8106 = new BoxModelRenderer(this, 0, 65);
		k1_8106.func_78793_a(0.0F, -6.0F, -4.0F);
		k1_8106.func_228301_a_(-1.4F, 0.85F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k1_8106, 0.0F, 0.0F, -0.08726646F);
		
		k9_8094 = new BoxModelRenderer(this, 0, 65);
		k9_8094.func_78793_a(0.0F, -6.0F, 4.0F);
		k9_8094.func_228301_a_(-4.0F, 0.0F, 0.0F, 8.0F, 5.0F, 1.0F, 0.0F);
		
		armCuffR = new BoxModelRenderer(this, 32, 7);
		armCuffR.func_78793_a(0.0F, 3.5F, 0.0F);
		armCuffR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F);
		
		earR1 = new BoxModelRenderer(this, 51, 0);
		earR1.func_78793_a(-2.5F, -5.0F, 0.0F);
		earR1.func_228301_a_(-2.5F, -3.0F, -1.5F, 5.0F, 3.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earR1, -0.060234424F, 0.16390885F, -0.35401487F);
		
		k9_8120 = new BoxModelRenderer(this, 0, 65);
		k9_8120.func_78793_a(-4.0F, -6.0F, 0.0F);
		k9_8120.func_228301_a_(-1.0F, 0.0F, -4.0F, 1.0F, 2.0F, 9.0F, 0.0F);
		
		armCuffL = new BoxModelRenderer(this, 32, 7);
		armCuffL.func_78793_a(0.0F, 3.5F, 0.0F);
		armCuffL.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F);
		
		tail8 = new BoxModelRenderer(this, 52, 48);
		tail8.func_78793_a(0.0F, 0.0F, 1.0F);
		tail8.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 1.0F, 0.0F);
		
		k9_8104 = new BoxModelRenderer(this, 46, 65);
		k9_8104.func_78793_a(0.0F, -6.0F, -4.0F);
		k9_8104.func_228301_a_(0.5F, 0.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k9_8104, 0.0F, 0.0F, 0.61086524F);
		
		earR2 = new BoxModelRenderer(this, 50, 5);
		earR2.func_78793_a(0.0F, 0.0F, 0.0F);
		earR2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		
		tail7 = new BoxModelRenderer(this, 52, 42);
		tail7.func_78793_a(0.0F, 0.0F, 2.0F);
		tail7.func_228301_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 1.0F, 0.0F);
		
		k8_8162 = new BoxModelRenderer(this, 52, 80);
		k8_8162.func_78793_a(0.0F, 1.9F, -0.5F);
		k8_8162.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k8_8162, 0.0F, 0.0F, 0.13962634F);
		
		earL3 = new BoxModelRenderer(this, 50, 5);
		earL3.func_78793_a(0.0F, 0.0F, 0.0F);
		earL3.func_228301_a_(-2.0F, -5.0F, -1.0F, 4.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(earL3, -0.06021386F, 0.0F, 0.0F);
		
		k8_8124 = new BoxModelRenderer(this, 0, 65);
		k8_8124.func_78793_a(-4.0F, -6.0F, 0.0F);
		k8_8124.func_228301_a_(-1.0F, 2.0F, 0.0F, 1.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k8_8124, 0.0F, 0.0F, 0.06981317F);
		
		earL2 = new BoxModelRenderer(this, 50, 5);
		earL2.func_78793_a(0.0F, 0.0F, 0.0F);
		earL2.func_228301_a_(-2.0F, -5.0F, -1.5F, 4.0F, 2.0F, 1.0F, 0.0F);
		
		earR4 = new BoxModelRenderer(this, 50, 8);
		earR4.func_78793_a(0.0F, 0.0F, 0.0F);
		earR4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		
		armR = new BoxModelRenderer(this, 42, 16);
		armR.func_78793_a(-3.0F, -6.0F, 0.0F);
		armR.func_228301_a_(-3.0F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		
		// k3_8152 and k2_8153 hang from k5_8150 at x ∓3.5 with opposite 15-degree tilts. Each
		// starts its own chain with mirrored tilts (k4_8157, k5_8158, k3_8159 against k2_8160,
		// k4_8161, k8_8162). The middle chain from k4_8151 has no rest tilt.
		k3_8152 = new BoxModelRenderer(this, 21, 81);
		k3_8152.func_78793_a(-3.5F, 1.8F, 0.0F);
		k3_8152.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k3_8152, 0.0F, 0.0F, 0.2617994F);
		
		k5_8090 = new BoxModelRenderer(this, 32, 13);
		k5_8090.func_78793_a(0.0F, 0.0F, -2.0F);
		k5_8090.func_228301_a_(-2.75F, -1.5F, -0.75F, 1.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k5_8090, -0.10471976F, 0.0F, 0.0F);
		
		k6_8122 = new BoxModelRenderer(this, 0, 65);
		k6_8122.func_78793_a(-4.0F, -6.0F, 0.0F);
		k6_8122.func_228301_a_(-1.9F, 3.6F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k6_8122, 0.0F, 0.0F, -0.17453292F);
		
		k4_8111 = new BoxModelRenderer(this, 0, 65);
		k4_8111.func_78793_a(4.0F, -6.0F, 0.0F);
		k4_8111.func_228301_a_(0.9F, 3.6F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k4_8111, 0.0F, 0.0F, 0.17453292F);
		
		body2 = new BoxModelRenderer(this, 16, 16);
		body2.func_78793_a(0.0F, 0.0F, 0.0F);
		body2.func_228301_a_(-3.0F, -6.0F, -2.0F, 6.0F, 6.0F, 4.0F, 0.0F);
		
		k4_8151 = new BoxModelRenderer(this, 21, 81);
		k4_8151.func_78793_a(0.0F, 2.0F, 0.0F);
		k4_8151.func_228301_a_(-3.5F, 0.0F, -2.0F, 7.0F, 2.0F, 4.0F, 0.0F);
		
		k2_8160 = new BoxModelRenderer(this, 41, 68);
		k2_8160.func_78793_a(0.0F, 1.7F, 0.0F);
		k2_8160.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k2_8160, 0.0F, 0.0F, 0.13962634F);
		
		tail5 = new BoxModelRenderer(this, 30, 42);
		tail5.func_78793_a(0.0F, 0.0F, 2.0F);
		tail5.func_228301_a_(-4.5F, -3.5F, 0.0F, 9.0F, 7.0F, 2.0F, 0.0F);
		
		// k7_8144 and k7_8147 form a mirrored pair on the head's front face, turned ±1.2566371 rad
		// (72 degrees). k5_8143 and k5_8146 pair up the same way at about 86 and 80 degrees.
		k7_8144 = new BoxModelRenderer(this, 34, 69);
		k7_8144.func_78793_a(0.0F, -6.0F, -4.0F);
		k7_8144.func_228301_a_(-2.1F, 2.4F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k7_8144, -0.0008726646F, 0.0F, -1.2566371F);
		
		// body1 sits 8 below bodyPivot, and bodyRoot adds its own 8, so body1 is 16 along Y from
		// the origin. Its box spans y 0 to 4.
		body1 = new BoxModelRenderer(this, 16, 26);
		body1.func_78793_a(0.0F, 8.0F, 0.0F);
		body1.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 5.0F, 0.0F);
		
		k7_8147 = new BoxModelRenderer(this, 34, 65);
		k7_8147.func_78793_a(0.0F, -6.0F, -4.0F);
		k7_8147.func_228301_a_(0.2F, 2.7F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k7_8147, -0.0008726646F, 0.0F, 1.2566371F);
		
		tail2 = new BoxModelRenderer(this, 30, 42);
		tail2.func_78793_a(0.0F, 0.0F, 1.0F);
		tail2.func_228301_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 1.0F, 0.0F);
		
		k4_8088 = new BoxModelRenderer(this, 32, 13);
		k4_8088.func_78793_a(0.0F, 0.0F, -2.0F);
		k4_8088.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k4_8088, -0.10471976F, 0.0F, 0.0F);
		
		legR2 = new BoxModelRenderer(this, 0, 26);
		legR2.func_78793_a(0.0F, 6.0F, 0.0F);
		legR2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		
		legR = new BoxModelRenderer(this, 0, 16);
		legR.func_78793_a(-2.5F, 4.0F, 0.0F);
		legR.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
		
		k5_8146 = new BoxModelRenderer(this, 41, 65);
		k5_8146.func_78793_a(0.0F, -6.0F, -4.0F);
		k5_8146.func_228301_a_(2.0F, 5.2F, -1.4F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k5_8146, 0.08726646F, 0.0F, 1.4049901F);
		
		k5_8143 = new BoxModelRenderer(this, 41, 65);
		k5_8143.func_78793_a(0.0F, -6.0F, -4.0F);
		k5_8143.func_228301_a_(-3.3F, 4.6F, -1.4F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k5_8143, 0.08726646F, 0.0F, -1.4974926F);
		
		// Same draw override as k6_8087. As that part's only child, it adds a 10 by 7 plate at y
		// 2.
		k8_8163 = new BoxModelRenderer(this, 0, 56) {
			@Override
    	public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
    	{
    		ivb = KemoRenderTypes.swapVertexBuilder(ivb);
    		super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    		CommonUtil.setCullEnabled(false);
    		KemoRenderTypes.swapVertexBuilder(ivb);
    		CommonUtil.setCullEnabled(true);
    	}
		};
		k8_8163.func_78793_a(0.0F, 0.0F, 0.0F);
		k8_8163.func_228301_a_(-5.0F, 2.0F, -3.0F, 10.0F, 1.0F, 7.0F, 0.0F);
		
		k9_8109 = new BoxModelRenderer(this, 0, 65);
		k9_8109.func_78793_a(4.0F, -6.0F, 0.0F);
		k9_8109.func_228301_a_(0.0F, 0.0F, -4.0F, 1.0F, 2.0F, 9.0F, 0.0F);
		
		bodyDetailPivot = new BoxModelRenderer(this, 0, 0);
		bodyDetailPivot.func_78793_a(0.0F, 0.0F, 0.0F);
		bodyDetailPivot.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		
		k9_8105 = new BoxModelRenderer(this, 46, 65);
		k9_8105.func_78793_a(0.0F, -6.0F, -4.0F);
		k9_8105.func_228301_a_(-1.0F, 1.0F, -1.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k9_8105, 0.0F, 0.0F, 0.61086524F);
		
		k0_8145 = new BoxModelRenderer(this, 0, 65);
		k0_8145.func_78793_a(0.0F, -6.0F, -4.0F);
		k0_8145.func_228301_a_(0.8F, 1.1F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k0_8145, 0.0F, 0.0F, -0.27925268F);
		
		k7_8154 = new BoxModelRenderer(this, 41, 68);
		k7_8154.func_78793_a(0.0F, 2.0F, 0.0F);
		k7_8154.func_228301_a_(-3.0F, 0.0F, -1.5F, 6.0F, 2.0F, 3.0F, 0.0F);
		
		k4_8157 = new BoxModelRenderer(this, 41, 68);
		k4_8157.func_78793_a(0.0F, 1.7F, 0.0F);
		k4_8157.func_228301_a_(-2.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k4_8157, 0.0F, 0.0F, -0.13962634F);
		
		tail6 = new BoxModelRenderer(this, 34, 56);
		tail6.func_78793_a(0.0F, 0.0F, 2.0F);
		tail6.func_228301_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 2.0F, 0.0F);
		
		k3_8112 = new BoxModelRenderer(this, 0, 65);
		k3_8112.func_78793_a(4.0F, -6.0F, 0.0F);
		k3_8112.func_228301_a_(0.9F, 3.6F, -4.0F, 1.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k3_8112, 0.0F, 0.0F, 0.17453292F);
		
		earL4 = new BoxModelRenderer(this, 50, 8);
		earL4.func_78793_a(0.0F, 0.0F, 0.0F);
		earL4.func_228301_a_(-1.5F, -6.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F);
		
		k1_8125 = new BoxModelRenderer(this, 0, 65);
		k1_8125.func_78793_a(-4.0F, -6.0F, 0.0F);
		k1_8125.func_228301_a_(-1.0F, 4.0F, 0.5F, 1.0F, 1.0F, 3.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k1_8125, 0.0F, 0.0F, 0.06981317F);
		
		k8_8108 = new BoxModelRenderer(this, 0, 65);
		k8_8108.func_78793_a(0.0F, -6.0F, -4.0F);
		k8_8108.func_228301_a_(-3.75F, 1.42F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(k8_8108, 0.0F, 0.0F, 0.34906584F);
		
		// Each func_78792_a makes its argument a child of the receiver, so the child's pivot and
		// angles apply inside the parent's transform. The call order does not matter because every
		// part already exists.
		k7_8155.func_78792_a(k2_8156);
		k2_8160.func_78792_a(k4_8161);
		tail2.func_78792_a(tail3);
		headDetailPivot.func_78792_a(k6_8114);
		headDetailPivot.func_78792_a(k7_8142);
		tail8.func_78792_a(tail9);
		tail3.func_78792_a(tail4);
		body1.func_78792_a(tail1);
		bodyDetailPivot.func_78792_a(k3_8089);
		body2.func_78792_a(head);
		k7_8142.func_78792_a(k8_8148);
		body1.func_78792_a(legL);
		body2.func_78792_a(armL);
		k4_8157.func_78792_a(k5_8158);
		headDetailPivot.func_78792_a(k8_8121);
		armR.func_78792_a(armR2);
		headDetailPivot.func_78792_a(k3_8110);
		headDetailPivot.func_78792_a(k5_8103);
		headDetailPivot.func_78792_a(k8_8123);
		k6_8149.func_78792_a(k5_8150);
		bodyDetailPivot.func_78792_a(k5_8091);
		headDetailPivot.func_78792_a(k2_8113);
		k8_8148.func_78792_a(k6_8149);
		// From here on, the ears and head detail boxes inherit the head angles set in setupPose.
		head.func_78792_a(headDetailPivot);
		headDetailPivot.func_78792_a(k5_8107);
		earR1.func_78792_a(earR5);
		k5_8158.func_78792_a(k3_8159);
		earR1.func_78792_a(earR3);
		legL.func_78792_a(legL2);
		armL.func_78792_a(armL2);
		k5_8150.func_78792_a(k2_8153);
		bodyDetailPivot.func_78792_a(k7_8092);
		body1.func_78792_a(k6_8087);
		headDetailPivot.func_78792_a(earL1);
		body2.func_78792_a(body3);
		earL1.func_78792_a(earL5);
		body2.func_78792_a(neck);
		k7_8154.func_78792_a(k7_8155);
		headDetailPivot.func_78792_a(k1_8106);
		headDetailPivot.func_78792_a(k9_8094);
		armR2.func_78792_a(armCuffR);
		headDetailPivot.func_78792_a(earR1);
		headDetailPivot.func_78792_a(k9_8120);
		armL2.func_78792_a(armCuffL);
		tail7.func_78792_a(tail8);
		headDetailPivot.func_78792_a(k9_8104);
		earR1.func_78792_a(earR2);
		tail6.func_78792_a(tail7);
		k4_8161.func_78792_a(k8_8162);
		earL1.func_78792_a(earL3);
		headDetailPivot.func_78792_a(k8_8124);
		earL1.func_78792_a(earL2);
		earR1.func_78792_a(earR4);
		body2.func_78792_a(armR);
		k5_8150.func_78792_a(k3_8152);
		bodyDetailPivot.func_78792_a(k5_8090);
		headDetailPivot.func_78792_a(k6_8122);
		headDetailPivot.func_78792_a(k4_8111);
		// With body2 under body1, body1's angles (set in pet types 10 to 17) carry the arms, head
		// and neck. The legs, tail and k6_8087 hang directly on body1.
		body1.func_78792_a(body2);
		k5_8150.func_78792_a(k4_8151);
		k2_8153.func_78792_a(k2_8160);
		tail4.func_78792_a(tail5);
		headDetailPivot.func_78792_a(k7_8144);
		headDetailPivot.func_78792_a(k7_8147);
		tail1.func_78792_a(tail2);
		bodyDetailPivot.func_78792_a(k4_8088);
		legR.func_78792_a(legR2);
		body1.func_78792_a(legR);
		headDetailPivot.func_78792_a(k5_8146);
		headDetailPivot.func_78792_a(k5_8143);
		k6_8087.func_78792_a(k8_8163);
		headDetailPivot.func_78792_a(k9_8109);
		// bodyDetailPivot hangs from neck, so its boxes follow body2 but not head.
		neck.func_78792_a(bodyDetailPivot);
		headDetailPivot.func_78792_a(k9_8105);
		headDetailPivot.func_78792_a(k0_8145);
		k4_8151.func_78792_a(k7_8154);
		k3_8152.func_78792_a(k4_8157);
		tail5.func_78792_a(tail6);
		headDetailPivot.func_78792_a(k3_8112);
		earL1.func_78792_a(earL4);
		headDetailPivot.func_78792_a(k1_8125);
		headDetailPivot.func_78792_a(k8_8108);
		
		// These links are made last. Until they exist, body1's subtree is not reachable from
		// bodyRoot, which is the part render draws from.
		bodyRoot.func_78792_a(bodyPivot);
		bodyPivot.func_78792_a(body1);
		
		// Runs after every part has its box, since it measures legL, legL2 and body1.
		setupBodyMetrics();
	}
	
	private void setupBodyMetrics()
	{
		// The inherited bodyPart, legHeight and bodyTopHeight are set only on the building pass,
		// because init() returns early afterwards.
		bodyPart = body1;
		legHeight = AnimatedEntityModel.getBoxHeight(legL);
		// Sums the upper-leg, lower-leg and body1 heights. With the boxes declared above (6, 6 and
		// 4) that is 16, if getBoxHeight reports the Y size. legR is not read; its boxes match
		// legL's.
		bodyTopHeight = AnimatedEntityModel.getBoxHeight(legL) + AnimatedEntityModel.getBoxHeight(legL2) + AnimatedEntityModel.getBoxHeight(body1);
	}
	
	@Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) 
    {
		// The whole tree is drawn from bodyRoot, with body1 passed as the body part. Claw effects
		// are drawn separately in renderEffects.
		renderWithBodyPivot(body1, bodyRoot, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    }
	
	/**
	 * Returns early unless the entity is an EzoredFoxEntity whose k1_6699() is true. Otherwise it
	 * builds the frame's pose in fixed order, and later layers add to or overwrite earlier angles.
	 * The skill branch returns before those later layers run.
	 */
	@Override
	public void setupPose(MatrixStack ms, Entity ety, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		if (!(ety instanceof EzoredFoxEntity)) return;
		EzoredFoxEntity friends = (EzoredFoxEntity)ety;
		if (!friends.k1_6699()) return;
        // The offset is taken from the entity's tick counter the first time it is negative, and
        // then kept. This shifts the phase of every time-based motion without changing its speed.
        if (ageInTicksOffset < 0) ageInTicksOffset = friends.field_70173_aa;
        ageInTicks = ageInTicks + ageInTicksOffset;
        
        // Branches set these two flags. wk_sw_tail enables the limb-swing tail sway and setIdleArm
        // the arm-roll motion near the end. A pet pose with canPet clears wk_sw_tail again.
        boolean wk_sw_tail = false;
        boolean setIdleArm = false;

        // resetTransform and zeroPose run before any angle here is written, so the code below
        // starts from their result rather than from last frame's angles. The head is instead set
        // outright, and tail Y and Z are zeroed by hand.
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
        
        // Skipped when limbSwing is exactly 0. Arms and legs share frequency 0.6662, and the arms
        // are offset by π. Example: limbSwing ≈ 9.43 (phase 2π) with limbSwingAmount 1 gives armR
        // = cos(3π)·0.75 = -0.75, armL 0.75, legR 1.4 and legL -1.4.
        if (limbSwing != 0.0F)
        {
        	armR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.5F * limbSwingAmount * 0.5F;
            armL.field_78795_f = -armR.field_78795_f;
            legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            legL.field_78795_f = -legR.field_78795_f;
        }
        
        int face = friends.getCurrentFaceIndex();
        // Exactly one head box shows for face indices 0 to 3. Any other index hides all four.
        for (int i = FACE_VARIANTS.size() - 1; i >= 0; --i) FACE_VARIANTS.get(i).field_78806_j = i == face;
        
        // 0.017453289 is π/180, converting degrees to radians: a netHeadYaw of 90 gives about
        // 1.5708.
        head.field_78796_g = netHeadYaw * 0.017453289F;
        head.field_78795_f = headPitch * 0.017453289F;
        // ageInTicks % 1 is the partial tick. Adding the whole-tick offset above leaves it
        // unchanged.
        head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1.0F);
        
        // These Y values replace the rest Y of ±0.16390885 set in init() on every frame.
        earR1.field_78796_g = 0.3F;
        earL1.field_78796_g = -0.3F;
        // sin(age·0.015)·20 lies within ±1 only when |sin| ≤ 0.05, which is within about 3.3 ticks
        // of each zero crossing. Crossings come every π/0.015 ≈ 209 ticks, so the ears flick for
        // about 6.7 ticks at that interval, moving oppositely by up to 0.2 rad.
        float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F) * 20F;
        if (tempSet1 <= 1F && tempSet1 >= -1F)
        {
        	tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F;
        	earR1.field_78796_g -= tempSet1;
            earL1.field_78796_g += tempSet1;
        }
        
        // The later sway code only adds to tail Y and Z, so both are zeroed here. Tail X is not
        // reset; the branch that runs sets it.
        tail1.field_78796_g = 0.0F;
        tail2.field_78796_g = 0.0F;
        tail3.field_78796_g = 0.0F;
        tail4.field_78796_g = 0.0F;
        tail5.field_78796_g = 0.0F;
        tail6.field_78796_g = 0.0F;
        tail7.field_78796_g = 0.0F;
        tail8.field_78796_g = 0.0F;
        tail9.field_78796_g = 0.0F;
        
        tail1.field_78808_h = 0.0F;
        tail2.field_78808_h = 0.0F;
        tail3.field_78808_h = 0.0F;
        tail4.field_78808_h = 0.0F;
        tail5.field_78808_h = 0.0F;
        tail6.field_78808_h = 0.0F;
        tail7.field_78808_h = 0.0F;
        tail8.field_78808_h = 0.0F;
        tail9.field_78808_h = 0.0F;

        // The idle tail and animateSkill (given the partial tick and head) set the skill pose,
        // then the method returns. None of the petting, tail-sway, idle-arm, head-chain or swing
        // code below runs for that frame.
        if (friends.isSkillAnimating()) 
        {
        	animateIdleTail(ageInTicks);
        	animateSkill(friends, ageInTicks % 1F, ageInTicks, limbSwing, limbSwingAmount, 1f, head);
        	return;
        }
        
        boolean p_sit = friends.isSitting();
        
        // Requires isRidingSeated() to be false and isSwimming to be positive. This branch leaves
        // wk_sw_tail and setIdleArm false.
        if (!friends.isRidingSeated() && friends.isSwimming > 0)
        {
        	head.field_78795_f += -0.3F;
        	
        	// With no swing in progress, both arms go to -1.9. During a swing, the main-hand arm
        	// starts at -1.0, and the swing code at the end rebuilds its X from that value.
        	if (field_217112_c <= 0.0F)
        	{
        		armR.field_78795_f = -1.9F;
                armL.field_78795_f = -1.9F;
        	}
        	else
        	{
                HandSide side = getMainHand(ety);
                if (side == HandSide.RIGHT)
                {
                	armR.field_78795_f = -1.0F;
                    armL.field_78795_f = -1.9F;
                }
                else
                {
                	armR.field_78795_f = -1.9F;
                    armL.field_78795_f = -1.0F;
                }
        	}
        	
        	// The kick is faster when isSwimming is 2 (frequency 1.2, about 5.2 ticks per cycle)
        	// than otherwise (0.2, about 31 ticks). The legs stay at 0.3 ± 0.4, between -0.1 and
        	// 0.7, in opposite phase.
        	tempSet1 = MathHelper.func_76134_b(ageInTicks * (friends.isSwimming == 2 ? 1.2F : 0.2F)) * 0.4F;
    		legR.field_78795_f = 0.3F + tempSet1;
    		legL.field_78795_f = 0.3F - tempSet1;
        	
        	// Chained, the five 0.15 bends on tail2 to tail6 add 0.75 of curl past tail1's -1.2.
        	tail1.field_78795_f = -1.2F;
        	tail2.field_78795_f = 0.15F;
        	tail3.field_78795_f = 0.15F;
        	tail4.field_78795_f = 0.15F;
        	tail5.field_78795_f = 0.15F;
        	tail6.field_78795_f = 0.15F;
        	
        	// Slow drift with a period of 2π/0.067 ≈ 94 ticks. tail2 and tail3 use cosine and the
        	// rest sine; tail9 doubles to 0.2.
        	tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
        	tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
        	tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
        	tail4.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
        	tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
        	tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
        	tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
            
            // Acts on the matrix stack, not on part angles: a shift of (0, 0.2, -0.4), then
            // rotateMatrix with 30 about axis (1, 0, 0).
            AnimatedEntityModel.translateBy(ms, 0.0F, 0.2F, -0.4F);
            AnimatedEntityModel.rotateMatrix(ms, 30F, 1F, 0F, 0F);
        }
        else if (!p_sit && !friends.isRidingSeated())
        {
        	// A lying pose needs both func_70608_bn() and a positive getOnBed(). With only one of
        	// them, the owner-request, begging and idle checks run instead.
        	if (friends.func_70608_bn() && friends.getOnBed() > 0)
        	{
        		// Lying poses 1 to 4 each set a fixed body orientation through applyLyingTransform and fixed
        		// limb angles; any other positive value only enables the walk tail sway.
        		switch (friends.getOnBed())
	            {
	            case 1:
	            	// Cases 1 to 4 pass 0, -104, 106 and -180 to applyLyingTransform along with
	            	// ms.
	            	applyLyingTransform(ms, 0F);
	            	
	            	// sin(age·0.067)·0.025 + 0.084 ranges from 0.059 to 0.109, so armR's Z moves
	            	// between about -0.146 and -0.196 and armL's mirrors it.
	            	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F + 0.084F;
	            	KemoRenderTypes.setRotateAngle(armR, 0.12217305F, 0.0F, -0.08726646F - tempSet1);
	            	KemoRenderTypes.setRotateAngle(armR2, -1.5358897F, -0.82030475F, 0.41887903F);
	            	KemoRenderTypes.setRotateAngle(armL, 0.12217305F, 0.0F, 0.08726646F + tempSet1);
	            	KemoRenderTypes.setRotateAngle(armL2, -1.5358897F, 0.82030475F, -0.41887903F);
	            	
	            	// tempSet1 is reused as a constant here, 0.2 and then 0.45. The leg and knee
	            	// angles use +=, so walk-cycle X survives. Cases 2 to 4 instead assign the leg
	            	// angles they touch.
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
	            	tail6.field_78808_h = -0.05F;
	            	tail7.field_78808_h = -0.05F;
	            	tail8.field_78808_h = -0.05F;
	            	tail9.field_78808_h = -0.02F;
	                break;
	            // Tail angles are assigned here, replacing the zeroed Y and Z. tail8 and tail9
	            // keep Y 0 from the reset.
	            case 2:
	            	applyLyingTransform(ms, -104F);
	
	            	head.field_78795_f = 0.3F;
	            	body2.field_78795_f = 0.4F;
	            	body2.field_78796_g = 0.4F;
	            	
	            	// The breathing amplitude is 0.025, and armL's X takes half of it.
	            	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
	            	KemoRenderTypes.setRotateAngle(armR, -0.7740535F - tempSet1, -0.7285004F, -0.31869712F);
	            	KemoRenderTypes.setRotateAngle(armR2, -0.4886922F + tempSet1, 0.0F, 0.68294734F);
	            	KemoRenderTypes.setRotateAngle(armL, -1.4114478F + tempSet1 /2, 0.3642502F, -0.08726646F);
	            	KemoRenderTypes.setRotateAngle(armL2, -0.6457718F, 0.034906585F, 0.0F);
	            	
	            	legR.field_78795_f = -1.092F;
	            	legR.field_78796_g = -0.174F;
	            	legL.field_78795_f = -0.637F;
	            	legL.field_78796_g = 0.174F;
	            	legR2.field_78795_f = 0.593F;
	            	legR2.field_78796_g = 0.174F;
	            	legR2.field_78808_h = -0.43F;
	            	legL2.field_78795_f = 0.959F;
	            	
	            	tail1.field_78795_f = -0.593F;
	            	tail2.field_78795_f = -0.049F;
	            	tail3.field_78795_f = -0.049F;
	            	tail4.field_78795_f = -0.049F;
	            	tail5.field_78795_f = -0.049F;
	            	tail6.field_78795_f = -0.049F;
	            	tail7.field_78795_f = -0.049F;
	            	tail8.field_78795_f = -0.049F;
	            	tail9.field_78795_f = 0.049F;
	            	
	            	tail1.field_78796_g = 0.174F;
	            	tail2.field_78796_g = 0.174F;
	            	tail3.field_78796_g = 0.174F;
	            	tail4.field_78796_g = -0.08F;
	            	tail5.field_78796_g = -0.08F;
	            	tail6.field_78796_g = -0.034F;
	            	tail7.field_78796_g = -0.034F;
	            	
	            	tail1.field_78808_h = 0.049F;
	            	tail2.field_78808_h = 0.049F;
	            	tail3.field_78808_h = 0.049F;
	            	tail4.field_78808_h = -0.049F;
	            	tail5.field_78808_h = -0.049F;
	            	tail6.field_78808_h = -0.049F;
	            	tail7.field_78808_h = -0.049F;
	            	tail8.field_78808_h = -0.049F;
	            	tail9.field_78808_h = -0.02F;
	            	
	                break;
	            // tail1's Y of -1 swings the whole chain. tail6 to tail9 keep Y 0, and every
	            // segment is assigned X.
	            case 3:
	            	applyLyingTransform(ms, 106F);
	
	            	head.field_78795_f = 0.6F;
	            	body2.field_78795_f = 0.8F;
	            	body2.field_78796_g = -0.4F;
	            	
	            	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
	            	KemoRenderTypes.setRotateAngle(armR, -0.68294734F - tempSet1 /2, 0.13665928F, -0.63739425F);
	            	KemoRenderTypes.setRotateAngle(armR2, -0.5009095F, -0.5009095F, -1.6845918F);
	            	KemoRenderTypes.setRotateAngle(armL, -0.3642502F + tempSet1, 0.8651597F, -0.08726646F);
	            	KemoRenderTypes.setRotateAngle(armL2, -1.9123572F - tempSet1, 0.0F, 0.4098033F);
	            	
	            	legR.field_78795_f = -1.684F;
	            	legR.field_78796_g = -0.174F;
	            	legL.field_78795_f = -1.639F;
	            	legL.field_78796_g = 0.174F;
	            	legR2.field_78795_f = 2.003F;
	            	legR2.field_78796_g = 0.227F;
	            	legL2.field_78795_f = 2.231F;
	            	legL2.field_78796_g = -0.136F;
	            	legL2.field_78808_h = -0.182F;
	            	
	            	tail1.field_78795_f = -0.6F;
	            	tail2.field_78795_f = -0.1F;
	            	tail3.field_78795_f = -0.1F;
	            	tail4.field_78795_f = -0.1F;
	            	tail5.field_78795_f = -0.1F;
	            	tail6.field_78795_f = -0.1F;
	            	tail7.field_78795_f = -0.2F;
	            	tail8.field_78795_f = -0.2F;
	            	tail9.field_78795_f = -0.2F;
	            	
	            	
	            	tail1.field_78796_g = -1F;
	            	tail2.field_78796_g = 0.1F;
	            	tail3.field_78796_g = 0.1F;
	            	tail4.field_78796_g = 0.1F;
	            	tail5.field_78796_g = 0.08F;
	            	
	                break;
	            // Leg and knee X angles are left as the walk cycle and zeroPose set them; only Y
	            // and Z are assigned. The breathing amplitude of 0.02 is added to both forearm X
	            // angles and subtracted from both upper-arm X angles.
	            case 4:
	            	applyLyingTransform(ms, -180F);
	            	
	            	head.field_78795_f = -0.3F;
	            	body2.field_78795_f = -0.25F;
	            	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.02F;
	            	KemoRenderTypes.setRotateAngle(armR, -2.276433F - tempSet1, 0.13665928F, -0.5462881F);
	            	KemoRenderTypes.setRotateAngle(armR2, 2.959555F + tempSet1, -1.0016445F, 1.6845918F);
	            	KemoRenderTypes.setRotateAngle(armL, -1.8668041F - tempSet1, -0.5009095F, -0.27314404F);
	            	KemoRenderTypes.setRotateAngle(armL2, 1.2292354F + tempSet1, 2.5497515F, 2.2310543F);
	            	
	            	legR.field_78796_g = -0.227F;
	            	
	            	legL.field_78796_g = 0.182F;
	            	
	            	legR2.field_78808_h = 0.136F;
	            	
	            	legL2.field_78796_g = -0.091F;
	            	legL2.field_78808_h = -0.091F;
	            	
	            	tail1.field_78795_f = -1.3F;
	            	tail2.field_78795_f = -0.1F;
	            	tail3.field_78795_f = -0.1F;
	            	tail4.field_78795_f = -0.1F;
	            	tail5.field_78795_f = -0.1F;
	            	tail6.field_78795_f = -0.1F;
	            	tail7.field_78795_f = -0.1F;
	            	tail8.field_78795_f = -0.1F;
	            	tail9.field_78795_f = 0.1F;
	                break;
	            }
        		wk_sw_tail = true;
        	}
        	else if (friends.getPetTimer() == 0 && friends.getOwnerRequest() > 0)
            {
            	// Owner requests show only while the pet timer is 0. With the timer running,
            	// control passes to the begging and idle checks, and the petting layer poses the
            	// body.
            	wk_sw_tail = true;
                // Requests 2 and 3 share a head wobble (sin(age·0.2)·0.3, about 31 ticks) and a
                // 0.4 tilt on body2, and differ only in arm angles. Any other positive request
                // uses the default arm pose.
                if (friends.getOwnerRequest() == 2)
                {
                	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
                	head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
                	KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
                	KemoRenderTypes.setRotateAngle(armR, -0.4553564F - tempSet1, -0.41887903F, -0.17453292F);
                	KemoRenderTypes.setRotateAngle(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
                	KemoRenderTypes.setRotateAngle(armL, -0.5061455F - tempSet1, 0.18203785F, 0.17453292F);
                	KemoRenderTypes.setRotateAngle(armL2, 0.27314404F, 1.0927507F, 0.59184116F);
                }
                else if (friends.getOwnerRequest() == 3)
                {
                	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
                	head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;
                	KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
                	KemoRenderTypes.setRotateAngle(armR, -0.5235988F - tempSet1, 0.6981317F, 0.0F);
                	KemoRenderTypes.setRotateAngle(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
                	KemoRenderTypes.setRotateAngle(armL, -0.5235988F - tempSet1, -0.6981317F, 0.0F);
                	KemoRenderTypes.setRotateAngle(armL2, -0.7853982F, 0.4712389F, 2.3561945F);
                }
                else
                {
            		// The breathing of 0.03 enters the Y angles with opposite signs on each side,
            		// so the forearms twist in mirror image.
            		tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;
            		KemoRenderTypes.setRotateAngle(armR, -0.43633232F, 0.08726646F + tempSet1, -0.61086524F);
                    KemoRenderTypes.setRotateAngle(armR2, -1.0471976F, -0.43633232F - tempSet1, -1.3089969F);
                    KemoRenderTypes.setRotateAngle(armL, -0.43633232F, 0.08726646F - tempSet1, 0.61086524F);
                    KemoRenderTypes.setRotateAngle(armL2, -1.1838568F, 0.43633232F + tempSet1, 1.3089969F);
                }
            	// animateIdleTail writes only tail X, so it leaves the arm pose above untouched.
            	animateIdleTail(ageInTicks);
            }
        	else if (friends.isBegging())
            {
        		// Begging holds the forearm Z at ±0.125, moving by ±0.025. Pet type 0 reuses these
        		// forearm values with a wider 0.2 upper-arm roll.
        		wk_sw_tail = true;
        		armR.field_78795_f = -0.2F;
        		armL.field_78795_f = -0.2F;
            	
        		armR.field_78808_h = -0.15F;
            	armL.field_78808_h = 0.15F;

            	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
            	armR2.field_78795_f = -0.1F;
            	armL2.field_78795_f = -0.1F;
            	armR2.field_78808_h = -0.125F - tempSet1;
            	armL2.field_78808_h = 0.125F + tempSet1;
            	
            	animateIdleTail(ageInTicks);
            }
            else
            {
            	// Plain standing or walking: the walk cycle from the top stays on the limbs, and
            	// the idle arm roll, walk tail sway and idle tail are added.
            	setIdleArm = true;
            	wk_sw_tail = true;
            	animateIdleTail(ageInTicks);
            }
        }
        else
        {
        	// Reached when sitting or when isRidingSeated() is true. setIdleArm is set but
        	// wk_sw_tail is not, so the tail only drifts slowly.
        	setIdleArm = true;
        	legR.field_78795_f = -1.5F;
        	legR.field_78796_g = 0.1F;
    		legR.field_78808_h = 0.04F;
    		legL.field_78795_f = -1.5F;
    		legL.field_78796_g = -0.1F;
    		legL.field_78808_h = -0.04F;
        	armR.field_78795_f = 0.2F;
        	armL.field_78795_f = 0.2F;
        	
        	tail1.field_78795_f = -0.2F;
        	tail2.field_78795_f = 0.05F;
        	tail3.field_78795_f = 0.05F;
        	tail4.field_78795_f = 0.05F;
        	tail5.field_78795_f = 0.05F;
        	
        	tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
        	tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
        	tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
        	tail4.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
        	// tail5 receives this sine term on both of these lines, so its sway amplitude here is
        	// 0.2.
        	tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
            tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
            
            // A matrix-stack shift of 0.45 along Y, with no rotation.
            AnimatedEntityModel.translateBy(ms, 0.0F, 0.45F, 0.0F);
        }
        
        // This layer runs after whichever branch ran (except the skill branch, which returned), so
        // pet poses override standing, seated or swimming arm angles. Interact types outside 0 to
        // 17 match no case.
        if (friends.getPetTimer() != 0)
        {
        	boolean canPet = false;
        	boolean isTailUp = false;
        	// Base wobble of sin(age·0.2)·0.2, about 31 ticks per cycle. Cases scale it before
        	// use; for example ×0.3 gives ±0.06 rad in types 2 and 4.
        	float petR = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.2F;
        	
        	switch(friends.getInteractType())
        	{
        	// Type 0 adds to head yaw and pitch instead of replacing them, so head tracking still
        	// shows through.
        	case 0:
        		canPet = true;
            	head.field_78796_g += petR;
            	head.field_78795_f += 0.3F;
            	armR.field_78795_f = -0.2F;
        		armL.field_78795_f = -0.2F;
            	
        		armR.field_78808_h = -0.2F;
            	armL.field_78808_h = 0.2F;

            	tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
            	armR2.field_78795_f = -0.1F;
            	armL2.field_78795_f = -0.1F;
            	armR2.field_78808_h = -0.125F - tempSet1;
            	armL2.field_78808_h = 0.125F + tempSet1;
            	break;
        	case 1:
        		// Type 1 sets nothing and leaves canPet false, so the earlier pose and tail sway
        		// stand.
        		break;
        	case 2:
        		canPet = true;
        		KemoRenderTypes.setRotateAngle(body2, -0.08726646F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, 0.0F, -0.4537856F, -0.17453292F);
        		KemoRenderTypes.setRotateAngle(armL2, -2.4085543F, 0.3642502F, 0.4098033F);
        		KemoRenderTypes.setRotateAngle(armR, 0.0F, 0.4537856F, 0.17453292F);
        		KemoRenderTypes.setRotateAngle(armR2, -2.4085543F, -0.2617994F, -0.2617994F);

    			// body2 and head turn by the same amount in opposite directions, so the wobble
    			// largely cancels for the head, which is body2's child.
    			petR *= 0.3F;
        		body2.field_78796_g += petR;
            	head.field_78796_g -= petR;
            	
            	isTailUp = true;
    			break;
        	case 3:
        		KemoRenderTypes.setRotateAngle(body2, 0.18203785F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, -0.34906584F, 0.2268928F, 0.2617994F);
        		KemoRenderTypes.setRotateAngle(armL2, -0.91053826F, 0.8196066F, 1.0471976F);
        		KemoRenderTypes.setRotateAngle(armR, -0.34906584F, -0.2268928F, -0.2617994F);
        		KemoRenderTypes.setRotateAngle(armR2, -1.1693707F, -0.87266463F, -1.0471976F);
        		
        		// Types 3, 5, 7, 9, 11, 13, 15 and 17 rock the model on the matrix stack. The term
        		// sin(age·0.9)·0.01 rad is converted to degrees by 57.295776, giving about ±0.57
        		// about Y every 7 ticks.
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
        		break;
        	case 4:
        		canPet = true;
        		KemoRenderTypes.setRotateAngle(body2, 0.091106184F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, -0.2268928F, 0.4886922F, 0.0F);
        		KemoRenderTypes.setRotateAngle(armL2, 0.13665928F, 0.87266463F, 0.17453292F);
        		KemoRenderTypes.setRotateAngle(armR, -0.2268928F, -0.4886922F, 0.0F);
        		KemoRenderTypes.setRotateAngle(armR2, 0.04363323F, -0.87266463F, -0.17453292F);
        		
        		petR *= 0.3F;
        		body2.field_78796_g += petR;
            	head.field_78796_g -= petR;
        		break;
        	case 5:
        		KemoRenderTypes.setRotateAngle(body2, -0.18203785F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, 0.68294734F, 0.2268928F, 0.2617994F);
        		KemoRenderTypes.setRotateAngle(armL2, -0.091106184F, 2.0943952F, 1.6390387F);
        		KemoRenderTypes.setRotateAngle(armR, 0.4553564F, -0.2268928F, -0.2617994F);
        		KemoRenderTypes.setRotateAngle(armR2, -0.3642502F, -2.0943952F, -1.6845918F);
        		
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
        		break;
        	case 6:
        		canPet = true;
        		KemoRenderTypes.setRotateAngle(body2, -0.05235988F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, 0.13613568F, -0.17453292F, -0.13613568F);
        		KemoRenderTypes.setRotateAngle(armR2, -0.08726646F, 0.045378562F, -0.17453292F);
        		KemoRenderTypes.setRotateAngle(armR, 0.13613568F, 0.17453292F, 0.13613568F);
        		KemoRenderTypes.setRotateAngle(armL2, -0.08726646F, -0.045378562F, 0.17453292F);

        		petR *= 0.2F;
        		body2.field_78796_g += petR;
            	head.field_78796_g -= petR;
            	
            	isTailUp = true;
        		break;
        	case 7:
        		canPet = true;
        		KemoRenderTypes.setRotateAngle(armL, -0.5009095F, -0.3642502F, 0.08726646F);
        		KemoRenderTypes.setRotateAngle(armL2, -2.4586453F, 2.1399481F, -1.2747885F);
        		KemoRenderTypes.setRotateAngle(armR, -0.31869712F, 0.5009095F, -0.045553092F);
        		KemoRenderTypes.setRotateAngle(armR2, -0.31869712F, -1.1383038F, -1.2747885F);
        		
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
        		break;
        	case 8:
        		canPet = true;
        		KemoRenderTypes.setRotateAngle(body2, 0.40142572F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, -0.54105204F, 0.08726646F, 0.08726646F);
        		KemoRenderTypes.setRotateAngle(armL2, 0.0F, 1.4486233F, 0.17453292F);
        		KemoRenderTypes.setRotateAngle(armR, -0.54105204F, 0.08726646F, -0.08726646F);
        		KemoRenderTypes.setRotateAngle(armR2, 0.0F, -1.4486233F, -0.17453292F);
        		
        		petR *= 0.2F;
        		body2.field_78796_g += petR;
            	head.field_78796_g -= petR;
        		break;
        	case 9:
        		KemoRenderTypes.setRotateAngle(body2, -0.034906585F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, 0.4098033F, 0.0F, -0.18203785F);
        		KemoRenderTypes.setRotateAngle(armL2, -3.0960395F, 1.3658947F, -1.6845918F);
        		KemoRenderTypes.setRotateAngle(armR, 0.3642502F, -0.3642502F, 0.045553092F);
        		KemoRenderTypes.setRotateAngle(armR2, -0.22759093F, -1.6845918F, -1.6390387F);
        		
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
        		break;
        	case 10:
        		canPet = true;
        		// This replaces the head yaw from netHeadYaw and the interest roll. The head then
        		// takes the full petR before petR is scaled for the body; reversing the order
        		// would shrink the head motion too.
        		KemoRenderTypes.setRotateAngle(head, 0.5F, 0.0F, 0.0F);
        		KemoRenderTypes.setRotateAngle(body2, 0.1F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, -1.0925761F, -0.27401668F, 0.9948377F);
        		KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 1.9577358F);
        		KemoRenderTypes.setRotateAngle(armR, -1.0925761F, 0.27227136F, -0.9948377F);
        		KemoRenderTypes.setRotateAngle(armR2, 0.0F, -0.41015238F, -1.9896754F);

        		head.field_78796_g -= petR;
        		
            	// When not sitting, body1 and body2 twist by ±0.03 rad in opposite directions, so
            	// the hips turn while body2 stays near still.
            	if (!p_sit)
            	{
            		petR *= 0.15F;
            		body1.field_78796_g += petR;
                	body2.field_78796_g -= petR;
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
        		
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
        		break;
        	case 12:
        		canPet = true;
        		KemoRenderTypes.setRotateAngle(body1, -0.08726646F, 0.0F, 0.0F);
        		KemoRenderTypes.setRotateAngle(body2, 0.17453292F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, -1.134464F, -0.5934119F, 0.6806784F);
        		KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 2.2340214F);
        		KemoRenderTypes.setRotateAngle(armR, -1.134464F, 0.5934119F, -0.6806784F);
        		KemoRenderTypes.setRotateAngle(armR2, -0.045378562F, -0.41015238F, -2.2340214F);
        		
        		head.field_78796_g -= petR;
        		
            	if (!p_sit)
            	{
            		petR *= 0.15F;
            		body1.field_78796_g += petR;
                	body2.field_78796_g -= petR;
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
        		
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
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
        		KemoRenderTypes.setRotateAngle(body2, 0.3F, 0.0F, 0.0F);
        		
        		KemoRenderTypes.setRotateAngle(armL, -0.56425023F, -0.4F, -0.4553564F);
        		KemoRenderTypes.setRotateAngle(armL2, 0.4553564F, 1.0F, 1.8668041F);
        		KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.6F, 0.0F);
        		KemoRenderTypes.setRotateAngle(armR2, -2.6862361F, -0.5F, 1.3658947F);
        		
        		// Knee bends apply only when not sitting; when sitting, the knees keep their
        		// earlier values.
        		if (!p_sit)
        		{
        			KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
                	KemoRenderTypes.setRotateAngle(legR2, 0.17453292F, 0.0F, 0.0F);
        		}
        		
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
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
        		KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.22759093F, 0F);
        		KemoRenderTypes.setRotateAngle(armR2, -0.4098033F, -1.548107F, 0.13665928F);
        		
        		if (!p_sit) KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
        		
        		AnimatedEntityModel.rotateMatrix(ms, MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F * 57.295776F, 0F, 1F, 0.0F);
        		break;
        	}
        	
        	// Pet poses with canPet swap the walk-based sway for a livelier one at frequency 0.1
        	// (about 63 ticks). Amplitudes reach 0.4 per segment, added to the branch's tail
        	// angles.
        	if (canPet)
        	{
        		wk_sw_tail = false;
        		// Adds on top of the earlier X: the idle -0.6 ± 0.1 becomes about 0.8 ± 0.1.
        		if (isTailUp) tail1.field_78795_f += 1.4F;
        		tail1.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.2F;
            	tail2.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.2F;
            	tail3.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.2F;
            	tail4.field_78796_g += MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.4F;
            	tail5.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
            	tail6.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
            	tail7.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
            	tail8.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.2F;
            	tail9.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.4F;
        	}
        }
        
        // One shared term cos(limbSwing·0.6662)·1.2·limbSwingAmount is weighted per segment. The
        // weights sum to 3.7, so at full stride the Y added along the chain totals 1.2 × 3.7 =
        // 4.44 rad. A limbSwingAmount of 0 adds nothing.
        if (wk_sw_tail)
        {
        	tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
        	tail1.field_78796_g += tempSet1 * 0.3F;
        	tail2.field_78796_g += tempSet1 * 0.3F;
        	tail3.field_78796_g += tempSet1 * 0.3F;
        	tail4.field_78796_g += tempSet1 * 0.4F;
        	tail5.field_78796_g += tempSet1 * 0.5F;
        	tail6.field_78796_g += tempSet1 * 0.6F;
        	tail7.field_78796_g += tempSet1 * 0.7F;
        	tail8.field_78796_g += tempSet1 * 0.3F;
        	tail9.field_78796_g += tempSet1 * 0.3F;
        }
        
        if (setIdleArm)
        {
        	// cos(age·0.09)·0.05 + 0.05 ranges from 0 to 0.1, so the arms roll in mirror image
        	// about every 70 ticks without going past their pose on the other side.
        	tempSet1 = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        	armR.field_78808_h += tempSet1;
            armL.field_78808_h -= tempSet1;
        }
        
        // Each of the four chained links takes -0.2 of head roll, so the chain totals -0.8. A head
        // roll of 0.5 leaves the last link at about 0.5 - 0.4 = 0.1 relative to body2.
        tempSet1 = head.field_78808_h * 0.2F;
        k7_8142.field_78808_h = -tempSet1;
        k8_8148.field_78808_h = -tempSet1;
        k6_8149.field_78808_h = -tempSet1;
        k5_8150.field_78808_h = -tempSet1;
        
        // Pitch counters at -0.175 per link (-0.7 over four), plus a walk term of 0.6·0.2 = 0.12 ×
        // limbSwingAmount: cosine on the first two links and sine on the next two.
        tempSet1 = head.field_78795_f * 0.175F;
        k7_8142.field_78795_f = -tempSet1 + MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
        k8_8148.field_78795_f = -tempSet1 + MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k6_8149.field_78795_f = -tempSet1 + MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k5_8150.field_78795_f = -tempSet1 + MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	// The three lower chains take only the sine walk term, so at limbSwingAmount 0 their X is
    	// 0 and they keep only their init() tilts.
    	k4_8151.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k7_8154.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k7_8155.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k2_8156.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k2_8153.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k2_8160.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k4_8161.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k8_8162.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k3_8152.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k4_8157.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k5_8158.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    	k3_8159.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
        
        // Runs last, so the swing builds on every angle set above.
        if (field_217112_c > 0.0F)
        {
            HandSide side = getMainHand(ety);
            // getArmForHandSide also zeroes that side's forearm angles, so the swinging arm is
            // straight whatever the pose; the other arm keeps its pose.
            ModelRenderer swingArm = getArmForHandSide(side);
            // body2 twists by sin(√p·2π)·0.2. At p = 0.0625, √p is 0.25, giving the peak of 0.2.
            // At p = 0.25, sin(π) = 0, and larger p twists the other way. Left-hand swings mirror
            // this.
            body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(field_217112_c) * ((float)Math.PI * 2F)) * 0.2F;

            if (side == HandSide.LEFT)
            {
            	body2.field_78796_g *= -1.0F;
            }

            // The head takes the opposite twist, so it keeps facing the same way while body2 turns
            // under it.
            head.field_78796_g -= body2.field_78796_g;
            float f2 = MathHelper.func_76126_a(field_217112_c * (float)Math.PI);
            // f2 and f3 both peak at p = 0.5, and f3 is larger for lower head pitch. At p = 0.5
            // with pitch 0, f2 = 1 and f3 = 0.7·0.6 = 0.42, so the arm's X drops by 1.2 + 0.42 =
            // 1.62.
            float f3 = MathHelper.func_76126_a(field_217112_c * (float)Math.PI) * -(head.field_78795_f - 0.7F) * 0.6F;
            // A positive head pitch feeds in at 40% and a negative one in full.
            swingArm.field_78795_f = (head.field_78795_f > 0F ? head.field_78795_f * 0.4F : head.field_78795_f) + (float)(swingArm.field_78795_f - (f2 * 1.2D + (double)f3));
            swingArm.field_78796_g += body2.field_78796_g * 2.0F;
            // Roll peaks at -0.6 at p = 0.5, and yaw gains twice body2's twist.
            swingArm.field_78808_h += MathHelper.func_76126_a(field_217112_c * (float)Math.PI) * -0.6F;
        }
	}
	
	/**
	 * Writes only X angles, so Y and Z sway added elsewhere survive. tail1 rests at -0.6 ± 0.1,
	 * and the others move about 0 by 0.1 or 0.2, all with a period of about 94 ticks. Only the
	 * skill, owner-request, begging and idle branches call it.
	 */
	private void animateIdleTail(float ageInTicks)
	{
		tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
		tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
		tail4.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.2F;
		tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
		tail8.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
		tail9.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
	}
	
	/**
	 * Any side other than LEFT, null included, selects the right arm. It zeroes that side's
	 * forearm angles before returning the upper arm, so it changes pose state as well as looking
	 * up the part.
	 */
	public ModelRenderer getArmForHandSide(HandSide side)
    {
    	if (side != HandSide.LEFT)
    	{
    		armR2.field_78795_f = 0F;
    		armR2.field_78796_g = 0F;
    		armR2.field_78808_h = 0F;
    		return armR;
    	}
    	else
    	{
    		armL2.field_78795_f = 0F;
    		armL2.field_78796_g = 0F;
    		armL2.field_78808_h = 0F;
    		return armL;
    	}
    }
    
    @Override
    public void translateToHand(MatrixStack ms, HandSide side, ItemStack stack)
    {
    	// The model transform goes onto ms first, and the hand transform composes on top of it
    	// using the current arm, forearm and body2 parts.
    	applyModelTransform(ms, 10F, modelScaleFactor);
    	applyHandTransform(ms, side, 3F, 10F, 0F, 1.5F, 6F, 0F, 0F, 6F, 0F, armR, armL, armR2, armL2, body2, 1F, stack, 0F, 0.0625F, -0.125F, -100.0F, 180.0F, 0F);
    }
    
    @Override
    public void translateToHead(MatrixStack ms, ItemStack stack)
	{
    	applyModelTransform(ms, 10F, modelScaleFactor);
    	// Uses the same model transform as translateToHand, then head and body2, so head items
    	// follow the latest head and torso angles.
    	applyHeadTransform(ms, 0F, 9F, 0F, 0F, 0F, 4F, head, body2, 1F, stack);
    }

	@Override
	protected void applyAnimation(FriendsEntity friends, int p_ani, float frame, float ageInTicks, float limbSwing, float limbSwingAmount,
			float f, float mHeadX, float mHeadY, float mHeadZ)
	{
		// frame is remapped by k1_6539 before any part is touched.
		frame = k1_6539(friends, p_ani, frame);

		// Only the claw-attack animation, compared by reference, is handled. Any other skill
		// animation leaves this method without changing a part.
		if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION)
        {
        	animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(),
        			frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ,
        			armR, armR2, armL, armL2, legR, legR2, legL, legL2,
        			body1, body2, head);
        	return;
        }
	}

	@Override
	public void renderEffects(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
		// Draws only when k3_7911_claw reports a frame.
		if (AnimatedEntityModel.k3_7911_claw.hasFrame())
		{
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
			// The push and pop keep the effect's matrix changes from reaching later draws on ms.
			ms.func_227860_a_();
		    AnimatedEntityModel.k3_7911_claw.render(ms, ivb);
		    ms.func_227865_b_();
		    // After a claw frame is drawn, FRAME is set to -1, the texture becomes
		    // CLAW_EFFECT_TEXTURE, and culling and lighting are left disabled.
		    AnimatedEntityModel.k3_7911_claw.FRAME = -1;
			CommonUtil.setCurrentTexture(AnimatedEntityModel.CLAW_EFFECT_TEXTURE);
			CommonUtil.setCullEnabled(false);
			CommonUtil.setLightingEnabled(false);
			ivb = KemoRenderTypes.swapVertexBuilder(ivb);
		}
	}
}
