/*
 * Builds two chains of eight small boxes, hangs each chain on its own pivot part, attaches both
 * pivots to field_78116_c of the inherited biped model, and then passes all seven inherited parts
 * to KemoRenderTypes.clearCubeList. func_212843_a_ runs before drawing. It records whether
 * field_70737_aN is non-zero and sets only the two pivots' angles, using the entity's age and
 * motion. func_225598_a_ then tints the colour from that flag and draws the biped tree with a 0.75
 * factor applied to the stack. The chain parts are static, so every instance shares them, and the
 * most recently constructed instance's parts are the ones animated.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public final class OtterEarModel<T extends LivingEntity> extends BipedModel<T>
{
	//尻尾要素

	private static ModelRenderer tailLeft8;
	private static ModelRenderer tailLeft7;
	private static ModelRenderer tailLeft6;
	private static ModelRenderer tailLeft5;
	private static ModelRenderer tailLeft4;
	private static ModelRenderer tailLeft3;
	private static ModelRenderer tailLeft2;
	private static ModelRenderer tailLeft1;
	private static ModelRenderer tailRight8;
	private static ModelRenderer tailRight7;
	private static ModelRenderer tailRight6;
	private static ModelRenderer tailRight5;
	private static ModelRenderer tailRight4;
	private static ModelRenderer tailRight3;
	private static ModelRenderer tailRight2;
	private static ModelRenderer tailRight1;

	/**
	 * These two pivots are the only parts whose angles func_212843_a_ changes, so turning a pivot
	 * swings all eight pieces of its chain at once.
	 */
	private static ModelRenderer tailLeft;
	private static ModelRenderer tailRight;
	
	public OtterEarModel()
	{
		super(0);
		
			// Fields set to 10 and 8; the texture offsets used below go up to 6 across and 4 down.
			this.field_78090_t=10;
		this.field_78089_u=8;
		
			// Each piece gets a texture offset, a position relative to its pivot, a box and a z
			// angle. The pieces are not nested in each other, so the curl comes only from each
			// piece's own offset and angle, which grows from about 0.89 on piece 3 to 2.20 on
			// piece 8.
			tailRight1 = new BoxModelRenderer(this, 0, 0);
			tailRight1.func_78793_a(0.0F, 0.0F, 0.0F);
			tailRight1.func_228301_a_(-1.0F, -3.2F,-0.5F, 2.0F, 3.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight1, 0.0F, 0.0F, -1.1868238913561442F);
			tailRight2 = new BoxModelRenderer(this, 0, 0);
			tailRight2.func_78793_a(-2.0F, -1.0F, 0.0F);
			tailRight2.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight2, 0.0F, 0.0F, -0.2443460952792061F);
			// Pieces 3 to 8 all start their box at y -5, but their heights drop one per step (6,
			// 5, 4, 3, 2, 1), so the far end stays put while the near end moves out.
			tailRight3 = new BoxModelRenderer(this, 6, 0);
			tailRight3.func_78793_a(-3.1F, -3.3F, 0.0F);
			tailRight3.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight3, 0.0F, 0.0F, -0.8901179185171081F);
			tailRight4 = new BoxModelRenderer(this, 6, 2);
			tailRight4.func_78793_a(-2.4F, -2.1F, 0.0F);
			tailRight4.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight4, 0.0F, 0.0F, -1.0471975511965976F);
			tailRight5 = new BoxModelRenderer(this, 6, 3);
			tailRight5.func_78793_a(-1.7F, -1.4F, 0.0F);
			tailRight5.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight5, 0.0F, 0.0F, -1.2391837689159739F);
			tailRight6 = new BoxModelRenderer(this, 6, 4);
			tailRight6.func_78793_a(-0.7F, -1.5F, 0.0F);
			tailRight6.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight6, 0.0F, 0.0F, -1.5498523857583911F);
			tailRight7 = new BoxModelRenderer(this, 0, 0);
			tailRight7.func_78793_a(0.0F, -2.1F, 0.0F);
			tailRight7.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight7, 0.0F, 0.0F, -1.881464975527183F);
			tailRight8 = new BoxModelRenderer(this, 0, 0);
			tailRight8.func_78793_a(0.3F, -3.1F, 0.0F);
			tailRight8.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailRight8, 0.0F, 0.0F, -2.1956239584973205F);
			// The left chain mirrors the right one, mostly by negating the x offsets and the z
			// angles.
			tailLeft1 = new BoxModelRenderer(this, 0, 0);
			tailLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
			tailLeft1.func_228301_a_(-1.0F, -3.2F, -0.5F, 2.0F, 3.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft1, 0.0F, 0.0F, 1.1868238913561442F);
			tailLeft2 = new BoxModelRenderer(this, 0, 0);
			tailLeft2.func_78793_a(2.0F, -1.0F, 0.0F);
			tailLeft2.func_228301_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft2, 0.0F, 0.0F, 0.2443460952792061F);
			tailLeft3 = new BoxModelRenderer(this, 6, 0);
			tailLeft3.func_78793_a(3.1F, -3.3F, 0.0F);
			tailLeft3.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft3, 0.0F, 0.0F, 0.8901179185171081F);
			tailLeft4 = new BoxModelRenderer(this, 6, 2);
			tailLeft4.func_78793_a(2.4F, -2.1F, 0.0F);
			tailLeft4.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft4, 0.0F, 0.0F, 1.0471975511965976F);
			tailLeft5 = new BoxModelRenderer(this, 6, 3);
			tailLeft5.func_78793_a(1.7F, -1.4F, 0.0F);
			tailLeft5.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft5, 0.0F, 0.0F, 1.2391837689159739F);
			tailLeft6 = new BoxModelRenderer(this, 6, 4);
			tailLeft6.func_78793_a(0.7F, -1.5F, 0.0F);
			tailLeft6.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft6, 0.0F, 0.0F, 1.5358896943557127F);
			tailLeft7 = new BoxModelRenderer(this, 0, 0);
			tailLeft7.func_78793_a(0.0F, -2.1F, 0.0F);
			tailLeft7.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft7, 0.0F, 0.0F, 1.881464975527183F);
			tailLeft8 = new BoxModelRenderer(this, 0, 0);
			tailLeft8.func_78793_a(-0.3F, -3.1F, 0.0F);
			tailLeft8.func_228301_a_(-0.5F, -5.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F);
			KemoRenderTypes.setRotateAngle(tailLeft8, 0.0F, 0.0F, 2.1956239584973205F);

			// One pivot per chain, at x -2.8 and 2.8 and y -9.5, relative to field_78116_c.
			tailRight = new BoxModelRenderer(this, 0, 0);
			tailRight.func_78793_a(-2.8F, -9.5F, 0.0F);
			tailRight.func_228301_a_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
			tailLeft = new BoxModelRenderer(this, 0, 0);
			tailLeft.func_78793_a(2.8F, -9.5F, 0.0F);
			tailLeft.func_228301_a_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
			// Every piece is added straight to its pivot, so each position is measured from the
			// pivot and not from the previous piece.
			tailRight.func_78792_a(tailRight1);
			tailRight.func_78792_a(tailRight2);
			tailRight.func_78792_a(tailRight3);
			tailRight.func_78792_a(tailRight4);
			tailRight.func_78792_a(tailRight5);
			tailRight.func_78792_a(tailRight6);
			tailRight.func_78792_a(tailRight7);
			tailRight.func_78792_a(tailRight8);
			tailLeft.func_78792_a(tailLeft1);
			tailLeft.func_78792_a(tailLeft2);
			tailLeft.func_78792_a(tailLeft3);
			tailLeft.func_78792_a(tailLeft4);
			tailLeft.func_78792_a(tailLeft5);
			tailLeft.func_78792_a(tailLeft6);
			tailLeft.func_78792_a(tailLeft7);
			tailLeft.func_78792_a(tailLeft8);
			
			// Both pivots become children of field_78116_c, so they follow that part's transform
			// when the tree is drawn.
			field_78116_c.func_78792_a(tailRight);
			field_78116_c.func_78792_a(tailLeft);
			
			// All seven inherited parts go through KemoRenderTypes.clearCubeList, and this runs
			// last, after field_78116_c has received the two pivots.
			KemoRenderTypes.clearCubeList(this.field_78116_c);
			KemoRenderTypes.clearCubeList(this.field_178720_f);
			KemoRenderTypes.clearCubeList(this.field_78115_e);
			KemoRenderTypes.clearCubeList(this.field_178723_h);
			KemoRenderTypes.clearCubeList(this.field_178724_i);
			KemoRenderTypes.clearCubeList(this.field_178721_j);
			KemoRenderTypes.clearCubeList(this.field_178722_k);
	}

	@Override
	public void func_225598_a_(MatrixStack ms,
			IVertexBuilder ivb,
			int p_light, int p_overlay,
			float p_red, float p_green, float p_blue, float p_alpha)
	{
		// hurt comes from the last func_212843_a_ call, so that call must come before rendering.
		// Halving green and blue shifts the colour toward red; for example, 1, 1, 1 becomes 1,
		// 0.5, 0.5.
		if (hurt)
		{// 装備品ハイライト
			p_green /= 2;
			p_blue /= 2;
		}
		float s=0.75f;
		
		// Dividing the three fields of field_78116_c by s offsets the 0.75 factor applied to the
		// stack below for these values: 3 becomes 4, and 4 × 0.75 gives 3 again.
		this.field_78116_c.field_78800_c/=s;
		this.field_78116_c.field_78797_d/=s;
		this.field_78116_c.field_78798_e/=s;
		
		// The s factor sits between func_227860_a_ and func_227865_b_, so it covers only the super
		// render and is removed before the caller continues.
		ms.func_227860_a_();
		ms.func_227862_a_(s, s, s);

		super.func_225598_a_(ms, ivb, p_light, p_overlay, p_red, p_green, p_blue, p_alpha);

		ms.func_227865_b_();
	}


	/**
	 * Written by func_212843_a_ and read by func_225598_a_; it is true while field_70737_aN is
	 * non-zero.
	 */
	private boolean hurt=false;
	
	@Override
	public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick)
	{
		hurt = entity.field_70737_aN != 0;

		// 各アクション実行
		float ageInTicks = entity.field_70173_aa + partialTick;

		// Both pivots are reset to zero first, so the early returns below leave them straight
		// instead of keeping the previous frame's pose.
		KemoRenderTypes.setRotateAngle(tailRight, 0.0F, 0.0F, 0.0F);
		KemoRenderTypes.setRotateAngle(tailLeft, 0.0F, 0.0F, 0.0F);
		
		// The idle branch applies only when func_184613_cA() is false and func_233570_aj_() is
		// true; every other case falls through to the motion-based swing.
		if(!entity.func_184613_cA() && entity.func_233570_aj_()){
			// The slow term times 20 must land inside [-1, 1] for the twitch to run. A value of
			// 0.03 gives 0.6 and carries on, while 0.1 gives 2 and returns with the pivots still
			// at zero.
			float tempSet1 = MathHelper.func_76126_a(ageInTicks * 0.015F)*20f;
			if(tempSet1>1f || tempSet1<-1f){
				return;
			}
			// Inside the window the pivots get opposite z offsets with amplitude 0.1. For example,
			// 0.5 from func_76126_a gives 0.05, turning tailRight by -0.05 and tailLeft by +0.05.
			tempSet1= MathHelper.func_76126_a(ageInTicks * 0.8F)*0.1f;
			tailRight.field_78808_h-=tempSet1;
			tailLeft.field_78808_h+=tempSet1;
			
			return;
		}
		
		Vector3d motion = entity.func_213322_ci();
		// speed is 100 times the sum of the squared field_72450_a and field_72449_c components,
		// capped at 1. For example, 0.05 on both gives 100 × (0.0025 + 0.0025) = 0.5.
		double speed = 100 * (motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		if (speed > 1)
		{
			speed = 1;
		}

		float tempSet1;
		
		// Above 0.3 the phase advances at 0.8 per tick instead of 0.4. The cap at 1 never changes
		// which side of 0.3 a value falls on.
		if (speed > 0.3)
		{
			tempSet1 = ageInTicks * 0.8F;
		}
		else
		{
			tempSet1 = ageInTicks * 0.4F;
		}
		// The z angles are set here, not added to, and take opposite signs, so the two chains
		// swing as mirror images with amplitude 0.4.
		tempSet1= MathHelper.func_76126_a(tempSet1)*0.4f;
		tailRight.field_78808_h=tempSet1;
		tailLeft.field_78808_h=-tempSet1;
			// Negative values are quadrupled before they set the field_78795_f angle, so that
			// angle swings further one way than the other: -0.2 becomes -0.8 and gives +0.8, while
			// +0.2 gives -0.2. The z angles above keep the unscaled value.
			if(tempSet1<0)
			{
				tempSet1*=4f;
			}
			tailRight.field_78795_f=-tempSet1;
			tailLeft.field_78795_f=-tempSet1;
		
	}
	
}
