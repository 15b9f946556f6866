// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.server.management;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter {
    // An owner stored as a UUID string gives that UUID; anything else has none.
    public static UUID func_187473_a(MinecraftServer server, String owner) {
        try {
            // The real converter also looks up a player name and returns that player's UUID.
            return UUID.fromString(owner);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
