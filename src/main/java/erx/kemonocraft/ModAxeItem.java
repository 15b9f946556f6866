/*
 * An axe that mines the five listed materials at the tier's efficiency and everything else at the
 * AxeItem default speed. Its damage is truncated to int when passed to AxeItem, and it keeps the
 * default enchanting rules.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModAxeItem extends AxeItem
{
    public ModAxeItem(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p)
    {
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
}
