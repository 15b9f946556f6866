// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

// The loaded mods, filled by the loader.
public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final List<ModInfo> mods = new ArrayList<>();

    public static ModList get() {
        return INSTANCE;
    }

    public List<ModInfo> getMods() {
        return mods;
    }

    public boolean isLoaded(String modId) {
        for (ModInfo info : mods) {
            if (info.getModId().equals(modId)) {
                return true;
            }
        }
        return false;
    }

    // The file of a loaded mod, or null.
    public ModFileInfo getModFileById(String modId) {
        for (ModInfo info : mods) {
            if (info.getModId().equals(modId)) {
                return info.getOwningFile();
            }
        }
        return null;
    }
}
