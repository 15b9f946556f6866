package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Bubble: small, rises faster than the default drift.
 */
public class BubbleParticle extends AnimatedParticle {
    public BubbleParticle(World w, double p_x, double p_y, double p_z) {
        super(w, p_x, p_y, p_z);
        // Lifetime of 20 ticks.
        field_70547_e = 20;
        // Half of whatever size the parent constructor set.
        size *= 0.5f;
        motionY = 0.05d;
    }
}
