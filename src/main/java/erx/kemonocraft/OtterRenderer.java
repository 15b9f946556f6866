package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** <JP>カワウソの描画レンダラです。</JP>
 */
@OnlyIn(Dist.CLIENT)
public final class OtterRenderer extends MobRenderer<OtterEntity, OtterModelBase<OtterEntity>> implements RenderTypeProvider {

	private static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/entity/otter/otter.png");

	public OtterRenderer(EntityRendererManager renderManager) {
		super(renderManager, new OtterModel(), 0.425F);
		this.func_177094_a(new HeldItemLayer<OtterEntity, OtterModelBase<OtterEntity>>(this){
			@Override
			protected void renderItem(MatrixStack ms, HandSide bodySide, ItemStack istack) {
				((OtterModelBase)this.func_215332_c()).renderItemInHand(ms, bodySide, istack);
	    	}
		});
		this.func_177094_a(new ItemTransformLayer<OtterEntity, OtterModelBase<OtterEntity>>(this){

			@Override
			protected void translate(MatrixStack ms, ItemStack istack) {
				((OtterModelBase)this.func_215332_c()).transformItem(ms, istack);
			}
	    	
	    });
		this.func_177094_a(new PoseTransformLayer<OtterEntity, OtterModelBase<OtterEntity>>(this){
			
			@Override
			protected void translate(MatrixStack ms, Pose friends, ItemStack itemstack) {
				((OtterModelBase)this.func_215332_c()).transformItemWithPose(ms, friends, itemstack);
	    	}
	    });
		this.func_177094_a(new GlowLayer(this));
		
		tintColors = new float[]{1.0F, 0.5F, 0.5F};
	}

	@Override
	public ResourceLocation func_110775_a(OtterEntity ety0) {
		return TEXTURE;
	}
	@Override
	public ResourceLocation getTexture() {
		return TEXTURE;
	}
	@Override
	public RenderType getRenderType() {
		return RenderTypes.ENTITY;
	}

}
