// Stand-in of the Minecraft 1.16 / Forge host: the game's part in starting the mod (the README's start command).
package standin;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads the mod through the host, starts a server with one world and one player, spawns every
 * entity type the mod registered near the player, ticks the world, then stops the server. It
 * prints what the registries hold and what the entities did.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args.length > 0 ? args[0] : "erx.kemonocraft.KemonoCraft");
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 200;
        Host host = Host.load(modClass);
        String modId = host.getModId();
        System.out.println("registered by " + modId + ": "
                + count(ForgeRegistries.BLOCKS, modId) + " blocks, "
                + count(ForgeRegistries.ITEMS, modId) + " items, "
                + count(ForgeRegistries.TILE_ENTITIES, modId) + " tile entity types, "
                + count(ForgeRegistries.ENTITIES, modId) + " entity types, "
                + count(ForgeRegistries.CONTAINERS, modId) + " container types, "
                + count(ForgeRegistries.POTIONS, modId) + " effects, "
                + count(ForgeRegistries.BIOMES, modId) + " biomes");

        MinecraftServer server = new MinecraftServer();
        File folder = Files.createTempDirectory(modId + "-world").toFile();
        host.serverAboutToStart(server);
        // Only the overworld is made and loaded here, while a real server also loads the nether
        // and the end and fires WorldEvent.Load for each of them.
        ServerWorld world = new ServerWorld(server, null, World.field_234918_g_, null, folder, 0L);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        host.serverStarted(server);

        // A stone floor for the entities to stand on.
        for (int x = -16; x <= 16; ++x) {
            for (int z = -16; z <= 16; ++z) {
                world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
            }
        }
        ServerPlayerEntity player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), "Player"), new PlayerInteractionManager(world));
        player.func_70107_b(0.5, 64, 0.5);
        server.func_184103_al().func_72377_c(player);

        List<Entity> spawned = new ArrayList<>();
        int i = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if (!modId.equals(type.getRegistryName().func_110624_b())) {
                continue;
            }
            Entity entity = type.func_200721_a(world);
            if (entity == null) {
                continue;
            }
            double angle = 2 * Math.PI * i++ / 16;
            entity.func_70107_b(0.5 + 8 * Math.cos(angle), 64, 0.5 + 8 * Math.sin(angle));
            // As the mod's spawn manager puts its kemono in the world: marked valid, then added.
            if (entity instanceof erx.kemonocraft.KemonoEntity) {
                ((erx.kemonocraft.KemonoEntity) entity).markSpawnable();
            }
            if (erx.kemonocraft.SpawnManager.addToWorld(entity)) {
                spawned.add(entity);
            }
        }
        System.out.println("spawned " + spawned.size() + " entities; ticking " + ticks + " times");
        for (int t = 0; t < ticks; ++t) {
            // The ticks run back to back with no wait, while a real server paces them at twenty a
            // second.
            server.func_71217_p(() -> true);
        }
        for (Entity entity : spawned) {
            StringBuilder line = new StringBuilder();
            line.append(String.format("  %-40s at (%.1f, %.1f, %.1f)", entity.func_200600_R().getRegistryName(),
                    entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()));
            if (entity instanceof LivingEntity) {
                line.append(String.format(" health %.1f", ((LivingEntity) entity).func_110143_aJ()));
            }
            if (entity instanceof MobEntity && ((MobEntity) entity).func_70638_az() != null) {
                line.append(" target ").append(((MobEntity) entity).func_70638_az().func_200600_R().getRegistryName());
            }
            if (entity.field_70128_L) {
                line.append(" removed");
            }
            System.out.println(line);
        }
        System.out.println(String.format("player at (%.1f, %.1f, %.1f) health %.1f", player.func_226277_ct_(),
                player.func_226278_cu_(), player.func_226281_cx_(), player.func_110143_aJ()));

        host.serverStopping(server);
        host.serverStopped(server);
    }

    private static int count(IForgeRegistry<?> registry, String modId) {
        int n = 0;
        for (Object value : registry.getValues()) {
            if (value instanceof net.minecraftforge.registries.IForgeRegistryEntry
                    && modId.equals(((net.minecraftforge.registries.IForgeRegistryEntry<?>) value).getRegistryName().func_110624_b())) {
                ++n;
            }
        }
        return n;
    }
}
