package erx.kemonocraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.Particle;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.ProtectionEnchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ToolItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.profiler.IProfiler;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

////////////////////////////////////////////
///// Entities
/**
 * Abstract mob base that caches the block states around its own position and drives its own water,
 * lava, fire and AI update instead of the vanilla one.
 *
 * 自定义Mob基类
 * <p>Custom Mob base class</p>
 *
 * Base class for kemono entities.
 */
@SuppressWarnings({ "unused", "deprecation" })
public abstract class KemonoEntity extends MobEntity
{
	// ------------------------------------- DataManager -------------------------------------
	// Synched Data Parameters
	protected static final DataParameter<Byte> KEMO_LEVEL = EntityDataManager
			.<Byte> func_187226_a(KemonoEntity.class, DataSerializers.field_187191_a);
	// Boolean parameter registered as false in initKemono; k1_6556 writes it when k5_6222 changes
	// and k9_6557 reads it on the client.
	protected static final DataParameter<Boolean> k4_6152 = EntityDataManager
			.<Boolean> func_187226_a(KemonoEntity.class, DataSerializers.field_187198_h);
	// Byte parameter registered with 0 in initKemono, as is k8_6154 below.
	protected static final DataParameter<Byte> k9_6153 = EntityDataManager
			.<Byte> func_187226_a(KemonoEntity.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Byte> k8_6154 = EntityDataManager
			.<Byte> func_187226_a(KemonoEntity.class, DataSerializers.field_187191_a);
	// Carries currentAnimationIndex from the server to clients; it starts at -1,
	// tickSkillAnimation, stopAnimation and syncAnimationIndex write it, and tickSkillsClientSide
	// reads it.
	protected static final DataParameter<Byte> ANIMATION_INDEX = EntityDataManager
			.<Byte> func_187226_a(KemonoEntity.class, DataSerializers.field_187191_a);
	// Raw entry behind ANIMATION_INDEX, fetched in initKemono through ModUtil.getDataEntry; its
	// stored value is overwritten with a placeholder (-10 on the server paths, 0 on the client)
	// before the index is set.
	protected EntityDataManager.DataEntry<Byte> animationIndexEntry;
	/* Profiler */
	public IProfiler worldProfiler;
	// These constants name the saved keys, but writeModData and readModData write the same strings
	// as literals, so editing a constant here does not change what is saved or read.
	protected static final String NBT_LEVEL = "kemonocraft.Level";
	protected static final String NBT_EXP = "kemonocraft.Exp";
	protected static final String NBT_FOOD = "kemonocraft.Food";
	protected static final String NBT_MOOD = "kemonocraft.Mood";
	protected static final String NBT_FRIENDSHIP = "kemonocraft.Friendship";
	protected static final String NBT_DUMP = "kemonocraft.Dump";
	protected static final String NBT_PVP = "kemonocraft.PVP";
	public static final String NBT_FOLLOW = "kemonocraft.Follow";
	protected static final String NBT_USE_ITEM = "kemonocraft.UseItem";
	protected static final String NBT_PICKUP = "kemonocraft.Pickup";
	protected static final String NBT_ATTACK = "kemonocraft.Attack";
	protected static final String NBT_POS_X = "kemonocraft.PosX";
	protected static final String NBT_POS_Y = "kemonocraft.PosY";
	protected static final String NBT_POS_Z = "kemonocraft.PosZ";
	protected static final String NBT_AP = "kemonocraft.AP";
	protected static final String NBT_STR = "kemonocraft.Str";
	protected static final String NBT_DEX = "kemonocraft.Dex";
	protected static final String NBT_STA = "kemonocraft.Sta";
	protected static final String NBT_MP = "kemonocraft.Mp";
	protected static final String NBT_DAMAGE = "kemonocraft.Damage";
	// Joined with a skill's kName to form the key under which that skill's level is saved.
	protected static final String NBT_SKILL_PREFIX = "kemonocraft.Skill.";
	protected static final String NBT_HEALTH = "Health";
	protected static final String NBT_MAX_HEALTH = "MaxHealth";
	public static final String NBT_KEMO_UUID = "KemoUUID";
	protected static final String NBT_DEAD = "KDead";
	protected static final String KEDIT = "KemoEditor";
	public static final String NBT_KEMO_SPAWN = "KemoSpawn";
	// Skills & Moves Related
	protected static final List<DataParameter<Byte>> SKILL_LEVEL_KEYS;
	// Built the same way as SKILL_LEVEL_KEYS, holding each skill's enableState byte at the same
	// index.
	protected static final List<DataParameter<Byte>> SKILL_ENABLE_STATE_KEYS;
	public static final int MAX_SKILL_INDEX = 12;
	/* Entity State */
	public SkillRegistry.MoveSet MOVES;
	
	// ------------------------------------- Variables -------------------------------------
	public Object animatedEffect = null;
	public KemoData.FriendCache cache;
	/** Interpolation **/
	//Properly-mapped coordinates / Coordinates
	public double posX = 0d;
	/** Interpolation **/
	//Properly-mapped coordinates / Coordinates
	public double posY = 0d;
	/** Interpolation **/
	//Properly-mapped coordinates / Coordinates
	public double posZ = 0d;
	// The move and look controllers, senses and vanillaNavigator are created in initKemono only on
	// the server, so on the client the getters that return them yield null; kemonoBodyController
	// is made on both sides.
	protected MovementController kemonoMoveController;
	protected BodyController kemonoBodyController;
	protected LookController kemonoLookController;
	protected EntitySenses entitySenses;
	// Chosen by updateNavigationMode from pathHelper whenever navigationMode changes; it stays
	// null until getKemonoNavigator or updateNavigationMode first runs.
	protected KemonoNavigator kemonoNavigator;
	protected PathNavigator vanillaNavigator;
	// Created together with kemonoTargetSelector in initKemonoGoals; while it is null,
	// tickKemonoAi returns before any goal, target or navigation work.
	protected KemonoGoalSelector kemonoGoalSelector;
	protected KemonoGoalSelector kemonoTargetSelector;
	// Advanced only in tickKemonoAi after the idle check, so the timings keyed to it
	// (nearby-entity scans, the equipment check, the hover bob) pause while the AI is idle.
	public int tickCount = 1;
	// Cleared by stopAnimation whenever an animation ends.
	public boolean movementLocked = false;
	/** The navigator (KemonoNavigator) keeps walking at its target point instead of stopping there. */
	public boolean forceMove = false;
	// Stands in for Attributes.field_233818_a_: func_110148_a redirects that lookup here, and
	// buildKemoAttributes seeds it with baseMaxHealth.
	public static final Attribute MAX_HP;
	// Stands in for Attributes.field_233826_i_ in the same way, seeded with baseArmor.
	public static final Attribute ARMOR_ATTRIBUTE;
	/**
	 * Extra attack damage added in {@link #getAttackDamage(float)}.
	 */
	public static final Attribute DAMAGE;
	// Server-side max health. getMaxHealthValue returns it there, func_110148_a writes it as the
	// MAX_HP base whenever it is positive, and applyStatGrowth, addExperience and
	// applyLevelHealthBonus change it directly.
	protected double maxHp;
	// Starting value for MAX_HP, set by setAttributeValues before buildKemoAttributes builds the
	// map; applyLevelHealthBonus also compares the live MAX_HP value against it.
	protected double baseMaxHealth;
	// Server-side health, written only by func_70606_j and forceSetHealth, both capped at
	// getMaxHealthValue; getCurrentHealth returns it on the server.
	protected double currentHealth;
	/**
	 * The base damage on attacks.
	 */
	protected double attackBaseDamage;
	// Cached follow range; a positive value is written back as the base on every lookup of
	// Attributes.field_233819_b_, and runBaseTick uses it as the distance beyond which the revenge
	// target is dropped.
	protected double followRange;
	// Starting armor and movement speed handed to buildKemoAttributes; setAttributeValues is where
	// a subclass sets them.
	protected double baseArmor;
	protected double baseMovementSpeed;
	protected double baseKnockbackResistance = 0d;
	protected final double k2_6209 = 0.25d;
	/**
	 * The attack level of the kemono; a higher level raises the chance to break the target's invulnerability.
	 */
	protected byte kemoLevel = 1;
	// Experience toward the next level; addExperience keeps only the remainder left after the
	// level-ups it grants.
	protected int kemoExp = 0;
	// Each point adds 1 to attackBaseDamage through applyStatGrowth.
	protected int strengthStat = 0;
	// Raises MP regeneration in getMpRegenRate, healing in func_70691_i, jump height in getMaxJump
	// and movement speed in applyStatGrowth.
	protected int dexPoints = 0;
	// Each point adds 2 to maxHp and 2 to maxMpPoints through applyStatGrowth.
	protected int staminaStat = 0;
	// Fractional MP pool, regenerated in updateEntityTick and spent by consumeMpPoints;
	// checkSkillConditions compares skill costs against it.
	protected float mpPoints = 0f;
	protected int lastWholeMpPoints = 0;
	/**
	 * Field initialisers run before the subclass constructor, so an override of getDefaultMaxMpPoints sees
	 * subclass fields that are not yet initialised.
	 */
	protected int maxMpPoints = this.getDefaultMaxMpPoints();
	//闲置状态 / Idle state
	/** The attack combo count; reset after a successful hit. */
	public byte k7_6218 = 0;
	// Returned by isDaytimeSleeper.
	protected boolean sleepsInDaytime = false;
	// ------------------------------------- Boolean -------------------------------------
	public boolean canDestroyBlock = true;
	// Set by markStuck and cleared by clearStuck together with pathHelper.pathStuck.
	public boolean isStuck = false;
	public boolean atWorkTarget = false;
	// Server-side value of the k4_6152 parameter, changed only through k1_6556.
	protected boolean k5_6222 = false;
	// Returned by isSitting and also makes k8_6394 true.
	protected boolean sittingFlag = false;
	public byte isSwimming = 0;
	/** The path search (PathSearcher) treats lava as water for a kemono that sets this. */
	public boolean lavaIsWater = false;
	//飞行状态 / Flight state
	public byte isFlying = 0;
	// Scales forward input in liquid and the dive thrust in steerAlongPath.
	protected float swimSpeed = 1f;
	// Scales forward input while airborne with isFly set, and ten times it caps the hovering
	// vertical speed.
	protected float flySpeed = 1f;
	// Scales the rise and sink steps in liquid; steerAlongPath halves it when swimLevel is 1 or
	// less.
	protected float liquidVerticalSpeed = 1f;
	// Ticks until the next dry-land search in liquid; steerAlongPath sets it to 60 and
	// kemonoLivingTick counts it down.
	private int swimWanderCooldown = 0;
	// Multiplies the 0.04 upward step of performWaterJump.
	protected float swimJumpFactor = 1f;
	// Above 0 makes isSwimmer true; above 1 allows the dry-land search in the non-diving liquid
	// branch and keeps the full liquidVerticalSpeed.
	protected int swimLevel = 0;
	//被动或抗压状态 / Passive or anti-pressure state
	protected byte k1_6230 = 0;
	protected int k5_6231 = 100;
	protected int k2_6232 = 0;
	// A positive value makes k1_6356 true, which turns performJump into a fixed small lift and
	// turns off the effect check in kemonoTravel.
	protected int k6_6233 = 0;
	// Nonzero selects navigation mode 2 and the hover steering in steerAlongPath, and skips
	// landing damage.
	protected byte isFly = 0;
	// isFollowingOwner returns the opposite of this.
	protected boolean stayingHome = false;
	// Makes resetAiIdleNearPlayer clear the idle counters on every AI tick; set by markKeepActive
	// and by damage calls in func_70097_a that no immunity flag turns away.
	protected boolean keepActive = false;
	// ------------------------------------- List -------------------------------------
	protected double targetSearchRange = 16;
	// Tick period for rebuildTargetCandidates, stretched tenfold while there is no live target.
	protected int targetCandidateInterval = 8;
	/**
	 * Set to 100 when a distant player (or the owner of a distant attacker) damages this kemono.
	 */
	public int hitFromAfarTicks = 0;
	//附近实体 / Nearby entities
	protected List<Entity> targetCandidates = null;
	// Takes priority over the attack and revenge targets in getCurrentTarget; only
	// setCurrentTarget writes it.
	private Entity explicitTarget = null;
	// Entities in the box grown by 7, refilled on multiples of 5 of tickCount that are not
	// multiples of 10; pushNearbyEntities reads it.
	protected List<Entity> closeEntities = null;
	// Entities in the box grown by 16, refilled on multiples of 10 of tickCount; getClosestPlayer
	// and getFriendsInRange read it, as do the item and entity searches when asked for the wide
	// list.
	protected List<Entity> wideNearbyEntities = null;
	protected boolean huntsRats = false;
	// ------------------------------------- Entity & UUID -------------------------------------
	public int navigationMode = -1;
	// Created on the server in initKemono; markStuck, clearStuck, updateNavigationMode and k2_6522
	// use it without a null check, so they belong to the server side.
	protected PathHelper pathHelper;
	// A y of 0 or less means no home: getHomePos then replaces it with the current position, and
	// writeModData does not save it.
	protected BlockPos homePos = new BlockPos(0, 0, 0);
	// Returned by getAttackMode and replaced by changeAttackMode(int).
	protected byte attackMode = 0;
	// Set by markDead; with the removed flag also set, func_70089_S reports the entity as not
	// alive.
	protected boolean markedDead = false;
	// Set from the skill's invisibleTicks in useSkill and lowered by one each tick in onEveryTick;
	// while positive, damage, harmful effects, crowd pushing, suffocation and drowning are
	// skipped.
	protected int invulnerableTicks = 0;
	//移动中 / In move
	// One-shot permission for the next server-side motion or health change; consumed on use.
	/**
	 * Set when health is changed by {@link #applyDamage} or when a totem saves this kemono.
	 */
	public boolean changePermitted = false;
	// Set only by markSpawnable, which func_70020_e calls on load; on the server an entity without
	// it is marked dead and removed on its next tick, and func_184198_c refuses to save it.
	protected boolean canSpawn = false;
	// Separate identity returned by getKemoUuid; the duplicate-removal step in onEveryTick only
	// runs once it is non-null.
	protected UUID kemoUuid = null;
	// Guards the one-time first-tick step in onEveryTick on each side.
	protected boolean firstTickDone = false;
	//最大空气值 / Max air
	protected int maxAirTicks = 400;
	protected boolean skipDeadKey = false;
	//着地
	public boolean touchingGround = false;
	// Reset to 0 by clearStuck; -1 until then.
	protected int stuckCounter = -1;
	protected BlockPos stuckPos = null;
	// A positive value makes k8_6394 true.
	protected byte k3_6258 = 0;
	// 目标获取的刻数 / target get tick
	protected int aiIdleTicks = 0;
	protected float interestedAngleStep = 0.4f;
	// When set, ground friction in kemonoTravel uses a flat 0.6 instead of the ground block's
	// slipperiness.
	protected boolean ignoreSlipperiness = false;
	// This and the next four flags make func_70097_a return false for matching damage sources, and
	// the fire, heat and poison flags also make func_195064_c turn away matching effects.
	protected boolean fireDamageImmune = false;
	protected boolean heatImmune = false;
	protected boolean hotFloorImmune = false;
	protected boolean poisonImmune = false;
	protected boolean bushImmune = false;
	//animation type
	public int activeAnimationType = 0;
	//animation type data
	public int pendingAnimationType = 0;
	// Ticks since the active animation type started; at 0, tickSkillAnimation applies the first
	// frame.
	public int animationTicks = 0;
	// Index of the running frame, -1 when idle; hasAnimationIndex reads it.
	public int currentAnimationIndex = -1;
	public int previousAnimIndex = -1;
	// Ticks spent in the current frame, reset by applyAnimation and compared with the frame's
	// duration.
	public int stepTicks = 0;
	public int pathSearchBudget = 0;
	// Must be 0 or less for canUsePathSearchBudget to allow a search.
	public int k0_6274 = 0;

	// When false, kemonoLivingTick skips AI, jumping and pushing but still runs travel and
	// sampling.
	protected boolean aiTickEnabled = true;
	// Set by func_226288_n_ and read-and-cleared by func_233578_ci_.
	private boolean positionChanged;

	// Reused by func_213303_ch until posX, posY or posZ differs from it.
	public Vector3d cachedPositionVec = null;
	// This class's own attribute map, built once by buildKemoAttributes and returned by
	// func_233645_dx_.
	private AttributeModifierManager kemoAttributes;

	// Must be true for applyLevelHealthBonus to do anything.
	protected boolean levelHealthBonusEnabled = false;

	//锁定目标 / Target locked
	protected boolean k2_6280 = false;
	// Last finite position; restoreNaNPosition uses it to replace NaN coordinates and refreshes
	// it, as does savePosition.
	public double savedPosX, savedPosY, savedPosZ;

	/**
	 * Only the first UUID assigned is kept.
	 */
	private boolean firstUuidPending = true;
	public Entity k2_6285;

	// The engine's passenger list for this entity, fetched once by reflection during construction;
	// func_184188_bt returns this reference.
	@SuppressWarnings("unchecked")
	public List<Entity> passengerList = (List<Entity>)ReflectionUtil.getTypedValue(ReflectionUtil.entityPassengers, this, List.class);

	// Recomputed by updateNavigationMode: true only in mode 1 with a positive DIVE skill level,
	// and then steerAlongPath steers freely in three dimensions in liquid.
	public boolean canDive = false;
	// Passed to PathHelper when it is created.
	protected boolean canSwimFlag = false;
	/** 抖翅音效 / Flap sound */
	protected boolean k9_6289 = false;
	/** 踩踏音效 / Stamp sound */
	protected boolean canClimbLadders = false;

	// Returned by func_213305_a for any pose; setEntitySize replaces it.
	public EntitySize kSize = new EntitySize(0.0F, 0.0F, false);

	/** 蹬踏 / Stamp */
	protected boolean onLadderFlag = false;
	// Returned by func_189652_ae; steerAlongPath sets it, and while it is set kemonoTravel adds no
	// downward pull.
	public boolean noGravityFlag = false;
	// Set to 2 after a ground jump and lowered by one per AI tick; a ground jump needs it at 0 or
	// less.
	public int jumpCooldown;

	// Set by setMoveSpeed and passed to kemonoTravel each tick, which hands it on to
	// steerAlongPath as the forward input.
	public float aiMoveSpeed = 0.0F;

	// Counts ticks since the last full resample in sampleEnvironment; up to 10 ticks may reuse the
	// cached states while the block position is unchanged.
	private int envSampleTicks = 0;
	/** Status **/
	//震翅
	public boolean inWaterFlag;
	// Set by sampleEnvironment when the feet block is fire, lava or reports isBurning.
	public boolean inFireFlag;
	// Set when the feet or eye block's material is Material.field_151587_i; it selects the lava
	// drag in kemonoTravel and the 0.32 jump.
	public boolean inLavaFlag;
	// Set from ModUtil.isFluidAt at the eye position; it puts fire out and is copied into k6_6302.
	public boolean inRainFlag;
	public boolean k3_6300;
	// True when the eye block is Blocks.field_203203_C.
	private boolean inBubbleColumnFlag;
	private boolean k6_6302;
	// Whether the eye block is liquid; func_208600_a and func_70038_c report it for any fluid tag
	// or position.
	private boolean eyesInLiquid;

	// Block positions around the entity and their cached states, filled by sampleEnvironment;
	// positions start at y = -1 and states as air.
	public BlockPos.Mutable upperBlockPos = new BlockPos.Mutable(0, -1, 0);
	public BlockState upperBlockState = Blocks.field_150350_a.func_176223_P();

	// Half a block above posY; the water-flow push looks here first.
	public BlockPos.Mutable halfUpBlockPos = new BlockPos.Mutable(0, -1, 0);
	public BlockState halfUpBlockState = upperBlockState;

	// Block at posY; func_213384_dI, func_226268_ag_ and func_233580_cy_ return this position.
	public BlockPos.Mutable feetBlockPos = new BlockPos.Mutable(0, -1, 0);
	public BlockState feetBlockState = upperBlockState;
	// Half a block below posY; returned by func_226270_aj_.
	public BlockPos.Mutable halfDownBlockPos = new BlockPos.Mutable(0, -1, 0);
	public BlockState halfDownBlockState = upperBlockState;
	//物理状态 / Physical state
	public BlockPos.Mutable groundBlockPos = new BlockPos.Mutable(0, -1, 0);
	// Block one below posY; it supplies slipperiness, landing and step sounds and the landing
	// callbacks.
	public BlockState groundBlockState = upperBlockState;
	// Block at eye height; it decides air refill, drowning, bubble columns and rising in liquid.
	public BlockPos.Mutable eyeBlockPos = new BlockPos.Mutable(0, -1, 0);
	public BlockState eyeBlockState = upperBlockState;

	// Block snapshot used for collision boxes and isBurning checks, built by updateCachedRegion;
	// moveWithCollisions does nothing while it is null.
	public ChunkCache cachedRegion;
	// Integer.MAX_VALUE makes the next updateCachedRegion call rebuild the region; afterwards it
	// holds the 16-block column index of the region's centre.
	public int regionChunkX = Integer.MAX_VALUE;
	public int regionChunkZ;
	//音量 / Volume
	public float swimSoundVolume = 0.6f, stepSoundVolume = 0.7f;
	protected int fireDecayRate = 1;
	public static final int k0_6322 = 2;

	// Returned by func_70638_az; written only through setTargetDirectly.
	protected LivingEntity currentAttackTarget = null;

	// Returned by func_70643_av; runBaseTick drops it once it is too far, unseen or more than 1200
	// ticks old.
	protected LivingEntity currentRevengeTarget = null;

	// Tick count at which the revenge target was set; returned by func_142015_aE.
	protected int revengeSetTick = 0;

	// Returned by func_110144_aD; runBaseTick clears it once the senses no longer see it.
	private LivingEntity lastAttackedTarget = null;

	private int lastAttackedTargetTick = 0;

	//碰撞 / collide
	public List<BlockBox> collidingBoxes, hazardBoxes;

	// Face hit on each axis during the latest moveWithCollisions, or null; they decide the
	// horizontal and vertical collision flags and which motion components are zeroed.
	public Direction collidedFaceX;
	public Direction collidedFaceY;
	public Direction collidedFaceZ;

	//步数计数 / Step counter
	protected int nextStepSoundMark = 1;

	// Tallest box top above the feet that moveWithCollisions will climb onto when blocked sideways
	// on the ground.
	public float stepUpHeight = 0.6F;
	//飞行动画 / animation
	public float k7_6335 = 0.0f;
	// Starting value of getMaxJump before the dexPoints bonus.
	public float baseMaxJump = 0.1F;
	private float k3_6337 = 0.0F;

	// Written only by setEntitySize; it sets the box width and the spread of splash particles.
	public float entityWidth = 0f;

	// Written only by setEntitySize; computeEyeHeight derives the eye height from it.
	public float entityHeight = 0.0f;
	// Velocity actually integrated on the server: kemonoTravel hands it to moveWithCollisions and
	// applies drag, and the engine's motion setters only reach it while changePermitted is armed.
	public double serverMotionX, serverMotionZ;
	public double serverMotionY;

	// Mirror of the engine's motion vector; on the server updateEntityTick may fold it into
	// serverMotion and then clears it every tick.
	public double motionX;
	public double motionY;
	public double motionZ;

	// Backing vector for func_213322_ci and func_213317_d.
	public Vector3d field_213327_at = new Vector3d(0.0D, 0.0D, 0.0D);

	/**
	 * Starts at the resting not-burning value; this runs during construction, so func_190531_bD
	 * must not depend on subclass fields.
	 */
	//数据 / data
	protected int field_190534_ay = -this.func_190531_bD();

	// Read through getInterestedAngle, which blends it with prevInterestedAngle.
	protected float interestedAngle = 0;
	protected float prevInterestedAngle = 0;
	/** Stores the latest damage source. */
	protected DamageSource latestDamageSource;
	/**
	 * The game time of the latest damage.
	 */
	protected long latestDamageTime;

	/**
	 * The last entity killed by this kemono.
	 */
	protected LivingEntity lastKilledEntity = null;
	
	// Copies of the equipment seen at the last equipment check in onEveryTick, one per slot,
	// reached through getLastEquipment and setLastEquipment.
	private ItemStack lastHeadStack = ItemStack.field_190927_a;
	private ItemStack lastChestStack = ItemStack.field_190927_a;
	private ItemStack lastLegsStack = ItemStack.field_190927_a;
	private ItemStack lastFeetStack = ItemStack.field_190927_a;
	private ItemStack lastMainHandStack = ItemStack.field_190927_a;
	private ItemStack lastOffHandStack = ItemStack.field_190927_a;

	
	/**
	 * Attributes and data parameter lists are created once per class load; ModUtil.noteClassLoaded is
	 * called both before and after them.
	 */
	static
	{
		ModUtil.noteClassLoaded(KemonoEntity.class, 1);
		// Static fields with initializers above run first, so these lists register their
		// parameters after the five declared ones.
		SKILL_LEVEL_KEYS=createSkillDataParameters();
		SKILL_ENABLE_STATE_KEYS=createSkillDataParameters();
		// MAX_HP defaults to 20 and ARMOR_ATTRIBUTE and DAMAGE to 0, each bounded below by 0 and
		// above by Double.MAX_VALUE.
		MAX_HP = new RangedAttribute("max_hp", 20.0D, 0.0D, Double.MAX_VALUE).func_233753_a_(true);
		ARMOR_ATTRIBUTE = new RangedAttribute("armor", 0.0D, 0.0D, Double.MAX_VALUE).func_233753_a_(true);
		DAMAGE = new RangedAttribute("damage", 0.0D, 0.0D, Double.MAX_VALUE);
		
		ModUtil.noteClassLoaded(KemonoEntity.class, 1);
	}

	/**
	 * 初期化
	 */
	protected KemonoEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		// Runs after the super constructor, so this class's field initialisers have been applied
		// by the time it reads them.
		this.initKemono();
	}

