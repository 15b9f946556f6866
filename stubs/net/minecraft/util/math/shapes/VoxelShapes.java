// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
    private static final VoxelShape FULL_CUBE = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));
    private static final double EPS = 1.0E-7D;

    private VoxelShapes() {
    }

    public static VoxelShape func_197880_a() {
        return EMPTY;
    }

    public static VoxelShape func_197868_b() {
        return FULL_CUBE;
    }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        boxes.add(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
        return new VoxelShape(boxes);
    }

    private static boolean overlaps(double min1, double max1, double min2, double max2) {
        return min1 < max2 - EPS && max1 > min2 + EPS;
    }

    /** How far box may move by dy along Y before it meets the shape. */
    public static double getAllowedOffsetY(VoxelShape shape, AxisAlignedBB box, double dy) {
        for (AxisAlignedBB s : shape.func_197756_d()) {
            if (!overlaps(box.field_72340_a, box.field_72336_d, s.field_72340_a, s.field_72336_d)
                    || !overlaps(box.field_72339_c, box.field_72334_f, s.field_72339_c, s.field_72334_f)) {
                continue;
            }
            if (dy > 0.0D && box.field_72337_e <= s.field_72338_b + EPS) {
                dy = Math.min(dy, s.field_72338_b - box.field_72337_e);
            } else if (dy < 0.0D && box.field_72338_b >= s.field_72337_e - EPS) {
                dy = Math.max(dy, s.field_72337_e - box.field_72338_b);
            }
        }
        return dy;
    }

    /** How far box may move by dx along X before it meets the shape. */
    public static double getAllowedOffsetX(VoxelShape shape, AxisAlignedBB box, double dx) {
        for (AxisAlignedBB s : shape.func_197756_d()) {
            if (!overlaps(box.field_72338_b, box.field_72337_e, s.field_72338_b, s.field_72337_e)
                    || !overlaps(box.field_72339_c, box.field_72334_f, s.field_72339_c, s.field_72334_f)) {
                continue;
            }
            if (dx > 0.0D && box.field_72336_d <= s.field_72340_a + EPS) {
                dx = Math.min(dx, s.field_72340_a - box.field_72336_d);
            } else if (dx < 0.0D && box.field_72340_a >= s.field_72336_d - EPS) {
                dx = Math.max(dx, s.field_72336_d - box.field_72340_a);
            }
        }
        return dx;
    }

    /** How far box may move by dz along Z before it meets the shape. */
    public static double getAllowedOffsetZ(VoxelShape shape, AxisAlignedBB box, double dz) {
        for (AxisAlignedBB s : shape.func_197756_d()) {
            if (!overlaps(box.field_72340_a, box.field_72336_d, s.field_72340_a, s.field_72336_d)
                    || !overlaps(box.field_72338_b, box.field_72337_e, s.field_72338_b, s.field_72337_e)) {
                continue;
            }
            if (dz > 0.0D && box.field_72334_f <= s.field_72339_c + EPS) {
                dz = Math.min(dz, s.field_72339_c - box.field_72334_f);
            } else if (dz < 0.0D && box.field_72339_c >= s.field_72334_f - EPS) {
                dz = Math.max(dz, s.field_72334_f - box.field_72339_c);
            }
        }
        return dz;
    }
}
