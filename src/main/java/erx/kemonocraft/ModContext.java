/*
 * Holds the mod's static, process-wide session state: the current server, the world list and
 * overworld, the saved-data storage and its files, a shared fake player, a tick counter and a
 * difficulty scale. It also caches the client player and per-world entity maps. init fills the
 * server-side state from a world, tickServer drives periodic work from a counter that grows only
 * while a server is set, and resetSession clears most of it for the next session. Lists returned
 * by the getters are shared static instances that are refilled on each call.
 */
package erx.kemonocraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.profiler.IProfiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.IStructureReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.fml.ModList;

public final class ModContext
{
	static
	{
		ModUtil.noteClassLoaded(ModContext.class);
	}

    /**
     * Set by init and setCurrentServer, and cleared by resetSession. Most methods do nothing or
     * return empty results while it is null.
     */
    public static MinecraftServer currentServer 			= null;
	public static boolean 	isServer 				= false;
	public static boolean 	isClient 				= false;
	/**
	 * init clears it and markDirty sets it.
	 */
	public static boolean 	dirty 					= false;
	public static World     overworldWorld			= null;
	public static DimensionSavedDataManager storage = null;
	public static KemoData 	data 					= null;
	public static File      friendsDataFile             = null;
    public static File      sitesDataFile                = null;
	public static File 		prebuildDataFile               = null;
    /**
     * Read once by reflection when the class loads.
     */
    public static DimensionType OVERWORLD_DIMENSION_TYPE       = ReflectionUtil.getTypedValue(ReflectionUtil.dimensionTypeOverworldType, null, DimensionType.class);
	/**
	 * Every method is empty, so calls that go through it record nothing.
	 */
	public static IProfiler emptyProfiler = new IProfiler()
	{
		@Override
		public void func_219894_a()
		{
		}

		@Override
		public void func_219897_b()
		{
		}

		@Override
		public void func_76320_a(String sectionName)
		{
		}

		@Override
		public void func_194340_a(java.util.function.Supplier<String> sectionName)
		{
		}

		@Override
		public void func_76319_b()
        {}

		@Override
		public void func_219895_b(String name)
		{
		}

		@Override
		public void func_194339_b(Supplier<String> name)
        {}

		@Override
		public void func_230035_c_(String name)
        {}

		@Override
		public void func_230036_c_(Supplier<String> name)
        {}
	};
	public static  		boolean             slashBladeLoaded  = false;
	public static  		boolean             raccoonModLoaded = false;
	public static  		boolean             botaniaLoaded  = false;
	/**
	 * Created once in init and moved around by getFakePlayerAt. It stays null if creation threw.
	 */
	public static PlayerEntity sharedFakePlayer = null;
	/**
	 * Holds the damage passed in the fake player's most recent damage call.
	 */
	public static float 		fakePlayerDamage  = 0F;
	/**
	 * Recomputed by updateDifficulty and never set below 1.0.
	 */
	public static float difficultyScale = 1.0F;

	/**
	 * Each flag comes from ModList.isLoaded on an id built by decodeChars.
	 */
	public static void checkLoadedMods()
    {
        slashBladeLoaded = ModList.get().isLoaded(KemonoCraft.decodeChars(115, 108, 97, 115, 104, 98, 108, 97, 100, 101));
        botaniaLoaded = ModList.get().isLoaded(KemonoCraft.decodeChars(98, 111, 116, 97, 110, 105, 97));
    }

    /**
     * True only once init has found the overworld and created the data on a server world.
     */
    public static boolean isDataReady()
    {
        return currentServer != null && overworldWorld != null && storage != null && data != null;
    }

	/**
	 * A null server is ignored, so this can set the server but never clear it. isServer becomes
	 * true.
	 */
	public static void setCurrentServer(MinecraftServer server)
    {
        if (server != null)
        {
            ModContext.currentServer = server;
            ModContext.isServer = ModContext.currentServer != null;
        }
    }

