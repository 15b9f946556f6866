package erx.kemonocraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.google.common.collect.Multimap;
import com.mojang.datafixers.util.Pair;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.GameSettings;
import net.minecraft.client.particle.Particle;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.play.server.SEntityEquipmentPacket;
import net.minecraft.profiler.IProfiler;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ChestType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.LightType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * The mod's shared helpers: resource locations, the compatibility lists filled at load complete,
 * world-generation and spawn checks, block and collision tests, distances, worn-armour checks,
 * entities in sight, text and particles.
 */
public final class ModUtil
{
	/**
	 * Drops the stack at the player, as a stack that does not fit the inventory is dropped.
	 */
	public static void dropItems(PlayerEntity player, ItemStack stack)
	{
		// A null or empty stack is ignored, so callers can pass leftovers as they are.
		if (stack != null && !stack.func_190926_b())
			player.func_71019_a(stack, false);
	}

	public static void dropItems(Entity entity, IItemProvider item, int count)
	{
		entity.func_199702_a(item, count);
	}

	public static void forceSetHealth(LivingEntity entity, float health)
	{
		// KemonoEntity has its own forceSetHealth; other entities go through the plain health
		// setter.
		if (entity instanceof KemonoEntity)
			((KemonoEntity) entity).forceSetHealth(health);
		else
			entity.func_70606_j(health);
	}

	/**
	 * Called after a target has died from the friend's hit; the body is taken out of the world.
	 */
	public static void tickDeath(Entity entity)
	{
		entity.func_70106_y();
	}

	// Compatibility lists, filled by KemonoCraft's load-complete handler.
	/** Friend-like classes: otherModFriends merged in, then FriendsEntity. */
	public static final List<Class> friendLikeClasses = new ArrayList<Class>();
	/** Friend classes of other mods. */
	public static final List<Class> otherModFriends = new ArrayList<Class>();
	public static final List<Class> friendModAnimals = new ArrayList<Class>();
	/** Training dummies and the like, that take damage only in the special way of attackAsFakePlayer. */
	public static final List<Class> playerDamageOnlyClasses = new ArrayList<Class>();
	/** Animals of other mods; friendModAnimals merged in. */
	public static final List<Class> otherModAnimals = new ArrayList<Class>();
	public static final List<Class<? extends LivingEntity>> otherModLivingClasses = new ArrayList<Class<? extends LivingEntity>>();
	/** Entity class to entity type, read by SandstarFieldBiome for the classes of otherModLivingClasses. */
	public static final Map<Class, EntityType> entityTypesByClass = new HashMap<Class, EntityType>();
	/** Rats of other mods: targets of the tamed dog. */
	public static final List<Class> otherModRats = new ArrayList<Class>();
	/** Classes of other mods that the friends may attack. */
	public static final List<Class> canAttackTarget = new ArrayList<Class>();

	// Only ModContext's reset touches it: it is cleared with the rest of the session state.
	public static Object k8_8938;
	/** The chunks of the generation step in progress (set by SoundEventTracker.onChunkStatus). */
	public static List<IChunk> generatingChunks;

	/** The constant KemonoEventHandler.applyEffect passes to k8_9090 with the strength 5.0. */
	public static final int k0_8947 = 0;

	public static ResourceLocation getResourceLocation(String path)
	{
		return new ResourceLocation(KemonoCraft.MODID, path);
	}

	/**
	 * With lowerCase set, the path is put in lower case first, as registry names must be.
	 */
	public static ResourceLocation getResourceLocation(boolean lowerCase, String path)
	{
		return getResourceLocation(lowerCase ? path.toLowerCase() : path);
	}

	/**
	 * Damage types and effect names of poison.
	 */
	public static boolean isPoisonDamage(String s)
	{
		return s != null && (s.contains("poison") || s.contains("wither"));
	}

	/**
	 * The key of the world's dimension type.
	 */
	public static RegistryKey<DimensionType> dimensionTypeKeyOf(World world)
	{
		return world.func_234922_V_();
	}

	public static float healthOf(LivingEntity entity)
	{
		return entity.func_110143_aJ();
	}

	/**
	 * A random position within range blocks of the mob on each horizontal axis and half of it
	 * vertically.
	 */
	public static BlockPos.Mutable getRandomPosNear(Entity mob, int range)
	{
		return getRandomPosNear(mob, mob, range);
	}

	/**
	 * The same around another entity (a partner the mob stays near).
	 */
	public static BlockPos.Mutable getRandomPosNear(Entity mob, Entity center, int range)
	{
		Random rand = mob.field_70170_p.field_73012_v;
		// The vertical spread is half the horizontal one, but at least 1. Range 8 gives x and z
		// within 8 and y within 4; range 1 gives y within 1. A negative range makes nextInt throw.
		int half = Math.max(1, range / 2);
		return new BlockPos.Mutable(center.func_226277_ct_() + rand.nextInt(range * 2 + 1) - range,
				center.func_226278_cu_() + rand.nextInt(half * 2 + 1) - half,
				center.func_226281_cx_() + rand.nextInt(range * 2 + 1) - range);
	}

