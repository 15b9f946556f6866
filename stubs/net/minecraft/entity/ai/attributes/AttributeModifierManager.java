// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

// The attribute instances of one entity, made from its defaults on first use.
public class AttributeModifierManager {
    private final AttributeModifierMap defaults;
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

    public AttributeModifierManager(AttributeModifierMap defaults) {
        this.defaults = defaults;
    }

    public void func_233785_a_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            ModifiableAttributeInstance instance = func_233779_a_(attribute);
            if (instance != null) {
                instance.removeModifier(modifier);
            }
        });
    }

    /**
     * Modifiers here never change a value, unlike the real manager.
     */
    public void func_233793_b_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            ModifiableAttributeInstance instance = func_233779_a_(attribute);
            if (instance != null) {
                instance.removeModifier(modifier);
                instance.addModifier(modifier);
            }
        });
    }

    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        return instances.computeIfAbsent(attribute, defaults::createInstance);
    }
}
