/*
 * Builds a tail of 29 small boxes hung from one root on the inherited field_78115_e part, rotates
 * that root from the entity's age each frame, and tints the whole model while the entity is hurt.
 * The constructor creates every segment, attaches each one to tailRoot, hangs tailRoot on
 * field_78115_e, and then passes the seven inherited parts to clearCubeList. Per frame,
 * func_212843_a_ must run before func_225598_a_. It records the hurt flag and sets tailRoot's
 * angles. The render call then reads that flag to halve green and blue before handing off to
 * BipedModel.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

/**
 * T is bounded by LivingEntity because func_212843_a_ reads that entity's age and hurt counters.
 */
public final class TokiTailModel<T extends LivingEntity> extends BipedModel<T> {
	// Private objects
	private static ModelRenderer tailSegment1;
	/**
	 * This field, tailSegment1 above and every segment field below are static, so all instances
	 * share one set, and each constructor call replaces them. Because tailRoot is static too,
	 * func_212843_a_ on an older instance moves the newest tailRoot, not the one attached to its
	 * own field_78115_e.
	 */
	private static ModelRenderer tailSegment2;
	private static ModelRenderer tailSegment3;
	private static ModelRenderer tailSegment4;
	private static ModelRenderer tailSegment5;
	private static ModelRenderer tailSegment6;
	private static ModelRenderer tailSegment7;
	private static ModelRenderer tailSegment8;
	private static ModelRenderer tailSegment9;
	private static ModelRenderer tailSegment10;
	private static ModelRenderer tailSegment11;
	private static ModelRenderer tailSegment12;
	private static ModelRenderer tailSegment13;
	private static ModelRenderer tailSegment14;
	private static ModelRenderer tailSegment15;
	private static ModelRenderer tailSegment16;
	private static ModelRenderer tailSegment17;
	private static ModelRenderer tailSegment18;
	private static ModelRenderer tailSegment19;
	private static ModelRenderer tailSegment20;
	private static ModelRenderer tailSegment21;
	private static ModelRenderer tailSegment22;
	private static ModelRenderer tailSegment23;
	private static ModelRenderer tailSegment24;
	private static ModelRenderer tailSegment25;
	private static ModelRenderer tailSegment26;
	private static ModelRenderer tailSegment27;
	private static ModelRenderer tailSegment28;
	private static ModelRenderer tailSegment29;
	/**
	 * The one part hung on field_78115_e and the only part func_212843_a_ rotates; every segment
	 * moves with it.
	 */
	private static ModelRenderer tailRoot;

