package erx.kemonocraft;

import net.minecraft.world.World;

/**
 * A AnimatedParticle that starts with the velocity it is given instead of the default upward drift.
 */
public class SandStarParticleBase extends AnimatedParticle
{
	public SandStarParticleBase(World w, double p_x, double p_y, double p_z, double dvx, double dvy, double dvz)
	{
		super(w, p_x, p_y, p_z);
		// Assigned after super, so these values override any motion the parent set.
		motionX = dvx;
		motionY = dvy;
		motionZ = dvz;
	}
}
