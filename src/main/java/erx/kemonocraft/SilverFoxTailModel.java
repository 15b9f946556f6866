/*
 * Draws a nine-segment tail on a biped model and sways it each frame. The constructor builds the
 * chain tail1 to tail9, each segment a child of the one before. It hangs the chain from the body
 * part and passes the seven biped parts to clearCubeList. func_212843_a_ sets every segment's
 * pitch from a slow time wave and its yaw from the walk cycle, and stores whether the entity is
 * hurt for the render override to read.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public final class SilverFoxTailModel<T extends LivingEntity> extends BipedModel<T>{
	/**
	 * Static, so all instances share the segments, and each constructor call replaces them.
	 */
	private static ModelRenderer tail1;
	private static ModelRenderer tail2;
	private static ModelRenderer tail3;
	private static ModelRenderer tail4;
	private static ModelRenderer tail5;
	private static ModelRenderer tail6;
	private static ModelRenderer tail7;
	private static ModelRenderer tail8;
	private static ModelRenderer tail9;
	
	public SilverFoxTailModel() {
		super(0F);
		// The sheet is 20 by 20: tail8's offset (12,16) plus the 8 by 4 texture span of its 3×3×1
		// box reaches exactly 20,20.
		this.field_78090_t = 20;
		this.field_78089_u = 20;
		
		tail1 = new BoxModelRenderer(this, 0, 0);
		// Each later pivot is offset along Z by its parent box's depth (1,1,1,2,2,2,1,1), so every
		// segment hinges on the back face of the one before.
		tail1.func_78793_a(0F, 10F, 2F);
		tail1.func_228301_a_(-1.5F, -1F, 0F, 3, 3, 1, 0F);
		tail2 = new BoxModelRenderer(this, 0, 0);
		tail2.func_78793_a(0F, 0F, 1F);
		tail2.func_228301_a_(-2.5F, -2F, 0F, 5, 4, 1, 0F); //4: width, 5: height
		tail3 = new BoxModelRenderer(this, 0, 0);
		tail3.func_78793_a(0F, 0F, 1F);
		tail3.func_228301_a_(-3.5F, -2.5F, 0F, 7, 5, 1, 0F);
		tail4 = new BoxModelRenderer(this, 0, 0);
		tail4.func_78793_a(0F, 0F, 1F);
		tail4.func_228301_a_(-4F, -3F, 0F, 8, 6, 2, 0F);
		tail5 = new BoxModelRenderer(this, 0, 0);
		tail5.func_78793_a(0F, 0F, 2F);
		tail5.func_228301_a_(-4F, -3F, 0F, 8, 6, 2, 0F);
		tail6 = new BoxModelRenderer(this, 0, 8);
		tail6.func_78793_a(0F, 0F, 2F);
		tail6.func_228301_a_(-3.5F, -2.5F, 0F, 7, 5, 2, 0F);
		tail7 = new BoxModelRenderer(this, 0, 15);
		tail7.func_78793_a(0F, 0F, 2F);
		tail7.func_228301_a_(-2.5F, -2F, 0F, 5, 4, 1, 0F);
		tail8 = new BoxModelRenderer(this, 12, 16);
		tail8.func_78793_a(0F, 0F, 1F);
		tail8.func_228301_a_(-1.5F, -2F, 0F, 3, 3, 1, 0F);
		tail9 = new BoxModelRenderer(this, 12, 16);
		tail9.func_78793_a(0F, 0F, 1F);
		tail9.func_228301_a_(-1F, -2F, 0F, 2, 2, 1, 0F);
		
		// A child's rotation adds to its parent's, so a small angle per segment bends the whole
		// tail into a curve.
		tail1.func_78792_a(tail2);
		tail2.func_78792_a(tail3);
		tail3.func_78792_a(tail4);
		tail4.func_78792_a(tail5);
		tail5.func_78792_a(tail6);
		tail6.func_78792_a(tail7);
		tail7.func_78792_a(tail8);
		tail8.func_78792_a(tail9);
		this.field_78115_e.func_78792_a(tail1);
		
		KemoRenderTypes.clearCubeList(this.field_78116_c);
		KemoRenderTypes.clearCubeList(this.field_178720_f);
		KemoRenderTypes.clearCubeList(this.field_78115_e);
		KemoRenderTypes.clearCubeList(this.field_178723_h);
		KemoRenderTypes.clearCubeList(this.field_178724_i);
		KemoRenderTypes.clearCubeList(this.field_178721_j);
		KemoRenderTypes.clearCubeList(this.field_178722_k);
	}
	
	@Override
    public void func_225598_a_(MatrixStack p_225598_1_, IVertexBuilder p_225598_2_, int p_225598_3_, int p_225598_4_, float p_225598_5_, float p_225598_6_, float p_225598_7_, float p_225598_8_) {
      // hurt holds the value from the last func_212843_a_ call. Halving green and blue while it is
      // set leaves red at full strength, which tints the model red.
      if (hurt) {
         p_225598_6_ = p_225598_6_ / 2.0F;
         p_225598_7_ = p_225598_7_ / 2.0F;
      }
      super.func_225598_a_(p_225598_1_, p_225598_2_, p_225598_3_, p_225598_4_, p_225598_5_, p_225598_6_, p_225598_7_, p_225598_8_);
	}
	
	private boolean hurt = false;
	
	@Override
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
		hurt = entity.field_70737_aN != 0;
		
		// Tick count plus partialTick moves smoothly between ticks. At 0.067 rad per tick the sway
		// repeats about every 94 ticks.
		float flyTime = entity.field_70173_aa + partialTick;
		float tempSet1;
		
		this.tail1.field_78795_f = -0.6F + MathHelper.func_76126_a(flyTime * 0.067F)*0.1F;
        // Sine and cosine of one phase put tail2 to tail4 a quarter cycle ahead of tail1 and tail5
        // to tail9.
        this.tail2.field_78795_f = MathHelper.func_76134_b(flyTime * 0.067F)*0.1F;
        this.tail3.field_78795_f = MathHelper.func_76134_b(flyTime * 0.067F)*0.1F;
        this.tail4.field_78795_f = MathHelper.func_76134_b(flyTime * 0.067F)*0.2F;
        this.tail5.field_78795_f = MathHelper.func_76126_a(flyTime * 0.067F)*0.2F;
        this.tail6.field_78795_f = MathHelper.func_76126_a(flyTime * 0.067F)*0.2F;
        this.tail7.field_78795_f = MathHelper.func_76126_a(flyTime * 0.067F)*0.2F;
        this.tail8.field_78795_f = MathHelper.func_76126_a(flyTime * 0.067F)*0.1F;
        this.tail9.field_78795_f = MathHelper.func_76126_a(flyTime * 0.067F)*0.2F;
        
        // This is cos(limbSwing*0.6662) scaled by 1.2 and limbSwingAmount: ±1.2 at full stride and
        // 0 at rest. tail7's share of 0.7 gives it up to ±0.84 rad.
        tempSet1 = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
        
        this.tail1.field_78796_g = tempSet1*0.3F;
        this.tail2.field_78796_g = tempSet1*0.3F;
        this.tail3.field_78796_g = tempSet1*0.3F;
        this.tail4.field_78796_g = tempSet1*0.4F;
        this.tail5.field_78796_g = tempSet1*0.5F;
        this.tail6.field_78796_g = tempSet1*0.6F;
        this.tail7.field_78796_g = tempSet1*0.7F;
        this.tail8.field_78796_g = tempSet1*0.3F;
        this.tail9.field_78796_g = tempSet1*0.3F;
	}
}
