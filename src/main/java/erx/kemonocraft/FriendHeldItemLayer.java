/*
 * Draws the stack in a FriendsEntity's mouth slot as a render layer on a kemono entity. The render
 * callback skips any other entity and any empty stack. Otherwise it runs the translate hook and
 * the item render between a push and a pop of the matrix stack, so any offset a subclass applies
 * affects only the item.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;

public class FriendHeldItemLayer<T extends KemonoEntity, M extends AnimatedEntityModel<T>>
		extends LayerRenderer<T, M>
{
	public FriendHeldItemLayer(IEntityRenderer<T, M> r)
	{
		super(r);
	}

	@Override
	public void func_225628_a_(
			MatrixStack 		ms,
            IRenderTypeBuffer 	p_buffer,
            int 				p_light,
            T 			entity,
            float 				limbSwing,
            float 				limbSwingAmount,
            float 				partialTicks,
            float 				ageInTicks,
            float 				netHeadYaw, 
            float 				headPitch
	)
	{
		// Only FriendsEntity entities carry the stack this layer draws. Any other entity draws nothing
		// here.
		if (!(entity instanceof FriendsEntity)) return;
		
		FriendsEntity friends = (FriendsEntity) entity;
		
        ItemStack item = friends.getEquipmentInventory().getMouthStack();
        if (!item.func_190926_b())
        {
        	ms.func_227860_a_();
        	// Does nothing by default, so the item draws at the layer's current transform unless a
        	// subclass overrides translate.
        	this.translate(ms, item);
        	// Uses the right-hand third-person transform whichever hand the entity favours, with
        	// the default overlay.
        	ClientHooks.mc.func_175599_af()
             .func_229110_a_(
            		 item,
            		 ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND,
            		 p_light,
            		 OverlayTexture.field_229196_a_,
            		 ms, p_buffer
     		);
            ms.func_227865_b_();
        }
	}
	
	/*
	 * Translates MatrixStack.
	 */
	protected void translate(MatrixStack ms, ItemStack item) {}
}
