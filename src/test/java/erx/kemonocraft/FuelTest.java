package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Block items as fuel, as Forge asks them (getBurnTime): the coke block and the palm and baobab
 * logs forward to their block's getStackBurnTime; the blue cellien block's getStackBurnTime gives -1, and a mod
 * block item that is not fuel keeps the default -1; Forge counts both as 0. The game's coal keeps
 * the default -1 too, and Forge gives it the furnace's vanilla time, 1600.
 */
class FuelTest {

    @Test
    void cokeAndLogsBurnForTheirTimesAndAPlainBlockDoesNot() {
        // Started only for the registries; the items are looked up after the mod has loaded.
        Game g = new Game();
        try {
            // 80000 ticks from the block's own getStackBurnTime.
            assertBurns("material_block_coke", 80000);
            assertBurns("log_palm", 400);
            assertBurns("log_baobab", 400);

            // The blue cellien block goes through getStackBurnTime too, which gives -1 for every variant
            // but the red one; Forge counts a negative time as no fuel.
            assertBurns("cellien_block", -1, 0);

            Item mill = item("device_stone_mill");
            // The mill keeps the item default of -1.
            assertEquals(-1, mill.getBurnTime(new ItemStack(mill)));
            // Forge reads -1 as "use the vanilla fuel table"; the mill is not in it, so it counts
            // 0.
            assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(mill)));

            assertEquals(-1, Items.field_151044_h.getBurnTime(new ItemStack(Items.field_151044_h)));
            // The same -1 on coal finds coal in the vanilla table: 1600.
            assertEquals(1600, ForgeHooks.getBurnTime(new ItemStack(Items.field_151044_h)));
        } finally {
            g.stop();
        }
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation(name));
    }

    /**
     * For real fuel the item and Forge agree on the time.
     */
    private static void assertBurns(String name, int ticks) {
        assertBurns(name, ticks, ticks);
    }

    /**
     * The name is the assertion message, so a failure tells which item failed.
     */
    private static void assertBurns(String name, int itemTicks, int forgeTicks) {
        Item item = item(name);
        ItemStack stack = new ItemStack(item);
        assertEquals(itemTicks, item.getBurnTime(stack), name);
        assertEquals(forgeTicks, ForgeHooks.getBurnTime(stack), name);
    }
}
