package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Dust: starts with the velocity it is given; its size varies.
 */
public class DustParticle extends AnimatedParticle {
    public DustParticle(World w, double p_x, double p_y, double p_z,
            double dvx, double dvy, double dvz) {
        super(w, p_x, p_y, p_z);
        // The factor 1.5 minus nextFloat lies in (0.5, 1.5], so a dust particle may be smaller or
        // larger than the base size.
        size *= 1.5f - field_187136_p.nextFloat();
        motionX = dvx;
        motionY = dvy;
        motionZ = dvz;
    }
}
