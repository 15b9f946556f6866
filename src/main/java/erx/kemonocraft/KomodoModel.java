/*
 * Builds and animates the komodo model. init creates every part once into static fields and wires
 * them into two trees: one runs from bodyRoot through body1 and holds the torso, limbs, head,
 * frill chains and the 21-segment tail; the other runs from detailRoot through bodyDetailPivot and
 * holds flat layered plates and strips. On each frame, setupPose sets the shared pose from the
 * entity's state, and applyAnimation blends skill poses and fills in the effect models' fields.
 * func_225598_a_ and renderDetailParts then draw the two trees, and renderEffects draws each
 * effect model that has a frame and marks it with FRAME -1. drawScaleX/Y/Z pass a value one way:
 * the lying poses in setupPose write them, and the next renderDetailParts applies them and resets
 * them to 1.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

/**
 * All renderer parts, the part list and the scale values below are static, so every instance of
 * this class shares one set. Building a second model replaces them for all instances.
 *
 * Minecraft model for a KomodoEntity. All parts are static, so every instance of this class shares
 * one pose, and each call has to rebuild that pose from scratch before it is drawn.
 *
 * Model with a segmented tail.
 *
 * Draws the komodo's effect parts (claw, tail, eyes, love marks, beam), each only while its part
 * is visible.
 */
public final class KomodoModel extends AnimatedEntityModel {
  /**
   * The explicit null matches the default value of a static field, so bodyRoot starts out the same
   * as the other parts.
   */
  private static ModelRenderer bodyRoot = null;
  /**
   * Child of bodyRoot at the parent's origin. It holds body1, so the whole body tree can be moved
   * through this link without touching body1's own pivot.
   */
  private static ModelRenderer bodyPivot;
  /**
   * Second root, with its pivot at y = 8 like bodyRoot. renderDetailParts draws only the tree
   * under it, so scaling applied there never reaches the main body.
   */
  private static ModelRenderer detailRoot;
  /**
   * Sits between detailRoot and bodyDetailPivot with its pivot at the parent's origin. Like
   * bodyPivot, it has no box.
   */
  private static ModelRenderer detailPivot;
  /**
   * Zero-size holder for the flat detail group. Every plate, rim, ring strip and corner tuft built
   * in init is added to it.
   */
  private static ModelRenderer bodyDetailPivot;
  // Head shape and children
  // Model
  private static ModelRenderer head;
  /**
   * head2 through head8 are the same 8x8x8 box on seven texture origins. They are registered in
   * FACE_VARIANTS in this order, so list index 0 is head2 and index 6 is head8.
   */
  private static ModelRenderer head2;
  private static ModelRenderer head3;
  private static ModelRenderer head4;
  private static ModelRenderer head5;
  private static ModelRenderer head6;
  private static ModelRenderer head7;
  private static ModelRenderer head8;
  // Torso.
  private static ModelRenderer body1;
  /**
   * Upper torso. It is a child of body1 and is the parent of head, both arms, neck, body3, k9_8210
   * and k2_8211, so turning body2 turns all of them.
   */
  private static ModelRenderer body2;
  /**
   * Each leg is two parts. legR/legL hang from body1 with their pivot 4 units down, and
   * legR2/legL2 hang from them 6 units lower, at the bottom of the 6-tall upper box.
   */
  private static ModelRenderer legR;
  private static ModelRenderer legL;
  private static ModelRenderer tail1;  // Child of body1.
  private static ModelRenderer body3;  // Child of body2.
  private static ModelRenderer neck;
  /**
   * A 7x3x5 box hung on body2 with the double-pass draw override. It is not posed anywhere in this
   * file, so it follows body2 only.
   */
  private static ModelRenderer k9_8210;
  private static ModelRenderer armR;
  private static ModelRenderer armL;
  private static ModelRenderer k2_8211;
  /**
   * Zero-size holder under head, offset by (0, -1, 1.59). The hood pieces, the cheek blocks
   * k3_8223/k6_8224, the row of small face cubes and the two frill chains all hang from it, so
   * they follow head's yaw, pitch and roll.
   */
  private static ModelRenderer headDetailPivot;
  /**
   * Top of the right frill chain, at x = 4.4 on headDetailPivot. Ten more links hang from it, each
   * one unit lower (k9_8225, k8_8226, k7_8227, k8_8228, k0_8229, k1_8230, k4_8231, k1_8232,
   * k3_8233, then k9_8234 half a unit down).
   */
  private static ModelRenderer k6_8212;
  /**
   * Top of the left frill chain, at x = -4.4, mirroring k6_8212. Its links are k8_8235, k8_8236,
   * k8_8237, k0_8238, k0_8239, k5_8240, k7_8241, k7_8242, k9_8243 and then k2_8244.
   */
  private static ModelRenderer k3_8213;
  private static ModelRenderer k9_8214;
  private static ModelRenderer k8_8215;
  private static ModelRenderer k2_8216;
  private static ModelRenderer k8_8217;
  private static ModelRenderer k4_8218;
  private static ModelRenderer k8_8219;
  private static ModelRenderer k4_8220;
  private static ModelRenderer k4_8221;
  private static ModelRenderer k9_8222;
  private static ModelRenderer k9_8104;
  private static ModelRenderer k5_8103;
  private static ModelRenderer k3_8223;
  private static ModelRenderer k6_8224;
  /**
   * The five hood pieces all hang from headDetailPivot. hood1 (11x6x10) is the largest. hood5 is a
   * flat panel of zero height tilted -25 degrees. Only hood1, hood2 and hood5 use the double-pass
   * draw override.
   */
  private static ModelRenderer hood5;
  private static ModelRenderer hood4;
  private static ModelRenderer hood3;
  private static ModelRenderer hood2;
  private static ModelRenderer hood1;
  private static ModelRenderer k9_8225;
  private static ModelRenderer k8_8226;
  private static ModelRenderer k7_8227;
  private static ModelRenderer k8_8228;
  private static ModelRenderer k0_8229;
  private static ModelRenderer k1_8230;
  private static ModelRenderer k4_8231;
  private static ModelRenderer k1_8232;
  private static ModelRenderer k3_8233;
  private static ModelRenderer k9_8234;
  private static ModelRenderer k8_8235;
  private static ModelRenderer k8_8236;
  private static ModelRenderer k8_8237;
  private static ModelRenderer k0_8238;
  private static ModelRenderer k0_8239;
  private static ModelRenderer k5_8240;
  private static ModelRenderer k7_8241;
  private static ModelRenderer k7_8242;
  private static ModelRenderer k9_8243;
  private static ModelRenderer k2_8244;
  /**
   * Forearms. armR2 hangs from armR at (-1.5, 6, 0), which is the middle of armR's bottom face
   * because armR's box spans x -3..0 and y 0..6. armL2 mirrors it at +1.5. Each forearm carries
   * two flat claw strips.
   */
  private static ModelRenderer armR2;
  private static ModelRenderer k2_8245;
  private static ModelRenderer k9_8246;
  private static ModelRenderer k7_8247;
  private static ModelRenderer k2_8248;
  private static ModelRenderer k8_8249;
  private static ModelRenderer armL2;
  private static ModelRenderer k3_8250;
  private static ModelRenderer k7_8251;
  private static ModelRenderer k0_8252;
  private static ModelRenderer k2_8253;
  private static ModelRenderer k0_8254;
  private static ModelRenderer k8_8255;
  private static ModelRenderer k1_8256;
  /**
   * Lower legs. Most poses leave them at zero, but the lying, sitting and some petting poses bend
   * them, with values up to 2.8972466 rad.
   */
  private static ModelRenderer legR2;
  private static ModelRenderer legL2;
  // Tail.
  private static ModelRenderer tail2;
  private static ModelRenderer tail3;
  private static ModelRenderer tail4;
  private static ModelRenderer tail5;
  private static ModelRenderer tail6;
  private static ModelRenderer tail7;
  private static ModelRenderer tail8;
  private static ModelRenderer tail9;
  /**
   * tailPart10 through tailPart21 continue the chain that begins at tail9. Each segment is a child
   * of the one before, with its pivot 2 units further along z, so a yaw added to every segment
   * adds up along the tail.
   */
  private static ModelRenderer tailPart10;
  private static ModelRenderer tailPart11;
  private static ModelRenderer tailPart12;
  private static ModelRenderer tailPart13;
  private static ModelRenderer tailPart14;
  private static ModelRenderer tailPart15;
  private static ModelRenderer tailPart16;
  private static ModelRenderer tailPart17;
  private static ModelRenderer tailPart18;
  private static ModelRenderer tailPart19;
  private static ModelRenderer tailPart20;
  private static ModelRenderer tailPart21;
  /**
   * k0_8269, k9_8270, k2_8271, k7_8272, k2_8276, k4_8275, k6_8274 and k5_8273 form a ring of eight
   * flat strips at y = 3 under bodyDetailPivot. They come in mirrored pairs, with the x position
   * and yaw sign flipped.
   */
  private static ModelRenderer k0_8269;
  private static ModelRenderer k9_8270;
  private static ModelRenderer k2_8271;
  private static ModelRenderer k7_8272;
  private static ModelRenderer k5_8273;
  private static ModelRenderer k6_8274;
  private static ModelRenderer k4_8275;
  private static ModelRenderer k2_8276;
  private static ModelRenderer k6_8277;
  private static ModelRenderer k8_8278;
  private static ModelRenderer k3_8279;
  private static ModelRenderer k3_8280;
  private static ModelRenderer k7_8281;
  private static ModelRenderer k6_8282;
  private static ModelRenderer k1_8283;
  private static ModelRenderer k7_8284;
  private static ModelRenderer k6_8285;
  private static ModelRenderer k1_8286;
  private static ModelRenderer k7_8287;
  private static ModelRenderer k0_8288;
  private static ModelRenderer k2_8289;
  /**
   * k6_8087 (11x1x8 at y 0), k8_8163 (13x1x10 at y 1) and k3_8304 (15x1x12 at y 2) are stacked
   * plates, each one wider and deeper than the one above.
   */
  private static ModelRenderer k6_8087;
  private static ModelRenderer k4_8088;
  private static ModelRenderer k3_8089;
  private static ModelRenderer k5_8090;
  private static ModelRenderer k5_8091;
  private static ModelRenderer k7_8092;
  private static ModelRenderer k8_8163;
  private static ModelRenderer k0_8290;
  private static ModelRenderer k1_8291;
  private static ModelRenderer k8_8292;
  private static ModelRenderer k6_8293;
  private static ModelRenderer k5_8294;
  private static ModelRenderer k8_8295;
  private static ModelRenderer k1_8296;
  private static ModelRenderer k1_8297;
  private static ModelRenderer k7_8298;
  private static ModelRenderer k4_8299;
  private static ModelRenderer k0_8300;
  private static ModelRenderer k1_8301;
  private static ModelRenderer k6_8302;
  private static ModelRenderer k3_8303;
  private static ModelRenderer k3_8304;
  /**
   * The list is static and final, and an ArrayList has no synchronization. Anything added to it
   * is shared by all instances and stays for the life of the class. It should only be filled and
   * read on one thread.
   */
  // face variants, only the selected one is shown
  private static final List<ModelRenderer> FACE_VARIANTS = new ArrayList<>();
  // Per-axis scale for the next render; reset to 1 once used.
  private static float drawScaleX = 1;
  /**
   * Only the lying cases of setupPose write these, and only renderDetailParts reads them. Being
   * private static, they are shared by every instance until the next detail draw resets them.
   */
  private static float drawScaleY = 1;
  private static float drawScaleZ = 1;

  /**
   * One texture for each effect model that renderEffects draws. The claw effect uses
   * AnimatedEntityModel.CLAW_EFFECT_TEXTURE instead, and both love effects share
   * LOVE_EFFECT_TEXTURE.
   */
  private static final ResourceLocation TAIL_EFFECT_TEXTURE = ModUtil.getResourceLocation("textures/entity/effect/eff_atk_komodo_tail.png");
  private static final ResourceLocation EYE_EFFECT_TEXTURE = ModUtil.getResourceLocation("textures/entity/effect/eff_move_komodo_eye.png");
  private static final ResourceLocation LOVE_EFFECT_TEXTURE = ModUtil.getResourceLocation("textures/entity/effect/eff_move_komodo_love.png");
  private static final ResourceLocation BEAM_EFFECT_TEXTURE = ModUtil.getResourceLocation("textures/entity/effect/eff_move_komodo_beam.png");

  /**
   * The texture size is assigned before init() runs, so the size is already in place when the
   * parts are created with this model.
   */
  public KomodoModel() {
    // texture width and height
    field_78090_t = 56;
    field_78089_u = 196;
    // Runs on every construction, but only the first call builds anything. Every later instance
    // reuses parts that were created with the first instance as their model.
    init();
  }

