package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The friend commands a client sends over the mod's channel (NetworkHandler.net_2): each one is encoded,
 * decoded and handled on the server with the sending player, and changes the tamed friend the
 * message names by its entity id. A tamed fox's worn pickaxe that breaks while it breaks free of
 * dirt (its break goal, the hand in use) reaches the client as SERVER_ITEM_BROKEN with the fox's id
 * and the item's id.
 */
class MessageTest {

    /** Passes every message on to the mod's channel, noting what the server sends to clients. */
    static final class Recording extends SimpleChannel {
        final SimpleChannel channel;
        final List<MessageHandler.Message> toClient = new ArrayList<>();

        Recording(SimpleChannel channel) {
            super(ModUtil.getResourceLocation("kemonocraft"));
            this.channel = channel;
        }

        @Override
        public <MSG> void sendToServer(MSG message) {
            channel.sendToServer(message);
        }

        @Override
        public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
            if (direction == NetworkDirection.PLAY_TO_CLIENT) {
                toClient.add((MessageHandler.Message) message);
            }
            channel.sendTo(message, manager, direction);
        }
    }

    @Test
    void friendCommandsFromTheClientChangeTheTamedFriendOnTheServer() {
        Game g = new Game();
        SimpleChannel mod = NetworkHandler.net_2;
        Recording recording = new Recording(mod);
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, -3.5);
            g.tick(1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());
            assertSame(g.player, fox.getOwnerPlayer());
            int id = fox.func_145782_y();
            NetworkHandler.net_2 = recording;

            // FOLLOW_MODE flips stayingHome (isFollowingOwner is its negation) and sets the home position to
            // where the friend stands.
            boolean follow = fox.isFollowingOwner();
            fox.func_70107_b(2.5, 64, -1.5);
            NetworkHandler.sendFollowMode(id);
            assertEquals(!follow, fox.isFollowingOwner());
            assertEquals(new BlockPos(2.5, 64, -1.5), fox.homePos);
            NetworkHandler.sendFollowMode(id);
            assertEquals(follow, fox.isFollowingOwner());

            // USE_ITEM_MODE cycles 0, 1, 2, 0 (a new friend starts at 2).
            assertEquals(2, fox.getUseItemMode());
            NetworkHandler.sendUseItemMode(id);
            assertEquals(0, fox.getUseItemMode());
            NetworkHandler.sendUseItemMode(id);
            assertEquals(1, fox.getUseItemMode());
            NetworkHandler.sendUseItemMode(id);
            assertEquals(2, fox.getUseItemMode());

            // PICKUP_MODE cycles 0, 1, 2, 0 (a new friend starts at 1).
            assertEquals(1, fox.getPickupMode());
            NetworkHandler.sendPickupMode(id);
            assertEquals(2, fox.getPickupMode());
            NetworkHandler.sendPickupMode(id);
            assertEquals(0, fox.getPickupMode());
            NetworkHandler.sendPickupMode(id);
            assertEquals(1, fox.getPickupMode());

            // ATTACK_MODE toggles 0 and 1 (a new friend starts at 0).
            assertEquals(0, fox.attackMode);
            NetworkHandler.sendAttackMode(id);
            assertEquals(1, fox.attackMode);
            NetworkHandler.sendAttackMode(id);
            assertEquals(0, fox.attackMode);

            // PVP toggles (taming turned it off).
            assertFalse(fox.isPvpEnabled());
            NetworkHandler.sendPvp(id);
            assertTrue(fox.isPvpEnabled());
            NetworkHandler.sendPvp(id);
            assertFalse(fox.isPvpEnabled());
            assertTrue(recording.toClient.isEmpty());

            // CLIENT_FRIENDS_AP_USE spends one ability point on strength (value 0) and the server
            // answers the owner with SERVER_FRIENDS_UPDATE_SKILL for the friend.
            fox.setAbilityPoints(1);
            int str = fox.getStrengthStat();
            NetworkHandler.sendSpendAbilityPoint(id, 0);
            assertFalse(fox.hasAbilityPoints());
            assertEquals(str + 1, fox.getStrengthStat());
            assertEquals(1, recording.toClient.size());
            assertEquals(MessageHandler.Message.MessageType.SERVER_FRIENDS_UPDATE_SKILL, recording.toClient.get(0).type);
            assertEquals(id, recording.toClient.get(0).id);
            // With no point left, the command changes nothing but is still answered.
            NetworkHandler.sendSpendAbilityPoint(id, 0);
            assertEquals(str + 1, fox.getStrengthStat());
            assertEquals(2, recording.toClient.size());

            // A message naming an entity that is not a friend changes nothing.
            NetworkHandler.sendPvp(g.player.func_145782_y());
            assertFalse(fox.isPvpEnabled());
            assertNotEquals(id, g.player.func_145782_y());
        } finally {
            NetworkHandler.net_2 = mod;
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    @Test
    void aFriendsToolBrokenWhileBreakingFreeReachesTheClient() {
        Game g = new Game();
        SimpleChannel mod = NetworkHandler.net_2;
        Recording recording = new Recording(mod);
        // Single player: the client's player is the server's.
        SimpleChannel.setLocalPlayer(g.player);
        ModContext.clientPlayerId = g.player.func_110124_au();
        ModContext.clientPlayer = g.player;
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            int id = fox.func_145782_y();
            // USE_ITEM_MODE twice (2, 0, 1): the fox works with what it holds.
            NetworkHandler.sendUseItemMode(id);
            NetworkHandler.sendUseItemMode(id);
            ItemStack pickaxe = new ItemStack(ModItems.steelPickaxe);
            pickaxe.func_196085_b(pickaxe.func_77958_k() - 1);
            fox.func_184201_a(EquipmentSlotType.MAINHAND, pickaxe);
            NetworkHandler.net_2 = recording;
            MineTest.shutInDirt(g, fox);
            for (int t = 0; t < 300 && recording.toClient.isEmpty(); t++) {
                g.tick(1);
            }
            assertEquals(1, recording.toClient.size());
            assertEquals(MessageHandler.Message.MessageType.SERVER_ITEM_BROKEN, recording.toClient.get(0).type);
            assertEquals(id, recording.toClient.get(0).id);
            assertEquals(Item.func_150891_b(ModItems.steelPickaxe), recording.toClient.get(0).value);
        } finally {
            NetworkHandler.net_2 = mod;
            ModContext.clientPlayer = null;
            ModContext.clientPlayerId = null;
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }
}
