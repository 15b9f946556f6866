package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Base class for kemono entities.
 */
public abstract class k5_6150 extends MobEntity
{
	public double posX = 0.0;
	public double posY = 0.0;
	public double posZ = 0.0;
	/**
	 * Extra attack damage added in {@link #getAttackDamage(float)}.
	 */
	public static final Attribute k3_6200;
	/**
	 * The base damage on attacks.
	 */
	protected double k5_6204;
	/**
	 * The attack level of the kemono; a higher level raises the chance to break the target's invulnerability.
	 */
	protected byte k9_6210 = 1;

	/** The attack combo count; reset after a successful hit. */
	public byte k7_6218 = 0;
	/**
	 * Set to 100 when a distant player (or the owner of a distant attacker) damages this kemono.
	 */
	public int k8_6238 = 0;

	/**
	 * Set when health is changed by {@link #k9_6502} or when a totem saves this kemono.
	 */
	public boolean k2_6250 = false;
	/** Stores the latest damage source. */
	protected DamageSource k6_6345;
	/**
	 * The game time of the latest damage.
	 */
	protected long k4_6346;

	/**
	 * Damages the kemono the corresponding amount and handles the reactions to the source of damage.
	 * Damage from an attacker farther away than the squared distance 8 is divided by an eighth of the squared distance,
	 * and a player attacker (or the player owning the attacker) becomes the attacking player.
	 */
	protected boolean k0_6501( DamageSource dmg_src, float amount )
	{
		boolean flag;
		float f, f1;

		Entity ety1 = dmg_src.func_76346_g();
		if ( !dmg_src.func_76352_a()  &&  ety1 != null )
		{
			// if distance is greater, damage will be reduced
			double d0 = ety1.func_226277_ct_() - this.posX,
					d1 = ety1.func_226278_cu_() - this.posY,
					d2 = ety1.func_226281_cx_() - this.posZ,
					dw = ety1.func_213311_cf();
			// Squared distance minus the attacker's squared width, compared against 8. Example: an
			// attacker 4 blocks away with width 0.6 gives 16 - 0.36 = 15.64, so the divisor is
			// 15.64 / 8 ≈ 1.96 and 10 damage becomes about 5.1.
			double sq = d0*d0 + d1*d1 + d2*d2 - dw*dw, d3 = 8d;

			if ( sq > d3 )
			{
				d3 = sq / d3;
				// Because sq is above 8 here, sq / 8 is always above 1, so this branch never runs
				// as written.
				if ( d3 <= 1d ) d3 = 0d;	// fail safe
				amount /= (float) d3;
				// target the attacker, or the player owning it

				if ( ety1 instanceof PlayerEntity ) {
					// Only attackers past the squared distance 8 set k8_6238. The later block sets
					// the vanilla recently-hit counter for attackers at any distance.
					this.k8_6238 = 100;
					this.field_70717_bb = (PlayerEntity) ety1;
				} else if ( ety1 instanceof TameableEntity ) {
					Entity own = ((TameableEntity) ety1).func_70902_q();
					if ( own instanceof PlayerEntity ) {
						this.k8_6238 = 100;
						this.field_70717_bb = (PlayerEntity) own;
					}
				}
				else if ( ety1 instanceof OwnedKemono ) {
					Entity own = ((OwnedKemono) ety1).getOwner();
					if ( own instanceof PlayerEntity ) {
						this.k8_6238 = 100;
						this.field_70717_bb = (PlayerEntity) own;
					}
				}
			}
		}

		// Fire damage is fully ignored while Fire Resistance is active. Nothing is recorded and no
		// reaction is played.
		if (this.func_70644_a(Effects.field_76426_n) && dmg_src.func_76347_k())
		{
			return false;
		}
		else
		{
			f = amount;

			// If the damage source is a falling anvil or block and a helmet is worn...
			if ((dmg_src == DamageSource.field_82728_o || dmg_src == DamageSource.field_82729_p) && !this.func_184582_a(EquipmentSlotType.HEAD).func_190926_b())
			{
				// ...the helmet takes durability damage
				this.func_184582_a(EquipmentSlotType.HEAD).func_222118_a(
						(int)(amount * 4F + this.field_70146_Z.nextFloat() * amount * 2F), this, CombatUtil.HEAD_ARMOR_BREAK);
				// The helmet is damaged by the full amount before the 25% reduction. For example,
				// 4 damage costs 16 to 24 durability.
				amount *= 0.75F;
			}

			boolean p_shield = false;

			// A frontal block absorbs everything. The shield takes the whole amount, and only a
			// direct (non-projectile) living attacker is pushed back.
			if (amount > 0 && k5_6529(dmg_src)) {
				this.func_184590_k(amount);
				amount = 0F;
				if (!dmg_src.func_76352_a()) {
					Entity ety = dmg_src.func_76364_f();
					if ( ety instanceof LivingEntity )
						this.func_190629_c((LivingEntity)ety);
				}
				p_shield = true;
			}

			this.field_70721_aZ = 1.5F;
			boolean flag1 = true;

			f1 = this.field_70172_ad;
			// more than half of the maximum hurt resistant time (20) left
			if (f1 > 20.0F / 2.0F)
			{
				if (amount <= this.field_110153_bc)
				{
					return false;
				}

				// flag1 false marks a follow-up hit inside the resistance window. Such a hit sends
				// no status byte, plays no hurt sound and gives no knockback.
				k9_6502(dmg_src, amount - this.field_110153_bc);
				this.field_110153_bc = amount;
				flag1 = false;
			} else {
				this.field_110153_bc = amount;
				// A fresh hit restarts the full 20-tick resistance window and the 10-tick hurt
				// animation.
				this.field_70172_ad = 20;
				k9_6502(dmg_src, amount);
				this.field_70738_aO = 10;
				this.field_70737_aN = this.field_70738_aO;
			}

			this.field_70739_aP = 0.0F;

			if (ety1 != null)
			{
				if (ety1 instanceof PlayerEntity)
				{
					this.field_70718_bc = 100;
					this.field_70717_bb = (PlayerEntity) ety1;
				}
				else if (ety1 instanceof TameableEntity)
				{
					Entity own = ((TameableEntity)ety1).func_70902_q();
					if (own instanceof PlayerEntity)
					{
						this.field_70718_bc = 100;
						this.field_70717_bb = (PlayerEntity) own;
					}
				}
			}

			if (flag1)
			{
				if (p_shield)
				{
					this.field_70170_p.func_72960_a(this, (byte)29);
				}
				else if (dmg_src instanceof EntityDamageSource && ((EntityDamageSource)dmg_src).func_180139_w())
				{
					this.field_70170_p.func_72960_a(this, (byte)33);
				}
				else
				{
					byte b0;

					if (dmg_src == DamageSource.field_76369_e)
					{
						b0 = 36;
					}
					else if (dmg_src.func_76347_k())
					{
						b0 = 37;
					}
					else if (dmg_src == DamageSource.field_220302_v)
					{
						b0 = 44;
					}
					else
					{
						b0 = 2;
					}

					this.field_70170_p.func_72960_a(this, b0);
				}

				// Drowning and a fully blocked hit do not mark velocity as changed, so the client
				// is not sent a new motion.
				if (dmg_src != DamageSource.field_76369_e && (!p_shield || amount > 0.0F))
				{
					this.func_70018_K();
				}

				if (ety1 != null)
				{
					this.k0_6467( 0.4F, ety1.func_226277_ct_() - this.posX, ety1.func_226281_cx_() - this.posZ );
				}
				else
				{
					this.field_70739_aP = (int)(Math.random() * 2.0D) * 180;
				}
			}

			if (this.k8_6496() <= 0.0F)
			{
				// A totem in either hand cancels death. The death sound and k6_6516 only run when
				// no totem is used.
				if ( !this.k9_6559( dmg_src ) )
				{
					SoundEvent se = this.func_184615_bR();

					if (flag1 && se != null)
					{
						this.func_184185_a(se, this.func_70599_aP(), this.func_70647_i());
					}

					this.k6_6516( dmg_src );
				}
			}
			else if (flag1)
			{
				this.func_184581_c(dmg_src);
			}

			// A fully blocked hit returns false and does not replace the stored damage source, so
			// func_189748_bU keeps reporting the previous one.
			flag = !p_shield || amount > 0.0F;
			if ( flag ) {
				this.k6_6345 = dmg_src;
				this.k4_6346 = this.field_70170_p.func_82737_E();
			}

			return flag;
		}
	}

