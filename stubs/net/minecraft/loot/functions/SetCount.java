// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.loot.functions;

import net.minecraft.loot.RandomValueRange;

public class SetCount {
    private final RandomValueRange range;

    private SetCount(RandomValueRange range) {
        this.range = range;
    }

    public static SetCount func_215932_a(RandomValueRange range) {
        return new SetCount(range);
    }
}
