// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Tag<T> implements ITag<T> {
    private Class<?> field_241281_a_;
    private List<T> field_241282_b_;
    private Set<T> field_241283_c_;

    protected Tag(Set<T> contents, Class<?> contentsClassType) {
        this.field_241281_a_ = contentsClassType;
        this.field_241283_c_ = contents;
        // This list can be changed here, unlike the game's, which keeps an immutable copy of the
        // contents.
        this.field_241282_b_ = new ArrayList<>(contents);
    }

    public static <T> Tag<T> func_241284_a_() {
        return new Tag<>(new HashSet<>(), Void.class);
    }

    @Override
    public boolean func_230235_a_(T element) {
        return field_241283_c_.contains(element);
    }

    @Override
    public List<T> func_230236_b_() {
        return field_241282_b_;
    }
}
