// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minimum;
    private final double maximum;

    /**
     * No range checks; the real constructor throws on a bad range.
     */
    public RangedAttribute(String name, double defaultValue, double minimum, double maximum) {
        super(name, defaultValue);
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public double func_111109_a(double value) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
