// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

/** A shape made of boxes in block space. */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = boxes;
    }

    public List<AxisAlignedBB> func_197756_d() {
        return Collections.unmodifiableList(boxes);
    }
}
