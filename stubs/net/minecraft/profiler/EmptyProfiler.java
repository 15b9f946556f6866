// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.profiler;

public class EmptyProfiler implements IProfiler {
    public static final EmptyProfiler field_219906_a = new EmptyProfiler();
}
