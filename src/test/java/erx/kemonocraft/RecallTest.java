package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * A tamed friend is kept in the mod's world data (its cache, KemoData.FriendCache) and brought back
 * beside its owner by the server tick (KemoData.tickCaches: every 20 ticks times the cache's
 * back-off, one random cell 2 blocks around the owner) once its entity is gone:
 * - followingFriendIsBroughtToTheRespawnedOwnerAndIntoAnotherDimension: the owner dies and its new
 *   entity, 40 blocks away, calls its friends (the CALL hotkey's message CLIENT_CALL_FS): the
 *   following fox, over 32 blocks away, is taken out, and comes back only once the game's Clone
 *   and PlayerRespawnEvent give the cache the new entity (a second call meanwhile changes
 *   nothing). Called over the void, where no cell has room, the fox stays away and the back-off
 *   grows; it comes back within 20 ticks of the owner entering the nether
 *   (PlayerChangedDimensionEvent resets the back-off), in the nether.
 * - friendsOfTheSavedWorldComeAtLoginOrWhenCalled: in the next session of the world, the following
 *   fox, known only from friends.data, comes beside its owner once the owner logs in; the staying
 *   one (FOLLOW_MODE) stays away until the owner calls.
 */
class RecallTest {

    /**
     * The process's first server session counts the mod's ticks from -1, later ones from 0 (so
     * the tries fall on the spawn manager's ticks): a first session is started and stopped so that
     * these tests see the same ticks whatever ran before.
     */
    @BeforeAll
    static void firstSession() {
        new Game().stop();
    }

    @Test
    void followingFriendIsBroughtToTheRespawnedOwnerAndIntoAnotherDimension() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = tamedFox(g, 0.5, 64, -3.5);
            UUID id = fox.getKemoUuid();
            assertTrue(fox.isFollowingOwner());

            // The owner dies: the game removes the body and makes the new entity on an island 40
            // blocks away, which calls its friends.
            for (int x = 36; x <= 44; ++x) {
                for (int z = -4; z <= 4; ++z) {
                    g.world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
                }
            }
            // The old body leaves the world before the new entity with the same id joins.
            g.world.func_217467_h(g.player);
            ServerPlayerEntity respawned = newPlayer(g, g.world, g.player.func_110124_au(), 40.5, 64, 0.5);
            callFriends(respawned);
            // The fox, about 40 blocks from the new entity, is taken out at once by the call.
            assertTrue(fox.field_70128_L);
            // Until Clone and Respawn are posted, the cache does not have the new entity, so 100
            // ticks pass without a return.
            tick(g, 100);
            assertNull(find(g.world, id));
            // A second call while the fox is away leaves it away.
            callFriends(respawned);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned));
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
            // At one try every 20 ticks, 200 ticks allow ten tries.
            EzoredFoxEntity back = tickUntilBack(g, g.world, id, 200);
            assertNear(respawned, back);
            assertSame(respawned, back.getOwner());

            // Over the void the fox finds no room around the owner: each try lengthens the wait.
            respawned.func_70107_b(200.5, 64, 0.5);
            callFriends(respawned);
            // 300 ticks of failed tries must raise the back-off to at least 4.
            tick(g, 300);
            assertNull(find(g.world, id));
            KemoData.FriendCache cache = KemoData.findCacheByUuid(id);
            assertTrue(cache.spawnBackoff >= 4, "back-off " + cache.spawnBackoff);

            // The nether is saved in DIM-1, next to the friends data file.
            ServerWorld nether = new ServerWorld(g.server, null, RegistryKey.func_240903_a_(
                    RegistryKey.func_240904_a_(new ResourceLocation("dimension")), new ResourceLocation("the_nether")),
                    null, new File(ModContext.friendsDataFile.getParentFile(), "DIM-1"), 0L);
            // The Load event makes the nether known to the mod, as when the game loads a world.
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(nether));
            for (int x = -4; x <= 4; ++x) {
                for (int z = -4; z <= 4; ++z) {
                    nether.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
                }
            }
            // The game's dimension change: out of the overworld, revived in the nether.
            g.world.func_217467_h(respawned);
            // The dead flag is cleared and the world set before the entity is added to the nether.
            respawned.field_70128_L = false;
            respawned.field_70170_p = nether;
            respawned.func_70107_b(0.5, 64, 0.5);
            nether.func_217376_c(respawned);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(respawned));
            // A try every 20 ticks; the new chunks' generation draws on the world's random, so a
            // try may miss.
            back = tickUntilBack(g, nether, id, 60);
            assertNear(respawned, back);
            // The fox must appear only in the nether, not also in the overworld.
            assertNull(find(g.world, id));
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    @Test
    void friendsOfTheSavedWorldComeAtLoginOrWhenCalled() {
        Game g = new Game();
        UUID owner = g.player.func_110124_au();
        UUID followingId;
        UUID stayingId;
        File folder;
        try {
            followingId = tamedFox(g, 0.5, 64, -3.5).getKemoUuid();
            EzoredFoxEntity staying = tamedFox(g, 3.5, 64, 0.5);
            stayingId = staying.getKemoUuid();
            SimpleChannel.setLocalPlayer(g.player);
            // This message switches the fox to staying. Its sender is the local player set just
            // above.
            NetworkHandler.sendFollowMode(staying.func_145782_y());
            assertFalse(staying.isFollowingOwner());
            folder = ModContext.friendsDataFile.getParentFile();
            // The game's save: the chunk writes its entities, then the saved data is written.
            staying.func_184198_c(new CompoundNBT());
            g.world.func_217481_x().func_212775_b();
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
        // The second session opens the same folder, so the friends come only from friends.data.
        Game second = new Game(folder);
        try {
            // Without its owner online, the following fox must not appear.
            tick(second, 100);
            assertNull(find(second.world, followingId));
            ServerPlayerEntity player = newPlayer(second, second.world, owner, -5.5, 64, 5.5);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            EzoredFoxEntity back = tickUntilBack(second, second.world, followingId, 200);
            assertNear(player, back);
            assertEquals(owner, back.getOwnerId());
            // After 100 more ticks the staying fox is still away. Only the call below brings it.
            tick(second, 100);
            assertNull(find(second.world, stayingId));

            callFriends(player);
            back = tickUntilBack(second, second.world, stayingId, 200);
            assertNear(player, back);
        } finally {
            SimpleChannel.setLocalPlayer(null);
            second.stop();
        }
    }

    /** The CALL hotkey's message, sent by the player's client. */
    private static void callFriends(ServerPlayerEntity player) {
        // The message is taken as sent by the local player set here.
        SimpleChannel.setLocalPlayer(player);
        NetworkHandler.sendCallFriends(player.func_145782_y());
    }

    /**
     * Server ticks with the worlds' and the mod's Random seeded on each tick (a scrambled tick
     * count), so the cell a friend is tried at (one random cell around the owner, about one in
     * three has room) is the same on every run.
     */
    private static void tick(Game g, int ticks) {
        for (int t = 0; t < ticks; t++) {
            seed(g);
            g.tick(1);
        }
    }

    private static final long SEED = 2L;

    private static void seed(Game g) {
        for (ServerWorld world : g.server.func_212370_w()) {
            // Each tick gets its own seed from kTick, so the sequence of tried cells repeats on
            // every run. For example, kTick 0 seeds with 2 times the constant.
            world.field_73012_v.setSeed((SEED + ModContext.kTick) * 0x9E3779B97F4A7C15L);
        }
        KemonoCraft.rand.setSeed((SEED + ModContext.kTick) * 0x9E3779B97F4A7C15L);
    }

    /** Ticks until the friend of the id is back in the world, at most the given ticks. */
    private static EzoredFoxEntity tickUntilBack(Game g, World world, UUID id, int ticks) {
        for (int t = 0; t < ticks; t++) {
            seed(g);
            g.tick(1);
            EzoredFoxEntity back = find(world, id);
            if (back != null) {
                return back;
            }
        }
        throw new AssertionError("the friend is not back after " + ticks + " ticks");
    }

    /** A player entity of the given id joined to the server's list and to the world. */
    private static ServerPlayerEntity newPlayer(Game g, ServerWorld world, UUID id, double x, double y, double z) {
        ServerPlayerEntity player = new ServerPlayerEntity(g.server, world, new GameProfile(id, "Player"), new PlayerInteractionManager(world));
        player.func_70107_b(x, y, z);
        // Any earlier entity with this id is dropped from the server's list, so it holds one entry
        // per player.
        g.server.func_184103_al().func_181057_v().removeIf(p -> id.equals(p.func_110124_au()));
        g.server.func_184103_al().func_181057_v().add(player);
        world.func_217376_c(player);
        return player;
    }

    private static void assertNear(Entity player, Entity friend) {
        // The friend must be within 3 blocks of the owner across and within 1 block in height.
        assertTrue(Math.abs(friend.func_226277_ct_() - player.func_226277_ct_()) < 3.0D
                && Math.abs(friend.func_226281_cx_() - player.func_226281_cx_()) < 3.0D
                && Math.abs(friend.func_226278_cu_() - player.func_226278_cu_()) < 1.0D,
                "friend at " + friend.func_226277_ct_() + " " + friend.func_226278_cu_() + " " + friend.func_226281_cx_());
    }

    /** The live friend of the id in the world. */
    static EzoredFoxEntity find(World world, UUID id) {
        for (Entity e : ((ServerWorld) world).func_241136_z_()) {
            // A fox taken out may still be listed while dead, so dead entities are skipped.
            if (e instanceof EzoredFoxEntity && !e.field_70128_L && id.equals(((EzoredFoxEntity) e).getKemoUuid())) {
                return (EzoredFoxEntity) e;
            }
        }
        return null;
    }

    /** An ezo red fox tamed by the player with a japariman bun, then 20 ticks. */
    private static EzoredFoxEntity tamedFox(Game g, double x, double y, double z) {
        EzoredFoxEntity fox = g.tamedFox(x, y, z);
        // The tests read isFollowingOwner only after these 20 ticks.
        g.tick(20);
        return fox;
    }
}

