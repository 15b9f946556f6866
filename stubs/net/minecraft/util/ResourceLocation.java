// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    protected ResourceLocation(String[] namespaceAndPath) {
        // Nothing checks the characters here; the game throws on a namespace or path with
        // characters outside its allowed set, such as capitals.
        this.namespace = namespaceAndPath[0];
        this.path = namespaceAndPath[1];
    }

    public ResourceLocation(String location) {
        this(func_195823_b(location, ':'));
    }

    public ResourceLocation(String namespace, String path) {
        this(new String[] {namespace, path});
    }

    /** Splits "namespace:path"; without a namespace it is "minecraft". */
    protected static String[] func_195823_b(String location, char separator) {
        String[] parts = {"minecraft", location};
        int i = location.indexOf(separator);
        if (i >= 0) {
            parts[1] = location.substring(i + 1);
            if (i >= 1) {
                parts[0] = location.substring(0, i);
            }
        }
        return parts;
    }

    public String func_110623_a() {
        return path;
    }

    public String func_110624_b() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).namespace.equals(namespace)
                && ((ResourceLocation) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
