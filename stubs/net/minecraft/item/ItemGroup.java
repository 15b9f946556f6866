// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    private static final List<ItemGroup> GROUPS = new ArrayList<>();
    public static final ItemGroup field_78026_f = new ItemGroup(getGroupCountSafe(), "misc");

    private final int index;
    private final String label;
    private boolean drawTitle = true;

    public ItemGroup(int index, String label) {
        this.index = index;
        this.label = label;
        GROUPS.add(this);
    }

    public int func_78021_a() {
        return index;
    }

    public ItemGroup func_78014_h() {
        this.drawTitle = false;
        return this;
    }

    public static int getGroupCountSafe() {
        return GROUPS.size();
    }

    /**
     * Always the empty stack here; in Minecraft each group makes its own icon.
     */
    public ItemStack func_78016_d() {
        return ItemStack.field_190927_a;
    }
}
