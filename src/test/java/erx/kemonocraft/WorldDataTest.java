package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

/**
 * The mod's world data (KemoData in friends.data, site.data, prbud.data beside the world's saved
 * data): made at WorldEvent.Load, written when the server saves its saved data, and read back by
 * the next session of the same world folder:
 * - aTamedFriendsCacheIsSavedAndReadBackByTheNextSession: a tamed friend's cache, in friends.data.
 * - aSitesBlocksWaitingForAChunkAreBuiltInTheNextSession: a structure raised over a chunk not
 *   loaded yet, with no friend (friends.data is left empty): the next session reads the pending
 *   chunk and the site back, and builds the structure when the chunk loads; with that chunk built,
 *   its save leaves prbud.data empty, and a third session still reads the site.
 */
class WorldDataTest {

    @Test
    void aTamedFriendsCacheIsSavedAndReadBackByTheNextSession() throws Exception {
        Game g = new Game();
        // Declared outside the try so the checks after stop() and in the next session can use
        // them.
        UUID foxId;
        UUID ownerId = g.player.func_110124_au();
        File folder;
        try {
            // WorldEvent.Load made the data and registered it with the world's saved-data manager.
            assertNotNull(ModContext.data);
            assertSame(g.world.func_217481_x(), ModContext.storage);
            // Asking the manager by the data's name returns this very instance, so no second
            // KemoData was made.
            assertSame(ModContext.data, g.world.func_217481_x().func_215753_b(KemoData::new, ModContext.data.func_195925_e()));
            folder = ModContext.friendsDataFile.getParentFile();
            assertEquals("friends.data", ModContext.friendsDataFile.getName());
            assertEquals(new File(folder, "site.data"), ModContext.sitesDataFile);
            assertEquals(new File(folder, "prbud.data"), ModContext.prebuildDataFile);
            // Nothing is written before the first save.
            assertTrue(!ModContext.friendsDataFile.exists());

            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, -3.5);
            g.tick(1);
            ItemStack bun = new ItemStack(ModItems.japarimanItem);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, bun);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());
            foxId = fox.getKemoUuid();
            assertNotNull(foxId);
            KemoData.FriendCache cache = KemoData.findCacheByUuid(foxId);
            assertNotNull(cache);
            assertEquals(ownerId, cache.getOwnerUuid());
            // The new cache marked the data dirty; the server's save writes friends.data.
            assertTrue(ModContext.data.func_76188_b());
            g.world.func_217481_x().func_212775_b();
            assertTrue(ModContext.friendsDataFile.length() > 0);
        } finally {
            g.stop();
        }
        // The stop cleared every cache.
        assertNull(KemoData.findCacheByUuid(foxId));
        assertNull(ModContext.data);

        // A new session of the same world folder, as the game starts one.
        Game second = new Game(folder);
        try {
            assertNotNull(ModContext.data);
            assertSame(second.world.func_217481_x(), ModContext.storage);
            KemoData.FriendCache cache = KemoData.findCacheByUuid(foxId);
            assertNotNull(cache);
            assertEquals(ownerId, cache.getOwnerUuid());
            assertSame(EzoredFoxEntity.class, cache.cls);
            // Only the owner and class come back from the file; friends stays null, yet the cache
            // is restorable.
            assertNull(cache.friends);
            assertTrue(cache.isRestorable());
        } finally {
            second.stop();
        }
    }

    @Test
    void aSitesBlocksWaitingForAChunkAreBuiltInTheNextSession() {
        Game g = new Game();
        File folder = ModContext.friendsDataFile.getParentFile();
        try {
            // A lava-filled volcano, 7 blocks wide, raised in chunk 20, 20, not loaded yet: its site
            // goes to site.data, its pending chunk to prbud.data, and no friend to friends.data.
            new SandstarVolcano().setUp(true, g.world, 0.0F, 6, 6, 328, 64, 328, true, 2, 0.5F);
            g.world.func_217481_x().func_212775_b();
        } finally {
            g.stop();
        }
        Game second = new Game(folder);
        try {
            // The site is rebuilt into the pending chunk, which is built when it loads.
            second.world.func_212866_a_(20, 20);
            // Lava 4 above the base height 64 shows the pending chunk was built.
            assertSame(Blocks.field_150353_l.func_176223_P(), second.world.func_180495_p(new BlockPos(328, 68, 328)));
            // No chunk is pending now: the save leaves prbud.data empty.
            second.world.func_217481_x().func_212775_b();
            assertEquals(0, ModContext.prebuildDataFile.length());
        } finally {
            second.stop();
        }
        // A third session still holds the site.
        Game third = new Game(folder);
        try {
            // Radius 0 at the site's own column must find that one site.
            assertEquals(1, KemoData.countSitesNear(KemonoBiomes.sandstarVolcanoType.biomeName, 328, 328, 0));
        } finally {
            third.stop();
        }
    }
}
