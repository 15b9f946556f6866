// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

// Slots that other blocks and mods may fill and empty.
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    // Returns what did not fit; simulate only reports it.
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    // Returns what was taken; simulate only reports it.
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