	/**
	 * This path bypasses the changePermitted gate while still capping at max health and keeping currentHealth in
	 * sync.
	 */
	public void forceSetHealth(float health) {
		float max = getMaxHealthValue();

		if(health > max) health = max;

		this.currentHealth = health;
		super.func_70606_j(health);
	}

	protected void tickDeath()
	{
		// Every yaw copy is set to the current yaw and pitch to 0 on each death tick.
		this.field_70761_aq = this.field_70177_z;
		this.field_70760_ar = this.field_70177_z;
		this.field_70759_as = this.field_70177_z;
		this.field_70758_at = this.field_70177_z;
		this.field_70125_A = 0.0F;
		this.field_70127_C = this.field_70125_A;
		// The animation is stopped with index -2 rather than the idle -1.
		stopAnimation(-2);
		// The death counter advances here; runBaseTick resets it to 0 on every live tick.
		this.field_70725_aQ++;
	}

	public boolean k1_6356()
	{
		return this.k6_6233 > 0;
	}

	public UUID getKemoUuid()
	{
		if (this.kemoUuid == null)
		{
			// Falls back lazily to the entity's own UUID on first read; setKemoUuid can replace it.
			this.kemoUuid = this.field_96093_i;
		}
		return this.kemoUuid;
	}

	public boolean hasCachedRegion() {
		return cachedRegion != null;
	}

	public boolean processInteract(PlayerEntity player, Hand hand, int type)
	{
		// Returns false; func_230254_b_ routes right clicks here with type 0, so a subclass that
		// handles interaction overrides this.
		return false;
	}

	public boolean isOnLadderFlag()
	{
		return this.onLadderFlag;
	}

	@Override
	public boolean func_70617_f_()
	{
		// Reports the ladder flag that sampleEnvironment sets from the feet and upper blocks.
		return this.onLadderFlag;
	}

	@Override
	public boolean func_184186_bw()
	{
		return false;
	}

	@Override
	public boolean func_82171_bF()
	{
		return false;
	}

	@Override
	public void func_70031_b(boolean isSneaking) {}

	@Override
	public void func_213352_e(Vector3d dummy) {}

	/**
	 * エンティティ
	 */
	@Override
	public EntityType<?> func_200600_R()
	{
		// Unless the entity is disguised or KemoData.identityVisible is set, callers get
		// KemoData.ENTITY_TYPE instead of the real type.
		return (Disguises.isDisguised(this) || KemoData.identityVisible) ? super.func_200600_R() : KemoData.ENTITY_TYPE;
	}

	/**
	 * 表示用
	 */
	@Override
	public String toString()
	{
		// Under the same condition, the text is the name of Object rather than the entity
		// description.
		return (Disguises.isDisguised(this) || KemoData.identityVisible) ? super.toString() : Object.class.getName();
	}

	protected BodyController newBodyController()
	{
		return new KemonoBodyController(this);
	}

	public float getPitchTurnSpeed()
	{
		// Turn limits passed to the look controller by lookAtCurrentTarget: pitch 40 and yaw 10
		// per call.
		return 40.0F;
	}

	public float getYawTurnSpeed()
	{
		return 10.0F;
	}

	/**
	 * 共通クラスを生成
	 */
	protected void initSkillSet()
	{
		// MOVES may stay null, so the tick and lookup methods check it before use.
		this.MOVES = SkillRegistry.INSTANCE.getSkills(this);
	}

	/**
	 * 1Tickの共通処理
	 */
	public void tickSkills()
	{
		// MOVES must be non-null here; both callers of tickSkills check it.
		this.MOVES.tick(this);
		this.checkSkillConditions();
	}

	public void tickSkillsServerSide()
	{
		if (this.MOVES != null)
		{
			// A pending sequence id (pendingAnimationType) is promoted to the running one, and the frame
			// counter animationTicks is reset so that tickSkillAnimation starts from the first frame.
			if (this.pendingAnimationType > 0)
			{
				this.activeAnimationType = this.pendingAnimationType;
				this.pendingAnimationType = 0;
				this.animationTicks = 0;
			}
			if (this.activeAnimationType > 0)
			{
				// The frame runs before animationTicks advances, so the first processed tick sees
				// 0 and applies the first frame.
				this.tickSkillAnimation();
				this.animationTicks++;
				this.stepTicks++;
			}
			this.tickSkills();
		}
	}

	public void tickSkillsClientSide()
	{
		if (this.MOVES != null)
		{
			// The byte parameter ANIMATION_INDEX holds the animation index written by the logical side; a
			// negative byte read back here reaches ani as a negative int.
			int ani = this.field_70180_af.func_187225_a(ANIMATION_INDEX);
			if (ani > 0)
			{
				// This inner check sits inside ani > 0, so it can never be true and stopAnimation is not
				// reached from here.
				if (ani < 0)
				{
					this.stopAnimation();
				}
				else if (ani != this.currentAnimationIndex)
				{
					if (this.animationIndexEntry != null)
					{
						this.animationIndexEntry.func_187210_a((byte) 0);
					}
					// Skill levels and enable states are refreshed from the data parameters before
					// the new frame is applied.
					this.syncSkillsFromData();
					this.applyAnimation(ani);
					// MOVES.select receives the frame index read from ANIMATION_INDEX.
					this.MOVES.select(ani);
				}
			}
			// The client advances only stepTicks; animationTicks is a server-side counter.
			if (this.currentAnimationIndex >= 0)
			{
				this.tickSkillAnimation();
				this.stepTicks++;
			}
		}
	}

	public boolean isUsingSkill()
	{
		// A chosen skill whose base info is special does not count as in use.
		return this.MOVES != null && this.MOVES.chosenSkill != null && !this.MOVES.chosenSkill.baseSkillInfo.special;
	}

	public SkillRegistry.SkillInstance findSkill(int id)
	{
		// A null MOVES or an id outside 0..size-1 gives null.
		if (this.MOVES != null && id >= 0 && id < this.MOVES.SKILL.size())
		{
			return this.MOVES.SKILL.get(id);
		}
		return null;
	}

	public SkillRegistry.SkillInstance findSkill(String s)
	{
		if (this.MOVES != null)
		{
			// Searches from the last skill down and returns the first active one whose kName
			// matches s.
			for (int i = this.MOVES.SKILL.size() - 1; i >= 0; i--)
			{
				SkillRegistry.SkillInstance skill = this.MOVES.SKILL.get(i);
				if (skill.baseSkillInfo.active && skill.baseSkillInfo.kName == s)
				{
					return skill;
				}
			}
		}
		return null;
	}

	public SkillRegistry.SkillInstance findSkill(SkillRegistry.SkillKind idx)
	{
		if (this.MOVES != null)
		{
			return this.MOVES.getSlot(idx);
		}
		return null;
	}

	public String getSkillNameSuffix(SkillRegistry.SkillInstance skill)
	{
		return "";
	}

	public String getSkillPowerText(SkillRegistry.SkillInstance skill, SkillRegistry.Info info)
	{
		return "";
	}

	public float getSkillPowerMultiplier()
	{
		// 1 while no non-special skill is in use, otherwise the chosen skill's current power.
		return this.isUsingSkill() ? this.MOVES.chosenSkill.getCurrentInfo().power : 1f;
	}

	/**
	 * スキルの条件チェック
	 */
	protected void checkSkillConditions()
	{
		if (this.field_70173_aa % 5 == 0)
		{
			// Iterating from the last skill backwards means later skills are tried first; useSkill
			// replaces MOVES.chosenSkill, so a later trigger in the same pass overrides an earlier
			// one.
			for (int i = this.MOVES.SKILL.size() - 1; i >= 0; i--)
			{
				SkillRegistry.SkillInstance skill = this.MOVES.SKILL.get(i);
				// A candidate must be enabled, learned (level above 0), off cooldown and not
				// instant, and it may only replace a chosen skill that is special and has a
				// different base info.
				if ((this.MOVES.chosenSkill == null || (this.MOVES.chosenSkill.baseSkillInfo.special && this.MOVES.chosenSkill.baseSkillInfo != skill.baseSkillInfo)) && skill.baseSkillInfo.isSkillEnabled()
						&& skill.level > 0 && skill.cooldown <= 0 && !skill.info.instant)
				{
					SkillRegistry.Info info = skill.getCurrentInfo();
					// The cost is compared against the mpPoints pool and then charged through
					// consumeMpPoints in useSkill.
					if (info.points <= this.mpPoints && info.meetsCondition(skill, this))
					{
						this.useSkill(skill);
					}
				}
			}
		}
	}

	/**
	 * スキル使用 Skill.Infoに依存
	 */
	public boolean useSkill(SkillRegistry.SkillInstance skill)
	{
		// The skill becomes the chosen one without further checks; the return value is true in
		// every case.
		this.MOVES.chosenSkill = skill;
		SkillRegistry.Info info = skill.getCurrentInfo();
		if (!info.movable)
		{
			// A skill whose info is not movable stops the current path.
			this.getKemonoNavigator().stopNavigation();
		}
		if (info.skillAnimation != null)
		{
			// The animation is only queued here; tickSkillsServerSide promotes
			// pendingAnimationType on its next run.
			this.pendingAnimationType = info.skillAnimation.animationType;
		}
		this.invulnerableTicks = info.invisibleTicks;
		int delay = this.getSkillDelay(skill);
		// The cooldown includes the start delay: for example cooldown 40 and delay 10 give
		// cooldownLeft 50, while invulnerableTicks receives only the 40.
		skill.cooldown = info.invisibleTicks + delay;
		if (info.points > 0)
		{
			// consumeMpPoints floors the pool at 0, so a direct caller with too little MP still
			// gets the skill.
			this.consumeMpPoints(info.points);
		}
		return true;
	}

	public int getSkillDelay(SkillRegistry.SkillInstance skill)
	{
		// The current info's slot value serves as the delay.
		return skill.getCurrentInfo().slot;
	}

	public void resetMotion()
	{}

	public double getFollowRange(){return this.followRange;}

	protected float getMpRegenRate()
	{
		float f1 = 0.025f;
		if (this.dexPoints > 0)
		{
			// Each point of dexPoints adds 0.0025: for example 4 points give 0.025 + 0.01 = 0.035.
			f1 += (0.0025f * this.dexPoints);
		}
		return f1;
	}

	public float getDexBonus()
	{
		float f1 = 0f;
		if (this.dexPoints > 0)
		{
			// Each point of dexPoints adds 0.15, so 10 points give 1.5; zero or negative points
			// give 0.
			f1 += (0.15f * this.dexPoints);
		}
		return f1;
	}

	public int getSwimLevel()
	{
		return this.swimLevel;
	}

	public boolean isSwimmer()
	{
		return this.swimLevel > 0;
	}

	public byte k4_6382()
	{
		return this.k1_6230;
	}

	public byte getFlyFlag(){return this.isFly;}

	public boolean wasHitFromAfar()
	{
		return this.hitFromAfarTicks > 0;
	}

	public List<Entity> getTargetCandidates()
	{
		// Created lazily; the same list instance is kept and refilled.
		if (this.targetCandidates == null)
		{
			this.targetCandidates = new ArrayList<Entity>();
		}
		return this.targetCandidates;
	}

	public void setCurrentTarget(Entity e)
	{
		// Resets aiIdleTicks so that setting a target wakes an idle AI.
		this.aiIdleTicks = 0;
		this.explicitTarget = e;
	}

	/**
	 * An explicit target set through setCurrentTarget takes priority, then the attack target, then the last
	 * attacker; the result may be null.
	 */
	public Entity getCurrentTarget()
	{
		Entity e = this.explicitTarget;
		if (e == null)
		{
			e = this.func_70638_az();
			if (e == null)
			{
				e = this.func_70643_av();
			}
			return e;
		}
		else
		{
			return e;
		}
	}

	public List<Entity> getNearbyEntities()
	{
		return this.getNearbyEntities(true);
	}

	/**
	 * true returns the wideNearbyEntities list and false returns closeEntities; both are created lazily and the
	 * same instance is reused.
	 */
	public List<Entity> getNearbyEntities(boolean flag)
	{
		if (flag)
		{
			if (this.wideNearbyEntities == null)
			{
				this.wideNearbyEntities = new ArrayList<Entity>();
			}
			return this.wideNearbyEntities;
		}
		if (this.closeEntities == null)
		{
			this.closeEntities = new ArrayList<Entity>();
		}
		return this.closeEntities;
	}

	public boolean isMarkedDead()
	{
		return this.markedDead;
	}

	public boolean isTemporarilyInvulnerable()
	{
		return this.invulnerableTicks > 0;
	}

	public boolean isSpawnable()
	{
		return this.canSpawn;
	}

	public void markSpawnable()
	{
		// Lets the entity survive the canSpawn check in the server tick.
		this.canSpawn = true;
	}

	public void setKemoUuid(UUID uuid)
	{
		this.kemoUuid = uuid;
	}

	public boolean k8_6394()
	{
		return this.k3_6258 > 0 || this.sittingFlag;
	}

	public void setPathSearchBudget(int i)
	{
		this.pathSearchBudget = i;
	}

	protected void tickSkillAnimation()
	{
		SkillRegistry.AnimationStep frame = null;
		// Only the logical server decides frame progress and publishes the index; the client only
		// follows currentAnimationIndex.
		if (!this.field_70170_p.field_72995_K)
		{
			// The frame is resolved only when MOVES reports the active type; otherwise frame stays
			// null and a running index is stopped below.
			if (this.MOVES.hasAnimationType(this.activeAnimationType))
			{
				// On the first tick the chosen skill's first frame is applied, the index is
				// published to clients and the frame's start action k0_7265 runs.
				if (this.animationTicks <= 0)
				{
					frame = this.MOVES.chosenSkill.info.skillAnimation.getFirstStep();
					this.applyAnimation(this.MOVES.chosenSkill.info.skillAnimation.firstIndex);
					if (this.animationIndexEntry != null)
					{
						this.animationIndexEntry.func_187210_a((byte) -10);
					}
					this.field_70180_af.func_187227_b(ANIMATION_INDEX, (byte) this.currentAnimationIndex);
					if (frame != null)
					{
						frame.k0_7265(this);
					}
				}
				else
				{
					// Later ticks fetch the frame at the running index.
					frame = this.MOVES.chosenSkill.info.skillAnimation.getStepAt(this.currentAnimationIndex);
				}
				// The frame processed this tick is kept in MOVES.queued, which isSkillAnimating
				// reads.
				this.MOVES.queued = frame;
			}
			// A running index with no frame found this tick ends the animation.
			if (this.hasAnimationIndex() && frame == null)
			{
				this.stopAnimation();
				return;
			}
		}
		else
		{
			// The client looks up the frame only while the chosen skill has an animation.
			if (this.hasChosenSkillAnimation())
			{
				frame = this.MOVES.chosenSkill.info.skillAnimation.getStepAt(this.currentAnimationIndex);
			}
			this.MOVES.queued = frame;
		}
		if (frame != null)
		{
			// The frame's per-tick actions run before its length is checked.
			frame.runTickActions(this);
			// stepTicks counts ticks within the current frame; once the frame length is reached, the
			// sequence moves to index + 1 or ends.
			if (this.stepTicks >= frame.duration)
			{
				// A locked frame ends the whole sequence when its time is up instead of moving on.
				if (frame.locked)
				{
					this.stopAnimation();
					return;
				}
				int next = this.currentAnimationIndex + 1;
				frame = this.MOVES.chosenSkill.info.skillAnimation.getStepAt(next);
				int nextLength = -1;
				if (frame != null)
				{
					nextLength = frame.duration;
				}
				// A next frame that is missing or has a length of 0 or less ends the sequence.
				if (nextLength > 0)
				{
					this.applyAnimation(next);
					// The start action runs once as the new frame begins.
					frame.k0_7265(this);
				}
				else
				{
					this.stopAnimation();
				}
			}
		}
	}

	public void applyAnimation(int index)
	{
		// The previous index is kept in previousAnimIndex before the change; the per-frame tick count
		// restarts at 0.
		this.previousAnimIndex = this.currentAnimationIndex;
		this.currentAnimationIndex = index;
		this.stepTicks = 0;
	}

	protected void stopAnimation()
	{
		this.stopAnimation(-1);
	}

	protected void stopAnimation(int i)
	{
		// The index is reset to -1 by default, which hasAnimationIndex reads as idle.
		this.activeAnimationType = 0;
		this.pendingAnimationType = 0;
		this.applyAnimation(i);
		// movementLocked is released with every stop.
		this.movementLocked = false;
		if (this.MOVES != null)
		{
			// The selection held in MOVES is cleared as well.
			this.MOVES.clearSelection();
		}
		if (!this.field_70170_p.field_72995_K)
		{
			// Only the server writes the reset index to ANIMATION_INDEX.
			this.field_70180_af.func_187227_b(ANIMATION_INDEX, (byte) this.currentAnimationIndex);
		}
	}

	public boolean hasAnimationIndex()
	{
		return this.currentAnimationIndex >= 0;
	}

	public boolean isSkillAnimating()
	{
		// Also requires a frame to have been queued in MOVES this tick.
		return this.hasChosenSkillAnimation() && this.MOVES.queued != null;
	}

	public boolean hasChosenSkillAnimation()
	{
		return this.MOVES != null && this.MOVES.chosenSkill != null //
				&& this.MOVES.chosenSkill.info.skillAnimation != null;
	}

	public boolean isPushedByWaterFlow()
	{
		// Return false to stop the water-flow push in sampleEnvironment; func_96092_aw reports the
		// same value.
		return true;
	}

	@Override
	public boolean func_184652_a(PlayerEntity player)
	{
		return false;
	}

	@Override
	public boolean func_110167_bD()
	{
		return false;
	}

	@Override
	public Entity func_110166_bE()
	{
		return null;
	}

	@Override
	public void func_110162_b(Entity entity, boolean b)
	{}

	@Override
	public double func_70033_W()
	{
		return 0d;
	}

	@Override
	public int func_70627_aG()
	{
		// runBaseTick resets field_70757_a to minus this value and then calls func_70642_aH.
		return 120;
	}

	@Override
	public boolean func_205019_a(IWorldReader world)
	{
		return false;
	}

	@Override
	public int func_70641_bl()
	{
		return 0;
	}

	public boolean func_204209_c(int size)
	{
		return true;
	}

	
	@Override
	public boolean func_213380_a(IWorld world, SpawnReason reason)
	{
		// Every call marks the entity dead, removes it and reports false.
		this.markDead();
		this.func_70106_y();
		return false;
	}

	@Override
	public boolean func_70089_S()
	{
		// While markedDead and the removed flag are both set, the entity is reported not alive;
		// otherwise liveness follows getCurrentHealth being positive.
		return !this.markedDead || !this.field_70128_L ? this.getCurrentHealth() > 0f : false;
	}

	public boolean func_225503_b_(float fallDistance, float damageMulti)
	{
		return false;
	}

	/** 着地の判定とダメージの軽減計算 */
	private void applyLandingDamage(float distance, float damageScale)
	{
		// An entity with isFly set takes no landing damage.
		if(this.isFly > 0) return;
		// adjustFallDistance lets a subclass change the distance first; the base returns it
		// unchanged.
		distance = this.adjustFallDistance(distance, damageScale);
		// The first 3 blocks are free: a fall of 7.5 with scale 1 gives (int) 4.5 = 4 damage, and
		// a fall of 3.9 gives 0.
		int damage = (int)((distance - 3f) * damageScale);

		if (damage > 0)
		{
			// The sound chosen by func_184588_d for that damage is played before the damage is
			// dealt.
			this.func_184185_a(this.func_184588_d(damage), 1f, 1f);
			this.func_70097_a(DamageSource.field_76379_h, damage);
			BlockState state = this.groundBlockState;
			// The landing sound comes from the block state groundBlockState at groundBlockPos, skipped when that
			// state is air.
			if (state.func_185904_a() != Material.field_151579_a)
			{
				SoundType sound = state.func_177230_c().getSoundType(state, this.field_70170_p, this.groundBlockPos, this);
				this.func_184185_a(sound.func_185842_g(), sound.func_185843_a() * 0.5F, sound.func_185847_b() * 0.75F);
			}
		}
	}

	protected float adjustFallDistance(float value, float other) {
		return value;
	}

	public int func_82143_as() {
		// 255 while k1_6230 is nonzero, otherwise 5.
		if (k1_6230 != 0)
			return 255;
		return 5;
	}

	protected int func_70693_a(PlayerEntity playerEntityIn) {
		return 0;
	}

	protected void func_180466_bG(ITag<Fluid> tag) {
		return;
	}

	public boolean func_213383_dH() {
		return true;
	}

	public boolean func_213389_a(BlockPos pos) {
		return true;
	}

	public void func_213390_a(BlockPos pos, int lightValue) {
	}

	public BlockPos func_213384_dI() {
		// The cached feet position, which only moves when sampleEnvironment resamples.
		return feetBlockPos;
	}

	public float func_213391_dJ() {
		return 0.0F;
	}

	public boolean func_213394_dL() {
		return false;
	}

	public void func_226286_f_(double x, double y, double z) {
		// Besides the position, field_70142_S, field_70137_T and field_70136_U receive the same
		// coordinates.
		this.func_226288_n_(x, y, z);
		this.field_70142_S = x;
		this.field_70137_T = y;
		this.field_70136_U = z;
	}

	public void func_242281_f(double x, double y, double z) {
		this.func_70107_b(x, y, z);
	}

	public void func_203002_i(boolean flag) {
		if (flag) {
			// true lowers motion y by 0.03 down to -0.9; false raises it by 0.1 up to 1.8, so from
			// 1.75 a false call gives 1.8 rather than 1.85.
			this.serverMotionY = Math.max(-0.9D, this.serverMotionY - 0.03D);
		} else {
			this.serverMotionY = Math.min(1.8D, this.serverMotionY + 0.1D);
		}
	}

	public void func_203004_j(boolean flag) {
		this.func_203002_i(flag);
		// Also clears field_70143_R, which the landing code in moveWithCollisions reads.
		this.field_70143_R = 0.0F;
	}

	public boolean func_213373_a(double x, double y, double z, boolean flag) {
		return false;
	}

	public BlockState func_213339_cH() {
		// Air until the environment has been sampled.
		if (this.isEnvironmentSampled())
			return feetBlockState;
		return Blocks.field_150350_a.func_176223_P();
	}

	public void func_230245_c_(boolean onGround) {
		this.field_70122_E = onGround;
	}

	
    @Override
    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

	public boolean func_233562_a_(Entity player, double distance) {
		// Squared distances are compared, so no square root is taken; an entity at exactly the
		// given distance counts as outside.
		double d0 = player.func_226277_ct_() - this.posX;
		double d1 = player.func_226278_cu_() - this.posY;
		double d2 = player.func_226281_cx_() - this.posZ;
		return (d0 * d0 + d1 * d1 + d2 * d2) < (distance * distance);
	}

	public boolean func_233578_ci_() {
		// Returns the flag set by func_226288_n_ and clears it, so each change is reported once.
		boolean bool = this.positionChanged;
		this.positionChanged = false;
		return bool;
	}

