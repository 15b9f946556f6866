/*
 * Builds a biped-shaped model whose own boxes are two caracal ears, each made of five
 * BoxModelRenderer boxes, and draws it at three-quarter scale. The constructor builds the ears,
 * passes their two base boxes to the head part, and passes the head and the other six biped parts
 * to KemoRenderTypes.clearCubeList. func_212843_a_ stores whether the entity is hurt and sets the
 * ear angles, and func_225598_a_ reads that flag to tint the draw. func_212843_a_ must therefore
 * run before func_225598_a_ for the tint and twitch to match the current entity.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class CaracalEarModel<T extends LivingEntity> extends BipedModel<T>
{
    /**
     * These fields are static, so every new instance overwrites them and all instances share the
     * last-built set of ears; func_212843_a_ on any instance turns those same boxes.
     */
    private static ModelRenderer earR1, earR2, earR3, earR4, earR5;

    private static ModelRenderer earL1, earL2, earL3, earL4, earL5;
    
    public CaracalEarModel()
    {
        super(0.0F);
        field_78090_t = 12;
        field_78089_u = 11;
        
        earR1 = new BoxModelRenderer(this, 0, 3);
        earR1.func_228300_a_(-2.5F, -2.0F, -1.0F, 5, 3, 1);
        earR1.func_78793_a(-3.0F, -10.5F, 1.0F);
        // -0.3490659 is -π/9, about -20 degrees; earL1 gets the mirror value +0.3490659, and
        // func_212843_a_ resets both ears to these same two values, so the three places must stay
        // in step.
        KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, -0.3490659F);
        
        earR2 = new BoxModelRenderer(this, 0, 7);
        earR2.func_228300_a_(-2.0F, -3.0F, -1.0F, 4, 1, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);
        
        earR3 = new BoxModelRenderer(this, 0, 9);
        earR3.func_228300_a_(-1.0F, -4.0F, -1.0F, 2, 1, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);
        
        earR4 = new BoxModelRenderer(this, 0, 0);
        earR4.func_228300_a_(-2.0F, -1.0F, -.5F, 4, 2, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);

        earR5 = new BoxModelRenderer(this, 0, 0);
        earR5.func_228300_a_(-1.5F, -2.0F, -.5F, 3, 1, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);

        earL1 = new BoxModelRenderer(this, 0, 3);
        earL1.func_228300_a_(-2.5F, -2.0F, -1.0F, 5, 3, 1);
        earL1.func_78793_a(3.0F, -10.5F, 1.0F);
        KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, 0.3490659F);
        
        earL2 = new BoxModelRenderer(this, 0, 7);
        earL2.func_228300_a_(-2.0F, -3.0F, -1.0F, 4, 1, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);
        
        earL3 = new BoxModelRenderer(this, 0, 9);
        earL3.func_228300_a_(-1.0F, -4.0F, -1.0F, 2, 1, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);
        
        earL4 = new BoxModelRenderer(this, 0, 0);
        earL4.func_228300_a_(-2.0F, -1.0F, -.5F, 4, 2, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);

        earL5 = new BoxModelRenderer(this, 0, 0);
        earL5.func_228300_a_(-1.5F, -2.0F, -.5F, 3, 1, 1);
        earR2.func_78793_a(0.0F, 0.0F, 0.0F);

        // The four smaller boxes of each ear go to that ear's base box, so func_212843_a_ only
        // needs to set angles on earR1 and earL1.
        earL1.func_78792_a(earL2);
        earL1.func_78792_a(earL3);
        earL1.func_78792_a(earL4);
        earL1.func_78792_a(earL5);

        earR1.func_78792_a(earR3);
        earR1.func_78792_a(earR2);
        earR1.func_78792_a(earR4);
        earR1.func_78792_a(earR5);
        
        field_78116_c.func_78792_a(earR1);
        field_78116_c.func_78792_a(earL1);
        
        // The head is passed to clearCubeList only after earR1 and earL1 have been passed to it.
        KemoRenderTypes.clearCubeList(field_78116_c);
        
        KemoRenderTypes.clearCubeList(field_178720_f);
        KemoRenderTypes.clearCubeList(field_78115_e);
        KemoRenderTypes.clearCubeList(field_178723_h);
        KemoRenderTypes.clearCubeList(field_178724_i);
        KemoRenderTypes.clearCubeList(field_178721_j);
        KemoRenderTypes.clearCubeList(field_178722_k);
    }
    
    @Override
    public void func_225598_a_(MatrixStack p_225598_1_, IVertexBuilder p_225598_2_,
            int p_light, int p_overlay, float p_red, float p_green, float p_blue, float p_alpha)
    {
        // While hurt, green and blue are halved, so an incoming colour of 1.0, 1.0, 1.0 becomes
        // 1.0, 0.5, 0.5 and the ears render reddish; red and alpha pass through as given.
        if (hurt)
        {
            p_green /= 2.0f;
            p_blue /= 2.0f;
        }
        
        // the head pivot is scaled up so it stays in place once the whole model is scaled down
        float scale = 3.f/4.f;
        // Dividing by 0.75 multiplies each head coordinate by 4/3, so a y of -3 becomes -4, which
        // the 0.75 matrix scale below brings back to -3.
        field_78116_c.field_78800_c/= scale;
        field_78116_c.field_78797_d/= scale;
        field_78116_c.field_78798_e/= scale;
        
        // The calls before and after the scaled draw pair up, so the 0.75 scale applies only to
        // this model's super render.
        p_225598_1_.func_227860_a_();
        p_225598_1_.func_227862_a_(scale, scale, scale);
        super.func_225598_a_(p_225598_1_, p_225598_2_,
                p_light, p_overlay, p_red, p_green, p_blue, p_alpha);
        p_225598_1_.func_227865_b_();
    }
    
    /**
     * Set from field_70737_aN being nonzero, so it reflects the last entity passed to
     * func_212843_a_.
     */
    private boolean hurt = false;
    
    @Override
    public void func_212843_a_(T entity, 
            float limbSwing, float limbSwingAmount,
            float partialTick)
    {
        hurt = entity.field_70737_aN != 0;
        
        // Adding the partial tick to the tick counter keeps the wave smooth between whole ticks.
        float ageInTicks = entity.field_70173_aa + partialTick;
        
        // The slow wave has amplitude 20, and its argument grows by 0.015 per tick, so one cycle
        // takes about 2π/0.015 ≈ 419 ticks.
        float tempSet1 =
                MathHelper.func_76126_a(ageInTicks * 0.015f) * 20.0f;
        
        // Resetting to the rest angles on every call keeps the twitch offset below from piling up
        // across frames.
        KemoRenderTypes.setRotateAngle(earR1, 0.0F, 0.0F, -0.3490659F);
        KemoRenderTypes.setRotateAngle(earL1, 0.0F, 0.0F, 0.3490659F);
        
        // twitch the ears only while the slow wave passes near zero
        if (tempSet1 <= 1 && tempSet1 >= -1)
        {
            // The band where 20·sin lies in ±1 means sin within ±0.05, which holds for about ±3.3
            // ticks around each zero of the slow wave. That gives two windows of about 6.7 ticks
            // per 419-tick cycle. Inside a window, a fast sine of amplitude 0.2 with a step of 1.6
            // per tick replaces tempSet1.
            tempSet1 = MathHelper.func_76126_a(ageInTicks * 1.6f) * 0.2f;

            // The opposite signs make the two ears turn on field_78796_g in mirror image.
            earR1.field_78796_g -= tempSet1;
            earL1.field_78796_g += tempSet1;
        }
    }
}
