/*
 * A hostile kemono base class whose level is a byte synced through LEVEL_KEY. The level
 * strengthens attributes once in initKemono and adds particle effects on the client. The server
 * picks the level in initKemono and writes it to LEVEL_KEY, and the client copies it back in
 * updateEntityTick every 60 ticks. handleDeath rolls drops and experience and counts cellien kill
 * statistics toward the "cellienhunter" advancement, then tickDeath removes the entity: after a
 * short delay on the server, or at once on the client after spawning shard particles.
 * rebuildTargetCandidates refills the target list from nearby entities, filtered by difficulty and
 * entity kind.
 */
package erx.kemonocraft;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.stats.ServerStatisticsManager;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public abstract class BaseCellienEntity extends KemonoEntity implements IMob {
	
	/**
	 * Synced level value. func_70088_a seeds it with 0, so an entity stays unleveled until
	 * setLevel writes to it.
	 */
	private static final DataParameter<Byte> LEVEL_KEY = EntityDataManager.func_187226_a(BaseCellienEntity.class, DataSerializers.field_187191_a);
	/**
	 * Server-only: on the client the synced value is read back in updateEntityTick instead, so the client
	 * never writes the level itself.
	 */
	private void setLevel(int level) {
        if (this.field_70170_p.field_72995_K) return;
        // Levels above 100 are cut to 100, which keeps the value within a signed byte (maximum
        // 127) before the cast on the sync write.
        if (level>100) level = 100;
        this.level = level;
       
        // Published to the data manager so clients pick it up on their next 60-tick refresh in
        // updateEntityTick.
        this.field_70180_af.func_187227_b(LEVEL_KEY, (byte)this.level);
        // Any call that gets past the client check sets poisonImmune, whatever level is passed.
        this.poisonImmune = true;
    }

    public byte getLevel() {
        // On the client this is the copy last read from LEVEL_KEY, which can lag the server value
        // by up to 59 ticks.
        return (byte)this.level;
    }
    
	/**
	 * Number of shards spawned on death, and half the burst size of the level-1 particles shown
	 * every 200 ticks (15 gives 30).
	 */
	protected int particleCount = 15;
	
	/**
	 * When set, creepers can pass the filter in rebuildTargetCandidates; otherwise they are
	 * skipped.
	 */
	protected boolean k0_6586 = false;
	protected boolean lowSoundPitch = false;
	
	protected int level = 0;
	public boolean triggered = false;
	
	public int attackInterval;

	/**
	 * The three colour channels tint every death shard in tickDeath.
	 */
	public float particleRed = 0F;
	public float particleGreen = 0.83F;
	public float particleBlue = 1F;

	static {
		ModUtil.noteClassLoaded(BaseCellienEntity.class, 1);
	}

	public BaseCellienEntity(EntityType<? extends MobEntity> type, World worldIn) {
		super(type, worldIn);
		this.stepSoundVolume = 0F;
		this.targetCandidateInterval = 80;
		// Base of 20 that initKemono multiplies by 5 for a leveled entity (giving 100), and that
		// handleDeath drops as experience.
		this.field_70728_aV = 20;
		if (!this.field_70170_p.field_72995_K)
			this.markSpawnable();
	}

	@Override
    protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(LEVEL_KEY, (byte)0);
    }
	
	@Override
	public float computeEyeHeight() {
		// The result is 65% of entityHeight; for example, a entityHeight of 2.0 gives 1.3.
		return this.entityHeight * 0.65F;
	}
	
	// Leveled kemonos get more experience, health, knockback resistance and adjusted damage and speed
	@Override
	protected void initKemono() {
		if (!this.field_70170_p.field_72995_K) {
			// A triggered entity with no level has a 1 in 2 chance of becoming level 1 here,
			// before the scaling below reads getLevel.
			if (this.triggered && this.getLevel() <=0) {
				if (this.field_70146_Z.nextInt(2)==0) {
					this.setLevel(1);
				}				
			}
			
			
			if (this.getLevel()>0) {
				// The attribute changes below scale the current base values, so they rely on this
				// block running once per entity.
				this.field_70728_aV = this.field_70728_aV * 5;
				
				ModifiableAttributeInstance attribute = this.func_110148_a(MAX_HP);
				if (attribute!=null) {
					double value = attribute.func_111125_b();
					// Maximum health is doubled; for example, a base of 20 becomes 40.
					value = value * 2D;
	                attribute.func_111128_a(value);
				}
				attribute = this.func_110148_a(Attributes.field_233823_f_);
				if (attribute!=null) {
					double value = attribute.func_111125_b();
					// Damage is cut to 65% but kept at least 4; for example, a base of 5 gives
					// 3.25, which is raised to 4.
					value = value * 0.65F;
					if (value<4D) {
						value = 4D;
					}
	                // attackBaseDamage is kept equal to the new attribute base, so
	                // getAttackDamage-based attacks match it.
	                this.attackBaseDamage = value;
	                attribute.func_111128_a(value);
				}
				attribute = this.func_110148_a(Attributes.field_233820_c_);
				if (attribute!=null) {
					double value = attribute.func_111125_b();
					value = value + 0.1D;
	                // The base gets 0.1 added and is then doubled; for example, 0 becomes 0.2 and
	                // 0.3 becomes 0.8.
	                attribute.func_111128_a(value * 2D);
				}
				attribute = this.func_110148_a(Attributes.field_233821_d_);
				if (attribute!=null) {
					double value = attribute.func_111125_b();
					// Speed is cut to 66% with a floor of 0.19; for example, 0.25 gives 0.165,
					// which is raised to 0.19. baseMovementSpeed is kept in step.
					value = value * 0.66D;
					if (value<0.19D) {
						value = 0.19D;
					}
	                attribute.func_111128_a(value);
	                this.baseMovementSpeed = value;
				}

			}
		}
		// Called after the scaling, so the parent's initialization sees the already changed base
		// values.
		super.initKemono();
	}
	
	@Override
    public SoundCategory func_184176_by() {
		return SoundCategory.HOSTILE;
	}
	
	@Override
    protected BodyController newBodyController()
    {
        return new CellienBodyController(this);
    }

	/* Disabling some behaviour of entity level inheritance ---------------------------- */

	@Override
	protected void func_82168_bl() { }
	
	/* Never reports being silent */
	@Override
    public boolean func_174814_R() {
        return false;
    }
	
	/* Ignores being set silent */
	@Override
	public void func_174810_b(boolean b) { }
	
	@Override
	public void func_184598_c(Hand hand) { }
	
	@Override
	public void func_184597_cx() { }
	
	/* No arm swing */
	@Override
	public void func_184609_a(Hand hand) { }

	
	/* DATA -------------------------------------------------------------------- */

	// entityUpdate
	@Override
	protected void updateEntityTick() {
		super.updateEntityTick();
		updateCachedRegion();
		if (!this.field_70170_p.field_72995_K) {
			// On the server, an entity that is idle too long is removed unless func_145818_k_
			// returns true; in that case it stays and is flagged keepActive.
			if (this.isIdleTooLong()) {
				if (!this.func_145818_k_()) {
					this.markDead();
					this.func_70106_y();
				} else {
					this.keepActive = true;
				}
			} else if (this.isEnvironmentSampled() && this.kemonoNavigator!=null)
				this.pathHelper.tickPathCooldown(this.kemonoNavigator);
		} else {
			// The client never calls setLevel; it copies the synced byte into level here every 60
			// ticks.
			if (this.field_70173_aa%60==0) {
				this.level = this.field_70180_af.func_187225_a(LEVEL_KEY);
			}
			
			// 200 is a multiple of 5, so on burst ticks the 5-tick branch is skipped instead of
			// spawning twice.
			if (this.field_70173_aa%200==0) {
				switch (this.level) {
				case 1:
					ModUtil.spawnCritOrHappyParticles(this, this.particleCount*2, false);
					break;
				}
			} else if (this.field_70173_aa%5==0) {
				int part;
				switch (this.level) {
				case 1:
					// The particle count grows with entityWidth times entityHeight and is capped at 10. For
					// example, 0.6 by 1.8 gives 1+1=2.
					part = 1+(int)(this.entityWidth*this.entityHeight);
					if (part>10) part=10;
					ModUtil.spawnCritOrHappyParticles(this, part, true);
					break;
				}
			}
		}		
	}

	/* Reports sneaking on the server side only */
	@Override
	public boolean func_225608_bj_() {
		return !this.field_70170_p.field_72995_K;
	}

	/* No swim sound */
	@Override
	protected SoundEvent func_184184_Z() {
		return null;
	}

	/* Splash sound */
	@Override
	protected SoundEvent func_184181_aa() {
		return SoundEvents.field_187591_cB;
	}

	/* Sound by hurt */
	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return ModSounds.CELLIEN_HURT;
	}

	/* Sound by dying */
	@Override
	protected SoundEvent func_184615_bR() {
		return ModSounds.CELLIEN_DIE;
	}
	
	
	/* Ambient sound */
	protected SoundEvent func_184639_G() {
		return ModSounds.CELLIEN_IDLE;
	}

	@Override
	protected float func_70647_i() {
		float result = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
		if (this.lowSoundPitch) {
			// The base pitch is 0.7 when lowSoundPitch is set and 1.1 otherwise, with a random spread
			// of about ±0.2.
			return 0.7F + result;
		} else {
			return 1.1F + result;
		}
	}
	public float getRandomSoundPitch() {
        return this.func_70647_i();
    }
	
	/* Fall sound, heavier for falls higher than 4 */
	@Override
	protected SoundEvent func_184588_d(int height) {
		return height > 4 ? SoundEvents.field_187735_cx : SoundEvents.field_187589_cA;
	}

	/* No step sound */
	@Override
	protected void func_180429_a(BlockPos pos, BlockState state) { }
	
	/* Attacks with extra damage against kemonos and non-player living entities */
	public boolean attackWithSource(Entity entity, DamageSource source) {
		float attackDamage = getAttackDamage();
		// Damage is multiplied by 5 against FriendsEntity and friend-like animals, by 2 against
		// other non-player living entities, and left as is against players; for example, 4 gives
		// 20, 8 or 4. Non-living entities always take the base value.
		if (entity instanceof LivingEntity) {
			if (entity instanceof FriendsEntity || ModUtil.isFriendLikeAnimal((LivingEntity)entity)) {
				attackDamage *= 5.0F;				
			} else if (!(entity instanceof PlayerEntity))
				attackDamage *= 2.0F;
			
			((LivingEntity)entity).field_70737_aN = 0;
			((LivingEntity)entity).field_70738_aO = 0;
            // Such targets are hit through attackAsFakePlayer first; if that returns false, the
            // code falls through to the normal func_70097_a call with the same multiplied damage.
            if (ModUtil.isPlayerDamageOnly((LivingEntity)entity)) {
            	if (ModUtil.attackAsFakePlayer(this, ((LivingEntity)entity), source,
                        attackDamage, 3, false)) {
                	return true;
                }
            }
		}
		boolean hurt = entity.func_70097_a(source, attackDamage);
		return hurt;
	}
	
	@Override
	protected boolean func_146066_aG() {
		return true;
	}

	@Override
	public void k9_6537(Biome biome) { }


	/* END - DATA -------------------------------------------------------------------- */
	
	@Override
	public boolean func_70089_S() {
		// Being alive depends only on the removed flag and on getCurrentHealth being above 0.
		return !this.field_70128_L && this.getCurrentHealth() > 0F;
	}
	
	@Override
	public void handleDeath(DamageSource source) {
		if (!this.field_70170_p.field_72995_K) {
			// The block only runs while field_70729_aU is false, and markDead is called before
			// loot and statistics are handled.
			if (!this.field_70729_aU) {
				this.markDead();

				boolean mobLoot = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e);
				if (mobLoot) {
					// Drops and experience need both the mob-loot rule and wasHitFromAfar, so the
					// flag passed to rollDrops is always true at that point.
					boolean drops = this.wasHitFromAfar();
					if (drops) {
						for (ItemStack item : KemoData.DropEntry.rollDrops(KemoData.getInfo(this.getClass()), source.func_76346_g(), drops)) {
							this.func_199701_a_(item);
						}
						
						int experience = this.field_70728_aV;
						// The orb carries field_70728_aV, which is 20 or, for a leveled entity,
						// 100.
						this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.posX, this.posY, this.posZ, experience));

					}
				}

				if (source.func_76346_g() instanceof ServerPlayerEntity) {
					ServerPlayerEntity attacker = (ServerPlayerEntity)source.func_76346_g();
					ServerStatisticsManager stats = attacker.func_147099_x();
					// A null stats manager returns before super.handleDeath, so the parent's death
					// handling is skipped in that case.
					if (stats == null) return;
					
					// The kill statistic for this entity's type is recorded before the totals are
					// read.
					attacker.func_71029_a(Stats.field_199090_h.func_199076_b(this.func_200600_R()));

					// Small types count 1 and big types count 5 toward 100; the green count is
					// read but not used. For example, 50 cellien kills plus 10 big cellien kills
					// gives 50 + 50 = 100, which grants the advancement.
					int cao1 = stats.func_77444_a(Stats.field_199090_h.func_199076_b(KemonoEntities.cellienType));
					int cao2 = stats.func_77444_a(Stats.field_199090_h.func_199076_b(KemonoEntities.redCellienType));
					stats.func_77444_a(Stats.field_199090_h.func_199076_b(KemonoEntities.greenCellienType));
					int cao4 = stats.func_77444_a(Stats.field_199090_h.func_199076_b(KemonoEntities.bigCellienType));
					int cao5 = stats.func_77444_a(Stats.field_199090_h.func_199076_b(KemonoEntities.bigRedCellienType));

					if ( cao1+cao2+cao4*5+cao5*5 >=100) {
						AdvancementHelper.grantAdvancement(attacker, "cellienhunter");
						
					}
				}
			}
		}

		super.handleDeath(source);
	}
	
	@Override
	protected void tickDeath() {
		if (!this.field_70170_p.field_72995_K) {
			// The counter is incremented after the comparison, so the values 0 and 1 pass through
			// and removal happens on the third server call.
			if (this.field_70725_aQ++ >= 2) {
				this.func_70106_y();
			}
		} else {
			if (CommonUtil.isNearClientPlayer(this)) {
				for (int i = 0; i < this.particleCount; ++i) {
					double d0 = this.field_70146_Z.nextGaussian() * 0.4D;
					// Vertical speed has a 0.1 upward bias and a wider Gaussian spread (0.45) than
					// the horizontal axes (0.4).
					double d1 = 0.1D + this.field_70146_Z.nextGaussian() * 0.45D;
					double d2 = this.field_70146_Z.nextGaussian() * 0.4D;
					// Each shard is placed uniformly within plus or minus entityWidth horizontally
					// and plus or minus entityHeight vertically from the entity's position.
					double posX = this.posX + (this.field_70146_Z.nextFloat() * this.entityWidth * 2.0F - this.entityWidth);
					double posY = this.posY + (this.field_70146_Z.nextFloat() * this.entityHeight * 2.0F - this.entityHeight);
					double posZ = this.posZ + (this.field_70146_Z.nextFloat() * this.entityWidth * 2.0F - this.entityWidth);

					Particle particle = AnimatedParticle.createCellienShard(this.cachedRegion,
							this.field_70170_p, posX, posY, posZ, d0,
							d1, d2);
					particle.func_70538_b(this.particleRed, this.particleGreen,
							this.particleBlue);
					ModUtil.spawnParticle(particle);
				}
			}
			// The client removes its copy on the first death tick, right after the shard burst,
			// without waiting for the server counter.
			this.func_70106_y();
		}
	}
	
	/**
	 * Collects the nearby entities this kemono may target.
	 */
	@Override
	protected void rebuildTargetCandidates() {
		this.getTargetCandidates().clear();
		boolean isPeaceful = this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL;
		// Rolled once per rebuild: on a 1 in 4 chance every entity that passes the kind checks
		// below qualifies this round, not only hostile or living ones.
		boolean attackAll = this.field_70170_p.field_73012_v.nextInt(4) == 0;
		
		// The search box grows by the full range horizontally and half the range vertically; for
		// example, a range of 16 expands it by 16, 8 and 16.
		List entities = ModUtil.getEntitiesWithinAABB(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_72314_b(this.targetSearchRange, this.targetSearchRange/2D, this.targetSearchRange), null);
		int entN = 0;

		// The list is walked from the end. targetCandidates is assumed to be the same list that was cleared
		// through getTargetCandidates.
		for (entN = entities.size()-1; entN >= 0; entN--) {
			Entity entity = (Entity)entities.get(entN);
	        // Other BaseCellienEntity entities are always skipped. Creepers pass only when k0_6586 is
	        // set, and even then arrows and effect clouds still go through the non-creeper branch.
	        if (!(entity instanceof BaseCellienEntity)
	            && ((!(entity instanceof AbstractArrowEntity)
	            && !(entity instanceof AreaEffectCloudEntity)
	            	&& this.k0_6586)
	            || !(entity instanceof CreeperEntity))) {
				// Entities matching isPlayerDamageOnly are added before any difficulty or kind
				// check.
				if (ModUtil.isPlayerDamageOnly(entity)) this.targetCandidates.add(entity);
				else {
					if (isPeaceful) {
						// On peaceful, only non-living entities are added, and item entities whose
						// func_200214_m is non-null are left out.
						if (!(entity instanceof LivingEntity) && !(entity instanceof ItemEntity && ((ItemEntity)entity).func_200214_m()!=null)) {
							this.targetCandidates.add(entity);
						}
						continue;
					}
					if (attackAll || ModUtil.isHostileTarget(entity) || ModUtil.isEntityAlive(entity)) {
						// Defaults to true, so living entities that are not players or animals,
						// and other non-item entities, are added once they pass the check above.
						boolean primaryInspection = true;
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity) {
								// Players are dropped when func_175149_v returns true.
								primaryInspection = !((PlayerEntity)entity).func_175149_v();
							} else if (entity instanceof IMob || entity instanceof MonsterEntity || entity instanceof FriendsEntity || ModUtil.isFriendLikeAnimal((LivingEntity)entity)) {
								// hostile mobs and kemono entities stay valid targets
							} else if (entity instanceof AnimalEntity) {
								// Tameable animals are kept only when func_184753_b is non-null;
								// every other plain animal is dropped.
								if (entity instanceof TameableEntity) primaryInspection = (((TameableEntity)entity).func_184753_b()!=null);
								else primaryInspection = false;
							}
						} else if (entity instanceof ItemEntity){
							// Item entities are kept only when func_200214_m is null, the reverse
							// of the peaceful rule above.
							primaryInspection = (((ItemEntity)entity).func_200214_m()==null);
						}
						
						if (primaryInspection) {
							this.targetCandidates.add(entity);
						}
					}
				}
	        }
		}
	}

}
