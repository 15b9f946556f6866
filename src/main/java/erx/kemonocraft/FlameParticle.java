package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Small flame: rises slowly and dies out quickly.
 */
public class FlameParticle extends AnimatedParticle {
    public FlameParticle(World w, double p_x, double p_y, double p_z) {
        super(w, p_x, p_y, p_z);
        field_70547_e = 15;
        // Scales by a factor from 0.5 up to 1.0, so flames vary in size.
        size *= 0.5f + field_187136_p.nextFloat() * 0.5f;
        motionY = 0.01d;
    }
}
