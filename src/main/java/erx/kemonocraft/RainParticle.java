package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Rain drop: small, falls and stops on the ground.
 */
public class RainParticle extends AnimatedParticle {
    public RainParticle(World w, double p_x, double p_y, double p_z) {
        super(w, p_x, p_y, p_z);
        field_70547_e = 20;
        size *= 0.5f;
        // A negative motionY makes the drop fall, starting at half a block per tick.
        motionY = -0.5d;
        field_190017_n = true;
    }
}
