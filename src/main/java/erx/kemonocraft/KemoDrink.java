/*
 * Drink item that can be consumed at any time; applyEatenEffects adds three effects, and only when
 * field_72995_K is false.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class KemoDrink extends ConsumableItemBase {

	public KemoDrink(Item.Properties p) {
		super(p);
	}
	@Override
	public UseAction func_77661_b(ItemStack stack) {return UseAction.DRINK;}
	//クリエイティブタブには出さない
	@Override
	public void func_150895_a(ItemGroup g, NonNullList<ItemStack> is) {
	}
	public int getNutrition(ItemStack stack) {return 1;}
	public float getSaturationModifier(ItemStack stack) {return 10F;}
	public void applyEatenEffects(ItemStack stack, World world, PlayerEntity player) {
		boolean isWearPlasm = false;
		if (!world.field_72995_K) {
			// isWearPlasm is a local set to false just above, so buff is 1 here: 100 and 1800
			// ticks, and an amplifier of 1 + 9 = 10 on the field_76444_x effect.
			int buff = (isWearPlasm? 2 : 1);
			player.func_195064_c(new EffectInstance(Effects.field_76428_l, 100 * buff, 4));
			player.func_195064_c(new EffectInstance(Effects.field_76444_x, 1800 * buff, buff + 9 * buff));
			player.func_195064_c(new EffectInstance(Effects.field_76420_g, 1800 * buff, 4));
		}
	}
	public int func_77626_a(ItemStack stack) {return 8;}
	public boolean canAlwaysEat(ItemStack stack) {return true;}
}
