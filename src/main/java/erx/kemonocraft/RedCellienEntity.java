package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * Sets the range (k3_6236) and the red colour (k4_6591, k2_6592, k5_6593) in the constructor;
 * k2_6540 below sets the attribute values.
 */
public class RedCellienEntity extends CellienEntity
{
	public RedCellienEntity(EntityType<? extends MobEntity> type, World par1)
	{
		super(type, par1);
		k3_6236           =  18.00D;
		k4_6591            =   1.00F;
		k2_6592            =  0.168F;
		k5_6593       =   0.0f;
	}

	@Override
	protected void k2_6540() {
		// Max health (k0_6202) and attack damage go through ModUtil.k4_9088, while the follow range
		// (k6_6205) and movement speed are plain assignments.
		k0_6202      =  ModUtil.k4_9088(32.0D);
		attackBaseDamage     =  ModUtil.k4_9088( 5.0D);
		k6_6205        =  20.00D;
		k1_6207    =  0.200D;
	}
}
