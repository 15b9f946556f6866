/*
 * Sword item that breaks four block materials quickly and limits which enchantments the enchanting
 * table may offer.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class MetalSword extends SwordItem {
    public MetalSword(IItemTier tier, float damage, float speed, Item.Properties properties) {
        // The float damage is cast to int, dropping the fraction: 3.9 becomes 3.
        super(tier, (int) damage, speed, properties);
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState sta) {
        Material material = sta.func_185904_a();
        // Blocks of the four listed materials break at speed 15.0F; any other material gets the
        // SwordItem result.
        return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, sta) : 15.0F;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment encha) {

        // ModUtil.isRefusedEnchantment vetoes first. After that, only WEAPON, DIGGER and BREAKABLE
        // enchantment types are allowed.
        if (ModUtil.isRefusedEnchantment(stack, encha)) {
            return false;
        }

        return encha.field_77351_y == EnchantmentType.WEAPON ||
                encha.field_77351_y == EnchantmentType.DIGGER ||
                encha.field_77351_y == EnchantmentType.BREAKABLE;
    }
}
