// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util;

/** The vanilla sounds the mod plays; each is named after its field, as no sound table is loaded. */
public class SoundEvents {
    public static final SoundEvent field_187537_bA = sound("field_187537_bA");
    public static final SoundEvent field_187541_bC = sound("field_187541_bC");
    public static final SoundEvent field_187571_bR = sound("field_187571_bR");
    public static final SoundEvent field_187589_cA = sound("field_187589_cA");
    public static final SoundEvent field_187591_cB = sound("field_187591_cB");
    public static final SoundEvent field_187604_bf = sound("field_187604_bf");
    public static final SoundEvent field_187635_cQ = sound("field_187635_cQ");
    public static final SoundEvent field_187638_cR = sound("field_187638_cR");
    public static final SoundEvent field_187656_cX = sound("field_187656_cX");
    public static final SoundEvent field_187659_cY = sound("field_187659_cY");
    public static final SoundEvent field_187662_cZ = sound("field_187662_cZ");
    public static final SoundEvent field_187664_bz = sound("field_187664_bz");
    public static final SoundEvent field_187674_a = sound("field_187674_a");
    public static final SoundEvent field_187693_cj = sound("field_187693_cj");
    public static final SoundEvent field_187721_dT = sound("field_187721_dT");
    public static final SoundEvent field_187730_dW = sound("field_187730_dW");
    public static final SoundEvent field_187733_dX = sound("field_187733_dX");
    public static final SoundEvent field_187735_cx = sound("field_187735_cx");
    public static final SoundEvent field_187739_dZ = sound("field_187739_dZ");
    public static final SoundEvent field_187763_eJ = sound("field_187763_eJ");
    public static final SoundEvent field_187771_eN = sound("field_187771_eN");
    public static final SoundEvent field_187810_eg = sound("field_187810_eg");
    public static final SoundEvent field_187812_eh = sound("field_187812_eh");
    public static final SoundEvent field_187814_ei = sound("field_187814_ei");
    public static final SoundEvent field_187918_gr = sound("field_187918_gr");
    public static final SoundEvent field_187919_gs = sound("field_187919_gs");
    public static final SoundEvent field_203255_y = sound("field_203255_y");

    private static SoundEvent sound(String name) {
        SoundEvent event = new SoundEvent(new ResourceLocation("minecraft", name));
        event.setRegistryName(new ResourceLocation("minecraft", name));
        return event;
    }
}
