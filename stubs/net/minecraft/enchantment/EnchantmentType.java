// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.enchantment;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType {
    ARMOR,
    ARMOR_FEET,
    ARMOR_LEGS,
    ARMOR_CHEST,
    ARMOR_HEAD,
    WEAPON,
    DIGGER,
    FISHING_ROD,
    BREAKABLE,
    BOW,
    WEARABLE,
    VANISHABLE;

    public boolean func_77557_a(Item item) {
        switch (this) {
            case ARMOR:
            case ARMOR_FEET:
            case ARMOR_LEGS:
            case ARMOR_CHEST:
            case ARMOR_HEAD:
            case WEARABLE:
                return item instanceof ArmorItem;
            case WEAPON:
                return item instanceof SwordItem;
            case DIGGER:
                return item instanceof ToolItem;
            case BREAKABLE:
                return item.func_77645_m();
            case VANISHABLE:
                return item.func_77645_m() || item instanceof ArmorItem;
            // BOW and FISHING_ROD give false here, where Minecraft accepts bows and fishing rods.
            default:
                return false;
        }
    }
}