	/**
	 * Each part must exist before func_78792_a adds it, so the order is fixed: segments first,
	 * then tailRoot and its children, then the attachment to field_78115_e, then the clearing.
	 */
	public TokiTailModel() {
		super(0.0F);

		// These are set before any BoxModelRenderer is created from this, and every renderer below
		// is built with (this, 0, 0), so all of them share the same two offsets.
		this.field_78090_t = 20;
		this.field_78089_u = 9;

		// Each segment follows the same three steps. func_78793_a places it at (0, 0, 0) of
		// tailRoot, func_228301_a_ gives it one box (offset then sizes), and setRotateAngle angles
		// it. Since all segments share one origin, only their angles and box offsets spread them
		// apart. Here (-1, -0.5, -1) with sizes (2, 1, 8) spans z = -1 to 7.
		tailSegment1 = new BoxModelRenderer(this, 0, 0);
		tailSegment1.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment1.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment1, -0.6981317F, 0.0F, -1.5707964F);
		tailSegment2 = new BoxModelRenderer(this, 0, 0);
		tailSegment2.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment2.func_228301_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment2, -0.61086524F, 0.0F, -2.268928F);
		tailSegment3 = new BoxModelRenderer(this, 0, 0);
		tailSegment3.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment3.func_228301_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment3, -0.7853982F, 0.0F, -0.87266463F);
		tailSegment4 = new BoxModelRenderer(this, 0, 0);
		tailSegment4.func_78793_a(0.0F, 0.0F, 0.0F);
		// Segments 4 to 6 are 1-wide caps. Each copies the angles of segment n − 3 and starts
		// where that box ends: this one spans z = 7 to 9, after tailSegment1 ends at -1 + 8 = 7.
		// Segments 5 and 6 start at z = 8, where 2 and 3 end.
		tailSegment4.func_228301_a_(-0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment4, -0.6981317F, 0.0F, -1.5707964F);
		tailSegment5 = new BoxModelRenderer(this, 0, 0);
		tailSegment5.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment5.func_228301_a_(-0.5F, -0.5F, 8.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment5, -0.61086524F, 0.0F, -2.268928F);
		tailSegment6 = new BoxModelRenderer(this, 0, 0);
		tailSegment6.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment6.func_228301_a_(-0.5F, -0.5F, 8.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment6, -0.7853982F, 0.0F, -0.87266463F);
		tailSegment7 = new BoxModelRenderer(this, 0, 0);
		tailSegment7.func_78793_a(0.0F, 0.0F, 0.0F);
		// Starts a second group, segments 7 to 15. This segment matches tailSegment1 except for
		// the sign of its first angle.
		tailSegment7.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment7, 0.6981317F, 0.0F, -1.5707964F);
		tailSegment8 = new BoxModelRenderer(this, 0, 0);
		tailSegment8.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment8.func_228301_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment8, 0.61086524F, 0.0F, -0.87266463F);
		tailSegment9 = new BoxModelRenderer(this, 0, 0);
		tailSegment9.func_78793_a(0.0F, 0.0F, 0.0F);
		// Starts at z = 1 with length 7, so it ends at z = 8, the same end as tailSegment8, which
		// starts at 0 with length 8.
		tailSegment9.func_228301_a_(-1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 7.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment9, 0.7853982F, 0.0F, -2.3561945F);
		tailSegment10 = new BoxModelRenderer(this, 0, 0);
		tailSegment10.func_78793_a(0.0F, 0.0F, 0.0F);
		// Runs from z = -1 with length 7 and ends at z = 6, which is where its cap tailSegment19
		// begins; tailSegment11 and tailSegment20 pair the same way.
		tailSegment10.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 7.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment10, 0.7853982F, 0.0F, 3.1323423F);
		tailSegment11 = new BoxModelRenderer(this, 0, 0);
		tailSegment11.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment11.func_228301_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 7.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment11, 0.83775806F, 0.0F, 0.0F);
		tailSegment12 = new BoxModelRenderer(this, 0, 0);
		tailSegment12.func_78793_a(0.0F, 0.0F, 0.0F);
		// Segments 12 to 15 each span z = 1 to 9 and use all three angles. tailSegment21 to
		// tailSegment24 repeat those angles and add one unit from z = 9 to 10.
		tailSegment12.func_228301_a_(-1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment12, 0.2994985F, -0.1966986F, -0.3562217F);
		tailSegment13 = new BoxModelRenderer(this, 0, 0);
		tailSegment13.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment13.func_228301_a_(-1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment13, 0.037873644F, -0.20717058F, -0.9747664F);
		tailSegment14 = new BoxModelRenderer(this, 0, 0);
		tailSegment14.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment14.func_228301_a_(-1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment14, 0.2131047F, 0.23561946F, 0.09983283F);
		tailSegment15 = new BoxModelRenderer(this, 0, 0);
		tailSegment15.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment15.func_228301_a_(-1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment15, -0.033684853F, 0.29635692F, 0.57107174F);
		tailSegment16 = new BoxModelRenderer(this, 0, 0);
		tailSegment16.func_78793_a(0.0F, 0.0F, 0.0F);
		// Segments 16 to 24 are caps for segments 7 to 15. Each copies the angles of segment n − 9
		// and starts where that box ends. For example, this one starts at z = 7, where
		// tailSegment7 ends.
		tailSegment16.func_228301_a_(-0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 2.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment16, 0.6981317F, 0.0F, -1.5707964F);
		tailSegment17 = new BoxModelRenderer(this, 0, 0);
		tailSegment17.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment17.func_228301_a_(-0.5F, -0.5F, 8.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment17, 0.61086524F, 0.0F, -0.87266463F);
		tailSegment18 = new BoxModelRenderer(this, 0, 0);
		tailSegment18.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment18.func_228301_a_(-0.5F, -0.5F, 8.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment18, 0.7853982F, 0.0F, -2.3561945F);
		tailSegment19 = new BoxModelRenderer(this, 0, 0);
		tailSegment19.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment19.func_228301_a_(-0.5F, -0.5F, 6.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment19, 0.7853982F, 0.0F, 3.1323423F);
		tailSegment20 = new BoxModelRenderer(this, 0, 0);
		tailSegment20.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment20.func_228301_a_(-0.5F, -0.5F, 6.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment20, 0.83775806F, 0.0F, 0.0F);
		tailSegment21 = new BoxModelRenderer(this, 0, 0);
		tailSegment21.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment21.func_228301_a_(-0.5F, -0.5F, 9.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment21, 0.2994985F, -0.1966986F, -0.3562217F);
		tailSegment22 = new BoxModelRenderer(this, 0, 0);
		tailSegment22.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment22.func_228301_a_(-0.5F, -0.5F, 9.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment22, 0.037873644F, -0.20717058F, -0.9747664F);
		tailSegment23 = new BoxModelRenderer(this, 0, 0);
		tailSegment23.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment23.func_228301_a_(-0.5F, -0.5F, 9.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment23, 0.2131047F, 0.23561946F, 0.09983283F);
		tailSegment24 = new BoxModelRenderer(this, 0, 0);
		tailSegment24.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment24.func_228301_a_(-0.5F, -0.5F, 9.0F, 1.0F, 1.0F, 1.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment24, -0.033684853F, 0.29635692F, 0.57107174F);
		tailSegment25 = new BoxModelRenderer(this, 0, 0);
		tailSegment25.func_78793_a(0.0F, 0.0F, 0.0F);
		// Segments 25 to 29 are 1 wide and 8 long, have no cap, and use angles that no other
		// segment repeats.
		tailSegment25.func_228301_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment25, 0.0F, 0.11152654F, 0.0F);
		tailSegment26 = new BoxModelRenderer(this, 0, 0);
		tailSegment26.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment26.func_228301_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment26, 0.5180137F, -0.44785148F, 0.41486475F);
		tailSegment27 = new BoxModelRenderer(this, 0, 0);
		tailSegment27.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment27.func_228301_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment27, 0.54140115F, 0.18465583F, 0.1134464F);
		tailSegment28 = new BoxModelRenderer(this, 0, 0);
		tailSegment28.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment28.func_228301_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment28, -0.13962634F, 0.6038839F, 0.8005825F);
		tailSegment29 = new BoxModelRenderer(this, 0, 0);
		tailSegment29.func_78793_a(0.0F, 0.0F, 0.0F);
		tailSegment29.func_228301_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 8.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailSegment29, -0.2974041F, -0.37175512F, 0.0F);
		// Unlike the segments, tailRoot sits at (0, 11, 2), and its box has zero sizes, so it adds
		// no volume of its own and only carries its children.
		tailRoot = new BoxModelRenderer(this, 0, 0);
		tailRoot.func_78793_a(0.0F, 11.0F, 2.0F);
		tailRoot.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		// Every segment from 1 to 29 is added exactly once, each directly to tailRoot. The call
		// order differs from the numbering: 6, 5, 4 and 20 down to 16 come reversed.
		tailRoot.func_78792_a(tailSegment1);
		tailRoot.func_78792_a(tailSegment2);
		tailRoot.func_78792_a(tailSegment3);
		tailRoot.func_78792_a(tailSegment7);
		tailRoot.func_78792_a(tailSegment8);
		tailRoot.func_78792_a(tailSegment9);
		tailRoot.func_78792_a(tailSegment10);
		tailRoot.func_78792_a(tailSegment11);
		tailRoot.func_78792_a(tailSegment6);
		tailRoot.func_78792_a(tailSegment5);
		tailRoot.func_78792_a(tailSegment4);
		tailRoot.func_78792_a(tailSegment20);
		tailRoot.func_78792_a(tailSegment19);
		tailRoot.func_78792_a(tailSegment18);
		tailRoot.func_78792_a(tailSegment17);
		tailRoot.func_78792_a(tailSegment16);
		tailRoot.func_78792_a(tailSegment12);
		tailRoot.func_78792_a(tailSegment13);
		tailRoot.func_78792_a(tailSegment14);
		tailRoot.func_78792_a(tailSegment15);
		tailRoot.func_78792_a(tailSegment21);
		tailRoot.func_78792_a(tailSegment22);
		tailRoot.func_78792_a(tailSegment23);
		tailRoot.func_78792_a(tailSegment24);
		tailRoot.func_78792_a(tailSegment25);
		tailRoot.func_78792_a(tailSegment26);
		tailRoot.func_78792_a(tailSegment27);
		tailRoot.func_78792_a(tailSegment28);
		tailRoot.func_78792_a(tailSegment29);
		// Hanging tailRoot on field_78115_e makes the tail follow whatever transform that
		// inherited part has at render time, on top of tailRoot's own placement.
		this.field_78115_e.func_78792_a(tailRoot);

		// The tail is attached before these calls, so it stays in the model only if clearCubeList
		// leaves the children of field_78115_e in place.
		KemoRenderTypes.clearCubeList(this.field_78116_c);
		KemoRenderTypes.clearCubeList(this.field_178720_f);
		KemoRenderTypes.clearCubeList(this.field_78115_e);
		KemoRenderTypes.clearCubeList(this.field_178723_h);
		KemoRenderTypes.clearCubeList(this.field_178724_i);
		KemoRenderTypes.clearCubeList(this.field_178721_j);
		KemoRenderTypes.clearCubeList(this.field_178722_k);
	}

	/**
	 * Only green and blue are scaled: for example, 1.0 each becomes 0.5 while red stays 1.0, and
	 * alpha is unchanged. The flag comes from the last func_212843_a_ call, so it reflects
	 * whichever entity that call received.
	 */
	@Override
  public void func_225598_a_(
    MatrixStack poseStack,
    IVertexBuilder buffer,
    int packedLight,
    int packedOverlay,
    float red,
    float green,
    float blue,
    float alpha
  ) { 
    // Tint red while hurt
    if (hurt) {
      green /= 2;
      blue /= 2;
    }
    // The possibly halved colours are passed on, so the tail and the inherited parts all get the
    // same tint.
    super.func_225598_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
  }


  /**
   * Starts false, so there is no tint until func_212843_a_ first runs. After that, it holds the
   * value from the most recent call.
   */
  private boolean hurt = false;
	@Override
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    // Any non-zero field_70737_aN counts, so the tint holds on every frame that counter is not
    // zero and ends on the first frame it is.
    hurt = entity.field_70737_aN != 0;
		// The age of the entity (ticks) plus the current tick of the frame.
		// This is measured in ticks, but accounts for the variable partial tick timing.
		float entityAge = entity.field_70173_aa + partialTick;

		// Applying the moving tail
		KemoRenderTypes.setRotateAngle(
			this.tailRoot,
			0.0F, 0.0F, 0.0F	
		);
		// The earlier call zeroes all three angles, and this line then replaces only
		// field_78795_f, so the other two stay zero every frame. The argument grows by 0.033 per
		// tick. For example, age 100 with partialTick 0.5 gives 100.5 × 0.033 = 3.3165, and the
		// func_76126_a result is then scaled by 0.1.
		this.tailRoot.field_78795_f = MathHelper.func_76126_a(entityAge * 0.033F) * 0.1F;
	}
}
