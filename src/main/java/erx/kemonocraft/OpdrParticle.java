/*
 * An AnimatedParticle that draws one animated quad from the opdr texture through
 * renderAnimatedQuad and is batched under its own render type. The particle engine calls that
 * type's begin method before drawing the particles that return it, and its end method after them.
 * This way TEXTURE is bound and the buffer started once per batch, not once per particle.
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

public class OpdrParticle extends AnimatedParticle {
  protected static final ResourceLocation TEXTURE = ModUtil.getResourceLocation("textures/particle/opdr.png");

  public OpdrParticle(World world, double xPosition, double yPosition, double zPosition) {
    super(world, xPosition, yPosition, zPosition);
  }

  @Override
  public void func_225606_a_(IVertexBuilder vertexConsumer, ActiveRenderInfo camera, float tickDelta) {
    renderAnimatedQuad(TEXTURE, vertexConsumer, camera, tickDelta);
  }

  @Override
  public IParticleRenderType func_217558_b() {
    return RENDER_TYPE;
  }

  private static final IParticleRenderType RENDER_TYPE = new IParticleRenderType() {
    // The buffer must be begun, here with mode 7 and the field_181704_d format, before any
    // particle adds vertices. TEXTURE must be bound before the tessellator draws.
    public void func_217600_a(BufferBuilder buffer, TextureManager textureManager) {
      ClientHooks.mc.field_71460_t.func_228384_l_().func_205108_b();
      RenderHelper.func_74518_a();
      buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
      textureManager.func_110577_a(TEXTURE);
    }

    public void func_217599_a(Tessellator tessellator) {
      tessellator.func_78381_a();
    }

    @Override
    public String toString() {
      // The name is what identifies this render type when it is printed.
      return "KEMO";
    }
  };
}
