/*
 * Poses and draws an entity model built from ModelRenderer parts. animateSkill works out an
 * animation index and frame from the entity's current and previous animations and hands them to
 * the applyAnimation hook, and the lerp helpers move parts toward target angles and positions. At
 * render time renderWithBodyPivot scales the stack and uses takePivotFrom to move the body part's
 * pose into this model's own pivot fields. applyModelTransform then applies that pose once before
 * the parts are drawn. Static helpers place held or worn items by replaying cloak, arm and forearm
 * rotations, and their translates and rotates pass through translateBy and rotateMatrix, which
 * either change the stack or only record values, as the static mode selects.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * applyAnimation, renderDetailParts, renderEffects, the translateTo methods, setupPose and both
 * overridden entry points are empty here, so this class by itself moves no parts and draws nothing
 * through func_225598_a_.
 */
public class AnimatedEntityModel<T extends Entity> extends EntityModel<T>
{
	protected static final float PIVOT_HEIGHT = 12F;
	protected static final float BASE_SIZE = 8f;
	/**
	 * PIXEL is 1/16 and turns model pixel units into block units: PIVOT_HEIGHT 12 becomes 0.75 and
	 * BASE_SIZE 8 becomes 0.5.
	 */
	protected static final float PIXEL = 0.0625F;
	
	public static final float OFFSET_DEFAULT = -1.5F;
	public static final float DEG_TO_RAD = 0.017453289F;
	/**
	 * Part angles are held in radians but rotateMatrix takes degrees, so every part angle passed
	 * to it is multiplied by RAD_TO_DEG; 0.5 rad gives about 28.65 degrees.
	 */
	protected static final float RAD_TO_DEG = 57.295776F;
	
	/**
	 * These are static, so every instance of every subclass shares one set of effect models, and a
	 * pose written into them stays until the next write.
	 */
	public static final TwoFrameModel TAIL_SWIPE_EFFECT = new TwoFrameModel();
	public static final TwoFrameModel LEFT_EYE_EFFECT = new TwoFrameModel();
	public static final TwoFrameModel RIGHT_EYE_EFFECT = new TwoFrameModel();
	public static final TwoFrameModel LOVE_EFFECT_1 = new TwoFrameModel();
	public static final TwoFrameModel LOVE_EFFECT_2 = new TwoFrameModel();
	public static final FrameModelPart BEAM_EFFECT = new FrameModelPart(4, -2, -2, 0);
	/**
	 * animateClawAttack writes angles and positions straight into getModel(0), getModel(1) and
	 * getModel(2) of this shared object, so the last entity to run the claw stages sets the pose
	 * those models keep.
	 */
	public static final SegmentedModel k3_7911_claw = new SegmentedModel(3, 40, 0.0F, 24, 8);
	
	protected static final ResourceLocation CLAW_EFFECT_TEXTURE = ModUtil.getResourceLocation("textures/entity/effect/eff_move_atk_claw.png");
	/**
	 * Used as a uniform stack scale in renderWithBodyPivot, and applyModelTransform and
	 * getRenderedTicks divide by it to cancel that scale for distances, so it must not be zero.
	 */
	public float modelScaleFactor = 0.75F;
	/**
	 * Pivot offsets are in model pixels and rotations in radians; takePivotFrom fills them and
	 * applyModelTransform reads them, while the scale fields below are not read in this class.
	 */
	public float pivotOffsetX = 0;
	public float pivotOffsetY = 0;
	public float pivotOffsetZ = 0;
	public float rotationX = 0;
	public float rotationY = 0;
	public float rotationZ = 0;
	public float scaleX = 1;
	public float scaleY = 1;
	public float scaleZ = 1;
	
	protected float ageInTicksOffset = -1;
	protected float ticks = 0;
	public ModelRenderer bodyPart = null;
	
	public float legHeight = 0;
	/**
	 * Divides so the value survives the stack scale: legHeight 9 at factor 0.75 gives 12, and a
	 * legHeight of 0 short-circuits to 0. renderWithBodyPivot passes this in as the body part's Y
	 * position.
	 */
	public float getRenderedTicks()
	{
		return legHeight==0?0:(legHeight / modelScaleFactor);
	}
	
	public float bodyTopHeight = 0;
	/**
	 * Multiplies rather than divides: bodyTopHeight 16 at factor 0.75 gives 12.
	 */
	public float getRenderedAmount()
	{
		return bodyTopHeight * modelScaleFactor;
	}
		
	/**
	 * If previousAnimIndex is positive and the queued move is locked, only the previous animation
	 * plays, with the ticks left of the move. If the move is unlocked, the previous animation
	 * first gets frame -1 and then the current one plays. Otherwise only the current one plays.
	 */
	protected void animateSkill(FriendsEntity friends, float partialTick, float ageInTicks, float limbSwing, float limbSwingAmount, float f, ModelRenderer mHead) {
		// Head angles are read before any applyAnimation call changes them, so every call in this
		// pass gets the head pose as it was on entry.
		float mHeadX = mHead.field_78795_f;
		float mHeadY = mHead.field_78796_g;
		float mHeadZ = mHead.field_78808_h;
		if (friends.previousAnimIndex > 0)
		{
			if (friends.MOVES.queued.locked)
			{
				// Example: duration 20, stepTicks 5 and partialTick 0.5 leave 14.5, which shrinks
				// as the move runs.
				float frame = friends.MOVES.queued.duration - (friends.stepTicks + partialTick);// frames left of the timed move
				// Once the move's time is used up, nothing is applied in this pass, not even the
				// current animation.
				if (frame <= 0) return;
				applyAnimation(friends, friends.previousAnimIndex, frame,ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ);
				return;// continue animation
			}
			else
				applyAnimation(friends, friends.previousAnimIndex, -1,ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ);// ending animation
		}
			// The frame here is a raw tick count, not a fraction: stepTicks 5 with partialTick
			// 0.25 passes 5.25. k1_6539 can turn such a count into a fraction of the animation's
			// length.
			applyAnimation(friends, friends.currentAnimationIndex, friends.stepTicks + partialTick,ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ);
	}

