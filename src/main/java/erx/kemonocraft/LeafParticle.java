package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Leaf: falls slowly, drifting a little sideways, and stops on the ground.
 */
public class LeafParticle extends AnimatedParticle {
    public LeafParticle(World w, double p_x, double p_y, double p_z) {
        super(w, p_x, p_y, p_z);
        // Lives 60 ticks, three seconds at 20 ticks a second.
        field_70547_e = 60;
        motionX = field_187136_p.nextGaussian() * 0.02d;
        motionY = -0.05d;
        motionZ = field_187136_p.nextGaussian() * 0.02d;
        field_190017_n = true;
    }
}
