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

/**
 * Tamable beast tuned to be faster and tougher than the base, with a random angry mood synced to
 * clients.
 */
public final class RaccoonEntity extends FriendsEntity {

    private static final List<Item> tameFoods = new ArrayList<Item>() {{
        add(ModItems.japarimanItem);
    }};

    /**
     * Synced to clients so the angry state shows on both sides; must be registered in func_70088_a
     * before use.
     */
    private static final DataParameter<Boolean> ANGRY = EntityDataManager.func_187226_a(RaccoonEntity.class, DataSerializers.field_187198_h);

    public RaccoonEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);

        sleepsInDaytime = true;
        friendshipThreshold = 10;
        dumpLimit = 5;
        k4_6224 = 4.0F;
        k2_6237 = 2;
        // Scales the inherited values rather than replacing them, so they depend on the base
        // defaults.
        k9_6320 *= 1.5F;
        k5_6319 *= 1.3F;
        k6_6677 = -10;
        k7_6678 = -1;
        k4_6679 = -5;
        k5_6680 = -2;
        k1_6681 = 50;
        k8_6682 = -50;
        k8_6683 = 10;
        k6_6684 = 10;
        k8_6639 = 1.4F;
        // Stored squared: 11 blocks gives 121.
        followDistanceSq = 11.0 * 11.0;
    }

    @Override
    protected void addGoals() {
        sitGoal = new SitGoal(this);
        findBedGoal = new FindBedGoal(this, 16, 6, 1.2D, 4, 1, 2);

        // Lower numbers run first; goals sharing a number compete only through their mutex bits.
        this.goalSelector.addGoal(1, new BreakBlockGoal(this, 1.55D));
        this.goalSelector.addGoal(1, this.sitGoal);
        this.goalSelector.addGoal(2, new GoToHomeGoal(this, 1.6D));
        this.goalSelector.addGoal(3, this.findBedGoal);
        this.goalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20.0D, 60.0D));
        this.goalSelector.addGoal(4, new DefendOwnerGoal(this, 1.35D, 10.0D));
        this.goalSelector.addGoal(4, new DamageTargetGoal(this, false, 10.0D, 15.0F, SoundEvents.field_187721_dT, 3));
        this.goalSelector.addGoal(5, new MineBlockGoal(this, 1.55D, 16));
        this.goalSelector.addGoal(5, new FleeGoal(this, 1.55D, true, true));
        this.goalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15D));
        this.goalSelector.addGoal(6, new FriendDeviceGoal(this, 16, 8, 1.6D));
        this.goalSelector.addGoal(6, new PickupItemGoal(this, 1.1F));
        this.goalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55D, followDistanceSq, 2.0D));
        this.goalSelector.addGoal(7, new DeliverItemGoal(this, 10));
        this.goalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.4D, 1.0D));
        this.goalSelector.addGoal(9, new ToggleBlocksGoal(this, true));
        this.goalSelector.addGoal(10, new FriendWanderGoal(this, 1.0D, 24));
        this.goalSelector.addGoal(11, new BegForItemGoal(this, 2.0D, tameFoods));
        this.goalSelector.addGoal(12, new FriendTemptGoal(this, 1.15D, false, tameFoods, 3.0D, friendshipThreshold));
        this.goalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.55D, 1.0D, friendshipThreshold));
        this.goalSelector.addGoal(15, new RandomLookGoal(this));
        this.goalSelector.addGoal(16, new LookAtEntityGoal(this, PlayerEntity.class, 6.0F, 1.0F));
        this.goalSelector.addGoal(16, new LookAtEntityGoal(this, Entity.class, 8.0F));

        this.targetSelector.addGoal(1, new TargetSharingGoal(this, true));
        this.targetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
        this.targetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
        this.targetSelector.addGoal(4, new FriendTargetGoal(this, true));
        this.targetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(ANGRY, Boolean.FALSE);
    }

    @Override
    protected void setAttributeValues() {
        super.setAttributeValues();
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
        if (ownerRequest > 0) faceIndex += 2;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K) {
            // Mood checks happen every 40 ticks, two times a second at 20 ticks per second.
            final boolean checkTick = this.field_70173_aa % 40 == 0;

            // On a check tick there is a one in eight chance of turning angry if idle, not sitting
            // and with no target.
            if (checkTick && KemonoCraft.rand.nextInt(8) == 0 && touchingGround && !this.isSitting() && !inWaterFlag && !this.isAngry() && !isRidingSeated() && func_70638_az() == null) {
                this.setAngry(true);
            }

            // Anger ends as soon as a target exists, or on a check tick with a one in five chance.
            if ((this.isAngry() && func_70638_az() != null) || (checkTick && KemonoCraft.rand.nextInt(5) == 0)) {
                this.setAngry(false);
            }

            if (this.field_70173_aa % 20 == 0) {
                this.k4_6708(sleepsInDaytime);
            }

            if (this.field_70173_aa % 200 == 0 && dumpLimit > 0 && dumpPoints > dumpLimit) this.k2_6786();
        } else {
            // Client-side begging value eases toward 0.4 or 0 by a fraction each tick, stopping
            // once the step is under 0.001.
            this.k2_6344 = this.interestedAngle;
            float nextF = this.isBegging() ? 0.4F : 0.0F;
            nextF = (nextF - this.interestedAngle) * this.interestedAngleStep;
            if (nextF > 0.001F || nextF < -0.001F) this.interestedAngle += nextF;
        }

        this.k8_6433();
    }

    public boolean isAngry() {
        return field_70180_af.func_187225_a(ANGRY);
    }

    public void setAngry(boolean angry) {
        field_70180_af.func_187227_b(ANGRY, angry);
    }

    @Override
    public boolean processInteract(PlayerEntity player, Hand hand, int value) {
        // Passes 5 to the base interaction regardless of the value given.
        return super.processInteract(player, hand, 5);
    }

    @Override
    public boolean shouldAttack(LivingEntity target, LivingEntity owner) {
        // When getFriendshipPoints is below twice friendshipThreshold, the owner counts as a valid target.
        if (getFriendshipPoints() < friendshipThreshold * 2 && target == owner) return true;
        return super.shouldAttack(target, owner);
    }

    @Override
    protected void k6_6580() {
        // Drops between 1 and 3 plasm in place of the default loot.
        func_70099_a(ModItems.newStack(ModItems.plasm, 1, 3), 0.5F);
    }
}
