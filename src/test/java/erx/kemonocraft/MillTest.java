package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The stone mill (MachineBlock variant 0 with its DeviceTileEntity tile) as the game drives it: placed, spun by
 * right clicks on its top face, and ticked until it grinds a beetroot by its GRIND recipe. In its
 * screen a shift click on the player's red dye leaves the take-out-only output slot as it was.
 */
class MillTest {

    /**
     * One click on the top face sets the speed to 15, and 60 more clicks bring it to 750, the
     * speed the tick sums below start from.
     */
    @Test
    void topClicksSpinTheMillAndTicksGrindByTheGrindRecipe() {
        Game g = new Game();
        MachineBlock mill = (MachineBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("device_stone_mill"));
        BlockPos pos = new BlockPos(1, 64, 1);
        BlockState state = mill.func_176223_P();
        g.world.func_180501_a(pos, state, 3);
        // The block is set first and then given the placed-by-player call, so the tile's kind is
        // checked as it stands after a player's placement.
        mill.func_180633_a(g.world, pos, state, g.player, new ItemStack(mill));
        DeviceTileEntity tile = (DeviceTileEntity) g.world.func_175625_s(pos);
        assertEquals(MachineBlock.EnumType.STONE_MILL.metaIndex, tile.getKind());

        // The hit lies at the centre of the top face of the block at (1, 64, 1). Only top-face
        // clicks are used to spin the mill here.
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
        // After 41 ticks the progress is still short of 30000, so nothing is made yet and the
        // input is whole.
        assertTrue(tile.func_70301_a(1).func_190926_b());
        assertEquals(2, tile.func_70301_a(0).func_190916_E());
        g.tick(1);
        assertEquals(1, tile.func_70301_a(0).func_190916_E());
        assertSame(Items.field_222078_li, tile.func_70301_a(1).func_77973_b());
        assertEquals(2, tile.func_70301_a(1).func_190916_E());
        assertSame(Items.field_151102_aT, tile.func_70301_a(2).func_77973_b());
        assertEquals(1, tile.func_70301_a(2).func_190916_E());
        // 708 = 750 - 42: one lost per tick, and grinding takes nothing more from it.
        assertEquals(708, tile.getSpeed());
        g.stop();
    }

    @Test
    void shiftClickDoesNotFillTheOutputSlot() {
        Game g = new Game();
        try {
            DeviceTileEntity tile = ScreenTest.place(g, "device_stone_mill", 1);
            // The output slot already holds the same item as the player's stack, so a quick move
            // could merge into it.
            tile.func_70299_a(1, new ItemStack(Items.field_222078_li, 2));

            // A click on the front opens the screen; the player's red dye goes to the input slot.
            ScreenTest.click(g, tile, g.player.func_174811_aO().func_176734_d());
            assertTrue(g.player.field_71070_bA instanceof MachineContainer);
            MachineContainer container = (MachineContainer) g.player.field_71070_bA;
            // The clicked slot, tileSlotCount, is the first one after the tile's slots. The test
            // relies on it showing the player's inventory index 9.
            g.player.field_71071_by.field_70462_a.set(9, new ItemStack(Items.field_222078_li, 5));
            container.func_184996_a(container.tileSlotCount, 0, ClickType.QUICK_MOVE, g.player);
            // The output keeps its 2, and all 5 go to the input slot.
            assertEquals(2, tile.func_70301_a(1).func_190916_E());
            assertEquals(5, tile.func_70301_a(0).func_190916_E());
        } finally {
            g.stop();
        }
    }
}
