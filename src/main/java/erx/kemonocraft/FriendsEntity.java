package erx.kemonocraft;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.WebBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.boss.dragon.EnderDragonPartEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SCombatPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerWorld;

/**
 * Entity with synced state: most setters store a local field and also push it to the data manager
 * so the client copy follows. Several getters read the local field on the server and the synced
 * value on the client.
 *
 * Registered with the type id 1 in the static block below; that id should stay stable for this
 * class.
 *
 * Tameable companion entity: handles petting by body part, feeding, taming, sitting and standing
 * checks, and the client-side particles these actions trigger.
 */
public class FriendsEntity extends KemonoEntity
{
	//-----------------------entity data sync field start-------------------------------------------
	private static final DataParameter<Boolean> IS_TAMED = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187198_h);
	/**
	 * DataParameter ids are handed out in declaration order, so adding, removing or reordering
	 * keys changes the sync layout. Every key also needs a default in func_70088_a.
	 */
	private static final DataParameter<Optional<UUID>> OWNER_ID = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187203_m);
	private static final DataParameter<Boolean> IS_SITTING = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> IS_SLEEPING = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> IS_BEGGING = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> KEMO_EXP = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Byte> FOOD_POINTS = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> MOOD_LEVEL = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> PET_TIMER = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> INTERACT_TYPE = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> FRIENDSHIP_POINTS = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> DUMP_POINTS = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> k1_6613 = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Boolean> PVP_ENABLED = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> k1_6615 = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Byte> DATA_USE_ITEM_MODE = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> DATA_PICKUP_MODE = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> DATA_ATTACK_MODE = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<ItemStack> k6_6619 = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187196_f);
	private static final DataParameter<Byte> ON_BED = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Byte> OWNER_REQUEST = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Boolean> CAN_SPAWN = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Byte> ABILITY_POINTS = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187191_a);
	private static final DataParameter<Integer> STRENGTH_STAT = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> DEX_POINTS = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> STAMINA_STAT = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> MP_POINTS = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> MAX_MP_POINTS = EntityDataManager.func_187226_a(FriendsEntity.class, DataSerializers.field_187192_b);

	//-----------------------entity data sync field end-------------------------------------------
	// The entry wraps the IS_TAMED parameter, which is registered with a default in
	// func_70088_a.
	protected final EntityDataManager.DataEntry<Boolean> tamedEntry = ModUtil.<Boolean>getDataEntry(this, FriendsEntity.IS_TAMED, Boolean.class);
	//custom tag field
	public static final String NBT_OWNER_UUID = "OwnerUUID";
	/**
	 * readModData reads these keys as literal strings ("Sitting", "kemonocraft.friends.inventory",
	 * "kemonocraft.friends.equipment"). A rename must change both places, or saved values stop
	 * loading.
	 */
	private static final String TAG_SITTING = "Sitting";
	private static final String NBT_INVENTORY = "kemonocraft.friends.inventory";
	private static final String EQUIPMENT_TAG_KEY = "kemonocraft.friends.equipment";
	//end of static
	public SitGoal sitGoal;
	protected FindBedGoal findBedGoal;
	//core field start -------------------------
	/// ///////////////////////// Member Data ////////////////////////// ///
	// Inventories
	private FriendMainInventory mainInventory;
	private FriendEquipmentInventory equipmentInventory;
	private FriendsContainer friendsContainer;

	//field start ----------------------------------------------
	protected float baseStackMultiplier = 1.25F;
	/**
	 * A value of 0 or below means not yet computed. getStackBonus and getMaxStackSize refresh it
	 * before use.
	 */
	private float stackBonus = 0.0F;
	/**
	 * Set from the OVERSTACK skill level in onSkillLevelChanged. It is read only through
	 * getOverstackLevel, which returns 0 until friendship passes friendshipThreshold.
	 */
	private int overstackLevel = 0;
	/**
	 * FEED skill level. findFoodForOwner treats 1 and 2 as feeding modes, and feedOwner adds extra
	 * food only above 1.
	 */
	private int feedLevel = 0;
	/**
	 * Same value as Integer.MAX_VALUE.
	 */
	private static final int MAX_STACK_LIMIT = 2147483647;
	/**
	 * Squared distance, so 121 is 11 blocks. getRemainingRangeSq subtracts the squared distance to
	 * the owner from it.
	 */
	public double followDistanceSq = 11.0 * 11.0;

	/**
	 * Squared distance: 576 is 24 blocks around homePos.
	 */
	public final double homeDistanceSq = 24.0 * 24.0;
	
	/**
	 * Kept between 0 and getMaxFood by addFoodPoints and decreaseFood. setFood and loading store
	 * whatever byte they are given.
	 */
	private byte foodPoints = 0;
	/**
	 * Held within 0..30 by addMoodLevel and decreaseMoodLevel. setMoodLevel and taming, which sets
	 * 5, write it directly.
	 */
	private byte moodLevel = 0;
	/**
	 * Held within 0..4. Each pet raises it by 2, and tickUpkeep lowers it by 1 every 5 ticks.
	 */
	private byte petTimer = 0;
	/**
	 * Last value passed to setInteractType, kept so repeats can be skipped. It starts at 0, the
	 * same as the synced default.
	 */
	private byte lastInteractType = 0;
	/** はき変数 */
	private byte friendshipPoints = 0;

	/**
	 * Clamped to 0..200 by setAbilityPoints. The synced and saved copies are a single byte, so
	 * values above 127 travel as negative bytes and are read back through CommonUtil.unsignedByte.
	 */
	private int abilityPoints = 0;
	protected byte k4_6652 = 0;
	// Gameplay
	private byte k4_6653 = 0;
	/**
	 * Changed by byte arithmetic in addPickupCooldown and reset to 0 whenever items are picked up.
	 */
	private byte pickupCooldown = 0;

	/**
	 * Kept within -100..100 by addDumpPoints. Taming and leaving the owner both reset it to 0.
	 */
	protected byte dumpPoints = 0;
	protected byte dumpLimit = 0;
	/**
	 * Friendship gate used in three places. getOverstackLevel needs more than this value and owner
	 * requests need twice it. Below it, the owner can be retaliated against once many hits were
	 * taken.
	 */
	protected byte friendshipThreshold = 0;

	public boolean k6_6658 = false;
	public byte k3_6659 = 0;
	/**
	 * When false, func_70097_a ignores player hits. Taming turns it off, and loading restores the
	 * saved value.
	 */
	private boolean pvpEnabled = true;
	//item stuffs
	public ItemStack mouthItemStack = ItemStack.field_190927_a;
	// cached owner player
	private LivingEntity ownerPlayer = null;

	// cached owner, only while in the same world
	private LivingEntity sameWorldOwner = null;

	private boolean beggingFlag = false;
	/**
	 * Local copy of IS_SLEEPING. setSleeping pushes it only when it changes.
	 */
	private boolean sleepingFlag = false;

	/**
	 * Byte-sized bed state where 0 means not on a bed. updatePoseSize uses the lying size only
	 * while sleeping with a positive value.
	 */
	private byte onBed = 0;
	/**
	 * Values 0 to 4 are used. tickUpkeep recomputes it every 20 ticks, and a successful pet turns
	 * 1..3 into 4.
	 */
	protected byte ownerRequest = 0;
	protected boolean sitsRandomly = true;

	//use item and pickup setting
	/** Non-zero: the attack damage attribute is added to the attack damage. */
	private byte useItemMode = 2;
	/** 2: only stack onto items already in the inventory when picking up. */
	private byte pickupMode = 1;
	//----------------------------------------------
	public int pendingTicks = Integer.MIN_VALUE;
	public Chunk pendingChunk = null;
	private byte cachedCanSpawn = (byte)0;//0 = not checked yet, -1 = flag off, 1 = flag on

	private boolean k0_6673 = false;

	/**
	 * Subclasses may clear these. The first stops the 2-damage strike on a failed pet. The second
	 * stops the friendship loss and the anger effect that follow one.
	 */
	protected boolean retaliateOnFailedPet = true;
	protected boolean penalizeFailedPet = true;
	private boolean seekingFeeder = false;
	/**
	 * Set only while this class hands the tag to func_189511_e or super.func_184198_c.
	 */
	private boolean savingFlag = false;

	/* ----
	 * 撫でる部位（front/back）ごとのしきい値。
	 * 正の値の場合、friendshipPoints がこの値未満なら撫で失敗。
	 * 負の値の場合、friendshipPoints がその絶対値未満なら撫でられない。
	 */
	protected byte chestFrontThreshold = 20;
	/**
	 * Each pair holds the thresholds for one body region: the first applies when the hit side
	 * equals FACE_FRONT, the second to the other side. Negative values such as -5 mean "refuse below
	 * 5"; positive values such as 20 mean "pet, but count as failed below 20".
	 */
	protected byte chestBackPetThreshold = -5;
	protected byte waistFrontThreshold = 10;
	protected byte waistBackThreshold = -8;
	/**
	 * Both bottom sides are a positive 50, so petting always happens there but counts as failed
	 * below 50 friendship.
	 */
	protected byte bottomFrontThreshold = 50;
	protected byte bottomBackThreshold = 50;
	/**
	 * Both leg sides are negative, so petting the legs is refused below 8 friendship in front and
	 * below 12 behind.
	 */
	protected byte legFrontThreshold = -8;
	protected byte legBackThreshold = -12;
	private int k2_6685 = 0;

	/**
	 * Byte counter of hits taken. hasTakenManyHits turns true once it passes 5.
	 */
	private byte damageTakenCount = 0;

	/**
	 * 0 normally, and 1 between beginFriendshipMode and endFriendshipMode.
	 */
	protected int faceIndex = 0;

	/**
	 * Recomputed every 20 ticks by updateDefendingOwner.
	 */
	private boolean defendingOwner = false;

	/** The index of attack phase after {@link #nextComboIndex()}. */
	private int comboIndex = 0;
	/**
	 * Set by setComboSeq, on the server only.
	 */
	private int comboTimer = 0;
	/**
	 * Same key that setComboSeq and getComboSeq use as a literal.
	 */
	private static final String NBT_COMBO_SEQ = "comboSeq";
	/**
	 * Read at the index from nextComboIndex, which wraps at this list's size. The values are
	 * passed on as combo ids through setComboSeq.
	 */
	private static final List<Integer> LEVEL2_COMBO_IDS = new ArrayList<Integer>() {
		{
			add(3);
			add(11);
			add(10);
			add(5);
			add(11);
			add(16);
			add(6);
			add(27);
		}
	};
	/**
	 * Indexed within the same bounds as LEVEL2_COMBO_IDS, so it must never be shorter.
	 */
	private static final List<Integer> LEVEL3_COMBO_IDS = new ArrayList<Integer>() {
		{
			add(27);
			add(28);
			add(20);
			add(19);
			add(27);
			add(28);
			add(20);
			add(19);
		}
	};

	static {
		ModUtil.noteClassLoaded(FriendsEntity.class, 1);
	}

	//end of field ----------------------------------------------

	protected FriendsEntity(EntityType<? extends MobEntity> t, World w)
	{
		// Protected, so instances come from registered subclasses, which
		// SpawnManager.createRegisteredEntity builds by class.
		super(t, w);
	}

	/**
	 * Null whenever there is no owner player or the owner is in another world.
	 */
	public LivingEntity getSameWorldOwner() {
		return this.sameWorldOwner;
	}

	public byte getOwnerRequest() {
		return ownerRequest;
	}

	public byte getFriendshipThreshold() {
		return this.friendshipThreshold;
	}

	public int getMaxStackSize(ItemStack stack)
	{
		int i = 1;
		// A null stack returns 1 without touching stackBonus.
		if (stack != null)
		{
			// Refreshes only when the bonus is unset. getStackMultiplier below checks again
			// through getStackBonus.
			if (this.stackBonus <= 0.0F) this.refreshStackBonus(null);
			// The result is baseStackMultiplier times getStackBonus times the stack's func_77976_d value; with 1.25,
			// 1.0 and 64 this gives 80.
			i = (int)(this.getStackMultiplier() * stack.func_77976_d());
			// The float-to-int cast already saturates at Integer.MAX_VALUE, so this clamp only
			// restates that ceiling.
			if (i > MAX_STACK_LIMIT) i = MAX_STACK_LIMIT;
		}
		return i;
	}

	public int getOverstackLevel()
	{
		// overstackLevel is returned only once friendshipPoints is above friendshipThreshold; otherwise the result is 0.
		if (this.friendshipPoints > this.friendshipThreshold)
		return this.overstackLevel;
		return 0;
	}

	/**
	 * The synced flag is read only on the first call; the answer is then cached as 1 or -1 and
	 * later changes to the synced value are ignored.
	 */
	public boolean k1_6699()
	{
		if (this.cachedCanSpawn == (byte)0)
		{
			this.cachedCanSpawn++;
			//decided once by the synced flag
			if (!(boolean)this.field_70180_af.func_187225_a(CAN_SPAWN))
			this.cachedCanSpawn = (byte)-1;
		}
		return this.cachedCanSpawn > (byte)0;
	}

	public void decreaseFood(int amount) {
		// Food is clamped at 0 on the way down and at getMaxFood on the way up.
		amount = foodPoints - amount;
		if (amount < 0)
			amount = 0;
		foodPoints = (byte) amount;
		field_70180_af.func_187227_b(FOOD_POINTS, foodPoints);
	}

	/**
	 * No clamping: the byte is stored and synced as given, even outside the range kept by the add
	 * and decrease methods.
	 */
	public void setFood(byte value) {
		foodPoints = value;
		field_70180_af.func_187227_b(FOOD_POINTS, foodPoints);
	}

	public byte getOnBed() {
		return onBed;
	}

	/**
	 * The int is narrowed to a byte before storing, so only the low 8 bits survive.
	 */
	public void setOnBed(int value) {
		byte byteValue = (byte) value;
		onBed = byteValue;
		field_70180_af.func_187227_b(ON_BED, byteValue);
	}

	/**
	 * Stored and synced as given. tickUpkeep calls it only when the computed request differs.
	 */
	public void setOwnerRequest(byte value) {
		ownerRequest = value;
		field_70180_af.func_187227_b(OWNER_REQUEST, value);
	}

	public boolean isBegging() {
		return beggingFlag;
	}

	/**
	 * Pushes only on a change, unlike most setters here, which push every time.
	 */
	public void setBegging(boolean flag) {
		if (beggingFlag != flag) {
			beggingFlag = flag;
			field_70180_af.func_187227_b(IS_BEGGING, flag);
		}
	}

	public byte getFood() {
		return foodPoints;
	}

	public void setSitPosition(boolean flag) {
		if (sitGoal != null) {
			sitGoal.setPos(this, flag);
		}
	}

	/**
	 * True below 60% health. This also makes updateSleeping roll 1 in 12 for a forced sleep.
	 */
	protected boolean isLowHealth() {
		return getHealthFraction() < 0.6f;
	}

	public boolean hasSitPosition() {
		return sitGoal != null && sitGoal.hasSitPos();
	}

	/**
	 * Falling asleep needs a 1-in-8 roll while sleepy, not path-stuck, without a target, on the
	 * ground, not hungry and with k2_6709 true. Waking is immediate when off the ground,
	 * targeting, with field_70737_aN non-zero or hungry. Once it is no longer sleep time, waking
	 * happens at 1 in 8.
	 */
	protected final void updateSleeping(boolean nocturnal) {
		// When isLowHealth is true, the entity has a 1 in 12 chance each call of being forced to sleep
		// and skips the normal checks.
		if (isLowHealth()) {
			if (KemonoCraft.rand.nextInt(12) == 0) {
				setSleeping(true);
			}
			return;
		}

		// A nocturnal entity wants sleep during the day, and others want it at night.
		boolean wantsSleep = nocturnal ? field_70170_p.func_72935_r() : !field_70170_p.func_72935_r();
		boolean randomRoll = KemonoCraft.rand.nextInt(8) == 0;

		if (!func_70608_bn()) {
			if (randomRoll
					&& wantsSleep
					&& !pathHelper.pathStuck
					&& getCurrentTarget() == null
					&& touchingGround
					&& !isHungry()
					&& k2_6709()) {
				this.setSleeping(true);
				// onBed is cleared on both transitions, so it can only be raised elsewhere after
				// sleep has begun.
				this.setOnBed(0);
				clearFindBedGoal();
			}
		} else if (!touchingGround || getCurrentTarget() != null || field_70737_aN != 0 || isHungry()
				|| !wantsSleep && randomRoll) {
			this.setSleeping(false);
			this.setOnBed(0);
		}
	}

	/**
	 * True when no sit position is tracked, or while sitting. A friend with a sit spot therefore
	 * sleeps only while sitting.
	 */
	public boolean k2_6709() {
		return !hasSitPosition() || sittingFlag;
	}

	public boolean isSleepingBelowLevel(int lv) {
		return sleepingFlag && getOverstackLevel() < lv;
	}

	private final void clearFindBedGoal() {
		if (findBedGoal != null) {
			findBedGoal.clear();
		}
	}

	public boolean func_70608_bn() {
		return sleepingFlag;
	}

	// true when foodPoints is at or below a threshold (0..7) scaled by friendshipPoints
	protected boolean isHungry() {
		// With no owner player the friend never counts as hungry, so tickUpkeep never makes an
		// ownerless friend eat.
		if (ownerPlayer == null)
			return false;
		// Example: friendshipPoints = 25 gives ratio 0.5, threshold 3.5, so foodPoints of 3 or less returns
		// true. Values of 50 and above cap the threshold at 7, and values of 0 or less make it 0.
		float ratio = friendshipPoints / 50F;
		if (ratio > 1F)
			ratio = 1F;
		else if (ratio <= 0F)
			ratio = 0F;
		ratio *= 7F;

		return (foodPoints <= ratio);
	}

	
	/**
	 * Client effect for types 0 to 2, each mapped to one vanilla particle type.
	 */
	public void showTamedEffect(int particleType) {
		IParticleData type;

		// Unknown types spawn nothing. Each spawn places 7 particles within the entity's width
		// around it and up to its height, each with a small Gaussian velocity.
		switch(particleType) {
			case 0 : type = ParticleTypes.field_197633_z; break;
			case 1 : type = ParticleTypes.field_197601_L; break;
			case 2 : type = ParticleTypes.field_197609_b; break;
			default: type = null;
		}

		if(type != null) {
			for(int i = 0; i < 7; ++i) {
				double d0 = field_70146_Z.nextGaussian() * 0.02D;
				double d1 = field_70146_Z.nextGaussian() * 0.02D;
				double d2 = field_70146_Z.nextGaussian() * 0.02D;
				ModUtil.spawnParticle(type, this.posX + (double)(this.field_70146_Z.nextFloat() * this.entityWidth * 2.0F) - (double)this.entityWidth, this.posY + (double)(this.field_70146_Z.nextFloat() * this.entityHeight), this.posZ + (double)(this.field_70146_Z.nextFloat() * this.entityWidth * 2.0F) - (double)this.entityWidth, d0, d1, d2);
			}
		}
	}

	/**
	 * The tamed state picks which variant of the stuck handling runs.
	 */
	@Override
	public void markStuck()
	{
		markStuck(isTamed());
	}

	@Override
	public void onPathFinished(int pathCount,double distanceSq)
	{
		boolean flag = isTamed();
		// Tamed entities use a squared distance of 16 (4 blocks) and untamed ones 64 (8 blocks).
		// Below the path-count limit, the counter stuckCounter must pass 3 or 10 before markStuck is
		// retried; otherwise the counter resets.
		int i = flag ? 16 : 64;
		// Shorter distances leave stuckCounter and pathStuck as they are.
		if(distanceSq >= (double)(i))
		{
			i = flag ? 4 : 8;
			if(pathCount < i)
			{
				i = flag ? 3 : 10;

				// The post-increment compares the old count. markStuck therefore first runs on the
				// 4th short path in a row when tamed, or the 11th when untamed.
				if(stuckCounter++ >= i)
				{
					markStuck(flag);
				}
			}else
			{
				pathHelper.pathStuck = false;
				stuckCounter = 0;
			}
		}
	}

	// Flee state, set by FleeGoal: the stuck state it checks, its panic level and whether it runs.
	private int stuckState = 0;
	private int panicLevel = 0;
	private boolean running = false;

	public int getStuckState() {
		return this.stuckState;
	}

	public void setPanicLevel(int level) {
		this.panicLevel = level;
	}

	public void setRunning(boolean flag) {
		this.running = flag;
	}

	public boolean k9_6714() {
		return this.k0_6673;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void func_70020_e(CompoundNBT compound)
	{

		// Server-side only, and only when the tag carries a KemoUUID or this entity already has
		// one; anything else just hands the compound to ModUtil.clearCompound and returns without
		// applying any saved state.
		if(!field_70170_p.field_72995_K && (KemoData.hasKey(compound, "KemoUUID") || kemoUuid != null))
		{

			// A kemoUuid that is already set is kept. The tag's KemoUUID is read only when none
			// exists.
			if(kemoUuid == null)
			{
				String s = KemoData.getNbtString(compound, "KemoUUID");

				try
				{
					// A malformed KemoUUID string throws here and is swallowed, so kemoUuid stays
					// null and the branch below handles it.
					kemoUuid = UUID.fromString(s);
				}catch(Exception es)
				{

				}

				if(kemoUuid == null)
				{
					// With no usable KemoUUID the entity is removed unless ModUtil.isHeldByWorld accepts
					// it; the compound is still passed to clearCompound before returning.
					if(!ModUtil.isHeldByWorld(this))
					{
						markDead();
						func_70106_y();
					}
					ModUtil.clearCompound(compound);
					return;
				}
			}

			// A load is only applied when changePermitted is already set or the tag has KemoEditor set to
			// true; otherwise the entity is removed the same way.
			if(!changePermitted && !KemoData.getBoolean(compound, "KemoEditor"))
			{
				ModUtil.clearCompound(compound);
				if(!ModUtil.isHeldByWorld(this))
				{
					markDead();
					func_70106_y();
				}
				return;

			}
			// Runs before any saved value is applied. markSpawnable also builds the goals the
			// first time it runs.
			markSpawnable();
			// The tag's UUID replaces this entity's own. replaceOrRemove, tryTeleportNear and
			// trySpawnNearPlayer put the new entity's UUID back afterwards.
			if (KemoData.hasUuid(compound, "UUID"))
			{
				field_96093_i = KemoData.getUuid(compound, "UUID");
				// The string form is kept equal to the UUID.
				field_189513_ar = field_96093_i.toString();
			}

			if(KemoData.hasKey(compound, "Pos"))
			{
				// Type 6 selects a list of doubles. Current, previous-tick and last-tick positions
				// are all set to the saved point so the first tick does not interpolate from the
				// origin, and rotation is reset to zero.
				ListNBT nbtList = KemoData.getTagList(compound, "Pos", 6);
				this.posX = nbtList.func_150309_d(0);
				this.posY = nbtList.func_150309_d(1);
				this.posZ = nbtList.func_150309_d(2);
				this.field_70142_S = this.posX;
				this.field_70137_T = this.posY;
				this.field_70136_U = this.posZ;
				this.field_70169_q = this.posX;
				this.field_70167_r = this.posY;
				this.field_70166_s = this.posZ;
				this.field_70177_z = 0;
				this.field_70125_A = 0;
				this.field_70126_B = this.field_70177_z;
				this.field_70127_C = this.field_70125_A;
				this.func_70034_d(this.field_70177_z);
				func_181013_g(this.field_70177_z);
				this.func_70107_b(this.posX, this.posY, this.posZ);
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
			}

			if (KemoData.hasKey(compound, "CustomName", 8))
			{
				try
				{
					// A CustomName that fails to parse as JSON text is ignored and the entity
					// keeps its current name.
					this.func_200203_b(ITextComponent.Serializer.func_240643_a_(KemoData.getNbtString(compound, "CustomName")));
				}
				catch (Exception e)
				{

				}
			}

			// Applied on every load, not only when the key exists.
			this.func_174805_g(KemoData.getBoolean(compound, "CustomNameVisible"));

			if (KemoData.hasKey(compound, "DeathTime"))
			{
				// DeathTime is read as a short.
				this.field_70725_aQ = compound.func_74765_d("DeathTime");
			}

			if (KemoData.hasKey(compound, "AbsorptionAmount"))
			{
				func_110149_m(KemoData.getFloat(compound, "AbsorptionAmount"));
			}

			if (KemoData.hasKey(compound, "MaxHealth"))
			{
				setMaxHealthValue(KemoData.getFloat(compound, "MaxHealth"));
			}

			if (KemoData.hasKey(compound, "ActiveEffects"))
			{
				ListNBT nbtList = KemoData.getTagList(compound, "ActiveEffects", 10);

				// Iterates from the last element down; each effect is keyed by its potion, so a
				// later duplicate in the list is overwritten by an earlier one.
				for (int i = KemoData.tagCount(nbtList) - 1; i >= 0; --i)
				{
					CompoundNBT nbt2 = KemoData.getCompoundAt(nbtList, i);

					EffectInstance potioneffect = EffectInstance.func_82722_b(nbt2);

					if (potioneffect != null)
					{
						// Each effect goes straight into the map from func_193076_bZ, keyed by its
						// potion.
						func_193076_bZ().put(potioneffect.func_188419_a(), potioneffect);
					}
				}
			}

			if (KemoData.hasKey(compound, "LeftHanded"))
			{
				this.func_184641_n(KemoData.getBoolean(compound, "LeftHanded"));
			}

			// Only a true NoAI is applied; a false value leaves the current AI setting unchanged.
			// changePermitted is raised first so the owner write in setOwnerId is allowed.
			if (KemoData.hasKey(compound, "NoAI"))
			{
				boolean na = KemoData.getBoolean(compound, "NoAI");
				if(na)
				{
					changePermitted = true;
					func_94061_f(na);
					func_189654_d(true);
				}

			}

			if (KemoData.hasKey(compound, "Team"))
			{
				String s = KemoData.getNbtString(compound, "Team");
				// The team is looked up by name, and a missing team leaves the entity unassigned.
				ScorePlayerTeam score = field_70170_p.func_96441_U().func_96508_e(s);
				// The team lookup and join run for their side effect; the result flag is not used.
				boolean flag = score != null && this.field_70170_p.func_96441_U().func_197901_a(this.func_189512_bd(), score);

			}

			readModData(compound);

			// A tamed entity for which KemoData.findCacheFor finds no record is removed after loading.
			if(isTamed())
			{
				KemoData.FriendCache c = KemoData.findCacheFor(this, false );
				if(c == null)
				{
					markDead();
					func_70106_y();
				}
			}
			ModUtil.clearCompound(compound);
		}else
		{
			ModUtil.clearCompound(compound);
			return;
		}
	}

	/**
	 * Applies the mod-specific keys. Every value that clients need is written both to the field
	 * and to its synced DataParameter so the two stay equal.
	 */
	@Override
	protected final void readModData(CompoundNBT compound)
	{
		String s = null;
		UUID u = null;
		// Type 8 selects a string tag. The OwnerUUID string takes priority; an Owner name is only
		// converted when ModContext.currentServer is non-null.
		if(KemoData.hasKey(compound, "OwnerUUID", 8))
		{
			s = KemoData.getNbtString(compound, "OwnerUUID");
		}else if(ModContext.currentServer != null && KemoData.hasKey(compound, "Owner", 8))
		{
			// old saves store the owner by name
			u = PreYggdrasilConverter.func_187473_a(ModContext.currentServer, KemoData.getNbtString(compound, "Owner"));
		}

		// An owner is applied only when a converted UUID exists or OwnerUUID is a non-empty
		// string. Otherwise the tamed state and Sitting are left untouched.
		if(u != null || s != null && !s.isEmpty())
		{
			if(u == null)
			{
				// UUID.fromString throws on a malformed string rather than returning null, so this
				// method aborts on a bad OwnerUUID.
				u = UUID.fromString(s);
				if(u == null)
				{
					KemoData.FriendCache c = KemoData.findCacheFor(this, false);
					if(c != null)
					{
						u = c.getOwnerUuid();
					}
				}
			}

			if(u != null)
			{
				// Sitting is restored only together with an owner, so a tag without one never
				// loads the friend as sitting.
				boolean b1 = KemoData.getBoolean(compound, "Sitting");
				setSitting(b1);
				// changePermitted must be true immediately before setOwnerId, which only writes the owner
				// while it is set and then clears it.
				changePermitted = true;
				setOwnerId(u);
				setTamed(true);
				// Resolves the owner player from the id just set.
				refreshOwner();
			}
		}

		if(KemoData.hasKey(compound, "kemonocraft.Level"))
		{
			// Exp is read only when the Level key is present.
			kemoLevel = compound.func_74771_c("kemonocraft.Level");
			field_70180_af.func_187227_b(KEMO_LEVEL, kemoLevel);
			kemoExp = KemoData.getInt(compound, "kemonocraft.Exp");
			field_70180_af.func_187227_b(KEMO_EXP, kemoExp);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Food"))
		{
			foodPoints = compound.func_74771_c("kemonocraft.Food");
			field_70180_af.func_187227_b(FOOD_POINTS, foodPoints);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Mood"))
		{
			moodLevel = compound.func_74771_c("kemonocraft.Mood");
			field_70180_af.func_187227_b(MOOD_LEVEL, moodLevel);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Friendship"))
		{
			friendshipPoints = compound.func_74771_c("kemonocraft.Friendship");
			field_70180_af.func_187227_b(FRIENDSHIP_POINTS, friendshipPoints);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Dump"))
		{
			dumpPoints = compound.func_74771_c("kemonocraft.Dump");
			field_70180_af.func_187227_b(DUMP_POINTS, dumpPoints);
		}

		if(KemoData.hasKey(compound, "kemonocraft.PVP"))
		{
			pvpEnabled = KemoData.getBoolean(compound, "kemonocraft.PVP");
			field_70180_af.func_187227_b(PVP_ENABLED, pvpEnabled);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Follow"))
		{
			// writeModData writes this key only when stayingHome is true, so a missing key keeps
			// the current value rather than clearing it.
			stayingHome = KemoData.getBoolean(compound, "kemonocraft.Follow");
			field_70180_af.func_187227_b(k1_6615, stayingHome);
		}

		if(KemoData.hasKey(compound, "kemonocraft.UseItem"))
		{
			useItemMode = compound.func_74771_c("kemonocraft.UseItem");
			field_70180_af.func_187227_b(DATA_USE_ITEM_MODE, useItemMode);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Pickup"))
		{
			pickupMode = compound.func_74771_c("kemonocraft.Pickup");
			field_70180_af.func_187227_b(DATA_PICKUP_MODE, pickupMode);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Attack"))
		{
			attackMode = compound.func_74771_c("kemonocraft.Attack");
			field_70180_af.func_187227_b(DATA_ATTACK_MODE, attackMode);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Damage"))
		{
			// A saved damage value replaces the current one outright.
			attackBaseDamage = compound.func_74769_h("kemonocraft.Damage");
		}else
		{
			// With no saved damage value, 0.5 per level is added to the current value, e.g. level
			// 4 adds 2.0.
			attackBaseDamage += 0.5 * kemoLevel;
		}

		if(KemoData.hasKey(compound, "kemonocraft.AP"))
		{
			byte b1 = compound.func_74771_c("kemonocraft.AP");
			// The AP byte is converted by CommonUtil.unsignedByte into abilityPoints, while the raw byte is what
			// gets synced.
			abilityPoints = CommonUtil.unsignedByte(b1);
			field_70180_af.func_187227_b(ABILITY_POINTS, b1);
			strengthStat = KemoData.getInt(compound, "kemonocraft.Str");
			field_70180_af.func_187227_b(STRENGTH_STAT, strengthStat);
			dexPoints = KemoData.getInt(compound, "kemonocraft.Dex");
			field_70180_af.func_187227_b(DEX_POINTS, dexPoints);
			staminaStat = KemoData.getInt(compound, "kemonocraft.Sta");
			field_70180_af.func_187227_b(STAMINA_STAT, staminaStat);
		}else
		{
			// no stored AP: grant one per level
			int fixAP = 1;
			// Example: level 5 with no AP key gets 5 points, and level 0 or 1 gets 1.
			if(kemoLevel > 1)
			{
				fixAP += kemoLevel - 1;
			}
			// setAbilityPoints clamps the result to 200 and syncs it.
			setAbilityPoints(fixAP);
		}

		if(KemoData.hasKey(compound, "kemonocraft.Mp"))
		{
			mpPoints = KemoData.getInt(compound, "kemonocraft.Mp");
			field_70180_af.func_187227_b(MP_POINTS, (int)mpPoints);
		}

		if(KemoData.hasKey(compound, "KDead"))
		{
			// writeModData adds KDead for dead entities outside snapshots, so such a tag removes
			// the entity as soon as it loads.
			markDead();
			func_70106_y();
		}

		if(MOVES != null)
		{
			// Skill tags are named after each skill's kName, so renaming a skill loses its saved
			// value. The ".enable" byte is only read for skills whose shownOnBar flag is set.
			for(int i = MOVES.SKILL.size() - 1; i >= 0; i--)
			{
				SkillRegistry.SkillInstance skill = MOVES.SKILL.get(i);
				String skill_n = "kemonocraft.Skill." + skill.baseSkillInfo.kName;
				if(KemoData.hasKey(compound, skill_n))
				{
					setSkillLevel(i, compound.func_74771_c(skill_n));
					if(skill.baseSkillInfo.shownOnBar)
					{
						setSkillEnableState(skill, i, compound.func_74771_c(skill_n + ".enable"));
					}
				}
			}
		}

		if(KemoData.hasKey(compound, "kemonocraft.friends.inventory"))
		{
			// Type 10 selects a list of compounds. The key literal must match NBT_INVENTORY.
			getMainInventory().k8_7754(KemoData.getTagList(compound, "kemonocraft.friends.inventory", 10));
		}

		if(KemoData.hasKey(compound, "kemonocraft.friends.equipment"))
		{
			// Same as above, with EQUIPMENT_TAG_KEY.
			getEquipmentInventory().k8_7754(KemoData.getTagList(compound, "kemonocraft.friends.equipment", 10));
		}

		if(KemoData.hasKey(compound, "kemonocraft.PosX") && KemoData.hasKey(compound, "kemonocraft.PosY")
				&& KemoData.hasKey(compound, "kemonocraft.PosZ"))
		{
			// All three keys must exist. A partial set leaves homePos unchanged.
			int posX = KemoData.getInt(compound, "kemonocraft.PosX");
			int posY = KemoData.getInt(compound, "kemonocraft.PosY");
			int posZ = KemoData.getInt(compound, "kemonocraft.PosZ");
			homePos = new BlockPos(posX, posY, posZ);
			// The home position keys are removed from the compound after they are read.
			KemoData.removeTag(compound, "kemonocraft.PosX");
			KemoData.removeTag(compound, "kemonocraft.PosY");
			KemoData.removeTag(compound, "kemonocraft.PosZ");
		}

		// The tick counter starts at a random value in 0..1999, presumably so entities do not all
		// reach periodic checks on the same tick.
		field_70173_aa = field_70146_Z.nextInt(2000);
		// The recalculation runs after level, stats and damage are loaded, so it works from the
		// saved values.
		cacheAttributeValues();
		applyLevelHealthBonus();
		applyStatGrowth(true, false);

		// Health is applied last, after the recalculation calls above, so the saved value is not
		// overwritten by them.
		if(KemoData.hasKey(compound, "Health"))
		{
			// As at every func_70606_j call in this class, changePermitted is raised just before
			// it.
			changePermitted = true;
			func_70606_j(KemoData.getFloat(compound, "Health"));
		}
	}

	public final boolean isTamed()
	{
		// Falls back to reading the data manager directly when no DataEntry was created.
		if(tamedEntry != null)
		{
			return tamedEntry.func_187206_b();
		}
		return field_70180_af.func_187225_a(IS_TAMED);
	}

	/**
	 * There is no local field: the tamed state lives only in the synced data.
	 */
	public final void setTamed(boolean b)
	{
		field_70180_af.func_187227_b(IS_TAMED, b);
	}

	@Override
	public final boolean isSitting()
	{
		return sittingFlag;
	}

	public final void setSitting(boolean flag)
	{
		sittingFlag = flag;
		// Only on the server, and only when sitting down, is getKemonoNavigator().stopNavigation called.
		if(!field_70170_p.field_72995_K && flag)
		{
			getKemonoNavigator().stopNavigation();
		}
		field_70180_af.func_187227_b(IS_SITTING, flag);
	}

	@Override
	protected void onCrowded()
	{
		keepActive = true;
	}

	
	/**
	 * A passenger that is the owner is never struck, since shouldAttack rejects the p_own it is
	 * given.
	 */
	private void attackPassengers(int p_chance)
	{
		// A chance of zero or less always fires; otherwise it fires with probability
		// 1/(1+p_chance), e.g. 10 gives 1 in 11.
		if(p_chance <= 0         || this.field_70146_Z.nextInt(1 + p_chance) == 0)
		{
			// Reads a private list through reflection. Non-living entries are always hit, while
			// living ones are hit only if shouldAttack allows it. The swing and sound play
			// whenever the list is non-empty, and the list is then cleared.
			List<Entity> list = (List<Entity>)ReflectionUtil.getPrivateValue(ReflectionUtil.entityPassengers, this);

			if(list != null && !list.isEmpty())
			{
				boolean swingHand = false;

				for(int i = list.size() - 1;i >= 0;i--)
				{
					Entity entity = list.get(i);
					entity.func_233575_bb_();
					if(!(entity instanceof LivingEntity) || shouldAttack((LivingEntity)entity , ownerPlayer))
					{
						attackWithType(entity, 3, false);
					}
				}

				

					this.func_184609_a(Hand.MAIN_HAND);
					field_70170_p.func_184148_a(null, posX, posY, posZ, SoundEvents.field_187721_dT, func_184176_by(), 1.0F, 1.0F);

				list.clear();
			}
		}
	}

	/**
	 * Reads synced data, so it gives an answer on both sides.
	 */
	public UUID getOwnerId()
	{
		return this.field_70180_af.func_187225_a(OWNER_ID).orElse((UUID)null);
	}

	public void setOwnerId(UUID uuid)
	{
		// The owner is written only while changePermitted is set, and the flag is always cleared
		// afterwards, so each write needs a fresh permission.
		if(changePermitted)
		{
			this.field_70180_af.func_187227_b(OWNER_ID, Optional.ofNullable(uuid));
		}
		changePermitted = false;

	}

	public LivingEntity getOwner()
	{
		// Clients resolve the owner from the synced UUID; the server returns the cached ownerPlayer.
		if(field_70170_p.field_72995_K)
		{
			UUID uuid = getOwnerId();
			return uuid == null ? null : field_70170_p.func_217371_b(uuid);
		}else
		{
			return ownerPlayer;
		}
	}

	public boolean isOwner(LivingEntity entity)
	{
		LivingEntity p_own = getOwner();

		boolean isSame = p_own == entity;
		// This throws a NullPointerException if entity is null while an owner exists. On the
		// server, a match by UUID with a different object that is a player triggers
		// KemoData.refreshFriendCache.
		boolean flag = p_own != null ? p_own.func_110124_au().equals(entity.func_110124_au()): false;
		if(!field_70170_p.field_72995_K && !isSame && flag && entity instanceof PlayerEntity)
		{
			KemoData.refreshFriendCache(this, (PlayerEntity)entity);
		}
		return isSame || flag;

	}

	protected boolean updateSkillFace() {
		return false;
	}

	protected void beginFriendshipMode() {
		this.faceIndex = 1;
	}

	protected void endFriendshipMode() {
		this.faceIndex = 0;
	}

	@Override
	protected void initKemono()
	{
		this.setSize(0.4375F, 1.4F);
		this.levelHealthBonusEnabled = true;
		this.k2_6280 = true;
		this.canSwimFlag = true;
		this.k9_6289 = true;
		this.canClimbLadders = true;
		// These flags are set before the super call, so the parent initialisation sees them
		// already set.
		super.initKemono();
	}

	@Override
	protected BodyController newBodyController()
	{
		// Body rotation is handled by FriendBodyController.
		return new FriendBodyController(this);
	}

	//Data sync
	@Override
	public void markSpawnable()
	{
		super.markSpawnable();
		// CAN_SPAWN mirrors canSpawn to clients; k1_6699 reads it once and caches the result.
		this.field_70180_af.func_187227_b(CAN_SPAWN, this.canSpawn);
		// func_184651_r is left empty here: the goals read fields the species constructors set,
		// so they are built once the friend is complete and marked valid.
		if (!this.hasKemonoGoalSelector())
			this.initKemonoGoals();
	}

	//height adjust
	@Override
	public double func_70033_W()
	{
		return 0.2D;
	}

	@Override
	public int func_70627_aG()
	{
		// Once moodLevel reaches 20 the interval drops from 120 to 20.
		return this.moodLevel >= (byte)20 ? 20 : 120;
	}

	@Override
	public boolean func_70089_S()
	{
		// Reads as living only while health is above zero and not both markedDead and
		// field_70128_L are set.
		return !this.markedDead || !this.field_70128_L ? this.func_110143_aJ() > 0.0F : false;
	}

	@Override
	protected float adjustFallDistance(float distance, float dma)
	{
		// Fall distance is halved and reduced by 2.5, e.g. a 9 block fall becomes 2.
		return distance / 2.0F - 2.5F;
	}

	@Override
	public int func_82143_as()
	{
		return this.k4_6652 != (byte)0 ? 255 : 12;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(IS_TAMED, false);
		this.field_70180_af.func_187214_a(OWNER_ID, Optional.empty());
		this.field_70180_af.func_187214_a(IS_SITTING, false);
		this.field_70180_af.func_187214_a(FOOD_POINTS, (byte)0);
		this.field_70180_af.func_187214_a(MOOD_LEVEL, (byte)0);
		this.field_70180_af.func_187214_a(PET_TIMER, (byte)0);
		this.field_70180_af.func_187214_a(INTERACT_TYPE, (byte)0);
		this.field_70180_af.func_187214_a(FRIENDSHIP_POINTS, (byte)0);
		this.field_70180_af.func_187214_a(DUMP_POINTS, (byte)0);
		this.field_70180_af.func_187214_a(IS_SLEEPING, false);
		this.field_70180_af.func_187214_a(IS_BEGGING, false);
		this.field_70180_af.func_187214_a(KEMO_EXP, 0);
		this.field_70180_af.func_187214_a(k1_6613, (byte)0);
		this.field_70180_af.func_187214_a(PVP_ENABLED, true);
		this.field_70180_af.func_187214_a(k1_6615, false);
		this.field_70180_af.func_187214_a(DATA_USE_ITEM_MODE, (byte)(1 + 1));
		this.field_70180_af.func_187214_a(DATA_PICKUP_MODE, (byte)1);
		this.field_70180_af.func_187214_a(DATA_ATTACK_MODE, (byte)0);
		this.field_70180_af.func_187214_a(k6_6619, ItemStack.field_190927_a);
		this.field_70180_af.func_187214_a(ON_BED, (byte)0);
		this.field_70180_af.func_187214_a(OWNER_REQUEST, (byte)0);
		this.field_70180_af.func_187214_a(CAN_SPAWN, false);
		this.field_70180_af.func_187214_a(ABILITY_POINTS, (byte)0);
		this.field_70180_af.func_187214_a(STRENGTH_STAT, 0);
		this.field_70180_af.func_187214_a(DEX_POINTS, 0);
		this.field_70180_af.func_187214_a(STAMINA_STAT, 0);
		this.field_70180_af.func_187214_a(MP_POINTS, 0);
		// The default for MAX_MP_POINTS comes from getDefaultMaxMpPoints, so this runs during super
		// construction, before subclass fields are assigned.
		this.field_70180_af.func_187214_a(MAX_MP_POINTS, this.getDefaultMaxMpPoints());
	}

	
	@Override
	protected void setAttributeValues()
	{
		// Health and attack go through ModUtil.scaleByDifficulty, and currentHealth starts full.
		this.baseMaxHealth = ModUtil.scaleByDifficulty(100.0D);
		this.currentHealth = this.baseMaxHealth;
		this.attackBaseDamage = ModUtil.scaleByDifficulty(12.0D);
		this.followRange = 64.0D;
		this.baseArmor = 10.0D;
		this.baseMovementSpeed = 0.25D;
		this.baseKnockbackResistance = 0.0D;
	}

	@Override
	public boolean isPushedByWaterFlow()
	{
		// Water flow stops pushing from DIVE level 2 up, or at any AQUATIC_DRIVE level.
		return this.getSkillLevel(SkillRegistry.DIVE) < 2 && this.getSkillLevel(SkillRegistry.AQUATIC_DRIVE) <= 0;
	}

	@Override
	protected void func_184651_r()
	{}

	//SAVING
	@Override
	public final CompoundNBT saveSnapshot()
	{
		CompoundNBT tag = new CompoundNBT();
		// changePermitted is armed as func_184198_c does, or a friend (k2_6280 set) writes nothing.
		// savingFlag stays set only for the duration of the write, and skipDeadKey is set first so
		// writeModData does not add the KDead key to this snapshot.
		this.savingFlag = true;
		// The old skipDeadKey is put back afterwards, so an earlier setting survives the snapshot.
		boolean prevSnapshot = this.skipDeadKey;
		this.skipDeadKey = true;
		this.changePermitted = true;
		this.func_189511_e(tag);
		this.changePermitted = false;
		this.skipDeadKey = prevSnapshot;
		this.savingFlag = false;
		return tag;
	}

	@Override
	public final void saveSnapshot(CompoundNBT tag)
	{
		// Only spawnable, tamed entities are cached; the copy drops "id" and stores "KemoID" so it
		// can be identified by class name.
		if (this.canSpawn && this.isTamed())
		{
			// The cached copy is replaced on every save call that passes the check.
			this.cache = KemoData.getCacheFor(this);
			if (this.cache != null)
			{
				KemoData.updateSpawnState(this, this.ownerPlayer != null);
				String s = KemoData.getNameOf(this.getClass());
				if (s != null)
				{
					CompoundNBT tag2 = tag.func_74737_b();
					KemoData.removeTag(tag2, "id");
					KemoData.setString(tag2, "KemoID", s);
					if (this.cache.spawn) KemoData.setBoolean(tag2, "KemoSpawn", this.cache.spawn);
					this.cache.nbt = tag2;
					// Runs after every store into a cache.
					KemoData.removeDuplicateCaches();
				}
			}
		}
	}

	@Override
	public boolean func_184198_c(CompoundNBT tag)
	{
		// Client worlds and non-spawnable entities never write; returning false keeps them out of
		// the saved chunk data.
		if (this.canSpawn && !this.field_70170_p.field_72995_K)
		{
			this.savingFlag = true;
			// savingFlag brackets only the super call.
			boolean flag = super.func_184198_c(tag);
			this.savingFlag = false;
			// When shouldSkipSave says so, the entity is left out even though super already filled
			// the tag.
			if (KemoData.updateSpawnState(this, this.ownerPlayer != null)) return false;
			KemoData.add(this, tag);
			return flag;
		}
		else return false;
	}

	
	/**
	 * Keys must stay in step with readModData. Owner, Sitting, inventories, Follow, home and KDead
	 * are written only when set, so the reader must treat a missing key as "leave unchanged".
	 */
	@Override
	public void writeModData(CompoundNBT tag)
	{
		this.kemoUuid = this.getKemoUuid();
		if (this.kemoUuid != null)
		KemoData.setString(tag, "KemoUUID", this.kemoUuid.toString());
		UUID id = this.getOwnerId();
		if (id != null)
		KemoData.setString(tag, NBT_OWNER_UUID, id.toString());
		if (this.isSitting())
		KemoData.setBoolean(tag, TAG_SITTING, true);
		//inventory
		if (!this.getMainInventory().func_191420_l())
		KemoData.setTag(tag, NBT_INVENTORY, this.getMainInventory().writeItemList());
		// An empty inventory writes no key, and readModData then leaves the existing inventory as
		// it is. This applies to both inventories.
		if (!this.getEquipmentInventory().func_191420_l())
		KemoData.setTag(tag, EQUIPMENT_TAG_KEY, this.getEquipmentInventory().writeItemList());
		//status
		KemoData.setByte(tag, "kemonocraft.Level", this.kemoLevel);
		KemoData.setInteger(tag, "kemonocraft.Exp", this.kemoExp);
		KemoData.setByte(tag, "kemonocraft.Food", this.foodPoints);
		KemoData.setByte(tag, "kemonocraft.Mood", this.moodLevel);
		KemoData.setByte(tag, "kemonocraft.Friendship", this.friendshipPoints);
		KemoData.setByte(tag, "kemonocraft.Dump", this.dumpPoints);
		KemoData.setBoolean(tag, "kemonocraft.PVP", this.pvpEnabled);
		if (this.stayingHome)
		KemoData.setBoolean(tag, "kemonocraft.Follow", this.stayingHome);
		KemoData.setByte(tag, "kemonocraft.UseItem", this.useItemMode);
		KemoData.setByte(tag, "kemonocraft.Pickup", this.pickupMode);
		KemoData.setByte(tag, "kemonocraft.Attack", this.attackMode);
		// The int abilityPoints is stored as a byte, so values outside -128 to 127 wrap.
		KemoData.setByte(tag, "kemonocraft.AP", (byte)this.abilityPoints);
		//base stats
		KemoData.setInteger(tag, "kemonocraft.Str", this.strengthStat);
		KemoData.setInteger(tag, "kemonocraft.Dex", this.dexPoints);
		KemoData.setInteger(tag, "kemonocraft.Sta", this.staminaStat);
		KemoData.setInteger(tag, "kemonocraft.Mp", (int)this.mpPoints);
		//internal value
		this.applyStatGrowth(false, false);
		// Growth is removed before the damage is written and added back after. The saved value
		// therefore excludes it, and readModData reapplies it once on load.
		KemoData.setDouble(tag, "kemonocraft.Damage", this.attackBaseDamage);
		this.applyStatGrowth(true, false);
		//skills
		SkillRegistry.SkillInstance skill;
		String skill_n;
		if (this.MOVES != null)
		{
			// Skills are written in reverse list order; hidden skills, level 0 skills and the
			// "none" name are skipped.
			for (int i = this.MOVES.SKILL.size()-1; i >= 0; --i)
			{
				skill = this.MOVES.SKILL.get(i);
				if (skill.baseSkillInfo.interactive && skill.level > 0 && !skill.baseSkillInfo.kName.equals("none"))
				{
					skill_n = "kemonocraft.Skill." + skill.baseSkillInfo.kName;
					KemoData.setByte(tag, skill_n, (byte)skill.level);
					if (skill.baseSkillInfo.shownOnBar)
					KemoData.setByte(tag, skill_n + ".enable", skill.baseSkillInfo.enableState);
				}
			}
		}
		//target home position
		if (this.homePos.func_177956_o() > 0)
		{
			// A home Y of 0 or below writes no position, and readModData then keeps the current
			// homePos.
			KemoData.setInteger(tag, "kemonocraft.PosX", this.homePos.func_177958_n());
			KemoData.setInteger(tag, "kemonocraft.PosY", this.homePos.func_177956_o());
			KemoData.setInteger(tag, "kemonocraft.PosZ", this.homePos.func_177952_p());
		}
		// KDead is written only when the entity is dead and this save did not come through
		// saveSnapshot, which sets skipDeadKey beforehand.
		if (!this.skipDeadKey && this.markedDead) 
		{
			KemoData.setBoolean(tag, "KDead", this.markedDead);
			this.skipDeadKey = false;
		}
	}

	public boolean k8_6717() {
		return this.k2_6685 > 0;
	}

	public void setSeekingFeeder(boolean flag) {
		this.seekingFeeder = flag;
	}

	public int getCurrentFaceIndex() {
		return this.faceIndex;
	}

	/**
	 * Gives friends a cache built from this entity, points the cache back at friends, and
	 * refreshes the owner when the cache holds a player.
	 */
	public void transferCacheTo(FriendsEntity friends) {
		friends.cache = KemoData.getCacheFor(this);
		friends.cache.friends = friends;
		if (friends.cache.player != null) {
			friends.refreshOwner(friends.cache.player);
		}
	}

	// the block below, at and above must pass, and the two air blocks must be free
	private boolean isSafeSpawnSpot(int x, int y, int z, IBlockReader reader) {
		BlockState below = ModUtil.getBlockState(reader, KemonoCraft.mPos.func_181079_c(x, y - 1, z));
		if (!ModBlocks.isHarmlessBlock(below.func_177230_c())) {
			return false;
		}
		BlockState at = ModUtil.getBlockState(reader, KemonoCraft.mPos.func_181079_c(x, y, z));
		if (!ModBlocks.isHarmlessBlock(at.func_177230_c())) {
			return false;
		}
		BlockState above = ModUtil.getBlockState(reader, KemonoCraft.mPos.func_181079_c(x, y + 1, z));
		if (!ModBlocks.isHarmlessBlock(above.func_177230_c())) {
			return false;
		}
		if (ModUtil.hasNoLiquid(reader, at, KemonoCraft.mPos.func_181079_c(x, y, z))
				&& ModUtil.hasNoLiquid(reader, above, KemonoCraft.mPos.func_181079_c(x, y + 1, z))) {
			if (!ModUtil.hasBlockCollision(reader, at, KemonoCraft.mPos.func_181079_c(x, y, z))
					&& !ModUtil.hasBlockCollision(reader, above, KemonoCraft.mPos.func_181079_c(x, y + 1, z))) {
				// Both cells are dry and open. The spot is accepted if k1_6356 is true or the
				// block below has a large enough collision box.
				return k1_6356() || CommonUtil.isBoxLargeEnough(ModUtil.collisionBoxOf(reader, below, KemonoCraft.mPos.func_181079_c(x, y - 1, z)));
			}
			// Reached when either cell collides. Only a positive swimLevel still accepts the spot.
			return swimLevel > 0;
		}
		// Liquid in either cell rejects the spot.
		return false;
	}

	/**
	 * The "pet_friends" call is made only when friendshipPoints is above 50.
	 */
	protected void onPettedBy(PlayerEntity player) {
		// The PET stat is counted on every call, whatever the friendship.
		player.func_71029_a(ModStats.PET);
		if (friendshipPoints > 50) {
			AdvancementHelper.grantAdvancement(player, "pet_friends");
		}
	}

	/**
	 * Only JaparimanItem counts as food here, and a null stack never does.
	 */
	protected boolean isFoodItem(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof JaparimanItem;
	}

	/**
	 * Always false here.
	 */
	protected boolean isTreatItem(ItemStack stack) {
		return false;
	}

	/**
	 * Always false here. An override that returns true divides the taming chance by 4 in
	 * processInteract.
	 */
	protected boolean isTamingBonusItem(ItemStack stack) {
		return false;
	}

	/**
	 * A null pos falls back to getHomePos(). The X and Z offsets are each from -8 to 7, with the same
	 * Y.
	 */
	public boolean teleportNearRandomly(BlockPos pos) {
		if (pos == null) pos = getHomePos();
		int sqXZ = 8;
		int sqXZ_2 = sqXZ * 2;
		// Uses halfW 2, halfY 4, no facing filter and no master, so spawnWorld is this entity's
		// own world.
		return tryTeleportNear(pos.func_177982_a(field_70146_Z.nextInt(sqXZ_2) - sqXZ, 0, field_70146_Z.nextInt(sqXZ_2) - sqXZ), 2, 4, false, null);
	}

	/**
	 * Server only, and both half sizes must be positive. Returns true once one picked cell passes
	 * isSafeSpawnSpot. With a master in another world, a copy is spawned there and this entity is
	 * removed.
	 */
	public boolean tryTeleportNear(BlockPos bPos, int halfW, int halfY, boolean safeSpawn, LivingEntity masterPly) {
		if (!field_70170_p.field_72995_K && halfW > 0 && halfY > 0) {
			World spawnWorld = masterPly != null ? masterPly.field_70170_p : field_70170_p;
			boolean honSpawn = ModUtil.isSameWorld(field_70170_p, spawnWorld); // check if master in same world
			// The cache radius is the larger half size. An empty cache returns false before any
			// search.
			ChunkCache validCache = new ChunkCache(spawnWorld, bPos, halfW > halfY ? halfW : halfY, false);
			if (validCache.isEmpty()) {
				return false;
			}
			List<int[]> list = null;
			// getYawQuadrant is called only with safeSpawn, so masterPly may be null otherwise.
			int face = safeSpawn ? CommonUtil.getYawQuadrant(masterPly) : -1;
			int minX = bPos.func_177958_n() - halfW;
			int baseY = bPos.func_177956_o();
			int minZ = bPos.func_177952_p() - halfW;
			int fullW = halfW * 2;
			int fullH = halfY * 2;
			// Search layers alternate below and above baseY: i=0 gives only y=0 (the k=0 pass is
			// skipped), i=1 gives -1 then +1, i=2 gives -2 then +2, so the order ends up 0, -1,
			// +1, -2, +2 up to ±(halfY-1).
			for (int i = 0; i < halfY; ++i) {
				int b = 1;
				int j = 0;
				if (i == 0) {
					j = 1;
				}
				for (int k = j; k < 2; ++k) {
					b = -b;
					int y = b * i; // k=0 lower, k=1 higher
					// Each layer is a (2*halfW+1) square centred on bPos; with halfW=2 that is x
					// and z from 0 to 4, i.e. bPos-2 to bPos+2.
					for (int x = 0; x <= fullW; ++x) {
						for (int z = 0; z <= fullW; ++z) {
							// Cells at or below y=0 are never added, so a column near the world
							// bottom contributes fewer candidates.
							if (baseY + y <= 0) {
								continue;
							}
							boolean add = false;
							// With safeSpawn and a facing of 0..3, only the half of the square on
							// that side of bPos is kept; the centre row or column itself is
							// excluded. Any other facing value adds nothing, so the list stays
							// empty and the method returns false.
							if (safeSpawn && face >= 0) {
								switch (face) {
									case 0:
										//north -z
										if (minZ + z < bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 1:
										//east +x
										if (minX + x > bPos.func_177958_n()) {
											add = true;
										}
										break;
									case 2:
										//south +z
										if (minZ + z > bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 3:
										//west -x
										if (minX + x < bPos.func_177958_n()) {
											add = true;
										}
										break;
								}
							}
							else {
								add = true;
							}
							if (add) {
								if (list == null) {
									list = new ArrayList<int[]>();
								}
								list.add(new int[] {minX + x, baseY + y, minZ + z});
							}
						}
					}
				}
			}
			if (list != null && !list.isEmpty()) {
				boolean spawnFound = false;
				// Only one random candidate is tried; if it fails the isSafeSpawnSpot check the whole call
				// returns false rather than trying another cell.
				int[] vicinity = list.get(field_70146_Z.nextInt(list.size()));
				minX = vicinity[0];
				baseY = vicinity[1];
				minZ = vicinity[2];
				if (isSafeSpawnSpot(minX, baseY, minZ, validCache)) {
					// maybeDismount(0) runs before either the move or the copy.
					maybeDismount(0);
					// When isSameWorld reports a different world, a new entity of the same class is
					// built in spawnWorld and this one is removed; otherwise this entity is just
					// moved in place.
					if (!honSpawn) {
						Entity child = SpawnManager.createRegisteredEntity(getClass(), spawnWorld);
						if (child != null) {
							markDeadSkippingKey();
							FriendsEntity friends = (FriendsEntity)child;
							// The child's generated UUID is kept across func_70020_e, which loads
							// this entity's tag data and would otherwise replace it with this
							// entity's UUID.
							UUID pid = child.func_110124_au();
							friends.setKemoUuid(kemoUuid);
							// saveSnapshot omits KDead, so the child does not remove itself while
							// loading this tag.
							friends.func_70020_e(saveSnapshot());
							child.func_184221_a(pid);
							transferCacheTo(friends);

							//spawn
							child.func_70012_b(minX + 0.5D, baseY, minZ + 0.5D, this.field_70177_z, this.field_70125_A);
							// field_98038_p is forced to true only for the addToWorld call and then
							// restored to the child's own earlier value.
							boolean forceS = child.field_98038_p;
							child.field_98038_p = true;
							SpawnManager.addToWorld(child);
							child.field_98038_p = forceS;
							// markPending registers the child with KemoData once and sets its
							// pendingTicks to 2.
							friends.markPending();
							sendSandstarParticles(friends);

							// markDead sets markedDead and clears CAN_SPAWN, so the removal path
							// in func_241204_bJ_ does not spawn another replacement.
							markDead();
							// This entity is removed only after the child has been added and set
							// up, so nothing is removed when the child cannot be created.
							func_70106_y();
						}
					}
					else {
						sendSandstarParticles();
						// Positions use the block centre on x and z (+0.5) and the block's bottom
						// on y.
						this.func_70107_b(minX + 0.5D, baseY, minZ + 0.5D);
						// replaceOrRemove(true, false) builds a counterpart at the new spot
						// without copying previous positions and rotations.
						replaceOrRemove(true, false);
					}
					return true;
				}
			}
		}
		return false;
	}

	public final boolean isDefendingOwner()
	{
		return defendingOwner;
	}

	protected boolean isFightingPlayerDamageOnlyMob() {
		// Runs only on the server and only when ModContext.raccoonModLoaded is set. The list is walked from
		// the end, and it returns true as soon as a matching mob is targeting or was last attacked
		// by one of these entities.
		if (!field_70170_p.field_72995_K && ModContext.raccoonModLoaded) {
			if (ModUtil.isPlayerDamageOnly(getCurrentTarget()))
				return true;
			rebuildTargetCandidates();

			for (int i = targetCandidates.size() - 1; i >= 0; --i) {
				Entity entity = targetCandidates.get(i);
				if (ModUtil.isPlayerDamageOnly(entity)) {
					MobEntity mob = (MobEntity) entity;
					if (mob.func_70638_az() instanceof FriendsEntity || mob.func_70643_av() instanceof FriendsEntity)
						return true;
				}
			}
		}

		return false;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		// No hurt sound while sleepingFlag is set.
		if (func_70608_bn())
			return null;
		return ModSounds.FRIENDS_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return ModSounds.FRIENDS_DIE;
	}

	public byte getPickupCooldown() {
		return pickupCooldown;
	}

	public void addPickupCooldown(int add) {
		// Unclamped byte addition, so the value wraps past 127.
		pickupCooldown += add;
	}

	public void resetPickupCooldown() {
		pickupCooldown = 0;
	}

	@Override
	public boolean isDaytimeSleeper() {
		return sleepsInDaytime;
	}

	@Override
	public void addExperience(int value, boolean fromSSJapariman, boolean isFeed) {
		// Server only. kemoExp keeps the remainder below one level's cost. Example: cost 100,
		// kemoExp 30 and value 250 give two level-ups with 80 left.
		if (!field_70170_p.field_72995_K) {
			boolean canAdd = true;
			int remainingExp = kemoExp + value;
			int levelUps = 0;
			while (canAdd) {
				// The cost is read for kemoLevel, which is not raised inside this loop, so every
				// level-up in one call is charged the same amount.
				int nextLevelExp = CommonUtil.getLevelUpExp(kemoLevel);
				int expLeft = remainingExp - nextLevelExp;
				if (expLeft >= 0) {
					remainingExp = expLeft;
					levelUps++;
				} else {
					canAdd = false;
				}
			}
			kemoExp = remainingExp;

			boolean leveledUp = levelUps > 0;

			if (leveledUp) {
				boolean wasTamed = isTamed();

				if (!fromSSJapariman) {
					sendSandstarParticles();
				}

				// One friendship point at a 1-in-3 chance per call, not per level gained.
				if (wasTamed && !k0_6673 && isFeed) {
					if (field_70146_Z.nextInt(3) == 0) {
						addFriendshipPoints(1);
					}
				}

				if (wasTamed && !k0_6673 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
					for (int i = 0; i < levelUps; i++) {
						// One 200-point orb per level gained, each followed by its own drop roll.
						field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, posX, posY, posZ, 200));

						int rollRange = 100;
						// Example: friendshipPoints = 77 gives a chance of 105, so the roll always passes.
						// At 0 the chance is 5 in 100, and a negative friendshipPoints lowers it below 5.
						float chance = ((friendshipPoints / 77f) * rollRange) + 5F;
						if (field_70146_Z.nextInt(rollRange) < (int) chance) {
							if (fromSSJapariman && friendshipPoints > 20 && field_70146_Z.nextInt(3) == 0) {
								dropPlasm();
							} else {
								ModUtil.dropItems(this, ModItems.WILD_CRYSTAL, 1);
							}
						}
					}
				}
				// The false/true calls to applyStatGrowth bracket the stat changes. The level, maxHp and
				// attackBaseDamage are only changed between them, and health is reset to the new maxHp.
				applyStatGrowth(false, true);
				addLevels(levelUps);
				maxHp += levelUps;
				attackBaseDamage += (levelUps * 0.5);
				changePermitted = true;
				this.func_70606_j((float) maxHp);
				applyStatGrowth(true, true);
				func_184185_a(ModSounds.FRIENDS_LEVELUP, this.func_70599_aP(),
						field_70146_Z.nextFloat() * 0.4F + 0.9F);
			}
			// KEMO_EXP is pushed on every call, with or without a level-up.
			field_70180_af.func_187227_b(KEMO_EXP, kemoExp);
		}
	}

	/**
	 * Empty here. It is called when fromSSJapariman is set, friendship is above 20 and a 1-in-3
	 * roll passes; subclasses supply the drop.
	 */
	protected void dropPlasm() {
	}

	protected void refreshStackBonus(SkillRegistry.SkillInstance skill) {
		float bonus = 1F;

		// With no skill given, the owned skill of that kind is looked up. When the skill is
		// missing or at level 0, the bonus is 1.
		if (skill == null)
			skill = findSkill(SkillRegistry.SLASH_BLADE_SKILL);

		// The current info's invisibleTicks value becomes the multiplier.
		if (skill != null && skill.level > 0)
			bonus = skill.getCurrentInfo().invisibleTicks;

		stackBonus = bonus;
	}

	@Override
	public void damageArmor(float pDamage) {
		// Each armor piece takes a quarter of the damage, with at least 1. The value is truncated
		// to an int.
		pDamage = Math.max(pDamage / 4F, 1F);

		// Slots 0 to 3 only, so hands and mouth take no wear.
		FriendEquipmentInventory inventory = getEquipmentInventory();
		ItemStack stack = inventory.getHeadStack();

		if (stack.func_77973_b() instanceof ArmorItem)
			damageStack((int) pDamage, this, stack);
		stack = inventory.getChestStack();
		if (stack.func_77973_b() instanceof ArmorItem)
			damageStack((int) pDamage, this, stack);
		stack = inventory.getLegsStack();
		if (stack.func_77973_b() instanceof ArmorItem)
			damageStack((int) pDamage, this, stack);
		stack = inventory.getFeetStack();
		if (stack.func_77973_b() instanceof ArmorItem)
			damageStack((int) pDamage, this, stack);
	}

	/**
	 * Writes the combo sequence to the main-hand stack regardless of useItemMode.
	 */
	public void setHeldComboSeq(int i) {
		// Does nothing when getHeldComboStack(true) gives an empty stack.
		ItemStack stack = getHeldComboStack(true);
		if (!stack.func_190926_b()) {
			setComboSeq(stack, i);
		}
	}

	/**
	 * @param atkDmg - negative means normal attack damage.
	 * */
	@Override
	protected float getAttackDamage(float atkDmg) {
		// A negative input is replaced by attackBaseDamage before any bonus is added.
		if (atkDmg < 0) {
			atkDmg = (float) attackBaseDamage;
		}
		if (useItemMode != 0) {
			// Only a positive attribute value is added, for example 4 + 3 = 7. Zero or negative
			// values leave the damage unchanged.
			float dmg_tool = (float) this.func_110148_a(DAMAGE).func_111126_e();
			if (dmg_tool > 0) {
				atkDmg += dmg_tool;
			}
		}
		return atkDmg;
	}

	/**
	 * Adds friendship for the attack; when another Friend is involved with the
	 * target, the value is split between both.
	 * */
	@Override
	public void applyKillBonus(LivingEntity ety) {
		// Recorded before the bonus check, so even a kill with no bonus blocks later hits from
		// that entity in func_70097_a.
		lastKilledEntity = ety;
		// Nothing is granted when the computed value is 0 or less.
		double d1 = calculateKillBonus(ety);
		if (d1 <= 0) {
			return;
		}
		FriendsEntity f2 = null;
		// The partner is looked for first in the target's attack target (for mobs) or last
		// attacker, then in its revenge target. The value is never shared with itself.
		LivingEntity other = ety instanceof MobEntity ? ((MobEntity) ety).func_70638_az() : ety.func_110144_aD();
		if (other != null && other != this && other instanceof FriendsEntity) {
			f2 = (FriendsEntity) other;
		}
		if (f2 == null) {
			other = ety.func_70643_av();
			if (other != null && other != this && other instanceof FriendsEntity) {
				f2 = (FriendsEntity) other;
			}
		}
		if (f2 != null) {
			// Both get half, for example 3.0 becomes 1.5 each.
			d1 /= 2.0;
			f2.addExperience(d1, false);
		}
		addExperience(d1, false);
		ItemStack stack = getHeldComboStack();
		if (!stack.func_190926_b()) {
			// The amount passed on is truncated to int, so 1.5 gives 1 and anything below 1 gives
			// 0.
			addProudSoul(stack, (int) d1);
		}
	}

	@Override
	protected double modifyKillBonus(LivingEntity ety, double d1) {
		// For example, 10 against a boss becomes 20, and then 4 when tamed while ownerPlayer is null.
		if (ety instanceof BigCellienEntity) {
			d1 *= 2;
		}
		if (this.isTamed() && ownerPlayer == null) {
			d1 /= 5.0;
		}
		return d1;
	}

	@Override
	public boolean shouldAttack(LivingEntity target, LivingEntity p_own) {
		// The owner and other friends are never valid targets.
		if (target == p_own) {
			return false;
		}
		if (target instanceof FriendsEntity) {
			return false;
		}
		// Tamed animals are spared only while the currentHealth / maxHp ratio is at least 0.8.
		if (currentHealth / maxHp >= 0.8 && target instanceof TameableEntity && ((TameableEntity) target).func_70909_n()) {
			return false;
		}
		// Players are spared while the owner's health is above 70% of max.
		if (target instanceof PlayerEntity && p_own != null && p_own.func_110143_aJ() / p_own.func_110138_aP() > 0.7f) {
			return false;
		}
		return true;
	}

	/**
	 * Rebuilds the aggro list according to tamed status and the nearby targets'
	 * status.
	 * */
	@Override
	protected void rebuildTargetCandidates() {
		// The aggro list is rebuilt from scratch on each call.
		this.getTargetCandidates().clear();
		LivingEntity p_own = this.getOwner();
		boolean own_same = p_own != null;
		Entity atkTg0 = this.getCurrentTarget();
		LivingEntity revTg0 = this.func_70643_av();
		boolean ale = this.hasAlertSkill();
		boolean hoc = this.hasOwnerCache();
		// ho is true only while defendingOwner is set and k0_6673 is clear.
		boolean ho = !k0_6673 && this.defendingOwner;
		boolean tame = this.isTamed();
		double fTgMaxRg = this.targetSearchRange;
		// When hasAlertSkill holds, the search range is at least 24 blocks. The vertical extent is
		// always half the horizontal.
		if (ale && fTgMaxRg < 24) {
			fTgMaxRg = 24.0;
		}
		List<Entity> list = ModUtil.getEntitiesWithinAABB(this, Entity.class, this.field_70170_p, this.func_174813_aQ().func_72314_b(fTgMaxRg, fTgMaxRg / 2.0, fTgMaxRg), null);
		for (int i = list.size() - 1; i >= 0; --i) {
			Entity target = list.get(i);
			if (target instanceof PlayerEntity) {
				PlayerEntity ply = (PlayerEntity) target;
				// Players are added only when they are the current attack or revenge target, or
				// when they are not the owner and getHateLevelOf is positive.
				if (ply == atkTg0 || ply == revTg0 || (ply != p_own && getHateLevelOf(ply) > 0)) {
					this.targetCandidates.add(ply);
				}
			} else if (!(target instanceof FriendsEntity)) {
				// ex is set for isPlayerDamageOnly targets only when tamed. Together with lock it
				// forms sp, which bypasses the hostility test.
				boolean ex = tame && ModUtil.isPlayerDamageOnly(target);
				boolean exc = false;
				boolean lock = false;
				if (hoc) {
					if (isOwnerLastHit(target)) {
						// A target the owner hit last is both excluded from the owner-based checks
						// and locked in as a special target.
						exc = lock = true;
					} else {
						exc = this.isExcludedByOwner(target);
						lock = exc ? false : this.isOwnerAttackType(target);
					}
				}
				boolean sp = ex || lock;
				if (sp || ModUtil.isHostileTarget(target)) {
					boolean flag = false;
					boolean atkp = false;
					if (target instanceof MobEntity) {
						final MobEntity targetB = (MobEntity) target;
						LivingEntity atkTg = targetB.func_70638_az();
						LivingEntity revTg = targetB.func_70643_av();
						if (atkTg instanceof FriendsEntity || revTg instanceof FriendsEntity) {
							// Mobs already fighting any FriendsEntity always count, and atkp lets
							// them through even when they are tamed.
							flag = atkp = true;
						} else {
							// A mob counts when it targets the owner, or when it was hit by the
							// owner. Either case depends on exc and ho. own_same is false without
							// an owner, so both branches then fail.
							if (!ho && exc || !own_same || atkTg != p_own) {
								if ((ho || !exc) && own_same && revTg == p_own) {
									flag = own_same;
								}
							} else {
								flag = true;
							}
							if (!flag && !exc && tame && ale) {
								// Also targets mobs fighting pets of the same owner.
								if (atkTg instanceof TameableEntity) {
									final TameableEntity eTame = (TameableEntity) atkTg;
									if (eTame.func_70902_q() == p_own) {
										flag = true;
									}
								} else if (!flag && revTg instanceof TameableEntity) {
									final TameableEntity eTame = (TameableEntity) revTg;
									if (eTame.func_70902_q() == p_own) {
										flag = true;
									}
								}
							}
						}
					}
					// A mob not yet flagged can still be picked by sameWorldOwner, at a 1 in 64 chance
					// per rebuild, or whenever ho holds.
					if (!flag && sp || sameWorldOwner != null && field_70146_Z.nextInt(64) == 0 || ho) {
						if (sp || target instanceof BigCellienEntity) {
							flag = true;
						} else if (!hoc || !exc) {
							if (target instanceof IMob || target instanceof MonsterEntity) {
								flag = true;
							} else if (ModUtil.isEntityAlive(target) || huntsRats && ModUtil.canTargetPlayer(target)) {
								flag = true;
							}
						}
					}
					// Tamed targets are added only when they are fighting a FriendsEntity.
					if (flag && (atkp || !(target instanceof TameableEntity) || !((TameableEntity) target).func_70909_n())) {
						this.targetCandidates.add(target);
					}
				}
			}
		}
	}

	/// ///////////////////////// Inventory ////////////////////////// ///
	public FriendsContainer getFriendsContainer(PlayerEntity ply) {
		// Built for the first player only and reused for everyone after. The ply argument has no
		// effect once the container exists.
		if (this.friendsContainer == null) {
			this.friendsContainer = new FriendsContainer(this, ply, 0);
		}
		return this.friendsContainer;
	}

	/**
	 * Hate level comes from KemoData per entity. A positive value puts a player on the target list
	 * and sends hits on that player down the manual damage path in performAttack.
	 */
	public int getHateLevelOf(Entity entity) {
		return KemoData.hateLevelOf(entity);
	}

	public LivingEntity getOwnerPlayer() {
		return this.ownerPlayer;
	}

	/**
	 * Same candidate search as tryTeleportNear, but centred on the player's position and always spawning a
	 * new entity in the player's world; this entity itself is neither moved nor removed.
	 */
	public boolean trySpawnNearPlayer(int halfW, int halfY, boolean safeSpawn, LivingEntity masterPly) {
		// Needs a master on the server side, and both half sizes must be positive.
		if (masterPly != null && !masterPly.field_70170_p.field_72995_K && halfW > 0 && halfY > 0) {
			BlockPos bPos = new BlockPos.Mutable(masterPly.func_226277_ct_(), masterPly.func_226278_cu_(),
					masterPly.func_226281_cx_());
			World spawnWorld = masterPly.field_70170_p;
			ChunkCache validCache = new ChunkCache(spawnWorld, bPos, halfW > halfY ? halfW : halfY, false);
			if (validCache.isEmpty()) {
				return false;
			}
			List<int[]> list = null;
			int face = safeSpawn ? CommonUtil.getYawQuadrant(masterPly) : -1;
			int minX = bPos.func_177958_n() - halfW;
			int baseY = bPos.func_177956_o();
			int minZ = bPos.func_177952_p() - halfW;
			int fullW = halfW * 2;
			int fullH = halfY * 2;
			for (int i = 0; i < halfY; ++i) {
				int b = 1;
				int j = 0;
				if (i == 0) {
					j = 1;
				}
				for (int k = j; k < 2; ++k) {
					b = -b;
					int y = b * i; // k=0 lower, k=1 higher
					for (int x = 0; x <= fullW; ++x) {
						for (int z = 0; z <= fullW; ++z) {
							if (baseY + y <= 0) {
								continue;
							}
							boolean add = false;
							if (safeSpawn && face >= 0) {
								switch (face) {
									case 0:
										//north -z
										if (minZ + z < bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 1:
										//east +x
										if (minX + x > bPos.func_177958_n()) {
											add = true;
										}
										break;
									case 2:
										//south +z
										if (minZ + z > bPos.func_177952_p()) {
											add = true;
										}
										break;
									case 3:
										//west -x
										if (minX + x < bPos.func_177958_n()) {
											add = true;
										}
										break;
								}
							}
							else {
								add = true;
							}
							if (add) {
								if (list == null) {
									list = new ArrayList<int[]>();
								}
								list.add(new int[] {minX + x, baseY + y, minZ + z});
							}
						}
					}
				}
			}
			if (list != null && !list.isEmpty()) {
				boolean spawnFound = false;
				int[] vicinity = list.get(masterPly.field_70170_p.field_73012_v.nextInt(list.size()));
				minX = vicinity[0];
				baseY = vicinity[1];
				minZ = vicinity[2];
				if (isSafeSpawnSpot(minX, baseY, minZ, validCache)) {
					// The cast holds because the guard above only lets a server-side world
					// through.
					ServerWorld worldserver = (ServerWorld)spawnWorld;
					Entity child = SpawnManager.createRegisteredEntity(getClass(), worldserver);
					if (child != null) {
						FriendsEntity friends = (FriendsEntity)child;
						friends.markSpawnable();
						friends.setKemoUuid(getKemoUuid());
						transferCacheTo(friends);
						
						UUID pid = child.func_110124_au();
						// A copy of the cached tag is loaded so the child cannot change the cached
						// data; the child's own UUID is put back right after.
						friends.func_70020_e(friends.cache.nbt.func_74737_b()); // use a copy of the cached tag data
						child.func_184221_a(pid);

						//spawn
						child.func_70012_b(minX + 0.5D, baseY, minZ + 0.5D, this.field_70177_z, this.field_70125_A);
						boolean forceS = child.field_98038_p;
						child.field_98038_p = true;
						SpawnManager.addToWorld(child);
						child.field_98038_p = forceS;
						friends.markPending();
						sendSandstarParticles(friends);
					}
					// True is returned once the position check passes, even when no child could be
					// created.
					return true;
				}
			}
		}
		return false;
	}

	public void refreshOwner() {
		refreshOwner(lookupOwnerPlayer());
		// Server only: once a player owner is found, its friend cache in KemoData is refreshed.
		if (!field_70170_p.field_72995_K && ownerPlayer instanceof PlayerEntity) {
			KemoData.refreshFriendCache(this, (PlayerEntity)ownerPlayer);
		}
	}

	/**
	 * Only a PlayerEntity is kept as owner; anything else clears both cached owner fields.
	 */
	public void refreshOwner(LivingEntity owner) {
		if (owner instanceof PlayerEntity) {
			ownerPlayer = owner;
		}
		else {
			ownerPlayer = null;
		}
		updateSameWorldOwner();
	}

	/**
	 * Use only after hasOwnerCache() is true. Only the target is checked for null here.
	 */
	public boolean isExcludedByOwner(Entity target) {
		return target != null && cache.ownerCache.isExcludeType(target);
	}

	/**
	 * Same precondition as isExcludedByOwner.
	 */
	public boolean isOwnerAttackType(Entity target) {
		return cache.ownerCache.isAttackType(target);
	}

	/**
	 * The next three calls read cache.ownerCache without checking it; call them only after hasOwnerCache()
	 * returns true.
	 */
	public boolean isOwnerLastHit(Entity target) {
		return cache.ownerCache.isLastHit(target);
	}

	public boolean hasOwnerActiveTargetPos() {
		if (cache != null && cache.ownerCache != null && cache.ownerCache.player != null
				&& cache.ownerCache.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.ownerCache.getActiveTargetPos();
			return pos != null;
		}
		return false;
	}

	public BlockPos getFollowDestination(Entity target) {
		return getFollowDestination(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
	}

	public BlockPos getFollowDestination(double x, double y, double z) {
		if (cache != null && cache.ownerCache != null && cache.ownerCache.player != null
				&& cache.ownerCache.player.field_70170_p == field_70170_p) {
			BlockPos pos = cache.ownerCache.getActiveTargetPos();
			// The getActiveTargetPos position is used only within 16 units; otherwise the given coordinates
			// are returned as a shared mutable position, which the next call can overwrite.
			if (pos != null && ModUtil.distanceSquared(this, pos) < 16.0) {
				// A random spot within 10 of the owner's active target position replaces the given
				// coordinates.
				return ModUtil.randomSpotNear(pos, this, 10.0);
			}
		}
		return KemonoCraft.mPos.func_189532_c(x, y, z);
	}

	public boolean isNearSoundRecord(Entity target) {
		return SoundEventTracker.hasSoundRecordNear(target);
	}

	@Override
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// trackingSuppressed is set only for the duration of the playback.
		SoundEventTracker.trackingSuppressed = true;
		field_70170_p.func_184148_a(null, posX, posY, posZ, sound, func_184176_by(), volume, pitch);
		SoundEventTracker.trackingSuppressed = false;
	}

	public boolean hasAlertSkill() {
		return getSkillLevel(SkillRegistry.ALERT) > 0;
	}

	/**
	 * Needs a tamed friend and a sitGoal with a sit position set.
	 */
	public boolean isTamedWithSitPos() {
		return isTamed() && sitGoal != null && sitGoal.sitPos != null;
	}

	public boolean isValidAttackTarget(Entity target) {
		if (!ModUtil.isDeadOrNull(target)) {
			if (ModUtil.isHostileTarget(target)) {
				return true;
			}
			if (hasOwnerCache()) {
				// Precedence: isOwnerLastHit OR (NOT isExcludedByOwner AND isOwnerAttackType).
				return isOwnerLastHit(target) || !isExcludedByOwner(target) && isOwnerAttackType(target);
			}
		}
		return false;
	}

	public ItemStack findFoodForOwner() {
		SkillRegistry.SkillInstance skill = findSkill(SkillRegistry.FEED);
		// Needs an enabled FEED skill and an owner player in this world. Anything else gives
		// ModItems.EMPTY.
		if (skill != null && skill.baseSkillInfo.isSkillEnabled() && ownerPlayer instanceof PlayerEntity
				&& ownerPlayer.field_70170_p == field_70170_p) {
			boolean done = false;
			// Mode 2 feeds when health is below max and otherwise falls through to the hunger
			// check. Mode 1 feeds when the player needs food or saturation is 0. Other modes never
			// feed.
			switch (feedLevel) {
				case 2:
					if (ModUtil.healthOf(ownerPlayer) < ownerPlayer.func_110138_aP()) {
						done = true;
						break;
					}
					// full health: fall through to the hunger check
				case 1:
					{
						FoodStats foods = ((PlayerEntity)ownerPlayer).func_71024_bL();
						if (foods.func_75121_c() || foods.func_75115_e() <= 0.0F) {
							done = true;
						}
						break;
					}
				default:
					break;
			}
			if (done) {
				FriendInventory inv = getMainInventory();
				int size = inv.func_70302_i_();
				for (int i = 0; i < size; i++) {
					ItemStack stack = inv.func_70301_a(i);
					if (!stack.func_190926_b()) {
						Item item = stack.func_77973_b();
						// The first food or ConsumableItemBase stack in inventory wins; the getMouthStack stack is
						// only a fallback and is used only when it holds more than 16.
						if (item.func_219971_r() || item instanceof ConsumableItemBase) {
							return stack;
						}
					}
				}
				ItemStack stack = getEquipmentInventory().getMouthStack();
				if (!stack.func_190926_b() && stack.func_190916_E() > 16) {
					return stack;
				}
			}
		}
		return ModItems.EMPTY;
	}

	public void feedOwner(ItemStack stack) {
		if (ownerPlayer != null && !stack.func_190926_b()) {
			Item item = stack.func_77973_b();
			if (!field_70170_p.field_72995_K) {
				int eid = ownerPlayer.func_145782_y();
				int id = Item.func_150891_b(item);
				// Each nearby server player gets its own eat message carrying the owner's entity
				// id and the item id.
				for (Entity other : getNearbyEntities(true)) {
					if (other instanceof ServerPlayerEntity) {
						ServerPlayerEntity plyMP = (ServerPlayerEntity)other;
						MessageHandler.Message msg = new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_EAT_FOOD, eid, id);
						NetworkHandler.sendTo(msg, plyMP);
					}
				}
				ModUtil.playEatingEffect(ownerPlayer, stack);
			}
			// func_77654_b runs on both sides, and the stack is not shrunk here.
			item.func_77654_b(stack, ownerPlayer.field_70170_p, ownerPlayer);
			// Only mode 2 applies the extra amount, and a zero or negative value is raised to 1.
			if (feedLevel > 1) {
				int amount = 0;
				if (item.func_219971_r()) {
					amount = item.func_219967_s().func_221466_a();
					if (amount <= 0) {
						amount = 1;
					}
				}
				else if (item instanceof ConsumableItemBase) {
					amount = ((ConsumableItemBase)item).getNutrition(stack);
					if (amount <= 0) {
						amount = 1;
					}
				}
				ModUtil.addOwnerFood(ownerPlayer, amount);
			}
			func_184609_a(Hand.MAIN_HAND);
			return;
		}
	}

	/**
	 * Also false while k0_6673 is set, which turns off every targeting check that relies on the
	 * owner cache.
	 */
	public boolean hasOwnerCache() {
		return !k0_6673 && cache != null && cache.ownerCache != null;
	}

	/**
	 * sameWorldOwner mirrors the owner only while isSameWorld accepts the pair, and is null otherwise.
	 */
	private void updateSameWorldOwner() {
		if (ownerPlayer != null && ModUtil.isSameWorld(this, ownerPlayer)) {
			sameWorldOwner = ownerPlayer;
		}
		else {
			sameWorldOwner = null;
		}
	}

	@Override
	public boolean activateBlock(Block block, BlockPos pos, BlockState state) {
		if (block == null) {
			return false;
		}
		// When no owner player is cached, getFakePlayerAt supplies the player for the activation.
		PlayerEntity player = ownerPlayer instanceof PlayerEntity ? (PlayerEntity)ownerPlayer : ModContext.getFakePlayerAt(this);
		// The world's random picks the face on each call.
		Direction face = Direction.func_239631_a_(field_70170_p.field_73012_v);
		Vector3d hitVec = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
		BlockRayTraceResult ray = new BlockRayTraceResult(hitVec, face, pos, false);
		// The hit face is random, and subHit holds that face's index.
		ray.subHit = face.func_176745_a();
		// True only when the block reports success through func_226247_b_.
		return block.func_225533_a_(state, field_70170_p, pos, player, Hand.MAIN_HAND, ray).func_226247_b_();
	}

	public void setSleeping(boolean value) {
		// If func_70086_ai is 0 or below, sleeping is always false.
		if (func_70086_ai() <= 0) {
			value = false;
		}

		// Syncs only on a change, but always writes the local field.
		if (sleepingFlag != value) {
			field_70180_af.func_187227_b(IS_SLEEPING, Boolean.valueOf(value));
		}

		sleepingFlag = value;
	}

	/**
	 * Untagged stacks get nothing, since no tag is created here.
	 */
	protected void addProudSoul(ItemStack stack, int i) {
		if (stack.func_77942_o()) {
			CompoundNBT compound = stack.func_77978_p();
			String s = "ProudSoul";
			// The given amount is added to the value already stored under "ProudSoul".
			i += KemoData.getInt(compound, s);
			KemoData.setInteger(compound, s, i);
		}
	}

	protected void setComboSeq(ItemStack stack, int i) {
		this.setComboSeq(stack, i, 0);
	}

	/**
	 * Untagged stacks are ignored on both sides.
	 */
	protected void setComboSeq(ItemStack stack, int i, int timer) {
		if (stack.func_77942_o()) {
			CompoundNBT compound = stack.func_77978_p();
			KemoData.setInteger(compound, "comboSeq", i);
			if (!this.field_70170_p.field_72995_K) {
				// The timer is set and ModUtil.onComboStep is called only on the server. The NBT write
				// itself happens on both sides.
				this.comboTimer = timer;
				ModUtil.onComboStep(this, i);
			}
		}
	}

	protected int getComboSeq(ItemStack stack) {
		// The result is -1 when the stack has no tag. A tag without "comboSeq" reads as 0.
		int i = -1;
		if (stack.func_77942_o()) {
			i = stack.func_77978_p().func_74762_e("comboSeq");
		}
		return i;
	}

	/**
	 * Return the next combo index, used in {@link #getNextComboSeq()}.
	 * */
	protected int nextComboIndex() {
		// The index is bounded by LEVEL2_COMBO_IDS.size(), so LEVEL3_COMBO_IDS must hold at least as many entries
		// (both hold 8). Starting from 0, the first call returns 1, which picks 11 or 28. After
		// index 7 it wraps to 0. A negative value, such as one after overflow, also resets to 0.
		comboIndex += 1;
		if (comboIndex < 0 || comboIndex >= LEVEL2_COMBO_IDS.size()) {
			comboIndex = 0;
		}
		return comboIndex;
	}

	/// ///////////////////////// Battle & Skills ////////////////////////// ///

	/**
	 * Returns the combat combo id for the friend in battle or <code>-1</code> if
	 * no combo skill is active.
	 * */
	protected int getNextComboSeq() {
		// Skill level 1 always gives 3. Levels outside 1 to 3 give -1, as does an inactive skill.
		SkillRegistry.SkillInstance skill = findSkill(SkillRegistry.SLASH_BLADE_SKILL);
		int i = -1;
		if (skill != null && skill.baseSkillInfo.active) {
			switch (skill.level) {
				case 1:
					i = 3;
					break;
				case 2:
					i = nextComboIndex();
					i = LEVEL2_COMBO_IDS.get(i);
					break;
				case 3:
					i = nextComboIndex();
					i = LEVEL3_COMBO_IDS.get(i);
					break;
			}
		}
		return i;
	}

	protected ItemStack getHeldComboStack() {
		return this.getHeldComboStack(false);
	}

	protected ItemStack getHeldComboStack(boolean flag) {
		// Passing true returns the held stack even when useItemMode is zero.
		if (flag || this.useItemMode != 0) {
			// Only a tagged main-hand stack that ModUtil.hasComboSeq accepts qualifies.
			ItemStack stack = this.func_184614_ca();
			if (stack.func_77942_o() && ModUtil.hasComboSeq(stack)) {
				return stack;
			}
		}
		return ModItems.EMPTY;
	}

	public void onCalledByOwner(PlayerEntity player)
	{
		
		// Server only, and only with OVERSTACK at level 1 or more. Setting k2_6685 to 100 makes
		// k8_6717 return true.
		if(!this.field_70170_p.field_72995_K && getSkillLevel(SkillRegistry.OVERSTACK) > 0)
		{
			getKemonoNavigator().stopNavigation();
			this.k2_6685 = 100;
		}
	}

	@Override
	protected void ensureDefaultSize()
	{
		// The default size is applied only when the width or height has not been set yet.
		if(this.entityWidth <= 0 || this.entityHeight <= 0)setEntitySize(0.4375F , 1.4F);

	}

	@Override
	protected void updatePoseSize()
	{
		// Sitting or riding takes priority over lying on a bed.
		if(isSitting() || isRidingSeated())
		{
			setEntitySize(0.4375F , 0.9625F);

		}else if(sleepingFlag && onBed > 0)
		{
			setEntitySize(0.5F , 0.45F);

		}else
		{
			setEntitySize(0.4375F , 1.4F);

		}
	}

	@Override
	public void syncFieldsFromData()
	{

		// Refreshes local fields from synced data, so values written on the server arrive on
		// clients.
		kemoLevel = this.field_70180_af.func_187225_a(KEMO_LEVEL).byteValue();
		foodPoints = this.field_70180_af.func_187225_a(FOOD_POINTS).byteValue();
		moodLevel = this.field_70180_af.func_187225_a(MOOD_LEVEL).byteValue();
		friendshipPoints = this.field_70180_af.func_187225_a(FRIENDSHIP_POINTS).byteValue();
		kemoExp = this.field_70180_af.func_187225_a(KEMO_EXP).intValue();
		pvpEnabled = this.field_70180_af.func_187225_a(PVP_ENABLED).booleanValue();
		stayingHome            = this.field_70180_af.func_187225_a(k1_6615).booleanValue();
		useItemMode = this.field_70180_af.func_187225_a(DATA_USE_ITEM_MODE).byteValue();
		pickupMode = this.field_70180_af.func_187225_a(DATA_PICKUP_MODE).byteValue();
		attackMode = this.field_70180_af.func_187225_a(DATA_ATTACK_MODE).byteValue();
		// dumpPoints, petTimer, onBed and ownerRequest are not copied here. getDumpPoints and
		// getInteractType read the synced values directly.
		abilityPoints = getAbilityPoints();
	}

	@Override
	public void markPending()
	{

		// Integer.MIN_VALUE marks an entity that has not been registered yet, so KemoData.add runs
		// only once; afterwards the counter is reset to 2.
		if(pendingTicks == Integer.MIN_VALUE)
		{
			KemoData.add(this);

		}
		pendingTicks = 2;

	}

	/**
	 * The steps run in this order: refreshOwner, then KemoData.updatePlayerOnline with the new owner, then saveSnapshot.
	 * It is called only after the owner id has been set.
	 */
	protected void onTamedBy(PlayerEntity player) {
		refreshOwner(player);
		KemoData.refreshFriendCache(this, player);
		saveSnapshot();
	}

	/**
	 * プレイヤーが右クリックしたときの処理。撫でる・餌をやる・テイムする。
	 */
	@Override
	public boolean processInteract(PlayerEntity player, Hand hand, int chance) {
		// Every path returns false. Only entities passing func_70089_S and not func_175446_cd
		// react at all.
		if (func_70089_S() && !func_175446_cd()) {
			// The ray trace has a 6-block reach. hitResult can be null; petting and feeding then
			// do nothing, though sneak and sit toggling still work.
			KemoData.HitResult hitResult = ModUtil.getPlayerLookHit(player, 6.0D, this);
			ItemStack stack = player.func_184586_b(hand);
			net.minecraft.item.Item item = stack.func_77973_b();

			if (isTamed()) {
				boolean owned = isOwner(player);

				// ---- 持ち主がスニーク中ならGUI表示・座り切り替え
				if (owned && player.func_225608_bj_()) {
					if (!field_70170_p.field_72995_K) {
						// The GUI opens unless the owner's hand is empty and the entity is already
						// sitting. In that case an empty hand only makes it stand.
						if (!stack.func_190926_b() || !isSitting()) {
							// Opened before the sit toggle below, so it sees the state from before
							// the click.
							ModUtil.openContainerScreen((ServerPlayerEntity) player, getFriendsContainer(player), func_145782_y());
						}

						if (stack.func_190926_b()) {
							trySetSitting(!isSitting());
						}
					}
				} else {
					if (stack.func_190926_b()) {
						if (hitResult != null) {
							int interactType = -1;
							boolean petted = false;
							boolean failed = false;

							// Hand swing is shown on both sides, but region and threshold checks
							// run only on the server.
							if (owned) {
								// ----- 持ち主なら
								// ----- サーバーでのみ処理
								player.func_184609_a(Hand.MAIN_HAND);

								if (!field_70170_p.field_72995_K) {
									// interactType encodes region and side: 2, 4, 6, ... 16 on
									// success, plus 1 when failed, and 99 when refused. Example:
									// friendshipPoints = 3 on a BODY_CHEST hit with a side other than FACE_FRONT
									// (threshold -5) gives 99 and no petting.
									if (hitResult.hitRegion == KemoData.HitResult.BODY_CHEST) {
										petted = true;
										if (hitResult.hitFace == KemoData.HitResult.FACE_FRONT) {
											interactType = 2;
											if (chestFrontThreshold < 0) {
												if (friendshipPoints < -chestFrontThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < chestFrontThreshold;
											}
										} else {
											interactType = 4;
											if (chestBackPetThreshold < 0) {
												if (friendshipPoints < -chestBackPetThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < chestBackPetThreshold;
											}
										}
									} else if (hitResult.hitRegion == KemoData.HitResult.BODY_WAIST) {
										petted = true;
										if (hitResult.hitFace == KemoData.HitResult.FACE_FRONT) {
											interactType = 6;
											if (waistFrontThreshold < 0) {
												if (friendshipPoints < -waistFrontThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < waistFrontThreshold;
											}
										} else {
											interactType = 8;
											if (waistBackThreshold < 0) {
												if (friendshipPoints < -waistBackThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < waistBackThreshold;
											}
										}
									} else if (hitResult.hitRegion == KemoData.HitResult.BODY_BOTTOM) {
										petted = true;
										if (hitResult.hitFace == KemoData.HitResult.FACE_FRONT) {
											interactType = 10;
											if (bottomFrontThreshold < 0) {
												if (friendshipPoints < -bottomFrontThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < bottomFrontThreshold;
											}
										} else {
											interactType = 12;
											if (bottomBackThreshold < 0) {
												if (friendshipPoints < -bottomBackThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < bottomBackThreshold;
											}
										}
									} else if (hitResult.hitRegion == KemoData.HitResult.BODY_LEG) {
										petted = true;
										if (hitResult.hitFace == KemoData.HitResult.FACE_FRONT) {
											interactType = 14;
											if (legFrontThreshold < 0) {
												if (friendshipPoints < -legFrontThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < legFrontThreshold;
											}
										} else {
											interactType = 16;
											if (legBackThreshold < 0) {
												if (friendshipPoints < -legBackThreshold) {
													interactType = 99;
													petted = false;
												}
											} else {
												failed = friendshipPoints < legBackThreshold;
											}
										}
									} else if (hitResult.hitRegion == KemoData.HitResult.NULL
											|| hitResult.hitRegion == KemoData.HitResult.BODY_HEAD
											|| hitResult.hitRegion == KemoData.HitResult.BODY_TOP) {
										petted = true;
										interactType = 0;
									}

									// A failed pet turns an even type into the next odd one, e.g.
									// 2 becomes 3.
									if (failed) interactType += 1;
								}
							} else {
								// ---- 持ち主以外
								if (hitResult.hitRegion == KemoData.HitResult.NULL
										|| hitResult.hitRegion == KemoData.HitResult.BODY_HEAD
										|| hitResult.hitRegion == KemoData.HitResult.BODY_TOP) {
									player.func_184609_a(Hand.MAIN_HAND);

									// Non-owners get the type-0 reaction only while petTimer or
									// lastInteractType is zero or less. They never set petted, so they get
									// no mood or anger roll.
									if (!field_70170_p.field_72995_K && (petTimer <= 0 || lastInteractType <= 0)) {
										addPetTimer(2);
										interactType = 0;
									}
								}
							}

							// On the client an owner's type stays -1, so only the server changes
							// it. A non-owner changes it only through the type-0 branch.
							if (interactType >= 0) setInteractType(interactType);

							// 撫でに成功していれば
							if (!field_70170_p.field_72995_K && petted) {
								addPetTimer(2);
								// While k0_6673 is set, a successful pet is answered with a strike
								// for 4 damage.
								if (k0_6673) {
									this.keepActive = true;
									this.setSleeping(false);
									func_184609_a(Hand.MAIN_HAND);
									// 無敵時間をリセットしてから攻撃する
									player.field_70737_aN = 0;
									player.field_70738_aO = 0;
									player.field_70172_ad = 0;

									player.func_70097_a(KemoDamage.create(5, this, player), 4.0F);
									func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
								} else {
									// k3_6258 gets a value from 6 to 8.
									k3_6258 = (byte) (6 + field_70146_Z.nextInt(3));
									// Requests 1 to 3 become 4. With friendship above 50,
									// tickUpkeep keeps 4 while the owner stays within 5 blocks.
									if (ownerRequest > 0 && ownerRequest < 4) {
										setOwnerRequest((byte) 4);
									}

									// Example: foodPoints 5 and moodLevel 10 give a 1-in-16 roll.
									// With foodPoints 4 or less the mood counts double, giving 1
									// in 26.
									boolean canAct = false;
									boolean addMood = false;
									// moodLevel が大きいほど確率は低くなる
									if (field_70146_Z.nextInt(6 + (foodPoints > 4 ? moodLevel : moodLevel * 2)) == 0) {
										// With foodPoints > 4 and moodLevel from 10 to 25, the roll
										// always produces a reaction. Outside that band a reaction
										// is guaranteed only for a failed pet when penalizeFailedPet is set;
										// otherwise it needs moodLevel < 30 and then happens 3 times
										// in 4.
										if (foodPoints > 4 && moodLevel <= 25 && moodLevel >= 10) {
											int moodRoll = field_70146_Z.nextInt(2);
											if (penalizeFailedPet && failed) {
												decreaseFriendshipPoints(moodRoll);
											} else {
												addFriendshipPoints(moodRoll);
												addMood = true;
											}

											canAct = true;
										} else {
											if (penalizeFailedPet && failed || moodLevel < 30 && field_70146_Z.nextInt(4) < 3) {
												int moodTemp = 0;
												if (field_70146_Z.nextInt(3) == 0) {
													// moodTemp is 0 two times in three. Otherwise it is
													// 0 or 1, so a raise happens about 1 time in 6.
													moodTemp = field_70146_Z.nextInt(2);
												}
												if (penalizeFailedPet && failed) {
													decreaseFriendshipPoints(moodTemp);
												} else {
													addFriendshipPoints(moodTemp);
													if (moodTemp > 0) addMood = true;
												}

												canAct = true;
											}
										}

										if (addMood) {
											onPettedBy(player);
										}

										if (canAct) {
											// The same 5 to 10 tick duration is passed to decreaseMoodLevel
											// on failure and to addMoodLevel on success.
											int angerTicks = 5 + field_70146_Z.nextInt(6);

											if (failed) {
												// The retaliation strike for 2 damage happens only
												// with retaliateOnFailedPet set, moodLevel at zero or less, and
												// then with 1 chance in 2.
												if (retaliateOnFailedPet && moodLevel <= 0 && field_70146_Z.nextInt(2) == 0) {
													player.func_71029_a(ModStats.BAD_MAKE);
													func_184609_a(Hand.MAIN_HAND);

													player.field_70737_aN = 0;
													player.field_70738_aO = 0;
													player.field_70172_ad = 0;

													player.func_70097_a(KemoDamage.create(5, this, player), 2.0F);
													func_184185_a(SoundEvents.field_187721_dT, func_70599_aP(), func_70647_i());
												}

												this.keepActive = true;
												this.setSleeping(false);

												this.decreaseMoodLevel(angerTicks);

												if (penalizeFailedPet) sendTameEffect(func_145782_y(), 2);
											} else {
												this.addMoodLevel(angerTicks);
												sendTameEffect(func_145782_y(), 0);
											}
										}
									}
								}
							}
						}
					} else {
						if (!this.field_70170_p.field_72995_K) {
							if (item == ModItems.WILD_RELEASE_POTION) {
								// Feeding counts only when the hit type is NULL, or when it is
								// BODY_HEAD on side FACE_FRONT. && binds tighter than ||, so the side
								// check applies only to BODY_HEAD.
								if (hitResult != null && (hitResult.hitRegion == KemoData.HitResult.NULL || hitResult.hitRegion == KemoData.HitResult.BODY_HEAD && hitResult.hitFace == KemoData.HitResult.FACE_FRONT)) {
									// consumeFoodItem with 0 does not shrink the stack. The single
									// item is taken below, and only from non-creative players.
									consumeFoodItem(stack, 0);
									// applyStatGrowth is called with false before the three fields each
									// gain 5, and with true after.
									applyStatGrowth(false, true);
									strengthStat += 5;
									dexPoints += 5;
									staminaStat += 5;

									// The three stats rise by 5 on every use, with no cap here.
									applyStatGrowth(true, true);
									if (!player.field_71075_bZ.field_75098_d) {
										stack.func_190918_g(1);
									}
								}
							} else {
								boolean isTreat = isTreatItem(stack);

								if (isTreat || isFoodItem(stack)) {
									if (hitResult != null && (hitResult.hitRegion == KemoData.HitResult.NULL || hitResult.hitRegion == KemoData.HitResult.BODY_HEAD && hitResult.hitFace == KemoData.HitResult.FACE_FRONT)) {
										// Only a JaparimanItem with variant 7 sets this. It boosts
										// the exp and makes addExperience skip its particles.
										boolean isSandstar = item instanceof JaparimanItem && ModUtil.getVariantMeta(stack) == 7;
										// ---- 親密度か体力が最大未満のときのみ
										if (foodPoints < getMaxFood() || getCurrentHealth() < func_110138_aP()) {
											float exp = 0.0f;
											int bonus = 0;
											int orbCount = 0;

											if (owned) {
												// Reward bands by foodPoints: 20 or more gives a small
												// exp and 2 orbs; 8 to 19 gives a medium exp and 5
												// orbs; 5 to 7 gives the largest exp and 10 orbs;
												// below 5 gives exp 1. nextInt(1) is always 0.
												if (foodPoints >= 20) {
													// If getLevelUpExp returns 100, this gives 5 up to
													// 15.
													exp = CommonUtil.getLevelUpExp(this.kemoLevel) * (field_70146_Z.nextFloat() * 0.1F) + 5.0F;
													orbCount = 2;
												} else if (foodPoints > 7) {
													// With the same 100, this gives 10 up to 30.
													exp = CommonUtil.getLevelUpExp(this.kemoLevel) * (field_70146_Z.nextFloat() * 0.2F) + 10.0F;
													orbCount = 5;
													bonus = field_70146_Z.nextInt(1);
												} else if (foodPoints >= 5) {
													// With the same 100, this gives 70 up to 147.
													exp = CommonUtil.getLevelUpExp(this.kemoLevel) * (field_70146_Z.nextFloat() * 0.77F + 0.2F) + 50.0F;
													if (isSandstar) {
														// Only in the 5 to 7 band is the exp multiplied by a
														// random factor from 1.5 to 2.5 for a stack where
														// getVariantMeta returns 7.
														exp *= 1.5F + field_70146_Z.nextFloat();
													}
													orbCount = 10;
													bonus = 1;
												} else {
													exp = 1.0F;
												}
												if (k0_6673) {
													bonus = 0;
												}
												// おやつは経験値が少ない
												if (isTreat) {
													exp /= 5.0F;
												}
												if (exp > 0.0F) {
													// isFeed is true, so a level-up here can add
													// friendship at 1 in 3.
													addExperience(exp, isSandstar, true);
												}
											}

											// ---- 共通
											consumeFoodItem(stack, 0);
											sendHappyEffect(this);
											// Food rises by 10 for owners and non-owners alike.
											addFoodPoints(10);
											if (!k0_6673) {
												this.addMoodLevel(2 + field_70146_Z.nextInt(4));
												// A single orb worth orbCount * 5, e.g. 10 orbs
												// gives 50, spawns only when the field_223602_e game
												// rule is on and k0_6673 is clear.
												if (orbCount > 0 && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
													field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, posX, posY, posZ, orbCount * 5));
												}
											}
											player.func_71029_a(ModStats.FEED);

											// Creative-mode players keep the item.
											if (!player.field_71075_bZ.field_75098_d) {
												stack.func_190918_g(1);
											}
										}
									}
								} else {
									if (owned) {
										// 持ち主なら座り状態を切り替える
										boolean flag = this.isSitting();
										trySetSitting(!flag);
									}
								}
							}
						}
					}
				}
				return false;
			} else {
				if (!field_70170_p.field_72995_K) {
					// ---- 調教されてない場合
					// ---- 食わせると調教処理
					if (!stack.func_190926_b() && !isTamed() && getFriendshipPoints() >= 0 && getCurrentTarget() == null) {
						boolean isTamingItem = isTamingBonusItem(stack);
						// Items that isFoodItem accepts can start taming only while foodPoints <= 20. An
						// item that isTamingBonusItem accepts raises the odds fourfold, e.g. chance 40
						// becomes 10.
						if (isTamingItem || foodPoints <= 20 && isFoodItem(stack) || isTreatItem(stack)) {
							// Integer division: chance 10 becomes 2, and any chance below 4
							// becomes 0, which always succeeds.
							if (isTamingItem) chance /= 4;

							if (hitResult != null && (hitResult.hitRegion == KemoData.HitResult.NULL || hitResult.hitRegion == KemoData.HitResult.BODY_HEAD && hitResult.hitFace == KemoData.HitResult.FACE_FRONT)) {
								int friendsBonus = getHateLevelOf(player);
								// A positive getHateLevelOf result sets keepActive; zero or less calls
								// kemonoNavigator.stopNavigation.
								if (friendsBonus > 0) {
									this.keepActive = true;
								} else {
									kemonoNavigator.stopNavigation();
								}

								// A chance of 0 or less always succeeds. Otherwise success comes 1
								// time in chance.
								if (chance > 0 && field_70146_Z.nextInt(chance) != 0) {
									sendTameEffect(func_145782_y(), 1);
								} else {
									// Both fields are reset to zero before ownership is assigned.
									this.dumpPoints = 0;
									this.friendshipPoints = 0;

									// A new friend starts with pvp off, so player hits are ignored
									// until it is turned on again.
									setPvpEnabled(false);
									this.setTamed(true);
									changePermitted = true;
									this.setOwnerId(player.func_110124_au());
									onTamedBy(player);

									// The taming spot becomes the home position.
									setHomeToCurrentPos();

									// With a positive bonus the taming ends with the anger effect
									// and no heal. Otherwise moodLevel becomes 5, health is filled
									// to the maximum, and the success effect plays.
									if (friendsBonus > 0) {
										player.func_71029_a(ModStats.BAD_MAKE);
										sendTameEffect(func_145782_y(), 2);
									} else {
										this.moodLevel = 5;
										changePermitted = true;
										this.func_70606_j(func_110138_aP());

										player.func_71029_a(ModStats.MAKE);
										AdvancementHelper.grantAdvancement(player, "make_friend");
										sendTameEffect(func_145782_y(), 0);
									}
								}

								// Taming items skip the addFoodPoints and consumeFoodItem feed steps, but they
								// are still used up even when the taming roll fails.
								if (!isTamingItem) {
									addFoodPoints(10);
									consumeFoodItem(stack, 0);
								}

								if (!player.field_71075_bZ.field_75098_d) {
									stack.func_190918_g(1);
								}
							}
						}
					}
					return false;
				}
			}
		}

		return false;
	}

	/**
	 * subshrink items are removed from the stack at the end. With 0 the count is left to the
	 * caller.
	 */
	public void consumeFoodItem(ItemStack stack, int subshrink) {
		// Runs only on the server. Empty stacks are ignored.
		if (!this.field_70170_p.field_72995_K && !stack.func_190926_b()) {
			// Effect
			Item item = stack.func_77973_b();
			float healAmount = 0.0F;
			if (item.func_219967_s() != null) {
				// Healing is a percentage of max health. For example, food value 4 with max health
				// 50 heals 2.
				healAmount = item.func_219967_s().func_221466_a() * (this.func_110138_aP() / 100.0F);
			} else if (item instanceof JaparimanItem) {
				healAmount = ((JaparimanItem) stack.func_77973_b()).getNutrition(stack) * (this.func_110138_aP() / 100.0F);
			}
			if (item instanceof JaparimanItem) {
				switch (ModUtil.getVariantMeta(stack)) {
					case 6:
						this.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 3));
						this.func_195064_c(new EffectInstance(Effects.field_76444_x, 1200, 4));
						healAmount *= 10;
						break;
					case 7:
						// With flag false, replaceOrRemove only releases this friend in KemoData
						// and sends particles; the entity stays in the world.
						replaceOrRemove(false, false);
						this.func_195064_c(new EffectInstance(Effects.field_76428_l, 600, 8));
						this.func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 8));
						this.func_195064_c(new EffectInstance(Effects.field_76420_g, 600, 4));
						this.changePermitted = true;
						// Type 7 also heals to full after replaceOrRemove(false, false).
						this.func_70606_j(this.func_110138_aP());
						break;
					default:
						healAmount *= 3;
						break;
				}
			} else if (item instanceof KemoDrink) {
				sendEnchantEffect(this);
				this.func_195064_c(new EffectInstance(Effects.field_76428_l, 2400, 16));
				this.func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 29));
				this.func_195064_c(new EffectInstance(Effects.field_76420_g, 2400, 16));
			}
			// Runs even when healAmount is 0, as for an item with no food value that is neither
			// JaparimanItem nor KemoDrink.
			this.func_70691_i(healAmount);
			// Sound
			UseAction useAct = stack.func_77975_n();
			if (useAct == UseAction.EAT) {
				sendEatEffect(this, stack);
				this.func_184185_a(SoundEvents.field_187537_bA, this.func_70599_aP(), this.func_70647_i());
			} else if (useAct == UseAction.DRINK) {
				this.func_184185_a(SoundEvents.field_187664_bz, this.func_70599_aP(), this.func_70647_i());
			}
			// Finalize
			if (subshrink > 0) {
				stack.func_190918_g(subshrink);
			}
		}
	}

	/// ///////////////////////// Inventory, Food & Items ////////////////////////// ///
	private void eatMouthItem(int food) {
		// Eats from the mouth slot first, otherwise from the first food slot. The mouth display is
		// resynced either way, and food rises only when the food argument is positive.
		ItemStack stack = this.findFoodStack();
		if (!stack.func_190926_b()) {
			sendEatEffect(this, stack);
			this.consumeFoodItem(stack, 1);
			this.syncMouthItem();
			if (food > 0) {
				this.addFoodPoints(food);
			}
		}
	}

	/**
	 * 足元または頭上のブロックを確認してから座り状態を切り替える。
	 */
	private void trySetSitting(boolean flag) {
		// Nothing happens while k0_6673 is set or isEnvironmentSampled() is false.
		if (isEnvironmentSampled() && !k0_6673) {
			// When sitting (flag true), the spot 0.1 above the feet is checked. When standing up,
			// the spot 1.1 above is checked. The state changes only when hasCollisionShape reports that spot
			// as false.
			if (touchingGround && !isInLiquid()) {
				boolean blocked = false;

				if (flag) {
					KemonoCraft.mPos.func_189532_c(posX, posY + 0.1F, posZ);
					blocked = !ModUtil.hasCollisionShape(this, KemonoCraft.mPos);
				} else {
					KemonoCraft.mPos.func_189532_c(posX, posY + 1.1F, posZ);
					blocked = !ModUtil.hasCollisionShape(this, KemonoCraft.mPos);
				}
				if (blocked) {
					// Only reached on the ground and out of liquid.
					applySitting(flag);
				}
			}
		}
	}

	/**
	 * Also moves sitGoal's position, through the two-argument form with true.
	 */
	public void applySitting(boolean flag) {
		applySitting(flag, true);
	}

	/**
	 * The sitting state is written both to this entity and to sitGoal so they stay in step. flag2
	 * = false skips sitGoal.setPos.
	 */
	public void applySitting(boolean flag, boolean flag2) {
		setSitting(flag);
		sitGoal.setSitting(flag);
		if (flag2) {
			sitGoal.setPos(this, flag);
		}
	}

	/**
	 * Client only. itemID is the raw item id sent by sendEatEffect, and it is turned back into a stack
	 * here for the crumb particles.
	 */
	public void playEatEffect(int itemID) {
		if (field_70170_p.field_72995_K) {
			ItemStack stack = new ItemStack(net.minecraft.item.Item.func_150899_d(itemID));
			// 0.017453292 converts degrees to radians. At yaw 90 this gives mX = -0.25 and mZ of
			// about 0: a point a quarter block in front of the head.
			double mX = -MathHelper.func_76126_a(field_70759_as * 0.017453292F) * 0.25F;
			double mY = -MathHelper.func_76126_a(field_70125_A * 0.017453292F) * 0.25F;
			double mZ = MathHelper.func_76134_b(field_70759_as * 0.017453292F) * 0.25F;

			for (int i = 0; i < 10; ++i) {
				double d0 = field_70146_Z.nextGaussian() * 0.02D;
				double d1 = field_70146_Z.nextGaussian() * 0.02D;
				double d2 = field_70146_Z.nextGaussian() * 0.02D;
				// Ten crumbs start just under eye height. The extra 0.015 on the Y motion gives
				// them a slight upward drift.
				ModUtil.spawnItemCrumb(stack, posX + mX, posY + mY + (double) func_70047_e() - 0.07500000298023224D, posZ + mZ, d0, d1 + 0.015D, d2);
			}
		}
	}

	private ItemStack findFoodStack() {
		// The selected equipment stack is preferred, then the first matching main inventory slot.
		// Empty when none matches.
		ItemStack stack = this.getEquipmentInventory().getMouthStack();
		if (this.isFoodItem(stack)) {
			return stack;
		}
		FriendInventory inv = this.getMainInventory();
		int size = inv.func_70302_i_();
		for (int i = 0 ; i < size ; i++) {
			stack = inv.func_70301_a(i);
			if (isFoodItem(stack)) {
				return stack;
			}
		}
		return ItemStack.field_190927_a;
	}

	@Override
	protected void tickUpkeep() {
		// Each server tick a tamed friend whose pickup mode (pickupMode) is not 0 takes in the items
		// it touches.
		if (isTamed() && pickupMode != 0) {
			tryPickupItems(null);
		}
		if (field_70173_aa % 5 == 0) {
			// The pet timer loses 1 every 5 ticks, so the cap of 4 wears off in about 20 ticks.
			decreasePetTimer(1);
		}
		if (field_70173_aa % 20 == 0) {
			updateDefendingOwner();
			// A tamed friend asks for its owner (1), clings once beside it (2 or 3) and, petted
			// then (4), keeps close until the owner is 5 blocks off; it asks for nothing while
			// angry, hurt, fighting, sitting, without an owner in play, below twice friendshipThreshold
			// friendship, or fed (7) and in a good mood (10).
			if (isTamed()) {
				byte mood = 0;
				if (!k0_6673 && field_70737_aN == 0 && getCurrentTarget() == null && ownerPlayer != null && !((PlayerEntity) ownerPlayer).func_175149_v()
						&& !isSitting() && friendshipPoints >= friendshipThreshold * 2 && !(foodPoints >= 7 && moodLevel >= 10)) {
					double distSq = func_70068_e(ownerPlayer);
					if (friendshipPoints <= 50 || ownerRequest != 4 && distSq > 1.0D) {
						mood = 1;
					} else if (ownerRequest == 4) {
						// Within 5 blocks (25 squared) request 4 is kept. Farther away it drops to
						// 0.
						mood = distSq < 25.0D ? ownerRequest : 0;
					} else {
						// Reached only within 1 block of the owner. Request 1 becomes 2 or 3 at
						// random, while 2 and 3 stay as they are.
						mood = ownerRequest == 1 ? (byte) (2 + field_70146_Z.nextInt(2)) : ownerRequest;
					}
				}
				if (mood != ownerRequest) {
					setOwnerRequest(mood);
				}
			}
		}
		if (field_70173_aa % 200 == 0) {
			// Food drops by 1 every 200 ticks, which is every 10 seconds at 20 ticks per second.
			decreaseFood(1);
			if (isHungry()) {
				// Eating from the mouth adds 10 food on top of the item's heal.
				eatMouthItem(10);
			}
			// A tamed friend wants the feeder (FriendDeviceGoal) while its mouth stack is not full.
			if (isTamed()) {
				ItemStack stack = getEquipmentInventory().getMouthStack();
				// Not full means empty, or a count below the stack's func_77976_d value.
				setSeekingFeeder(stack.func_190926_b() || stack.func_190916_E() < stack.func_77976_d());
			}
		}
	}

	@Override
	protected boolean shouldPickupItem(Item item) {
		// The gifts a friend drops itself (plasm from dropPlasm, wild crystal on level-up) and the
		// plasm armour are left on the ground.
		return item != null && item != Items.field_190931_a 
				&& !(item instanceof VariantItem)
				&& !(item instanceof WildCrystalItem)
				&& !(item instanceof KemoArmor)
				;
	}

	@Override
	public boolean tryPickupItems(ItemEntity eItem) {
		FriendInventory inv = this.getMainInventory();
		// When pickupMode is 2, empty slots do not count; only stacking onto existing items does.
		boolean between = pickupMode == 2;
		// With an item entity this only tests whether it fits. With null it scans entities within
		// 1.2 and picks them up.
		if (eItem != null && !eItem.field_70128_L) {
			ItemStack stack = eItem.func_92059_d();
			Item item = stack.func_77973_b();
			if (!stack.func_190926_b() && shouldPickupItem(item)) {
				int size = inv.func_70302_i_();
				for (int i = 0 ; i < size ; ++i) {
					ItemStack itemStack = inv.func_70301_a(i);
					if (itemStack.func_190926_b()) {
						if (!between) {
							// Any empty slot already answers yes, unless only stacking counts.
							return true;
						}
					} else if (ModUtil.canStackWith(itemStack, stack, getStackMultiplier(), Integer.MAX_VALUE)) {
						return true;
					}
				}
			}
		} else {
			List<ItemEntity> list = getNearbyItems(1.2f, false);
			if (list != null) {
				boolean done = false;
				int size = 0;
				for (int i = list.size() - 1 ; i >= 0 ; --i) {
					ItemEntity ie = list.get(i);
					if (!ie.field_70128_L) {
						ItemStack stack = ie.func_92059_d();
						Item item = stack.func_77973_b();
						if (!stack.func_190926_b() && shouldPickupItem(item) && ModUtil.tryPickup(this, ie, null, 0, stack, inv, null, !between, getStackMultiplier(), Integer.MAX_VALUE)) {
							done = true;
							// Counts the size left on the stack after pickup.
							size += stack.func_190916_E();
						}
					}
				}
				if (done) {
					this.onItemsPickedUp(size);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onItemsPickedUp(int size) {
		// The volume grows 0.2 per item from 0.25: 5 items give 1.25, and from 49 items on it is
		// capped at 10.
		float f = 0.25f + size * 0.2f;
		if (f > 10.0f) {
			f = 10.0f;
		}
		if (this.getCurrentTarget() == null) {
			pathHelper.resetTracking();
		}
		// Both k4_6653 and pickupCooldown restart at 0 after a pickup.
		k4_6653 = 0;
		pickupCooldown = 0;
		this.func_184185_a(SoundEvents.field_187638_cR, f, 0.85f);
	}

	/**
	 * Client only. Spawns 7 particles at random points inside a box entityWidth wide on each side of
	 * the entity, starting 0.8 above its feet and up to entityHeight higher.
	 */
	public void spawnEnchantParticles() {
		if (field_70170_p.field_72995_K) {
			for (int i = 0; i < 7; ++i) {
				double d0 = field_70146_Z.nextGaussian() * 0.02D;
				double d1 = field_70146_Z.nextGaussian() * 0.02D;
				double d2 = field_70146_Z.nextGaussian() * 0.02D;
				ModUtil.spawnParticle(
						ParticleTypes.field_197622_o, posX + (double) (field_70146_Z.nextFloat() * entityWidth * 2.0F) - entityWidth,
						posY + 0.8D + (double) (field_70146_Z.nextFloat() * entityHeight), posZ + (double) (field_70146_Z.nextFloat() * entityWidth * 2.0F) - entityWidth, d0, d1, d2);
			}
		}
	}

	private LivingEntity lookupOwnerPlayer() {
		return ModUtil.getServerPlayerByUuid(getOwnerId());
	}

	/**
	 * Server only. Hits every candidate found ahead with type 2. The current target is also hit
	 * when the area missed it and its squared distance is below 10.
	 */
	public void clawSlashAhead() {
		if (!field_70170_p.field_72995_K) {
			boolean hit = false;
			int type = 2;
			// Damage is computed once and used for every hit in this swing.
			float damage = getSkillPowerMultiplier() * getAttackDamage();
			Entity target = getCurrentTarget();
			rebuildTargetCandidates();
			List<Entity> list = ModUtil.findTargetsAhead(this, targetCandidates, 1.0, 1.0);
			if (!list.isEmpty()) {
				// field_70737_aN is zeroed before each hit so every entity in range can take
				// damage in the same tick.
				for (int i = list.size() - 1; i >= 0; i--) {
					Entity other = list.get(i);
					if (other == target) {
						hit = true;
					}
					if (other instanceof LivingEntity) {
						((LivingEntity)other).field_70737_aN = 0;
					}
					performAttack(other, type, damage);
				}
			}
			// the target was missed by the area hit but is close enough
			if (target != null && !hit && func_70068_e(target) < 10.0) {
				if (target instanceof LivingEntity) {
					((LivingEntity)target).field_70737_aN = 0;
				}
				performAttack(target, type, damage);
			}
			// Pitch is random in [0.9, 1.3).
			func_184185_a(ModSounds.SE_ATK_CLAW_1, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}

	/**
	 * Works like clawSlashAhead, but calls pushForward first, passes 12.0 and 2.0 to
	 * findTargetsAhead instead of 1.0 and 1.0, and uses attack type 6.
	 */
	public void komodoAttackAhead() {
		if (!field_70170_p.field_72995_K) {
			boolean hit = false;
			float damage = getSkillPowerMultiplier() * getAttackDamage();
			// pushForward is called before the target is read, so the target is taken from whatever
			// state that call leaves.
			pushForward(0.0, true);
			rebuildTargetCandidates();
			Entity target = getCurrentTarget();
			List<Entity> list = ModUtil.findTargetsAhead(this, targetCandidates, 12.0, 2.0);
			if (!list.isEmpty()) {
				for (int i = list.size() - 1; i >= 0; i--) {
					Entity other = list.get(i);
					if (other == target) {
						hit = true;
					}
					if (other instanceof LivingEntity) {
						((LivingEntity)other).field_70737_aN = 0;
					}
					performAttack(other, 6, damage);
				}
			}
			if (target != null && !hit && func_70068_e(target) < 10.0) {
				if (target instanceof LivingEntity) {
					((LivingEntity)target).field_70737_aN = 0;
				}
				performAttack(target, 6, damage);
			}
			func_184185_a(ModSounds.SE_48, func_70599_aP(), field_70146_Z.nextFloat() * 0.4F + 0.9F);
		}
	}

	/**
	 * getFriendshipPoints() must not return 0; a float divided by zero gives Infinity or NaN rather than
	 * throwing.
	 */
	public float divideByFriendshipPoints(float limit) {
		float divisor = getFriendshipPoints();
		return limit / divisor;
	}

	public void setAbilityPoints(int value) {
		if (value < 0)
			value = 0;
		else if (value > 200)
			value = 200;
		this.abilityPoints = value;
		// The value can reach 200, but it is narrowed to a byte for syncing. That is why the
		// client reads it back through CommonUtil.unsignedByte and not as a plain number.
		field_70180_af.func_187227_b(ABILITY_POINTS, (byte) this.abilityPoints);
	}

	@Override
	public int getStrengthStat() {
		if (field_70170_p.field_72995_K)
			return field_70180_af.func_187225_a(STRENGTH_STAT);
		else
			return strengthStat;
	}

	@Override
	public void setStrengthStat(int value) {
		if (value < 0)
			value = 0;
		this.strengthStat = value;
		field_70180_af.func_187227_b(STRENGTH_STAT, strengthStat);
	}

	@Override
	public int getDexPoints() {
		if (field_70170_p.field_72995_K)
			return field_70180_af.func_187225_a(DEX_POINTS);
		else
			return dexPoints;
	}

	@Override
	public void setDexPoints(int value) {
		if (value < 0)
			value = 0;
		this.dexPoints = value;
		field_70180_af.func_187227_b(DEX_POINTS, dexPoints);
	}

	@Override
	public int getStaminaStat() {
		if (field_70170_p.field_72995_K)
			return field_70180_af.func_187225_a(STAMINA_STAT);
		else
			return staminaStat;
	}

	@Override
	public void setStaminaStat(int value) {
		if (value < 0)
			value = 0;
		this.staminaStat = value;
		field_70180_af.func_187227_b(STAMINA_STAT, staminaStat);
	}

	public byte getMoodLevel() {
		return moodLevel;
	}

	public int getMaxFood() {
		// Example: getStaminaStat = 45 gives 30 + 2*10 = 50. The result is capped at 100 from getStaminaStat =
		// 140 upward.
		int result = 30 + ((getStaminaStat() / 20) * 10);

		if (result > 100)
			result = 100;

		return result;
	}

	/**
	 * Capped at getMaxFood, so food beyond the cap is lost.
	 */
	public void addFoodPoints(int amount) {
		amount = foodPoints + amount;

		int maxFood = getMaxFood();
		if (amount > maxFood)
			amount = maxFood;

		foodPoints = (byte) amount;
		field_70180_af.func_187227_b(FOOD_POINTS, foodPoints);
	}

	/**
	 * A negative cost means the level cannot be bought.
	 */
	public boolean canAdvanceSkill(SkillRegistry.SkillInstance skill) {
		if (skill == null || MOVES == null)
			return false;

		SkillRegistry.Info info = skill.getCurrentInfo();
		return info != null
				&& info.abilityPointCost >= 0
				&& abilityPoints >= info.abilityPointCost
				&& info.meetsRequirements(skill, this);
	}

	@Override
	protected void onSkillLevelChanged(SkillRegistry.SkillInstance skill) {
		// Each skill kind stores its level, or its bonus, in its own field. swimLevel changes only
		// when the level is positive.
		if (skill.baseSkillInfo.skillKind == SkillRegistry.SLASH_BLADE_SKILL) {
			refreshStackBonus(skill);
		} else if (skill.baseSkillInfo.skillKind == SkillRegistry.OVERSTACK) {
			// Keeps getOverstackLevel in step with the skill.
			overstackLevel = skill.level;
		} else if (skill.baseSkillInfo.skillKind == SkillRegistry.TELEPATHY_SKILL) {
			if (skill.level > 0)
				this.swimLevel = skill.level;
		} else if (skill.baseSkillInfo.skillKind == SkillRegistry.FEED) {
			feedLevel = skill.level;
		}
	}

	// spends one point to raise the stat chosen by type (0, 1 or 2)
	public void spendAbilityPoint(int type) {
		// Does nothing if no point is left. The point is taken even when type is not 0, 1 or 2,
		// and in that case no stat is raised.
		if (hasAbilityPoints()) {
			applyStatGrowth(false, true);
			setAbilityPoints(-1 + abilityPoints);

			switch (type) {
				case 0:
					setStrengthStat(1 + strengthStat);
					break;
				case 1:
					setDexPoints(1 + dexPoints);
					break;
				case 2:
					setStaminaStat(1 + staminaStat);
					break;
			}

			applyStatGrowth(true, true);
		}
	}

	@Override
	public int getMpPoints() {
		// Only the whole-number part is synced. The fractional mpPoints stays on the side that set
		// it.
		return field_70180_af.func_187225_a(MP_POINTS);
	}

	@Override
	public void setMpPoints(float health) {
		// Health is capped at maxMpPoints but has no lower bound here. consumeMpPoints clamps at 0 before
		// calling this.
		if (health > maxMpPoints)
			health = maxMpPoints;
		// lastWholeMpPoints keeps the whole-number part of the old value before mpPoints is overwritten. The
		// synced value is the whole-number part of the new one.
		lastWholeMpPoints = (int) (mpPoints - (mpPoints % 1F));
		this.mpPoints = health;
		field_70180_af.func_187227_b(MP_POINTS, (int) (mpPoints - (mpPoints % 1F)));
	}

	@Override
	public void consumeMpPoints(int amount) {
		this.mpPoints -= amount;
		if (this.mpPoints < 0)
			this.mpPoints = 0F;
		setMpPoints(this.mpPoints);
	}

	@Override
	public int getMaxMpPoints() {
		return field_70180_af.func_187225_a(MAX_MP_POINTS);
	}

	@Override
	public void setMaxMpPoints(int max) {
		// Stored locally and synced together.
		this.maxMpPoints = max;
		field_70180_af.func_187227_b(MAX_MP_POINTS, max);
	}

	@Override
	public boolean advanceSkill(SkillRegistry.SkillInstance skill) {
		if (canAdvanceSkill(skill)) {
			// The cost is taken from abilityPoints only after canAdvanceSkill has confirmed there are enough
			// points, so the count does not go below 0 here.
			setAbilityPoints(abilityPoints - skill.getCurrentInfo().abilityPointCost);
			// The level rises by exactly one per call.
			setSkillLevel(MOVES.indexOfSkill(skill), 1 + skill.level);
			return true;
		}
		return false;
	}

	/**
	 * Zero or negative amounts are ignored, and the floor is -100.
	 */
	public void decreaseFriendshipPoints(int amount) {
		if (amount > 0) {
			amount = friendshipPoints - amount;
			if (amount < -100)
				amount = -100;
			friendshipPoints = (byte) amount;
			field_70180_af.func_187227_b(FRIENDSHIP_POINTS, friendshipPoints);
		}
	}

	@Override
	public byte getLevel() {
		return kemoLevel;
	}

	@Override
	public void addLevels(int levels) {
		// Each level gained or lost also adds that many points to abilityPoints, which setAbilityPoints clamps to
		// 0..200.
		setAbilityPoints(levels + this.abilityPoints);
		int newLevel = (int) kemoLevel;
		newLevel += levels;
		// A negative result becomes 1, not 0, while a result of exactly 0 is kept. Example: level
		// 3 with levels = -5 gives 1.
		if (newLevel < 0) {
			newLevel = 1;
		} else if (newLevel > 99) {
			newLevel = 99;
		}
		kemoLevel = (byte) newLevel;
		field_70180_af.func_187227_b(KEMO_LEVEL, kemoLevel);
	}

	public void addFriendshipPoints(int amount) {
		// Only positive amounts have any effect. friendshipPoints is kept between -100 and 100.
		if (amount > 0) {
			amount = friendshipPoints + amount;
			if (amount > 100)
				amount = 100;
			friendshipPoints = (byte) amount;
			field_70180_af.func_187227_b(FRIENDSHIP_POINTS, friendshipPoints);
		}
	}

	public byte getUseItemMode() {
		return useItemMode;
	}

	public void setPvpEnabled(boolean flag) {
		pvpEnabled = flag;
		field_70180_af.func_187227_b(PVP_ENABLED, flag);
	}

	@Override
	public void setStayingHome(boolean flag) {
		stayingHome = flag;
		// The flag is always stored locally, but the sync and the cache update happen only on the
		// server.
		if (ModContext.isServer) {
			field_70180_af.func_187227_b(k1_6615, flag);
			if (cache != null)
				cache.spawn = !flag;
		}
	}

	public boolean hasAbilityPoints() {
		// The server reads the local count directly. The client has only the synced byte and has
		// to convert it first.
		if (!field_70170_p.field_72995_K) {
			return abilityPoints > 0;
		} else {
			byte raw = field_70180_af.func_187225_a(ABILITY_POINTS);
			return CommonUtil.unsignedByte(raw) > 0;
		}
	}

	public void changePickupMode() {
		// The value cycles 1 to 2 to 0 to 1. The post-increment compares the old value, so 2 goes
		// to 0.
		if (pickupMode++ >= 2)
			pickupMode = 0;
		field_70180_af.func_187227_b(DATA_PICKUP_MODE, pickupMode);
	}

	@Override
	public void changeAttackMode() {
		// The value toggles between 0 and 1.
		if (attackMode++ >= 1)
			attackMode = 0;
		field_70180_af.func_187227_b(DATA_ATTACK_MODE, attackMode);
	}

	public byte getPickupMode() {
		return pickupMode;
	}

	// cycles through 0..2
	public void cycleUseItemMode() {
		useItemMode++;
		if (useItemMode > 2)
			useItemMode = 0;
		field_70180_af.func_187227_b(DATA_USE_ITEM_MODE, useItemMode);
	}

	/**
	 * 1.2 times the entity height above its feet.
	 */
	private double getOverheadY() {
		return this.posY + this.entityHeight * 1.2F;
	}

	@Override
	protected boolean switchToNearestAttacker(LivingEntity tgPrev) {
		if (!this.getTargetCandidates().isEmpty()) {
			boolean b1 = (tgPrev instanceof PlayerEntity && (((PlayerEntity)tgPrev).field_71075_bZ.field_75098_d || ((PlayerEntity)tgPrev).func_175149_v()));
			// Retargeting is only considered when the previous target is a creative or spectator
			// player, when getHealthFraction() is below 0.6, on a coin flip, or when k4_6653 has exceeded 3.
			if (b1 || this.getHealthFraction() < 0.6F || this.field_70146_Z.nextInt(2) == 0 || this.k4_6653 > 3) {
				Entity tg = null;
				double sq1 = this.func_70068_e(tgPrev);
				double d0 = Double.MAX_VALUE;
				// Candidates are scanned from the end of the list. Only mobs (other than the
				// previous target) whose attack target is this entity count, and the nearest by
				// squared distance wins.
				for (int i = this.targetCandidates.size() - 1; i >= 0; i--) {
					Entity ety = this.targetCandidates.get(i);
					if (tgPrev != ety && ety instanceof MobEntity && ((MobEntity)ety).func_70638_az() == this) {
						double d1 = this.func_70068_e(ety);
						if (d1 < d0) {
							d0 = d1;
							tg = ety;
						}
					}
				}
				if (tg != null) {
					// Against creative or spectator players the switch ignores distance and always
					// happens.
					if (b1) {
						this.setTargetDirectly(tg);
						this.k7_6218 = 0;
						return true;
					}
					double d1 = this.func_70068_e(tg);
					// The chance of switching falls as the candidate gets farther away than the
					// previous target. The value is the squared-distance ratio times 5, clamped to
					// 0..200. For example, at equal distance the ratio is 1, giving 5 and a 1-in-6
					// chance. At twice the distance the ratio is 4, giving 20 and a 1-in-21
					// chance. A zero previous distance yields infinity, which casts to
					// Integer.MAX_VALUE and is clamped to 200.
					int iSq = (int)(d1 / sq1 * 5D);
					if (iSq < 0) {
						iSq = 0;
					} else if (iSq > 200) {
						iSq = 200;
					}
					// Values of 2 or less always switch, so candidates closer than about 0.63
					// times the previous distance are always taken.
					if (iSq <= 2 || this.field_70146_Z.nextInt(1 + iSq) == 0) {
						this.setTargetDirectly(tg);
						this.k7_6218 = 0;
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Only without a current target. The friend stands up, is untamed and loses its owner id. It
	 * then starts with negative friendship, scaled by how hurt it was.
	 */
	public void leaveOwner() {
		if (this.getCurrentTarget() == null) {
			if (this.ownerPlayer instanceof PlayerEntity) {
					((PlayerEntity)this.ownerPlayer).func_71029_a(ModStats.LEAVE);
			}
			this.applySitting(false);
			this.setTamed(false);
			this.changePermitted = true;
			// changePermitted is raised just before, as setOwnerId requires.
			this.setOwnerId(null);
			this.sendTameEffect(this.func_145782_y(), 1);
			// TempDump starts at 1..4. At or below half it is multiplied by 1..3, giving up to 12.
			// At or below a quarter it is also multiplied by 1..7, giving up to 84. Negated, it
			// still fits in a byte.
			int TempDump = this.field_70146_Z.nextInt(4) + 1;
			float TempHP = this.getHealthFraction();
			if (TempHP <= 0.5F) {
				TempDump *= this.field_70146_Z.nextInt(3) + 1;
			}
			if (TempHP <= 0.25F) {
				TempDump *= this.field_70146_Z.nextInt(7) + 1;
			}
			this.dumpPoints = 0;
			this.field_70180_af.func_187227_b(DUMP_POINTS, dumpPoints);
			this.changePermitted = true;
			// Health is restored to maximum before friendshipPoints is stored and synced, so the new value
			// goes out together with the full heal.
			this.func_70606_j(this.func_110138_aP());
			this.friendshipPoints = (byte)-TempDump;
			this.field_70180_af.func_187227_b(FRIENDSHIP_POINTS, friendshipPoints);
			// Clears both cached owner fields.
			this.refreshOwner(null);
			if (this.cache != null) {
				this.cache.clear();
			}
		}
	}

	/** ダメージ計算*/
	@Override
	protected float modifyIncomingDamage(DamageSource src, float dmg) {
		// Damage from the source passing getHateLevelOf is capped at 20 and then divided by 3, so it is
		// at most about 6.67 here.
		if (this.k0_6673 && getHateLevelOf(src.func_76346_g()) > 0) {
			if (dmg > 20.0F) {
				dmg = 20.0F;
			}
			dmg /= 3.0F;
		}
		// Any hit is capped at 1.2 times maxHp before the reduction below is applied.
		float f0 = (float)this.maxHp * 1.2F;
		if (dmg > f0) {
			dmg = f0;
		}
		float f1 = 100F;
		f0 = this.kemoLevel;
		if (f0 > f1) {
			f0 = f1;
		} else if (f0 < 1F) {
			f0 = 1F;
		}
		// kemoLevel is clamped to 1..100, so the multiplier runs from 0.995 down to 0.5. For
		// example, 40 gives 1 - 0.2 = 0.8. Each point of strengthStat removes a further 0.005. Once the
		// multiplier reaches zero or below, the hit is fixed at 1.
		f0 = 1F - f0 / f1 / 2F;
		// Example: kemoLevel 40 and strengthStat 20 give 0.8 - 0.1 = 0.7, so 10 damage becomes 7.
		if (this.strengthStat > 0) {
			f0 -= (float)this.strengthStat / f1 * 0.5F;
		}
		if (f0 > 0F) {
			dmg *= f0;
		} else {
			dmg = 1F;
		}
		return dmg;
	}

	/** 攻撃を受けたときに呼ばれる。 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage is only processed on the server. On the client the hit is always rejected.
		if (field_70170_p.field_72995_K) {
			return false;
		}
		if (source == null) {
			return false;
		}
		if (amount <= 0.1F) {
			return false;
		}
		Entity ety = source.func_76346_g();
		// Hits from another FriendsEntity never apply.
		if (ety instanceof FriendsEntity) {
			return false;
		}else if (this.isTemporarilyInvulnerable()) {
			return false;
		} else if (this.field_70128_L) {
			return false;
		} else if (this.lastKilledEntity != null && ety == this.lastKilledEntity) {
			// Hits from the entity this friend last killed are ignored.
			return false;
		} else if (this.getCurrentHealth() <= 0.0F) {
			return false;
		} else if (isFightingPlayerDamageOnlyMob()) {
			// Every hit is ignored while isFightingPlayerDamageOnlyMob reports true.
			return false;
		} else if (this.ownerPlayer == null) {
			// An ownerless friend ignores hits from an entity whose player cache has an active
			// alert, and only becomes active.
			KemoData.PlayerCacheEntry pc = KemoData.getPlayerCache(ety);
			if (pc != null && pc.isAlertActive()) {
				this.keepActive = true;
				return false;
			}
		}
		this.field_70708_bq = 0;
		this.k7_6218 = 0;
		String s = source.field_76373_n;
		boolean flag = false;
		boolean isSet = false;

		// These environmental sources always reach receiveDamage and skip the attacker handling below.
		if (s.equals("inFire") || s.equals("inWall") || s.equals("lava") || s.equals("drown") || s.equals("cactus")) {
			this.keepActive = true;
			isSet = true;
			// receiveDamage applies the hit, and its result becomes the return value.
			flag = this.receiveDamage(source, amount);
		} else if (this.hotFloorImmune && s.equals("hotFloor")) {
			flag = false;
			isSet = true;
		} else if (this.fireDamageImmune && ModUtil.isFireDamage(s)) {
			flag = false;
			isSet = true;
		} else if (this.heatImmune && ModUtil.isHeatDamage(s)) {
			flag = false;
			isSet = true;
		} else if (this.poisonImmune && ModUtil.isPoisonDamage(s)) {
			flag = false;
			isSet = true;
		} else if (this.bushImmune && source.field_76373_n.indexOf("Bush") != -1) {
			flag = false;
			isSet = true;
		}
		if (!isSet) {
			this.keepActive = true;

			if (ety instanceof LivingEntity) {
				LivingEntity target = (LivingEntity)ety;
				PlayerEntity ply = null;
				if (ModUtil.isFriendLikeAnimal(target)) {
					return false;
				}
				// When a mob hits, the blame passes to that mob's own target, unless either of
				// them is a FriendsEntity.
				if (!ModUtil.isEntityAlive(target) && target instanceof MobEntity && !(target instanceof FriendsEntity)) {
					LivingEntity target2 = ((MobEntity)target).func_70638_az();
					if (target2 != null && !(target2 instanceof FriendsEntity)) {
						target = target2;
					}
				}
				if (target instanceof PlayerEntity) {
					ply = (PlayerEntity)target;
					if (!this.pvpEnabled) {
						flag = false;
						isSet = true;
						// With pvpEnabled false, player hits do nothing. The one exception is the
						// owner hitting with an empty main hand while sneaking, which toggles
						// stayingHome.
						if (target == this.ownerPlayer && target.func_184586_b(Hand.MAIN_HAND).func_190926_b() && target.func_225608_bj_()) {
							this.setStayingHome(!this.stayingHome);
							this.trySetSitting(this.stayingHome);
							this.keepActive = flag;
							this.setHomeToCurrentPos();
						}
					} else if (this.hasTakenManyHits() && (target != this.ownerPlayer || this.friendshipPoints < friendshipThreshold)) {
						if (!this.switchToNearestAttacker(target)) {
							if ((this.field_70146_Z.nextInt(2) == 0 || this.getCurrentTarget() == null)) {
								this.setTargetDirectly(target);
							}
							if (this.func_70643_av() != target) {
								this.setRevengeTargetDirectly(target);
							}
						} else {
							if ((ply != null && ply.field_71075_bZ.field_75098_d) || ply.func_175149_v()) {
								this.setRevengeTargetDirectly(null);
							} else if (this.func_70643_av() != target) {
								this.setRevengeTargetDirectly(target);
							}
						}
					}
				} else if ((!(target instanceof FriendsEntity) && this.hasTakenManyHits()) || this.shouldAttack(target, this.ownerPlayer)) {
					if ((!this.switchToNearestAttacker(target) && (this.field_70146_Z.nextInt(2) == 0 || this.getCurrentTarget() == null))) {
						this.setTargetDirectly(target);
					}
					if (this.func_70643_av() != target) {
						this.setRevengeTargetDirectly(target);
					}
				}
			}
		}
		if (!isSet) {
			// amount / 3 is cast to a byte, so any hit below 6 counts as 1. For example, 9 adds 3.
			// Very large amounts wrap when narrowed.
			byte takeCount = (byte)(amount / 3F);
			if (takeCount <= 1) {
				this.damageTakenCount++;
			} else {
				this.damageTakenCount += takeCount;
			}
			flag = this.receiveDamage(source, amount);
		}
		if (flag) {
			// invulnerableTicks is set only when damage actually applied.
			this.invulnerableTicks = 10;
		}
		return flag;
	}

	/** 種族値とか装備とかを反映させたもので攻撃 */
	@Override
	public boolean attackWithType(Entity atkTarget, int sourceType, boolean swingArm, float atkDmg) {
		// With swingArm and a combo stack that gives a positive combo id, the swing becomes an
		// area hit of type 99 and atkTarget is not used. Otherwise it is a single performAttack.
		if (swingArm) {
			this.func_184609_a(Hand.MAIN_HAND);
			ItemStack stack = getHeldComboStack();
			if (!stack.func_190926_b()) {
				int nextSeq = this.getNextComboSeq();
				if (nextSeq > 0) {
					this.invulnerableTicks = 5;
					this.setComboSeq(stack, nextSeq, 20);
					this.func_184185_a(SoundEvents.field_187730_dW, 1.0F, 1.0F);
					int type = 99;
					Entity target = getCurrentTarget();
					this.updateNearbyEntities();
					// Every entity around the wielder is hit except the current target. The target
					// is hit last, so it never takes two hits from one swing.
					List<Entity> list = ModUtil.findTargetsAhead(this, this.targetCandidates, 5.0D, 2.0D, 2.0D, 2.0D);
					if (!list.isEmpty()) {
						Iterator<Entity> iterator = list.iterator();
						while (iterator.hasNext()) {
							Entity ety = iterator.next();
							if (ety == target) {
								continue;
							}
							this.performAttack(ety, type, atkDmg, false);
						}
					}
					if (target != null) {
						this.performAttack(target, type, atkDmg, false);
					}
					// The combo weapon takes 1 damage per area swing.
					this.damageStack(1, this, stack);
					return true;
				}
			}
		}
		return this.performAttack(atkTarget, sourceType, atkDmg);
	}

	/**
	 *
	 * @param atkTarget 攻撃の対象
	 * @param sourceType damageSourceの数字
	 * @param atkDmg 攻撃力
	 * @param damItem アイテムを損耗させるか
	 */
	@Override
	protected boolean performAttack(Entity atkTarget, int sourceType, float atkDmg, boolean damItem) {
		LivingEntity etyB = null;
		if (atkTarget instanceof LivingEntity) {
			etyB = (LivingEntity) atkTarget;
			// The victim's hurt timers are zeroed before the hit. field_70172_ad is the vanilla
			// hurt-resistance timer, so hits in quick succession are not ignored.
			etyB.field_70737_aN = 0;
			etyB.field_70738_aO = 0;
			etyB.field_70172_ad = 0;
		}
		PlayerEntity playerTarget = atkTarget instanceof PlayerEntity ? (PlayerEntity)atkTarget : null;
		float tgHpMax = etyB != null ? etyB.func_110138_aP() : 0.0F;
		float targetPrevHealth = etyB != null ? ModUtil.healthOf(etyB) : 0.0F;
		// ker is true for a player target with a positive hate level. Such a player has its
		// invulnerability cleared here and takes the manual damage path further down.
		boolean ker = this.getHateLevelOf(playerTarget) > 0;

		boolean ator = ModUtil.isPlayerDamageOnly(etyB);

		boolean p_break_inv = false;
		if (ker) {
			p_break_inv = true;
			ReflectionUtil.setPrivateValue(ReflectionUtil.entityInvulnerable, playerTarget, false);
			playerTarget.field_71075_bZ.field_75102_a = false;
		} else {
			if (!ator) {
				// With kemoLevel at 45 the chance is 1 in 25. At 91 or more the result is 1 or less,
				// so it always triggers.
				int inv_chance = (95 - kemoLevel) / 2;
				if (inv_chance <= 1 || field_70146_Z.nextInt(inv_chance) == 0) {
					p_break_inv = true;
					if (ModContext.botaniaLoaded && atkTarget.getClass() == ReflectionUtil.dopplegangerClass && !etyB.func_70104_M()) {
						EntityDataManager.DataEntry<Integer> enty = ModUtil.getDataEntry(atkTarget, ReflectionUtil.dopplegangerInvulTime, Integer.class);
						if (enty != null) {
							enty.func_187210_a(0);
						}
					}
				}
			}
		}
		/* 攻撃ダメージ補正 */
		atkDmg = getAttackDamage(atkDmg);
		// atkDmg has been through getAttackDamage by now, so a negative input has become
		// attackBaseDamage plus any bonus.
		DamageSource dmgSource = KemoDamage.create(sourceType, this, atkTarget);
		if (!(atkTarget instanceof LivingEntity)) {
			boolean flag2 = ModUtil.hurtDirectly(dmgSource, atkDmg, atkTarget);
			if (flag2) {
				this.k7_6218 = 0;
			}
			return flag2;
		} else if (etyB.field_70725_aQ < -20 || etyB.field_70725_aQ > 400) {
			return ModUtil.hurtDirectly(dmgSource, atkDmg, atkTarget);
		}
		/* 吸魂ダメージ */
		if (ator) {
			// When that call succeeds the method returns at once. Otherwise the hit continues at a
			// fixed 1 damage.
			if (ModUtil.attackAsFakePlayer(this, etyB, dmgSource, atkDmg, 8, false)) {
				// A successful fake-player hit grants a full level's worth of experience.
				this.addExperience(CommonUtil.getLevelUpExp(this.kemoLevel), false);
				return true;
			}
			atkDmg = 1.0F;
		}
		/* ダメージを与える呼び出し */
		boolean flag = false;

		// Dragons are hit through a body part only when an owner exists. Otherwise they fall
		// through to the generic branch.
		if (atkTarget instanceof EnderDragonEntity && this.ownerPlayer != null) {
			EnderDragonEntity dra = (EnderDragonEntity)atkTarget;
			EnderDragonPartEntity[] parts = dra.func_213404_dT();
			if (parts != null && parts.length > 1) {
				EnderDragonPartEntity part = null;
				String s_bdy = "body";
				// The last part whose name contains "body" is preferred. If none matches, a random
				// part is used, picked with the world's random generator.
				for (int i = parts.length - 1; i >= 0; --i) {
					EnderDragonPartEntity pt = parts[i];
					if (pt.field_213853_c != null && pt.field_213853_c.indexOf(s_bdy) != -1){
						part = pt;
						break;
					}
				}
				if (part == null) {
					part = parts[this.field_70170_p.field_73012_v.nextInt(parts.length)];
				}
				// The dragon part takes damage credited to the owner player.
				flag = dra.func_213403_a(part, DamageSource.func_76365_a((PlayerEntity)this.ownerPlayer), atkDmg);
			} else {
				ModUtil.attackDragon(dra, dmgSource, atkDmg);
			}
			ModUtil.markAttacker(this.ownerPlayer, (PlayerEntity)this.ownerPlayer, etyB, this.ownerPlayer != null);
		} else if (ModUtil.isPlayerEntity(atkTarget) && this.ownerPlayer != null) {
			// Player targets are hit with damage credited to the owner, and only when an owner
			// exists.
			boolean player_invulnerable = false;
			boolean p_reset = false;
			// The owner's private flag is set only for the duration of the hit. It is cleared
			// afterwards only if this call was the one that set it, so a value that was already
			// true is left untouched.
			Object obj = ReflectionUtil.getPrivateValue(ReflectionUtil.entityInvulnerable, this.ownerPlayer);
			if (obj instanceof Boolean) {
				player_invulnerable = (Boolean)obj;
			}
			if (!player_invulnerable) {
				ReflectionUtil.setPrivateValue(ReflectionUtil.entityInvulnerable, this.ownerPlayer, true);
				p_reset = true;
			}
			flag = atkTarget.func_70097_a(DamageSource.func_76365_a((PlayerEntity)this.ownerPlayer), atkDmg);
			if (p_reset) {
				ReflectionUtil.setPrivateValue(ReflectionUtil.entityInvulnerable, this.ownerPlayer, false);
			}
			ModUtil.markAttacker(this.ownerPlayer, (PlayerEntity)this.ownerPlayer, etyB, this.ownerPlayer != null);
		} else {
			// Without an owner, the friend itself is marked as attacker and the hit uses its own
			// damage source.
			ModUtil.markAttacker(this, null, etyB, this.ownerPlayer != null);
			flag = atkTarget.func_70097_a(dmgSource, atkDmg);
		}
		/** 吸魂後状態 */
		if (ator || (flag && etyB != null)) {
			if (ker || this.isUsingSkill()) {
					ModUtil.knockBackEntity(etyB, 0.3D, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_());
			} else {
					etyB.func_233627_a_(0.3F, this.posX - etyB.func_226277_ct_(), this.posZ - etyB.func_226281_cx_());
			}

		}
		float tgHp = etyB != null ? ModUtil.healthOf(etyB) : 0F;
		boolean drop = false;
		// While the target is still alive, an owned friend gains 1 experience and loses 0 to 2
		// mood, unless the target is the owner.
		if (tgHp > 0) {
			this.k4_6653 = 0;
			if (this.ownerPlayer != atkTarget && this.ownerPlayer != null) {
				this.addExperience(1F, false);
				this.decreaseMoodLevel(field_70146_Z.nextInt(3));
			}
		}
		// インベントリ破壊関係
		if (ker) {
			boolean d = false;
			boolean d_msg = false;
			if (tgHp <= 0.0F) {
					d = true;
			} else {
					// 0.017453292 converts degrees to radians, so the victim is pushed along this
					// entity's facing.
					ModUtil.knockBackEntity(etyB, 0.3D, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
					etyB.field_70737_aN = 10;
					// One hit in 16 is multiplied by 100. Otherwise a raised shield fixes the hit
					// at 2.
					if (field_70146_Z.nextInt(16) == 0) {
							atkDmg *= 100.0F;
					} else if (etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB)) {
							atkDmg = 2F;
					} else {
						float def = (float)etyB.func_110148_a(Attributes.field_233826_i_).func_111126_e();
						if (def > 0.0F) {
							// Armor is capped at 20, so at most 80% is removed, and the result
							// never drops below 2. For example, 10 armor against 10 damage leaves
							// 6.
							if (def > 20.0F) {
								def = 20.0F;
							}
							atkDmg -= (def / 25.0F * atkDmg);
							if (atkDmg < 2.0F) {
								atkDmg = 2.0F;
							}
						}
					}
					tgHp -= atkDmg;
					ModUtil.forceSetHealth(etyB, tgHp);
					if (tgHp <= 0.0F) {
						d = true;
						d_msg = true;
					}
			}
			// The inventory is dropped and cleared whenever the target is at or below zero health.
			// The death stats, combat packet and message are sent only when this hit did the
			// killing.
			if (d) {
					ServerPlayerEntity playerMP = (ServerPlayerEntity)atkTarget;
					InventoryHelper.func_180176_a(playerMP.field_70170_p, playerMP, playerMP.field_71071_by);
					playerMP.field_71071_by.func_174888_l();
					if (d_msg) {
						playerMP.func_71029_a(Stats.field_199092_j.func_199076_b(Stats.field_188069_A));
						playerMP.func_175145_a(Stats.field_199092_j.func_199077_a(Stats.field_188098_h, IStatFormatter.field_223221_e_));
						playerMP.func_110142_aN().func_94547_a(dmgSource, tgHp, atkDmg);
						boolean deMes = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l);
						if (playerMP.field_71135_a != null) {
							playerMP.field_71135_a.func_147359_a(new SCombatPacket(playerMP.func_110142_aN(), SCombatPacket.Event.ENTITY_DIED));
						}
						if (deMes) {
							// The death message key ends in a random suffix from 1 to 3.
							String s = "death.attack.kemo.player." + (1 + field_70146_Z.nextInt(3));
							field_70170_p.func_73046_m().func_184103_al().func_177452_b(playerMP, buildDeathMessage(s, playerMP));
						}
					}
			}
			// This branch always reports the hit as failed.
			return false;
		}
		// みすった
		else if (etyB != null && (tgHp > 0.0F && atkDmg > tgHpMax || !flag && p_break_inv) && (!(atkTarget instanceof PlayerEntity) || !((PlayerEntity)atkTarget).field_71075_bZ.field_75098_d && !((PlayerEntity)atkTarget).func_175149_v())) {
			// Reached when a living target survived damage above its max health, or when the hit
			// failed after invulnerability was broken. Creative and spectator players are
			// excluded.
			float def = 0.0F;
			ModifiableAttributeInstance iai = etyB.func_110148_a(Attributes.field_233826_i_);
			if(iai != null) {
				def = (float)iai.func_111126_e();
			}
			if (def > 0.0F) {
				// Armor is capped at 23 here, so at most 92% of the hit is removed.
				if (def > 23.0F) {
					def = 23.0F;
				}
				atkDmg -= (def / 25.0F * atkDmg);
			}

			// From this point atkDmg holds the health to set, not the damage. Players are kept at
			// 0.01 or more and are spared entirely while holding up a shield.
			atkDmg = tgHp - atkDmg;
			if (atkTarget instanceof PlayerEntity) {
				if (!etyB.func_184607_cu().func_77973_b().isShield(etyB.func_184607_cu(), etyB)) {
					if (atkDmg < 0.0F) {
						atkDmg = 0.01F;
					}
					ModUtil.forceSetHealth(etyB, atkDmg);
				}
			} else {
				// Non-player targets have the result forced to success. They are also marked so
				// that a kill below runs the death logic.
				flag = true;
				drop = true;
				etyB.func_233627_a_(0.3F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
				etyB.field_70737_aN = 10;
				ModUtil.forceSetHealth(etyB, atkDmg);
				ModUtil.playHurtSound(etyB, dmgSource);
			}
		}
		// Health is read again so that kills from every branch above are handled in one place.
		tgHp = ModUtil.healthOf(etyB);
		if (etyB != null && tgHp <= 0.0F) {
			CombatTracker ct = etyB.func_110142_aN();
			if (ct != null) {
					ct.func_94547_a(dmgSource, tgHp, atkDmg);
			}
			if (drop) {
					// Death is driven directly only for targets whose health this method forced,
					// which drop marks.
					etyB.func_70645_a(dmgSource);
					ModUtil.forceSetHealth(etyB, 0.0F);
					ModUtil.tickDeath(etyB);
			}
			// applyKillBonus runs only if the target was alive before this hit, so a kill is never
			// counted twice.
			if (targetPrevHealth > 0.0F) {
					this.applyKillBonus(etyB);
			}
		}

		if (flag) {
			// Follow-up effects run only while useItemMode is non-zero.
			if (this.useItemMode != 0) {
					// damItem decides whether the main-hand item wears. The area hits in
					// attackWithType pass false.
					this.damageMainHandOnAttack(1, atkTarget, damItem);
					func_174815_a(this, atkTarget);
			}
			this.k7_6218 = 0;
		}
		dmgSource = null;
		return flag;
	}

	public byte getInteractType() {
		return field_70180_af.func_187225_a(INTERACT_TYPE);
	}

	public boolean isPvpEnabled() {
		return pvpEnabled;
	}

	public void setInteractType(int value) {
		// The comparison is done after narrowing to a byte, so values that differ only above the
		// low 8 bits count as no change.
		if ((byte) value == lastInteractType)
			return;

		lastInteractType = (byte) value;
		if (!field_70170_p.field_72995_K) {
			field_70180_af.func_187227_b(INTERACT_TYPE, lastInteractType);
		}
	}

	public void decreaseMoodLevel(int value) {
		value = moodLevel - value;
		if (value < 0)
			value = 0;
		moodLevel = (byte) value;
		field_70180_af.func_187227_b(MOOD_LEVEL, moodLevel);
	}

	/**
	 * Always pushes, with a floor of 0.
	 */
	public void decreasePetTimer(int value) {
		value = petTimer - value;
		if (value < 0)
			value = 0;
		petTimer = (byte) value;
		field_70180_af.func_187227_b(PET_TIMER, petTimer);
	}

	public byte getFriendshipPoints() {
		return friendshipPoints;
	}

	/**
	 * Stored and synced without clamping.
	 */
	public void setMoodLevel(byte value) {
		moodLevel = value;
		field_70180_af.func_187227_b(MOOD_LEVEL, moodLevel);
	}

	/**
	 * Only the server pushes the raised value, while decreasePetTimer always pushes. petTimer is kept
	 * between 0 and 4.
	 */
	public void addPetTimer(int value) {
		value = petTimer + value;
		if (value > 4)
			value = 4;
		petTimer = (byte) value;
		if (!field_70170_p.field_72995_K) {
			field_70180_af.func_187227_b(PET_TIMER, petTimer);
		}
	}

	public byte getPetTimer() {
		return petTimer;
	}

	public void addDumpPoints(int amount) {
		amount = dumpPoints + amount;
		if (amount > 100)
			amount = 100;
		else if (amount < -100)
			amount = -100;
		// This field is clamped to -100..100 but is never synced.
		dumpPoints = (byte) amount;
	}

	/**
	 * Always reads the synced byte through CommonUtil.unsignedByte, so both sides get the same
	 * value.
	 */
	public int getAbilityPoints() {
		byte raw = field_70180_af.func_187225_a(ABILITY_POINTS);
		return CommonUtil.unsignedByte(raw);
	}

	/**
	 * The server pushes its mouth slot. The client takes the synced stack and writes it into slot
	 * 6.
	 */
	public void syncMouthItem() {
		if (!field_70170_p.field_72995_K) {
			this.syncMouthItem(getEquipmentInventory().getMouthStack());
		} else
			this.syncMouthItem(field_70180_af.func_187225_a(k6_6619));
	}

	public void syncMouthItem(ItemStack stack) {
		// Nothing happens while the stack matches the current one. Any new non-empty stack is
		// reduced to a fresh stack of the same item, so its count and extra data are dropped.
		if (!ModItems.isSameItemAndDamage(stack, mouthItemStack)) {
			if (!stack.func_190926_b())
				stack = new ItemStack(stack.func_77973_b());
			mouthItemStack = stack;

			if (!field_70170_p.field_72995_K) {
				// The server hands a copy to FriendInventory and to the sync. The client writes the stack
				// into inventory slot 6.
				stack = stack.func_77946_l();
				FriendInventory.packCount(stack);
				field_70180_af.func_187227_b(k6_6619, stack);
			} else
				this.getEquipmentInventory().func_70299_a(6, stack);
		}
	}

	public void addMoodLevel(int value) {
		value = moodLevel + value;
		// moodLevel is kept between 0 and 30.
		if (value > 30)
			value = 30;
		moodLevel = (byte) value;
		field_70180_af.func_187227_b(MOOD_LEVEL, moodLevel);
	}

	public byte getDumpPoints() {
		return field_70180_af.func_187225_a(DUMP_POINTS);
	}

	public FriendMainInventory getMainInventory() {
		if (this.mainInventory == null) {
			// The size is fixed at first creation: 9 * (3 + getExtraInventoryRows()), for example 36 slots when
			// that value is 1. Later changes are not applied.
			this.mainInventory = new FriendMainInventory(this, 9 * (3 + this.getExtraInventoryRows()));
		}
		return this.mainInventory;
	}

	/**
	 * Slot 6 is the mouth slot. It has no EquipmentSlotType and is reached through getMouthStack
	 * and syncMouthItem.
	 */
	public FriendEquipmentInventory getEquipmentInventory() {
		if (this.equipmentInventory == null) {
			// Slots 0 to 5 map to head, chest, legs, feet, main hand and off hand. This order must
			// match func_184201_a and the getters.
			this.equipmentInventory = new FriendEquipmentInventory(this, 7);
		}
		return this.equipmentInventory;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		// Any other slot type returns the empty stack.
		switch (slot) {
			case HEAD:
				return this.getEquipmentInventory().getHeadStack();
			case CHEST:
				return this.getEquipmentInventory().getChestStack();
			case LEGS:
				return this.getEquipmentInventory().getLegsStack();
			case FEET:
				return this.getEquipmentInventory().getFeetStack();
			case MAINHAND:
				return this.getEquipmentInventory().getMainHand();
			case OFFHAND:
				return this.getEquipmentInventory().getOffHand();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
		// Other slot types are ignored, so the mouth slot cannot be written through here.
		switch (slotIn) {
			case HEAD:
				this.getEquipmentInventory().func_70299_a(0, stack);
				break;
			case CHEST:
				this.getEquipmentInventory().func_70299_a(1, stack);
				break;
			case LEGS:
				this.getEquipmentInventory().func_70299_a(2, stack);
				break;
			case FEET:
				this.getEquipmentInventory().func_70299_a(3, stack);
				break;
			case MAINHAND:
				this.getEquipmentInventory().func_70299_a(4, stack);
				break;
			case OFFHAND:
				this.getEquipmentInventory().func_70299_a(5, stack);
				break;
		}
	}

	/// ///////////////////////// Despawn & Transfer ////////////////////////// ///
	@Override
	public void markDead() {
		// markedDead set here blocks the respawn path in func_241204_bJ_.
		this.markedDead = true;
		this.field_70180_af.func_187227_b(CAN_SPAWN, false);
	}

	/**
	 * Marks this Friend removed; on the server it may be replaced by a fresh
	 * counterpart.
	 * */
	@Override
	public void func_241204_bJ_() {
		// field_70128_L is set first, on both sides, before any replacement.
		this.field_70128_L = true;
		if (this.field_70170_p.field_72995_K) {
			// On the client this only sends status 20. Any replacement happens on the server, and
			// only when its world still holds it (isHeldByWorld), spawning is enabled, markedDead is unset
			// and the chunk at feetBlockPos is loaded.
			ModUtil.sendEntityStatus(this, (byte) 20, false);
		} else if (!this.field_70148_d && ModUtil.isHeldByWorld(this)) {
			if (this.canSpawn && !markedDead && this.isEnvironmentSampled() && ModUtil.isChunkLoaded(this.field_70170_p, feetBlockPos)) {
				this.replaceOrRemove(true, true);
			}
		}
	}

	/**
	 * Replaces this {@link Entity} with a newly created counterpart carrying its
	 * data, or only removes it.
	 * 
	 * @param flag - whether to create the counterpart.
	 * @param moveTPEff - whether the counterpart takes over the previous positions
	 *            and rotations of this entity.
	 * */
	@Override
	final public boolean replaceOrRemove(boolean flag, boolean moveTPEff) {
		if (flag) {
			// Callers in this class pass true only from server-side code, where the world is a
			// ServerWorld.
			ServerWorld worldserver = (ServerWorld) this.field_70170_p;
			// The counterpart is built from getClass(), so subclasses are replaced by their own
			// type. If creation yields null, nothing changes and false is returned.
			Entity entity = SpawnManager.createRegisteredEntity(getClass(), this.field_70170_p);
			FriendsEntity friends = (FriendsEntity) entity;
			if (friends != null) {
				this.markDeadSkippingKey();
				friends.markSpawnable();
				// Keep the counterpart's own UUID before loading this entity's NBT, which carries
				// the old UUID. It is set back afterwards so the two entities never share an id.
				UUID uuid = entity.func_110124_au();
				// Both entities keep changePermitted set only while data is copied, and it is cleared on
				// both before the new entity spawns.
				this.changePermitted = true;
				friends.changePermitted = true;
				// Writes this entity's full tag, which the counterpart then loads.
				CompoundNBT newNBT = this.func_189511_e(new CompoundNBT());
				friends.func_70020_e(newNBT);
				// Set after loading, so the counterpart ends with this entity's kemoUuid whatever
				// the tag held.
				friends.setKemoUuid(this.getKemoUuid());
				friends.changePermitted = false;
				this.changePermitted = false;
				transferCacheTo(friends);
				entity.func_184221_a(uuid);
				if (moveTPEff) {
					friends.field_70142_S = this.field_70142_S;
					friends.field_70137_T = this.field_70137_T;
					friends.field_70136_U = this.field_70136_U;
					friends.field_70169_q = this.field_70169_q;
					friends.field_70167_r = this.field_70167_r;
					friends.field_70166_s = this.field_70166_s;
					friends.field_70177_z = this.field_70177_z;
					friends.field_70125_A = this.field_70125_A;
					friends.field_70127_C = this.field_70127_C;
					friends.field_70759_as = this.field_70759_as;
					friends.field_70758_at = this.field_70758_at;
				}
				// Force-spawn is turned on only for this spawn call, then the counterpart's
				// previous value is restored.
				boolean forceS = entity.field_98038_p;
				entity.field_98038_p = true;
				SpawnManager.addToWorld(entity);
				entity.field_98038_p = forceS;
				friends.markPending();
				// Nearby clients are notified, and only then is this entity marked dead, after the
				// counterpart is in the world.
				this.sendSandstarParticles();
				this.field_70128_L = true;
				return true;
			}
			return false;
		} else {
			// The false path leaves the entity in the world and only releases its KemoData record.
			KemoData.releaseFriend(this);
			this.sendSandstarParticles();
			return true;
		}
	}

	/// ///////////////////////// Death ////////////////////////// ///
	@Override
	public void handleDeath(DamageSource cause) {
		if (!this.field_70170_p.field_72995_K) {
			if (this.cache != null) {
				// Marked dead in the cache at once. tickDeath repeats this on every death tick.
				cache.dead = true;
			}
			ServerPlayerEntity atkPlyMP = cause.func_76346_g() instanceof ServerPlayerEntity ? (ServerPlayerEntity) cause.func_76346_g() : null;
			if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l)) {
				ServerPlayerEntity p_owner = null;
				if (this.getOwner() instanceof ServerPlayerEntity) {
					p_owner = (ServerPlayerEntity) this.getOwner();
					// The owner receives the combat tracker's death message.
					p_owner.func_145747_a(this.func_110142_aN().func_151521_b(), KemonoCraft.emptyUuid);
				}
				if (atkPlyMP != null) {
					// One of three killer message keys, suffix 1 to 3.
					String s = "death.attack.kemo.killer." + (1 + this.field_70146_Z.nextInt(3));
					for (PlayerEntity oth_ply : ModContext.getPlayers()) {
						// The owner is skipped because they already got the combat message above,
						// so no one receives two messages.
						if (oth_ply != p_owner && oth_ply instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) oth_ply).func_145747_a(buildDeathMessage(s, atkPlyMP), KemonoCraft.emptyUuid);
						}
					}
				}
			}
			// When there is no direct killing player, credit goes to the player from
			// func_94060_bK, if that is a server player.
			if (atkPlyMP == null && this.func_94060_bK() instanceof ServerPlayerEntity) {
				atkPlyMP = (ServerPlayerEntity) this.func_94060_bK();
			}
			if (atkPlyMP != null) {
				// The killer's stats are counted, and hate is added to the killer's player cache.
				atkPlyMP.func_71029_a(ModStats.KILLER);
				atkPlyMP.func_71029_a(Stats.field_199090_h.func_199076_b(this.func_200600_R()));
				KemoData.PlayerCacheEntry ply_cache = KemoData.getPlayerCache(atkPlyMP);
				if (ply_cache != null) {
					ply_cache.addHate();
					KemoData.markDataDirty();
				}
			}
		}
		// Runs on both sides, after the server-only bookkeeping.
		super.handleDeath(cause);
	}

	@Override
	protected void tickDeath() {
		super.tickDeath();
		if (this.cache != null) {
			cache.dead = true;
		}
		// Inventories drop once, on the server, at death tick 20. The status packet starts one
		// tick earlier, at 19, and repeats every later tick.
		if (this.field_70725_aQ >= 20) {
			if (!this.field_70170_p.field_72995_K) {
				InventoryHelper.func_180176_a(this.field_70170_p, this, this.getMainInventory());
				InventoryHelper.func_180176_a(this.field_70170_p, this, this.getEquipmentInventory());
				this.markDead();
			}
			this.func_70106_y();
		}
		if (this.field_70725_aQ >= 19) {
			ModUtil.sendEntityStatus(this, (byte) 20, true);
		}
	}

	private void sendSandstarParticles(FriendsEntity friends) {
		// Sends status packets to players within 32 blocks of both the counterpart and this
		// entity.
		List<ServerPlayerEntity> list = CommonUtil.getPlayersWithinRange(friends.field_70170_p, KemonoCraft.mPos.func_189532_c(friends.posX, friends.posY, friends.posZ), 32.0D);
		for (ServerPlayerEntity playerMP : list) {
			MessageHandler.Message meg = new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_SSPM_20, 0, (float) friends.posX, (float) friends.posY, (float) friends.posZ);
			NetworkHandler.sendTo(meg, playerMP);
		}
		list = CommonUtil.getPlayersWithinRange(this.field_70170_p, KemonoCraft.mPos.func_189532_c(this.posX, this.posY, this.posZ), 32.0D);
		for (ServerPlayerEntity playerMP : list) {
			MessageHandler.Message meg = new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_SSPM_20, 0, (float) this.posX, (float) this.posY, (float) this.posZ);
			NetworkHandler.sendTo(meg, playerMP);
		}
	}

	/**
	 * Reaches only players within 32 blocks of this entity.
	 */
	private void sendSandstarParticles() {
		List<ServerPlayerEntity> list = CommonUtil.getPlayersWithinRange(this.field_70170_p, KemonoCraft.mPos.func_189532_c(this.posX, this.posY, this.posZ), 32.0D);
		for (ServerPlayerEntity playerMP : list) {
			MessageHandler.Message meg = new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_SSPM_20, 0, (float) this.posX, (float) this.posY, (float) this.posZ);
			NetworkHandler.sendTo(meg, playerMP);
		}
	}

	// ---- ---- ---- ---- ---- ---- ---- ---- ----

	/**
	 * 飯を食べるエフェクトのパケットを周囲のプレイヤーへ送る
	 */
	private void sendEatEffect(FriendsEntity friends, ItemStack stack) {
		// The eat effect is sent only from the server, and only while sitting or while getOnBed()
		// is zero or less. Clients in other states never see it.
		if (!friends.field_70170_p.field_72995_K && (friends.isSitting() || friends.getOnBed() <= 0)) {
			// Players within 32 blocks of the entity's current position each get their own packet.
			List<ServerPlayerEntity> list = CommonUtil.getPlayersWithinRange(friends.field_70170_p, new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32.0D);
			for (ServerPlayerEntity playerMP : list) {
				MessageHandler.Message message = new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_EAT_FOOD, friends.func_145782_y(), net.minecraft.item.Item.func_150891_b(stack.func_77973_b()));
				NetworkHandler.sendTo(message, playerMP);
			}
		}
	}

	private void sendEnchantEffect(FriendsEntity friends) {
		if (!friends.field_70170_p.field_72995_K) {
			List<ServerPlayerEntity> list = CommonUtil.getPlayersWithinRange(friends.field_70170_p, new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32.0D);
			for (ServerPlayerEntity playerMP : list) {
				MessageHandler.Message message = new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_ENCHANT, friends.func_145782_y());
				NetworkHandler.sendTo(message, playerMP);
			}
		}
	}

	private void sendHappyEffect(FriendsEntity friends) {
		if (!friends.field_70170_p.field_72995_K) {
			List<ServerPlayerEntity> list = CommonUtil.getPlayersWithinRange(friends.field_70170_p, new BlockPos.Mutable(friends.posX, friends.posY, friends.posZ), 32.0D);
			for (ServerPlayerEntity playerMP : list) {
				MessageHandler.Message message = new MessageHandler.Message(MessageHandler.Message.MessageType.SPAWN_VILLHAPPY, friends.func_145782_y());
				NetworkHandler.sendTo(message, playerMP);
			}
		}
	}

	/* ----
	 *  テイム処理系
	 */
	/** テイム結果（成功・失敗・怒り）のエフェクトを周囲のプレイヤーへ送る */
	private void sendTameEffect(int entityId, int effectType) {
		// The range here is 16 blocks, not 32, and it is measured from feetBlockPos rather than from
		// posX/posY/posZ.
		List<ServerPlayerEntity> list = CommonUtil.getPlayersWithinRange(field_70170_p, feetBlockPos, 16.0D);
		if (!list.isEmpty()) {
			MessageHandler.Message.MessageType effect;
			// 0 means success, 1 failure, 2 anger. Any other value leaves effect null, so nothing
			// is sent.
			switch (effectType) {
				case 0:
					effect = MessageHandler.Message.MessageType.TAMED_EFFECT_SUCC;
					break;
				case 1:
					effect = MessageHandler.Message.MessageType.TAMED_EFFECT_FAIL;
					break;
				case 2:
					effect = MessageHandler.Message.MessageType.TAMED_EFFECT_ANGRY;
					break;
				default:
					effect = null;
			}
			if (effect != null) {
				for (ServerPlayerEntity playerMP : list) {
					MessageHandler.Message message = new MessageHandler.Message(effect, func_145782_y());
					NetworkHandler.sendTo(message, playerMP);
				}
			}
		}
	}

	/**
	 * 指定位置に立てるかどうかを判定する
	 */
	public boolean canStandAt(BlockPos pos, boolean isFull) {
		// Looks up the block state at pos and hands over to the overload.
		return canStandAt(pos, ModUtil.getBlockState(this, pos), isFull);
	}

	/**
	 * Order matters. The isAirOrNull check and the liquid check reject first; webs and the material
	 * field_151569_G count as standable only in the k6_6658 / !isStuck case; otherwise the block
	 * is accepted at once.
	 */
	public boolean canStandAt(BlockPos pos, BlockState state, boolean isFull) {
		if (ModUtil.isAirOrNull(this, pos)) {
			return false;
		} else {
			Material mat = state.func_185904_a();
			Block block = state.func_177230_c();
			if (mat.func_76224_d()) {
				return false;
			} else {
				// When isStuck is set and k6_6658 is not, every non-liquid block is accepted here,
				// before the web, bed and ModBlocks checks further down.
				if (k6_6658 || !isStuck) {
					if ((block instanceof WebBlock) || (mat == Material.field_151569_G)) {
						return true;
					}
				} else return true;
				// This point is reached only with k6_6658 set or isStuck clear. With isStuck
				// clear, a block that ModBlocks.isInAnyGroup matches is rejected.
				if (isStuck || !ModBlocks.isInAnyGroup(block)) {
					if (block instanceof BedBlock) {
						return false;
					} else {
						// isFull flips the meaning of hasCollisionShape. With true, hasCollisionShape must hold; with
						// false, it must not.
						return isFull ?
								ModUtil.hasCollisionShape(this, state, pos) : !ModUtil.hasCollisionShape(this, state, pos);
					}
				} else {
					return false;
				}
			}
		}
	}

	//end of core field ---------------------------

	@Override
	public String getSkillNameSuffix(SkillRegistry.SkillInstance skill) {
		// The suffix comes from the current level's info.
		return skill.getCurrentInfo().nameSuffix.resolve(skill, this);
	}

	
	@Override
	public String getSkillPowerText(SkillRegistry.SkillInstance skill, SkillRegistry.Info nextInfo)
	{
		String s = "";
		SkillRegistry.Info info = skill.getCurrentInfo();
		int i1 = (int)(info.power * 100F);
		// i0 is the sum of the current and next percentages; a zero sum means neither level has a
		// value, so no percentage text is produced.
		int i0, i2 = nextInfo != null ? (int)(nextInfo.power * 100F) : 0;
		if ((i0 = i1 + i2) != 0)
		{
			if (nextInfo != null)
			{
				// With a next level, the line shows the next value and the delta, e.g. 0.25 now
				// and 0.40 next gives "40% (+15%)".
				s = i2 + "%";
				// i2 is reused as the change from the current level to the next; a zero change
				// prints only the new value, with no bracketed delta.
				if ((i2 -= i1) != 0)
				s += i2 > 0 ? " (+" + i2 + "%)" : " (" + i2 + "%)";
			}
			else s = i1 + "%";
		}
		//slot skills also show their slot bonus
		if (info.skillKind == SkillRegistry.OVERSTACK)
		{
			// i0 is reused here as the summed slot bonus, so a zero current and next bonus skips
			// the slot part entirely.
			i0 = (int)(info.secondary + (nextInfo != null ? nextInfo.secondary : 0F));
			i1 = (int)info.secondary;
			if (i0 != 0)
			{
				s = s.isEmpty() ? "Slot+" : s + ", Slot+";
				if (nextInfo != null)
				{
					// The next slot bonus is truncated to int before printing, e.g. 1 now and 2.9
					// next gives "Slot+2 (+1)".
					s += (i2 = (int)nextInfo.secondary);
					if ((i2 -= i1) != 0) s += i2 > 0 ? " (+" + i2 + ")" : " (" + i2 + ")";
				}
				else s += i1;
			}
		}
		// The prefix is only added when some value was produced, so a skill with no percentage and
		// no slot bonus yields an empty string.
		if (!s.isEmpty())
		{
			if (!skill.baseSkillInfo.instant)
				s = "- Damage: " + s;
			else s = "- Effect: " + s;
		}
		else s = "";
		return s;
	}

	
	@Override
	protected final void checkSkillConditions()
	{
		// The inherited step runs only while the entity is not busy, not sitting and not in the
		// state func_70608_bn reports.
		if (!isUsingSkill() && !isSitting() && !func_70608_bn())
		{
			super.checkSkillConditions();
		}
	}

	@Override
	public boolean syncSkillsFromData()
	{
		boolean flag = super.syncSkillsFromData();
		if (MOVES != null && flag)
		{
			// abilityPoints and refreshStackBonus are refreshed only when the super call succeeded and MOVES
			// exists, so a failed call leaves them untouched.
			this.abilityPoints = getAbilityPoints();
			this.refreshStackBonus(null);
		}
		return flag;
	}

	/**
	 * Returns a squared distance, compared against squared distances: 24 squared around the home
	 * position while following, 11 squared around a player target, otherwise 60 squared.
	 */
	public double getRemainingRangeSq()
	{
		if (this.isTamed())
		{
			if (this.stayingHome)
			{
				// A home Y of 0 or below counts as no home, the same test used when saving the
				// PosX, PosY and PosZ keys.
				if (this.homePos.func_177956_o() > 0)
				{
					// Negative once outside the range. For example, 30 blocks from home gives 576
					// - 900 = -324.
					return this.homeDistanceSq - ModUtil.distanceSquared(this, this.homePos);
				}
			}
			else
			{
				if (this.ownerPlayer instanceof PlayerEntity)
				{
					// A player target for whom func_175149_v is true falls through to the 60
					// squared default.
					if (!((PlayerEntity)this.ownerPlayer).func_175149_v())
					{
						// Same for the owner: 15 blocks away gives 121 - 225 = -104.
						return this.followDistanceSq - ModUtil.distanceSquared(this, this.ownerPlayer);
					}
				}
			}
		}
		return 60.0 * 60.0;
	}

	public float getStackBonus()
	{
		// A value of 0 or below is treated as not yet computed, so both refresh calls run before
		// it is read.
		if (this.stackBonus <= 0.0F)
		{
			// syncSkillsFromData already refreshes the bonus when it succeeds, so this second call
			// covers the case where it did not.
			this.syncSkillsFromData();
			this.refreshStackBonus(null);
		} 
		return this.stackBonus;
	}

	public float getStackMultiplier()
	{
		return this.baseStackMultiplier * this.getStackBonus();
	}

	public int getExtraInventoryRows()
	{
		int n = 0, x = 0;
		SkillRegistry.SkillInstance skill = this.findSkill(SkillRegistry.OVERSTACK);
		if (skill != null) n = skill.level;
		// Slot levels below 3 give 0; from there it is level minus 2, capped at 3, so levels 3, 4
		// and 5 give 1, 2 and 3, and higher levels stay at 3.
		if (n >= 3)
		{
			if ((x += (n - 2)) > 3) x = 0 + 3;
		}
		return x;
	}

	public boolean isSeekingFeeder() {
		return seekingFeeder;
	}

	public boolean hasTakenManyHits() {
		// Each hit adds at least 1, so six small hits are enough.
		return this.damageTakenCount > (byte)5;
	}

	/**
	 * Defends while the owner's func_75116_a value is below 12, the owner's health is under 70%,
	 * or attackMode is on. The cast holds because refreshOwner stores only players.
	 */
	private final void updateDefendingOwner()
	{
		if(ownerPlayer != null && !k0_6673)
		{
			defendingOwner =
					          ((PlayerEntity)ownerPlayer).func_71024_bL().func_75116_a() < 12 || ownerPlayer.func_110143_aJ() / ownerPlayer.func_110138_aP() < 0.7F || attackMode > 0;
		}
		else
		{
			defendingOwner = false;
		}
	}

}
