// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package standin;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.server.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppedEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads a @Mod class as Forge would on a client (the stand-in's net.minecraft.client.Minecraft is
 * present): sets up the mod bus, registers the game's own blocks and items, constructs the mod,
 * registers the @Mod.EventBusSubscriber classes of its package on their buses, fires the registry
 * events in Forge's order, then common setup, client setup and load complete. The server lifecycle
 * events are separate calls.
 */
public final class Host {
    // The side this stand-in plays.
    public static final Dist DIST = Dist.CLIENT;

    private final Class<?> modClass;
    private final String modId;
    private final IEventBus modEventBus = new EventBus();
    private Object mod;

    private Host(Class<?> modClass) {
        Mod annotation = modClass.getAnnotation(Mod.class);
        if (annotation == null) {
            throw new IllegalArgumentException(modClass.getName() + " has no @Mod annotation");
        }
        this.modClass = modClass;
        this.modId = annotation.value();
    }

    /** Loads the mod and runs it up to load complete. */
    public static Host load(Class<?> modClass) {
        Host host = new Host(modClass);
        // Registries stay open while the mod loads.
        for (ForgeRegistry<?> registry : registries()) {
            registry.unfreeze();
        }
        registerVanilla();
        host.construct();
        host.fireRegistryEvents();
        host.postToMod(new FMLCommonSetupEvent());
        // DIST is fixed to the client, so a dedicated server's setup event is never posted here,
        // unlike on a Forge server.
        if (DIST == Dist.CLIENT) {
            // Forge loads the models (ModelRegistryEvent) while the client sets up.
            host.postToMod(new ModelRegistryEvent());
            host.postToMod(new FMLClientSetupEvent());
        }
        host.postToMod(new FMLLoadCompleteEvent());
        // The world's biomes are loaded (BiomeLoadingEvent): the registered ones and the
        // stand-in's plains, once, as the stand-in keeps them for every server start.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            biome.loadGeneration();
        }
        BiomeRegistry.field_244200_a.loadGeneration();
        // Forge locks the registries once loading is complete.
        for (ForgeRegistry<?> registry : registries()) {
            registry.freeze();
        }
        return host;
    }

    public Object getMod() {
        return mod;
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public void serverAboutToStart(MinecraftServer server) {
        MinecraftForge.EVENT_BUS.post(new FMLServerAboutToStartEvent(server));
    }

    public void serverStarted(MinecraftServer server) {
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(server));
    }

    public void serverStopping(MinecraftServer server) {
        MinecraftForge.EVENT_BUS.post(new FMLServerStoppingEvent(server));
    }

    public void serverStopped(MinecraftServer server) {
        MinecraftForge.EVENT_BUS.post(new FMLServerStoppedEvent(server));
    }

    /**
     * Forgets every listener, registry entry and loaded mod, so that a second load in the same JVM
     * starts as the first did. The mod's own static fields are the mod's business.
     */
    public static void reset() {
        ((EventBus) MinecraftForge.EVENT_BUS).unregisterAll();
        FMLJavaModLoadingContext.set(null);
        ModLoadingContext.get().setActiveNamespace(null);
        ModList.get().getMods().clear();
        for (ForgeRegistry<?> registry : registries()) {
            registry.clear();
        }
        BiomeManager.reset();
        BrewingRecipeRegistry.reset();
        RenderingRegistry.getEntityRenderers().clear();
        ClientRegistry.getTileEntityRenderers().clear();
        SimpleChannel.setLocalPlayer(null);
    }

    // The game's items and blocks the mod asks for by registry name alone (its recipes and food
    // lists), made once per process as the game's are.
    private static final List<Item> NAMED_ITEMS = new ArrayList<>();
    private static final List<Block> NAMED_BLOCKS = new ArrayList<>();

    static {
        for (String name : ("stick bowl gunpowder golden_apple mushroom_stew melon_slice melon_seeds pumpkin_seeds "
                + "beetroot_seeds sweet_berries dried_kelp cod salmon cooked_cod cooked_salmon tropical_fish pufferfish").split(" ")) {
            NAMED_ITEMS.add(new Item(new Item.Properties()).setRegistryName("minecraft:" + name));
        }
        for (String name : "granite diorite andesite sponge".split(" ")) {
            Material material = name.equals("sponge") ? Material.field_151583_m : Material.field_151576_e;
            NAMED_BLOCKS.add(new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name));
        }
        NAMED_BLOCKS.add(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a())
                .setRegistryName("minecraft:lever"));
        for (String name : "lilac peony rose_bush sunflower".split(" ")) {
            NAMED_BLOCKS.add(new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a())
                    .setRegistryName("minecraft:" + name));
        }
    }

    // The game's own blocks and items, registered under their names before any mod loads; each
    // block but those the game gives no item (air, bubble column, fluids, fire, portals, cocoa) has
    // its block item, named as the block. Of its biomes the forest is registered; the plains stay
    // the stand-in's unregistered default.
    private static void registerVanilla() {
        ForgeRegistries.BIOMES.register(BiomeRegistry.FOREST);
        Set<Block> noItem = Set.of(Blocks.field_150350_a, Blocks.field_201941_jj, Blocks.field_201940_ji,
                Blocks.field_203203_C, Blocks.field_150355_j, Blocks.field_150353_l, Blocks.field_150480_ab,
                Blocks.field_150427_aO, Blocks.field_150384_bq, Blocks.field_185775_db, Blocks.field_150375_by);
        for (Field field : Items.class.getFields()) {
            ForgeRegistries.ITEMS.register((Item) staticValue(field));
        }
        NAMED_ITEMS.forEach(ForgeRegistries.ITEMS::register);
        List<Block> blocks = new ArrayList<>(NAMED_BLOCKS);
        for (Field field : Blocks.class.getFields()) {
            blocks.add((Block) staticValue(field));
        }
        for (Block block : blocks) {
            ForgeRegistries.BLOCKS.register(block);
            // A block item is not made where the stand-in's Items already holds an item of its name.
            if (!noItem.contains(block) && !ForgeRegistries.ITEMS.containsKey(block.getRegistryName())) {
                Item item = Item.func_150898_a(block);
                // Made once per process, as the game's are.
                if (item == Items.field_190931_a) {
                    item = new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
                }
                ForgeRegistries.ITEMS.register(item);
            }
        }
    }

    private static Object staticValue(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void construct() {
        List<String> classNames = modClassNames();
        ModList.get().getMods().add(new ModInfo(modId, new ModFileInfo(new ModFile(new ModFileScanData(classNames)))));
        ModLoadingContext.get().setActiveNamespace(modId);
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        try {
            Constructor<?> constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            mod = constructor.newInstance();
        } catch (InvocationTargetException e) {
            // Forge reports a failing mod constructor as a mod loading error. Here the
            // constructor's own exception is rethrown unwrapped.
            throw Host.<RuntimeException>sneaky(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
        // As Forge does, the subscriber classes are registered after the mod is constructed.
        for (Class<?> clazz : loadable(classNames)) {
            Mod.EventBusSubscriber subscriber = clazz.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                continue;
            }
            for (Dist dist : subscriber.value()) {
                if (dist == DIST) {
                    subscriber.bus().bus().get().register(clazz);
                    break;
                }
            }
        }
    }

    private void fireRegistryEvents() {
        List<IForgeRegistry<?>> order = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.TILE_ENTITIES, ForgeRegistries.ENTITIES, ForgeRegistries.CONTAINERS,
                ForgeRegistries.POTIONS, ForgeRegistries.BIOMES);
        for (IForgeRegistry<?> registry : order) {
            postToMod(new RegistryEvent.Register<>(registry));
        }
    }

    private void postToMod(Event event) {
        modEventBus.post(event);
    }

    // Every registry in ForgeRegistries.
    private static List<ForgeRegistry<?>> registries() {
        List<ForgeRegistry<?>> list = new ArrayList<>();
        for (Field field : ForgeRegistries.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && IForgeRegistry.class.isAssignableFrom(field.getType())) {
                try {
                    Object registry = field.get(null);
                    if (registry instanceof ForgeRegistry) {
                        list.add((ForgeRegistry<?>) registry);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return list;
    }

    // The names of the classes in the mod class's package and below, from its classes directory
    // or jar.
    private List<String> modClassNames() {
        String packagePath = modClass.getPackageName().replace('.', '/');
        String prefix = packagePath.isEmpty() ? "" : packagePath + "/";
        List<String> names = new ArrayList<>();
        try {
            Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isDirectory(root)) {
                Path dir = packagePath.isEmpty() ? root : root.resolve(packagePath);
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(p -> p.toString().endsWith(".class")).sorted().forEach(p -> {
                        String relative = root.relativize(p).toString().replace('\\', '/');
                        names.add(className(relative));
                    });
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.endsWith(".class") && name.startsWith(prefix)) {
                            names.add(className(name));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan the classes of " + modClass.getName(), e);
        }
        return names;
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    // The named classes, without running their static initializers. A class that cannot be loaded
    // is skipped.
    private List<Class<?>> loadable(List<String> names) {
        List<Class<?>> classes = new ArrayList<>();
        for (String className : names) {
            try {
                classes.add(Class.forName(className, false, modClass.getClassLoader()));
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable here: Forge would not see it either
            }
        }
        return classes;
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X {
        throw (X) t;
    }
}
