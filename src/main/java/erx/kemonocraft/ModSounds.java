package erx.kemonocraft;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * All fields stay null until init has run.
 */
public final class ModSounds {
	public static SoundEvent
	k0_7637,
	k6_7638,
	SERVAL_IDLE,
	SERVAL_PURREOW,
	SERVAL_HURT,
	SERVAL_DIE,
	k6_7643,
	k1_7644,
	k7_7645,
	k8_7646,
	EZOREDFOX_IDLE,
	EZOREDFOX_HURT,
	EZOREDFOX_DIE,
	k0_7650,
	k7_7651,
	k2_7652,
	k8_7653,
	k6_7654,
	k7_7655,
	k7_7656,
	k5_7657,
	k1_7658,
	k6_7659,
	
	OPEN_INVENTORY,
	k9_7661,
	k3_7662,
	k1_7663
	
	;

	private static SoundEvent register(String s) {
		ResourceLocation res = ModUtil.getResourceLocation(s);
		SoundEvent event = new SoundEvent(res);
		// The registry name is the same location the event was built with.
		event.setRegistryName(res);
		ForgeRegistries.SOUND_EVENTS.register(event);
		return event;
	}

	public static void init() {
		// Only a ForgeRegistry can be unfrozen. Otherwise nothing is registered and every field
		// stays null.
		ForgeRegistry<SoundEvent> reg = ForgeRegistries.SOUND_EVENTS instanceof ForgeRegistry ? (ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS : null;
		if (reg != null) {
			// The lock state is remembered so that freeze afterwards restores only a lock that was
			// already there.
			boolean flag = reg.isLocked();
			if (flag) {
				reg.unfreeze();
			}

			k0_7637 = register("friends.hurt");
			k6_7638 = register("friends.die");
			SERVAL_IDLE = register("serval.idle");
			SERVAL_PURREOW  = register("serval.purreow");
			SERVAL_HURT = register("serval.hurt");
			SERVAL_DIE = register("serval.die");
			k6_7643 = register("caracal.idle");
			k1_7644  = register("caracal.purreow");
			k7_7645 = register("caracal.hurt");
			k8_7646 = register("caracal.die");
			EZOREDFOX_IDLE = register("ezoredfox.idle");
			EZOREDFOX_HURT = register("ezoredfox.hurt");
			EZOREDFOX_DIE = register("ezoredfox.die");
			k0_7650 = register("silverfox.idle");
			k7_7651 = register("silverfox.hurt");
			k2_7652 = register("silverfox.die");
			k8_7653 = register("redfox.idle");
			k6_7654 = register("redfox.hurt");
			k7_7655 = register("redfox.die");
			k7_7656 = register("cellien.idle");
			k5_7657 = register("cellien.attack");
			k1_7658 = register("cellien.hurt");
			k6_7659 = register("cellien.die");
			OPEN_INVENTORY = register("open.inventory");
			k9_7661 = register("friends.levelup");
			k3_7662 = register("se.48");
			k1_7663 = register("se.atk.claw.1");

			if (flag) {
				reg.freeze();
			}
		}
	}
}
