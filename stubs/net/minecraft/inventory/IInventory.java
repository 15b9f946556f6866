// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    boolean func_191420_l();

    ItemStack func_70301_a(int index);

    ItemStack func_70298_a(int index, int count);

    ItemStack func_70304_b(int index);

    void func_70299_a(int index, ItemStack stack);

    boolean func_70300_a(PlayerEntity player);

    void func_174888_l();

    default int func_70297_j_() {
        return 64;
    }

    /**
     * An empty default in this stub, while the game's interface leaves this method for each
     * implementor to define.
     */
    default void func_70296_d() {
    }

    default void func_174889_b(PlayerEntity player) {
    }

    default void func_174886_c(PlayerEntity player) {
    }

    default boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }
}
