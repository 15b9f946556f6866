package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Bridges the vanilla item callbacks to the Edible interface methods, so subclasses implement
 * only those.
 */
public abstract class ConsumableItemBase extends Item implements Edible
{
    public ConsumableItemBase(Item.Properties p)
    {
        super(p);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World p_w, LivingEntity ety)
    {
        // Finishing the use is passed to finishEating.
        return finishEating(stack, p_w, ety);
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return getEatingDuration(stack);
    }

    @Override
    public UseAction func_77661_b(ItemStack stack)
    {
        return getEatingAction(stack);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World p_w, PlayerEntity p_ply, Hand p_hand)
    {
        // A right-click passes the hand and player on to tryStartEating.
        return tryStartEating(p_w, p_ply, p_hand);
    }
}
