// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.client.renderer.vertex;

/**
 * Keeps its four arguments as given, skipping the game's check that forces a repeated non-UV usage
 * to UV.
 */
public class VertexFormatElement {
    private final int field_177374_g;
    private final Type field_177375_c;
    private final Usage field_177373_a;
    private final int field_177376_f;

    public VertexFormatElement(int index, Type type, Usage usage, int count) {
        this.field_177374_g = index;
        this.field_177375_c = type;
        this.field_177373_a = usage;
        this.field_177376_f = count;
    }

    public void func_227897_a_(long pointer, int stride) {
    }

    public void func_227898_g_() {
    }

    public enum Type {
        FLOAT,
        UBYTE,
        BYTE,
        USHORT,
        SHORT,
        UINT,
        INT
    }

    public enum Usage {
        POSITION,
        NORMAL,
        COLOR,
        UV,
        PADDING
    }
}
