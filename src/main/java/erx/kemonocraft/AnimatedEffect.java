package erx.kemonocraft;

/**
 * An effect held by a k5_6150 (its k1_6187) that steps once per client tick while any such effect
 * is active.
 */
public abstract class AnimatedEffect
{
	/**
	 * Number of effects now running; k5_6150 steps its effect only while this is above zero.
	 */
	public static int activeCount = 0;

	public abstract void advance();
}
