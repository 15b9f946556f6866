/*
 * Makes an idle entity glance in a random direction for a random number of ticks.
 */
package erx.kemonocraft;

public final class RandomLookGoal extends BaseGoal
{
	private final FriendsEntity friends;
	private double lookX;
	private double lookY;
	private double lookZ;
	private int lookTimer;
	private int randomRange;

	public RandomLookGoal(FriendsEntity entity)
	{
		this(entity, 20);
	}

	public RandomLookGoal(FriendsEntity entity, int rangeIn)
	{
		friends = entity;
		randomRange = rangeIn;
		setMutexBits(2);
	}

	@Override
	public boolean shouldExecute()
	{
		if (!friends.func_70608_bn() && !friends.isUsingSkill() && friends.getKemonoNavigator().hasNoPath())
		{
			// Starts on 2% of polls while the entity has no path.
			return friends.field_70170_p.field_73012_v.nextFloat() < 0.02F;
		}
		return false;
	}

	@Override
	public boolean shouldContinueExecuting()
	{
		// The look ends when the timer drops below 0 or the navigator gains a path.
		if (lookTimer >= 0)
		{
			return friends.getKemonoNavigator().hasNoPath();
		}
		return false;
	}

	@Override
	public void startExecuting()
	{
		// One look in three offsets lookY from eye height by up to 1 either way.
		if (friends.field_70170_p.field_73012_v.nextInt(3) == 0)
		{
			lookY = (friends.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D + friends.func_70047_e();
		}
		else
		{
			lookY = friends.func_70047_e();
		}
		double angle = Math.PI * 2D * friends.field_70170_p.field_73012_v.nextDouble();
		lookX = Math.cos(angle);
		lookZ = Math.sin(angle);
		// The default range of 20 gives 20 to 39 ticks; a range below 1 makes nextInt throw.
		lookTimer = 20 + friends.field_70170_p.field_73012_v.nextInt(randomRange);
	}

	@Override
	public void updateTask()
	{
		lookTimer--;
		friends.func_70671_ap().func_75650_a(friends.posX + lookX, friends.posY + lookY, friends.posZ + lookZ, friends.getYawTurnSpeed(), friends.getPitchTurnSpeed());
	}
}
