/*
 * Sword item that truncates its float attack damage to int, so 2.9 becomes 2. It returns 15.0 from
 * func_150893_a for the four materials listed there.
 */
package erx.kemonocraft;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class ModSword extends SwordItem {
    public ModSword(IItemTier tier, float atkDamageIn, float atkSpeedIn, Item.Properties builderIn) {
        super(tier, (int) atkDamageIn, atkSpeedIn, builderIn);
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState blockIn) {
        // Any material other than those four falls through to SwordItem's own result.
        Material material = blockIn.func_185904_a();
        return material != Material.field_151569_G && material != Material.field_151584_j && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, blockIn) : 15.0F;
    }
}
