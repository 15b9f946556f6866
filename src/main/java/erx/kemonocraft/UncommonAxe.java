/*
 * Defines an axe with Rarity.UNCOMMON, a speed rule for five Material constants, and an
 * enchanting-table filter that checks a ModUtil veto before the enchantment type.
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
import net.minecraft.item.Rarity;

public class UncommonAxe extends AxeItem{
	
	public UncommonAxe(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		// Damage is cast to int, so 4.5F reaches AxeItem as 4.
		super(p_iTier, (int)p_dmg, p_sd, p);
	}
	
	public Rarity func_77613_e(ItemStack s)
	{
		return Rarity.UNCOMMON;
	}
	
	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
		Material material = state.func_185904_a();
		// For the five listed Material constants this returns field_77864_a; any other material
		// gets the AxeItem result.
		return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, state) : this.field_77864_a;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment encha)
	{
		// ModUtil.isRefusedEnchantment can block any enchantment; otherwise only weapon, digger and breakable
		// enchantments are allowed at the table.
		if (ModUtil.isRefusedEnchantment(stack,encha))
		{
			return false;
		}
		else
		{
			// Any other field_77351_y value is refused here, even when ModUtil did not veto it.
			return encha.field_77351_y == EnchantmentType.WEAPON || encha.field_77351_y == EnchantmentType.DIGGER || encha.field_77351_y == EnchantmentType.BREAKABLE;
		}
	}
}
