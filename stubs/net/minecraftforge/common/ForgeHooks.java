// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks {
    // The item's own burn time; an item that does not set one (-1) burns as long as the game's
    // furnace burns it, and not at all when it is none of the game's fuels.
    public static int getBurnTime(ItemStack stack) {
        // Unlike Forge, posts no FurnaceFuelBurnTimeEvent.
        if (stack.func_190926_b()) {
            return 0;
        }
        int time = stack.func_77973_b().getBurnTime(stack);
        return time < 0 ? vanillaBurnTimes().getOrDefault(stack.func_77973_b(), 0) : time;
    }

    /**
     * Unlike Forge, posts no CropGrowEvent.Post.
     */
    public static void onCropsGrowPost(World world, BlockPos pos, BlockState state) {
    }

    // The furnace's burn times of the game's own fuels that the stand-in holds.
    private static Map<Item, Integer> vanillaBurnTimes() {
        Map<Item, Integer> times = new HashMap<>();
        times.put(Items.field_151129_at, 20000);
        times.put(Items.field_151072_bj, 2400);
        times.put(Items.field_151044_h, 1600);
        times.put(Items.field_196155_l, 1600);
        for (Block wood : new Block[] {Blocks.field_196617_K, Blocks.field_196618_L, Blocks.field_196619_M, Blocks.field_196620_N,
                Blocks.field_196621_O, Blocks.field_196623_P, Blocks.field_196662_n, Blocks.field_196664_o, Blocks.field_196666_p,
                Blocks.field_196668_q, Blocks.field_196670_r, Blocks.field_196672_s}) {
            times.put(wood.func_199767_j(), 300);
        }
        return times;
    }
}
