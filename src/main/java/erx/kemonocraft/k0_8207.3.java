package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

/**
 * Model with a segmented tail.
 */
public final class k0_8207 extends k1_7959 {
    
    private static ModelRenderer
        head, body2, tail1, armR, armL, k6_8212, k3_8213, k9_8225;
    private static ModelRenderer k8_8226, k7_8227, k8_8228, k0_8229, k1_8230, k4_8231, k1_8232;
    private static ModelRenderer k3_8233, k8_8235, k8_8236, k8_8237, k0_8238, k0_8239, k5_8240;
    private static ModelRenderer k7_8241, k7_8242, k9_8243, armR2, armL2, tail2, tail3, tail4;
    private static ModelRenderer tail5, tail6, tail7, tail8, tail9, k1_8257, k2_8258, k6_8259;
    private static ModelRenderer k3_8260, k9_8261, k6_8262, k1_8263, k4_8264, k2_8265,
        k9_8266, k4_8267, k7_8268;
    
    /**
     * The frill pieces are driven from the head's current angles, so this must run after the head
     * rotation for the frame has been set.
     */
    private void k0_8312(float ageInTicks, float limbSwing, float limbSwingAmount, float unused) {
        // counter the head roll, then follow the head pitch and sway with the walk cycle
        float frillSet = head.field_78808_h * 0.28F;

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


        // The same variable is reused here for pitch; the roll values above have already been
        // written and are not affected.
        frillSet = head.field_78795_f * 0.133F;

        // 0.6662 matches the usual limb-swing frequency, so the frill bobs in time with the legs;
        // with limbSwingAmount 1 the peak offset is 0.6 * 0.2 = 0.12 rad.
        float frillSet2 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;
        float frillSet3 = MathHelper.func_76126_a(limbSwing * 0.6662F) * 0.6F * limbSwingAmount * 0.2F;

        // Pieces listed first take the minus sign and the later ones the plus sign, so the two
        // groups bob in opposite directions; the cosine and sine terms are a quarter cycle apart.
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
     * Pitch and roll are rewritten every call before the yaw is applied, so nothing from the
     * previous frame builds up in those two axes.
     */
    private void k9_8135(float ageInTicks, float limbSwing, float limbSwingAmount, float unused) {
        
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
        k1_8257.field_78795_f = 0.13665928F;
        k2_8258.field_78795_f = 0.13665928F;
        k6_8259.field_78795_f = 0.18203785F;
        k3_8260.field_78795_f = 0.091106184F;
        k9_8261.field_78795_f = 0.045553092F;
        k6_8262.field_78795_f = 0.045553092F;
        k1_8263.field_78795_f = 0.045553092F;
        k4_8264.field_78795_f = 0.045553092F; 
        k2_8265.field_78795_f = 0.045553092F;
        k9_8266.field_78795_f = 0.045553092F;
        k4_8267.field_78795_f = 0.045553092F;
        k7_8268.field_78795_f = 0.091106184F;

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
        k1_8257.field_78808_h = 0.0F;
        k2_8258.field_78808_h = 0.0F;
        k6_8259.field_78808_h = 0.0F;
        k3_8260.field_78808_h = 0.0F; 
        k9_8261.field_78808_h = 0.0F;
        k6_8262.field_78808_h = 0.0F;
        k1_8263.field_78808_h = 0.0F;
        k4_8264.field_78808_h = 0.0F;
        k2_8265.field_78808_h = 0.0F;
        k9_8266.field_78808_h = 0.0F;
        k4_8267.field_78808_h = 0.0F;
        k7_8268.field_78808_h = 0.0F;
 
        // Idle sway is driven by time only, so the tail keeps moving while the model stands still;
        // 0.03 rad per tick gives a period of about 209 ticks.
        float tailCos  =  MathHelper.func_76134_b( ageInTicks * 0.03F ) * 0.4F;
        float tailSin =  MathHelper.func_76126_a(  ageInTicks * 0.03F ) * 0.4F;
        
        // Scaling by (1 - limbSwingAmount) fades the idle sway as the walk speeds up; at
        // limbSwingAmount 1 both values become 0 and the tail holds the rest pose set above.
        tailCos -= tailCos * limbSwingAmount;
        tailSin -= tailSin * limbSwingAmount;

        // When tailCos is exactly 0 the yaw writes are skipped, so every segment keeps whatever
        // yaw it had from the previous frame rather than being set to 0.
        if( tailCos != 0.0F ) {

            tail1.field_78796_g  = tailCos * 0.03F;
            tail2.field_78796_g  = tailCos * 0.03F;
            tail3.field_78796_g  = tailCos * 0.03F;
            tail4.field_78796_g = tailCos * 0.03F;
            tail5.field_78796_g = tailCos * 0.03F;
            tail6.field_78796_g = tailCos * 0.035F;
            tail7.field_78796_g = tailCos * 0.04F;
            tail8.field_78796_g = tailCos * 0.045F;
            tail9.field_78796_g = tailCos * 0.05F;
            // Multipliers grow toward the tip, so the outer segments swing further than the base;
            // the last six use the sine term, putting the tip a quarter cycle out of step with the
            // rest.
            k1_8257.field_78796_g = tailCos * 0.08F;
            k2_8258.field_78796_g = tailCos * 0.1F;
            k6_8259.field_78796_g = tailCos * 0.12F;
            k3_8260.field_78796_g = tailCos * 0.15F;
            k9_8261.field_78796_g = tailCos * 0.16F;
            k6_8262.field_78796_g = tailCos * 0.18F;
            k1_8263.field_78796_g = tailSin * 0.25F;
            k4_8264.field_78796_g = tailSin * 0.5F;
            k2_8265.field_78796_g = tailSin;
            k9_8266.field_78796_g = tailSin * 0.7F;
            k4_8267.field_78796_g = tailSin * 0.8F;
            k7_8268.field_78796_g = tailSin * 0.90F;
        }
    }

    /**
     * The inner arm segment is zeroed before the outer arm is returned, so a pose left on it from
     * animation does not carry over to whatever is drawn on the returned arm.
     */
    public ModelRenderer k0_8136(HandSide side) {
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

    @Override
    public void k0_8024(MatrixStack matrixStackIn, HandSide handSideIn, ItemStack stack) {
        k4_8016(matrixStackIn, 10.0f, k2_7971);
        // The fixed numbers are offsets and rotations passed straight through for holding the
        // item; the right and left arm parts are given in pairs so either hand can be used.
        k3_8021(matrixStackIn, handSideIn, 3.0f, 10.0f, 0.0f, 1.5f, 6.0f, 0.0f, 0.0f, 6.0f, 0.0f, armR, armL, armR2, armL2, body2, 1.0f, stack, 0.000F, 0.0625F, -0.125F, -100F, 180F, 0F);
    }

    @Override
    public void k9_8006(MatrixStack mStack, ItemStack stack) {
        k4_8016(mStack, 10.0f, k2_7971);
        k0_8022(mStack, 0.0f, 9.0f, 0.0f, 0.0f, 0.0f, 4.0f, head, body2, 1.0f, stack);
    }
}
