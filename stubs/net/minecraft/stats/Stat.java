// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;
    private final IStatFormatter formatter;

    protected Stat(StatType<T> type, T value, IStatFormatter formatter) {
        this.type = type;
        this.value = value;
        this.formatter = formatter;
    }
}
