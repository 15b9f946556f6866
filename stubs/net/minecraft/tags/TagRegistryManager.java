// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TagRegistryManager {
    private static final Map<ResourceLocation, TagRegistry<?>> field_242190_a = new HashMap<>();

    static <T> TagRegistry<T> create(ResourceLocation id) {
        TagRegistry<T> registry = new TagRegistry<>();
        // A second registry under one id replaces the first here; the game throws.
        field_242190_a.put(id, registry);
        return registry;
    }
}
