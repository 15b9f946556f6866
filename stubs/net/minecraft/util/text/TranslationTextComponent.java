// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;
    private final List<TextFormatting> formats = new ArrayList<>();

    public TranslationTextComponent(String key) {
        this(key, new Object[0]);
    }

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public TranslationTextComponent func_240699_a_(TextFormatting format) {
        formats.add(format);
        return this;
    }

    public String func_150268_i() {
        return key;
    }

    public Object[] func_200142_k() {
        return args;
    }

    /** No language table is loaded: the text is the key. */
    @Override
    public String getString() {
        return key;
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + key + "', args=" + java.util.Arrays.toString(args) + ", formats=" + formats + "}";
    }
}