    // order to animate
    protected void applyAnimation(FriendsEntity friends, int p_ani,float frame, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX, float mHeadY, float mHeadZ){}
	
	/**
	 * Each rotation field is updated through CommonUtil.interpolateAngle, which gets the target
	 * first, the part's current value second and then frame, so the start is whatever pose the
	 * part already holds.
	 */
	protected void lerpRotation(ModelRenderer model, float rotateX, float rotateY, float rotateZ,float frame) {							
		model.field_78795_f = CommonUtil.interpolateAngle(rotateX,model.field_78795_f,frame);
		model.field_78796_g = CommonUtil.interpolateAngle(rotateY,model.field_78796_g,frame);
		model.field_78808_h = CommonUtil.interpolateAngle(rotateZ,model.field_78808_h,frame);
	}
	/**
	 * Same pattern as lerpRotation, applied to the three position fields and still going through
	 * CommonUtil.interpolateAngle.
	 */
	protected void lerpPosition(ModelRenderer model, float pX, float pY, float pZ,float frame) {							
		model.field_78800_c = CommonUtil.interpolateAngle(pX,model.field_78800_c,frame);
		model.field_78797_d = CommonUtil.interpolateAngle(pY,model.field_78797_d,frame);
		model.field_78798_e = CommonUtil.interpolateAngle(pZ,model.field_78798_e,frame);
	}
	/**
	 * Scales a tick count by the length that friends.k1_6539(p_ani) gives. Tick 4 of length 10
	 * gives 0.4; tick 3 of length 5 gives 3 * 0.7 / 5 = 0.42; tick 10 of length 10 reaches 1 and
	 * becomes -1. Negative input is returned unchanged.
	 */
	protected float k1_6539(FriendsEntity friends, int p_ani, float frame)
	{
		if (frame >= 0) {							
			int p_maxf = friends.k1_6539(p_ani); 
			if (p_maxf < 8) frame *= 0.7F;// compensation for short animation
			frame /= p_maxf;
			if (frame >= 1) frame = -1;// flush
		}
		return frame;
	}
	/**
	 * Unlike lerpRotation, the start angles are passed in, so the result does not depend on the
	 * part's previous pose; the claw effect uses this to sweep from a fixed angle.
	 */
	protected void lerpRotationFrom(ModelRenderer model, float rotateXold, float rotateYold, float rotateZold, float rotateX, float rotateY, float rotateZ,float frame) {							
		model.field_78795_f = CommonUtil.interpolateAngle(rotateX,rotateXold,frame);
		model.field_78796_g = CommonUtil.interpolateAngle(rotateY,rotateYold,frame);
		model.field_78808_h = CommonUtil.interpolateAngle(rotateZ,rotateZold,frame);
	}
	/**
	 * These single-axis setters take an explicit start, so each stage of a sequence can begin
	 * exactly where the stage before it ended.
	 */
	protected void lerpX(ModelRenderer model, float from, float to, float frame) {							
		model.field_78800_c = CommonUtil.interpolateAngle(to,from,frame);
	}
	protected void lerpY(ModelRenderer model, float from, float to, float frame) {							
		model.field_78797_d = CommonUtil.interpolateAngle(to,from,frame);
	}
	protected void lerpZ(ModelRenderer model, float from, float to, float frame){							
		model.field_78798_e = CommonUtil.interpolateAngle(to,from,frame);
	}
	/**
	 * While the queued move is locked the start is forced to 0. The result is true when ani is not
	 * the previous animation, so callers can run extra work only for the animation that is
	 * current.
	 */
	protected boolean lerpZUnlessTimed(FriendsEntity friends, int ani,ModelRenderer model, float from, float to,float frame){							
		if (friends.MOVES.queued.locked) from = 0;// a timed move starts from no offset
		model.field_78798_e = CommonUtil.interpolateAngle(to,from,frame);
		return ani != friends.previousAnimIndex;
	}
	/**
	 * Y counterpart of lerpZUnlessTimed; stage 3 of animateClawAttack uses its result to decide
	 * whether to pose the claw effect.
	 */
	protected boolean lerpYUnlessTimed(FriendsEntity friends, int ani,ModelRenderer model, float from, float to,float frame){							
		if (friends.MOVES.queued.locked) from = 0;// a timed move starts from no offset
		model.field_78797_d = CommonUtil.interpolateAngle(to,from,frame);
		return ani != friends.previousAnimIndex;
	}
	
	public void renderEffects(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green,float p_blue,float p_alpha) {}
	/**
	 * Both answers are false here, so a model reports neither a custom render nor a frame unless a
	 * subclass overrides them.
	 */
	public boolean usesCustomRender() { return false; }
	public boolean hasFrame() { return false; }
	
