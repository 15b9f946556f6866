/*
 * Replaces the vanilla living-entity render pass for KemonoEntity. It draws only FriendsEntity
 * instances for which k1_6699 is true. Inside one matrix push it scales, rotates, poses the main
 * model, draws it with an optional hurt tint, then draws each layer. TextureBindable renderers and
 * layers supply their own vertex builder and render type; others derive them from func_110775_a.
 * KemoRenderTypes state is reset before and after the pass, and the Forge Pre, nameplate and Post
 * events are posted around it.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

@OnlyIn(Dist.CLIENT)
public abstract class KemonoLivingRenderer<T extends KemonoEntity, M extends AnimatedEntityModel<T>> extends LivingRenderer<T, M>
{
	/**
	 * Null means no tint. When set, indices 0, 1 and 2 are read as red, green and blue while
	 * field_70737_aN is above zero, so the array needs at least three entries.
	 */
	protected float[] hurtColor = null;


	public KemonoLivingRenderer(EntityRendererManager renderManager, M model, float shadowSize)
	{
		super(renderManager, model, shadowSize);
	}

	/**
	 * Flips X and Y at unit size, as vanilla living renderers do before drawing a model. The
	 * overrides shown keep this sign pattern and only change the magnitude.
	 */
	public void applyModelScale(MatrixStack ms)
	{
		ms.func_227862_a_(-1F, -1F, 1F);
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// These early returns happen before the push, so nothing needs popping. Such entities also
		// get no events and no nameplate.
		if (!(entityIn instanceof FriendsEntity))
			return;

		if (!((FriendsEntity) entityIn).k1_6699())
			return;

		// Paired with the reset after the pop, so state set during this entity's pass never leaks
		// into the next draw.
		KemoRenderTypes.resetRenderState();
		matrixStackIn.func_227860_a_();

		// The scale is applied inside the push, so the pop at the end undoes it; subclasses
		// override applyModelScale to resize.
		applyModelScale(matrixStackIn);


		// A cancelled Pre event still pops the push made above. The Post event and the nameplate
		// are then skipped.
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn)))
		{
			matrixStackIn.func_227865_b_();
			return;
		}

		KemoRenderTypes.setRenderTypeBuffer(bufferIn);

		field_77045_g.field_217112_c = this.func_77040_d(entityIn, partialTicks);
		// f and f1 are the interpolated body and head yaw plus 180, and f2 is the head's yaw
		// relative to the body. For example, body 170 and head 190 give f2 = 20, because the two
		// 180s cancel.
		float f = 180.0F + MathHelper.func_219805_h(partialTicks, entityIn.field_70760_ar, entityIn.field_70761_aq);
		float f1 = 180.0F + MathHelper.func_219805_h(partialTicks, entityIn.field_70758_at, entityIn.field_70759_as);
		float f2 = f1 - f;

		float f7 = MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A);
		// f7 is the interpolated pitch, and f8 is the age in ticks including the partial tick,
		// used as the animation clock.
		float f8 = partialTicks + (float) entityIn.field_70173_aa;

		{
			// Applies the yaw and any death tilt from the override below, then moves the origin
			// down 1.5 units in the rotated and scaled space.
			this.func_225621_a_(entityIn, matrixStackIn, f8, f, partialTicks);
			matrixStackIn.func_227861_a_(0.0D, -1.5D, 0.0D);

			float f6 = 0.0F;
			float f5 = 0.0F;
			// Dead entities keep both limb values at 0, so their legs stop swinging.
			if (entityIn.func_70089_S())
			{
				// f6 is the limb swing amount, capped at 1, so an interpolated 1.3 becomes 1.0. f5
				// is the swing position, less the part of the last step not yet reached at this
				// partial tick.
				f6 = MathHelper.func_219799_g(partialTicks, entityIn.field_184618_aE, entityIn.field_70721_aZ);
				f5 = entityIn.field_184619_aG - entityIn.field_70721_aZ * (1.0F - partialTicks);
				if (f6 > 1.0F)
				{
					f6 = 1.0F;
				}
			}

			IVertexBuilder ivertexbuilder = null;
			RenderType rendertype = null;

			// Only the main model is posed here. Layer models are drawn as their own setup leaves
			// them.
			field_77045_g.setupPose(matrixStackIn, entityIn, f5, f6, f8, f2, f7);
			// An invisible entity is drawn translucent when the local player's field_75098_d flag
			// is set, or when func_98034_c reports it as not hidden from that player. Otherwise it
			// is skipped.
			boolean flag = entityIn.func_82150_aj();
			boolean flag1;
			if(flag)
			{
	    		//OK, translucent
	         	flag1 = ClientHooks.mc.field_71439_g.field_71075_bZ.field_75098_d || !entityIn.func_98034_c(ClientHooks.mc.field_71439_g);
			}
			else
	         flag1 = false;
			CommonUtil.setCullEnabled(true);
			// Renderers implementing TextureBindable supply their own buffer and render type instead of
			// deriving them from func_110775_a.
			if(this instanceof TextureBindable)
			{
				TextureBindable kThis = (TextureBindable)this;
	         	ivertexbuilder = kThis.bindTexture(bufferIn);
	         	rendertype = kThis.getRenderType();
			}
			else
			{
				rendertype = this.field_77045_g.func_228282_a_(this.func_110775_a(entityIn));
				ivertexbuilder = bufferIn.getBuffer(rendertype);
			}
			KemoRenderTypes.currentRenderType = rendertype;
			// A null render type, such as one from getRenderType, skips the model and every layer,
			// but the pop below still runs.
			if (rendertype != null)
			{
				// i is the packed overlay coordinate, built from the entity and the white-overlay
				// progress of func_225625_b_.
				int i = func_229117_c_(entityIn, this.func_225625_b_(entityIn, partialTicks));
				
				float rgbR = 1;
				float rgbG = 1;
				float rgbB = 1;
				

				//RGB replacement by color modifier
				if(hurtColor != null && entityIn.field_70737_aN > 0){
					rgbR = hurtColor[0];
					rgbG = hurtColor[1];
					rgbB = hurtColor[2];
				}
				
				boolean translucent = flag1;
				// A fully invisible entity skips only the main model. The layer loop below still
				// runs for it, at alpha 1.0, since translucent is false.
				if(!flag || translucent) // Do not render model in full invisible mode
				{
					this.field_77045_g.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, i, rgbR, rgbG, rgbB, translucent ? 0.15F : 1.0F);
					// This call pairs with the no-argument swapVertexBuilder after the layer loop.
					KemoRenderTypes.swapVertexBuilder(ivertexbuilder);
				}
				
				if (entityIn.field_70737_aN <= 0)
					rgbR = rgbG = rgbB = 1;
				
				// Layers are drawn in the order they were added, so a later layer draws over an
				// earlier one.
				final int size = field_177097_h.size();
				for (int i2 = 0; i2 < size; ++i2) {
					LayerRenderer<T, M> layerrenderer = this.field_177097_h.get(i2);
					
					// TextureBindable layers skip their own func_225628_a_; their model is drawn here with
					// this renderer's matrix and pose, so such layers can leave that method empty.
					if(layerrenderer instanceof TextureBindable)
					{
						TextureBindable kLr = (TextureBindable)layerrenderer;
						KemoRenderTypes.currentRenderType = kLr.getRenderType();
						ivertexbuilder = kLr.bindTexture(bufferIn);
						// The layer model gets the same light, overlay, tint and alpha as the main
						// model, and currentRenderType now names this layer's type.
						layerrenderer.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, i, rgbR, rgbG, rgbB, translucent ? 0.15F : 1.0F);
						continue;
					}
					
					// Other layers render themselves with the values computed above, in the
					// vanilla argument order.
					layerrenderer.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, f5, f6, partialTicks, f8, f2, f7);
				}
				
				KemoRenderTypes.swapVertexBuilder();
				RenderSystem.disableLighting();
			}

			matrixStackIn.func_227865_b_();

		}
		KemoRenderTypes.resetRenderState();

		RenderNameplateEvent renderNameplateEvent = new RenderNameplateEvent(entityIn, entityIn.func_145748_c_(), this, matrixStackIn, bufferIn, packedLightIn, partialTicks);
		MinecraftForge.EVENT_BUS.post(renderNameplateEvent);
		// DENY hides the nameplate and ALLOW forces it. With any other result, func_177070_b
		// decides.
		if (renderNameplateEvent.getResult() != Event.Result.DENY && (renderNameplateEvent.getResult() == Event.Result.ALLOW || this.func_177070_b(entityIn)))
		{
			this.func_225629_a_(entityIn, renderNameplateEvent.getContent(), matrixStackIn, bufferIn, packedLightIn);
		}

		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn));
	}

	@Override
	protected boolean func_177070_b(T entity)
	{
		// The && binds tighter than ||. The name shows if func_94059_bO is true, or if
		// func_145818_k_ is true and the entity is field_76990_c's field_147941_i, and in both
		// cases only if the superclass check also passes.
		return (entity.func_94059_bO() || entity.func_145818_k_() && entity == this.field_76990_c.field_147941_i) && super.func_177070_b(entity);
	}


	@Override
	protected void func_225621_a_(T entity, MatrixStack ms, float p_225621_3_, float yaw, float partialTicks)
	{
			// Spins about the Y axis by the body yaw. The death tilt below is applied after it,
			// about Z.
			ms.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(yaw));
			if (entity.field_70725_aQ > 0) {
				// The death tilt fraction eases in by square root. At field_70725_aQ 5 and partial
				// 0: (5 - 1) / 20 * 1.6 = 0.32, and the square root gives about 0.57. It reaches
				// the full func_77037_a angle once (d - 1) / 20 * 1.6 is at least 1, from about
				// 13.5 ticks.
				float f = ((float) entity.field_70725_aQ + partialTicks - 1.0F) / 20.0F * 1.6F;
				f = MathHelper.func_76129_c(f);
				if (f > 1.0F) {
					f = 1.0F;
				}

				ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(f * this.func_77037_a(entity)));
			}
		}

}
