// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class ConsumeItemTrigger {
    /**
     * Empty here; Minecraft's grants matching consume-item criteria.
     */
    public void func_193148_a(ServerPlayerEntity player, ItemStack stack) {
    }
}
