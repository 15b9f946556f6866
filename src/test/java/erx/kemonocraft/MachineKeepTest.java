package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A machine's contents kept and pushed, as the game drives it: a tungsten furnace (MachineBlock variant 1)
 * filled with ore, logs and ingots is broken by the player (break event, removedByPlayer and
 * func_180657_a as the server does) and drops one furnace item; placed again from that item
 * (func_180633_a), its tile holds the same stacks. Placed by a player facing south it faces north,
 * and its tick pushes the buns in its output slot into a bun basket one block below and north of
 * it, while an ingot in the other output slot (refused by the basket) and the ore in its input stay.
 */
class MachineKeepTest {

    @Test
    void aBrokenFurnaceKeepsItsContentsAndPushesOutputIntoTheBasketBelowItsFront() {
        Game g = new Game();
        try {
            MachineBlock furnace = (MachineBlock) block("device_tungsten_furnace");
            BlockPos pos = new BlockPos(3, 64, 3);
            DeviceTileEntity tile = place(g, furnace, pos, new ItemStack(furnace));
            Item ore = item("ore_wolframite");
            Item log = item("log_palm");
            Item ingot = item("ingot_tungsten");
            tile.func_70299_a(0, new ItemStack(ore, 2));
            tile.func_70299_a(2, new ItemStack(log, 5));
            tile.func_70299_a(3, new ItemStack(ingot, 3));

            // Broken with a pickaxe, it drops its item holding its contents.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.steelPickaxe));
            breakBlock(g, pos);
            assertSame(Blocks.field_150350_a, g.world.func_180495_p(pos).func_177230_c());
            List<ItemEntity> drops = g.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(2, 63, 2, 5, 66, 5));
            assertEquals(1, drops.size());
            ItemStack dropped = drops.get(0).func_92059_d();
            assertSame(furnace.func_199767_j(), dropped.func_77973_b());

            BlockPos again = new BlockPos(1, 65, 1);
            tile = place(g, furnace, again, dropped);
            assertEquals(MachineBlock.EnumType.FURNACE_TUNGSTEN.metaIndex, tile.getKind());
            assertStack(ore, 2, tile.func_70301_a(0));
            assertStack(log, 5, tile.func_70301_a(2));
            assertStack(ingot, 3, tile.func_70301_a(3));

            // Placed by a player facing south, the furnace faces north (2) and pushes its outputs
            // (slots 3 to 5) into the inventory one block below and one north, here a bun basket:
            // the buns go in within 20 ticks, the ingot stays (the basket takes buns only), and the
            // ore in the input slot stays.
            assertEquals(2, tile.getFacing());

            MachineBlock basketBlock = (MachineBlock) block("device_bun_basket");
            BlockPos below = new BlockPos(1, 64, 0);
            DeviceTileEntity basket = place(g, basketBlock, below, new ItemStack(basketBlock));
            tile.func_70299_a(3, new ItemStack(ModItems.japarimanItem, 4));
            tile.func_70299_a(4, new ItemStack(ingot));
            g.tick(20);
            assertStack(ModItems.japarimanItem, 4, basket.func_70301_a(0));
            assertTrue(tile.func_70301_a(3).func_190926_b());
            assertStack(ingot, 1, tile.func_70301_a(4));
            assertStack(ore, 2, tile.func_70301_a(0));
            assertEquals(1, basket.countFilledSlots());
        } finally {
            g.stop();
        }
    }

    private static void assertStack(Item item, int count, ItemStack stack) {
        assertSame(item, stack.func_77973_b());
        assertEquals(count, stack.func_190916_E());
    }

    private static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation(name));
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation(name));
    }

    /** A player places the machine's item: the block is set, then told who placed it with what. */
    private static DeviceTileEntity place(Game g, MachineBlock block, BlockPos pos, ItemStack stack) {
        BlockState state = block.func_176223_P();
        g.world.func_180501_a(pos, state, 3);
        block.func_180633_a(g.world, pos, state, g.player, stack);
        return (DeviceTileEntity) g.world.func_175625_s(pos);
    }

    /**
     * The server's part when the player breaks a block (tryHarvestBlock): the break event, then
     * the block removed by the player and harvested with the tile it had.
     */
    private static void breakBlock(Game g, BlockPos pos) {
        BlockState state = g.world.func_180495_p(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, g.player))) {
            return;
        }
        TileEntity te = g.world.func_175625_s(pos);
        ItemStack tool = g.player.func_184614_ca().func_77946_l();
        Block block = state.func_177230_c();
        boolean canHarvest = block.canHarvestBlock(state, g.world, pos, g.player);
        if (block.removedByPlayer(state, g.world, pos, g.player, canHarvest, g.world.func_204610_c(pos)) && canHarvest) {
            block.func_180657_a(g.world, g.player, pos, state, te, tool);
        }
    }
}
