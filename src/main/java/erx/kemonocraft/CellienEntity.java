/*
 * Sets up a mob that hunts: preAddGoals fixes attackInterval, then addGoals builds movement and
 * attack goals and a ladder of target goals, and setAttributeValues sets health, damage, follow
 * range and speed. Targeting runs from retaliation, through classes listed in ModUtil, to
 * FriendsEntity and then a search with no class argument.
 */
package erx.kemonocraft;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class CellienEntity extends BaseCellienEntity {
	
    /**
     * The entity size is fixed at 0.9 by 0.9 right after super returns.
     */
    public CellienEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.setEntitySize(0.9F, 0.9F);
    }
    
	@Override
	protected void preAddGoals() {
        // This does not call super. addGoals passes attackInterval to RangedSoundAttackGoal, so it must hold 20 by the
        // time goals are built.
        this.attackInterval = 20;
	}
	
	@Override
	protected void addGoals() {

        this.kemonoGoalSelector.addGoal(0, new PounceAttackGoal(this, 0.3F));

		this.kemonoGoalSelector.addGoal(4, new ChaseTargetGoal(this, 1.0D, 3.0D));

        // attackInterval is an int, so this goal gets the value held at build time, and a later
        // change to the field does not reach it.
        this.kemonoGoalSelector.addGoal(4, new RangedSoundAttackGoal(this, 3.0D, this.attackInterval, ModSounds.CELLIEN_ATTACK, 4 ));
        this.kemonoGoalSelector.addGoal(6, new WanderGoal(this, 0.75D, 48));
        this.kemonoTargetSelector.addGoal(1, new HurtByTargetGoal(this , false));
        
        // Retaliate
        for ( Class<?> klass: ModUtil.otherModAnimals ) {
        		// Each listed class gets its own FindTargetGoal at the same priority, so an empty
        		// list adds none at that level; the loop below works the same way at priority 3.
        		this.kemonoTargetSelector.addGoal(2, new FindTargetGoal(this, klass, false) );
        }
        
        // Pack hunter
        for ( Class<?> klass: ModUtil.otherModFriends ) {
        		this.kemonoTargetSelector.addGoal(3, new FindTargetGoal(this, klass, false) );
        }
        
        // This matches both tamed kemono, since they extend FriendsEntity.
        this.kemonoTargetSelector.addGoal(4, new FindTargetGoal(this, FriendsEntity.class, false));
        
        this.kemonoTargetSelector.addGoal(5, new FindTargetGoal(this, false));
        
	}
	
	@Override
	protected void setAttributeValues() {
        // super is not called; health and damage are scaled by difficulty, while follow range and
        // speed stay fixed.
        this.baseMaxHealth = ModUtil.scaleByDifficulty( 30.0D );
        this.attackBaseDamage = ModUtil.scaleByDifficulty(2.0D);
        this.followRange = 24.0D;
        this.baseMovementSpeed = 0.25D;
	}
	
}
