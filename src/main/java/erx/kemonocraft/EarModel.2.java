/*
 * Builds a pair of tapered, stacked-box ears on the biped head and gives them a brief twitch now
 * and then. The constructor makes two five-box stacks, hangs each stack under a root box attached
 * to field_78116_c, and passes all seven inherited parts through clearCubeList. func_212843_a_
 * records whether the entity is hurt and sets the ear angles. func_225598_a_ then uses that flag
 * to tint the model and draws it at three-quarter scale about the head pivot.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class EarModel<T extends LivingEntity> extends BipedModel<T> {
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

    public EarModel() {
        super(0.0F);

        // Texture is 14 by 10, so the texture offsets used below (rows 0, 5, 7 and 8) must stay
        // inside it.
        field_78090_t = 14;
        field_78089_u = 10;

        // Root of the right ear: its pivot sits at x -2.5, y -10 from the head pivot, its 5x3x2
        // box spans y -3..0 above that pivot, and it is tilted -0.354 rad about z.
        earR1 = new BoxModelRenderer(this, 0, 0);
        earR1.func_78793_a(-2.5F, -10.0F, 0.0F);
        earR1.func_228301_a_(-2.5f, -3f, -1.5f, 5f, 3f, 2f, 0f);
        KemoRenderTypes.setRotateAngle(this.earR1,0,0,-0.354f);

        // Each of the other right boxes keeps pivot 0,0,0, so once attached to earR1 it shares
        // earR1's pivot and rotation. Widths 4, 4, 3 and 1 at y -5, -5, -6 and -7 taper the ear
        // upward.
        earR2 = new BoxModelRenderer(this, 0, 5);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);
        earR2.func_228301_a_(-2f, -5f, -1.5f, 4f, 2f, 1f, 0f);

        earR3 = new BoxModelRenderer(this, 0, 5);
        earR3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same 4x2x1 slab as earR2 but starting at z -1 instead of -1.5, so the two together span
        // z -1.5..0.
        earR3.func_228301_a_(-2f, -5f, -1f, 4f, 2f, 1f, 0f);

        earR4 = new BoxModelRenderer(this, 0, 8);
        earR4.func_78793_a(0.0F, 0.0F, 0.0F);
        earR4.func_228301_a_(-1.5f, -6f, -1.5f, 3f, 1f, 1f, 0f);

        earR5 = new BoxModelRenderer(this, 0, 7);
        earR5.func_78793_a(0.0F, 0f, 0f);
        earR5.func_228301_a_(-0.5f, -7f, -1.5f, 1f, 1f, 1f, 0f);

        // Mirror of the right ear: pivot x +2.5 and a z tilt of +0.354 rad, with identical boxes.
        earL1 = new BoxModelRenderer(this, 0, 0);
        earL1.func_78793_a(2.5F, -10.0F, 0.0F);
        earL1.func_228301_a_(-2.5f, -3f, -1.5f, 5f, 3f, 2f, 0f);
        KemoRenderTypes.setRotateAngle(this.earL1,0,0,0.354f);

        earL2 = new BoxModelRenderer(this, 0, 5);
        earL2.func_78793_a(0.0F, 0.0F, 0.0F);
        earL2.func_228301_a_(-2f, -5f, -1.5f, 4f, 2f, 1f, 0f);

        earL3 = new BoxModelRenderer(this, 0, 5);
        earL3.func_78793_a(0.0F, 0.0F, 0.0F);
        earL3.func_228301_a_(-2f, -5f, -1f, 4f, 2f, 1f, 0f);

        earL4 = new BoxModelRenderer(this, 0, 8);
        earL4.func_78793_a(0.0F, 0.0F, 0.0F);
        earL4.func_228301_a_(-1.5f, -6f, -1.5f, 3f, 1f, 1f, 0f);

        earL5 = new BoxModelRenderer(this, 0, 7);
        earL5.func_78793_a(0.0F, 0f, 0f);
        earL5.func_228301_a_(-0.5f, -7f, -1.5f, 1f, 1f, 1f, 0f);

        earL1.func_78792_a(earL2);
        earL1.func_78792_a(earL3);
        earL1.func_78792_a(earL4);
        earL1.func_78792_a(earL5);

        earR1.func_78792_a(earR3);
        earR1.func_78792_a(earR2);
        earR1.func_78792_a(earR4);
        earR1.func_78792_a(earR5);

        // Both ear roots are children of field_78116_c, so they follow the head's pivot and
        // rotation.
        field_78116_c.func_78792_a(earR1);
        field_78116_c.func_78792_a(earL1);

        KemoRenderTypes.clearCubeList(this.field_78116_c);
        KemoRenderTypes.clearCubeList(this.field_178720_f);
        KemoRenderTypes.clearCubeList(this.field_78115_e);
        KemoRenderTypes.clearCubeList(this.field_178723_h);
        KemoRenderTypes.clearCubeList(this.field_178724_i);
        KemoRenderTypes.clearCubeList(this.field_178721_j);
        KemoRenderTypes.clearCubeList(this.field_178722_k);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder ivb, int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha) {
        // halving green and blue turns a 1,1,1 tint into 1,0.5,0.5, a red cast.
        if (hurt) {
            p_green /= 2;
            p_blue /= 2;
        }
        //Counter the scale so the head pivot stays in place
        float s=0.75f;
        // The pivot is divided by s before the stack is scaled by s, so the scaled pivot lands
        // where it started: a pivot x of 3 becomes 4, and 4 times 0.75 is 3 again.
        this.field_78116_c.field_78800_c /= s;
        this.field_78116_c.field_78797_d /= s;
        this.field_78116_c.field_78798_e /= s;

        ms.func_227860_a_();
        ms.func_227862_a_(s,s,s);
        super.func_225598_a_(ms,ivb,p_light,p_overlay,p_red,p_green,p_blue,p_alpha);
        ms.func_227865_b_();
    }

    /**
     * Written by func_212843_a_ and read by func_225598_a_, so it holds the state from the last
     * animation call, and it is false until the first one.
     */
    private boolean hurt=false;
    @Override
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        hurt = entity.field_70737_aN != 0;

        float ageInTicks = entity.field_70173_aa + partialTick;

        // The base angles are reset on every call, so the -= and += below never build up across
        // frames.
        KemoRenderTypes.setRotateAngle(this.earR1,0,0.3f,-0.354f);
        KemoRenderTypes.setRotateAngle(this.earL1,0,-0.3f,0.354f);

        float tempSet1;
        // Slow gate: 20 times the sine of age*0.015 is within ±1 only while that sine is within
        // ±0.05. That is about 3.3 ticks either side of each zero crossing, and the crossings come
        // roughly every 209 ticks.
        tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F)*20;
        if (tempSet1<=1&&tempSet1>=-1) {
            // Inside the gate a fast sine (age*1.6, amplitude 0.2) turns the ears in opposite y
            // directions; at its peak earR1 goes from 0.3 to 0.1 and earL1 from -0.3 to -0.1.
            tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6f) * 0.2f;
            this.earR1.field_78796_g -= tempSet1;
            this.earL1.field_78796_g += tempSet1;
        }

    }
}
