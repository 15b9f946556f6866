// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.gen.feature.structure;

import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.IStructureReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.settings.DimensionGeneratorSettings;

public class StructureManager {
    private final IWorld world;
    private final DimensionGeneratorSettings settings;

    public StructureManager(IWorld world, DimensionGeneratorSettings settings) {
        this.world = world;
        this.settings = settings;
    }

    public StructureManager func_241464_a_(WorldGenRegion region) {
        return new StructureManager(region, settings);
    }

    /**
     * This manager finds no structures. Both lookups give an empty stream or the dummy start, and
     * the two setters store nothing, unlike the game's manager.
     */
    public Stream<? extends StructureStart<?>> func_235011_a_(SectionPos pos, Structure<?> structure) {
        return Stream.empty();
    }

    public StructureStart<?> func_235010_a_(BlockPos pos, boolean checkReferences, Structure<?> structure) {
        return StructureStart.field_214630_a;
    }

    public void func_235014_a_(SectionPos pos, Structure<?> structure, StructureStart<?> start, IStructureReader reader) {
    }

    public void func_235012_a_(SectionPos pos, Structure<?> structure, long reference, IStructureReader reader) {
    }

    public boolean func_235005_a_() {
        return false;
    }
}
