// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.stats.ServerStatisticsManager;
import net.minecraft.stats.Stat;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    // The connection is a plain handler that keeps what is sent; the host may replace it.
    public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
    private final MinecraftServer server;
    private final PlayerInteractionManager interactionManager;
    private final ServerStatisticsManager stats = new ServerStatisticsManager();
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
        super(world, BlockPos.field_177992_a, 0.0F, profile);
        this.server = server;
        this.interactionManager = interactionManager;
    }

    public ServerStatisticsManager func_147099_x() {
        return stats;
    }

    public PlayerAdvancements func_192039_O() {
        return advancements;
    }

    @Override
    public void func_71029_a(Stat<?> stat) {
        // Only the statistics count goes up by 1; unlike Minecraft, scoreboard objectives that
        // track this stat are not raised.
        stats.func_150871_b(this, stat, 1);
    }

    @Override
    public void func_175145_a(Stat<?> stat) {
        stats.func_150873_a(this, stat, 0);
    }
}
