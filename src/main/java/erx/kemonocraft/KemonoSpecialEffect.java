/*
 * Passes its name, effect type and frame count straight to FrameEffect.
 */
package erx.kemonocraft;

import net.minecraft.potion.EffectType;

public final class KemonoSpecialEffect extends FrameEffect {
	public KemonoSpecialEffect(String s, EffectType p_type, int frame) {
		super(s, p_type, frame);
	}
	
}
