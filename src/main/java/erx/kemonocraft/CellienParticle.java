/*
 * Runs a short-lived particle that starts with the given velocity and falls under a gravity scaled
 * by its own size. Once a counter passes a fixed limit, it shrinks and emits a vanilla particle.
 * tick only changes motion. checkExpired owns the counter, raises three values toward 1 and
 * shrinks the size, and ends the particle once the size reaches zero. Drawing goes through
 * AnimatedParticle.renderAnimatedQuad with this class's texture and its own render type.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

public class CellienParticle extends AnimatedParticle
{
    protected static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/particle/cellien.png");
    private float gravity;

	public CellienParticle(World w, double p_x, double p_y, double p_z, double dvx, double dvy, double dvz)
	{
		super(w, p_x, p_y, p_z);
		field_70547_e = 30;
		// The multiplier falls in (1, 3]: a nextFloat of 0.5 gives 3 - 1 = 2, doubling the
		// inherited size.
		this.size *= 3 - this.field_187136_p.nextFloat() * 2;
		motionX = dvx;
		motionY = dvy;
		motionZ = dvz;

		this.field_70552_h = 0;
		this.field_70553_i = 0.83F;
		this.field_70551_j = 1;
		// This is computed after the size scaling, so bigger particles fall faster: a size of 2
		// gives 0.03 * 3 = 0.09 per tick.
		this.gravity = 0.03f * (size * 1.5f);

		this.field_190017_n = true;
	}
	
	@Override
	public void func_225606_a_(IVertexBuilder p_buf, ActiveRenderInfo rInfo, float p_tick)
    {
		renderAnimatedQuad(TEXTURE, p_buf, rInfo, p_tick);
    }
	
	@Override
	protected boolean checkExpired()
	{
		// The counter advances on every call because the postfix increment sits inside the test.
		// The old value is compared, so fading starts on the call where the count already equals
		// 30.
		if(field_70546_d++ >= field_70547_e)
		{
	        float f0 = 0.05F;
	        float f1 = 1.0F;

	        this.field_70552_h += f0;
	        if(field_70552_h > f1) field_70552_h = f1;

	        this.field_70553_i += f0;
	        if(field_70553_i > f1) field_70553_i = f1;

	        this.field_70551_j += f0;
	        if(field_70551_j > f1) field_70551_j = f1;

			// Each call past the limit removes 0.0625, so a size of 1 is gone after 16 such calls.
			size -= 0.0625f;
			
			// This tests the already incremented count, which is at least 31 here, so emission
			// happens at counts 35, 42, 49 and so on.
			if(field_70546_d % 7 == 0) ModUtil.spawnParticle(ParticleTypes.field_197601_L, this.pPosX, this.pPosY, this.pPosZ, 0, 0, 0);
		}
		
		return size <= 0;
	}

	@Override
	protected void tick()
	{
		double d0 = 0.95;
		motionX *= d0;
		motionY -= gravity;
		motionZ *= d0;
		
		// While field_187132_l is true, two more 0.95 factors apply, so horizontal speed keeps
		// about 0.857 of itself per tick instead of 0.95.
		if(field_187132_l)
		{
			motionX *= d0;
			motionZ *= d0;
			motionX *= d0;
			motionZ *= d0;
		}
	}

	@Override
	public IParticleRenderType func_217558_b() {
		return RENDER_TYPE;
	}
	
	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType()
        {
            // Captured when the class initializes, so ClientHooks.mc and its renderer must already
            // exist by then.
            private LightTexture lt = ClientHooks.mc.field_71460_t.func_228384_l_();
        	
			// Uses the lt captured at class initialisation rather than looking it up through
			// ClientHooks.mc on each call.
			public void func_217600_a(BufferBuilder p_buf, TextureManager texMer)
            {
            	lt.func_205108_b();
            	RenderHelper.func_74518_a();
                p_buf.func_181668_a(7, DefaultVertexFormats.field_181704_d);
                texMer.func_110577_a(TEXTURE);
            }

            public void func_217599_a(Tessellator tess)
            {
                tess.func_78381_a();

            }
            
            @Override
            public String toString()
            {
                return "KEMO";
            }
        };
}
