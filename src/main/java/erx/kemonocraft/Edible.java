/*
 * Default methods for an item that is eaten. tryStartEating starts using the hand's stack when the
 * player's func_71043_e check passes. finishEating later feeds a player, records a stat, plays a
 * sound, runs applyEatenEffects and shrinks the stack. Implementers supply getNutrition and
 * getSaturationModifier, which default to zero, and may override the hooks, the duration and the
 * use action.
 */
package erx.kemonocraft;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * Edible is designed to be for items
 */
public interface Edible
{
    /**
     * Returns the same stack instance. It is shrunk by one unless the eater is a player whose
     * field_75098_d ability flag is set.
     */
    default ItemStack finishEating(ItemStack stack, World world, LivingEntity ety)
    {
        if(ety instanceof PlayerEntity)
        {
            double x = ety.func_226277_ct_();
            double y = ety.func_226278_cu_();
            double z = ety.func_226281_cx_();
            
            PlayerEntity ply = (PlayerEntity)ety;
            int nutrition = this.getNutrition(stack);
            float saturation = this.getSaturationModifier(stack);
            
            // Skipped when both values are zero, as with the defaults. Nutrition 0 with saturation
            // 0.3 still reaches func_75122_a.
            if(nutrition > 0 || saturation > 0.0f)
            {
                ply.func_71024_bL().func_75122_a(this.getNutrition(stack), this.getSaturationModifier(stack));
            }
            
            if(this instanceof Item)
            {
                // The stat needs an Item, so implementers that are not Item subclasses eat without
                // recording it.
                ply.func_71029_a(Stats.field_75929_E.func_199076_b((Item) this));
            }
            // The player argument is null. The pitch falls in [0.9, 1.0) because nextFloat is
            // below 1.
            world.func_184148_a((PlayerEntity)null, x, y, z, SoundEvents.field_187739_dZ
                    , SoundCategory.PLAYERS, 0.5f, world.field_73012_v.nextFloat() * 0.1f + 0.9f);
            
            // Runs before the shrink, so an override still sees the original count.
            this.applyEatenEffects(stack, world, ply);
            if(!ply.field_71075_bZ.field_75098_d)
            {
                stack.func_190918_g(1);
            }
        }
        else
        {
            // Non-player eaters get no food, stat, sound or effects, only the shrink.
            stack.func_190918_g(1);
        }
        
        return stack;
    }

    /**
     * Called by finishEating for players only; by default it does nothing.
     */
    default void applyEatenEffects(ItemStack stack, World world, PlayerEntity ply)
    {
        
    }
    
    /**
     * tryStartEating passes this result to func_71043_e.
     */
    default boolean canAlwaysEat(ItemStack is)
    {
        return false;
    }

    default int getEatingDuration(ItemStack is)
    {
        return 32;
    }

    default UseAction getEatingAction(ItemStack is)
    {
        return UseAction.EAT;
    }

    default ActionResult<ItemStack> tryStartEating(World world, PlayerEntity ply, Hand hand)
    {
        ItemStack stack = ply.func_184586_b(hand);
        // The hand starts using the item only when func_71043_e allows it given canAlwaysEat.
        // Otherwise the stack comes back unchanged.
        if(ply.func_71043_e(this.canAlwaysEat(stack)))
        {
            ply.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        else
        {
            return ActionResult.func_226251_d_(stack);
        }
    }

    default int getNutrition(ItemStack is)
    {
        return 0;
    }
    
    default float getSaturationModifier(ItemStack is)
    {
        return 0.0f;
    }
}
