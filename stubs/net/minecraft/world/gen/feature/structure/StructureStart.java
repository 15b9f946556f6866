// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen.feature.structure;

public class StructureStart<C> {
    public static final StructureStart<?> field_214630_a = new StructureStart<>();
}
