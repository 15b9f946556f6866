package erx.kemonocraft;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.util.math.MathHelper;

/**
 * Turns the body and head of a FriendsEntity each tick, keeping the body within a yaw range of the head.
 */
public class FriendBodyController extends BodyController {
    private final FriendsEntity friends;
    private int rotationTickCounter;
    private float lastHeadYaw;
  
    public FriendBodyController(FriendsEntity entity) {
      super(entity);
      this.friends = entity;
    }
  
    @Override
    public void func_75664_a() {
      // When movementLocked is set, body and movement yaw snap straight to the head yaw, so no turning
      // limit applies.
      if (this.friends.movementLocked) {
        this.friends.field_70177_z = this.friends.field_70759_as;
        this.friends.field_70761_aq = this.friends.field_70177_z;
      } else {
        double dx = this.friends.posX - this.friends.field_70169_q;
        double dz = this.friends.posZ - this.friends.field_70166_s;
        // moving: the body follows the movement direction and the head is kept within range
        if (dx * dx + dz * dz > 2.500000277905201E-7D) {
          this.friends.field_70761_aq = this.friends.field_70177_z;
          this.friends.field_70759_as = clampAngle(this.friends.field_70761_aq, this.friends.field_70759_as, 75.0F);
          this.lastHeadYaw = this.friends.field_70759_as;
          this.rotationTickCounter = 0;
        } else {
          float maxAngle = 75.0F;
          if (this.friends.func_184188_bt().isEmpty() || !(this.friends.func_184188_bt().get(0) instanceof MobEntity)) {
            if (this.friends.func_70608_bn() || this.friends.k9_6557()) {
              // A head swing over 15 degrees restarts the idle count; smaller swings let it grow.
              if (Math.abs(this.friends.field_70759_as - this.lastHeadYaw) > 15.0F) {
                this.rotationTickCounter = 0;
                this.lastHeadYaw = this.friends.field_70759_as;
              } else {
                this.rotationTickCounter++;
                // The allowed angle shrinks only from tick 11: tick 15 gives 0.5 * 75 = 37.5, and
                // from tick 20 it is 0, so the body swings fully round to the head.
                if (this.rotationTickCounter > 5)
                  maxAngle = Math.max(1.0F - (this.rotationTickCounter - 10) / 10.0F, 0.0F) * 75.0F; 
              } 
            } 
            this.friends.field_70761_aq = clampAngle(this.friends.field_70759_as, this.friends.field_70761_aq, maxAngle);
            this.friends.field_70177_z = this.friends.field_70761_aq;
          } 
        } 
      } 
    }
  
    /**
     * Returns angle1 moved by the wrapped difference, clamped to [-angleMax, angleMax]. Example:
     * angle1 = 100, angle2 = 0, max 75 gives 25.
     */
    private float clampAngle(float angle1, float angle2, float angleMax) {
      float delta = MathHelper.func_76142_g(angle1 - angle2);
      if (delta < -angleMax)
        delta = -angleMax; 
      if (delta >= angleMax)
        delta = angleMax; 
      return angle1 - delta;
    }
  }
