/*
 * Mod entry point that ties the other subsystems into Forge's load and server lifecycle.
 * Construction creates the creative tab, bootstraps entities, records whether the client class
 * exists, rewrites the mod's own ModInfo entry through reflection and registers handlers on both
 * event buses. Common and client setup, then the server about-to-start, started, stopping and
 * stopped events, call into static registries and clear them again when a server stops. The nested
 * ModRegistryHandler fills each game registry from its Register event and, at load complete,
 * gathers entity classes from other installed mods into ModUtil lists, looking them up by names
 * built with decodeChars.
 */
package erx.kemonocraft;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppedEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.forgespi.language.IConfigurable;

import org.apache.maven.artifact.versioning.ArtifactVersion;

@Mod(KemonoCraft.MODID)
public class KemonoCraft {
	public static final String MODID = "kemonocraft";
	public static final String VERSION = "0.3.24";
	public static final String NAME = "KemonoCraft";
	public static final String RESOURCE_PREFIX = "kemonocraft:";
	/**
	 * The static block runs in textual order, so these three are assigned before the defaultEntry
	 * initialiser below reads BASE_NAMESPACE.
	 */
	public static final String BASE_NAMESPACE;
	public static final String INFO_AUTHOR_KEY;
	public static final String INFO_MYWORDS_KEY;
	static {
		BASE_NAMESPACE = decodeChars(109, 105, 110, 101, 99, 114, 97, 102, 116);
		INFO_AUTHOR_KEY = decodeChars(107, 101, 109, 111, 46, 105, 110, 102, 111, 46, 97, 117, 116, 104, 111, 114);
		INFO_MYWORDS_KEY = decodeChars(107, 101, 109, 111, 46, 105, 110, 102, 111, 46, 109, 121, 119, 111, 114, 100, 115);
	}

	public static ModInfo kemonoModInfo = null;
	public static final VersionInfo versionInfo = new VersionInfo();
	/**
	 * Fixed ArtifactVersion written into the mod's ModInfo by the constructor: every numeric part
	 * is 0, the qualifier is the toString text, parseVersion ignores its input and compareTo
	 * reports every version as equal.
	 */
	static public class VersionInfo implements ArtifactVersion {
		public String toString() { return "Welcome! BlockPark!"; }
		public int getMajorVersion() { return 0; }
		public int getMinorVersion() { return 0; }
		public int getIncrementalVersion() { return 0; }
		public int getBuildNumber() { return 0; }
		public String getQualifier() { return toString(); }
		public void parseVersion(String ver) {}
		@Override
		public int compareTo(ArtifactVersion ver) { return 0; }
	}

	public static final Random rand = new Random();
	public static final FlaggedResourceLocation defaultEntry = new FlaggedResourceLocation(BASE_NAMESPACE, decodeChars(97, 105, 114)).markDisabled();
	/**
	 * Shared static scratch positions; any user must set them before reading, since other code can
	 * change them between uses.
	 */
	public static BlockPos.Mutable mPos = new BlockPos.Mutable();
	/**
	 * Placeholder hit result at the origin, with null for both its direction and position
	 * arguments.
	 */
	public static BlockRayTraceResult emptyBlockHit = new BlockRayTraceResult(new Vector3d(0, 0, 0), null, null, false);
	public static ITextComponent emptyText = new TranslationTextComponent("");
	public static UUID emptyUuid = new UUID(0, 0);
	public static BlockPos.Mutable mutablePos2 = new BlockPos.Mutable();

	public static final ResourceLocation millTexture = new ResourceLocation("kemonocraft:textures/gui/mill.png");
	public static final ResourceLocation furnaceTungstenTexture = new ResourceLocation("kemonocraft:textures/gui/furnace_tungsten.png");
	public static final ResourceLocation basketTexture = new ResourceLocation("kemonocraft:textures/gui/basket.png");
	public static final ResourceLocation recipeTexture = new ResourceLocation("kemonocraft:textures/gui/recipe.png");
	public static final Inventory dummyInventory = new Inventory(1);

	public static ItemGroup creativeTab;

	/**
	 * ZERO is the lower bound of the loop in decodeChars.
	 */
	public static final int ZERO = 0;
	public static final int MAX_BYTE = 255;

	// builds a string from its character codes
	public static String decodeChars(int... chars) {
		// Null or empty input returns an empty string instead of failing.
		if(chars != null && chars.length > 0) {
			final char[] s = new char[chars.length];
			// Fills the array from the last index down; each int is narrowed to char, so a value
			// above 65535 keeps only its low 16 bits. Example: arguments 104 and 105 give a
			// two-character string with those codes.
			for(int x = chars.length - 1; x >= ZERO; --x) {
				s[x] = (char)chars[x];
			}
			return String.copyValueOf(s);
		}
		return "";
	}

