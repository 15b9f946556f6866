// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Always at the origin with no rotation, unlike the real camera.
 */
public class ActiveRenderInfo {
    private Vector3d field_216792_d = new Vector3d(0.0D, 0.0D, 0.0D);
    private final Quaternion field_227994_f_ = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);

    public Vector3d func_216785_c() {
        return field_216792_d;
    }

    public Quaternion func_227995_f_() {
        return field_227994_f_;
    }
}
