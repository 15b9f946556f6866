/*
 * Defines a large cellien by overriding tuning values from CellienEntity. The constructor sets
 * size, step height, particle count and search range. preAddGoals fixes the attack interval that
 * addGoals then hands to the ranged attack, and setAttributeValues supplies difficulty-scaled
 * damage and health. Damage from an IndirectEntityDamageSource and fall distance are each halved
 * before the parent handles them.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.world.World;

public class BigCellienEntity extends CellienEntity {
    public BigCellienEntity(EntityType<? extends MobEntity> t, World w) {
        super(t, w);
        this.field_70728_aV = 80;
        this.particleCount = 70;
        this.setEntitySize(2.6F, 2.6F);
        this.stepUpHeight = 1.4F;
        this.k0_6586 = true;
        this.lowSoundPitch = true;
        this.targetSearchRange = 36D;
    }

    @Override
    protected void preAddGoals() {
        // RangedSoundAttackGoal receives this int by value when addGoals builds it, so the 45-tick
        // interval must be set here, before addGoals runs, to reach the goal.
        this.attackInterval = 45;
    }

    @Override
    protected void addGoals() {
        this.kemonoGoalSelector.addGoal(0, new PounceAttackGoal(this, 0.26F));
        this.kemonoGoalSelector.addGoal(4, new ChaseTargetGoal(this, 1.0D, 3.0D));
        // Attacks when the distance measure is within 14 and the target is visible, then waits
        // attackInterval (45) checks; 4 is the attack type passed on to KemoDamage.create.
        this.kemonoGoalSelector.addGoal(4, new RangedSoundAttackGoal(this, 14D, attackInterval, ModSounds.CELLIEN_ATTACK, 4));
        this.kemonoGoalSelector.addGoal(6, new WanderGoal(this, 1D, 108));
        this.kemonoTargetSelector.addGoal(1, new HurtByTargetGoal(this, true));

        // One FindTargetGoal is added per class in each list, all at the same priority (2 here, 3
        // below), so classes from one list compete as equals.
        for (Class c : ModUtil.otherModAnimals) {
            this.kemonoTargetSelector.addGoal(2, new FindTargetGoal(this, c, false));
        }

        for (Class c : ModUtil.otherModFriends) {
            this.kemonoTargetSelector.addGoal(3, new FindTargetGoal(this, c, false));
        }
        this.kemonoTargetSelector.addGoal(4, new FindTargetGoal(this, FriendsEntity.class, false));
        this.kemonoTargetSelector.addGoal(5, new FindTargetGoal(this, false));
    }

    @Override
    protected void setAttributeValues() {
        this.attackBaseDamage = ModUtil.scaleByDifficulty(7D);
        this.baseMaxHealth = ModUtil.scaleByDifficulty(100D);
        this.followRange = 48D;
        this.baseMovementSpeed = 0.4D;
        this.baseKnockbackResistance = 0.3D;
    }

    @Override
    public boolean isPushedByWaterFlow() {
        return false;
    }

    public float getPassengerOffset() {
        return 2.4F;
    }

    @Override
    public float computeEyeHeight() {
        // With an entityHeight of 2.6 this puts the eyes at 1.43.
        return entityHeight * 0.55F;
    }

    @Override
    public int func_82143_as() {
        return 9;
    }

    @Override
    protected float adjustFallDistance(float distance, float dmg) {
        // Halving before super means a 10-block fall is handled as a 5-block one.
        return super.adjustFallDistance(distance / 2.0F, dmg);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (source instanceof IndirectEntityDamageSource) {
            // Only indirect sources are halved, so an amount of 8 reaches the parent as 4; all
            // other sources pass through unchanged.
            amount *= 0.5F;
        }
        return super.func_70097_a(source, amount);
    }
}
