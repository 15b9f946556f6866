// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        Integer level = func_82781_a(stack).get(enchantment);
        return level == null ? 0 : level;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        CompoundNBT tag = stack.func_77978_p();
        if (tag == null) {
            return map;
        }
        // Only the Enchantments list is read in this stub; Minecraft reads an enchanted book's
        // StoredEnchantments instead.
        for (INBT entry : tag.func_150295_c("Enchantments", 10)) {
            CompoundNBT c = (CompoundNBT) entry;
            Enchantment e = Enchantment.byName(c.func_74779_i("id"));
            if (e != null) {
                map.put(e, (int) c.func_74765_d("lvl"));
            }
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListNBT list = new ListNBT();
        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            if (entry.getKey() != null && entry.getKey().getRegistryName() != null) {
                CompoundNBT c = new CompoundNBT();
                c.func_74778_a("id", entry.getKey().getRegistryName().toString());
                c.func_74777_a("lvl", (short) (int) entry.getValue());
                list.add(c);
            }
        }
        CompoundNBT tag = stack.func_77978_p();
        if (list.isEmpty()) {
            if (tag != null) {
                tag.func_82580_o("Enchantments");
            }
            return;
        }
        if (tag == null) {
            tag = new CompoundNBT();
            stack.func_77982_d(tag);
        }
        tag.func_218657_a("Enchantments", list);
    }

    public static int func_185294_d(LivingEntity entity) {
        // Always 0 in this stub, where Minecraft derives the value from the enchantments on the
        // entity's equipment.
        return 0;
    }
}