  /**
   * Creates every part, sets its pivot, box and rotation, and then links the parent and child
   * calls. It returns at once when bodyRoot is already set, so none of the steps below run twice
   * and FACE_VARIANTS is filled only once.
   */
  public void init() {
    // Parts are static; build them only once.
    if (bodyRoot != null) return;

    // None of the four root and pivot parts get a box. They exist only to carry transforms:
    // bodyRoot and detailRoot are lowered to y = 8, and the two pivots sit at their parent's
    // origin.
    bodyRoot = new BoxModelRenderer(this, 0, 0);
    bodyRoot.func_78793_a(0, 8, 0);
    bodyRoot.func_78787_b(0, 0);
    bodyPivot = new BoxModelRenderer(this, 0, 0);
    bodyPivot.func_78793_a(0, 0, 0);
    bodyPivot.func_78787_b(0, 0);
    detailRoot = new BoxModelRenderer(this, 0, 0);
    detailRoot.func_78793_a(0, 8, 0);
    detailRoot.func_78787_b(0, 0);
    detailPivot = new BoxModelRenderer(this, 0, 0);
    detailPivot.func_78793_a(0, 0, 0);
    detailPivot.func_78787_b(0, 0);
    // head has no box of its own and only gives a pivot 7 units above body2's origin. The face
    // boxes and headDetailPivot hang from it, so yaw, pitch and roll written to head move all of
    // them together.
    head = new BoxModelRenderer(this, 0, 0);
    head.func_78793_a(0, -7, 0);
    head2 = new BoxModelRenderer(this, 0, 0);
    head2.func_78793_a(0, 0, 0);
    // The box runs from (-4, -8, -4) with size 8, so it covers x -4..4, y -8..0 and z -4..4. The
    // cube sits on top of head's pivot and turns around the bottom of the face.
    head2.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    // Same box as head2, on the texture origin (0, 148). head4 to head8 step through (32, 148),
    // (0, 164), (32, 164), (0, 180) and (32, 180), giving each face index its own texture region.
    head3 = new BoxModelRenderer(this, 0, 148);
    head3.func_78793_a(0, 0, 0);
    head3.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head4 = new BoxModelRenderer(this, 32, 148);
    head4.func_78793_a(0, 0, 0);
    head4.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head5 = new BoxModelRenderer(this, 0, 164);
    head5.func_78793_a(0, 0, 0);
    head5.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head6 = new BoxModelRenderer(this, 32, 164);
    head6.func_78793_a(0, 0, 0);
    head6.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head7 = new BoxModelRenderer(this, 0, 180);
    head7.func_78793_a(0, 0, 0);
    head7.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    head8 = new BoxModelRenderer(this, 32, 180);
    head8.func_78793_a(0, 0, 0);
    head8.func_228301_a_(-4, -8, -4, 8, 8, 8, 0);
    // The order of the adds gives each face's index, and setupPose compares that index with
    // getCurrentFaceIndex. Inserting a face in the middle would shift which texture every later
    // index selects.
    FACE_VARIANTS.clear();
    FACE_VARIANTS.add(head2);
    FACE_VARIANTS.add(head3);
    FACE_VARIANTS.add(head4);
    FACE_VARIANTS.add(head5);
    FACE_VARIANTS.add(head6);
    FACE_VARIANTS.add(head7);
    FACE_VARIANTS.add(head8);

    // All seven faces share head's pivot and are drawn in the same place. Only the field_78806_j
    // visibility flag written in setupPose keeps more than one from showing.
    head.func_78792_a(head2);
    head.func_78792_a(head3);
    head.func_78792_a(head4);
    head.func_78792_a(head5);
    head.func_78792_a(head6);
    head.func_78792_a(head7);
    head.func_78792_a(head8);

    // Most detail parts use this same override. It takes the vertex builder returned by
    // KemoRenderTypes.swapVertexBuilder and draws with it. It then calls swapVertexBuilder again with CommonUtil.setCullEnabled switched
    // to false, and switches it back to true afterwards. Keep that order when editing, so the flag
    // is left true after each part.
    k7_8298 = new BoxModelRenderer(this, 29, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // A 10x1x1 strip at y 2, placed at z -8.5 before rotation. Its rotation (pi, pi/2, pi) is
    // built from the well-known constants, and the strip is drawn through the double-pass
    // override.
    k7_8298.func_78793_a(0, 0, 0);
    k7_8298.func_228301_a_(-5.5F, 2, -8.5F, 10, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k7_8298, 3.1415927F, 1.5707964F, 3.1415927F);
    k8_8255 = new BoxModelRenderer(this, 0, 118) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // No pivot is set, so k8_8255 stays at the origin of its parent k2_8211. The box has zero
    // depth (1x3x0), making it a flat quad, and setupPose overwrites its pitch on every frame from
    // the walk cycle.
    k8_8255.func_228300_a_(-0.5F, 0.5F, 0, 1, 3, 0);
    // The static roll is 0.4833219 rad, about 27.7 degrees. Its partner k1_8256 below uses
    // -0.2974289 rad, so the two flat pieces splay to opposite sides of k2_8211.
    KemoRenderTypes.setRotateAngle(k8_8255, 0, 0, 0.4833219F);
    k1_8256 = new BoxModelRenderer(this, 0, 118) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k1_8256.func_228300_a_(-0.5F, 0.5F, 0, 1, 3, 0);
    KemoRenderTypes.setRotateAngle(k1_8256, 0, 0, -0.2974289F);
    // Link eight of the right frill chain, at one unit below k4_8231. animateFrill writes its
    // pitch and roll on every frame, together with the other links.
    k1_8232 = new BoxModelRenderer(this, 42, 71);
    k1_8232.func_78793_a(0, 1, 0.5F);
    k1_8232.func_228301_a_(-2, 0, -1.5F, 4, 1, 3, 0);
    k6_8302 = new BoxModelRenderer(this, 25, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k6_8302.func_78793_a(0, 0, 0);
    k6_8302.func_228301_a_(-4.5F, 1, -7.5F, 8, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k6_8302, 3.1415927F, 1.5707964F, 3.1415927F);
    // tailPart15 narrows the tail to a 5x4 section. The cross-section steps down along the chain:
    // 7x6 for tail3-tail9, 6x5 for tailPart10-13, 5x4 for 14-15, 4x3, 3x2 and finally 2x1 for
    // tailPart20-21.
    tailPart15 = new BoxModelRenderer(this, 32, 99);
    tailPart15.func_78793_a(0, 0, 2);
    tailPart15.func_228301_a_(-2.5F, -2, 0, 5, 4, 2, 0);
    k6_8293 = new BoxModelRenderer(this, 20, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // One of four 8- or 11-unit strips at y = 1 around bodyDetailPivot. k6_8293 at x = 7.5 has yaw
    // -pi/2 and its mirror k5_8294 at x = -7.5 has yaw +pi/2, while k1_8296 and k8_8295 take the
    // front and back.
    k6_8293.func_78793_a(7.5F, 1, 0.5F);
    k6_8293.func_228301_a_(-4, 0, 0, 8, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k6_8293, 2.0071287F, -1.5707964F, 3.1415927F);
    // legR's pivot is 2.5 units right of body1's origin and 4 units down, which is the bottom of
    // body1's 4-tall box. The leg's 4x6x4 box hangs straight down from there.
    legR = new BoxModelRenderer(this, 0, 16);
    legR.func_78793_a(-2.5F, 4, 0);
    legR.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    tail7 = new BoxModelRenderer(this, 19, 91);
    tail7.func_78793_a(0, 0, 2);
    tail7.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    tailPart21 = new BoxModelRenderer(this, 16, 50);
    tailPart21.func_78793_a(0, 0, 2);
    tailPart21.func_228301_a_(-1, -0.5F, 0, 2, 1, 2, 0);
    // legL2's pivot at y 6 is exactly the bottom of legL's box (y 0..6). Changing legL's box
    // height without moving this pivot would open a gap or an overlap at the knee.
    legL2 = new BoxModelRenderer(this, 0, 46);
    legL2.func_78793_a(0, 6, 0);
    legL2.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    tail4 = new BoxModelRenderer(this, 0, 91);
    tail4.func_78793_a(0, 0, 1);
    tail4.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    // k3_8213 and k6_8212 are mirrored at x = -4.4 and +4.4, both at y -3.5 and z -5.6 on
    // headDetailPivot. They anchor the two frill chains.
    k3_8213 = new BoxModelRenderer(this, 36, 57);
    k3_8213.func_78793_a(-4.4F, -3.5F, -5.6F);
    k3_8213.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    // A 9x1x1 strip starting at x -4.5, so it spans -4.5..4.5 across the front of the head at z
    // -6.6. k5_8103 is a narrower 7-unit strip one unit higher.
    k9_8104 = new BoxModelRenderer(this, 36, 57);
    k9_8104.func_78793_a(-4.5F, -4.4F, -6.6F);
    k9_8104.func_228301_a_(0, 0, 0, 9, 1, 1, 0);
    k7_8242 = new BoxModelRenderer(this, 42, 71);
    k7_8242.func_78793_a(0, 1, 0.5F);
    k7_8242.func_228301_a_(-2, 0, -1.5F, 4, 1, 3, 0);
    k8_8295 = new BoxModelRenderer(this, 17, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k8_8295.func_78793_a(0, 1, 6.5F);
    k8_8295.func_228301_a_(-5.5F, 0, 0, 11, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k8_8295, 2.0071287F, 0, 3.1415927F);
    k0_8288 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k0_8288.func_78793_a(-6.5F, 1, 5);
    k0_8288.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k0_8288, 2.0071287F, 1.5707964F, 3.1415927F);
    k1_8291 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k1_8291.func_78793_a(5.5F, 1, -5);
    k1_8291.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k1_8291, 2.0071287F, -1.5707964F, 3.1415927F);
    // First tail segment, attached to body1. setupPose and the skill poses write its rotation
    // directly, and every later segment inherits that rotation through the chain.
    tail1 = new BoxModelRenderer(this, 32, 8);
    tail1.func_78793_a(0, 0.5F, 2);
    tail1.func_228301_a_(-1.5F, -1.5F, 0, 3, 3, 1, 0);
    // body2's box rises from its pivot: y -6..0. Because of this, armR, armL and neck are pivoted
    // at y = -6, the top of the box, and head at -7 sits just above it.
    body2 = new BoxModelRenderer(this, 16, 16);
    body2.func_78793_a(0, 0, 0);
    body2.func_228301_a_(-3, -6, -2, 6, 6, 4, 0);
    k7_8227 = new BoxModelRenderer(this, 36, 59);
    k7_8227.func_78793_a(0.3F, 1, -0.3F);
    k7_8227.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k8_8237 = new BoxModelRenderer(this, 36, 59);
    k8_8237.func_78793_a(-0.3F, 1, -0.3F);
    k8_8237.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    tailPart17 = new BoxModelRenderer(this, 32, 40);
    tailPart17.func_78793_a(0, 0, 2);
    tailPart17.func_228301_a_(-2, -1.5F, 0, 4, 3, 2, 0);
    // hood2 is a 9x1x7 slab on headDetailPivot and is drawn with the double-pass override. hood3
    // (10x1x9) and hood4 (7x1x8) are layered above it without the override.
    hood2 = new BoxModelRenderer(this, 0, 130) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    hood2.func_78793_a(-4.5F, 0.6F, -4.6F);
    hood2.func_228301_a_(0, 0, 0, 9, 1, 7, 0);
    k1_8297 = new BoxModelRenderer(this, 29, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k1_8297.func_78793_a(0, 0, 0);
    k1_8297.func_228301_a_(-4.5F, 2, -8.5F, 10, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k1_8297, 3.1415927F, -1.5707964F, 3.1415927F);
    hood5 = new BoxModelRenderer(this, 28, 90) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // hood5's box has zero height (7x0x1), so it is a single plane. setRotateAngle then tilts it
    // -0.43633232 rad, -25 degrees, about x.
    hood5.func_78793_a(-3.5F, -5.5F, -5.6F);
    hood5.func_228301_a_(0, 0, -1, 7, 0, 1, 0);
    KemoRenderTypes.setRotateAngle(hood5, -0.43633232F, 0, 0);
    hood1 = new BoxModelRenderer(this, 0, 114) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    hood1.func_78793_a(-5.5F, -4.9F, -5.6F);
    // The largest hood box, 11x6x10, starting at the pivot corner (-5.5, -4.9, -5.6), so it spans
    // x -5.5..5.5 and z -5.6..4.4 relative to headDetailPivot.
    hood1.func_228301_a_(0, 0, 0, 11, 6, 10, 0);
    k0_8239 = new BoxModelRenderer(this, 46, 62);
    k0_8239.func_78793_a(-0.5F, 1, -0.2F);
    k0_8239.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k8_8292 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k8_8292.func_78793_a(-5.5F, 1, -5);
    k8_8292.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k8_8292, 2.0071287F, 1.5707964F, 3.1415927F);
    // Anchor of the right frill chain. Its 2x1x1 box is centred on x, and the next link k9_8225
    // hangs one unit below its pivot.
    k6_8212 = new BoxModelRenderer(this, 36, 57);
    k6_8212.func_78793_a(4.4F, -3.5F, -5.6F);
    k6_8212.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k6_8282 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // Sixteen 1x1x0 corner tufts at y = 1 start here, placed in mirrored pairs such as (-7, 1,
    // -3.5) and (7, 1, -3.5). The front tufts use pitch -1.134464 rad (-65 degrees), the back ones
    // 2.0071287 rad (115 degrees) with roll pi.
    k6_8282.func_78793_a(-7, 1, -3.5F);
    k6_8282.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k6_8282, -1.134464F, 0, 0);
    k7_8092 = new BoxModelRenderer(this, 0, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k7_8092.func_78793_a(0, 0, 0);
    k7_8092.func_228301_a_(-5.5F, 1, -5.5F, 11, 1, 1, 0);
    k3_8304 = new BoxModelRenderer(this, 0, 67) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k3_8304.func_78793_a(0, 0, 0);
    // The widest plate: 15x1x12 from (-7.5, 2, -5.5), covering x -7.5..7.5 and z -5.5..6.5 one
    // unit below k8_8163.
    k3_8304.func_228301_a_(-7.5F, 2, -5.5F, 15, 1, 12, 0);
    k0_8229 = new BoxModelRenderer(this, 46, 62);
    k0_8229.func_78793_a(0.5F, 1, -0.2F);
    k0_8229.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k2_8271 = new BoxModelRenderer(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k2_8271.func_78793_a(7.3F, 3, -5.3F);
    k2_8271.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    // Pitch -0.87266463 rad is -50 degrees and yaw -0.7853982 rad is -45 degrees, tilting this
    // corner strip of the ring. Its mirror k7_8272 at x = -7.3 uses yaw +45 degrees.
    KemoRenderTypes.setRotateAngle(k2_8271, -0.87266463F, -0.7853982F, 0);
    headDetailPivot = new BoxModelRenderer(this, 0, 0);
    // The z offset of 1.59 shifts the whole head attachment group back from head's pivot. Every
    // part under headDetailPivot is positioned relative to this point, not to head.
    headDetailPivot.func_78793_a(0, -1, 1.59F);
    // A zero-size box: headDetailPivot only carries a pivot and its children. Moving it moves the whole
    // attachment group under head.
    headDetailPivot.func_228301_a_(0, 0, 0, 0, 0, 0, 0);
    k8_8215 = new BoxModelRenderer(this, 36, 57);
    k8_8215.func_78793_a(2.7F, -3.7F, -6.6F);
    k8_8215.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k8_8215, 0, 0, -0.6981317F);
    k8_8163 = new BoxModelRenderer(this, 0, 56) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k8_8163.func_78793_a(0, 0, 0);
    k8_8163.func_228301_a_(-6.5F, 1, -4.5F, 13, 1, 10, 0);
    k5_8240 = new BoxModelRenderer(this, 46, 62);
    k5_8240.func_78793_a(0, 1, -0.2F);
    k5_8240.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    // A 4x1x4 collar at y -6, the top of body2's box, directly under head's pivot at -7.
    neck = new BoxModelRenderer(this, 36, 0);
    neck.func_78793_a(0, -6, 0);
    neck.func_228301_a_(-2, -1, -2, 4, 1, 4, 0);
    // Unlike the other overrides, this one and k6_8224 toggle CommonUtil.setLightingEnabled rather than setCullEnabled
    // around the second swapVertexBuilder call.
    k3_8223 = new BoxModelRenderer(this, 32, 114) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setLightingEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setLightingEnabled(true);
      }
    };
    // Cheek blocks mirrored at x = +-4.6 with yaw +-1.5009831 rad, about 86 degrees, and the same
    // pitch of 1.1897155 rad. Their override toggles lighting instead of culling around the second
    // pass.
    k3_8223.func_78793_a(4.6F, -4.9F, -3.1F);
    k3_8223.func_228301_a_(-2, -1, -2.5F, 4, 2, 4, 0);
    KemoRenderTypes.setRotateAngle(k3_8223, 1.1897155F, -1.5009831F, 0);
    k6_8224 = new BoxModelRenderer(this, 32, 114) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setLightingEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setLightingEnabled(true);
      }
    };
    k6_8224.func_78793_a(-4.6F, -4.9F, -3.1F);
    k6_8224.func_228301_a_(-2, -1, -2.5F, 4, 2, 4, 0);
    KemoRenderTypes.setRotateAngle(k6_8224, 1.1897155F, 1.5009831F, 0);
    // body1's pivot is at y 8 under bodyPivot, with a box 8x4x5 spanning y 0..4. The legs are
    // pivoted at y 4, its bottom, and body2 at its origin, the top.
    body1 = new BoxModelRenderer(this, 16, 26);
    body1.func_78793_a(0, 8, 0);
    body1.func_228301_a_(-4, 0, -2, 8, 4, 5, 0);
    tail9 = new BoxModelRenderer(this, 19, 91);
    tail9.func_78793_a(0, 0, 2);
    tail9.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k9_8214 = new BoxModelRenderer(this, 36, 57);
    k9_8214.func_78793_a(-2.7F, -3.7F, -6.6F);
    k9_8214.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k9_8214, 0, 0, 0.6981317F);
    k0_8269 = new BoxModelRenderer(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // Back-right corner of the ring, at z 6.3. Its pitch of 2.268928 rad is 130 degrees and its
    // roll pi flips the strip to face backward, while k9_8270 mirrors it at x = -7.3.
    k0_8269.func_78793_a(7.3F, 3, 6.3F);
    k0_8269.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k0_8269, 2.268928F, -0.7853982F, 3.1415927F);
    k5_8090 = new BoxModelRenderer(this, 21, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k5_8090.func_78793_a(0, 0, 0);
    // Strips k5_8090/k5_8091 and k3_8089/k4_8088 rim the stacked plates at y 0. Each pair shares
    // one box shape and differs only by its rotation.
    k5_8090.func_228301_a_(-3.5F, 0, -6.5F, 6, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k5_8090, 3.1415927F, 1.5707964F, 3.1415927F);
    k6_8285 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k6_8285.func_78793_a(5.5F, 1, 6);
    k6_8285.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k6_8285, 2.0071287F, -1.5707964F, 3.1415927F);
    k1_8283 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k1_8283.func_78793_a(6, 1, -4.5F);
    k1_8283.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k1_8283, -1.134464F, 0, 0);
    hood4 = new BoxModelRenderer(this, 26, 139);
    hood4.func_78793_a(-3.5F, -5.9F, -5.1F);
    hood4.func_228301_a_(0, -1, 0, 7, 1, 8, 0);
    // Link seven of the right frill chain, a 3x1x3 box. Like every link it hangs one unit below
    // its parent, so the chain's length is set by these pivot y values.
    k4_8231 = new BoxModelRenderer(this, 42, 67);
    k4_8231.func_78793_a(-0.5F, 1, 0.5F);
    k4_8231.func_228301_a_(-1.5F, 0, -1.5F, 3, 1, 3, 0);
    k2_8276 = new BoxModelRenderer(this, 0, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k2_8276.func_78793_a(0, 3, -6.5F);
    // A 13x2x0 flat strip across the front of the ring at z -6.5. k4_8275 is the matching back
    // strip at z 7.5.
    k2_8276.func_228301_a_(-6.5F, -0.7F, 0, 13, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k2_8276, -0.87266463F, 0, 0);
    tailPart10 = new BoxModelRenderer(this, 38, 91);
    tailPart10.func_78793_a(0, 0, 2);
    tailPart10.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    k9_8210 = new BoxModelRenderer(this, 0, 106) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // Hung on body2 slightly forward (z -0.5) and 3.4 units up, so its 7x3x5 box spans y
    // -6.4..-3.4 against the upper chest.
    k9_8210.func_78793_a(0, -3.4F, -0.5F);
    k9_8210.func_228301_a_(-3.5F, -3, -2, 7, 3, 5, 0);
    k7_8247 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // Flat claw strips on the forearms: k7_8247, k9_8246, k8_8249 and k2_8248 on armR2, and
    // k0_8252, k2_8253, k0_8254 and k7_8251 on armL2. All sit at y 3 and are rotated to fan around
    // the forearm.
    k7_8247.func_78793_a(-1.5F, 3, 0);
    k7_8247.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k7_8247, 2.7925267F, 1.5707964F, 3.1415927F);
    // A 7x1x1 strip on headDetailPivot at y -5.4, one unit above k9_8104.
    k5_8103 = new BoxModelRenderer(this, 36, 57);
    k5_8103.func_78793_a(-3.5F, -5.4F, -6.6F);
    k5_8103.func_228301_a_(0, 0, 0, 7, 1, 1, 0);
    k9_8243 = new BoxModelRenderer(this, 42, 81);
    k9_8243.func_78793_a(-0.5F, 1, 0);
    k9_8243.func_228301_a_(-2.5F, 0, -1, 5, 1, 2, 0);
    k8_8278 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k8_8278.func_78793_a(-7, 1, 4.5F);
    k8_8278.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k8_8278, 2.0071287F, 0, 3.1415927F);
    k5_8294 = new BoxModelRenderer(this, 20, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k5_8294.func_78793_a(-7.5F, 1, 0.5F);
    k5_8294.func_228301_a_(-4, 0, 0, 8, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k5_8294, 2.0071287F, 1.5707964F, 3.1415927F);
    // Link one of the right frill chain, directly below k6_8212. animateFrill drives its pitch and
    // roll, and the rotation carries on to every lower link.
    k9_8225 = new BoxModelRenderer(this, 36, 59);
    k9_8225.func_78793_a(0, 1, 0);
    k9_8225.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k9_8234 = new BoxModelRenderer(this, 36, 59);
    k9_8234.func_78793_a(0, 0.5F, 0.49F);
    k9_8234.func_228301_a_(-1.5F, 0, -0.5F, 3, 1, 1, 0);
    k7_8281 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k7_8281.func_78793_a(7, 1, -3.5F);
    k7_8281.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k7_8281, -1.134464F, 0, 0);
    k8_8228 = new BoxModelRenderer(this, 46, 59);
    k8_8228.func_78793_a(0.5F, 1, 0);
    k8_8228.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    // Small 1x1x1 cubes on headDetailPivot at z -6.6 come in mirrored pairs with opposite roll:
    // k4_8218/k8_8219 at +-50 degrees, k4_8220/k4_8221 at +-30, k2_8216/k8_8217 at +-20 and
    // k9_8214/k8_8215 at +-40. k9_8222 is centred at 45 degrees.
    k4_8218 = new BoxModelRenderer(this, 36, 57);
    k4_8218.func_78793_a(-1.5F, -4.3F, -6.6F);
    k4_8218.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k4_8218, 0, 0, 0.87266463F);
    tailPart20 = new BoxModelRenderer(this, 16, 47);
    tailPart20.func_78793_a(0, 0, 2);
    tailPart20.func_228301_a_(-1, -0.5F, 0, 2, 1, 2, 0);
    k4_8088 = new BoxModelRenderer(this, 0, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k4_8088.func_78793_a(0, 0, 0);
    // The front rim at y 0: a 9x1x1 strip from x -4.5 at z -4.5. k3_8089 reuses the same shape on
    // the back edge.
    k4_8088.func_228301_a_(-4.5F, 0, -4.5F, 9, 1, 1, 0);
    tailPart11 = new BoxModelRenderer(this, 0, 99);
    tailPart11.func_78793_a(0, 0, 2);
    tailPart11.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    tailPart14 = new BoxModelRenderer(this, 17, 99);
    tailPart14.func_78793_a(0, 0, 2);
    tailPart14.func_228301_a_(-2.5F, -2, 0, 5, 4, 2, 0);
    tailPart13 = new BoxModelRenderer(this, 0, 99);
    tailPart13.func_78793_a(0, 0, 2);
    tailPart13.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    k4_8299 = new BoxModelRenderer(this, 0, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k4_8299.func_78793_a(0, 0, 0);
    k4_8299.func_228301_a_(-6.5F, 2, -7.5F, 13, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k4_8299, 3.1415927F, 0, 3.1415927F);
    k0_8290 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k0_8290.func_78793_a(-6.5F, 1, -4);
    k0_8290.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k0_8290, 2.0071287F, 1.5707964F, 3.1415927F);
    k8_8236 = new BoxModelRenderer(this, 36, 59);
    k8_8236.func_78793_a(0, 1, 0);
    k8_8236.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    // tail3's pivot is 1 unit behind tail2 instead of 2 because tail2's box is only 1 deep.
    // Segments with 2-deep boxes use a pivot offset of 2.
    tail3 = new BoxModelRenderer(this, 16, 35);
    tail3.func_78793_a(0, 0, 1);
    tail3.func_228301_a_(-3.5F, -3, 0, 7, 6, 1, 0);
    k0_8238 = new BoxModelRenderer(this, 46, 59);
    k0_8238.func_78793_a(-0.5F, 1, 0);
    k0_8238.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k3_8250 = new BoxModelRenderer(this, 39, 106) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // Pads on the upper arms: k3_8250 at x 1.51 on armL and k2_8245 at x -1.51 on armR, each
    // 3x2x4, centred on their arm's middle.
    k3_8250.func_78793_a(1.51F, -0.01F, 0);
    k3_8250.func_228301_a_(-1.5F, 0, -2, 3, 2, 4, 0);
    k2_8248 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k2_8248.func_78793_a(1.5F, 3, 0);
    k2_8248.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k2_8248, 2.7925267F, -1.5707964F, 3.1415927F);
    k8_8235 = new BoxModelRenderer(this, 36, 59);
    k8_8235.func_78793_a(0, 1, 0);
    k8_8235.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    tail6 = new BoxModelRenderer(this, 0, 91);
    tail6.func_78793_a(0, 0, 2);
    tail6.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k7_8251 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k7_8251.func_78793_a(0, 3, -1.5F);
    k7_8251.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k7_8251, -0.34906584F, 0, 0);
    k6_8274 = new BoxModelRenderer(this, 26, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k6_8274.func_78793_a(-8.5F, 3, 0.5F);
    k6_8274.func_228301_a_(-5, -0.7F, 0, 10, 2, 0, 0);
    // Side strips of the ring at x = +-8.5 with yaw +-pi/2, so the 10-wide strip runs along z.
    // Pitch 2.268928 rad (130 degrees) and roll pi flip it to the same tilt as the back strips.
    KemoRenderTypes.setRotateAngle(k6_8274, 2.268928F, 1.5707964F, 3.1415927F);
    k7_8241 = new BoxModelRenderer(this, 42, 67);
    k7_8241.func_78793_a(0.5F, 1, 0.5F);
    k7_8241.func_228301_a_(-1.5F, 0, -1.5F, 3, 1, 3, 0);
    k7_8287 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k7_8287.func_78793_a(6.5F, 1, 5);
    k7_8287.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k7_8287, 2.0071287F, -1.5707964F, 3.1415927F);
    k3_8233 = new BoxModelRenderer(this, 42, 81);
    k3_8233.func_78793_a(0.5F, 1, 0);
    k3_8233.func_228301_a_(-2.5F, 0, -1, 5, 1, 2, 0);
    tailPart16 = new BoxModelRenderer(this, 32, 35);
    tailPart16.func_78793_a(0, 0, 2);
    tailPart16.func_228301_a_(-2, -1.5F, 0, 4, 3, 2, 0);
    k7_8284 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k7_8284.func_78793_a(-6, 1, -4.5F);
    k7_8284.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k7_8284, -1.134464F, 0, 0);
    k4_8220 = new BoxModelRenderer(this, 36, 57);
    k4_8220.func_78793_a(-1, -4.1F, -6.6F);
    k4_8220.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k4_8220, 0, 0, 0.5235988F);
    tailPart19 = new BoxModelRenderer(this, 45, 41);
    tailPart19.func_78793_a(0, 0, 2);
    tailPart19.func_228301_a_(-1.5F, -1, 0, 3, 2, 2, 0);
    k3_8280 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k3_8280.func_78793_a(-6, 1, 5.5F);
    k3_8280.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k3_8280, 2.0071287F, 0, 3.1415927F);
    // armL's box spans x 0..3, so a pivot at x 1.5 puts armL2 at the middle of armL's lower end, 6
    // units down. armR2 mirrors this at -1.5.
    armL2 = new BoxModelRenderer(this, 44, 32);
    armL2.func_78793_a(1.5F, 6, 0);
    armL2.func_228301_a_(-1.5F, 0, -1.5F, 3, 6, 3, 0);
    k6_8277 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k6_8277.func_78793_a(7, 1, 4.5F);
    k6_8277.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k6_8277, 2.0071287F, 0, 3.1415927F);
    k8_8249 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k8_8249.func_78793_a(0, 3, 1.5F);
    k8_8249.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k8_8249, 2.7925267F, 0, 3.1415927F);
    k7_8272 = new BoxModelRenderer(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k7_8272.func_78793_a(-7.3F, 3, -5.4F);
    k7_8272.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k7_8272, -0.87266463F, 0.7853982F, 0);
    k1_8230 = new BoxModelRenderer(this, 46, 62);
    k1_8230.func_78793_a(0, 1, -0.2F);
    k1_8230.func_228301_a_(-1.5F, 0, -1, 3, 1, 2, 0);
    k8_8226 = new BoxModelRenderer(this, 36, 59);
    k8_8226.func_78793_a(0, 1, 0);
    k8_8226.func_228301_a_(-1, 0, -0.5F, 2, 1, 1, 0);
    k8_8217 = new BoxModelRenderer(this, 36, 57);
    k8_8217.func_78793_a(2, -3.8F, -6.6F);
    k8_8217.func_228301_a_(0, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k8_8217, 0, 0, -0.34906584F);
    k3_8089 = new BoxModelRenderer(this, 0, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k3_8089.func_78793_a(0, 0, 0);
    k3_8089.func_228301_a_(-4.5F, 0, -5.5F, 9, 1, 1, 0);
    // Rotating by pi about both x and z is the same as rotating by pi about y: both matrices are
    // diagonal, so their order does not matter. The front-edge box of k4_8088 therefore lands on
    // the back edge, at z +5.5 with x flipped.
    KemoRenderTypes.setRotateAngle(k3_8089, 3.1415927F, 0, 3.1415927F);
    legL = new BoxModelRenderer(this, 0, 36);
    legL.func_78793_a(2.5F, 4, 0);
    legL.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    k4_8275 = new BoxModelRenderer(this, 0, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k4_8275.func_78793_a(0, 3, 7.5F);
    k4_8275.func_228301_a_(-6.5F, -0.7F, 0, 13, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k4_8275, 2.268928F, 0, 3.1415927F);
    k5_8091 = new BoxModelRenderer(this, 21, 81) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k5_8091.func_78793_a(0, 0, 0);
    k5_8091.func_228301_a_(-2.5F, 0, -6.5F, 6, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k5_8091, 3.1415927F, -1.5707964F, 3.1415927F);
    tailPart18 = new BoxModelRenderer(this, 17, 42);
    tailPart18.func_78793_a(0, 0, 2);
    tailPart18.func_228301_a_(-1.5F, -1, 0, 3, 2, 2, 0);
    // Zero-size holder at y 9 under detailPivot. Every plate, strip, rim and tuft is attached to
    // it, so it moves them as one group.
    bodyDetailPivot = new BoxModelRenderer(this, 0, 0);
    bodyDetailPivot.func_78793_a(0, 9, 0);
    // bodyDetailPivot is also a zero-size holder with its pivot at y = 9. The flat detail parts attached
    // to it move as one group.
    bodyDetailPivot.func_228301_a_(0, 0, 0, 0, 0, 0, 0);
    k5_8273 = new BoxModelRenderer(this, 26, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k5_8273.func_78793_a(8.5F, 3, 0.5F);
    k5_8273.func_228301_a_(-5, -0.7F, 0, 10, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k5_8273, 2.268928F, -1.5707964F, 3.1415927F);
    // armR's pivot is at x -3, y -6 (top-right of body2), and its box spans x -3..0, so the arm
    // hangs outward from the shoulder. armL mirrors it with a box spanning x 0..3 from pivot x 3.
    armR = new BoxModelRenderer(this, 44, 5);
    armR.func_78793_a(-3, -6, 0);
    armR.func_228301_a_(-3, 0, -1.5F, 3, 6, 3, 0);
    k2_8244 = new BoxModelRenderer(this, 36, 59);
    k2_8244.func_78793_a(0, 0.5F, 0.49F);
    k2_8244.func_228301_a_(-1.5F, 0, -0.5F, 3, 1, 1, 0);
    k2_8245 = new BoxModelRenderer(this, 24, 106) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    // The mirror of k3_8250 on the right arm, at x -1.51, the centre of armR's box.
    k2_8245.func_78793_a(-1.51F, -0.01F, 0);
    k2_8245.func_228301_a_(-1.5F, 0, -2, 3, 2, 4, 0);
    k1_8301 = new BoxModelRenderer(this, 25, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k1_8301.func_78793_a(0, 0, 0);
    k1_8301.func_228301_a_(-3.5F, 1, -7.5F, 8, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k1_8301, 3.1415927F, -1.5707964F, 3.1415927F);
    k9_8246 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k9_8246.func_78793_a(0, 3, -1.5F);
    k9_8246.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k9_8246, -0.34906584F, 0, 0);
    k9_8270 = new BoxModelRenderer(this, 9, 89) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k9_8270.func_78793_a(-7.3F, 3, 6.2F);
    k9_8270.func_228301_a_(-2, -0.7F, 0, 4, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k9_8270, 2.268928F, 0.7853982F, 3.1415927F);
    // Right lower leg on its own texture origin (0, 26). legL2 uses (0, 46), legR (0, 16) and legL
    // (0, 36), so each leg piece has its own texture region.
    legR2 = new BoxModelRenderer(this, 0, 26);
    legR2.func_78793_a(0, 6, 0);
    legR2.func_228301_a_(-2, 0, -2, 4, 6, 4, 0);
    k8_8219 = new BoxModelRenderer(this, 36, 57);
    k8_8219.func_78793_a(1.5F, -4.3F, -6.6F);
    k8_8219.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k8_8219, 0, 0, -0.87266463F);
    k0_8252 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k0_8252.func_78793_a(-1.5F, 3, 0);
    k0_8252.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k0_8252, 2.7925267F, 1.5707964F, 3.1415927F);
    tailPart12 = new BoxModelRenderer(this, 38, 91);
    tailPart12.func_78793_a(0, 0, 2);
    tailPart12.func_228301_a_(-3, -2.5F, 0, 6, 5, 2, 0);
    hood3 = new BoxModelRenderer(this, 0, 138);
    hood3.func_78793_a(-5, -5.9F, -5.6F);
    hood3.func_228301_a_(0, 0, 0, 10, 1, 9, 0);
    armR2 = new BoxModelRenderer(this, 44, 14);
    armR2.func_78793_a(-1.5F, 6, 0);
    armR2.func_228301_a_(-1.5F, 0, -1.5F, 3, 6, 3, 0);
    k2_8253 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k2_8253.func_78793_a(1.5F, 3, 0);
    k2_8253.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k2_8253, 2.7925267F, -1.5707964F, 3.1415927F);
    tail2 = new BoxModelRenderer(this, 32, 12);
    tail2.func_78793_a(0, 0, 1);
    tail2.func_228301_a_(-2.5F, -2.5F, 0, 5, 5, 1, 0);
    k0_8300 = new BoxModelRenderer(this, 0, 85) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k0_8300.func_78793_a(0, 0, 0);
    k0_8300.func_228301_a_(-6.5F, 2, -6.5F, 13, 1, 1, 0);
    k2_8216 = new BoxModelRenderer(this, 36, 57);
    k2_8216.func_78793_a(-2, -3.8F, -6.6F);
    k2_8216.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k2_8216, 0, 0, 0.34906584F);
    k1_8296 = new BoxModelRenderer(this, 17, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k1_8296.func_78793_a(0, 1, -5.5F);
    k1_8296.func_228301_a_(-5.5F, 0, 0, 11, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k1_8296, -1.134464F, 0, 0);
    tail5 = new BoxModelRenderer(this, 19, 91);
    tail5.func_78793_a(0, 0, 2);
    tail5.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    k3_8279 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k3_8279.func_78793_a(6, 1, 5.5F);
    k3_8279.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k3_8279, 2.0071287F, 0, 3.1415927F);
    k3_8303 = new BoxModelRenderer(this, 0, 83) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k3_8303.func_78793_a(0, 0, 0);
    k3_8303.func_228301_a_(-5.5F, 1, -6.5F, 11, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k3_8303, 3.1415927F, 0, 3.1415927F);
    k2_8289 = new BoxModelRenderer(this, 27, 88) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k2_8289.func_78793_a(6.5F, 1, -4);
    k2_8289.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k2_8289, 2.0071287F, -1.5707964F, 3.1415927F);
    k6_8087 = new BoxModelRenderer(this, 16, 47) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k6_8087.func_78793_a(0, 0, 0);
    k6_8087.func_228301_a_(-5.5F, 0, -3.5F, 11, 1, 8, 0);
    k0_8254 = new BoxModelRenderer(this, 50, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k0_8254.func_78793_a(0, 3, 1.5F);
    k0_8254.func_228301_a_(-1.5F, 0, 0, 3, 2, 0, 0);
    KemoRenderTypes.setRotateAngle(k0_8254, 2.7925267F, 0, 3.1415927F);
    // A 6x3x3 block on body2, pitched 0.9599311 rad (55 degrees) and placed 3.4 units up, 1.25
    // forward.
    body3 = new BoxModelRenderer(this, 24, 0);
    body3.func_78793_a(0, -3.4F, -1.25F);
    body3.func_228301_a_(-3, -1.5F, -1.5F, 6, 3, 3, 0);
    KemoRenderTypes.setRotateAngle(body3, 0.9599311F, 0, 0);
    k4_8221 = new BoxModelRenderer(this, 36, 57);
    k4_8221.func_78793_a(1, -4.1F, -6.6F);
    k4_8221.func_228301_a_(-1, 0, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k4_8221, 0, 0, -0.5235988F);
    k1_8286 = new BoxModelRenderer(this, 27, 87) {
      @Override public void func_228309_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        super.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        CommonUtil.setCullEnabled(false);
        KemoRenderTypes.swapVertexBuilder(ivb);
        CommonUtil.setCullEnabled(true);
      }
    };
    k1_8286.func_78793_a(-5.5F, 1, 6);
    k1_8286.func_228301_a_(-0.5F, 0, 0, 1, 1, 0, 0);
    KemoRenderTypes.setRotateAngle(k1_8286, 2.0071287F, 1.5707964F, 3.1415927F);
    armL = new BoxModelRenderer(this, 44, 23);
    armL.func_78793_a(3, -6, 0);
    armL.func_228301_a_(0, 0, -1.5F, 3, 6, 3, 0);
    k9_8222 = new BoxModelRenderer(this, 36, 57);
    k9_8222.func_78793_a(0, -4.7F, -6.6F);
    k9_8222.func_228301_a_(0.5F, 0.5F, 0, 1, 1, 1, 0);
    KemoRenderTypes.setRotateAngle(k9_8222, 0, 0, 0.7853982F);
    tail8 = new BoxModelRenderer(this, 0, 91);
    tail8.func_78793_a(0, 0, 2);
    tail8.func_228301_a_(-3.5F, -3, 0, 7, 6, 2, 0);
    // A 2x1x1 piece on body2 near the top (y -6.75) and 3 units forward. k8_8255 and k1_8256 hang
    // from its origin, and setupPose swings both with the walk.
    k2_8211 = new BoxModelRenderer(this, 0, 115);
    k2_8211.func_78793_a(0, -6.75F, -3);
    k2_8211.func_228301_a_(-1, 0, 0, 2, 1, 1, 0);
    // From here on, each part is attached to its parent. Order among siblings sets the order in
    // which they are drawn, but not the pose. A part attached to two parents would be drawn under
    // both.
    headDetailPivot.func_78792_a(k3_8223);
    headDetailPivot.func_78792_a(k6_8224);
    armR2.func_78792_a(k7_8247);
    bodyDetailPivot.func_78792_a(k7_8281);
    k0_8238.func_78792_a(k0_8239);
    armR.func_78792_a(k2_8245);
    bodyDetailPivot.func_78792_a(k6_8285);
    // head is a child of body2, so anything that turns body2, such as the yaw added during an arm
    // swing, also turns the head. setupPose corrects for this by subtracting body2's yaw from
    // head.
    body2.func_78792_a(head);
    bodyDetailPivot.func_78792_a(k8_8163);
    body2.func_78792_a(armL);
    k7_8227.func_78792_a(k8_8228);
    armR2.func_78792_a(k9_8246);
    bodyDetailPivot.func_78792_a(k6_8282);
    tailPart20.func_78792_a(tailPart21);
    body1.func_78792_a(legL);
    tail6.func_78792_a(tail7);
    armL2.func_78792_a(k2_8253);
    k8_8235.func_78792_a(k8_8236);
    bodyDetailPivot.func_78792_a(k7_8272);
    // legR2 under legR and legL2 under legL form each knee joint. The pivot offsets set earlier
    // give the knee's position.
    legR.func_78792_a(legR2);
    body2.func_78792_a(k2_8211);
    tailPart16.func_78792_a(tailPart17);
    k9_8243.func_78792_a(k2_8244);
    armL2.func_78792_a(k0_8252);
    headDetailPivot.func_78792_a(hood5);
    bodyDetailPivot.func_78792_a(k6_8087);
    tailPart13.func_78792_a(tailPart14);
    headDetailPivot.func_78792_a(hood4);
    k7_8241.func_78792_a(k7_8242);
    k2_8211.func_78792_a(k8_8255);
    k6_8212.func_78792_a(k9_8225);
    k3_8213.func_78792_a(k8_8235);
    tail4.func_78792_a(tail5);
    headDetailPivot.func_78792_a(hood3);
    armR.func_78792_a(armR2);
    bodyDetailPivot.func_78792_a(k3_8280);
    // tail1 hangs from body1, not body2, so body2's twist and lean do not reach the tail.
    body1.func_78792_a(tail1);
    body1.func_78792_a(legR);
    bodyDetailPivot.func_78792_a(k3_8089);
    bodyDetailPivot.func_78792_a(k4_8088);
    bodyDetailPivot.func_78792_a(k1_8296);
    tail3.func_78792_a(tail4);
    tail8.func_78792_a(tail9);
    body2.func_78792_a(body3);
    k1_8230.func_78792_a(k4_8231);
    headDetailPivot.func_78792_a(k3_8213);
    bodyDetailPivot.func_78792_a(k1_8283);
    tailPart15.func_78792_a(tailPart16);
    bodyDetailPivot.func_78792_a(k7_8284);
    bodyDetailPivot.func_78792_a(k3_8303);
    bodyDetailPivot.func_78792_a(k5_8091);
    bodyDetailPivot.func_78792_a(k0_8300);
    // The tail chain is linked out of order across this block. The chain it builds is tail1 to
    // tail9 and then tailPart10 to tailPart21, each segment the child of the one before.
    tail1.func_78792_a(tail2);
    bodyDetailPivot.func_78792_a(k8_8295);
    k9_8225.func_78792_a(k8_8226);
    tailPart17.func_78792_a(tailPart18);
    armR2.func_78792_a(k8_8249);
    k2_8211.func_78792_a(k1_8256);
    tailPart12.func_78792_a(tailPart13);
    bodyDetailPivot.func_78792_a(k2_8289);
    headDetailPivot.func_78792_a(k2_8216);
    tail5.func_78792_a(tail6);
    k8_8228.func_78792_a(k0_8229);
    headDetailPivot.func_78792_a(hood2);
    tail2.func_78792_a(tail3);
    tail9.func_78792_a(tailPart10);
    k8_8226.func_78792_a(k7_8227);
    tailPart19.func_78792_a(tailPart20);
    bodyDetailPivot.func_78792_a(k0_8290);
    headDetailPivot.func_78792_a(k4_8221);
    k8_8236.func_78792_a(k8_8237);
    k7_8242.func_78792_a(k9_8243);
    body2.func_78792_a(armR);
    k1_8232.func_78792_a(k3_8233);
    k0_8239.func_78792_a(k5_8240);
    bodyDetailPivot.func_78792_a(k1_8291);
    k3_8233.func_78792_a(k9_8234);
    bodyDetailPivot.func_78792_a(k1_8286);
    bodyDetailPivot.func_78792_a(k0_8269);
    bodyDetailPivot.func_78792_a(k2_8276);
    bodyDetailPivot.func_78792_a(k4_8275);
    bodyDetailPivot.func_78792_a(k5_8294);
    headDetailPivot.func_78792_a(k8_8219);
    bodyDetailPivot.func_78792_a(k3_8279);
    armL2.func_78792_a(k0_8254);
    headDetailPivot.func_78792_a(k8_8217);
    body2.func_78792_a(k9_8210);
    bodyDetailPivot.func_78792_a(k4_8299);
    bodyDetailPivot.func_78792_a(k5_8090);
    armL2.func_78792_a(k7_8251);
    tailPart14.func_78792_a(tailPart15);
    armR2.func_78792_a(k2_8248);
    bodyDetailPivot.func_78792_a(k2_8271);
    k0_8229.func_78792_a(k1_8230);
    bodyDetailPivot.func_78792_a(k1_8301);
    bodyDetailPivot.func_78792_a(k6_8274);
    tailPart18.func_78792_a(tailPart19);
    bodyDetailPivot.func_78792_a(k8_8278);
    armL.func_78792_a(k3_8250);
    headDetailPivot.func_78792_a(k6_8212);
    bodyDetailPivot.func_78792_a(k6_8293);
    legL.func_78792_a(legL2);
    tail7.func_78792_a(tail8);
    headDetailPivot.func_78792_a(k9_8104);
    // The headDetailPivot group is hung under head, so it follows head's pivot at y = -7 relative to
    // body2.
    head.func_78792_a(headDetailPivot);
    bodyDetailPivot.func_78792_a(k5_8273);
    headDetailPivot.func_78792_a(k9_8222);
    // Attaching body2 to body1 makes the upper body follow body1's pose. Poses that change body1's
    // rotation, and the pivot reset in two tail-swipe cases, tilt the whole upper body with it.
    body1.func_78792_a(body2);
    headDetailPivot.func_78792_a(k5_8103);
    headDetailPivot.func_78792_a(k8_8215);
    armL.func_78792_a(armL2);
    bodyDetailPivot.func_78792_a(k3_8304);
    bodyDetailPivot.func_78792_a(k7_8298);
    k5_8240.func_78792_a(k7_8241);
    bodyDetailPivot.func_78792_a(k8_8292);
    bodyDetailPivot.func_78792_a(k7_8092);
    k8_8237.func_78792_a(k0_8238);
    bodyDetailPivot.func_78792_a(k0_8288);
    bodyDetailPivot.func_78792_a(k6_8277);
    bodyDetailPivot.func_78792_a(k9_8270);
    headDetailPivot.func_78792_a(k4_8220);
    headDetailPivot.func_78792_a(k9_8214);
    bodyDetailPivot.func_78792_a(k1_8297);
    bodyDetailPivot.func_78792_a(k7_8287);
    tailPart10.func_78792_a(tailPart11);
    headDetailPivot.func_78792_a(k4_8218);
    k4_8231.func_78792_a(k1_8232);
    bodyDetailPivot.func_78792_a(k6_8302);
    headDetailPivot.func_78792_a(hood1);
    body2.func_78792_a(neck);
    headDetailPivot.func_78792_a(k9_8104);
    tailPart11.func_78792_a(tailPart12);
    // The two roots are separate. bodyRoot → bodyPivot → body1 carries the body, and detailRoot →
    // detailPivot → bodyDetailPivot carries the flat detail group. Both roots have their pivot at y = 8.
    detailRoot.func_78792_a(detailPivot);
    detailPivot.func_78792_a(bodyDetailPivot);
    bodyRoot.func_78792_a(bodyPivot);
    bodyPivot.func_78792_a(body1);
    // Must run after body1, legL and legL2 exist, because it reads their boxes.
    setupBodyMetrics();
  }

  /**
   * Records body1 as the main part and derives two values from the leg chain. With getBoxHeight giving
   * one value per part, bodyTopHeight is the sum for legL, legL2 and body1.
   */
  private void setupBodyMetrics() {
    // bodyPart and the two heights are inherited fields. init built legL and legL2 as 6-tall boxes
    // and body1 as a 4-tall box, so the sum spans two leg boxes and the lower torso.
    bodyPart = body1;
    legHeight = AnimatedEntityModel.getBoxHeight(legL);
    bodyTopHeight = AnimatedEntityModel.getBoxHeight(legL) + AnimatedEntityModel.getBoxHeight(legL2) + AnimatedEntityModel.getBoxHeight(body1);
  }

  /**
   * Draws the body tree rooted at bodyRoot, passing body1 along with it.
   */
  @Override public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
    // Only the body tree is drawn here. The detail tree under detailRoot is drawn by
    // renderDetailParts, and the effect models by renderEffects.
    renderWithBodyPivot(body1, bodyRoot, ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
  }

  /**
   * Draws the whole tree from detailRoot. When any of the three per-axis factors differs from 1, the
   * draw is wrapped in its own push/pop, so the scale never leaks into later draws on the same
   * MatrixStack.
   */
  @Override protected void renderDetailParts(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
    // The scale is applied only when some factor is not 1. In the default case nothing is pushed,
    // and no translation happens.
    boolean customScale = drawScaleX != 1 || drawScaleY != 1 || drawScaleZ != 1;
    if (customScale) {
      // Scale about a pivot shifted along y.
      float offset = 0.8753125F / modelScaleFactor;
      ms.func_227860_a_();
      translateBy(ms, 0.0F, offset, 0.0F);
      ms.func_227862_a_(drawScaleX, drawScaleY, drawScaleZ);
      translateBy(ms, 0.0F, -offset, 0.0F);
    }
    // detailRoot is the root of this draw. It reaches body1 only through detailPivot and bodyDetailPivot, so
    // parts hung elsewhere are not drawn here.
    detailRoot.func_228309_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
    if (customScale) {
      ms.func_227865_b_();
      // The reset makes the scale one-shot. A lying pose must write the factors again before each
      // detail draw, or the plates go back to normal size.
      drawScaleX = drawScaleY = drawScaleZ = 1;
    }
  }

  /**
   * Sets the pose for one frame. After the guards and offset, it resets the main joints, applies
   * the walk swing, face choice and head turn, then the idle tail. A skill in progress ends the
   * method there. Otherwise it takes one branch for swimming, standing, or sitting and riding,
   * then petting overrides, walk sway for the tail, idle arm sway, the frill, the arm swing and
   * finally the whiskers. Later steps add to or overwrite earlier ones, so moving a step changes
   * what the earlier steps leave in place.
   */
  @Override
  public void setupPose(MatrixStack ms, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    // Entities that are not KomodoEntity are ignored and the pose is left as it is. An
    // inactive KomodoEntity is also skipped.
    if (!(entity instanceof KomodoEntity)) return;
    KomodoEntity friends = (KomodoEntity)entity;
    if (!friends.isActive()) return;
    // The first call that finds the offset negative saves the entity's field_70173_aa into it.
    // Every later call adds that saved value to ageInTicks, so all sine-based sways below run on
    // the shifted time.
    if (ageInTicksOffset < 0) {
      ageInTicksOffset = friends.field_70173_aa;
    }
    ageInTicks += ageInTicksOffset;

    // wk_sw_tail turns on the walk-driven tail sway and wk_sw_arm_i the idle arm sway. The
    // branches below set them, and a petting pose with tail animation clears wk_sw_tail again.
    boolean wk_sw_tail = false;
    boolean wk_sw_arm_i = false;

    resetTransform();
    takePivotFrom(body1);
    zeroPose(body1);
    zeroPose(body2);
    zeroPose(legL);
    zeroPose(legL2);
    zeroPose(legR);
    zeroPose(legR2);
    zeroPose(armR);
    zeroPose(armL);
    // The forearms start each frame bent by these values rather than at zero. Branches that want
    // straight forearms set them to zero explicitly.
    KemoRenderTypes.setRotateAngle(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
    KemoRenderTypes.setRotateAngle(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
    zeroPose(legR);
    zeroPose(legR2);
    zeroPose(legL);
    zeroPose(legL2);

    // set leg/arm pose
    if (limbSwing != 0) {
      // For example, with limbSwingAmount 1 and cos(limbSwing*0.6662) = 1, armR gets -0.11 and
      // armL +0.11, legR 1.4 and legL -1.4. When limbSwing is exactly 0, this block is skipped and
      // the limbs stay at zero.
      armR.field_78795_f = -(MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.22F * limbSwingAmount * 0.5F);
      armL.field_78795_f = -armR.field_78795_f;
      legR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
      legL.field_78795_f = -legR.field_78795_f;
    }

    // set face model
    int face = friends.getCurrentFaceIndex();
    for (int i = FACE_VARIANTS.size() - 1; i >= 0; --i) {
      FACE_VARIANTS.get(i).field_78806_j = (i == face);
    }

    // 0.017453289 is pi/180, converting degrees to radians. For example, a netHeadYaw of 90
    // becomes about 1.5708 rad.
    head.field_78796_g = netHeadYaw * 0.017453289F;
    head.field_78795_f = headPitch * 0.017453289F;
    // Only the fractional part of ageInTicks is passed, so the value given to getInterestedAngle
    // is always in 0 up to 1 for non-negative ages.
    head.field_78808_h = friends.getInterestedAngle(ageInTicks % 1);

    // The idle tail runs before the branches so any branch can overwrite or add to its values. The
    // tail sway further down adds on top of what this leaves.
    animateIdleTail(ageInTicks, limbSwing, limbSwingAmount, 1);

    // sleep
    if (friends.isSkillAnimating()) {
      // This early return skips swimming, petting, tail sway, the arm swing and the whiskers. Only
      // the frill is still updated, from the head values animateSkill leaves.
      animateSkill(friends, ageInTicks%1, ageInTicks, limbSwing, limbSwingAmount, 1, head);
      animateFrill(ageInTicks, limbSwing, limbSwingAmount, 1);
      return;
    }
    // Saved once because several petting cases also test it, to decide whether to bend the legs or
    // twist body1.
    boolean p_sit = friends.isSitting();

    float f6;
    float f7;
    // swim
    if (!friends.isRidingSeated() && friends.isSwimming > 0) {
      boolean isMoving = friends.isSwimming == 2;

      head.field_78795_f += -0.3F;
      // With no swing in progress, a still swimmer raises both arms to -1.9 and straightens the
      // forearms. During a swing, the main-hand arm drops to -1.0 and only the other forearm is
      // straightened.
      if (field_217112_c <= 0.0F) {
        if (!isMoving) {
          armR.field_78795_f = -1.9F;
          armL.field_78795_f = -1.9F;
          armR2.field_78795_f = 0.0F;
          armL2.field_78795_f = 0.0F;
          KemoRenderTypes.setRotateAngle(armR2, 0.0F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(armL2, 0.0F, 0.0F, 0.0F);
        }
      } else {
        if (getMainHand(entity) == HandSide.RIGHT) {
          armR.field_78795_f = -1.0F;
          armL.field_78795_f = -1.9F;
          KemoRenderTypes.setRotateAngle(armL2, 0.0F, 0.0F, 0.0F);
        } else {
          armR.field_78795_f = -1.9F;
          KemoRenderTypes.setRotateAngle(armR2, 0.0F, 0.0F, 0.0F);
          armL.field_78795_f = -1.0F;
        }
      }

      // A moving swimmer's legs hold at 0.3. A still one kicks with f6 = cos(ageInTicks*0.2)*0.4,
      // so at cos = 1, legR goes to 0.7 and legL to -0.1.
      f6 = isMoving ? 0.0F : (MathHelper.func_76134_b(ageInTicks * 0.2F) * 0.4F);
      legR.field_78795_f = 0.3F + f6;
      legL.field_78795_f = 0.3F - f6;
      // rot fades the idle tail pitch as the swimmer moves. At limbSwingAmount 0 the pitches stay
      // as they are, at 0.5 they halve, and at 1 every scaled segment goes flat. tail1 is set to a
      // fixed -0.525 instead.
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
      tailPart11.field_78795_f *= rot;
      tailPart12.field_78795_f *= rot;
      tailPart13.field_78795_f *= rot;
      tailPart14.field_78795_f *= rot;
      tailPart15.field_78795_f *= rot;
      tailPart16.field_78795_f *= rot;
      tailPart17.field_78795_f *= rot;
      tailPart18.field_78795_f *= rot;
      tailPart19.field_78795_f *= rot;
      tailPart20.field_78795_f *= rot;
      tailPart21.field_78795_f *= rot;

      // Yaw sway while swimming: f6 = cos(limbSwing*0.6)*0.1*limbSwingAmount and f7 the same with
      // sin. tail2..tail5 take f6 at rising weights, and the rest of the chain takes the full f7,
      // which adds up through the chained segments.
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
      tailPart10.field_78796_g += f7;
      tailPart11.field_78796_g += f7;
      tailPart12.field_78796_g += f7;
      tailPart13.field_78796_g += f7;
      tailPart14.field_78796_g += f7;
      tailPart15.field_78796_g += f7;
      tailPart16.field_78796_g += f7;
      tailPart17.field_78796_g += f7;
      tailPart18.field_78796_g += f7;
      tailPart19.field_78796_g += f7;
      tailPart20.field_78796_g += f7;
      tailPart21.field_78796_g += f7;

      // The swim pose also moves and tilts the matrix stack itself, 30 degrees about x, in
      // addition to the part rotations.
      translateBy(ms, 0F, 0.2F, -0.4F);
      rotateMatrix(ms, 30F, 1F, 0F, 0F);

    } else if (!p_sit && !friends.isRidingSeated()) {

      // pose
      if (friends.func_70608_bn() && friends.getOnBed() > 0) {

        switch (friends.getOnBed()) {
        case 3:
          // These scale factors are read by the next renderDetailParts. Cases 2 and 3 narrow x to
          // 0.65, cases 1 and 4 narrow z to 0.6, and all four stretch y by 1.6.
          drawScaleX = 0.65F; drawScaleY = 1.6F;
          applyLyingTransform(ms, 106.0F);

          head.field_78795_f = 0.6F;

          body2.field_78795_f = 0.8F;
          body2.field_78796_g = -0.4F;

          // Slow breathing: sin(ageInTicks*0.067)*0.025 repeats about every 94 ticks, since
          // 2*pi/0.067 is about 93.8, and moves the arms by at most 0.025 rad.
          f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
          KemoRenderTypes.setRotateAngle(armR, -0.68294734F - f6/2F, 0.13665928F, -0.63739425F);
          KemoRenderTypes.setRotateAngle(armR2, -0.5009095F, -0.5009095F, -1.6845918F);
          KemoRenderTypes.setRotateAngle(armL, -0.3642502F + f6, 0.8651597F, -0.08726646F);
          KemoRenderTypes.setRotateAngle(armL2, -1.9123572F - f6, 0.0F, 0.4098033F);

          legR.field_78795_f = -1.684F;
          legR.field_78796_g = -0.174F;
          legL.field_78795_f = -1.639F;
          legL.field_78796_g = 0.174F;
          legR2.field_78795_f = 2.003F;
          legR2.field_78796_g = 0.227F;
          legL2.field_78795_f = 2.231F;
          legL2.field_78796_g = -0.136F;
          legL2.field_78808_h = -0.182F;

          KemoRenderTypes.setRotateAngle(tailPart11, -0.22759093F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail1, -0.27314404F, -0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail3, -0.27314404F, -0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail2, -0.22759093F, -0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail6, -0.18203785F, 0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail9, -0.27314404F, 0.0F, 0.045553092F);
          KemoRenderTypes.setRotateAngle(tail5, -0.18203785F, -0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart10, -0.27314404F, -0.045553092F, 0.091106184F);
          KemoRenderTypes.setRotateAngle(tailPart21, -0.27314404F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail7, -0.22759093F, 0.0F, 0.045553092F);
          KemoRenderTypes.setRotateAngle(tailPart16, -0.13665928F, -0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart13, -0.18203785F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart14, -0.22759093F, -0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart20, -0.31869712F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart17, -0.18203785F, 0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart12, -0.22759093F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail4, -0.31869712F, -0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart18, -0.18203785F, -0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail8, -0.31869712F, 0.0F, 0.045553092F);
          KemoRenderTypes.setRotateAngle(tailPart19, -0.27314404F, 0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart15, -0.31869712F, 0.045553092F, 0.0F);

          break;
        case 1:
          drawScaleZ = 0.6F; drawScaleY = 1.6F;
          applyLyingTransform(ms, 0.0F);

          // Here the breath value is offset by 0.084, so f6 stays between 0.059 and 0.109 and the
          // arms stay spread slightly outward.
          f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F + 0.084F;
          KemoRenderTypes.setRotateAngle(armR, 0.12217305F, 0.0F, -0.08726646F - f6);
          KemoRenderTypes.setRotateAngle(armR2, -1.5358897F, -0.82030475F, 0.41887903F);
          KemoRenderTypes.setRotateAngle(armL, 0.12217305F, 0.0F, 0.08726646F + f6);
          KemoRenderTypes.setRotateAngle(armL2, -1.5358897F, 0.82030475F, -0.41887903F);

          f6 = 0.2F;
          head.field_78795_f = f6;
          // These adds build on what the walk block left in the legs, not on zero. With limbSwing
          // 0 the result is exactly -0.2 and +0.2 of yaw, and -0.2 of pitch.
          legR.field_78796_g += -f6;
          legL.field_78796_g += f6;
          legR.field_78795_f += -f6;
          legL.field_78795_f += -f6;

          f6 = 0.45F;
          legR2.field_78795_f += f6;
          legL2.field_78795_f += f6;

          KemoRenderTypes.setRotateAngle(tail1, -0.5462881F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart10, 0.091106184F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail9, 0.13665928F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart17, 0.091106184F, 0.18203785F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart16, 0.0F, 0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart11, 0.13665928F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart18, 0.0F, 0.22759093F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart13, -0.045553092F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail5, -0.31869712F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart15, -0.045553092F, 0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart19, -0.045553092F, 0.31869712F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail3, -0.27314404F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart21, 0.0F, 0.31869712F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail7, -0.091106184F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart12, 0.045553092F, -0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart20, -0.045553092F, 0.4553564F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail2, -0.3642502F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart14, -0.045553092F, 0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail4, -0.31869712F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail8, 0.27314404F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail6, -0.18203785F, 0.0F, 0.0F);

          break;
        case 4:
          drawScaleZ = 0.6F; drawScaleY = 1.6F;
          // Case 4 passes -180 to applyLyingTransform, against 0 for case 1, 106 for case 3 and
          // -104 for case 2. The pose values below are tuned to each angle.
          applyLyingTransform(ms, -180.0F);

          head.field_78795_f = -0.3F;
          body2.field_78795_f = -0.25F;

          f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.02F;
          KemoRenderTypes.setRotateAngle(armR, -2.276433F - f6, 0.13665928F, -0.5462881F);
          KemoRenderTypes.setRotateAngle(armR2, 2.959555F + f6, -1.0016445F, 1.6845918F);
          KemoRenderTypes.setRotateAngle(armL, -1.8668041F - f6, -0.5009095F, -0.27314404F);
          KemoRenderTypes.setRotateAngle(armL2, 1.2292354F + f6, 2.5497515F, 2.2310543F);

          legR.field_78796_g = -0.227F;
          legL.field_78796_g = 0.182F;
          legR2.field_78808_h = 0.136F;
          legL2.field_78796_g = -0.091F;
          legL2.field_78808_h = -0.091F;

          KemoRenderTypes.setRotateAngle(tailPart12, 0.3642502F, 0.27314404F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart19, -0.18203785F, -0.31869712F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart16, -0.22759093F, -0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail8, 0.18203785F, 0.3642502F, 0.13665928F);
          KemoRenderTypes.setRotateAngle(tailPart10, 0.0F, 0.4098033F, 0.091106184F);
          KemoRenderTypes.setRotateAngle(tailPart17, -0.22759093F, -0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail3, -0.18203785F, -0.31869712F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail4, -0.091106184F, -0.27314404F, 0.091106184F);
          KemoRenderTypes.setRotateAngle(tailPart14, -0.27314404F, 0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail7, -0.13665928F, 0.4098033F, 0.13665928F);
          KemoRenderTypes.setRotateAngle(tail2, -0.045553092F, -0.091106184F, 0.091106184F);
          KemoRenderTypes.setRotateAngle(tailPart21, -0.22759093F, -0.59184116F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail5, -0.18203785F, 0.22759093F, 0.091106184F);
          KemoRenderTypes.setRotateAngle(tail9, 0.31869712F, 0.27314404F, 0.13665928F);
          KemoRenderTypes.setRotateAngle(tail1, -1.1838568F, 0.0F, 0.68294734F);
          KemoRenderTypes.setRotateAngle(tailPart20, -0.31869712F, -0.3642502F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart13, 0.0F, 0.31869712F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart18, -0.13665928F, -0.27314404F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart11, 0.3642502F, 0.3642502F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart15, -0.27314404F, -0.22759093F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail6, -0.13665928F, 0.22759093F, 0.045553092F);

          break;
        case 2:
          drawScaleX = 0.65F; drawScaleY = 1.6F;
          // Case 2 turns the body the other way from case 3 (-104 against 106), and its body2 yaw
          // is +0.4 where case 3 uses -0.4.
          applyLyingTransform(ms, -104.0F);

          head.field_78795_f = 0.3F;

          body2.field_78795_f = 0.4F;
          body2.field_78796_g = 0.4F;

          f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.025F;
          KemoRenderTypes.setRotateAngle(armR, -0.7740535F - f6, -0.7285004F, -0.31869712F);
          KemoRenderTypes.setRotateAngle(armR2, -0.4886922F + f6, 0.0F, 0.68294734F);
          KemoRenderTypes.setRotateAngle(armL, -1.4114478F + f6/2F, 0.3642502F, -0.08726646F);
          KemoRenderTypes.setRotateAngle(armL2, -0.6457718F, 0.034906585F, 0.0F);

          legR.field_78795_f = -1.092F;
          legR.field_78796_g = -0.174F;
          legL.field_78795_f = -0.637F;
          legL.field_78796_g = 0.174F;
          legR2.field_78795_f = 0.593F;
          legR2.field_78796_g = 0.174F;
          legR2.field_78808_h = -0.43F;
          legL2.field_78795_f = 0.959F;

          KemoRenderTypes.setRotateAngle(tail2, -0.045553092F, 0.18203785F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart17, 0.13665928F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart18, 0.13665928F, 0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart19, 0.18203785F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart15, 0.091106184F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart20, 0.18203785F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail1, -0.3642502F, 0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart13, 0.091106184F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail6, -0.22759093F, -0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail9, -0.31869712F, -0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart16, 0.18203785F, 0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart21, 0.31869712F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail4, -0.091106184F, 0.13665928F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart12, 0.18203785F, 0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail3, -0.18203785F, 0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart14, 0.045553092F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail5, -0.091106184F, 0.091106184F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail8, -0.18203785F, 0.045553092F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart11, -0.045553092F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tailPart10, -0.18203785F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(tail7, -0.22759093F, -0.13665928F, 0.0F);

          break;
        case 0: default:
          break;
        }
        // Every bed pose also turns on the walk tail sway, which adds to the fixed tail angles set
        // above.
        wk_sw_tail = true;
      } else if (friends.getPetTimer() == 0 && friends.getOwnerRequest() > 0) {

        wk_sw_tail = true;
        if (friends.getOwnerRequest() == 2) {
          // Both request poses sway the head by sin(ageInTicks*0.2)*0.3, which repeats about every
          // 31 ticks, and breathe the arms by up to 0.04.
          f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
          head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;

          KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(armR, -0.4553564F - f6, -0.41887903F, -0.17453292F);
          KemoRenderTypes.setRotateAngle(armR2, 0.22759093F, -1.0016445F, -0.4553564F);
          KemoRenderTypes.setRotateAngle(armL, -0.5061455F - f6, 0.18203785F, 0.17453292F);
          KemoRenderTypes.setRotateAngle(armL2, 0.27314404F, 1.0927507F, 0.59184116F);

        } else if (friends.getOwnerRequest() == 3) {
          f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.04F;
          head.field_78796_g += MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.3F;

          KemoRenderTypes.setRotateAngle(body2, 0.4F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(armR, -0.5235988F - f6, 0.6981317F, 0.0F);
          KemoRenderTypes.setRotateAngle(armR2, -0.7853982F, -0.4712389F, -2.3561945F);
          KemoRenderTypes.setRotateAngle(armL, -0.5235988F - f6, -0.6981317F, 0.0F);
          KemoRenderTypes.setRotateAngle(armL2, -0.7853982F, 0.4712389F, 2.3561945F);

        } else {
          // For requests other than 2 and 3, the arms take a fixed pose with a small 0.03
          // breathing change on yaw.
          f6 = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;
          KemoRenderTypes.setRotateAngle(armR, -0.43633232F, 0.08726646F + f6, -0.61086524F);
          KemoRenderTypes.setRotateAngle(armR2, -1.0471976F, -0.43633232F - f6, -1.3089969F);
          KemoRenderTypes.setRotateAngle(armL, -0.43633232F, 0.08726646F - f6, 0.61086524F);
          KemoRenderTypes.setRotateAngle(armL2, -1.1838568F, 0.43633232F + f6, 1.3089969F);
        }
      } else if (friends.isBegging()) { // hold item

        wk_sw_tail = true;
        // For example, a right-handed entity that is not swinging takes the held pose. While it
        // swings (field_217112_c non-zero), armR is left for the swing block at the end instead.
        boolean isSwingArmR = getMainHand(entity) == HandSide.RIGHT;
        if (field_217112_c == 0 || !isSwingArmR) {
          KemoRenderTypes.setRotateAngle(armR, -0.68294734F, -0.31869712F, -0.13665928F);
          KemoRenderTypes.setRotateAngle(armR2, -1.9123572F, -0.7740535F, -0.5462881F);
        }

        // armR gets only a fifth of the sway: at cos = 1, armR's roll rises by 0.008 while armL's
        // falls by 0.04.
        f6 = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.04F;
        armR.field_78808_h += f6*0.2F;
        armL.field_78808_h -= f6;

      } else {

        // The idle stance adds nothing here. It only turns on the tail sway and the idle arm sway
        // applied after the branches.
        wk_sw_tail = true;
        wk_sw_arm_i = true;

      }

    // same pose for sitting and flying model
    } else {

      // Seated while riding: both legs swing forward to -1.5 with a slight outward yaw and roll,
      // and the arms tip forward slightly.
      if (friends.isRidingSeated()) { // flying

        legR.field_78795_f = -1.5F;
        legR.field_78796_g = 0.1F;
        legR.field_78808_h = 0.04F;
        legL.field_78795_f = -1.5F;
        legL.field_78796_g = -0.1F;
        legL.field_78808_h = -0.04F;
        armR.field_78795_f = 0.2F;
        armL.field_78795_f = 0.2F;

      } else {

        // The sitting pose: arms folded and legs bent up. The lower legs reach 2.8972466 rad,
        // about 166 degrees.
        KemoRenderTypes.setRotateAngle(armL, -0.3642502F, 0.0F, 0.091106184F);
        KemoRenderTypes.setRotateAngle(armL2, -0.3642502F, 0.22759093F, 0.4098033F);
        KemoRenderTypes.setRotateAngle(armR, -0.22759093F, 0.045553092F, -0.091106184F);
        KemoRenderTypes.setRotateAngle(armR2, -0.7740535F, -0.68294734F, 0.22759093F);

        KemoRenderTypes.setRotateAngle(legL, -1.1693707F, -0.2268928F, 0.0F);
        KemoRenderTypes.setRotateAngle(legL2, 2.8972466F, 0.31415927F, 0.40142572F);
        KemoRenderTypes.setRotateAngle(legR, -1.1693707F, 0.2268928F, 0.0F);
        KemoRenderTypes.setRotateAngle(legR2, 2.8972466F, -0.31415927F, -0.40142572F);
      }

      // Shared by sitting and riding. Every tail segment's pitch is fixed except tailPart19 and
      // tailPart20, which keep the values animateIdleTail wrote.
      tail1.field_78795_f = -0.091106184F;
      tail2.field_78795_f = -0.045553092F;
      tail3.field_78795_f = -0.13665928F;
      tail4.field_78795_f = -0.091106184F;
      tail5.field_78795_f = -0.13665928F;
      tail6.field_78795_f = 0.045553092F;
      tail7.field_78795_f = 0.13665928F;
      tail8.field_78795_f = 0.091106184F;
      tail9.field_78795_f = 0.045553092F;
      tailPart10.field_78795_f = 0.045553092F;
      tailPart11.field_78795_f = 0.045553092F;
      tailPart12.field_78795_f = 0.045553092F;
      tailPart13.field_78795_f = 0.045553092F;
      tailPart14.field_78795_f = -0.045553092F;
      tailPart15.field_78795_f = 0.045553092F;
      tailPart16.field_78795_f = -0.045553092F;
      tailPart17.field_78795_f = 0.045553092F;
      tailPart18.field_78795_f = 0.045553092F;
      tailPart21.field_78795_f = 0.091106184F;

      // Sitting and riding also move the matrix stack by 0.45 on y. The idle arm sway is then
      // turned on, but not the tail sway.
      translateBy(ms, 0F, 0.45F, 0.0F);
      wk_sw_arm_i = true;
    }

    // Petting runs after the main branches and overrides the body and arm pose for the interact
    // type. It does not run while a skill animates, because that path has already returned.
    if (friends.getPetTimer() != 0) { // petting
      boolean animateTail = false;
      boolean animateTailUp = false;
      // The base head and body sway, at most 0.2 rad and repeating about every 31 ticks. Some
      // cases shrink it before use, to 0.3, 0.2 or 0.15 of this.
      f7 = MathHelper.func_76126_a(ageInTicks * 0.2F) * 0.2F;
      switch(friends.getInteractType()) {
      case 3: {
        KemoRenderTypes.setRotateAngle(body2, 0.18203785F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, -0.34906584F, 0.2268928F, 0.2617994F);
        KemoRenderTypes.setRotateAngle(armL2, -0.91053826F, 0.8196066F, 1.0471976F);
        KemoRenderTypes.setRotateAngle(armR, -0.34906584F, -0.2268928F, -0.2617994F);
        KemoRenderTypes.setRotateAngle(armR2, -1.1693707F, -0.87266463F, -1.0471976F);
        // A very small tremble on body1: 0.01 rad at sin(ageInTicks*0.9), repeating about every 7
        // ticks.
        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

        break;
      }
      case 5: {
        KemoRenderTypes.setRotateAngle(body2, -0.18203785F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, 0.68294734F, 0.2268928F, 0.2617994F);
        KemoRenderTypes.setRotateAngle(armL2, -0.091106184F, 2.0943952F, 1.6390387F);
        KemoRenderTypes.setRotateAngle(armR, 0.4553564F, -0.2268928F, -0.2617994F);
        KemoRenderTypes.setRotateAngle(armR2, -0.3642502F, -2.0943952F, -1.6845918F);
        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

        break;
      }
      case 7: {
        KemoRenderTypes.setRotateAngle(armL, -0.5009095F, -0.3642502F, 0.08726646F);
        KemoRenderTypes.setRotateAngle(armL2, -2.4586453F, 2.1399481F, -1.2747885F);
        KemoRenderTypes.setRotateAngle(armR, -0.31869712F, 0.5009095F, -0.045553092F);
        KemoRenderTypes.setRotateAngle(armR2, -0.31869712F, -1.1383038F, -1.2747885F);
        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

        animateTail=true;
        break;
      }
      case 9: {
        KemoRenderTypes.setRotateAngle(body2, -0.034906585F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, 0.4098033F, 0.0F, -0.18203785F);
        KemoRenderTypes.setRotateAngle(armL2, -3.0960395F, 1.3658947F, -1.6845918F);
        KemoRenderTypes.setRotateAngle(armR, 0.3642502F, -0.3642502F, 0.045553092F);
        KemoRenderTypes.setRotateAngle(armR2, -0.22759093F, -1.6845918F, -1.6390387F);
        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

        break;
      }
      // Case 0 changes only the head: the full sway on yaw and a 0.3 rad downward tilt, on top of
      // the pose already set.
      case 0:
        animateTail=true;
        head.field_78796_g += f7;
        head.field_78795_f += 0.3F;
        break;
      case 2:
        animateTail=true;
        KemoRenderTypes.setRotateAngle(body2, -0.08726646F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, 0.0F, -0.4537856F, -0.17453292F);
        KemoRenderTypes.setRotateAngle(armL2, -2.4085543F, 0.3642502F, 0.4098033F);
        KemoRenderTypes.setRotateAngle(armR, 0.0F, 0.4537856F, 0.17453292F);
        KemoRenderTypes.setRotateAngle(armR2, -2.4085543F, -0.2617994F, -0.2617994F);
        // Shrinks the sway to at most 0.06 rad and splits it: body2 turns one way and head the
        // other, so the head's facing changes less.
        f7 *= 0.3F;
        body2.field_78796_g += f7;
        head.field_78796_g -= f7;
        break;
      case 4:
        animateTail=true;
        KemoRenderTypes.setRotateAngle(body2, 0.091106184F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, -0.2268928F, 0.4886922F, 0.0F);
        KemoRenderTypes.setRotateAngle(armR, -0.2268928F, -0.4886922F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
        KemoRenderTypes.setRotateAngle(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
        f7 *= 0.3F;
        body2.field_78796_g += f7;
        head.field_78796_g -= f7;
        break;
      case 6:
        animateTail=true;
        animateTailUp=true;
        KemoRenderTypes.setRotateAngle(body2, -0.05235988F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, 0.13613568F, -0.17453292F, -0.13613568F);
        KemoRenderTypes.setRotateAngle(armR, 0.13613568F, 0.17453292F, 0.13613568F);
        KemoRenderTypes.setRotateAngle(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
        KemoRenderTypes.setRotateAngle(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
        f7 *= 0.2F;
        body2.field_78796_g += f7;
        head.field_78796_g -= f7;
        break;
      case 8:
        animateTail=true;
        KemoRenderTypes.setRotateAngle(body2, 0.40142572F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, -0.54105204F, 0.08726646F, 0.08726646F);
        KemoRenderTypes.setRotateAngle(armR, -0.54105204F, 0.08726646F, -0.08726646F);
        KemoRenderTypes.setRotateAngle(armL2, -0.82030475F, -0.4537856F, -0.2617994F);
        KemoRenderTypes.setRotateAngle(armR2, -0.82030475F, 0.4537856F, 0.2617994F);
        f7 *= 0.2F;
        body2.field_78796_g += f7;
        head.field_78796_g -= f7;
        break;
      // Case 15 sets no tail flags, so the walk-driven tail sway stays on if a branch above
      // enabled it.
      case 15:
        KemoRenderTypes.setRotateAngle(body1, -0.09F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body2, 0.5F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, -0.3642502F, -0.4F, -0.4553564F);
        KemoRenderTypes.setRotateAngle(armL2, 0.4553564F, 2.1399481F, 1.8668041F);
        KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.6F, 0.0F);
        KemoRenderTypes.setRotateAngle(armR2, -2.6862361F, -1.0471976F, 1.3658947F);
        // The lower legs bend only when not sitting, so the sitting pose's fixed leg angles are
        // kept.
        if (!p_sit) {
          KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
          KemoRenderTypes.setRotateAngle(legR2, 0.17453292F, 0.0F, 0.0F);
        }
        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;
        break;
      case 14:
        animateTail=true;
        KemoRenderTypes.setRotateAngle(body2, -0.017453292F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armL, 0.27227136F, -0.17453292F, -0.4553564F);
        KemoRenderTypes.setRotateAngle(armL2, 2.268928F, 0.8651597F, -2.268928F);
        KemoRenderTypes.setRotateAngle(armR, 0.27227136F, 0.13665928F, 0.5462881F);
        KemoRenderTypes.setRotateAngle(armR2, 2.268928F, -0.82030475F, 2.268928F);
        break;
      case 11:
        KemoRenderTypes.setRotateAngle(head, 0.17453292F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body1, -0.17453292F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body2, 0.34906584F, 0.0F, 0.0F);

        KemoRenderTypes.setRotateAngle(armL, -0.40840703F, 0.18151425F, 0.18151425F);
        KemoRenderTypes.setRotateAngle(armL2, -0.18151425F, 1.5934856F, 0.22759093F);
        KemoRenderTypes.setRotateAngle(armR, -0.40840703F, -0.18151425F, -0.18151425F);
        KemoRenderTypes.setRotateAngle(armR2, -0.18151425F, -1.410226F, -0.045378562F);
        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

        break;
      case 12:
        animateTail=true;
        animateTailUp=true;
        KemoRenderTypes.setRotateAngle(body1, -0.08726646F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body2, 0.17453292F, 0.0F, 0.0F);

        KemoRenderTypes.setRotateAngle(armL, -1.134464F, -0.5934119F, 0.6806784F);
        KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 2.2340214F);
        KemoRenderTypes.setRotateAngle(armR, -1.134464F, 0.5934119F, -0.6806784F);
        KemoRenderTypes.setRotateAngle(armR2, -0.045378562F, -0.41015238F, -2.2340214F);
        // The head takes the full sway, and the body only 0.15 of it (at most 0.03 rad) while
        // standing. body1 and body2 turn in opposite directions.
        head.field_78796_g -= f7;

        if (!p_sit) {
          f7 *= 0.15F;
          body1.field_78796_g += f7;
          body2.field_78796_g -= f7;
        }

        break;
      case 10:
        animateTail=true;
        KemoRenderTypes.setRotateAngle(head, 0.5F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body2, 0.1F, 0.0F, 0.0F);

        KemoRenderTypes.setRotateAngle(armL, -1.0925761F, -0.27401668F, 0.9948377F);
        KemoRenderTypes.setRotateAngle(armL2, -0.13665928F, 0.41015238F, 1.9577358F);
        KemoRenderTypes.setRotateAngle(armR, -1.0925761F, 0.27227136F, -0.9948377F);
        KemoRenderTypes.setRotateAngle(armR2, 0.0F, -0.41015238F, -1.9896754F);

        head.field_78796_g -= f7;
        if (!p_sit) {
          f7 *= 0.15F;
          body1.field_78796_g += f7;
          body2.field_78796_g -= f7;
        }

        break;
      case 17:
        KemoRenderTypes.setRotateAngle(body1, 0.10471976F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body2, -0.5235988F, 0.0F, 0.0F);

        KemoRenderTypes.setRotateAngle(armL, -0.3642502F, -0.3642502F, -0.18203785F);
        KemoRenderTypes.setRotateAngle(armL2, 1.4570009F, 2.1399481F, 1.8668041F);
        KemoRenderTypes.setRotateAngle(armR, -0.7740535F, 0.22759093F, 0.0F);
        KemoRenderTypes.setRotateAngle(armR2, -0.4098033F, -1.548107F, 0.13665928F);
        if (!p_sit) {
          KemoRenderTypes.setRotateAngle(legL2, 0.17453292F, 0.0F, 0.0F);
        }
        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

        break;
      case 16:
        animateTail=true;
        animateTailUp=true;
        KemoRenderTypes.setRotateAngle(body2, 0.034906585F, 0.0F, 0.0F);

        KemoRenderTypes.setRotateAngle(armL, -0.5462881F, -0.31869712F, 0.13665928F);
        KemoRenderTypes.setRotateAngle(armL2, -2.8684487F, 2.003289F, -1.548107F);
        KemoRenderTypes.setRotateAngle(armR, -0.5462881F, -0.18203785F, -0.091106184F);
        KemoRenderTypes.setRotateAngle(armR2, 0.27314404F, -1.0471976F, -1.2292354F);

        break;
      case 13:
        KemoRenderTypes.setRotateAngle(body1, 0.05235988F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(body2, -0.2617994F, 0.0F, 0.0F);

        KemoRenderTypes.setRotateAngle(armL, 0.18151425F, 0.090757124F, -0.4537856F);
        KemoRenderTypes.setRotateAngle(armR, 0.18151425F, -0.090757124F, 0.4537856F);
        KemoRenderTypes.setRotateAngle(armL2, -0.2617994F, 0.0F, 0.0F);
        KemoRenderTypes.setRotateAngle(armR2, -0.27227136F, 0.0F, 0.0F);

        body1.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.01F;

        break;
      // Any other interact type keeps the current pose, and both tail flags stay false.
      default:
        break;
      }

      // Clearing wk_sw_tail turns off the walk sway, so while petting the tail follows only the
      // lift and flick below.
      if (animateTail) {
        wk_sw_tail = false;
        float temp_float;
        // Lifts the tail: tail1 rises 0.4 rad and the lift shrinks toward the tip, down to 0.01 at
        // tailPart16. Because the segments are chained, the lifts add up.
        if (animateTailUp) {
          tail1.field_78795_f += 0.4F;
          tail4.field_78795_f += 0.2F;
          tail5.field_78795_f += 0.2F;
          tail6.field_78795_f += 0.2F;
          tail7.field_78795_f += 0.2F;
          tail8.field_78795_f += 0.2F;
          tail9.field_78795_f += 0.1F;
          tailPart10.field_78795_f += 0.1F;
          tailPart11.field_78795_f += 0.15F;
          tailPart12.field_78795_f += 0.1F;
          tailPart13.field_78795_f += 0.05F;
          tailPart14.field_78795_f += 0.03F;
          tailPart15.field_78795_f += 0.02F;
          tailPart16.field_78795_f += 0.01F;
        }
        // The flick runs only while ageInTicks % 40 is at most 4, about the first 4 ticks of every
        // 40. f7 then lies in 0..0.4; tailPart21 gets it in full and tailPart13 only a tenth, so
        // the tip moves most.
        temp_float = ageInTicks % 40F;
        if (temp_float <= 4F) {
          f7 = MathHelper.func_76126_a(ageInTicks * 1.6F) * 0.2F + 0.2F;
          tailPart13.field_78795_f += f7 * 0.1F;
          tailPart14.field_78795_f += f7 * 0.1F;
          tailPart15.field_78795_f += f7 * 0.2F;
          tailPart16.field_78795_f += f7 * 0.3F;
          tailPart17.field_78795_f += f7 * 0.4F;
          tailPart18.field_78795_f += f7 * 0.5F;
          tailPart19.field_78795_f += f7 * 0.8F;
          tailPart20.field_78795_f += f7 * 0.9F;
          tailPart21.field_78795_f += f7;
        }
      }
    }

    // tail animation
    if (wk_sw_tail) {
      // For example, at limbSwingAmount 1, temp_float is 0.1 and tail1 rises by 0.17. f6 and f7
      // use the same formula, so each segment here gets the same extra pitch, at most 0.03.
      float temp_float = limbSwingAmount * 0.1F;
      f6 = MathHelper.func_76126_a(limbSwing * 0.067F) * 0.3F * temp_float;
      f7 = MathHelper.func_76126_a(limbSwing * 0.067F) * 0.3F * temp_float;
      tail1.field_78795_f += 1.7F * temp_float;
      tail2.field_78795_f += f6;
      tail3.field_78795_f += f6;
      tail4.field_78795_f += f7;
      tail5.field_78795_f += f7;
      tail6.field_78795_f += f7;
      tail7.field_78795_f += f6;
      tail8.field_78795_f += f6;
      tail9.field_78795_f += f6;
      tailPart10.field_78795_f += f6;
      tailPart11.field_78795_f += f6;
      tailPart12.field_78795_f += f6;
      tailPart13.field_78795_f += f6;
      tailPart14.field_78795_f += f6;
      tailPart15.field_78795_f += f6;
      tailPart16.field_78795_f += f6;
      tailPart17.field_78795_f += f6;
      tailPart18.field_78795_f += f6;
      tailPart19.field_78795_f += f6;
      tailPart20.field_78795_f += f6;
      tailPart21.field_78795_f += f6;

      // The yaw sway uses a slower walk frequency (0.33) than the legs (0.6662), with amplitude
      // 0.1*limbSwingAmount. tail1 takes half of f7 and the rest of the chain adds up the full
      // value.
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
      tailPart10.field_78796_g += f7;
      tailPart11.field_78796_g += f7;
      tailPart12.field_78796_g += f7;
      tailPart13.field_78796_g += f7;
      tailPart14.field_78796_g += f7;
      tailPart15.field_78796_g += f7;
      tailPart16.field_78796_g += f7;
      tailPart17.field_78796_g += f7;
      tailPart18.field_78796_g += f7;
      tailPart19.field_78796_g += f7;
      tailPart20.field_78796_g += f7;
      tailPart21.field_78796_g += f7;
    }

    // Idle arm sway: cos(ageInTicks*0.09)*0.04, repeating about every 70 ticks. armR's roll gains
    // what armL's loses, so both arms open and close together.
    if (wk_sw_arm_i) {
      f7 = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.04F;
      armR.field_78808_h += f7;
      armL.field_78808_h -= f7;
    }

    // Placed after the branches and petting, so the frill reads the final head roll and pitch. The
    // swing block after this changes only head yaw, which the frill does not read.
    animateFrill(ageInTicks, limbSwing, limbSwingAmount, 1);

    // Runs only during a swing. field_217112_c is the swing progress, and getArmForHandSide also
    // zeroes that arm's forearm as it returns the upper arm.
    if (field_217112_c > 0.0f) {
      HandSide side = getMainHand(entity);
      ModelRenderer modelrenderer = getArmForHandSide(side);
      // For example, at progress 0.0625, sqrt is 0.25 and sin(0.25*2*pi) = 1, so body2 yaws 0.2.
      // At 0.25, sin(pi) = 0. A left-hand swing negates the yaw, and head subtracts it to keep
      // facing forward.
      body2.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(field_217112_c) * 6.2831855F) * 0.2F;
      if (side == HandSide.LEFT) {
        body2.field_78796_g *= -1.0F;
      }
      head.field_78796_g -= body2.field_78796_g;

      // For example, at progress 0.5 with head pitch 0, temp1 is 1 and temp2 is 1*(0.7)*1.1 =
      // 0.77. The arm's pitch becomes its old value minus 1.97. A downward head pitch above 0 adds
      // only 40% of itself.
      float temp1 = MathHelper.func_76126_a(field_217112_c * (float) Math.PI);
      float temp2 = MathHelper.func_76126_a(field_217112_c * (float) Math.PI) * -(head.field_78795_f - 0.7F) * 1.1F;
      modelrenderer.field_78795_f = (head.field_78795_f > 0.0f ? head.field_78795_f * 0.4F : head.field_78795_f) + (float) ((double) (modelrenderer.field_78795_f) - ((double) temp1 * 1.2D + (double) temp2));
      modelrenderer.field_78796_g += body2.field_78796_g * 2.0f;
      modelrenderer.field_78808_h += MathHelper.func_76126_a(field_217112_c * (float) Math.PI) * -0.6F;

    }

    // The two flat whiskers swing with the walk in opposite directions, at 0.4 and -0.35 of
    // cos(limbSwing*0.6662)*limbSwingAmount. This is written last, so no branch above can override
    // it.
    f6 = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    k8_8255.field_78795_f = f6 * 0.4F;
    k1_8256.field_78795_f = -(f6 * 0.35F);
  }

  /**
   * Applies the pose animations for each move type, setting the model part rotations
   * and positions for the current frame.
   */
  @Override
  protected void applyAnimation(FriendsEntity friends, int p_ani, float frame, float ageInTicks, float limbSwing, float limbSwingAmount, float f, float mHeadX, float mHeadY, float mHeadZ)
  {
    // The scratch value is reused for each leg-swing offset and effect coordinate below, and is
    // always assigned before it is read.
    float f1;
    // frame is replaced by the value k1_6539 returns before any pose is blended, so every
    // lerpRotation and lerpRotationFrom call below sees that returned frame, not the caller's.
    frame = k1_6539(friends, p_ani, frame);
    // Only three move categories are animated here; any other value of skillAnimation leaves every
    // part as set by k1_6539 and the caller, with no pose applied.
    if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.TAIL_SWIPE_ANIMATION) {
      // toLocalIndex converts p_ani into this move's own step number, and each case blends toward
      // its own target pose with frame.
      switch(friends.MOVES.chosenSkill.info.skillAnimation.toLocalIndex(p_ani))
      {
        case 0:
          lerpRotation(armR	 , -0.13665928F,  0.45535640F ,  0.59184116F, frame);
          lerpRotation(armR2	 , -1.63903870F, -0.45535640F ,  0.54628810F, frame);
          lerpRotation(armL	 , -0.50090950F,  0.091106184F , -0.36425020F, frame);
          lerpRotation(armL2	 , -1.04719760F,  0.45535640F , -0.63739425F, frame);
          lerpRotation(legR	 , -0.18203785F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(legL	 ,  0.091106184F,  0.00000000F ,  0.00000000F, frame);
          // f divides the leg swing, so it must be non-zero; with float division, 0 gives an
          // infinite or NaN offset. With f = 1, this matches the 1.4 walk swing used in setupPose.
          f1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
          // The swing is added after lerpRotation so it rides on top of the blended pose
          // instead of being overwritten by it.
          legR.field_78795_f += f1;
          legL.field_78795_f -= f1;
          lerpRotation(body2 , 0.00000000F, -0.26179940F, 0.00000000F, frame);
          // The head target adds the given mHead values to the pose offsets, so the caller's head
          // direction carries through the blend.
          lerpRotation(head , mHeadX + 0.00000000F,  mHeadY + 0.20000000F, mHeadZ + 0.00000000F, frame);
          lerpRotation(tail1	 , -0.40980330F, -0.13665928F,  0.00000000F, frame);
          lerpRotation(tail2	 , -0.18203785F, -0.091106184F,  0.00000000F, frame);
          lerpRotation(tail3	 , -0.13665928F, -0.091106184F,  0.00000000F, frame);
          lerpRotation(tail4	 , -0.045553092F, -0.18203785F,  0.00000000F, frame);
          lerpRotation(tail5	 , -0.18203785F, -0.31869712F,  0.00000000F, frame);
          lerpRotation(tail6	 , -0.13665928F, -0.27314404F,  0.00000000F, frame);
          lerpRotation(tail7	 ,  0.22759093F,  0.091106184F,  0.00000000F, frame);
          lerpRotation(tail8	 ,  0.13665928F,  0.22759093F,  0.00000000F, frame);
          lerpRotation(tail9	 ,  0.13665928F,  0.22759093F,  0.00000000F, frame);
          lerpRotation(tailPart10, 0.13665928F,  0.31869712F,  0.00000000F, frame);
          lerpRotation(tailPart11, 0.18203785F,  0.36425020F,  0.00000000F, frame);
          lerpRotation(tailPart12, 0.13665928F,  0.36425020F,  0.00000000F, frame);
          lerpRotation(tailPart13, -0.045553092F,  0.36425020F,  0.00000000F, frame);
          lerpRotation(tailPart14, 0.00000000F,  0.31869712F,  0.00000000F, frame);
          lerpRotation(tailPart15, 0.00000000F,  0.22759093F,  0.00000000F, frame);
          lerpRotation(tailPart16, 0.00000000F,  0.22759093F,  0.00000000F, frame);
          lerpRotation(tailPart17, 0.00000000F,  0.13665928F,  0.00000000F, frame);
          lerpRotation(tailPart18, 0.00000000F,  0.18203785F,  0.00000000F, frame);
          lerpRotation(tailPart19, 0.00000000F,  0.18203785F,  0.00000000F, frame);
          lerpRotation(tailPart20, 0.00000000F,  0.27314404F,  0.00000000F, frame);
          lerpRotation(tailPart21, 0.00000000F,  0.68294734F,  0.00000000F, frame);
          // The effect part is driven only when p_ani differs from friends.previousAnimIndex, so
          // it is positioned once per pose and not again for that value.
          if (p_ani != friends.previousAnimIndex)
          {
            // The tail effect's MODEL is blended, then placed. For example, mHeadX 0.5 gives y =
            // 28 - 3.5 = 24.5, and FRAME 0 marks MODEL as the one to draw.
            lerpRotationFrom(TAIL_SWIPE_EFFECT.MODEL
                , 0.00000000F,  1.70000000F,  0.00000000F
                ,  0.00000000F,  0.20000000F,  0.00000000F, frame);
            f1 = 28F - (mHeadX * 7F);
            TAIL_SWIPE_EFFECT.MODEL				.field_78797_d = f1;
            TAIL_SWIPE_EFFECT.FRAME = 0;
            // mHeadX is scaled before it tilts tail1, so tail1 turns by two thirds of
            // mHeadX; the values stored on TAIL_SWIPE_EFFECT are read after the tilt and must
            // stay after it.
            mHeadX *= 0.66F;
            // For example, mHeadX 0.5 becomes 0.33 and is added to tail1 after its blend. The tail
            // effect's rotationX then copies tail1's final pitch.
            tail1.field_78795_f += mHeadX;
            TAIL_SWIPE_EFFECT.rotationX 	= tail1.field_78795_f;
            TAIL_SWIPE_EFFECT.pivotOffsetY 	= TAIL_SWIPE_EFFECT.MODEL				.field_78797_d;
          }
          break;
        case 1:
          lerpRotation(armR	 , -0.68294734F,  -0.40980330F ,  0.18203785F, frame);
          lerpRotation(armR2	 , -1.59348560F, -0.63739425F ,  1.68459180F, frame);
          lerpRotation(armL	 ,  0.86515970F,  0.091106184F , 0.091106184F, frame);
          lerpRotation(armL2	 , -1.54810700F, -0.8651597F , -1.32034160F, frame);
          lerpRotation(legR	 , -0.01000000F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(legL	 ,  0.27314404F,  0.00000000F ,  0.00000000F, frame);
          f1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
          legR.field_78795_f += f1;
          legL.field_78795_f -= f1;
          lerpRotation(body2 , 0.22000000F, -0.48300000F, 0.00000000F, frame);
          // Cases 1 and 2 set body1's pivot x and y to 0 before blending its rotation, in place of
          // the (0, 8, 0) given in init.
          body1.field_78800_c = 0.00F;
          body1.field_78797_d = 0.00F;
          lerpRotation(body1 , -0.18203785F,  -0.62831855F,  0.00000000F, frame);
          lerpRotation(head , mHeadX + 0.31400000F,  mHeadY + 1.00000000F, mHeadZ + 0.00000000F, frame);
          lerpRotation(tail1	 , -0.40980330F, -0.54628810F,  0.00000000F, frame);
          lerpRotation(tail2	 , -0.18203785F, -0.40980330F, -0.091106184F, frame);
          lerpRotation(tail3	 , -0.13665928F, -0.31869712F, -0.091106184F, frame);
          lerpRotation(tail4	 , -0.045553092F, -0.36425020F, -0.18203785F, frame);
          lerpRotation(tail5	 , -0.18203785F, -0.22759093F, -0.18203785F, frame);
          lerpRotation(tail6	 , -0.13665928F, -0.27314404F, -0.13665928F, frame);
          lerpRotation(tail7	 ,  0.22759093F, -0.22759093F, -0.091106184F, frame);
          lerpRotation(tail8	 ,  0.13665928F, -0.18203785F, -0.13665928F, frame);
          lerpRotation(tail9	 ,  0.13665928F, -0.13665928F, -0.13665928F, frame);
          lerpRotation(tailPart10, 0.13665928F, -0.22759093F, -0.18203785F, frame);
          lerpRotation(tailPart11, 0.00000000F, -0.045553092F, -0.18203785F, frame);
          lerpRotation(tailPart12, 0.034906585F,  0.13665928F, -0.045553092F, frame);
          lerpRotation(tailPart13, 0.034906585F,  0.034906585F, -0.091106184F, frame);
          lerpRotation(tailPart14, 0.017453292F,  0.034906585F, -0.045553092F, frame);
          lerpRotation(tailPart15, 0.017453292F,  0.091106184F,  0.00000000F, frame);
          lerpRotation(tailPart16, 0.017453292F,  0.034906585F,  0.00000000F, frame);
          lerpRotation(tailPart17, 0.017453292F,  0.034906585F,  0.00000000F, frame);
          lerpRotation(tailPart18, 0.017453292F,  0.034906585F,  0.00000000F, frame);
          lerpRotation(tailPart19, 0.017453292F,  0.08726646F,  0.00000000F, frame);
          lerpRotation(tailPart20, 0.034906585F,  0.08726646F,  0.00000000F, frame);
          lerpRotation(tailPart21, 0.034906585F,  0.26179940F,  0.00000000F, frame);
          if (p_ani != friends.previousAnimIndex)
          {
            // Step 1 places MODEL2 and sets FRAME 1, while step 0 places MODEL and sets FRAME 0,
            // so the effect moves to its second shape.
            lerpRotationFrom(TAIL_SWIPE_EFFECT.MODEL2
                , 0.00000000F,  -0.20000000F,  0.00000000F
                ,  0.00000000F,  -0.50000000F,  0.00000000F, frame);
            f1 = 28F - (mHeadX * 7F);
            TAIL_SWIPE_EFFECT.MODEL2				.field_78797_d = f1;
            TAIL_SWIPE_EFFECT.FRAME = 1;
            mHeadX *= 0.66F;
            tail1.field_78795_f += mHeadX;
            TAIL_SWIPE_EFFECT.rotationX 	= tail1.field_78795_f;
            TAIL_SWIPE_EFFECT.pivotOffsetY 	= TAIL_SWIPE_EFFECT.MODEL2				.field_78797_d;
          }
          break;
        // Step 2 blends the follow-through pose but leaves the effect fields alone, so the values
        // written by step 1 stay in place.
        case 2:
          lerpRotation(armR	 , -0.68294734F,  -0.22759093F ,  0.18203785F, frame);
          lerpRotation(armR2	 , -1.59348560F, -0.50090950F ,  1.77569800F, frame);
          lerpRotation(armL	 ,  0.95609134F,  0.091106184F , 0.091106184F, frame);
          lerpRotation(armL2	 , -1.54810700F, -0.7740535F , -1.22923540F, frame);
          lerpRotation(legR	 , -0.01000000F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(legL	 ,  0.27314404F,  0.00000000F ,  0.00000000F, frame);
          f1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
          legR.field_78795_f += f1;
          legL.field_78795_f -= f1;
          lerpRotation(body2 , 0.26100000F, -0.57500000F, 0.00000000F, frame);
          body1.field_78800_c = 0.00F;
          body1.field_78797_d = 0.00F;
          lerpRotation(body1 , -0.18203785F,  -0.62831855F,  0.00000000F, frame);
          lerpRotation(head , mHeadX + 0.20000000F,  mHeadY + 1.10000000F, mHeadZ + 0.00000000F, frame);
          lerpRotation(tail1	 , -0.40980330F, -0.54628810F,  0.00000000F, frame);
          lerpRotation(tail2	 , -0.18203785F, -0.40980330F, -0.091106184F, frame);
          lerpRotation(tail3	 , -0.13665928F, -0.31869712F, -0.091106184F, frame);
          lerpRotation(tail4	 , -0.045553092F, -0.36425020F, -0.18203785F, frame);
          lerpRotation(tail5	 , -0.18203785F, -0.22759093F, -0.18203785F, frame);
          lerpRotation(tail6	 , -0.13665928F, -0.27314404F, -0.13665928F, frame);
          lerpRotation(tail7	 ,  0.22759093F, -0.31869712F, -0.13962634F, frame);
          lerpRotation(tail8	 ,  0.13665928F, -0.27314404F, -0.13962634F, frame);
          lerpRotation(tail9	 ,  0.13665928F, -0.18203785F, -0.15707964F, frame);
          lerpRotation(tailPart10, 0.13665928F, -0.31869712F, -0.17453292F, frame);
          lerpRotation(tailPart11, 0.00000000F, -0.091106184F, -0.20943952F, frame);
          lerpRotation(tailPart12, 0.034906585F,  0.00000000F, -0.06981317F, frame);
          lerpRotation(tailPart13, 0.034906585F,  -0.13665928F, -0.091106184F, frame);
          lerpRotation(tailPart14, 0.017453292F,  -0.13665928F, -0.045553092F, frame);
          lerpRotation(tailPart15, 0.017453292F,  -0.091106184F,  0.00000000F, frame);
          lerpRotation(tailPart16, 0.017453292F,  -0.18203785F,  0.00000000F, frame);
          lerpRotation(tailPart17, 0.017453292F,  -0.18203785F,  0.00000000F, frame);
          lerpRotation(tailPart18, 0.017453292F,  -0.36425020F,  0.00000000F, frame);
          lerpRotation(tailPart19, 0.017453292F,  -0.13665928F,  0.00000000F, frame);
          lerpRotation(tailPart20, 0.034906585F,  -0.31869712F,  0.00000000F, frame);
          lerpRotation(tailPart21, 0.034906585F,  -0.54628810F,  0.00000000F, frame);
          break;
        default:
          break;
      }
    } else if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.LOVE_SKILL_ANIMATION) {
      // The love move has steps 0, 1, 2, 4, 5 and 6. Step 3 and any other index fall through with
      // no pose.
      switch(friends.MOVES.chosenSkill.info.skillAnimation.toLocalIndex(p_ani))
      {
        case 0:
          lerpRotation(armR	 , -0.13665928F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(armR2	 , -1.00164450F, -0.091106184F , -0.91053826F, frame);
          lerpRotation(armL2	 , -1.00164450F, -0.091106184F , -0.68294734F, frame);
          lerpRotation(legR	 , -0.13665928F, -0.18203785F , -0.091106184F, frame);
          lerpRotation(legR2	 ,  0.18203785F,  0.091106184F ,  0.18203785F, frame);
          lerpRotation(legL	 ,  0.00000000F,  0.091106184F ,  0.00000000F, frame);
          lerpRotation(legL2	 ,  0.045553092F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(body2 , -0.091106184F,  0.00000000F ,  0.00000000F, frame);
          break;
        case 1:
          lerpRotation(armR	 , -0.45535640F, -0.54628810F ,  0.00000000F, frame);
          lerpRotation(armR2	 , -1.86680410F, -0.18203785F , -0.22759093F, frame);
          lerpRotation(armL2	 , -1.00164450F, -0.091106184F , -1.09275070F, frame);
          lerpRotation(armL	 ,  0.27314404F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(legL	 ,  0.00000000F,  0.091106184F ,  0.00000000F, frame);
          lerpRotation(legL2	 ,  0.045553092F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(legR	 , -0.13665928F, -0.18203785F , -0.13665928F, frame);
          lerpRotation(legR2	 ,  0.18203785F,  0.091106184F ,  0.18203785F, frame);
          lerpRotation(body2 , -0.18203785F,  0.00000000F ,  0.00000000F, frame);
          break;
        // Steps 5 and 6 blend to the same body pose and differ only in what happens when
        // lerpYUnlessTimed returns true: step 5 closes the eye effects, step 6 drives the love and
        // beam effects.
        case 5:
          lerpRotation(armR	 , 1.32034160F, -0.27314404F , -0.45535640F, frame);
          lerpRotation(armR2	 , -1.04719760F, 0.36425020F , 1.45700090F, frame);

          lerpRotation(armL	 , -0.59184116F, -0.22759093F , -0.27314404F, frame);
          lerpRotation(armL2	 , -1.27478850F, 1.54810700F , -1.45700090F, frame);

          lerpRotation(legR	 , 0.13665928F, 0.91053826F ,  0.00000000F, frame);
          lerpRotation(legR2	 , 0.22759093F, -0.45535640F ,  0.091106184F, frame);

          lerpRotation(legL	 , -1.22923540F,  0.00000000F , -0.13665928F, frame);
          lerpRotation(legL2	 , 0.18203785F,  0.045553092F ,  0.00000000F, frame);

          lerpRotation(body2 	, -0.43633232F,  0.40980330F ,  0.00000000F, frame);
          lerpRotation(body1 	, 0.43633232F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(head 	, mHeadX + 0.00000000F,  -0.40980330F , -0.20490165F, frame);
          // The effect block runs only when lerpYUnlessTimed returns true for body1 with these
          // two values; case 6 passes 1.5 as its first value instead of 0.
          if (lerpYUnlessTimed(friends, p_ani, body1, 0F, 1.5F, frame))
          {
            // Both parts are reset to zero rotation first, then mirrored on x: LEFT_EYE_EFFECT
            // at +2 and RIGHT_EYE_EFFECT at -2, sharing the same z and y.
            KemoRenderTypes.setRotateAngle(LEFT_EYE_EFFECT.MODEL2,  0.0F,  0.0F,  0.0F);
            KemoRenderTypes.setRotateAngle(RIGHT_EYE_EFFECT.MODEL2,  0.0F,  0.0F,  0.0F);
            LEFT_EYE_EFFECT.FRAME = 1; RIGHT_EYE_EFFECT.FRAME = 1;
            // The eye effects are mirrored about x = 0, at +2 and -2. For example, mHeadX 0.2
            // gives y = 7 + 2 = 9 and rotationX = pi/2 + 0.2, about 1.771.
            f1 = 2.0F;
            LEFT_EYE_EFFECT.MODEL2.field_78800_c = f1; RIGHT_EYE_EFFECT.MODEL2.field_78800_c = -f1;
            LEFT_EYE_EFFECT.pivotOffsetX = f1; 	RIGHT_EYE_EFFECT.pivotOffsetX = -f1;
            f1 = -10F;
            LEFT_EYE_EFFECT.MODEL2.field_78798_e = f1; RIGHT_EYE_EFFECT.MODEL2.field_78798_e = f1;
            LEFT_EYE_EFFECT.pivotOffsetZ = f1; 	RIGHT_EYE_EFFECT.pivotOffsetZ = f1;
            f1 = 7F + (mHeadX * 10F);
            LEFT_EYE_EFFECT.MODEL2.field_78797_d = f1; RIGHT_EYE_EFFECT.MODEL2.field_78797_d = f1;
            LEFT_EYE_EFFECT.pivotOffsetY = f1; RIGHT_EYE_EFFECT.pivotOffsetY = f1;
            f1 = ((float) Math.PI / 2F) + mHeadX;
            LEFT_EYE_EFFECT.rotationX = f1;	RIGHT_EYE_EFFECT.rotationX = f1;
            // The eyes shrink as frame grows. Frame 0.25 gives scale 0.75. Any result outside 0..1
            // drops to 0: frame 1.2 gives -0.2, and frame -0.1 gives 1.1, both stored as 0.
            f1 = (1F - frame);
            if (f1 < 0F || f1 > 1F) f1 = 0F;
            LEFT_EYE_EFFECT.scaleX = f1;	RIGHT_EYE_EFFECT.scaleX = f1;
            LEFT_EYE_EFFECT.scaleZ = f1;	RIGHT_EYE_EFFECT.scaleZ = f1;
          }
          break;
        // The body2 sway, sin(ageInTicks*2)*0.03, repeats about every 3 ticks.
        case 2:
          lerpRotation(armR	 , -0.59184116F, -0.68294734F ,  0.00000000F, frame);
          lerpRotation(armR2	 , -1.95773580F, -0.50090950F , -0.7740535F, frame);
          lerpRotation(armL	 ,  0.40980330F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(armL2	 , -1.27478850F, -0.50090950F , -1.09275070F, frame);
          lerpRotation(legR	 , -0.31869712F, -0.18203785F , -0.13665928F, frame);
          lerpRotation(legR2	 ,  0.36425020F,  0.091106184F ,  0.18203785F, frame);
          lerpRotation(legL	 , -0.18203785F,  0.18203785F ,  0.00000000F, frame);
          lerpRotation(legL2	 ,  0.50090950F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(body2 	, 0.20000000F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(body1 	, 0.12000000F,  0.00000000F ,  0.00000000F, frame);
          // The sine sway of 0.03 radians is added only while p_ani differs from
          // friends.previousAnimIndex, on top of the blended body2 pose.
          if (p_ani != friends.previousAnimIndex)
            body2.field_78795_f += MathHelper.func_76126_a(ageInTicks * 2.0F) * 0.03F;
          break;
        case 4:
          lerpRotation(armR	 , -0.045553092F, -0.27314404F ,  0.00000000F, frame);
          lerpRotation(armR2	 , -1.27478850F, 0.45535640F , 0.86515970F, frame);

          lerpRotation(armL	 , -0.31869712F, 0.00000000F , 0.00000000F, frame);
          lerpRotation(armL2	 , -1.27478850F, 0.22759093F , -1.73014490F, frame);

          lerpRotation(legR	 , -0.50090950F, 0.54628810F ,  0.00000000F, frame);
          lerpRotation(legR2	 , 0.68294734F, 0.091106184F , 0.045553092F, frame);

          lerpRotation(legL	 , -0.54628810F,  0.00000000F , 0.00000000F, frame);
          lerpRotation(legL2	 , 1.22923540F, 0.00000000F ,  0.00000000F, frame);

          lerpRotation(body2	 ,  0.18203785F, 0.00000000F , 0.00000000F, frame);
          lerpRotation(body1	 ,  0.13665928F, 0.00000000F ,  0.00000000F, frame);

          if (p_ani != friends.previousAnimIndex)
          {
            lerpRotationFrom(LEFT_EYE_EFFECT.MODEL
                , 0.00000000F,  3F,  0.00000000F
                ,  0.00000000F,  0.00000000F,  0.00000000F, frame);
            lerpRotationFrom(RIGHT_EYE_EFFECT.MODEL
                , 0.00000000F,  3F,  0.00000000F
                ,  0.00000000F,  0.00000000F,  0.00000000F, frame);
            LEFT_EYE_EFFECT.FRAME = 0;
            RIGHT_EYE_EFFECT.FRAME = 0;
            f1 = 2F;
            LEFT_EYE_EFFECT.MODEL.field_78800_c = f1;RIGHT_EYE_EFFECT.MODEL.field_78800_c = -f1;
            LEFT_EYE_EFFECT.pivotOffsetX = f1;RIGHT_EYE_EFFECT.pivotOffsetX = -f1;
            f1 = -10F;
            LEFT_EYE_EFFECT.MODEL.field_78798_e = f1;RIGHT_EYE_EFFECT.MODEL.field_78798_e = f1;
            LEFT_EYE_EFFECT.pivotOffsetZ = f1;RIGHT_EYE_EFFECT.pivotOffsetZ = f1;
            f1 = 7F + (mHeadX * 10F);
            LEFT_EYE_EFFECT.MODEL.field_78797_d = f1;RIGHT_EYE_EFFECT.MODEL.field_78797_d = f1;
            LEFT_EYE_EFFECT.pivotOffsetY = f1;RIGHT_EYE_EFFECT.pivotOffsetY = f1;
            f1 = ((float) Math.PI / 2F) + mHeadX;
            LEFT_EYE_EFFECT.rotationX = f1;RIGHT_EYE_EFFECT.rotationX = f1;
            // Step 4 grows the eyes with frame and does not clamp it, unlike step 5, so a frame
            // above 1 gives a scale above 1.
            f1 = frame;
            LEFT_EYE_EFFECT.scaleX = f1;RIGHT_EYE_EFFECT.scaleX = f1;
            LEFT_EYE_EFFECT.scaleZ = f1;RIGHT_EYE_EFFECT.scaleZ = f1;
          }
          break;
        case 6:
          lerpRotation(armR	 , 1.32034160F, -0.27314404F , -0.45535640F, frame);
          lerpRotation(armR2	 , -1.04719760F, 0.36425020F , 1.45700090F, frame);

          lerpRotation(armL	 , -0.59184116F, -0.22759093F , -0.27314404F, frame);
          lerpRotation(armL2	 , -1.27478850F, 1.54810700F , -1.45700090F, frame);

          lerpRotation(legR	 , 0.13665928F, 0.91053826F ,  0.00000000F, frame);
          lerpRotation(legR2	 , 0.22759093F, -0.45535640F ,  0.091106184F, frame);

          lerpRotation(legL	 , -1.22923540F,  0.00000000F , -0.13665928F, frame);
          lerpRotation(legL2	 , 0.18203785F,  0.045553092F ,  0.00000000F, frame);

          lerpRotation(body2 	, -0.43633232F,  0.40980330F ,  0.00000000F, frame);
          lerpRotation(body1 	, 0.43633232F,  0.00000000F ,  0.00000000F, frame);
          lerpRotation(head 	, mHeadX + 0.00000000F,  -0.40980330F , -0.20490165F, frame);
          if (lerpYUnlessTimed(friends, p_ani, body1, 1.5F, 1.5F, frame))
          {
            // The love and beam effects update only while frame is in 0 up to 1. Outside that
            // range they keep their last values.
            if (frame < 1F && frame >= 0F)
            {
              float eff_frame;
              // Love 1 plays over frames 0.025..0.325, with eff_frame running 0..1 in that window.
              // For example, frame 0.175 gives eff_frame 0.5 and scale 0.5 + 0.375 = 0.875.
              if (frame < 0.325F && frame >= 0.025F)
              {
                eff_frame = (frame    - 0.025F) / 0.3F;
                KemoRenderTypes.setRotateAngle(LOVE_EFFECT_1.MODEL,  0.0F,  0.0F,  0.0F);
                LOVE_EFFECT_1.FRAME = 0;
                // The z factor depends on the head's sign. For example, mHeadX -0.2 uses 18 and
                // gives -24 + 3.6 = -20.4, while mHeadX 0.2 uses -12 and gives -24 + 2.4 = -21.6.
                f1 = mHeadX < 0F ? 18F : -12F;
                f1 = -24F - (mHeadX * f1);
                LOVE_EFFECT_1	.MODEL			.field_78798_e = f1;
                LOVE_EFFECT_1.pivotOffsetZ 	= f1;
                f1 = 7F + (mHeadX * 18F);
                LOVE_EFFECT_1	.MODEL			.field_78797_d = f1;
                LOVE_EFFECT_1.pivotOffsetY 	= f1;
                f1 = ((float) Math.PI / 2F) + mHeadX;
                LOVE_EFFECT_1.rotationX 	= f1;
                f1 = 0.5F + eff_frame * 0.75F;
                LOVE_EFFECT_1.scaleX 	= f1;
                LOVE_EFFECT_1.scaleZ 	= f1;
              }
              // Love 2 starts 0.05 later, over 0.075..0.375. It sits twice as far out on z and y
              // and grows from 1 to 1.9.
              if (frame < 0.375F && frame >= 0.075F)
              {
                eff_frame = (frame      - 0.075F) / 0.3F;
                KemoRenderTypes.setRotateAngle(LOVE_EFFECT_2.MODEL,  0.0F,  0.0F,  0.0F);
                LOVE_EFFECT_2.FRAME = 0;
                f1 = mHeadX < 0F ? 36F : -24F;
                f1 = -48F - (mHeadX * f1);
                LOVE_EFFECT_2				.MODEL			.field_78798_e = f1;
                LOVE_EFFECT_2.pivotOffsetZ 	= f1;
                f1 = 7F + (mHeadX * 36F);
                LOVE_EFFECT_2				.MODEL			.field_78797_d = f1;
                LOVE_EFFECT_2.pivotOffsetY 	= f1;
                f1 = ((float) Math.PI / 2F) + mHeadX;
                LOVE_EFFECT_2.rotationX 	= f1;
                f1 = 1F + eff_frame * 0.9F;
                LOVE_EFFECT_2.scaleX 	= f1;
                LOVE_EFFECT_2.scaleZ 	= f1;
              }
              // The beam has no start window: eff_frame = frame / 0.3. For example, frame 0.6
              // gives eff_frame 2, so scaleX and scaleY are held at 0 while scaleZ reaches 160.
              eff_frame = (frame    	   ) / 0.3F;
              KemoRenderTypes.setRotateAngle(BEAM_EFFECT.MODEL,  0.0F,  0.0F,  0.0F);
              BEAM_EFFECT.FRAME = 0;
              f1 = mHeadX < 0F ? 6F : -3F;
              f1 = -8F - (mHeadX * f1);
              BEAM_EFFECT				.MODEL			.field_78798_e = f1;
              BEAM_EFFECT.pivotOffsetZ 	= f1;
              // The y factor is 16 when the head points one way and 8 otherwise. For example,
              // mHeadX -0.1 gives 7 - 1.6 = 5.4.
              f1 = mHeadX < 0F ? 16F : 8F;
              f1 = 7F + (mHeadX * f1);
              BEAM_EFFECT				.MODEL			.field_78797_d = f1;
              BEAM_EFFECT.pivotOffsetY 	= f1;
              f1 = (float) Math.PI + mHeadX;
              BEAM_EFFECT.rotationX 	= f1;
              // Scale falls from 4 at frame 0 to 0 at frame 0.3 and is held at 0
              // after that instead of turning negative; scaleZ keeps growing,
              // reaching 24 at frame 0.3.
              f1 = (1F - eff_frame) * 4F;
              if (f1 < 0F) f1 = 0;
              BEAM_EFFECT.scaleX 	= f1;
              BEAM_EFFECT.scaleY		= f1;
              BEAM_EFFECT.scaleZ 	= eff_frame * 80F;
            }
          }
        break;
      }
    } else if (friends.MOVES.chosenSkill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION) {

      // This move category has no fixed poses here; it hands every limb and the head to
      // animateClawAttack along with the value from getFirstIndex.
      animateClawAttack(friends, p_ani, friends.MOVES.chosenSkill.info.skillAnimation.getFirstIndex(), frame, ageInTicks, limbSwing, limbSwingAmount, f, mHeadX, mHeadY, mHeadZ
          , armR, armR2, armL, armL2, legR, legR2, legL, legL2, body1, body2, head);
    }
  }

  // オブジェクト・メソッド

  @Override
  public void renderEffects(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {

    // Proc : 演出

    if (AnimatedEntityModel.k3_7911_claw.hasFrame()){
      // Each effect follows the same sequence: swap the vertex builder, draw inside a push/pop,
      // set FRAME to -1, set the texture, cull and lighting flags, then swap again. The flags set
      // here are whatever is left for the next draw.
      ivb = KemoRenderTypes.swapVertexBuilder(ivb);
      ms.func_227860_a_();
      AnimatedEntityModel.k3_7911_claw.render(ms, ivb);
      ms.func_227865_b_();
      AnimatedEntityModel.k3_7911_claw.FRAME = -1;
      CommonUtil.setCurrentTexture(AnimatedEntityModel.CLAW_EFFECT_TEXTURE);
      CommonUtil.setCullEnabled(false);
      CommonUtil.setLightingEnabled(false);
      ivb = KemoRenderTypes.swapVertexBuilder(ivb);
    }

    // The tail effect is the only one drawn with p_light, and the only one that leaves lighting
    // on.
    if (AnimatedEntityModel.TAIL_SWIPE_EFFECT.hasFrame()){
      ivb = KemoRenderTypes.swapVertexBuilder(ivb);
      ms.func_227860_a_();
      AnimatedEntityModel.TAIL_SWIPE_EFFECT.render(ms, ivb, p_light);
      ms.func_227865_b_();
      AnimatedEntityModel.TAIL_SWIPE_EFFECT.FRAME = -1;
      CommonUtil.setCurrentTexture(TAIL_EFFECT_TEXTURE);
      CommonUtil.setCullEnabled(false);
      CommonUtil.setLightingEnabled(true);
      ivb = KemoRenderTypes.swapVertexBuilder(ivb);
    }

    // This outer check only decides whether any of the five are tested. Each one is still checked
    // and drawn on its own below.
    if (AnimatedEntityModel.LEFT_EYE_EFFECT.hasFrame() || AnimatedEntityModel.RIGHT_EYE_EFFECT.hasFrame() || AnimatedEntityModel.LOVE_EFFECT_1.hasFrame()
        || AnimatedEntityModel.LOVE_EFFECT_2.hasFrame() || AnimatedEntityModel.BEAM_EFFECT.hasFrame()){
      // Only the left eye's frame is tested, but both eyes are drawn and reset. applyAnimation
      // always writes both eyes' FRAME together.
      if (AnimatedEntityModel.LEFT_EYE_EFFECT.hasFrame()){
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        ms.func_227860_a_();
        AnimatedEntityModel.LEFT_EYE_EFFECT.render(ms, ivb);
        ms.func_227865_b_();
        ms.func_227860_a_();
        AnimatedEntityModel.RIGHT_EYE_EFFECT.render(ms, ivb);
        ms.func_227865_b_();
        AnimatedEntityModel.LEFT_EYE_EFFECT.FRAME = -1;
        AnimatedEntityModel.RIGHT_EYE_EFFECT.FRAME = -1;
        CommonUtil.setCurrentTexture(EYE_EFFECT_TEXTURE);
        CommonUtil.setCullEnabled(false);
        CommonUtil.setLightingEnabled(false);
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
      }
      if (AnimatedEntityModel.LOVE_EFFECT_1.hasFrame()){
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        ms.func_227860_a_();
        AnimatedEntityModel.LOVE_EFFECT_1.render(ms, ivb);
        ms.func_227865_b_();
        AnimatedEntityModel.LOVE_EFFECT_1.FRAME = -1;
        CommonUtil.setCurrentTexture(LOVE_EFFECT_TEXTURE);
        CommonUtil.setCullEnabled(false);
        CommonUtil.setLightingEnabled(false);
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
      }
      // Both love parts set the same texture, LOVE_EFFECT_TEXTURE.
      if (AnimatedEntityModel.LOVE_EFFECT_2.hasFrame()){
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        ms.func_227860_a_();
        AnimatedEntityModel.LOVE_EFFECT_2.render(ms, ivb);
        ms.func_227865_b_();
        AnimatedEntityModel.LOVE_EFFECT_2.FRAME = -1;
        CommonUtil.setCurrentTexture(LOVE_EFFECT_TEXTURE);
        CommonUtil.setCullEnabled(false);
        CommonUtil.setLightingEnabled(false);
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
      }
      // The beam is drawn without its own push/pop, and it leaves culling on where the other
      // effects turn it off.
      if (AnimatedEntityModel.BEAM_EFFECT.hasFrame()){
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
        AnimatedEntityModel.BEAM_EFFECT.render(ms, ivb);
        AnimatedEntityModel.BEAM_EFFECT.FRAME = -1;
        CommonUtil.setCurrentTexture(BEAM_EFFECT_TEXTURE);
        CommonUtil.setCullEnabled(true);
        CommonUtil.setLightingEnabled(false);
        ivb = KemoRenderTypes.swapVertexBuilder(ivb);
      }
    }
  }

  /**
   * Keeps the two frill chains from following every head motion: each link's roll counters 28% of
   * the head roll, and its pitch counters 13.3% of the head pitch plus a walk sway. Because every
   * link is the child of the one before, each per-link value adds up along the chain.
   */
  private void animateFrill(float ageInTicks, float limbSwing, float limbSwingAmount, float unused) {
    // counter the head roll, then follow the head pitch and sway with the walk cycle
    float frillSet = head.field_78808_h * 0.28F;

    // For example, a head roll of 0.5 gives frillSet 0.14, so each of the ten links in a chain
    // rolls -0.14 on top of its parent.
    k3_8213.field_78808_h = -frillSet;
    k8_8235.field_78808_h = -frillSet;
    k8_8236.field_78808_h = -frillSet;     
    k8_8237.field_78808_h = -frillSet;
    k0_8238.field_78808_h = -frillSet;     
    k0_8239.field_78808_h = -frillSet;
    k5_8240.field_78808_h = -frillSet;          
    k7_8241.field_78808_h = -frillSet;
    k7_8242.field_78808_h = -frillSet;
    k9_8243.field_78808_h = -frillSet;
    k6_8212.field_78808_h = -frillSet;     
    k9_8225.field_78808_h = -frillSet;
    k8_8226.field_78808_h = -frillSet;
    k7_8227.field_78808_h = -frillSet;
    k8_8228.field_78808_h = -frillSet;     
    k0_8229.field_78808_h = -frillSet;
    k1_8230.field_78808_h = -frillSet;     
    k4_8231.field_78808_h = -frillSet;
    k1_8232.field_78808_h = -frillSet;     
    k3_8233.field_78808_h = -frillSet;

    // frillSet is reused for the pitch part. For example, a head pitch of 0.3 gives 0.0399.
    frillSet = head.field_78795_f * 0.133F;

    // At limbSwingAmount 1 both sways reach at most 0.12 rad. The top two links of each chain use
    // the cos part and the rest the sin part, so the chain ripples.
    float frillSet2 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
    float frillSet3 = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;

    // The left chain subtracts the sway and the right chain adds it, so the two frills swing in
    // opposite directions while walking.
    k3_8213.field_78795_f = -frillSet - frillSet2;
    k8_8235.field_78795_f = -frillSet - frillSet2;
    k8_8236.field_78795_f = -frillSet - frillSet3;    
    k8_8237.field_78795_f = -frillSet - frillSet3;
    k0_8238.field_78795_f = -frillSet - frillSet3;    
    k0_8239.field_78795_f = -frillSet - frillSet3;
    k5_8240.field_78795_f = -frillSet - frillSet3;          
    k7_8241.field_78795_f = -frillSet - frillSet3;
    k7_8242.field_78795_f = -frillSet - frillSet3;
    k9_8243.field_78795_f = -frillSet - frillSet3;
    k6_8212.field_78795_f = -frillSet + frillSet2;
    k9_8225.field_78795_f = -frillSet + frillSet2;
    k8_8226.field_78795_f = -frillSet + frillSet3;
    k7_8227.field_78795_f = -frillSet + frillSet3;
    k8_8228.field_78795_f = -frillSet + frillSet3;     
    k0_8229.field_78795_f = -frillSet + frillSet3;
    k1_8230.field_78795_f = -frillSet + frillSet3;     
    k4_8231.field_78795_f = -frillSet + frillSet3;
    k1_8232.field_78795_f = -frillSet + frillSet3;    
    k3_8233.field_78795_f = -frillSet + frillSet3;
    }

  /**
   * Writes the pitch, roll and yaw of all 21 tail segments, so that whatever the last frame left
   * is replaced before setupPose adds its own values.
   */
  private void animateIdleTail(float ageInTicks, float limbSwing, float limbSwingAmount, float unused) {

    // reset tail segments to their rest pitch
    tail1.field_78795_f = -0.5462881F;
    tail2.field_78795_f = -0.13665928F;
    tail3.field_78795_f = -0.13665928F;
    tail4.field_78795_f = -0.091106184F;
    tail5.field_78795_f = -0.091106184F; 
    tail6.field_78795_f = -0.091106184F;
    tail7.field_78795_f = 0.13665928F;
    tail8.field_78795_f = 0.13665928F;
    tail9.field_78795_f = 0.13665928F;
    tailPart10.field_78795_f = 0.13665928F;
    tailPart11.field_78795_f = 0.13665928F;
    tailPart12.field_78795_f = 0.18203785F;
    tailPart13.field_78795_f = 0.091106184F;
    tailPart14.field_78795_f = 0.045553092F;
    tailPart15.field_78795_f = 0.045553092F;
    tailPart16.field_78795_f = 0.045553092F;
    tailPart17.field_78795_f = 0.045553092F; 
    tailPart18.field_78795_f = 0.045553092F;
    tailPart19.field_78795_f = 0.045553092F;
    tailPart20.field_78795_f = 0.045553092F;
    tailPart21.field_78795_f = 0.091106184F;

    // and roll:
    tail1.field_78808_h = 0.0F;
    tail2.field_78808_h = 0.0F;
    tail3.field_78808_h = 0.0F;
    tail4.field_78808_h = 0.0F;
    tail5.field_78808_h = 0.0F;
    tail6.field_78808_h = 0.0F;
    tail7.field_78808_h = 0.0F;
    tail8.field_78808_h = 0.0F;
    tail9.field_78808_h = 0.0F;
    tailPart10.field_78808_h = 0.0F;
    tailPart11.field_78808_h = 0.0F;
    tailPart12.field_78808_h = 0.0F;
    tailPart13.field_78808_h = 0.0F; 
    tailPart14.field_78808_h = 0.0F;
    tailPart15.field_78808_h = 0.0F;
    tailPart16.field_78808_h = 0.0F;
    tailPart17.field_78808_h = 0.0F;
    tailPart18.field_78808_h = 0.0F;
    tailPart19.field_78808_h = 0.0F;
    tailPart20.field_78808_h = 0.0F;
    tailPart21.field_78808_h = 0.0F;

    // The idle sway repeats about every 209 ticks (2*pi/0.03) with amplitude 0.4, and cos and sin
    // drive different parts of the chain.
    float tailCos  =  MathHelper.func_76134_b( ageInTicks * 0.03F ) * 0.4F;
    float tailSin =  MathHelper.func_76126_a(  ageInTicks * 0.03F ) * 0.4F;

    // The sway fades with walking: at limbSwingAmount 0.5 both values halve, and at 1 they drop to
    // 0, leaving the walk sway to move the tail.
    tailCos -= tailCos * limbSwingAmount;
    tailSin -= tailSin * limbSwingAmount;

    // The yaw is written on every frame, so the walk sway added later starts from this frame's
    // idle sway.
    tail1.field_78796_g  = tailCos * 0.03F;
    tail2.field_78796_g  = tailCos * 0.03F;
    tail3.field_78796_g  = tailCos * 0.03F;
    tail4.field_78796_g = tailCos * 0.03F;
    tail5.field_78796_g = tailCos * 0.03F;
    tail6.field_78796_g = tailCos * 0.035F;
    tail7.field_78796_g = tailCos * 0.04F;
    tail8.field_78796_g = tailCos * 0.045F;
    tail9.field_78796_g = tailCos * 0.05F;
    tailPart10.field_78796_g = tailCos * 0.08F;
    tailPart11.field_78796_g = tailCos * 0.1F;
    tailPart12.field_78796_g = tailCos * 0.12F;
    tailPart13.field_78796_g = tailCos * 0.15F;
    tailPart14.field_78796_g = tailCos * 0.16F;
    tailPart15.field_78796_g = tailCos * 0.18F;
    // The last six segments use the sin term with large weights. tailPart18 takes the full value,
    // up to 0.4 rad, so the tip moves out of step with, and farther than, the base.
    tailPart16.field_78796_g = tailSin * 0.25F;
    tailPart17.field_78796_g = tailSin * 0.5F;
    tailPart18.field_78796_g = tailSin;
    tailPart19.field_78796_g = tailSin * 0.7F;
    tailPart20.field_78796_g = tailSin * 0.8F;
    tailPart21.field_78796_g = tailSin * 0.90F;
  }

  /**
   * Besides returning the upper arm for that side, this zeroes the matching forearm's rotation, so
   * any caller straightens that forearm.
   */
  public ModelRenderer getArmForHandSide(HandSide side) {
    if( side == HandSide.LEFT ) {
      armL2.field_78795_f = 0.0F;
      armL2.field_78796_g = 0.0F;
      armL2.field_78808_h = 0.0F;

      return armL;
    }
    else {
      armR2.field_78795_f = 0.0F;
      armR2.field_78796_g = 0.0F;
      armR2.field_78808_h = 0.0F;
      return armR;       
    }  
  }

  /**
   * The body scale used is modelScaleFactor. The hand position comes from armR/armL, their
   * forearms and body2, plus the fixed offsets and angles passed along.
   */
  @Override
  public void translateToHand(MatrixStack matrixStackIn, HandSide handSideIn, ItemStack stack) {
    applyModelTransform(matrixStackIn, 10.0f, modelScaleFactor);
    applyHandTransform(matrixStackIn, handSideIn, 3.0f, 10.0f, 0.0f, 1.5f, 6.0f, 0.0f, 0.0f, 6.0f, 0.0f, armR, armL, armR2, armL2, body2, 1.0f, stack, 0.000F, 0.0625F, -0.125F, -100F, 180F, 0F);
  }

  /**
   * The head transform starts from the same model transform as the hand and then follows head and
   * body2.
   */
  @Override
  public void translateToHead(MatrixStack mStack, ItemStack stack) {
    applyModelTransform(mStack, 10.0f, modelScaleFactor);
    applyHeadTransform(mStack, 0.0f, 9.0f, 0.0f, 0.0f, 0.0f, 4.0f, head, body2, 1.0f, stack);
  }

}
