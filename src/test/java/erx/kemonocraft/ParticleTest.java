package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.world.World;

/**
 * The particles the mod makes through the factories of AnimatedParticle, in a client world, handed to the
 * particle manager by the mod's helper (ModUtil.spawnParticle) and ticked and drawn as the client does:
 * - cellien shard (createCellienShard): drawn blue-green from frame row 0, then row 1 after 5 ticks (5 rows
 *   of 4 ticks), thrown along its motion and falling; after its 30-tick life it whitens and
 *   shrinks until the manager drops it;
 * - glow (createGlow): its render type binds the sand star texture; it drifts up and fades from age
 *   9 of its 39 to 1 - (age - 9) / 39; the manager drops it at the end of its life;
 * - sand stars: SPAWN_SSPM_20, which the server sends the players near a friend replaced by its
 *   counterpart, makes 20 of the mod's sand star particles (ModUtil.spawnSandStarParticles) on the client.
 */
class ParticleTest {

    @Test
    void cellienShardsAndGlowsAreMadeByTheFactoriesAndAnimate() {
        Game g = new Game();
        try {
            ClientWorld client = new ClientWorld(null, World.field_234918_g_, null, null, false, 0L);
            Minecraft mc = Minecraft.func_71410_x();
            ParticleManager manager = mc.field_71452_i;

            Particle shard = AnimatedParticle.createCellienShard(client, 0.5, 80, 0.5, 0.2, 0.1, 0);
            assertTrue(shard instanceof CellienParticle);
            ModUtil.spawnParticle(shard);
            Quad quad = draw(shard);
            // A V range of 0 to 0.2 is the first of 5 frame rows.
            assertEquals(0F, quad.minV, 1e-6F);
            assertEquals(0.2F, quad.maxV, 1e-6F);
            // The colour is (0, 0.83, 1, 1), the blue-green the shard is drawn in.
            assertEquals(List.of(0F, 0.83F, 1F, 1F), quad.colour);
            for (int t = 0; t < 5; t++) {
                manager.func_78868_a();
            }
            quad = draw(shard);
            // The next row starts at V 0.2.
            assertEquals(0.2F, quad.minV, 1e-6F);
            // x must have gained more than 0.2 × 0.95 × 3 = 0.57 over its start of 0.5.
            assertTrue(quad.x > 0.5F + 0.2F * 0.95F * 3);
            assertTrue(quad.y < 80F);
            int ticks = 5;
            for (; ticks < 36; ticks++) {
                manager.func_78868_a();
            }
            // Six ticks from the end of its life (ages 30 to 35): six steps of 0.05 toward white,
            // still there.
            assertTrue(shard.func_187113_k());
            quad = draw(shard);
            assertEquals(0.3F, quad.colour.get(0), 1e-6F);
            assertEquals(List.of(1F, 1F), quad.colour.subList(1, 3));
            while (shard.func_187113_k() && ticks < 200) {
                manager.func_78868_a();
                ticks++;
            }
            assertFalse(shard.func_187113_k());
            // It must end after age 31 and within 48 more ticks.
            assertTrue(ticks > 31 && ticks <= 31 + 48, "ticks " + ticks);

            Particle glow = AnimatedParticle.createGlow(client, 0.5, 80, 0.5, 0, 0, 0);
            assertTrue(glow instanceof GlowParticle);
            ModUtil.spawnParticle(glow);
            IParticleRenderType type = glow.func_217558_b();
            // Running the render type's setup is what binds the texture that is read back next.
            type.func_217600_a(new BufferBuilder(256), mc.func_110434_K());
            assertSame(GlowParticle.TEXTURE, mc.func_110434_K().getBound());
            float start = draw(glow).y;
            float y = start;
            int age = 0;
            while (glow.func_187113_k() && age < 200) {
                manager.func_78868_a();
                age++;
                if (glow.func_187113_k()) {
                    quad = draw(glow);
                    // Between ticks the glow never moves down.
                    assertTrue(quad.y >= y);
                    y = quad.y;
                }
            }
            assertFalse(glow.func_187113_k());
            assertTrue(y > start);
            // It fades once past age 9 (its start age is random, 0 to 7); at its last tick,
            // age 39, the alpha is 1 - 30/39.
            assertEquals(1F - 30F / 39F, quad.colour.get(3), 1e-5F);
            // 39 ticks of life plus the tick that drops it.
            assertTrue(age <= 40);
        } finally {
            g.stop();
        }
    }

    @Test
    void sandStarsForTheCounterpartMessage() throws ReflectiveOperationException {
        Game g = new Game();
        // The client's player, in its client world.
        ClientWorld client = new ClientWorld(null, World.field_234918_g_, null, null, false, 0L);
        ClientPlayerEntity player = new ClientPlayerEntity(null, client);
        // The client side of the message needs a player to find. Both fields are cleared in
        // finally.
        ModContext.clientPlayerId = player.func_110124_au();
        ModContext.clientPlayer = player;
        try {
            // The manager's particle list is read directly. The entries after the size taken
            // beforehand are the ones this message made.
            Field field = ParticleManager.class.getDeclaredField("field_228211_c_");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<Particle> particles = (List<Particle>) field.get(Minecraft.func_71410_x().field_71452_i);
            int before = particles.size();
            // Sent to the server-side player, the message is handled on the client with the point
            // (0.5, 65, 0.5).
            NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_SSPM_20, 0, 0.5F, 65F, 0.5F), g.player);
            List<Particle> made = particles.subList(before, particles.size());
            assertEquals(20, made.size());
            for (Particle particle : made) {
                assertTrue(particle instanceof SandStarParticle);
            }
        } finally {
            ModContext.clientPlayer = null;
            ModContext.clientPlayerId = null;
            g.stop();
        }
    }

    static Quad draw(Particle particle) {
        Quad quad = new Quad();
        particle.func_225606_a_(quad, new ActiveRenderInfo(), 0F);
        return quad;
    }

    /** A buffer that keeps the quad's centre (its four corners), the first colour and the V range. */
    static final class Quad implements IVertexBuilder {
        /**
         * The V bounds start at the extremes so that the first vertex sets both of them.
         */
        float x, y, minV = Float.MAX_VALUE, maxV = -Float.MAX_VALUE;
        List<Float> colour;

        @Override
        public IVertexBuilder func_225582_a_(double px, double py, double pz) {
            // Each of the four corners adds a quarter, so after one quad x and y hold its centre.
            x += (float) px / 4;
            y += (float) py / 4;
            return this;
        }

        @Override
        public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
            // Only the first vertex's colour is kept. Later calls are ignored.
            if (colour == null) {
                colour = new ArrayList<>(List.of(red, green, blue, alpha));
            }
            return this;
        }

        @Override
        public IVertexBuilder func_225583_a_(float u, float v) {
            minV = Math.min(minV, v);
            maxV = Math.max(maxV, v);
            return this;
        }

        @Override
        public IVertexBuilder func_227886_a_(int lightmap) {
            return this;
        }

        @Override
        public void func_181675_d() {
        }
    }
}
