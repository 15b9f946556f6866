package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * A weaker boss that inherits the goals from BigCellienEntity but replaces the attribute values below.
 */
public class BigRedCellienEntity extends BigCellienEntity {
    public BigRedCellienEntity(EntityType<? extends MobEntity> t, World w) {
        super(t, w);
        this.k0_6586 = true;
        this.k3_6236 = 24D;
        this.k4_6591 = 1.0F;
        this.k2_6592 = 0.168F;
        this.k5_6593 = 0.0F;
    }

    @Override
    protected void k2_6540() {
        this.attackBaseDamage = ModUtil.k4_9088(12D);
        this.k0_6202 = ModUtil.k4_9088(120D);
        this.k6_6205 = 36D;
        this.k1_6207 = 0.3D;
        this.k5_6208 = 0.4D;
    }
}
