// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

public class ModelLoader {
    /**
     * Does nothing here; Forge queues the model for loading.
     */
    public static void addSpecialModel(ResourceLocation location) {
    }
}
