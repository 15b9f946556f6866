/*
 * Builds a nine-segment tail behind the biped body and animates it with an idle wave and a walking
 * sway. Each segment is a child of the one before, so every segment's rotation is applied on top
 * of all the rotations before it in the chain. func_212843_a_ stores the hurt state and assigns
 * every x and y angle afresh on each call, so nothing builds up between frames. func_225598_a_
 * only applies the hurt tint before the normal biped draw.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class TailModel<T extends LivingEntity> extends BipedModel<T> {
    private net.minecraft.client.renderer.model.ModelRenderer tail1;
    private net.minecraft.client.renderer.model.ModelRenderer tail2;
    private net.minecraft.client.renderer.model.ModelRenderer tail3;
    private net.minecraft.client.renderer.model.ModelRenderer tail4;
    private net.minecraft.client.renderer.model.ModelRenderer tail5;
    private net.minecraft.client.renderer.model.ModelRenderer tail6;
    private net.minecraft.client.renderer.model.ModelRenderer tail7;
    private net.minecraft.client.renderer.model.ModelRenderer tail8;
    private net.minecraft.client.renderer.model.ModelRenderer tail9;

    public TailModel() {
        super(0.0F);

        // Texture is 22 by 27. Segments through tail6 share offset (0,0), and tail7 to tail9 read
        // from rows 9, 17 and 23.
        field_78090_t = 22;
        field_78089_u = 27;

        // tail1 pivots at y 10, z 2 from the body pivot. Each later segment's pivot z equals the
        // previous box's depth, so it starts at that box's back face; for example, tail4 is 2
        // deep, so tail5 sits at z 2.
        tail1 = new BoxModelRenderer(this, 0, 0);
        tail1.func_78793_a(0.0F, 10.0F, 2.0F);
        tail1.func_228301_a_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F);
        // Widths grow 3, 5, 7, 8, 9, then shrink 8, 6, 4, 2, giving a thick middle and a thin tip.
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
        tail6 = new BoxModelRenderer(this, 0, 0);
        tail6.func_78793_a(0.0F, 0.0F, 2.0F);
        tail6.func_228301_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 2.0F, 0.0F);
        tail7 = new BoxModelRenderer(this, 0, 9);
        tail7.func_78793_a(0.0F, 0.0F, 2.0F);
        tail7.func_228301_a_(-3.0F, -2.5F, 0.0F, 6.0F, 5.0F, 1.0F, 0.0F);
        tail8 = new BoxModelRenderer(this, 0, 17);
        tail8.func_78793_a(0.0F, 0.0F, 1.0F);
        tail8.func_228301_a_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 1.0F, 0.0F);
        tail9 = new BoxModelRenderer(this, 0, 23);
        tail9.func_78793_a(0.0F, 0.0F, 1.0F);
        tail9.func_228301_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F);

        // Chaining each segment to the one before is what makes the bends add up; attaching them
        // all to tail1 would give every segment only its own rotation.
        tail1.func_78792_a(tail2);
        tail2.func_78792_a(tail3);
        tail3.func_78792_a(tail4);
        tail4.func_78792_a(tail5);
        tail5.func_78792_a(tail6);
        tail6.func_78792_a(tail7);
        tail7.func_78792_a(tail8);
        tail8.func_78792_a(tail9);

        // Only tail1 joins field_78115_e; the other segments come along as its descendants.
        field_78115_e.func_78792_a(tail1);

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
        // Same hurt tint as the other layers; no scaling is applied here.
        if (hurt) {
            p_green /= 2;
            p_blue /= 2;
        }
        super.func_225598_a_(ms,ivb,p_light,p_overlay,p_red,p_green,p_blue,p_alpha);
    }

    /**
     * Written in func_212843_a_ and read in func_225598_a_, and false until the first animation
     * call.
     */
    private boolean hurt=false;

    @Override
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        hurt = entity.field_70737_aN != 0;

        float ageInTicks = entity.field_70173_aa + partialTick;

        // Idle wave: all terms share the frequency 0.067, about 94 ticks per cycle, and tail1
        // keeps a base pitch of -0.6 rad. When the sine is 1 and the cosine 0, tail1 is -0.5,
        // tail2 to tail4 are 0, and tail5 to tail9 are 0.2, 0.2, 0.2, 0.1 and 0.2.
        this.tail1.field_78795_f = -0.6f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
        this.tail2.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1f;
        this.tail3.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.1f;
        this.tail4.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.067F) * 0.2f;
        this.tail5.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
        this.tail6.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
        this.tail7.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;
        this.tail8.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.1f;
        this.tail9.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.2f;

        float tempSet1;
        // Walking sway: tempSet1 is at most 1.2 times limbSwingAmount and is zero at rest. The yaw
        // factors total 3.7 along the chain, so with limbSwingAmount 1 and the cosine at 1 the
        // segments' yaw sums to 1.2 × 3.7 = 4.44 rad, with the middle segments swinging most.
        tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
        this.tail1.field_78796_g = tempSet1*0.3f;
        this.tail2.field_78796_g = tempSet1*0.3f;
        this.tail3.field_78796_g = tempSet1*0.3f;
        this.tail4.field_78796_g = tempSet1*0.4f;
        this.tail5.field_78796_g = tempSet1*0.5f;
        this.tail6.field_78796_g = tempSet1*0.6f;
        this.tail7.field_78796_g = tempSet1*0.7f;
        this.tail8.field_78796_g = tempSet1*0.3f;
        this.tail9.field_78796_g = tempSet1*0.3f;
    }
}
