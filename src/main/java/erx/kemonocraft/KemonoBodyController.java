/*
 * Per-tick yaw control for KemonoEntity. With movementLocked set, field_70177_z and field_70761_aq
 * are both copied from field_70759_as. Otherwise, when the squared X-Z distance between posX/posZ
 * and field_70169_q/field_70166_s exceeds a small threshold, field_70761_aq takes field_70177_z
 * and field_70759_as is pulled to within 75 of it. When that distance is below the threshold and
 * there is no MobEntity first in func_184188_bt(), field_70761_aq is pulled toward field_70759_as
 * by a limit that can shrink, and field_70177_z copies the result.
 */
package erx.kemonocraft;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.util.math.MathHelper;

public class KemonoBodyController extends BodyController {
    private final KemonoEntity mob;
    private int rotationCounter;
    private float lastHeadYaw;

    public KemonoBodyController(KemonoEntity ety) {
        super(ety);
        this.mob = ety;
    }

    @Override
    public void func_75664_a() {
        if (this.mob.movementLocked) {
            this.mob.field_70177_z = this.mob.field_70759_as;
            this.mob.field_70761_aq = this.mob.field_70177_z;
        } else {
            double d0 = this.mob.posX - this.mob.field_70169_q;
            double d1 = this.mob.posZ - this.mob.field_70166_s;
            if (d0 * d0 + d1 * d1 > 2.500000277905201E-7D) {
                this.mob.field_70761_aq = this.mob.field_70177_z;
                this.mob.field_70759_as = rotateTowards(this.mob.field_70761_aq, this.mob.field_70759_as, 75.0F);
                this.lastHeadYaw = this.mob.field_70759_as;
                this.rotationCounter = 0;
            } else {
                float f = 75.0F;
                if (this.mob.func_184188_bt().isEmpty() || !(this.mob.func_184188_bt().get(0) instanceof MobEntity)) {
                    if(this.mob.k9_6557()) {
                        // Runs only when k9_6557() is true. A head move of more than 15 from
                        // lastHeadYaw resets the count. After more than 5 still ticks the limit
                        // becomes max(1 - (count - 10) / 10, 0) × 75, which gives 37.5 at 15 ticks
                        // and 0 from 20 ticks on.
                        if (Math.abs(this.mob.field_70759_as - this.lastHeadYaw) > 15.0F) {
                            this.rotationCounter = 0;
                            this.lastHeadYaw = this.mob.field_70759_as;
                        } else {
                            ++this.rotationCounter;
                            if (this.rotationCounter > 5)
                                f = Math.max(1.0F - (float)(this.rotationCounter - 10) / 10.0F, 0.0F) * 75.0F;
                        }
                    }
                    this.mob.field_70761_aq = rotateTowards(this.mob.field_70759_as, this.mob.field_70761_aq, f);
                    this.mob.field_70177_z = this.mob.field_70761_aq;
                }
            }
        }
    }

    /**
     * Returns angle2 brought to within angleMax of angle1. If the wrapped angle1 - angle2 is 100
     * and the limit is 75, f clamps to 75 and the result is angle1 - 75. A difference of 10
     * returns angle2 itself.
     */
    private float rotateTowards(float angle1, float angle2, float angleMax) {
        float f = MathHelper.func_76142_g(angle1 - angle2);
        if (f < -angleMax)
            f = -angleMax;
        if (f >= angleMax)
            f = angleMax;
        return angle1 - f;
    }
}
