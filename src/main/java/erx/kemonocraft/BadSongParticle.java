/*
 * Renders a particle as an animated quad with one fixed texture, badsong_b.png. The render
 * callback passes TEXTURE to renderAnimatedQuad in BadSongParticleBase. The shared RENDER_TYPE
 * prepares the buffer and binds that same texture before particles of this type draw, and draws
 * the tessellator once they are done.
 */
package erx.kemonocraft;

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

public class BadSongParticle
		extends BadSongParticleBase
{
	/**
	 * Read both by the quad render and by RENDER_TYPE's setup, so the texture that is bound and
	 * the one the quad samples stay the same file.
	 */
	protected static final ResourceLocation TEXTURE
		= ModUtil.getResourceLocation("textures/particle/badsong_b.png");
	
	public BadSongParticle(
			World 	w,
			double 	p_x,
			double 	p_y,
			double 	p_z,
			double 	dvx,
			double 	dvy,
			double 	dvz
	)
	{
		super(w, p_x, p_y, p_z, dvx, dvy, dvz);
	}

	@Override
	public void func_225606_a_(
			IVertexBuilder 		p_buf,
			ActiveRenderInfo 	rInfo,
			float 				p_tick
	)
	{
		this.renderAnimatedQuad(BadSongParticle.TEXTURE, p_buf, rInfo, p_tick);
	}

	@Override
	public IParticleRenderType func_217558_b() { return RENDER_TYPE; }
	
	/**
	 * A single static instance is returned for every particle of this class, so they all go
	 * through the same setup and finish calls.
	 */
	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType() 
	{
		@Override
		public void func_217600_a(BufferBuilder p_buf, TextureManager texMer)
		{
			ClientHooks.mc.field_71460_t.func_228384_l_().func_205108_b();
			RenderHelper.func_74518_a();
			p_buf.func_181668_a(7, DefaultVertexFormats.field_181704_d);
			texMer.func_110577_a(BadSongParticle.TEXTURE);
		}
		
		@Override
		public void func_217599_a(Tessellator tess) { tess.func_78381_a(); }
		
		@Override
		public String toString() { return "KEMO"; }
	};
}
