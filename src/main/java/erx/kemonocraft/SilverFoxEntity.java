/*
 * Defines a tameable friend mob. The constructor sets tuning fields inherited from FriendsEntity,
 * addGoals registers its behaviour and targeting goals, and the synced RESTING flag is declared
 * with a false default. Each tick, the branch taken when field_72995_K is false rolls resting on
 * and off every 40 ticks, refreshes sleep every 20 ticks and may call leaveOwner every 200 ticks.
 * The other branch eases interestedAngle toward a begging or neutral value, and both branches then
 * refresh the pose size. Sounds, plasm drops and berry-bush slowing are overridden as well.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class SilverFoxEntity extends FriendsEntity {
	/**
	 * BegForItemGoal and FriendTemptGoal share this list in addGoals, so both react to the same
	 * single item.
	 */
	private static final List<Item> TEMPTATION_ITEMS = new ArrayList<Item>() {{
		add(ModItems.japarimanItem);
		}};
	
	/**
	 * RESTING is registered against this class with a boolean serializer. func_70088_a gives it a
	 * false default, isResting reads it and setResting writes it, and the tick logic changes it
	 * only in the branch taken when field_72995_K is false.
	 */
	private static final DataParameter<Boolean> RESTING = EntityDataManager.func_187226_a(SilverFoxEntity.class, DataSerializers.field_187198_h);
	
	public SilverFoxEntity(final EntityType<? extends MobEntity> entityType, final World world) {
	        super(entityType, world);
	        this.friendshipThreshold = 20;
	        this.dumpLimit = 10;
	        this.swimSpeed = 4.0f;
	        this.heatImmune = true;
	        this.bushImmune = true;
	        this.targetSearchRange = 9.0d;
	        this.ignoreSlipperiness = true;
	        this.baseMaxJump = 0.5f;
	        this.baseStackMultiplier = 1.75f;
	        // The follow distance is kept as a square, 9 * 9 = 81, and handed to FollowOwnerGoal
	        // in addGoals.
	        followDistanceSq = 9.0 * 9.0;
	    }
	
	@Override
	protected void addGoals() {
	        // sitGoal and findBedGoal are made before the goals that add them, so the fields already
	        // hold these instances when they are added.
	        this.sitGoal = new SitGoal(this);
	        findBedGoal = new FindBedGoal(this, 16, 6, 1.0D);
	        
	        // Base AI.
	        this.kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55D));
	        // BreakBlockGoal and sitGoal share number 1, and several later numbers are shared too;
	        // number 13 is never used.
	        this.kemonoGoalSelector.addGoal(1, this.sitGoal);
	        this.kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.15D));
	        this.kemonoGoalSelector.addGoal(3, findBedGoal);
	        this.kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20.0D, 60.0D));
	        this.kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35D, 10.0D));
	        this.kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10.0D, 20.0F, SoundEvents.field_187721_dT, 1));
	        this.kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55D, (int) 16.0F));
	        this.kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.55D, false, false));
	        this.kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15D));
	        this.kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 16, 8, 1.1D));
	        this.kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1F));
	        this.kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55D, this.followDistanceSq, 2.0D));
	        this.kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this, 15));
	        this.kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.15D, 0.9D));
	        // SeekEntityGoal is given SilverFoxEntity.class as the type it looks for.
	        this.kemonoGoalSelector.addGoal(9, new SeekEntityGoal(this, SilverFoxEntity.class, 1.2D, 5.0D, 64.0D));
	        this.kemonoGoalSelector.addGoal(9, new ToggleBlocksGoal(this, true));
	
	        // Tameable behaviour.
	        this.kemonoGoalSelector.addGoal(10, new FriendWanderGoal(this, 1.0D, 60));
	        this.kemonoGoalSelector.addGoal(11, new BegForItemGoal(this, 2.0D, TEMPTATION_ITEMS)); // tempt
	        // friendshipThreshold is set to 20 in the constructor, which runs before this method.
	        this.kemonoGoalSelector.addGoal(12, new FriendTemptGoal(this, 1.15D, false, TEMPTATION_ITEMS, 3.0D, this.friendshipThreshold));
	       
	        this.kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.15D, 1.0D, this.friendshipThreshold));
	        this.kemonoGoalSelector.addGoal(15, new RandomLookGoal(this));
	        this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, PlayerEntity.class, 6.0F, 1.0F)); // watch player
	        this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, Entity.class, 12.0F)); // watch any entity
	
	        // Targets.
	        this.kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
	        this.kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
	        this.kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
	        this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
	        // Two FriendTargetGoal entries share number 4: one is built with only a flag, and the
	        // other names BaseCellienEntity with the flag false.
	        this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
	    }
	
	@Override
	protected void func_70088_a() {
		// super runs first, so the parent's data entries are registered before RESTING gets its
		// false default.
		super.func_70088_a();
		    this.field_70180_af.func_187214_a(RESTING, false);
	}
	
	@Override
    protected void setAttributeValues() {
        // super runs first, so these two assignments replace whatever the parent set;
        // attackBaseDamage passes through ModUtil.scaleByDifficulty, while baseArmor is a fixed
        // value.
        super.setAttributeValues();
        // Both attackBaseDamage and baseArmor are set to 6.0.
        attackBaseDamage = ModUtil.scaleByDifficulty(6.0d);
        baseArmor = 6.0d;
    }
	
	 @Override
	 protected void beginFriendshipMode() {
	     super.beginFriendshipMode();
	     // Adds 2 to faceIndex only while ownerRequest is positive; endFriendshipMode does the same.
	     if (this.ownerRequest > 0)
	    	 this.faceIndex += 2;
	     
	 }
	 
	 @Override
	 protected void endFriendshipMode() {		 
		    // super.endFriendshipMode runs before ownerRequest is read, so any change the parent
		    // makes to ownerRequest decides whether 2 is added.
		    super.endFriendshipMode();
		    if (this.ownerRequest > 0) 
		    	this.faceIndex += 2;  
		    
	 }
	 
	 	@Override
	    public void func_70071_h_() {		 
		 		super.func_70071_h_();
	     		
		 		// Resting, sleep and leaving are handled only when field_72995_K is false; the
		 		// else branch only updates the interested head angle.
		 		if (!field_70170_p.field_72995_K) {				
	                if (this.field_70173_aa % 40 == 0) {
	                    // At each 40-tick mark, a 1 in 8 roll starts resting, but only while the
	                    // mob is on the ground, not riding seated, not sitting, out of water and
	                    // not already resting.
	                    if (KemonoCraft.rand.nextInt(8) == 0 && this.touchingGround && !this.isRidingSeated() && !this.isSitting() && !this.inWaterFlag && !this.isResting()) {
	                        setResting(true);
	                    }
	                
                		// Also checked every 40 ticks: resting ends when inWaterFlag is set, when
                		// there is an attack target, or on a 1 in 18 roll, even just after it
                		// began.
                		if ((this.isResting() && this.inWaterFlag) || this.func_70638_az() != null || KemonoCraft.rand.nextInt(18) == 0) 
                			setResting(false);
	                			                			              			
	                }	                
	                
		            if (this.field_70173_aa % 20 == 0) {
		            	// Sleep state is refreshed every 20 ticks, with sleepsInDaytime passed
		            	// through.
		            	updateSleeping(this.sleepsInDaytime);
		            }
	
	
	                // Every 200 ticks, leaveOwner runs only when dumpPoints is above dumpLimit, which is
	                // 10 from the constructor.
	                if (this.field_70173_aa % 200 == 0 && this.dumpLimit > 0 && this.dumpPoints > this.dumpLimit) {	                                  
	                    this.leaveOwner();
	                }
	    		} else {
	    	        // The current value is copied first, so prevInterestedAngle always lags one
	    	        // tick behind interestedAngle.
	    	        this.prevInterestedAngle = this.interestedAngle;
	    	        float nextF = this.isBegging() ? 0.4f : 0.0f;
	    	        // Moves interestedAngle toward 0.4 (begging) or 0 by the factor interestedAngleStep, so the change
	    	        // builds up over several ticks.
	    	        nextF = (nextF - this.interestedAngle) * this.interestedAngleStep;
	    	        // With an interestedAngleStep of 0.5 while begging from 0, the steps are 0.2,
	    	        // 0.1 and 0.05, reaching 0.35. Once a step falls within ±0.001 it is skipped,
	    	        // so the angle settles just short of the target.
	    	        if (nextF > 0.001f || nextF < -0.001f) {
	    	            this.interestedAngle += nextF;
	    	        }
				
			}
		 	
	        // This runs every tick after whichever branch ran.
	        this.updatePoseSize();
	    }

	 	
	 
	public boolean isResting() {
		return this.field_70180_af.func_187225_a(RESTING).booleanValue();
	}
	
	@Override
	 protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
	     // No hurt sound plays while func_70608_bn() is true.
	     return this.func_70608_bn() ? null : ModSounds.SILVERFOX_HURT;
	 }


	@Override
	 protected SoundEvent func_184615_bR() {
	     return ModSounds.SILVERFOX_DIE;
	 }
	 
	@Override
	 protected SoundEvent func_184639_G() {
	     // The ambient sound plays only when func_70608_bn() is false and getPetTimer() is
	     // non-zero; otherwise null is returned.
	     if (this.func_70608_bn() || this.getPetTimer() == 0) {
	    	 return null;
	     }
	     
	     return ModSounds.SILVERFOX_IDLE;
	 }
	 
	 public void setResting(boolean resting)
	    {
	        this.field_70180_af.func_187227_b(RESTING, resting);
	    }

	@Override
	public boolean processInteract(PlayerEntity player, Hand hand, int flag) {
		// The flag argument is ignored, and 4 is always passed to the parent.
		return super.processInteract(player, hand, 4);
	}

	@Override
	protected void dropPlasm() {
		// Drops the stack that ModItems.newStack builds from plasm, 1 and 5, at a height offset of
		// 0.5.
		this.func_70099_a(ModItems.newStack(ModItems.plasm, 1, 5), 0.5f);
	}

	@Override
	protected boolean isSlowedByBlock(BlockState blockIn) {
		// Only a SweetBerryBushBlock returns false; every other block state returns true.
		return !(blockIn.func_177230_c() instanceof SweetBerryBushBlock);
	}

}
