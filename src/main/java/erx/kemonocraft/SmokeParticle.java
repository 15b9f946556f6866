package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * Grey smoke puff: keeps the default slow upward drift; a little larger and longer-lived than
 * the default.
 */
public class SmokeParticle extends AnimatedParticle {
    public SmokeParticle(World w, double p_x, double p_y, double p_z) {
        super(w, p_x, p_y, p_z);
        field_70547_e = 30;
        // A random factor in (1.0, 1.5], so a puff is never smaller than the inherited size.
        size *= 1.5f - field_187136_p.nextFloat() * 0.5f;
        field_70552_h = 0.5f;
        field_70553_i = 0.5f;
        field_70551_j = 0.5f;
    }
}
