/*
 * Base for the mod's biomes: each instance holds a name, a registry key built from that name, a
 * spawn weight, and hook methods for subclasses to override; the base hooks do nothing or return
 * defaults. The static addSpawns merges spawns between two Biome objects through reflection on
 * their MobSpawnInfo. It then calls the target's addSpawnEntries hook on the merged maps. The
 * merged maps are written into biome1 before they are filled further, so every entry added
 * afterwards, including by the hook, ends up in biome1's spawn info.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;

public abstract class ModBiomeBase {

    static {
        ModUtil.noteClassLoaded(ModBiomeBase.class);
    }

    /**
     * Stored as given; the constructor also builds biomeKey from it.
     */
    public String biomeName;

    public ModBiomeBase(String s) {
        this.biomeName = s;
        // Built from the registry constant and ModUtil's resource location for the same string.
        this.biomeKey = RegistryKey.func_240903_a_(Registry.field_239720_u_,
                ModUtil.getResourceLocation(s));
    }

    /**
     * Zero unless a subclass sets it, as SandstarFieldBiome does with 4.
     */
    public int biomeWeight = 0;

    public MobSpawnInfo.Builder mobSpawnBuilder;

    /**
     * Hook for adding spawners to a builder; the base adds none.
     */
    public void addSpawns(MobSpawnInfo.Builder mobSpawn) {

    }

    /**
     * Set by the static addSpawns on its first run for this target, so later merges for the same
     * target skip addSpawnEntries.
     */
    public boolean spawnsAdded = false;

    /**
     * Returns without any change when either biome's spawn info, spawner map or cost map is null.
     * These checks come before the merged maps are written, so a failed check leaves biome1
     * untouched.
     */
    public static void addSpawns(ModBiomeBase target, Biome biome1, Biome biome2, EntityClassification classification) {
        MobSpawnInfo mobs1 = biome1.func_242433_b();
        MobSpawnInfo mobs2 = biome2.func_242433_b();
        if(mobs1 == null || mobs2 == null) {
            return;
        }
        Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawnTypes1 =
                (Map<EntityClassification, List<MobSpawnInfo.Spawners>>)
                        ReflectionUtil.getPrivateValue(ReflectionUtil.mobSpawnInfoSpawners, mobs1);
        Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawnTypes2 =
                (Map<EntityClassification, List<MobSpawnInfo.Spawners>>)
                        ReflectionUtil.getPrivateValue(ReflectionUtil.mobSpawnInfoSpawners, mobs2);
        Map<EntityType<?>, MobSpawnInfo.SpawnCosts> costs1 =
                (Map<EntityType<?>, MobSpawnInfo.SpawnCosts>)
                        ReflectionUtil.getPrivateValue(ReflectionUtil.mobSpawnCosts, mobs1);
        Map<EntityType<?>, MobSpawnInfo.SpawnCosts> costs2 =
                (Map<EntityType<?>, MobSpawnInfo.SpawnCosts>)
                        ReflectionUtil.getPrivateValue(ReflectionUtil.mobSpawnCosts, mobs2);
        if(spawnTypes1 == null || spawnTypes2 == null) {
            return;
        }
        if(costs1 == null || costs2 == null) {
            return;
        }
        // New maps and new ArrayLists, so the appends below never go into the lists read from
        // biome1; cost values are carried over as the same objects.
        Map<EntityClassification, List<MobSpawnInfo.Spawners>> mergedSpawns = new HashMap<>();
        Map<EntityType<?>, MobSpawnInfo.SpawnCosts> mergedCosts = new HashMap<>();

        Iterator<Map.Entry<EntityClassification, List<MobSpawnInfo.Spawners>>> typeIterator = spawnTypes1.entrySet().iterator();
        while(typeIterator.hasNext()) {
            Map.Entry<EntityClassification, List<MobSpawnInfo.Spawners>> entry = typeIterator.next();
            EntityClassification entryClass = entry.getKey();
            List<MobSpawnInfo.Spawners> spawners = entry.getValue();
            List<MobSpawnInfo.Spawners> copy = new ArrayList<>();
            copy.addAll(spawners);
            mergedSpawns.put(entryClass, copy);
        }

        Iterator<Map.Entry<EntityType<?>, MobSpawnInfo.SpawnCosts>> costIterator = costs1.entrySet().iterator();
        while(costIterator.hasNext()) {
            Map.Entry<EntityType<?>, MobSpawnInfo.SpawnCosts> entry = costIterator.next();
            EntityType<?> type = entry.getKey();
            MobSpawnInfo.SpawnCosts cost = entry.getValue();
            mergedCosts.put(type, cost);
        }

        // Installed now, before biome2 is read, so later add and put calls on mergedSpawns and
        // mergedCosts change biome1 through these same references.
        ReflectionUtil.setPrivateValue(ReflectionUtil.mobSpawnInfoSpawners, mobs1, mergedSpawns);
        ReflectionUtil.setPrivateValue(ReflectionUtil.mobSpawnCosts, mobs1, mergedCosts);

        typeIterator = spawnTypes2.entrySet().iterator();
        while(typeIterator.hasNext()) {
            Map.Entry<EntityClassification, List<MobSpawnInfo.Spawners>> entry = typeIterator.next();
            EntityClassification entryClass = entry.getKey();
            List<MobSpawnInfo.Spawners> spawners = entry.getValue();
            // Only the requested classification is taken from biome2; its other classifications
            // are ignored.
            if(classification == entryClass) {
                for (MobSpawnInfo.Spawners spawner : spawners) {
                    if (!ModUtil.registryNamespaceOf(spawner.field_242588_c).equals("minecraft")) {
                        // Each spawner of the matching classification outside the "minecraft"
                        // namespace is appended once.
                        mergedSpawns.get(entryClass).add(spawner);
                        // biome2's costs are scanned for the identical entity type, and a match
                        // replaces any cost biome1 had for it; e.g. a modded type costed in both
                        // biomes ends with biome2's cost.
                        costIterator = costs2.entrySet().iterator();
                        while (costIterator.hasNext()) {
                            Map.Entry<EntityType<?>, MobSpawnInfo.SpawnCosts> entry2 = costIterator.next();
                            EntityType<?> type = entry2.getKey();
                            MobSpawnInfo.SpawnCosts cost = entry2.getValue();
                            if(spawner.field_242588_c == type) {
                                mergedCosts.put(type, cost);
                            }
                        }
                    }
                }
            }
        }
        if(!target.spawnsAdded) {
            target.spawnsAdded = true;
            target.addSpawnEntries(mergedSpawns, mergedCosts);
        }
    }

    /**
     * Receives maps already installed in biome1, so anything added here lands there; the base adds
     * nothing.
     */
    public void addSpawnEntries(Map<EntityClassification, List<MobSpawnInfo.Spawners>> mergedSpawns,
                                Map<EntityType<?>, MobSpawnInfo.SpawnCosts> mergedCosts) {

    }

    /**
     * Per-chunk decoration hook; the base places nothing.
     */
    public void decorateChunk(World world, ChunkCache context, Random rand, BlockPos pos) {

    }

    public RegistryKey<Biome> biomeKey;

    public Biome.Category getBiomeCategory() {
        return Biome.Category.NONE;
    }

    /**
     * The base returns null and builds no site data from the NBT.
     */
    public NbtPersistent createSiteData(CompoundNBT nbt) {
        return null;
    }
}
