/*
 * A glow particle that drifts upward, fades out and is drawn with additive blending. The
 * constructor randomizes starting age, size and tint. tick damps horizontal motion and lowers
 * alpha. The shared render type sets up the GL state before the batch of quads and restores it
 * after.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.platform.GlStateManager;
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
import net.minecraft.world.World;

public class GlowParticle extends AnimatedParticle
{
    protected static final ResourceLocation TEXTURE = ModUtil
            .getResourceLocation("textures/particle/sandstar_pm.png");

    public GlowParticle(World w,
            double p_x,
            double p_y,
            double p_z,
            double dvx, double dvy, double dvz)
    {
        super(w, p_x, p_y, p_z);

        this.field_70547_e = 39;
        uvRows = 8.0f;
        frame = 5;
        frameCycles = 8;
        
        // The starting age is a random 0 to 38 scaled by 0.2 and truncated, so between 0 and 7 of
        // the 39 ticks are already spent.
        field_70546_d = (int) (this.field_187136_p.nextInt(this.field_70547_e) * 0.2f);

        // The size factor lies between 0.25 (exclusive) and 1.
        size *= 1.0f - this.field_187136_p.nextFloat() * 0.75f;

        motionX = dvx;
        motionY = dvy;
        motionZ = dvz;
        
        // Each colour channel drops independently by up to 0.7, so the tint varies between
        // particles.
        field_70552_h -= this.field_187136_p.nextFloat() * 0.7f;
        field_70553_i -= this.field_187136_p.nextFloat() * 0.7f;
        field_70551_j -= this.field_187136_p.nextFloat() * 0.7f;
    }

    @Override
    public void func_225606_a_(IVertexBuilder p_buf,
            ActiveRenderInfo rInfo, float p_tick)
    {
        this.renderLoopingQuad(TEXTURE, p_buf, rInfo, p_tick);
    }
    
    @Override
    protected void tick()
    {
        // Horizontal speed keeps 87.5% each tick while vertical speed gains 0.0009, so the
        // particle slows sideways and drifts upward.
        motionX *= 0.875;
        motionY += 0.0009;
        motionZ *= 0.875;
        
        // field_70547_e / 4 is integer division, giving 9 for 39. After age 9, alpha falls
        // linearly: age 20 gives 1 - 11/39, about 0.72, and age 39 about 0.23, so it never reaches
        // zero.
        float a = this.field_70546_d - this.field_70547_e / 4;
        
        if (a > 0)
        {
            this.field_82339_as = 1.0F - a / this.field_70547_e;
        }
    }
    
    @Override
    public IParticleRenderType func_217558_b()
    {
        return SAND_STAR_RENDER_TYPE;
    }

    private static final IParticleRenderType SAND_STAR_RENDER_TYPE = new IParticleRenderType() {

        // This is read once when the class initializes, so the client's game renderer must already
        // exist at that point.
        private LightTexture lightTexture = ClientHooks.mc.field_71460_t.func_228384_l_();
        
        @Override
        public void func_217600_a(BufferBuilder p_buf, TextureManager texMer)
        {
            lightTexture.func_205108_b();
            RenderHelper.func_74518_a();
            p_buf.func_181668_a(7, DefaultVertexFormats.field_181704_d);
            GlStateManager.func_227740_m_();
            // Blending source alpha onto ONE adds the particle's colour to what lies behind it.
            GlStateManager
                    .func_227676_b_(GlStateManager.SourceFactor.SRC_ALPHA.field_225655_p_,
                            GlStateManager.DestFactor.ONE.field_225654_o_);
            texMer.func_110577_a(TEXTURE);
        }

        @Override
        public void func_217599_a(Tessellator tess)
        {
            // The buffered quads are drawn here, before blending is turned off again.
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
