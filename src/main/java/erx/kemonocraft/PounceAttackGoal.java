/*
 * Makes a mob leap toward its attack target when k0_6586 is true, the target passes
 * isPlayerDamageOnly, and it stands 2 to 4 blocks away (squared 4 to 16). One in five such checks
 * succeeds. The goal lasts while func_233570_aj_ holds and the target still passes the check.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class PounceAttackGoal extends BaseGoal {
	public BaseCellienEntity mob;
	public LivingEntity target;
	public float jumpPower;

	public PounceAttackGoal(BaseCellienEntity e, float dvy) {
		this.mob = e;
		this.jumpPower = dvy;
		this.setMutexBits(5);
	}

	@Override
	public boolean shouldExecute() {
		if (this.mob.k0_6586) {
			this.target = this.mob.func_70638_az();
			if (ModUtil.isPlayerDamageOnly(this.target)) {
				double dist = ModUtil.distanceSquared(this.mob, this.target);
				if (dist >= 4.0 && dist <= 16.0) {
					return this.mob.field_70170_p.field_73012_v.nextInt(5) == 0;
				}
			}
		}
		return false;
	}

	@Override
	public boolean shouldContinueExecuting() {
		return this.mob.func_233570_aj_() && ModUtil.isPlayerDamageOnly(this.target);
	}

	@Override
	public void startExecuting() {
		double dx = this.target.func_226277_ct_() - this.mob.posX;
		double dz = this.target.func_226281_cx_() - this.mob.posZ;
		float horizDist = MathHelper.func_76133_a(dx * dx + dz * dz);
		double motionX = this.mob.motionX; 
		double motionY = this.mob.motionY;
		double motionZ = this.mob.motionZ;
		// Below this distance the unit direction would divide by almost zero, so only the vertical
		// part is changed. For dx 3, dz 4 and no prior motion, horizDist is 5, so X gains 0.24 and
		// Z gains 0.32.
		if (horizDist >= 0.0001) {
			motionX += dx / horizDist * 0.5 * 0.8 + motionX * 0.2;
			motionZ += dz / horizDist * 0.5 * 0.8 + motionZ * 0.2;
		}
		motionY = this.jumpPower;
		// The flag is set before func_70016_h applies the new motion.
		this.mob.changePermitted = true;
		this.mob.func_70016_h(motionX, motionY, motionZ);
	}

}
