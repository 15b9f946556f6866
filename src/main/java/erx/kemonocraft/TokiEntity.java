/*
 * Defines a tamable friend mob that sets its tuning fields in the constructor, registers its goals
 * and target goals at fixed priorities, and adds one synced boolean, SPECIAL_ACTIVE. The server
 * branch of the tick method turns that flag on and off, partly at random, and updateSkillFace only
 * picks claw faces while it is on. Each attack first strengthens or applies an effect on a living
 * target, then may replace the plain arm swing with the claw skill. getSkillDelay stretches or
 * shortens the claw cooldown by friendship, and onCrowded pushes nearby same-owner friends of
 * other kinds away.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public final class TokiEntity extends FriendsEntity
{
    /**
     * Holds one item and is passed to both BegForItemGoal and FriendTemptGoal.
     */
    private static final List<Item> TREATS;
    static { TREATS = new ArrayList<Item>() {{ add(ModItems.japarimanItem); }}; }
    /**
     * A single Boolean key shared by the class; each entity keeps its own value under it.
     */
    private static final DataParameter<Boolean> SPECIAL_ACTIVE = EntityDataManager.func_187226_a(TokiEntity.class, DataSerializers.field_187198_h);
    private boolean persistent = false;
    /**
     * onCrowded only pushes when this is above 1.
     */
    private int packSize = 1;

    public TokiEntity(EntityType<? extends MobEntity> type, World world)
    {
        super(type, world);

        // Passed to updateSleeping every 20 ticks on the server.
        sleepsInDaytime = true;
        // Also feeds the attackable goal as (byte)(friendshipThreshold / 2), which is 7 with the value 15.
        friendshipThreshold = 15;
        // Every 200 server ticks, leaveOwner is called if dumpPoints exceeds this; a value of 0 or
        // less turns the check off.
        dumpLimit = 20;
        swimSpeed = 8;
        targetSearchRange = 20;
        interestedAngleStep = 0.9F;
        // Multiplies whatever volume the superclass set rather than replacing it.
        stepSoundVolume *= 2.2f;
        swimSoundVolume *= 2.2f;
        sitsRandomly = false;

        chestFrontThreshold = -10;
        chestBackPetThreshold = -10;
        waistFrontThreshold = 0;
        waistBackThreshold = -10;
        bottomFrontThreshold = 0;
        bottomBackThreshold = 50;
        legFrontThreshold = -40;
        legBackThreshold = -40;

        persistent = true;

        baseStackMultiplier = 1.15f;
        followDistanceSq = 64;//8^2
    }

    @Override
    protected void addGoals()
    {
        // Kept in fields as well as registered, so they are reachable by reference and not only
        // through the selector.
        sitGoal = new SitGoal(this);
        findBedGoal = new FindBedGoal(this, 24, 4, 1d);
        kemonoGoalSelector.addGoal(1, new BreakBlockGoal(this, 1));
        kemonoGoalSelector.addGoal(1, sitGoal);
        kemonoGoalSelector.addGoal(2, new GoToHomeGoal(this, 1.2));
        kemonoGoalSelector.addGoal(3, findBedGoal);
        kemonoGoalSelector.addGoal(4, new TeleportToPlayerGoal(this, 20D, 60D));
        kemonoGoalSelector.addGoal(4, new DefendOwnerGoal(this, 1.3, 10D));
        kemonoGoalSelector.addGoal(4, new DamageTargetGoal(this, false, 10D, 25F, SoundEvents.field_187721_dT, 3));
        kemonoGoalSelector.addGoal(5, new MineBlockGoal(this, 1, 16));
        kemonoGoalSelector.addGoal(5, new FleeGoal(this, 1.15, false, false));
        kemonoGoalSelector.addGoal(5, new ReturnHomeGoal(this, 1.15));
        kemonoGoalSelector.addGoal(6, new FriendDeviceGoal(this, 20, 12, 1.1));//Find food before moving on
        kemonoGoalSelector.addGoal(6, new PickupItemGoal(this, 1.1f));
        kemonoGoalSelector.addGoal(7, new FollowOwnerGoal(this, 1.3, followDistanceSq, 1.5));
        kemonoGoalSelector.addGoal(7, new DeliverItemGoal(this, 0));
        kemonoGoalSelector.addGoal(8, new ReturnToOwnerGoal(this, 1.15, .9));
        //Pack mob AI, follow owner AI
        kemonoGoalSelector.addGoal(10, new ToggleBlocksGoal(this, true));
        kemonoGoalSelector.addGoal(11, new FriendWanderGoal(this, 1, 150));
        kemonoGoalSelector.addGoal(12, new BegForItemGoal(this, 2.0D, TREATS));
        // Integer halving: a friendshipThreshold of 15 passes 7. The cast keeps it within a byte.
        kemonoGoalSelector.addGoal(13, new FriendTemptGoal(this, 1.0D, false, TREATS, 1.0D, (byte)(friendshipThreshold / 2)));
        // Gets the full friendshipThreshold of 15, while the tempt goal gets half.
        kemonoGoalSelector.addGoal(14, new FollowWhenLookedAtGoal(this, 1.4D, 1.0, friendshipThreshold));
        kemonoGoalSelector.addGoal(16, new RandomLookGoal(this));
        kemonoGoalSelector.addGoal(17, new LookAtEntityGoal(this, PlayerEntity.class, 12F, 1.0F));
        kemonoGoalSelector.addGoal(17, new LookAtEntityGoal(this, Entity.class, 4F));

        kemonoTargetSelector.addGoal(1, new TargetSharingGoal(this, true));
        kemonoTargetSelector.addGoal(2, new OwnerAttackerTargetGoal(this));
        kemonoTargetSelector.addGoal(3, new OwnerLastAttackedTargetGoal(this));
        kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, true));
        // A second FriendTargetGoal at the same priority, aimed at BaseCellienEntity and built
        // with false instead of true.
        kemonoTargetSelector.addGoal(4, new FriendTargetGoal(this, BaseCellienEntity.class, false));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Gives SPECIAL_ACTIVE its starting value of false; isSpecialActive and setSpecialActive
        // use the same key.
        this.field_70180_af.func_187214_a(SPECIAL_ACTIVE, false);
    }

    @Override
    protected void setAttributeValues()
    {
        super.setAttributeValues();
        this.attackBaseDamage = ModUtil.scaleByDifficulty(12.D);
        this.baseArmor = 15.0D;
    }

    @Override
    protected void beginFriendshipMode()
    {
        super.beginFriendshipMode();

        // Runs after super, so the +2 offset lands on whatever face the base class chose;
        // endFriendshipMode also adds 2.
        if (ownerRequest > 1)
            faceIndex += 2;
    }

    @Override
    protected void endFriendshipMode()
    {
        super.endFriendshipMode();
        if (ownerRequest > 1)
            faceIndex += 2;
    }

    @Override
    protected boolean updateSkillFace()
    {
        // Returns false unless the special flag is on and the claw slot uses
        // CLAW_ATTACK_ANIMATION; the local animation index then maps 0→3, 1→4, 2→5, 4→4, 5→6 and
        // 6→6.
        if (!isSpecialActive() || MOVES.getSlot(SkillRegistry.CLAW).info.skillAnimation != SkillRegistry.CLAW_ATTACK_ANIMATION)
            return false;

        // Rank 3, and any rank above 6, falls to default and leaves faceIndex untouched.
        switch (MOVES.getSlot(SkillRegistry.CLAW).info.skillAnimation.toLocalIndex(currentAnimationIndex))
        {
        case 0: faceIndex = 3; return true;
        case 1: faceIndex = 4; return true;
        case 2: faceIndex = 5; return true;
        case 4: faceIndex = 4; return true;
        case 5: faceIndex = 6; return true;
        case 6: faceIndex = 6; return true;
        default: return false;
        }
    }

    @Override
    public boolean attackWithType(Entity target, int sourceType, boolean swingArm)
    {
        // Runs on every call, before the checks below and before the base attack.
        applyMarkEffect(target);

        // The claw replaces the swing only when a swing was asked for, there is no slash-blade
        // skill or the func_184614_ca stack is empty, and the entity is not sitting, swimming or
        // in the func_70608_bn state.
        if (swingArm && (findSkill(SkillRegistry.SLASH_BLADE_SKILL) == null || func_184614_ca().func_190926_b()) && !isSitting() && isSwimming == 0 && !func_70608_bn())
        {
            useSkill(findSkill(SkillRegistry.CLAW));
            // Cleared so the base attack does not swing a second time on top of the claw skill.
            swingArm = false;
        }
        return super.attackWithType(target, sourceType, swingArm);
    }

    //Doubles and strengthens an existing poison effect on the target, or applies a short one
    private void applyMarkEffect(Entity target)
    {
        if (target instanceof LivingEntity)
        {
            boolean done = false;
            LivingEntity targetB = (LivingEntity)target;
            for (Iterator<EffectInstance> it = targetB.func_193076_bZ().values().iterator(); it.hasNext();)
            {
                EffectInstance pe = it.next();
                if (pe.func_188419_a() != Effects.field_76436_u) continue;
                // Removed through the iterator, so the new instance replaces the old one instead
                // of merging with it.
                it.remove();
                // Example: 100 ticks at amplifier 0 becomes 200 ticks at amplifier 1; 7000 ticks
                // doubles to 14000 and is capped to 12009.
                int duration = pe.func_76459_b() * 2;
                if (duration > 12000 + 9) duration = 12000 + 9;
                int amplifier = pe.func_76458_c() + 1;
                if (amplifier > 10) amplifier = 10;
                targetB.func_195064_c/*addPotionEffect*/(new EffectInstance(Effects.field_76436_u, duration, amplifier));
                done = true;
                // Only the first matching entry is handled.
                break;
            }

            if (!done)
                targetB.func_195064_c/*addPotionEffect*/(new EffectInstance(Effects.field_76436_u, 60, 1));
        }
    }

    @Override
    public int getSkillDelay(SkillRegistry.SkillInstance skill)
    {
        if (skill.info.skillAnimation == SkillRegistry.CLAW_ATTACK_ANIMATION && getMpPoints() > 0)
        {
            final float limit = 50;
            float scale = divideByFriendshipPoints(limit);
            // If divideByFriendshipPoints returns 10, scale becomes 50/10/10 = 0.5 and the cooldown doubles.
            // If it returns 5, scale is 1 and the cooldown is unchanged.
            scale = limit/scale/10f;

            // A zero or negative scale falls back to the unscaled slot. If
            // divideByFriendshipPoints returns 0, scale is infinite and the delay becomes 0.
            if (scale > 0)
                return (int)(skill.getCurrentInfo().slot/scale);
            return skill.getCurrentInfo().slot;
        }
        return super.getSkillDelay(skill);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (!field_70170_p.field_72995_K)
        {
            // True once every 40 ticks, the beat for both random rolls below.
            boolean flag = this.field_70173_aa % 40 == 0;
            // Because && binds tighter than ||, the sitting and func_70090_H checks only guard the
            // random branch. With no flag set and a func_70638_az target, the flag turns on even
            // while sitting.
            if ((this.isSpecialActive() == false && this.func_70638_az() != null) || (flag && KemonoCraft.rand.nextInt(12) == 0 && this.func_70608_bn() == false && this.touchingGround && !isRidingSeated())
                    && !isSitting() && !func_70090_H())
                setSpecialActive(true);

            // Each 40-tick beat has a 1 in 6 chance to clear the flag. With a target still
            // present, the line above sets it again on the next tick.
            if (this.isSpecialActive() && flag && KemonoCraft.rand.nextInt(6) == 0)
                setSpecialActive(false);

            if (this.field_70173_aa % 20 == 0)
            {
                updateSleeping(sleepsInDaytime);
            }

            if (this.field_70173_aa % 200 == 0)
            {
                if (dumpLimit > 0)
                {
                    if (dumpPoints > dumpLimit)
                        leaveOwner();
                }
            }
        }
        else
        {
            // Client side: the beg animation eases toward 0.4 (or 0) by interestedAngleStep of the gap each
            // tick. With 0.9, it closes 90% of the gap. Steps under 0.001 are dropped so the value
            // settles.
            prevInterestedAngle = interestedAngle;
            float nextF = isBegging() ? 0.4f : 0.0F;
            nextF = (nextF - interestedAngle) * interestedAngleStep;
            // Example with 0.9 from 0 toward 0.4: 0.36, then 0.396, then 0.3996. The next step,
            // 0.00036, is dropped, so it rests at 0.3996.
            if (nextF > 0.001f || nextF < -0.001f) interestedAngle += nextF;
        }

        // Runs on both sides every tick.
        updatePoseSize();
    }

    @Override
    protected void onCrowded()
    {
        // Acts at most once every 20 ticks, then only on a 1 in 2 roll and when packSize is above
        // 1.
        if (this.field_70173_aa % 20 != 0) return;

        if (KemonoCraft.rand.nextInt(2) == 0 && packSize > 1)
        {
            List<FriendsEntity> list = getFriendsInRange(2.8f);
            if (list == null) return;

            boolean done = false;
            LivingEntity owner = getOwner();
            for (int i = list.size() - 1; i >= 0; i--)
            {
                FriendsEntity friends = list.get(i);
                // Skips other TokiEntity instances and friends with a different owner by
                // reference; two friends with no owner count as the same owner.
                if (friends instanceof TokiEntity || owner != friends.getOwner()) continue;

                double mX = friends.posX - posX;
                double mY = friends.posY - posY;
                double mZ = friends.posZ - posZ;
                // Full 3D distance; X and Z are divided by it, so the pushed direction shrinks
                // when the friend is mostly above or below.
                double mR = MathHelper.func_76133_a(mX*mX + mY*mY + mZ*mZ);

                // A friend at exactly the same spot gets no push but still counts toward done.
                if (mR != 0)
                {
                    mX /= mR;
                    mZ /= mR;
                    friends.func_233627_a_(0.2F, -mX, -mZ);
                }
                done = true;
            }
            if (done)
            {
                func_184609_a(Hand.MAIN_HAND);
                // Volume 2.0, with pitch drawn from 0.9 up to 1.3.
                func_184185_a(SoundEvents.field_187733_dX, 2.0F, (field_70146_Z.nextFloat() * 0.4F + 0.9F));
            }
        }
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
    public boolean processInteract(PlayerEntity player, Hand hand, int i)
    {
        // The incoming int is ignored and 8 is always passed up.
        return super.processInteract(player, hand, 8);
    }

    @Override
    protected boolean isFoodItem(ItemStack stack)
    {
        // Null or empty stacks are never food.
        if (stack == null || stack.func_190926_b()) return false;

        Item item = stack.func_77973_b();
        // Only block items whose block is a PlantBlock are checked; every other item returns
        // false.
        if (item instanceof BlockItem && ((BlockItem)item).func_179223_d()/*getBlock()*/ instanceof PlantBlock)
        {
            int i = ((PlantBlock)((BlockItem)item).func_179223_d()).getMetadata(stack);
            // Only the edible agaric stages (the plant meta, its food rank, 5 to 7) count as food.
            if (i >= 5 && i <= 7) return true;
        }

        return false;
    }

    @Override
    protected void dropPlasm() {func_70099_a/*entityDropItem*/(ModItems.newStack(ModItems.plasm, 1, 10), 0.5F);}

}
