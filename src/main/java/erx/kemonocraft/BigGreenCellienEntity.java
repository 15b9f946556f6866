package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class BigGreenCellienEntity extends BigCellienEntity {

	public BigGreenCellienEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.k0_6586 = true;
		this.k3_6236 = 24.0D;
		this.k4_6591 = 0.0F;
		this.k2_6592 = 1.0F;
		this.k5_6593 = 0.168F;
	}
	
	@Override
	protected void k4_6412() {
		this.k3_6590 = 5;
	}
	
	@Override
	protected void k2_6540() {
		// attackBaseDamage and k0_6202 come from passing 5.0 and 24.0 to k4_9088; k0_6202 uses the same
		// 24.0 as k3_6236.
		this.attackBaseDamage = ModUtil.k4_9088(5.0);
		this.k0_6202 = ModUtil.k4_9088(24.0);
		this.k6_6205 = 32.0;
		this.k1_6207 = 0.4;
	}
}
