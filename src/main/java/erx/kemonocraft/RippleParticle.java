package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Ripple on water: short-lived; starts with the velocity it is given.
 */
public class RippleParticle extends AnimatedParticle {
    public RippleParticle(World w, double p_x, double p_y, double p_z,
            double ppX, double ppY, double ppZ) {
        super(w, p_x, p_y, p_z);
        field_70547_e = 13;
        // Set after super, so the given velocity replaces any motion the parent constructor set.
        motionX = ppX;
        motionY = ppY;
        motionZ = ppZ;
    }
}
