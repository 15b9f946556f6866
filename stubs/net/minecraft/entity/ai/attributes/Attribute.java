// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final String name;
    private final double defaultValue;
    private boolean shouldWatch;

    protected Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double func_111108_a() {
        return defaultValue;
    }

    public double func_111109_a(double value) {
        return value;
    }

    public Attribute func_233753_a_(boolean watch) {
        this.shouldWatch = watch;
        return this;
    }

    public String func_233754_c_() {
        return name;
    }
}
