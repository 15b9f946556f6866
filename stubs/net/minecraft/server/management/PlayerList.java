// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    // A player joins the server and enters the world it stands in.
    public void func_72377_c(ServerPlayerEntity player) {
        players.add(player);
        if (player.field_70170_p != null) {
            player.field_70170_p.func_217376_c(player);
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
    }

    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }

    public int func_72395_o() {
        return players.size();
    }

    public ServerPlayerEntity func_177451_a(UUID id) {
        for (ServerPlayerEntity p : players) {
            if (id.equals(p.func_110124_au())) {
                return p;
            }
        }
        return null;
    }

    // No teams: the message goes to every player.
    public void func_177452_b(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.text.ITextComponent message) {
        for (ServerPlayerEntity p : players) {
            p.func_145747_a(message, player.func_110124_au());
        }
    }
}
