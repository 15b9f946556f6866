package erx.kemonocraft;

/**
 * A goal with start, tick and reset hooks and mutex bits. Goals sharing a set bit are meant to be
 * exclusive.
 */
public abstract class BaseGoal
{
	
	/**
	 * Bitmask of the goal's mutex flags.
	 */
	public int mutexBits;

	/**
	 * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
	 * method as well.
	 */
	public abstract boolean shouldExecute();

	/**
	 * Returns whether an in-progress goal should continue executing
	 */
	public boolean shouldContinueExecuting()
	{
		// By default a running goal continues only while its start condition still holds.
		return this.shouldExecute();
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	public void startExecuting()
	{
	}

	/**
	 * Reset the task's internal state.
	 */
	public void resetTask()
	{
	}

	/**
	 * Keep ticking a continuous task that has already been started
	 */
	public void updateTask()
	{
	}

	public void setMutexBits(int mutexBitsIn)
	{
		this.mutexBits = mutexBitsIn;
	}
}
