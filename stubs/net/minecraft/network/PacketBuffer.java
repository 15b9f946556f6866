// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.network;

import java.util.Arrays;

/** A growable byte buffer with separate read and write positions, in place of netty's ByteBuf. */
public class PacketBuffer {
    private byte[] data;
    private int readerIndex;
    private int writerIndex;

    public PacketBuffer() {
        this.data = new byte[64];
    }

    public PacketBuffer(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    /** The bytes written and not yet read. */
    public byte[] array() {
        // Netty's array() instead returns the whole backing array itself, not a copy cut to the
        // unread bytes.
        return Arrays.copyOfRange(data, readerIndex, writerIndex);
    }

    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    private void ensure(int n) {
        if (writerIndex + n > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n));
        }
    }

    private void need(int n) {
        if (readableBytes() < n) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")");
        }
    }

    public PacketBuffer writeByte(int value) {
        ensure(1);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        need(1);
        return data[readerIndex++];
    }

    public PacketBuffer writeInt(int value) {
        ensure(4);
        for (int s = 24; s >= 0; s -= 8) {
            data[writerIndex++] = (byte) (value >> s);
        }
        return this;
    }

    public int readInt() {
        need(4);
        int v = 0;
        for (int i = 0; i < 4; i++) {
            v = v << 8 | data[readerIndex++] & 0xFF;
        }
        return v;
    }

    public PacketBuffer writeFloat(float value) {
        return writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public PacketBuffer writeBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
        writerIndex += bytes.length;
        return this;
    }

    public PacketBuffer readBytes(byte[] dst) {
        need(dst.length);
        System.arraycopy(data, readerIndex, dst, 0, dst.length);
        readerIndex += dst.length;
        return this;
    }

    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int func_150792_a() {
        int v = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            v |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) != 0);
        return v;
    }

    public PacketBuffer func_186875_a(int[] array) {
        func_150787_b(array.length);
        for (int v : array) {
            func_150787_b(v);
        }
        return this;
    }

    public int[] func_186863_b() {
        int n = func_150792_a();
        if (n > readableBytes()) {
            throw new RuntimeException("VarIntArray with size " + n + " is bigger than allowed " + readableBytes());
        }
        int[] a = new int[n];
        for (int i = 0; i < n; i++) {
            a[i] = func_150792_a();
        }
        return a;
    }
}
