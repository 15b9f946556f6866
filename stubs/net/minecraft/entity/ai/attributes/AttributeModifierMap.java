// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

// The default attributes of an entity kind, with their base values.
public class AttributeModifierMap {
    private final Map<Attribute, Double> defaults;

    public AttributeModifierMap(Map<Attribute, Double> defaults) {
        this.defaults = new HashMap<>(defaults);
    }

    ModifiableAttributeInstance createInstance(Attribute attribute) {
        Double base = defaults.get(attribute);
        if (base == null) {
            return null;
        }
        ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        instance.func_111128_a(base);
        return instance;
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) {
            values.put(attribute, attribute.func_111108_a());
            return this;
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(values);
        }
    }
}
