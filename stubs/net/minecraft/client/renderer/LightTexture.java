// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

public class LightTexture {
    private boolean enabled;

    public void func_205108_b() {
        this.enabled = false;
    }

    public void func_205109_c() {
        this.enabled = true;
    }
}
