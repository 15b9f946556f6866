// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public Advancement func_192778_a(ResourceLocation id) {
        return advancements.get(id);
    }

    // The advancements of the data packs, each by its id. Every criterion is required, as in an
    // advancement that gives no "requirements"; its parent, display and rewards are not read.
    public void apply(Map<ResourceLocation, JsonElement> jsons) {
        advancements.clear();
        for (Map.Entry<ResourceLocation, JsonElement> entry : jsons.entrySet()) {
            advancements.put(entry.getKey(), new Advancement(entry.getKey(),
                    Set.copyOf(entry.getValue().getAsJsonObject().getAsJsonObject("criteria").keySet())));
        }
    }
}
