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

/**
 * Pet entity that wears down blocks, begs, and returns when farther than 0.9 blocks from its
 * owner.
 */
public final class KemonoPetEntity extends PetEntity
{
	private static final List<Item> TEMPT_ITEMS = new ArrayList<Item>()
	{
		{
			add(ModItems.TEMPT_ITEM_A);
			add(ModItems.TAMING_ITEM);
		}
	};

	private static final DataParameter<Boolean> BEGGING = EntityDataManager.func_187226_a(KemonoPetEntity.class, DataSerializers.field_187198_h);

	public KemonoPetEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		feedLimit = 10;
		moveSpeedScale = 4f;
		persistent = true;
		isAggressive = true;
		followRange = 6.0D;
		maxPackSize = 6;
		canBreakBlocks = true;
		headYawMin = -10;
		headPitchMin = -6;
		bodyYawMin = -35;
		bodyPitchMin = -35;
		stepHeight = 0.5F;
		leapStrength = 2.017D;
	}

	@Override
	protected void registerGoals()
	{
		wanderHelper = new WanderHelper(this);
		searchGoal = new SearchGoal(this, 16, 6, 1.0D);

		// Block breaking and the wander helper share the top priority.
		goalSelector.addGoal(1, new BreakBlockGoal(this, 1.55D));
		goalSelector.addGoal(1, wanderHelper);
		goalSelector.addGoal(2, new FollowGoal(this, 1.15D));
		goalSelector.addGoal(3, searchGoal);
		goalSelector.addGoal(4, new RetreatGoal(this, 20D, 60D));
		goalSelector.addGoal(4, new ChaseGoal(this, 1.35D, 10D));
		goalSelector.addGoal(4, new AlertGoal(this, false, 10D, 18F, SoundEvents.field_187721_dT, 1));
		goalSelector.addGoal(5, new HuntGoal(this, 1.55D, 16));
		goalSelector.addGoal(5, new AttackGoal(this, 1.15D, false, false));
		goalSelector.addGoal(5, new StalkGoal(this, 1.15D));
		goalSelector.addGoal(6, new SearchFoodGoal(this, 16, 8, 1.1D));
		goalSelector.addGoal(6, new WanderGoal(this, 1.1F));
		goalSelector.addGoal(7, new LeapGoal(this, 2, 1.550D, leapStrength, 4.98D));
		goalSelector.addGoal(7, new PlayGoal(this));
		goalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.1D, 0.9D));
		goalSelector.addGoal(9, new FleeGoal(this, PreyEntity.class, 1.20D, 2.5D, 64D));
		goalSelector.addGoal(10, new SelfDefenseGoal(this, true));
		goalSelector.addGoal(10, new RandomWalkGoal(this, 1.0D, 130));
		goalSelector.addGoal(11, new TemptGoal(this, 2.0D, TEMPT_ITEMS));
		// FollowFoodGoal at 14 is added before IdleGoal at 13; the number, not the order of these
		// calls, sets priority.
		goalSelector.addGoal(14, new FollowFoodGoal(this, 1.15D, 1.0D, feedPredicate));
		goalSelector.addGoal(13, new IdleGoal(this));
		goalSelector.addGoal(16, new AvoidEntityGoal(this, PreyEntity.class, 2F, 1F));
		goalSelector.addGoal(16, new AvoidEntityGoal(this, PlayerEntity.class, 6F, 1F));
		goalSelector.addGoal(16, new AvoidEntityGoal(this, Entity.class, 12F));

		targetSelector.addGoal(1, new RevengeGoal(this, true));
		targetSelector.addGoal(2, new TargetPreyGoal(this));
		targetSelector.addGoal(3, new FindPreyGoal(this));
		targetSelector.addGoal(4, new NearestTargetGoal(this, true));
		targetSelector.addGoal(4, new NearestTargetGoal(this, RivalEntity.class, false));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Begging is a synced flag, so the client can animate it from the server's value.
		this.field_70180_af.func_187214_a(BEGGING, Boolean.FALSE);
	}

	@Override
	protected void registerAttributes()
	{
		super.registerAttributes();
		baseMovement = 5D;
		attackRange = BlockUtils.createRange(4.0D);
	}

	@Override
	protected void onAttackDamageUpdate()
	{
		super.onAttackDamageUpdate();
		// Adds 2 damage on top of the base recalculation when an attack bonus exists;
		// onHealthUpdate does the same.
		if (attackBonus > 0) //If has attack bonus, add more damage +2
			attackDamage += 2;
	}

	@Override
	protected void onHealthUpdate()
	{
		super.onHealthUpdate();
		if (attackBonus > 0) //If has attack bonus, add more damage +2
			attackDamage += 2;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (!field_70170_p.field_72995_K)
		{
			// Every 40 ticks a 1 in 8 roll may start begging; begging stops while waiting or on a
			// 1 in 18 roll, which may clear it right after it starts.
			if (field_70173_aa % 40 == 0)
			{
				if (ModUtil.rand.nextInt(8) == 0 && canBeg && !hasCollar() && !isSitting() && !isWaiting && !isBeggingFlag())
					setBeggingFlag(true);
				if ((isBeggingFlag() && isWaiting) || ModUtil.rand.nextInt(18) == 0)
					setBeggingFlag(false);
			}
			if (field_70173_aa % 20 == 0)
				applyHealing(healRate);
			// Every 200 ticks, having eaten more than feedLimit (10) makes the pet try to heal.
			if (field_70173_aa % 200 == 0 && feedLimit > 0 && foodEaten > feedLimit)
				tryHeal();
		}
		else
		{
			prevBegProgress = begProgress;
			float nextF = isBegging() ? 0.40F : 0.0F;
			// The client eases the beg pose 0.40 by begSpeed per tick and stops stepping once the
			// change is within 0.001.
			nextF = (nextF - begProgress) * begSpeed;
			if (nextF > 0.001F || nextF < -0.001F)
				begProgress += nextF;
		}

		updatePetState();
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
		return ModSounds.HURT;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return ModSounds.DEATH;
	}

	protected SoundEvent func_184639_G()
	{
		if (func_70608_bn() || getFoodValue() == 0) return null;
		return ModSounds.AMBIENT;
	}

	@Override
	public boolean processInitialInteract(PlayerEntity player, Hand hand, int count)
	{
		// Always passes 3 as count, whatever the caller gives.
		return super.processInitialInteract(player, hand, 3);
	}

	@Override
	protected boolean isTamingItem(ItemStack par1ItemStack)
	{
		return par1ItemStack != null && par1ItemStack.func_77973_b() == ModItems.TAMING_ITEM;
	}

	@Override
	protected void dropSpecialItems()
	{
		func_70099_a(ModItems.createStack(ModItems.plasm, 1, 4), 0.5F);
	}

	@Override
	protected boolean canWalkOnBlock(BlockState state)
	{
		// Sweet berry bushes count as unwalkable.
		return !(state.func_177230_c() instanceof SweetBerryBushBlock);
	}
}
