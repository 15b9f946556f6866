/*
 * Turns a KemonoEntity's head toward a point set by one of the look setters. Each setter stores
 * the point and step limits and raises isLooking. func_75649_a consumes that flag once per call,
 * turning pitch and head yaw toward the point, or easing the head back toward field_70761_aq when
 * no point was set. While a path is active, it keeps the head within 70 degrees of field_70177_z.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class KemonoLookController extends LookController {
    private final KemonoEntity ety0;
    private boolean isLooking;
    private float deltaLookYaw;
    private float deltaLookPitch;
    private double x;
    private double y;
    private double z;
    public KemonoLookController(KemonoEntity ety) {
        super(ety);
        this.isLooking = false;
        ety0 = ety;
    }

    /**
     * Holds 180/π, so an atan2 result in radians multiplied by it gives degrees.
     */
    private static final double pi = 180.0D / Math.PI;

    public void func_220674_a(Vector3d v3d){
        // Both step limits are 0, so outside the sitting case the head does not turn toward this
        // point.
        this.func_75650_a(v3d.field_72450_a, v3d.field_72448_b, v3d.field_72449_c, 0.0f, 0.0F);
    }

    @Override
    public void func_75651_a(Entity ety, float deltaYaw, float deltaPitch) {
        this.x = ety.func_226277_ct_();
        // Aims at the entity's eye height rather than its feet.
        this.y = ety.func_226278_cu_() + (double) ety.func_70047_e();
        this.z = ety.func_226281_cx_();
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    @Override
    public void func_75650_a(double dx, double dy, double dz, float deltaYaw, float deltaPitch) {
        this.x = dx;
        this.y = dy;
        this.z = dz;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    @Override
    public void func_75649_a() {

        if (this.isLooking) {
            // The flag is cleared on each update, so a caller must set a look point again every
            // tick to keep looking.
            this.isLooking = false;
            double dx = this.x - ety0.posX;
            double dy = this.y - (ety0.posY + (double) ety0.func_70047_e());
            double dz = this.z - ety0.posZ;
            double horizontal = (double) MathHelper.func_76133_a(dx * dx + dz * dz);
            float pitchDeg = (float) (-(MathHelper.func_181159_b(dy, horizontal) * pi));
            // While sitting, pitch and head yaw snap straight to the point, both body yaw fields
            // are copied from the head, and the return skips the path clamp below.
            if (ety0.isSitting()) {
                ety0.field_70125_A = pitchDeg;
                ety0.field_70759_as = (float) (MathHelper.func_181159_b(dz, dx) * pi) - 90.0F;
                ety0.field_70177_z = ety0.field_70759_as;
                ety0.field_70761_aq = ety0.field_70177_z;
                return;
            } else {


                if(pitchDeg > 60.0F) {
                    pitchDeg = 60.0F;
                } else if(pitchDeg < -60.0F) {
                    pitchDeg = -60.0F;
                }

                // The per-call pitch step limit is deltaLookYaw.
                float pitch = ety0.isSitting() ? 160.0F : this.deltaLookYaw;
                ety0.field_70125_A = this.clampRotation(ety0.field_70125_A, pitchDeg, pitch);
                // Head yaw is left alone when func_110167_bD is true and the head is already 70 or
                // more degrees from field_70177_z.
                if (!ety0.func_110167_bD() || Math.abs(ety0.field_70759_as - ety0.field_70177_z) < 70.0F) {
                    // Computed as atan2(dz, dx) in degrees minus 90: a point straight along +z (dx
                    // 0, dz 1) gives 90 - 90 = 0.
                    float yawDeg = (float) (MathHelper.func_181159_b(dz, dx) * pi) - 90.0F;
                    float yaw = ety0.isSitting() ? 160.0F : this.deltaLookYaw;
                    ety0.field_70759_as = this.clampRotation(ety0.field_70759_as, yawDeg, yaw);
                }
            }
        } else {
            // With no point this tick, head yaw moves at most 10 degrees per call toward
            // field_70761_aq, and pitch resets to 0.
            ety0.field_70759_as = this.clampRotation(ety0.field_70759_as, ety0.field_70761_aq, 10.0F);
            ety0.field_70125_A = 0.0F;
        }

        if (!ety0.getKemonoNavigator().hasNoPath()) {
            // With head yaw 100 and field_70177_z 0, the difference exceeds 70, so the head is set
            // to 70.
            float yawDelta = MathHelper.func_76142_g(ety0.field_70759_as - ety0.field_70177_z);
            if (yawDelta < -70.0F) {
                ety0.field_70759_as = ety0.field_70177_z - 70.0F;
            } else if (yawDelta > 70.0F) {
                ety0.field_70759_as = ety0.field_70177_z + 70.0F;
            }
        }
    }

    private float clampRotation(float srcLook, float angle, float deltaLook) {
        // f is limited to ±deltaLook before being added, so an f of 30 with a limit of 10 moves
        // srcLook by 10.
        float f = MathHelper.func_76142_g(angle - srcLook);
        if (f > deltaLook) {
            f = deltaLook;
        }

        if (f < -deltaLook) {
            f = -deltaLook;
        }

        return srcLook + f;
    }

    @Override
    public boolean func_180424_b() {
        return this.isLooking;
    }

    public double func_180423_e() {
        return this.x;
    }

    public double func_180422_f() {
        return this.y;
    }

    public double func_180421_g() {
        return this.z;
    }
}
