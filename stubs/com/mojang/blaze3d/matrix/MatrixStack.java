// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.util.math.vector.Quaternion;

/**
 * Each entry holds only a 4x4 row-major position matrix, unlike Minecraft, whose entries also
 * carry a 3x3 normal matrix that scale and rotation update.
 */
public class MatrixStack {
    private final Deque<Entry> field_227859_a_ = new ArrayDeque<>();

    public MatrixStack() {
        field_227859_a_.add(new Entry(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}));
    }

    public void func_227861_a_(double x, double y, double z) {
        float[] m = field_227859_a_.getLast().matrix;
        for (int row = 0; row < 4; row++) {
            m[row * 4 + 3] += m[row * 4] * (float) x + m[row * 4 + 1] * (float) y + m[row * 4 + 2] * (float) z;
        }
    }

    public void func_227862_a_(float x, float y, float z) {
        float[] m = field_227859_a_.getLast().matrix;
        for (int row = 0; row < 4; row++) {
            m[row * 4] *= x;
            m[row * 4 + 1] *= y;
            m[row * 4 + 2] *= z;
        }
    }

    public void func_227863_a_(Quaternion rotation) {
        float x = rotation.func_195889_a();
        float y = rotation.func_195891_b();
        float z = rotation.func_195893_c();
        float w = rotation.func_195894_d();
        float[] r = {
            1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w),
            2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w),
            2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y)
        };
        float[] m = field_227859_a_.getLast().matrix;
        for (int row = 0; row < 4; row++) {
            float a = m[row * 4];
            float b = m[row * 4 + 1];
            float c = m[row * 4 + 2];
            for (int col = 0; col < 3; col++) {
                m[row * 4 + col] = a * r[col] + b * r[3 + col] + c * r[6 + col];
            }
        }
    }

    // Where the current matrix puts the origin (x, y, z).
    public float[] origin() {
        float[] m = field_227859_a_.getLast().matrix;
        return new float[] {m[3], m[7], m[11]};
    }

    public void func_227860_a_() {
        field_227859_a_.addLast(new Entry(field_227859_a_.getLast().matrix.clone()));
    }

    public void func_227865_b_() {
        field_227859_a_.removeLast();
    }

    public static final class Entry {
        private final float[] matrix;

        Entry(float[] matrix) {
            this.matrix = matrix;
        }
    }
}
