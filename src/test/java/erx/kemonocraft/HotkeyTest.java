package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The hotkeys (HotkeyManager), driven by the client tick (ClientTickEvent -> ClientHooks.tickClient): with the
 * function key held, a hotbar key opens a menu (1 SWITCH, 2 CALL, 3 AIM), a second hotbar key
 * picks its entry, and letting the function key go sends the entry's message to the server.
 * - menusSendTheirMessagesAndTheServerActs: the client setup put the function key in the key list.
 *   CALL / List Friends: the server answers with a chat line naming the tamed fox. CALL / Call
 *   Friends: the following fox, 37 blocks from its owner, is taken out to be brought back. AIM /
 *   Attack at a friend, the nearest: nothing; at a cellien, the nearest: it becomes the player's
 *   attack target for 10 seconds, with a chat line. AIM / Lock and AIM / Exclude put the cellien
 *   type in the player's attack and exclude lists; AIM / List Target answers two chat lines. SWITCH / 4 (Fortune), then the
 *   sandstar breaker's client tick (selected): the server sets the breaker to mode 4. A hotbar key
 *   pressed without the function key opens nothing.
 */
class HotkeyTest {

    @Test
    void menusSendTheirMessagesAndTheServerActs() {
        Game g = new Game();
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        assertSame(HotkeyManager.FUNCTION_KEY, settings.field_74324_K[settings.field_74324_K.length - 1]);
        SimpleChannel mod = NetworkHandler.net_2;
        MessageTest.Recording recording = new MessageTest.Recording(mod);
        // Single player: the client's player is the server's.
        SimpleChannel.setLocalPlayer(g.player);
        ModContext.clientPlayerId = g.player.func_110124_au();
        ModContext.clientPlayer = g.player;
        NetworkHandler.net_2 = recording;
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, -2.5);
            g.tick(1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());
            g.tick(20);
            // No server tick runs from here on: the fox stays 3 blocks from the player.
            g.player.func_70107_b(0.5, 64, 0.5);
            fox.func_70107_b(3.5, 64, 0.5);

            // A hotbar key alone opens nothing.
            hotbar(settings, 1, true);
            clientTick();
            hotbar(settings, 1, false);
            clientTick();
            assertSame(HotkeyManager.HotkeyMenu.NULL, HotkeyManager.currentMenu);

            recording.toClient.clear();
            choose(settings, 1, 1);
            assertEquals(1, recording.toClient.size());
            assertEquals(MessageHandler.Message.MessageType.SERVER_SEND_MSG, recording.toClient.get(0).type);
            assertTrue(recording.toClient.get(0).s.contains("kemonocraft:ezoredfox"), recording.toClient.get(0).s);

            // AIM / Attack: the nearest that sees the player is the fox, a friend: refused.
            KemoData.PlayerCacheEntry cache = KemoData.getPlayerCache(g.player);
            recording.toClient.clear();
            choose(settings, 2, 0);
            assertTrue(recording.toClient.isEmpty());
            CellienEntity cellien = g.spawn("cellien", 0.5, 64, 1.5);
            choose(settings, 2, 0);
            assertSame(CellienEntity.class, cache.lastHitClass);
            assertEquals(200, cache.lastHitTimer);
            assertTrue(recording.toClient.get(0).s.contains("kemo.key.atk"), recording.toClient.get(0).s);
            choose(settings, 2, 1);
            assertTrue(cache.isAttackType(cellien));
            choose(settings, 2, 2);
            assertTrue(cache.isExcludeType(cellien));
            recording.toClient.clear();
            choose(settings, 2, 3);
            assertEquals(2, recording.toClient.size());

            // SWITCH / 4, read by the selected breaker's client-side tick (the player's inventory
            // ticks within the client tick).
            ItemStack breaker = new ItemStack(ModItems.sandstarBreaker);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, breaker);
            assertFalse(ModeAxeItem.getMode(breaker) == 4);
            World client = new ClientWorld(null, World.field_234918_g_, null, null, false, 0L);
            choose(settings, 0, 4, () -> breaker.func_77973_b().func_77663_a(breaker, client, g.player, 0, true));
            assertEquals(4, ModeAxeItem.getMode(breaker));

            // CALL / Call Friends from 40 blocks: the following fox is taken out.
            g.player.func_70107_b(40.5, 64, 0.5);
            choose(settings, 1, 0);
            assertTrue(fox.field_70128_L);
        } finally {
            NetworkHandler.net_2 = mod;
            ModContext.clientPlayer = null;
            ModContext.clientPlayerId = null;
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    private static void choose(GameSettings settings, int menu, int entry) {
        choose(settings, menu, entry, () -> { });
    }

    /**
     * Holds the function key, opens the menu of hotbar key menu + 1, holds the entry's hotbar key
     * and lets the function key go, a client tick after each step; the client's player ticks in
     * the last one (playerTick).
     */
    private static void choose(GameSettings settings, int menu, int entry, Runnable playerTick) {
        HotkeyManager.FUNCTION_KEY.func_225593_a_(true);
        clientTick();
        hotbar(settings, menu, true);
        clientTick();
        hotbar(settings, menu, false);
        clientTick();
        hotbar(settings, entry, true);
        clientTick();
        HotkeyManager.FUNCTION_KEY.func_225593_a_(false);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        playerTick.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        hotbar(settings, entry, false);
    }

    private static void hotbar(GameSettings settings, int slot, boolean down) {
        settings.field_151456_ac[slot].func_225593_a_(down);
    }

    private static void clientTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
