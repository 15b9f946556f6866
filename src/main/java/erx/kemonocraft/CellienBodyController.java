package erx.kemonocraft;

import net.minecraft.entity.ai.controller.BodyController;
import net.minecraft.util.math.MathHelper;

/**
 * Keeps the body yaw tied to the movement yaw while the mob moves, and to the head yaw while it
 * stands still.
 */
public class CellienBodyController extends BodyController
{
    private final BaseCellienEntity mob;
    private float previousHeadYaw;

    public CellienBodyController(BaseCellienEntity e)
    {
        super(e);
        this.mob = e;
    }

    //Updates this mob's body and head facing
    @Override
    public void func_75664_a() {
        // Movement is measured against the previous tick's position, so any change at all this
        // tick counts as moving.
        double dx = this.mob.posX - this.mob.field_70169_q;
        double dz = this.mob.posZ - this.mob.field_70166_s;
        
        //Update the facing if it's moving
        if(dx * dx + dz * dz != 0D) {
        	
        	//Turn the body to the movement yaw
            this.mob.field_70761_aq = this.mob.field_70177_z;
            this.previousHeadYaw = this.mob.field_70759_as;
            
            //Limit the head rotation
            this.mob.field_70759_as = this.clampHeadYaw(this.mob.field_70761_aq, this.mob.field_70759_as, (float)75);
        }
        
        //If the mob isn't moving, hold its head still and rotate its body instead
        else {
        	
        	//The body should snap to the direction the head is facing
            this.mob.field_70177_z = this.mob.field_70759_as;
            // Yaw and body yaw both follow the head, so a standing mob turns in place to face
            // where it looks.
            this.mob.field_70761_aq = this.mob.field_70177_z;
        }

    }

    /**
     * Returns angle2 moved to within angleMax degrees of angle1. Because the result is rebuilt
     * from angle1, it can differ from angle2 by a multiple of 360 even when no clamping happens.
     */
    private float clampHeadYaw(float angle1, float angle2, float angleMax)
    {
        // The difference is wrapped first so angles near the ±180 seam clamp by the short way
        // round.
        float f = MathHelper.func_76142_g(angle1 - angle2);

        if (f < -angleMax)
        {
            f = -angleMax;
        }

        if (f >= angleMax)
        {
            f = angleMax;
        }

        // Example: body 0, head 100 gives f = -100, clamped to -75, result 75.
        return angle1 - f;
    }
}