	/**
	 * An item-crumb particle of the stack in the client world.
	 */
	public static void spawnItemCrumb(ItemStack stack, double x, double y, double z, double vx, double vy, double vz)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		// There is no client world until one is joined; until then nothing spawns.
		if (world != null)
			world.func_195594_a(new net.minecraft.particles.ItemParticleData(ParticleTypes.field_197591_B, stack), x, y, z, vx, vy, vz);
	}

	/**
	 * Whether the entity is there and alive (the renderers' limb swing asks it as LivingRenderer
	 * asks isAlive).
	 */
	public static boolean isEntityAlive(Entity entity)
	{
		return entity != null && entity.func_70089_S();
	}

	public static int lightLevelOf(LightType type, World world, BlockPos pos)
	{
		return world.func_226658_a_(type, pos);
	}

	/**
	 * The periodic pass KemonoEventHandler makes over every living entity, once every 400 ticks on
	 * the server. Its callers use no result; nothing is changed here.
	 */
	public static void onPeriodicLivingTick(LivingEntity entity)
	{
	}

	/**
	 * The client side of a heal or a happy friend (SPAWN_VILLHAPPY): happy-villager sparkles
	 * around the entity.
	 */
	public static void spawnHappyParticles(LivingEntity entity)
	{
		Random rand = entity.field_70170_p.field_73012_v;
		for (int i = 0; i < 5; ++i)
		{
			entity.field_70170_p.func_195594_a(ParticleTypes.field_197632_y,
					entity.func_226282_d_(1.0D), entity.func_226279_cv_() + 0.5D, entity.func_226287_g_(1.0D),
					rand.nextGaussian() * 0.02D, rand.nextGaussian() * 0.02D, rand.nextGaussian() * 0.02D);
		}
	}

	/**
	 * The result of the first recipe of the type that accepts the stack, or the empty stack.
	 */
	public static ItemStack getRecipeResult(World world, ItemStack stack, IRecipeType type)
	{
		if (world == null || stack == null || stack.func_190926_b())
			return ItemStack.field_190927_a;
		// The stack is wrapped in a one-slot inventory, the form recipe matching reads.
		Inventory inv = new Inventory(stack);
		Optional<IRecipe> recipe = world.func_199532_z().func_215371_a(type, inv, world);
		// The result comes from the recipe applied to that inventory, so a recipe that builds its
		// output from the input sees the stack.
		return recipe.isPresent() ? recipe.get().func_77572_b(inv) : ItemStack.field_190927_a;
	}

	public static ItemStack getRecipeResult(ItemStack stack, IRecipeType type)
	{
		// Null until a server world is known, which gives the empty stack.
		return getRecipeResult(ModContext.overworldWorld, stack, type);
	}

	/**
	 * Whether the entity is still the one its world holds under its id.
	 */
	public static boolean isHeldByWorld(Entity entity)
	{
		// Also false for an entity that was removed or replaced under the same id.
		return entity != null && entity.field_70170_p != null && entity.field_70170_p.func_73045_a(entity.func_145782_y()) == entity;
	}

	/**
	 * Biomes compare by registry name, so copies of one biome match.
	 */
	public static boolean isSameBiome(Biome a, Biome b)
	{
		if (a == b)
			return true;
		// Identity is tested first, so two null biomes count as the same.
		if (a == null || b == null)
			return false;
		ResourceLocation ra = a.getRegistryName();
		// A biome without a registry name never matches a different instance.
		return ra != null && ra.equals(b.getRegistryName());
	}

	/**
	 * Effect names no friend takes: the mod's own hate effects are for players.
	 */
	public static boolean isHateEffect(String s)
	{
		// Compared by path only, so the same path in another namespace also matches.
		return s != null && (s.equals(registryPathOf(KemonoEffects.HATE)) || s.equals(registryPathOf(KemonoEffects.LOATHE_EFFECT)));
	}

	/**
	 * Whether the biome at the position is one of the mod's.
	 */
	public static boolean isModBiome(ChunkCache region, BlockPos pos)
	{
		Biome biome = region.getBiome(pos);
		return biome != null && KemonoCraft.MODID.equals(registryNamespaceOf(biome));
	}

	public static void noteClassLoaded(Class cls)
	{
	}

	public static void noteClassLoaded(Class cls, int n)
	{
	}

	/**
	 * Damage types and effect names of fire.
	 */
	public static boolean isFireDamage(String s)
	{
		return s != null && (s.contains("Fire") || s.contains("fire") || s.contains("burn"));
	}

	/**
	 * Whether the player may put armour on from the hand: alive, not a spectator.
	 */
	public static boolean canPutOnArmor(PlayerEntity player)
	{
		return player.func_70089_S() && !player.func_175149_v();
	}

	/**
	 * Valid targets for the friends: monsters and the attackable classes of other mods.
	 */
	public static boolean isHostileTarget(Entity entity)
	{
		return entity instanceof IMob || isInstanceOfAny(canAttackTarget, entity);
	}

	/**
	 * Damage types and effect names of heat: lava, magma, hot floors.
	 */
	public static boolean isHeatDamage(String s)
	{
		return s != null && (s.contains("lava") || s.contains("magma") || s.contains("hot"));
	}

	/**
	 * The last spawn check of a chunk: any of its four corners in one of the mod's biomes.
	 */
	public static boolean isChunkCornerInModBiome(World world, ChunkCache region, int minX, int minZ)
	{
		BlockPos.Mutable pos = new BlockPos.Mutable();
		// dx and dz take only 0 and 15, the four corner columns: minX 32 tests x 32 and 47. The
		// height is fixed at 64.
		for (int dx = 0; dx <= 15; dx += 15)
			for (int dz = 0; dz <= 15; dz += 15)
				if (isModBiome(region, pos.func_181079_c(minX + dx, 64, minZ + dz)))
					return true;
		return false;
	}

	/**
	 * Whether the player wears one of the mod's armour pieces.
	 */
	public static boolean isWearingKemoArmor(Entity entity)
	{
		if (!(entity instanceof LivingEntity))
			return false;
		// Only the armour slots are looked at, not the hands.
		for (ItemStack stack : entity.func_184193_aE())
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof KemoArmor)
				return true;
		return false;
	}

	public static void spawnParticle(Particle particle)
	{
		Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
	}

	public static void spawnParticle(IParticleData type, double x, double y, double z, double vx, double vy, double vz)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world != null)
			world.func_195594_a(type, x, y, z, vx, vy, vz);
	}

	/**
	 * Whether the world generates at the usual sea level; SandstarFieldBiome lowers its volcano base
	 * elsewhere.
	 */
	public static boolean hasStandardSeaLevel(IWorld world)
	{
		// 63 is the usual sea level; a world whose sea is lower gets false.
		return world.func_181545_F() >= 63;
	}

	/**
	 * Whether the block keeps a tile entity.
	 */
	public static boolean keepsTileEntity(BlockState state)
	{
		return state != null && state.hasTileEntity();
	}

	/**
	 * Friend-like entities of other mods: the otherModAnimals and friendLikeClasses classes.
	 */
	public static boolean isFriendLikeAnimal(LivingEntity entity)
	{
		return isInstanceOfAny(otherModAnimals, entity) || isInstanceOfAny(friendLikeClasses, entity);
	}

	public static boolean isPlayerDamageOnly(Entity entity)
	{
		return isInstanceOfAny(playerDamageOnlyClasses, entity);
	}

	/**
	 * Whether the entity is one of the rats of other mods (otherModRats), which the friends with huntsRats
	 * set (serval and caracal) hunt.
	 */
	public static boolean canTargetPlayer(Entity entity)
	{
		return isInstanceOfAny(otherModRats, entity);
	}

	/**
	 * The variant index of the stack's item (the armour's meta); an item without variants has
	 * only index 0.
	 */
	public static int getVariantMeta(ItemStack stack)
	{
		if (stack == null || !(stack.func_77973_b() instanceof IVariantBlock))
			return 0;
		return ((IVariantBlock) stack.func_77973_b()).getMetadata(stack);
	}

	/**
	 * The dimension's name, as shown to players and compared between two worlds.
	 */
	public static String dimensionNameOf(World world)
	{
		return world.func_234923_W_().func_240901_a_().toString();
	}

	public static double distanceSquared(Entity a, Entity b)
	{
		return a.func_70068_e(b);
	}

	public static double distanceSquared(Entity entity, double x, double y, double z)
	{
		return entity.func_70092_e(x, y, z);
	}

	public static double distanceSquared(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		double dx = x1 - x2, dy = y1 - y2, dz = z1 - z2;
		return dx * dx + dy * dy + dz * dz;
	}

	public static double distanceSquared(Entity entity, BlockPos pos)
	{
		// The block's horizontal centre at its bottom face.
		return entity.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
	}

	/**
	 * A friend's hit on the dragon when its owner is no player: the friend's own damage source,
	 * through the dragon's attackEntityFrom.
	 */
	public static boolean attackDragon(Entity entity, DamageSource source, float amount)
	{
		return entity.func_70097_a(source, amount);
	}

	/**
	 * Harvests the block: its drops as the player with the tool (fortune as given) come out at
	 * the position.
	 */
	public static void spawnBlockDrops(PlayerEntity player, World world, BlockState state, BlockPos pos, ItemStack tool, int fortune)
	{
		spawnBlockDrops(player, world, state, pos, pos, tool, fortune);
	}

	/**
	 * The drops come out at dropPos rather than at the block.
	 */
	public static void spawnBlockDrops(PlayerEntity player, World world, BlockState state, BlockPos pos, BlockPos dropPos, ItemStack tool, int fortune)
	{
		// Drops exist only on the server, so on the client this returns at once.
		if (world.field_72995_K)
			return;
		// The blocks read fortune from the tool, so a higher level given goes on a copy of it.
		if (fortune > EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool))
		{
			tool = tool.func_77946_l();
			Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(tool);
			map.put(Enchantments.field_185308_t, fortune);
			EnchantmentHelper.func_82782_a(map, tool);
		}
		TileEntity te = world.func_175625_s(pos);
		// The cast needs a ServerWorld, which every non-client world passed here must be.
		for (ItemStack drop : Block.func_220077_a(state, (ServerWorld) world, pos, te, player, tool))
			Block.func_180635_a(world, dropPos, drop);
	}

	public static void spawnBlockDrops(World world, BlockState state, BlockPos pos, ItemStack tool, int fortune)
	{
		spawnBlockDrops(null, world, state, pos, tool, fortune);
	}

	/**
	 * Opens the container's screen for the player; the position or entity id goes with it so the
	 * client can find the same block or friend.
	 */
	public static void openContainerScreen(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos)
	{
		// The client reads this back as one int array in x, y, z order.
		NetworkHooks.openGui(player, provider, buf -> buf.func_186875_a(new int[] {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()}));
	}

	public static void openContainerScreen(ServerPlayerEntity player, INamedContainerProvider provider, int entityId)
	{
		// Written as a var-int, so the client must read it the same way.
		NetworkHooks.openGui(player, provider, buf -> buf.func_150787_b(entityId));
	}

	/**
	 * Empties the compound and returns it.
	 */
	public static CompoundNBT clearCompound(CompoundNBT nbt)
	{
		// The keys are copied first, so removing them does not disturb the loop over the live key
		// set.
		for (String key : new ArrayList<String>(nbt.func_150296_c()))
			nbt.func_82580_o(key);
		return nbt;
	}

	/**
	 * Empties the compound except for the given key.
	 */
	public static CompoundNBT clearCompound(CompoundNBT nbt, String keep)
	{
		for (String key : new ArrayList<String>(nbt.func_150296_c()))
			if (!key.equals(keep))
				nbt.func_82580_o(key);
		return nbt;
	}

	/**
	 * The chunk the region is generating (its centre).
	 */
	public static IChunk getRegionCenterChunk(WorldGenRegion region)
	{
		return region.func_212866_a_(region.func_201679_a(), region.func_201680_b());
	}

	public static IChunk loadChunkAt(World world, int chunkX, int chunkZ)
	{
		return loadChunkAt(world, chunkX, chunkZ, true);
	}

	/**
	 * The chunk at chunk coordinates; with load, it is loaded or generated as needed.
	 */
	public static IChunk loadChunkAt(World world, int chunkX, int chunkZ, boolean load)
	{
		// Asks for the chunk at its full status; with load false an absent chunk gives null.
		return world.func_217353_a(chunkX, chunkZ, ChunkStatus.field_222617_m, load);
	}

	/**
	 * The chunk the entity stands in.
	 */
	public static Chunk getChunkOf(Entity entity)
	{
		return entity.field_70170_p.func_175726_f(entity.func_233580_cy_());
	}

	/**
	 * Shortens the effect being added to the entity: its duration becomes duration (written
	 * through ReflectionUtil.duration, as the instance keeps it private). The flag is false at
	 * every call.
	 */
	public static void setEffectDuration(LivingEntity entity, EffectInstance effect, int duration, boolean flag)
	{
		ReflectionUtil.setPrivateValue(ReflectionUtil.duration, effect, duration);
	}

	/**
	 * Smoke puffs around the entity (the armour's and the wolf's periodic smoke); rising when up
	 * is set.
	 */
	public static void spawnSmokeParticles(Entity entity, int count, boolean up)
	{
		World world = entity.field_70170_p;
		for (int i = 0; i < count; ++i)
			world.func_195594_a(ParticleTypes.field_197601_L, entity.func_226282_d_(0.5D), entity.func_226279_cv_(), entity.func_226287_g_(0.5D),
					0.0D, up ? 0.05D : 0.0D, 0.0D);
	}

	/**
	 * count particles around the entity; rising ones (happy villager) when up is set, otherwise
	 * crit sparks.
	 */
	public static void spawnCritOrHappyParticles(Entity entity, int count, boolean up)
	{
		World world = entity.field_70170_p;
		Random rand = world.field_73012_v;
		for (int i = 0; i < count; ++i)
		{
			world.func_195594_a(up ? ParticleTypes.field_197632_y : ParticleTypes.field_197614_g,
					entity.func_226282_d_(1.0D), entity.func_226279_cv_(), entity.func_226287_g_(1.0D),
					0.0D, up ? 0.1D : 0.0D, 0.0D);
		}
	}

	public static void emitEntityParticles(Entity entity, int count, boolean up)
	{
		spawnCritOrHappyParticles(entity, count, up);
	}

	/**
	 * Called on the client when the tool's break prediction failed: the server decides the break
	 * at the position (CLIENT_PLAYER_BREAK, behind its own gates).
	 */
	public static void sendPlayerBreakToServer(PlayerEntity player, BlockPos pos)
	{
		// The message carries the player's entity id and the block's x, y and z.
		NetworkHandler.net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_PLAYER_BREAK, player.func_145782_y(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
	}

	/**
	 * Called on the client after the tool's ability ran there as a prediction: the server runs it
	 * for real (CLIENT_PLAYER_USE_ITEM).
	 */
	public static void sendUseItemToServer(PlayerEntity player)
	{
		NetworkHandler.net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_PLAYER_USE_ITEM, player.func_145782_y()));
	}

	/**
	 * Whether the plant is ripe to harvest.
	 */
	public static boolean isRipeToHarvest(World world, BlockPos pos, BlockState state)
	{
		Block block = state.func_177230_c();
		if (block instanceof CropsBlock)
			return ((CropsBlock) block).func_185525_y(state);
		return false;
	}

	/**
	 * The replanted state of a harvested plant (age 0), or null.
	 */
	public static BlockState getReplantedState(BlockState state)
	{
		Block block = state.func_177230_c();
		if (block instanceof CropsBlock)
			return ((CropsBlock) block).func_185528_e(0);
		return null;
	}

	/**
	 * The block the player looks at within reach.
	 */
	public static CommonUtil.RayHit rayTracePlayerLook(PlayerEntity player, double reach, boolean stopOnLiquid)
	{
		Vector3d eye = player.func_174824_e(1.0F);
		Vector3d look = player.func_70676_i(1.0F);
		CommonUtil.KVec start = new CommonUtil.KVec(eye.field_72450_a, eye.field_72448_b, eye.field_72449_c);
		// Two blocks past the reach, so the block rayTraceBlocks leaves out (the one holding end) lies
		// beyond it; hits past the reach are dropped.
		CommonUtil.KVec end = new CommonUtil.KVec(eye.field_72450_a + look.field_72450_a * (reach + 2), eye.field_72448_b + look.field_72448_b * (reach + 2), eye.field_72449_c + look.field_72449_c * (reach + 2));
		CommonUtil.RayHit ray = rayTraceBlocks(player, start, end, stopOnLiquid, true);
		// Squared lengths are compared. Reach 5 traces to 7 blocks and keeps a hit within 25
		// squared, which is 5 blocks.
		return !ray.isMiss() && ray.hitVec.distanceSq(start) <= reach * reach ? ray : CommonUtil.RayHit.none();
	}

	public static CommonUtil.RayHit rayTraceBlocks(Entity entity, CommonUtil.KVec start, CommonUtil.KVec end, boolean stopOnLiquid, boolean ignoreNoBox)
	{
		return rayTraceBlocks(entity, start, end, stopOnLiquid, ignoreNoBox, false);
	}

	/**
	 * Steps from start to end in tenths of a block and returns the first block in the way: one
	 * whose collision box holds the point, a liquid when stopOnLiquid is set, or with ignoreNoBox
	 * unset any block without a box that is not air. The block holding end, the target, is not in
	 * the way. Nothing in the way gives a miss; with returnLast set that miss still carries the
	 * last point reached.
	 */
	public static CommonUtil.RayHit rayTraceBlocks(Entity entity, CommonUtil.KVec start, CommonUtil.KVec end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast)
	{
		World world = entity.field_70170_p;
		double dx = end.kVecX - start.kVecX, dy = end.kVecY - start.kVecY, dz = end.kVecZ - start.kVecZ;
		// Ten points per block, and at least one step: a 7-block line gives 70 steps and 71
		// points, both ends included.
		int steps = Math.max(1, (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10.0D));
		BlockPos pos = null;
		double x = start.kVecX, y = start.kVecY, z = start.kVecZ;
		for (int i = 0; i <= steps; ++i)
		{
			x = start.kVecX + dx * i / steps;
			y = start.kVecY + dy * i / steps;
			z = start.kVecZ + dz * i / steps;
			pos = new BlockPos(x, y, z);
			// The target block is never tested; reaching it ends the walk as a miss.
			if (pos.equals(new BlockPos(end.kVecX, end.kVecY, end.kVecZ)))
				break;
			BlockState state = world.func_180495_p(pos);
			boolean hit;
			VoxelShape shape = state.func_196952_d(world, pos);
			// Without stopOnLiquid, a liquid goes through the shape tests like any other block.
			if (stopOnLiquid && state.func_185904_a().func_76224_d())
				hit = true;
			else if (!shape.func_197766_b())
				hit = shape.func_197752_a().func_186670_a(pos).func_72318_a(new Vector3d(x, y, z));
			else
				hit = !ignoreNoBox && !state.func_196958_f();
			if (hit)
			{
				CommonUtil.RayHit found = new CommonUtil.RayHit(new CommonUtil.KVec(x, y, z), pos);
				found.hit = true;
				return found;
			}
		}
		return returnLast && pos != null ? new CommonUtil.RayHit(new CommonUtil.KVec(x, y, z), pos) : CommonUtil.RayHit.none();
	}

	public static boolean boxesIntersect(AxisAlignedBB a, AxisAlignedBB b)
	{
		return a.func_72326_a(b);
	}

	public static boolean boxesIntersect(AxisAlignedBB a, double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return a.func_186668_a(x1, y1, z1, x2, y2, z2);
	}

	/**
	 * Whether two boxes overlap seen from above (their X and Z ranges only).
	 */
	public static boolean boxesIntersect(double ax1, double az1, double ax2, double az2, double bx1, double bz1, double bx2, double bz2)
	{
		// Strict comparisons, so boxes that only touch at an edge do not overlap.
		return ax1 < bx2 && ax2 > bx1 && az1 < bz2 && az2 > bz1;
	}

	/**
	 * A round layer size blocks across at pos, replacing what is there except wood (so a leaf
	 * layer leaves the branches standing).
	 */
	public static void placeRoundLayer(IWorld world, ChunkCache region, BlockPos pos, BlockState state, int size)
	{
		BlockPos.Mutable p = new BlockPos.Mutable();
		// Size 5 gives r 2.5, which covers the 5 by 5 square less its four corners (2*2 + 2*2 = 8
		// > 6.25): 21 blocks.
		float r = size / 2.0F;
		int n = (int) r;
		for (int dx = -n; dx <= n; ++dx)
			for (int dz = -n; dz <= n; ++dz)
				if (dx * dx + dz * dz <= r * r)
				{
					p.func_181079_c(pos.func_177958_n() + dx, pos.func_177956_o(), pos.func_177952_p() + dz);
					if (region.func_180495_p(p).func_185904_a() != Material.field_151575_d)
						region.setBlock(p, state, 2);
				}
	}

	/**
	 * Opens a pond at ground level pos: within size - width of it the ground is cleared to air,
	 * the band of width blocks out to size becomes the rim, with state under it.
	 */
	public static void digPond(IWorld world, ChunkCache region, BlockPos pos, BlockState state, int size, BlockState rim, int width)
	{
		BlockPos.Mutable p = new BlockPos.Mutable();
		// When width reaches size, inner is 0 or less and the whole disc becomes rim. Size 4 with
		// width 1 clears d up to 9 and makes a rim where 9 < d <= 16.
		int inner = size - width;
		for (int dx = -size; dx <= size; ++dx)
			for (int dz = -size; dz <= size; ++dz)
			{
				int d = dx * dx + dz * dz;
				if (d > size * size)
					continue;
				p.func_181079_c(pos.func_177958_n() + dx, pos.func_177956_o(), pos.func_177952_p() + dz);
				if (inner > 0 && d <= inner * inner)
					region.setBlock(p, Blocks.field_150350_a.func_176223_P(), 2);
				else
				{
					region.setBlock(p, rim, 2);
					// This moves p itself one down; the next position is set afresh.
					region.setBlock(p.func_189536_c(Direction.DOWN), state, 2);
				}
			}
	}

	public static boolean hasFreeSpaceBelow(ChunkCache region, IWorld world, BlockPos pos, int size, int height)
	{
		return hasFreeSpaceBelow(region, world, pos, size, height, true);
	}

	/**
	 * Whether the box around pos holds free space: air, or with liquid set also a liquid, within
	 * size of it on both horizontal axes, from pos down height blocks. A lake or a building over
	 * such a spot would leak or hang; a branch over it has room for a column below.
	 */
	public static boolean hasFreeSpaceBelow(ChunkCache region, IWorld world, BlockPos pos, int size, int height, boolean liquid)
	{
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int dx = -size; dx <= size; ++dx)
			for (int dz = -size; dz <= size; ++dz)
				for (int dy = 0; dy < height; ++dy)
				{
					BlockState state = region.func_180495_p(p.func_181079_c(pos.func_177958_n() + dx, pos.func_177956_o() - dy, pos.func_177952_p() + dz));
					// One free block anywhere in the box is enough for true.
					if (state.func_196958_f() || (liquid && state.func_185904_a().func_76224_d()))
						return true;
				}
		return false;
	}

	/**
	 * Ground to build on: a solid, non-liquid block with air above.
	 */
	public static boolean isBuildableGround(ChunkCache region, BlockState state, BlockPos pos)
	{
		return state.func_185904_a().func_76220_a() && !state.func_185904_a().func_76224_d() && region.func_180495_p(pos.func_177984_a()).func_196958_f();
	}

	/**
	 * Whether the two are in the same world: the same dimension on the same side.
	 */
	public static boolean isSameWorld(World a, World b)
	{
		// Dimension keys are compared by identity, and a client world never matches a server world
		// of the same dimension.
		return a == b || (a != null && b != null && a.field_72995_K == b.field_72995_K && a.func_234923_W_() == b.func_234923_W_());
	}

	public static boolean isSameWorld(Entity a, Entity b)
	{
		return a != null && b != null && isSameWorld(a.field_70170_p, b.field_70170_p);
	}

	/**
	 * Whether the stack carries a friend's combo step ("comboSeq", written by FriendsEntity).
	 */
	public static boolean hasComboSeq(ItemStack stack)
	{
		return stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("comboSeq");
	}

	/**
	 * Sends the changed equipment to the players who track the entity, as a living entity does
	 * after its equipment changes.
	 */
	public static void sendEquipmentUpdate(LivingEntity entity, Map<EquipmentSlotType, ItemStack> map)
	{
		if (!(entity.field_70170_p instanceof ServerWorld))
			return;
		List<Pair<EquipmentSlotType, ItemStack>> list = new ArrayList<Pair<EquipmentSlotType, ItemStack>>(map.size());
		for (Map.Entry<EquipmentSlotType, ItemStack> e : map.entrySet())
			list.add(Pair.of(e.getKey(), e.getValue().func_77946_l()));
		((ServerWorld) entity.field_70170_p).func_72863_F().func_217218_b(entity, new SEntityEquipmentPacket(entity.func_145782_y(), list));
	}

	/**
	 * The entry's registry name.
	 */
	public static ResourceLocation registryNameOf(IForgeRegistryEntry entry)
	{
		return entry.getRegistryName();
	}

	/**
	 * The path of the entry's registry name, without the namespace.
	 */
	public static String registryPathOf(IForgeRegistryEntry entry)
	{
		return registryPathOf(entry.getRegistryName());
	}

	public static String registryPathOf(ResourceLocation rl)
	{
		// A missing name gives the empty string rather than null.
		return rl == null ? "" : rl.func_110623_a();
	}

	/**
	 * The class of the entity registered as namespace:path, found by making one in the current
	 * world; empty when there is no such entity or no world yet.
	 */
	public static List<Class> findEntityClass(String namespace, String path)
	{
		List<Class> list = new ArrayList<Class>();
		ResourceLocation rl = new ResourceLocation(namespace, path);
		World world = ModContext.overworldWorld;
		if (world == null || !ForgeRegistries.ENTITIES.containsKey(rl))
			return list;
		// The entity is made only to read its class; it is never added to the world.
		Entity e = ForgeRegistries.ENTITIES.getValue(rl).func_200721_a(world);
		if (e != null)
			list.add(e.getClass());
		return list;
	}

	/**
	 * Adds to list the classes of the mod that extend base (subclasses of base too unless exact).
	 */
	public static void addModEntityClassesExtending(String modid, List list, Class base, boolean exact)
	{
		for (Class cls : entityClassesOf(modid))
			if (exact ? cls == base : base.isAssignableFrom(cls))
				if (!list.contains(cls))
					list.add(cls);
	}

	/**
	 * Adds to list every entity class of the mod (all its entities when all is set, otherwise the
	 * living ones).
	 */
	public static void addModEntityClasses(String modid, List<Class> list, boolean all)
	{
		addModEntityClassesExtending(modid, list, all ? Entity.class : LivingEntity.class, false);
	}

	public static void addModEntityClasses(String modid, String name, List<Class> list)
	{
		addModEntityClasses(modid, name, list, false);
	}

	/**
	 * Adds to list the entity classes of the mod whose simple name is name; with subclasses set,
	 * the classes extending those are added too.
	 */
	public static void addModEntityClasses(String modid, String name, List<Class> list, boolean subclasses)
	{
		List<Class> classes = entityClassesOf(modid);
		for (Class cls : classes)
			if (cls.getSimpleName().equals(name) && !list.contains(cls))
			{
				list.add(cls);
				if (subclasses)
					for (Class sub : classes)
						if (cls.isAssignableFrom(sub) && !list.contains(sub))
							list.add(sub);
			}
	}

	/**
	 * Whether the block at the position stops a body: its collision shape is not empty.
	 */
	public static boolean hasBlockCollision(IBlockReader reader, BlockState state, BlockPos pos)
	{
		return !state.func_196952_d(reader, pos).func_197766_b();
	}

	/**
	 * Merges stack into target when they stack: the count moves over as far as the stack limit
	 * allows. True when target took all of it.
	 */
	public static boolean mergeStackInto(ItemStack target, ItemStack stack, boolean all)
	{
		// room is what target can still take. Target at 60 of 64 with a stack of 10 moves 4 and
		// leaves 6, giving false; with all set, nothing moves.
		int room = target.func_77976_d() - target.func_190916_E();
		if (room <= 0)
			return false;
		if (all && room < stack.func_190916_E())
			return false;
		int n = Math.min(room, stack.func_190916_E());
		target.func_190917_f(n);
		stack.func_190918_g(n);
		return stack.func_190926_b();
	}

	/**
	 * Knocks the entity back with the strength, away from the direction (x, z).
	 */
	public static void knockBackEntity(Entity entity, double strength, double x, double z)
	{
		if (entity instanceof LivingEntity)
		{
			((LivingEntity) entity).func_233627_a_((float) strength, x, z);
			return;
		}
		// Other entities (dropped items) take the same push without the knockback resistance;
		// a negative strength pulls them toward (x, z).
		Vector3d m = entity.func_213322_ci();
		// A zero direction normalises to zero, so (0, 0) gives no horizontal push.
		Vector3d v = new Vector3d(x, 0.0D, z).func_72432_b().func_186678_a(strength);
		// Horizontal speed is halved before the push. On the ground, upward speed becomes half the
		// old plus strength, at most 0.4; in the air it is kept.
		entity.func_213293_j(m.field_72450_a / 2.0D - v.field_72450_a, entity.func_233570_aj_() ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b, m.field_72449_c / 2.0D - v.field_72449_c);
		entity.field_70160_al = true;
	}

	/**
	 * Sets the motion and marks it, through field_70133_I, to be sent to clients.
	 */
	public static void setMotionSynced(Entity entity, double x, double y, double z)
	{
		entity.func_213293_j(x, y, z);
		entity.field_70133_I = true;
	}

	/**
	 * Sets the motion on each axis whose value is not Double.MAX_VALUE, which keeps that axis as
	 * it is (the armour's jump: only the upward speed changes).
	 */
	public static void setMotionPartial(Entity entity, double x, double y, double z)
	{
		Vector3d m = entity.func_213322_ci();
		entity.func_213293_j(x == Double.MAX_VALUE ? m.field_72450_a : x, y == Double.MAX_VALUE ? m.field_72448_b : y, z == Double.MAX_VALUE ? m.field_72449_c : z);
		entity.field_70133_I = true;
	}

	/**
	 * The special hit for targets that take damage only from players: dealt as the world's fake
	 * player (ModContext) with the amount times multiplier. True when it landed; then the normal
	 * hit is skipped.
	 */
	public static boolean attackAsFakePlayer(Entity attacker, LivingEntity target, DamageSource source, float amount, int multiplier, boolean always)
	{
		PlayerEntity fake = ModContext.sharedFakePlayer;
		if (fake == null)
			return false;
		// With no fake player yet there is no hit; otherwise the damage is credited to that
		// player.
		return target.func_70097_a(DamageSource.func_76365_a(fake), amount * multiplier);
	}

	public static BlockState getBlockState(IBlockReader reader, BlockPos pos)
	{
		return reader.func_180495_p(pos);
	}

	public static BlockState getBlockState(Entity entity, BlockPos pos)
	{
		return entity.field_70170_p.func_180495_p(pos);
	}

	public static boolean isAirOrNull(BlockState state)
	{
		return state == null || state.func_196958_f();
	}

	/**
	 * Null, or one of the game's three air blocks.
	 */
	public static boolean isAirOrNull(Block block)
	{
		return block == null || block == Blocks.field_150350_a || block == Blocks.field_201941_jj || block == Blocks.field_201940_ji;
	}

	public static boolean isAirOrNull(IBlockReader reader, BlockPos pos)
	{
		return isAirOrNull(reader.func_180495_p(pos));
	}

	public static boolean isAirOrNull(Entity entity, BlockPos pos)
	{
		return isAirOrNull(entity.field_70170_p.func_180495_p(pos));
	}

	/**
	 * Breaks the block with its drops, as the tool's area break does.
	 */
	public static void destroyBlockWithDrops(World world, BlockPos pos)
	{
		world.func_175655_b(pos, true);
	}

	/**
	 * Whether the block at the position stops the entity.
	 */
	public static boolean hasCollisionAt(Entity entity, BlockPos pos)
	{
		BlockState state = entity.field_70170_p.func_180495_p(pos);
		return !state.func_196952_d(entity.field_70170_p, pos).func_197766_b();
	}

	/**
	 * Room to lie down: no collision at the position.
	 */
	public static boolean hasRoomToLieDown(Entity entity, BlockPos pos)
	{
		return !hasCollisionAt(entity, pos);
	}

	/**
	 * Enchantments the mod's tools refuse before their own type rules: treasure enchantments and
	 * curses.
	 */
	public static boolean isRefusedEnchantment(ItemStack stack, Enchantment enchantment)
	{
		// A null enchantment counts as refused.
		return enchantment == null || enchantment.func_185261_e() || enchantment.func_190936_d();
	}

	/**
	 * Ore veins: minCount to maxCount veins of size blocks, each at a random place of the chunk
	 * between minY and maxY, replacing stone.
	 */
	public static void generateOreVeins(World world, ChunkCache region, Random rand, int size, int minCount, int maxCount, int x, int minY, int z, int maxY, BlockState ore)
	{
		// A maxCount below minCount makes nextInt throw; min 2 and max 4 give 2, 3 or 4 veins.
		int count = minCount + rand.nextInt(maxCount - minCount + 1);
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int i = 0; i < count; ++i)
		{
			int vx = x + rand.nextInt(16);
			// A maxY not above minY puts every vein at minY.
			int vy = minY + rand.nextInt(Math.max(1, maxY - minY));
			int vz = z + rand.nextInt(16);
			for (int j = 0; j < size; ++j)
			{
				p.func_181079_c(vx, vy, vz);
				if (region.func_180495_p(p).func_177230_c() == Blocks.field_150348_b)
					region.setBlock(p, ore, 2);
				// Each vein moves one block along one random axis per step. It therefore has at
				// most size ore blocks, fewer where it revisits a block or leaves stone, and it
				// may run out of the chunk.
				switch (rand.nextInt(3))
				{
				case 0: vx += rand.nextInt(3) - 1; break;
				case 1: vy += rand.nextInt(3) - 1; break;
				default: vz += rand.nextInt(3) - 1; break;
				}
			}
		}
	}

	/**
	 * Whether the block stops the entity: it has a collision shape.
	 */
	public static boolean hasCollisionShape(Entity entity, BlockState state, BlockPos pos)
	{
		return !state.func_196952_d(entity.field_70170_p, pos).func_197766_b();
	}

	public static boolean hasCollisionShape(Entity entity, BlockPos pos)
	{
		return hasCollisionShape(entity, entity.field_70170_p.func_180495_p(pos), pos);
	}

	/**
	 * No liquid at the position: a body can stand there dry.
	 */
	public static boolean hasNoLiquid(IBlockReader reader, BlockState state, BlockPos pos)
	{
		return !state.func_185904_a().func_76224_d();
	}

	/**
	 * The entity's registry name, as "namespace:path".
	 */
	public static String entityRegistryNameOf(Entity entity)
	{
		ResourceLocation rl = entity.func_200600_R().getRegistryName();
		return rl == null ? "" : rl.toString();
	}

	/**
	 * Invalid or absent: null, dead or removed.
	 */
	public static boolean isDeadOrNull(Entity entity)
	{
		return entity == null || !entity.func_70089_S() || entity.field_70128_L;
	}

	/**
	 * A hit on an entity that is not living (or is in its death or spawn time): straight
	 * through attackEntityFrom.
	 */
	public static boolean hurtDirectly(DamageSource source, float amount, Entity target)
	{
		return target.func_70097_a(source, amount);
	}

	public static String formatText(TextFormatting format, String s)
	{
		// RESET closes the format so it does not carry into text appended after.
		return format.toString() + s + TextFormatting.RESET.toString();
	}

	/**
	 * A chat text from a message string.
	 */
	public static ITextComponent toTextComponent(String s)
	{
		return new StringTextComponent(s);
	}

	/**
	 * KemonoCraft's load-complete handler calls it last, after every compatibility list is
	 * filled; no result is used.
	 */
	public static void afterLoadComplete()
	{
	}

	/**
	 * Whether the entry has a registry name to collect.
	 */
	public static boolean k3_9071(ResourceLocation rl)
	{
		return rl != null;
	}

	/**
	 * ReflectionUtil.applyNames' call for each registered entry with its collected name; no result
	 * is used.
	 */
	public static void k3_9071(ResourceLocation rl, String namespace, String name)
	{
	}

	/**
	 * The entity's data entry for the parameter, or null when it has none of that type.
	 */
	public static <T> EntityDataManager.DataEntry<T> getDataEntry(Entity entity, DataParameter<?> key, Class<T> type)
	{
		for (EntityDataManager.DataEntry<?> entry : entity.func_184212_Q().func_187231_c())
			if (entry.func_187205_a() == key && type.isInstance(entry.func_187206_b()))
				return (EntityDataManager.DataEntry<T>) entry;
		return null;
	}

	/**
	 * The extra food a friend gives its owner when it feeds them: amount is added to the owner's
	 * food level.
	 */
	public static void addOwnerFood(LivingEntity owner, int amount)
	{
		if (owner instanceof PlayerEntity)
			((PlayerEntity) owner).func_71024_bL().func_75122_a(amount, 0.0F);
	}

	public static boolean isIceMaterial(BlockState state)
	{
		Material m = state.func_185904_a();
		return m == Material.field_151588_w || m == Material.field_151598_x;
	}

	/**
	 * The sea level of the world, the height of the reef floor placements.
	 */
	public static int seaLevelOf(IWorld world)
	{
		return world.func_181545_F();
	}

	/**
	 * Whether the player may change the block at the position.
	 */
	public static boolean canPlayerChangeBlock(World world, BlockPos pos, PlayerEntity player, Direction face)
	{
		// A null player is always allowed.
		return player == null || world.func_175660_a(player, pos);
	}

	/**
	 * The build order of a chunk: nearer the origin first.
	 */
	public static int chunkBuildPriority(int cx, int cz)
	{
		// Squared distance from chunk 0, 0: (3, 4) gives 25, and equal values tie.
		return cx * cx + cz * cz;
	}

	/**
	 * One key for a chunk of a dimension.
	 */
	public static long dimensionChunkKey(String dim, int chunkX, int chunkZ)
	{
		// Chunk x and z keep their low 24 bits, in bits 24-47 and 0-23, so they never overlap. Of
		// the name's hash only the low 16 bits survive the shift into bits 48-63. Keys are
		// therefore distinct only for coordinates within a span of 2^24 chunks and for names whose
		// hashes differ in those 16 bits.
		return ((long) dim.hashCode() << 48) ^ (((long) chunkX & 0xFFFFFFL) << 24) ^ ((long) chunkZ & 0xFFFFFFL);
	}

	public static boolean isPlayerEntity(Entity entity)
	{
		return entity instanceof PlayerEntity;
	}

	/**
	 * The fluid at the entity's cached position is a liquid.
	 */
	public static boolean isFluidAt(Entity entity, BlockPos pos)
	{
		return !entity.field_70170_p.func_204610_c(pos).func_206888_e();
	}

	/**
	 * Positions outside the world's height are rejected.
	 */
	public static boolean isOutsideWorldHeight(BlockPos pos)
	{
		// Valid heights are 0 to 255.
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
	}

	/**
	 * The value times ModContext's difficulty scale (the top player health over 20, at least 1).
	 */
	public static double scaleByDifficulty(double value)
	{
		return value * ModContext.difficultyScale;
	}

	/**
	 * KemonoEventHandler.applyEffect's call; its callers use no result, nothing more is done here.
	 */
	public static void k8_9090(PlayerEntity player, double strength, int key)
	{
	}

	public static List<Entity> findTargetsAhead(Entity entity, List<Entity> targets, double reach, double height)
	{
		return findTargetsAhead(entity, targets, reach, height, reach, reach);
	}

	/**
	 * Of the entity's target candidates, those in the box reach ahead of it on its facing, width
	 * to each side, depth along it and height up.
	 */
	public static List<Entity> findTargetsAhead(Entity entity, List<Entity> targets, double reach, double height, double width, double depth)
	{
		List<Entity> list = new ArrayList<Entity>();
		if (targets == null)
			return list;
		// Degrees to radians; -sin and cos of the yaw point along the facing.
		double rad = entity.field_70177_z * 0.017453292D;
		double cx = entity.func_226277_ct_() - Math.sin(rad) * reach;
		double cz = entity.func_226281_cx_() + Math.cos(rad) * reach;
		// With the defaults, reach 2 and height 2 at yaw 0 give a box centred 2 blocks along +z.
		// It spans 2 to each side of that centre on x and z, and on y from 1 below the feet to 2
		// above.
		AxisAlignedBB box = new AxisAlignedBB(cx - width, entity.func_226278_cu_() - height / 2.0D, cz - depth, cx + width, entity.func_226278_cu_() + height, cz + depth);
		for (Entity e : targets)
			if (e != entity && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box))
				list.add(e);
		return list;
	}

	/**
	 * The break effect of the block with the given id at the position.
	 */
	public static void playBlockBreakEffect(int id, World world, double x, double y, double z)
	{
		// Level event 2001 plays the block's break sound and particles, with id as the block state
		// id.
		world.func_217379_c(2001, new BlockPos(x, y, z), id);
	}

	/**
	 * Whether the two stacks can go together: same item and tag, room left.
	 */
	public static boolean canStacksMerge(ItemStack a, ItemStack b, boolean exact)
	{
		// An empty stack on either side always merges, before item and tag are checked.
		if (a.func_190926_b() || b.func_190926_b())
			return true;
		if (!a.func_77969_a(b) || !ItemStack.func_77970_a(a, b))
			return false;
		// With exact set, only item and tag must match: 40 and 30 of a 64-stack merge only then.
		return exact || a.func_190916_E() + b.func_190916_E() <= a.func_77976_d();
	}

	/**
	 * An item of the entity broke: the players within 32 blocks are told (SERVER_ITEM_BROKEN, shown
	 * by playItemBreakEffect).
	 */
	public static void sendItemBroken(Entity entity, ItemStack stack)
	{
		for (ServerPlayerEntity playerMP : CommonUtil.getPlayersWithinRange(entity.field_70170_p, new BlockPos.Mutable(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), 32.0D))
			NetworkHandler.sendTo(new MessageHandler.Message(MessageHandler.Message.MessageType.SERVER_ITEM_BROKEN, entity.func_145782_y(), net.minecraft.item.Item.func_150891_b(stack.func_77973_b())), playerMP);
	}

	/**
	 * An item of the entity broke (SERVER_ITEM_BROKEN): the break sound and pieces of the item
	 * with the id value.
	 */
	public static void playItemBreakEffect(Entity entity, int value)
	{
		ItemStack stack = new ItemStack(net.minecraft.item.Item.func_150899_d(value));
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				net.minecraft.util.SoundEvents.field_187635_cQ, SoundCategory.NEUTRAL, 0.8F, 0.8F + entity.field_70170_p.field_73012_v.nextFloat() * 0.4F);
		Random rand = entity.field_70170_p.field_73012_v;
		for (int i = 0; i < 5; ++i)
			spawnItemCrumb(stack, entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_(),
					rand.nextGaussian() * 0.05D, 0.1D, rand.nextGaussian() * 0.05D);
	}

	/**
	 * The server's recipe manager, or null before a server runs.
	 */
	public static net.minecraft.item.crafting.RecipeManager getRecipeManager()
	{
		return ModContext.overworldWorld == null ? null : ModContext.overworldWorld.func_199532_z();
	}

	/**
	 * Whether a body can spawn on the column at pos: solid ground at the top, no liquid on it.
	 */
	public static boolean canSpawnOnColumn(ChunkCache region, BlockPos pos)
	{
		BlockPos top = new BlockPos(pos.func_177958_n(), 255, pos.func_177952_p());
		// Only air is passed over, so the scan also stops above water or leaves. At y 0 it stops
		// whatever lies below.
		while (top.func_177956_o() > 0 && region.func_180495_p(top.func_177977_b()).func_196958_f())
			top = top.func_177977_b();
		BlockState ground = region.func_180495_p(top.func_177977_b());
		return ground.func_185904_a().func_76220_a() && !ground.func_185904_a().func_76224_d() && region.func_180495_p(top).func_196958_f();
	}

	/**
	 * Any point of a grid of range around (x, z) in one of the mod's biomes.
	 */
	public static boolean isModBiomeNear(ChunkCache region, World world, int x, int z, int range)
	{
		BlockPos.Mutable p = new BlockPos.Mutable();
		// Samples every 8 blocks from -range. Range 16 tests 5 by 5 points; range 20 tests -20,
		// -12, -4, 4 and 12, not +20.
		for (int dx = -range; dx <= range; dx += 8)
			for (int dz = -range; dz <= range; dz += 8)
				if (isModBiome(region, p.func_181079_c(x + dx, 64, z + dz)))
					return true;
		return false;
	}

	/**
	 * A spot to walk to near pos: a random position within range, on the ground.
	 */
	public static BlockPos randomSpotNear(BlockPos pos, Entity entity, double range)
	{
		Random rand = entity.field_70170_p.field_73012_v;
		// range is cut to an int and must not be negative.
		int r = (int) range;
		int x = pos.func_177958_n() + rand.nextInt(r * 2 + 1) - r;
		int z = pos.func_177952_p() + rand.nextInt(r * 2 + 1) - r;
		BlockPos p = new BlockPos(x, pos.func_177956_o(), z);
		// Climbs at most 8 blocks out of a non-air block, then drops at most 8 while the block
		// below is air.
		for (int i = 0; i < 8 && !entity.field_70170_p.func_180495_p(p).func_196958_f(); ++i)
			p = p.func_177984_a();
		for (int i = 0; i < 8 && entity.field_70170_p.func_180495_p(p.func_177977_b()).func_196958_f(); ++i)
			p = p.func_177977_b();
		return p;
	}

	/**
	 * The eating effect of a food: the eating sound, and on the client crumbs of the stack.
	 */
	public static void playEatingEffect(LivingEntity entity, ItemStack stack)
	{
		World world = entity.field_70170_p;
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				net.minecraft.util.SoundEvents.field_187537_bA, SoundCategory.NEUTRAL, 0.5F, 1.0F);
		// The sound plays on both sides; the crumbs appear only on the client.
		if (!world.field_72995_K)
			return;
		Random rand = world.field_73012_v;
		for (int i = 0; i < 8; ++i)
			spawnItemCrumb(stack, entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_(),
					rand.nextGaussian() * 0.05D, 0.1D, rand.nextGaussian() * 0.05D);
	}

	public static void playEatingEffect(LivingEntity entity, int itemId)
	{
		playEatingEffect(entity, new ItemStack(net.minecraft.item.Item.func_150899_d(itemId)));
	}

	/**
	 * Marks who hit the target, so its kill counts for them.
	 */
	public static void markAttacker(LivingEntity attacker, PlayerEntity player, Entity target, boolean byPlayer)
	{
		if (target instanceof LivingEntity)
		{
			LivingEntity living = (LivingEntity) target;
			if (byPlayer && player != null)
				living.func_70604_c(player);
			else
				living.func_70604_c(attacker);
		}
	}

	/**
	 * Moves the slot's stack into the first slots of dest that take it.
	 */
	public static void moveStackToInventory(IInventory src, int slot, ItemStack stack, IInventory dest, Direction face, boolean all)
	{
		for (int i = 0; i < dest.func_70302_i_() && !stack.func_190926_b(); ++i)
		{
			if (!dest.func_94041_b(i, stack))
				continue;
			ItemStack in = dest.func_70301_a(i);
			if (in.func_190926_b())
			{
				// An empty slot takes the whole stack as one copy, without the inventory's stack
				// limit.
				dest.func_70299_a(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
			else if (in.func_77969_a(stack) && ItemStack.func_77970_a(in, stack))
			{
				// Capped by both the item's and the inventory's limit: a slot holding 50 of 64
				// takes 14 of a 20-stack.
				int n = Math.min(stack.func_190916_E(), Math.min(in.func_77976_d(), dest.func_70297_j_()) - in.func_190916_E());
				if (n > 0)
				{
					in.func_190917_f(n);
					stack.func_190918_g(n);
				}
			}
		}
		// The remainder goes back into the source slot, or the empty stack when everything moved.
		src.func_70299_a(slot, stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		src.func_70296_d();
		dest.func_70296_d();
	}

	/**
	 * Whether stack can go onto target: same item and tag, and target below its limit, which is
	 * the item's stack size times scale (as FriendsEntity.getMaxStackSize counts it), at most max.
	 */
	public static boolean canStackWith(ItemStack target, ItemStack stack, float scale, int max)
	{
		// Scale 1.5 on a 16-stack item gives a limit of 24, so a target holding 23 can still take
		// more.
		return ItemStack.func_179545_c(target, stack) && ItemStack.func_77970_a(target, stack)
				&& target.func_190916_E() < Math.min((int) (scale * target.func_77976_d()), max);
	}

	/**
	 * The entity takes what it can of the stack, lying in the item entity or in the slot of src,
	 * into the first slots of dest that take it (from the face of a sided inventory when face is
	 * set): onto stacks it can join by canStackWith, and into empty slots only when empty is set.
	 * True when anything was taken. An item entity taken whole is removed, and its stack then
	 * keeps the count taken, as the game's own pick-up does.
	 */
	public static boolean tryPickup(Entity entity, ItemEntity item, IInventory src, int slot, ItemStack stack, IInventory dest, Direction face, boolean empty, float scale, int max)
	{
		int count = stack.func_190916_E();
		// The same limit as canStackWith, taken from the incoming stack.
		int limit = Math.min((int) (scale * stack.func_77976_d()), max);
		for (int i = 0; i < dest.func_70302_i_() && !stack.func_190926_b(); ++i)
		{
			if (!dest.func_94041_b(i, stack) || face != null && dest instanceof ISidedInventory && !((ISidedInventory) dest).func_180462_a(i, stack, face))
				continue;
			ItemStack in = dest.func_70301_a(i);
			if (in.func_190926_b())
			{
				if (empty)
					dest.func_70299_a(i, stack.func_77979_a(Math.min(limit, stack.func_190916_E())));
			}
			else if (canStackWith(in, stack, scale, max))
			{
				int n = Math.min(stack.func_190916_E(), limit - in.func_190916_E());
				// canStackWith keeps in below this same limit, so n is at least 1.
				in.func_190917_f(n);
				stack.func_190918_g(n);
			}
		}
		int taken = count - stack.func_190916_E();
		if (taken <= 0)
			return false;
		dest.func_70296_d();
		if (src != null)
		{
			src.func_70299_a(slot, stack.func_190926_b() ? ItemStack.field_190927_a : stack);
			src.func_70296_d();
		}
		if (item != null)
		{
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_71001_a(item, taken);
			if (stack.func_190926_b())
			{
				item.func_70106_y();
				stack.func_190920_e(taken);
			}
		}
		return true;
	}

	/**
	 * A copy of the inventory's stacks.
	 */
	public static NonNullList<ItemStack> copyInventoryStacks(IInventory inv)
	{
		NonNullList<ItemStack> list = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < inv.func_70302_i_(); ++i)
			list.set(i, inv.func_70301_a(i));
		return list;
	}

	/**
	 * Reads the container's private drag event through ReflectionUtil; anything but an Integer
	 * reads as 0.
	 */
	public static int getContainerDragEvent(Container c)
	{
		Object v = ReflectionUtil.getPrivateValue(ReflectionUtil.dragEvent, c);
		return v instanceof Integer ? (Integer) v : 0;
	}

	public static void setContainerDragEvent(Container c, int dragEvent)
	{
		ReflectionUtil.setPrivateValue(ReflectionUtil.dragEvent, c, dragEvent);
	}

	public static int getContainerDragMode(Container c)
	{
		Object v = ReflectionUtil.getPrivateValue(ReflectionUtil.dragMode, c);
		return v instanceof Integer ? (Integer) v : 0;
	}

	public static void setContainerDragMode(Container c, int dragMode)
	{
		ReflectionUtil.setPrivateValue(ReflectionUtil.dragMode, c, dragMode);
	}

	public static Set<Slot> getContainerDragSlots(Container c)
	{
		return (Set<Slot>) ReflectionUtil.getPrivateValue(ReflectionUtil.dragSlots, c);
	}

	/**
	 * The chunk if it is already there, without loading.
	 */
	public static IChunk getFullChunk(World world, int chunkX, int chunkZ, boolean load)
	{
		return world.func_217353_a(chunkX, chunkZ, ChunkStatus.field_222617_m, load);
	}

	/**
	 * Sand star sparkles at the point: rising when up is set.
	 */
	public static void spawnSandStarParticles(boolean up, World world, float x, float y, float z)
	{
		Random rand = world.field_73012_v;
		// Twenty sparkles, spread about 0.3 around the point.
		for (int i = 0; i < 20; ++i)
			spawnParticle(AnimatedParticle.createSandStar(world, x + rand.nextGaussian() * 0.3D, y + rand.nextGaussian() * 0.3D, z + rand.nextGaussian() * 0.3D,
					0.0D, up ? 0.1D : -0.05D, 0.0D));
	}

	/**
	 * Whether there is a tile entity whose type has a registry name.
	 */
	public static boolean hasNamedTileType(TileEntity te)
	{
		return te != null && te.func_200662_C() != null && te.func_200662_C().getRegistryName() != null;
	}

	/**
	 * The path of the tile entity type's registry name (the furnace looks for a neighbouring
	 * "exoflame").
	 */
	public static String tileEntityPathOf(TileEntity te)
	{
		return registryPathOf(te.func_200662_C().getRegistryName());
	}

	/**
	 * Called on the server with the friend's new combo step; no result is used.
	 */
	public static void onComboStep(Entity entity, int step)
	{
	}

	/**
	 * The player with the id on the server, or null.
	 */
	public static PlayerEntity getServerPlayerByUuid(UUID id)
	{
		if (id == null || ModContext.currentServer == null)
			return null;
		return ModContext.currentServer.func_184103_al().func_177451_a(id);
	}

	/**
	 * The other entities in the friend's world that stand for the same friend (the same getKemoUuid
	 * id), to be removed when it joins.
	 */
	public static List<FriendsEntity> getDuplicateFriends(FriendsEntity friend)
	{
		List<FriendsEntity> list = new ArrayList<FriendsEntity>();
		if (!(friend.field_70170_p instanceof ServerWorld))
			return list;
		UUID id = friend.getKemoUuid();
		// Every loaded entity of the world is scanned.
		for (Entity e : ((ServerWorld) friend.field_70170_p).func_241136_z_())
			if (e != friend && e instanceof FriendsEntity && id.equals(((FriendsEntity) e).getKemoUuid()))
				list.add((FriendsEntity) e);
		return list;
	}

	public static String registryNamespaceOf(IForgeRegistryEntry entry)
	{
		ResourceLocation rl = entry.getRegistryName();
		return rl == null ? "" : rl.func_110624_b();
	}

	public static String registryNamespaceOf(ResourceLocation rl)
	{
		return rl == null ? "" : rl.func_110624_b();
	}

	/**
	 * With an empty prefix, the names that are loaded mods; otherwise the names that are entities
	 * of the mod prefix.
	 */
	public static List<String> filterExistingNames(String prefix, String... names)
	{
		List<String> list = new ArrayList<String>();
		for (String name : names)
		{
			// An empty prefix means the names are mod ids; otherwise each name is a path under
			// that namespace.
			if (prefix.isEmpty() ? ModList.get().isLoaded(name) : ForgeRegistries.ENTITIES.containsKey(new ResourceLocation(prefix, name)))
				list.add(name);
		}
		return list;
	}

	public static void setStackCount(ItemStack stack, int count)
	{
		stack.func_190920_e(count);
	}

	/**
	 * The top of the nearest dry land within range of the entity, for a swimmer to head to; null
	 * when none.
	 */
	public static BlockPos findNearestDryLand(Entity entity, BlockPos from, int range, int step)
	{
		World world = entity.field_70170_p;
		BlockPos best = null;
		double bestDist = Double.MAX_VALUE;
		// step must be above 0; range 16 with step 4 tests 9 by 9 columns.
		for (int dx = -range; dx <= range; dx += step)
			for (int dz = -range; dz <= range; dz += step)
			{
				int x = from.func_177958_n() + dx, z = from.func_177952_p() + dz;
				// The column's top comes from the motion-blocking heightmap; a liquid directly
				// under it rules the column out.
				int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z);
				BlockPos p = new BlockPos(x, y, z);
				if (world.func_180495_p(p.func_177977_b()).func_185904_a().func_76224_d())
					continue;
				double d = dx * dx + dz * dz;
				// Strict less-than keeps the first of equally near columns.
				if (d < bestDist)
				{
					bestDist = d;
					best = p;
				}
			}
		return best;
	}

	/**
	 * Called for a player who logs in, before the friends are called back; no result is used.
	 */
	public static void onPlayerLogin(PlayerEntity player)
	{
	}

	public static GameSettings getGameSettings(PlayerEntity player)
	{
		// Reads the client's settings whichever player is given, so it works only on the client.
		return Minecraft.func_71410_x().field_71474_y;
	}

	/**
	 * The first entity of the classes in the box, or null.
	 */
	public static Entity findEntityOfClasses(ChunkCache region, List<Class> classes, World world, AxisAlignedBB box)
	{
		for (Entity e : world.func_72839_b(null, box))
			if (isInstanceOfAny(classes, e))
				return e;
		return null;
	}

	/**
	 * The collision boxes of the blocks in box, each with its position and state.
	 */
	public static List<BlockBox> collectBlockBoxes(World world, ChunkCache region, Entity entity, AxisAlignedBB box, boolean all)
	{
		List<BlockBox> list = new ArrayList<BlockBox>();
		BlockPos.Mutable p = new BlockPos.Mutable();
		// Both corners are floored and included, so blocks touching the box's far faces count.
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); ++x)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); ++y)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); ++z)
				{
					p.func_181079_c(x, y, z);
					BlockState state = region.func_180495_p(p);
					VoxelShape shape = state.func_196952_d(world, p);
					if (shape.func_197766_b())
						continue;
					for (AxisAlignedBB bb : shape.func_197756_d())
					{
						AxisAlignedBB at = bb.func_186670_a(p);
						// With all set, every part of a block's shape counts, even parts outside
						// box.
						if (all || at.func_72326_a(box))
						{
							// p is reused, so the position is frozen with func_185334_h.
							BlockBox b = new BlockBox(p.func_185334_h(), at);
							b.blockState = state;
							list.add(b);
						}
					}
				}
		return list;
	}

	/**
	 * The collision box of the block, or null when it has none.
	 */
	public static AxisAlignedBB collisionBoxOf(IBlockReader reader, BlockState state, BlockPos pos)
	{
		VoxelShape shape = state.func_196952_d(reader, pos);
		return shape.func_197766_b() ? null : shape.func_197752_a();
	}

	/**
	 * Enchantments the mod's armour refuses before its armour-type rule: the same as the tools'.
	 */
	public static boolean isRefusedArmorEnchantment(ItemStack stack, Enchantment enchantment)
	{
		return isRefusedEnchantment(stack, enchantment);
	}

	public static void setBlockInRegion(ChunkCache region, BlockPos pos, BlockState state)
	{
		region.setBlock(pos, state, 2);
	}

	public static void scatterBlock(ChunkCache region, BlockPos pos, int topY, int count, Block ground, BlockState state)
	{
		scatterBlock(region, pos, topY, count, ground, state, 1);
	}

	/**
	 * count placements of state in the chunk at pos, see scatterBlocks.
	 */
	public static void scatterBlock(ChunkCache region, BlockPos pos, int topY, int count, Block ground, BlockState state, int height)
	{
		scatterBlocks(region, pos, topY, count, ground, new BlockState[] { state }, height);
	}

	/**
	 * count placements in the chunk at pos: on a random column, from topY down to the first
	 * block that is not air (and, for a waterlogged state, not water either); when that block is
	 * ground (any block when ground is null), one of the states goes on top, stacked 1 to height
	 * blocks.
	 */
	public static void scatterBlocks(ChunkCache region, BlockPos pos, int topY, int count, Block ground, BlockState[] states, int height)
	{
		Random rand = region.world.field_73012_v;
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int i = 0; i < count; ++i)
		{
			BlockState state = states[rand.nextInt(states.length)];
			boolean underwater = state.func_235901_b_(BlockStateProperties.field_208198_y) && state.func_177229_b(BlockStateProperties.field_208198_y);
			int x = pos.func_177958_n() + rand.nextInt(16);
			int z = pos.func_177952_p() + rand.nextInt(16);
			int y = topY;
			BlockState below = region.func_180495_p(p.func_181079_c(x, y - 1, z));
			// Stops above the first block that is not air (or, for a waterlogged state, not
			// water); y 1 is the floor.
			while (y > 1 && (below.func_196958_f() || (underwater && below.func_185904_a().func_76224_d())))
				below = region.func_180495_p(p.func_181079_c(x, --y - 1, z));
			// Liquid underneath, or the wrong ground, skips this try.
			if (y <= 1 || below.func_185904_a().func_76224_d() || (ground != null && below.func_177230_c() != ground))
				continue;
			// A height of 0 or less still places one block.
			int h = 1 + rand.nextInt(Math.max(1, height));
			for (int j = 0; j < h; ++j)
				region.setBlock(p.func_181079_c(x, y + j, z), state, 2);
		}
	}

	/**
	 * count tries of the tree generator at random columns of the chunk below maxY.
	 */
	public static void scatterTrees(ChunkCache region, BlockPos pos, int maxY, int count, TreeGenerator tree)
	{
		Random rand = region.world.field_73012_v;
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int i = 0; i < count; ++i)
		{
			int x = pos.func_177958_n() + rand.nextInt(16);
			int z = pos.func_177952_p() + rand.nextInt(16);
			int y = maxY;
			// A column of nothing but air down to y 1 gets no tree.
			while (y > 1 && isAirOrNull(region.func_180495_p(p.func_181079_c(x, y - 1, z))))
				--y;
			if (y > 1)
				tree.generate(region, new BlockPos(x, y, z));
		}
	}

	/**
	 * Strips from the stack the enchantments isRefusedEnchantment refuses.
	 */
	public static void stripRefusedEnchantments(ItemStack stack)
	{
		Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
		Iterator<Enchantment> it = map.keySet().iterator();
		// Removing through the key set's iterator drops the entry from the map before it is
		// written back.
		while (it.hasNext())
			if (isRefusedEnchantment(stack, it.next()))
				it.remove();
		EnchantmentHelper.func_82782_a(map, stack);
	}

	public static void removeAttributeModifiers(LivingEntity entity, Multimap<Attribute, AttributeModifier> map)
	{
		entity.func_233645_dx_().func_233785_a_(map);
	}

	public static void applyAttributeModifiers(LivingEntity entity, Multimap<Attribute, AttributeModifier> map)
	{
		entity.func_233645_dx_().func_233793_b_(map);
	}

	/**
	 * The living entities within range that the entity can see, nearest first.
	 */
	public static List<Entity> getVisibleLivingNearby(Entity entity, double range)
	{
		List<Entity> list = new ArrayList<Entity>();
		// The box is the entity's own grown by range on every side, a cuboid rather than a sphere;
		// each candidate is tested for seeing the entity.
		for (Entity e : entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_186662_g(range)))
			if (e instanceof LivingEntity && ((LivingEntity) e).func_70685_l(entity))
				list.add(e);
		// Nearest first, by squared distance.
		list.sort((a, b) -> Double.compare(a.func_70068_e(entity), b.func_70068_e(entity)));
		return list;
	}

	public static void k4_9161(EntityType type, ResourceLocation rl)
	{
	}

	/**
	 * For half of a double chest, puts the other half into inventories and tells whether that
	 * half lies west or north of this one, where the double chest's contents begin (then this
	 * half goes after it). A single inventory has no other half.
	 */
	public static boolean addOtherChestHalf(ChunkCache region, BlockState state, List<IInventory> inventories, TileEntity te)
	{
		if (!state.func_235901_b_(BlockStateProperties.field_208140_aP) || state.func_177229_b(BlockStateProperties.field_208140_aP) == ChestType.SINGLE)
			return false;
		Direction toOther = ChestBlock.func_196311_i(state);
		TileEntity other = region.func_175625_s(te.func_174877_v().func_177972_a(toOther));
		// Removed tiles and ones already listed are not added, so a call for the other half adds
		// nothing new.
		if (other instanceof IInventory && !other.func_145837_r() && !inventories.contains(other))
			inventories.add((IInventory) other);
		// True means the other half comes first in the double chest's contents.
		return toOther == Direction.WEST || toOther == Direction.NORTH;
	}
	/**
	 * Where the player's line of sight, up to reach from the eyes, meets the entity's box: the
	 * body region by the height of the hit within the box (hitRegion, from the leg up to the top)
	 * and whether the player stands on the side the entity faces (hitFace, FACE_FRONT for the front).
	 * Null when the line misses the box. The result is KemoData.HitResult's shared instance.
	 */
	public static KemoData.HitResult getPlayerLookHit(PlayerEntity player, double reach, Entity entity)
	{
		Vector3d eyes = player.func_174824_e(1.0F);
		Vector3d look = player.func_70676_i(1.0F);
		AxisAlignedBB box = entity.func_174813_aQ();
		double[] from = { eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c };
		double[] dir = { look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach };
		double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
		double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
		// The share of the line inside each pair of faces; the line meets the box where the three
		// shares overlap.
		double near = 0.0D, far = 1.0D;
		for (int i = 0; i < 3; i++)
		{
			// A ray parallel to this axis meets the box only if it already lies between that pair
			// of faces.
			if (Math.abs(dir[i]) < 1.0E-7D)
			{
				if (from[i] < min[i] || from[i] > max[i])
					return null;
				continue;
			}
			double t1 = (min[i] - from[i]) / dir[i], t2 = (max[i] - from[i]) / dir[i];
			near = Math.max(near, Math.min(t1, t2));
			far = Math.min(far, Math.max(t1, t2));
			if (near > far)
				return null;
		}
		// near is 0 when the eyes are inside the box, so the hit is then at the eyes.
		KemoData.HitResult result = KemoData.HitResult.getReusable();
		result.entity = entity;
		result.hitX = from[0] + dir[0] * near;
		result.hitY = from[1] + dir[1] * near;
		result.hitZ = from[2] + dir[2] * near;
		// Heights follow the parts of KemoData.ModelDef, 30 pixels from the foot: legs 12, hips 4,
		// body 6, head 8; the top 2 pixels count as the top of the head.
		double h = (result.hitY - min[1]) / Math.max(max[1] - min[1], 1.0E-3D);
		result.hitRegion = h >= 28.0D / 30.0D ? KemoData.HitResult.BODY_TOP
				: h >= 22.0D / 30.0D ? KemoData.HitResult.BODY_HEAD
				: h >= 19.0D / 30.0D ? KemoData.HitResult.BODY_CHEST
				: h >= 16.0D / 30.0D ? KemoData.HitResult.BODY_WAIST
				: h >= 12.0D / 30.0D ? KemoData.HitResult.BODY_BOTTOM
				: KemoData.HitResult.BODY_LEG;
		// The entity faces along its yaw; the player is in front when it stands on that side.
		double rad = entity.field_70177_z * 0.017453292D;
		double faceX = -Math.sin(rad), faceZ = Math.cos(rad);
		// A player exactly beside the entity counts as in front.
		boolean front = (player.func_226277_ct_() - entity.func_226277_ct_()) * faceX + (player.func_226281_cx_() - entity.func_226281_cx_()) * faceZ >= 0.0D;
		result.hitFace = front ? KemoData.HitResult.FACE_FRONT : KemoData.HitResult.FACE_BACK;
		// look is a unit vector, so near * reach is the distance in blocks from the eyes.
		result.offer(result.hitRegion, (float) (near * reach));
		return result;
	}

	/**
	 * The block state in the chunk, or null without a chunk.
	 */
	public static BlockState getBlockStateInChunk(IChunk chunk, int x, int y, int z)
	{
		return chunk == null ? null : chunk.func_180495_p(new BlockPos(x, y, z));
	}

	/**
	 * The log state turned to the axis; with a null axis, the all-bark state (axis Y).
	 */
	public static BlockState withLogAxis(BlockState state, Direction.Axis axis)
	{
		if (!state.func_235901_b_(BlockStateProperties.field_208148_A))
			return state;
		return state.func_206870_a(BlockStateProperties.field_208148_A, axis == null ? Direction.Axis.Y : axis);
	}

	/**
	 * The world's profiler, kept by the entity for its AI sections.
	 */
	public static IProfiler getWorldProfiler(World world)
	{
		return world.func_217381_Z();
	}

	/**
	 * Removes duplicates and nulls from the list, keeping the first of each.
	 */
	public static void removeDuplicateClasses(List<Class> list)
	{
		// The LinkedHashSet keeps each class at its first position.
		Set<Class> set = new LinkedHashSet<Class>(list);
		set.remove(null);
		list.clear();
		list.addAll(set);
	}

	/**
	 * Draws a branch of logs from (x, y, z) in a random direction: it reaches reach times a
	 * random factor between minScale and maxScale, rises by a random share between minRise and
	 * maxRise of that length plus rise, and its log width goes from width to widthEnd, never past
	 * widthLimit when that is set. Returns its tip.
	 */
	public static CommonUtil.KVec drawBranch(ChunkCache region, BlockState log, BlockState leaf, int type, double x, double y, double z,
			float minScale, float maxScale, float reach, float minRise, float maxRise, float rise, float width, float widthEnd, float widthLimit)
	{
		Random rand = region.world.field_73012_v;
		double len = reach * (minScale + rand.nextFloat() * (maxScale - minScale));
		double up = len * (minRise + rand.nextFloat() * (maxRise - minRise)) + rise;
		double dir = rand.nextDouble() * Math.PI * 2.0D;
		double dx = Math.cos(dir) * len, dz = Math.sin(dir) * len;
		BlockPos.Mutable p = new BlockPos.Mutable();
		// One point per block of length, at least one: 4.5 blocks give 5 steps and 6 points.
		int steps = Math.max(1, (int) Math.ceil(Math.sqrt(len * len + up * up)));
		for (int i = 0; i <= steps; ++i)
		{
			double t = (double) i / steps;
			double px = x + dx * t, py = y + up * t, pz = z + dz * t;
			float w = width + (widthEnd - width) * (float) t;
			if (widthLimit > 0.0F && w > widthLimit)
				w = widthLimit;
			// Width 1 or 2 gives a single log column; width 3 gives a 3 by 3 square.
			int r = (int) (w / 2.0F);
			for (int ox = -r; ox <= r; ++ox)
				for (int oz = -r; oz <= r; ++oz)
				{
					p.func_189532_c(px + ox, py, pz + oz);
					BlockState at = region.func_180495_p(p);
					// Only air and leaves are replaced, so a branch passes through leaves but not
					// through other blocks.
					if (at.func_196958_f() || at.func_185904_a() == Material.field_151584_j)
						region.setBlock(p, log, 2);
				}
		}
		// The tip is the exact end of the line, not a block position.
		return new CommonUtil.KVec(x + dx, y + up, z + dz);
	}

	/**
	 * The height of air below the position, down to the first block.
	 */
	public static int countAirBelow(ChunkCache region, BlockPos pos)
	{
		BlockPos.Mutable p = new BlockPos.Mutable(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p());
		int n = 0;
		// y 0 is never counted.
		while (p.func_177956_o() > 0 && isAirOrNull(region.func_180495_p(p)))
		{
			++n;
			p.func_189536_c(Direction.DOWN);
		}
		return n;
	}

	/**
	 * Called before the spawn eggs are made and after the vanilla items: no result is used.
	 */
	public static void k1_9179()
	{
	}

	public static Biome getBiome(World world, IChunk chunk, BlockPos pos)
	{
		return world.func_226691_t_(pos);
	}

	public static PlayerEntity getClosestPlayer(World world, BlockPos pos, double distance)
	{
		// Measured from the block's centre.
		return world.func_217366_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, distance, false);
	}

	public static <T extends Entity> List<T> getEntitiesWithinAABB(Class<T> cls, World world, AxisAlignedBB box, List<T> out)
	{
		return getEntitiesWithinAABB(null, cls, world, box, out);
	}

	/**
	 * The entities of the class in the box, but except; added to out when it is given (and out
	 * returned), otherwise in a new list.
	 */
	public static <T extends Entity> List<T> getEntitiesWithinAABB(Entity except, Class<? extends T> cls, World world, AxisAlignedBB box, List<T> out)
	{
		List<T> list = out != null ? out : new ArrayList<T>();
		for (T e : world.func_217357_a(cls, box))
			if (e != except)
				list.add(e);
		return list;
	}

	public static boolean isChunkLoaded(IChunk chunk)
	{
		return chunk instanceof Chunk && ((Chunk) chunk).func_177410_o();
	}

	public static boolean isChunkLoaded(World world, BlockPos pos)
	{
		return world.func_175667_e(pos);
	}

	public static boolean isLiquid(IBlockReader world, BlockState state, BlockPos pos)
	{
		return state != null && state.func_185904_a().func_76224_d();
	}

	public static boolean isLiquid(Entity entity, BlockPos pos)
	{
		return entity.field_70170_p.func_180495_p(pos).func_185904_a().func_76224_d();
	}

	/**
	 * The block reader a mob's path search reads: its cached region around it, brought up to date
	 * first; other entities read the given reader.
	 */
	public static IBlockReader getRegion(Entity entity, IBlockReader reader)
	{
		// Refreshes the cached region before handing it out.
		if (entity instanceof KemonoEntity)
		{
			((KemonoEntity) entity).updateCachedRegion();
			return ((KemonoEntity) entity).cachedRegion;
		}
		return reader;
	}

	/**
	 * A spot a burning mob flees to: water, with no block in the way above it for the mob's
	 * height, so the mob can stand or float there.
	 */
	public static boolean isSafe(NavFilter filter, BlockPos pos)
	{
		BlockState state = filter.reader.func_180495_p(pos);
		// Only water counts; lava and other liquids do not.
		if (state.func_185904_a() != Material.field_151586_h)
			return false;
		BlockPos.Mutable above = new BlockPos.Mutable(0, 0, 0);
		for (int i = 1; i <= filter.height; i++)
		{
			above.func_181079_c(pos.func_177958_n(), pos.func_177956_o() + i, pos.func_177952_p());
			if (hasBlockCollision(filter.reader, filter.reader.func_180495_p(above), above))
				return false;
		}
		return true;
	}

	/**
	 * A block position packed into one long, as BlockPos packs it: 26 bits of x, 26 of z, 12 of y.
	 */
	public static long posHash(int x, int y, int z)
	{
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
	}

	/**
	 * Sets the block in the entity's world with the given update flags (2: send to clients).
	 */
	public static boolean setBlockState(Entity entity, BlockPos pos, BlockState state, int flags)
	{
		return entity.field_70170_p.func_180501_a(pos, state, flags);
	}

	/**
	 * Clears a block a friend has mined, once its drops are out: air, without further drops.
	 */
	public static boolean clearBreakState(Entity entity, BlockPos pos)
	{
		// Flags 3: neighbours are told and clients get the change.
		return setBlockState(entity, pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/**
	 * Ends a friend's mining or tilling run at pos: with a hoe in hand the block is tilled as a
	 * hoe tills it, otherwise it is cleared.
	 */
	public static void finishMining(LivingEntity entity, BlockPos pos)
	{
		BlockState tilled = entity.func_184614_ca().func_77973_b() instanceof net.minecraft.item.HoeItem
				? net.minecraft.item.HoeItem.getHoeTillingState(entity.field_70170_p.func_180495_p(pos)) : null;
		if (tilled == null)
		{
			clearBreakState(entity, pos);
			return;
		}
		entity.field_70170_p.func_184133_a(null, pos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
		// Flags 11 add flag 8 to the 3 that clearBreakState uses.
		setBlockState(entity, pos, tilled, 11);
	}

	/**
	 * Whether a hoe would till the block: it has a tilled state and air above it.
	 */
	public static boolean isTillable(Entity entity, BlockPos pos)
	{
		BlockState state = entity.field_70170_p.func_180495_p(pos);
		return net.minecraft.item.HoeItem.getHoeTillingState(state) != null
				&& entity.field_70170_p.func_180495_p(pos.func_177984_a()).func_196958_f();
	}

	/**
	 * Status 2 makes the clients play the entity's hurt animation and sound.
	 */
	public static void playHurtSound(LivingEntity entity, DamageSource source)
	{
		entity.field_70170_p.func_72960_a(entity, (byte) 2);
	}

	/**
	 * Status id for the entity (20: the puff of smoke of a mob that vanishes): sent through the
	 * world when broadcast is set (on the server the clients that track the entity get it),
	 * otherwise handled at once on this side.
	 */
	public static void sendEntityStatus(Entity entity, byte id, boolean broadcast)
	{
		if (broadcast)
			entity.field_70170_p.func_72960_a(entity, id);
		else
			entity.func_70103_a(id);
	}

	/**
	 * Fills a box of w by l blocks centred on pos (from pos - w / 2 on x, pos - l / 2 on z) and h
	 * blocks high from pos up, through the region (so through Prebuild while it is restricted).
	 */
	public static void fillBox(World world, ChunkCache region, BlockPos pos, BlockState state, int w, int h, int l)
	{
		// Integer halves: w 4 spans pos - 2 to pos + 1, and w 5 spans pos - 2 to pos + 2.
		fillBox(region, pos.func_177958_n() - w / 2, pos.func_177956_o(), pos.func_177952_p() - l / 2, w, h, l, null, state);
	}

	/**
	 * count patches of sx by sy by sz blocks, each laid out as fillBox lays out its box, at random
	 * points of the box fillBox would fill with w, h and l; a patch replaces only the blocks equal
	 * to match (any block when match is null). rand picks the points, so a seeded caller gets the
	 * same patches again.
	 */
	public static void fillRoom(Random rand, ChunkCache region, BlockPos pos, BlockState match, BlockState state, int count,
			int w, int h, int l, int sx, int sy, int sz)
	{
		for (int i = 0; i < count; ++i)
		{
			// Each patch is centred on a random point of the box, so patches near the edge reach
			// past it.
			int x = pos.func_177958_n() - w / 2 + (w > 0 ? rand.nextInt(w) : 0);
			int y = pos.func_177956_o() + (h > 0 ? rand.nextInt(h) : 0);
			int z = pos.func_177952_p() - l / 2 + (l > 0 ? rand.nextInt(l) : 0);
			fillBox(region, x - sx / 2, y, z - sz / 2, sx, sy, sz, match, state);
		}
	}

	/**
	 * As above, with each side of each patch a random size from minSize to maxSize.
	 */
	public static void fillRoom(Random rand, ChunkCache region, BlockPos pos, BlockState match, BlockState state, int count,
			int w, int h, int l, int minSize, int maxSize)
	{
		// n is at least 1, so a maxSize below minSize makes every side minSize.
		int n = Math.max(0, maxSize - minSize) + 1;
		for (int i = 0; i < count; ++i)
			fillRoom(rand, region, pos, match, state, 1, w, h, l, minSize + rand.nextInt(n), minSize + rand.nextInt(n), minSize + rand.nextInt(n));
	}

	/**
	 * Fills the box between pos and pos + (dx, dy, dz), both corners included; the offsets may be
	 * negative.
	 */
	public static void fillStep(World world, ChunkCache region, BlockPos pos, BlockState state, int dx, int dy, int dz)
	{
		// dx -2 fills x from pos - 2 to pos, 3 blocks.
		fillBox(region, pos.func_177958_n() + Math.min(dx, 0), pos.func_177956_o() + Math.min(dy, 0), pos.func_177952_p() + Math.min(dz, 0),
				Math.abs(dx) + 1, Math.abs(dy) + 1, Math.abs(dz) + 1, null, state);
	}

	private static void fillBox(ChunkCache region, int x0, int y0, int z0, int w, int h, int l, BlockState match, BlockState state)
	{
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int x = x0; x < x0 + w; ++x)
			for (int y = y0; y < y0 + h; ++y)
				for (int z = z0; z < z0 + l; ++z)
					if (match == null || region.func_180495_p(p.func_181079_c(x, y, z)) == match)
						region.setBlock(p.func_181079_c(x, y, z), state, 2);
	}

	/**
	 * The state of the block that holds a structure's loot: a chest.
	 */
	public static BlockState blockEntityState()
	{
		return Blocks.field_150486_ae.func_176223_P();
	}

	/**
	 * A new tile entity for the state, not yet in any world; null for a block without one.
	 */
	public static TileEntity getTile(World world, BlockState state)
	{
		return state.func_177230_c() instanceof ITileEntityProvider ? ((ITileEntityProvider) state.func_177230_c()).func_196283_a_(world) : null;
	}

	/**
	 * One roll in chance puts a stack of the item (a Block or Item in its meta variant, or a copy
	 * of an ItemStack) into a random empty slot of the tile: min to max items (min when max is not
	 * above it), no more than a stack holds. False when nothing was put: a failed roll, a tile
	 * that is no inventory, no empty slot or no item.
	 */
	public static boolean tryFill(TileEntity tile, Object item, int meta, int chance, int min, int max)
	{
		if (!(tile instanceof IInventory))
			return false;
		Random rand = KemonoCraft.rand;
		// A chance of 1 or less always passes.
		if (chance > 1 && rand.nextInt(chance) != 0)
			return false;
		ItemStack stack = item instanceof ItemStack ? ((ItemStack) item).func_77946_l()
				: new ItemStack(item instanceof Block ? ModItems.getVariant((Block) item, meta) : ModItems.getVariant((net.minecraft.item.Item) item, meta));
		if (stack.func_190926_b())
			return false;
		// Min 2 and max 5 give 2 to 5 items, capped at a full stack. A min of 0 or less empties
		// the stack, which the next test catches.
		stack.func_190920_e(Math.min(max > min ? min + rand.nextInt(max - min + 1) : min, stack.func_77976_d()));
		IInventory inv = (IInventory) tile;
		List<Integer> empty = new ArrayList<Integer>();
		for (int i = 0; i < inv.func_70302_i_(); ++i)
			if (inv.func_70301_a(i).func_190926_b())
				empty.add(i);
		if (empty.isEmpty() || stack.func_190926_b())
			return false;
		inv.func_70299_a(empty.get(rand.nextInt(empty.size())), stack);
		return true;
	}

	public static boolean fillRandom(TileEntity tile, int chance, int rolls)
	{
		return fillRandom(tile, chance, rolls, false);
	}

	/**
	 * rolls tries of one in chance each to put one random item of the mod's into the tile; with
	 * special set, out of the special items (ModItems.creativeEntries) only. True when anything was put.
	 */
	public static boolean fillRandom(TileEntity tile, int chance, int rolls, boolean special)
	{
		List<?> pool = special ? ModItems.creativeEntries : ModItems.allItems;
		boolean filled = false;
		for (int i = 0; i < rolls && !pool.isEmpty(); ++i)
			if (KemonoCraft.rand.nextInt(Math.max(1, chance)) == 0
					&& tryFill(tile, new ItemStack(randomVariant(pool.get(KemonoCraft.rand.nextInt(pool.size())))), 0, 1, 1, 1))
				filled = true;
		return filled;
	}

	// A variant family's own block or item is not registered (ModItems.register): one of its
	// registered variants at random stands for it.
	private static Item randomVariant(Object obj)
	{
		if (!(obj instanceof IVariantBlock))
			return ModItems.getVariant(obj);
		IVariantBlock v = (IVariantBlock) obj;
		// Picks from getFirstVariant up to getVariants - 1; getVariants must exceed
		// getFirstVariant or nextInt throws.
		return v.getItemForMeta(v.getFirstVariant() + KemonoCraft.rand.nextInt(v.getVariants() - v.getFirstVariant()));
	}

	/**
	 * The positions in the box fillBox would fill with w, h and l that hold state and have air on
	 * a side, so that what takes their place can be reached; at most limit of them, picked at
	 * random when there are more.
	 */
	public static List<BlockPos> findBookshelves(World world, ChunkCache region, BlockPos pos, BlockState state, int w, int h, int l, int limit)
	{
		List<BlockPos> found = new ArrayList<BlockPos>();
		BlockPos.Mutable p = new BlockPos.Mutable();
		int x0 = pos.func_177958_n() - w / 2, z0 = pos.func_177952_p() - l / 2;
		for (int x = x0; x < x0 + w; ++x)
			for (int y = pos.func_177956_o(); y < pos.func_177956_o() + h; ++y)
				for (int z = z0; z < z0 + l; ++z)
				{
					if (region.func_180495_p(p.func_181079_c(x, y, z)) != state)
						continue;
					for (Direction side : Direction.Plane.HORIZONTAL)
						if (region.func_180495_p(p.func_181079_c(x, y, z).func_177972_a(side)).func_196958_f())
						{
							found.add(new BlockPos(x, y, z));
							break;
						}
				}
		// Shuffled even when all fit, so the order is random either way.
		java.util.Collections.shuffle(found, world.field_73012_v);
		return found.size() > limit ? new ArrayList<BlockPos>(found.subList(0, limit)) : found;
	}

	/**
	 * The loot block that takes the place of a bookshelf at (x, y, z): blockEntityState turned
	 * toward the centre (cx, cz) along the longer horizontal offset, or away from it when inward is
	 * false; at the centre itself it faces the horizontal index fallback (2: north).
	 */
	public static BlockState bookshelfState(int cx, int cy, int cz, int x, int y, int z, int fallback, boolean inward)
	{
		BlockState state = blockEntityState();
		if (!state.func_235901_b_(HorizontalBlock.field_185512_D))
			return state;
		int dx = cx - x, dz = cz - z;
		// A tie between |dx| and |dz| goes to east or west.
		Direction facing = dx == 0 && dz == 0 ? Direction.func_176731_b(fallback)
				: Math.abs(dx) >= Math.abs(dz) ? (dx > 0 ? Direction.EAST : Direction.WEST)
				: (dz > 0 ? Direction.SOUTH : Direction.NORTH);
		// Turned away from the centre when inward is false.
		return state.func_206870_a(HorizontalBlock.field_185512_D, inward ? facing : facing.func_176734_d());
	}

	/**
	 * Whether the entity is an instance of any class of the list.
	 */
	private static boolean isInstanceOfAny(List list, Entity entity)
	{
		if (entity == null)
			return false;
		for (Object cls : list)
			if (((Class) cls).isInstance(entity))
				return true;
		return false;
	}

	/**
	 * The entity classes of a loaded mod, from Forge's scan of its file.
	 */
	private static List<Class> entityClassesOf(String modid)
	{
		List<Class> classes = new ArrayList<Class>();
		// A mod that is not loaded gives an empty list.
		if (modid == null || !ModList.get().isLoaded(modid))
			return classes;
		for (net.minecraftforge.forgespi.language.ModFileScanData.ClassData data : ModList.get().getModFileById(modid).getFile().getScanResult().getClasses())
		{
			try
			{
				// Loaded without running static initialisers; a class that fails to load is
				// skipped.
				Class cls = Class.forName(data.getClassType().getClassName(), false, ModUtil.class.getClassLoader());
				if (Entity.class.isAssignableFrom(cls))
					classes.add(cls);
			}
			catch (Throwable e)
			{
			}
		}
		return classes;
	}
}
