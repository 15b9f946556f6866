package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * Sets the range (targetSearchRange) and the red colour (particleRed, particleGreen, particleBlue) in the constructor;
 * setAttributeValues below sets the attribute values.
 */
public class RedCellienEntity extends CellienEntity
{
	public RedCellienEntity(EntityType<? extends MobEntity> type, World par1)
	{
		super(type, par1);
		// This search range of 18 is shorter than the followRange of 20 set below.
		targetSearchRange           =  18.00D;
		particleRed            =   1.00F;
		// Full red, about a sixth green and no blue give an orange-red.
		particleGreen            =  0.168F;
		particleBlue       =   0.0f;
	}

	@Override
	protected void setAttributeValues() {
		// Max health (baseMaxHealth) and attack damage go through ModUtil.scaleByDifficulty, while the follow range
		// (followRange) and movement speed are plain assignments.
		baseMaxHealth      =  ModUtil.scaleByDifficulty(32.0D);
		attackBaseDamage     =  ModUtil.scaleByDifficulty( 5.0D);
		followRange        =  20.00D;
		baseMovementSpeed    =  0.200D;
	}
}
