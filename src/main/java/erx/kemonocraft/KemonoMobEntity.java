package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * Sets base stats in the constructor; registerAttributes below sets separate values, so health 18
 * here and max health 20 there can differ.
 */
public class KemonoMobEntity extends k3_6582
{
	public KemonoMobEntity(EntityType<? extends MobEntity> type, World par1)
	{
		super(type, par1);
		health           =  18.00D;
		width            =   1.00F;
		speed            =  0.168F;
		stepHeight       =   0.0f;
	}

	@Override
	protected void registerAttributes() {
		// Follow range and attack damage go through k2_8926.k4_9088, while max health and movement
		// speed are plain assignments.
		followRange      =  k2_8926.k4_9088(32.0D);
		attackDamage     =  k2_8926.k4_9088( 5.0D);
		maxHealth        =  20.00D;
		movementSpeed    =  0.200D;
	}
}
