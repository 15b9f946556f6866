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

public final class KemonoWolfLight extends AbstractKemonoWolf
{
    /**
     * Shared by the tempt goal and the attackable-target goal.
     */
    private static final List<Item> TREATS;
    static { TREATS = new ArrayList<Item>() {{ add(ModItems.TREAT); }}; }
    private static final DataParameter<Boolean> SPECIAL_ACTIVE = EntityDataManager.func_187226_a(KemonoWolfLight.class, DataSerializers.field_187198_h);

    public KemonoWolfLight(EntityType<? extends MobEntity> type, World world)
    {
        super(type, world);

        canFollow = true;
        packSize = 5;
        healThreshold = 3;
        hitRange = 4;
        baseWidth /= 3.0f;
        baseHeight *= 2.0f;

        statHealth = -5;
        statAttack = -5;
        statDefense = -10;
        statSpeed = 20;
        statLuck = -50;
        statCharm = 20;
        statPower = -10;
        statSpirit = -10;

        stepHeight = 3.5F;
        isSmall = true;

        moveSpeed = 1.2f;
        // Stored squared: 11 blocks is 121.
        searchRange = 121;//11^2
    }

    @Override
    protected float calculateFallDamage(float distance, float damageMultiplier)
    {
        // Zero at a 40-block fall. Each further 2 blocks adds 1, so a 50-block fall gives 5.
        return distance / 2.0f - 20.0f;
    }

    @Override
    protected void registerGoals()
    {
        swimGoal = new SwimGoal(this);
        shelterGoal = new FindShelterGoal(this, 6, 4, 1d);
        goalSelector.addGoal(1, new WanderGoal(this, 1.55));
        goalSelector.addGoal(1, swimGoal);
        goalSelector.addGoal(2, new ApproachGoal(this, 1.15));
        goalSelector.addGoal(3, shelterGoal);
        goalSelector.addGoal(4, new AvoidGoal(this, 20D, 60D));
        goalSelector.addGoal(4, new FleeGoal(this, 1.35, 10D));
        goalSelector.addGoal(4, new AvoidEntityGoal(this, false, 10D, 22F, SoundEvents.field_187730_dW, 2));
        goalSelector.addGoal(5, new LookGoal(this, 1.55, 16));
        goalSelector.addGoal(5, new MeleeGoal(this, 1.55, false, true));
        goalSelector.addGoal(5, new WaterAvoidGoal(this, 1.15));
        goalSelector.addGoal(6, new FindFoodGoal(this, 12, 16, 1.1));
        goalSelector.addGoal(6, new MoveToFoodGoal(this, 1.1f));
        goalSelector.addGoal(7, new FollowOwnerGoal(this, 1.55, searchRange, 2.0));
        goalSelector.addGoal(7, new LookRandomGoal(this));
        goalSelector.addGoal(8, new LeapGoal(this, 1.15, .9));
        //Pack mob AI, follow owner AI
        goalSelector.addGoal(9, new OwnerFollowGoal(this, true));
        goalSelector.addGoal(10, new WanderRadiusGoal(this, 1, 60));
        goalSelector.addGoal(11, new TemptGoal(this, 2.0D, TREATS));
        // Unlike the heavy type, the full packSize of 5 is passed here, not half of it.
        goalSelector.addGoal(12, new NearestAttackableGoal(this, 1.15D, false, TREATS, 3.0D, packSize));
        goalSelector.addGoal(14, new FollowParentGoal(this, 1.15D, 1.0, packSize));
        goalSelector.addGoal(15, new SwimFloatGoal(this));
        goalSelector.addGoal(16, new LookAtGoal(this, PlayerEntity.class, 6F, 1.0F));
        goalSelector.addGoal(16, new LookAtGoal(this, Entity.class, 8F));

        targetSelector.addGoal(1, new OwnerDefendGoal(this, true));
        targetSelector.addGoal(2, new OwnerAttackGoal(this));
        targetSelector.addGoal(3, new CounterAttackGoal(this));
        targetSelector.addGoal(4, new NearestTargetGoal(this, true));
        targetSelector.addGoal(4, new NearestTargetGoal(this, PreyEntity.class, false));
        // This extra target goal is added only when the shared target list has entries at setup
        // time.
        if (!KemonoUtil.TARGETS.isEmpty())
            targetSelector.addGoal(6, new NearestTargetGoal(this, KemonoUtil.TARGETS, false));
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SPECIAL_ACTIVE, false);
    }

    @Override
    protected void tickSkillCooldown()
    {
        super.tickSkillCooldown();

        // The bonus starts from level 1 here, whereas the heavy type starts above level 1.
        if (skillLevel > 0)
            skillTicks += 2;
    }

    @Override
    protected void tickSkillCooldownEnd()
    {
        super.tickSkillCooldownEnd();
        if (skillLevel > 0)
            skillTicks += 2;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (!field_70170_p.field_72995_K)
        {
            boolean flag = this.field_70173_aa % 40 == 0;
            // Activation is random only: a 1 in 12 chance on each 40-tick mark, never while
            // sitting or in the air.
            if (flag && gameContext.rand.nextInt(12) == 0 && this.isSpecialActive() == false && this.func_70608_bn() == false && this.canBreed && !isWild()
                    && !isSitting() && !inAir)
                setSpecialActive(true);
            else if ((isSpecialActive() && inAir || flag && gameContext.rand.nextInt(6) == 0) && targetEntity != null && KemonoUtil.isValidTarget(targetEntity))
                setSpecialActive(false);

            if (this.field_70173_aa % 20 == 0)
            {
                updateFollowing(canFollow);
            }

            if (this.field_70173_aa % 200 == 0)
            {
                if (healThreshold > 0)
                {
                    if (healthCounter > healThreshold)
                        healOwner();
                }
            }
        }
        else
        {
            prevBegAnim = begAnim;
            float nextF = isBegging() ? 0.4f : 0.0F;
            nextF = (nextF - begAnim) * begSpeed;
            if (nextF > 0.001f || nextF < -0.001f) begAnim += nextF;
        }

        // Runs on both sides, after the side-specific work above.
        if (!isSitting() && !isWild())
        {
            if (isSpecialActive())
                playAnimation((float)0.4375F, 0.4f);
            else
                updateFlags();
        }
        else
            playAnimation((float)0.4375F, 0.9f);
    }

    /**
     * Synced flag for the special state.
     */
    public boolean isSpecialActive()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(SPECIAL_ACTIVE));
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
        // No hurt sound while func_70608_bn is true.
        if (this.func_70608_bn())
            return null;
        return KemonoSounds.HURT;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return KemonoSounds.DEATH;
    }

    protected SoundEvent func_184639_G()
    {
        if (this.func_70608_bn())
            return null;

        boolean b = getBegState() != 0;
        // When not begging, the ambient sound needs idleTicks of at least 2; otherwise it stays
        // silent.
        if (!b && idleTicks < 2)
            return null;
        return b ? KemonoSounds.AMBIENT_HIGH : KemonoSounds.AMBIENT_LOW;
    }

    @Override
    public boolean handleInteract(PlayerEntity player, Hand hand, int i)
    {
        // The passed value is ignored; this type always uses 5.
        return super.handleInteract(player, hand, 5);
    }

    @Override
    protected void dropLoot() {func_70099_a/*entityDropItem*/(ModItems.createStack(ModItems.plasm, 1, 1), 0.5F);}

}
