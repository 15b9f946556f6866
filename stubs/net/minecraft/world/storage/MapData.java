// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world.storage;

public class MapData extends WorldSavedData {
    public MapData(String name) {
        super(name);
    }
}
