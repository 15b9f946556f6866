// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Every instance joins a static list that byName searches; func_92089_a asks the item's
 * enchanting-table hook, where the game asks the enchantment type.
 */
public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    static final List<Enchantment> ALL = new ArrayList<>();

    public final EnchantmentType field_77351_y;
    private final int maxLevel;
    private final boolean curse;

    protected Enchantment(EnchantmentType type, int maxLevel) {
        this(type, maxLevel, false);
    }

    Enchantment(EnchantmentType type, int maxLevel, boolean curse) {
        this.field_77351_y = type;
        this.maxLevel = maxLevel;
        this.curse = curse;
        ALL.add(this);
    }

    static Enchantment byName(String name) {
        for (Enchantment e : ALL) {
            if (e.getRegistryName() != null && e.getRegistryName().toString().equals(name)) {
                return e;
            }
        }
        return null;
    }

    public int func_77325_b() {
        return maxLevel;
    }

    public boolean func_185261_e() {
        return curse;
    }

    public boolean func_190936_d() {
        return curse;
    }

    public boolean func_92089_a(ItemStack stack) {
        return stack.func_77973_b().canApplyAtEnchantingTable(stack, this);
    }

    public boolean func_191560_c(Enchantment other) {
        return this != other;
    }
}
