// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact Math.sin, as is cos below; the game's MathHelper reads a lookup table, so values
     * differ slightly.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static int func_76141_d(float value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static int func_76123_f(float value) {
        int i = (int) value;
        return value > i ? i + 1 : i;
    }

    public static float func_76142_g(float value) {
        float f = value % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }

    /**
     * Exact Math.atan2; the game's version is a faster approximation, so results differ slightly.
     */
    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float func_76132_a(double dx, double dz) {
        return (float) Math.sqrt(dx * dx + dz * dz);
    }

    public static float func_219799_g(float pct, float start, float end) {
        return start + pct * (end - start);
    }

    public static float func_76135_e(float value) {
        return Math.abs(value);
    }

    public static double func_76138_g(double value) {
        double d = value % 360.0D;
        if (d >= 180.0D) {
            d -= 360.0D;
        }
        if (d < -180.0D) {
            d += 360.0D;
        }
        return d;
    }

    public static float func_219805_h(float pct, float start, float end) {
        return start + pct * func_76142_g(end - start);
    }

    public static double func_151237_a(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }
}
