/*
 * Renders the held item for FriendsEntity mobs as a layer on the entity's model. It reads the
 * stack, skips empty ones, lets translate adjust the matrix stack, then draws the item with the
 * layer's light and buffer. The default translate adds no transform, so the item is drawn wherever
 * the matrix stack already points.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;

/**
 * Draws a friend's main-hand item where its current pose puts it; the subclass places it through
 * translate, which gets the friend so the placement can follow its pose.
 */
public class PoseTransformLayer<T extends KemonoEntity, M extends AnimatedEntityModel<T>>
		extends LayerRenderer<T, M>
{
	public PoseTransformLayer(IEntityRenderer<T, M> r)
	{
		super(r);
	}

	@Override
	public void func_225628_a_(
			MatrixStack 		ms,
            IRenderTypeBuffer 	p_buffer,
            int 				p_light,
            T 					entity,
            float 				limbSwing,
            float 				limbSwingAmount,
            float 				partialTicks,
            float 				ageInTicks,
            float 				netHeadYaw, 
            float 				headPitch
	)
	{
		// Any other KemonoEntity draws nothing here, even though the layer's type allows it.
		if (!(entity instanceof FriendsEntity)) return;
		
		FriendsEntity friends = (FriendsEntity) entity;
		
        ItemStack item = friends.func_184614_ca();
        // An empty stack means no matrix calls and no draw at all.
        if (!item.func_190926_b())
        {
        	ms.func_227860_a_();
        	// Translate runs between the two matrix stack calls, so its transform stays confined
        	// to this one item draw and does not carry into later layers.
        	this.translate(ms, friends, item);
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
	 * Translates MatrixStack for the friend's pose.
	 */
	protected void translate(MatrixStack ms, FriendsEntity friends, ItemStack item) {}
}
