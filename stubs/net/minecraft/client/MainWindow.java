// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client;

public class MainWindow {
    private int field_198131_r = 854;
    private int field_198132_s = 480;
    /**
     * Fixed here, unlike Minecraft's real window: scaled height is 480 / 2 = 240.
     */
    private double field_198136_w = 2.0D;

    public double func_198100_s() {
        return field_198136_w;
    }

    public int func_198087_p() {
        return (int) Math.ceil(field_198132_s / field_198136_w);
    }
}
