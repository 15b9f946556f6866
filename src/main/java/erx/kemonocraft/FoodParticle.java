/*
 * Draws a particle as an animated quad using one food texture. Its render type binds that texture
 * and begins the buffer before the particles are drawn, then draws the buffer through the
 * tessellator once they are done.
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

/**
 * @Description : Food particle render.
 */
public class FoodParticle extends AnimatedParticle {

    /**
     * Read both by the quad renderer and by the render type's setup step.
     */
    protected static final ResourceLocation texture = ModUtil.getResourceLocation("textures/particle/food.png");

    public FoodParticle(World world, double posX, double posY, double posZ) {
        super(world, posX, posY, posZ);
    }

    /**
     * The frame selection and the quad geometry come from AnimatedParticle's renderAnimatedQuad.
     */
    @Override
    public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {
        renderAnimatedQuad(texture, buffer, renderInfo, partialTicks);
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return FOOD_RENDER_TYPE;
    }

    /**
     * One shared instance, so every food particle is batched under the same setup.
     */
    private static final IParticleRenderType FOOD_RENDER_TYPE = new IParticleRenderType() {

        // Begins the buffer with mode 7 and a fixed vertex format, then binds the food texture.
        // The quads written afterwards need this order.
        @Override
        public void func_217600_a(BufferBuilder buffer, TextureManager textureManager) {
            ClientHooks.mc.field_71460_t.func_228384_l_().func_205108_b();
            RenderHelper.func_74518_a();
            buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
            textureManager.func_110577_a(texture);
        }

        // Draws whatever was written to the buffer since the begin call in the setup step.
        @Override
        public void func_217599_a(Tessellator tessellator) {
            tessellator.func_78381_a();
        }

        // Returns "KEMO" as this render type's string form.
        public String toString() {
            return "KEMO";
        }
    };

}
