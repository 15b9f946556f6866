/*
 * Keeps one shared, static registry of tracked entities, each with three tick counters starting at
 * zero. getTarget finds or adds an entry, getPlayer does the same only for players, and clear
 * empties the registry.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class KemoTargets
{
	public static class TrackedTarget
	{
		public Entity entity;
		public int ticksAlive = 0;
		public int ticksSinceHurt = 0;
		public int ticksSinceMove = 0;

		public TrackedTarget(Entity e)
		{
			entity = e;
		}

		public void tickTarget(int t) { }
	}

	/**
	 * Entries are added only by getTarget and removed only by clear.
	 */
	public static final List<TrackedTarget> TRACKED_TARGETS = new ArrayList<>();
	public static final int TIMEOUT_TICKS = 600;
	
	public static TrackedTarget getPlayer(Entity entity)
	{
		if(entity instanceof PlayerEntity)
		{
			return getTarget(entity);
		}
		return null;
	}

	public static TrackedTarget getTarget(Entity entity)
	{
		final UUID uuid = entity.func_110124_au();
		if(uuid != null)
		{
			// Match by instance or UUID; refresh the stored entity reference on a hit
			for(int i = TRACKED_TARGETS.size() - 1; i >= 0; i--)
			{
				final TrackedTarget tracked = TRACKED_TARGETS.get(i);
				if(tracked.entity == entity || uuid.equals(tracked.entity.func_110124_au()))
				{
					tracked.entity = entity;
					return tracked;
				}
			}
			
			// A miss appends a fresh entry, so later calls with the same UUID return it.
			final TrackedTarget tracked = new TrackedTarget(entity);
			TRACKED_TARGETS.add(tracked);
			return tracked;
		}
		return null;
	}

	public static void clear()
	{
		TRACKED_TARGETS.clear();
	}
}
