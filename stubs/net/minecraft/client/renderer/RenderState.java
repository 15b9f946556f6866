// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderState {
    protected final String field_228509_a_;
    protected Runnable field_228507_Q_;
    protected Runnable field_228508_R_;

    protected static final TransparencyState field_228510_b_ = new TransparencyState("no_transparency", () -> { }, () -> { });
    /**
     * Empty tasks here; Minecraft's enables blending on setup and disables it on clear.
     */
    protected static final TransparencyState field_228515_g_ = new TransparencyState("translucent_transparency", () -> { }, () -> { });
    protected static final AlphaState field_228516_h_ = new AlphaState(0.0F);
    protected static final AlphaState field_228517_i_ = new AlphaState(0.003921569F);
    protected static final OverlayState field_228530_v_ = new OverlayState(true);

    public RenderState(String name, Runnable setupTask, Runnable clearTask) {
        this.field_228509_a_ = name;
        this.field_228507_Q_ = setupTask;
        this.field_228508_R_ = clearTask;
    }

    public void func_228547_a_() {
        this.field_228507_Q_.run();
    }

    public void func_228549_b_() {
        this.field_228508_R_.run();
    }

    public static class TransparencyState extends RenderState {
        public TransparencyState(String name, Runnable setupTask, Runnable clearTask) {
            super(name, setupTask, clearTask);
        }
    }

    public static class AlphaState extends RenderState {
        private final float field_228585_Q_;

        public AlphaState(float ref) {
            // Empty here; Minecraft's enables the alpha test against ref when ref exceeds zero.
            super("alpha", () -> { }, () -> { });
            this.field_228585_Q_ = ref;
        }
    }

    static class BooleanState extends RenderState {
        private final boolean field_228586_Q_;

        public BooleanState(String name, Runnable setupTask, Runnable clearTask, boolean enabled) {
            super(name, setupTask, clearTask);
            this.field_228586_Q_ = enabled;
        }
    }

    public static class CullState extends BooleanState {
        public CullState(boolean cull) {
            super("cull", () -> { }, () -> { }, cull);
        }
    }

    public static class DiffuseLightingState extends BooleanState {
        public DiffuseLightingState(boolean lighting) {
            super("diffuse_lighting", () -> { }, () -> { }, lighting);
        }
    }

    public static class LightmapState extends BooleanState {
        public LightmapState(boolean lightmap) {
            super("lightmap", () -> { }, () -> { }, lightmap);
        }
    }

    public static class OverlayState extends BooleanState {
        public OverlayState(boolean overlay) {
            super("overlay", () -> { }, () -> { }, overlay);
        }
    }

    public static class TextureState extends RenderState {
        private final ResourceLocation field_228602_Q_;

        public TextureState(ResourceLocation texture, boolean blur, boolean mipmap) {
            // Blur and mipmap are ignored and nothing is bound; Minecraft's binds the texture with
            // them.
            super("texture", () -> { }, () -> { });
            this.field_228602_Q_ = texture;
        }
    }

    public static class TexturingState extends RenderState {
        public TexturingState(String name, Runnable setupTask, Runnable clearTask) {
            super(name, setupTask, clearTask);
        }
    }

    public static final class OffsetTexturingState extends TexturingState {
        public OffsetTexturingState(float offsetU, float offsetV) {
            // Offsets ignored here; Minecraft's shifts the texture matrix by them.
            super("offset_texturing", () -> { }, () -> { });
        }
    }
}
