package erx.kemonocraft;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Runs a brief splash particle that moves with the given velocity, slows by a fixed factor each
 * tick and never falls. It keeps the inherited expiry, since checkExpired is not overridden. It
 * draws splash.png through renderAnimatedQuad, with a render type that blends additively and runs
 * a GlStateManager call after the batch is drawn.
 */
public class SplashParticle extends AnimatedParticle
{
	/**
	 * Returns the same static texture that func_225606_a_ and the render type use.
	 */
	public ResourceLocation getTexture() {
		return TEXTURE;
	}
	
    protected static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/particle/splash.png");

	public SplashParticle(World w, double xCoordIn, double yCoordIn,
			double zCoordIn, double dvx, double dvy, double dvz)
	{
		super(w, xCoordIn, yCoordIn, zCoordIn);
		// Lives 13 ticks. The animation starts at frame 2 of frameCycles 7.
		field_70547_e = 13;
		uvRows = 7;
		frame = 2;
		frameCycles = 7;
		// The multiplier falls in (0.8, 1.2]: a nextFloat of 0.5 gives exactly 1, leaving the
		// inherited size unchanged.
		this.size *= 1.2f - this.field_187136_p.nextFloat() * 0.4f;
		motionX = dvx;
		motionY = dvy;
		motionZ = dvz;
		
		this.field_190017_n = true;
		
		this.field_70552_h = 1;
		this.field_70553_i = 1;
		this.field_70551_j = 1;
		
		this.field_82339_as = 0.5F;
	}
	
	@Override
	public void func_225606_a_(IVertexBuilder p_buf, ActiveRenderInfo rInfo, float p_tick)
    {
		renderAnimatedQuad(TEXTURE, p_buf, rInfo, p_tick);
    }
	
	@Override
	protected void tick()
	{
		// All three axes decay alike with no gravity: after 10 ticks, 0.9^10 leaves about 0.35 of
		// the starting velocity.
		double d0 = 0.9;
		motionX *= d0;
		motionY *= d0;
		motionZ *= d0;
	}

	@Override
	public IParticleRenderType func_217558_b() {
		return RENDER_TYPE;
	}
	
	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType()
        {
			public void func_217600_a(BufferBuilder p_buf, TextureManager texMer)
            {
            	ClientHooks.mc.field_71460_t.func_228384_l_().func_205108_b();
            	RenderHelper.func_74518_a();
                p_buf.func_181668_a(7, DefaultVertexFormats.field_181704_d);
                RenderSystem.enableBlend();
                // SRC_ALPHA with ONE adds each splash's colour onto what is already drawn, so
                // overlapping splashes brighten rather than cover each other.
                GlStateManager.func_227676_b_(GlStateManager.SourceFactor.SRC_ALPHA.field_225655_p_, GlStateManager.DestFactor.ONE.field_225654_o_);
                texMer.func_110577_a(TEXTURE);
            }

            public void func_217599_a(Tessellator tess)
            {
                tess.func_78381_a();
                // Called only after tess.func_78381_a, so the draw itself uses the blend set in
                // func_217600_a.
                GlStateManager.func_227737_l_();
            }

            @Override
            public String toString()
            {
                return "KEMO";
            }
        };
}
