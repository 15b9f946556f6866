// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

public class Tessellator {
    /**
     * Draws nothing here.
     */
    public void func_78381_a() {
    }
}
