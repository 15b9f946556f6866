package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Heart: keeps the default slow upward drift and lifetime.
 */
public class HeartParticle extends AnimatedParticle {
    public HeartParticle(World w, double p_x, double p_y, double p_z) {
        // Nothing is set after super, so every value is the base class's.
        super(w, p_x, p_y, p_z);
    }
}