	public void func_226288_n_(double x, double y, double z) {
		// posX, posY, posZ and the engine's private position vector are written together so both
		// views agree.
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		ReflectionUtil.setPrivateValue(ReflectionUtil.entityPositionVec, this, new Vector3d(x, y, z));
		this.positionChanged = true;
        // On the server, for a live entity added to the world, the chunk coordinates go to
        // func_212866_a_; floor then >> 4 maps block 35 to 2 and -1 to -1.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L && isAddedToWorld()) {
           this.field_70170_p.func_212866_a_((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
        }
	}

	protected void func_226264_Z_() {
		// Re-applies the stored coordinates through func_70107_b.
		this.func_70107_b(this.posX, this.posY, this.posZ);
	}

	protected BlockPos func_226268_ag_() {
		return feetBlockPos;
	}

	protected BlockPos func_226270_aj_() {
		return halfDownBlockPos;
	}

	public Vector3d func_213303_ch() {
		// A new vector is made only when a coordinate changed since the last call.
		if ((this.cachedPositionVec == null) || (this.posX != this.cachedPositionVec.field_72450_a)
				|| (this.posY != this.cachedPositionVec.field_72448_b) || (this.posZ != this.cachedPositionVec.field_72449_c)) {
			this.cachedPositionVec = new Vector3d(this.posX, this.posY, this.posZ);
		}

		return this.cachedPositionVec;
	}

	public BlockPos func_233580_cy_() {
		return feetBlockPos;
	}

	public void func_213323_x_() {
		return;
	}

	public EntitySize func_213305_a(Pose pose) {
		// Every pose gets the same size.
		return this.kSize;
	}

	protected void func_213284_aV() {
		return;
	}

	public boolean func_70051_ag() {
		return false;
	}

	public boolean func_230269_aK_() {
		return false;
	}

	public void canUpdate(boolean value) {
		return;
	}

	public boolean canUpdate() {
		return true;
	}

	public void revive() {
		return;
	}

	@Override
	public Vector3d func_213322_ci() {
		return this.field_213327_at;
	}

	public void func_213317_d(Vector3d Input) {
		// The components are copied into motionX, motionY and motionZ; serverMotion is not
		// touched.
		this.field_213327_at = Input;
		this.motionX = this.field_213327_at.field_72450_a;
		this.motionY = this.field_213327_at.field_72448_b;
		this.motionZ = this.field_213327_at.field_72449_c;
	}

	@Override
	public void func_213293_j(double x, double y, double z) {
		this.func_213317_d(new Vector3d(x, y, z));
		this.motionX = x;
		this.motionY = y;
		this.motionZ = z;
	}

	public ItemStack func_213357_a(World world, ItemStack stack) {
		return stack;
	}

	public void func_213342_e(BlockPos pos) {
	}

	public void func_213301_b(Pose pose) {
	}

	public Pose func_213283_Z() {
		return null;
	}

	public float computeEyeHeight() {
		// 85% of entityHeight: an entity 2.0 high gets 1.7.
		return this.entityHeight * 0.85F;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	protected void initKemono() {
		// The profiler is set first; the tick methods open sections on it without checking for
		// null.
		this.worldProfiler = ModUtil.getWorldProfiler(this.field_70170_p);
		// Controllers, senses, navigation and PathHelper are created only on the server. On the
		// client these fields stay null.
		if (!this.field_70170_p.field_72995_K) {
			this.kemonoMoveController = new MovementController(this);
			this.kemonoLookController = new KemonoLookController(this);
			this.entitySenses = new EntitySenses(this);
			this.vanillaNavigator = new NoPathNavigator(this);
    		// cacheAttributeValues reads from the attribute map, which func_233645_dx_ builds on
    		// first use.
    		cacheAttributeValues();
			// Created only once; a subclass may have set pathHelper earlier.
			if (this.pathHelper == null)
				this.pathHelper = new PathHelper(this, canSwimFlag, k9_6289, canClimbLadders);
		}
		// The chunk region is built before any movement can use it.
		this.updateCachedRegion();
		this.kemonoBodyController = newBodyController();
		// Seeds the NaN fallback with the starting coordinates.
		this.savePosition();
		// The flag is armed so the guarded health setter accepts the starting max health.
		changePermitted = true;
		this.func_70606_j(this.func_110138_aP());
		// Gives the tick counter a random start of 0..1999, as readModData does again on load.
		this.field_70173_aa = this.field_70146_Z.nextInt(2000);
		this.initSkillSet();
		// Skill index i gets data parameter i for its level and for its enable state.
		if (this.MOVES != null)
			for (int i = 0; i < MOVES.SKILL.size(); i++) {
				SkillRegistry.SkillInstance skill = MOVES.SKILL.get(i);
				this.field_70180_af.func_187214_a(SKILL_LEVEL_KEYS.get(i), (byte) skill.level);
				this.field_70180_af.func_187214_a(SKILL_ENABLE_STATE_KEYS.get(i), skill.baseSkillInfo.enableState);
			}
		this.field_70180_af.func_187214_a(KEMO_LEVEL, this.kemoLevel);
		this.field_70180_af.func_187214_a(k4_6152, false);
		this.field_70180_af.func_187214_a(k9_6153, (byte) 0);
		this.field_70180_af.func_187214_a(k8_6154, (byte) 0);
		// ANIMATION_INDEX starts at -1, the idle index.
		this.field_70180_af.func_187214_a(ANIMATION_INDEX, (byte) -1);
		this.animationIndexEntry = ModUtil.getDataEntry(this, ANIMATION_INDEX, Byte.class);
		// Does nothing if the map was already built during super construction.
		buildKemoAttributes();
	}

	private void buildKemoAttributes() {
		// Built once; later calls return at once.
		if (kemoAttributes != null)
			return;
		// setAttributeValues runs first so the base fields hold the subclass values; when this
		// happens from the super constructor, subclass fields are not yet initialised.
		setAttributeValues();
		AttributeModifierMap.MutableAttribute map = new AttributeModifierMap.MutableAttribute();
		map.func_233815_a_(MAX_HP, baseMaxHealth);
		map.func_233815_a_(Attributes.field_233820_c_, this.baseKnockbackResistance);
		map.func_233815_a_(Attributes.field_233821_d_, baseMovementSpeed);
		map.func_233815_a_(ARMOR_ATTRIBUTE, baseArmor);
		// DAMAGE is added with its default of 0.
		map.func_233814_a_(DAMAGE);
		map.func_233815_a_(Attributes.field_233819_b_, followRange);
		kemoAttributes = new AttributeModifierManager(map.func_233813_a_());
	}

	protected void applyLevelHealthBonus() {
		if (!this.levelHealthBonusEnabled)
			return;
		// Only above level 10 and while MAX_HP is no higher than baseMaxHealth: level 15 with base
		// 20 sets maxHp to 36 and heals to it.
		if (kemoLevel > 10) {
			double MHP = this.func_110148_a(MAX_HP).func_111126_e();
			if (MHP <= baseMaxHealth) {
				this.maxHp = kemoLevel + 1 + this.baseMaxHealth;
				changePermitted = true;
				this.func_70606_j((float) this.maxHp);
			}
		}
	}

	// Adds (true) or removes (false) the stat growth. Health moves by 2 per staminaStat point and
	// damage by 1 per strengthStat point. Example: with staminaStat = 3, removing takes 6 off max health.
	protected void applyStatGrowth(boolean maxRankUp, boolean healMax) {
		double d1 = maxRankUp ? 1 : -1;
		double d2 = d1 * 2.0d * staminaStat;
		this.maxHp += d2;
		// With healMax the current health moves by the same amount, so a remove-then-add pair
		// keeps the gap between health and max.
		if (healMax) {
			this.changePermitted = true;
			this.func_70606_j(this.getCurrentHealth() + (float) d2);
		}
		// Max MP moves by the same 2 per stamina point as health.
		this.setMaxMpPoints(this.getMaxMpPoints() + (int) d2);
		d2 = d1 * 1.0d * strengthStat;
		this.attackBaseDamage += d2;

		// The speed bonus goes into the base of the attribute that buildKemoAttributes seeded with
		// baseMovementSpeed.
		ModifiableAttributeInstance attributeI = this.func_110148_a(Attributes.field_233821_d_);
		if (attributeI != null) {
			// Each dexPoints point adds 0.001 speed, capped at 0.05. Example: 80 points would give
			// 0.08, so 0.05 is used. The cap keeps a remove followed by an add balanced.
			double speed = 0.001d * dexPoints;
			if (speed > 0.05d)
				speed = 0.05d;
			speed *= d1;
			attributeI.func_111128_a(attributeI.func_111126_e() + speed);
		}
	}

	public double func_233637_b_(Attribute att) {
		// A missing attribute reads as 0 rather than failing.
		ModifiableAttributeInstance IAI = this.func_110148_a(att);
		if (IAI == null)
			return 0.0d;
		return IAI.func_111126_e();
	}

	public double func_233638_c_(Attribute att) {
		// Same as func_233637_b_ but returns the instance's func_111125_b value.
		ModifiableAttributeInstance IAI = this.func_110148_a(att);
		if (IAI == null)
			return 0.0d;
		return IAI.func_111125_b();
	}

	@Override
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		double fix = 0.0d;
		// Attributes.field_233818_a_, field_233826_i_ and field_233823_f_ are redirected to
		// MAX_HP, ARMOR_ATTRIBUTE and DAMAGE.
		if (attribute == Attributes.field_233818_a_) {
			attribute = MAX_HP;
			// The max-health and follow-range lookups carry a cached value that is written back as
			// the base on each lookup, so a positive maxHp or followRange overrides any other
			// change to those bases.
			fix = maxHp;
		} else if (attribute == Attributes.field_233826_i_) {
			attribute = ARMOR_ATTRIBUTE;
		} else if (attribute == Attributes.field_233823_f_) {
			attribute = DAMAGE;
		} else if (attribute == Attributes.field_233819_b_) {
			fix = followRange;
		}
		// The instance comes from this class's own map, not the vanilla one.
		ModifiableAttributeInstance IAI = this.func_233645_dx_().func_233779_a_(attribute);
		// A zero or negative cached value leaves the base as it is in the map, so clearCachedAttributeValues clears
		// the cache without resetting the attributes.
		if (fix > 0.0d)
			IAI.func_111128_a(fix);
		return IAI;
	}

	protected void func_184651_r() {
		// Goals are only set up on the server.
		if (this.field_70170_p.field_72995_K)
			return;
		this.initKemonoGoals();
	}

	public boolean hasKemonoGoalSelector() {
		return this.kemonoGoalSelector != null;
	}

	public void initKemonoGoals() {
		// Both selectors report to the world profiler.
		this.kemonoGoalSelector = new KemonoGoalSelector(this.worldProfiler);
		this.kemonoTargetSelector = new KemonoGoalSelector(this.worldProfiler);
		// Called for its side effect: it creates the navigator before the goals are added.
		this.getKemonoNavigator();
		// preAddGoals runs before addGoals; both are empty here.
		this.preAddGoals();
		this.addGoals();
	}

	protected void preAddGoals() {}

	protected void addGoals() {}

	public CompoundNBT getPersistentData() {
		return new CompoundNBT();
	}

	@Override
	public boolean func_184198_c(CompoundNBT compound) {
		// Only a spawnable server-side entity can be saved. changePermitted stays armed during the
		// super call, so func_189511_e writes full data even with k2_6280 set, and is cleared
		// afterwards.
		if (!this.canSpawn || this.field_70170_p.field_72995_K)
			return false;
		this.changePermitted = true;
		boolean flag = super.func_184198_c(compound);
		this.changePermitted = false;
		return flag;
	}

    
	public final void savePosition() {
		this.savedPosX = this.posX;
		this.savedPosY = this.posY;
		this.savedPosZ = this.posZ;
	}

	// Moves the entity to the restored coordinates only when the isHeldByWorld check passes and at least
	// one axis was NaN.
	public static final void repairNaNPosition(KemonoEntity ety) {
		if (ModUtil.isHeldByWorld(ety))
			if (restoreNaNPosition(ety)) {
			    // func_70107_b re-applies the restored coordinates.
			    ety.func_70107_b(ety.func_226277_ct_(), ety.func_226278_cu_(), ety.func_226281_cx_());
            }
	}

	// Restores any NaN coordinate from the last saved position; returns true if one was restored
	protected static final boolean restoreNaNPosition(KemonoEntity ety) {
		boolean flag = false;
		if (CommonUtil.isNaN(ety.func_226277_ct_())) {
			ety.posX = ety.savedPosX;
			// The previous and last-tick copies are restored too, so they hold no NaN either.
			ety.field_70169_q = ety.posX;
			ety.field_70142_S = ety.posX;
			flag = true;
		}
		if (CommonUtil.isNaN(ety.posY)) {
			ety.posY = ety.savedPosY;
			ety.field_70167_r = ety.posY;
			ety.field_70137_T = ety.posY;
			flag = true;
		}
		if (CommonUtil.isNaN(ety.posZ)) {
			ety.posZ = ety.savedPosZ;
			ety.field_70166_s = ety.posZ;
			ety.field_70136_U = ety.posZ;
			flag = true;
		}
		// The fallback is refreshed from the now finite coordinates on every call.
		ety.savedPosX = ety.posX;
		ety.savedPosY = ety.posY;
		ety.savedPosZ = ety.posZ;
		return flag;
	}

	public CompoundNBT func_189511_e(CompoundNBT compound) {
		// The client only passes the compound through clearCompound. On the server, the compound is
		// passed through clearCompound with "id" before anything is written.
		if (this.field_70170_p.field_72995_K)
			return ModUtil.clearCompound(compound);
		compound = ModUtil.clearCompound(compound, "id");
		// With k2_6280 set, the full data is written only while changePermitted is true, and then it is
		// tagged "KemoEditor".
		if (this.k2_6280)
			if (!this.changePermitted)
				return ModUtil.clearCompound(compound);
			else if (!KemoData.hasKey(compound, "KemoEditor"))
				KemoData.setBoolean(compound, "KemoEditor", true);

		// Pos comes from this class's posX, posY and posZ.
		KemoData.setTag(compound, "Pos", this.func_70087_a(new double[] { this.posX, this.posY, this.posZ }));
		KemoData.setString(compound, "Dim", ModUtil.dimensionNameOf(this.field_70170_p));
		KemoData.setUuid(compound, "UUID", this.func_110124_au());

		if (this.func_145818_k_())
			KemoData.setString(compound, "CustomName", ITextComponent.Serializer.func_150696_a(this.func_200201_e()));
		if (this.func_174833_aM())
			KemoData.setBoolean(compound, "CustomNameVisible", this.func_174833_aM());
		KemoData.setFloat(compound, "Health", this.getCurrentHealth());
		if (this.field_70725_aQ > 0)
			KemoData.setShort(compound, "DeathTime", (short) this.field_70725_aQ);
		if (this.func_110139_bj() > 0.0F)
			KemoData.setFloat(compound, "AbsorptionAmount", this.func_110139_bj());
		// Stat growth is removed around the MaxHealth write, so the saved value excludes the
		// stamina bonus and readModData adds it back; maxHp 26 with staminaStat 3 is saved as 20.
		this.applyStatGrowth(false, false);
		KemoData.setFloat(compound, "MaxHealth", this.getMaxHealthValue());
		this.applyStatGrowth(true, false);
		if (this.func_184638_cS())
			KemoData.setBoolean(compound, "LeftHanded", true);
		if (this.func_175446_cd())
			KemoData.setBoolean(compound, "NoAI", true);
		this.writeModData(compound);

		// Each passenger that agrees to save itself is added to Passengers; an empty list is not
		// written.
		if (this.func_184207_aI()) {
			ListNBT list = new ListNBT();
			for (Entity entity : this.func_184188_bt()) {
				CompoundNBT nbt = new CompoundNBT();
				if (entity.func_184198_c(nbt))
					KemoData.appendTag(list, nbt);
			}
			if (!KemoData.hasNoTags(list))
				KemoData.setTag(compound, "Passengers", list);
		}
		// The saveSnapshot hook sees the finished compound last.
		this.saveSnapshot(compound);
		return compound;
	}

	public void func_213281_b(CompoundNBT compound) {
		// The compound is only handed to ModUtil.clearCompound; func_189511_e writes this class's
		// data.
		ModUtil.clearCompound(compound);
	}

	public void writeModData(CompoundNBT compound) {
		// Level and stats are saved only for a positive level.
		if (this.kemoLevel > 0) {
			KemoData.setByte(compound, "kemonocraft.Level", this.kemoLevel);
			KemoData.setInteger(compound, "kemonocraft.Exp", this.kemoExp);
			KemoData.setInteger(compound, "kemonocraft.Str", this.strengthStat);
			KemoData.setInteger(compound, "kemonocraft.Dex", this.dexPoints);
			KemoData.setInteger(compound, "kemonocraft.Sta", this.staminaStat);
		}
		// Damage is saved without the strengthStat bonus, in the same way as MaxHealth.
		applyStatGrowth(false, false);
		KemoData.setDouble(compound, "kemonocraft.Damage", this.attackBaseDamage);
		applyStatGrowth(true, false);
		if (this.MOVES != null)
			for (int i = this.MOVES.SKILL.size() - 1; i >= 0; i--) {
				SkillRegistry.SkillInstance skill = this.MOVES.SKILL.get(i);
				// Only interactive skills with a level above 0 are saved, keyed by kName; one
				// named none is skipped.
				if (skill.baseSkillInfo.interactive && (skill.level > 0) && !skill.baseSkillInfo.kName.equals("none")) {
					String skill_n = "kemonocraft.Skill." + skill.baseSkillInfo.kName;
					KemoData.setByte(compound, skill_n, (byte) skill.level);
				}
			}
		// The home is saved only once set, meaning a y above 0.
		if (this.homePos.func_177956_o() > 0) {
			KemoData.setInteger(compound, "kemonocraft.PosX", this.homePos.func_177958_n());
			KemoData.setInteger(compound, "kemonocraft.PosY", this.homePos.func_177956_o());
			KemoData.setInteger(compound, "kemonocraft.PosZ", this.homePos.func_177952_p());
		}
	}

	/**
	 * Reads the state of this entity from nbt.
	 */
	public void func_70020_e(CompoundNBT nbtcp)
	{
		// On the client side the saved data is only handed to ModUtil.clearCompound; none of the fields
		// below are restored there.
		if (this.field_70170_p.field_72995_K)
		{
			ModUtil.clearCompound(nbtcp);
			return;
		}
		// Any loaded entity becomes spawnable, so it survives the canSpawn check in the tick.
		this.markSpawnable();
		if (KemoData.hasUuid(nbtcp, "UUID"))
		{
			// The saved UUID and its string form replace the current ones directly, bypassing the
			// first-only rule in func_184221_a.
			this.field_96093_i = KemoData.getUuid(nbtcp, "UUID");
			this.field_189513_ar = this.field_96093_i.toString();
		}
		if (KemoData.hasKey(nbtcp, "Pos"))
		{
			ListNBT nbttaglist = KemoData.getTagList(nbtcp, "Pos", 6);
			this.posX = nbttaglist.func_150309_d(0);
			this.posY = nbttaglist.func_150309_d(1);
			this.posZ = nbttaglist.func_150309_d(2);
			this.field_70142_S = this.posX;
			this.field_70137_T = this.posY;
			this.field_70136_U = this.posZ;
			this.field_70169_q = this.posX;
			this.field_70167_r = this.posY;
			this.field_70166_s = this.posZ;
			// Rotation is reset to 0 rather than loaded.
			this.field_70177_z = 0.0F;
			this.field_70125_A = 0.0F;
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;
			this.func_70034_d(this.field_70177_z);
			this.func_181013_g(this.field_70177_z);
			this.func_70107_b(this.posX, this.posY, this.posZ);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
		}
		// A CustomName that fails to parse is ignored.
		if (KemoData.hasKey(nbtcp, "CustomName", 8)) try
		{
			this.func_200203_b(ITextComponent.Serializer.func_240643_a_(KemoData.getNbtString(nbtcp, "CustomName")));
		}
		catch (Exception exception) {}
		this.func_174805_g(KemoData.getBoolean(nbtcp, "CustomNameVisible"));
		if (KemoData.hasKey(nbtcp, "DeathTime")) this.field_70725_aQ = nbtcp.func_74765_d("DeathTime");
		if (KemoData.hasKey(nbtcp, "AbsorptionAmount")) this.func_110149_m(KemoData.getFloat(nbtcp, "AbsorptionAmount"));
		// MaxHealth sets maxHp and the MAX_HP base before readModData adds stat growth on top.
		if (KemoData.hasKey(nbtcp, "MaxHealth")) this.setMaxHealthValue(KemoData.getFloat(nbtcp, "MaxHealth"));
		if (KemoData.hasKey(nbtcp, "ActiveEffects"))
		{
			ListNBT nbttaglist1 = KemoData.getTagList(nbtcp, "ActiveEffects", 10);
			// Effects go straight into the map from func_193076_bZ, so the duration cut and
			// immunity checks of func_195064_c do not apply to them.
			for (int j = KemoData.tagCount(nbttaglist1) - 1; j >= 0; --j)
			{
				CompoundNBT nbttagcompound2 = KemoData.getCompoundAt(nbttaglist1, j);
				EffectInstance potioneffect = EffectInstance.func_82722_b(nbttagcompound2);
				if (potioneffect != null) this.func_193076_bZ().put(potioneffect.func_188419_a(), potioneffect);
			}
		}
		if (KemoData.hasKey(nbtcp, "NoAI"))
		{
			// Only a true NoAI is applied; the flag is armed so the guarded func_94061_f accepts
			// it, and func_189654_d is empty here.
			boolean b = KemoData.getBoolean(nbtcp, "NoAI");
			if (b)
			{
				this.changePermitted = true;
				this.func_94061_f(b);
				this.func_189654_d(true);
			}
		}
		if (KemoData.hasKey(nbtcp, "Team"))
		{
			String s = KemoData.getNbtString(nbtcp, "Team");
			ScorePlayerTeam team = this.field_70170_p.func_96441_U().func_96508_e(s);
			// joins the team as a side effect; the result is not used
			boolean flag = team != null && this.field_70170_p.func_96441_U().func_197901_a(this.func_189512_bd(), team);
		}
		// Mod-specific data is read only after the standard fields, and ModUtil.clearCompound then gets
		// the same compound after that.
		this.readModData(nbtcp);
		ModUtil.clearCompound(nbtcp);
	}

	public void func_70037_a(CompoundNBT nbtcp)
	{
		ModUtil.clearCompound(nbtcp);
	}

	protected void readModData(final CompoundNBT nbtcp)
	{
		if (KemoData.hasKey(nbtcp, "kemonocraft.Level"))
		{
			// The level is also pushed to clients through KEMO_LEVEL.
			this.kemoLevel = nbtcp.func_74771_c("kemonocraft.Level");
			this.field_70180_af.func_187227_b(KEMO_LEVEL, this.kemoLevel);
			this.kemoExp = KemoData.getInt(nbtcp, "kemonocraft.Exp");
		}
		// Without a saved Damage value, 0.25 per level is added to the current base: level 8 adds
		// 2.
		if (KemoData.hasKey(nbtcp, "kemonocraft.Damage")) this.attackBaseDamage = nbtcp.func_74769_h("kemonocraft.Damage");
		else this.attackBaseDamage += 0.25 * this.kemoLevel;
		if (MOVES != null) for (int i = MOVES.SKILL.size() - 1; i >= 0; i--)
		{
			SkillRegistry.SkillInstance skill = MOVES.SKILL.get(i);
			String key = "kemonocraft.Skill." + skill.baseSkillInfo.kName;
			// Each skill's saved level is matched by kName and applied through setSkillLevel,
			// which rejects values outside 0..100.
			if (KemoData.hasKey(nbtcp, key)) this.setSkillLevel(i, nbtcp.func_74771_c(key));
		}
		if (KemoData.hasKey(nbtcp, "kemonocraft.PosX") && KemoData.hasKey(nbtcp, "kemonocraft.PosY") && KemoData.hasKey(nbtcp, "kemonocraft.PosZ"))
		{
			int x = KemoData.getInt(nbtcp, "kemonocraft.PosX");
			int y = KemoData.getInt(nbtcp, "kemonocraft.PosY");
			int z = KemoData.getInt(nbtcp, "kemonocraft.PosZ");
			this.homePos = new BlockPos(x, y, z);
			// The home keys are removed from the compound once read.
			KemoData.removeTag(nbtcp, "kemonocraft.PosX");
			KemoData.removeTag(nbtcp, "kemonocraft.PosY");
			KemoData.removeTag(nbtcp, "kemonocraft.PosZ");
		}
		// The tick counter gets a random start in 0..1999 so entities loaded together do not run
		// their periodic work (such as the every-5-ticks check in pushNearbyEntities) on the same tick.
		this.field_70173_aa = this.field_70146_Z.nextInt(2000);
		// Order matters: the cache is refreshed from the attributes, the level bonus is applied to
		// the unboosted max, then stat growth is added back once.
		this.cacheAttributeValues();
		this.applyLevelHealthBonus();
		this.applyStatGrowth(true, false);
		// Health is set last, after the max is final, so the cap in func_70606_j uses the full
		// max.
		if (KemoData.hasKey(nbtcp, "Health"))
		{
			this.changePermitted = true;
			this.func_70606_j(KemoData.getFloat(nbtcp, "Health"));
		}

	}

	@Override
	public ILivingEntityData func_213386_a(IServerWorld svrWrl, DifficultyInstance diffInst, SpawnReason spawnReason, ILivingEntityData livEntData, CompoundNBT cmpnbt)
	{
		return livEntData;
	}

	@Override
	public void func_184221_a(UUID uuid)
	{
		// Only the first UUID assignment is applied; func_70020_e writes the field directly
		// instead.
		if (this.firstUuidPending)
		{
			this.firstUuidPending = false;
			this.field_96093_i = uuid;
			this.field_189513_ar = this.field_96093_i.toString();
		}
	}

	protected void pushNearbyEntities()
	{
		// The push and crowding check runs only every 5 ticks and is skipped while isTemporarilyInvulnerable is
		// true.
		if (!this.isTemporarilyInvulnerable() && this.field_70173_aa % 5 == 0)
		{
			// i is the limit from the game rule GameRules.field_223616_s.
			int i = this.field_70170_p.func_82736_K().func_223592_c(GameRules.field_223616_s);
			int counter = 0;
			// Uses the 7-block list filled by updateNearbyEntities.
			List<Entity> list = this.getNearbyEntities(false);
			if (!list.isEmpty())
			{
				AxisAlignedBB AABB = this.func_174813_aQ();
				AxisAlignedBB AABB2;
				for (int j = list.size() - 1; j >= 0;j--)
				{
					Entity entity = list.get(j);
					if (entity instanceof LivingEntity)
					{
						AABB2 = entity.func_174813_aQ();
						// Only overlapping living entities with no func_184187_bx entity are
						// counted and pushed through func_82167_n.
						if (AABB2 != null && ModUtil.boxesIntersect(AABB, AABB2) && entity.func_184187_bx() == null)
						{
							counter++;
							this.func_82167_n(entity);
						}
					}
				}
				// Four or more overlapping entities call the onCrowded hook, which does nothing
				// unless a subclass overrides it.
				if (counter >= 4) this.onCrowded();
				// Cramming damage of 5 is applied only with no getCurrentTarget entity set and a positive
				// gamerule limit that the count reaches.
				if (this.getCurrentTarget() == null && i > 0 && counter >= i)
				{
					this.func_70097_a(DamageSource.field_191291_g, 5.0F);
					// Cramming also marks the path as stuck.
					this.markStuck();
				}
			}

		}
	}

	public void lookAtCurrentTarget()
	{
		Entity ety = this.getCurrentTarget();
		// Turn limits come from getYawTurnSpeed and getPitchTurnSpeed.
		if (ety != null) this.kemonoLookController.func_75651_a(ety, this.getYawTurnSpeed(), this.getPitchTurnSpeed());
	}

	@Override
	public MovementController func_70605_aq()
	{
		return kemonoMoveController;
	}

	@Override
	public EntitySenses func_70635_at()
	{
		return this.entitySenses;
	}

	@Override
	public PathNavigator func_70661_as()
	{
		return this.vanillaNavigator;
	}

	protected void updateNavigationMode()
	{
		// canDive is cleared first and only set again in mode 1.
		this.canDive = false;
		int mode = 0;
		// isFly takes precedence over k1_6230.
		if (this.isFly != 0) mode = 2;
		else if (this.k1_6230 != 0) {
			mode = 1;
			this.canDive = getSkillLevel(SkillRegistry.DIVE) > 0;
		}
		// The navigator is fetched again only when the mode changes.
		if (mode != this.navigationMode)
		{
			this.navigationMode = mode;
			this.kemonoNavigator = this.pathHelper.getOrCreateNavigator();
			// A running path is restarted on the new navigator toward pathHelper.v3D at
			// pathHelper.speed, with k7_6335 reset.
			if (!this.kemonoNavigator.hasNoPath() && !this.kemonoNavigator.getCurrentPath().isPathFinished() && pathHelper.v3D != null)
			{
				this.kemonoNavigator.stopNavigation();
				this.k7_6335 = 0f;
				this.kemonoNavigator.tryMoveTo(pathHelper.v3D.kVecX, pathHelper.v3D.kVecY, pathHelper.v3D.kVecZ, pathHelper.speed);
			}
		}
	}

	public KemonoNavigator getKemonoNavigator()
	{
		// The mode is re-evaluated on every call, so the navigator returned matches the current
		// flags.
		this.updateNavigationMode();
		return this.kemonoNavigator;
	}

	@Override
	protected PathNavigator func_175447_b(World world)
	{
		// Returns null; navigation comes from vanillaNavigator through func_70661_as instead.
		return null;
	}

	public PathHelper getPathHelper()
	{
		return this.pathHelper;
	}

	public void markStuck()
	{
		this.markStuck(true);
	}

	protected void markStuck(boolean pathToCamera)
	{
		// pathHelper must exist, so this only works on the server.
		this.pathHelper.pathStuck = true;
		// Only when pathToCamera is false is the current position stored in stuckPos; clearStuck
		// clears it.
		if (!pathToCamera) this.stuckPos = new BlockPos.Mutable().func_189532_c(this.posX, this.posY, this.posZ);
		this.isStuck = true;
	}

	public void clearStuck()
	{
		this.pathHelper.pathStuck = false;
		this.stuckCounter = 0;
		this.stuckPos = null;
		this.isStuck = false;
	}

	public void onPathFinished(int nextIndex, double initSpeed) {}

	public double func_233571_b_(ITag<Fluid> fluid)
	{
		return 0;
	}

	public boolean func_210500_b(ITag<Fluid> fluid, double d0)
	{
		return false;
	}

	private void performWaterJump()
	{
		// Adds 0.04 times swimJumpFactor per call, unless k1_6230 is 1.
		if (this.k1_6230 != 1) this.serverMotionY += 0.04D * this.swimJumpFactor;
	}

	private void performLavaJump()
	{

		if (this.k1_6230 != 1) this.serverMotionY += 0.32D;
	}

	protected float func_189749_co()
	{
		return this.getWaterDrag();
	}

	// Adds velocity toward the current path point. kemonoTravel passes aiMoveSpeed as forward and
	// its own speed factor as strafe, so the horizontal push is forward × strafe × 1.1 along the
	// direction to the point's block centre. The hover, dive and swim branches first adjust
	// vertical motion and noGravityFlag; the dive branch returns early and skips the common push.
	protected void steerAlongPath(float forward, float strafe)
	{
		KemonoNavigator pathing = this.getKemonoNavigator();
		CommonUtil.KVec point = null;
		float f2;
		boolean noPath = pathing.hasNoPath();
		// point stays null without a path, and each use of it is guarded by noPath.
		if (!noPath) point = pathing.getCurrentPath().getCurrentPosition();
		if (this.isFly > 0)
		{
			if (!this.inWaterFlag)
			{
				this.noGravityFlag = true;
				if (noPath)
				{
					// With no path while hovering, vertical speed above 0.1 is damped by 0.6 each
					// call; below that a small sine bob driven by tickCount is added.
					if (Math.abs(this.serverMotionY) > 0.1D) this.serverMotionY *= 0.6D;
					else
					{
						float swing = MathHelper.func_76126_a(this.tickCount * 0.4f) * 0.02f;
						this.serverMotionY += swing - 0.0005D;
					}
					this.serverMotionX *= 0.6D;
					this.serverMotionZ *= 0.6D;
				}
				else
				{
					// The target height is the point's y plus 0.15 plus k7_6335; vertical speed
					// changes by 0.01 per call toward it.
					double d0 = point.kVecY + 0.15f + this.k7_6335;
					// The vertical speed cap is ten times flySpeed; with flySpeed at 1.0 the speed
					// may reach plus or minus 10.
					double d1 = this.flySpeed * 10f;
					if (d0 > this.posY && this.serverMotionY < d1) this.serverMotionY += 0.01f;
					else if (d0 < this.posY && this.serverMotionY > -d1) this.serverMotionY -= 0.01f;
					else this.serverMotionY *= 0.6f;
				}
			}
			else if (!noPath)
			{
				this.noGravityFlag = true;
				// In water while hovering with a path, 0.07 is added while below the point's y +
				// 0.5.
				if (point.kVecY + 0.5f > this.posY) this.serverMotionY += 0.07f;
			}
			else this.noGravityFlag = false;
		}
		else this.noGravityFlag = false;
		if (this.isInLiquid())
		{
			if (this.canDive)
			{
				this.noGravityFlag = true;
				if (!noPath)
				{
					// The offset to the point's block centre is turned into yaw and pitch in
					// degrees and back into a unit vector; for a point level with the entity dy is
					// 0 and the thrust is horizontal.
					double d0 = point.kVecX + 0.5D - this.posX;
					double d1 = point.kVecY - this.posY;
					double d2 = point.kVecZ + 0.5D - this.posZ;
					double d3 = Math.sqrt(d0 * d0 + d2 * d2);
					double ya = Math.atan2(d2, d0) * 57.2957795130823208768D - 90f;
					double pitch = -(Math.atan2(d1, d3) * 57.2957795130823208768D);
					double f3 = -Math.cos(-pitch * 0.01745329238474369f);
					double f5 = Math.sin(-ya * 0.01745329238474369f - (float)Math.PI);
					double dy = Math.sin(-pitch * 0.01745329238474369f);
					double f7 = Math.cos(-ya * 0.01745329238474369f - (float)Math.PI);
					double fx = f3 * f5;
					double fz = f7 * f3;
					// Thrust is forward × strafe × swimSpeed × 1.33 along that vector.
					f2 = forward * strafe * this.swimSpeed * 1.33f;
					this.serverMotionX += fx * f2;
					this.serverMotionY += dy * f2;
					this.serverMotionZ += fz * f2;
				}
				else
				{
					// Without a path a diver damps motion by 0.6 and, off the ground, adds a small
					// sine bob.
					if (Math.abs(this.serverMotionY) > 0.03D) this.serverMotionY *= 0.6D;
					else if (!this.touchingGround)
					{
						float swing = MathHelper.func_76126_a(this.tickCount * 0.2f) * 0.0015f;
						this.serverMotionY += swing;
					}
					this.serverMotionX *= 0.6D;
					this.serverMotionZ *= 0.6D;
					// With k1_6230 = 2, ModUtil.findNearestDryLand is called with 48 and 8 at most
					// once per 60 ticks and a found position becomes the path target.
					if (this.swimWanderCooldown <= 0 && this.k1_6230 == 2)
					{
						this.swimWanderCooldown = 60;
						BlockPos pos = ModUtil.findNearestDryLand(this, this.feetBlockPos, 48, 8);
						if (pos != null) pathing.tryMoveTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1.0D);
					}
				}
				return;
			}
			this.noGravityFlag = false;
			// Only when k9_6289 is set does the non-diving liquid branch steer vertically.
			if (this.k9_6289)
			{
				boolean floats = false;
				boolean rising = false;
				boolean inLiquidMove = false;
				float speed = this.liquidVerticalSpeed;
				// With swimLevel at 1 or less, liquid speed is halved.
				if (this.swimLevel <= 1) speed = speed / 2f;

				// Eyes in liquid: rise. Eyes out: float, rising only with a path and field_70123_F
				// set.
				if (ModUtil.isLiquid(this.field_70170_p, this.eyeBlockState, this.eyeBlockPos))
				{
					floats = false;
					rising = true;
					inLiquidMove = true;
				}
				else
				{
					floats = true;
					rising = !noPath && this.field_70123_F;
					inLiquidMove = true;
				}
				if (inLiquidMove)
				{
					if (noPath)
					{
						this.serverMotionX *= 0.9D;
						this.serverMotionZ *= 0.9D;
					}
					// Nonzero k1_6230 follows the point's height: up 0.06 or down 0.015 per call
					// scaled by speed, each only while the motion is inside ±3.
					if (this.k1_6230 != 0)
					{
						if (!noPath)
						{
							double d0 = point.kVecY + 0.0125D + this.k7_6335;
							if (d0 > this.posY && this.serverMotionY < 3.0f) this.serverMotionY += 0.06f * speed;
							else if (d0 < this.posY && this.serverMotionY > -3.0f) this.serverMotionY -= 0.015f * speed;
						}
						if (this.swimLevel > 1
								&& this.k1_6230 == 2
								&& this.swimWanderCooldown <= 0)
						{
							this.swimWanderCooldown = 60;
							BlockPos pos = ModUtil.findNearestDryLand(this, this.feetBlockPos, 48, 8);
							if (pos != null) pathing.tryMoveTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1.0D);
						}
					}
					else if (floats)
					{
						if (rising)
						{
							// The jump flag makes kemonoLivingTick run performWaterJump while in
							// water.
							this.setJumpingFlag(true);
							if (this.serverMotionY < 3f) this.serverMotionY += 0.05f;
						}
						else
						{
							// If the point 0.16 below eye height is liquid, 0.03 is added.
							BlockPos pos = new BlockPos(this.posX, this.posY + this.func_70047_e() - 0.1599999964237213D, this.posZ);
							if (ModUtil.isLiquid(this, pos)) this.serverMotionY += 0.03F;
						}
					}
					else if (rising && this.serverMotionY < 3f) this.serverMotionY += 0.027f;
				}
			}
		}
		if (!noPath)
		{
			float up = 0f;
			double d0 = point.kVecX + 0.5D - this.posX;
			double d2 = point.kVecZ + 0.5D - this.posZ;
			double ya = Math.atan2(d2, d0) * 57.2957795130823208768D - 90f;
			// f5 and f7 are the x and z parts of the unit direction to the point: a point straight
			// along +x gives ya = -90, f5 = 1 and f7 = 0.
			double f5 = -Math.sin(-ya * 0.01745329238474369f - (float)Math.PI);
			double f7 = -Math.cos(-ya * 0.01745329238474369f - (float)Math.PI);

			// Forward input is scaled by swimSpeed in liquid, or by flySpeed in the air with isFly
			// set.
			if (this.isInLiquid()) forward *= this.swimSpeed;
			else if (!this.touchingGround && this.isFly > 0) forward *= this.flySpeed;
			if (this.canClimbLadders && this.onLadderFlag && this.isFlying == 0)
			{
				// On a ladder, a point more than 0.2 above or below gives a 0.3 step up or down
				// and clears vertical motion; horizontal motion drops to 30%.
				double delta = point.kVecY - this.posY;
				if (delta > 0.2f)
				{
					up = 0.3f;
					this.serverMotionY = 0f;
				}
				else if (delta < -0.2f)
				{
					up = -0.3f;
					this.serverMotionY = 0f;
				}
				else this.serverMotionY *= 0.2f;
				this.serverMotionX *= 0.3f;
				this.serverMotionZ *= 0.3f;
			}
			f2 = forward * strafe * 1.1f;
			this.serverMotionX += f5 * f2;
			this.serverMotionY += up;
			this.serverMotionZ += f7 * f2;
		}
	}

	// Runs one tick of server motion: pick water, lava or air/ground drag, let steerAlongPath add
	// acceleration, move through moveWithCollisions, apply gravity and drag, then update the
	// limb-swing fields from the position change.
	public void kemonoTravel(float pStrafe) {
		// When the client is running, or isEnvironmentSampled is false, no forces are applied; only the walk
		// animation is advanced from the position change.
		if (field_70170_p.field_72995_K || !isEnvironmentSampled()) {
			this.field_184618_aE = this.field_70721_aZ;
			double d5 = this.posX - this.field_70169_q;
			double d7 = this.posZ - this.field_70166_s;

			float f10 = MathHelper.func_76133_a(d5 * d5 + d7 * d7) * 4.0F;

			if (f10 > 1.0F) {
				f10 = 1.0F;
			}

			this.field_70721_aZ += (f10 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
			return;
		}
		if (inWaterFlag) {
			// In water: drag getWaterDrag (0.8 before enchantment) on x and z, 0.85 on y, and a
			// 0.0125 pull down without noGravityFlag.
			float f1 = this.getWaterDrag();
			float f2 = 0.02F;
			float f3 = EnchantmentHelper.func_185294_d(this);

			if (f3 > 0.0F) {
				// The enchantment level f3 moves the drag factor toward 0.55 and raises the applied speed
				// by a third of the level each. At level 3, f1 becomes 0.55 and f2 gets the full aiMoveSpeed
				// added.
				f1 += (0.55F - f1) * f3 / 3.0F;
				f2 += (aiMoveSpeed) * f3 / 3.0F;
			}

			steerAlongPath(pStrafe, f2);
			moveWithCollisions(serverMotionX, serverMotionY, serverMotionZ);
			serverMotionX *= f1;
			serverMotionY *= 0.85D;
			if (!noGravityFlag) {
				serverMotionY -= 0.0125D;
			}
			serverMotionZ *= f1;

			// Blocked sideways with liquid at the feet, motion y becomes 0.3.
			if (this.field_70123_F && ModUtil.isLiquid(field_70170_p, feetBlockState, feetBlockPos)) {
				serverMotionY = 0.3D;
			}
		} else if (inLavaFlag) {
			// In lava: 0.77 drag on all axes and a 0.02 pull down without noGravityFlag.
			this.steerAlongPath(pStrafe, 0.1F);
			moveWithCollisions(serverMotionX, serverMotionY, serverMotionZ);
			serverMotionX *= 0.77D;
			serverMotionY *= 0.77D;
			serverMotionZ *= 0.77D;
			if (!noGravityFlag) {
				serverMotionY -= 0.02D;
			}

			if (this.field_70123_F && ModUtil.isLiquid(field_70170_p, feetBlockState, feetBlockPos)) {
				serverMotionY = 0.3D;
			}
		} else {

			float f6 = 0.91F;

			if (this.touchingGround) {
				if (ignoreSlipperiness) {
					f6 *= 0.6f;
				} else {
					f6 = this.groundBlockState.func_177230_c().getSlipperiness(groundBlockState, field_70170_p, groundBlockPos, this) * f6;
				}
			}

			// Ground friction f6 is 0.91 times the block slipperiness under the entity, and 0.91 times
			// 0.6 when ignoreSlipperiness is set. Dividing 0.1628 by its cube keeps the push per tick balanced
			// against the drag applied below. With f6 = 0.546 (0.6 * 0.91) the factor is about 1.0, so
			// the input speed is applied in full; with higher slipperiness, f7 drops and the entity
			// accelerates more slowly.
			float f7 = 0.1628F / (f6 * f6 * f6);
			float f8 = (aiMoveSpeed) * f7;
			this.steerAlongPath(pStrafe, f8);
			// f6 is reset and computed again after steerAlongPath so the drag applied to the velocity uses the
			// same block slipperiness as the acceleration above.
			f6 = 0.91F;

			if (this.touchingGround) {
				if (ignoreSlipperiness) {
					f6 *= 0.6f;
				} else {
					f6 = this.groundBlockState.func_177230_c().getSlipperiness(groundBlockState, field_70170_p, groundBlockPos, this) * f6;
				}
			}
			moveWithCollisions(serverMotionX, serverMotionY, serverMotionZ);

			// With k6_6233 at 0, the effect Effects.field_188424_y moves motion y 6% toward 0.05
			// each tick instead of gravity.
			if (k6_6233 == 0 && this.func_70644_a(Effects.field_188424_y)) {
				serverMotionY += (0.05D - serverMotionY) * 0.06D;
			} else if (!field_70170_p.field_72995_K) {
				// Otherwise, on the server without noGravityFlag, ground contact pulls by 0.001
				// until -0.004 and the air pulls by 0.08 per tick.
				if (!noGravityFlag) {
					if (touchingGround) {
						if (serverMotionY > -0.004) {
							serverMotionY -= 0.001;
						}
					} else {
						serverMotionY -= 0.08D;
					}
				}
			} else {
				serverMotionY = 0;
			}

			// Then x and z are multiplied by the friction f6 and y by 0.98.
			serverMotionX *= f6;
			serverMotionY *= 0.98D;
			serverMotionZ *= f6;
		}

		this.field_184618_aE = this.field_70721_aZ;
		double d5 = this.posX - this.field_70169_q;
		double d7 = this.posZ - this.field_70166_s;

		// The limb-swing amount eases 40% toward four times the horizontal distance moved, capped
		// at 1: moving 0.1 sets a target of 0.4.
		float f10 = MathHelper.func_76133_a(d5 * d5 + d7 * d7) * 4.0F;

		if (f10 > 1.0F) {
			f10 = 1.0F;
		}

		this.field_70721_aZ += (f10 - this.field_70721_aZ) * 0.4F;
		this.field_184619_aG += this.field_70721_aZ;
	}

	protected void setSize(float f, float f1) {}

	protected final void setEntitySize(float f1, float f2) {
		// Only a real change rebuilds kSize, writes it and the new eye height into the engine's
		// private fields by reflection, and recentres the box with the new width: width 0.6 spans
		// posX ± 0.3.
		if (f1 != entityWidth || f2 != entityHeight) {
			entityWidth = f1;
			entityHeight = f2;
			kSize = new EntitySize(f1, f2, false);
			ReflectionUtil.setPrivateValue(ReflectionUtil.entitySize, this, kSize);
			ReflectionUtil.setPrivateValue(ReflectionUtil.entityEyeHeight, this, computeEyeHeight());
			double d0 = f1 / 2d;
			func_174826_a(new AxisAlignedBB(this.posX - d0, this.posY, this.posZ - d0, this.posX + d0,
					this.posY + this.entityHeight, this.posZ + d0));
		}
	}

	protected void ensureDefaultSize() {}

	protected void updatePoseSize() {}

	public boolean func_189652_ae() {
		// Reports noGravityFlag; the matching setter func_189654_d does nothing.
		return noGravityFlag;
	}

	public void func_189654_d(boolean b) {}

	// ----------------------------------------------------------------------------------------------------------------
	public void func_184598_c(Hand pHand) {
		ItemStack itemstack = this.func_184586_b(pHand);
		// Starts only when the hand holds a non-empty stack, nothing is in use and func_77988_m is
		// positive.
		if (!itemstack.func_190926_b() && !this.func_184587_cr()) {
			int i = itemstack.func_77988_m();
			if (i <= 0) {
				return;
			}

			this.field_184627_bm = itemstack;
			this.field_184628_bn = i;

			if (!this.field_70170_p.field_72995_K) {
				// On the server, func_204802_c is called with 1 and true, and with 2 and whether
				// the off hand is used.
				func_204802_c(1, true);
				this.func_204802_c(2, pHand == Hand.OFF_HAND);
			}
		}
	}

	// ----------------------------------------------------------------------------------------------------------------
	public void func_184597_cx() {
		func_184602_cy();
	}

	private void tickItemUse() {
		if (this.func_184587_cr()) {
			// Use continues only while the same stack object is still in the using hand; otherwise
			// func_184602_cy ends it.
			ItemStack itemstack = this.field_184627_bm;
			ItemStack itemstack1 = this.func_184586_b(this.func_184600_cs());
			if (itemstack1 == this.field_184627_bm) {
				if (!this.field_184627_bm.func_190926_b() && this.field_184628_bn > 0) {
					this.field_184627_bm.onUsingTick(this, this.field_184628_bn);
				}
				this.field_184627_bm.func_222121_b(this.field_70170_p, this, this.func_184605_cv());
				// func_226293_b_ runs with 5 on every other tick.
				if (this.field_184628_bn % 2 == 0) {
					this.func_226293_b_(this.field_184627_bm, 5);
				}
				// When the counter reaches 0 on the server, func_71036_o runs unless func_222122_m
				// holds for the stack.
				if (--this.field_184628_bn == 0 && !this.field_70170_p.field_72995_K
						&& !this.field_184627_bm.func_222122_m()) {
					this.func_71036_o();
				}
			} else {
				this.func_184602_cy();
			}
		}
	}

	@Override
	public void func_184609_a(Hand pHand) {
		ItemStack itemstack = this.func_184586_b(pHand);
		if (!itemstack.func_190926_b()) {
			itemstack.func_77973_b().onEntitySwing(itemstack, this);
		}
		// A new swing starts only when none is running or its progress is outside 0..2; the server
		// then sends SAnimateHandPacket with 0 for the main hand or 3 for the off hand.
		if (!this.field_82175_bq || this.field_110158_av >= 3
				|| this.field_110158_av < 0) {
			this.field_110158_av = -1;
			this.field_82175_bq = true;
			this.field_184622_au = pHand;
			if (!this.field_70170_p.field_72995_K) {
				((ServerWorld) this.field_70170_p).func_72863_F().func_217218_b(
						this, new SAnimateHandPacket(this, pHand == Hand.MAIN_HAND ? 0 : 3));
			}
		}
	}

	/** Group removal code **/

	private static boolean removeDuplicateFriends(FriendsEntity k) {
		// ModUtil.getDuplicateFriends supplies the duplicates; each is marked dead and removed,
		// and KemoData's duplicate caches are purged once.
		List<FriendsEntity> acc = ModUtil.getDuplicateFriends(k);
		boolean def = !acc.isEmpty();
		if (def) {
			// remove in reverse order
			for (int i = acc.size() - 1; i >= 0; i--) {
				FriendsEntity toRemove = acc.get(i);
				toRemove.markDead();
				toRemove.func_70106_y();
			}
			KemoData.removeDuplicateCaches();
			return def;
		}
		return false;
	}

	public void markPending() {}

	public void func_70098_U() {
		// The rider is placed at the vehicle's position plus func_70042_X and func_70033_W (0
		// here), the vehicle's func_184232_k runs with it, then the full tick runs and fall
		// distance and server motion are cleared.
		Entity entity = this.func_184187_bx();
		if (entity != null) {
			double d0 = entity.func_226278_cu_() + entity.func_70042_X() + this.func_70033_W();
			this.posX = entity.func_226277_ct_();
			this.posY = d0;
			this.posZ = entity.func_226281_cx_();

			this.func_184187_bx().func_184232_k(this);
		}
		func_70071_h_();
		this.field_70143_R = 0.0F;
		this.serverMotionX = this.serverMotionY = this.serverMotionZ = 0;
	}

	protected void tickUpkeep() {}

	public void func_70071_h_() {
		// The whole per-tick update runs from onEveryTick.
		onEveryTick();
	}

	private final void onEveryTick() {

		// Checked once at the start of the tick and reused below.
		boolean aToW = ModUtil.isHeldByWorld(this);

		if (!field_70170_p.field_72995_K) {
			// handle group remove
			if (!firstTickDone
					&& this instanceof FriendsEntity && aToW
					&& kemoUuid != null) {
				firstTickDone = true;
				removeDuplicateFriends((FriendsEntity) this);
			}
		} else {
			/** Client: initialize on first client frame **/
			if (!firstTickDone) {
				// The client syncs skills from the data parameters on its first tick.
				firstTickDone = true;
				syncSkillsFromData();
			}
		}

		// Hook called before anything else on each tick.
		ensureDefaultSize();

		if (this.invulnerableTicks > 0) {
			this.invulnerableTicks--;
		}
		if (this.func_70089_S()) {
			// A server NoAI entity still gets the canSpawn, NaN and world checks but skips
			// updateEntityTick, so it gets no skills, motion merging or MP regeneration.
			boolean noai = this.func_175446_cd();
			if (noai) {
				if (!field_70170_p.field_72995_K) {
					if (!canSpawn) {
						markDead();
						this.func_70106_y();
						return;
					}

					repairNaNPosition(this);
					if (!aToW) {
						return;
					}
					markPending();
				}
			} else {
				updateEntityTick();
			}
		}
		if (!field_70170_p.field_72995_K) {
			this.func_70052_a(6, func_225510_bt_());
		}
		// The base tick, held-item use and the server equipment diff run for dead entities too.
		runBaseTick();
		tickItemUse();
		if (!this.field_70170_p.field_72995_K) {
			// 0.5 seconds check
			if (this.tickCount % 10 == 0) {
				Map<EquipmentSlotType, ItemStack> map = null;
				for (EquipmentSlotType equipmentslottype : EquipmentSlotType.values()) {
					ItemStack itemstack2 = this.getLastEquipment(equipmentslottype);
					ItemStack itemstack = this.func_184582_a(equipmentslottype);
					// Any difference found by func_77989_b swaps the attribute modifiers, while
					// only a difference by func_77970_a is sent to clients.
					if (!ItemStack.func_77989_b(itemstack, itemstack2)) {
						// The copy stored through setLastEquipment is what the next check compares against, so later
						// changes to the live stack are still detected.
						itemstack = itemstack.func_77946_l();
						if (!ItemStack.func_77970_a(itemstack, itemstack2)) {
							if (map == null) {
								map = new HashMap<>();
							}
							map.put(equipmentslottype, itemstack);
						}
						if (!itemstack2.func_190926_b()) {
							ModUtil.removeAttributeModifiers(this, itemstack2.func_111283_C(equipmentslottype));
						}
						if (!itemstack.func_190926_b()) {
							ModUtil.applyAttributeModifiers(this, itemstack.func_111283_C(equipmentslottype));
						}
						this.setLastEquipment(equipmentslottype, itemstack);
					}
				}
				if (map != null) {
					ModUtil.sendEquipmentUpdate(this, map);
				}
			}
			// Every 40 ticks func_94549_h runs on the func_110142_aN tracker.
			if (this.tickCount % 40 == 0) {
				this.func_110142_aN().func_94549_h();
			}
			// Unless field_184238_ar is set, flag 6 mirrors whether the effect
			// Effects.field_188423_x is active.
			if (!this.field_184238_ar) {
				boolean flag = this.func_70644_a(Effects.field_188423_x);
				if (this.func_70083_f(6) != flag) {
					this.func_70052_a(6, flag);
				}
			}
		}

		/** Interpolation ANIM **/
		kemonoLivingTick();
		double d0 = this.posX - this.field_70169_q;
		double d1 = this.posZ - this.field_70166_s;
		float f3 = (float) (d0 * d0 + d1 * d1);

		float f4 = this.field_70761_aq;
		this.field_70768_au = this.field_110154_aX;
		float f = 0.0F;
		// cutoff on the squared horizontal speed
		if (f3 > .0025F) {
			f = 1F;
			float f1 = (float) MathHelper.func_181159_b(d1, d0) * (57.295776f) - 90.0F;
			float f2 = MathHelper.func_76135_e(MathHelper.func_76142_g(this.field_70177_z) - f1);
			if (95.0F < f2 && f2 < 265.0F) {
				f4 = f1 - 180.0F;
			} else {
				f4 = f1;
			}
		}

		if (this.field_70733_aJ > 0) {
			f4 = this.field_70177_z;
		}
		if (!this.field_70122_E) {
			f = 0.0F;
		}
		// field_110154_aX eases 30% per tick toward 1 while moving faster than 0.05 horizontally
		// on the ground, and toward 0 otherwise.
		this.field_110154_aX += (f - this.field_110154_aX) * 0.3F;

		this.worldProfiler.func_76320_a("headTurn");

		this.kemonoBodyController.func_75664_a();

		this.worldProfiler.func_76319_b();

		this.worldProfiler.func_76320_a("rangeChecks");

		// Each previous-angle field is shifted by whole turns until it is within 180° of the
		// current one, so blending between them takes the short way: yaw 350 with a previous -5
		// makes the previous 355.
		while (this.field_70177_z - this.field_70126_B < -180.0F) {
			this.field_70126_B -= 360.0F;
		}

		while (this.field_70177_z - this.field_70126_B >= 180.0F) {
			this.field_70126_B += 360.0F;
		}

		while (this.field_70761_aq - this.field_70760_ar < -180.0F) {
			this.field_70760_ar -= 360.0F;
		}

		while (this.field_70761_aq - this.field_70760_ar >= 180.0F) {
			this.field_70760_ar += 360.0F;
		}

		while (this.field_70125_A - this.field_70127_C < -180.0F) {
			this.field_70127_C -= 360.0F;
		}

		while (this.field_70125_A - this.field_70127_C >= 180.0F) {
			this.field_70127_C += 360.0F;
		}

		while (this.field_70759_as - this.field_70758_at < -180.0F) {
			this.field_70758_at -= 360.0F;
		}

		while (this.field_70759_as - this.field_70758_at >= 180.0F) {
			this.field_70758_at += 360.0F;
		}

		this.worldProfiler.func_76319_b();
	}

	protected void updateEntityTick() {
		if (this.field_70170_p.field_72995_K) {
			// client: motion follows the position change, clamped to the limit
			double limit = 0.5;
			double motX = (this.posX - this.field_70169_q) * limit;
			double motY = (this.posY - this.field_70167_r) * limit;
			double motZ = (this.posZ - this.field_70166_s) * limit;
			if (motX > limit) {
				motX = limit;
			} else if (motX < -limit) {
				motX = -limit;
			}
			if (motY > limit) {
				motY = limit;
			} else if (motY < -limit) {
				motY = -limit;
			}
			if (motZ > limit) {
				motZ = limit;
			} else if (motZ < -limit) {
				motZ = -limit;
			}
			serverMotionX = motX;
			serverMotionY = motY;
			serverMotionZ = motZ;
			motionX = serverMotionX;
			motionY = serverMotionY;
			motionZ = serverMotionZ;
			// The client also follows skill animations and keeps its chunk region current.
			tickSkillsClientSide();
			updateCachedRegion();
		} else {
			// A server entity that was never made spawnable is removed at once.
			if (!canSpawn) {
				markDead();
				this.func_70106_y();
				return;
			}
			repairNaNPosition(this);
			if (!ModUtil.isHeldByWorld(this)) {
				return;
			}
			// take the pending motion when it opposes or exceeds the current velocity
			if (serverMotionX != 0.0) {
				// For example serverMotionX 0.2 with motionX -0.1 or 0.3 takes motionX, while
				// motionX 0.1 keeps 0.2; a zero serverMotionX takes motionX.
				if (serverMotionX > 0.0) {
					if (motionX < 0.0 || motionX > serverMotionX) {
						serverMotionX = motionX;
					}
				} else if (motionX > 0.0 || motionX < serverMotionX) {
					serverMotionX = motionX;
				}
			} else {
				serverMotionX = motionX;
			}
			if (serverMotionY != 0.0) {
				if (serverMotionY > 0.0) {
					if (motionY < 0.0 || motionY > serverMotionY) {
						serverMotionY = motionY;
					}
				} else if (motionY > 0.0 || motionY < serverMotionY) {
					serverMotionY = motionY;
				}
			} else {
				serverMotionY = motionY;
			}
			if (serverMotionZ != 0.0) {
				if (serverMotionZ > 0.0) {
					if (motionZ < 0.0 || motionZ > serverMotionZ) {
						serverMotionZ = motionZ;
					}
				} else if (motionZ > 0.0 || motionZ < serverMotionZ) {
					serverMotionZ = motionZ;
				}
			} else {
				serverMotionZ = motionZ;
			}
			// The vanilla motion is then cleared, so anything written to it since the last tick is
			// merged once.
			motionX = 0.0;
			motionY = 0.0;
			motionZ = 0.0;
			this.func_213293_j(motionX, motionY, motionZ);
			markPending();
			// tickUpkeep is a hook; skills, nearby scans and MP regeneration follow.
			tickUpkeep();
			tickSkillsServerSide();
			updateNearbyEntities();
			// mpPoints grows by getMpRegenRate each tick up to maxMpPoints. setMpPoints fires only when its whole part
			// changes, for example going from 2.9 to 3.1 passes 3.
			if (mpPoints < maxMpPoints) {
				mpPoints += getMpRegenRate();
				// f0 is the whole part: 3.07 gives 3.0.
				float f0 = mpPoints - mpPoints % 1.0F;
				if (f0 != lastWholeMpPoints) {
					// setMpPoints stores that whole value, so the fraction gathered so far is
					// dropped.
					setMpPoints(f0);
				}
			}
		}
	}

	// The vanilla living update is empty; kemonoLivingTick does this work from onEveryTick.
	public void func_70636_d() {}

	private final void kemonoLivingTick() {
		// Runs only while field_70729_aU is false and the world holds the entity.
		if (!this.field_70729_aU && ModUtil.isHeldByWorld(this)) {
			this.func_82168_bl();
			// With field_70716_bi steps left, each tick covers 1/steps of the remaining way: 3
			// steps and 0.9 to go moves 0.3.
			if (this.field_70716_bi > 0) {
				double nPRI = this.field_70716_bi;
				double d0 = posX + (this.field_184623_bh - posX) / nPRI;
				double d2 = posY + (this.field_184624_bi - posY) / nPRI;
				double d4 = posZ + (this.field_184625_bj - posZ) / nPRI;
				double d6 = MathHelper.func_76138_g(this.field_184626_bk - (double) this.field_70177_z);
				this.field_70177_z = (float) ((double) this.field_70177_z + d6 / nPRI);
				this.field_70125_A =
						(float) ((double) this.field_70125_A
								+ (this.field_70709_bj - (double) this.field_70125_A) / nPRI);
				--this.field_70716_bi;
				func_70107_b(d0, d2, d4);
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
			}

			// The head yaw is blended the same way over field_208002_br steps.
			if (this.field_208002_br > 0) {
				this.field_70759_as = (float) ((double) this.field_70759_as
						+ MathHelper.func_76138_g(this.field_208001_bq - (double) this.field_70759_as)
								/ (double) this.field_208002_br);
				--this.field_208002_br;
			}
			// The server applies 2% drag here before travel; both sides zero components below
			// 0.001.
			if (!field_70170_p.field_72995_K) {
				serverMotionX *= 0.98d;
				serverMotionY *= 0.98d;
				serverMotionZ *= 0.98d;
			}
			if (Math.abs(serverMotionX) < 0.001d) {
				serverMotionX = 0;
			}
			if (Math.abs(serverMotionY) < 0.001d) {
				serverMotionY = 0;
			}
			if (Math.abs(serverMotionZ) < 0.001d) {
				serverMotionZ = 0;
			}
			// AI, jumping and pushing need the server, aiTickEnabled and a sampled environment.
			boolean alive = !this.field_70170_p.field_72995_K && aiTickEnabled && isEnvironmentSampled();
			if (alive) {
				boolean aToW = !func_175446_cd() && func_70089_S();
				this.worldProfiler.func_76320_a("ai");
				if (aToW) {
					this.worldProfiler.func_76320_a("newAi");
					tickKemonoAi();
					this.worldProfiler.func_76319_b();
				} else {
					this.aiMoveSpeed = 0;
				}

				this.worldProfiler.func_76319_b();
				this.worldProfiler.func_76320_a("jump");
				if (aToW) {
					if (swimWanderCooldown-- < 0)
						swimWanderCooldown = 0;
					if (jumpCooldown > 0)
						jumpCooldown--;
					if (this.field_70703_bu) {
						if (this.inWaterFlag) {
							this.performWaterJump();
						} else if (this.inLavaFlag) {
							this.performLavaJump();
						} else if (this.touchingGround && this.jumpCooldown <= 0) {
							performJump();
							this.jumpCooldown = 2;
						}
						if (this.serverMotionY < 0) {
							this.field_70703_bu = false;
						}
					}
				}
				this.worldProfiler.func_76319_b();

				this.worldProfiler.func_76320_a("push");
				pushNearbyEntities();
				this.worldProfiler.func_76319_b();
			}
			this.worldProfiler.func_76320_a("travel");
			// The movement speed decays 10% per tick unless it is set again by setMoveSpeed.
			aiMoveSpeed *= 0.9f;
			kemonoTravel(aiMoveSpeed);
			sampleEnvironment();
			this.worldProfiler.func_76319_b();

		}
	}

	// Determines how fast the entity is moving
	public void setMoveSpeed(float f) {
		aiMoveSpeed = f;
	}

	public void func_191989_p(float f) {}

	public void func_70657_f(float f) {}

	public void func_184646_p(float f) {}

	public void func_70659_e(float f) {}

	public float func_70689_ay() {
		return 0;
	}

	/**
	 * Rebuilds the cached region cachedRegion only when it is missing, belongs to another world, or the
	 * entity has crossed into a different 16-block column, so most ticks reuse it.
	 */
	public void updateCachedRegion() {
		int x = (int) this.posX;
		int z = (int) this.posZ;
		if(this.cachedRegion == null || !ModUtil.isSameWorld(this.cachedRegion.world, this.field_70170_p)
			|| this.regionChunkX == Integer.MAX_VALUE
			|| this.regionChunkX != x >> 4 || this.regionChunkZ != z >> 4) {
			this.regionChunkX = x >> 4;
			this.regionChunkZ = z >> 4;
			int extent = 0x50;
			int minX = x-extent;
			int minY = (int) this.posY-extent;
			int minZ = z-extent;
			int maxX = x+extent;
			int maxY = (int) this.posY+extent;
			int maxZ = z+extent;
			if(this.cachedRegion != null && this.cachedRegion.world == this.field_70170_p) {
				this.cachedRegion.updateRange(this.field_70170_p, minX, minY, minZ, maxX, maxY, maxZ, 0x00, false);
			} else {
				this.cachedRegion = new ChunkCache(this.field_70170_p, minX, minY, minZ, maxX, maxY, maxZ, 0x00, false);
			}
		}
	}

	public boolean isEnvironmentSampled() {
		return this.feetBlockPos.func_177956_o() != -1 || this.feetBlockState != null;
	}

	public boolean hasFireImmunity() { return false; }

	@Override
	public boolean func_230279_az_() { return this.hasFireImmunity(); }

	public boolean isInLiquid() { return this.inWaterFlag || this.inLavaFlag; }

	protected boolean isFullySubmerged() {
		return this.isEnvironmentSampled() && ModUtil.isLiquid(this.field_70170_p, this.feetBlockState, this.feetBlockPos) && ModUtil.isLiquid(this.field_70170_p, this.eyeBlockState, this.eyeBlockPos);
	}

	protected void func_71061_d_() {}

	protected void playSplashEffects() {
		this.playSplashEffects(false);
	}

	/**
	 * Server side it plays the splash sound on entry; client side it spawns particles when
	 * CommonUtil.isNearClientPlayer allows.
	 */
	protected void playSplashEffects(boolean entering) {
		if(!this.field_70170_p.field_72995_K) {
			if(entering) {
				final float scale = 0.2F;
				float intensity = (float) Math.sqrt(this.motionX*this.motionX*0.2D+this.motionY*this.motionY+this.motionZ*this.motionZ*0.2D)*scale;
				if(intensity > 0.1F) {
					SoundEvent splashSound = this.func_184181_aa();
					if(splashSound != null) {
						this.func_184185_a(splashSound,
							intensity,
							1.0F+(this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat())*0.4F);
					}
				}
				if(this.getSkillLevel(SkillRegistry.DIVE) > 0) this.serverMotionY = 0;
			}
		} else if(CommonUtil.isNearClientPlayer(this)) {
			float intensity = (float) Math.sqrt(this.serverMotionX*this.serverMotionX+this.serverMotionY*this.serverMotionY+this.serverMotionZ*this.serverMotionZ)*10;
			double surfaceY = this.posY+this.entityHeight/2;
			if(intensity > 1.0F) intensity = 1.0F;
			if(intensity > 0.1F) {
				int count = 1+(int) (this.entityWidth*2*intensity);
				if(this.getSkillLevel(SkillRegistry.DIVE) > 0) {
					double pushX = -(this.serverMotionX*2), pushY = -(this.serverMotionY*2), pushZ = -(this.serverMotionZ*2);
					double farPushX = -(this.serverMotionX*6), farPushY = -(this.serverMotionY*6), farPushZ = -(this.serverMotionZ*6);
					for(int i = count; i >= 0; --i) {
						double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth*0.6F;
						double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth*0.6F;
						double jitterX = this.field_70146_Z.nextFloat()*0.2F+1;
						double jitterY = this.field_70146_Z.nextFloat()*0.2F+1;
						double jitterZ = this.field_70146_Z.nextFloat()*0.2F+1;
						Particle particle = AnimatedParticle.createGlow(this.field_70170_p,
							this.posX+offsetX+farPushX, this.posY+farPushY+0.2D, this.posZ+offsetZ+farPushZ,
							pushX*jitterX, pushY*jitterY, pushZ*jitterZ);
						ModUtil.spawnParticle(particle);
					}
				} else for(int i = count; i >= 0; --i) {
					double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth;
					double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth;
					ModUtil.spawnParticle(
						ParticleTypes.field_197612_e,
						this.posX+offsetX, surfaceY, this.posZ+offsetZ,
						this.motionX, this.motionY-this.field_70146_Z.nextFloat()*0.2F, this.motionZ);
				}
			}
			if(entering) {
				// On entry: 0x14 (20) particles per unit of entityWidth of one type and 0x32 (50) of
				// another, each loop with at least 2.
				for(int i = 1+(int) (this.entityWidth*0x14); i >= 0; --i) {
					double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth;
					double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth;
					ModUtil.spawnParticle(
						ParticleTypes.field_197612_e,
						this.posX+offsetX, surfaceY, this.posZ+offsetZ,
						this.motionX, this.motionY-this.field_70146_Z.nextFloat()*0.2F, this.motionZ);
				}
				for(int i = 1+(int) (this.entityWidth*0x32); i >= 0; --i) {
					double offsetX = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth;
					double offsetZ = (this.field_70146_Z.nextFloat()*2.0F-1.0F)*this.entityWidth;
					ModUtil.spawnParticle(
						ParticleTypes.field_218422_X,
						this.posX+offsetX, surfaceY, this.posZ+offsetZ,
						this.motionX, this.motionY, this.motionZ);
				}
			}
		}
	}

	public boolean isInFire() { return this.inFireFlag; }

	@Override
	public boolean func_70090_H() { return this.inWaterFlag; }

	@Override
	public boolean func_70026_G() { return this.inWaterFlag || this.inRainFlag; }

	@Override
	public boolean func_203008_ap() { return this.inWaterFlag || this.k6_6302 || this.inBubbleColumnFlag; }

	@Override
	public boolean func_203005_aq() { return this.inWaterFlag || this.inBubbleColumnFlag; }

	@Override
	public boolean func_208600_a(ITag<Fluid> tag) { return this.eyesInLiquid; }

	@Override
	public boolean func_204231_K() { return this.k9_6289; }

	@Override
	public void func_70637_d(boolean b) {}

	public void setJumpingFlag(boolean b) {
		this.field_70703_bu = b;
	}

	public boolean getJumpingFlag() { return this.field_70703_bu; }

	/**
	 * More than 200 ticks without a reset skips goal, target and navigation updates in tickKemonoAi;
	 * sensing still runs.
	 */
	protected boolean isIdleTooLong() { return this.aiIdleTicks > 200; }

	protected void resetAiIdleNearPlayer() {
		if(this.keepActive) {
			this.field_70708_bq = 0;
			this.aiIdleTicks = 0;
		} else if(this.field_70173_aa%(60*3) == 0 && !ModUtil.getEntitiesWithinAABB(PlayerEntity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g(32.0D), null).isEmpty()) {
			this.field_70708_bq = 0;
			this.aiIdleTicks = 0;
		}
	}

	public boolean func_70685_l(Entity ety) {
		CommonUtil.KVec start = new CommonUtil.KVec(this.posX, this.posY+this.func_70047_e(), this.posZ);
		double targetHeight = this.field_70170_p.field_73012_v.nextInt(2) == 0 ? this.field_70170_p.field_73012_v.nextFloat()*ety.func_213302_cg() : ety.func_70047_e();
		CommonUtil.KVec end = new CommonUtil.KVec(ety.func_226277_ct_(), ety.func_226278_cu_()+targetHeight, ety.func_226281_cx_());
		CommonUtil.RayHit ray = ModUtil.rayTraceBlocks(this, start, end, false, true);
		return ray.isMiss();
	}

	public boolean hasLineOfSightTo(Entity ety) {
		CommonUtil.KVec start = new CommonUtil.KVec(this.posX, this.posY+this.func_70047_e(), this.posZ);
		double targetHeight = this.field_70170_p.field_73012_v.nextInt(2) == 0 ? this.field_70170_p.field_73012_v.nextFloat()*ety.func_213302_cg() : ety.func_70047_e();
		CommonUtil.KVec end = new CommonUtil.KVec(ety.func_226277_ct_(), ety.func_226278_cu_()+targetHeight, ety.func_226281_cx_());
		CommonUtil.RayHit ray = ModUtil.rayTraceBlocks(this, start, end, false, true, true);
		return ray.isMiss();
	}

	protected void k8_6454() {}

	protected void k1_6455(boolean hit, int loot) {}

	@Override
	public boolean func_213397_c(double disPly) { return false; }

	@Override
	public boolean func_104002_bU() { return true; }

	@Override
	public boolean func_184213_bq() { return false; }

	protected void onFellOutOfWorld() {
		this.markDead();
		this.func_70106_y();
	}

	@Override
	public void func_70030_z() {}

	//tick
	public void runBaseTick() {
		this.field_70732_aI = this.field_70733_aJ;
		boolean alive = this.func_70089_S();
		{//通用和独特的tick / Generic and unique ticks
			this.worldProfiler.func_76320_a("mobBaseTick");
			if (alive && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
				this.field_70757_a = -this.func_70627_aG();
				this.func_70642_aH();
			}
			this.worldProfiler.func_76319_b();
		}
		//实体基础 / Entity base
		this.worldProfiler.func_76320_a("entityBaseTick");

		if (this.func_184187_bx() != null && this.func_184187_bx().field_70128_L) {
			this.func_233575_bb_();
		}

		if (this.field_184245_j > 0) {
			this.field_184245_j--;
		}

		this.field_70141_P = this.field_70140_Q;
		this.field_70169_q = this.posX;
		this.field_70167_r = this.posY;
		this.field_70166_s = this.posZ;
		this.field_70127_C = this.field_70125_A;
		this.field_70126_B = this.field_70177_z;

		if (!this.field_70170_p.field_72995_K) {
			if (field_190534_ay > 0) {
				if (this.hasFireImmunity()) {
					// While hasFireImmunity() holds, field_190534_ay drops by 4 + fireDecayRate per tick instead
					// of fireDecayRate. With fireDecayRate = 1 that is 5 per tick against 1, and func_70066_B
					// runs once it goes below zero.
					field_190534_ay -= 4 + fireDecayRate;
					if (field_190534_ay < 0) {
						this.func_70066_B();
					}
				} else {
					if (func_70026_G()){
						func_70066_B();
					} else {
						// Damage is applied only on ticks where field_190534_ay is a multiple of
						// 20. Because it falls by fireDecayRate each tick, a step other than 1 can skip
						// those multiples, so damage may land less often or never.
						if(!inLavaFlag&&field_190534_ay % 20 == 0){
							this.func_70097_a(DamageSource.field_76370_b, 1.0F);
						}
						field_190534_ay -= fireDecayRate;
					}
				}
			}
			// While inLavaFlag is set, func_70044_A runs every tick and field_70143_R is halved each
			// tick. For example 8.0 becomes 4.0, then 2.0.
			if (this.inLavaFlag) {
				this.func_70044_A();
				this.field_70143_R *= 0.5F;
			}
			if (this.posY < -64.0D) {
				this.onFellOutOfWorld();
			}
			this.func_70052_a(0, this.field_190534_ay > 0);
		}

		this.field_70148_d = false;
		this.worldProfiler.func_76319_b();

		{//生物基础tick / Base Life Tick
			this.worldProfiler.func_76320_a("livingEntityBaseTick");

			if (!this.field_70170_p.field_72995_K && this.isEnvironmentSampled() && alive) {
				//窒息与溺水 / Suffocation and drowning
				if (!this.isTemporarilyInvulnerable() && this.isEyeInsideBlock()) {
					this.func_70097_a(DamageSource.field_76368_d, 1.0F);
				}
				// Air is refilled to maxAirTicks (400 by default) whenever the block at eyeBlockPos is not
				// a liquid. The value is not clamped to the vanilla maximum.
				if (!ModUtil.isLiquid(this.field_70170_p, this.eyeBlockState, this.eyeBlockPos)) {
					this.func_70050_g(this.maxAirTicks);
				} else if (!this.isTemporarilyInvulnerable() && !this.func_70648_aU() && !this.func_70644_a(Effects.field_76427_o)) {
					int air = this.func_70086_ai();
					this.func_70050_g(this.func_70682_h(air));
					if (air <= -20) {
						this.func_70050_g(0);
						this.func_70097_a(DamageSource.field_76369_e, 2.0F);
					}
				}
			}

			if (this.field_70737_aN > 0) {
				this.field_70737_aN--;
			}

			if (this.field_70172_ad > 0) {
				this.field_70172_ad--;
			}

			if (this.hitFromAfarTicks > 0) {
				this.hitFromAfarTicks--;
			}

			// A dead entity leaves here through tickDeath, so the target-expiry code below only runs
			// while alive. The profiler section pushed above is not popped on this path.
			if (!alive) {
				this.tickDeath();
				return;
			}
			this.field_70725_aQ = 0;

			if (this.lastAttackedTarget != null && !this.entitySenses.func_75522_a(this.lastAttackedTarget)) {
				this.lastAttackedTarget = null;
			}
			if (this.currentRevengeTarget != null) {
				// The revenge target is dropped when its distance exceeds followRange, when it cannot be
				// seen, or after 1200 ticks since revengeSetTick was set.
				if (this.func_70068_e(this.currentRevengeTarget) > this.followRange * this.followRange || !this.entitySenses.func_75522_a(this.currentRevengeTarget) || this.field_70173_aa - this.revengeSetTick > 1200) {
					this.setRevengeTargetDirectly(null);
				}
			}
			this.func_70679_bo();
			this.field_70763_ax = this.field_70764_aw;
			this.field_70760_ar = this.field_70761_aq;
			this.field_70758_at = this.field_70759_as;
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;

			this.worldProfiler.func_76319_b();
		}
	}

	//世界 / world

	//雷击 / Struck by lightning
	public void func_241841_a(ServerWorld w, LightningBoltEntity ety) {
		this.func_70097_a(DamageSource.field_180137_b, 5.0F);
	}

	public boolean isRidingSeated() {
		return this.func_184218_aH() && this.func_184187_bx() != null && this.func_184187_bx().shouldRiderSit();
	}

	public void func_213315_a(MoverType mt, Vector3d v1) {
	}

	protected boolean isSlowedByBlock(BlockState sta) {
		return true;
	}

	public void func_213295_a(BlockState sta, Vector3d p_speed) {
		if(!this.isSlowedByBlock(sta)){
			return;
		}
		this.field_70143_R = 0;
		this.field_213328_B = p_speed;
	}

	public void moveWithCollisions(double x, double y, double z) {
		if (!this.hasCachedRegion())
			return;
		this.changePermitted = true;
		this.worldProfiler.func_76320_a("move");

		double src_px = this.posX;
		double src_py = this.posY;
		double src_pz = this.posZ;
		if (this.field_213328_B != null) {
			final double limit = 0.5D;
			double spdX = this.field_213328_B.field_72450_a;
			double spdY = this.field_213328_B.field_72448_b;
			double spdZ = this.field_213328_B.field_72449_c;
			if (spdX > 0) {
				if (spdX < limit)
					spdX = limit;
				this.serverMotionX *= spdX;
			}
			if (spdY > 0) {
				if (spdY < limit)
					spdY = limit;
				this.serverMotionY *= spdY;
			}
			if (spdZ > 0) {
				if (spdZ < limit)
					spdZ = limit;
				this.serverMotionZ *= spdZ;
			}
		}
		this.field_213328_B = Vector3d.field_186680_a;
		double orig_dvx = x;
		double orig_dvy = y;
		double orig_dvz = z;
		BlockBox stepBox = null;
		AxisAlignedBB aabb = this.func_174813_aQ();
		AxisAlignedBB aabb2 = aabb;
		AxisAlignedBB aabbMove = new AxisAlignedBB(aabb.field_72340_a + x, aabb.field_72338_b + y - 1.0D, aabb.field_72339_c + z, aabb.field_72336_d + x, aabb.field_72337_e + y + 1.0D, aabb.field_72334_f + z);
		List<BlockBox> boxes = ModUtil.collectBlockBoxes(this.field_70170_p, this.cachedRegion, this, aabbMove, false);
		List<BlockBox> ledgeBoxes = null, hazards = null;
		for (int k = boxes.size() - 1; k >= 0; --k) {
			BlockBox box = boxes.get(k);
			if (box.hazard) {
				boxes.remove(k);
				if (hazards == null) {
					hazards = new ArrayList<>();
				}
				hazards.add(box);
			} else if (box.selected) {
				boxes.remove(k);
				if (ledgeBoxes == null) {
					ledgeBoxes = new ArrayList<>();
				}
				ledgeBoxes.add(box);
			}
		}
		this.collidingBoxes = !boxes.isEmpty() ? boxes : null;
		this.hazardBoxes = hazards;
		this.collidedFaceX = null;
		this.collidedFaceY = null;
		this.collidedFaceZ = null;
		if (x != 0.0D) {
			for (int k = boxes.size() - 1; k >= 0; --k) {
				BlockBox box = boxes.get(k);
				x = CommonUtil.clipXOffset(box, aabb2, x);
				if (x != orig_dvx) {
					box.faceX = x < 0.0D ? Direction.WEST : Direction.EAST;
					this.collidedFaceX = box.faceX;
				}
			}
			if (x != 0.0D) {
				aabb2 = aabb2.func_72317_d(x, 0.0D, 0.0D);
			}
		}
		if (z != 0.0D) {
			for (int k = boxes.size() - 1; k >= 0; --k) {
				BlockBox box = boxes.get(k);
				z = CommonUtil.clipZOffset(box, aabb2, z);
				if (z != orig_dvz) {
					box.faceZ = z < 0.0D ? Direction.NORTH : Direction.SOUTH;
					this.collidedFaceZ = box.faceZ;
				}
			}
			if (z != 0.0D) {
				aabb2 = aabb2.func_72317_d(0.0D, 0.0D, z);
			}
		}
		if (y != 0.0D) {
			for (int k = boxes.size() - 1; k >= 0; --k) {
				BlockBox box = boxes.get(k);
				y = CommonUtil.calculateYOffset(box, aabb2, y);
				if (y != orig_dvy) {
					box.faceY = y < 0.0D ? Direction.DOWN : Direction.UP;
					this.collidedFaceY = box.faceY;
				}
			}
			if (y != 0.0D) {
				aabb2 = aabb2.func_72317_d(0.0D, y, 0.0D);
			}
		}
		this.func_174826_a(aabb2);
		// 台阶抬升 / Step up
		if (this.stepUpHeight > 0.0F && this.touchingGround && orig_dvy < 0.0D && (this.collidedFaceX != null || this.collidedFaceZ != null)) {
			double dy = 0;
			int i1;
			BlockBox box;
			for (i1 = boxes.size() - 1; i1 >= 0; --i1) {
				box = boxes.get(i1);
				double sh = box.field_72337_e - aabb.field_72338_b;
				if (sh > 0.0D && sh <= this.stepUpHeight && sh >= dy) {
					dy = sh;
					stepBox = box;
				}
			}
			if (dy > 0.00D) {
				aabb2 = new AxisAlignedBB(aabb.field_72340_a + x, aabb.field_72338_b + dy, aabb.field_72339_c + z, aabb.field_72336_d + x, aabb.field_72337_e + dy, aabb.field_72334_f + z);
				x = orig_dvx;
				y = orig_dvy;
				z = orig_dvz;
				if (x != 0.0D) {
					for (int k = boxes.size() - 1; k >= 0; --k) {
						box = boxes.get(k);
						x = CommonUtil.clipXOffset(box, aabb2, x);
					}
					if (x != 0.0D) {
						aabb2 = aabb2.func_72317_d(x, 0.0D, 0.0D);
					}
				}
				if (z != 0.0D) {
					for (int k = boxes.size() - 1; k >= 0; --k) {
						box = boxes.get(k);
						z = CommonUtil.clipZOffset(box, aabb2, z);
					}
					if (z != 0.0D) {
						aabb2 = aabb2.func_72317_d(0.0D, 0.0D, z);
					}
				}
				if (y != 0.0D) {
					for (int k = boxes.size() - 1; k >= 0; --k) {
						box = boxes.get(k);
						y = CommonUtil.calculateYOffset(box, aabb2, y);
					}
					if (y != 0.0D) {
						aabb2 = aabb2.func_72317_d(0.0D, y, 0.0D);
					}
				}
				if (ledgeBoxes != null) {
					if (x != 0.0D) {
						for (int k = ledgeBoxes.size() - 1; k >= 0; --k) {
							box = ledgeBoxes.get(k);
							if (ModUtil.boxesIntersect(box, aabb2)) {
								x = CommonUtil.calculateYOffset(box, aabb2, x);
							}
						}
						if (x != 0.0D) {
							aabb2 = aabb2.func_72317_d(x, 0.0D, 0.0D);
						}
					}
					if (z != 0.0D) {
						for (int k = ledgeBoxes.size() - 1; k >= 0; --k) {
							box = ledgeBoxes.get(k);
							if (ModUtil.boxesIntersect(box, aabb2)) {
								z = CommonUtil.calculateYOffset(box, aabb2, z);
							}
						}
						if (z != 0.0D) {
							aabb2 = aabb2.func_72317_d(0.0D, 0.0D, z);
						}
					}
					if (y != 0.0D) {
						for (int k = ledgeBoxes.size() - 1; k >= 0; --k) {
							box = ledgeBoxes.get(k);
							if (ModUtil.boxesIntersect(box, aabb2)) {
								y = CommonUtil.calculateYOffset(box, aabb2, y);
							}
						}
						if (y != 0.0D) {
							aabb2 = aabb2.func_72317_d(0.0D, y, 0.0D);
						}
					}
				}
				if (aabb2.field_72338_b == aabb.field_72338_b + dy) {
					for (i1 = boxes.size() - 1; i1 >= 0; --i1) {
						box = boxes.get(i1);
						double sh = box.field_72337_e - aabb.field_72338_b;
						if (sh > 0.0D && sh <= this.stepUpHeight && sh >= dy) {
							if (ModUtil.boxesIntersect(aabb2.field_72340_a, aabb2.field_72339_c, aabb2.field_72336_d, aabb2.field_72334_f, box.field_72340_a, box.field_72339_c, box.field_72336_d, box.field_72334_f)) {
								this.func_174826_a(aabb2);
								break;
							}
						}
					}
				}
			}
		}

		this.worldProfiler.func_76319_b();

		this.worldProfiler.func_76320_a("rest");
		this.func_174829_m();
		this.field_70123_F = this.collidedFaceX != null || this.collidedFaceZ != null;
		this.field_70124_G = this.collidedFaceY != null;
		this.touchingGround = this.field_70124_G && orig_dvy < 0.0D;
		this.field_70122_E = this.touchingGround;
		if (y < 0.0D) {
			this.field_70143_R -= y;
		}
		Block block = this.groundBlockState.func_177230_c();

		if (this.collidedFaceX != null) {
			this.serverMotionX = 0.0D;
		}
		if (this.collidedFaceZ != null) {
			this.serverMotionZ = 0.0D;
		}
		if (this.collidedFaceY != null) {
			if (this.field_70143_R > 0) {
				block.func_180658_a(this.field_70170_p, this.groundBlockPos, this, this.field_70143_R);
				applyLandingDamage(this.field_70143_R, 1F);
			}
			this.field_70143_R = 0.0F;
			block.func_176216_a(this.field_70170_p, this);
		}

		if (!ModUtil.isAirOrNull(block) && this.isGroundWalker() && !this.isRidingSeated()) {
			block.func_176199_a(this.field_70170_p, this.groundBlockPos, this);
			double src_pz5 = this.posX - src_px;
			double src_pz6 = this.posY - src_py;
			double src_pz7 = this.posZ - src_pz;
			this.field_70140_Q += (float) (MathHelper.func_76133_a(src_pz5 * src_pz5 + src_pz7 * src_pz7) * 0.6);
			this.field_82151_R += (float) (MathHelper.func_76133_a(src_pz5 * src_pz5 + src_pz6 * src_pz6 + src_pz7 * src_pz7) * 0.6);
			// nextStepSoundMark holds the next whole distance mark, so sounds play about once per unit of
			// field_82151_R. Speed times 4 is clamped to 0.15..1.3 and used as a volume factor.
			if (this.field_82151_R > this.nextStepSoundMark) {
				this.nextStepSoundMark = (int) this.field_82151_R+1;
				float fix = 4F;
				float f1 = (float) Math.sqrt(this.serverMotionX * this.serverMotionX + this.serverMotionY * this.serverMotionY + this.serverMotionZ * this.serverMotionZ) * fix;
				float f2 = 0F;
				final float mx = 1.3F, mx2 = 0.15F;
				if (f1 > mx) f1 = mx;
				else if (f1 < mx2) f1 = mx2;
				// 踩踏音效
				if (this.touchingGround) {
					f2 = f1 * this.stepSoundVolume;

					if (f2 >= mx2) {
						SoundType snd = block.func_220072_p(this.groundBlockState);
						this.func_184185_a(snd.func_185844_d(), snd.func_185843_a() * f2, snd.func_185847_b());
					}
				}
				// 抖翅声音
				if (this.k9_6289 && this.inWaterFlag && this.getSkillLevel(SkillRegistry.DIVE)<=0) {
					f2 = f1 * 3F * this.swimSoundVolume;
					if (f2 >= mx2) {
						this.func_184185_a(this.func_184184_Z(), f2, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
					}
				}
				// 踩踏声音

				if (this.canClimbLadders && this.onLadderFlag && !ModUtil.isAirOrNull(this.eyeBlockState)) {
					f2 = f1 * this.stepSoundVolume;
					if (f2 >= mx2) {
						SoundType snd = this.eyeBlockState.func_215695_r();
						this.func_184185_a(snd.func_185844_d(), snd.func_185843_a() * f2, snd.func_185847_b());
					}
				}
			}
		}

		this.applyBlockCollisions();
		this.worldProfiler.func_76319_b();

		this.changePermitted = false;
	}

	protected boolean func_225502_at_() {
		return this.isGroundWalker();
	}

	public boolean isGroundWalker() {
		return this.k1_6230 == 0 && this.isFlying == 0;
	}

	public final float getMaxJump() {
		float f0 = this.baseMaxJump;
		if (this.dexPoints >= 20) {
			// This uses integer division, so the bonus rises in steps of 0.5 every 20 ticks and is
			// capped at 4. For example dexPoints = 45 gives 2 * 0.5 = 1.0 added to baseMaxJump.
			float f1 = (this.dexPoints / 20) * 0.5F;
			final int i = 4;
			if (f1 > i)
				f1 = i;
			f0 += f1;
		}
		return f0;
	}

	protected float func_175134_bD() {
		return 0.42F;
	}

	protected void func_70664_aZ() {}

	private void performJump() {
		if(this.k1_6356()) {
			 this.serverMotionY = 0.07500000298023224D;
			func_189654_d(true);
		 } else {
			serverMotionY = (double)func_175134_bD() + k7_6335 * 0.185F;
		 }
		 field_70160_al = true;
	 }

	public boolean func_70094_T() {
		return false;
	}

	public boolean isEyeInsideBlock() {
		if(collidingBoxes != null && !collidingBoxes.isEmpty()) {
		   double halfWidth = entityWidth / 2.0F * 0.25F;
			double x1 = posX - halfWidth;
			double y1 = posY + func_70047_e();
			double z1 = posZ - halfWidth;
			double x2 = posX + halfWidth;
			double y2 = y1 + 0.01D;
			double z2 = posZ + halfWidth;
			for(int i = collidingBoxes.size() - 1; i >= 0; i--) {
				BlockBox box = collidingBoxes.get(i);
				if(box.blockState == null) continue;
				if(ModUtil.boxesIntersect(box, x1, y1, z1, x2, y2, z2) && ModUtil.hasCollisionShape(this, box.blockState, box.blockPos)) {
					return true;
				}
			}
		}
		return false;
	}

	protected void func_145775_I() {}

	public void applyBlockCollisions() {
		if(collidingBoxes != null) {
			for(int i = collidingBoxes.size() - 1; i >= 0; i--) {
				BlockBox box = collidingBoxes.get(i);
				if(box.blockState == null || box.blockPos == null) continue;
				if(shouldTriggerBlockCollision(box.blockPos, box.blockState)) {
					box.blockState.func_196950_a(field_70170_p, box.blockPos, this);
				}
			}
		}

		if(hazardBoxes != null && !hazardBoxes.isEmpty()) {
			AxisAlignedBB AABB = func_174813_aQ();
			for(int i = hazardBoxes.size() - 1; i >= 0; i--) {
				BlockBox box = hazardBoxes.get(i);
				if(ModUtil.boxesIntersect(AABB, box)) {
					if(box.blockState == null || box.blockPos == null) continue;
					if(shouldTriggerBlockCollision(box.blockPos, box.blockState)) {
						box.blockState.func_196950_a(field_70170_p, box.blockPos, this);
					}
				}
			}
		}
	}

	protected boolean shouldTriggerBlockCollision(BlockPos pos, BlockState blockState) {
		return true;
	}

	@Override
	public void func_233627_a_(float strength, double xRatio, double zRatio) {
		applyKnockbackMotion(strength, xRatio, zRatio);
	}

	public void applyKnockbackMotion(float strength, double xRatio, double zRatio) {
		if(this.field_70146_Z.nextDouble() >= this.func_110148_a(Attributes.field_233820_c_).func_111126_e()) {
			this.field_70160_al = true;
			double len = (double) MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
			double str = (double)strength;
			if(xRatio != 0) {
				this.serverMotionX /= 2D;
				this.serverMotionX -= xRatio / len * str;
			}
			if(zRatio != 0) {
				this.serverMotionZ /= 2D;
				this.serverMotionZ -= zRatio / len * str;
			}
			// Vertical lift is applied only when touchingGround is set and is capped at 0.4, so repeated
			// hits cannot stack the upward speed without limit.
			if(touchingGround) {
				this.serverMotionY /= 2D;
				this.serverMotionY += strength;
				if (this.serverMotionY > 0.4D) {
					this.serverMotionY = 0.4D;
				}
			}
		}
	}

	public void pushForward(double frontRatio) {
		pushForward(frontRatio, 0D, frontRatio, false);
	}

	public void pushForward(double frontRatio, boolean replace) {
		pushForward(frontRatio, 0D, frontRatio, replace);
	}

	public void pushForward(double frontRatio, double yRatio) {
		pushForward(frontRatio, yRatio, frontRatio, false);
	}

	public void pushForward(double frontRatio, double yRatio, boolean replace) {
		pushForward(frontRatio, yRatio, frontRatio, replace);
	}

	// Pushes along the facing direction; replace overwrites the motion instead of blending it.
	public void pushForward(double xRatio, double yRatio, double zRatio, boolean replace) {
		 field_70160_al = true;
		float rad = 0.017453292F;
		double nX = -MathHelper.func_76126_a(field_70759_as * rad);
		double nZ = MathHelper.func_76134_b(field_70759_as * rad);
		double mX = (nX);
		double mZ = (nZ);
		double len = (double) MathHelper.func_76133_a(mX * mX + mZ * mZ);

		 if(replace) {
			 serverMotionX = mX / len * xRatio;
			 motionX = serverMotionX ;
			 serverMotionY = yRatio;
			 motionY = serverMotionY ;
			 serverMotionZ = mZ / len * zRatio;
			 motionZ = serverMotionZ ;
		 } else {
			 if(xRatio != 0) {
				 serverMotionX = serverMotionX / 2D + mX / len * xRatio;
				 motionX = serverMotionX ;
			 }
			 if(yRatio != 0) {
				 serverMotionY = serverMotionY / 2D + yRatio;
				 motionY = serverMotionY ;
			 }
			 if(zRatio != 0) {
				 serverMotionZ = serverMotionZ / 2D + mZ / len * zRatio;
				 motionZ = serverMotionZ ;
			 }
		 }
	 }

	protected void func_213282_i(double offsetX, double offsetY, double offsetZ) {}

	protected void func_70065_x() {}

	public void func_70016_h(double offsetX, double offsetY, double offsetZ) {
		// Client side writes straight to motion. Server side writes to the serverMotionX/serverMotionY/serverMotionZ
		// fields, and only when the one-shot changePermitted flag was armed by the caller. Any unarmed
		// server call is dropped.
		if(field_70170_p.field_72995_K) {
			motionX = offsetX;
			motionY = offsetY;
			motionZ = offsetZ;
		} else if(changePermitted) {
		   changePermitted = false;
			serverMotionX = offsetX;
			serverMotionY = offsetY;
			serverMotionZ = offsetZ;
		}
	}

	@Override
	public void func_70024_g(double offsetX, double offsetY, double offsetZ) {
		// This follows the same client/server split as func_70016_h. A server-side add is accepted
		// only once per arming of changePermitted.
		if(field_70170_p.field_72995_K) {
			motionX += offsetX;
			motionY += offsetY;
			motionZ += offsetZ;
		} else if(changePermitted) {
			changePermitted = false;
			serverMotionX += offsetX;
			serverMotionY += offsetY;
			serverMotionZ += offsetZ;
			field_70160_al = true;
		}
	}

	protected SoundEvent func_184601_bQ(DamageSource dmg_source) { return null; }

	protected SoundEvent func_184615_bR() { return null; }

	public Item k2_6469() { return null; }

	public boolean markKeepActive() {
		keepActive = true;
		return true;
	}

	public boolean isKeepActive() {
		return keepActive;
	}

	@Override
	public void func_94061_f(boolean flag) {
		if(changePermitted) {
			changePermitted = false;
			super.func_94061_f(flag);
		}
	}

	public int getExp() { return this.kemoExp; }

	public byte getLevel() { return this.kemoLevel; }

	public void addLevels(int setTemp) {
		int newLevel = this.kemoLevel;
		newLevel += setTemp;
		if (newLevel < 0) {
			newLevel = 1;
		} else if (newLevel > 99) {
			newLevel = 99;
		}
		this.kemoLevel = (byte)newLevel;
		this.field_70180_af.func_187227_b(KEMO_LEVEL, this.kemoLevel);
	}

	public void addExperience(float value, boolean fromSSJapariman, boolean isFeed) {addExperience((int)value, fromSSJapariman); }

	public void addExperience(double value, boolean fromSSJapariman, boolean isFeed) {
		addExperience((int)value, fromSSJapariman);
	}

	public void addExperience(float value, boolean fromSSJapariman) {
		addExperience((int)value, fromSSJapariman, false);
	}

	public void addExperience(double value, boolean fromSSJapariman) {
		addExperience((int)value, fromSSJapariman, false);
	}

	public void addExperience(int value, boolean fromSSJapariman, boolean isFeed) {
		// Experience is tracked only on the server. The loop keeps subtracting the current level's
		// requirement, so one large gain can produce several level-ups. The requirement is looked
		// up with the level from before the gain on every pass, because kemoLevel is not updated
		// until after the loop.
		if(!field_70170_p.field_72995_K) {
			boolean canAdd = true;
			int newExp = this.kemoExp + value;
			int lvUpFactor = 0;
			int need ;
			while (canAdd) {
				need = CommonUtil.getLevelUpExp(this.kemoLevel);
				value = newExp - need;
				if (value >= 0) {
					newExp = value;
					lvUpFactor++;
				} else {
					canAdd = false;
				}
			}
			this.kemoExp = newExp;
			// For each level gained, max health (maxHp) rises by 1 and attackBaseDamage rises by 0.25.
			// For example, 3 levels give +3 and +0.75. Health is then set to the new max, with
			// changePermitted armed so that func_70606_j accepts the change.
			boolean result = lvUpFactor > 0;
			if(result) {
				applyStatGrowth(false, true);
				addLevels(lvUpFactor);
				this.maxHp += (double)lvUpFactor;
			   this.attackBaseDamage += ((double)lvUpFactor) * 0.25D;
			   changePermitted = true;
				this.func_70606_j((float)this.maxHp);
				applyStatGrowth(true, true);
			}
		}
	}

	public boolean isFollowingOwner() { return !stayingHome; }

	public void setStayingHome(boolean flag) { this.stayingHome = flag; }

	public byte getAttackMode() { return this.attackMode; }

	public void changeAttackMode() {}

	public void changeAttackMode(int i) {
		this.attackMode = (byte)i;
	}

	public int getStrengthStat() { return this.strengthStat; }

	public void setStrengthStat(int i) {
		if(i < 0) i = 0;
		this.strengthStat = i;
	}

	public int getDexPoints() { return this.dexPoints; }

	public void setDexPoints(int i) {
		if(i < 0) i = 0;
		this.dexPoints = i;
	}

	public int getStaminaStat() { return this.staminaStat; }

	public void setStaminaStat(int i) {
		if(i < 0) i = 0;
		this.staminaStat = i;
	}

	public int getMpPoints() { return (int)this.mpPoints; }

	public void setMpPoints(float i) {
		// The value is clamped to the cap maxMpPoints and then truncated to an int. For example, 7.9
		// is stored as 7.
		if(i > maxMpPoints) i = maxMpPoints;
		this.mpPoints = (int)i;
	}

	public void consumeMpPoints(int i) {
		// Subtracting floors the value at 0, and routing it back through setMpPoints reapplies the
		// cap.
		this.mpPoints -= i;
		if(mpPoints < 0) mpPoints = 0;
		setMpPoints(mpPoints);
	}

	public int getMaxMpPoints() { return this.maxMpPoints; }

	public void setMaxMpPoints(int i) {
		this.maxMpPoints = i;
	}

	public boolean advanceSkill(SkillRegistry.SkillInstance move) {
		setSkillLevel(MOVES.indexOfSkill(move), 1 + move.level);
		return true;
	}

	public boolean setSkillLevel(int index, int level) {
		if(MOVES == null || index >= MOVES.SKILL.size() || level < 0 || level > 100) return false;
		SkillRegistry.SkillInstance move = MOVES.SKILL.get(index);
		move.level = level;
		field_70180_af.func_187227_b(SKILL_LEVEL_KEYS.get(index), (byte)level);
		onSkillLevelChanged(move);
		return true;
	}

	public boolean setSkillEnableState(SkillRegistry.SkillInstance move, int index, int state) {
	  if(move != null) {
			byte b = (byte)state;
			move.baseSkillInfo.enableState = b;
			// The index must be valid for SKILL_ENABLE_STATE_KEYS. Unlike toggleSkillEnableState, this method does not check it
			// against MOVES.
			field_70180_af.func_187227_b(SKILL_ENABLE_STATE_KEYS.get(index), b);
			return true;
		}
		return false;
	}

	public boolean toggleSkillEnableState(int index) {
		if(MOVES != null && index < MOVES.SKILL.size()) {
			SkillRegistry.SkillInstance move = MOVES.SKILL.get(index);
			byte b = move.baseSkillInfo.enableState;
			b++;
			move.baseSkillInfo.setEnableState(b);
			field_70180_af.func_187227_b(SKILL_ENABLE_STATE_KEYS.get(index), move.baseSkillInfo.enableState);
			return true;
		}
		return false;
	}

	protected void onSkillLevelChanged(SkillRegistry.SkillInstance move) {}

	protected boolean damageStack(int amount, LivingEntity ety, ItemStack stack) {
		// Once the stack breaks, its break effect runs. Armor shrinks by one at that point, and
		// any stack that still has items left is passed to setStackCount.
		boolean result = stack.func_96631_a(amount, ety.func_70681_au(), null);

		if(result) {
		  ModUtil.sendItemBroken(ety, stack);

		  if(stack.func_77973_b() instanceof ArmorItem) {
			stack.func_190918_g(1);
		  }

		  if(stack.func_190916_E() > 0) {
			  ModUtil.setStackCount(stack, 0);
		  }
		}

		return result;
	}

	private double getOverheadY() {
		return posY + entityHeight * 1.2F;
	}

	@Override
  public void func_70691_i(float healAmount) {
		// Healing only applies to a living entity. The amount is boosted by 5% per point of
		// dexPoints. For example, healing 4 with dexPoints = 3 gives 4 + 0.2 × 3 = 4.6, which is then
		// capped at max health.
		if(healAmount <= 0) return;
		float hp = getCurrentHealth();
		if(hp > 0) {
		  changePermitted = true;
			this.func_70606_j(hp + healAmount + ((healAmount * 0.05F) * dexPoints));
		}
	}

	@Override
	public void func_70606_j(float health) {
		// This is ignored unless changePermitted was armed, so that code outside this class cannot change
		// health directly. The flag is consumed even if the value ends up unchanged.
		if(changePermitted) {
		  changePermitted = false;
			float max = getMaxHealthValue();

			if(health > max) health = max;

			this.currentHealth = health;
			super.func_70606_j(health);
		}
	}

	public float getCurrentHealth() {
	 if(!field_70170_p.field_72995_K){
	   return (float)this.currentHealth ;
	 }else {
	   return func_110143_aJ() ;
	   }
	 }

	public float getMaxHealthValue() {
	  if(!field_70170_p.field_72995_K){
		return (float)this.maxHp ;
		}else{
		return func_110138_aP() ;
		}
	}

	public void setMaxHealthValue(float value) {
		  double newMax = value;
		if(!field_70170_p.field_72995_K && this.maxHp != newMax) {
		  this.maxHp = newMax ;
		  func_110148_a(MAX_HP).func_111128_a(this.maxHp);
		}
	  }

	public float getHealthFraction() {
		return getCurrentHealth() / getMaxHealthValue();
	}

	public void func_70108_f(Entity entity) {
		if(!func_184223_x(entity)) {
			if (!entity.field_70145_X && !this.field_70145_X) {
			  double dX = entity.func_226277_ct_() - this.posX ;
			  double dZ = entity.func_226281_cx_() - this.posZ ;
				double dist = (double) MathHelper.func_76132_a(dX, dZ);

				if (dist >= (double) 0.01F) {
					dist = MathHelper.func_76133_a(dist);
					dX /= dist;
					dZ /= dist;
					double d1 = 1.0D / dist;

					if (d1 > 1.0D) {
						d1 = 1.0D;
					}

					dX *= d1;
					dZ *= d1;
					dX *= 0.05000000074505806D;
					dZ *= 0.05000000074505806D;
					dX *= (double) (1.0F - this.field_70144_Y);
					dZ *= (double) (1.0F - this.field_70144_Y);

					if (!this.func_184207_aI()) {
						changePermitted = true ;
						this.func_70024_g(-dX, 0.0D, -dZ);
					}

					if (!entity.func_184207_aI()) {
						entity.func_70024_g(dX, 0.0D, dZ);
					}
				}
			}
		}
	}

	protected float modifyIncomingDamage(DamageSource dmg_source, float damage) {
		 return damage;
	 }

	@Override
	public boolean func_70097_a(DamageSource dmg_source, float damage) {
		// Damage is only handled on the server side.
	   if(field_70170_p.field_72995_K) {
			return false;
		}

		if(dmg_source == null) return false;

	   if(damage <= 0.1f) {
			return false;
		}

		Entity attacker = dmg_source.func_76346_g();

		if(isTemporarilyInvulnerable()) return false;

		if(this.field_70128_L) {
			return false;
		}

		// Damage from the entity stored in lastKilledEntity is ignored.
		if(lastKilledEntity != null && attacker == lastKilledEntity) {
			return false;
		}

		if(getCurrentHealth() <= 0) return false;

		this.field_70708_bq = 0;
		this.k7_6218 = 0;

		String srcName = dmg_source.field_76373_n;

		boolean result = false;
		boolean to_return = false;

		if(srcName.equals("inFire") ||
				srcName.equals("inWall") ||
				srcName.equals("lava") ||
				srcName.equals("drown") ||
				srcName.equals("cactus")) {
			keepActive = true;
			to_return = true;
			result = receiveDamage(dmg_source, damage);

		} else if(hotFloorImmune && srcName.equals("hotFloor")) {
			to_return = true;

		} else if(fireDamageImmune && ModUtil.isFireDamage(srcName)) {
			to_return = true;

		} else if(heatImmune && ModUtil.isHeatDamage(srcName)) {
			to_return = true;

		} else if(poisonImmune && ModUtil.isPoisonDamage(srcName)) {
			to_return = true;

		} else if(bushImmune && dmg_source.field_76373_n.indexOf("Bush") != -1) {
			to_return = true;
		}

		LivingEntity target;
		if(!to_return) {
			keepActive = true;
			if(attacker instanceof LivingEntity) {
				target = (LivingEntity)attacker;
				if(shouldAttack(target, null)) {
					if(!switchToNearestAttacker(target) && (this.field_70146_Z.nextInt(2) == 0 || func_70638_az() == null)) {
						setTargetDirectly(target);
					}
					if(func_70643_av() != target) {
						setRevengeTargetDirectly(target);
					}
				}
			}
		}

		if(!to_return) {
			result = receiveDamage(dmg_source, damage);
		}

		return result;
	}

	/**
	 * Damages the kemono the corresponding amount and handles the reactions to the source of damage.
	 * Damage from an attacker farther away than the squared distance 8 is divided by an eighth of the squared distance,
	 * and a player attacker (or the player owning the attacker) becomes the attacking player.
	 */
	protected boolean receiveDamage( DamageSource dmg_src, float amount )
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
			double sq = d0*d0 + d1*d1 + d2*d2 - dw*dw, d3 = 8d;

			if ( sq > d3 )
			{
				d3 = sq / d3;
				if ( d3 <= 1d ) d3 = 0d;	// fail safe
				amount /= (float) d3;
				// target the attacker, or the player owning it

				if ( ety1 instanceof PlayerEntity ) {
					// Only attackers past the squared distance 8 set hitFromAfarTicks. The later block sets
					// the vanilla recently-hit counter for attackers at any distance.
					this.hitFromAfarTicks = 100;
					this.field_70717_bb = (PlayerEntity) ety1;
				} else if ( ety1 instanceof TameableEntity ) {
					Entity own = ((TameableEntity) ety1).func_70902_q();
					if ( own instanceof PlayerEntity ) {
						this.hitFromAfarTicks = 100;
						this.field_70717_bb = (PlayerEntity) own;
					}
				}
				else if ( ety1 instanceof FriendsEntity ) {
					Entity own = ((FriendsEntity) ety1).getOwner();
					if ( own instanceof PlayerEntity ) {
						this.hitFromAfarTicks = 100;
						this.field_70717_bb = (PlayerEntity) own;
					}
				}
			}
		}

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
						(int)(amount * 4F + this.field_70146_Z.nextFloat() * amount * 2F), this, (ety) -> ety.func_213361_c(EquipmentSlotType.HEAD));
				amount *= 0.75F;
			}

			boolean p_shield = false;

			if (amount > 0 && canShieldBlock(dmg_src)) {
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

				applyDamage(dmg_src, amount - this.field_110153_bc);
				this.field_110153_bc = amount;
				flag1 = false;
			} else {
				this.field_110153_bc = amount;
				this.field_70172_ad = 20;
				applyDamage(dmg_src, amount);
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

				if (dmg_src != DamageSource.field_76369_e && (!p_shield || amount > 0.0F))
				{
					this.func_70018_K();
				}

				if (ety1 != null)
				{
					this.applyKnockbackMotion( 0.4F, ety1.func_226277_ct_() - this.posX, ety1.func_226281_cx_() - this.posZ );
				}
				else
				{
					this.field_70739_aP = (int)(Math.random() * 2.0D) * 180;
				}
			}

			if (this.getCurrentHealth() <= 0.0F)
			{
				// A totem in either hand cancels death. The death sound and handleDeath only run when
				// no totem is used.
				if ( !this.useTotemOfUndying( dmg_src ) )
				{
					SoundEvent se = this.func_184615_bR();

					if (flag1 && se != null)
					{
						this.func_184185_a(se, this.func_70599_aP(), this.func_70647_i());
					}

					this.handleDeath( dmg_src );
				}
			}
			else if (flag1)
			{
				this.func_184581_c(dmg_src);
			}

			flag = !p_shield || amount > 0.0F;
			if ( flag ) {
				this.latestDamageSource = dmg_src;
				this.latestDamageTime = this.field_70170_p.func_82737_E();
			}

			return flag;
		}
	}

	/**
	 * Applies the damage amount after modifications, armor, potions and absorption.
	 */
	protected void applyDamage( final DamageSource source, float amount )
	{
		amount = this.modifyIncomingDamage( source, amount );

		amount = this.func_70655_b( source, amount );
		amount = this.func_70672_c( source, amount );
		final float f = amount;
		amount = Math.max( amount - this.func_110139_bj(), 0 );	// getAbsorptionAmount

		this.func_110149_m( this.func_110139_bj() - (f - amount) );

		if (amount > 0.1f)
		{
			float f1 = this.getCurrentHealth();
			this.func_110142_aN().func_94547_a( source, f1, amount );
			this.changePermitted = true;
			this.func_70606_j( f1 - amount );
			this.func_110149_m( this.func_110139_bj() - amount );
		}
	}

	/** Override of getAttackingDamageSource: Returns this instance's value if it has not expired after 40 ticks. */
	@Override
	public DamageSource func_189748_bU()
	{
		if ( this.field_70170_p.func_82737_E() - this.latestDamageTime > 40L )
		{
			this.latestDamageSource = null;
		}

		return this.latestDamageSource;
	}

	/** Always returns false; attacks go through {@link #attackWithType}. */
	@Override
	public boolean func_70652_k( final Entity attackTarget ){ return false; }

	/**
	 * Applies the kill bonus when the given entity is killed by this kemono.
	 */
	public void applyKillBonus( final LivingEntity ety )
	{
		this.lastKilledEntity = ety;
		final double d1 = this.calculateKillBonus( ety );

		if ( d1 <= 0.0D )
			return;

		this.addExperience( d1, false );
	}

	/**
	 * Calculates the kill bonus for the given entity from its attributes.
	 *
	 * @return The kill bonus, which is zero or positive.
	 */
	protected double calculateKillBonus( final LivingEntity ety )
	{
		double d1 = 10d, d2;
		ModifiableAttributeInstance attr;

		if ( (attr = ety.func_110148_a( Attributes.field_233818_a_ )) != null )
		{
			d2 = attr.func_111126_e();

			if ( !ModUtil.isPlayerEntity( ety ) )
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

		d1 = this.modifyKillBonus( ety, d1 );

		// The bonus is capped at 2E9, and a negative bonus from modifyKillBonus becomes 0.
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
	 * Modifies the kill bonus during {@link #calculateKillBonus}.
	 */
	protected double modifyKillBonus( final LivingEntity ety, double d1 )
	{
		return d1;
	}

	public List<ItemEntity> getNearbyItems( final float dis, final boolean flag )
	{
		List<ItemEntity> list = null;
		List<Entity> list2 = this.getNearbyEntities( flag );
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

	/** Returns the closest non-spectator entity from {@link #getNearbyEntities(boolean)}. */
	public Entity getClosestEntity( final float dis, final boolean flag )
	{
		Entity ety = null;
		List<Entity> list2 = this.getNearbyEntities( flag );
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
		List<Entity> list2 = this.getNearbyEntities();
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
	public List<FriendsEntity> getFriendsInRange( final float dis )
	{
		List<FriendsEntity> list = null;
		List<Entity> list2 = this.getNearbyEntities();
		Entity entity;

		if ( !list2.isEmpty() )
		{
			AxisAlignedBB AABB = this.func_174813_aQ().func_186662_g( dis );
			float sq = dis * dis;

			for ( int i = list2.size() - 1; i >= 0; --i )
			{
				if ( (entity = list2.get( i )) instanceof FriendsEntity  &&
						entity.func_174813_aQ().func_72326_a( AABB ) )
				{
					if ( list == null ) list = new ArrayList<>();
					list.add( (FriendsEntity) entity );
				}
			}
		}

		return list;
	}

	
	protected void updateNearbyEntities()
	{
		// When isIdleTooLong() holds, the cached entity lists are emptied and no scan runs this tick, so
		// later readers see empty lists rather than stale ones.
		if(isIdleTooLong())
		{
			if(!getNearbyEntities(true).isEmpty())
			{
				wideNearbyEntities.clear();
			}
			if(!getNearbyEntities(false).isEmpty())
			{
				closeEntities.clear();
			}
			if(!getTargetCandidates().isEmpty())
			{
				targetCandidates.clear();
			}
			return;
		}
		// Runs rebuildTargetCandidates every targetCandidateInterval ticks, or when ModUtil.isEntityAlive(getCurrentTarget()) is false, only
		// every targetCandidateInterval*10 ticks; with the default 8 that is every 8 ticks or every 80.
		if((!ModUtil.isEntityAlive(getCurrentTarget())&&tickCount%(targetCandidateInterval*10)==0)||tickCount%targetCandidateInterval==0)
		{
			rebuildTargetCandidates();
		}
		if(tickCount%10==0)
		{
			getNearbyEntities(true).clear();
			ModUtil
			.getEntitiesWithinAABB
			(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g(16.0D), wideNearbyEntities );
		}
		else if(tickCount%5==0)
		{
			getNearbyEntities(false).clear();
			ModUtil
			.getEntitiesWithinAABB
			(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_186662_g(7.0D), closeEntities );
		}
	}

	
	@Override
	public boolean func_195064_c(EffectInstance effectInstance)
	{
		if(effectInstance != null)
		{
			Effect effect=effectInstance.func_188419_a();
			boolean isBad=effect.func_220303_e()==EffectType.HARMFUL;
			if(isBad)
			{
				// When isTemporarilyInvulnerable() is true a harmful effect is reported as handled without being
				// applied or passed on.
				if(isTemporarilyInvulnerable())
				{
					return true;
				}
				// Harmful effects and the effect in Effects.field_188424_y are passed to
				// ModUtil.setEffectDuration at a third of their duration, capped at 600 ticks; for example
				// 900 becomes 300 and 3000 becomes 600.
				int duration = effectInstance.func_76459_b() / 3;
				if(duration>600)
				{
					duration = 600;
				}
				ModUtil.setEffectDuration(this, effectInstance, duration, false);
			}
			else if(effect == Effects.field_188424_y)
			{
				int duration = effectInstance.func_76459_b() / 3;
				if(duration>600)
				{
					duration = 600;
				}
				ModUtil.setEffectDuration(this, effectInstance, duration, false);
			}
			
			String s = ModUtil.registryPathOf(effect);
			// Each enabled flag lets ModUtil turn away a class of effects by its string key;
			// returning true means the effect is treated as handled and super never sees it.
			if(fireDamageImmune && ModUtil.isFireDamage(s) )
			{
				return true;
			}
			if(heatImmune && ModUtil.isHeatDamage(s) )
			{
				return true;
			}
			if(poisonImmune && ModUtil.isPoisonDamage(s) )
			{
				return true;
			}
			if( ModUtil.isHateEffect(s) )
			{
				return true;
			}
			return super.func_195064_c(effectInstance);
		}
		return true;
	}

	
	protected boolean shouldPickupItem(Item item){	return false;}

	public boolean tryPickupItems(ItemEntity eItem){	return false;}

	protected void onItemsPickedUp(int size){}

	
	private ItemStack getLastEquipment(EquipmentSlotType slot)
	{
		ItemStack var=ItemStack.field_190927_a;
		switch(slot)
		{
		case HEAD:
			var=lastHeadStack;
			break;
		case CHEST:
			var=lastChestStack;
			break;
		case LEGS:
			var=lastLegsStack;
			break;
		case FEET:
			var=lastFeetStack;
			break;
		case MAINHAND:
			var=lastMainHandStack;
			break;
		case OFFHAND:
			var=lastOffHandStack;
			break;
		default:
			var=ItemStack.field_190927_a;
			break;
		}
		return var;
	}

	private void setLastEquipment(EquipmentSlotType slot,ItemStack stack)
	{
		ItemStack itemstack=(stack.func_190926_b() ? ItemStack.field_190927_a:stack.func_77946_l());
		switch(slot)
		{
		case HEAD:
			lastHeadStack=itemstack;
			break;
		case CHEST:
			lastChestStack=itemstack;
			break;
		case LEGS:
			lastLegsStack=itemstack;
			break;
		case FEET:
			lastFeetStack=itemstack;
			break;
		case MAINHAND:
			lastMainHandStack=itemstack;
			break;
		case OFFHAND:
			lastOffHandStack=itemstack;
			break;
		default:
			break;
		}
	}

	
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slotIn)
	{
		return ItemStack.field_190927_a;
	}

	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack){}

	public int func_82147_ab()
	{
		return 60;
	}

	public void func_181015_d(BlockPos pos)
	{
	}

	
	public Entity changeDimension(int dimensionIn, ITeleporter teleporter)
	{
		return null;
	}

	public void markDead()
	{
		markedDead = true;
	}

	
	public void func_241204_bJ_()
	{
		this.field_70128_L = true;
	}

	
	public boolean replaceOrRemove(boolean f, boolean f2)
	{
		return false;
	}

	
	/**
	 * The vanilla death handler is emptied; handleDeath runs the death steps instead.
	 */
	@Override
	public void func_70645_a(DamageSource cause){}

	public void handleDeath(DamageSource cause)
	{
		if (!this.field_70729_aU)
		{
			Entity entity = cause.func_76346_g();
			LivingEntity entitylivingbase = this.func_94060_bK();
			
			if (this.field_70744_aE >= 0 && entitylivingbase != null)
			{
				entitylivingbase.func_191956_a(this, this.field_70744_aE, cause);
			}
			
			this.field_70729_aU = true;
			this.func_110142_aN().func_94549_h();
			this.field_70170_p.func_72960_a(this, (byte)3);
		}
	}

	
	protected void func_70609_aI(){}

	public boolean isAxeHarvestable(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		return (material==Material.field_151569_G||material==Material.field_151575_d||material==Material.field_151584_j||material==Material.field_151585_k||material==Material.field_151582_l||material==Material.field_151570_A||material==Material.field_151572_C);
	}

	public boolean isShovelHarvestable(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		return (material==Material.field_151569_G||material==Material.field_151578_c||material==Material.field_151578_c||material==Material.field_151595_p||material==Material.field_151596_z||material==Material.field_151597_y);
	}

	public boolean isToolStack(ItemStack stack)
	{
		Item item=stack.func_77973_b();
		if(item instanceof ModeAxeItem)
		{
			ModeAxeItem fu=(ModeAxeItem)item;
			return (ModeAxeItem.getMode(stack)>0);
		}
		else if(item instanceof ToolItem || item instanceof HoeItem)
		{
			return true;
		}
		return false;
	}

	public BlockPos getHomePos()
	{
		if(this.homePos.func_177956_o()<=0)
		{
			this.setHomeToCurrentPos();
		}
		return this.homePos;
	}

	public void setHomeToCurrentPos()
	{
		double y=this.posY;
		// A y of 0 or below is raised to 1, so the stored position always has y of at least 1 and
		// the check in getHomePos does not rebuild it again on every call.
		if(y <= 0)
		{
			y=1.0;
		}
		this.homePos=new BlockPos(this.posX,y,this.posZ);
	}

	public boolean k2_6522()
	{
		// True only when pathHelper.pathCooldown is 0 or less and either kemonoNavigator.hasNoPath() holds or the
		// fractional part of posX+posZ is below 0.05.
		return ((this.pathHelper.pathCooldown <= 0) && (this.kemonoNavigator.hasNoPath() || (this.posX+this.posZ)%1f <0.05));
	}

	public boolean activateBlock(Block block, BlockPos pos, BlockState state)
	{
		if(block==null)
		{
			return false;
		}
		PlayerEntity p = ModContext.getFakePlayerAt(this);
		if(p==null)
		{
			return false;
		}
		Direction face = Direction.func_239631_a_(field_70170_p.field_73012_v);//field_70170_p.rand
		Vector3d v3d = new Vector3d(
				pos.func_177958_n()+0.5,
				pos.func_177956_o()+0.5,
				pos.func_177952_p()+0.5);
		BlockRayTraceResult ray=new BlockRayTraceResult(v3d, face, pos, false);
		ray.subHit=face.func_176745_a();
		return block.func_225533_a_(state, field_70170_p, pos, p, Hand.MAIN_HAND, ray).func_226247_b_();
	}

	
	public boolean selectSkillByAnimation(SkillRegistry.SkillAnimation ani)
	{
		if(MOVES!=null)
		{
			for(int i=MOVES.SKILL.size()-1;i>=0;i--)
			{
				SkillRegistry.SkillInstance skill = MOVES.SKILL.get(i);
				SkillRegistry.Info info = skill.getCurrentInfo();
				if(info.skillAnimation!=null)
				{
					if((ani.animationType==info.skillAnimation.animationType))
					{
						MOVES.chosenSkill = skill;
						pendingAnimationType = info.skillAnimation.animationType;
						return true;
					}
				}
			}
		}
		return false;
	}

	public void playSkillAnimation(SkillRegistry.SkillAnimation ani, int set)
	{
		if(MOVES!=null)
		{
			if(ani==null)
			{
				if(this.isSkillAnimating())
				{
					this.applyAnimation(MOVES.chosenSkill.info.skillAnimation.animationType+set);
					this.syncAnimationIndex(this.currentAnimationIndex);
					SkillRegistry.AnimationStep f = MOVES.chosenSkill.info.skillAnimation.getStepAt(this.currentAnimationIndex);
					if(f != null)
					{
						f.runTickActions(this);
						f.k0_7265(this);
					}
				}
			}
			else if(this.isSkillAnimating() && MOVES.chosenSkill.info.skillAnimation==ani)
			{
				this.applyAnimation(MOVES.chosenSkill.info.skillAnimation.animationType+set);
				this.syncAnimationIndex(this.currentAnimationIndex);
				SkillRegistry.AnimationStep f = MOVES.chosenSkill.info.skillAnimation.getStepAt(this.currentAnimationIndex);
				if(f != null)
				{
					f.runTickActions(this);
					f.k0_7265(this);
				}
			}
			else
			{
				if(selectSkillByAnimation(ani))
				{
					this.activeAnimationType=ani.animationType;
					this.pendingAnimationType= 0;
					this.applyAnimation(MOVES.chosenSkill.info.skillAnimation.animationType+set);
					this.syncAnimationIndex(this.currentAnimationIndex);
					SkillRegistry.AnimationStep f = MOVES.chosenSkill.info.skillAnimation.getStepAt(this.currentAnimationIndex);
					if(f != null)
					{
						f.runTickActions(this);
						f.k0_7265(this);
					}
				}
			}
		}
	}

	
	public int getSkillLevel(SkillRegistry.SkillKind idx)
	{
		SkillRegistry.SkillInstance skill = this.findSkill(idx);
		int ret = 0;
		// Gives 0 when the skill is missing or its isSkillEnabled check fails, otherwise the skill's
		// level.
		if(skill != null && skill.baseSkillInfo.isSkillEnabled())
		{
			ret = skill.level;
		}
		return ret;
	}

	public boolean isDaytimeSleeper() { return this.sleepsInDaytime ; }

	private boolean canShieldBlock(DamageSource dmgSrc) {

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
	 * DataParameterの生成
	 */
	private static List<DataParameter<Byte>> createSkillDataParameters()
	{
		List<DataParameter<Byte>> o = new ArrayList<DataParameter<Byte>>();
		// Loop runs from 0 through MAX_SKILL_INDEX inclusive, so it registers 13 byte parameters (12 + 1),
		// not 12; index i of the list matches skill index i.
		for (int i = 0, max = KemonoEntity.MAX_SKILL_INDEX; i <= max; i++)
		{
			o.add(EntityDataManager.<Byte> func_187226_a(KemonoEntity.class, DataSerializers.field_187191_a));
		}
		return o;
	}

	public void syncAnimationIndex(int i)
	{
		if (this.animationIndexEntry != null)
		{
			this.animationIndexEntry.func_187210_a((byte) -10);
		}
		this.field_70180_af.func_187227_b(ANIMATION_INDEX, (byte) i);
	}

	public boolean canMoveDuringSkill()
	{
		return this.MOVES == null || this.MOVES.chosenSkill == null || this.MOVES.chosenSkill.baseSkillInfo.special
				|| this.MOVES.chosenSkill.getCurrentInfo().movable;
	}

	public boolean syncSkillsFromData()
	{
		boolean f1 = false;
		if (this.MOVES != null)
		{
			for (int i = 0; i < this.MOVES.SKILL.size(); i++)
			{
				SkillRegistry.SkillInstance skill = this.MOVES.SKILL.get(i);
				int lv = skill.level;
				// Requires SKILL.size() to be at most the 13 registered parameters; a 14th skill
				// makes SKILL_LEVEL_KEYS.get(i) throw.
				skill.level = this.field_70180_af.func_187225_a(SKILL_LEVEL_KEYS.get(i));
				if (lv != skill.level)
				{
					f1 = true;
				}
				skill.baseSkillInfo.enableState = this.field_70180_af.func_187225_a(SKILL_ENABLE_STATE_KEYS.get(i));
			}
		}
		if (this.field_70170_p.field_72995_K)
		{
			if (this.animatedEffect instanceof AnimatedEffect)
			{
				AnimatedEffect eff = (AnimatedEffect) this.animatedEffect;
				if (AnimatedEffect.activeCount > 0)
				{
					eff.advance();
				}
			}
		}
		return f1;
	}

	public void bindSkillInstance(SkillRegistry.SkillInstance skill)
	{}

	protected int getDefaultMaxMpPoints()
	{
		return 5;
	}

	public boolean k9_6536(){return this.k7_6218 <= 0;}

	public boolean isSitting()
	{
		return this.sittingFlag;
	}

	public void k9_6537(Biome biome)
	{}

	public boolean canUsePathSearchBudget()
	{
		// True only while k0_6274 is not positive and pathSearchBudget is positive.
		return this.k0_6274 <= 0 ? this.pathSearchBudget > 0 : false;
	}

	public int k1_6539(int animIndex)
	{
		if (this.isSkillAnimating())
		{
			SkillRegistry.AnimationStep frame = this.MOVES.chosenSkill.info.skillAnimation.getStepAt(animIndex);
			if (frame != null)
			{
				return frame.duration;
			}
		}
		return -1;
	}

	// ------------------------------------- Methods -------------------------------------
	@Override
	public boolean func_96092_aw()
	{
		return this.isPushedByWaterFlow();
	}

	protected void setAttributeValues() {}

	// Built lazily because attributes may be looked up during the super constructor, before
	// initKemono runs.
	public AttributeModifierManager func_233645_dx_() {
		if (this.kemoAttributes == null)
			this.buildKemoAttributes();
		return this.kemoAttributes;
	}

	protected void cacheAttributeValues() {
		this.maxHp = this.func_110148_a(MAX_HP).func_111126_e();
		this.followRange = this.func_110148_a(Attributes.field_233819_b_).func_111126_e();
	}

	
	protected void clearCachedAttributeValues() {
		 this.maxHp = 0.0d;
	     this.followRange = 0.0d;
	}

	
	public CompoundNBT saveSnapshot() {
        return new CompoundNBT();
    }

    
    public void saveSnapshot(CompoundNBT ntc) {}

	public void maybeDismount(int chance)
	{
		// With chance at or below zero, dismounting always happens when isRidingSeated is true; otherwise
		// the odds are 1 in (chance + 1), for example 1 in 5 for chance 4.
		if (this.isRidingSeated() && chance <= 0 || this.field_70146_Z.nextInt(1 + chance) == 0)
		{
			this.func_233575_bb_();
			this.field_184245_j = 100;
		}
	}

	/**
	 * dismount from the vehicle.
	 */
	@Override
	public void func_233575_bb_()
	{
		Entity vehicle = this.func_184187_bx();
		if (vehicle != null)
		{
			// The vehicle link and the vehicle's passenger list are edited directly through
			// ReflectionUtil, so no dismount callbacks of the vehicle run.
			ReflectionUtil.setPrivateValue(ReflectionUtil.entityRidingEntity, this, null);
			List<Entity> passengers = (List<Entity>) ReflectionUtil.getPrivateValue(ReflectionUtil.entityPassengers, vehicle);
			if (passengers != null && !passengers.isEmpty())
			{
				for (int i = passengers.size() -1; i >= 0; i--)
				{
					Entity passenger = passengers.get(i);
					if (passengers.get(i) == this)
					{
						passengers.remove(i);
						break;
					}
				}
			}
		}
	}

	@Override
	public List<Entity> func_184188_bt()
	{
		return this.passengerList;
	}

	protected void func_85033_bc() {}

	protected void onCrowded() {}

	@Override
	public LookController func_70671_ap()
	{
		return this.kemonoLookController;
	}

	private float getWaterDrag()
	{
		return 0.8f;
	}

	public void func_213309_a(float forward, Vector3d v3dFwdVec) {}

	public void syncFieldsFromData() {}

	private void sampleEnvironment() {
		if(this.envSampleTicks++ < 10 && this.isEnvironmentSampled()
			&& (int) this.field_70169_q == (int) this.posX
			&& (int) this.field_70167_r == (int) this.posY
			&& (int) this.field_70166_s == (int) this.posZ) {
			if(this.field_70170_p.field_72995_K && this.inWaterFlag) {
				this.playSplashEffects();
			}
		} else {
			this.envSampleTicks = 0;
			this.feetBlockPos.func_189532_c(this.posX, this.posY, this.posZ);
			this.halfUpBlockPos.func_189532_c(this.posX, this.posY+0.5, this.posZ);
			this.halfDownBlockPos.func_189532_c(this.posX, this.posY-0.5, this.posZ);
			this.upperBlockPos.func_189532_c(this.posX, this.posY+1.0, this.posZ);
			this.groundBlockPos.func_189532_c(this.posX, this.posY-1.0, this.posZ);
			this.eyeBlockPos.func_189532_c(this.posX, this.posY+this.func_70047_e(), this.posZ);
			this.feetBlockState = ModUtil.getBlockState(this, this.feetBlockPos);
			this.halfUpBlockState = ModUtil.getBlockState(this, this.halfUpBlockPos);
			this.halfDownBlockState = ModUtil.getBlockState(this, this.halfDownBlockPos);
			this.upperBlockState = ModUtil.getBlockState(this, this.upperBlockPos);
			this.groundBlockState = ModUtil.getBlockState(this, this.groundBlockPos);
			this.eyeBlockState = ModUtil.getBlockState(this, this.eyeBlockPos);
			this.inRainFlag = ModUtil.isFluidAt(this, this.eyeBlockPos);
			if(this.touchingGround) this.func_184594_b(this.feetBlockPos);
			Block block = this.feetBlockState.func_177230_c();
			this.inFireFlag = block == Blocks.field_150480_ab || block == Blocks.field_150353_l || block.isBurning(this.feetBlockState, this.cachedRegion, this.feetBlockPos);
			this.onLadderFlag = ModBlocks.isLadder(block) || ModBlocks.isLadder(this.upperBlockState.func_177230_c());
			boolean wasInWater = this.inWaterFlag;
			this.inWaterFlag = this.inLavaFlag = false;
			this.inBubbleColumnFlag = this.eyeBlockState.func_177230_c() == Blocks.field_203203_C;
			this.k6_6302 = this.inRainFlag;
			if(this.func_184187_bx() != null) {
				this.field_70143_R = 0.0f;
			} else {
				this.eyesInLiquid = ModUtil.isLiquid(this.field_70170_p, this.eyeBlockState, this.eyeBlockPos);
				if(this.eyesInLiquid || ModUtil.isLiquid(this.field_70170_p, this.feetBlockState, this.feetBlockPos)) {
					this.inLavaFlag = this.feetBlockState.func_185904_a() == Material.field_151587_i || this.eyeBlockState.func_185904_a() == Material.field_151587_i;
					if(!this.inLavaFlag) {
						this.playSplashEffects(!wasInWater);
						this.inWaterFlag = true;
					}
					this.field_70143_R = 0.0f;
				} else if(this.k7_6335 > 0 && wasInWater != this.inWaterFlag) {
					this.performJump();
				}
				if(this.onLadderFlag) this.field_70143_R = 0.0f;
			}
			if(this.field_190534_ay > 0 && (this.inRainFlag || this.inWaterFlag)) {
				this.func_70066_B();
			}
		}
		if(!this.field_70170_p.field_72995_K) {
			// Server only: every second tick while in water, the flow of the liquid at +0.5 (or,
			// failing that, at eye height) is added to the serverMotionX..serverMotionZ vector, scaled to 0.02
			// per block of normalized flow.
			if(this.field_70173_aa%2 == 0 && this.inWaterFlag && this.isPushedByWaterFlow()) {
				BlockState sta = null;
				BlockPos pos = null;
				BlockState state = ModUtil.getBlockState(this, this.halfUpBlockPos);
				if(ModUtil.isLiquid(this.field_70170_p, state, this.halfUpBlockPos)) {
					sta = state;
					pos = this.halfUpBlockPos;
				}
				if(sta == null) {
					state = ModUtil.getBlockState(this, this.eyeBlockPos);
					if(ModUtil.isLiquid(this.field_70170_p, state, this.eyeBlockPos)) {
						sta = state;
						pos = this.eyeBlockPos;
					}
				}
				if(sta != null) {
					Vector3d flow = sta.func_204520_s().func_215673_c(this.field_70170_p, pos);
					if(flow != null) {
						flow = flow.func_72432_b();
						final double factor = 0.02D;
						this.serverMotionX += flow.field_72450_a*factor;
						this.serverMotionY += flow.field_72448_b*factor;
						this.serverMotionZ += flow.field_72449_c*factor;
					}
				}
			}
			// Every 10 ticks in fire or lava: 1 damage unless hasFireImmunity is true, and unless it is
			// raining the fire timer goes up by one; a timer still at or below 0 is set to 8
			// seconds.
			if(this.field_70173_aa%10 == 0 && this.inFireFlag) {
				if(!this.hasFireImmunity()) this.func_70097_a(DamageSource.field_76372_a, 1.0F);
				if(!this.inRainFlag) {
					++this.field_190534_ay;
					if(this.field_190534_ay <= 0) this.func_70015_d(8);
				}
			} else if(this.field_190534_ay <= 0) this.field_190534_ay = -this.func_190531_bD();
			if(this.inRainFlag && this.field_190534_ay > 0) {
				this.func_184185_a(SoundEvents.field_187541_bC, 0.7F, 1.6F+(this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat())*0.4F);
				this.field_190534_ay = -this.func_190531_bD();
			}
		}
	}

	/**
	 * Per-tick AI: the idle counters advance first, then sensing every 3rd tick; it returns early
	 * when idle or when kemonoGoalSelector is null, so kemonoTargetSelector must be set whenever kemonoGoalSelector is.
	 */
	private final void tickKemonoAi() {
		++this.field_70708_bq;
		++this.aiIdleTicks;
		this.resetAiIdleNearPlayer();

		this.worldProfiler.func_76320_a("sensing");
		if(this.field_70173_aa%3 == 0) this.entitySenses.func_75523_a();
		this.worldProfiler.func_76319_b();

		if(this.isIdleTooLong() || this.kemonoGoalSelector == null) return;
		++this.tickCount;

		this.worldProfiler.func_76320_a("targetSelector");
		this.kemonoTargetSelector.doTick();
		this.worldProfiler.func_76319_b();

		this.worldProfiler.func_76320_a("goalSelector");
		this.kemonoGoalSelector.doTick();
		this.worldProfiler.func_76319_b();

		this.worldProfiler.func_76320_a("navigation");
		if(this.kemonoNavigator != null) {
			this.kemonoNavigator.tickNavigation();

			// When mounted on a mob whose navigator is idle and this entity's path is not hasNoPath,
			// the mount is steered to the pathHelper target at 1.8× its speed.
			if(this.isRidingSeated()) {
				Entity ride = this.func_184187_bx();
				if(ride instanceof MobEntity) {
					PathNavigator rideNav = ((MobEntity) ride).func_70661_as();
					if(rideNav.func_75500_f() && !this.kemonoNavigator.hasNoPath()) rideNav.func_75492_a(this.pathHelper.v3D.kVecX, this.pathHelper.v3D.kVecY, this.pathHelper.v3D.kVecZ, this.pathHelper.speed*1.8);
				}
			}
		}
		this.worldProfiler.func_76319_b();

		this.worldProfiler.func_76320_a("controls");
		this.worldProfiler.func_76320_a("move");
		this.worldProfiler.func_219895_b("look");
		this.kemonoLookController.func_75649_a();
		this.worldProfiler.func_76319_b();
		this.worldProfiler.func_76319_b();
	}

	@Override
	public void func_70015_d(int i) {// setSecondsOnFire
		i *= 0x14;
		if(this instanceof LivingEntity) i = ProtectionEnchantment.func_92093_a((LivingEntity) this, i);
		if(this.field_190534_ay < i) this.field_190534_ay = i;
	}

	@Override
	public void func_70066_B() { this.field_190534_ay = 0; }// extinguish

	@Override
	public void func_241209_g_(int tick) { this.field_190534_ay = tick; }// setRemainingFireTicks

	@Override
	public int func_223314_ad() { return this.field_190534_ay; }// getRemainingFireTicks

	@Override
	public boolean func_70038_c(double x, double y, double z) { return this.eyesInLiquid; }

	@Override
	protected void func_70076_C() {}

	@Override
	public void func_241847_a(ServerWorld world, LivingEntity ety) {}

	/**
	 * Returns true only when the target was switched to another mob that is itself targeting this
	 * one. The list targetCandidates must be non-null whenever getTargetCandidates() is non-empty.
	 */
	protected boolean switchToNearestAttacker(LivingEntity tgPrev) {
		if (getTargetCandidates().isEmpty())
			return false;
		boolean b1 = tgPrev instanceof PlayerEntity ? ((PlayerEntity) tgPrev).field_71075_bZ.field_75098_d || ((PlayerEntity) tgPrev).func_175149_v() : false;
		if (b1 || field_70146_Z.nextInt(2) == 0) {
			Entity tg = null;
			double sq1 = this.func_70068_e(tgPrev);
			double d0 = Double.MAX_VALUE;
			for (int i = targetCandidates.size() - 1; i >= 0; --i) {
				Entity ety = targetCandidates.get(i);
				if (tgPrev != ety && ety instanceof MobEntity) {
					if (((MobEntity) ety).func_70638_az() == this) {
						double d1 = this.func_70068_e(ety);
						if (d1 < d0) {
							d0 = d1;
							tg = ety;
						}
					}
				}
			}
			if (tg != null) {
				if (b1) {
					setTargetDirectly(tg);
					this.k7_6218 = 0;
					return true;
				} else {
					double d1 = this.func_70068_e(tg);
					int iSq = (int) ((d1 / sq1) * 5.0D);
					if (iSq < 0) {
						iSq = 0;
					} else if (iSq > 200) {
						iSq = 200;
					}
					if (iSq <= 2 || field_70146_Z.nextInt(1 + iSq) == 0) {
						setTargetDirectly(tg);
						this.k7_6218 = 0;
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public LivingEntity func_70638_az() {
		return this.currentAttackTarget;
	}

	public final void setTargetDirectly(Entity ety) {
		this.aiIdleTicks = 0;
		if (ety instanceof LivingEntity) {
			this.currentAttackTarget = (LivingEntity) ety;
		} else {
			this.currentAttackTarget = null;
		}
	}

	@Override
	public void func_70624_b(LivingEntity ety) {
		// While k2_6280 is set, the engine's target setters are ignored. setTargetDirectly and setRevengeTargetDirectly still
		// change targets directly.
		if(!k2_6280){
			setTargetDirectly(ety);
		}
	}

	@Override
	public LivingEntity func_70643_av() {
		return this.currentRevengeTarget;
	}

	public int func_142015_aE() {
		return this.revengeSetTick;
	}

	public final void setRevengeTargetDirectly(LivingEntity ety) {
		this.currentRevengeTarget = ety;
		this.revengeSetTick = this.field_70173_aa;
	}

	@Override
	public void func_70604_c(LivingEntity ety) {
		if(!k2_6280){
			setRevengeTargetDirectly(ety);
		}
	}

	@Override
	public LivingEntity func_110144_aD() {
		return this.lastAttackedTarget;
	}

	public final int getLastAttackTick() {
		return this.lastAttackedTargetTick;
	}

	public final void setLastAttackedTarget(Entity ety) {
		if (ety instanceof LivingEntity) {
			this.lastAttackedTarget = (LivingEntity) ety;
		} else {
			this.lastAttackedTarget = null;
		}
		this.lastAttackedTargetTick = this.field_70173_aa;
	}

	public void func_130011_c(Entity ety) {
		if(!k2_6280){
			setLastAttackedTarget(ety);
		}
	}

	public Direction getHeadFacing() {
		  return Direction.func_176731_b(MathHelper.func_76141_d(this.field_70759_as * 4.0F / 360.0F + 0.5F) & 3);
	  }

	public CreatureAttribute func_70668_bt() {
		 return CreatureAttribute.field_223222_a_;
	 }

	public float getInterestedAngle(float tick) {
		return CommonUtil.interpolateAngle(this.interestedAngle, this.prevInterestedAngle, 0.15F, tick);
	}

	public void k1_6556(boolean flag) {
		if(k5_6222 != flag) {
			k5_6222 = flag;
		   this.field_70180_af.func_187227_b(k4_6152, Boolean.valueOf(k5_6222));
		}
	}

	public boolean k9_6557() {
		if(field_70170_p.field_72995_K) {
			return field_70180_af.func_187225_a(k4_6152) ;
		}
		return k5_6222;
	}

	protected void func_230294_b_(DamageSource dmg_src,    float damage) {
		damageArmor(damage);
	}

	public void damageArmor(float damage) {
	   damage = Math.max(damage / 4, 1);
	   for(EquipmentSlotType slot : EquipmentSlotType.values()) {
		  ItemStack armor = func_184582_a(slot) ;
		  if(armor.func_77973_b() instanceof ArmorItem) {
			damageStack((int)damage, this, armor);
		  }
	  }
	}

	public boolean damageHeldTool(int damage) {
	  if(damage <= 0) return false;
	   ItemStack stack = func_184614_ca();
	  if(stack.func_190926_b()) return false;
	  if(isToolStack(stack)) {
			boolean damaged = damageStack(damage, this, stack);
			if(damaged) {
			  // A broken held stack is shrunk once more here, on top of any shrink that damageStack
			  // already did.
			  stack.func_190918_g(1);
			}
		   return damaged;
		}
		return false;
	}

	/**
	 * Checks to see if a totem of undying in either hand can protect the entity from death and does so if possible.
	 * Called from {@link #receiveDamage(DamageSource, float)} when health is 0 or less.
	 * @return If this kemono was saved by a totem of undying in either hand. All effects related to totem usage are already applied.
	 */
	private boolean useTotemOfUndying( final DamageSource source )
	{
		boolean flag = false;

		for (Hand hand : Hand.values())
		{
			ItemStack stack = this.func_184586_b(hand);
			if (stack.func_77973_b() == Items.field_190929_cY)
			{
				flag = true;
				stack.func_190918_g(1);
				break;
			}
		}

		if (flag)
		{
			this.changePermitted = true;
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
		// Intentionally empty; damage is applied by applyDamage
	}

	/**
	 * Attacks the given entity with a kemono-specific attack type.
	 * @param atkTarget - The attack target.
	 */
	public boolean attackWithType( final Entity atkTarget, final int sourceType )
	{
		return this.attackWithType(atkTarget, sourceType, true, -1f);
	}

	public boolean attackWithType( final Entity atkTarget, final int sourceType, final boolean swingArm )
	{
		return this.attackWithType(atkTarget, sourceType, swingArm, -1f);
	}

	public boolean attackWithType( final Entity atkTarget, final int sourceType, final boolean swingArm, final float atkDamage )
	{
		return this.performAttack(atkTarget, sourceType, atkDamage);
	}

	/**
	 * Returns base attack damage with the DAMAGE attribute accounted.
	 */
	protected float getAttackDamage()
	{
		return this.getAttackDamage( -1f );
	}

	protected float getAttackDamage( float atkDamage )
	{
		// A negative argument means "use the base damage attackBaseDamage". Callers pass -1 to request
		// this.
		if (atkDamage < 0)
			atkDamage = (float) this.attackBaseDamage;

		final float dmg_tool;
		// Only a positive DAMAGE value adds damage. A zero or negative modifier leaves the base
		// damage unchanged.
		if ((dmg_tool = (float) this.func_110148_a(DAMAGE).func_111126_e()) > 0f)
			atkDamage += dmg_tool;
		return atkDamage;
	}

	protected boolean performAttack( final Entity atkTarget, final int srcType, final float atkDamage )
	{
		return this.performAttack( atkTarget, srcType, atkDamage, true) ;
	}

	/**
	 * Performs the attack on the target; all attackWithType invocations end here.
	 * @param atkTarget - The attack target.
	 */
	protected boolean performAttack( final Entity atkTarget, final int srcType, float atkDamage, final boolean damageItem )
	{
		LivingEntity etyB = null;

		if ( atkTarget instanceof LivingEntity )
		{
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
		final float targetPrevHealth = etyB != null ? ModUtil.healthOf( etyB ) : 0f;
		final boolean ator = ModUtil.isPlayerDamageOnly( etyB );
		boolean isBreakInv = false, target_invulnerable = false;

		if ( !ator )
		{
			// Invulnerability break chance: 1 in (95 - attack level) / 2
			final int inv_chance = (95 - this.kemoLevel) / 2;

			if ( inv_chance <= 1 || this.field_70146_Z.nextInt( inv_chance ) == 0 )
			{
				isBreakInv = true;

				Object obj = ReflectionUtil.getPrivateValue(ReflectionUtil.entityInvulnerable, atkTarget);
				if ( obj instanceof Boolean )
					target_invulnerable = (boolean)obj;
				if ( target_invulnerable )
					ReflectionUtil.setPrivateValue(ReflectionUtil.entityInvulnerable, atkTarget, false);
			}
		}

		atkDamage = getAttackDamage( atkDamage );
		DamageSource attackDamageSource = KemoDamage.create( srcType, this, atkTarget );

		if ( ator )
		{
			if ( ModUtil.attackAsFakePlayer( this, etyB, attackDamageSource, atkDamage, 8, false ) )
			{
				this.addExperience( CommonUtil.getLevelUpExp( this.kemoLevel ), false );

				return true;
			}

			atkDamage = 1.0f;
		}

		boolean flag = false;

		ModUtil.markAttacker( this, null, etyB, true );

		flag = atkTarget.func_70097_a(attackDamageSource, atkDamage);

		if ( ator || flag && etyB != null )
		{
			if ( this.isUsingSkill() )
				ModUtil.knockBackEntity( etyB, 0.3D, this.posX - etyB.func_226277_ct_(),
						this.posZ - etyB.func_226281_cx_() );
			else
				etyB.func_233627_a_( 0.3F, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_() );
		}

		float targetHealth = etyB != null ? ModUtil.healthOf( etyB ) : 0f;
		boolean forceDrop = false;

		if ( target_invulnerable )
		{
			ReflectionUtil.setPrivateValue(ReflectionUtil.entityInvulnerable, atkTarget, target_invulnerable);
		}

		if ( targetHealth > 0.0f )
		{
			this.addExperience(1.0f, false);
		}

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
				if ( armorDef > 23.0f )
					armorDef = 23.0f;

				atkDamage -= armorDef / 25.0f * atkDamage;
			}

			atkDamage = targetHealth - atkDamage;

			if ( atkTarget instanceof PlayerEntity )
			{
				if ( !etyB.func_184607_cu().func_77973_b().isShield( etyB.func_184607_cu(), etyB ) )
				{
					if (atkDamage < 0.0f)
						atkDamage = 0.01f;

					ModUtil.forceSetHealth( etyB, atkDamage );
				}
			}
			else
			{
				flag = true;
				forceDrop = true;

				etyB.func_233627_a_( 0.4F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F) );
				etyB.field_70737_aN = 10;

				ModUtil.forceSetHealth( etyB, atkDamage );

				ModUtil.playHurtSound( etyB, attackDamageSource );
			}
		}

		targetHealth = ModUtil.healthOf( etyB );

		if ( etyB != null && targetHealth <= 0f )
		{
			if ( forceDrop )	// damage is fatal
			{
				if ( etyB.func_110142_aN() != null )
					etyB.func_110142_aN().func_94547_a( attackDamageSource, targetHealth, atkDamage );
				etyB.func_70645_a( attackDamageSource );
				ModUtil.forceSetHealth( etyB, 0f );
				ModUtil.tickDeath( etyB );
			}

			// Kill event was just now
			if ( targetPrevHealth > 0.0f )
				this.applyKillBonus( etyB );
		}

		if ( flag )
		{
			this.damageMainHandOnAttack( 1, atkTarget, damageItem );

			func_174815_a( this, atkTarget );
			this.k7_6218 = 0;
		}

		attackDamageSource = null;

		return flag;
	}

	/**
	 * Handles inflicting durability damage on the main hand item during an attack.
	 * @return If the item was broken.
	 */
	public boolean damageMainHandOnAttack( int damage, Entity target, boolean damItem )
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

				int dur = stack.func_77952_i();	// can be -1

				stack.func_190920_e( 1 );	// ensures only one item is affected

				stack.func_77973_b().func_77644_a( stack, (LivingEntity) target, this );

				// hitEntity's durability loss is undone here. Durability is charged separately
				// through damageStack below.
				if ( dur >= 0 )
					stack.func_196085_b( dur );		// restore the durability changed by hitEntity

				int cNew = stack.func_190916_E(), cDiff;
				if ( cNew < 0 )
					cNew = 0;
				cDiff = cOld + ( cNew - 1 );

				if ( cDiff > 0 )
				{
					if ( stack.func_77958_k() > dur )
						fix = cOld;
					else
					{
						fix = cDiff;
						if ( cDiff != cOld )
							stack.func_196085_b( 0 );
					}
				}
			}

			if ( damItem && !stack.func_77973_b().isShield( stack, this ) && damage > 0 )
			{
				isBreak = damageStack( damage, this, stack );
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

	protected void rebuildTargetCandidates()
	{
	}

	
	/**
	 * Sets the markedDead flag through markDead and also sets skipDeadKey.
	 */
	public void markDeadSkippingKey()
	{
		markDead();
		skipDeadKey = true;
	}

	
	protected ITextComponent buildDeathMessage(String s, ServerPlayerEntity attacker)
	{
		return new TranslationTextComponent(s, new Object[]{attacker.func_145748_c_(),this.func_145748_c_()});
	}

	
	protected void func_70619_bc(){}

	
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand)
	{
		// A right click goes to processInteract (taming, petting, feeding, sitting, the inventory); each
		// species passes its own taming chance there, whatever number comes in.
		return this.processInteract(player, hand, 0) ? ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K) : ActionResultType.PASS;
	}

	
	public boolean isPickaxeHarvestable(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		return ((iblockstate.func_177230_c() instanceof ContainerBlock)||material==Material.field_151569_G||material==Material.field_151576_e||material==Material.field_151573_f||material==Material.field_151574_g||material==Material.field_151594_q||material==Material.field_151592_s||material==Material.field_151591_t||material==Material.field_151588_w||material==Material.field_151598_x||material==Material.field_151571_B||material==Material.field_151566_D||material==Material.field_76233_E||material==Material.field_175972_I||material==Material.field_189963_J);
	}

	public boolean isHandHarvestable(BlockState iblockstate)
	{
		Material material = iblockstate.func_185904_a();
		return (material==Material.field_151578_c||material==Material.field_151578_c||material==Material.field_151575_d||material==Material.field_151584_j||material==Material.field_151585_k||material==Material.field_151582_l||material==Material.field_151595_p||material==Material.field_151583_m||material==Material.field_151580_n||material==Material.field_151590_u||material==Material.field_151570_A||material==Material.field_151589_v||material==Material.field_151596_z||material==Material.field_151594_q||material==Material.field_151571_B||material==Material.field_151593_r||material==Material.field_151597_y);
	}

}
