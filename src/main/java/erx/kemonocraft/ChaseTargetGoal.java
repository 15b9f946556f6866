/*
 * Moves a KemonoEntity toward its current target and halts it when close and in sight.
 * shouldExecute, rerun every tick through shouldContinueExecuting, requires a live target and, for
 * a FriendsEntity, passing its state checks plus hate-level distance rules. updateTask steers: a
 * FriendsEntity repaths every tick, while other entities back off after a failed path using
 * retargetTimer and the position saved by rememberTarget.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;

public class ChaseTargetGoal extends BaseGoal
{

  protected KemonoEntity entity;
  protected double speed;
  protected double attackRange;
  protected int retargetTimer = 0;
  protected double lastTargetX = 0;
  protected double lastTargetZ = 0;
  protected FriendsEntity friends = null;
  protected BaseCellienEntity target = null;

	public ChaseTargetGoal(KemonoEntity entityIn, double speedIn, double attackRangeIn)
	{
		this.entity = entityIn;
		this.speed = speedIn;
		this.attackRange = attackRangeIn;
		this.setMutexBits(3);

    if (this.entity instanceof FriendsEntity){
      this.friends = (FriendsEntity)this.entity;
    }
	}
	@Override
	public boolean shouldExecute()
	{

    if (friends == null || (!friends.k8_6717() && friends.canMoveDuringSkill() && !friends.func_70608_bn() && !friends.isSitting())){
      Entity ety = this.entity.getCurrentTarget();
      if (ModUtil.isDeadOrNull(ety))
        return false;
      if (friends != null){
        int lv = friends.getHateLevelOf(ety);
        if (lv > 0 && lv < 10){
          double sq = ModUtil.distanceSquared(friends,ety);
          // With lv 1 or 2, sq under 36 and func_70643_av null, the chase stops: e.g. lv 2 and sq
          // 30 clears the target 4 times in 5, and the goal returns false either way.
          if (friends.func_70643_av()==null && lv < 3 && sq < 36){
            if (friends.field_70170_p.field_73012_v.nextInt(5) != 0){
              friends.setTargetDirectly(null);
            }
            friends.markKeepActive();
            return false;
          }
          // With lv 1 to 9, sq over 25 does not chase; lv 0 and lv 10 or more skip both distance
          // checks.
          if (sq > 25){
            return false;
          }
        }
        return friends.isValidAttackTarget(ety) || ModUtil.isEntityAlive(ety);
      } else {
        return ModUtil.isHostileTarget(ety) || ModUtil.isEntityAlive(ety);
      }
    } else {
      return false;
    }
  }

	@Override
	public boolean shouldContinueExecuting()
	{
    return this.shouldExecute();
	}

	@Override
	public void resetTask()
	{
		this.retargetTimer=0;
	}

	@Override
	public void startExecuting()
	{
	}

	@Override
	public void updateTask()
	{
		Entity ety = this.entity.getCurrentTarget();
    if (ety != null){

      if (friends != null){
        KemonoNavigator pn = this.friends.getKemonoNavigator();
        friends.func_70671_ap().func_75651_a(ety, friends.getYawTurnSpeed(), friends.getPitchTurnSpeed());
        if (this.entity.func_70068_e(ety) < this.attackRange * 0.85d && this.entity.func_70635_at().func_75522_a(ety)){
          pn.stopNavigation();
        } else {
          friends.maybeDismount(0);
          friends.setPathSearchBudget(20000);
          pn.tryMoveTo(ety, this.speed);
        }
      } else {
        KemonoNavigator pn = this.entity.getKemonoNavigator();

        // Back-off after a failed path: while the target stays within 2 of the remembered X and Z,
        // the timer counts down and the tick ends; a larger move halves it, e.g. 100 to 50, and
        // continues below.
        if (this.retargetTimer > 0){
          if (this.entity.field_70737_aN==1){
            this.retargetTimer = 0;
          }
          if (!isTargetMoved(ety)){
            --this.retargetTimer;
            return;
          } else {
            this.retargetTimer/=2;
          }
        }

        if (this.entity.func_70068_e(ety) < this.attackRange * (double)0.85F && this.entity.func_70635_at().func_75522_a(ety)){
          pn.stopNavigation();
        } else if (pn.hasNoPath()){
          this.rememberTarget(ety);
          pn.tryMoveTo(ety, this.speed);
          if (pn.hasNoPath()){
            this.retargetTimer = 100;
          }
        }
      }
    }

	}


  protected void rememberTarget(Entity ety){
    this.lastTargetX = ety.func_226277_ct_();
    this.lastTargetZ = ety.func_226281_cx_();
  }
  /**
   * Y is ignored and each axis is tested alone; a shift of exactly 2 does not count as moved.
   */
  protected boolean isTargetMoved(Entity ety){
    double dT = 2D;
    double d0 = this.lastTargetX - ety.func_226277_ct_();
    if (d0 > dT || d0 < -dT)
      return true;
    d0 = this.lastTargetZ - ety.func_226281_cx_();
    if (d0 > dT || d0 < -dT)
      return true;
    return false;
  }

}
