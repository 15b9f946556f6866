// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

// A fixed number of item slots.
public class ItemStackHandler implements IItemHandler {
    protected List<ItemStack> stacks = new ArrayList<>();

    public ItemStackHandler() {
        this(1);
    }

    public ItemStackHandler(int size) {
        for (int i = 0; i < size; i++) {
            stacks.add(ItemStack.field_190927_a);
        }
    }

    // Empties every slot and makes size slots.
    public void setSize(int size) {
        stacks = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            stacks.add(ItemStack.field_190927_a);
        }
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        validateSlotIndex(slot);
        stacks.set(slot, stack);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);
        return stacks.get(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b() || !isItemValid(slot, stack)) {
            return stack;
        }
        ItemStack existing = getStackInSlot(slot);
        int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
        if (!existing.func_190926_b()) {
            if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) {
                return stack;
            }
            limit -= existing.func_190916_E();
        }
        if (limit <= 0) {
            return stack;
        }
        int moved = Math.min(limit, stack.func_190916_E());
        // Forge's handler calls onContentsChanged(slot) after each unsimulated set, insert or
        // extract; this stub has no such hook, so a change to a slot here notifies nothing.
        if (!simulate) {
            if (existing.func_190926_b()) {
                stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
            } else {
                existing.func_190917_f(moved);
            }
        }
        return moved == stack.func_190916_E() ? ItemStack.field_190927_a : ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack existing = getStackInSlot(slot);
        if (existing.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        int taken = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
        if (!simulate) {
            if (taken == existing.func_190916_E()) {
                stacks.set(slot, ItemStack.field_190927_a);
            } else {
                stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - taken));
            }
        }
        // Forge hands back the slot's own stack when an unsimulated extract empties the slot; this
        // stub always returns a fresh copy.
        return ItemHandlerHelper.copyStackWithSize(existing, taken);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    protected void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= stacks.size()) {
            throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
        }
    }
}