	/**
	 * Order: first the pixel offset; then, only if some rotation is nonzero, a move up to the
	 * pivot, rotations about Z, then Y, then X, and a move back down, so the body turns around the
	 * pivot and not around the origin. FixY and scale are not read.
	 */
	protected void applyModelTransform(MatrixStack ms, float FixY, float scale) 
	{
		boolean hasMatrix = rotationX != 0 || rotationY != 0 || rotationZ != 0;
		// Dividing by modelScaleFactor cancels the stack scale applied earlier: 12 * 0.0625 / 0.75
		// = 1.0, which ends up as 0.75 blocks after the 0.75 scale.
		float pivot = PIVOT_HEIGHT * PIXEL / modelScaleFactor;
		// Applied before the rotation, so the offset is not turned by it.
		if (pivotOffsetX != 0 || pivotOffsetY != 0 || pivotOffsetZ != 0) { translateBy(ms,pivotOffsetX * PIXEL / modelScaleFactor,pivotOffsetY * PIXEL / modelScaleFactor,pivotOffsetZ * PIXEL / modelScaleFactor);	}		
		if (hasMatrix) {
			translateBy(ms, 0f, pivot, 0f);// move to the pivot before rotating
		}
		// apply matrix to primary model
		if (rotationZ != 0) rotateMatrix(ms, rotationZ * RAD_TO_DEG, 0, 0, 1f);
		if (rotationY != 0) rotateMatrix(ms, rotationY * RAD_TO_DEG, 0, 1f, 0);
		if (rotationX != 0) rotateMatrix(ms, rotationX * RAD_TO_DEG, 1f, 0, 0);
		if (hasMatrix) {// move back from the pivot
			translateBy(ms, 0f, -pivot, 0f);
		}			
	}
	protected void resetTransform()
	{
		rotationX = rotationY = rotationZ = 0;
		pivotOffsetX = pivotOffsetY = pivotOffsetZ = 0;
		scaleX = scaleY =  scaleZ = 0;
	}
	/**
	 * Copies the part's rotation and position into this model's rotation and pivot offset fields,
	 * then zeroes the part, so the pose is applied once by applyModelTransform and not a second
	 * time when the part is drawn. Call it before applyModelTransform in every pass, or the fields
	 * keep the last copied pose.
	 */
	protected void takePivotFrom(ModelRenderer model)
	{
		rotationX = model.field_78795_f;
		rotationY = model.field_78796_g;
		rotationZ = model.field_78808_h;
		pivotOffsetX = model.field_78800_c;
		pivotOffsetY = model.field_78797_d;
		pivotOffsetZ = model.field_78798_e;
		model.field_78795_f = model.field_78796_g = model.field_78808_h = 0;// clear model matrix for primary model, we use our own matrix.
		model.field_78800_c = model.field_78797_d = model.field_78798_e = 0;		
	}
	/**
	 * Does the same copy, then sets p_fx as the part's Y position; renderWithBodyPivot passes
	 * getRenderedTicks() here.
	 */
	protected void takePivotFrom(ModelRenderer model,float p_fx)
	{
		takePivotFrom(model);
		model.field_78797_d = p_fx;
	}
	/**
	 * zeroPose clears both the rotation and the position fields, while zeroRotation below leaves
	 * the position alone.
	 */
	protected static void zeroPose(ModelRenderer model)
	{
		model.field_78795_f = model.field_78796_g = model.field_78808_h = 0;
		model.field_78800_c = model.field_78797_d = model.field_78798_e = 0;		
	}
	protected static void zeroRotation(ModelRenderer model)
	{
		model.field_78795_f = model.field_78796_g = model.field_78808_h = 0;
	}

	/**
	 * Lays the model on its back: it moves up 1.375 blocks, turns -90 degrees about X and then
	 * moves -0.625 along the turned Y axis. rotateY is in degrees, unlike the radian part angles.
	 */
	public static void applyLyingTransform(MatrixStack ms, float rotateY)
	{
		translateBy(ms, 0, 1.375F, 0);
		rotateMatrix(ms, -90.0F, 1.0F, 0.0F, 0.0F);
		translateBy(ms, 0, -0.625F, 0);
		if (rotateY != 0) rotateMatrix(ms, rotateY, 0, 1f, 0);
	}

