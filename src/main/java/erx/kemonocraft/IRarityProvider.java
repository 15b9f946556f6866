/*
 * Lets an item decide, per stack, whether it glints and which Rarity it shows.
 */
package erx.kemonocraft;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;

public interface IRarityProvider {

    boolean hasStackGlint(ItemStack stack);

    Rarity getStackRarity(ItemStack stack);
}
