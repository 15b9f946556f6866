/*
 * A Cellien variant with green particles (red 0, green 1, blue 0.168), an attack interval of 5,
 * difficulty-scaled base damage of 1 and health of 10, a follow range of 24 and a speed of 0.35.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GreenCellienEntity extends CellienEntity {
    public GreenCellienEntity (final EntityType<? extends MobEntity> host, final World world) {
        super(host, world);

        particleRed = 0;
        particleGreen = 1;
        particleBlue = 0.168F;
    }

    @Override
    protected void preAddGoals() {
        attackInterval = 5;
    }

    @Override
    protected void setAttributeValues() {
        attackBaseDamage = ModUtil.scaleByDifficulty(1D);
        baseMaxHealth = ModUtil.scaleByDifficulty(10D);
        followRange = 24D;
        baseMovementSpeed = 0.35D;
    }
}
