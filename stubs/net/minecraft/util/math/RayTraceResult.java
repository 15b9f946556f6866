// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d field_216356_a;
    public int subHit = -1;

    protected RayTraceResult(Vector3d hitVec) {
        this.field_216356_a = hitVec;
    }
}
