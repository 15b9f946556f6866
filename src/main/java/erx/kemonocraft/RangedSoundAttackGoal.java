/*
 * Gives a cellien a cooldown-gated ranged hit. shouldExecute counts down the cooldown and picks up
 * the current target. updateTask, when the target is in range and in sight, plays an optional
 * sound, restarts the cooldown and deals KemoDamage of the configured type.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;

public final class RangedSoundAttackGoal extends BaseGoal {
    private BaseCellienEntity cell;
    private Entity target;
    private int cooldown = 0;
    private int interval;
    private double range;
    private SoundEvent sound;
    private int attackType;

    public RangedSoundAttackGoal(BaseCellienEntity ety, double i2, int i3, SoundEvent s) {
        // Defaults the attack type to 0.
        this(ety, i2, i3, s, 0);
    }

    public RangedSoundAttackGoal(BaseCellienEntity ety, double i2, int i3, SoundEvent s, int dst) {
        cell = ety;
        range = i2;
        interval = i3;
        sound = s;
        attackType = dst;
    }

    @Override
    public boolean shouldExecute() {
        // The counter drops on every check, failed ones included, so after updateTask sets it to
        // interval, the next interval checks return false.
        if (cooldown-- > 0)
            return false;
        target = cell.getCurrentTarget();
        if (target == null)
            return false;
        // The target is accepted if any one of the three ModUtil checks passes.
        return ModUtil.isHostileTarget(target) || ModUtil.isPlayerDamageOnly(target) || ModUtil.isEntityAlive(target);
    }

    @Override
    public void updateTask() {
        // The value from getDistanceSq is compared directly with range, and line of sight must
        // also hold; for example, a target 3 blocks away with width 0.6 gives 9 - 0.36 = 8.64,
        // within a range of 14.
        if (getDistanceSq(this.target) <= range && cell.func_70635_at().func_75522_a(this.target)) {
            // When sound is null the attack still happens, just without a sound.
            if (sound != null)
                cell.field_70170_p.func_184148_a(null, cell.posX, cell.posY, cell.posZ, sound, cell.func_184176_by(), 1.0F, cell.getRandomSoundPitch());
            cooldown = interval;
            cell.attackWithSource(target, KemoDamage.create(attackType, cell, target));
        }
    }

    public double getDistanceSq(Entity ety) {
        double d0 = ety.func_226277_ct_() - cell.posX;
        double d1 = ety.func_226278_cu_() - cell.posY;
        double d2 = ety.func_226281_cx_() - cell.posZ;
        double w = ety.func_213311_cf();
        // Subtracting the squared width makes the value smaller for wider targets, so larger
        // entities count as nearer.
        return d0 * d0 + d1 * d1 + d2 * d2 - w * w;
    }
}
