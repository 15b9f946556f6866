/*
 * Defines the serval friend. Its constructor tunes inherited behaviour fields, addGoals registers
 * its behaviour and target goals at their priorities, and func_70071_h_ drives a synced special
 * state, periodic sleep and owner checks, and the entity's size. SPECIAL_ACTIVE is registered on
 * this class, given a default in func_70088_a, and read and written through isSpecialActive and
 * setSpecialActive. TREATS is the item list shared by the begging goal and the tempting goal.
 * Further overrides supply the serval's sounds, a plasm drop and a fixed value passed on
 * interaction.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class ServalEntity extends FriendsEntity
{
    /**
     * The double-brace initialiser is an anonymous ArrayList subclass. It captures
     * ModItems.japarimanItem as it is when ServalEntity is first initialised, so a later change to
     * that field is not seen here.
     */
    private static final List<Item> TREATS;
    static { TREATS = new ArrayList<Item>() {{ add(ModItems.japarimanItem); }}; }
    /**
     * Registered against ServalEntity.class. The value only exists on an entity after func_70088_a
     * defines it.
     */
    private static final DataParameter<Boolean> SPECIAL_ACTIVE = EntityDataManager.func_187226_a(ServalEntity.class, DataSerializers.field_187198_h);

    public ServalEntity(EntityType<? extends MobEntity> type, World world)
    {
        super(type, world);

        sleepsInDaytime = true;
        friendshipThreshold = 5;
        dumpLimit = 3;
        swimSpeed = 4;
        // Runs after super, so it scales whatever volumes the parent constructor set: steps become
        // a third as loud and swimming twice as loud.
        stepSoundVolume /= 3.0f;
        swimSoundVolume *= 2.0f;

        chestFrontThreshold = -5;
        chestBackPetThreshold = -5;
        waistFrontThreshold = -10;
        waistBackThreshold = 20;
        bottomFrontThreshold = -50;
        bottomBackThreshold = 20;
        legFrontThreshold = -10;
        legBackThreshold = -10;

        baseMaxJump = 3.5F;
        huntsRats = true;

        baseStackMultiplier = 1.2f;
        followDistanceSq = 121;//11^2
    }

    /**
     * Falls count for half, minus 20. A 50-block fall becomes 5, and a 30-block fall becomes -5.
     */
    @Override
    protected float adjustFallDistance(float distance, float damageMultiplier)
    {
        return distance / 2.0f - 20.0f;
    }

    @Override
    protected void addGoals()
    {
        // These two goals are kept in the inherited fields before being added, so other code can
        // reach the same instances.
        sitGoal = new SitGoal(this);
        findBedGoal = new FindBedGoal(this, 6, 4, 1d);
        kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55));
        kemonoGoalSelector.addGoal(1, sitGoal);
        kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.15));
        kemonoGoalSelector.addGoal(3, findBedGoal);
        kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20D, 60D));
        kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35, 10D));
        kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10D, 22F, SoundEvents.field_187730_dW, 2));
        kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55, 16));
        kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.55, false, true));
        kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15));
        kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 12, 16, 1.1));
        kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1f));
        kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55, followDistanceSq, 2.0));
        kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this));
        kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.15, .9));
        //Pack mob AI, follow owner AI
        kemonoGoalSelector.addGoal(9, new ToggleBlocksGoal(this, true));
        kemonoGoalSelector.addGoal(10, new FriendWanderGoal(this, 1, 60));
        kemonoGoalSelector.addGoal(11, new BegForItemGoal(this, 2.0D, TREATS));
        // Unlike the heavy type, the full friendshipThreshold of 5 is passed here, not half of it.
        kemonoGoalSelector.addGoal(12, new FriendTemptGoal(this, 1.15D, false, TREATS, 3.0D, friendshipThreshold));
        kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.15D, 1.0, friendshipThreshold));
        kemonoGoalSelector.addGoal(15, new RandomLookGoal(this));
        kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, PlayerEntity.class, 6F, 1.0F));
        kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, Entity.class, 8F));

        kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
        kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
        kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
        kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
        kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
        // The extra rat target goal is only added when ModUtil.otherModRats has entries.
        if (!ModUtil.otherModRats.isEmpty())
            kemonoTargetSelector.addGoal(6, new FriendTargetGoal(this, ModUtil.otherModRats, false));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Defaults to false, so isSpecialActive has a value from the first tick.
        this.field_70180_af.func_187214_a(SPECIAL_ACTIVE, false);
    }

    @Override
    protected void beginFriendshipMode()
    {
        super.beginFriendshipMode();

        // This runs after super, so 2 is added on top of any face super chose. A begin and end
        // pair with ownerRequest above 0 adds 4 in total.
        if (ownerRequest > 0)
            faceIndex += 2;
    }

    @Override
    protected void endFriendshipMode()
    {
        super.endFriendshipMode();
        if (ownerRequest > 0)
            faceIndex += 2;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (!field_70170_p.field_72995_K)
        {
            boolean flag = this.field_70173_aa % 40 == 0;
            // Checked once every 40 ticks with a 1 in 12 chance, which averages one start per 480
            // ticks while all conditions hold. Turning off is the else branch, so it is never
            // tried in the same tick as a start. It needs a hostile currentAttackTarget, plus
            // either being active while in water, or a 1 in 6 roll on a 40th tick.
            if (flag && KemonoCraft.rand.nextInt(12) == 0 && this.isSpecialActive() == false && this.func_70608_bn() == false && this.touchingGround && !isRidingSeated()
                    && !isSitting() && !inWaterFlag)
                setSpecialActive(true);
            else if ((isSpecialActive() && inWaterFlag || flag && KemonoCraft.rand.nextInt(6) == 0) && currentAttackTarget != null && ModUtil.isHostileTarget(currentAttackTarget))
                setSpecialActive(false);

            // Sleep state is re-evaluated every 20 ticks.
            if (this.field_70173_aa % 20 == 0)
            {
                updateSleeping(sleepsInDaytime);
            }

            if (this.field_70173_aa % 200 == 0)
            {
                // A dumpLimit of 0 or less disables the check. With the limit of 3, a dumpPoints
                // of 4 makes the serval leave its owner at the next 200-tick check.
                if (dumpLimit > 0)
                {
                    if (dumpPoints > dumpLimit)
                        leaveOwner();
                }
            }
        }
        else
        {
            // Eases interestedAngle toward 0.4 while begging and toward 0 otherwise, moving by
            // interestedAngleStep of the gap each tick. Steps of 0.001 or less are dropped, so the
            // angle stops instead of creeping forever.
            prevInterestedAngle = interestedAngle;
            float nextF = isBegging() ? 0.4f : 0.0F;
            nextF = (nextF - interestedAngle) * interestedAngleStep;
            if (nextF > 0.001f || nextF < -0.001f) interestedAngle += nextF;
        }

        // Runs on both branches above, so each side works out the size from the same synced
        // special flag. Sitting or riding-seated uses height 0.9 and takes priority over the
        // special state's 0.4.
        if (!isSitting() && !isRidingSeated())
        {
            if (isSpecialActive())
                setEntitySize(0.4375F, 0.4f);
            else
                updatePoseSize();
        }
        else
            setEntitySize(0.4375F, 0.9f);
    }

    /**
     * Synced flag for the special state.
     */
    public boolean isSpecialActive()
    {
        return this.field_70180_af.func_187225_a(SPECIAL_ACTIVE);
    }

    /**
     * Sets the synced flag for the special state.
     */
    public void setSpecialActive(boolean active)
    {
        this.field_70180_af.func_187227_b(SPECIAL_ACTIVE, active);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        // Silent whenever func_70608_bn is true.
        if (this.func_70608_bn())
            return null;
        return ModSounds.SERVAL_HURT;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return ModSounds.SERVAL_DIE;
    }

    protected SoundEvent func_184639_G()
    {
        if (this.func_70608_bn())
            return null;

        // While the pet timer runs the purr sound is always chosen. Otherwise no idle sound is
        // played unless k4_6652 is at least 2.
        boolean b = getPetTimer() != 0;
        if (!b && k4_6652 < 2)
            return null;
        return b ? ModSounds.SERVAL_PURREOW : ModSounds.SERVAL_IDLE;
    }

    @Override
    public boolean processInteract(PlayerEntity player, Hand hand, int i)
    {
        // The incoming i is ignored, and 5 is always passed to the parent.
        return super.processInteract(player, hand, 5);
    }

    @Override
    protected void dropPlasm() {func_70099_a/*entityDropItem*/(ModItems.newStack(ModItems.plasm, 1, 1), 0.5F);}

}