	@SuppressWarnings("unchecked")
	public KemonoCraft() {
		// Stored statically so later code can read it; the value kept is whatever func_78014_h
		// returns on the new group.
		creativeTab = new KemonoItemGroup().func_78014_h();

		KemonoEntities.bootstrap();

		try {
			// Passing false loads the class without running its static initialisers. forName
			// either returns a class or throws, so reaching the next line always sets isClient to
			// true, and a throw leaves it unchanged.
			Class<?> clientClass = Class.forName("net.minecraft.client.Minecraft", false, Thread.currentThread().getContextClassLoader());
			ModContext.isClient = clientClass != null;
		}
		catch(Exception ex) {
			// client class is missing on a dedicated server
		}

		try {
			// Scans the loaded mod list from the end for the entry whose id is kemonocraft and
			// stops at the first match.
			List<ModInfo> modList = ModList.get().getMods();
			for(int k = modList.size() - 1; k >= 0; --k) {
				ModInfo modInfo = modList.get(k);
				if("kemonocraft".equals(modInfo.getModId())) {
					KemonoCraft.kemonoModInfo = modInfo;

					// setAccessible is needed because these ModInfo fields are not public. Any
					// exception jumps to the empty catch, so fields set before it stay changed and
					// the rest keep their values.
					Field field = ModInfo.class.getDeclaredField("modId");
					field.setAccessible(true);
					field.set(modInfo, "kemonocraft");
					field = ModInfo.class.getDeclaredField("namespace");
					field.setAccessible(true);
					field.set(modInfo, "kemonocraft");
					field = ModInfo.class.getDeclaredField("displayName");
					field.setAccessible(true);
					field.set(modInfo, "KemonoCraft");
					field = ModInfo.class.getDeclaredField("version");
					field.setAccessible(true);
					field.set(modInfo, versionInfo);
					field = ModInfo.class.getDeclaredField("description");
					field.setAccessible(true);
					field.set(modInfo, "");
					field = ModInfo.class.getDeclaredField("logoBlur");
					field.setAccessible(true);
					field.set(modInfo, false);
					field = ModInfo.class.getDeclaredField("logoFile");
					field.setAccessible(true);
					field.set(modInfo, Optional.of("logo.png"));
					field = ModInfo.class.getDeclaredField("config");
					field.setAccessible(true);
					// The current config is read before being replaced, so the wrapper can
					// delegate to it.
					IConfigurable baseConfig = (IConfigurable)field.get(modInfo);
					// If any element of the key array is authors or displayURL, the wrapper
					// returns an Optional holding an empty string; otherwise the whole key goes to
					// the original config. getConfigList returns null for every key.
					IConfigurable config = new IConfigurable() {
						@Override
						public Optional getConfigElement(String[] key) {
							for(String s : key) {
								if(s.equals("authors")) {
									return Optional.of("");
								}
								else if(s.equals("displayURL")) {
									return Optional.of("");
								}
							}
							return baseConfig.getConfigElement(key);
						}

						@Override
						public List<? extends IConfigurable> getConfigList(String[] key) {
							return null;
						}
					};
					field.set(modInfo, config);

					break;
				}
			}
		}
		catch(Exception ex) {
		}

		// Registering on the Forge bus is what makes the @SubscribeEvent server lifecycle methods
		// below receive their events.
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(new KemonoEventHandler());

		// The setup events are posted on the mod event bus, so preInit and onClientSetup are added
		// there rather than to the Forge bus.
		IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

		eventBus.addListener(this::preInit);
		eventBus.addListener(this::onClientSetup);
	}

	//========== start mod ==========

	public void preInit(FMLCommonSetupEvent e) {
		// Network and stats setup runs on both sides; texture, reflection-field and render-type
		// setup runs only when the constructor found the client class.
		NetworkHandler.init();
		ModStats.init();

		if(ModContext.isClient) {
			ClientHooks.initCurrentTexture();
			ReflectionUtil.initClientFields();

			KemoRenderTypes.bootstrap();
		}
	}

	public void onClientSetup(FMLClientSetupEvent e) {
		HotkeyManager.injectKeyBindings();
		ClientSetup.registerEntityRenderers();

		// Only blocks that are IRenderLayerProvider instances receive the extra setup call.
		for(Block block : ModBlocks.allBlocks) {
			if(block instanceof IRenderLayerProvider) {
				((IRenderLayerProvider)block).registerRenderLayers();
			}
		}
	}

