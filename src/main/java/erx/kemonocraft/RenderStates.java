package erx.kemonocraft;

/**
 * Render states of the path debugging view. Only the type of a path node's mode field is used;
 * no mode is set anywhere yet.
 */
public final class RenderStates
{
	/**
	 * With no constants, a Mode field can only ever hold null.
	 */
	public enum Mode
	{
	}
}
