/*
 * A drink that is left out of creative tabs, takes 8 ticks to consume and can be drunk at any
 * time. Its effects depend on whether the drinker wears kemo armor: flag effects and client
 * particles for armored players, and server-side potion effects that differ by armor.
 */
package erx.kemonocraft;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class DrinkItem extends ConsumableItemBase
{
    public DrinkItem(Item.Properties p)
    {
        super(p);
    }

    @Override
    public void func_150895_a(ItemGroup g, NonNullList<ItemStack> is) {}

    @Override
    public void applyEatenEffects(ItemStack stack, World world, PlayerEntity player)
    {
        // Checked once and reused on both the client and the server branches.
        boolean b1 = ModUtil.isWearingKemoArmor(player);
        if (b1)
        {
            // Runs on both sides, before the side split.
            ModUtil.applyFlagEffects(player);
        }

        // Potion effects are added only on the server side.
        if (world.field_72995_K == false)
        {
            if (b1)
            {
                // Armored drinkers get 60 ticks at amplifier 2 plus 1200 ticks at amplifier 9;
                // others get 320 ticks at amplifier 1 plus 160 ticks at amplifier 0.
                player.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 2));
                player.func_195064_c(new EffectInstance(Effects.field_76444_x, 1200, 9));
            }
            else
            {
                player.func_195064_c(new EffectInstance(Effects.field_76444_x, 320, 1));
                player.func_195064_c(new EffectInstance(Effects.field_76440_q, 160, 0));
            }
        }
        else if (b1)
        {
            // On the client, only armored drinkers emit 10 particles.
            ModUtil.emitEntityParticles(player, 10, false);
        }
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 8;
    }

    @Override
    public boolean canAlwaysEat(ItemStack stack)
    {
        return true;
    }
}
