package erx.kemonocraft;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.renderer.vertex.VertexFormatElement;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.BufferUtils;

/**
 * Holds client-side rendering helpers built around static shared state. bootstrap adds
 * BUFFER_RENDER_TYPE to the game's fixed buffers, using a builder that ignores vertex data and
 * answers with one captured draw state. swapVertexBuilder then requests that type from
 * renderTypeBuffer and can hand back a builder for currentRenderType. createEntityRenderType
 * builds render types whose state objects read CommonUtil settings at draw time, and
 * resetRenderState puts those settings back to defaults. The rest works on models: emptying a
 * part's box list, setting its angles and feeding a living entity's interpolated limb swing to a
 * model.
 */
@OnlyIn(Dist.CLIENT)
public final class KemoRenderTypes extends RenderState
{
	/**
	 * Instances carry an empty name and no setup or clear task. Every member used below is static.
	 */
	public KemoRenderTypes()
	{
		super("", null, null);
	}

	/**
	 * This is resolved when the class loads, so ClientHooks.mc must already be set the first time
	 * this class is used.
	 */
	public static final TextureManager texM = ClientHooks.mc.func_110434_K();
	
	/**
	 * Setting a fresh list through ReflectionUtil.cubeList also drops any boxes the renderer
	 * already held, and the overridden add keeps later additions from being stored.
	 */
	public static void clearCubeList(ModelRenderer renderer)
	{
		// list that silently drops every box added to it
		ObjectArrayList o = new ObjectArrayList<ModelRenderer.ModelBox>() {
			@Override
			public boolean add(ModelRenderer.ModelBox box){return true;}
		};
		ReflectionUtil.setPrivateValue(ReflectionUtil.cubeList, renderer, o);
	}
	
