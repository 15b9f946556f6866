// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * This stub keeps no change listeners, and its inherited change hook does nothing, unlike the
 * game's Inventory, which notifies its listeners on each change.
 */
public class Inventory implements IInventory {
    private final int field_70481_b;
    private final NonNullList<ItemStack> field_70482_c;

    public Inventory(int size) {
        this.field_70481_b = size;
        this.field_70482_c = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    public Inventory(ItemStack... stacks) {
        this.field_70481_b = stacks.length;
        this.field_70482_c = NonNullList.func_191197_a(stacks.length, ItemStack.field_190927_a);
        for (int i = 0; i < stacks.length; i++) {
            field_70482_c.set(i, stacks[i]);
        }
    }

    @Override
    public int func_70302_i_() {
        return field_70481_b;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : field_70482_c) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < field_70482_c.size() ? field_70482_c.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack taken = stack.func_77979_a(count);
        if (stack.func_190926_b()) {
            field_70482_c.set(index, ItemStack.field_190927_a);
        }
        func_70296_d();
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        field_70482_c.set(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70482_c.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    /**
     * In this stub the remainder goes whole into the first empty slot met, even ahead of later
     * matching stacks, unlike the game, which first tops up every matching stack and only then
     * uses an empty slot.
     */
    public ItemStack func_174894_a(ItemStack stack) {
        ItemStack rest = stack.func_77946_l();
        for (int i = 0; i < field_70481_b && !rest.func_190926_b(); i++) {
            ItemStack here = func_70301_a(i);
            if (here.func_190926_b()) {
                func_70299_a(i, rest);
                return ItemStack.field_190927_a;
            }
            if (ItemStack.func_179545_c(here, rest) && ItemStack.func_77970_a(here, rest)) {
                int room = Math.min(func_70297_j_(), here.func_77976_d()) - here.func_190916_E();
                int moved = Math.min(room, rest.func_190916_E());
                if (moved > 0) {
                    here.func_190917_f(moved);
                    rest.func_190918_g(moved);
                    func_70296_d();
                }
            }
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        field_70482_c.clear();
        func_70296_d();
    }
}
