// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

// Keeps each registered data parameter's value for one entity; ids are unique across all classes.
public class EntityDataManager {
    private static int nextId;

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> field_187234_c = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
        // One global counter here; the game numbers ids per entity class and throws above 254.
        return new DataParameter<>(nextId++, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (field_187234_c.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        }
        field_187234_c.put(key.func_187155_a(), new DataEntry<>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<T> e = (DataEntry<T>) field_187234_c.get(key.func_187155_a());
        if (e == null) {
            throw new NullPointerException("Unknown data parameter " + key.func_187155_a() + " in " + entity);
        }
        return e;
    }

    public <T> T func_187225_a(DataParameter<T> key) {
        return entry(key).func_187206_b();
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        // Just stores here; the game acts only on a changed value, marking it dirty and notifying
        // the entity.
        entry(key).func_187210_a(value);
    }

    public List<DataEntry<?>> func_187231_c() {
        return new ArrayList<>(field_187234_c.values());
    }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;

        public DataEntry(DataParameter<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public DataParameter<T> func_187205_a() {
            return key;
        }

        public void func_187210_a(T value) {
            this.value = value;
        }

        public T func_187206_b() {
            return value;
        }
    }
}
