// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.stats;

public interface IStatFormatter {
    /**
     * The real default groups digits, as in 1,234; this gives 1234.
     */
    IStatFormatter field_223218_b_ = value -> Integer.toString(value);
    IStatFormatter field_223221_e_ = value -> String.format("%.2f s", value / 20.0);

    String format(int value);
}
