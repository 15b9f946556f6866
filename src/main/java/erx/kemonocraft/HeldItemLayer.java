/*
 * Draws a kemono entity's two held stacks as a render layer, one on each side. The render callback
 * maps the main and off hands onto the right and left sides by the entity's primary hand.
 * renderHeldItem draws each non-empty stack between a matrix push and pop and calls
 * translateHeldItem, which subclasses can override to place the item.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;

public class HeldItemLayer<T extends KemonoEntity, M extends AnimatedEntityModel<T>>
		extends LayerRenderer<T, M>
{
	public HeldItemLayer(IEntityRenderer<T, M> r)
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
		// For a left-handed entity the stacks swap: the main-hand stack goes into offItem and
		// draws on the left, and the off-hand stack goes into mainItem and draws on the right. So
		// mainItem always means the right-side stack.
		boolean rightHand = entity.func_184591_cq() == HandSide.RIGHT;
		ItemStack offItem  =
                rightHand ? entity.func_184592_cb() : entity.func_184614_ca();
        ItemStack mainItem =
                rightHand ? entity.func_184614_ca() : entity.func_184592_cb();
        
        this.renderHeldItem(ms, p_buffer, p_light, entity, mainItem,
        		ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, HandSide.RIGHT);
        this.renderHeldItem(ms, p_buffer, p_light, entity, offItem ,
        		ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND, HandSide.LEFT);
	}
	
	private void renderHeldItem(
			MatrixStack 		ms,
			IRenderTypeBuffer 	p_buffer,
			int 				p_light,
			KemonoEntity 			entity,
            ItemStack 			item,
            ItemCameraTransforms.TransformType transformType,
            HandSide 			handSide
    )
	{
       if (!item.func_190926_b()) {
           ms.func_227860_a_();

           translateHeldItem(ms, handSide, item);

           // The left-hand flag is true only for HandSide.LEFT, matching the left transform the
           // caller passes. The entity argument is given as null.
           ClientHooks.mc.func_175599_af()
           .func_229109_a_(
                   null,
                   item,
                   transformType,
                   handSide == HandSide.LEFT,
                   ms,
                   p_buffer,
                   null,
                   p_light,
                   OverlayTexture.field_229196_a_
           );
           ms.func_227865_b_();
       }
   }

   /**
    * Empty by default, so both stacks draw at the layer's transform unless a subclass offsets
    * them.
    */
   protected void translateHeldItem(MatrixStack ms, HandSide side, ItemStack item) {}
}
