// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.world;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.IProfiler;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.storage.ISpawnWorldInfo;

/**
 * func_217369_A builds a new list by scanning every entity, where the game returns its own player
 * list.
 */
public class ClientWorld extends World {
    private final Int2ObjectMap<Entity> field_217429_b = entities;

    public ClientWorld(ISpawnWorldInfo info, RegistryKey<World> dimension, DimensionType dimensionType, Supplier<IProfiler> profiler, boolean isDebug, long seed) {
        super(info, dimension, dimensionType, profiler, true, isDebug, seed);
    }

    public List<AbstractClientPlayerEntity> func_217369_A() {
        List<AbstractClientPlayerEntity> players = new ArrayList<>();
        for (Entity entity : field_217429_b.values()) {
            if (entity instanceof AbstractClientPlayerEntity) {
                players.add((AbstractClientPlayerEntity) entity);
            }
        }
        return players;
    }
}