	/**
	 * Instance form that fixes the cloak length at 6 pixels.
	 */
	public void applyHandTransform(MatrixStack ms, HandSide side, float offsetX, float offsetY, float offsetZ,
		float baseX, float baseY, float baseZ, float baseX2, float baseY2, float baseZ2, ModelRenderer arms, ModelRenderer arml, ModelRenderer foreArmRight, ModelRenderer foreArmLeft, ModelRenderer cloak, float si, ItemStack stack, 
		float finalXRot, float finalYRot, float finalZRot, float up, float heighten, float leanForward)
	{
		applyHandTransform(ms, side, offsetX, offsetY, offsetZ, baseX, baseY, baseZ, baseX2, baseY2, baseZ2, arms, arml, foreArmRight, foreArmLeft, cloak, 6f, si, stack, finalXRot, finalYRot, finalZRot, up, heighten, leanForward);
	}
	/**
	 * Replays the part chain to place a held item. It moves to the cloak pivot at offsetY plus the
	 * cloak length, applies the cloak rotation and steps back down with the X and Z offsets. Then
	 * come the arm rotation, the base shift, the forearm rotation and its shift, and last the
	 * extra shift, the degree rotations and the scale.
	 */
	public static void applyHandTransform(MatrixStack ms, HandSide side, float offsetX, float offsetY, float offsetZ,
		float baseX, float baseY, float baseZ, float baseX2, float baseY2, float baseZ2, ModelRenderer arms, ModelRenderer arml, ModelRenderer foreArmRight, ModelRenderer foreArmLeft, ModelRenderer cloak, float cloakLength, float si, ItemStack stack, 
		float finalXRot, float finalYRot, float finalZRot, float up, float heighten, float leanForward)
	{
		boolean isLeft = side == HandSide.LEFT;
		ModelRenderer arm = isLeft ? arml : arms;
		ModelRenderer foreArm = isLeft ? foreArmLeft : foreArmRight;
		offsetX *= PIXEL;
		offsetY *= PIXEL;
		offsetZ *= PIXEL;
		cloakLength *= PIXEL;
		// k mirrors the X offsets for the right hand: offsetX 3 becomes +0.1875 on the left and
		// -0.1875 on the right.
		float k = isLeft ? 1.0F : -1.0F;
		translateBy(ms, 0, offsetY + cloakLength, 0f);// rotate about center of rotation
		// The rotations go Z, then Y, then X, and each one is skipped when zero, the same order
		// applyModelTransform uses.
		if (cloak.field_78808_h != 0) rotateMatrix(ms, cloak.field_78808_h * RAD_TO_DEG, 0, 0, 1);
		if (cloak.field_78796_g != 0) rotateMatrix(ms, cloak.field_78796_g * RAD_TO_DEG, 0, 1, 0);
		if (cloak.field_78795_f != 0) rotateMatrix(ms, cloak.field_78795_f * RAD_TO_DEG, 1, 0, 0);			
		// This steps back by cloakLength only, so the net vertical shift is offsetY, measured in
		// the cloak's rotated frame.
		translateBy(ms, k * offsetX, -cloakLength, offsetZ);
		if (arm.field_78808_h != 0) rotateMatrix(ms, arm.field_78808_h * RAD_TO_DEG, 0f, 0f, 1f);
		if (arm.field_78796_g != 0) rotateMatrix(ms, arm.field_78796_g * RAD_TO_DEG, 0f, 1f, 0f);
		if (arm.field_78795_f != 0) rotateMatrix(ms, arm.field_78795_f * RAD_TO_DEG, 1f, 0f, 0f);
		
		if (baseX != 0 || baseY != 0 || baseZ != 0)
		{
			baseX *= PIXEL;
			baseY *= PIXEL;
			// Z is negated, so a positive baseZ moves toward negative Z: baseZ 2 gives -0.125.
			baseZ = -baseZ * PIXEL;
			translateBy(ms, k * baseX, baseY, baseZ);
		}
		// A null forearm skips both its rotation and the baseX2/baseY2/baseZ2 shift, and baseZ2 is
		// not negated, unlike baseZ.
		if (foreArm != null) {
			if (foreArm.field_78808_h != 0) rotateMatrix(ms, foreArm.field_78808_h * RAD_TO_DEG, 0f, 0f, 1f);
			if (foreArm.field_78796_g != 0) rotateMatrix(ms, foreArm.field_78796_g * RAD_TO_DEG, 0f, 1f, 0f);
			if (foreArm.field_78795_f != 0) rotateMatrix(ms, foreArm.field_78795_f * RAD_TO_DEG, 1f, 0f, 0f);
			if (baseX2 != 0 || baseY2 != 0 || baseZ2 != 0)
			{
				baseX2 *= PIXEL;
				baseY2 *= PIXEL;
				baseZ2 *= PIXEL;
				translateBy(ms, k * baseX2, baseY2, baseZ2);
			}
		}
		if (finalXRot != 0 || finalYRot != 0 || finalZRot != 0)
		{
			// These three values are used as a translation in raw units, without the PIXEL factor,
			// and the X value is mirrored by k.
			translateBy(ms, k * finalXRot, finalYRot, finalZRot);
		}
		// up, heighten and leanForward are degrees about X, Y and Z, applied in that order.
		if (up != 0) rotateMatrix(ms, up, 1f, 0f, 0f);
		if (heighten != 0) rotateMatrix(ms, heighten, 0, 1f, 0f);
		if (leanForward != 0) rotateMatrix(ms, leanForward, 0, 0, 1f);
		if (si != 1) ms.func_227862_a_(si,si,si);
	}
	/**
	 * Instance form that fixes the cloak length at 7 pixels.
	 */
	public void applyHeadTransform(MatrixStack ms, float offsetX, float offsetY, float offsetZ,
		float baseX, float baseY, float baseZ, ModelRenderer arml, ModelRenderer cloak, float si, ItemStack itemstack)
	{
		applyHeadTransform(ms, offsetX,offsetY,offsetZ,baseX,baseY,baseZ, arml, cloak, 7f, si, itemstack);
	}
	/**
	 * Uses the same cloak and arm chain as applyHandTransform, but always on the arml part and
	 * with no mirroring. It then ends with a fixed step: scale by 0.6 * si, turn 150 degrees about
	 * X and drop 0.375 in the scaled, turned frame.
	 */
	public static void applyHeadTransform(MatrixStack ms, float offsetX, float offsetY, float offsetZ,
		float baseX, float baseY, float baseZ, ModelRenderer arml, ModelRenderer cloak, float cloakLength, float si, ItemStack itemstack)
	{
		offsetX *= PIXEL;
		offsetY *= PIXEL;
		offsetZ *= PIXEL;
		cloakLength *= PIXEL;
		translateBy(ms, 0, offsetY + cloakLength, 0f);// rotate about center of rotation
		if (cloak.field_78808_h != 0) rotateMatrix(ms, cloak.field_78808_h * RAD_TO_DEG, 0, 0, 1);
		if (cloak.field_78796_g != 0) rotateMatrix(ms, cloak.field_78796_g * RAD_TO_DEG, 0, 1, 0);
		if (cloak.field_78795_f != 0) rotateMatrix(ms, cloak.field_78795_f * RAD_TO_DEG, 1, 0, 0);
		float k = 1f;
		translateBy(ms,k * offsetX, -cloakLength, offsetZ);
		
		if (arml.field_78808_h != 0) rotateMatrix(ms, arml.field_78808_h * RAD_TO_DEG, 0f, 0f, 1f);
		if (arml.field_78796_g != 0) rotateMatrix(ms, arml.field_78796_g * RAD_TO_DEG, 0f, 1f, 0f);
		if (arml.field_78795_f != 0) rotateMatrix(ms, arml.field_78795_f * RAD_TO_DEG, 1f, 0f, 0f);
		
		if (baseX != 0 || baseY != 0 || baseZ != 0)// apply child transformation
		{
			baseX *= PIXEL;
			baseY *= PIXEL;
			baseZ = -baseZ * PIXEL;
			translateBy(ms, k * baseX, baseY, baseZ);
		}
		// Unlike the hand path, the scale is always applied here: si 1 gives 0.6.
		si *= 0.6f;
		ms.func_227862_a_(si,si,si);
		rotateMatrix(ms, 150.0F, 1.0F, 0.0F, 0.0F);
		translateBy(ms, 0, -0.375f, 0);
	}
	
