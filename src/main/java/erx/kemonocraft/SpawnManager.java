package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

/**
 * The spawn manager: the entries KemonoBiomes registers at load complete (friends in FRIEND_ENTRIES,
 * cellien enemies for all biomes in MONSTER_ENTRIES), tried near each player once a second while the
 * server runs, and the spawning of single entities for the rest of the mod.
 */
public class SpawnManager
{
	/**
	 * One spawn entry, set up through its chained setters.
	 */
	public static class SpawnEntry
	{
		/** The biomes it spawns in; null means every biome. */
		public final List<Biome> biomes;
		public final Class<? extends Entity> entityClass;
		/** The chance, in thousandths, of one try a second near each player. */
		public int weight;
		/** No more of the class than this within 128 blocks of the player. */
		public int maxNearby;
		public int value9450;
		public float width = 1.0F;
		public float height = 1.0F;
		public boolean flag9453;
		public boolean flag9454;
		/** Sky light limit: n > 0 needs at least n, n < 0 at most -n, 0 none. */
		public int skyLight;
		/** Block light limit, read the same way. */
		public int blockLight;
		public boolean flag9455;
		/** Spawns in water rather than on dry ground. */
		public boolean water;
		public boolean flag9457;
		public boolean flag9458;
		public boolean flag9459;
		public boolean flag9460;
		public boolean flag9463;
		public boolean flag9464;

		public SpawnEntry(List<Biome> biomes, Class<? extends Entity> cls)
		{
			this.biomes = biomes;
			this.entityClass = cls;
		}

		/** No sky light limit. */
		public SpawnEntry anySkyLight()
		{
			this.skyLight = 0;
			return this;
		}

		/** No block light limit. */
		public SpawnEntry noBlockLightLimit()
		{
			this.blockLight = 0;
			return this;
		}

		public SpawnEntry setWeight(int weight)
		{
			this.weight = weight;
			return this;
		}

		public SpawnEntry setMaxNearby(int max)
		{
			this.maxNearby = max;
			return this;
		}

		public SpawnEntry k8_9450(int n)
		{
			this.value9450 = n;
			return this;
		}

		/** The width the spot must have room for. */
		public SpawnEntry setWidth(float width)
		{
			this.width = width;
			return this;
		}

		/** The height the spot must have room for. */
		public SpawnEntry setHeight(float height)
		{
			this.height = height;
			return this;
		}

		public SpawnEntry k5_9453(boolean b)
		{
			this.flag9453 = b;
			return this;
		}

		public SpawnEntry k1_9454(boolean b)
		{
			this.flag9454 = b;
			return this;
		}

		public SpawnEntry k9_9455(boolean b)
		{
			this.flag9455 = b;
			return this;
		}

		public SpawnEntry setWater(boolean water)
		{
			this.water = water;
			return this;
		}

		public SpawnEntry k0_9457(boolean b)
		{
			this.flag9457 = b;
			return this;
		}

		public SpawnEntry k1_9458(boolean b)
		{
			this.flag9458 = b;
			return this;
		}

		public SpawnEntry k2_9459(boolean b)
		{
			this.flag9459 = b;
			return this;
		}

		public SpawnEntry k3_9460(boolean b)
		{
			this.flag9460 = b;
			return this;
		}

		public SpawnEntry setSkyLight(int skyLight)
		{
			this.skyLight = skyLight;
			return this;
		}

		public SpawnEntry setBlockLight(int blockLight)
		{
			this.blockLight = blockLight;
			return this;
		}

		public SpawnEntry k3_9463(boolean b)
		{
			this.flag9463 = b;
			return this;
		}

		public SpawnEntry k1_9464(boolean b)
		{
			this.flag9464 = b;
			return this;
		}
	}

	/**
	 * Counts only while a server exists and is reset only by clear, so tries fall on its multiples
	 * of 20.
	 */
	private static int tick = 0;

	/** Cellien enemies, in every biome. */
	public static final List<SpawnEntry> MONSTER_ENTRIES = new ArrayList<SpawnEntry>();
	/** Friends, in their biomes. */
	public static final List<SpawnEntry> FRIEND_ENTRIES = new ArrayList<SpawnEntry>();

	/**
	 * Puts the entity into its world. True when the world took it.
	 */
	public static boolean addToWorld(Entity entity)
	{
		return entity.field_70170_p.func_217376_c(entity);
	}

	/**
	 * A new entity of the mod's class in the world, from its registered type; null when the class
	 * has none.
	 */
	public static Entity createRegisteredEntity(Class cls, World world)
	{
		KemoData.EntityInfo info = KemoData.getInfo(cls);
		if (info == null || info.customEntityType == null)
			return null;
		return ((EntityType<?>) info.customEntityType).func_200721_a(world);
	}

