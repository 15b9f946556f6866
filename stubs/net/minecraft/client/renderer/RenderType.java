// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public class RenderType extends RenderState {
    /**
     * Only bare states here; Minecraft's cutout and translucent types also bind the block atlas
     * and enable the lightmap.
     */
    private static final RenderType field_228617_f_ = new RenderType("cutout", DefaultVertexFormats.field_176600_a, 7, 131072, State.func_228694_a_().func_228728_a_(false));
    private static final RenderType field_228618_g_ = new RenderType("translucent", DefaultVertexFormats.field_176600_a, 7, 262144, State.func_228694_a_().func_228726_a_(field_228515_g_).func_228728_a_(true));
    private static final Map<ResourceLocation, RenderType> field_entity_types = new HashMap<>();

    private final VertexFormat field_228584_T_;
    private final int field_228585_U_;
    private final int field_228586_V_;
    private final State field_228668_S_;

    public RenderType(String name, VertexFormat format, int drawMode, int bufferSize, State state) {
        super(name, () -> state.field_228677_s_.forEach(RenderState::func_228547_a_), () -> state.field_228677_s_.forEach(RenderState::func_228549_b_));
        this.field_228584_T_ = format;
        this.field_228585_U_ = drawMode;
        this.field_228586_V_ = bufferSize;
        this.field_228668_S_ = state;
    }

    public static RenderType func_228643_e_() {
        return field_228617_f_;
    }

    public static RenderType func_228645_f_() {
        return field_228618_g_;
    }

    public static RenderType func_228640_c_(ResourceLocation texture) {
        // Holds only texture and overlay here; Minecraft's also sets transparency, lighting,
        // alpha, no culling and lightmap.
        return field_entity_types.computeIfAbsent(texture, t -> new RenderType("entity_cutout_no_cull", DefaultVertexFormats.field_227849_i_, 7, 256, State.func_228694_a_().func_228724_a_(new TextureState(t, false, false)).func_228722_a_(field_228530_v_).func_228728_a_(true)));
    }

    public static RenderType func_228632_a_(String name, VertexFormat format, int drawMode, int bufferSize, State state) {
        return new RenderType(name, format, drawMode, bufferSize, state);
    }

    public static final class State {
        private final List<RenderState> field_228677_s_;

        private State(List<RenderState> states) {
            this.field_228677_s_ = states;
        }

        public static Builder func_228694_a_() {
            return new Builder();
        }

        public static class Builder {
            private final List<RenderState> states = new ArrayList<>();

            /**
             * Kept in call order without defaults; Minecraft's builder fills one slot per kind,
             * defaulting the rest.
             */
            private Builder add(RenderState state) {
                states.add(state);
                return this;
            }

            public Builder func_228724_a_(TextureState state) {
                return add(state);
            }

            public Builder func_228726_a_(TransparencyState state) {
                return add(state);
            }

            public Builder func_228716_a_(DiffuseLightingState state) {
                return add(state);
            }

            public Builder func_228713_a_(AlphaState state) {
                return add(state);
            }

            public Builder func_228714_a_(CullState state) {
                return add(state);
            }

            public Builder func_228719_a_(LightmapState state) {
                return add(state);
            }

            public Builder func_228722_a_(OverlayState state) {
                return add(state);
            }

            public Builder func_228725_a_(TexturingState state) {
                return add(state);
            }

            /**
             * Outline is ignored here; Minecraft's state records it.
             */
            public State func_228728_a_(boolean outline) {
                return new State(new ArrayList<>(states));
            }
        }
    }
}
