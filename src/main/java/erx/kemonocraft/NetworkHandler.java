/*
 * Builds one Forge SimpleChannel that carries a single packet class, MessageHandler.Message.
 * Encoding, decoding and handling all go to that class and MessageHandler. init must run before
 * any send, since net_2 stays null until then. sendTo pushes a message to one player's client, and
 * every other method sends a client request to the server, tagged with a MessageType, an id and
 * sometimes a second int p1. Both sides must report the same protocol string for the connection to
 * be accepted.
 */
package erx.kemonocraft;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class NetworkHandler
{
	/**
	 * Null until init assigns it, so any send before init fails.
	 */
	public static SimpleChannel net_2;

	public static void init()
	{
		// Used as both the client and the server acceptance check. Only the exact string
		// "KemonoCraft" passes, and null or any other value is rejected.
		final Predicate<String> protocolPredicate = new Predicate<String>() {

			@Override
			public boolean test(final String s) {
				if (s != null && s.equals("KemonoCraft"))
					return true;
				return false;
			}
		};

		// The version this side advertises. It must equal the string the predicate accepts, or the
		// two sides reject each other.
		final Supplier<String> protocolSupplier = new Supplier<String>() {

			@Override
			public String get() {
				return "KemonoCraft";
			}
		};

		// The decoder decode must read fields back in the same order encode writes them.
		final BiConsumer<MessageHandler.Message, PacketBuffer> encoder = new BiConsumer<MessageHandler.Message, PacketBuffer>() {
			@Override
			public void accept(final MessageHandler.Message message, final PacketBuffer buffer) {
				MessageHandler.Message.encode(message, buffer);
			}
		};

		final Function<PacketBuffer, MessageHandler.Message> decoder = new Function<PacketBuffer, MessageHandler.Message>() {
			@Override
			public MessageHandler.Message apply(final PacketBuffer buffer) {
				return MessageHandler.Message.decode(buffer);
			}
		};

		final BiConsumer<MessageHandler.Message, Supplier<NetworkEvent.Context>> handler = new BiConsumer<MessageHandler.Message, Supplier<NetworkEvent.Context>>() {
			@Override
			public void accept(final MessageHandler.Message message, final Supplier<NetworkEvent.Context> sup) {
				// Each received message is handed on with its context supplier. Dispatching on
				// MessageType happens in MessageHandler.
				MessageHandler.handleMessage(message, sup);
			}
		};

		// The channel is named from ModUtil.getResourceLocation("kemonocraft"), with the same
		// predicate as the client and server checks.
		net_2 = NetworkRegistry.newSimpleChannel(ModUtil.getResourceLocation("kemonocraft"), protocolSupplier, protocolPredicate, protocolPredicate);
		// Discriminator 0 is the only one registered. Every request kind travels as this one class
		// and is told apart by its MessageType.
		net_2.registerMessage(0, MessageHandler.Message.class, encoder, decoder, handler);
	}

	public static void sendTo(MessageHandler.Message msg, final ServerPlayerEntity playerMP) {
		final NetworkDirection direction = NetworkDirection.PLAY_TO_CLIENT;
		// Goes through the player's own connection, field_71135_a, so only that client receives
		// the message.
		NetworkHandler.net_2.sendTo(msg, playerMP.field_71135_a.func_147298_b(), direction);
	}

	/**
	 * Client-to-server requests: each wraps one MessageType value with an id, and the two-int forms
	 * also carry p1.
	 */
	public static void sendPvp(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.PVP, id));
	}

	public static void sendClearInv(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLEAR_INV, id));
	}
	
	public static void sendFollowMode(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.FOLLOW_MODE, id));
	}
	
	public static void sendUseItemMode(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.USE_ITEM_MODE, id));
	}
	
	public static void sendPickupMode(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.PICKUP_MODE, id));
	}
	
	public static void sendAttackMode(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.ATTACK_MODE, id));
	}
		
	
	public static void sendSpendAbilityPoint(int id, int p1)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_FRIENDS_AP_USE, id, p1));
	}

	/**
	 * A separate MessageType, so the ten-point spend travels as one packet instead of ten
	 * CLIENT_FRIENDS_AP_USE messages.
	 */
	public static void sendSpendTenAbilityPoints(int id, int p1)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_FRIENDS_10AP_USE, id, p1));
	}
	
	public static void sendSkillLevelUp(int id, int p1)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_FRIENDS_ADV_SKILL, id, p1));
	}
	
	public static void sendSkillEnableToggle(int id, int p1)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_FRIENDS_ENABLE_SKILL, id, p1));
	}
	
	public static void sendCallFriends(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_CALL_FS, id));
	}
	
	public static void sendFriendsDataRequest(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_FRIENDS_DATA_REQ, id));
	}

	/**
	 * The four target requests (attack, lock, exclude and list) differ only in MessageType and
	 * carry no p1.
	 */
	public static void sendAttackTarget(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_ATK_TG, id));
	}
	
	public static void sendLockTarget(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_LOCK_TG, id));
	}
	
	public static void sendExcludeTarget(int id)
	{
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_EXC_TG, id));
	}
	
	
	public static void sendListTargets(int id)
	{
		// Same one-int form as sendCallFriends and sendFriendsDataRequest.
		net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_LIST_TG, id));
	}
}
