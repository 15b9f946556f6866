// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks {
    // The item's own burn time; an item that does not set one (-1) does not burn.
    public static int getBurnTime(ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        int time = stack.func_77973_b().getBurnTime(stack);
        return time < 0 ? 0 : time;
    }

    public static void onCropsGrowPost(World world, BlockPos pos, BlockState state) {
    }
}
