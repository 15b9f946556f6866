/*
 * Builds a fixed table of skill definitions for each entity class and gives each matching entity a
 * fresh MoveSet of skill instances. The constructor, run through init, first builds the shared
 * skill animations. It then appends one top-level Info per skill to the static infoList; each of
 * these usually holds its per-level Info list with itself at index 0. Finally it calls reset to
 * set the active flag of SlashBlade entries. getSkills later filters infoList by exact entity
 * class, wraps each match in a SkillInstance, and files it both in registration order and in a
 * slot indexed by its SkillKind id. SkillEffect objects serve two roles: test is read as a
 * condition or requirement, and apply runs as an action from AnimationStep tick and end lists.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Apart from what its constructor writes into static fields, the registry holds no state of its
 * own; an instance only serves as the receiver for getSkills.
 */
public final class SkillRegistry {
   static {
      // Static initializers run in textual order, so this call happens before the counters, lists,
      // SkillKind constants and effect objects below are created.
      ModUtil.noteClassLoaded(SkillRegistry.class);
   }

   /**
    * Next animationType handed out by the SkillAnimation constructor; the three animations built
    * in the registry constructor receive 1, 2 and 3 in that order.
    */
   private static int nextTypeId = 1;
   /**
    * Next free global step index. A new SkillAnimation takes it as firstIndex and addSteps moves
    * it past the added steps, so the animations built here occupy 1 to 7, 8 to 15 and 16 to 19.
    */
   private static int nextIndex = 1;
   /**
    * Assigned by init; null before the first call and replaced by a new registry on each later
    * call.
    */
   public static SkillRegistry INSTANCE;
   /**
    * Every top-level Info appended by the constructor, for all entity classes in registration
    * order; getSkills scans it and reset walks it. Per-level entries are reachable only through
    * each entry's levels list.
    */
   private static final List<SkillRegistry.Info> infoList = new ArrayList();
   /**
    * Scratch list reused by getSkills: cleared at the start of each call and refilled with one
    * entity class's entries, so its contents mean something only during that call.
    */
   private static final List<SkillRegistry.Info> matchList = new ArrayList();
   private static final String LANG_PREFIX = "gui.kemo.skill.";
   /**
    * Each SkillKind takes the next id from SkillKind.count in declaration order: CLAW is 0,
    * KOMODO_LOVE 1, SLASH_BLADE_SKILL 5, OVERSTACK 6, TELEPATHY_SKILL 7, DIVE 8, FEED 9, ALERT 10,
    * AQUATIC_DRIVE 11 and TAIL_ATTACK 12, so 13 kinds exist once the class is initialized.
    */
   public static final SkillRegistry.SkillKind CLAW = new SkillRegistry.SkillKind("Claw");
   /**
    * Assigned in the SkillRegistry constructor, so this stays null until init runs; each Info
    * built there keeps the reference the field held at that moment.
    */
   public static SkillRegistry.SkillAnimation CLAW_ATTACK_ANIMATION;
   public static final SkillRegistry.SkillKind KOMODO_LOVE = new SkillRegistry.SkillKind("KomodoLove");
   public static SkillRegistry.SkillAnimation LOVE_SKILL_ANIMATION;
   public static final SkillRegistry.SkillKind D_SLASH = new SkillRegistry.SkillKind("D.Slash");
   public static SkillRegistry.SkillAnimation D_SLASH_ANIMATION;
   public static final SkillRegistry.SkillKind STAMP = new SkillRegistry.SkillKind("Stamp");
   public static SkillRegistry.SkillAnimation STAMP_ANIMATION;
   public static final SkillRegistry.SkillKind WHIRL_WIND = new SkillRegistry.SkillKind("WhirlWind");
   public static SkillRegistry.SkillAnimation WHIRL_WIND_ANIMATION;
   public static final SkillRegistry.SkillKind SLASH_BLADE_SKILL = new SkillRegistry.SkillKind("SlashBlade");
   public static final SkillRegistry.SkillKind OVERSTACK = new SkillRegistry.SkillKind("Overstack");
   public static final SkillRegistry.SkillKind TELEPATHY_SKILL = new SkillRegistry.SkillKind("Telepathy");
   public static final SkillRegistry.SkillKind DIVE = new SkillRegistry.SkillKind("Diving");
   public static final SkillRegistry.SkillKind FEED = new SkillRegistry.SkillKind("Feeding");
   public static final SkillRegistry.SkillKind ALERT = new SkillRegistry.SkillKind("Alert");
   public static final SkillRegistry.SkillKind AQUATIC_DRIVE = new SkillRegistry.SkillKind("AquaticDrive");
   public static final SkillRegistry.SkillKind TAIL_ATTACK = new SkillRegistry.SkillKind("TailAttack");
   public static SkillRegistry.SkillAnimation TAIL_SWIPE_ANIMATION;
   /**
    * On its own it yields an empty string, but TextSuffix.resolve treats this instance specially
    * and asks the skill's top-level Info instead; every Info starts with it.
    */
   public static final SkillRegistry.TextSuffix DEFAULT_SUFFIX = new SkillRegistry.TextSuffix();
   /**
    * Fixed text that ignores both arguments; the constructor attaches it to the top-level
    * Telepathy and KomodoLove entries.
    */
   public static final SkillRegistry.TextSuffix FRIENDSHIP_SUFFIX = new SkillRegistry.TextSuffix() {
      public String getSuffix(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return ", Friendship";
      }
   };
   /**
    * Fixed text attached to the top-level Feed and Alert entries of every entity class.
    */
   public static final SkillRegistry.TextSuffix TELEPATHY_SUFFIX = new SkillRegistry.TextSuffix() {
      public String getSuffix(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return ", Telepathy (skill)";
      }
   };
   /**
    * Fixed text attached only to the Otter's top-level AquaticDrive entry.
    */
   public static final SkillRegistry.TextSuffix DEXTERITY_SUFFIX = new SkillRegistry.TextSuffix() {
      public String getSuffix(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return ", Dexterity";
      }
   };
   /**
    * Requirement for Telepathy levels. It passes only for a FriendsEntity whose skill is of kind
    * TELEPATHY_SKILL, whose friendship points exceed friendshipThreshold, and which also reach the
    * level-scaled threshold below.
    */
   public static final SkillRegistry.SkillEffect TELEPATHY_READY = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (!(kemo instanceof FriendsEntity)) {
            return false;
         } else {
            FriendsEntity friend = (FriendsEntity)kemo;
            if (skill.baseSkillInfo.skillKind == SkillRegistry.TELEPATHY_SKILL) {
               int friendship = friend.getFriendshipPoints();
               int friendshipMax = friend.friendshipThreshold;
               // Strictly greater: friendship equal to friendshipThreshold fails here before any
               // level check.
               if (friendship > friendshipMax) {
                  // Level 0 or below skips the scaled check, so exceeding the threshold alone is
                  // enough.
                  if (skill.level <= 0) {
                     return true;
                  }

                  // The product is truncated to int before comparing. With friendshipThreshold 2
                  // and level 3 it is 3 * (1 + 0.6) = 4.8, truncated to 4, so 3 points pass the
                  // first check but fail here while 4 points pass. With threshold 10 and level 2
                  // it is 8, already below any friendship that exceeded 10.
                  float threshold = skill.level * (1.0F + friendshipMax * 0.3F);
                  if (friendship >= (int)threshold) {
                     return true;
                  }
               }
            }

            return false;
         }
      }
   };
   /**
    * Requirement for Feed levels. It passes when the entity is a FriendsEntity, the skill is of
    * kind FEED, and the entity's Telepathy skill found by findSkill is at a strictly higher level
    * than this skill.
    */
   public static final SkillRegistry.SkillEffect FEED_READY = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (!(kemo instanceof FriendsEntity)) {
            return false;
         } else {
            // Called for its side effect: getCurrentInfo clamps skill.level into the range of the
            // level list before the comparison below reads it; the returned Info is not needed.
            skill.getCurrentInfo();
            if (skill.baseSkillInfo.skillKind == SkillRegistry.FEED) {
               SkillRegistry.SkillInstance skill2 = kemo.findSkill(SkillRegistry.TELEPATHY_SKILL);
               if (skill2 != null) {
                  // Example: Telepathy at level 2 with Feed at level 1 passes, equal levels fail,
                  // and an entity without a Telepathy skill (null) fails.
                  return skill2.level > skill.level;
               }
            }

            return false;
         }
      }
   };
   /**
    * Same shape as FEED_READY, but any Telepathy level above 0 is enough, whatever the Alert
    * skill's own level.
    */
   public static final SkillRegistry.SkillEffect ALERT_READY = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (!(kemo instanceof FriendsEntity)) {
            return false;
         } else {
            skill.getCurrentInfo();
            if (skill.baseSkillInfo.skillKind == SkillRegistry.ALERT) {
               SkillRegistry.SkillInstance skill2 = kemo.findSkill(SkillRegistry.TELEPATHY_SKILL);
               if (skill2 != null) {
                  return skill2.level > 0;
               }
            }

            return false;
         }
      }
   };
   /**
    * Requirement for the AquaticDrive level. It passes for a FriendsEntity whose skill is of kind
    * AQUATIC_DRIVE while kemo.func_70086_ai() is at least 50; getCurrentInfo again runs only to
    * clamp the level.
    */
   public static final SkillRegistry.SkillEffect AQUATIC_AIR_CHECK = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (!(kemo instanceof FriendsEntity)) {
            return false;
         } else {
            skill.getCurrentInfo();
            return skill.baseSkillInfo.skillKind == SkillRegistry.AQUATIC_DRIVE ? kemo.func_70086_ai() >= 50 : false;
         }
      }
   };
   /**
    * Requirement for KomodoLove levels. The friendship points needed rise by 5 per skill level,
    * from more than 0 at level 0 to more than 20 at level 4.
    */
   public static final SkillRegistry.SkillEffect KOMODO_LOVE_LEVEL_CHECK = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (!(kemo instanceof FriendsEntity)) {
            return false;
         } else {
            FriendsEntity friend = (FriendsEntity)kemo;
            if (skill.baseSkillInfo.skillKind == SkillRegistry.KOMODO_LOVE) {
               // Reads skill.level without clamping it first. Levels outside 0 to 4 match no case
               // and return false, and that includes 5, which the KomodoLove level list allows.
               // Example: level 2 with 11 points passes and with 10 points fails.
               switch (skill.level) {
                  case 0:
                     if (friend.getFriendshipPoints() > 0) {
                        return true;
                     }
                     break;
                  case 1:
                     if (friend.getFriendshipPoints() > 5) {
                        return true;
                     }
                     break;
                  case 2:
                     if (friend.getFriendshipPoints() > 10) {
                        return true;
                     }
                     break;
                  case 3:
                     if (friend.getFriendshipPoints() > 15) {
                        return true;
                     }
                     break;
                  case 4:
                     if (friend.getFriendshipPoints() > 20) {
                        return true;
                     }
               }
            }

            return false;
         }
      }
   };
   /**
    * Default condition that the Info constructor gives every entry, so an entry without
    * setCondition never meets its condition.
    */
   public static final SkillRegistry.SkillEffect NEVER = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return false;
      }
   };
   /**
    * Condition that passes for any skill and entity.
    */
   public static final SkillRegistry.SkillEffect ALWAYS = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return true;
      }
   };
   /**
    * Condition that passes for a FriendsEntity not already using a skill whose current target is
    * alive and for which kemo.func_70068_e(target) is at most 9.0. That is the same bound
    * DistanceCondition(-3.0F) gets by squaring its value.
    */
   public static final SkillRegistry.SkillEffect NEAR_TARGET = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (!(kemo instanceof FriendsEntity)) {
            return false;
         } else if (kemo.isUsingSkill()) {
            return false;
         } else {
            Entity target = kemo.getCurrentTarget();
            return !ModUtil.isDeadOrNull(target) && kemo.func_70068_e(target) <= 9.0D;
         }
      }
   };
   /**
    * Trigger condition of every KomodoLove level: a FriendsEntity not busy with a skill, with
    * positive friendship and a live target within the func_70068_e bound 120.0, followed by a
    * random roll.
    */
   public static final SkillRegistry.SkillEffect LOVE_TRIGGER = new SkillRegistry.SkillEffect() {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (!(kemo instanceof FriendsEntity)) {
            return false;
         } else if (kemo.isUsingSkill()) {
            return false;
         } else {
            FriendsEntity friend = (FriendsEntity)kemo;
            // Zero or negative friendship stops here, before the target or the random source is
            // touched.
            if (friend.getFriendshipPoints() <= 0) {
               return false;
            } else {
               Entity target = friend.getCurrentTarget();
               if (!ModUtil.isDeadOrNull(target) && friend.func_70068_e(target) <= 120.0D) {
                  float chance = friend.divideByFriendshipPoints(50.0F);
                  // A result below 2 always triggers; otherwise it is truncated and the roll
                  // passes when nextInt returns 0. Example: a value of 4.7 becomes 4, and the
                  // skill fires only when nextInt(4) returns 0.
                  return chance < 2.0F || friend.func_70681_au().nextInt((int)chance) == 0;
               } else {
                  return false;
               }
            }
         }
      }
   };
   /**
    * End action of CLAW_ATTACK_ANIMATION's third step, run just before UNLOCK_MOVEMENT in the same
    * list; its test is inherited from SkillEffect and returns false.
    */
   public static final SkillRegistry.SkillEffect END_FRIENDSHIP_MODE = new SkillRegistry.SkillEffect() {
      // When kemo.field_70170_p.field_72995_K is set, this does nothing. Otherwise it acts only on
      // a FriendsEntity. It returns false in every case.
      public boolean apply(KemonoEntity kemo) {
         if (kemo.field_70170_p.field_72995_K) {
            return false;
         } else {
            if (kemo instanceof FriendsEntity) {
               ((FriendsEntity)kemo).endFriendshipMode();
            }

            return false;
         }
      }
   };
   /**
    * Counterpart of END_FRIENDSHIP_MODE and the end action of LOVE_SKILL_ANIMATION's sixth step.
    * It acts only when kemo.field_70170_p.field_72995_K is false and only on a FriendsEntity, and
    * it returns false in every case.
    */
   public static final SkillRegistry.SkillEffect BEGIN_FRIENDSHIP_MODE = new SkillRegistry.SkillEffect() {
      public boolean apply(KemonoEntity kemo) {
         if (kemo.field_70170_p.field_72995_K) {
            return false;
         } else {
            if (kemo instanceof FriendsEntity) {
               ((FriendsEntity)kemo).beginFriendshipMode();
            }

            return false;
         }
      }
   };
   /**
    * Tick action on most animation steps. It calls resetMotion and returns true, except while
    * field_72995_K is set, when it does nothing and returns false; runTickActions ignores either
    * result.
    */
   public static final SkillRegistry.SkillEffect RESET_MOTION = new SkillRegistry.SkillEffect() {
      public boolean apply(KemonoEntity kemo) {
         if (kemo.field_70170_p.field_72995_K) {
            return false;
         } else {
            kemo.resetMotion();
            return true;
         }
      }
   };
   /**
    * Sets movementLocked with no field_72995_K check, unlike the effects above, so it runs
    * whatever that flag holds. CLAW_ATTACK_ANIMATION sets it at the end of its first step and
    * clears it at the end of its third, so only its second and third steps run locked.
    */
   public static final SkillRegistry.SkillEffect LOCK_MOVEMENT = new SkillRegistry.SkillEffect() {
      public boolean apply(KemonoEntity kemo) {
         kemo.movementLocked = true;
         return true;
      }
   };
   /**
    * Pairs with LOCK_MOVEMENT. In LOVE_SKILL_ANIMATION the lock comes at the end of the fifth step
    * and this unlock at the end of the seventh, so the sixth and seventh steps run with movement
    * locked.
    */
   public static final SkillRegistry.SkillEffect UNLOCK_MOVEMENT = new SkillRegistry.SkillEffect() {
      public boolean apply(KemonoEntity kemo) {
         kemo.movementLocked = false;
         return true;
      }
   };

   /**
    * Builds the key from the entry's own name. Example: the second SlashBlade level is named
    * SlashBlade2 and gives gui.kemo.skill.SlashBlade2, a null-name entry gives
    * gui.kemo.skill.none, and every Claw level shares gui.kemo.skill.Claw.
    */
   public static String getLocalizationKey(SkillRegistry.Info info) {
      return "gui.kemo.skill." + info.kName;
   }

   /**
    * Creating the registry is the whole registration, so infoList and the animation fields are
    * filled only after this call; getSkills returns null before it.
    */
   public static void init() {
      INSTANCE = new SkillRegistry();
   }

   /**
    * Re-derives the active flag of each top-level SlashBlade entry from
    * ModContext.slashBladeLoaded; other kinds keep their flags. MoveSet.size and the activeOnly
    * lookups read baseSkillInfo.active, so this decides whether SlashBlade skills count there.
    */
   public static void reset() {
      for (SkillRegistry.Info info : infoList) {
         // Only the entries in infoList are visited. A SlashBlade level entry reached through
         // levels at index 1 or above keeps the active value it was built with.
         if (info.skillKind == SLASH_BLADE_SKILL) {
            info.active = ModContext.slashBladeLoaded;
         }
      }

   }

   /**
    * Registers the whole table. The animations are built first because setAnimation stores
    * whatever reference the field holds at that moment, and reset runs last so that it sees every
    * SlashBlade entry. Each construction appends a complete new set to the static infoList, and
    * getSkills turns every matching entry into a skill.
    */
   public SkillRegistry() {
      // Seven steps with durations 1, 2, 2, 2, 2, 2 and 3 (14 in all), at global indices 1 to 7.
      // The first three reset motion every tick. Movement locks at the end of the first step and
      // unlocks at the end of the third, with END_FRIENDSHIP_MODE run just before the unlock. Only
      // the last step is marked locked.
      CLAW_ATTACK_ANIMATION = (new SkillRegistry.SkillAnimation()).addSteps(new SkillRegistry.AnimationStep[]{(new SkillRegistry.AnimationStep(0, 1)).addTickAction(RESET_MOTION).addEndAction(LOCK_MOVEMENT), (new SkillRegistry.AnimationStep(1, 2)).addTickAction(RESET_MOTION), (new SkillRegistry.AnimationStep(2, 2)).addTickAction(RESET_MOTION).addEndAction(END_FRIENDSHIP_MODE).addEndAction(UNLOCK_MOVEMENT), new SkillRegistry.AnimationStep(3, 2), new SkillRegistry.AnimationStep(4, 2), new SkillRegistry.AnimationStep(5, 2), (new SkillRegistry.AnimationStep(3)).setLocked()});
      // Eight steps with durations 5, 3, 22, 5, 2, 1, 16 and 6 (60 in all), at global indices 8 to
      // 15. The locked fourth step ends by requesting an animation with delay 4. Movement locks
      // after the fifth step. The sixth begins friendship mode and pushes 0.5, the seventh unlocks
      // with a 0.0 push, and the locked final step ends with a -0.2 push.
      LOVE_SKILL_ANIMATION = (new SkillRegistry.SkillAnimation()).addSteps(new SkillRegistry.AnimationStep[]{(new SkillRegistry.AnimationStep(0, 5)).addTickAction(RESET_MOTION), (new SkillRegistry.AnimationStep(1, 3)).addTickAction(RESET_MOTION), (new SkillRegistry.AnimationStep(2, 22)).addTickAction(RESET_MOTION), (new SkillRegistry.AnimationStep(3, 5)).setLocked().addEndAction(new SkillRegistry.PlayAnimationEffect(4)), (new SkillRegistry.AnimationStep(4, 2)).addTickAction(RESET_MOTION).addEndAction(LOCK_MOVEMENT), (new SkillRegistry.AnimationStep(5, 1)).addTickAction(RESET_MOTION).addEndAction(BEGIN_FRIENDSHIP_MODE).addEndAction(new SkillRegistry.KnockbackEffect(0.5D, true)), (new SkillRegistry.AnimationStep(6, 16)).addTickAction(RESET_MOTION).addEndAction(UNLOCK_MOVEMENT).addEndAction(new SkillRegistry.KnockbackEffect(0.0D, true)), (new SkillRegistry.AnimationStep(6)).setLocked().addTickAction(RESET_MOTION).addEndAction(new SkillRegistry.KnockbackEffect(-0.2D, true))});
      // Four steps with durations 2, 2, 4 and 5 (13 in all), at global indices 16 to 19. Each
      // resets motion every tick and only the last is locked.
      TAIL_SWIPE_ANIMATION = (new SkillRegistry.SkillAnimation()).addSteps(new SkillRegistry.AnimationStep[]{(new SkillRegistry.AnimationStep(0, 2)).addTickAction(RESET_MOTION), (new SkillRegistry.AnimationStep(1, 2)).addTickAction(RESET_MOTION), (new SkillRegistry.AnimationStep(2, 4)).addTickAction(RESET_MOTION), (new SkillRegistry.AnimationStep(5)).setLocked().addTickAction(RESET_MOTION)});
      // Every entity block below reuses entityClass, skillType, baseName and info in the same
      // pattern: create the top-level Info, add it as its own level 0, add one Info per further
      // level, then append only the top-level entry to infoList.
      Class entityClass = ServalEntity.class;
      SkillRegistry.SkillKind skillType = SLASH_BLADE_SKILL;
      String baseName = skillType.kName;
      // The top-level SlashBlade entry is hidden with setDisplayed(false). Its three level entries
      // carry distinct names, SlashBlade1 to SlashBlade3, and therefore distinct localization
      // keys, unlike other skills whose levels all share the base name.
      SkillRegistry.Info info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      // Adding the entry to its own list makes level 0 resolve to the top-level Info itself, so a
      // fresh SkillInstance at level 0 reads the same object as baseSkillInfo.
      info.levels.add(info);
      // setLevelReq writes abilityPointCost. The SlashBlade levels cost 5, 10 and 20 with zero
      // points and power 1.0, and differ only in name and texture x (1, 18, 35).
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      // A second SlashBlade entry for the same class, with a null name that the Info constructor
      // turns into none and with no levels beyond itself. getSkills makes a skill from each entry,
      // and this later one takes the SLASH_BLADE_SKILL slot because slots are overwritten in
      // registration order.
      info = new SkillRegistry.Info(entityClass, skillType, null);
      info.levels.add(info);
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      // The top-level Claw entry keeps the NEVER condition and no animation, so MoveSet.select can
      // only pick a Claw skill from level 1 on, where CLAW_ATTACK_ANIMATION is attached.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      // Claw levels 1 to 5 each get their own DistanceCondition(-3.0F), so the target must be
      // within the squared bound 9.0, and each has 15 invisible ticks. Across the levels the slot
      // goes 2, 3, 4, 5, 10, power rises 1.5 to 2.5, points fall 40 to 20 and the cost runs 1, 2,
      // 2, 4, 5.
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      // Overstack is instant and kept off the bar. Its ten levels raise power from 1.5 to 500 and
      // cost from 1 to 40, with no condition, requirement or animation.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      // From level 3 the secondary value appears: 9 at level 3, 18 at level 4, then 27 for every
      // later level. Levels 1 and 2 keep the constructor's 0.
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      // The top-level Telepathy entry uses FRIENDSHIP_SUFFIX and sets no texture, so it keeps the
      // default 1,136. Its two levels switch to 53,153, require TELEPATHY_READY and cost 10 and
      // 20.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      // Serval Dive: two instant levels costing 20 and then 5, with no requirement and the NEVER
      // condition.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      // The Feed levels cost 10 and 20 and both require FEED_READY, so each needs a Telepathy
      // level strictly above the Feed level in effect.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      // A single Alert level gated by ALERT_READY. Its cost differs by entity: 15 here, 5 for
      // Caracal and Raccoon, 20 for Toki and 10 for the rest.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(15).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // The Caracal table repeats the Serval one except for Dive level 1 costing 15 and Alert
      // costing 5.
      entityClass = CaracalEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      info = new SkillRegistry.Info(entityClass, skillType, null);
      info.levels.add(info);
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(5).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // The Fennec table repeats the Serval one except for Dive level 1 costing 10 and Alert
      // costing 10.
      entityClass = FennecEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      info = new SkillRegistry.Info(entityClass, skillType, null);
      info.levels.add(info);
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(10).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(10).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // The Raccoon table repeats the Serval one except for Dive level 1 costing 30 and Alert
      // costing 5.
      entityClass = RaccoonEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      info = new SkillRegistry.Info(entityClass, skillType, null);
      info.levels.add(info);
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(5).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // EzoredFox has no null-name SlashBlade entry, so its hidden SlashBlade entry keeps the
      // slot. Dive level 1 costs 15 and Alert 10.
      entityClass = EzoredFoxEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(10).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // The SilverFox table repeats the Serval one, null-name SlashBlade entry included, except
      // for Dive level 1 costing 10 and Alert costing 10.
      entityClass = SilverFoxEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      info = new SkillRegistry.Info(entityClass, skillType, null);
      info.levels.add(info);
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(10).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(10).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // RedFox, like EzoredFox, has no null-name SlashBlade entry. Dive level 1 costs 10 and Alert
      // 10.
      entityClass = RedFoxEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(10).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(10).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // Otter keeps the null-name SlashBlade entry and has AquaticDrive in place of Dive, so its
      // DIVE slot stays null in getSkills.
      entityClass = OtterEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      info = new SkillRegistry.Info(entityClass, skillType, null);
      info.levels.add(info);
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(2.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.5F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      // The top-level AquaticDrive entry sets no texture and keeps the default 1,136, while its
      // single level uses 1,204, costs 30 and requires AQUATIC_AIR_CHECK.
      skillType = AQUATIC_DRIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setSuffix(DEXTERITY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(AQUATIC_AIR_CHECK).setLevelReq(30).setInstant(true).setTexture(1, 204));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(10).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // Toki follows the Serval pattern with weaker Claw levels (power 1.1, 1.25, 1.5, 1.75, 2.0
      // instead of 1.5 to 2.5), Dive level 1 costing 10 and Alert costing 20.
      entityClass = TokiEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      info = new SkillRegistry.Info(entityClass, skillType, null);
      info.levels.add(info);
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.1F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(35).setInvisible(15).setPower(1.25F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(4).setLevelReq(2).setPoints(30).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(5).setLevelReq(4).setPoints(25).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(10).setLevelReq(5).setPoints(20).setInvisible(15).setPower(2.0F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(10).setInstant(true).setTexture(52, 170));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(20).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // Komodo has no null-name SlashBlade entry. It adds TailAttack and KomodoLove, and its Claw
      // has only two levels.
      entityClass = KomodoEntity.class;
      skillType = SLASH_BLADE_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setDisplayed(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "1")).setLevelReq(5).setPoints(0).setPower(1.0F).setTexture(1, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "2")).setLevelReq(10).setPoints(0).setPower(1.0F).setTexture(18, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName + "3")).setLevelReq(20).setPoints(0).setPower(1.0F).setTexture(35, 153));
      infoList.add(info);
      skillType = TAIL_ATTACK;
      baseName = skillType.kName;
      // The only entry here never added to its own levels list, so its levels stay empty:
      // getCurrentInfo returns it directly and getNextInfo returns null. disable clears active and
      // interactive, so MoveSet.size and activeOnly lookups skip it, though getSkills still
      // creates an instance and fills slot 12 with it.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(TAIL_SWIPE_ANIMATION).disable().markSpecial().setInstant(true);
      infoList.add(info);
      skillType = KOMODO_LOVE;
      baseName = skillType.kName;
      // The top-level KomodoLove entry keeps the NEVER condition and no animation, so level 0 can
      // never trigger. FRIENDSHIP_SUFFIX labels the skill.
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(18, 136).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      // Every KomodoLove level uses LOVE_SKILL_ANIMATION, the LOVE_TRIGGER condition and the
      // KOMODO_LOVE_LEVEL_CHECK requirement, with 200 points and 56 invisible ticks. Across levels
      // power goes 1.25, 2.5, 4.25, 5.5, 8.0, slot goes 5, 10, 20, 25, 35 and the cost runs 5, 5,
      // 10, 5, 15.
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(LOVE_SKILL_ANIMATION).setCondition(LOVE_TRIGGER).addRequirement(KOMODO_LOVE_LEVEL_CHECK).setSlot(5).setLevelReq(5).setPoints(200).setInvisible(56).setPower(1.25F).setTexture(18, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(LOVE_SKILL_ANIMATION).setCondition(LOVE_TRIGGER).addRequirement(KOMODO_LOVE_LEVEL_CHECK).setSlot(10).setLevelReq(5).setPoints(200).setInvisible(56).setPower(2.5F).setTexture(18, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(LOVE_SKILL_ANIMATION).setCondition(LOVE_TRIGGER).addRequirement(KOMODO_LOVE_LEVEL_CHECK).setSlot(20).setLevelReq(10).setPoints(200).setInvisible(56).setPower(4.25F).setTexture(18, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(LOVE_SKILL_ANIMATION).setCondition(LOVE_TRIGGER).addRequirement(KOMODO_LOVE_LEVEL_CHECK).setSlot(25).setLevelReq(5).setPoints(200).setInvisible(56).setPower(5.5F).setTexture(18, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(LOVE_SKILL_ANIMATION).setCondition(LOVE_TRIGGER).addRequirement(KOMODO_LOVE_LEVEL_CHECK).setSlot(35).setLevelReq(15).setPoints(200).setInvisible(56).setPower(8.0F).setTexture(18, 136));
      infoList.add(info);
      skillType = CLAW;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setTexture(35, 136);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(2).setLevelReq(1).setPoints(40).setInvisible(15).setPower(1.5F).setTexture(35, 136));
      // The second Komodo Claw level keeps 40 points, where other entities drop to 35.
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setAnimation(CLAW_ATTACK_ANIMATION).setCondition(new SkillRegistry.DistanceCondition(-3.0F)).setSlot(3).setLevelReq(2).setPoints(40).setInvisible(15).setPower(1.75F).setTexture(35, 136));
      infoList.add(info);
      skillType = OVERSTACK;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 136).setShownOnBar(false);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setPower(1.5F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(2).setPower(5.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setPower(10.0F).setSecondary(9.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(8).setPower(15.0F).setSecondary(18.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(15).setPower(25.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(20).setPower(50.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(25).setPower(100.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(30).setPower(200.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(35).setPower(400.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(40).setPower(500.0F).setSecondary(27.0F).setInstant(true).setTexture(52, 136));
      infoList.add(info);
      skillType = TELEPATHY_SKILL;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setSuffix(FRIENDSHIP_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(10).setInstant(true).setTexture(52, 153));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(TELEPATHY_READY).setLevelReq(20).setInstant(true).setTexture(52, 153));
      infoList.add(info);
      skillType = DIVE;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setShownOnBar(false).setTexture(52, 170);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(5).setInstant(true).setTexture(52, 170));
      // The Komodo Dive levels cost 5 and then 1.
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).setLevelReq(1).setInstant(true).setTexture(52, 170));
      infoList.add(info);
      skillType = FEED;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(52, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(10).setInstant(true).setTexture(52, 119));
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(FEED_READY).setLevelReq(20).setInstant(true).setTexture(52, 119));
      infoList.add(info);
      skillType = ALERT;
      baseName = skillType.kName;
      info = (new SkillRegistry.Info(entityClass, skillType, baseName)).setInstant(true).setTexture(35, 119).setSuffix(TELEPATHY_SUFFIX);
      info.levels.add(info);
      info.levels.add((new SkillRegistry.Info(entityClass, skillType, baseName)).addRequirement(ALERT_READY).setLevelReq(10).setInstant(true).setTexture(35, 119));
      infoList.add(info);
      // Runs after every block so that all SlashBlade entries appended above get their active flag
      // before any getSkills call.
      reset();
   }

   /**
    * Builds a new MoveSet for one entity. It returns null when the entity is null, nothing is
    * registered, no SkillKind exists, or no entry matches the entity's class.
    */
   public SkillRegistry.MoveSet getSkills(Entity entity) {
      if (entity != null && !infoList.isEmpty() && SkillRegistry.SkillKind.count > 0) {
         KemonoEntity kemo = null;
         if (entity instanceof KemonoEntity) {
            kemo = (KemonoEntity)entity;
         }

         // The shared scratch list must be emptied first or entries from the previous call would
         // leak into this entity's set.
         matchList.clear();
         Class cls = entity.getClass();
         for (SkillRegistry.Info info : infoList) {
            // Exact class equality: an instance of a subclass of a registered entity class gets
            // nothing from its parent's entries.
            if (cls.equals(info.entityClass)) {
               matchList.add(info);
            }
         }

         if (!matchList.isEmpty()) {
            SkillRegistry.MoveSet moves = new SkillRegistry.MoveSet();

            // Pre-fills one null per SkillKind so that set by id below works. With the 13 kinds
            // declared in this class, slots has 13 entries, and kinds without a matching Info stay
            // null.
            for(int i = SkillRegistry.SkillKind.count - 1; i >= 0; --i) {
               moves.slots.add(null);
            }

            for (SkillRegistry.Info info : matchList) {
               SkillRegistry.SkillInstance skill = new SkillRegistry.SkillInstance(info);
               // Only a KemonoEntity gets bindSkillInstance; another entity class with registered
               // entries still receives the MoveSet.
               if (kemo != null) {
                  kemo.bindSkillInstance(skill);
               }

               // SKILL keeps every match in infoList order, duplicates of a kind included, while
               // the slot write below keeps only the last skill of each kind. A Serval gets 8
               // skills but 7 filled slots, because both SlashBlade entries share id 5.
               moves.SKILL.add(skill);
               // Guards against a kind whose id lies outside the slot list; such a skill is still
               // in SKILL but has no slot.
               if (info.skillKind.id >= 0 && info.skillKind.id < SkillRegistry.SkillKind.count) {
                  moves.slots.set(info.skillKind.id, skill);
               }
            }

            return moves;
         }
      }

      return null;
   }

   /**
    * A numbered skill category whose id doubles as the index into MoveSet.slots and getSlot.
    */
   public static final class SkillKind {
      /**
       * Total SkillKinds created so far; getSkills sizes each slot list from it. It only grows, so
       * a kind created after a MoveSet was built lies beyond that set's slots, and getSlot returns
       * null for it.
       */
      private static int count = 0;
      public int id;
      public String kName;

      public SkillKind(String s) {
         this.kName = s;
         // Post-increment: the first kind gets 0 and count ends one past the highest id.
         this.id = count++;
      }
   }

   /**
    * An ordered list of steps placed in the global index range firstIndex to lastIndex. A step is
    * addressed by global index, and MoveSet.select maps such an index back to the skill whose
    * animation owns the range.
    */
   public static final class SkillAnimation {
      /**
       * Distinct for each animation, drawn from nextTypeId; MoveSet.hasAnimationType compares
       * against it.
       */
      public final int animationType;
      public final int firstIndex;
      public int lastIndex = 0;
      public final List<SkillRegistry.AnimationStep> kList = new ArrayList();

      public SkillAnimation() {
         // Reserves firstIndex from the shared counter; until addSteps runs, the range is the
         // single index firstIndex.
         this.animationType = SkillRegistry.nextTypeId++;
         this.firstIndex = SkillRegistry.nextIndex++;
         this.lastIndex = this.firstIndex;
      }

      public SkillRegistry.SkillAnimation addSteps(SkillRegistry.AnimationStep... fs) {
         for(int i = 0; i < fs.length; ++i) {
            this.kList.add(fs[i]);
         }

         // Extends the range over the whole list. Starting at 1 with 7 steps, add is 6, lastIndex
         // becomes 7, and nextIndex (already 2 after the constructor) becomes 8, the next
         // animation's firstIndex. With no steps at all, add is -1, lastIndex drops below
         // firstIndex and the counter steps back to firstIndex.
         int add = this.kList.size() - 1;
         this.lastIndex = this.firstIndex + add;
         SkillRegistry.nextIndex += add;
         return this;
      }

      public int getFirstIndex() {
         return this.firstIndex;
      }

      /**
       * Converts a global index to a position in kList and returns null outside it. For
       * CLAW_ATTACK_ANIMATION, with firstIndex 1, index 3 gives the third step and index 8 gives
       * null.
       */
      public SkillRegistry.AnimationStep getStepAt(int i) {
         i -= this.getFirstIndex();
         return i < this.kList.size() && i >= 0 ? this.kList.get(i) : null;
      }

      /**
       * Null for an animation with no steps.
       */
      public SkillRegistry.AnimationStep getFirstStep() {
         return !this.kList.isEmpty() ? this.kList.get(0) : null;
      }

      /**
       * No range check, unlike getStepAt, so the result can be negative or past the end of kList.
       */
      public int toLocalIndex(int i) {
         return i - this.getFirstIndex();
      }
   }

   /**
    * One timed phase of a SkillAnimation: its duration, actions run every tick and actions run
    * once at its end.
    */
   public static final class AnimationStep {
      /**
       * Always taken from the constructor's last argument, so AnimationStep(2, 22) and
       * AnimationStep(22) build steps of the same duration.
       */
      public final int duration;
      public final List<SkillRegistry.SkillEffect> tickActions = new ArrayList();
      public final List<SkillRegistry.SkillEffect> endActions = new ArrayList();
      /**
       * Set through setLocked. Each animation built in the registry marks its final step this way,
       * and LOVE_SKILL_ANIMATION also marks its fourth.
       */
      public boolean locked = false;

      public AnimationStep(int i2) {
         this.duration = i2;
      }

      public AnimationStep(int i1, int i2) {
         this.duration = i2;
      }

      public SkillRegistry.AnimationStep addTickAction(SkillRegistry.SkillEffect f) {
         this.tickActions.add(f);
         return this;
      }

      public SkillRegistry.AnimationStep addEndAction(SkillRegistry.SkillEffect f) {
         this.endActions.add(f);
         return this;
      }

      public SkillRegistry.AnimationStep setLocked() {
         this.locked = true;
         return this;
      }

      /**
       * Runs tickActions in insertion order and ignores their results. apply is the action half of
       * SkillEffect, so an effect that overrides only test does nothing here.
       */
      public void runTickActions(KemonoEntity kemo) {
         for(int i = 0; i < this.tickActions.size(); ++i) {
            this.tickActions.get(i).apply(kemo);
         }

      }

      /**
       * Runs endActions in insertion order and ignores their results. On LOVE_SKILL_ANIMATION's
       * sixth step this calls BEGIN_FRIENDSHIP_MODE before the 0.5 push.
       */
      public void k0_7265(KemonoEntity kemo) {
         for(int i = 0; i < this.endActions.size(); ++i) {
            this.endActions.get(i).apply(kemo);
         }

      }
   }

   /**
    * A per-entity set of skill instances created by getSkills, together with the current
    * selection.
    */
   public static final class MoveSet {
      /**
       * Indexed by SkillKind.id; an entry is null for a kind this entity has no Info for.
       */
      public final List<SkillRegistry.SkillInstance> slots = new ArrayList();
      /**
       * Every instance in registration order; the indices used by getSkill and indexOfSkill refer
       * to this list.
       */
      public final List<SkillRegistry.SkillInstance> SKILL = new ArrayList();
      /**
       * Set by select; cleared by clearSelection and by tick once kemo.func_70089_S() is false.
       */
      public SkillRegistry.SkillInstance chosenSkill;
      /**
       * Reset to null by clearSelection together with chosenSkill.
       */
      public SkillRegistry.AnimationStep queued = null;

      /**
       * Counts skills whose top-level Info is active. For a Komodo the disabled TailAttack is not
       * counted, and SlashBlade skills count only while reset found ModContext.slashBladeLoaded
       * true.
       */
      public int size() {
         int i = 0;
         int max = this.SKILL.size();

         for(int k = 0; k < max; ++k) {
            SkillRegistry.SkillInstance skill = this.SKILL.get(k);
            if (skill.baseSkillInfo.active) {
               ++i;
            }
         }

         return i;
      }

      /**
       * Two index spaces. With activeOnly false, id is a raw SKILL position and an out-of-range id
       * makes List.get throw IndexOutOfBoundsException. With activeOnly true, id counts only
       * active skills, and an id past them gives null.
       */
      public SkillRegistry.SkillInstance getSkill(int id, boolean activeOnly) {
         if (!activeOnly) {
            return this.SKILL.get(id);
         } else {
            int i0 = 0;
            int max = this.SKILL.size();

            for(int k = 0; k < max; ++k) {
               SkillRegistry.SkillInstance skill = this.SKILL.get(k);
               if (skill.baseSkillInfo.active) {
                  // Example: with SKILL holding A (active), B (inactive) and C (active),
                  // getSkill(1, true) skips B and returns C, while getSkill(1) returns B.
                  int i = i0++;
                  if (i == id) {
                     return skill;
                  }
               }
            }

            return null;
         }
      }

      public SkillRegistry.SkillInstance getSkill(int id) {
         return this.getSkill(id, false);
      }

      /**
       * Raw position, matching getSkill(int).
       */
      public int indexOfSkill(SkillRegistry.SkillInstance other) {
         return this.indexOfSkill(other, false);
      }

      /**
       * Inverse of getSkill, comparing by identity rather than equals. With activeOnly an inactive
       * skill is never matched and gives -1; in the example above C is at 2 raw and at 1
       * active-only.
       */
      public int indexOfSkill(SkillRegistry.SkillInstance other, boolean activeOnly) {
         int i0 = 0;
         int max = this.SKILL.size();

         for(int k = 0; k < max; ++k) {
            SkillRegistry.SkillInstance skill = this.SKILL.get(k);
            if (!activeOnly) {
               if (other == skill) {
                  return k;
               }
            } else if (skill.baseSkillInfo.active) {
               int i = i0++;
               if (other == skill) {
                  return i;
               }
            }
         }

         return -1;
      }

      /**
       * Per-tick upkeep: each positive cooldown drops by one, and the selection is dropped when
       * kemo.func_70089_S() is false.
       */
      public void tick(KemonoEntity kemo) {
         if (this.SKILL != null && !this.SKILL.isEmpty()) {
            int max = this.SKILL.size();

            for(int k = 0; k < max; ++k) {
               SkillRegistry.SkillInstance skill = this.SKILL.get(k);
               // Only positive values move, so a cooldown of 3 reaches 0 after three ticks and
               // stays there; a negative cooldown is left unchanged.
               if (skill.cooldown > 0) {
                  --skill.cooldown;
               }
            }
         }

         if (this.chosenSkill != null && !kemo.func_70089_S()) {
            this.chosenSkill = null;
         }

      }

      /**
       * Maps a global animation index back to its owning skill: the first skill in SKILL whose
       * current-level animation range contains next. chosenSkill is cleared first, so an index
       * owned by no skill leaves no selection.
       */
      public void select(int next) {
         this.chosenSkill = null;
         int max = this.SKILL.size();

         for(int k = 0; k < max; ++k) {
            SkillRegistry.SkillInstance skill = this.SKILL.get(k);
            SkillRegistry.Info info = skill.getCurrentInfo();
            // Uses the current level's Info, and getCurrentInfo clamps each level on the way. A
            // Claw or KomodoLove skill still at level 0 has no animation and is never chosen.
            // Example: index 10 lies in LOVE_SKILL_ANIMATION's 8 to 15 and selects a KomodoLove
            // skill at level 1 or above.
            if (info.skillAnimation != null && next >= info.skillAnimation.firstIndex && next <= info.skillAnimation.lastIndex) {
               this.chosenSkill = skill;
               break;
            }
         }

      }

      /**
       * True when any skill's current-level animation has this animationType. Like select, it
       * reads each level through getCurrentInfo, which also clamps it.
       */
      public boolean hasAnimationType(int type) {
         int max = this.SKILL.size();

         for(int k = 0; k < max; ++k) {
            SkillRegistry.SkillInstance skill = this.SKILL.get(k);
            SkillRegistry.Info info = skill.getCurrentInfo();
            if (info.skillAnimation != null && type == info.skillAnimation.animationType) {
               return true;
            }
         }

         return false;
      }

      /**
       * Clears both the chosen skill and the queued step at once, unlike select, which touches
       * only chosenSkill.
       */
      public void clearSelection() {
         this.chosenSkill = null;
         this.queued = null;
      }

      /**
       * Bounds-checked lookup by kind id; it gives null both for an out-of-range id and for a kind
       * the entity has no Info for.
       */
      public SkillRegistry.SkillInstance getSlot(int idx) {
         return idx >= 0 && idx < this.slots.size() ? this.slots.get(idx) : null;
      }

      /**
       * The kind must not be null, because its id is read directly.
       */
      public SkillRegistry.SkillInstance getSlot(SkillRegistry.SkillKind idx) {
         return this.getSlot(idx.id);
      }
   }

   /**
    * An action that plays nextAnimation after delay when ModUtil.findTargetsAhead, given the
    * target candidates and this radius and height, returns any entity.
    */
   private static class NearbyAnimationEffect extends SkillRegistry.AnimationEffect {
      public final float radius;
      public final float height;

      public NearbyAnimationEffect(float f1, float f2, SkillRegistry.SkillAnimation next, int f) {
         super(next, f);
         this.radius = f1;
         this.height = f2;
      }

      public NearbyAnimationEffect(float f1, float f2, SkillRegistry.SkillAnimation next) {
         super(next);
         this.radius = f1;
         this.height = f2;
      }

      public NearbyAnimationEffect(float f1, float f2, int f) {
         super(f);
         this.radius = f1;
         this.height = f2;
      }

      public boolean apply(KemonoEntity kemo) {
         kemo.getCurrentTarget();
         List<Entity> list = ModUtil.findTargetsAhead(kemo, kemo.getTargetCandidates(), this.radius, this.height);
         if (!list.isEmpty()) {
            kemo.playSkillAnimation(this.nextAnimation, this.delay);
         }

         // Returns true whether or not an animation was started, and unlike PlayAnimationEffect it
         // makes no field_72995_K check.
         return true;
      }
   }

   /**
    * A condition on func_70068_e(target) for the current target, compared with the square of the
    * constructor value; the sign of the stored value picks the direction.
    */
   private static class DistanceCondition extends SkillRegistry.ValueEffect {
      public final float distanceSq;

      public DistanceCondition(float f) {
         super(f);
         // Squaring drops the sign, which is why test reads value and not distanceSq to choose its
         // branch. For -3.0F, distanceSq is 9.0.
         this.distanceSq = f * f;
      }

      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         // A skill already in use blocks this condition whatever the distance, and a dead or
         // missing target fails it too.
         if (kemo.isUsingSkill()) {
            return false;
         } else {
            Entity target = kemo.getCurrentTarget();
            if (ModUtil.isDeadOrNull(target)) {
               return false;
            } else {
               // A positive value passes at or beyond the bound; zero or a negative value passes
               // at or within it. Claw levels use -3.0F, so they pass while func_70068_e(target)
               // is at most 9.0.
               if (this.value > 0.0F) {
                  if (kemo.func_70068_e(target) >= this.distanceSq) {
                     return true;
                  }
               } else if (kemo.func_70068_e(target) <= this.distanceSq) {
                  return true;
               }

               return false;
            }
         }
      }
   }

   /**
    * An action that hands nextAnimation and delay to playSkillAnimation when the current target is
    * alive, and only while field_72995_K is false.
    */
   private static class PlayAnimationEffect extends SkillRegistry.AnimationEffect {
      public PlayAnimationEffect(SkillRegistry.SkillAnimation next, int f) {
         super(next, f);
      }

      public PlayAnimationEffect(SkillRegistry.SkillAnimation next) {
         super(next);
      }

      /**
       * Delay-only form: nextAnimation stays null. LOVE_SKILL_ANIMATION's fourth step ends with
       * PlayAnimationEffect(4), which passes null and 4 to playSkillAnimation.
       */
      public PlayAnimationEffect(int f) {
         super(f);
      }

      public boolean apply(KemonoEntity kemo) {
         if (kemo.field_70170_p.field_72995_K) {
            return false;
         } else {
            Entity target = kemo.getCurrentTarget();
            if (!ModUtil.isDeadOrNull(target)) {
               kemo.playSkillAnimation(this.nextAnimation, this.delay);
            }

            // Returns true even when the target check failed, as long as field_72995_K is false.
            return true;
         }
      }
   }

   /**
    * Shared holder of the next animation and delay for PlayAnimationEffect and
    * NearbyAnimationEffect. It adds no behaviour, so test and apply keep the false results of
    * SkillEffect. Fields a constructor leaves out keep null and 0.
    */
   private static class AnimationEffect extends SkillRegistry.SkillEffect {
      public SkillRegistry.SkillAnimation nextAnimation = null;
      public int delay = 0;

      public AnimationEffect(SkillRegistry.SkillAnimation next, int f) {
         this.nextAnimation = next;
         this.delay = f;
      }

      public AnimationEffect(SkillRegistry.SkillAnimation next) {
         this.nextAnimation = next;
      }

      public AnimationEffect(int f) {
         this.delay = f;
      }
   }

   /**
    * An action that calls pushForward with a fixed distance and vertical flag.
    * LOVE_SKILL_ANIMATION uses 0.5, 0.0 and -0.2, each with the flag true, at the ends of its last
    * three steps.
    */
   private static class KnockbackEffect extends SkillRegistry.SkillEffect {
      public final double distance;
      public final boolean vertical;

      public KnockbackEffect(double d, boolean b) {
         this.distance = d;
         this.vertical = b;
      }

      /**
       * While field_72995_K is set it does nothing and returns false.
       */
      public boolean apply(KemonoEntity kemo) {
         if (kemo.field_70170_p.field_72995_K) {
            return false;
         } else {
            kemo.pushForward(this.distance, this.vertical);
            return true;
         }
      }
   }

   /**
    * A SkillEffect carrying one float; DistanceCondition reads it to choose its comparison
    * direction.
    */
   private static class ValueEffect extends SkillRegistry.SkillEffect {
      public float value;

      public ValueEffect(float f) {
         this.value = f;
      }
   }

   /**
    * Base of both conditions and actions: test is read as a condition or requirement and apply
    * runs as an animation action. Each defaults to false, so an object overriding only one answers
    * false through the other; LOCK_MOVEMENT used as a condition, for example, would never pass.
    */
   private static class SkillEffect {
      public boolean test(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return false;
      }

      public boolean apply(KemonoEntity kemo) {
         return false;
      }
   }

   /**
    * Per-entity state of one registered skill: its fixed top-level Info, current level, cooldown
    * and the Info of the level last resolved.
    */
   public static final class SkillInstance {
      public final SkillRegistry.Info baseSkillInfo;
      /**
       * Starts as the top-level Info and is refreshed only by getCurrentInfo, so it can lag behind
       * level until that method is called.
       */
      public SkillRegistry.Info info;
      /**
       * Index into baseSkillInfo.levels, where 0 is the top-level entry itself; getCurrentInfo
       * clamps it in place.
       */
      public int level = 0;
      /**
       * Counted down by MoveSet.tick while positive.
       */
      public int cooldown = 0;

      public SkillInstance(SkillRegistry.Info baseInfo) {
         this.info = baseInfo;
         this.baseSkillInfo = baseInfo;
      }

      /**
       * With an empty levels list, as for TailAttack, the top-level Info comes back and level is
       * left untouched.
       */
      public SkillRegistry.Info getCurrentInfo() {
         if (this.baseSkillInfo.levels.isEmpty()) {
            return this.baseSkillInfo;
         } else {
            int max = this.baseSkillInfo.levels.size();
            // Clamps by writing the field. Claw's list holds the base plus five levels (size 6),
            // so level 9 becomes 5 and -2 becomes 0.
            if (this.level >= max) {
               this.level = max - 1;
            } else if (this.level < 0) {
               this.level = 0;
            }

            this.info = this.baseSkillInfo.levels.get(this.level);
            return this.info;
         }
      }

      /**
       * Looks one level ahead without clamping. It gives null for a negative level, an empty list,
       * or a level already at the last index. For Claw, level 4 gives the level-5 entry and level
       * 5 gives null, as does an unclamped 9.
       */
      public SkillRegistry.Info getNextInfo() {
         if (this.level >= 0 && !this.baseSkillInfo.levels.isEmpty()) {
            int lv = 1 + this.level;
            return lv < this.baseSkillInfo.levels.size() ? this.baseSkillInfo.levels.get(lv) : null;
         } else {
            return null;
         }
      }
   }

   /**
    * One skill definition for one entity class, used both as a top-level entry and as a level
    * entry. The setters return this for chaining, and the top-level entry's levels list holds the
    * per-level entries, usually starting with itself.
    */
   public static final class Info {
      public final Class entityClass;
      public String kName;
      public SkillRegistry.SkillKind skillKind;
      public SkillRegistry.TextSuffix nameSuffix;
      public SkillRegistry.SkillEffect condition;
      /**
       * Written by setLevelReq; the costs in the registry table, such as 1 to 5 for Claw levels,
       * land here.
       */
      public int abilityPointCost;
      public int slot;
      public int points;
      public int invisibleTicks;
      public float power;
      public float secondary;
      public SkillRegistry.SkillAnimation skillAnimation;
      public boolean hidden;
      public boolean locked;
      public boolean displayed;
      public boolean instant;
      public boolean movable;
      public int texX;
      public int texY;
      public int texW;
      public int texH;
      /**
       * Read from the top-level entry by MoveSet.size and the activeOnly lookups; cleared by
       * disable and, for SlashBlade entries, rewritten by reset.
       */
      public boolean active;
      /**
       * setEnableState keeps it at 0 or 1 for non-negative input; isSkillEnabled treats any value
       * above zero as enabled.
       */
      public byte enableState;
      public boolean shownOnBar;
      public boolean interactive;
      public boolean special;
      /**
       * SkillEffects whose test must all pass in meetsRequirements; empty by default.
       */
      public List<SkillRegistry.SkillEffect> requirements;
      /**
       * Per-level entries indexed by SkillInstance.level. It starts empty, and the registry adds
       * the top-level entry itself first.
       */
      public List<SkillRegistry.Info> levels;

      public Info setSlot(int i) {
         this.slot = i;
         return this;
      }

      /**
       * Despite the setter's name, the value is stored in abilityPointCost; no separate level
       * field exists.
       */
      public Info setLevelReq(int i) {
         this.abilityPointCost = i;
         return this;
      }

      public Info setPoints(int i) {
         this.points = i;
         return this;
      }

      public Info setInvisible(int i) {
         this.invisibleTicks = i;
         return this;
      }

      public Info setPower(float f) {
         this.power = f;
         return this;
      }

      public Info setSecondary(float f) {
         this.secondary = f;
         return this;
      }

      public Info setAnimation(SkillRegistry.SkillAnimation ani) {
         this.skillAnimation = ani;
         return this;
      }

      public Info setHidden(boolean flag) {
         this.hidden = flag;
         return this;
      }

      public Info setLocked(boolean flag) {
         this.locked = flag;
         return this;
      }

      /**
       * Sets only the icon's x and y; texW and texH stay at 16 from the constructor.
       */
      public Info setTexture(int x, int y) {
         this.texX = x;
         this.texY = y;
         return this;
      }

      public Info setDisplayed(boolean flag) {
         this.displayed = flag;
         return this;
      }

      public Info setInstant(boolean flag) {
         this.instant = flag;
         return this;
      }

      public Info setEnableState(int flag) {
         // Java's remainder keeps the sign: 3 gives 1, 4 gives 0, and -1 stays -1, which
         // isSkillEnabled reads as disabled.
         flag %= 2;
         this.enableState = (byte)flag;
         return this;
      }

      public Info setShownOnBar(boolean flag) {
         this.shownOnBar = flag;
         return this;
      }

      public Info setSuffix(SkillRegistry.TextSuffix txt) {
         this.nameSuffix = txt;
         return this;
      }

      public boolean isSkillEnabled() {
         return this.enableState > 0;
      }

      /**
       * Clears active and interactive together but leaves enableState as it was, so isSkillEnabled
       * can still report true for a disabled entry.
       */
      public SkillRegistry.Info disable() {
         this.active = false;
         this.interactive = false;
         return this;
      }

      public SkillRegistry.Info markSpecial() {
         this.special = true;
         return this;
      }

      /**
       * Defaults: condition NEVER, suffix DEFAULT_SUFFIX, a 16 by 16 icon at 1,136, and active,
       * interactive, displayed and shown on the bar. Levels and requirements start empty and the
       * entity class is fixed for life.
       */
      public Info(Class entityClass, SkillRegistry.SkillKind type, String name) {
         this.nameSuffix = SkillRegistry.DEFAULT_SUFFIX;
         this.condition = SkillRegistry.NEVER;
         this.abilityPointCost = 0;
         this.slot = 0;
         this.points = 0;
         this.invisibleTicks = 0;
         this.power = 0.0F;
         this.secondary = 0.0F;
         this.skillAnimation = null;
         this.hidden = false;
         this.locked = false;
         this.displayed = true;
         this.instant = false;
         this.texX = 1;
         this.texY = 136;
         this.texW = 16;
         this.texH = 16;
         this.active = true;
         this.enableState = 1;
         this.shownOnBar = true;
         this.interactive = true;
         this.special = false;
         this.requirements = new ArrayList();
         this.levels = new ArrayList();
         this.entityClass = entityClass;
         this.skillKind = type;
         this.kName = name;
         // A null or empty name becomes none, which is what the registry's null-name SlashBlade
         // entries get, giving the key gui.kemo.skill.none.
         if (this.kName == null || this.kName.isEmpty()) {
            this.kName = "none";
         }

      }

      public SkillRegistry.Info setCondition(SkillRegistry.SkillEffect effect) {
         this.condition = effect;
         return this;
      }

      /**
       * Delegates to the single condition; with the NEVER default the result is false.
       */
      public boolean meetsCondition(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return this.condition.test(skill, kemo);
      }

      public SkillRegistry.Info addRequirement(SkillRegistry.SkillEffect effect) {
         this.requirements.add(effect);
         return this;
      }

      /**
       * Every requirement must pass; an empty list passes at once.
       */
      public boolean meetsRequirements(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         if (this.requirements.isEmpty()) {
            return true;
         } else {
            // Tested from the last added to the first, stopping at the first failure, so later
            // requirements are evaluated before earlier ones.
            for(int i = this.requirements.size() - 1; i >= 0; --i) {
               SkillRegistry.SkillEffect fun = this.requirements.get(i);
               if (!fun.test(skill, kemo)) {
                  return false;
               }
            }

            return true;
         }
      }

      public String toString() {
         return this.kName;
      }
   }

   /**
    * Supplies the text added after a skill's name. Subclasses override getSuffix, and resolve
    * chooses which instance answers.
    */
   public static class TextSuffix {
      public String resolve(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         // When the receiver is DEFAULT_SUFFIX, the answer comes from the top-level Info's suffix
         // through getSuffix, not resolve, so nothing recurses, and a top-level entry that also
         // has DEFAULT_SUFFIX yields an empty string. Example: a Feed level entry keeps
         // DEFAULT_SUFFIX, so resolve returns the Telepathy text from its top-level entry.
         return this == SkillRegistry.DEFAULT_SUFFIX ? skill.baseSkillInfo.nameSuffix.getSuffix(skill, kemo) : this.getSuffix(skill, kemo);
      }

      /**
       * Default empty suffix; the three named suffix constants override it with fixed text.
       */
      public String getSuffix(SkillRegistry.SkillInstance skill, KemonoEntity kemo) {
         return "";
      }
   }
}
