/*
 * Reuses BigCellienEntity's goals, attack interval and damage handling, tints its particles red,
 * and swaps in its own search range and difficulty-scaled attributes.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * A weaker boss that inherits the goals from BigCellienEntity but replaces the attribute values below.
 */
public class BigRedCellienEntity extends BigCellienEntity {
    public BigRedCellienEntity(EntityType<? extends MobEntity> t, World w) {
        // The parent constructor runs first, so the values below replace its settings;
        // targetSearchRange, for example, goes from 36 to 24.
        super(t, w);
        this.k0_6586 = true;
        this.targetSearchRange = 24D;
        this.particleRed = 1.0F;
        this.particleGreen = 0.168F;
        this.particleBlue = 0.0F;
    }

    @Override
    protected void setAttributeValues() {
        this.attackBaseDamage = ModUtil.scaleByDifficulty(12D);
        this.baseMaxHealth = ModUtil.scaleByDifficulty(120D);
        this.followRange = 36D;
        this.baseMovementSpeed = 0.3D;
        this.baseKnockbackResistance = 0.4D;
    }
}
