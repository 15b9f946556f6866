/*
 * Biped model that draws a nine-segment tail. The constructor builds the segments, chains each as
 * a child of the one before, attaches the first to field_78115_e, then passes each biped part to
 * KemoRenderTypes.clearCubeList. func_212843_a_ records whether the entity is hurt and sets the
 * tail rotations from age and limb swing. The render method reads that hurt flag, so it reflects
 * the most recent func_212843_a_ call.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class TailBipedModel<T extends LivingEntity> extends BipedModel<T>
{
  /**
   * Per instance, so each model animates only its own tail parts.
   */
  private ModelRenderer tail1;
  private ModelRenderer tail2;
  private ModelRenderer tail3;
  private ModelRenderer tail4;
  private ModelRenderer tail5;
  private ModelRenderer tail6;
  private ModelRenderer tail7;
  private ModelRenderer tail8;
  private ModelRenderer tail9;

  public TailBipedModel()
  {
    super(0.0F);
    // Texture dimensions that the box texture offsets below refer to.
    field_78090_t = 22;
    field_78089_u = 27;
    // Segments 1 to 5 share texture offset 0,0; segments 6 to 9 use rows 9, 17, 23 and 24.
    tail1 = new BoxModelRenderer(this, 0, 0);
    // tail1 sits at 0,10,2 on its parent. Each later segment is offset only along z, by its
    // parent's depth of 1 or 2, so the boxes line up end to end. Their widths run 3, 5, 7, 8, 9,
    // 8, 6, 4, 2, widening and then tapering.
    tail1.func_78793_a(0.0F, 10.0F, 2.0F);
    tail1.func_228301_a_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F);
    tail2 = new BoxModelRenderer(this, 0, 0);
    tail2.func_78793_a(0.0F, 0.0F, 1.0F);
    tail2.func_228301_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 1.0F, 0.0F);
    tail3 = new BoxModelRenderer(this, 0, 0);
    tail3.func_78793_a(0.0F, 0.0F, 1.0F);
    tail3.func_228301_a_(-3.5F, -3.0F, 0.0F, 7.0F, 6.0F, 1.0F, 0.0F);
    tail4 = new BoxModelRenderer(this, 0, 0);
    tail4.func_78793_a(0.0F, 0.0F, 1.0F);
    tail4.func_228301_a_(-4.0F, -3.5F, 0.0F, 8.0F, 7.0F, 2.0F, 0.0F);
    tail5 = new BoxModelRenderer(this, 0, 0);
    tail5.func_78793_a(0.0F, 0.0F, 2.0F);
    tail5.func_228301_a_(-4.5F, -3.5F, 0.0F, 9.0F, 7.0F, 2.0F, 0.0F);
    tail6 = new BoxModelRenderer(this, 0, 9);
    tail6.func_78793_a(0.0F, 0.0F, 2.0F);
    tail6.func_228301_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 2.0F, 0.0F);
    tail7 = new BoxModelRenderer(this, 0, 17);
    tail7.func_78793_a(0.0F, 0.0F, 2.0F);
    tail7.func_228301_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 1.0F, 0.0F);
    tail8 = new BoxModelRenderer(this, 0, 23);
    tail8.func_78793_a(0.0F, 0.0F, 1.0F);
    tail8.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 1.0F, 0.0F);
    tail9 = new BoxModelRenderer(this, 0, 24);
    tail9.func_78793_a(0.0F, 0.0F, 1.0F);
    tail9.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);
    // Each child inherits its parent's rotation, so the small angles per segment add up along the
    // tail.
    tail1.func_78792_a(tail2);
    tail2.func_78792_a(tail3);
    tail3.func_78792_a(tail4);
    tail4.func_78792_a(tail5);
    tail5.func_78792_a(tail6);
    tail6.func_78792_a(tail7);
    tail7.func_78792_a(tail8);
    tail8.func_78792_a(tail9);
    // Only tail1 hangs on the body part, so the whole chain follows that part's transform.
    field_78115_e.func_78792_a(tail1);
    KemoRenderTypes.clearCubeList(field_78116_c);
    KemoRenderTypes.clearCubeList(field_178720_f);
    KemoRenderTypes.clearCubeList(field_78115_e);
    KemoRenderTypes.clearCubeList(field_178723_h);
    KemoRenderTypes.clearCubeList(field_178724_i);
    KemoRenderTypes.clearCubeList(field_178721_j);
    KemoRenderTypes.clearCubeList(field_178722_k);
  }

  /**
   * While isHurt is set, green and blue are halved, so white 1,1,1 becomes 1,0.5,0.5 and the tail
   * is tinted red.
   */
  @Override
  public void func_225598_a_(final MatrixStack ms, final IVertexBuilder ivb, final int p_light, final int p_overlay, float p_red, float p_green, float p_blue, final float p_alpha)
  {
    if(isHurt)
    {
      p_green /= 2.0F;
      p_blue /= 2.0F;
    }
    super.func_225598_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
  }

  /**
   * Set in func_212843_a_ and read during render, so it holds the state of the last entity
   * animated.
   */
  private boolean isHurt = false;

  @Override
  public void func_212843_a_(final T ety, final float limbSwing, final float limbSwingAmount, final float partialTick)
  {
    // Any nonzero field_70737_aN counts as hurt.
    isHurt = ety.field_70737_aN != 0;

    // Adding partialTick gives a time that runs smoothly between ticks.
    final float ageInTicks = ety.field_70173_aa + partialTick;

    // The x sway has a period of 2π/0.067, about 94 ticks. tail1 keeps a -0.6 tilt plus or minus
    // 0.1, and the other segments sway by 0.1 or 0.2 using sin or cos phases.
    tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
    tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
    tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1F;
    tail4.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.2F;
    tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
    tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
    tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;
    tail8.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1F;
    tail9.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2F;

    // Walking swing: it is zero when limbSwingAmount is 0, and with limbSwingAmount 0.5 it peaks
    // at 1.2 × 0.5 = 0.6.
    final float tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;

    // Each segment turns by its own share of the swing, from 0.3 up to 0.7 at tail7. A swing of
    // 0.6 turns tail7 by 0.42 radians on top of the turn it inherits from its parents.
    tail1.field_78796_g = tempSet1 * 0.3F;
    tail2.field_78796_g = tempSet1 * 0.3F;
    tail3.field_78796_g = tempSet1 * 0.3F;
    tail4.field_78796_g = tempSet1 * 0.4F;
    tail5.field_78796_g = tempSet1 * 0.5F;
    tail6.field_78796_g = tempSet1 * 0.6F;
    tail7.field_78796_g = tempSet1 * 0.7F;
    tail8.field_78796_g = tempSet1 * 0.3F;
    tail9.field_78796_g = tempSet1 * 0.3F;
  }

}
