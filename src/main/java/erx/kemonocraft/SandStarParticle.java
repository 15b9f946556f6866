/*
 * Client particle that starts with a random dark tint and size, slows sideways while drifting
 * upward, fades after a quarter of its lifetime, and draws a looping textured quad. Its render
 * type sets up quad drawing, alpha blending and the texture before particles are written, then
 * draws and resets state afterwards.
 */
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

public class SandStarParticle extends SandStarParticleBase
{
	protected static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/particle/sandstar_pm.png");

	public SandStarParticle(World w, double p_x, double p_y, double p_z, double velX, double velY, double velZ)
	{
		super(w, p_x, p_y, p_z, velX, velY, velZ);
		// Random dark colour
		field_70552_h = field_187136_p.nextFloat() * 0.4F;
		field_70553_i = field_187136_p.nextFloat() * 0.4F;
		field_70551_j = field_187136_p.nextFloat() * 0.4F;
		// nextFloat lies in [0, 1), so the size factor falls in (0.5, 1.5].
		size *= 1.5f - field_187136_p.nextFloat();
	}

	@Override
	public void func_225606_a_(IVertexBuilder p_buf, ActiveRenderInfo rInfo, float p_tick)
	{
		renderLoopingQuad(TEXTURE, p_buf, rInfo, p_tick);
	}

	@Override
	protected void tick()
	{
		// Each tick keeps 87.5% of horizontal speed, so about 34% is left after 8 ticks, while
		// vertical speed grows by 0.0005.
		motionX *= 0.875;
		motionY += 0.0005;
		motionZ *= 0.875;
		// Fade out once past a quarter of the lifetime
		final float fade = field_70546_d - field_70547_e / 4;
		if (fade > 0F) field_82339_as = 1F - fade / field_70547_e;
	}

	@Override
	public IParticleRenderType func_217558_b()
	{
		return RENDER_TYPE;
	}
	
	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType()
	{
		@Override
		public void func_217600_a(BufferBuilder p_buf, TextureManager texMer)
		{
			ClientHooks.mc.field_71460_t.func_228384_l_().func_205108_b();
			RenderHelper.func_74518_a();
			// Mode 7 is quads, and the chosen vertex format must match what renderLoopingQuad writes.
			p_buf.func_181668_a(7, DefaultVertexFormats.field_181704_d);
			
			RenderSystem.enableBlend();
			
			GlStateManager.func_227676_b_(GlStateManager.SourceFactor.SRC_ALPHA.field_225655_p_, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA.field_225654_o_);
		
			// Binds the same TEXTURE that func_225606_a_ passes to renderLoopingQuad.
			texMer.func_110577_a(TEXTURE);
		}
		
		@Override
		public void func_217599_a(Tessellator tess)
		{
			// The buffered quads are drawn before the state call that follows.
			tess.func_78381_a();
			GlStateManager.func_227737_l_();
		}

		@Override
		public String toString()
		{
			return "KEMO";
		}
	};
}