	/**
	 * Server tick: once a second each entry gets one try near each player.
	 */
	public static void serverTick()
	{
		// The short circuit leaves tick unchanged with no server; the first try comes on the 20th
		// counted tick.
		if (ModContext.currentServer == null || ++tick % 20 != 0)
			return;
		for (ServerWorld world : ModContext.currentServer.func_212370_w())
			for (PlayerEntity player : world.func_217369_A())
			{
				if (player.func_175149_v())
					continue;
				// Friend entries are tried before monster entries in each pass.
				for (int i = 0; i < FRIEND_ENTRIES.size(); ++i)
					trySpawn(world, player, FRIEND_ENTRIES.get(i));
				for (int i = 0; i < MONSTER_ENTRIES.size(); ++i)
					trySpawn(world, player, MONSTER_ENTRIES.get(i));
			}
	}

	/**
	 * One try of the entry: a random column 24 to 64 blocks from the player (its surface, or a
	 * floor below it for a dark-sky entry), in one of its biomes, within its light limits, with
	 * room for its size, and fewer of its class about than its maximum.
	 */
	private static void trySpawn(World world, PlayerEntity player, SpawnEntry entry)
	{
		Random rand = world.field_73012_v;
		// A weight of 50 passes 5% of tries; 1000 or more always passes, and 0 or less never does.
		if (rand.nextInt(1000) >= entry.weight)
			return;
		double angle = rand.nextDouble() * Math.PI * 2.0D;
		double dist = 24.0D + rand.nextDouble() * 40.0D;
		// Floor, not a cast alone, so -0.5 maps to column -1 rather than 0.
		int x = (int) Math.floor(player.func_226277_ct_() + Math.cos(angle) * dist);
		int z = (int) Math.floor(player.func_226281_cx_() + Math.sin(angle) * dist);
		// With a surface of 65, the dark-sky floor lands between 1 and 64; Math.max keeps the
		// bound positive, so a surface at 2 or below gives 1.
		int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z);
		// An entry that needs a dark sky looks below the surface, on a random floor under it.
		if (entry.skyLight < 0)
			y = 1 + rand.nextInt(Math.max(1, y - 1));
		BlockPos pos = new BlockPos(x, y, z);
		// A dark-sky spot needs both block checks to pass on the chosen y and the block under it;
		// one miss ends the try, with no second floor tried.
		if (entry.skyLight < 0 && (!world.func_180495_p(pos).func_196958_f() || !world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a()))
			return;
		boolean water = world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76224_d();
		if (water != entry.water)
			return;
		// A wet entry is moved down into the checked block, so the biome, light and room checks
		// below use that block.
		if (water)
			pos = pos.func_177977_b();
		if (entry.biomes != null)
		{
			Biome biome = world.func_226691_t_(pos);
			boolean found = false;
			for (Biome b : entry.biomes)
				if (ModUtil.isSameBiome(b, biome))
				{
					found = true;
					break;
				}
			if (!found)
				return;
		}
		if (!lightAllows(entry.skyLight, world.func_226658_a_(LightType.SKY, pos))
				|| !lightAllows(entry.blockLight, world.func_226658_a_(LightType.BLOCK, pos)))
			return;
		double w = entry.width / 2.0D;
		// Centred on the column: width 0.6 gives x+0.2 to x+0.8, and the default 1.0 fills the
		// block.
		AxisAlignedBB box = new AxisAlignedBB(x + 0.5D - w, pos.func_177956_o(), z + 0.5D - w, x + 0.5D + w, pos.func_177956_o() + entry.height, z + 0.5D + w);
		if (!world.func_226664_a_(box))
			return;
		// A maxNearby of 0 or less lifts the cap; the player's box is grown 128 on every side.
		if (entry.maxNearby > 0 && world.func_217357_a(entry.entityClass, player.func_174813_aQ().func_186662_g(128.0D)).size() >= entry.maxNearby)
			return;
		Entity entity = createRegisteredEntity(entry.entityClass, world);
		if (entity == null)
			return;
		// Placed at the column centre on pos's y, facing a random yaw in [0, 360) with pitch 0.
		entity.func_70012_b(x + 0.5D, pos.func_177956_o(), z + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
		// As on the mod's other spawn paths, the kemono is marked valid before it joins; the join
		// handler refuses a friend that is not.
		if (entity instanceof KemonoEntity)
			((KemonoEntity) entity).markSpawnable();
		// The result is dropped; a refused entity is simply lost and the pass moves on.
		addToWorld(entity);
	}

	/**
	 * A light limit: n > 0 needs at least n, n < 0 at most -n, 0 takes any light.
	 */
	private static boolean lightAllows(int limit, int light)
	{
		// A limit of 7 passes light 7 and above; a limit of -7 passes 7 and below.
		return limit == 0 || (limit > 0 ? light >= limit : light <= -limit);
	}

	/**
	 * No duplicate check: the same entry added twice gets two tries per pass.
	 */
	public static void addEntry(List<SpawnEntry> list, SpawnEntry entry)
	{
		list.add(entry);
	}

	/**
	 * Ends a server session. The entries stay: KemonoBiomes hands them over once, at load complete,
	 * and the next world in the same process spawns from them too.
	 */
	public static void clear()
	{
		tick = 0;
	}
}
