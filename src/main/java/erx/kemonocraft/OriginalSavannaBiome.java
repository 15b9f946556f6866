package erx.kemonocraft;

import net.minecraft.world.biome.Biome;

/**
 * The original_savanna biome type. It adds no spawns or decoration of its own; it only reports the
 * savanna category for the biome KemonoBiomes builds from it.
 */
public final class OriginalSavannaBiome extends ModBiomeBase
{
    public OriginalSavannaBiome(String name)
    {
        super(name);
    }

    static
    {
        // Runs once, when the class is first loaded, not for each biome built.
        ModUtil.noteClassLoaded(OriginalSavannaBiome.class);
    }

    @Override
    public Biome.Category getBiomeCategory()
    {
        return Biome.Category.SAVANNA;
    }
}
