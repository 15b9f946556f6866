// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String field_177552_c;

    /**
     * The variant is left out of toString and equals here, unlike the game.
     */
    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.toString());
        this.field_177552_c = variant;
    }
}
