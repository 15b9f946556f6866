// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class Registry<T> {
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
    public static final Registry<ResourceLocation> field_212623_l = new SimpleRegistry<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T func_218325_a(Registry<V> registry, String id, T value) {
        registry.entries.put(new ResourceLocation(id), value);
        return value;
    }

    public T func_82594_a(ResourceLocation name) {
        return entries.get(name);
    }
}
