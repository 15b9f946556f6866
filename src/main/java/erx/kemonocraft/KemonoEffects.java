/*
 * Builds two effect instances once as static finals, both NEUTRAL and differing only in name and a
 * third argument of 0 or 1. It hands them to a Forge registry; the shared icon texture location is
 * kept beside them.
 */
package erx.kemonocraft;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class KemonoEffects {
		
	public static final ResourceLocation TEXTURE = new ResourceLocation("kemonocraft:textures/icon/eff_icon.png");
	
	public static final String HATE_NAME = "hate";
	public static final String LOATHE_NAME = "loathe";
	
	public static final Effect HATE = new FrameEffect(HATE_NAME, EffectType.NEUTRAL, 0); 
	public static final Effect LOATHE_EFFECT = new FrameEffect(LOATHE_NAME, EffectType.NEUTRAL, 1);
	
	/**
	 * These are the same static instances each time, registered HATE first and then LOATHE_EFFECT.
	 */
	public static void register( IForgeRegistry<Effect> registry ) {
		registry.register(HATE);
		registry.register(LOATHE_EFFECT);
	}
	
}
