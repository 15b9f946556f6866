// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.network;

// The connection of one player.
public class NetworkManager {
}
