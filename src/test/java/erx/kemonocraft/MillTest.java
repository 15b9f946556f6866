package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The stone mill (k5_5904 variant 0 with its k3_8819 tile) as the game drives it: placed, spun by
 * right clicks on its top face, and ticked until it grinds a beetroot by its GRIND recipe.
 */
class MillTest {

    @Test
    void topClicksSpinTheMillAndTicksGrindByTheGrindRecipe() {
        Game g = new Game();
        k5_5904 mill = (k5_5904) ForgeRegistries.BLOCKS.getValue(k2_8926.getResourceLocation("device_stone_mill"));
        BlockPos pos = new BlockPos(1, 64, 1);
        BlockState state = mill.func_176223_P();
        g.world.func_180501_a(pos, state, 3);
        mill.func_180633_a(g.world, pos, state, g.player, new ItemStack(mill));
        k3_8819 tile = (k3_8819) g.world.func_175625_s(pos);
        assertEquals(k5_5904.k0_5879.STONE_MILL.k1_5895, tile.k2_7450());

        BlockRayTraceResult top = new BlockRayTraceResult(new Vector3d(1.5, 65, 1.5), Direction.UP, pos, false);
        mill.func_225533_a_(state, g.world, pos, g.player, Hand.MAIN_HAND, top);
        assertEquals(15, tile.getSpeed());
        for (int i = 0; i < 60; i++) {
            mill.func_225533_a_(state, g.world, pos, g.player, Hand.MAIN_HAND, top);
        }
        assertEquals(750, tile.getSpeed());

        // A beetroot grinds to two red dye with a sugar beside them. Speed loses 1 a tick from 750
        // and is added to the progress, which reaches 30000 on the 42nd tick (29889 after 41).
        tile.func_70299_a(0, new ItemStack(Items.field_185164_cV, 2));
        g.tick(41);
        assertTrue(tile.func_70301_a(1).func_190926_b());
        assertEquals(2, tile.func_70301_a(0).func_190916_E());
        g.tick(1);
        assertEquals(1, tile.func_70301_a(0).func_190916_E());
        assertSame(Items.field_222078_li, tile.func_70301_a(1).func_77973_b());
        assertEquals(2, tile.func_70301_a(1).func_190916_E());
        assertSame(Items.field_151102_aT, tile.func_70301_a(2).func_77973_b());
        assertEquals(1, tile.func_70301_a(2).func_190916_E());
        assertEquals(708, tile.getSpeed());
        g.stop();
    }
}