	/**
	 * Blocking succeeds only while the shield is raised and the source has a position. The
	 * flattened direction from this kemono to the source is checked against the look vector, and a
	 * negative dot product is what counts as a block.
	 */
	private boolean k5_6529(DamageSource dmgSrc) {

		if (func_184585_cz()) {
			Vector3d vec3d = dmgSrc.func_188404_v();
			if (vec3d != null) {
				Vector3d vec3d1 = this.func_70676_i(1.0F);
				Vector3d vec3d2 = vec3d.func_72444_a(new Vector3d(this.posX, this.posY, this.posZ)).func_72432_b();
				vec3d2 = new Vector3d(vec3d2.field_72450_a, 0.0D, vec3d2.field_72449_c);

				if (vec3d2.func_72430_b(vec3d1) < 0.0D) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Checks to see if a totem of undying in either hand can protect the entity from death and does so if possible.
	 * Called from {@link #k0_6501(DamageSource, float)} when health is 0 or less.
	 * @return If this kemono was saved by a totem of undying in either hand. All effects related to totem usage are already applied.
	 */
	private boolean k9_6559( final DamageSource source )
	{
		boolean flag = false;

		for (Hand hand : Hand.values())
		{
			ItemStack stack = this.func_184586_b(hand);
			// Only one totem is consumed. The main hand is checked before the off hand because of
			// the order of Hand.values().
			if (stack.func_77973_b() == Items.field_190929_cY)
			{
				flag = true;
				stack.func_190918_g(1);
				break;
			}
		}

		if (flag)
		{
			this.k2_6250 = true;
			// The health is restored to the maximum, not to the vanilla single point.
			this.func_70606_j( func_110138_aP() );	// health
			this.func_195061_cb();
			this.func_195064_c(new EffectInstance(Effects.field_76428_l, 900, 1));
			this.func_195064_c(new EffectInstance(Effects.field_76444_x, 100, 1));
			this.field_70170_p.func_72960_a(this, (byte)35);
		}
		return flag;
	}

	@Override
	protected void func_70665_d( final DamageSource source, final float amount )
	{
		// Intentionally empty; damage is applied by k9_6502
	}

	/**
	 * Applies the damage amount after modifications, armor, potions and absorption.
	 */
	protected void k9_6502( final DamageSource source, float amount )
	{
		amount = this.k2_6500( source, amount );

		amount = this.func_70655_b( source, amount );
		amount = this.func_70672_c( source, amount );
		final float f = amount;
		// Absorption soaks up damage first. Example: 6 damage against 4 absorption leaves 2 for
		// health and 0 absorption.
		amount = Math.max( amount - this.func_110139_bj(), 0 );	// getAbsorptionAmount

		this.func_110149_m( this.func_110139_bj() - (f - amount) );

		// A remainder of 0.1 or less is discarded without touching health or the combat tracker.
		if (amount > 0.1f)
		{
			float f1 = this.k8_6496();
			this.func_110142_aN().func_94547_a( source, f1, amount );
			this.k2_6250 = true;
			this.func_70606_j( f1 - amount );
			// The absorption was already lowered above, so this second subtraction usually goes
			// below zero. It relies on func_110149_m clamping the value.
			this.func_110149_m( this.func_110139_bj() - amount );
		}
	}

	/** Override of getAttackingDamageSource: Returns this instance's value if it has not expired after 40 ticks. */
	@Override
	public DamageSource func_189748_bU()
	{
		// The recorded source expires 40 ticks after the last damage that landed.
		if ( this.field_70170_p.func_82737_E() - this.k4_6346 > 40L )
		{
			this.k6_6345 = null;
		}

		return this.k6_6345;
	}

	/** Always returns false; attacks go through {@link #k6_6560}. */
	@Override
	public boolean func_70652_k( final Entity attackTarget ){ return false; }

	/**
	 * Attacks the given entity with a kemono-specific attack type.
	 * @param atkTarget - The attack target.
	 */
	public boolean k6_6560( final Entity atkTarget, final int sourceType )
	{
		return this.k6_6560(atkTarget, sourceType, true, -1f);
	}

	public boolean k6_6560( final Entity atkTarget, final int sourceType, final boolean swingArm )
	{
		return this.k6_6560(atkTarget, sourceType, swingArm, -1f);
	}

	public boolean k6_6560( final Entity atkTarget, final int sourceType, final boolean swingArm, final float atkDamage )
	{
		// swingArm is not passed on, so every overload ends up attacking the same way.
		return this.k7_6561(atkTarget, sourceType, atkDamage);
	}

	/**
	 * Returns base attack damage with the k3_6200 attribute accounted.
	 */
	protected float getAttackDamage()
	{
		return this.getAttackDamage( -1f );
	}

	protected float getAttackDamage( float atkDamage )
	{
		// A negative argument means "use the base damage k5_6204". Callers pass -1 to request
		// this.
		if (atkDamage < 0)
			atkDamage = (float) this.k5_6204;

		final float dmg_tool;
		// Only a positive k3_6200 value adds damage. A zero or negative modifier leaves the base
		// damage unchanged.
		if ((dmg_tool = (float) this.func_110148_a(k3_6200).func_111126_e()) > 0f)
			atkDamage += dmg_tool;
		return atkDamage;
	}

	protected boolean k7_6561( final Entity atkTarget, final int srcType, final float atkDamage )
	{
		return this.k7_6561( atkTarget, srcType, atkDamage, true) ;
	}

	/**
	 * Performs the attack on the target; all k6_6560 invocations end here.
	 * @param atkTarget - The attack target.
	 */
	protected boolean k7_6561( final Entity atkTarget, final int srcType, float atkDamage, final boolean damageItem )
	{
		LivingEntity etyB = null;

		if ( atkTarget instanceof LivingEntity )
		{
			// The target's hurt timers are cleared, so the hurt-resistance window does not swallow
			// this hit.
			etyB = (LivingEntity) atkTarget;
			// reset the hit timers so the hit is not ignored
			etyB.field_70737_aN = 0;
			etyB.field_70738_aO = 0;
			etyB.field_70172_ad = 0;
		}

		PlayerEntity playerTarget = atkTarget instanceof PlayerEntity ? (PlayerEntity) atkTarget : null;
		/** The maximum health of the target prior to the attack. Not used if the target is not a {@link LivingEntity}. */
		final float targetHealthMax = etyB != null ? etyB.func_110138_aP() : 0f;
		/** The health of the target prior to the attack. Not used if the target is not a {@link LivingEntity}. */
		final float targetPrevHealth = etyB != null ? CombatUtil.getHealthOf( etyB ) : 0f;
		final boolean ator = CombatUtil.isSpecialTarget( etyB );
		boolean isBreakInv = false, target_invulnerable = false;

		if ( !ator )
		{
			// Invulnerability break chance: 1 in (95 - attack level) / 2
			final int inv_chance = (95 - this.k9_6210) / 2;

			if ( inv_chance <= 1 || this.field_70146_Z.nextInt( inv_chance ) == 0 )
			{
				isBreakInv = true;

				Object obj = FieldAccess.getPrivateValue(FieldAccess.INVULNERABLE_FIELD, atkTarget);
				if ( obj instanceof Boolean )
					target_invulnerable = (boolean)obj;
				if ( target_invulnerable )
					FieldAccess.setPrivateValue(FieldAccess.INVULNERABLE_FIELD, atkTarget, false);
			}
		}

		atkDamage = getAttackDamage( atkDamage );
		DamageSource attackDamageSource = AttackSources.create( srcType, this, atkTarget );

		if ( ator )
		{
			if ( CombatUtil.tryAbilityStrike( this, etyB, attackDamageSource, atkDamage, 8 ) )
			{
				this.k4_6473( AttackStrengths.getStrength( this.k9_6210 ), false );

				return true;
			}

			// When the special strike fails, the hit continues with a flat 1 damage, and knockback
			// is applied regardless of the outcome.
			atkDamage = 1.0f;
		}

		boolean flag = false;

		CombatUtil.notifyAttack( this, null, etyB, true );

		flag = atkTarget.func_70097_a(attackDamageSource, atkDamage);

		if ( ator || flag && etyB != null )
		{
			if ( this.k9_6368() )
				CombatUtil.applyKnockback( etyB, 0.3D, this.posX - etyB.func_226277_ct_(),
						this.posZ - etyB.func_226281_cx_() );
			else
				etyB.func_233627_a_( 0.3F, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_() );
		}

		float targetHealth = etyB != null ? CombatUtil.getHealthOf( etyB ) : 0f;
		boolean forceDrop = false;

		if ( target_invulnerable )
		{
			FieldAccess.setPrivateValue(FieldAccess.INVULNERABLE_FIELD, atkTarget, target_invulnerable);
		}

		if ( targetHealth > 0.0f )
		{
			this.k4_6473(1.0f, false);
		}

		// An overkill hit on a living target, or a broken invulnerability that still did no
		// damage, moves health directly. Creative and spectator players are exempt.
		if (
				(
					targetHealth > 0f && etyB != null && atkDamage > targetHealthMax
					||
					!flag && isBreakInv
				)
			&&
				// Skip players in creative or spectator mode
				!( atkTarget instanceof PlayerEntity  &&  (
					((PlayerEntity) atkTarget).field_71075_bZ.field_75098_d
					||
					(((PlayerEntity) atkTarget)).func_175149_v()
				) )
			)
		{
			float armorDef = (float) etyB.func_110148_a( Attributes.field_233826_i_ ).func_111126_e();

			if ( armorDef > 0.0f )
			{
				// The armor is capped at 23, so at most 92% of the damage is removed. Example: 10
				// armor against 20 damage leaves 20 - 10/25 × 20 = 12.
				if ( armorDef > 23.0f )
					armorDef = 23.0f;

				atkDamage -= armorDef / 25.0f * atkDamage;
			}

			// From here on, atkDamage holds the health the target should be left with, not the
			// damage dealt.
			atkDamage = targetHealth - atkDamage;

			if ( atkTarget instanceof PlayerEntity )
			{
				// A player holding up a shield is skipped. Otherwise the player is left with at
				// least 0.01 health, so this path never kills a player.
				if ( !etyB.func_184607_cu().func_77973_b().isShield( etyB.func_184607_cu(), etyB ) )
				{
					if (atkDamage < 0.0f)
						atkDamage = 0.01f;

					CombatUtil.applyDamageValue( etyB, atkDamage );
				}
			}
			else
			{
				// Non-player targets are treated as hit and may be driven to zero health.
				// forceDrop makes the death handling below run on this path.
				flag = true;
				forceDrop = true;

				etyB.func_233627_a_( 0.4F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F) );
				etyB.field_70737_aN = 10;

				CombatUtil.applyDamageValue( etyB, atkDamage );

				CombatUtil.playHurtSound( etyB, attackDamageSource );
			}
		}

		targetHealth = CombatUtil.getHealthOf( etyB );

		if ( etyB != null && targetHealth <= 0f )
		{
			if ( forceDrop )	// damage is fatal
			{
				if ( etyB.func_110142_aN() != null )
					etyB.func_110142_aN().func_94547_a( attackDamageSource, targetHealth, atkDamage );
				etyB.func_70645_a( attackDamageSource );
				CombatUtil.applyDamageValue( etyB, 0f );
				CombatUtil.handleTargetDeath( etyB );
			}

			// Kill event was just now
			if ( targetPrevHealth > 0.0f )
				this.k8_6503( etyB );
		}

		if ( flag )
		{
			this.k9_6562( 1, atkTarget, damageItem );

			func_174815_a( this, atkTarget );
			// The combo count is reset only when the hit landed.
			this.k7_6218 = 0;
		}

		attackDamageSource = null;

		return flag;
	}

	/**
	 * The last entity killed by this kemono.
	 */
	protected LivingEntity k3_6347 = null;

	/**
	 * Applies the kill bonus when the given entity is killed by this kemono.
	 */
	public void k8_6503( final LivingEntity ety )
	{
		this.k3_6347 = ety;
		final double d1 = this.k8_6504( ety );

		if ( d1 <= 0.0D )
			return;

		this.k4_6473( d1, false );
	}

	/**
	 * Calculates the kill bonus for the given entity from its attributes.
	 *
	 * @return The kill bonus, which is zero or positive.
	 */
	protected double k8_6504( final LivingEntity ety )
	{
		double d1 = 10d, d2;
		ModifiableAttributeInstance attr;

		// Example bonus: a mob with 20 max health, 4 attack, 0.25 speed and 2 armor gets 10 + 2 +
		// 2 + 2.5 + 2 = 18.5. Player-like targets count their full health instead of a tenth.
		if ( (attr = ety.func_110148_a( Attributes.field_233818_a_ )) != null )
		{
			d2 = attr.func_111126_e();

			if ( !CombatUtil.isPlayerLike( ety ) )
			{
				d2 /= 10d;
			}

			if ( d2 > 0.0d )
			{
				d1 += d2;
			}
		}

		if ( (attr = ety.func_110148_a( Attributes.field_233823_f_ )) != null )
		{
			d2 = attr.func_111126_e() / 2d;

			if ( d2 > 0.0d )
			{
				d1 += d2;
			}
		}

		if ( (attr = ety.func_110148_a( Attributes.field_233820_c_ )) != null )
		{
			d2 = attr.func_111126_e() * 10d;

			if ( d2 > 0.0d )
			{
				d1 += d2;
			}
		}

		if ( (attr = ety.func_110148_a( Attributes.field_233826_i_ )) != null && ( d2 = attr.func_111126_e() ) > 0.0d )
		{
			d1 += d2;
		}

		d1 = this.k2_6505( ety, d1 );

		// The bonus is capped at 2E9, and a negative bonus from k2_6505 becomes 0.
		if ( d1 > 2E9d )
		{
			d1 = 2E9d;
		}
		else if ( d1 < 0.0D )
		{
			return 0.0d;
		}

		return d1;
	}

	/**
	 * Modifies the kill bonus during {@link #k8_6504}.
	 */
	protected double k2_6505( final LivingEntity ety, double d1 )
	{
		return d1;
	}

	/**
	 * Handles inflicting durability damage on the main hand item during an attack.
	 * @return If the item was broken.
	 */
	public boolean k9_6562( int damage, Entity target, boolean damItem )
	{
		ItemStack stack;
		boolean isBreak = false;

		if ( !(stack = this.func_184614_ca()).func_190926_b() && stack.func_77973_b().isDamageable( stack ) )
		{
			int fix = -1;

			boolean isLiving = target instanceof LivingEntity;

			if ( isLiving )
			{
				int cOld = stack.func_190916_E();

				int dur = CombatUtil.getDurabilityOf( stack );	// can be -1

				// The stack is shrunk to one item so that hitEntity can only consume a single
				// item. The count is rebuilt afterwards through fix.
				stack.func_190920_e( 1 );	// ensures only one item is affected

				stack.func_77973_b().func_77644_a( stack, (LivingEntity) target, this );

				// hitEntity's durability loss is undone here. Durability is charged separately
				// through k8_6494 below.
				if ( dur >= 0 )
					stack.func_196085_b( dur );		// restore the durability changed by hitEntity

				int cNew = stack.func_190916_E(), cDiff;
				if ( cNew < 0 )
					cNew = 0;
				// cDiff is the remaining count. Example: 5 items, one destroyed by hitEntity (cNew
				// 0), gives 5 + (0 - 1) = 4.
				cDiff = cOld + ( cNew - 1 );

				if ( cDiff > 0 )
				{
					if ( stack.func_77958_k() > dur )
						fix = cOld;
					else
					{
						fix = cDiff;
						if ( cDiff != cOld )
							CombatUtil.resetDurability( stack, 0 );
					}
				}
			}

			if ( damItem && !stack.func_77973_b().isShield( stack, this ) && damage > 0 )
			{
				isBreak = k8_6494( damage, this, stack );
			}

			if ( fix >= 0 )	// restore the stack count
				stack.func_190920_e( fix );
		}

		return isBreak;
	}

	public boolean shouldAttack( LivingEntity target, LivingEntity o )
	{
		return true;
	}

	public boolean func_213358_a( EntityType<?> type )
	{
		return true;
	}

	public List<ItemEntity> k0_6506( final float dis, final boolean flag )
	{
		// This returns null rather than an empty list when no item lies within dis.
		List<ItemEntity> list = null;
		List<Entity> list2 = this.k1_6388( flag );
		Entity entity;

		if ( !list2.isEmpty() )
		{
			for ( int i = list2.size() - 1; i >= 0; --i )
			{
				if ( (entity = list2.get( i )) instanceof ItemEntity )
				{
					if ( this.func_70068_e( entity ) <= dis*dis )
					{
						if ( list == null )
							list = new ArrayList<>();
						list.add( (ItemEntity) entity );
					}
				}
			}
		}

		return list;
	}

	/** Returns the closest non-spectator entity from {@link #k1_6388(boolean)}. */
	public Entity getClosestEntity( final float dis, final boolean flag )
	{
		Entity ety = null;
		List<Entity> list2 = this.k1_6388( flag );
		Entity entity;

		if ( !list2.isEmpty() )
		{
			double d1, d0 = Double.MAX_VALUE;
			float sq = dis * dis;

			for ( int i = list2.size() - 1; i >= 0; --i )
			{
				if ( (entity = list2.get( i )) instanceof PlayerEntity  &&  ((PlayerEntity) entity).func_175149_v() )
				{
					continue;
				}

				// dis is not applied here, so the closest entity in the list is returned whatever
				// its distance. A spectator player is never returned.
				if ( (d1 = this.func_70068_e( entity )) > d0 )
				{
					continue;
				}

				d0 = d1;
				ety = entity;
			}
		}

		return ety;
	}

	/**
	 * Searches for the closest player entity within the distance.
	 */
	public PlayerEntity getClosestPlayer( final double dis, final int type )
	{
		return getClosestPlayer( (float) dis, type );
	}

	/** An overload using a float distance. */
	public PlayerEntity getClosestPlayer( final float dis, final int type )
	{
		PlayerEntity target = null;
		List<Entity> list2 = this.k1_6388();
		Entity entity;
		PlayerEntity player;
		boolean flag;

		if ( !list2.isEmpty() )
		{
			double d1, d0 = Double.MAX_VALUE,
					sq = dis * dis;

			for ( int i = list2.size() - 1; i >= 0; --i )
			{
				if ( (entity = list2.get( i )) instanceof PlayerEntity )
				{
					flag = false;
					player = (PlayerEntity) entity;

					switch ( type )
					{
						case 1:
							if ( player.field_71075_bZ.field_75098_d )
								flag = true;
						case 2:
							if ( !player.field_71075_bZ.field_75098_d )
								flag = true;
						case 3:
							if ( !player.func_175149_v() )
								flag = true;
						case 4:
							if ( !player.func_175149_v() )
								flag = true;
						case 5:
							if ( !(player.field_71075_bZ.field_75098_d || player.func_175149_v()) )
								flag = true;
					}

					// Setting flag unconditionally overrides the type filter above, so every
					// player within dis qualifies.
					flag = true;

					if ( !flag )
						continue;

					if ( (d1 = this.func_70068_e( player )) > sq )
						continue;
					if ( d1 > d0 )
						continue;

					d0 = d1;
					target = player;
				}
			}
		}

		return target;
	}

	/**
	 * Returns the owned kemono whose bounding boxes intersect this kemono's box grown by the distance.
	 */
	public List<OwnedKemono> k8_6507( final float dis )
	{
		// This returns null rather than an empty list when no box intersects. The match is by box
		// overlap, not by squared distance.
		List<OwnedKemono> list = null;
		List<Entity> list2 = this.k1_6388();
		Entity entity;

		if ( !list2.isEmpty() )
		{
			AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g( dis );
			float sq = dis * dis;

			for ( int i = list2.size() - 1; i >= 0; --i )
			{
				if ( (entity = list2.get( i )) instanceof OwnedKemono  &&
						entity.func_174813_aQ().func_72326_a( AABB ) )
				{
					if ( list == null ) list = new ArrayList<>();
					list.add( (OwnedKemono) entity );
				}
			}
		}

		return list;
	}

	protected void k6_6563()
	{
	}
}
