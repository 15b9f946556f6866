// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB func_72317_d(double dx, double dy, double dz) {
        return new AxisAlignedBB(field_72340_a + dx, field_72338_b + dy, field_72339_c + dz,
                field_72336_d + dx, field_72337_e + dy, field_72334_f + dz);
    }

    public AxisAlignedBB func_72314_b(double dx, double dy, double dz) {
        return new AxisAlignedBB(field_72340_a - dx, field_72338_b - dy, field_72339_c - dz,
                field_72336_d + dx, field_72337_e + dy, field_72334_f + dz);
    }

    public AxisAlignedBB func_186662_g(double d) {
        return func_72314_b(d, d, d);
    }

    public AxisAlignedBB func_72321_a(double dx, double dy, double dz) {
        return new AxisAlignedBB(
                dx < 0 ? field_72340_a + dx : field_72340_a, dy < 0 ? field_72338_b + dy : field_72338_b,
                dz < 0 ? field_72339_c + dz : field_72339_c, dx > 0 ? field_72336_d + dx : field_72336_d,
                dy > 0 ? field_72337_e + dy : field_72337_e, dz > 0 ? field_72334_f + dz : field_72334_f);
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f);
    }

    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1
                && field_72339_c < z2 && field_72334_f > z1;
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_72318_a(Vector3d v) {
        return v.field_72450_a >= field_72340_a && v.field_72450_a < field_72336_d
                && v.field_72448_b >= field_72338_b && v.field_72448_b < field_72337_e
                && v.field_72449_c >= field_72339_c && v.field_72449_c < field_72334_f;
    }

    @Override
    public String toString() {
        // The format differs from the game's, which writes AABB[minX, minY, minZ] -> [maxX, maxY,
        // maxZ].
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> "
                + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
