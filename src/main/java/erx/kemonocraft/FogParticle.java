package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Fog: large, faint and long-lived; starts with the velocity it is given.
 */
public class FogParticle extends AnimatedParticle {
    public FogParticle(World w, double p_x, double p_y, double p_z,
            double dvx, double dvy, double dvz) {
        super(w, p_x, p_y, p_z);
        field_70547_e = 80;
        size *= 4f;
        field_82339_as = 0.5f;
        // Set after super, so the given velocity replaces any the parent assigned.
        motionX = dvx;
        motionY = dvy;
        motionZ = dvz;
    }
}
