// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    private final byte id;
    private final Number value;

    NumberNBT(int id, Number value) {
        this.id = (byte) id;
        this.value = value;
    }

    public byte func_150290_f() {
        return value.byteValue();
    }

    public short func_150289_e() {
        return value.shortValue();
    }

    public int func_150287_d() {
        return value.intValue();
    }

    public long func_150291_c() {
        return value.longValue();
    }

    public float func_150288_h() {
        return value.floatValue();
    }

    public double func_150286_g() {
        return value.doubleValue();
    }

    @Override
    public byte func_74732_a() {
        return id;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumberNBT && ((NumberNBT) o).id == id && ((NumberNBT) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Prints the bare number here; the game adds a type suffix, as 1b, 1s, 1L, 1.0f or 1.0d.
        return String.valueOf(value);
    }
}
