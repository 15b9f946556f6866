// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * toString is AbstractList's here, giving [1, 2] with spaces; the game's list joins items with
 * bare commas.
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tags = new ArrayList<>();
    private byte tagType;

    public byte func_230528_d__() {
        return tagType;
    }

    @Override
    public int size() {
        return tags.size();
    }

    @Override
    public INBT get(int index) {
        return tags.get(index);
    }

    @Override
    public INBT set(int index, INBT tag) {
        INBT old = tags.get(index);
        if (!func_218659_a(index, tag)) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
        }
        return old;
    }

    @Override
    public void add(int index, INBT tag) {
        if (!func_218660_b(index, tag)) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
        }
    }

    @Override
    public INBT remove(int index) {
        INBT old = tags.remove(index);
        if (tags.isEmpty()) {
            tagType = 0;
        }
        return old;
    }

    private boolean accepts(INBT tag) {
        if (tag.func_74732_a() == 0) {
            return false;
        }
        if (tagType == 0) {
            tagType = tag.func_74732_a();
            return true;
        }
        return tagType == tag.func_74732_a();
    }

    public boolean func_218659_a(int index, INBT tag) {
        if (!accepts(tag)) {
            return false;
        }
        tags.set(index, tag);
        return true;
    }

    public boolean func_218660_b(int index, INBT tag) {
        if (!accepts(tag)) {
            return false;
        }
        tags.add(index, tag);
        return true;
    }

    public CompoundNBT func_150305_b(int index) {
        if (index >= 0 && index < tags.size() && tags.get(index) instanceof CompoundNBT) {
            return (CompoundNBT) tags.get(index);
        }
        return new CompoundNBT();
    }

    public String func_150307_f(int index) {
        if (index < 0 || index >= tags.size()) {
            return "";
        }
        INBT tag = tags.get(index);
        return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : tag.toString();
    }

    public double func_150309_d(int index) {
        if (index >= 0 && index < tags.size() && tags.get(index) instanceof DoubleNBT) {
            return ((DoubleNBT) tags.get(index)).func_150286_g();
        }
        return 0.0D;
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        copy.tagType = tagType;
        for (INBT tag : tags) {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListNBT && ((ListNBT) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
