// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    private final List<Particle> field_228211_c_ = new ArrayList<>();

    /**
     * Added at once here; Minecraft queues it until the next tick.
     */
    public void func_78873_a(Particle particle) {
        field_228211_c_.add(particle);
    }

    // A client tick: every particle ticks, and those no longer alive are dropped.
    public void func_78868_a() {
        for (Particle particle : new ArrayList<>(field_228211_c_)) {
            particle.func_189213_a();
            if (!particle.func_187113_k()) {
                field_228211_c_.remove(particle);
            }
        }
    }
}
