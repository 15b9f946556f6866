/*
 * Attacks a KemonoEntity's current target on a cooldown. shouldExecute and shouldContinueExecuting
 * apply the same target checks, and startExecuting clears the cooldown so the first tick can
 * strike. updateTask counts the cooldown down, then hits when the target is close enough and the
 * mob's sight check passes. FriendsEntity mobs attack through attackWithType and can count down
 * faster; other mobs deal damage equal to an attribute value directly.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.SoundEvent;

public final class DamageTargetGoal extends BaseGoal
{

	private KemonoEntity mob;
	private FriendsEntity friends = null;
	private float cooldown = 0;
	private float resetTime;
	private double unusedRange;
	private boolean checkSight;
	private double range;
	private SoundEvent sound;
	private int damageType;

	public DamageTargetGoal(KemonoEntity ety, boolean p_see, double p_range, float p_reset, SoundEvent p_snd)
	{
		// Without a damage type, 0 is used.
		this(ety, p_see, p_range, p_reset, p_snd, 0);
	}

	public DamageTargetGoal(KemonoEntity ety, boolean p_see, double p_range, float p_reset, SoundEvent p_snd, int p_dmg_type)
	{
		this.mob = ety;
		this.checkSight = p_see;
		this.range = p_range;
		this.resetTime = p_reset;
		this.sound = p_snd;
		this.damageType = p_dmg_type;

		if (this.mob instanceof FriendsEntity)
		{
			this.friends = (FriendsEntity) this.mob;
		}
	}

	public boolean shouldExecute()
	{
		Entity target = this.mob.getCurrentTarget();
		// Goal never runs with an invalid or absent target as judged by isDeadOrNull.
		if (ModUtil.isDeadOrNull(target))
		{
			return false;
		}

		if (this.friends != null)
		{
			// A FriendsEntity mob with this flag set never starts the attack.
			if (this.friends.isUsingSkill())
			{
				return false;
			}

			return (this.friends.isValidAttackTarget(target) || ModUtil.isEntityAlive(target));
		}

		return (ModUtil.isHostileTarget(target) || ModUtil.isEntityAlive(target));

	}

	public boolean shouldContinueExecuting()
	{
		return this.shouldExecute();
	}

	public void startExecuting()
	{
		this.cooldown = 0;
	}

	public void resetTask()
	{
	}

	public void updateTask()
	{
		Entity target = this.mob.getCurrentTarget();
		if (ModUtil.isDeadOrNull(target))
		{
			return;
		}

		// Near the end of the countdown (reset minus elapsed above 2) a FriendsEntity mob drains
		// cooldown faster by getDexBonus + 1 per tick; otherwise 1 per tick.
		if (this.friends != null && this.resetTime - this.cooldown > 2.0F)
		{
			// Example with resetTime 20 and getDexBonus 1: after a hit the cooldown goes 19, 18,
			// 17 at 1 per tick, then 15, 13 and so on at 2 per tick, reaching -1 on the twelfth
			// tick instead of reaching 0 on the twentieth.
			this.cooldown -= (this.friends.getDexBonus() + 1.0F);
		}
		else
		{
			this.cooldown -= 1.0F;
		}

		double distSq = this.getDistanceSqToTarget(target);
		// distSq is the squared centre distance minus the squared target width, compared directly
		// with range; for example, a target 3 blocks away with width 0.6 gives 9 minus 0.36, which
		// is 8.64.
		if (this.cooldown <= 0.0F && distSq <= this.range && this.mob.func_70635_at().func_75522_a(target))
		{
			if (this.friends != null)
			{
				this.friends.attackWithType(target, this.damageType, true);
			}
			else
			{
				target.func_70097_a(KemoDamage.create(this.damageType, this.mob, target),
						(float) this.mob.func_110148_a(Attributes.field_233823_f_).func_111126_e());
			}

			if (this.sound != null)
			{
				this.mob.field_70170_p.func_184148_a(null, this.mob.func_226277_ct_(), this.mob.func_226278_cu_(), this.mob.func_226281_cx_(),
						this.sound, this.mob.func_184176_by(), 1.0F, 1.0F);
			}
			// The cooldown restarts from resetTime only after a hit; while the target stays out of
			// range it keeps falling below zero, so the first tick that passes the checks attacks
			// at once.
			this.cooldown = this.resetTime;
			this.mob.func_70652_k(target);
		}
	}

	public double getDistanceSqToTarget(Entity target)
	{
		double d0 = target.func_226277_ct_() - this.mob.func_226277_ct_();
		double d1 = target.func_226278_cu_() - this.mob.func_226278_cu_();
		double d2 = target.func_226281_cx_() - this.mob.func_226281_cx_();
		double width = target.func_213311_cf();
		return d0 * d0 + d1 * d1 + d2 * d2 - (width * width);
	}
}
