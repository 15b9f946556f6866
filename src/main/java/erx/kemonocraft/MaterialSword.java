/*
 * Sword that overrides a per-block float query of SwordItem, and truncates its float damage to an
 * int before passing it on.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class MaterialSword extends SwordItem
{
	public MaterialSword(IItemTier p_iTier, float p_dmg, float p_sd, Properties p) { super(p_iTier, (int) p_dmg, p_sd, p); }

	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
		Material material = state.func_185904_a();
		// The four listed Material values all get 15.0F whatever the stack or tier, and every
		// other material falls through to SwordItem.
		return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, state) : 15.0F;
	}
}