    /**
     * init adds one tracker on each call, and resetSession clears them.
     */
    public static final List<SoundEventTracker> soundTrackers = new ArrayList<SoundEventTracker>();
    /**
     * Starting at -1 means the first counted tick is 0, which matches both the 20 and the 8400
     * checks at once. After resetSession it starts at 0, so the first checks fall on ticks 20 and
     * 8400.
     */
    public static int kTick = -1;
    /**
     * Nothing runs unless a server is set and started is true. When it runs, the counter rises
     * before the three subsystem ticks.
     */
    public static void tickServer(boolean started)
    {
        if (currentServer != null && started)
        {
            incrementTick();

            Prebuild.serverTick();
            SpawnManager.serverTick();
			KemoData.serverTick();

            // Sound trackers tick once every 20 counted ticks. The list is walked from its last
            // element to its first.
            if (kTick % 20 == 0 )
            {
                for (int i = soundTrackers.size()-1; i >= 0; i--)
                {
                    SoundEventTracker ticker = soundTrackers.get(i);
                    ticker.doTick();
                }
            }
			// Difficulty is recomputed every 8400 counted ticks.
			if (kTick % 8400 == 0)
			{
				updateDifficulty();
			}
        }
    }
	/**
	 * Finds the highest health value among players, never below 20, and divides it by 20. For
	 * example, a best of 30 gives a scale of 1.5, and all players at 20 or less give 1.0.
	 */
	public static void updateDifficulty()
	{
		List<ServerPlayerEntity> players = currentServer.func_184103_al().func_181057_v();
		int index1 = players.size() - 1;
		// With no players the earlier scale is kept.
		if (index1 < 0) return;
		float scaleFactor 	= 1.0F;
		float maxHealth   	= 20.0F;
		float levelHealth 	= maxHealth;

		// Above 51 players, 31 random picks are checked instead of every player.
		if (index1 > 50)
		{
			for (int i = 30; i >= 0; i--)
			{
				// nextInt(index1) yields indices from 0 to index1 - 1.
				ServerPlayerEntity  player = players.get(KemonoCraft.rand.nextInt(index1));
				float health = player.func_110138_aP();
				if (health > levelHealth)
				{
					levelHealth = health;
				}
			}
		}
		else for (int i = index1; i >= 0; i--)
		{
			ServerPlayerEntity  player = players.get(i);
			float health = player.func_110138_aP();
			if (health > levelHealth)
			{
				levelHealth = health;
			}
		}
		// Dividing by 20 turns the health value into a ratio, and the comparison keeps it at 1.0
		// or more.
		levelHealth /= maxHealth;
		if (levelHealth > scaleFactor)
		{
			scaleFactor = levelHealth;
		}
		difficultyScale = scaleFactor;
	}
        
