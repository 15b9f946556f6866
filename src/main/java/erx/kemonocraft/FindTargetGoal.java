/*
 * Chooses a target from the mob's candidate list when it has none, and stores it through both
 * func_70624_b and setTargetDirectly. Range comes from the mob's follow-range attribute. A
 * candidate must pass a ModUtil check, an optional class filter and a sight rule, which a rare
 * random roll can bypass. The goal stops continuing once func_70643_av returns non-null.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;

// picks a hostile, enemy or predator target for the mob
public final class FindTargetGoal extends TargetGoal
{
    /**
     * Kept as the subtype so the candidate list and setTargetDirectly are reachable.
     */
    private BaseCellienEntity mob;
    private boolean checkSight;
    /**
     * A null value means candidates of any class pass the filter.
     */
    private Class targetClass;

    public FindTargetGoal(BaseCellienEntity mob, Class p_cls, boolean seen)
    {
        super(mob, seen);
        this.mob = mob;
        this.targetClass = p_cls;
        this.checkSight = seen;
        ModifiableAttributeInstance rangeAttr;
        // The follow-range attribute is squared so it compares against the squared distance; with
        // no attribute the inherited targetDistanceSq is kept.
        rangeAttr = this.mob.func_110148_a(Attributes.field_233819_b_);
        if (rangeAttr != null)
        {
            // For example, a follow range of 16 gives a limit of 256.
            this.targetDistanceSq = rangeAttr.func_111126_e();
            this.targetDistanceSq *= this.targetDistanceSq;
        }
        setMutexBits(1);
    }
    /**
     * Passes a null class, so only the ModUtil checks and the sight rule decide.
     */
    public FindTargetGoal(BaseCellienEntity mob, boolean seen)
    {
        this(mob, null, seen);
    }

    @Override
    public boolean shouldExecute()
    {
        if (mob.getCurrentTarget() == null
                && !mob.getTargetCandidates().isEmpty()
                )
        {
            List<Entity> list = mob.getTargetCandidates();
            Entity target = null;
            double bestDistSq = Double.MAX_VALUE;
            // The list is walked from its last element to its first.
            for (int i = list.size() - 1; i >= 0; --i)
            {
                Entity candidate = list.get(i);
                if (!candidate.field_70128_L)
                {
                    double distSq = ModUtil.distanceSquared(this.mob, candidate);
                    // Range and nearest-so-far apply only to the hostile branch. A candidate
                    // passing isEntityAlive or isPlayerDamageOnly is taken at any distance and
                    // replaces an earlier pick. Because && binds tighter than ||, the last clause
                    // reads (not a player and no sight check) or func_70685_l. The 1-in-200 roll
                    // lets a candidate within 8 blocks (64 squared) pass without either.
                    if (
                            (
                                    (
                                            distSq <= targetDistanceSq && distSq < bestDistSq
                                                    && ModUtil.isHostileTarget(candidate)
                                    )
                                            || ModUtil.isEntityAlive(candidate)
                                            || ModUtil.isPlayerDamageOnly(candidate)
                            )

                                    && (this.targetClass == null || this.targetClass.isInstance(candidate))

                                    && (
                                    (
                                            this.mob.field_70170_p.field_73012_v.nextInt(200) == 0
                                                    && distSq < 64.0
                                    )
                                            || !(candidate instanceof PlayerEntity) && !this.checkSight || this.mob.func_70685_l(candidate)
                            )

                            )
                    {
                        // Recording this distance means a later hostile-only candidate must be
                        // strictly closer to replace it.
                        bestDistSq = distSq;
                        target = candidate;
                    }
                }
            }

            if (target != null)
            {
                // A non-living target clears the func_70624_b slot, but the entity is still stored
                // through setTargetDirectly.
                if (target instanceof LivingEntity)
                    this.mob.func_70624_b((LivingEntity) target);
                else
                    this.mob.func_70624_b(null);
                this.mob.setTargetDirectly(target);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean shouldContinueExecuting()
    {
        // A non-null func_70643_av ends the goal at once. Otherwise the inherited test decides.
        if (this.mob.func_70643_av() != null)
        {
            return false;
        }
        else
        {
            return super.shouldContinueExecuting();
        }
    }
}