	@SubscribeEvent
	public void onServerAboutToStart(FMLServerAboutToStartEvent e) {
		// The server is stored before the recipe and ore-list steps run.
		ModContext.setCurrentServer(e.getServer());
		RecipeRegistry.installModRecipes();
		ModBlocks.buildOreLists();
	}

	@SubscribeEvent
	public void onServerStarted(FMLServerStartedEvent e) {
		ModContext.getWorlds();
		// Hands the result of func_199529_aN on the started server to SoundEventTracker.
		SoundEventTracker.onRecipesLoaded(e.getServer().func_199529_aN());
	}

	@SubscribeEvent
	public void onServerStopping(FMLServerStoppingEvent e) {
		ModContext.onServerStop();
	}

	@SubscribeEvent
	public void onServerStopped(FMLServerStoppedEvent e) {
		// Runs once the server has fully stopped; these resets let a later server in the same
		// process start from cleared stores.
		Prebuild.clear();
		KemoTargets.clear();
		SpawnManager.clear();
		ModContext.resetSession();
		KemoData.clear();
		RecipeRegistry.clearMachineRecipes();
	}

	//========== end mod ==========

	//========== start event bus ==========

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class ModRegistryHandler {
		@SubscribeEvent
		public static void registerBlocks(RegistryEvent.Register<Block> e) {
			ModBlocks.registerAllBlocks(e.getRegistry());
		}

		@SubscribeEvent
		public static void registerItems(RegistryEvent.Register<Item> e) {
			// Order is kept here: ModItems registers its items before ModBlocks registers the items
			// for its blocks.
			ModItems.registerModItems(e.getRegistry());

			ModBlocks.registerBlockItems(e.getRegistry());
		}

		@SubscribeEvent
		public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> e) {
			ModBlocks.registerTileEntityTypes(e.getRegistry());
		}

		@SubscribeEvent
		public static void registerEntity(RegistryEvent.Register<EntityType<?>> e) {
			KemonoEntities.registerEntities(e.getRegistry());
		}

		@SubscribeEvent
		public static void registerContainers(RegistryEvent.Register<ContainerType<?>> e) {
			// getAllItems runs before any container type is registered.
			ModItems.getAllItems();
			ContainerRegistry.registerContainerTypes(e.getRegistry());
		}

		@SubscribeEvent
		public static void registerEffects(RegistryEvent.Register<Effect> e) {
			KemonoEffects.register(e.getRegistry());
		}

		@SubscribeEvent
		public static void registerBiomes(RegistryEvent.Register<Biome> e) {
			KemonoBiomes.registerAllBiomes(e.getRegistry());
		}

