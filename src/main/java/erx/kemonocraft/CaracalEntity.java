package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * Shares the FriendsEntity base with RedFoxEntity, and CellienEntity targets that base class. Both
 * files repeat the same begging and bonus logic, so a change to one usually belongs in the other.
 */
public final class CaracalEntity extends FriendsEntity {
	
	/**
	 * The same list instance goes to the priority 12 and 13 goals, so any edit here affects both.
	 */
	private static final List<Item> TAMING_ITEMS = new ArrayList<Item>() {{
		// Built once at class load as a mutable list whose only entry is japarimanItem.
		add(ModItems.japarimanItem);
	}};

	/**
	 * Read only by isTreatItem. Membership uses contains, so the order of entries does not matter.
	 */
	private static final List<Item> TREAT_ITEMS = new ArrayList<Item>() {{
		add(Items.field_151147_al);
		add(Items.field_151157_am);
		add(Items.field_151082_bd);
		add(Items.field_151083_be);
		add(Items.field_179561_bm);
		add(Items.field_179557_bn);
		add(Items.field_151076_bf);
		add(Items.field_151077_bg);
		add(Items.field_179558_bo);
		add(Items.field_179559_bp);
		add(Items.field_179560_bq); // rabbit_stew
		add(Items.field_179560_bq); // rabbit_stew
		add(Items.field_151078_bh);
	}};
	
	/**
	 * The key is registered against this class, and func_70088_a gives it a default of FALSE. Read
	 * and write it only through getBeggingFlag/setBeggingFlag.
	 */
	private static final DataParameter<Boolean> BEGGING = EntityDataManager.func_187226_a(CaracalEntity.class, DataSerializers.field_187198_h);

	public CaracalEntity(EntityType<? extends MobEntity> entityType, World world) {
		super(entityType, world);
		this.sleepsInDaytime = true;
		this.friendshipThreshold = 1;
		this.dumpLimit = 15;
		this.swimSpeed = 4.0F;
		this.targetSearchRange = 20.0D;
		// These two scale whatever the superclass constructor already set, so they depend on that
		// starting value.
		this.stepSoundVolume /= 3.0F;
		this.swimSoundVolume *= 2.0F;

		this.chestFrontThreshold = -15;
		this.chestBackPetThreshold = 50;
		
		this.waistFrontThreshold = -10;
		this.waistBackThreshold = 50;

		this.bottomFrontThreshold = 10;
		this.bottomBackThreshold = 50;

		this.legFrontThreshold = -10;
		this.legBackThreshold = 10;

		this.baseMaxJump = 3.5F;
		this.huntsRats = true;
		this.baseStackMultiplier = 1.3F;
		// 256 is 16 squared. FollowOwnerGoal receives this value in addGoals.
		this.followDistanceSq = 256D;
	}
	
	@Override
	protected float adjustFallDistance(float p_213348_1_, float p_213348_2_) {
		// Only the first argument is used. For example, 60 gives 60 / 2 - 20 = 10, and any input
		// below 40 gives a negative result.
		return p_213348_1_ / 2.0f - 20;
	}
	
