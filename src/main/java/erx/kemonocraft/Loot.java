package erx.kemonocraft;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

/**
 * Loot that structures put into their containers.
 */
public final class Loot
{
	/**
	 * An enchanted book with one random enchantment of EnchantmentRandomizer's vanilla list, at level 1 to 5
	 * (EnchantmentRandomizer caps it); the empty stack when there is no enchantment to give.
	 */
	public static ItemStack randomBook()
	{
		if( EnchantmentRandomizer.vanillaEnchantments.isEmpty() ) return ItemStack.field_190927_a;

		ItemStack stack = new ItemStack( Items.field_151134_bR );
		EnchantmentRandomizer.applyRandomEnchantment( stack, 1 + KemonoCraft.rand.nextInt( 5 ), true );
		// The randomizer may leave the book without an enchantment; such a book becomes the empty
		// stack instead of being handed out.
		return EnchantmentHelper.func_82781_a( stack ).isEmpty() ? ItemStack.field_190927_a : stack;
	}
}
