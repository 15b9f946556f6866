/*
 * Turns an integer attack code into a damage source keyed by one of the kemo.* names. When the
 * attacked living entity reports a different entity through func_70643_av, that entity is credited
 * and the key takes its .indirect form.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

public final class KemoDamage {
	private static final String PUMMEL = "kemo.pummel";
	private static final String SLIT = "kemo.slit";
	private static final String BEAT = "kemo.beat";
	private static final String EAT = "kemo.eat";
	private static final String PUSH = "kemo.push";
	private static final String KOMODO = "kemo.komodo";
	private static final String BLADE = "kemo.blade";

	private static final String INDIRECT_SUFFIX = ".indirect";

	public static final String DEATH_KILLER_PREFIX = "death.attack.kemo.killer.";
	public static final String DEATH_PLAYER_PREFIX = "death.attack.kemo.player.";

	public void init() {
	}

	public static DamageSource create(int sourceType, LivingEntity source, Entity attacked) {
		// If the attacked entity was last hurt by someone else, credit that entity instead
		boolean flag = false;
		// Non-living targets keep the given source and the direct key.
		if(attacked instanceof LivingEntity) {
			flag = ((LivingEntity) attacked).func_70643_av() != null
					&& ((LivingEntity) attacked).func_70643_av() != source;
			if(flag) source = ((LivingEntity) attacked).func_70643_av();
		}

		switch(sourceType) {
			// Example: code 1 with a reassigned source gives the key kemo.pummel.indirect, and
			// kemo.pummel without one.
			case 1: return new EntityDamageSource(flag ? PUMMEL+INDIRECT_SUFFIX : PUMMEL, source);
			case 2: return new EntityDamageSource(flag ? SLIT+INDIRECT_SUFFIX : SLIT, source);
			case 3: return new EntityDamageSource(flag ? BEAT+INDIRECT_SUFFIX : BEAT, source);
			case 4: return new EntityDamageSource(flag ? EAT+INDIRECT_SUFFIX : EAT, source);
			case 5: return new EntityDamageSource(flag ? PUSH+INDIRECT_SUFFIX : PUSH, source);
			case 6: return new EntityDamageSource(flag ? KOMODO+INDIRECT_SUFFIX : KOMODO, source);
			case 99: return new EntityDamageSource(flag ? BLADE+INDIRECT_SUFFIX : BLADE, source);
		}
		// Codes other than 1 to 6 and 99, such as 0 or 7, lose the custom key and the indirect
		// marking, though a reassigned source is still passed on.
		return DamageSource.func_76358_a(source);
	}
	
}
