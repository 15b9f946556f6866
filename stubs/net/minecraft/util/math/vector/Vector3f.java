// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private float x;
    private float y;
    private float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float func_195899_a() {
        return x;
    }

    public float func_195900_b() {
        return y;
    }

    public float func_195902_c() {
        return z;
    }

    public void func_195898_a(float f) {
        x *= f;
        y *= f;
        z *= f;
    }

    public void func_195904_b(float dx, float dy, float dz) {
        x += dx;
        y += dy;
        z += dz;
    }

    public void func_214905_a(Quaternion q) {
        Quaternion r = new Quaternion(q);
        r.func_195890_a(new Quaternion(x, y, z, 0.0F));
        Quaternion c = new Quaternion(-q.func_195889_a(), -q.func_195891_b(), -q.func_195893_c(), q.func_195894_d());
        r.func_195890_a(c);
        x = r.func_195889_a();
        y = r.func_195891_b();
        z = r.func_195893_c();
    }

    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion(this, degrees, true);
    }

    public Quaternion func_229193_c_(float radians) {
        return new Quaternion(this, radians, false);
    }
}
