// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;

/** Keeps the packets sent to the player in place of a connection. */
public class ServerPlayNetHandler {
    private int field_147365_f;
    private final NetworkManager netManager = new NetworkManager();
    public final List<IPacket<?>> sentPackets = new ArrayList<>();

    public NetworkManager func_147298_b() {
        return netManager;
    }

    public void func_147359_a(IPacket<?> packet) {
        sentPackets.add(packet);
    }
}
