package erx.kemonocraft;

/**
 * An effect held by a KemonoEntity (its animatedEffect) that steps once per client tick while any such effect
 * is active.
 */
public abstract class AnimatedEffect
{
	/**
	 * Number of effects now running; KemonoEntity steps its effect only while this is above zero.
	 */
	public static int activeCount = 0;

	/**
	 * Steps the effect once; KemonoEntity calls it per client tick.
	 */
	public abstract void advance();
}
