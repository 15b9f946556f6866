// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.event.enchanting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

// Posted when an enchanting table sets the level of one of its rows.
public class EnchantmentLevelSetEvent extends Event {
    private final ItemStack item;

    public EnchantmentLevelSetEvent(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }
}
