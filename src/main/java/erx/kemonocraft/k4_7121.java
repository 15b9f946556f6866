package erx.kemonocraft;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

/**
 * Lets an item choose its glint and rarity per stack.
 */
public interface k4_7121 {

    boolean k9_5953(ItemStack stack);

    Rarity k4_5952(ItemStack stack);
}