		@SubscribeEvent
		public static void onLoadComplete(FMLLoadCompleteEvent e) {
			ReflectionUtil.init();
			ModContext.checkLoadedMods();
			ModSounds.init();
			SkillRegistry.init();

			if(ModContext.isClient) {
				ClientHooks.bootstrap();
				ModItems.registerItemColors();
			}

			// Each call passes a mod id and, in most calls, a class name, both built from
			// character codes, plus the list that receives matching classes; a trailing boolean,
			// where present, is passed on to ModUtil.
			ModUtil.addModEntityClasses(decodeChars(97, 110, 105, 109, 99, 111, 108, 108, 101), ModUtil.otherModAnimals, true);
			ModUtil.addModEntityClasses(decodeChars(114, 97, 116, 115), decodeChars(69, 110, 116, 105, 116, 121, 82, 97, 116), ModUtil.otherModRats);
			ModUtil.addModEntityClasses(decodeChars(97, 110, 99, 105, 101, 110, 116, 119, 97, 114, 102, 97, 114, 101, 110, 112, 99), decodeChars(78, 112, 99, 70, 97, 99, 116, 105, 111, 110), ModUtil.canAttackTarget);
			ModUtil.addModEntityClasses(decodeChars(103, 114, 105, 109, 111, 105, 114, 101, 111, 102, 103, 97, 105, 97), decodeChars(69, 110, 116, 105, 116, 121, 77, 111, 98, 65, 115, 115, 105, 115, 116, 66, 97, 115, 101), ModUtil.canAttackTarget);
			ModUtil.addModEntityClasses(decodeChars(103, 114, 105, 109, 111, 105, 114, 101, 111, 102, 103, 97, 105, 97), decodeChars(69, 110, 116, 105, 116, 121, 77, 111, 98, 80, 114, 111, 112), ModUtil.canAttackTarget);
			ModUtil.addModEntityClasses(decodeChars(115, 99, 112), decodeChars(83, 67, 80, 67, 114, 101, 97, 116, 117, 114, 101), ModUtil.canAttackTarget);
			ModUtil.addModEntityClasses(decodeChars(106, 97, 112, 97, 114, 105, 99, 114, 97, 102, 116, 109, 111, 100), decodeChars(69, 110, 116, 105, 116, 121, 70, 114, 105, 101, 110, 100), ModUtil.otherModFriends, false);
			// This variant takes LivingEntity.class where the other calls take a class name.
			ModUtil.addModEntityClassesExtending(decodeChars(106, 97, 112, 97, 114, 105, 99, 114, 97, 102, 116, 109, 111, 100), ModUtil.otherModLivingClasses, LivingEntity.class, false);
			ModUtil.addModEntityClasses(decodeChars(116, 101, 115, 116, 100, 117, 109, 109, 121), decodeChars(69, 110, 116, 105, 116, 121, 68, 117, 109, 109, 121), ModUtil.playerDamageOnlyClasses);
			ModUtil.addModEntityClasses(decodeChars(98, 111, 116, 97, 110, 105, 97), decodeChars(69, 110, 116, 105, 116, 121, 68, 111, 112, 112, 108, 101, 103, 97, 110, 103, 101, 114), ModUtil.playerDamageOnlyClasses);

			// Concatenates the results of two lookups. If both are empty, the loop below does
			// nothing and raccoonModLoaded keeps its value.
			List<String> baseNames = ModUtil.filterExistingNames("", decodeChars(102, 101, 110, 101, 107, 107, 117), decodeChars(102, 101, 110, 110, 101, 99), decodeChars(102, 101, 110, 110, 101, 99, 102, 111, 120), decodeChars(102, 101, 110, 110, 101, 99, 95, 102, 111, 120));
			baseNames.addAll(ModUtil.filterExistingNames("", decodeChars(115, 117, 110, 97, 110, 101, 107, 111), decodeChars(115, 117, 110, 97, 95, 110, 101, 107, 111), decodeChars(115, 97, 110, 100, 99, 97, 116), decodeChars(115, 97, 110, 100, 95, 99, 97, 116)));
			if(!baseNames.isEmpty()) {
				for(String name : baseNames) {
					// Each base name found is passed as the first argument of a second lookup. If
					// that lookup finds anything, raccoonModLoaded becomes true and the base
					// name's entity classes go into the living-class, friends and friend-animal
					// lists.
					List<String> subNames = ModUtil.filterExistingNames(name, decodeChars(99, 111, 109, 109, 111, 110, 114, 97, 99, 99, 111, 111, 110), decodeChars(99, 111, 109, 109, 111, 110, 95, 114, 97, 99, 99, 111, 111, 110), decodeChars(114, 97, 99, 99, 111, 111, 110), decodeChars(97, 114, 97, 105, 103, 117, 109, 97), decodeChars(97, 114, 97, 105, 115, 97, 110), decodeChars(97, 114, 97, 105, 95, 115, 97, 110));
					if(!subNames.isEmpty()) {
						ModContext.raccoonModLoaded = true;
						ModUtil.addModEntityClassesExtending(name, ModUtil.otherModLivingClasses, LivingEntity.class, false);
						ModUtil.addModEntityClasses(name, ModUtil.otherModFriends, false);
						ModUtil.addModEntityClasses(name, ModUtil.friendModAnimals, false);
					}
				}
			}

			// These merges must come before the removeDuplicateClasses passes, so that friendLikeClasses and otherModAnimals
			// already contain the merged entries when they are processed.
			ModUtil.friendLikeClasses.addAll(ModUtil.otherModFriends);
			ModUtil.otherModAnimals.addAll(ModUtil.friendModAnimals);
			// Each list is deduplicated only after the merges, so duplicates introduced by merging
			// otherModFriends into friendLikeClasses and friendModAnimals into otherModAnimals are
			// removed as well.
			ModUtil.removeDuplicateClasses(ModUtil.otherModFriends);
			ModUtil.removeDuplicateClasses(ModUtil.friendModAnimals);
			ModUtil.removeDuplicateClasses(ModUtil.otherModAnimals);
			ModUtil.removeDuplicateClasses(ModUtil.friendLikeClasses);

			// Added after removeDuplicateClasses has already run on friendLikeClasses, so this class is not part of that
			// pass.
			ModUtil.friendLikeClasses.add(FriendsEntity.class);

			// Spawns are added before the biomes are handed to the manager.
			KemonoBiomes.addSpawns();
			KemonoBiomes.addBiomesToManager();

			ModUtil.afterLoadComplete();
		}

		@SubscribeEvent
		public static void registerModels(ModelRegistryEvent e) {
			ModItems.registerModels();
		}
	}

	//========== end event bus ==========

}
