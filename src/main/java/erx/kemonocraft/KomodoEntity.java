/*
 * Tameable FriendsEntity whose behaviour turns on the synced ACTIVE flag registered in
 * func_70088_a. On the non-client side, the tick override rerolls that flag when field_70173_aa is
 * a multiple of 100. On multiples of 20, while active, it makes qualifying nearby entities target
 * this mob and applies an effect to close players, and on multiples of 200 it may call leaveOwner.
 * The client side eases interestedAngle and emits particles while active. addGoals fills both
 * selectors, the constructor tunes inherited fields, and taming grants an advancement.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Tameable mob with one synced flag, ACTIVE. The non-client side toggles it, provokes nearby mobs
 * and spawns groups; the client side eases interestedAngle and spawns particles.
 */
public final class KomodoEntity extends FriendsEntity
{
    @Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Every write to ACTIVE happens in this branch; the client branch only reads it.
		if(!field_70170_p.field_72995_K)
		{
			if(field_70173_aa % 100 == 0)
			{
				boolean flag = this.isActive();
				// Switched on by a 1-in-3 roll if the mob is not in the func_70608_bn state, was
				// not hit from afar, is not active and is not tamed. Food above 7 with mood above
				// 20 also switches it on, whatever the other conditions are.
				if((KemonoCraft.rand.nextInt(3) == 0 && !this.func_70608_bn()
						&& !wasHitFromAfar() && !flag && !isTamed())
						|| (getFood() > 7 && getMoodLevel() > 20))
				{
					this.setActive(true);
				}
				else if((flag && this.func_70608_bn())
						|| (isEnvironmentSampled() && ModUtil.isLiquid(field_70170_p, feetBlockState, feetBlockPos))
						|| KemonoCraft.rand.nextInt(8) == 0)
				{
					// Reached only when the switch-on test failed. An active mob in the
					// func_70608_bn state, one standing in liquid after sampling, or a 1-in-8 roll
					// clears the flag.
					this.setActive(false);
				}
			}
			if(field_70173_aa % 20 == 0)
			{
			    // Reapplies aiMoveSpeed on every multiple of 20, active or not.
			    setMoveSpeed(aiMoveSpeed);
				if(this.isActive())
				{
					// The range grows with level. Level 10 gives (30 + 10) / 2 = 20.0 and a
					// squared range of 400.0; level 0 gives 15.0.
					final double targetRange = (30 + getLevel()) / 2.0;
					final double sqTargetRange = targetRange * targetRange;
					// The box is grown by the full range on each side, so the squared-distance
					// test below trims its corners.
					final List<LivingEntity> list = ModUtil.getEntitiesWithinAABB(
							this, LivingEntity.class, field_70170_p, func_174813_aQ().func_186662_g(targetRange), null);
					if(!list.isEmpty())
					{
					    // Read once per pass. Without an owner cache, isSecondary and isLocked
					    // stay false.
					    final boolean commanded = this.hasOwnerCache();
						for(int i = list.size() - 1; i >= 0; --i)
						{
							final LivingEntity target = list.get(i);
							// FriendsEntity instances and players are never provoked here.
							if(!(target instanceof FriendsEntity)
							        && !(target instanceof PlayerEntity)
									 && this.func_70068_e(target) < sqTargetRange)
							{
								boolean isFriend = ModUtil.isPlayerDamageOnly(target);
								boolean isSecondary = false;
								boolean isLocked = false;
								if(commanded)
								{
    								// The owner's last-hit target is both secondary and locked.
    								// Otherwise, exclusion by the owner makes a target secondary
    								// and rules out locking.
    								if(this.isOwnerLastHit(target))
    								{
                                        isSecondary = true;
                                        isLocked = true;
    								}
                                    else
                                    {
                                        isSecondary = this.isExcludedByOwner(target);
                                        isLocked = !isSecondary && this.isOwnerAttackType(target);
                                    }
								}
								// Special targets skip ModUtil.isHostileTarget and are always
								// flagged below.
								boolean isSpecial = isFriend || isLocked;
								if(isSpecial || ModUtil.isHostileTarget(target))
								{
									boolean flag = false;
									// The first matching case decides: special or
									// BaseCellienEntity targets yes, then secondary targets of a
									// commanded mob no (even an IMob), then IMob or MonsterEntity,
									// then the alive or rat-hunting checks. A tamed TameableEntity
									// is skipped even when flagged.
									if(isSpecial || target instanceof BaseCellienEntity)
									{
										flag = true;
									}
									else if(commanded && isSecondary)
									{
										flag = false;
									}
									else if(target instanceof IMob
											|| target instanceof MonsterEntity)
									{
										flag = true;
									}
									else if(ModUtil.isEntityAlive(target)
											|| (this.huntsRats && ModUtil.canTargetPlayer(target)))
									{
										flag = true;
									}
									// draw the target's aggression onto this mob
									if(flag 
									        && !(target instanceof TameableEntity 
									        && ((TameableEntity)target).func_70909_n()))
									{
									    target.func_70604_c(this);
									}
								}
							}
						}
					}
					// The emptiness test uses the list returned by getNearbyEntities(false), while
					// the loop walks the closeEntities field.
					if(!this.func_70608_bn())
					{
						if(!this.getNearbyEntities(false).isEmpty())
						{
							for(int i = closeEntities.size() - 1; i >= 0; --i)
							{
								Entity ety = closeEntities.get(i);
								// Applies to players within squared distance 16 whose
								// field_75098_d flag is unset and for whom func_175149_v is false.
								// The effect has duration 25 and amplifier 10.
								if(ety instanceof PlayerEntity &&
								        this.func_70068_e(ety) < 16.0
								        && !((PlayerEntity) ety).field_71075_bZ.field_75098_d
										&& !((PlayerEntity) ety).func_175149_v())
								{
									((PlayerEntity)ety).func_195064_c(new EffectInstance(Effects.field_76431_k, 25, 10));
								}
							}
						}
					}
				}
			}
			// With dumpLimit 2 from the constructor, groupSize must be at least 3 before a
			// group spawn is tried.
			if(field_70173_aa % 200 == 0 && this.dumpLimit > 0 && this.dumpPoints > this.dumpLimit)
			{
				// Needs a positive dumpLimit and dumpPoints above it. With dumpLimit 2, dumpPoints
				// must reach 3.
				this.leaveOwner();
			}
		}
		else //client
		{
			// interestedAngle moves toward 0.4 while begging, otherwise toward 0, by interestedAngleStep of the
			// remaining gap. With interestedAngleStep 0.2 from 0, it goes 0.08, then 0.144. Steps smaller than
			// 0.001 are dropped, so the value settles.
			this.prevInterestedAngle = this.interestedAngle;
			float nextF = this.isBegging() ? 0.4F : 0.0F;
	        nextF = (nextF - this.interestedAngle) * this.interestedAngleStep;
	        if(nextF > 0.001F || nextF < -0.001F)
	        {
	        	this.interestedAngle += nextF;
	        }
			// On multiples of 5, a 1-in-6 roll spawns one particle, only while active and outside
			// the func_70608_bn state.
			if(field_70173_aa % 5 == 0)
			{
				if(field_70146_Z.nextInt(6) == 0 && !this.func_70608_bn() && this.isActive())
				{
					this.spawnPlasmaParticles(1);
				}
			}
		}
        // Runs on both sides after the branch.
        this.updatePoseSize();
	}
    
    /**
     * Lower numbers win in the selector, not call order, so RandomLookGoal at 13 still outranks
     * FollowWhenLookedAtGoal at 14. If this runs during super(type, world), friendshipThreshold and followDistanceSq are
     * read before the constructor assigns 24 and 100.0.
     */
    @Override 
    protected void addGoals()
    {
        // sitGoal and findBedGoal are kept in fields and are also registered, at priorities 1 and
        // 3.
        this.sitGoal = new SitGoal(this);
        this.findBedGoal = new FindBedGoal(this, 16, 6, 1.0);
        this.kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55));
        this.kemonoGoalSelector.addGoal(1, this.sitGoal); 
        this.kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.15));
        this.kemonoGoalSelector.addGoal(3, this.findBedGoal);
        this.kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20, 60));
        this.kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35, 10));
        this.kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10, 30,SoundEvents.field_187721_dT, 1));
        this.kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55, 16));
        this.kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.15, false, false));
        this.kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15));
        this.kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 10, 20, 1.1));
        this.kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1F));
        this.kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55, followDistanceSq, 2.0));
        this.kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this, 40));
        this.kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.1, 0.9));
        this.kemonoGoalSelector.addGoal(10, new ToggleBlocksGoal(this, true));
        this.kemonoGoalSelector.addGoal(10, new FriendWanderGoal(this, 1.0));
        this.kemonoGoalSelector.addGoal(11, new BegForItemGoal(this, 2.0, TREATS));
        // With friendshipThreshold 24, this passes (byte) 12.
        this.kemonoGoalSelector.addGoal(13, new FriendTemptGoal(this, 1.15, false, TREATS, 3.0, (byte) (this.friendshipThreshold / 2)));
        // Gets the full friendshipThreshold, twice the value FriendTemptGoal gets.
        this.kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.15, 1.0, this.friendshipThreshold));
        this.kemonoGoalSelector.addGoal(13, new RandomLookGoal(this)); 

        this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, PlayerEntity.class, 6.0F, 1.0F));
        this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, Entity.class, 12.0F));
        
        // Both FriendTargetGoal entries share priority 4; the second is aimed at
        // BaseCellienEntity.
        this.kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
        this.kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
        this.kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
        this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
        this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false)); //predators arent friendly
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Starts ACTIVE at false after the superclass entries; isActive and setActive read and
        // write this entry.
        this.field_70180_af.func_187214_a(ACTIVE, Boolean.valueOf(false));
    }

    @Override
    protected void setAttributeValues()
    {
        super.setAttributeValues();
        // Base damage is 4.0 scaled by ModUtil.scaleByDifficulty; armor is fixed at 2.0.
        this.attackBaseDamage = ModUtil.scaleByDifficulty(4.0);
        this.baseArmor = 2.0;
    }
    
    /**
     * Adds 2 on top of the superclass value while ownerRequest is positive. Keep this in step with
     * refreshAttackBonus.
     */
    @Override
    protected void beginFriendshipMode()
    {
        super.beginFriendshipMode();
        if(this.ownerRequest > 0)
        {
            this.faceIndex += 2;
        }
    }
    @Override
    protected void endFriendshipMode()
    {
        super.endFriendshipMode();
        // Adds 2 here as well. With a positive ownerRequest, a begin followed by an end raises
        // faceIndex by 4 on top of the superclass changes.
        if(this.ownerRequest > 0)
        {
            this.faceIndex += 2;
        }
    }

    protected void moveOutOfLiquid()
    {
        // Acts only when func_70638_az returns null and the ground block is known and has
        // Material.field_151587_i.
        if(func_70638_az() == null
                && this.groundBlockState != null
                && this.groundBlockState.func_185904_a() == Material.field_151587_i)
        {
            // Zeroes aiMoveSpeed, then steers toward a point from ModUtil.getRandomPosNear(this,
            // 8) lifted by 10.
            aiMoveSpeed = 0;
            BlockPos.Mutable pos = ModUtil.getRandomPosNear(this, 8);
            pos.func_181079_c(pos.func_177958_n(), pos.func_177956_o() + 10, pos.func_177952_p());
            this.getKemonoNavigator().tryMoveTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1.15);
        }
    }

	public boolean isActive()
	{
		return this.field_70180_af.func_187225_a(KomodoEntity.ACTIVE);
	}
	
	public void setActive(boolean b)
	{
		this.field_70180_af.func_187227_b(KomodoEntity.ACTIVE, b);
	}

    @Override
    protected void onTamedBy(PlayerEntity player)
    {
        super.onTamedBy(player);
        AdvancementHelper.grantAdvancement(player, "find_friends");
    }

    @Override
    public boolean processInteract(PlayerEntity player, Hand hand, int i)
    {
        // Ignores the incoming i and always passes 3 to the superclass.
        return super.processInteract(player, hand, 3);
    }
    
    /**
     * Created once when the class is initialized; func_70088_a registers it on each instance.
     */
    private final static DataParameter<Boolean> ACTIVE = EntityDataManager.func_187226_a(KomodoEntity.class, DataSerializers.field_187198_h); //BOOLEAN

	/**
	 * Filled once when the class initializes, so it holds whatever ModItems.japarimanItem is at that
	 * moment. Both BegForItemGoal and FriendTemptGoal share this list.
	 */
	private static final List<Item> TREATS = new ArrayList<Item>()
    {
        {
            add(ModItems.japarimanItem);
        }
    };

    private float hitboxHeight = 0.0F;
    private int attackCooldown = 0;

    private void spawnPlasmaParticles(int times)
    {
		// Does nothing unless CommonUtil.isNearClientPlayer(this) holds.
		if(CommonUtil.isNearClientPlayer(this))
        {   		
	        // 0.017453292 converts degrees to radians. At angle 0 the offset is (0, 0.5); at 90 it
	        // is (-0.5, 0).
	        double pmX = (double)(-MathHelper.func_76126_a(this.field_70759_as * 0.017453292F) * 0.5F);
	        double pmY = this.posY + this.func_70047_e();
            double pmZ = (double)(MathHelper.func_76134_b(this.field_70759_as * 0.017453292F) * 0.5F);

	        // Velocity is a tenth of the offset, so particles drift outward horizontally with no
	        // vertical speed.
	        double dvyX = pmX * 0.1;
	        double dvyZ = pmZ * 0.1;

            pmX += this.posX;
            pmZ += this.posZ;
	        for(int i = 0; i < times; ++i)
	        {
	        	// Each particle gets up to 0.2 of extra height above pmY and a coin flip between
	        	// shard and glow.
	        	double pY = pmY + this.field_70146_Z.nextFloat() * 0.2F;
	    		Particle p = field_70146_Z.nextInt(2) == 0
	    		        ? AnimatedParticle.createCellienShard(field_70170_p, pmX, pY, pmZ, dvyX, 0.0D, dvyZ)
	    		        : AnimatedParticle.createGlow(field_70170_p, pmX, pY, pmZ, dvyX, 0.0D, dvyZ);
	    		ModUtil.spawnParticle(p);
	        }
        }
	}
	    
    @Override
	protected void dropPlasm()
	{
		this.func_70099_a(ModItems.newStack(ModItems.plasm, 1, 9), 0.5F);
	}

    public KomodoEntity(EntityType<? extends MobEntity> type, World world)
    {
        super(type, world);
        
        // These run after super(type, world) returns and replace any values the superclass set.
        this.friendshipThreshold = 24;
        this.dumpLimit = 2;

        this.swimSpeed = 2.5F;
        this.hitboxHeight = 1.55F;
        this.targetCandidateInterval = 1;
        this.targetSearchRange = 6.0;
        this.attackCooldown = 15; 
        this.chestFrontThreshold = -5;
        this.chestBackPetThreshold = 10;
        this.waistFrontThreshold = -6;
        this.waistBackThreshold = 20;
        this.bottomFrontThreshold = -50;
        this.bottomBackThreshold = 90;

        legFrontThreshold = 0;
        legBackThreshold = 0;

        this.followRange = 64;

        this.baseStackMultiplier = 1.6F;
        this.followDistanceSq = 100.0D;
    }
}