	/**
	 * Shifts in pixels with Z negated, then rotates by degrees about X, Y and Z in that order, the
	 * reverse of the Z-Y-X order used for part angles, then scales only if si is not 1; stack is
	 * not read.
	 */
	public static void applyFreeTransform(MatrixStack ms, float baseX, float baseY, float baseZ,float finalXRot, float finalYRot, float finalZRot, float si, ItemStack stack)
	{
		if (baseX != 0 || baseY != 0 || baseZ != 0)// apply child transformation
		{
			baseX *= PIXEL;
			baseY *= PIXEL;
			baseZ = -baseZ * PIXEL;
			translateBy(ms, baseX, baseY, baseZ);
		}
		if (finalXRot != 0) rotateMatrix(ms, finalXRot, 1f, 0f, 0f);
		if (finalYRot != 0) rotateMatrix(ms, finalYRot, 0, 1f, 0f);
		if (finalZRot != 0) rotateMatrix(ms, finalZRot, 0, 0, 1f);
		if (si != 1) ms.func_227862_a_(si,si,si);
	}
		
	/**
	 * For MAIN_HAND in field_184622_au it returns the side from func_184591_cq, and otherwise the
	 * opposite side; an entity that is not a LivingEntity counts as right-handed.
	 */
	public static HandSide getMainHand(Entity ety)
	{
		if (ety instanceof LivingEntity)
		{
			LivingEntity entitylivingbase = (LivingEntity)ety;
			HandSide side = entitylivingbase.func_184591_cq();
			return entitylivingbase.field_184622_au == Hand.MAIN_HAND ? side : side.func_188468_a(); // the other hand is the opposite side
		}		
		return HandSide.RIGHT;
	}
	 /**
	  * Blends two angles in degrees the short way round, after wrapping diff into [-180, 180).
	  * From 170 to -170, diff -340 becomes 20, so partialTicks 0.5 gives 180 and not 0.
	  */
	 protected float lerpAngle(float prevYawOffset, float yawOffset, float partialTicks){
	        float diff;
	        // The for loop has an empty body and only adds 360 until diff is at least -180.
	        for(diff = yawOffset - prevYawOffset; diff < -180.0F; diff += 360.0F){
	        }

	        while(diff >= 180.0F){
	            diff -= 360.0F;
	        }

	        return prevYawOffset + partialTicks * diff;
	    }

