/*
 * Client particle drawn as an animated quad with the pet texture through the shared
 * AnimatedParticle routine. Every instance returns one static render type. Its setup step runs the
 * client calls below, begins the buffer and binds the same texture, and its end step calls the
 * tessellator's func_78381_a.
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

public class PetParticle extends AnimatedParticle {
    protected static final ResourceLocation PET_TEXTURE = ModUtil.getResourceLocation("textures/particle/pet.png");

    public PetParticle(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo info, float partialTicks) {
        this.renderAnimatedQuad(PET_TEXTURE, buffer, info, partialTicks);
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return RENDER_TYPE;
    }

    /**
     * This is shared by all PetParticle instances. Binding PET_TEXTURE here matches the texture
     * passed to renderAnimatedQuad, and toString labels the type KEMO.
     */
    private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType() {
        public void func_217600_a(BufferBuilder buffer, TextureManager textureManager) {
            ClientHooks.mc.field_71460_t.func_228384_l_().func_205108_b();
            RenderHelper.func_74518_a();
            buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
            textureManager.func_110577_a(PetParticle.PET_TEXTURE);
        }

        public void func_217599_a(Tessellator tessellator) {
            tessellator.func_78381_a();
        }

        @Override
        public String toString() {
            return "KEMO";
        }
    };
}
