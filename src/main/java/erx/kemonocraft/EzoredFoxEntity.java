/*
 * Defines a FriendsEntity variant: its constructor and setAttributeValues fix movement and combat
 * numbers, addGoals installs its behaviour and target goals, and the tick runs a synced begging
 * flag. The server flips BEGGING at random and the client eases interestedAngle toward a pose each
 * tick; other overrides pick sounds, the taming bonus item, the plasm drop and which blocks slow
 * it.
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
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class EzoredFoxEntity extends FriendsEntity
{
	/**
	 * Item list handed to BegForItemGoal at priority 11; built once when the class loads, from
	 * ModItems.japarimanItem.
	 */
	private static final List<Item> TEMPT_ITEMS = new ArrayList<Item>()
	{
		{
			add(ModItems.japarimanItem);
			add(ModItems.japarimanItem);
		}
	};

	/**
	 * Synced boolean registered with default FALSE in func_70088_a; isBeggingFlag and
	 * setBeggingFlag read and write it.
	 */
	private static final DataParameter<Boolean> BEGGING = EntityDataManager.func_187226_a(EzoredFoxEntity.class, DataSerializers.field_187198_h);

	/**
	 * followDistanceSq and friendshipThreshold are later passed into goals by addGoals, and
	 * friendshipThreshold also gates the 200-tick check.
	 */
	public EzoredFoxEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		friendshipThreshold = 10;
		swimSpeed = 4f;
		heatImmune = true;
		bushImmune = true;
		targetSearchRange = 6.0D;
		dumpLimit = 6;
		ignoreSlipperiness = true;
		chestFrontThreshold = -10;
		chestBackPetThreshold = -6;
		waistFrontThreshold = -35;
		waistBackThreshold = -35;
		baseMaxJump = 0.5F;
		followDistanceSq = 2.017D;
	}

	@Override
	protected void addGoals()
	{
		sitGoal = new SitGoal(this);
		findBedGoal = new FindBedGoal(this, 16, 6, 1.0D);

		kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55D));
		kemonoGoalSelector.addGoal(1, sitGoal);
		kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.15D));
		kemonoGoalSelector.addGoal(3, findBedGoal);
		kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20D, 60D));
		kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35D, 10D));
		kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10D, 18F, SoundEvents.field_187721_dT, 1));
		kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55D, 16));
		kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.15D, false, false));
		kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15D));
		kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 16, 8, 1.1D));
		kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1F));
		kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.550D, followDistanceSq, 4.98D));
		kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this));
		kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.1D, 0.9D));
		kemonoGoalSelector.addGoal(9, new SeekEntityGoal(this, SilverFoxEntity.class, 1.20D, 2.5D, 64D));
		kemonoGoalSelector.addGoal(10, new ToggleBlocksGoal(this, true));
		kemonoGoalSelector.addGoal(10, new FriendWanderGoal(this, 1.0D, 130));
		kemonoGoalSelector.addGoal(11, new BegForItemGoal(this, 2.0D, TEMPT_ITEMS));
		// FollowWhenLookedAtGoal at 14 is added before RandomLookGoal at 13; the number, not the order of these
		// calls, sets priority.
		kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.15D, 1.0D, friendshipThreshold));
		kemonoGoalSelector.addGoal(13, new RandomLookGoal(this));
		kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, SilverFoxEntity.class, 2F, 1F));
		kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, PlayerEntity.class, 6F, 1F));
		kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, Entity.class, 12F));

		// The two FriendTargetGoal entries share number 4: one general with true, one restricted
		// to BaseCellienEntity with false.
		kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
		kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
		kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
		kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
		kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
	}

	@Override
	protected void func_70088_a()
	{
		// Registers the base entries through super, then BEGGING as FALSE, so isBeggingFlag has a
		// value from the start.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(BEGGING, Boolean.FALSE);
	}

	@Override
	protected void setAttributeValues()
	{
		super.setAttributeValues();
		baseArmor = 5D;
		attackBaseDamage = ModUtil.scaleByDifficulty(4.0D);
	}

	/**
	 * beginFriendshipMode and endFriendshipMode both add 2 to faceIndex when ownerRequest > 0, so
	 * a begin then an end moves it by 4.
	 */
	@Override
	protected void beginFriendshipMode()
	{
		super.beginFriendshipMode();
		if (ownerRequest > 0) //If has attack bonus, add more damage +2
			faceIndex += 2;
	}

	@Override
	protected void endFriendshipMode()
	{
		super.endFriendshipMode();
		if (ownerRequest > 0) //If has attack bonus, add more damage +2
			faceIndex += 2;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (!field_70170_p.field_72995_K)
		{
			// Every 40 ticks begging starts with chance 1 in 8 if grounded, not riding seated, not
			// sitting and not in water; the stop check runs right after, ending it in water or
			// with chance 1 in 18, which can undo a flag set this same tick.
			if (field_70173_aa % 40 == 0)
			{
				if (KemonoCraft.rand.nextInt(8) == 0 && touchingGround && !isRidingSeated() && !isSitting() && !inWaterFlag && !isBeggingFlag())
					setBeggingFlag(true);
				if ((isBeggingFlag() && inWaterFlag) || KemonoCraft.rand.nextInt(18) == 0)
					setBeggingFlag(false);
			}
			// At multiples of 200 this runs alongside the begging check and the dumpPoints check,
			// where friendshipThreshold 10 needs dumpPoints of 11 or more to call leaveOwner.
			if (field_70173_aa % 20 == 0)
				updateSleeping(sleepsInDaytime);
			// Every 200 ticks, having eaten more than friendshipThreshold (10) makes the pet try to heal.
			if (field_70173_aa % 200 == 0 && friendshipThreshold > 0 && dumpPoints > friendshipThreshold)
				leaveOwner();
		}
		else
		{
			// The old angle is saved before any change; the target is 0.40 while isBegging() is
			// true, else 0.
			prevInterestedAngle = interestedAngle;
			float nextF = isBegging() ? 0.40F : 0.0F;
			// The client eases the beg pose 0.40 by interestedAngleStep per tick and stops stepping once the
			// change is within 0.001.
			nextF = (nextF - interestedAngle) * interestedAngleStep;
			// Example: from 0 toward 0.40 the first step is 0.40 times interestedAngleStep; once a
			// step is within 0.001 either way the angle stops moving, short of the exact target.
			if (nextF > 0.001F || nextF < -0.001F)
				interestedAngle += nextF;
		}

		updatePoseSize();
	}

	public boolean isBeggingFlag()
	{
		return this.field_70180_af.func_187225_a(BEGGING);
	}

	public void setBeggingFlag(boolean b)
	{
		this.field_70180_af.func_187227_b(BEGGING, b);
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSource)
	{
		if (func_70608_bn()) return null;
		return ModSounds.EZOREDFOX_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return ModSounds.EZOREDFOX_DIE;
	}

	protected SoundEvent func_184639_G()
	{
		// Idle sound is skipped while func_70608_bn is true or getPetTimer() is 0.
		if (func_70608_bn() || getPetTimer() == 0) return null;
		return ModSounds.EZOREDFOX_IDLE;
	}

	@Override
	public boolean processInteract(PlayerEntity player, Hand hand, int count)
	{
		// Forwards with count fixed at 3; the caller's count is not used.
		return super.processInteract(player, hand, 3);
	}

	@Override
	protected boolean isTamingBonusItem(ItemStack par1ItemStack)
	{
		return par1ItemStack != null && par1ItemStack.func_77973_b() == ModItems.japarimanItem;
	}

	@Override
	protected void dropPlasm()
	{
		func_70099_a(ModItems.newStack(ModItems.plasm, 1, 4), 0.5F);
	}

	@Override
	protected boolean isSlowedByBlock(BlockState state)
	{
		// Every block state except a SweetBerryBushBlock counts as slowing.
		return !(state.func_177230_c() instanceof SweetBerryBushBlock);
	}
}
