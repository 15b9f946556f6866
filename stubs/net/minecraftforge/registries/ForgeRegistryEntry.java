// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    // The mod reads this field by reflection under the name "registryName".
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    @Override
    public final V setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return (V) this;
    }

    // A name without a namespace gets the namespace of the mod being loaded.
    public final V setRegistryName(String name) {
        if (name.indexOf(':') < 0) {
            return setRegistryName(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name));
        }
        return setRegistryName(new ResourceLocation(name));
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
