// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tags;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
    Map<ResourceLocation, ITag<T>> func_241833_a();

    static <T> ITagCollection<T> func_242202_a(Map<ResourceLocation, ITag<T>> tags) {
        Map<ResourceLocation, ITag<T>> copy = Collections.unmodifiableMap(new HashMap<>(tags));
        return () -> copy;
    }
}