	@SuppressWarnings("unchecked")
	public static void bootstrap()
	{
		// Returns without change when func_228019_au_() gives null, so it can be called early and
		// again once that object exists.
		if(Minecraft.func_71410_x().func_228019_au_() == null) return;
		
		IRenderTypeBuffer.Impl buff = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
		Map<RenderType, BufferBuilder> map = (Map<RenderType, BufferBuilder>) ReflectionUtil.getPrivateValue(ReflectionUtil.fixedBuffers, buff);
		// When the reflected read gives null, the whole replacement is skipped and the game's map
		// stays in place.
		if(map != null)
		{
			// Ordered like the game's map: the buffer source finishes its fixed buffers in this order
			// (glints after what they cover).
			Map<RenderType, BufferBuilder> map0 = new LinkedHashMap<>();

			for(Iterator<Map.Entry<RenderType, BufferBuilder>> it = map.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry<RenderType, BufferBuilder> entry = it.next();
				RenderType rt = entry.getKey();
				BufferBuilder bb = entry.getValue();
				
				// Leaving out an existing BUFFER_RENDER_TYPE entry lets bootstrap run more than
				// once without harm. The entry is then added again at the end, so it always sits
				// last in the new map.
				if(rt != BUFFER_RENDER_TYPE)
					map0.put(rt, bb);
			}
			
			// builder that captures one empty draw state and otherwise ignores all vertex data
			BufferBuilder bb = new BufferBuilder(0) {
				
				// func_181668_a sets this and func_178977_d clears it. func_227834_j_ only reports
				// it once a draw state has been captured.
				public boolean drawing = false;
				// Guards the one-time capture, so later func_178977_d calls only clear drawing.
				public boolean first = true;

				public void func_181674_a(float x, float y, float z){}

				// Returns null, and func_178993_a ignores its argument, so nothing is saved or
				// restored for this builder.
				public BufferBuilder.State func_181672_a()
				{
					return null;
				}
				
				public void func_178993_a(BufferBuilder.State bufferstate){}
				
			    @Override
			    public void func_181668_a(int draw, VertexFormat format)
			    {
			    	drawing = true;
			    }
			    
			    @Override
			    @SuppressWarnings("unchecked")
				public void func_178977_d()
			    {
			    	drawing = false;
			    	if(first)
			    	{
			    		first = false;
				    	// This is the only real call into the parent. It runs the superclass
				    	// func_181668_a and func_178977_d with the empty vertexFormat, so the
				    	// parent records one entry in its private drawStates list.
				    	super.func_181668_a(0, vertexFormat);
				    	super.func_178977_d();
				    	List<BufferBuilder.DrawState> list = (List<BufferBuilder.DrawState>) ReflectionUtil.getPrivateValue(ReflectionUtil.drawStates, this);
				    	// If that list is empty or starts with null, drawStatePair stays null and
				    	// func_227834_j_ keeps returning false.
				    	if(!list.isEmpty() && list.get(0) != null)
				    	{
				    		drawState = list.get(0);
				    		// The static pair holds the captured state and a one-byte direct
				    		// buffer. Every later func_227832_f_ call returns this same pair.
				    		drawStatePair = Pair.of(drawState, BufferUtils.createByteBuffer(1));
				    	}
			    	}
			    }

				// These overrides are empty, so any vertex data written to this builder is
				// discarded.
				public void func_225589_a_(int index, byte value){}
				public void func_225591_a_(int index, short value){}
				public void func_225590_a_(int index, float value){}
				public void func_181675_d(){}
				public void func_181667_k(){}

				public void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV,
						float normalX, float normalY, float normalZ){}

				public void func_178965_a(){}
				public void func_227833_h_(){}
				
				public VertexFormatElement func_225592_i_()
				{
					return vertexElement;
				}
				
				public boolean func_227834_j_()
				{
					if(drawStatePair == null) return false;
					return drawing;
				}

				public Pair<BufferBuilder.DrawState, ByteBuffer> func_227832_f_()
				{
					// Gives null before a capture or when the capture found nothing.
					if(drawStatePair != null)
						return drawStatePair;
					return null;
				}
				
				public void putBulkData(ByteBuffer buffer){}
				
        	};
			// Called straight away so the capture happens during bootstrap, before the builder is
			// placed in the map.
			bb.func_178977_d();
			map0.put(BUFFER_RENDER_TYPE, bb);
			// Replaces the game's map object as a whole; the buffer source works from the copy
			// from then on.
			ReflectionUtil.setPrivateValue(ReflectionUtil.fixedBuffers, buff, map0);
		}
	}
    
	/**
	 * swapVertexBuilder requests a builder of this type from renderTypeBuffer when this is not
	 * null.
	 */
	public static RenderType currentRenderType;
    
    public static IRenderTypeBuffer renderTypeBuffer;
    
    /**
     * Clears both statics and sets CommonUtil back to cull on, lighting off and no texture offset.
     * The setup tasks from createEntityRenderType read these values on their next draw.
     */
    public static void resetRenderState()
    {
    	renderTypeBuffer = null;
    	currentRenderType = null;
    	
    	CommonUtil.setCullEnabled(true);
		CommonUtil.setLightingEnabled(false);
		
		CommonUtil.resetTextureOffset();
    }
    
    public static IVertexBuilder swapVertexBuilder()
    {
    	return swapVertexBuilder(null, false);
    }
    
    public static IVertexBuilder swapVertexBuilder(IVertexBuilder old_IVex)
    {
    	return swapVertexBuilder(old_IVex, true);
    }

    /**
     * Does nothing unless renderTypeBuffer is an IRenderTypeBuffer.Impl. Otherwise old_IVex comes
     * back unchanged, so the no-argument overload always returns null.
     */
    public static IVertexBuilder swapVertexBuilder(IVertexBuilder old_IVex, boolean resetRenderState)
    {
    	if(renderTypeBuffer instanceof IRenderTypeBuffer.Impl)
    	{
    		// The builder returned here is not kept; the call is made only for its effect on the
    		// buffer source.
    		renderTypeBuffer.getBuffer(BUFFER_RENDER_TYPE);
    		// Only a BufferBuilder argument is replaced, and only when resetRenderState is true
    		// and currentRenderType is set. Callers must go on with the returned builder.
    		if(resetRenderState && old_IVex instanceof BufferBuilder)
    			if(currentRenderType != null) old_IVex = renderTypeBuffer.getBuffer(currentRenderType);
    	}
    	
        return old_IVex;
    }

	public static void setRenderTypeBuffer(IRenderTypeBuffer renderTypeBuffer)
	{
		KemoRenderTypes.renderTypeBuffer = renderTypeBuffer;
	}
	
	/**
	 * createBufferRenderType, called for BUFFER_RENDER_TYPE below, reads vertexFormat during class
	 * initialisation, so this field must stay above it.
	 */
	public static VertexFormat vertexFormat = createVertexFormat();
	public static VertexFormatElement vertexElement = createVertexElement();
	
	/**
	 * The builder installed by bootstrap fills these. They stay null until bootstrap has run with
	 * a buffer source present.
	 */
	public static BufferBuilder.DrawState drawState = null;
	public static Pair<BufferBuilder.DrawState, ByteBuffer> drawStatePair = null;

	public static final RenderType BUFFER_RENDER_TYPE = createBufferRenderType();
	
	public static final RenderType plainRenderType = createEntityRenderType(DefaultVertexFormats.field_176600_a, field_228516_h_);
	public static final RenderType ENTITY = createEntityRenderType(DefaultVertexFormats.field_227849_i_, field_228517_i_);
	
	public static RenderState.CullState cullState = null;
 	public static RenderState.DiffuseLightingState diffuseLightingState = null;
 	public static RenderState.LightmapState lightmapState = null;
 	public static RenderState.TextureState textureState = null;
 	public static RenderState.OffsetTexturingState offsetTexturingState = null;

    /**
     * The five state objects are created on the first call and shared by every type built here.
     * Their setup tasks are swapped, by reflection, for tasks that read CommonUtil's settings at draw
     * time. This lets one render type follow setting changes without being rebuilt. Only the
     * offset state has a non-empty clear task.
     */
    public static RenderType createEntityRenderType(VertexFormat dvf, RenderState.AlphaState p_alpha)
    {
    	if(cullState == null)
    	{
    		cullState = new RenderState.CullState(false);
    			Runnable run1 = new Runnable() {
    				@Override
    				public void run()
    				{
    		            // CommonUtil.cullEnabled decides at each draw; the false passed to the
    		            // constructor no longer has any effect.
    		            if(CommonUtil.cullEnabled) RenderSystem.enableCull(); else RenderSystem.disableCull();
    				}
    			};
    			Runnable run2 = new Runnable() {
    				@Override
    				public void run(){}
    			};
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateSetupTask, cullState, run1);
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateClearTask, cullState, run2);
    	}

    	if(diffuseLightingState == null)
    	{
    		diffuseLightingState = new RenderState.DiffuseLightingState(true);
    			Runnable run1 = new Runnable() {
    				@Override
    				public void run()
    				{
    					if(CommonUtil.lightingEnabled) RenderHelper.func_227780_a_(); else RenderHelper.func_74518_a();
    				}
    			};
    			Runnable run2 = new Runnable() {
    				@Override
    				public void run(){}
    			};
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateSetupTask, diffuseLightingState, run1);
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateClearTask, diffuseLightingState, run2);
    	}

    	if(lightmapState == null)
    	{
    		lightmapState = new RenderState.LightmapState(true);
    			Runnable run1 = new Runnable() {
    				@Override
    				public void run()
    				{
    					// The same CommonUtil.lightingEnabled flag drives both the diffuse
    					// lighting and the lightmap, so one switch turns both on or off together.
    					if(CommonUtil.lightingEnabled) Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205109_c();
    					else Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205108_b();
    				}
    			};
    			Runnable run2 = new Runnable() {
    				@Override
    				public void run(){}
    			};
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateSetupTask, lightmapState, run1);
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateClearTask, lightmapState, run2);
    	}
    	
    	if(textureState == null)
    	{
    		// CommonUtil.currentTexture is read here only once, at creation. The setup task rebinds
    		// the current CommonUtil.currentTexture on every draw.
    		textureState = new RenderState.TextureState(CommonUtil.currentTexture, false, false);
    			Runnable run1 = new Runnable() {
    				@Override
    				public void run()
    				{
    		            RenderSystem.enableTexture();
    		            // Binds the texture and calls func_174937_a(false, false) on the object
    		            // func_229267_b_ returns for it, both for the value current at draw time.
    		            texM.func_110577_a(CommonUtil.currentTexture);
    		            texM.func_229267_b_(CommonUtil.currentTexture).func_174937_a(false, false);
    				}
    			};
    			Runnable run2 = new Runnable() {
    				@Override
    				public void run(){}
    			};
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateSetupTask, textureState, run1);
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateClearTask, textureState, run2);
    	}
    	
    	if(offsetTexturingState == null)
    	{
    		offsetTexturingState = new RenderState.OffsetTexturingState(0.0F, 0.0F);
    			Runnable run1 = new Runnable() {
    				@Override
    				public void run()
    				{
    		            // The push only happens when an offset is nonzero, and the clear task
    		            // tests the same condition on its own reading. The offsets must therefore
    		            // stay unchanged between a draw's setup and clear, so that each push gets
    		            // its pop.
    		            if(CommonUtil.offsetU != 0.0F || CommonUtil.offsetV != 0.0F){
    		                RenderSystem.matrixMode(5890);
    		                RenderSystem.pushMatrix();
    		                RenderSystem.loadIdentity();
    		                // For example, offsetU 0.25 and offsetV 0 push a matrix translated by
    		                // (0.25, 0, 0).
    		                RenderSystem.translatef(CommonUtil.offsetU, CommonUtil.offsetV, 0.0F);
    		                RenderSystem.matrixMode(5888);
    		             }
    				}
    			};
    			Runnable run2 = new Runnable() {
    				@Override
    				public void run()
    				{
    		            if(CommonUtil.offsetU != 0.0F || CommonUtil.offsetV != 0.0F){
    		                RenderSystem.matrixMode(5890);
    		                RenderSystem.popMatrix();
    		                RenderSystem.matrixMode(5888);
    		             }
    				}
    			};
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateSetupTask, offsetTexturingState, run1);
                ReflectionUtil.setPrivateValue(ReflectionUtil.renderStateClearTask, offsetTexturingState, run2);
    	}
    	
        // The caller chooses only p_alpha; every other state is either shared from above or the
        // fixed field_228515_g_.
        RenderType.State.Builder glSta = RenderType.State.func_228694_a_()
                .func_228724_a_(textureState)
                .func_228726_a_(field_228515_g_)
                .func_228716_a_(diffuseLightingState)
                .func_228713_a_(p_alpha)
                .func_228714_a_(cullState)
                .func_228719_a_(lightmapState)
                .func_228725_a_(offsetTexturingState);
                
        // Only the format field_227849_i_ gets field_228530_v_ as well. ENTITY uses that format;
        // plainRenderType does not.
        if(dvf == DefaultVertexFormats.field_227849_i_) glSta.func_228722_a_(field_228530_v_);

        // Builds the type with an empty name, mode 7 and a buffer size of 128.
        RenderType rT = RenderType.func_228632_a_("", dvf, 7, 128, glSta.func_228728_a_(false));
    	return rT;
    }


	/**
	 * Uses vertexFormat, a buffer size of 0 and field_228510_b_ as its only state. Its vertex data
	 * goes to the builder that bootstrap installs.
	 */
	public static RenderType createBufferRenderType()
    {
        RenderType.State.Builder glSta = RenderType.State.func_228694_a_()
                .func_228726_a_(field_228510_b_);

        RenderType rT = RenderType.func_228632_a_("", vertexFormat, 7, 0, glSta.func_228728_a_(false));
    	return rT;
    }
	
	public static VertexFormat createVertexFormat()
    {
		// Makes the element first when it is still null, since the format is built from it.
		if(vertexElement == null)
			vertexElement = createVertexElement();
		
		ImmutableList<VertexFormatElement> il = ImmutableList.<VertexFormatElement>builder().add(vertexElement).build();
		// A format holding the single element, with both overridden methods left empty.
		VertexFormat vFormat = new VertexFormat(il)
    	{
			public void func_227892_a_(long pointer)
			{
			}
			
			public void func_227895_d_()
			{
			}
    	};

		return vFormat;
    }
	
	public static VertexFormatElement createVertexElement()
    {
        // An element with index 0, type BYTE, usage COLOR and count 0; both of its overrides are
        // empty.
        VertexFormatElement vFE = new VertexFormatElement(0, VertexFormatElement.Type.BYTE, VertexFormatElement.Usage.COLOR, 0) {
        	public void func_227897_a_(long pointer, int stride)
        	{
        	}
        	
			public void func_227898_g_()
			{
			}
        };

		return vFE;
    }
	
	public static void setRotateAngle(ModelRenderer renderer, float x, float y, float z)
    {
        renderer.field_78795_f = x;
        renderer.field_78796_g = y;
        renderer.field_78808_h = z;
    }
	

	public static void applyLivingAnimations(EntityModel model, LivingEntity ety)
	{
    	// The same partialTicks value drives both limb values and is also passed to the model.
    	float partialTicks = ClientHooks.getPartialTicks();

		float limbSwingAmount = MathHelper.func_219799_g(partialTicks, ety.field_184618_aE, ety.field_70721_aZ);
		// For example, field_184619_aG 10, field_70721_aZ 0.8 and partialTicks 0.25 give 10 - 0.8
		// * 0.75 = 9.4. At partialTicks 1 the result is field_184619_aG itself.
		float limbSwing = ety.field_184619_aG - ety.field_70721_aZ * (1.0F - partialTicks);
		
		// This only caps the top, so a computed 1.3 reaches the model as 1, while values below 1
		// pass through unchanged.
		if (limbSwingAmount > 1.0F)
			limbSwingAmount = 1.0F;

		model.func_212843_a_(ety, limbSwing, limbSwingAmount, partialTicks);
	}

}
