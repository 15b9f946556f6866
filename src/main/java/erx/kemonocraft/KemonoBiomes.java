/*
 * Builds the mod's three custom biomes while the class initialises, each through createBiome,
 * which sets colours, climate, height, surface blocks, default features, spawns and one
 * kind-dependent structure, and hooks a feature that hands every generated chunk to that biome's
 * decorateChunk. The finished biomes wait in kemonoBiomes until registerAllBiomes puts them in the
 * registry and addBiomesToManager gives them Forge weights. BiomeKind tags any biome lazily from
 * its category, downfall, temperature, depth, scale, snow and surface blocks, and getKinds
 * triggers that classification on first use until biomesClassified is set. addSpawns then sorts
 * the registered non-mod overworld biomes into tag lists, copies spawns between them and the
 * Kemono biomes, and adds SpawnManager entries. Static fields initialise in textual order, so the
 * lists near the top must exist before the first createBiome call.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.Category;
import net.minecraft.world.biome.Biome.RainType;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.AbstractFeatureSizeType;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.NoOpFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Kemonocraft biome creation, classification and spawn setup
 *
 */
public final class KemonoBiomes {
    // helper
    static {
            // Runs once when the class initialises; only a non-client context reports the load to
            // ModUtil.noteClassLoaded.
            if (!ModContext.isClient)
                ModUtil.noteClassLoaded(KemonoBiomes.class);
    }
    /**
     * Filled by addSpawns, which appends without clearing, and read by isForestBiome; until then
     * it is empty and every forest test answers false.
     */
    public static List<Biome> forestBiomes = new ArrayList<Biome>();
    // customized biomes, ready to register
    public static final List<Biome> kemonoBiomes = new ArrayList<Biome>();
    /**
     * createBiome appends to this list and to kemonoBiomes, so both must be initialised before the
     * first biome field below runs createBiome, or that call throws a NullPointerException;
     * sandstarVolcanoType never passes through createBiome and is in neither list.
     */
    public static final List<ModBiomeBase> kemonoBiomeTypes = new ArrayList<ModBiomeBase>();
    /**
     * Declared before sandstarFieldBiome because the static initialiser runs in textual order and
     * createBiome reads this object's name, category and spawns.
     */
    public static final SandstarFieldBiome sandstarField = new SandstarFieldBiome("sandstar_field");
    /**
     * Uses the overload with the default surface states; temperature and rain are both 1.0, and
     * the height arguments are handed straight to the biome builder.
     */
    public static final Biome sandstarFieldBiome = 
        createBiome(sandstarField, 1.0f, 1.0f, RainType.RAIN, // p_temperature, rain, rainType
            0.0125f, -0.03f, // baseHeight, heightVa
            0xffffff, 0x00a070, 0x00a070, 0x30d0b0, 0x50e000, 0x00e030); // fog, water, waterFog, sky, leave, grass
    /**
     * Has no Biome of its own; the only lookup shown that returns it is getKemonoTypeByName.
     */
    public static final SandstarVolcanoType sandstarVolcanoType = new SandstarVolcanoType("sandstar_volcano");
    public static final CoralReefBiome komodoIsland = new CoralReefBiome("komodo_island");
    /**
     * Same default surface as the sandstar field, but with a negative base height and the warmest
     * climate of the three except the savanna.
     */
    public static final Biome komodoIslandBiome = 
        createBiome(komodoIsland, 1.2f, 0.8f, RainType.RAIN, // p_temperature, rain, rainType
            -0.40f, 0.05f, // baseHeight, heightVa
            0xffffff, 0xa0f050, 0xa0f050, 0x209000, 0x90d000, 0x90d000); // fog, water, waterFog, sky, leave, grass
    public static final OriginalSavannaBiome originalSavanna = new OriginalSavannaBiome("original_savanna");
    /**
     * The only biome here with explicit surface states, passed as top, under and under-water
     * blocks in that order.
     */
    public static final Biome originalSavannaBiome = 
        createBiome(originalSavanna, 1.6f, 0.1f, RainType.RAIN, // p_temperature, rain, rainType
            0.002f, -0.0125f, // baseHeight, heightVa
            0xffffff, 0xc09090, 0xc09090, 0xa06060, 0x54e050, 0xffd000, // fog, water, waterFog, sky, leave, grass
            Blocks.field_196660_k.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P());
    private static int spawnIndex1 = -1, spawnIndex2 = -1, spawnIndex3 = -1, spawnIndex4 = -1;
    /**
     * Set by addSpawns once the allowed biomes are collected; from then on getKinds only reads
     * recorded tags and no longer classifies a biome it has not seen before.
     */
    public static boolean biomesClassified = false;
    // frequently used block states
    public static final BlockState 
    APPLE_LEAVES = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.APPLE.metaIndex).func_176223_P(),
    mangoLeafBlock = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.MANGO.metaIndex).func_176223_P(),
    JUNGLE_LOG = Blocks.field_196620_N.func_176223_P(),
    jungleLeafBlock = Blocks.field_196648_Z.func_176223_P(),
    acaciaLogBlock  = Blocks.field_196621_O.func_176223_P(), 
    acaciaLeafBlock = Blocks.field_196572_aa.func_176223_P(), 
    myceliumBlock   = Blocks.field_150391_bh.func_176223_P(), 
    agaricBlock= ((PlantBlock) ModBlocks.PLANT).getBlockForMeta(PlantBlock.EnumType.AGARIC.metaIndex).func_176223_P(),
    palmLogBlock  = ((KemonoLogBlock) ModBlocks.LOG_BLOCK).getBlockForMeta(KemonoLogBlock.EnumType.PALM.metaIndex).func_176223_P(),
    palmLeafBlock = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.PALM.metaIndex).func_176223_P(),
    palmPlantBlock= ((PlantBlock) ModBlocks.PLANT).getBlockForMeta(PlantBlock.EnumType.PALM.metaIndex).func_176223_P(),
    oakLogBlock  = Blocks.field_196617_K.func_176223_P(),
    oakLeafBlock = Blocks.field_196642_W.func_176223_P(),
    baobabLogBlock  = ((KemonoLogBlock) ModBlocks.LOG_BLOCK).getBlockForMeta(KemonoLogBlock.EnumType.BAOBAB.metaIndex).func_176223_P(),
    baobabLeafBlock = ((FruitLeaves) ModBlocks.LEAVES).getBlockForMeta(FruitLeaves.EnumType.BAOBAB.metaIndex).func_176223_P(),
    baobabPlantBlock= ((PlantBlock) ModBlocks.PLANT).getBlockForMeta(PlantBlock.EnumType.BAOBAB.metaIndex).func_176223_P(),
    grassState = Blocks.field_196658_i.func_176223_P();

    /**
     * Don't forget to register via {@link #registerBiomes(IForgeRegistry)}
     */
    public static Biome createBiome(ModBiomeBase kemonoBiome, float p_temperature, float rain, RainType rainType, // biome setting
            float baseHeight, float heightVa, int fogColor, int waterColor, int waterFogColor, int skyColor, int leavesColor, int grassColor)
    {
        // Delegates to the full overload, supplying the three default surface states named in the
        // comments beside them, so both overloads register and store the biome the same way.
        return createBiome(kemonoBiome, p_temperature, rain, rainType, baseHeight, heightVa, fogColor, waterColor, waterFogColor, 
                skyColor, leavesColor, grassColor, 
                Blocks.field_196658_i.func_176223_P(), // top block
                Blocks.field_150346_d.func_176223_P(), // underneath block
                Blocks.field_150351_n.func_176223_P()); // under-water block
    }

    /**
     * Don't forget to register via registerBiomes(IForgeRegistry)
     */
    public static Biome createBiome(ModBiomeBase kemonoBiome, float p_temperature, float rain, RainType rainType, // biome setting
            float baseHeight,  float heightVa, int fogColor, int waterColor, int waterFogColor, int skyColor, int leavesColor, int grassColor, 
            BlockState blockTop, BlockState blockUnder, BlockState blockUnderWater) // surfaceBuilder setting
    {
        // Recorded before anything is built; kemonoBiomes receives the finished biome at the end,
        // so the two lists grow in the same order for each successful call.
        kemonoBiomeTypes.add(kemonoBiome);
        // create biome and prepare surface setting
        Biome.Builder biomeBuilder = new Biome.Builder();
        // The six colour setters below take the arguments in parameter order; each int is a packed
        // 0xRRGGBB value, for example 0x00a070 for the sandstar field's water and water fog.
        BiomeAmbience.Builder ambienceBuilder  = new BiomeAmbience.Builder();
        {
            ambienceBuilder.func_235239_a_(fogColor);
            ambienceBuilder.func_235246_b_(waterColor);
            ambienceBuilder.func_235248_c_(waterFogColor);
            ambienceBuilder.func_242539_d(skyColor);
            ambienceBuilder.func_242540_e(leavesColor);
            ambienceBuilder.func_242541_f(grassColor); 
        }
        // The ambience must be built into an immutable object before the biome builder can take
        // it.
        BiomeAmbience ambience = ambienceBuilder.func_235238_a_();

        biomeBuilder.func_235097_a_(ambience);
        // Climate values come straight from the caller; addBiomesToManager and classifyBiome later
        // read temperature and downfall back through getTemperature and getDownfall.
        biomeBuilder.func_205414_c(p_temperature);
        biomeBuilder.func_205417_d(rain);
        biomeBuilder.func_205415_a(rainType);
        biomeBuilder.func_205421_a(baseHeight);
        biomeBuilder.func_205420_b(heightVa);
        biomeBuilder.func_205420_b(heightVa);
        // The category supplied by the ModBiomeBase is what classifyBiome tests first, so it
        // decides the category tags this biome gets in getKinds.
        biomeBuilder.func_205419_a(kemonoBiome.getBiomeCategory());

        // The same builder object is stored on the ModBiomeBase, so spawns added through that
        // field after this method returns still reach this builder, though not the already built
        // spawn info.
        MobSpawnInfo.Builder mobSpawn = new MobSpawnInfo.Builder();
        kemonoBiome.mobSpawnBuilder = mobSpawn;
        // Reused for both builds below; the features added first stay in it, so the second build
        // carries them plus the structures.
        BiomeGenerationSettings.Builder generationBuilder = new BiomeGenerationSettings.Builder();
        { // add feature with custom decoration
            // A separate anonymous feature is made for every biome, each registered under its own
            // name, so each one calls only its own biome's decorateChunk.
            NoOpFeature feature = new NoOpFeature(NoFeatureConfig.field_236558_a_) {
                @Override
                public boolean func_241855_a(ISeedReader seedReader, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig cfg) {
                    // create Kemono chunk data for decoration
                    if (seedReader instanceof WorldGenRegion) {
                        // Only WorldGenRegion readers are handled; for any other reader the method
                        // does nothing and still reports success.
                        WorldGenRegion worldGenRegion = (WorldGenRegion)seedReader;
                        // A null centre chunk skips decoration silently rather than failing the
                        // generation step.
                        IChunk chunk = ModUtil.getRegionCenterChunk(worldGenRegion);
                        if (chunk != null) {
                            World world = worldGenRegion.func_201672_e();
                            // Wraps the world and chunk so decorateChunk works on the mod's own
                            // chunk view instead of the region.
                            ChunkCache kemonoChunk = new ChunkCache(world, chunk);
                            // let the Kemono biome decorate this chunk
                            kemonoBiome.decorateChunk(world, kemonoChunk, rand, pos);
                        }
                    }
                    // Returns true whether or not decoration ran, so the outcome of decorateChunk
                    // never affects the generation result.
                    return true;
                }
            };
            // Registration must happen before the configured feature is used, so the feature has a
            // registry name; the name becomes the biome name plus "_feature".
            registerFeature(kemonoBiome.biomeName, feature);
            // Placed in the TOP_LAYER_MODIFICATION decoration step, so decorateChunk runs within
            // that step of each chunk's decoration.
            generationBuilder.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, 
                    new ConfiguredFeature(feature, NoFeatureConfig.field_236559_b_));
        }

        // surface builder and default features
        SurfaceBuilderConfig surfaceConfig = new SurfaceBuilderConfig(blockTop, blockUnder, blockUnderWater);
        // Pairs the three surface states with a fixed surface builder; getTopBlock and
        // getUnderBlock later read these states back out of this config.
        ConfiguredSurfaceBuilder<SurfaceBuilderConfig> surfaceBuilder = new ConfiguredSurfaceBuilder<SurfaceBuilderConfig>(
                SurfaceBuilder.field_215396_G, surfaceConfig);
        generationBuilder.func_242517_a(surfaceBuilder);
        // Eight default feature groups are added after the custom decoration feature; their order
        // here is the order they are added to the builder.
        DefaultBiomeFeatures.func_243738_d(generationBuilder);
        DefaultBiomeFeatures.func_243742_f(generationBuilder);
        DefaultBiomeFeatures.func_243746_h(generationBuilder);
        DefaultBiomeFeatures.func_243733_b(generationBuilder);
        DefaultBiomeFeatures.func_243748_i(generationBuilder);
        DefaultBiomeFeatures.func_243750_j(generationBuilder);
        DefaultBiomeFeatures.func_243759_s(generationBuilder);
        DefaultBiomeFeatures.func_243723_ag(generationBuilder);
        // First build of the generation settings, made so an initial biome can exist for
        // classification below.
        BiomeGenerationSettings settings = generationBuilder.func_242508_a();
        biomeBuilder.func_242457_a(settings);

        // spawn initial
        biomeBuilder.func_242458_a(mobSpawn.func_242577_b());
        // This first biome carries the spawns built before any spawner was added; it exists so
        // getKinds has a Biome to classify for the structure choice.
        Biome biome = biomeBuilder.func_242455_a();
        // The registry name is needed here because classifyBiome reads the registry path for its
        // dark_forest checks.
        biome.setRegistryName(ModUtil.getResourceLocation(kemonoBiome.biomeName));
        {    // spawn classification
            // Called during class initialisation, while biomesClassified is still false, so this
            // triggers classifyBiome on the new biome object.
            Set<BiomeKind> kinds = getKinds(biome);
            // Shared default spawns are added first with the counts shown, then one creature
            // spawner with weight 50 and group size 1 to 1.
            DefaultBiomeFeatures.func_243735_b(mobSpawn, 95, 5, 20);
            DefaultBiomeFeatures.func_243716_a(mobSpawn, 3, 6, 30);
            mobSpawn.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220351_aK, 50, 1, 1));
            // Biome-specific spawns come last, after the shared ones, into the same builder.
            kemonoBiome.addSpawns(mobSpawn);
            // Replaces the empty spawn info given to the first build with the now filled one.
            biomeBuilder.func_242458_a(mobSpawn.func_242577_b());

            // structures chosen by biome kind
            if (kinds.contains(BiomeKind.SANDY)) {
                // SANDY is tested first, so a biome tagged both SANDY and SAVANNA gets only this
                // structure; for example a biome tagged SNOWY and TAIGA takes the SNOWY branch.
                generationBuilder.func_242516_a(StructureFeatures.field_244155_u);
            }
            else if (kinds.contains(BiomeKind.SAVANNA)) {
                generationBuilder.func_242516_a(StructureFeatures.field_244156_v);
            }
            else if (kinds.contains(BiomeKind.SNOWY)) {
                generationBuilder.func_242516_a(StructureFeatures.field_244157_w);
            }
            else if (kinds.contains(BiomeKind.TAIGA)) {
                generationBuilder.func_242516_a(StructureFeatures.field_244158_x);
            }
            else {
                // Fallback structure for any biome carrying none of the four kinds tested above.
                generationBuilder.func_242516_a(StructureFeatures.field_244154_t);
            }
            // Added to every Kemono biome regardless of its kinds.
            generationBuilder.func_242516_a(StructureFeatures.field_244135_a);
            // Rebuilding the settings picks up the structures together with every feature and the
            // surface builder added before the first build.
            settings = generationBuilder.func_242508_a();
            biomeBuilder.func_242457_a(settings);
            // The biome is built a second time so it includes the structures and the filled
            // spawns; this is a new object distinct from the one classified above.
            biome = biomeBuilder.func_242455_a(); // second builder
            biome.setRegistryName(ModUtil.getResourceLocation(kemonoBiome.biomeName));
        }    // spawn classification
        // Only the second biome is stored and returned, so the static fields and kemonoBiomes hold
        // the same objects that getKemonoType compares by identity.
        kemonoBiomes.add(biome);
        return biome;
    }

    /**
     * Added to every biome at the ore step (BiomeLoadingEvent, KemonoEventHandler): runs the chunk
     * hook (SoundEventTracker.onChunkStatus) at the features step of each chunk generated.
     */
    public static final ConfiguredFeature<?, ?> chunkFeature = createChunkFeature();

    /**
     * Builds one shared feature, registered as "chunk_feature", that reports each generated chunk
     * to SoundEventTracker instead of decorating it.
     */
    private static ConfiguredFeature<?, ?> createChunkFeature() {
        NoOpFeature feature = new NoOpFeature(NoFeatureConfig.field_236558_a_) {
            @Override
            public boolean func_241855_a(ISeedReader seedReader, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig cfg) {
                // Non-region readers are ignored and the feature still reports success.
                if (seedReader instanceof WorldGenRegion) {
                    WorldGenRegion worldGenRegion = (WorldGenRegion)seedReader;
                    // The centre chunk is passed both as the one-element list and as the chunk
                    // argument of the status hook.
                    IChunk chunk = ModUtil.getRegionCenterChunk(worldGenRegion);
                    if (chunk != null)
                        SoundEventTracker.onChunkStatus(ChunkStatus.field_222610_f, worldGenRegion.func_201672_e(), Collections.singletonList(chunk), chunk);
                }
                // Always true, so the tracker call never marks the feature as failed.
                return true;
            }
        };
        // Registered while the static field chunkFeature initialises, which happens when this
        // class loads.
        registerFeature("chunk", feature);
        return new ConfiguredFeature(feature, NoFeatureConfig.field_236559_b_);
    }

    /**
     * Sets the registry name to prefix plus "_feature", for example "sandstar_field" becomes
     * "sandstar_field_feature"; when FEATURES is not a ForgeRegistry the feature stays unnamed and
     * unregistered.
     */
    public static void registerFeature(String prefix, NoOpFeature feature) {
        if (ForgeRegistries.FEATURES instanceof ForgeRegistry) {
            ForgeRegistry featureRegistry = (ForgeRegistry) ForgeRegistries.FEATURES;
            feature.setRegistryName(prefix + "_feature");
            // A locked registry is unfrozen for this one registration and frozen again at once, so
            // a feature created after freezing can still be registered.
            if (featureRegistry.isLocked()) {
                featureRegistry.unfreeze();
                featureRegistry.register(feature);
                featureRegistry.freeze();
            } else
                featureRegistry.register(feature);
        }
    }

    /** 
     * Registers the created biomes
     */
    public static void registerAllBiomes(IForgeRegistry<Biome> reg) {
        // Registers in creation order; because the biomes are built during class initialisation,
        // referencing this class is enough to have them ready when this runs.
        for (Biome biome : kemonoBiomes)
            reg.register(biome);
    }

    /**
     * Needs the biomes already registered, because the numeric id and the registry key are looked
     * up from the registry for each one.
     */
    public static void addBiomesToManager() {
        // ModBiomes added to the Forge biome manager 
        if (ForgeRegistries.BIOMES instanceof ForgeRegistry) {
            ForgeRegistry reg = (ForgeRegistry) ForgeRegistries.BIOMES;
            for (Biome biome : kemonoBiomes) {
                int id = reg.getID(biome);
                // The id is turned back into a RegistryKey, which is what BiomeEntry takes.
                RegistryKey<Biome> key = reg.getKey(id);

                BiomeType biomeType = BiomeType.WARM;
                // Temperature buckets: above 0.7 gives DESERT, below 0.0 ICY, from 0.0 up to 0.15
                // COOL, and anything else stays WARM; for example 1.0 is DESERT, 0.1 COOL and 0.5
                // WARM.
                float temperature = getTemperature(biome);
                if (temperature > 0.7f)
                    biomeType = BiomeType.DESERT;
                else if (temperature < 0.0f)
                    biomeType = BiomeType.ICY;
                else if (temperature < 0.15f)
                    biomeType = BiomeType.COOL;

                // Relies on every biome in kemonoBiomes being one of the three static biomes that
                // getKemonoType recognises, since its weight is read without a null check.
                int weight = getKemonoType(biome).biomeWeight; // biome weight
                BiomeEntry be = new BiomeEntry(key, weight);
                BiomeManager.addBiome(biomeType, be);
            }
        }
    }

    /**
     * Compares by object identity against the three stored biomes; any other biome, including an
     * equal-looking copy, gives null.
     */
    public static ModBiomeBase getKemonoType(Biome biome) {
        if (biome == sandstarFieldBiome)
            return sandstarField;
        if (biome == komodoIslandBiome)
            return komodoIsland;
        if (biome == originalSavannaBiome)
            return originalSavanna;
        return null;
    }

    /**
     * Null or empty names give null, and unlike getKemonoType this also recognises the volcano
     * type.
     */
    public static ModBiomeBase getKemonoTypeByName(String s) {
        if (s != null && !s.isEmpty()) {
            if (s.equals(sandstarField.biomeName))
                return sandstarField;
            if (s.equals(sandstarVolcanoType.biomeName))
                return sandstarVolcanoType;
            if (s.equals(komodoIsland.biomeName))
                return komodoIsland;
            if (s.equals(originalSavanna.biomeName))
                return originalSavanna;
        }
        return null;
    }

    /**
     * Linear scan over every registered biome, returning the first whose namespace and path both
     * match exactly, or null when none does.
     */
    public static Biome findBiome(String namespace, String id) {
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            ResourceLocation biomeLoc = ModUtil.registryNameOf(biome);
            if (ModUtil.registryNamespaceOf(biomeLoc).equals(namespace) && ModUtil.registryPathOf(biomeLoc).equals(id))
                return biome;
        }
        return null;
    }

    /**
     * (should be called only when all biome loaded)
     */
    public static void addSpawns()
    {
        // collect the non-kemonocraft biomes outside nether and end
        List<Biome> allowedBiomes = new ArrayList<Biome>();
        // Skips the mod's own namespace so the Kemono biomes are never sorted into the
        // vanilla-style lists below.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            if (ModUtil.registryNamespaceOf(biome).equals("kemonocraft"))
                continue; // excluded
            // biomesClassified is still false here, so each biome seen for the first time is
            // classified by this call.
            Set<BiomeKind> kinds = getKinds(biome);
            if (kinds.contains(BiomeKind.NETHER) || kinds.contains(BiomeKind.END))
                continue; // excluded
            // Only biomes tagged neither NETHER nor END get this far.
            allowedBiomes.add(biome);
        }

        // a. biome classification
        biomesClassified = true;
        // A biome can land in several of these lists at once, since each test below is
        // independent.
        List<Biome> snow = new ArrayList<Biome>();
        List<Biome> snowPlain = new ArrayList<Biome>();
        List<Biome> snowForest = new ArrayList<Biome>();
        List<Biome> plain = new ArrayList<Biome>();
        List<Biome> taigaForest = new ArrayList<Biome>();
        List<Biome> darkForest = new ArrayList<Biome>();
        List<Biome> desert = new ArrayList<Biome>();
        List<Biome> sandy = new ArrayList<Biome>();
        List<Biome> jungle = new ArrayList<Biome>();
        List<Biome> savanna = new ArrayList<Biome>();
        List<Biome> savanna_or_bush = new ArrayList<Biome>();
        List<Biome> swamp = new ArrayList<Biome>();
        List<Biome> water = new ArrayList<Biome>();
        List<Biome> mesa = new ArrayList<Biome>();
        // Every list test except water first rules out ocean, river and beach biomes, then checks
        // a mix of required and forbidden tags.
        for (Biome biome : allowedBiomes) {
            Set<BiomeKind> kinds = getKinds(biome);
            // Oceans and rivers go to water, whatever other tags they carry.
            if (kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER))
                water.add(biome);
            // Snowy land biomes that are neither sandy nor mountains; FOREST and HILLS are allowed
            // here.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                snow.add(biome);
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY) 
                    && !kinds.contains(BiomeKind.FOREST) 
                    && !kinds.contains(BiomeKind.HILLS)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                snowPlain.add(biome);
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH))
                    && kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY)
                    && kinds.contains(BiomeKind.FOREST)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                snowForest.add(biome);
            // A plains biome qualifies unless it is also savanna, snowy or sandy.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && kinds.contains(BiomeKind.PLAINS) 
                    && !kinds.contains(BiomeKind.SAVANNA) 
                    && !kinds.contains(BiomeKind.SNOWY)
                    && !kinds.contains(BiomeKind.SANDY))
                plain.add(biome);
            // Broadleaf forests only: a biome tagged FOREST and HILLS qualifies, while FOREST with
            // CONIFEROUS or SPOOKY does not.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && kinds.contains(BiomeKind.FOREST) 
                    && !kinds.contains(BiomeKind.CONIFEROUS) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY)
                    && !kinds.contains(BiomeKind.SPOOKY)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                forestBiomes.add(biome);
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && kinds.contains(BiomeKind.FOREST) 
                    && kinds.contains(BiomeKind.CONIFEROUS) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY)
                    && !kinds.contains(BiomeKind.SPOOKY)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                taigaForest.add(biome);
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && kinds.contains(BiomeKind.FOREST) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY)
                    && kinds.contains(BiomeKind.SPOOKY)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                darkForest.add(biome);
            // Both SANDY and DRY are required; for example sand on top with downfall 0.1
            // qualifies, while the same biome with downfall 0.5 does not.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && !kinds.contains(BiomeKind.FOREST) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && (kinds.contains(BiomeKind.SANDY) && kinds.contains(BiomeKind.DRY)) 
                    && !kinds.contains(BiomeKind.HILLS)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                desert.add(biome);
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && kinds.contains(BiomeKind.SANDY) 
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                sandy.add(biome);
            // Needs JUNGLE, HOT and WET together; a jungle-category biome at temperature 0.95 and
            // downfall 0.9 passes, but the same one at downfall 0.8 lacks WET and is left out.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && kinds.contains(BiomeKind.JUNGLE) 
                    && kinds.contains(BiomeKind.HOT) 
                    && kinds.contains(BiomeKind.WET) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY)
                    && !kinds.contains(BiomeKind.MOUNTAIN))
                jungle.add(biome);
            // Any non-snowy, non-sandy, non-mountain biome tagged SAVANNA.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.SANDY) 
                    && !kinds.contains(BiomeKind.MOUNTAIN) 
                    && (kinds.contains(BiomeKind.SAVANNA)))
                savanna.add(biome);
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.FOREST) 
                    && !kinds.contains(BiomeKind.HILLS) 
                    && !kinds.contains(BiomeKind.MOUNTAIN) 
                    && kinds.contains(BiomeKind.SAVANNA) || kinds.contains(BiomeKind.SPARSE))
                savanna_or_bush.add(biome);
            // SWAMP biomes are kept only when none of SNOWY, HOT, COLD or DRY is set, so a swamp
            // with downfall below 0.15 is excluded.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && !kinds.contains(BiomeKind.HOT) 
                    && !kinds.contains(BiomeKind.COLD) 
                    && !kinds.contains(BiomeKind.DRY) 
                    && (kinds.contains(BiomeKind.SWAMP)))
                swamp.add(biome);
            // MESA comes only from a terracotta under block in classifyBiome.
            if (!(kinds.contains(BiomeKind.OCEAN) || kinds.contains(BiomeKind.RIVER) || kinds.contains(BiomeKind.BEACH)) 
                    && !kinds.contains(BiomeKind.SNOWY) 
                    && (kinds.contains(BiomeKind.MESA)))
                mesa.add(biome);
            // Runs on every pass of the outer loop; the contains check keeps each mesa biome in
            // savanna_or_bush once.
            for (Biome biome2 : mesa)
                if (!savanna_or_bush.contains(biome2))
                    savanna_or_bush.add(biome2);
        }
        // Each target biome gets one ModBiomeBase.addSpawns call per classification, all four
        // using the sandstar field pair as the first two arguments.
        for (Biome biome : jungle) {
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.WATER_AMBIENT);
        }
        for (Biome biome : plain) {
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(sandstarField, sandstarFieldBiome, biome, EntityClassification.WATER_AMBIENT);
        }
        // Swamp, forest and water biomes are paired with the Komodo island type and biome.
        for (Biome biome : swamp) {
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.WATER_AMBIENT);
        }
        for (Biome biome : forestBiomes) {
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.WATER_AMBIENT);
        }
        for (Biome biome : water) {
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(komodoIsland, komodoIslandBiome, biome, EntityClassification.WATER_AMBIENT);
        }
        // Desert, savanna_or_bush and mesa biomes use the original savanna pair; since every mesa
        // biome is also in savanna_or_bush, each gets these calls twice.
        for (Biome biome : desert) {
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.WATER_AMBIENT);
        }
        for (Biome biome : savanna_or_bush) {
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.WATER_AMBIENT);
        }
        for (Biome biome : mesa) {
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.MONSTER);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.CREATURE);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.WATER_CREATURE);
            ModBiomeBase.addSpawns(originalSavanna, originalSavannaBiome, biome, EntityClassification.WATER_AMBIENT);
        }

        // b. spawn entries for the classified vanilla biomes
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(savanna,
                ServalEntity.class).setWeight(40).setMaxNearby(6).k8_9450(10).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // Same chain as the savanna entry above except for the biome list, the weight of 24 and
        // the k8_9450 value of 12.
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(savanna_or_bush,
                CaracalEntity.class).setWeight(24).setMaxNearby(6).k8_9450(12).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // Desert list with weight 20; the remaining settings match the savanna entry.
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(desert,
                FennecEntity.class).setWeight(20).setMaxNearby(6).k8_9450(10).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(plain,
                RaccoonEntity.class).setWeight(30).setMaxNearby(6).k8_9450(15).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // Of the entries in this group it is the only one with setWater(true).
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(jungle,
                OtterEntity.class).setWeight(40).setMaxNearby(6).k8_9450(20).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(true).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // The two entries that follow both use the snow list, each with weight 20.
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(snow,
                EzoredFoxEntity.class).setWeight(20).setMaxNearby(6).k8_9450(10).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(snow,
                SilverFoxEntity.class).setWeight(20).setMaxNearby(6).k8_9450(10).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // forestBiomes is the public field, passed the same way as the local lists.
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(forestBiomes,
                RedFoxEntity.class).setWeight(30).setMaxNearby(6).k8_9450(15).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // Rarest entry here: weight 5, one nearby at most, and the only one in this group with
        // k0_9457(true).
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(swamp,
                TokiEntity.class).setWeight(5).setMaxNearby(1).k8_9450(2).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(true).k1_9458(true).k2_9459(false).k3_9460(false));
        // monsters for all biomes
        SpawnManager.addEntry(SpawnManager.MONSTER_ENTRIES, new SpawnManager.SpawnEntry(null,
                CellienEntity.class).setWeight(67).setMaxNearby(30).k8_9450(20).setWidth(0.9f).setHeight(0.9f).k5_9453(true).k1_9454(true)
                .setSkyLight(8).setBlockLight(-8).k9_9455(true).setWater(false).k0_9457(false).k1_9458(false).k2_9459(true).k3_9460(true)
                .k3_9463(false));
        // A null list is passed for every monster entry; the large form differs from the small one
        // by size 2.6 instead of 0.9, weight 80 instead of 67, fewer nearby and k3_9460(false).
        SpawnManager.addEntry(SpawnManager.MONSTER_ENTRIES, new SpawnManager.SpawnEntry(null,
                BigCellienEntity.class).setWeight(80).setMaxNearby(20).k8_9450(20).setWidth(2.6f).setHeight(2.6f).k5_9453(true).k1_9454(true)
                .setSkyLight(8).setBlockLight(-8).k9_9455(true).setWater(false).k0_9457(false).k1_9458(false).k2_9459(true).k3_9460(false)
                .k3_9463(false));
        // Differs from the first pair only by setSkyLight(-8) in place of 8.
        SpawnManager.addEntry(SpawnManager.MONSTER_ENTRIES, new SpawnManager.SpawnEntry(null,
                RedCellienEntity.class).setWeight(67).setMaxNearby(30).k8_9450(20).setWidth(0.9f).setHeight(0.9f).k5_9453(true).k1_9454(true)
                .setSkyLight(-8).setBlockLight(-8).k9_9455(true).setWater(false).k0_9457(false).k1_9458(false).k2_9459(true).k3_9460(true)
                .k3_9463(false));
        SpawnManager.addEntry(SpawnManager.MONSTER_ENTRIES, new SpawnManager.SpawnEntry(null,
                BigRedCellienEntity.class).setWeight(80).setMaxNearby(20).k8_9450(20).setWidth(2.6f).setHeight(2.6f).k5_9453(true).k1_9454(true)
                .setSkyLight(-8).setBlockLight(-8).k9_9455(true).setWater(false).k0_9457(false).k1_9458(false).k2_9459(true).k3_9460(false)
                .k3_9463(false));
        // Uses anySkyLight, a lower nearby cap, and k1_9464 in place of k3_9463.
        SpawnManager.addEntry(SpawnManager.MONSTER_ENTRIES, new SpawnManager.SpawnEntry(null,
                GreenCellienEntity.class).setWeight(67).setMaxNearby(10).k8_9450(10).setWidth(0.9f).setHeight(0.9f).k5_9453(true).k1_9454(true)
                .anySkyLight().setBlockLight(-8).k9_9455(true).setWater(false).k0_9457(false).k1_9458(false).k2_9459(true).k3_9460(true)
                .k1_9464(true));
        SpawnManager.addEntry(SpawnManager.MONSTER_ENTRIES, new SpawnManager.SpawnEntry(null,
                BigGreenCellienEntity.class).setWeight(55).setMaxNearby(20).k8_9450(10).setWidth(2.6f).setHeight(2.6f).k5_9453(true).k1_9454(true)
                .anySkyLight().setBlockLight(-8).k9_9455(true).setWater(false).k0_9457(false).k1_9458(false).k2_9459(true).k3_9460(false)
                .k1_9464(false));

        // c. spawn entries for the Kemono biomes
        List<Biome> biome = new ArrayList<Biome>();
        // A one-element list for the sandstar field; all ten entries below share it, and each sets
        // k2_9459(true), unlike the vanilla-list entries above.
        biome.add(sandstarFieldBiome);
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                ServalEntity.class).setWeight(40).setMaxNearby(10).k8_9450(20).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                CaracalEntity.class).setWeight(30).setMaxNearby(10).k8_9450(15).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                FennecEntity.class).setWeight(12).setMaxNearby(10).k8_9450(6).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                RaccoonEntity.class).setWeight(40).setMaxNearby(10).k8_9450(20).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                OtterEntity.class).setWeight(16).setMaxNearby(10).k8_9450(8).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                EzoredFoxEntity.class).setWeight(10).setMaxNearby(10).k8_9450(5).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                SilverFoxEntity.class).setWeight(10).setMaxNearby(10).k8_9450(5).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                RedFoxEntity.class).setWeight(4).setMaxNearby(10).k8_9450(20).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                TokiEntity.class).setWeight(8).setMaxNearby(1).k8_9450(1).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(true).k1_9458(true).k2_9459(true).k3_9460(false));
        // The only sandstar field entry for this species, matched by the Komodo island entry below
        // with a higher weight of 25.
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                KomodoEntity.class).setWeight(20).setMaxNearby(10).k8_9450(10).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(true).k3_9460(false));
        // A fresh list rather than clearing the old one, so the entries already added keep the
        // sandstar field list they were given.
        biome = new ArrayList<Biome>();
        biome.add(komodoIslandBiome);
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                KomodoEntity.class).setWeight(25).setMaxNearby(10).k8_9450(5).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // Again a new list, so the Komodo entry keeps its own single-biome list.
        biome = new ArrayList<Biome>();
        biome.add(originalSavannaBiome);
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                ServalEntity.class).setWeight(40).setMaxNearby(10).k8_9450(10).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
        // The original savanna biome gets just these two friend entries, with the same weights as
        // on the vanilla savanna lists but a nearby cap of 10.
        SpawnManager.addEntry(SpawnManager.FRIEND_ENTRIES, new SpawnManager.SpawnEntry(biome,
                CaracalEntity.class).setWeight(24).setMaxNearby(10).k8_9450(12).setWidth(1f).setHeight(1f).k5_9453(true).k1_9454(true)
                .anySkyLight().noBlockLightLimit().k9_9455(true).setWater(false).k0_9457(false).k1_9458(true).k2_9459(false).k3_9460(false));
    }

    /**
     * Gives false until initBiomeSpawns has filled forestBiomes. The comparison uses
     * ModUtil.isSameBiome rather than list contains.
     */
    public static boolean isForestBiome(Biome b) {
        // Scans from the newest entry down and stops at the first match; an empty list gives
        // false.
        for (int i = forestBiomes.size() - 1; i >= 0; i--) {
            Biome b2 = forestBiomes.get(i);
            if (ModUtil.isSameBiome(b2, b))
                return true;
        }
        return false;
    }

    /**
     * Each constant adds itself to allKinds and byName in its constructor, so those two
     * collections must be declared before the constants, and allKinds keeps declaration order,
     * which getKinds iterates.
     */
    public final static class BiomeKind {
        public static List<BiomeKind> allKinds = new ArrayList<BiomeKind>();
        public static final Map<String, BiomeKind> byName = new HashMap<String, BiomeKind>();

        // Generic Type
        public static final BiomeKind
        HOT = new BiomeKind("HOT"),
        COLD = new BiomeKind("COLD"),
        // Special Biome Type
        SPARSE = new BiomeKind("SPARSE"),
        DENSE = new BiomeKind("DENSE"),
        WET = new BiomeKind("WET"),

        DRY = new BiomeKind("DRY"),
        SAVANNA = new BiomeKind("SAVANNA"),
        CONIFEROUS = new BiomeKind("CONIFEROUS"),
        JUNGLE = new BiomeKind("JUNGLE"),
        SPOOKY = new BiomeKind("SPOOKY"),
        NETHER = new BiomeKind("NETHER"),
        END = new BiomeKind("END"),
        MUSHROOM = new BiomeKind("MUSHROOM"),
        // special water biomes
        OCEAN = new BiomeKind("OCEAN"),
        RIVER = new BiomeKind("RIVER"),
        WATER = new BiomeKind("WATER", OCEAN, RIVER),
        // landscape types
        TAIGA = new BiomeKind("TAIGA"),
        MESA = new BiomeKind("MESA"),

        FOREST = new BiomeKind("FOREST"),
        PLAINS = new BiomeKind("PLAINS"),
        MOUNTAIN = new BiomeKind("MOUNTAIN"),
        HILLS = new BiomeKind("HILLS"),
        SWAMP = new BiomeKind("SWAMP"),
        SANDY = new BiomeKind("SANDY"),
        SNOWY = new BiomeKind("SNOWY"),
        BEACH = new BiomeKind("BEACH"),
        VOID = new BiomeKind("VOID");

        /**
         * The label used both as the byName key and as the toString output.
         */
        public final String name;
        /**
         * A fixed-size list view over the constructor's varargs; WATER gets OCEAN and RIVER, every
         * other constant an empty list.
         */
        public final List<BiomeKind> subKinds;
        /**
         * Per-kind membership, filled only through addKinds; a biome belongs to a kind exactly
         * when it is in this set.
         */
        public final Set<Biome> biomes = new HashSet<Biome>();

        /**
         * A repeated name would replace the earlier byName mapping while allKinds keeps both
         * objects.
         */
        public BiomeKind(String s, BiomeKind... p_sub) {
            this.name = s;
            this.subKinds = Arrays.asList(p_sub);
            byName.put(name, this);
            allKinds.add(this);
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Adds the biome to each kind's set; re-adding a present biome changes nothing, and passing no
     * kinds does nothing.
     */
    public static void addKinds(Biome biome, BiomeKind... kinds) {
        List<BiomeKind> kind_list = Arrays.asList(kinds);
        for (BiomeKind kind : kind_list) 
            kind.biomes.add(biome);
    }

    /**
     * Returns the live set, so changes made through addKinds later show up in it.
     */
    public static Set<Biome> getBiomes(BiomeKind kind) {
        return kind.biomes;
    }

    /**
     * Classification is lazy and limited to biomes with no tags at all; once biomesClassified is
     * true, an unseen biome simply gets an empty set.
     */
    public static Set<BiomeKind> getKinds(Biome biome) {
        if (!biomesClassified)
            classifyIfNeeded(biome);

        // A new set is built on each call by testing every kind, so callers may change it freely.
        Set<BiomeKind> set = new HashSet<BiomeKind>();
        for (BiomeKind kind : BiomeKind.allKinds) 
            if (kind.biomes.contains(biome))
                set.add(kind);
        return set;
    }

    /**
     * Goes through getKinds, so it can trigger classification the same way.
     */
    public static boolean hasKind(Biome biome, BiomeKind kind) {
        return getKinds(biome).contains(kind);
    }

    /**
     *  whether the biome has been classified into any kind
     */
    public static boolean hasKinds(Biome biome) {
        // True once the biome sits in any kind's set; it does not classify.
        for (BiomeKind kind : BiomeKind.allKinds) 
            if (kind.biomes.contains(biome))
                return true;
        return false;
    }

    /**
     * A biome whose classification earns no tags is examined again on each later call while
     * biomesClassified is false.
     */
    public static void classifyIfNeeded(Biome biome) {
        if (!hasKinds(biome)) 
            classifyBiome(biome);
    }

    /**
     * @see #getDownfall(Biome)
     * @see Biome#func_242445_k()
     */
    public static float getTemperature(Biome biome) {
        return biome.func_242445_k();
    }

    /**
     * @see #getTemperature(Biome)
     * @see Biome#func_76727_i()
     */
    public static float getDownfall(Biome biome) {
        return biome.func_76727_i();
    }

    /**
     * @see Biome#func_185355_j()
     * @see #getScale(Biome)
     * @see #getDepthAndScale(Biome)
     */
    public static float getDepth(Biome biome) {
        return biome.func_185355_j();
    }

    /**
     * @see Biome#func_185360_m()
     */
    public static float getScale(Biome biome) {
        return biome.func_185360_m();
    }

    /**
     * @see #getDepth(Biome)
     * @see #getScale(Biome)
     */
    public static float getDepthAndScale(Biome biome) {
        // Used for the height tags; for example a depth of 0.2 and scale of 0.4 sum to 0.6, which
        // classifyBiome tags HILLS, while 1.5 or more gives MOUNTAIN.
        return biome.func_185355_j() + biome.func_185360_m();
    }

    /**
     * @see Biome#func_201851_b()
     * @return biome.func_201851_b() == RainType.SNOW
     */
    public static boolean isSnowy(Biome biome) {
        // Compares the biome's rain type with SNOW; a biome built with RainType.RAIN gives false.
        return biome.func_201851_b() == RainType.SNOW;
    }

    /**
     * @see Biome#func_242440_e()
     */
    public static BiomeGenerationSettings getGenerationSettings(Biome biome) {
        return biome.func_242440_e();
    }

    /**
     * Get all the features from generation settings referencing a biome
     * @return a list of total configured features
     */
    public static List<ConfiguredFeature<?, ?>> getConfiguredFeatures(Biome biome) {
        // Flattens the per-step feature lists into one list; each supplier is called twice, and
        // null results are skipped.
        List<ConfiguredFeature<?, ?>> list = new ArrayList<ConfiguredFeature<?, ?>>();
        for (List<Supplier<ConfiguredFeature<?, ?>>> sups : getGenerationSettings(biome).func_242498_c())
            for (Supplier<ConfiguredFeature<?, ?>> sup : sups) // could be null
                if (sup.get() != null)
                    list.add(sup.get());
        return list;
    }

    /**
     * the tree features of a biome
     */
    public static List<ConfiguredFeature<?, ?>> getFeaturesOfTypeTree(Biome biome) {
        // Keeps only features whose type is the same object as the tree feature constant.
        List<ConfiguredFeature<?, ?>> list = new ArrayList<ConfiguredFeature<?, ?>>();
        for (ConfiguredFeature<?, ?> fea : getConfiguredFeatures(biome)) 
            if (fea.field_222737_a == Feature.field_236291_c_) // tree
                list.add(fea);
        return list;
    }

    /**
     * get the averaged tree height
     */
    public static int getAverageTreeHeight(Biome biome) {
        // Averages the positive values from each tree config's size type, then adds one; for
        // example sizes 4 and 7 give 11 / 2 = 5 in integer division, returning 6.
        int i = 0;
        int size = 0;
        for (ConfiguredFeature<?, ?> fea : getFeaturesOfTypeTree(biome)) {
            if (fea.field_222738_b instanceof BaseTreeFeatureConfig) {
                BaseTreeFeatureConfig treeCfg = (BaseTreeFeatureConfig)fea.field_222738_b;
                if (treeCfg.field_236679_h_ != null) {
                    AbstractFeatureSizeType afSize = treeCfg.field_236679_h_;

                    OptionalInt oI = afSize.func_236710_c_();
                    if (oI.isPresent()) {
                        int i2 = oI.getAsInt();
                        if (i2 > 0) {
                            i += i2;
                            size++;
                        }
                    }
                }
            }
        }
        // With no usable tree sizes the sum stays 0 and 0 is returned, not 1.
        if (size > 0)
            i = (i / size) + 1;
        return i;
    }

    /**
     * @see ConfiguredSurfaceBuilder
     * @see SurfaceBuilder
     * @see #getSurfaceConfig(Biome)
     */
    public static ConfiguredSurfaceBuilder<?> getSurfaceBuilder(Biome biome) {
        // Reads the surface builder through the generation settings' supplier on each call.
        return getGenerationSettings(biome).func_242500_d().get();
    }

    /** 
     * @see ISurfaceBuilderConfig
     */
    public static ISurfaceBuilderConfig getSurfaceConfig(Biome biome) {
        // A null surface builder gives null; otherwise its config is read through a second
        // supplier call.
        return getGenerationSettings(biome).func_242500_d().get() == null ? 
                null : getGenerationSettings(biome).func_242500_d().get().field_215454_b;
    }

    /**
     * Top Block of the surface element
     * @return Block not null
     */
    public static Block getTopBlock(Biome biome) {
        // A null or non-SurfaceBuilderConfig config fails the instanceof test and falls through to
        // a fixed fallback block, so callers never receive null.
        ISurfaceBuilderConfig cfg = getSurfaceConfig(biome);
        if (cfg instanceof SurfaceBuilderConfig) {
            Block b = ((SurfaceBuilderConfig)cfg).func_204108_a().func_177230_c();
            if (b != null)
                return b;
        }
        return Blocks.field_150350_a.func_176223_P().func_177230_c();
    }

    /**
     * Under Block in the surface layer 
     * @return Block not null
     */
    public static Block getUnderBlock(Biome biome) {
        // Same fallback rule as getTopBlock, reading the under block instead of the top block.
        ISurfaceBuilderConfig cfg = getSurfaceConfig(biome);
        if (cfg instanceof SurfaceBuilderConfig) {
            Block b = ((SurfaceBuilderConfig)cfg).func_204109_b().func_177230_c();
            if (b != null)
                return b;
        }
        return Blocks.field_150350_a.func_176223_P().func_177230_c();
    }

    /**
     * classification for biomes (SpawnEntity, etc.)
     * 
     * @see Biome.Category
     */
    public static void classifyBiome(Biome biome) {
        // Category-based kinds come from the first matching branch only. A FOREST biome named
        // dark_forest gets both FOREST and SPOOKY, and the name check also runs before PLAINS.
        Category cate = biome.func_201856_r();
        if (cate == Category.NETHER)
            addKinds(biome, BiomeKind.NETHER);
        else if (cate == Category.THEEND)
            addKinds(biome, BiomeKind.END);

        else if (cate == Category.RIVER)
            addKinds(biome, BiomeKind.RIVER);
        else if (cate == Category.OCEAN)
            addKinds(biome, BiomeKind.OCEAN);
        else if (cate == Category.BEACH)
            addKinds(biome, BiomeKind.BEACH);

        else if (cate == Category.TAIGA)
            addKinds(biome, BiomeKind.TAIGA);
        else if (cate == Category.FOREST && ModUtil.registryPathOf(biome).equals("dark_forest"))
            addKinds(biome, BiomeKind.FOREST, BiomeKind.SPOOKY);
        else if (cate == Category.FOREST)
            addKinds(biome, BiomeKind.FOREST);
        else if (cate == Category.JUNGLE)
            addKinds(biome, BiomeKind.JUNGLE);
        else if (ModUtil.registryPathOf(biome).equals("dark_forest"))
            addKinds(biome, BiomeKind.SPOOKY);
        else if (cate == Category.PLAINS)
            addKinds(biome, BiomeKind.PLAINS);

        // Downfall and temperature bands: above 0.85 adds WET or HOT, below 0.15 adds DRY or COLD;
        // for example temperature 1.6 with downfall 0.1 gives HOT and DRY, while 0.5 in both gives
        // neither.
        if (getDownfall(biome) > 0.85f)
            addKinds(biome, BiomeKind.WET);
        if (getDownfall(biome) < 0.15f)
            addKinds(biome, BiomeKind.DRY);
        if (getTemperature(biome) > 0.85f)
            addKinds(biome, BiomeKind.HOT);
        if (getTemperature(biome) < 0.15f)
            addKinds(biome, BiomeKind.COLD);

        // SWAMP needs all three conditions: the biome flag tested first, a negative depth, and a
        // scale from 0.0 to 0.3 inclusive.
        if (biome.func_76736_e() && getDepth(biome) < 0.0f 
                && getScale(biome) <= 0.3f && getScale(biome) >= 0.0f)
            addKinds(biome, BiomeKind.SWAMP);

        // HILLS covers depth plus scale strictly between 0.3 and 1.5; the EXTREME_HILLS category
        // gives MOUNTAIN regardless, so such a biome with a sum of 0.8 carries both tags.
        if (getDepthAndScale(biome) > 0.3f && getDepthAndScale(biome) < 1.5f)
            addKinds(biome, BiomeKind.HILLS);
        if (cate == Category.EXTREME_HILLS 
                || getDepthAndScale(biome) >= 1.5f)
            addKinds(biome, BiomeKind.MOUNTAIN);

        // Either an ICY category or a snow rain type is enough for SNOWY.
        if (cate == Category.ICY || isSnowy(biome))
            addKinds(biome, BiomeKind.SNOWY);

        // Besides the SAVANNA category, any biome whose top block passes ModBlocks.isInGroupFive also
        // counts as savanna, provided its temperature is at least 1.0 and its downfall below 0.2.
        if (cate == Category.SAVANNA 
                || ((ModBlocks.isInGroupFive(getTopBlock(biome)) && getTemperature(biome) >= 1.0f && getDownfall(biome) < 0.2f)))
            addKinds(biome, BiomeKind.SAVANNA);

        // Both lookups fall back to a fixed block, so the null check below never stops the method
        // in the code shown.
        Block bTop = getTopBlock(biome);
        Block bUdr = getUnderBlock(biome);
        if (bTop == null || bUdr == null)
            return;
        // Either of two specific top blocks gives SANDY; a biome with neither may still get
        // MUSHROOM from the next test.
        if (bTop == Blocks.field_150354_m || bTop == Blocks.field_196611_F)
            addKinds(biome, BiomeKind.SANDY);
        else if (bTop == Blocks.field_150391_bh) { // mycelium
            addKinds(biome, BiomeKind.MUSHROOM);
        }
        // Any under block whose registry path contains "terracotta", such as "orange_terracotta",
        // tags the biome MESA, independently of its top block.
        if (ModUtil.registryPathOf(bUdr).indexOf("terracotta") != -1) {
            addKinds(biome, BiomeKind.MESA);
        }
    }
}
