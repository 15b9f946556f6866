// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashSet;
import java.util.Set;

// One attribute of one entity: a base value and the modifiers applied to it (modifiers carry no
// amount here, so the value is the clamped base).
public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Set<AttributeModifier> modifiers = new HashSet<>();

    public ModifiableAttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111108_a();
    }

    /**
     * A duplicate is ignored here; the real instance throws.
     */
    void addModifier(AttributeModifier modifier) {
        modifiers.add(modifier);
    }

    void removeModifier(AttributeModifier modifier) {
        modifiers.remove(modifier);
    }


    public double func_111125_b() {
        return baseValue;
    }

    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    public double func_111126_e() {
        return attribute.func_111109_a(baseValue);
    }
}
