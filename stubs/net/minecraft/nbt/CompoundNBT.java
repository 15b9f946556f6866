// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
    /**
     * Keys keep insertion order here, so key iteration, toString and written order follow
     * insertion; the game's compound keeps a HashMap with no such order.
     */
    private final Map<String, INBT> field_74784_a = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return field_74784_a.keySet();
    }

    public int func_186856_d() {
        return field_74784_a.size();
    }

    public boolean isEmpty() {
        return field_74784_a.isEmpty();
    }

    public INBT func_218657_a(String key, INBT value) {
        return field_74784_a.put(key, value);
    }

    public INBT func_74781_a(String key) {
        return field_74784_a.get(key);
    }

    public void func_82580_o(String key) {
        field_74784_a.remove(key);
    }

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    /**
     * A missing key gives false here for every type; the game compares against id 0, so asking for
     * type 0 gives true for a missing key.
     */
    public boolean func_150297_b(String key, int type) {
        INBT tag = field_74784_a.get(key);
        if (tag == null) {
            return false;
        }
        int id = tag.func_74732_a();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    public void func_74774_a(String key, byte value) {
        field_74784_a.put(key, ByteNBT.func_229671_a_(value));
    }

    public void func_74777_a(String key, short value) {
        field_74784_a.put(key, ShortNBT.func_229701_a_(value));
    }

    public void func_74768_a(String key, int value) {
        field_74784_a.put(key, IntNBT.func_229692_a_(value));
    }

    public void func_74772_a(String key, long value) {
        field_74784_a.put(key, LongNBT.func_229698_a_(value));
    }

    public void func_74776_a(String key, float value) {
        field_74784_a.put(key, FloatNBT.func_229689_a_(value));
    }

    public void func_74780_a(String key, double value) {
        field_74784_a.put(key, DoubleNBT.func_229684_a_(value));
    }

    public void func_74778_a(String key, String value) {
        field_74784_a.put(key, StringNBT.func_229705_a_(value));
    }

    public void func_74757_a(String key, boolean value) {
        field_74784_a.put(key, ByteNBT.func_229671_a_((byte) (value ? 1 : 0)));
    }

    public void func_186854_a(String key, UUID id) {
        long most = id.getMostSignificantBits();
        long least = id.getLeastSignificantBits();
        field_74784_a.put(key, new IntArrayNBT(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public boolean func_186855_b(String key) {
        INBT tag = field_74784_a.get(key);
        return tag instanceof IntArrayNBT && ((IntArrayNBT) tag).func_150302_c().length == 4;
    }

    public UUID func_186857_a(String key) {
        if (!func_186855_b(key)) {
            throw new IllegalArgumentException("Expected UUID-Tag to be of type 11, but found " + field_74784_a.get(key));
        }
        int[] a = ((IntArrayNBT) field_74784_a.get(key)).func_150302_c();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    private NumberNBT number(String key) {
        INBT tag = field_74784_a.get(key);
        return tag instanceof NumberNBT ? (NumberNBT) tag : null;
    }

    public byte func_74771_c(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    public short func_74765_d(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150289_e();
    }

    public int func_74762_e(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    public long func_74763_f(String key) {
        NumberNBT n = number(key);
        return n == null ? 0L : n.func_150291_c();
    }

    public float func_74760_g(String key) {
        NumberNBT n = number(key);
        return n == null ? 0.0F : n.func_150288_h();
    }

    public double func_74769_h(String key) {
        NumberNBT n = number(key);
        return n == null ? 0.0D : n.func_150286_g();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        INBT tag = field_74784_a.get(key);
        return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : "";
    }

    public CompoundNBT func_74775_l(String key) {
        INBT tag = field_74784_a.get(key);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    public ListNBT func_150295_c(String key, int type) {
        INBT tag = field_74784_a.get(key);
        if (tag instanceof ListNBT) {
            ListNBT list = (ListNBT) tag;
            if (list.isEmpty() || list.func_230528_d__() == type) {
                return list;
            }
        }
        return new ListNBT();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, INBT> e : field_74784_a.entrySet()) {
            copy.field_74784_a.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).field_74784_a.equals(field_74784_a);
    }

    @Override
    public int hashCode() {
        return field_74784_a.hashCode();
    }

    @Override
    public String toString() {
        // Keys are written bare here; the game quotes keys that hold characters outside its plain
        // set.
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, INBT> e : field_74784_a.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
