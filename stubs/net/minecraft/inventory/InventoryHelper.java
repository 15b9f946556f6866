// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.inventory;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180176_a(World world, Entity entity, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                // Each stack drops whole at the entity's exact position in this stub, while the
                // game splits stacks and scatters them with random offsets and motion.
                world.func_217376_c(new ItemEntity(world, entity.func_226277_ct_(), entity.func_226278_cu_(),
                        entity.func_226281_cx_(), stack.func_77946_l()));
            }
        }
    }
}
