/*
 * Grants an advancement to a player by id: it resolves the id through ModUtil.getResourceLocation,
 * looks up the matching Advancement on ModContext.currentServer, and passes it with the string
 * "done" to the server player.
 */
package erx.kemonocraft;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

public final class AdvancementHelper {

    public static void grantAdvancement(PlayerEntity player, String advancementId) {
        // Only on a server player, and only while currentServer is set; otherwise this does nothing.
        if (player instanceof ServerPlayerEntity && ModContext.currentServer != null) {
            ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;
            ResourceLocation location = ModUtil.getResourceLocation(advancementId);
            Advancement advancement = ModContext.currentServer.func_191949_aK().func_192778_a(location);
            // An id with no matching advancement is ignored without error.
            if (advancement != null) {
                serverPlayer.func_192039_O().func_192750_a(advancement, "done");
            }
        }
    }
}
