package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The bun basket (MachineBlock variant 2 with its DeviceTileEntity tile of 48 slots), placed and opened by a
 * right click as the game does: its slots and the tile take japariman buns and nothing else, and
 * a shift-click (QUICK_MOVE through the container's slot click) between the hotbar and the basket
 * moves only what fits, each way, leaving the rest in the slot clicked.
 */
class BasketTest {

    /**
     * Three checks in one run: placing it gives a 48-slot tile of the basket kind, a right click
     * opens it, and the slots and the shift-click pass only buns and only what fits.
     */
    @Test
    void theBasketTakesBunsAndRefusesStoneAndOtherFood() {
        Game g = new Game();
        try {
            MachineBlock basket = (MachineBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("device_bun_basket"));
            BlockPos pos = new BlockPos(1, 64, 1);
            BlockState state = basket.func_176223_P();
            g.world.func_180501_a(pos, state, 3);
            basket.func_180633_a(g.world, pos, state, g.player, new ItemStack(basket));
            DeviceTileEntity tile = (DeviceTileEntity) g.world.func_175625_s(pos);
            // The tile's kind must be the basket variant's meta index, or the 48 slots and the bun
            // filter below do not apply.
            assertEquals(MachineBlock.EnumType.BUN_BASKET.metaIndex, tile.getKind());
            assertEquals(48, tile.func_70302_i_());

            // A right click on a side opens the basket's container.
            BlockRayTraceResult side = new BlockRayTraceResult(new Vector3d(1.5, 64.5, 1.0), Direction.NORTH, pos, false);
            // The container is read from the tile only after this click, so the one checked below
            // is the one the click opened.
            basket.func_225533_a_(state, g.world, pos, g.player, Hand.MAIN_HAND, side);
            MachineContainer container = tile.container;
            assertEquals(48, container.tileSlotCount);

            ItemStack bun = new ItemStack(ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("japariman_curry")));
            ItemStack stone = new ItemStack(Blocks.field_150348_b);
            ItemStack beef = new ItemStack(Items.field_151083_be);
            ItemStack nikuman = new ItemStack(ModItems.nikumanItem);
            // Every slot is checked both through the container and through the tile, so a filter
            // on only one side still fails.
            for (int i = 0; i < 48; i++) {
                Slot slot = container.func_75139_a(i);
                assertTrue(slot.func_75214_a(bun));
                assertFalse(slot.func_75214_a(stone));
                assertFalse(slot.func_75214_a(beef));
                assertFalse(slot.func_75214_a(nikuman));
                assertTrue(tile.func_94041_b(i, bun));
                assertFalse(tile.func_94041_b(i, stone));
                assertFalse(tile.func_94041_b(i, beef));
                assertFalse(tile.func_94041_b(i, nikuman));
            }

            // A click with three buns on the cursor puts them in the first basket slot; a click
            // with stone or beef leaves the slot empty and the stack on the cursor.
            PlayerInventory inv = g.player.field_71071_by;
            inv.func_70437_b(new ItemStack(bun.func_77973_b(), 3));
            container.func_184996_a(0, 0, ClickType.PICKUP, g.player);
            assertSame(bun.func_77973_b(), tile.func_70301_a(0).func_77973_b());
            assertEquals(3, tile.func_70301_a(0).func_190916_E());
            assertTrue(inv.func_70445_o().func_190926_b());
            for (ItemStack refused : new ItemStack[] {stone, beef, nikuman}) {
                // A fresh copy goes on the cursor each round; assertSame below compares items, not
                // stacks.
                inv.func_70437_b(refused.func_77946_l());
                container.func_184996_a(1, 0, ClickType.PICKUP, g.player);
                assertTrue(tile.func_70301_a(1).func_190926_b());
                assertSame(refused.func_77973_b(), inv.func_70445_o().func_77973_b());
            }
            // The cursor is emptied so the shift-clicks below start with nothing held.
            inv.func_70437_b(ItemStack.field_190927_a);

            // Shift-clicks from the hotbar (container slots 75.. after 48 basket and 27 inventory
            // slots): the beef stays, a sugar bun moves into the first free basket slot.
            Item sugar = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("japariman_sugar"));
            inv.func_70299_a(0, beef.func_77946_l());
            inv.func_70299_a(1, new ItemStack(sugar));
            // 48 basket slots plus 27 inventory slots put hotbar slot 0 at container slot 75 and
            // hotbar slot 1 at 76.
            container.func_184996_a(75, 0, ClickType.QUICK_MOVE, g.player);
            assertSame(beef.func_77973_b(), inv.func_70301_a(0).func_77973_b());
            container.func_184996_a(76, 0, ClickType.QUICK_MOVE, g.player);
            assertTrue(inv.func_70301_a(1).func_190926_b());
            // Basket slot 0 holds the three curry buns, a different item, so the sugar bun cannot
            // stack there and takes slot 1.
            assertSame(sugar, tile.func_70301_a(1).func_77973_b());
            for (int i = 2; i < 48; i++) {
                assertTrue(tile.func_70301_a(i).func_190926_b());
            }

            // A shift-click moves only what fits, each way, and leaves the rest where it was: ten
            // buns from the hotbar into a basket with room for four, then ten from the basket into
            // an inventory with room for four.
            for (int i = 1; i < 48; i++) {
                // Slot 0 still holds curry, which sugar cannot join, slot 1 holds 60 and the rest
                // 64, so a 64 stack leaves room for 4: 10 in, 4 moved, 6 left.
                tile.func_70299_a(i, new ItemStack(sugar, i == 1 ? 60 : 64));
            }
            inv.func_70299_a(1, new ItemStack(sugar, 10));
            container.func_184996_a(76, 0, ClickType.QUICK_MOVE, g.player);
            assertEquals(64, tile.func_70301_a(1).func_190916_E());
            assertEquals(6, inv.func_70301_a(1).func_190916_E());
            for (int i = 0; i < 36; i++) {
                // All 36 inventory slots are full except 4 places in slot 1 (60 sugar), so 4 of
                // the 10 basket buns move and 6 stay.
                inv.func_70299_a(i, i == 1 ? new ItemStack(sugar, 60) : new ItemStack(beef.func_77973_b(), 64));
            }
            tile.func_70299_a(0, new ItemStack(sugar, 10));
            container.func_184996_a(0, 0, ClickType.QUICK_MOVE, g.player);
            assertEquals(64, inv.func_70301_a(1).func_190916_E());
            assertEquals(6, tile.func_70301_a(0).func_190916_E());
        } finally {
            // Stopped in finally, so a failed assertion still shuts the game down.
            g.stop();
        }
    }
}
