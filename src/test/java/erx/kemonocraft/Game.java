package erx.kemonocraft;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/**
 * The game's part for the tests, as the start does it: the mod loaded through the stand-in host,
 * a started server with one world (a stone floor at y 63) and one logged-in player, entities made
 * from the mod's registered types and put in the world as the mod's spawn manager does.
 */
final class Game {
    /**
     * Shared by every Game in the process, since the mod is loaded only once.
     */
    private static Host host;

    final MinecraftServer server = new MinecraftServer();
    final ServerWorld world;
    final ServerPlayerEntity player;

    Game() {
        this(newFolder());
    }

    /** A new server session of the world saved in the folder. */
    Game(File folder) {
        // Forge loads a mod once per process; each Game is a new server session.
        if (host == null) {
            // Reset runs only before the first load, never between sessions.
            Host.reset();
            host = Host.load(KemonoCraft.class);
        }
        // World creation and its Load event fall between about-to-start and started, so world-load
        // handlers run before serverStarted.
        host.serverAboutToStart(server);
        world = new ServerWorld(server, null, World.field_234918_g_, null, folder, 0L);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        host.serverStarted(server);
        // A 33 x 33 stone floor from -16 to 16; flag 2 sends the change to clients without
        // neighbour updates.
        for (int x = -16; x <= 16; ++x) {
            for (int z = -16; z <= 16; ++z) {
                world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
            }
        }
        player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), "Player"), new PlayerInteractionManager(world));
        // The position is set before the player joins the server.
        player.func_70107_b(0.5, 64, 0.5);
        server.func_184103_al().func_72377_c(player);
    }

    private static File newFolder() {
        try {
            // A new folder for each Game, so sessions never share saved data; the File constructor
            // lets a test reopen a folder.
            return Files.createTempDirectory("kemonocraft-test").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The registered entity type by its path, made and added at the position. */
    @SuppressWarnings("unchecked")
    <T extends Entity> T spawn(String name, double x, double y, double z) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(ModUtil.getResourceLocation(name));
        // Unchecked: if the caller's type does not match the registered one, the
        // ClassCastException comes at the caller's assignment.
        T entity = (T) type.func_200721_a(world);
        entity.func_70107_b(x, y, z);
        if (entity instanceof KemonoEntity) {
            ((KemonoEntity) entity).markSpawnable();
        }
        // Added the way the spawn manager adds entities, not straight into the world.
        SpawnManager.addToWorld(entity);
        return entity;
    }

    private final java.util.List<SpawnManager.SpawnEntry> monsters = new java.util.ArrayList<>();

    /**
     * Takes the mod's monster spawn entries out until stop(), for a long test of a friend's own job
     * that a cellien spawning nearby (it does, 24 to 64 blocks from the player) would break off.
     */
    void withoutCellienSpawns() {
        // The entries are saved before clearing; stop puts them back.
        monsters.addAll(SpawnManager.MONSTER_ENTRIES);
        SpawnManager.MONSTER_ENTRIES.clear();
    }

    /** A fox tamed by the player with one japariman bun (its taming item always tames it). */
    EzoredFoxEntity tamedFox(double x, double y, double z) {
        EzoredFoxEntity fox = spawn("ezoredfox", x, y, z);
        // One tick so the fox is in the world before it is fed.
        tick(1);
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
        TameTest.aimAtHead(player, fox);
        player.func_190775_a(fox, Hand.MAIN_HAND);
        assertSame(player, fox.getOwner());
        return fox;
    }

    void tick(int ticks) {
        for (int t = 0; t < ticks; ++t) {
            // Each call runs one full server tick.
            server.func_71217_p(() -> true);
        }
    }

    void stop() {
        // Restored before the server stops so the next Game has its monster entries; when
        // withoutCellienSpawns was never called, the list is empty and nothing changes.
        SpawnManager.MONSTER_ENTRIES.addAll(monsters);
        monsters.clear();
        host.serverStopping(server);
        host.serverStopped(server);
    }
}
