package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tungsten furnace (MachineBlock variant 1 with its DeviceTileEntity tile) placed and ticked by the server:
 * a japariman bun has no recipe and burns no fuel; a wolframite ore with a coke takes the two-input SMELT
 * recipe (3 tungsten ingots) once a palm log burns and its power builds up; a wolframite ore alone
 * takes the one-input recipe with its extra output (2 ingots and a dust in slot 4); an onion has
 * no SMELT recipe and cooks by the furnace recipe instead, held while the output slot holds
 * another item and finished once it is emptied. Pipes of other mods reach it through the item
 * capability: the one on top keeps feeding the inputs after the one at the front asked for the
 * outputs, a sword fills a slot only up to one, and a query with no face gets the top's slots.
 */
class FurnaceTest {

    @Test
    void fuelPowersSmeltRecipesWithExtraOutputsAndFurnaceRecipesOtherwise() {
        Game g = new Game();
        try {
            MachineBlock furnace = (MachineBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("device_tungsten_furnace"));
            BlockPos pos = new BlockPos(1, 64, 1);
            BlockState state = furnace.func_176223_P();
            // Placed with flags 3, then given the placement hook with the player and the block's
            // item as a placing player would run it; getKind checks that the tile is the tungsten
            // furnace.
            g.world.func_180501_a(pos, state, 3);
            furnace.func_180633_a(g.world, pos, state, g.player, new ItemStack(furnace));
            DeviceTileEntity tile = (DeviceTileEntity) g.world.func_175625_s(pos);
            assertEquals(MachineBlock.EnumType.FURNACE_TUNGSTEN.metaIndex, tile.getKind());
            Item ingot = item("ingot_tungsten");

            // A bun: nothing to smelt, so the logs stay and no power builds.
            tile.func_70299_a(0, new ItemStack(ModItems.japarimanItem));
            tile.func_70299_a(2, new ItemStack(item("log_palm"), 3));
            g.tick(5);
            assertEquals(3, tile.func_70301_a(2).func_190916_E());
            assertEquals(0, tile.getPower());
            assertTrue(tile.func_70301_a(3).func_190926_b());

            // Ore and coke: a log burns (400 ticks), power grows 3 a tick, ore and coke give 3 ingots.
            assertEquals(1, tile.func_70301_a(0).func_190916_E());
            tile.func_70299_a(0, new ItemStack(item("ore_wolframite")));
            tile.func_70299_a(1, new ItemStack(item("material_coke")));
            // Waits for the first output rather than a fixed count, since the cook time depends on
            // how fast power builds.
            tickUntil(g, () -> !tile.func_70301_a(3).func_190926_b());
            // One of the three logs burned.
            assertEquals(2, tile.func_70301_a(2).func_190916_E());
            // The fuel still burns after the cook, so power carries into the next recipe.
            assertTrue(tile.getPower() > 0 && tile.isFuelBurning());
            assertSame(ingot, tile.func_70301_a(3).func_77973_b());
            assertEquals(3, tile.func_70301_a(3).func_190916_E());
            assertTrue(tile.func_70301_a(0).func_190926_b());
            assertTrue(tile.func_70301_a(1).func_190926_b());
            // The two-input recipe has no extra output.
            assertTrue(tile.func_70301_a(4).func_190926_b());

            // Ore alone: 2 more ingots and the extra output, a copper dust.
            tile.func_70299_a(0, new ItemStack(item("ore_wolframite")));
            tickUntil(g, () -> tile.func_70301_a(3).func_190916_E() != 3);
            // 3 + 2 = 5 ingots.
            assertEquals(5, tile.func_70301_a(3).func_190916_E());
            assertSame(item("dust_copper"), tile.func_70301_a(4).func_77973_b());
            assertEquals(1, tile.func_70301_a(4).func_190916_E());

            // An onion cooks by the furnace recipe, but not onto the ingots.
            tile.func_70299_a(0, new ItemStack(item("onion")));
            // After 200 ticks the onion is still waiting in slot 0 and the ingots are untouched.
            g.tick(200);
            assertEquals(1, tile.func_70301_a(0).func_190916_E());
            assertEquals(5, tile.func_70301_a(3).func_190916_E());
            // Emptying the output with the empty stack lets the held cook finish.
            tile.func_70299_a(3, ItemStack.field_190927_a);
            tickUntil(g, () -> !tile.func_70301_a(3).func_190926_b());
            assertSame(ModItems.cookedOnion, tile.func_70301_a(3).func_77973_b());
            assertTrue(tile.func_70301_a(0).func_190926_b());
        } finally {
            g.stop();
        }
    }

    @Test
    void pipesOnTwoFacesKeepTheirOwnSlots() {
        Game g = new Game();
        try {
            DeviceTileEntity tile = ScreenTest.place(g, "device_tungsten_furnace", 1);
            Direction front = g.player.func_174811_aO().func_176734_d();

            IItemHandler top = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).orElse(null);
            IItemHandler out = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, front).orElse(null);
            // The top handler has the two input slots, and the front handler has three others.
            assertEquals(2, top.getSlots());
            assertEquals(3, out.getSlots());
            // false means a real insert, not a simulated one; both ores land in slot 0 and nothing
            // reaches the output.
            assertTrue(top.insertItem(0, new ItemStack(item("ore_wolframite"), 2), false).func_190926_b());
            assertEquals(2, tile.func_70301_a(0).func_190916_E());
            assertTrue(tile.func_70301_a(3).func_190926_b());

            ItemStack sword = new ItemStack(ModItems.steelSword);
            // The sword goes in whole; the second one comes back as a remainder of 1, since the
            // slot takes only one sword.
            assertTrue(top.insertItem(1, sword.func_77946_l(), false).func_190926_b());
            assertEquals(1, top.insertItem(1, sword.func_77946_l(), false).func_190916_E());
            assertEquals(1, tile.func_70301_a(1).func_190916_E());

            // A query with no face gets the top handler's two slots.
            IItemHandler any = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
            assertEquals(2, any.getSlots());
        } finally {
            g.stop();
        }
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation(name));
    }

    /** Ticks until the condition holds, at most 1000 ticks (the cook needs about 370 from cold). */
    private static void tickUntil(Game g, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            g.tick(1);
        }
        // Checked again so a run that hits the 1000-tick limit fails instead of passing silently.
        assertTrue(done.getAsBoolean());
    }
}
