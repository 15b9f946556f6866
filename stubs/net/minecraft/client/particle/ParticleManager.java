// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    private final List<Particle> field_228211_c_ = new ArrayList<>();

    public void func_78873_a(Particle particle) {
        field_228211_c_.add(particle);
    }
}
