/*
 * A particle with field_70547_e set to 20 that draws itself through renderAnimatedQuad using its
 * own happy texture. Its shared render type starts the buffer in mode 7 (quads) with format
 * field_181704_d and binds that texture. Its end step then draws everything the Tessellator
 * collected.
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

public class KemonoHappyParticle extends AnimatedParticle {
	private static final ResourceLocation TEXTURE = ModUtil
			.getResourceLocation("textures/particle/happy.png");

	public KemonoHappyParticle(World world, double p_x, double p_y, double p_z) {
		super(world, p_x, p_y, p_z);
		this.field_70547_e = 20;
	}

	@Override
	public void func_225606_a_(IVertexBuilder p_buf, ActiveRenderInfo rInfo,
			float p_tick) {
		renderAnimatedQuad(TEXTURE, p_buf, rInfo, p_tick);
	}

	@Override
	public IParticleRenderType func_217558_b() {
		return RENDER_TYPE;
	}

	private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType() {
		public void func_217600_a(BufferBuilder p_buf, TextureManager texMer) {
			ClientHooks.mc.field_71460_t.func_228384_l_()
					.func_205108_b();
			RenderHelper.func_74518_a();
			// The buffer has to be started before any particle adds vertices to it; the texture
			// bound next is the one every particle of this type draws with.
			p_buf.func_181668_a(7, DefaultVertexFormats.field_181704_d);
			texMer.func_110577_a(TEXTURE);
		}

		public void func_217599_a(Tessellator tess) {
			tess.func_78381_a();
		}
		// Gives this render type a fixed name, "KEMO".
		public String toString(){
			return "KEMO";
		}
	};
}
