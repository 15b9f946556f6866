// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.registries;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

// Keeps entries by registry name, in registration order, each with a number (its id). A locked
// (frozen) registry refuses new entries until it is unfrozen.
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    // The mod reads these two fields by reflection under the names "ids" and "names".
    private final Map<Integer, V> ids = new HashMap<>();
    private final Map<ResourceLocation, V> names = new LinkedHashMap<>();
    private final Map<V, Integer> idOf = new IdentityHashMap<>();
    private boolean isFrozen;

    public ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this.name = name;
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        if (isFrozen) {
            throw new IllegalStateException("Registry " + name + " is locked: cannot register " + value);
        }
        ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) {
            throw new IllegalArgumentException("Registry " + name + " cannot take an entry without a registry name: " + value);
        }
        // A name registered again replaces the old entry and keeps its id; Forge throws here
        // unless the registry allows overrides.
        V old = names.put(key, value);
        int id;
        if (old != null) {
            id = idOf.remove(old);
        } else {
            id = ids.size();
        }
        ids.put(id, value);
        idOf.put(value, id);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return names.get(key);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return names.containsKey(key);
    }

    @Override
    public Collection<V> getValues() {
        return new ArrayList<>(names.values());
    }

    @Override
    public Set<Map.Entry<RegistryKey<V>, V>> getEntries() {
        Set<Map.Entry<RegistryKey<V>, V>> entries = new LinkedHashSet<>();
        for (Map.Entry<ResourceLocation, V> e : names.entrySet()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(key(e.getKey()), e.getValue()));
        }
        return entries;
    }

    // The entry's number, or -1 when it is not registered here.
    public int getID(V value) {
        Integer id = idOf.get(value);
        return id == null ? -1 : id;
    }

    public RegistryKey<V> getKey(int id) {
        V value = ids.get(id);
        return value == null ? null : key(((IForgeRegistryEntry<?>) value).getRegistryName());
    }

    public boolean isLocked() {
        return isFrozen;
    }

    public void freeze() {
        isFrozen = true;
    }

    public void unfreeze() {
        isFrozen = false;
    }

    // Forgets every entry and unlocks, for a fresh load in the same JVM.
    public void clear() {
        ids.clear();
        names.clear();
        idOf.clear();
        isFrozen = false;
    }

    private RegistryKey<V> key(ResourceLocation location) {
        return RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(name), location);
    }
}
