// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

// Client and server run in one process: a message sent is written into a PacketBuffer, read back
// from the buffer's bytes on the other side and given to its handler at once.
public class SimpleChannel {
    // The server-side player of this single-player game: the sender of what the client sends.
    private static ServerPlayerEntity localPlayer;

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public static void setLocalPlayer(ServerPlayerEntity player) {
        localPlayer = player;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        codecs.put(messageType, new Codec<>(index, encoder, decoder, messageConsumer));
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, localPlayer);
    }

    /**
     * The manager argument is ignored in this stub, and the message goes straight to the handler
     * in this process, whereas Forge sends it over that connection.
     */
    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
        deliver(message, direction, direction == NetworkDirection.PLAY_TO_SERVER ? localPlayer : null);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkDirection direction, ServerPlayerEntity sender) {
        Codec<MSG> codec = null;
        for (Class<?> c = message.getClass(); codec == null && c != null; c = c.getSuperclass()) {
            codec = (Codec<MSG>) codecs.get(c);
        }
        if (codec == null) {
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
        }
        PacketBuffer out = new PacketBuffer();
        out.writeByte(codec.index);
        codec.encoder.accept(message, out);
        PacketBuffer in = new PacketBuffer(out.array());
        if ((in.readByte() & 0xFF) != codec.index) {
            throw new IllegalStateException("Channel " + name + " read the wrong message index");
        }
        MSG received = codec.decoder.apply(in);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        codec.handler.accept(received, () -> context);
    }

    private static final class Codec<MSG> {
        final int index;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Codec(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }
}
