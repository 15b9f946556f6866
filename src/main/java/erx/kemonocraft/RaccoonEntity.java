/*
 * Defines a raccoon friend mob. The constructor tunes inherited behaviour fields, addGoals
 * registers ranked action and target goals, and a synced ANGRY flag is toggled at random. In each
 * tick where field_72995_K is false, it may set or clear anger, refresh sleep every 20 ticks, and
 * call leaveOwner every 200 ticks once dumpPoints passes dumpLimit; in the other branch it eases
 * interestedAngle toward a begging pose. The owner counts as a valid attack target while
 * friendship is low, and every interaction passes the value 5.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public final class RaccoonEntity extends FriendsEntity {

    /**
     * One food list shared by BegForItemGoal and FriendTemptGoal.
     */
    private static final List<Item> tameFoods = new ArrayList<Item>() {{
        add(ModItems.japarimanItem);
    }};

    /**
     * Held in the entity data manager, so a value set on one side is synced to the other; it is
     * registered with a false default in func_70088_a.
     */
    private static final DataParameter<Boolean> ANGRY = EntityDataManager.func_187226_a(RaccoonEntity.class, DataSerializers.field_187198_h);

    public RaccoonEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);

        sleepsInDaytime = true;
        friendshipThreshold = 10;
        dumpLimit = 5;
        swimSpeed = 4.0F;
        targetCandidateInterval = 2;
        // Scales the inherited volumes rather than replacing them.
        stepSoundVolume *= 1.5F;
        swimSoundVolume *= 1.3F;
        chestFrontThreshold = -10;
        chestBackPetThreshold = -1;
        waistFrontThreshold = -5;
        waistBackThreshold = -2;
        bottomFrontThreshold = 50;
        bottomBackThreshold = -50;
        legFrontThreshold = 10;
        legBackThreshold = 10;
        baseStackMultiplier = 1.4F;
        // Stored squared so it compares directly with squared distances: 11 blocks becomes 121.
        followDistanceSq = 11.0 * 11.0;
    }

    @Override
    protected void addGoals() {
        // Kept in inherited fields as well as added to the selector below.
        sitGoal = new SitGoal(this);
        findBedGoal = new FindBedGoal(this, 16, 6, 1.2D, 4, 1, 2);

        this.kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1.55D));
        this.kemonoGoalSelector.addGoal(1, this.sitGoal);
        this.kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.6D));
        this.kemonoGoalSelector.addGoal(3, this.findBedGoal);
        this.kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20.0D, 60.0D));
        this.kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35D, 10.0D));
        this.kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10.0D, 15.0F, SoundEvents.field_187721_dT, 3));
        this.kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1.55D, 16));
        this.kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.55D, true, true));
        this.kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15D));
        this.kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 16, 8, 1.6D));
        this.kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1F));
        this.kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55D, followDistanceSq, 2.0D));
        this.kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this, 10));
        this.kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.4D, 1.0D));
        this.kemonoGoalSelector.addGoal(9, new ToggleBlocksGoal(this, true));
        this.kemonoGoalSelector.addGoal(10, new FriendWanderGoal(this, 1.0D, 24));
        this.kemonoGoalSelector.addGoal(11, new BegForItemGoal(this, 2.0D, tameFoods));
        this.kemonoGoalSelector.addGoal(12, new FriendTemptGoal(this, 1.15D, false, tameFoods, 3.0D, friendshipThreshold));
        this.kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.55D, 1.0D, friendshipThreshold));
        this.kemonoGoalSelector.addGoal(15, new RandomLookGoal(this));
        this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, PlayerEntity.class, 6.0F, 1.0F));
        this.kemonoGoalSelector.addGoal(16, new LookAtEntityGoal(this, Entity.class, 8.0F));

        // Target goals live in their own selector, apart from the action goals. The two
        // FriendTargetGoal entries share priority 4: one passes true, and the other is restricted
        // to BaseCellienEntity with false.
        this.kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
        this.kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
        this.kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
        this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
        this.kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Adds ANGRY after the inherited entries, starting as false.
        field_70180_af.func_187214_a(ANGRY, Boolean.FALSE);
    }

    @Override
    protected void setAttributeValues() {
        super.setAttributeValues();
        // Set after the super call, so it overrides whatever the inherited setup assigned.
        attackBaseDamage = 7.0D;
    }

    @Override
    protected void beginFriendshipMode() {
        super.beginFriendshipMode();
        // Each attack start and stop adds 2 to faceIndex only while ownerRequest is positive.
        if (ownerRequest > 0) faceIndex += 2;
    }

    @Override
    protected void endFriendshipMode() {
        super.endFriendshipMode();
        // Mirrors beginFriendshipMode, so a full begin and end pair moves faceIndex by 4 while
        // ownerRequest stays positive.
        if (ownerRequest > 0) faceIndex += 2;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // This branch handles anger, sleep and leaving; the else branch only updates
        // interestedAngle.
        if (!field_70170_p.field_72995_K) {
            // True on ticks that are multiples of 40.
            final boolean checkTick = this.field_70173_aa % 40 == 0;

            // On a check tick the chance is 1 in 8. It also requires being on the ground, not
            // sitting, not in water, not already angry, not riding seated, and no func_70638_az
            // value.
            if (checkTick && KemonoCraft.rand.nextInt(8) == 0 && touchingGround && !this.isSitting() && !inWaterFlag && !this.isAngry() && !isRidingSeated() && func_70638_az() == null) {
                this.setAngry(true);
            }

            // Anger ends at once if func_70638_az is set; otherwise each check tick has a 1 in 5
            // chance of ending it. Because this runs after the block above, anger set on a check
            // tick can be cleared on that same tick.
            if ((this.isAngry() && func_70638_az() != null) || (checkTick && KemonoCraft.rand.nextInt(5) == 0)) {
                this.setAngry(false);
            }

            if (this.field_70173_aa % 20 == 0) {
                this.updateSleeping(sleepsInDaytime);
            }

            // With dumpLimit 5, the raccoon calls leaveOwner on a 200-tick boundary once
            // dumpPoints reaches 6 or more. A dumpLimit of 0 turns this off.
            if (this.field_70173_aa % 200 == 0 && dumpLimit > 0 && dumpPoints > dumpLimit) this.leaveOwner();
        } else {
            this.prevInterestedAngle = this.interestedAngle;
            // The target angle is 0.4 while begging and 0 otherwise.
            float nextF = this.isBegging() ? 0.4F : 0.0F;
            // Moves a fraction interestedAngleStep of the remaining gap. For example, going from 0
            // toward 0.4 with a step of 0.25 adds 0.1.
            nextF = (nextF - this.interestedAngle) * this.interestedAngleStep;
            // Changes of 0.001 or less are skipped, so the angle settles once it is close.
            if (nextF > 0.001F || nextF < -0.001F) this.interestedAngle += nextF;
        }

        // Runs in both branches.
        this.updatePoseSize();
    }

    public boolean isAngry() {
        return field_70180_af.func_187225_a(ANGRY);
    }

    public void setAngry(boolean angry) {
        field_70180_af.func_187227_b(ANGRY, angry);
    }

    @Override
    public boolean processInteract(PlayerEntity player, Hand hand, int value) {
        // Ignores the caller's value and always passes 5 to the inherited handler.
        return super.processInteract(player, hand, 5);
    }

    @Override
    public boolean shouldAttack(LivingEntity target, LivingEntity owner) {
        // When getFriendshipPoints is below twice friendshipThreshold, the owner counts as a valid target.
        if (getFriendshipPoints() < friendshipThreshold * 2 && target == owner) return true;
        // With friendshipThreshold 10, the owner stays attackable until friendship points reach
        // 20. Any target other than the owner falls through to the inherited rule.
        return super.shouldAttack(target, owner);
    }

    @Override
    protected void dropPlasm() {
        // Drops the stack that ModItems.newStack builds from plasm, 1 and 3, passing 0.5 as the
        // second argument.
        func_70099_a(ModItems.newStack(ModItems.plasm, 1, 3), 0.5F);
    }
}
