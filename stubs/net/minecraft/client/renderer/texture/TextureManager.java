// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, Texture> field_110585_a = new HashMap<>();
    private ResourceLocation bound;

    public void func_110577_a(ResourceLocation resource) {
        this.bound = resource;
        // Makes an empty texture; nothing is loaded or bound.
        field_110585_a.computeIfAbsent(resource, r -> new Texture() {
        });
    }

    // The texture bound last.
    public ResourceLocation getBound() {
        return bound;
    }

    public Texture func_229267_b_(ResourceLocation resource) {
        return field_110585_a.get(resource);
    }
}
