/*
 * A sword item that reports UNCOMMON rarity and mines four specific materials at a fixed speed of
 * 15, leaving other materials to SwordItem. At the enchanting table it accepts only WEAPON and
 * BREAKABLE types, unless ModUtil refuses the enchantment first.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;

public class UncommonSword extends SwordItem {

    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.UNCOMMON;
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        Material mat = state.func_185904_a();
        // These are identity comparisons against four Material constants; any other material falls
        // through to the SwordItem speed.
        if (mat == Material.field_151569_G || mat == Material.field_151584_j || mat == Material.field_151585_k
                || mat == Material.field_151582_l) {
            return 15.0F;
        }
        return super.func_150893_a(stack, state);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (ModUtil.isRefusedEnchantment(stack, enchantment))
            return false;
        return enchantment.field_77351_y == EnchantmentType.WEAPON || enchantment.field_77351_y == EnchantmentType.BREAKABLE;
    }

    public UncommonSword(IItemTier tier, float baseDamage, float baseSpeed, Item.Properties properties) {
        // The float damage is cast to int, which drops any fraction, so 3.9 becomes 3.
        super(tier, (int) baseDamage, baseSpeed, properties);
    }
}
