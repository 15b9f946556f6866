// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

public class GameRenderer {
    private final LightTexture field_78513_d = new LightTexture();

    public LightTexture func_228384_l_() {
        return field_78513_d;
    }
}
