package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Music note: starts with the velocity it is given.
 */
public class NoteParticle extends AnimatedParticle {
    public NoteParticle(World w, double p_x, double p_y, double p_z,
            double dvx, double dvy, double dvz) {
        super(w, p_x, p_y, p_z);
        // These are set after super, so they replace any starting motion the parent gives.
        motionX = dvx;
        motionY = dvy;
        motionZ = dvz;
    }
}
