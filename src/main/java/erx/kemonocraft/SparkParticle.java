package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Spark: a small, short-lived particle thrown out in a random direction.
 */
public class SparkParticle extends AnimatedParticle {
    public SparkParticle(World w, double p_x, double p_y, double p_z) {
        super(w, p_x, p_y, p_z);
        field_70547_e = 10;
        size *= 0.5f;
        // Gaussian per axis with deviation 0.1, so the direction is random and most speeds stay
        // small.
        motionX = field_187136_p.nextGaussian() * 0.1d;
        motionY = field_187136_p.nextGaussian() * 0.1d;
        motionZ = field_187136_p.nextGaussian() * 0.1d;
    }
}
