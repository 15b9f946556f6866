/*
 * Defines an axe whose func_150893_a returns field_77864_a for five listed Material constants and
 * defers to AxeItem otherwise.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CustomAxe extends AxeItem{

	public CustomAxe(IItemTier p_iTier, float p_dmg, float p_sd, Item.Properties p) {
		// The cast drops the fraction, so a damage of 6.9F reaches AxeItem as 6.
		super(p_iTier, (int)p_dmg, p_sd, p);
	}
	
	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
		Material material = state.func_185904_a();
		return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, state) : this.field_77864_a;
	}
	
}
