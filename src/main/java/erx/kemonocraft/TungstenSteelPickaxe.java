package erx.kemonocraft;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;

/**
 * The tungsten steel pickaxe: like the tungsten steel axe, sword and spear, it also accepts weapon,
 * digger and breakable enchantments at the table.
 */
public class TungstenSteelPickaxe extends PickaxeItem
{
    public TungstenSteelPickaxe(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p)
    {
        // Attack damage is truncated to int for the PickaxeItem constructor, so 1.9 becomes 1.
        super(p_iTier, (int)p_dmg, p_sd, p);
    }

    /**
     * Only enchanting-table acceptance changes here; everything else behaves as in PickaxeItem.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment encha)
    {
        // The mod-level block check takes priority over the type whitelist.
        if (ModUtil.isRefusedEnchantment(stack, encha))
        {
            return false;
        }
        // Only these three types pass. Any other type, armour for instance, is refused even when
        // it is not blocked.
        return encha.field_77351_y == EnchantmentType.WEAPON || encha.field_77351_y == EnchantmentType.DIGGER
            || encha.field_77351_y == EnchantmentType.BREAKABLE;
    }
}
