/*
 * A friend kemono that sets its tuning fields in the constructor, registers movement and target
 * goals in addGoals, and keeps its own synced sitting flag. On the server, the tick randomly
 * toggles that flag every 40 ticks, updates sleeping every 20 ticks, and every 200 ticks calls
 * leaveOwner once dumpPoints is above dumpLimit. Interactions always reach the parent with the
 * value 6, and dropPlasm drops one plasm stack.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class FennecEntity extends FriendsEntity
{
	/**
	 * The single list is shared by BegForItemGoal and FriendTemptGoal, so a change here affects
	 * both begging and tempting.
	 */
	private static final List<Item> FOOD_ITEMS = new ArrayList<Item>() {{
		add(ModItems.japarimanItem);
	}};
	/**
	 * Separate from isSitting: the random sit logic checks both, and func_70088_a seeds this flag
	 * with false.
	 */
	private static final DataParameter<Boolean> SITTING_KEY = EntityDataManager.func_187226_a(
			FennecEntity.class, DataSerializers.field_187198_h);
	
	public FennecEntity(EntityType<? extends MobEntity> run, World worldIn) {
		super(run, worldIn);

		this.sleepsInDaytime = true;
		// Passed as the friendship threshold to FriendTemptGoal and FollowWhenLookedAtGoal.
		this.friendshipThreshold = 15;
		
		this.dumpLimit = 1;
		this.swimSpeed = 4F;
		this.fireDamageImmune = true;
		this.heatImmune = true;
		this.hotFloorImmune = true;
		
		// Candidates are rebuilt at an interval of 1, against the 80 that cellien entities use.
		this.targetCandidateInterval = 1;

		// Both volumes scale the values set by the parent rather than replacing them.
		this.stepSoundVolume*=0.7F;
		this.swimSoundVolume*=1.5F;
		
		this.chestFrontThreshold = 50;
		this.chestBackPetThreshold = 2;
		this.waistFrontThreshold = 8;
		this.waistBackThreshold = 5;
		this.bottomFrontThreshold = 70;
		this.bottomBackThreshold = 70;
		this.fireDecayRate = 3;
		this.baseStackMultiplier = 1.35F;
		// 121 is used as the range value for the priority-7 FollowOwnerGoal goal.
		this.followDistanceSq = 121D;
	}


	@Override
	protected void addGoals() {

		// Kept in fields as well as registered below, so other code can reach these two goal
		// instances directly.
		this.sitGoal = new SitGoal(this);
		this.findBedGoal = new FindBedGoal(this, 16, 6, 0.9D);

		this.kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55D));
		this.kemonoGoalSelector.addGoal(1, this.sitGoal);
		this.kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 0.9D));
		this.kemonoGoalSelector.addGoal(3, this.findBedGoal);
		
		this.kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20.0D, 60D));
		this.kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35D, 10D));
		this.kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10D, 17.0F, SoundEvents.field_187730_dW, 2));
		this.kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55D, 16));
		this.kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.15D, false, false));
		this.kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15D));
		this.kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 16, 8, 1.1D));
		this.kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1F));

		this.kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55D, this.followDistanceSq, 2D));
		this.kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this, 6));
		this.kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 0.9D, 0.9D));
		this.kemonoGoalSelector.addGoal(9, new SeekEntityGoal(this, RaccoonEntity.class, 1.35D, 3.1D, 64D));
		this.kemonoGoalSelector.addGoal(9, new ToggleBlocksGoal(this, true));

		this.kemonoGoalSelector.addGoal(10, new FriendWanderGoal(this, 1D, 48));
		this.kemonoGoalSelector.addGoal(11, new BegForItemGoal(this, 2D, FOOD_ITEMS));
		this.kemonoGoalSelector.addGoal(12, new FriendTemptGoal(this, 1.15D, false, FOOD_ITEMS, 3D, this.friendshipThreshold));
		this.kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.15D, 1D, this.friendshipThreshold));
		this.kemonoGoalSelector.addGoal(13, new LookAtEntityGoal(this, RaccoonEntity.class, 6F, 1.0F));
		this.kemonoGoalSelector.addGoal(15, new RandomLookGoal(this));
		this.kemonoGoalSelector.addGoal(17, new LookAtEntityGoal(this, PlayerEntity.class, 6F, 1.0F));
		this.kemonoGoalSelector.addGoal(17, new LookAtEntityGoal(this, Entity.class, 8F));

		this.kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
		this.kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
		this.kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
		this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
		// A second FriendTargetGoal at the same priority targets BaseCellienEntity, passing false
		// where the first passes true.
		this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SITTING_KEY, Boolean.FALSE);
	}

	@Override
	protected void setAttributeValues() {
		super.setAttributeValues();
		// Replaces any attack value the parent set, using ModUtil.scaleByDifficulty of 7.0.
		this.attackBaseDamage = ModUtil.scaleByDifficulty(7.0D);
	}

	// Fighting ---------------------------------------------------------//
	
	@Override
	protected void beginFriendshipMode() {
		super.beginFriendshipMode();

		// Both fighting hooks add 2 to faceIndex only while ownerRequest is positive.
		if (this.ownerRequest > 0) {
			// The same +2 is added on both begin and end, so one full fighting cycle with
			// ownerRequest positive moves faceIndex by 4.
			this.faceIndex += 2;
		}
	}

	@Override
	protected void endFriendshipMode() {
		super.endFriendshipMode();

		if (this.ownerRequest > 0) {
			this.faceIndex += 2;
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (!this.field_70170_p.field_72995_K) {
			// Every 40 ticks the server rolls the sitting flag on with a 1 in 5 chance when the
			// listed conditions hold. It is then cleared if inWaterFlag is set, or on a separate 1 in
			// 8 roll, which can undo a sit that was just set.
			if (this.field_70173_aa%40==0) {
				if (KemonoCraft.rand.nextInt(5)==0 && this.touchingGround && !this.isSitting() && !this.inWaterFlag && !isSittingFlag() && !this.isRidingSeated()) {
					setSittingFlag(true);
				}
				if (isSittingFlag()&&this.inWaterFlag || KemonoCraft.rand.nextInt(8)==0) {
					setSittingFlag(false);
				}
			}
			
			if (this.field_70173_aa%20==0) {
				// every second
				updateSleeping(this.sleepsInDaytime);
			}
			if (this.field_70173_aa%200==0) {
				// every 10 seconds
				if (this.dumpLimit > 0) {
					// Only runs when dumpLimit is positive; the constructor sets it to 1, so leaveOwner
					// runs once dumpPoints exceeds 1.
					if (this.dumpPoints > this.dumpLimit) {
						leaveOwner();
					}
				}
			}
		}

		// Runs on every tick on both client and server, outside the server-only block.
		updatePoseSize();
	}
	
	public boolean isSittingFlag() {
		return this.field_70180_af.func_187225_a(SITTING_KEY).booleanValue();
	}

	public void setSittingFlag(boolean state) {
		this.field_70180_af.func_187227_b(SITTING_KEY, state);
	}

	// Always passes 6 to the parent regardless of the given value
	@Override
	public boolean processInteract(PlayerEntity player, Hand hand, int i) {
		return super.processInteract(player, hand, 6);

	}

	@Override
	protected void dropPlasm() {
		// Drops a plasm stack made by ModItems.newStack with the arguments 1 and 2, passing 0.5F
		// to func_70099_a.
		this.func_70099_a(ModItems.newStack(ModItems.plasm, 1, 2), 0.5F);
	}

}
