/*
 * Otter companion built on FriendsEntity: the constructor tunes inherited numbers, addGoals
 * registers its behavior and target goals, and the tick splits by side. On the server it may sit
 * or stand on every 40th tick, rechecks sleep every 20 ticks, and may call leaveOwner every 200
 * ticks; the sitting state is published through the SITTING data parameter. The client reads that
 * parameter every third tick into its own sitting field and sets heldItem while seated.
 * interestedAngle eases toward 0.4 while begging and toward 0 otherwise.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class OtterEntity extends FriendsEntity
{
  /**
   * Items the otter begs for and is tempted by; BegForItemGoal and FriendTemptGoal both receive
   * it. It reads ModItems.japarimanItem once, when the class loads, so it holds whatever that
   * field held then.
   */
  private static final List<Item> TARGET_ITEMS = new ArrayList<Item>()
  {{
    add(ModItems.japarimanItem);
  }};
  /**
   * Synced boolean carrying the sitting state from server to client; func_70088_a registers it
   * with a default of false.
   */
  private static final DataParameter<Boolean> SITTING = EntityDataManager.func_187226_a(OtterEntity.class, DataSerializers.field_187198_h);
  /**
   * Set directly on the server by setSittingFlag, and refreshed on the client from SITTING.
   */
  private boolean sitting = false;
  /**
   * Written only in the client branch of the tick: a Blocks.field_150347_e stack while sitting,
   * null otherwise.
   */
  public ItemStack heldItem = null;

  public OtterEntity(EntityType<? extends MobEntity> entityType, World world)
  {
    super(entityType, world);
    // Tuning for fields inherited from FriendsEntity; followDistanceSq and friendshipThreshold are
    // also passed into goals that addGoals builds.
    friendshipThreshold = 10;
    dumpLimit = 6;
    swimSpeed = 7.0F;
    swimLevel = 3;
    k5_6231 = 600;
    targetSearchRange = 11.0;
    targetCandidateInterval = 11;
    maxAirTicks = 1200;
    chestFrontThreshold = -20;
    chestBackPetThreshold = -5;
    waistFrontThreshold = -5;
    waistBackThreshold = -6;
    bottomFrontThreshold = -50;
    bottomBackThreshold = 50;
    legFrontThreshold = -10;
    legBackThreshold = -10;
    baseStackMultiplier = 1.375F;
    followDistanceSq = 89.0;
  }

  @Override
  protected void addGoals()
  {
    // sitGoal and findBedGoal go into inherited fields as well as into the selector.
    sitGoal = new SitGoal(this);
    findBedGoal = new FindBedGoal(this, 6, 4, 1.4);
    kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55));
    kemonoGoalSelector.addGoal(1, sitGoal);
    kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.55));
    kemonoGoalSelector.addGoal(3, findBedGoal);
    kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20.0, 60.0));
    kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35, 10.0));
    kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10.0, 21.0F, SoundEvents.field_187721_dT, 3));
    kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55, 16));
    kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.55, false, false));
    kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15));
    kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 16, 8, 1.4));
    kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.2F));
    kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55, followDistanceSq, 2.0));
    kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this));
    kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.55, 0.9));
    kemonoGoalSelector.addGoal(9, new SeekEntityGoal(this, OtterEntity.class, 1.55, 8.0, 64.0));
    kemonoGoalSelector.addGoal(10, new ToggleBlocksGoal(this, true));
    kemonoGoalSelector.addGoal(11, new FriendWanderGoal(this, 1.0, 60));
    kemonoGoalSelector.addGoal(12, new BegForItemGoal(this, 2.0, TARGET_ITEMS));
    kemonoGoalSelector.addGoal(13, new FriendTemptGoal(this, 1.5, false, TARGET_ITEMS, 3.0, friendshipThreshold));
    kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.5, 1.0, friendshipThreshold));
    kemonoGoalSelector.addGoal(14, new RandomLookGoal(this));
    kemonoGoalSelector.addGoal(15, new LookAtEntityGoal(this, PlayerEntity.class, 6.0F, 1.0F));
    kemonoGoalSelector.addGoal(15, new LookAtEntityGoal(this, Entity.class, 8.0F));
    // Target goals go into their own selector, kemonoTargetSelector, apart from the behavior goals
    // above.
    kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
    kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
    kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
    kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
    kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
  }

  @Override
  public boolean isPushedByWaterFlow()
  {
    return false;
  }

  /**
   * Registers SITTING with false, matching the sitting field's starting value, so both sides start
   * out standing.
   */
  @Override
  protected void func_70088_a()
  {
    super.func_70088_a();
    field_70180_af.func_187214_a(SITTING, Boolean.FALSE);
  }

  @Override
  protected void setAttributeValues()
  {
    super.setAttributeValues();
    attackBaseDamage = ModUtil.scaleByDifficulty(6.0);
    baseArmor = 8.0;
  }

  /**
   * Both this method and endFriendshipMode add 2 to faceIndex when ownerRequest is positive, after
   * the parent's version has run.
   */
  @Override
  protected void beginFriendshipMode()
  {
    super.beginFriendshipMode();
    if (ownerRequest > 0)
    {
      faceIndex += 2;
    }
  }

  @Override
  protected void endFriendshipMode()
  {
    super.endFriendshipMode();
    if (ownerRequest > 0)
    {
      faceIndex += 2;
    }
  }

  @Override
  public void func_70071_h_()
  {
    super.func_70071_h_();
    // Runs on both sides and closes 40 percent of the gap each tick: starting at 0 while begging,
    // the angle goes 0.16, then 0.256.
    if (isBegging())
    {
      interestedAngle += (0.4F - interestedAngle) * 0.4F;
    }
    else
    {
      interestedAngle += (0.0F - interestedAngle) * 0.4F;
    }
    if (!field_70170_p.field_72995_K)
    {
      // flag is true on one tick in every 40; both the random sit chance and the random stand
      // chance use it.
      boolean flag = (field_70173_aa % 40 == 0);
      // Sits on one in six such ticks, and only when sitsRandomly, on the ground, out of water,
      // not already sitting and with func_70638_az() returning null.
      if (flag && field_70146_Z.nextInt(6) == 0 && sitsRandomly && touchingGround && !inWaterFlag && !isSittingFlag() && func_70638_az() == null)
      {
        setSittingFlag(true);
      }
      // Standing up wins over sitting: a target or the inWaterFlag state forces it at once, and each
      // 40-tick window also has one chance in eight.
      if ((isSittingFlag() && !sitsRandomly) || func_70638_az() != null || inWaterFlag || flag && field_70146_Z.nextInt(8) == 0)
      {
        setSittingFlag(false);
      }
      // Every 20 ticks the sleep state is rechecked, with sleepsInDaytime passed in.
      if (field_70173_aa % 20 == 0)
      {
        updateSleeping(sleepsInDaytime);
      }
      // Every 200 ticks, if dumpPoints exceeds dumpLimit (above 6 here), the otter leaves its
      // owner; a dumpLimit of 0 turns this off.
      if (field_70173_aa  % 200 == 0 && dumpLimit > 0 && dumpPoints > dumpLimit)
      {
        leaveOwner();
      }
    }
    else
    {
      // Saves the angle before the client-only step below.
      prevInterestedAngle = interestedAngle;
      float nextF = isBegging() ? 0.4F : 0.0F;
      // Step scaled by interestedAngleStep; changes under 0.001 are dropped so the value settles instead of
      // creeping forever.
      nextF = (nextF - interestedAngle) * interestedAngleStep;
      if((nextF > 0.001F) || (nextF < -0.001F))interestedAngle += nextF;

      // client picks up the synced flag every 3 ticks
      if(field_70173_aa%3 == 0)
      {
        boolean flag = field_70180_af.func_187225_a(SITTING);
        // heldItem is rebuilt only when the synced value changes, not on every third tick.
        if(flag != sitting)
        {
          sitting = flag;
          heldItem = flag ? new ItemStack(Blocks.field_150347_e) : null;
        }
      }
    }
    updatePoseSize();
  }

  /**
   * On the client this can lag the synced value by up to two ticks, because it is refreshed only
   * when field_70173_aa % 3 is 0.
   */
  public boolean isSittingFlag()
  {
    return sitting;
  }

  /**
   * Writes the local field and the synced SITTING value together, so on the server the two stay
   * equal.
   */
  public void setSittingFlag(boolean flag)
  {
    sitting = flag;
    field_70180_af.func_187227_b(SITTING, flag);
  }

  /**
   * Ignores the given i and always passes 5 to the parent's interaction handling.
   */
  @Override
  public boolean processInteract(PlayerEntity player, Hand hand, int i)
  {
    return super.processInteract(player, hand, 5);
  }

  /**
   * Drops the stack built by ModItems.newStack(ModItems.plasm, 1, 8), passing 0.5F to
   * func_70099_a.
   */
  @Override
  protected void dropPlasm()
  {
    func_70099_a(ModItems.newStack(ModItems.plasm, 1, 8), 0.5F);
  }

}
