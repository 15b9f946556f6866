package erx.kemonocraft;

import net.minecraft.entity.Entity;

/**
 * Entities that keep reporting their own type and name while KemoData.identityVisible is off (see
 * KemonoEntity.func_200600_R). No entity is disguised.
 */
public final class Disguises
{
	/**
	 * The parameter is never read, so the answer is false for every entity, null included.
	 */
	public static boolean isDisguised(Entity entity)
	{
		return false;
	}
}