	/**
	 * p_ani - fix_in picks stage 0 to 5, and any other value does nothing. Each stage lerps the
	 * given parts to fixed radian targets and moves body1_in along a path. On every axis it sets,
	 * each stage starts from where the previous stage ended, so the stages chain without jumps.
	 */
	protected void animateClawAttack(FriendsEntity friends, int p_ani, int fix_in,float frame_in, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX_in, float mHeadY_in, float mHeadZ_in,ModelRenderer armR_in, ModelRenderer armR2_in, ModelRenderer armL_in, ModelRenderer	armL_in2_in,ModelRenderer legR_in, ModelRenderer legR2_in, ModelRenderer legL_in, ModelRenderer legL2_in, ModelRenderer body1_in,ModelRenderer body2_in,ModelRenderer head_in)
	{
		switch (p_ani - fix_in) 
		{
		case 0:// initial
			lerpRotation(armR_in, -0.68294734F, -0.045553092F, -0.63739425F, frame_in);
			lerpRotation(armR2_in, 0f, -1.9577358F, -0.68294734F, frame_in);
			lerpRotation(armL_in, -0.045553092F, 0.091106184F, -0.59184116F, frame_in);
			lerpRotation(armL_in2_in, -1.2747885F, 0.13665928F, -0.7740535F, frame_in);
			lerpRotation(legL_in, -0.27314404F, 0.13665928F, -0.18203785F, frame_in);
			lerpRotation(legL2_in, 0.22759093F, 0, 0.045553092F, frame_in);
			lerpRotation(legR_in, -0.63739425F, 0.13665928F, 0, frame_in);
			lerpRotation(legR2_in, 0.31869712F, -0.091106184F, -0.045553092F, frame_in);
			lerpRotation(body1_in, 0.27314404F, 0, 0, frame_in);
			lerpRotation(body2_in, -0.18203785F, 0.4537856F, 0, frame_in);
			lerpRotation(head_in, 0, -0.4537856F, 0, frame_in);
			// Body path: Y goes from 0 to 0.25 and Z from 0 to -0.25 here; stage 1 continues to
			// 0.61 and -0.61, and stage 2 also moves X from 0 to 1.54.
			lerpYUnlessTimed(friends, p_ani,body1_in,0,0.25F, frame_in);
			lerpZ(body1_in,0,-0.25F, frame_in);
			return;
		case 1:				
			lerpRotation(armR_in, -1.9123572F, 0.091106184F, -0.7740535F, frame_in);
			lerpRotation(armR2_in, -0.3642502F, -1.3658947F, -0.59184116F, frame_in);
			lerpRotation(armL_in, 1.1383038F, -0.13665928F, 0.13665928F, frame_in);
			lerpRotation(armL_in2_in, -0.68294734F, -0.91053826F, -1.8668041F, frame_in);
			lerpRotation(legR2_in, 0.4553564F, -0.045553092F, -0.22759093F, frame_in);
			lerpRotation(legR_in, -0.8651597F, 0.18203785F, 0.18203785F, frame_in);
			lerpRotation(legL_in, -0.091106184F, 0.22759093F, -0.27314404F, frame_in);
			lerpRotation(legL2_in, 0.22759093F, 0, 0.045553092F, frame_in);
			lerpRotation(body1_in, 0.4098033F, 0, 0, frame_in);
			lerpRotation(body2_in, -0.31869712F, 0.7740535F, 0.18203785F, frame_in);
			lerpRotation(head_in, 0.27314404F, -0.59184116F, -0.4553564F, frame_in);
			lerpYUnlessTimed(friends, p_ani,body1_in,0.25F,0.61F, frame_in);
			lerpZ(body1_in,-0.25F,-0.61F, frame_in);
			return;
		case 2:					
			lerpRotation(armR_in, -2.5041983F, -0.4098033F, -0.8651597F, frame_in);
			lerpRotation(armR2_in, -0.091106184F, -1.775698F, -0.22759093F, frame_in);
			lerpRotation(armL_in, 1.1383038F, -0.13665928F, 0.5462881F, frame_in);
			lerpRotation(armL_in2_in, -0.68294734F, -0.91053826F, -1.9577358F, frame_in);
			lerpRotation(legR_in, -1.0927507F, 0.18203785F, 0.18203785F, frame_in);
			lerpRotation(legR2_in, 0.68294734F, 0.31869712F, -0.3642502F, frame_in);
			lerpRotation(legL_in, 0.18203785F, -0.4098033F, -0.5462881F, frame_in);
			lerpRotation(legL2_in, 0.59184116F, 0.13665928F, 0.091106184F, frame_in);
			lerpRotation(body1_in, 0.4098033F, 0, 0.22759093F, frame_in);
			lerpRotation(body2_in, -0.31869712F, 0.3642502F, -0.091106184F, frame_in);
			lerpRotation(head_in, 0, -0.3642502F, -0.27314404F, frame_in);
			lerpYUnlessTimed(friends, p_ani,body1_in, 0.61F,1.5F, frame_in);
			lerpX(body1_in, 0,1.54F, frame_in);
			lerpZ(body1_in, -0.61F,-1.5F, frame_in);
			return;
		case 3:						
			lerpRotation(armR_in, -0.91053826F, 0.4098033F, -0.3642502F, frame_in);
			lerpRotation(armR2_in, -0.091106184F, -1.548107F, 0.091106184F, frame_in);
			lerpRotation(armL_in, 0.95609134F, 0.27314404F, 0.13665928F, frame_in);
			lerpRotation(armL_in2_in, -1.1838568F, -0.59184116F, -1.2747885F, frame_in);
			lerpRotation(legR2_in, 0.68294734F, 0.31869712F, -0.3642502F, frame_in);
			lerpRotation(legR_in, -1.2747885F, 0.18203785F, 0.18203785F, frame_in);
			lerpRotation(legL2_in, 0.18203785F, 0.13665928F, 0.091106184F, frame_in);
			lerpRotation(legL_in, 0.27314404F, -0.4098033F, -0.5462881F, frame_in);
			lerpRotation(body1_in, 0.5462881F, 0, 0.22759093F, frame_in);
			lerpRotation(body2_in, 0.22759093F, -0.63739425F, -0.18203785F, frame_in);
			lerpRotation(head_in, -0.68294734F, 0.5009095F, -0.13665928F, frame_in);
			if (lerpYUnlessTimed(friends, p_ani,body1_in,1.5F, 1.51F, frame_in))// claw effect while this pose is passed through
			{
				// Model 0 is posed until frame_in passes 0.4, and model 1 after that. Only the X
				// angle is lerped, from 0 to 1.6; the Y and Z angles and the position are then
				// overwritten with fixed values.
				ModelRenderer model = k3_7911_claw.getModel(frame_in > 0.4f ? 1 : 0);
				lerpRotationFrom(model,0,0,0,1.6F,0,0,frame_in);
	            model.field_78796_g = -0.125F;
	    		model.field_78808_h = -0.1F;
	    		model.field_78800_c = -3.0F;
	    		model.field_78797_d = 14.0F;
	    		model.field_78798_e = -10.0F;
			}
			// X moves back from 1.54 to 1.32 and Z goes on to -2.72, the values stage 4 holds.
			lerpX(body1_in, 1.54F, 1.32F, frame_in);
			lerpZ(body1_in, -1.5F, -2.72F, frame_in);
			return;
		// This stage has the same rotation targets as stage 3, so the pose holds, and body1_in is
		// pinned at stage 3's end position instead of being lerped.
		case 4:					
			lerpRotation(armR_in, -0.91053826F, 0.4098033F, -0.3642502F, frame_in);
			lerpRotation(armR2_in, -0.091106184F, -1.548107F, 0.091106184F, frame_in);
			lerpRotation(armL_in, 0.95609134F, 0.27314404F, 0.13665928F, frame_in);
			lerpRotation(armL_in2_in, -1.1838568F, -0.59184116F, -1.2747885F, frame_in);
			lerpRotation(legR2_in, 0.68294734F, 0.31869712F, -0.3642502F, frame_in);
			lerpRotation(legR_in, -1.2747885F, 0.18203785F, 0.18203785F, frame_in);
			lerpRotation(legL2_in, 0.18203785F, 0.13665928F, 0.091106184F, frame_in);
			lerpRotation(legL_in, 0.27314404F, -0.4098033F, -0.5462881F, frame_in);
			
			lerpRotation(body1_in, 0.5462881F, 0, 0.22759093F, frame_in);
			lerpRotation(body2_in, 0.22759093F, -0.63739425F, -0.18203785F, frame_in);
			lerpRotation(head_in, -0.68294734F, 0.5009095F, -0.13665928F, frame_in);
				
			body1_in.field_78800_c = 1.32F;
			body1_in.field_78797_d = 1.51F;
			body1_in.field_78798_e = -2.72F;
			
			if (p_ani != friends.previousAnimIndex && frame_in > 0 && frame_in < 0.5f)// second claw
			{				
				ModelRenderer model = k3_7911_claw.getModel(2);						
				// Model 2 takes up the sweep at 1.6, where stage 3 left off, and carries it to
				// 2.2, only during the first half of this stage.
				lerpRotationFrom(model,1.6f,0,0,2.2F,0,0,frame_in);				
				model.field_78796_g = -0.125F;
				model.field_78808_h = -0.1F;
				model.field_78800_c = -3.0F;
				model.field_78797_d = 14.0F;
				model.field_78798_e = -10.0F;
			}
			return;
		case 5:										
			lerpRotation(armR_in, -0.91053826F, 0.31869712F, -0.3642502F, frame_in);
			lerpRotation(armR2_in, -0.63739425F, -2.0943952F, 0.091106184F, frame_in);
			lerpRotation(armL_in, -0.13665928F, 0.13665928F, -0.18203785F, frame_in);
			lerpRotation(armL_in2_in, -1.2747885F, 0.63739425F, -1.2747885F, frame_in);
			lerpRotation(legR_in, -0.68294734F, 0.091106184F, -0.045553092F, frame_in);
			lerpRotation(legR2_in, 0.5462881F, 0, 0.045553092F, frame_in);
			lerpRotation(legL_in, 0.27314404F, -0.4098033F, -0.5462881F, frame_in);
			lerpRotation(legL2_in, 0.18203785F, 0.13665928F, 0.091106184F, frame_in);
			
			lerpRotation(body1_in, 0.22759093F, 0, 0.091106184F, frame_in);
			lerpRotation(body2_in, 0.045553092F, -0.22759093F, -0.22759093F, frame_in);
			lerpRotation(head_in, -0.18203785F, 0.18203785F, 0.13665928F, frame_in);
			
			if (p_ani != friends.previousAnimIndex)// move the body back to its origin
			{
				// When this stage is ending as the previous animation, body1_in keeps whatever
				// position it already had.
				lerpX(body1_in,1.32F,0, frame_in);
				lerpY(body1_in,1.51F,0, frame_in);
				lerpZ(body1_in,-2.72F,0, frame_in);
			}
			return;
		// Indexes outside 0 to 5 leave every part untouched.
		default:
			return;
		}			
			
	}
	public void translateToHand(MatrixStack ms, HandSide side, ItemStack itemstack){}
	public void translateToHead(MatrixStack ms, ItemStack itemstack){}
	public void translateToPose(MatrixStack ms, FriendsEntity friends, ItemStack customItem){}

