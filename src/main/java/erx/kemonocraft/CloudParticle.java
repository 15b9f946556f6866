/*
 * Scales size by a random factor in (2, 3], sets field_70547_e to 60 and gives a steady upward
 * motionY of 0.005.
 */
package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Cloud: large, slow and long-lived.
 */
public class CloudParticle extends AnimatedParticle {
    public CloudParticle(World w, double p_x, double p_y, double p_z) {
        super(w, p_x, p_y, p_z);
        field_70547_e = 60;
        size *= 3f - field_187136_p.nextFloat();
        motionY = 0.005d;
    }
}
