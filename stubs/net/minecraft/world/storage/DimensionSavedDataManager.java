// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.storage;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> field_215758_b = new LinkedHashMap<>();
    private final File field_215759_d;

    public DimensionSavedDataManager(File folder) {
        this.field_215759_d = folder;
    }

    public void func_215757_a(WorldSavedData data) {
        field_215758_b.put(data.func_195925_e(), data);
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215753_b(Supplier<T> factory, String name) {
        return (T) field_215758_b.get(name);
    }

    // Each dirty entry writes itself (the mod's data writes its own files) and is clean again.
    public void func_212775_b() {
        for (WorldSavedData data : field_215758_b.values()) {
            if (data.func_76188_b()) {
                data.func_189551_b(new CompoundNBT());
                data.func_76186_a(false);
            }
        }
    }
}
