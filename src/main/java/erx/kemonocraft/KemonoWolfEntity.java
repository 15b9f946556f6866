/*
 * Runs a tameable wolf pet through one update method that splits on field_70170_p.field_72995_K.
 * The true branch damps motion, copies synced data-manager values into local fields and spawns
 * emote particles. The other branch ticks timers and recomputes the healing wish, swim and fly
 * flags, bond, play, rank, friendship, mood and emote, then writes the visible ones with
 * func_187227_b. The first branch reads the same DataParameter keys back with func_187225_a, so
 * the two sides must agree on keys and value codes. Most work is gated by modulo checks on ticks
 * or field_70173_aa, so each rule runs at its own period.
 */
package erx.kemonocraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

public class KemonoWolfEntity extends KemonoTameableBase {
   /**
    * Synced keys for this class. The three Boolean keys share serializer field_187198_h and the
    * five Byte keys share field_187191_a, so each key's type matches what is written to it and
    * read from it.
    */
   private static final DataParameter<Boolean> DATA_BEGGING = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187198_h);
   private static final DataParameter<Boolean> DATA_SIT_REQUEST = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187198_h);
   private static final DataParameter<Boolean> DATA_SITTING = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187198_h);
   private static final DataParameter<Byte> DATA_SPECIAL_STATE = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> DATA_SPECIAL_TIMER = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> DATA_EMOTE = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> DATA_BED_STATE = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187191_a);
   private static final DataParameter<Byte> DATA_MOOD = EntityDataManager.func_187226_a(KemonoWolfEntity.class, DataSerializers.field_187191_a);
   /**
    * Scales the random food timer chosen every 200 ticks while the bond is empty; 0 keeps the full
    * range of 9 outcomes.
    */
   private int upgradeLevel = 0;

   /**
    * Bond level. Values of 5 or more with enough play allow the healing wish, and 10 or more with
    * enough play allow the heart emote.
    */
   private byte bondLevel = 0;
   private byte playLevel = 0;
   private byte actionState = 0;
   private byte actionTimer = 0;
   /**
    * Friendship goes below zero to mean distrust (see the 200-tick check), and above 50 it counts
    * as high for mood and emote choice.
    */
   private byte friendship = 0;
   protected byte emoteType = 0;
   private byte idleTicks = 0;
   private byte restCounter = 0;
   protected byte energyRegen = 0;
   /** Half of the friendship needed before the wolf asks for attention. */
   protected byte minTrust = 0;

   public boolean holdingHoe = false;
   public byte treatTimer = 0;
   private LivingEntity lastAttacker = null;

   /**
    * Local mirrors of synced keys, refreshed every second field_70173_aa tick in the first branch
    * of onPetUpdate.
    */
   private boolean sitting = false;
   private boolean orderedSit = false;
   private byte onBed = 0;
   protected byte moodState = 0;
   protected boolean noMood = true;
   /**
    * The healing wish at the 20-tick check is forced off unless rankLevel equals 1, so the default
    * of 2 blocks that path.
    */
   private byte rankLevel = 2;
   /**
    * Any nonzero value makes a tamed, trusting wolf call tryPickUpItem on every tick.
    */
   private byte autoFeed = 1;

   /**
    * Recomputed every 200 ticks. While true, it blocks the healing wish, auto pickup and mood, and
    * lets the inventory be dropped.
    */
   private boolean distrustful = false;
   private boolean needsRefill = false;
   private int attackCooldown = 0;

   private byte sessionTimer = 0;
   private int bladeTimer = 0;

   @Override
   protected final void onPetUpdate() {
      //Call to check quickly if the pet is alive;
      boolean aToW = KemonoUtil.isAlive(this);
      if (this.field_70170_p.field_72995_K) {
         // An invalid entity is removed with func_70106_y at once, and nothing else in the tick
         // runs.
         if (!this.isClientValid()) {
            this.func_70106_y();
            return;
         }
         //Dampen the interpolated motion on the client
         double limit = 0.5D;
         // Each axis is the gap between posX and field_70169_q (and the Y and Z pairs), halved and
         // then clamped to ±0.5. For example, a gap of 1.4 gives 0.7, clipped to 0.5, while a gap
         // of 0.6 gives 0.3 unchanged.
         double motX = (this.posX - this.field_70169_q) * limit;
         double motY = (this.posY - this.field_70167_r) * limit;
         double motZ = (this.posZ - this.field_70166_s) * limit;
         if(motX > limit) {
            motX = limit;
         } else if(motX < -limit) {
            motX = -limit;
         }
         if(motY > limit) {
            motY = limit;
         } else if(motY < -limit) {
            motY = -limit;
         }
         if(motZ > limit) {
            motZ = limit;
         } else if(motZ < -limit) {
            motZ = -limit;
         }
         this.smoothMotionX = motX;
         this.smoothMotionY = motY;
         this.smoothMotionZ = motZ;
         // The clamped values become the motion too, so motion can never exceed 0.5 on an axis in
         // this branch.
         this.motionX = this.smoothMotionX;
         this.motionY = this.smoothMotionY;
         this.motionZ = this.smoothMotionZ;
         updateClientState();
         updateAiMoodOnClient();

         // Smoke appears on even ticks 162 to 198 of each 200-tick cycle, which is 19 puffs per
         // cycle, and only at statusLevel 99 or more.
         if(this.field_70173_aa % 200 > 160 && this.field_70173_aa % 2 == 0 && this.statusLevel >= 99) {
            KemonoUtil.spawnSmoke(this, 1, true);
         }
         if(this.riding instanceof KemonoGuiHolder) {
            KemonoGuiHolder gInv = (KemonoGuiHolder) this.riding;
            // The countdown is static on KemonoGuiHolder, so every wolf riding a holder shares and
            // decrements the same timer. At zero, riding is cleared.
            if(KemonoGuiHolder.timer > 0) {
               KemonoGuiHolder.timer--;
               updateHeldItemVisual();
            } else {
               this.riding = null;
            }
         }
         //Check client actions less Periodically for performance
         if(this.field_70173_aa % 2 == 0) {
            sitting = this.field_70180_af.func_187225_a(DATA_SITTING);
            orderedSit = this.field_70180_af.func_187225_a(DATA_SIT_REQUEST);
            onBed = this.field_70180_af.func_187225_a(DATA_BED_STATE);
            moodState = this.field_70180_af.func_187225_a(DATA_MOOD);
            actionState = this.field_70180_af.func_187225_a(DATA_SPECIAL_STATE);
            // The timer is only refreshed while an action is active, so it keeps its last value
            // once actionState returns to 0.
            if(actionState > 0) {
               actionTimer = this.field_70180_af.func_187225_a(DATA_SPECIAL_TIMER);
            }
            isSwimming = this.field_70180_af.func_187225_a(swimDataKey);
            isFlying = this.field_70180_af.func_187225_a(flyDataKey);
            this.beggingState = this.field_70180_af.func_187225_a(DATA_BEGGING);
         }
         if(this.field_70173_aa % 40 == 0) {
            refreshHeldItem();
         }
         //Spawn Particle effects
         if(this.field_70173_aa % 60 == 0 && this.isTamed() && KemonoPetHelper.canShowParticles(this)) {
            emoteType = this.field_70180_af.func_187225_a(DATA_EMOTE);
            Particle p = null;
            switch(emoteType) {
               case 1:
                  // X and Z are posX or posZ plus a random offset in [-width, width), placed at
                  // mouth height.
                  p = KemonoEmoteParticle.createHeart(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               case 2:
                  p = KemonoEmoteParticle.createAngry(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               case 3:
                  p = KemonoEmoteParticle.createNote(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               case 4:
                  p = KemonoEmoteParticle.createSpark(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               case 5:
                  p = KemonoEmoteParticle.createSweat(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               case 6:
                  p = KemonoEmoteParticle.createMusic(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               case 7:
                  p = KemonoEmoteParticle.createStar(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               case 8:
                  p = KemonoEmoteParticle.createDrop(field_70170_p, this.posX+field_70146_Z.nextFloat()*this.width*2.0F-this.width, getMouthHeight(), this.posZ+field_70146_Z.nextFloat()*this.width*2.0F-this.width);
                  break;
               default:
                  break;
            }
            // The instanceof check also skips the null left by the default case, so addParticle
            // never gets null.
            if(p instanceof KemonoEmoteParticle) {
               KemonoEmoteParticle kp = (KemonoEmoteParticle)p;
               kp.setOwner(this);
               KemonoUtil.addParticle(p);
            }
         }
         if(!this.shouldStayPut()) {
            // The begging visual needs no sit order, no sitting, a mood of 1 or less, and either
            // no action or an odd action state of at least 2 (3 passes, 2 fails). Ticks 0 and 1 of
            // every hundred fall through to the mood visual.
            if(!this.orderedSit && !this.sitting && (this.actionState == 0 || this.getActionState() >= 2 && this.getActionState() % 2 > 0)
                  && this.field_70173_aa % 100 > 1 && moodState <= 1) {
               updateBeggingVisual();
            } else {
               updateMoodOnClient();
            }
         }
      } else {
         // Without canSpawn, emotes are cleared before removal so no particle owner is left.
         if(!canSpawn) {
            clearAllEmotes();
            this.func_70106_y();
            return;
         }
         KemonoTameableBase.updateDataAlive(this);
         // Returns after updateDataAlive, so data is still updated for an entity that is not
         // alive, but nothing else runs.
         if(!aToW) {
            return;
         }
         if(!this.isStuckInBlock()) {
            handleStuck();
         }
         ///Update Pet/Walk
         this.motionX = this.smoothMotionX;
         this.motionY = this.smoothMotionY;
         this.motionZ = this.smoothMotionZ;

         updateActionFlags();
         updateMovementFlags();
         updateAiFlags();

         if (this.swingingHand)
         {
            this.func_184609_a(Hand.MAIN_HAND);
         }
         updateNavigationFlags();
         // Progress advances by getSwingSpeed each tick, and the frame is only set when the
         // whole-number part changes. For example, 1.3 to 1.6 keeps frame 1, and 1.6 to 2.1 sets
         // frame 2.
         if (this.swingProgress < this.swingProgressMax)
         {
            this.swingProgress += getSwingSpeed();
            float f0 = this.swingProgress - this.swingProgress % 1.0F;
            if (f0 != this.lastSwingProgress)
            {
               this.setSwingFrame(f0);
            }
         }
         if(this.attackCooldown > 0) {
            this.attackCooldown--;
         }

         boolean tamed = this.isTamed();
         LivingEntity owner = this.getOwner();
         boolean ownerPresent = owner != null;
         boolean ownerSpectator = ownerPresent && ((PlayerEntity)owner).func_175149_v();
         float tempHP = this.getHealthRatio();

         // When the countdown hits zero with a non-empty held stack, sequence 4 or 8 restarts at
         // 0. Any other sequence swings and jumps to sequence 4 with a second argument of 6.
         if(this.bladeTimer > 0) {
            --this.bladeTimer;
            if(this.bladeTimer <= 0) {
               ItemStack blade = this.getHeldItemSafe();
               if(!blade.func_190926_b()) {
                  int seq = this.getBladeSequence(blade);
                  int reset = 4;
                  int rareReset = 8;
                  if(seq == reset || seq == rareReset) {
                     this.startBlade(blade, 0);
                  } else {
                     this.func_184609_a(Hand.MAIN_HAND);
                     this.startBlade(blade, reset, 6);
                  }
               }
            }
         }

         if(ticks % 20 == 0) {
            if(tamed) {
               updateBondState();
            }
            if(this.fallCooldown > 0) {
               --this.fallCooldown;
            }
            // A target more than 144 from the wolf (12 squared) resets tasks before any
            // healing-wish rule is checked.
            if(this.attackTarget != null && KemonoUtil.distanceSq(this, this.attackTarget) > 144.0D) {
               this.resetTasks();
            } else if(this.moveHelper.canSwim) {
               // When moveHelper.canSwim is set, a wild wolf always wants healing. A tamed one
               // wants it only if alerted below 70% health; otherwise checkBlockedAt(null) is
               // called.
               if(tamed) {
                  if(alerted && tempHP < 0.7F) {
                     this.wantsHeal = true;
                  } else {
                     this.checkBlockedAt(null);
                  }
               } else {
                  this.wantsHeal = true;
               }
            } else if(this.distrustful || this.getAttackTarget() != null || rankLevel != 1) {
               wantsHeal = false;
            } else if(this.bondLevel >= 5 && this.playLevel >= 20 || field_70146_Z.nextInt(4) == 0 && this.playLevel < 10 && field_70146_Z.nextInt(8) == 0) {
               ItemStack itemstack = this.func_184614_ca();
               Item item = itemstack.func_77973_b();
               holdingHoe = item instanceof HoeItem;
               if(canPickUpItemSafe(itemstack)) {
                  this.wantsHeal = true;
               } else {
                  this.wantsHeal = false;
               }
            } else {
               wantsHeal = false;
            }
            // The alert flag lasts at most one 20-tick window before being cleared here.
            alerted = false;
         }

         if(ticks % 200 == 0) {
            this.spawnEnergyParticles(2);
            //Decay session
            if(this.sessionTimer > 0) {
               --this.sessionTimer;
            }
            // Distrust holds if the last attacker has any distrust level or friendship is
            // negative; either one is enough.
            distrustful = this.getDistrustLevel(lastAttacker) > 0 || this.friendship < 0;
            if(tamed) {
               // Bond only grows while the owner is present, not a spectator, and sitBlocked is
               // false. Wild wolves gain rank instead.
               if(!this.sitBlocked && ownerPresent && !ownerSpectator) {
                  this.addBondLevel();
               }
            } else {
               this.addWildRank(1);
            }
         }

         if(ticks % 10 == 0) {
            if(this.pathTimer > 0) {
               //Decays the path flag while idle and unhurt.
               if(getAttackTarget() == null && this.navigator.isIdle() && this.field_70737_aN == 0) {
                  --this.pathTimer;
               } else {
                  this.pathTimer = 0;
               }
            }
         }

         if(this.isWaterBound() && this.navigator != null) {
            boolean nP = this.navigator.isIdle();
            this.moveHelper.update(this.navigator);
            if(this.swimTimer > 0) {
               if(KemonoUtil.isLiquid(field_70170_p, blockX, blockZ) &&
                     (!this.grounded || KemonoUtil.isLiquid(field_70170_p, checkX, checkZ))) {
                  // Swimming upward is cancelled when the check block is not liquid and the path
                  // target lies above the wolf.
                  if(!KemonoUtil.isLiquid(field_70170_p, checkX, checkZ) && !nP && this.navigator.getPath().getTargetPos().kVecY > this.posY) {
                     //Cancel Flag
                     swimUp = 0;
                     this.swimTimer2 = 0;
                  } else {
                     if(this.swimTimer2 <= 0) {
                        if(!nP && this.moveHelper.v3D.kVecY+1.0D < this.posY) {
                           // The timer is set to 20 plus up to swimRange-1 ticks when the move
                           // target is over a block below. Otherwise, every 60 ticks there is a 1
                           // in swimTimer chance, which is valid because swimTimer is positive
                           // here.
                           this.swimTimer2 = 20+field_70146_Z.nextInt(swimRange);
                        } else if(ticks % 60 == 0 && field_70146_Z.nextInt(this.swimTimer) == 0) {
                           this.swimTimer2 = 20+field_70146_Z.nextInt(swimRange/3);
                        }
                     }
                     if(this.swimTimer2 > 0) {
                        // swimUp becomes 1 when func_70086_ai is above 100, and 2 when it is 100
                        // or less.
                        int i = this.func_70086_ai();
                        if(i > 100) {
                           swimUp = 1;
                        } else {
                           swimUp = 2;
                        }
                     } else {
                        swimUp = 0;
                     }
                  }
               } else {
                  this.swimUp = 0;
                  this.swimTimer2 = 0;
               }
            }
            // Swim codes: 2 rising, or moving in deep liquid; 1 idle in deep liquid; -1 head in
            // liquid but grounded or feet dry; 0 otherwise.
            byte flag = 0;
            if(this.swimUp == 2) {
               flag = 2;
            } else if(KemonoUtil.isLiquid(field_70170_p, headX, headZ))  {
               if(!this.grounded && KemonoUtil.isLiquid(field_70170_p, feetX, feetZ)) {
                  flag = (byte)(!nP ? 2 : 1);
               } else {
                  flag = -1;
               }
            }
            // Writes only on change, which keeps data-manager traffic to real transitions.
            if(flag != this.isSwimming) {
               this.isSwimming = flag;
               this.field_70180_af.func_187227_b(swimDataKey, Byte.valueOf(flag));
            }
            //Attempts to unstuck swimming from sand and falling into ground/water
            if(grounded && this.isSwimming < 0 && !nP) {
               // A grounded wolf with a negative swim code and an active path is lifted 0.01 each
               // tick until the code changes.
               posY += 0.01D;
            }
            if(isFlyingCheck()) {
               // flag starts as isFly's value before this tick's update, and is only recomputed
               // when isFly ends up positive.
               flag = isFly;
               if(!KemonoUtil.isLiquid(field_70170_p, flyX, flyZ) &&
                     (!nP || !KemonoUtil.isLiquid(field_70170_p, blockX, blockZ)) &&
                     !this.func_70608_bn() && !this.isSitting() && !this.isBlockedAt()) {
                  if(!grounded) {
                     if(!flyBlocked) {
                        isFly = 1;
                     }
                  } else if(!nP) {
                     if(this.navigator.getPath().getTargetPos().kVecY > this.posY) {
                        isFly = 1;
                     }
                  } else {
                     isFly = 0;
                  }
               } else {
                  isFly = 0;
               }
               if(isFly > 0) {
                  // Fly code 2 means a path is active and horizontal smoothed motion is nonzero;
                  // otherwise it is 1.
                  flag = (byte) (!nP && this.smoothMotionX * this.smoothMotionX + this.smoothMotionZ * this.smoothMotionZ != 0.0D ? 2 : 1);
               }
               if(flag != this.isFlying) {
                  this.isFlying = flag;
                  this.field_70180_af.func_187227_b(flyDataKey, Byte.valueOf(flag));
               }
            }
         }

         this.updateInventoryTick();
         if(ticks % 5 == 0) {
            if(this.getAttackTarget() != null) {
               this.setAttacking(true);
            } else {
               this.setAttacking(false);
            }
            // Passes 0.075 to func_70691_i every 5 ticks, or 0.375 when func_70608_bn is true,
            // which comes to 0.3 or 1.5 per 20 ticks.
            float tempHeal = 0.075F;
            if(this.func_70608_bn()) {
               tempHeal *= 5.0F;
            }
            this.func_70691_i(tempHeal);
            // An active action advances one step every 5 ticks; otherwise the state is forced back
            // to 0.
            if(actionState > 0) {
               this.advanceAction(1);
            } else {
               this.setActionState(0);
            }
         }

         if(ticks % 1200 == 0) {
            if(this.satiety < 100.0D || this.stamina < 30.0D) {
               this.updateRegen();
            }
            if(tamed) {
               if(ownerPresent) {
                  // Tamed wolves with an owner present gain 1 play per 1200 ticks when bonded, and
                  // wild ones gain 2. Rank then rises by 0 or 1 at random when play is positive.
                  int value = 1;
                  if(this.bondLevel > 0) {
                     this.addPlayLevel(value);
                  }
                  if(this.playLevel > 0) {
                     this.addRankLevel(field_70146_Z.nextInt(2));
                  }
               }
               if(friendship < 0) {
                  this.raiseFriendship(1);
               }
            } else {
               int value = 2;
               if(this.bondLevel > 0) {
                  this.addPlayLevel(value);
               }
               if(this.playLevel > 0) {
                  this.addRankLevel(field_70146_Z.nextInt(2));
               }
            }
         }

         if(tamed) {
            if(ticks % 200 == 0) {
               ItemStack stack = this.getInventoryHandler().getStack();
               // needsRefill is cleared only when the handler's stack is non-empty and
               // func_190916_E has reached func_77976_d. An empty stack always sets it.
               if(!stack.func_190926_b() && stack.func_190916_E() >= stack.func_77976_d()) {
                  this.needsRefill = false;
               } else {
                  this.needsRefill = true;
               }
               if(field_70146_Z.nextInt(2) == 0 && !this.func_70608_bn()) {
                  // A distrustful wolf drops its whole inventory, shows an empty held item, loses
                  // 1 friendship if it has any, and resets the flag through setFlagWithNoUpdate.
                  if(distrustful) {
                     InventoryHelper.func_180176_a(this.field_70170_p, this, this.getInventoryHandler());
                     this.refreshHeldItem(ItemStack.field_190927_a);
                     if(this.friendship > 0) {
                        this.lowerFriendship(1);
                     }
                     this.setFlagWithNoUpdate(false);
                  }
                  if(this.bondLevel <= 0) {
                     int i = 9;
                     if(this.upgradeLevel > 0) {
                        // The range shrinks as upgradeLevel rises. At level 0, i stays 9 and the
                        // timer is 2 to 10. At level 1, 9×0.6 = 5.4 truncates to 5, giving 6 to
                        // 10. At level 2, 1.8 truncates to 1, giving 10. At level 3, -1.8 becomes
                        // -1 and is raised to 1.
                        i = (int) (i *(1.0F-((this.upgradeLevel*10.0F) / 25.0F)));
                        if(i < 0){
                           i = 1;
                        }
                     }
                     i = 10-field_70146_Z.nextInt(i);
                     this.setFoodTimer(i);
                  }
                  // Bonded wolves spend energyRegen down toward zero. Unbonded ones under 100
                  // first lose friendship one point at a time and only regain energyRegen once
                  // friendship is zero or below.
                  if(this.bondLevel > 0 && this.energyRegen > 0) {
                     this.addEnergyRegen(-1);
                  } else if(this.bondLevel <= 0 && this.energyRegen < 100) {
                     if(this.friendship > 0) {
                        this.lowerFriendship(1);
                     } else {
                        this.addEnergyRegen(1);
                     }
                  }
               }
            }
            if(autoFeed != 0 && !distrustful) {
               this.tryPickUpItem(null);
            }
            if(this.field_70173_aa % 20 == 0) {
               refreshHeldItem();

               boolean noHurtNoTarget = this.field_70737_aN == 0 && this.getAttackTarget() == null;
               byte flag = 0;
               // Mood is 0 whenever any blocker holds: distrust, hurt or targeting, no owner or a
               // spectating owner, a sit order, friendship below twice minTrust, or a settled bond
               // of 7 or more with play of 10 or more.
               if(distrustful || !noHurtNoTarget || !ownerPresent || ownerSpectator || orderedSit || this.friendship < minTrust*2 || this.bondLevel >= 7 && this.playLevel >= 10) {
                  flag = 0;
               } else {
                  if(this.friendship > 50) {
                     // With high friendship, mood 4 persists only while func_70068_e to the owner
                     // is under 25. At 1.0 or less, mood 1 turns into 2 or 3 at random, and other
                     // moods are kept. Farther away, mood returns to 1.
                     if(moodState == 4) {
                        if(this.func_70068_e(owner) < 25.0D) {
                           flag = moodState;
                        } else {
                           flag = 0;
                        }
                     } else {
                        if(this.func_70068_e(owner) <= 1.0D) {
                           if(moodState == 1) {
                              flag = (byte) (field_70146_Z.nextInt(2)+2);
                           } else {
                              flag = moodState;
                           }
                        } else {
                           flag = 1;
                        }
                     }
                  } else {
                     flag = 1;
                  }
               }

               if(flag != moodState) {
                  // On a mood change there is a 1 in 3 chance, when lastAttacker is a player, of
                  // passing KemonoStats.REQ (new mood 1) or GREET (mood 2 or more) to
                  // func_71029_a.
                  if(field_70146_Z.nextInt(3) == 0 && lastAttacker instanceof PlayerEntity) {
                     if(flag == 1) {
                        ((PlayerEntity)this.lastAttacker).func_71029_a(KemonoStats.REQ);
                     } else if(flag >= 2) {
                        ((PlayerEntity)this.lastAttacker).func_71029_a(KemonoStats.GREET);
                     }
                  }
                  setMoodState(flag);
               }
               // noMood always mirrors whether moodState is zero after the update above.
               if(this.moodState != 0) {
                  this.noMood = false;
               } else {
                  this.noMood = true;
               }

               if(attackTimer > 0) {
                  --attackTimer;
               }

               if(!KemonoUtil.isValidTarget(this.getAttackTarget())) {
                  if(treatTimer > 0) {
                     --treatTimer;
                  }
                  if(restCounter == 0) {
                     idleTicks = 0;
                  }
               } else {
                  treatTimer = 0;
                  //Handle Begging AI check
                  if(this.beggingState) {
                     if(this.idleTicks <= 0) {
                        this.idleTicks = 1;
                     }
                  } else {
                     // The post-increment compares the old value. For example, an old 29 passes
                     // the check against 20 and the new 30 is a multiple of 30, so attackTimer is
                     // set to 15.
                     if(this.idleTicks++ > 20 && this.idleTicks % 30 == 0) {
                        this.attackTimer = 15;
                     }
                  }
               }
            }

            //Pick the emote shown above the wolf
            if(this.field_70173_aa % 40 == 0) {
               // First match wins, so sleeping or a running path hides every lower emote. The
               // codes map to the particles in the first branch's switch, and 0 shows none.
               byte flag = 0;
               boolean highFriendship = this.friendship > 50;
               if(this.func_70608_bn()) {
                  flag = 4;
               } else if(this.navigator != null && this.navigator.currentPath != null && !this.navigator.currentPath.isFinished()) {
                  flag = 8;
               } else if(this.isBegging() || tempHP <= 0.2F) {
                  flag = 2;
               } else if(this.field_70737_aN != 0 || this.idleTicks != 0 || tempHP <= 0.5F) {
                  flag = 3;
               } else if(this.treatTimer > 0 && tempHP >= 0.75F) {
                  flag = 5;
               } else if(this.actionTimer == 99) {
                  flag = 7;
               } else if(this.actionTimer%2 == 1) {
                  flag = 3;
               } else if(highFriendship && bondLevel <= 7) {
                  if(ownerPresent && !ownerSpectator) {
                     flag = 2;
                  } else {
                     flag = 3;
                  }
               } else if(highFriendship && playLevel < 5) {
                  if(ownerPresent && !ownerSpectator) {
                     flag = 6;
                  } else {
                     flag = 3;
                  }
               } else if(playLevel <= 0 && bondLevel <= 0) {
                  flag = 3;
               } else if(playLevel >= 20 && bondLevel >= 10 && tempHP >= 0.75F) {
                  flag = 1;
               }
               // Written only when changed; the other branch reads it back every 60 ticks.
               if(emoteType != flag) {
                  this.emoteType = flag;
                  this.field_70180_af.func_187227_b(DATA_EMOTE, flag);
               }
            }
         } else if(ticks % 400 == 0 && friendship < 0) {
            this.raiseFriendship(1);
         }
         // At 60% health or less the food timer is zeroed every 15 ticks, whether or not the wolf
         // is tamed.
         if(ticks % 15 == 0 && tempHP <= 0.6F) {
            this.setFoodTimer(0);
         }
      }
   }

   @Override
   protected final void updateSleepState() {
      // Either an alert, or a 180-tick check finding a begging state with a player as lastAttacker
      // or any PlayerEntity in the bounding box from func_174813_aQ transformed by
      // func_186662_g(64.0D), zeroes field_70708_bq and idleTimer.
      if(alerted) {
         this.field_70708_bq = 0;
         this.idleTimer = 0;
      } else if(this.field_70173_aa % 180 == 0 && (this.isBeggingState() && this.lastAttacker instanceof PlayerEntity || !KemonoUtil.getEntitiesWithinAABB(PlayerEntity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g(64.0D), null).isEmpty())) {
         this.field_70708_bq = 0;
         this.idleTimer = 0;
      }
   }

   /**
    * Calls func_70097_a with DamageSource.field_76380_i and three quarters of func_110138_aP.
    */
   public void func_174812_G() {
      this.func_70097_a(DamageSource.field_76380_i, this.func_110138_aP()*0.75F);
   }

   @Override
   protected void updateDeathState() {
      // For tamed wolves in the second branch, this stands up the wolf and drops its tame items,
      // then returns without the parent's handling. All other cases use super.updateDeathState.
      if (!this.field_70170_p.field_72995_K && this.isTamed())
      {
         this.setSitting(false);
         PetSystem.dropTameItems(this);
         return;
      }
      super.updateDeathState();
   }
}