	// rendering: mode selects whether transforms are applied directly or only recorded
	public static int mode = 0;
	/**
	 * mode indexes TRANSLATORS and ROTATORS, so it must equal MODE_DIRECT or MODE_RECORD, or the
	 * next translateBy or rotateMatrix call throws ArrayIndexOutOfBoundsException. Being static,
	 * it switches every model and helper at once.
	 */
	public static int MODE_DIRECT = 0;
	public static int MODE_RECORD = 1;
	/**
	 * The base Translator and Rotator do nothing; the arrays below hold the behaviour for each
	 * mode.
	 */
	public static class Translator
	{
		public void translate(MatrixStack ms, float x, float y, float z){}
	}
	public static class Rotator
	{
		public void rotate(MatrixStack ms, float degrees, float axisX, float axisY, float axisZ){}
	}
	/**
	 * Entry 0 translates the stack. Entry 1 ignores the stack and overwrites recordedX, recordedY
	 * and recordedZ, so after several calls only the last translation is kept.
	 */
	public static Translator[] TRANSLATORS = new Translator[] { new Translator() { public void translate(MatrixStack ms, float x, float y, float z) { ms.func_227861_a_(x, y, z); } },
	new Translator() { public void translate(MatrixStack ms, float x, float y, float z) { recordedX = x; recordedY = y; recordedZ = z; } }		
	};
	/**
	 * Entry 0 splits the axis into separate rotations of degrees times each nonzero component,
	 * about X, then Y, then Z; an axis such as (0, 1, 0) gives one plain rotation. Entry 1 only
	 * stores the last call's degrees and axis.
	 */
	public static Rotator[] ROTATORS = new Rotator[] { new Rotator() { public void rotate(MatrixStack ms, float degrees, float axisX, float axisY, float axisZ) 
	{
		if (axisX != 0) ms.func_227863_a_((Vector3f.field_229179_b_ ).func_229187_a_(degrees * axisX));
		if (axisY != 0) ms.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(degrees * axisY));
		if (axisZ != 0) ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(degrees * axisZ)); 
		} },
	new Rotator() { public void rotate(MatrixStack ms, float degrees, float axisX, float axisY, float axisZ) { recordedDegrees = degrees; recordedAxisX = axisX; recordedAxisY = axisY; recordedAxisZ = axisZ; } }		
	};
	 
	 // saved to memory
	 public static float recordedX = 0;
	 public static float recordedY = 0;
	 public static float recordedZ = 0;
	 public static float recordedDegrees = 0;
	 public static float recordedAxisX = 0;
	 public static float recordedAxisY = 0;
	 public static float recordedAxisZ = 0;
	/**
	 * The translates and rotates in the transform helpers go through these two, but their scale
	 * calls act on the stack directly, even in record mode.
	 */
	public static void translateBy(MatrixStack ms, float x, float y, float z) { TRANSLATORS[mode].translate(ms, x, y, z); }
	public static void rotateMatrix(MatrixStack ms, float degrees, float axisX, float axisY, float axisZ)	{ ROTATORS[mode].rotate(ms, degrees, axisX, axisY, axisZ); }
	/**
	 * Each entry only overwrites, so without this reset a recording run that makes no rotate call
	 * would leave an older rotation in place.
	 */
	public static void resetRecorded() { recordedX = 0;  recordedY = 0;   recordedZ = 0;  recordedDegrees = 0;  recordedAxisX = 0;  recordedAxisY = 0;  recordedAxisZ = 0; }
	/**
	 * Example: a tracked box running from boxY -2 to boxMaxY 6 gives 8.
	 */
	public static float getBoxHeight(ModelRenderer mr)	
	{
		float span = 0;
		if (mr instanceof BoxModelRenderer)		{
			BoxModelRenderer tracked = (BoxModelRenderer) mr;
			// Gives 0 unless the renderer is a tracked BoxModelRenderer. Otherwise it gives the
			// tracked max minus min.
			if (tracked.boxInit) span += tracked.boxMaxY - tracked.boxY; 
		}
		return span;
	}
	
    /**
     * These overloads fill in white colour with alpha 1 and the default overlay, and light 15 when
     * no light is given.
     */
    public void render(MatrixStack ms, IVertexBuilder ivb){
        this.func_225598_a_(ms, ivb, 15, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    public void render(MatrixStack ms,  IVertexBuilder ivb, int p_light){
        this.func_225598_a_(ms, ivb, p_light, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
    public void render(MatrixStack ms,  IVertexBuilder ivb, int p_light, int p_overlay){
        this.func_225598_a_(ms, ivb, p_light, p_overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    /**
     * Empty here, so the render overloads above draw nothing unless a subclass overrides it.
     */
    @Override
    public void func_225598_a_(MatrixStack ms,  IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha){
    	
    }
    // bdy = body part for pivoting, main = full body part
	public void renderWithBodyPivot(ModelRenderer p_bdy, ModelRenderer p_main, MatrixStack ms,  IVertexBuilder ivb, int p_light,  int p_overlay, float p_red, float p_green, float p_blue, float p_alpha){
		// The scale is applied before the push, so it stays on the caller's stack after the pop.
		ms.func_227862_a_(modelScaleFactor,modelScaleFactor,modelScaleFactor);
		ms.func_227860_a_();//push
		// The pivot data must be taken before applyModelTransform reads it, and the body part is
		// left with only its Y position, set to getRenderedTicks().
		takePivotFrom(p_bdy,getRenderedTicks());
		applyModelTransform(ms, 10f,modelScaleFactor);
		// p_main and renderDetailParts are both drawn under the pivot matrix, before the pop below
		// removes it.
		p_main.func_228309_a_(ms, ivb,  p_light,  p_overlay, p_red, p_green, p_blue,  p_alpha); 
		
		renderDetailParts(ms,ivb,p_light,p_overlay,p_red,p_green, p_blue,p_alpha);
		ms.func_227865_b_();
	}
	/**
	 * An empty hook, called inside the pushed pivot matrix.
	 */
	protected void renderDetailParts(MatrixStack ms,  IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha){ }
	
    /**
     * Both pose entry points are empty here.
     */
    @Override
    public void func_225597_a_(T ety, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }
    public void setupPose(MatrixStack ms, T ety, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

}
