/*
 * A green variant of BigCellienEntity that only sets fields its parent declares: a 24-block target
 * search range, green particle colour, a 5-tick attack interval, difficulty-scaled damage and
 * health, and a fixed follow range and speed.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class BigGreenCellienEntity extends BigCellienEntity {

	public BigGreenCellienEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.k0_6586 = true;
		this.targetSearchRange = 24.0D;
		// Particle colour is given as red, green and blue components from 0 to 1.
		this.particleRed = 0.0F;
		this.particleGreen = 1.0F;
		this.particleBlue = 0.168F;
	}
	
	@Override
	protected void preAddGoals() {
		this.attackInterval = 5;
	}
	
	@Override
	protected void setAttributeValues() {
		// attackBaseDamage and baseMaxHealth come from passing 5.0 and 24.0 to scaleByDifficulty; baseMaxHealth uses the same
		// 24.0 as targetSearchRange.
		this.attackBaseDamage = ModUtil.scaleByDifficulty(5.0);
		this.baseMaxHealth = ModUtil.scaleByDifficulty(24.0);
		this.followRange = 32.0;
		this.baseMovementSpeed = 0.4;
	}
}
