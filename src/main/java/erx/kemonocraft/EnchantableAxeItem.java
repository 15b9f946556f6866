/*
 * An axe with custom mining speed and enchanting rules. On five listed materials it mines at the
 * tier's efficiency, field_77864_a; elsewhere it uses the AxeItem default. At the enchanting table
 * it accepts weapon, digger and breakable enchantment types, unless ModUtil refuses the
 * enchantment first.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EnchantableAxeItem extends AxeItem
{
    public EnchantableAxeItem(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p)
    {
        // Damage is truncated to int for AxeItem, e.g. 6.9 becomes 6.
        super(p_iTier, (int)p_dmg, p_sd, p);
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState sta)
    {
        /* Full efficiency on the listed materials, default speed otherwise */

        Material m = sta.func_185904_a();
        return (m != Material.field_151569_G && m != Material.field_151584_j && m != Material.field_151575_d
            && m != Material.field_151585_k && m != Material.field_151582_l) ? super.func_150893_a(stack, sta) : field_77864_a;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment encha)
    {
        // This refusal runs before the type check and overrides any type match.
        if (ModUtil.isRefusedEnchantment(stack, encha))
        {
            return false;
        }
        return encha.field_77351_y == EnchantmentType.WEAPON || encha.field_77351_y == EnchantmentType.DIGGER
            || encha.field_77351_y == EnchantmentType.BREAKABLE;
    }
}
