// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.potion;

/**
 * Every effect has colour 0 and none is registered, unlike the game's registered, coloured
 * effects.
 */
public class Effects {
    public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 0);
    public static final Effect field_76420_g = new Effect(EffectType.BENEFICIAL, 0);
    public static final Effect field_76431_k = new Effect(EffectType.HARMFUL, 0);
    public static final Effect field_76428_l = new Effect(EffectType.BENEFICIAL, 0);
    public static final Effect field_76429_m = new Effect(EffectType.BENEFICIAL, 0);
    public static final Effect field_76426_n = new Effect(EffectType.BENEFICIAL, 0);
    public static final Effect field_76427_o = new Effect(EffectType.BENEFICIAL, 0);
    public static final Effect field_76440_q = new Effect(EffectType.HARMFUL, 0);
    public static final Effect field_76438_s = new Effect(EffectType.HARMFUL, 0);
    public static final Effect field_76436_u = new Effect(EffectType.HARMFUL, 0);
    public static final Effect field_76444_x = new Effect(EffectType.BENEFICIAL, 0);
    public static final Effect field_188423_x = new Effect(EffectType.NEUTRAL, 0);
    public static final Effect field_188424_y = new Effect(EffectType.HARMFUL, 0);
}
