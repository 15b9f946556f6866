// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Only volume, pitch and the step, place and fall sounds are kept, while the game's type also has
 * break and hit sounds.
 */
public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, "wood");
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F, "gravel");
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F, "grass");
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, "stone");
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, "metal");
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F, "glass");
    public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F, "wool");
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F, "sand");
    public static final SoundType field_211382_m = new SoundType(1.0F, 1.0F, "wet_grass");
    public static final SoundType field_222472_s = new SoundType(1.0F, 1.0F, "crop");

    private final float volume;
    private final float pitch;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent fallSound;

    private SoundType(float volume, float pitch, String kind) {
        this.volume = volume;
        this.pitch = pitch;
        // Each event is a new object named from the kind, not a registered game sound.
        this.stepSound = new SoundEvent(new ResourceLocation("block." + kind + ".step"));
        this.placeSound = new SoundEvent(new ResourceLocation("block." + kind + ".place"));
        this.fallSound = new SoundEvent(new ResourceLocation("block." + kind + ".fall"));
    }

    public float func_185843_a() {
        return volume;
    }

    public float func_185847_b() {
        return pitch;
    }

    public SoundEvent func_185841_e() {
        return placeSound;
    }

    public SoundEvent func_185844_d() {
        return stepSound;
    }

    public SoundEvent func_185842_g() {
        return fallSound;
    }
}