	@Override
	protected void addGoals() {
		// Kept in fields so the same goal instances added below can be reached elsewhere.
		this.sitGoal = new SitGoal(this);
		this.findBedGoal = new FindBedGoal(this, 16, 6, 1.0D);
		
		this.kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.0D));
		this.kemonoGoalSelector.addGoal(1, this.sitGoal);
		this.kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.55D));
		this.kemonoGoalSelector.addGoal(3, this.findBedGoal);
		this.kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20.0D, 60.0D));
		
		// Tasks from attack selector
		this.kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35D, 10.0D)); // One-time Ranged attack goal
		
		this.kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10.0D, 20.0f, SoundEvents.field_187730_dW, 2)); // Ranged attack goal
		this.kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55, 16)); // Jump attack!
		this.kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.15D, false, false)); // Melee attack
		this.kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15D)); // Latch goal

		this.kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 20, 12, 1.1D)); // Follow goal
		this.kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1F)); // Follow leaders
		this.kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55D, this.followDistanceSq, 4.0D));
		this.kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this));
		
		this.kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.15D, 0.9D));
		this.kemonoGoalSelector.addGoal(9, new SeekEntityGoal(this, ServalEntity.class, 1.15D, 5.5D, 64.0D));
		this.kemonoGoalSelector.addGoal(10, new ToggleBlocksGoal(this, true));
		this.kemonoGoalSelector.addGoal(11, new FriendWanderGoal(this, 1.0D, 60));
		
		this.kemonoGoalSelector.addGoal(12, new BegForItemGoal(this, 2.0D, TAMING_ITEMS));

		// friendshipThreshold is 1 here, so the integer division passes (byte) 0.
		this.kemonoGoalSelector.addGoal(13, new FriendTemptGoal(this, 1.15D, false, TAMING_ITEMS,
				3.0D, (byte)(friendshipThreshold / 2) ) /*stealing goal*/);
		this.kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.15D, 1.0D, this.friendshipThreshold));
		
		this.kemonoGoalSelector.addGoal(16, new RandomLookGoal(this));
		this.kemonoGoalSelector.addGoal(17, new LookAtEntityGoal(this, ServalEntity.class, 12.0F));
		this.kemonoGoalSelector.addGoal(17, new LookAtEntityGoal(this, PlayerEntity.class, 6.0F, 1.0F));
		this.kemonoGoalSelector.addGoal(17, new LookAtEntityGoal(this, Entity.class, 8.0f));
		
		this.kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
		this.kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
		this.kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
		this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
		// Targets any BaseCellienEntity, at the same priority 4 as the goal above.
		this.kemonoTargetSelector.addGoal(4 ,new FriendTargetGoal(this, BaseCellienEntity.class, false)); // Selects random target
		// The list is read only while addGoals runs, and an empty list adds no priority-6 target
		// goal.
		if (!ModUtil.otherModRats.isEmpty()) {
			this.kemonoTargetSelector.addGoal( 6, new FriendTargetGoal(this, ModUtil.otherModRats, false));
		}
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(BEGGING, Boolean.FALSE);
	}
	
	@Override
	protected void setAttributeValues() {
		// super runs first, then the damage is replaced with 14 before difficulty scaling.
		super.setAttributeValues();
		this.attackBaseDamage = ModUtil.scaleByDifficulty(14D);
	}
	
	@Override
	protected void beginFriendshipMode() {
		super.beginFriendshipMode();
		// This adds 2 on top of whatever the superclass did, but only while ownerRequest is positive.
		// endFriendshipMode below does the same.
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
		
		if (!this.field_70170_p.field_72995_K) {
			// blocktick is true on one tick in every 40 of field_70173_aa.
			boolean blocktick = this.field_70173_aa % 40 == 0;
	       
			// && binds tighter than ||. So a non-null func_70638_az() turns begging on at any
			// tick. Otherwise there is a 1 in 12 chance on a blocktick, and only when every listed
			// condition holds.
			if (	!this.getBeggingFlag() && this.func_70638_az() != null || 
					blocktick  && KemonoCraft.rand.nextInt(12) == 0 && !this.func_70608_bn() && this.touchingGround && !this.isRidingSeated() && !this.isSitting() && !this.inWaterFlag
        			) {
				// The flag is synced, so the change reaches clients through the data manager.
				this.setBeggingFlag(true);
        	}
        		
        	// Stopping is a 1 in 6 roll on each blocktick, so about 240 ticks on average. With a
        	// target set, the flag comes back on the next tick.
        	if (this.getBeggingFlag() && blocktick ) {
        		if (KemonoCraft.rand.nextInt(6) == 0) {
				this.setBeggingFlag(false);
        		}
        }
        
			// Sleep state is refreshed every 20 ticks with sleepsInDaytime, which the constructor
			// sets to true.
			if (this.field_70173_aa % 20 == 0)
				this.updateSleeping( this.sleepsInDaytime );
			
        	// Runs every 200 ticks and only when dumpPoints exceeds dumpLimit, which is 15 here. A
        	// dumpLimit of 0 turns this off.
        	if ( this.field_70173_aa % 200 == 0) {
	        	if ( dumpLimit > 0 && this.dumpPoints > dumpLimit )
	        		leaveOwner();
        	}
		}

        // prevInterestedAngle keeps last tick's value before interestedAngle moves a interestedAngleStep fraction of the way
        // toward 0.4 or 0. Steps within ±0.001 are dropped, so the value stops changing near the
        // target.
        if (this.field_70170_p.field_72995_K) {
            this.prevInterestedAngle = this.interestedAngle;
            // For example, with an interestedAngleStep of 0.5 and the angle at 0 while begging,
            // the angle goes to 0.2, 0.3 and then 0.35 on the following ticks.
            float f = this.isBegging() ? 0.4F : 0.0f;
            f = (f - this.interestedAngle) * interestedAngleStep;
            if (f > 0.001f || f < -0.001f) {
            		this.interestedAngle += f;
            	}
        }
        // This runs on both sides, after the side-specific updates.
        updatePoseSize();
	}

	public boolean getBeggingFlag() {
		// Unboxes the synced Boolean. The FALSE default registered in func_70088_a means a value
		// is there from the start.
		return this.field_70180_af.func_187225_a(BEGGING).booleanValue();
	}
	
	public void setBeggingFlag(boolean state) {
		this.field_70180_af.func_187227_b(BEGGING, state);
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
		// No hurt sound is played while func_70608_bn() is true.
		if ( this.func_70608_bn() )
			return null;
		return ModSounds.CARACAL_HURT;
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return ModSounds.CARACAL_DIE;
	}
	
	protected SoundEvent func_184639_G() {
		
		if ( this.func_70608_bn() )
			return null;
		
		// A getPetTimer() of 0 counts as not adult, and that case stays silent while k4_6652 is below
		// 2.
		boolean isAdult = this.getPetTimer() != 0;
		if (!isAdult && this.k4_6652 < 2 )
			return null;
		
		// Adults use the purr sound, and non-adults use the idle sound once k4_6652 is at least 2.
		return isAdult ? ModSounds.CARACAL_PURREOW: ModSounds.CARACAL_IDLE;
	}
	
	@Override
	public boolean processInteract(PlayerEntity player, Hand hand, int features) {
		// The features argument is ignored and 2 is always passed.
		return super.processInteract(player, hand, 2 );
	}
	
	@Override
	protected boolean isTreatItem(ItemStack ammo) {
		// Null and empty stacks never count as treats, and only items in TREAT_ITEMS do.
		if (ammo == null || ammo.func_190926_b())
			return false;
		// Only the stack's item is matched against the list, so the stack size does not matter.
		return TREAT_ITEMS.contains(ammo.func_77973_b());
	}
	
	@Override
	protected void dropPlasm() {
		// Drops the stack from newStack(plasm, 1, 7), with a 0.5 offset.
		this.func_70099_a(ModItems.newStack( ModItems.plasm, 1, 7 ), 0.5F);
	}
}