    /**
     * Without a server the counter stays where it is.
     */
    public static void incrementTick()
    {
        if (currentServer != null)
        {
            kTick++;
        }
    }
	/**
	 * A world with no server returns without any effect. Otherwise it stores the server, clears
	 * the dirty flag and adds a sound tracker. It also creates the saved data and the fake player
	 * the first time data is still null and the overworld is a ServerWorld.
	 */
	public static void init(World world)
	{
		MinecraftServer server = world.func_73046_m();
		if (server == null) return;
		ModContext.currentServer = server;
		ModContext.dirty = false;
		soundTrackers.add(new SoundEventTracker(world));

		// Filling the world list is also what sets overworldWorld, which the next check needs.
		if (WORLD.isEmpty())
		{
			getWorlds();
		}
		if (data == null && overworldWorld != null && overworldWorld instanceof ServerWorld)
		{
			storage = ((ServerWorld) overworldWorld).func_217481_x();
			if (storage != null)
			{
				// The three data files are placed in the storage's saved-data folder, which is
				// read by reflection.
				File dir = ReflectionUtil.getTypedValue(ReflectionUtil.savedDataFolder, storage, File.class);
				if (dir != null)
				{
					friendsDataFile = new File(dir, "friends.data");
					sitesDataFile = new File(dir, "site.data");
					prebuildDataFile = new File(dir, "prbud.data");
					if (storage != null)
					{
						// The new KemoData is registered with the storage, which save() later asks
						// to write it out.
						data = new KemoData();
						data.func_76184_a(null);
						storage.func_215757_a(data);
					}
					try
					{
						CompoundNBT tag = new CompoundNBT();
						KemoData.setUuid(tag, "Id", UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"));
						// Builds a server player with a fixed UUID in the overworld. Its damage
						// method only records the amount in fakePlayerDamage and reports success.
						sharedFakePlayer = new ServerPlayerEntity(ModContext.currentServer, (ServerWorld) ModContext.overworldWorld, NBTUtil.func_152459_a(tag), new PlayerInteractionManager((ServerWorld) ModContext.overworldWorld))
						{
							// records the damage instead of applying it
							public boolean func_70097_a(DamageSource source, float damage)
							{
								fakePlayerDamage = damage;
								return true;
							}
						};
						// The excluded blocks are rebuilt, and the capability flag set, only when
						// the player and its capabilities exist. An exception skips all of this
						// and leaves the player unset.
						if (sharedFakePlayer != null && sharedFakePlayer.field_71075_bZ != null)
						{
							ModBlocks.rebuildExcludedBlocks();
							sharedFakePlayer.field_71075_bZ.field_75098_d = true;
						}
					}
					catch (Exception ignore)
					{
					}
				}
			}
		}

	}

	/**
	 * Moves the one shared fake player to the entity's coordinates and world, then returns it.
	 * Callers all get the same instance, and null if it was never created.
	 */
	public static PlayerEntity getFakePlayerAt(Entity entity)
	{
		if (entity != null && sharedFakePlayer != null)
		{
			// The flag is set to true before the position update and back to false after it.
			sharedFakePlayer.field_70128_L = true;
			sharedFakePlayer.func_226286_f_(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			sharedFakePlayer.field_70170_p = entity.field_70170_p;
			sharedFakePlayer.field_70128_L = false;
		}
		return sharedFakePlayer;
	}

    /**
     * Returns 0 when there is no server.
     */
    public static int getServerViewDistance()
    {
        return currentServer != null ? currentServer.func_184103_al().func_72395_o() : 0;
    }
    
    /**
     * Shared list refilled by getWorlds.
     */
    public static final List<World> WORLD = new ArrayList<World>();
    public static List<World> getWorlds()
    {
        // Without a server the list is returned as it is, which may be empty or left over from
        // before.
        if (currentServer != null)
        {
            WORLD.clear();
            for (World level : currentServer.func_212370_w())
            {
                if (ModUtil.dimensionTypeKeyOf(level).equals(DimensionType.field_242710_a))
                {
                    overworldWorld = level;
                }
                WORLD.add(level);
            }
        }
        return WORLD;
    }
    
    /**
     * Matches on ModUtil.dimensionNameOf and returns null when no world matches. dim must not be
     * null, because equals is called on it.
     */
    public static World getWorld(String dim)
    {
        for (World level : getWorlds())
        {
            if (dim.equals(ModUtil.dimensionNameOf(level)))
            {
                return level;
            }
        }
        return null;
    }
    
    public static boolean isDimensionLoaded(String dim)
    {
        for (World level : getWorlds())
        {
            if (dim.equals(ModUtil.dimensionNameOf(level)))
            {
                return true;
            }
        }
        return false;
    }

	public static final List<ServerPlayerEntity> 	serverPlayers = new ArrayList<ServerPlayerEntity>();
	/**
	 * Clears and refills one shared list, so a reference held by a caller changes on the next
	 * call. The list stays empty without a server.
	 */
	public static List<ServerPlayerEntity> getServerPlayers()
	{
		serverPlayers.clear();
		if (currentServer != null)
		{
			serverPlayers.addAll(currentServer.func_184103_al().func_181057_v());
		}
		return serverPlayers;
	}

    public static final List<PlayerEntity> players = new ArrayList<PlayerEntity>();
    /**
     * Rebuilds the world list, then gathers the players of each world.
     */
    public static List<PlayerEntity> getPlayers()
    {
        players.clear();
        for (World level : getWorlds())
        {
			List list = level.func_217369_A();
			// A world's list is added only when it is non-empty and its first element is a
			// PlayerEntity.
			if (!list.isEmpty() && list.get(0) instanceof PlayerEntity)
			{
				players.addAll(list);
			}
        }
        return players;
    }

    /**
     * Writes immediately instead of waiting for a later save.
     */
    public static void markDirty()
    {
        dirty = true;
		save();
    }

	public static void onServerStop()
	{

	}

    /**
     * Drops the server, worlds, storage, data, trackers, recipe list and one ModUtil cache. The
     * fake player and the world map caches are left as they are.
     */
    public static void resetSession()
    {
    	// Starting from 0 rather than -1 moves the first periodic checks to ticks 20 and 8400.
    	kTick = 0;
        overworldWorld = null;
        storage = null;
        data = null;
        currentServer = null;
        WORLD.clear();
		RecipeRegistry.ALL_RECIPES = null;
        soundTrackers.clear();
        ModUtil.k8_8938  = null;
    }

	/**
	 * Marks the data as changed and asks the storage to save. Does nothing unless init has set
	 * both.
	 */
	public static void save()
	{
		if (data != null && storage != null)
		{
			data.func_76185_a();
			storage.func_212775_b();
		}
	}

	/**
	 * Cached after the first lookup that finds a player entity.
	 */
	public static UUID clientPlayerId = null;
	public static UUID getClientPlayerId()
	{
		if (isClient)
		{
			if (clientPlayerId == null)
			{
				Entity entity = ClientHooks.mc.field_71439_g;
				if (entity instanceof PlayerEntity)
				{
					clientPlayerId = ((PlayerEntity)entity).func_110124_au();
				}
			}
		    return clientPlayerId;
		}
		return null;
	}

	public static PlayerEntity clientPlayer = null;
	/**
	 * Returns the cached clientPlayer when it is set. Otherwise it searches the client world's
	 * players from last to first for a matching UUID, and returns null when not a client or when
	 * nothing matches.
	 */
	public static PlayerEntity getClientPlayer()
	{
		if (isClient)
		{
			UUID id = getClientPlayerId();
			if (id != null)
			{
				// The instanceof check also rules out null.
				if (clientPlayer instanceof PlayerEntity)
				{
					return clientPlayer;
				}

				Object world = ClientHooks.mc.field_71441_e;
				if (world instanceof ClientWorld)
				{
					ClientWorld level = (ClientWorld)world;
					List<AbstractClientPlayerEntity> players = level.func_217369_A();
					// A match found here is returned without being stored in clientPlayer.
					for (int i = players.size() - 1; i >= 0; i--)
					{
						Object pl = players.get(i);
						if (pl instanceof PlayerEntity && id.equals(((PlayerEntity)pl).func_110124_au()))
						{
							return (PlayerEntity)pl;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Parallel lists: the map at index i belongs to the world at index i, so entries must always
	 * be added in pairs.
	 */
	public static final List<World> mappedWorlds = new ArrayList<World>();
	public static final List<Int2ObjectMap> worldMaps = new ArrayList<Int2ObjectMap>();
	/**
	 * Looks up a world by identity in the cache. On a miss it reads the world's entity-by-id map
	 * by reflection, with the server field checked before the client one.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Int2ObjectMap getWorldMap(World world)
	{
		for (int i = mappedWorlds.size() - 1; i >= 0; i--)
		{
			World lev = mappedWorlds.get(i);
			if (world == lev)
			{
				return worldMaps.get(i);
			}
		}
		Int2ObjectMap map = null;
		// The cast means a server call must pass a ServerWorld, and a client call a ClientWorld.
		if (isServer)
		{
			map = ReflectionUtil.getTypedValue(ReflectionUtil.serverWorldEntitiesById, (net.minecraft.world.server.ServerWorld)world, Int2ObjectMap.class);
		}
		else if (isClient)
		{
			map = ReflectionUtil.getTypedValue(ReflectionUtil.clientEntitiesById, (net.minecraft.client.world.ClientWorld)world, Int2ObjectMap.class);
		}
		// A null map is not cached, so the next call tries the reflection again.
		if (map != null)
		{
			mappedWorlds.add(world);
			worldMaps.add(map);
		}
		return map;
	}
    public static World emptyWorld = null;

	/**
	 * Created on first use and then reused.
	 */
	public static World getEmptyWorld()
	{
		if (emptyWorld == null)
		{
			emptyWorld = new EmptyWorld(new EmptyWorld.EmptySpawnWorldInfo());
		}
		return emptyWorld;
	}

	/**
	 * Built when the class loads, which calls getEmptyWorld at that point. Its methods store
	 * nothing and return false, null, an empty stream, or StructureStart.field_214630_a.
	 */
	public static StructureManager nullStructures = new StructureManager(getEmptyWorld(), null)
    {
        @Override
		public void func_235014_a_(SectionPos p_235014_1_, Structure<?> p_235014_2_, StructureStart<?> p_235014_3_, IStructureReader p_235014_4_)
		{
		}

        @Override
		public void func_235012_a_(SectionPos p_235012_1_, Structure<?> p_235012_2_, long p_235012_3_, IStructureReader p_235012_5_)
		{
		}

		@Override public boolean func_235005_a_() {  return false; }
		@Override public StructureManager func_241464_a_(WorldGenRegion p_241464_1_) { return null; }

        @Override
		public Stream<? extends StructureStart<?>> func_235011_a_(SectionPos p_235011_1_, Structure<?> p_235011_2_)
		{
			return Stream.empty();
		}

        @Override
		public StructureStart<?> func_235010_a_(BlockPos p_235010_1_, boolean p_235010_2_, Structure<?> p_235010_3_)
		{
			return StructureStart.field_214630_a;
		}
    };
}
