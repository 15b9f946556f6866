/*
 * Defines a FriendsEntity subclass. The constructor tunes inherited fields, addGoals builds its
 * action and target goals, and func_70071_h_ runs each tick. On the server side the tick randomly
 * starts and stops begging through a synced boolean, refreshes sleep every 20 ticks, and checks
 * dumpPoints every 200 ticks. On the client side it eases interestedAngle. BEGGING gets its
 * default in func_70088_a before the flag accessors can read or write it. Sounds, interaction
 * tier, plasm drop and block slowdown are fixed per-class overrides.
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

public final class RedFoxEntity extends FriendsEntity {
	
	private static final List<Item> TAMING_ITEMS = new ArrayList<Item>() {{
		add(ModItems.japarimanItem);
		}};
	
	/**
	 * The key is created once when the class loads, and func_70088_a gives each new entity the
	 * value false.
	 */
	private static final DataParameter<Boolean> BEGGING = EntityDataManager.func_187226_a(RedFoxEntity.class, DataSerializers.field_187198_h);

	public RedFoxEntity(EntityType<? extends MobEntity> entityType, World worldIn) {
		super(entityType, worldIn);
		// The unhalved 20 goes to both the stealing goal and FollowWhenLookedAtGoal.
		this.friendshipThreshold = 20;
		this.dumpLimit = 10;
		this.swimSpeed = 4.0F;
		this.bushImmune = true;
		this.targetSearchRange = 12D;
		
		this.baseMaxJump = 0.7F;
		this.baseStackMultiplier = 1.275F;
		// This value goes to FollowOwnerGoal at priority 7.
		this.followDistanceSq = 81D;
	}
	
	@Override
	protected void addGoals() {
        // The same instances are stored in inherited fields and added to the selector below, so
        // both places refer to one object.
        this.sitGoal = new SitGoal(this);
        this.findBedGoal = new FindBedGoal(this, 16, 6, 1.0D);

        		this.kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55D));
        		this.kemonoGoalSelector.addGoal(1, this.sitGoal);
        		this.kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.15D));

        		this.kemonoGoalSelector.addGoal(3, this.findBedGoal);
        		this.kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20.0D, 60.0D));
            
            // Tasks from attack selector
            this.kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35D, 10.0D)); // One-time Ranged attack goal
            
            // This ranged damage goal gets 19.0f and a last argument of 3, where CaracalEntity
            // passes 20.0f and 2; the other arguments match.
            this.kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10.0D, 19.0f, SoundEvents.field_187721_dT, 3 )); // Ranged attack goal
            
            this.kemonoGoalSelector.addGoal(5, new MineBlockGoal( this, 1.55D, 16 ) ); // Jump attack!
            this.kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.15D, false, false)); // Melee attack
            this.kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15D )); // Latch goal
    
            // FriendDeviceGoal gets 16 and 8 here, where CaracalEntity passes 20 and 12.
            this.kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 16, 8, 1.1D)); // Follow goal
            this.kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1F) ); // Follow leaders
            // FollowOwnerGoal receives followDistanceSq as it stands when this method runs, with
            // 2.0D as its last argument.
            this.kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55D, this.followDistanceSq, 2.0D));
            this.kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this));
            this.kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.15D, 0.9D ));
            this.kemonoGoalSelector.addGoal(9, new ToggleBlocksGoal(this, true));
            this.kemonoGoalSelector.addGoal(10, new FriendWanderGoal(this, 1.0D, 60));
            this.kemonoGoalSelector.addGoal(11, new BegForItemGoal(this, 2.0D, TAMING_ITEMS));
    
            this.kemonoGoalSelector.addGoal(12, new FriendTemptGoal(this, 1.15D, false, TAMING_ITEMS,
                    3.0D, friendshipThreshold ) /*stealing goal*/);
            
            this.kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.15D, 1.0D, friendshipThreshold ));
            this.kemonoGoalSelector.addGoal(15, new RandomLookGoal(this));
            this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, PlayerEntity.class, 6.0F, 1.0F));
            this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, Entity.class, 12.0F));
            
            // Target priorities run from 1 to 4, and the two FriendTargetGoals share priority 4.
            this.kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
            this.kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
            
            this.kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
            this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
            // Unlike the dog, this class has no priority-6 target goal from ModUtil.otherModRats.
            this.kemonoTargetSelector.addGoal(4 ,new FriendTargetGoal(this, BaseCellienEntity.class, false)); // Selects random target
            
            
    }
	
	@Override
	protected void func_70088_a() {
		// super runs first so the inherited entries are registered, then BEGGING is added with
		// false as its starting value.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(BEGGING, Boolean.FALSE);
	}
	
	@Override
	protected void setAttributeValues() {
		 // super sets the base attributes first, and only baseArmor is then overridden to 7.0.
		 super.setAttributeValues();
		 this.baseArmor = 7.0D;
	}
	
	@Override
	protected void beginFriendshipMode() {
	    super.beginFriendshipMode();
	    // After super, a positive ownerRequest raises faceIndex by 2, and endFriendshipMode does
	    // the same, so each transition made while a request is pending moves it by 2 again.
	    if (this.ownerRequest > 0)
	    		this.faceIndex += 2;
	  }

	@Override
	  protected void endFriendshipMode() {
	    super.endFriendshipMode();
	    if (this.ownerRequest > 0)
	    		this.faceIndex += 2;
	  }
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		// Begging, sleep and owner-leave logic run only when the world is not remote, and the
		// client copy gets the flag through the synced data parameter.
		if (!this.field_70170_p.field_72995_K) {
			// blocktick holds one tick in 40, and every random roll below needs it. With the 1 in
			// 8 start roll, begging begins after about 320 ticks on average once the other
			// conditions hold.
			boolean blocktick = this.field_70173_aa % 40 == 0;
	       
			// Begging starts only while on the ground, not riding seated, not sitting, out of
			// water, with no attack target and not already begging.
			if (	blocktick  &&
					KemonoCraft.rand.nextInt(8) == 0 &&
	        		!this.getBeggingFlag() && this.touchingGround && !this.isRidingSeated() && !this.isSitting() && !this.inWaterFlag &&
	        		this.func_70638_az() == null
        			) {
				
				this.setBeggingFlag(true);
        		}
        		
        		// This reads as (flag && inWaterFlag), or a target is set, or a 1 in 18 blocktick
        		// roll. It runs on the same tick as the check above, so a flag that was just set
        		// can be cleared at once. A natural stop takes about 720 ticks on average.
        		if ( 
        				this.getBeggingFlag() && this.inWaterFlag  ||
        				this.func_70638_az() != null ||
						blocktick && KemonoCraft.rand.nextInt(18) == 0
			) {
				this.setBeggingFlag(false);
			}
        
			// Sleep state is refreshed every 20 ticks from sleepsInDaytime, which this constructor
			// leaves at its inherited value.
			if (this.field_70173_aa % 20 == 0)
				this.updateSleeping( this.sleepsInDaytime );
			
        	// dumpLimit is 10 here, so leaveOwner runs once dumpPoints passes 10.
        	if ( this.field_70173_aa % 200 == 0) {
	        	if ( dumpLimit > 0 && this.dumpPoints > dumpLimit )
	        		leaveOwner();
        	}
		}
	        
        // On the client, prevInterestedAngle keeps last tick's angle, then interestedAngle closes
        // an interestedAngleStep fraction of the gap to 0.4 while isBegging() holds, else to 0.
        // For example, from 0.1 toward 0.4 the gap is 0.3, so the angle gains 0.3 times
        // interestedAngleStep; steps within 0.001 are dropped.
        if (this.field_70170_p.field_72995_K) {
            this.prevInterestedAngle = this.interestedAngle;
            float f = this.isBegging() ? 0.4F : 0.0f;
            f = (f - this.interestedAngle) * interestedAngleStep;
            if (f > 0.001f || f < -0.001f) {
            		this.interestedAngle += f;
            	}
        }
        // Runs on both sides, every tick.
        updatePoseSize();
	}

	/**
	 * Reads the synced value, so on the client it reflects what the server last set.
	 */
	public boolean getBeggingFlag() {
		return this.field_70180_af.func_187225_a(BEGGING).booleanValue();
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
		if ( this.func_70608_bn() )
			return null;
		return ModSounds.REDFOX_HURT;
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return ModSounds.REDFOX_DIE;
	}
	
	protected SoundEvent func_184639_G() {
		// A getPetTimer() of 0 is always silent, unlike the dog, which checks k4_6652.
		if ( this.func_70608_bn() || this.getPetTimer() == 0)
			return null;
		
		return ModSounds.REDFOX_IDLE;
	}
	
	public void setBeggingFlag(boolean state) {
		this.field_70180_af.func_187227_b(BEGGING, state);
	}
	
	@Override
	public boolean processInteract(PlayerEntity p_70085_1_, Hand p_70085_2_, int bondTier) {
		// The incoming bondTier is ignored: 4 is always passed to the base handler, where
		// CaracalEntity passes 2.
		return super.processInteract(p_70085_1_, p_70085_2_, 4 );
	}
	
	@Override
	protected void dropPlasm() {
		// Drops the stack from newStack(plasm, 1, 6) at a 0.5 offset, where CaracalEntity uses 7.
		this.func_70099_a(ModItems.newStack( ModItems.plasm, 1, 6 ), 0.5F);
	}
	
	/**
	 * Every block state except a sweet berry bush returns true here, and a sweet berry bush alone
	 * returns false.
	 */
	@Override
	protected boolean isSlowedByBlock(BlockState state) {
		// Sweet berry bushes are excluded
		return !(state.func_177230_c() instanceof SweetBerryBushBlock);
	}
		
}
