/*
 * Creates the mod's sound events and registers them with Forge. init fills each static field
 * through register, which builds a ResourceLocation from the given id, sets it as the event's
 * registry name and adds the event to ForgeRegistries.SOUND_EVENTS. The fields stay null until
 * init has run, and they also stay null if that registry isn't a ForgeRegistry.
 */
package erx.kemonocraft;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class ModSounds {
	public static SoundEvent
	FRIENDS_HURT,
	FRIENDS_DIE,
	SERVAL_IDLE,
	SERVAL_PURREOW,
	SERVAL_HURT,
	SERVAL_DIE,
	CARACAL_IDLE,
	CARACAL_PURREOW,
	CARACAL_HURT,
	CARACAL_DIE,
	EZOREDFOX_IDLE,
	EZOREDFOX_HURT,
	EZOREDFOX_DIE,
	SILVERFOX_IDLE,
	SILVERFOX_HURT,
	SILVERFOX_DIE,
	REDFOX_IDLE,
	REDFOX_HURT,
	REDFOX_DIE,
	CELLIEN_IDLE,
	CELLIEN_ATTACK,
	CELLIEN_HURT,
	CELLIEN_DIE,
	
	OPEN_INVENTORY,
	FRIENDS_LEVELUP,
	SE_48,
	SE_ATK_CLAW_1
	
	;

	private static SoundEvent register(String s) {
		ResourceLocation res = ModUtil.getResourceLocation(s);
		SoundEvent event = new SoundEvent(res);
		// The event is registered under the same location it was built from.
		event.setRegistryName(res);
		ForgeRegistries.SOUND_EVENTS.register(event);
		return event;
	}

	public static void init() {
		// If SOUND_EVENTS isn't a ForgeRegistry, init registers nothing.
		ForgeRegistry<SoundEvent> reg = ForgeRegistries.SOUND_EVENTS instanceof ForgeRegistry ? (ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS : null;
		if (reg != null) {
			// A locked registry is unfrozen for these registrations and frozen again afterwards,
			// so its lock state after init matches the state before.
			boolean flag = reg.isLocked();
			if (flag) {
				reg.unfreeze();
			}

			FRIENDS_HURT = register("friends.hurt");
			FRIENDS_DIE = register("friends.die");
			SERVAL_IDLE = register("serval.idle");
			SERVAL_PURREOW  = register("serval.purreow");
			SERVAL_HURT = register("serval.hurt");
			SERVAL_DIE = register("serval.die");
			CARACAL_IDLE = register("caracal.idle");
			CARACAL_PURREOW  = register("caracal.purreow");
			CARACAL_HURT = register("caracal.hurt");
			CARACAL_DIE = register("caracal.die");
			EZOREDFOX_IDLE = register("ezoredfox.idle");
			EZOREDFOX_HURT = register("ezoredfox.hurt");
			EZOREDFOX_DIE = register("ezoredfox.die");
			SILVERFOX_IDLE = register("silverfox.idle");
			SILVERFOX_HURT = register("silverfox.hurt");
			SILVERFOX_DIE = register("silverfox.die");
			REDFOX_IDLE = register("redfox.idle");
			REDFOX_HURT = register("redfox.hurt");
			REDFOX_DIE = register("redfox.die");
			CELLIEN_IDLE = register("cellien.idle");
			CELLIEN_ATTACK = register("cellien.attack");
			CELLIEN_HURT = register("cellien.hurt");
			CELLIEN_DIE = register("cellien.die");
			OPEN_INVENTORY = register("open.inventory");
			FRIENDS_LEVELUP = register("friends.levelup");
			SE_48 = register("se.48");
			SE_ATK_CLAW_1 = register("se.atk.claw.1");

			if (flag) {
				reg.freeze();
			}
		}
	}
}
