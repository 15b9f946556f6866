// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
    public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        write(tag, out);
    }

    public static CompoundNBT func_74794_a(DataInputStream in) throws IOException {
        byte type = in.readByte();
        if (type != 10) {
            throw new IOException("Root tag must be a named compound tag");
        }
        in.readUTF();
        return (CompoundNBT) read(type, in, 0);
    }

    private static void write(INBT tag, DataOutput out) throws IOException {
        // Handles only ids 1 to 6 and 8 to 11; byte arrays (7) and long arrays (12), which the
        // game writes, throw here as unknown.
        switch (tag.func_74732_a()) {
            case 1: out.writeByte(((NumberNBT) tag).func_150290_f()); break;
            case 2: out.writeShort(((NumberNBT) tag).func_150289_e()); break;
            case 3: out.writeInt(((NumberNBT) tag).func_150287_d()); break;
            case 4: out.writeLong(((NumberNBT) tag).func_150291_c()); break;
            case 5: out.writeFloat(((NumberNBT) tag).func_150288_h()); break;
            case 6: out.writeDouble(((NumberNBT) tag).func_150286_g()); break;
            case 8: out.writeUTF(((StringNBT) tag).func_150285_a_()); break;
            case 9: {
                ListNBT list = (ListNBT) tag;
                out.writeByte(list.func_230528_d__());
                out.writeInt(list.size());
                for (INBT t : list) {
                    write(t, out);
                }
                break;
            }
            case 10: {
                CompoundNBT c = (CompoundNBT) tag;
                for (String key : c.func_150296_c()) {
                    INBT t = c.func_74781_a(key);
                    out.writeByte(t.func_74732_a());
                    out.writeUTF(key);
                    write(t, out);
                }
                out.writeByte(0);
                break;
            }
            case 11: {
                int[] a = ((IntArrayNBT) tag).func_150302_c();
                out.writeInt(a.length);
                for (int v : a) {
                    out.writeInt(v);
                }
                break;
            }
            default: throw new IOException("Unknown tag type " + tag.func_74732_a());
        }
    }

    private static INBT read(byte type, DataInput in, int depth) throws IOException {
        if (depth > 512) {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        // Reading has the same gaps, so a stream holding a byte or long array fails here with
        // IOException.
        switch (type) {
            case 1: return ByteNBT.func_229671_a_(in.readByte());
            case 2: return ShortNBT.func_229701_a_(in.readShort());
            case 3: return IntNBT.func_229692_a_(in.readInt());
            case 4: return LongNBT.func_229698_a_(in.readLong());
            case 5: return FloatNBT.func_229689_a_(in.readFloat());
            case 6: return DoubleNBT.func_229684_a_(in.readDouble());
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9: {
                byte elem = in.readByte();
                int n = in.readInt();
                ListNBT list = new ListNBT();
                for (int i = 0; i < n; i++) {
                    list.add(read(elem, in, depth + 1));
                }
                return list;
            }
            case 10: {
                CompoundNBT c = new CompoundNBT();
                byte t;
                while ((t = in.readByte()) != 0) {
                    String key = in.readUTF();
                    c.func_218657_a(key, read(t, in, depth + 1));
                }
                return c;
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) {
                    a[i] = in.readInt();
                }
                return new IntArrayNBT(a);
            }
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
