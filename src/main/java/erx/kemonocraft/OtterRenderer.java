/*
 * A client-only renderer that draws KemonoEntity with OtterModel and one fixed texture. It adds
 * four layers: the held item, an item held for a friend, a pose transform and a model overlay. The
 * first three are anonymous subclasses that hand positioning to the parent model's
 * translateToHand, translateToHead and translateToPose. It also sets a reddish hurt tint and
 * reports KemoRenderTypes.ENTITY as its render type.
 */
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
public final class OtterRenderer extends KemonoLivingRenderer<KemonoEntity, AnimatedEntityModel<KemonoEntity>> implements TextureBindable {

	private static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/entity/otter/otter.png");

	public OtterRenderer(EntityRendererManager renderManager) {
		super(renderManager, new OtterModel(), 0.425F);
		// func_215332_c gives the layer's parent model, which is cast to AnimatedEntityModel so
		// that its hand transform is applied to the matrix stack for the item.
		this.func_177094_a(new HeldItemLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>(this){
			@Override
			protected void translateHeldItem(MatrixStack ms, HandSide bodySide, ItemStack istack) {
				((AnimatedEntityModel)this.func_215332_c()).translateToHand(ms, bodySide, istack);
	    	}
		});
		this.func_177094_a(new FriendHeldItemLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>(this){

			@Override
			protected void translate(MatrixStack ms, ItemStack istack) {
				((AnimatedEntityModel)this.func_215332_c()).translateToHead(ms, istack);
			}
	    	
	    });
		this.func_177094_a(new PoseTransformLayer<KemonoEntity, AnimatedEntityModel<KemonoEntity>>(this){
			
			@Override
			protected void translate(MatrixStack ms, FriendsEntity friends, ItemStack itemstack) {
				((AnimatedEntityModel)this.func_215332_c()).translateToPose(ms, friends, itemstack);
	    	}
	    });
		this.func_177094_a(new ModelOverlayLayer(this));
		
		// Red is at full strength, and green and blue are at half.
		hurtColor = new float[]{1.0F, 0.5F, 0.5F};
	}

	/**
	 * Both texture getters return the same texture for every entity, whatever its state.
	 */
	@Override
	public ResourceLocation func_110775_a(KemonoEntity ety0) {
		return TEXTURE;
	}
	@Override
	public ResourceLocation getTextureLocation() {
		return TEXTURE;
	}
	@Override
	public RenderType getRenderType() {
		return KemoRenderTypes.ENTITY;
	}

}
