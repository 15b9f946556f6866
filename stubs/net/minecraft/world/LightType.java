// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.world;

public enum LightType {
    SKY(15), BLOCK(0);

    public final int field_77198_c;

    LightType(int defaultValue) {
        this.field_77198_c = defaultValue;
    }
}
