package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * Mining. A tamed ezo red fox shut in a 3 x 3 x 3 cube of dirt (its feet and head in the middle
 * column) breaks free through its break goal (BreakBlockGoal, priority 1, every 30th tick): it breaks,
 * one after the other, the blocks whose boxes cut into its own box (shrunk by 0.1), and stops
 * taking suffocation damage; the dirt around it, which its box only touches, is left.
 * <p>The mine goal (MineBlockGoal, priority 5) runs once the stuck handler (markStuck) has turned mining
 * on. A tamed fox stands by the east edge of the floor (x 16), a row of grass (z -3 .. 0) and
 * mix stone (z 1 .. 3) at its feet level three blocks behind it (x 13); its owner stands on a
 * stone island (x 28 .. 36) out of walking reach and within 20 blocks, stepping every 30 ticks
 * between (30.5, 0.5) and (33.5, 2.5). The fox walks to the edge and then along it, a path of
 * under 4 points for a goal at least 4 blocks off each time; the fifth such run marks it stuck,
 * and it works on the row before its teleport goal takes it to the owner. The tool it was given
 * through its inventory screen decides: a steel hoe tills the grass into farmland and leaves the
 * mix stone; a steel pickaxe, in use-item mode 1 (the client's USE_ITEM_MODE message twice,
 * from the new friend's 2), breaks the mix stone with its drops; with an empty hand it tills
 * nothing and what it breaks drops nothing (neither stone nor grass is a block it harvests by
 * hand).
 */
class MineTest {

    @Test
    void aFoxShutInDirtBreaksTheBlocksItIsStuckInAndNoOthers() {
        Game g = new Game();
        g.withoutCellienSpawns();
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            shutInDirt(g, fox);
            BlockPos feet = new BlockPos(0, 64, 3);
            BlockPos head = feet.func_177984_a();
            int t = 0;
            // The break goal runs every 30th tick and there are two blocks to break, so 300 ticks
            // leave room for ten runs.
            for (; t < 300 && !(air(g, feet) && air(g, head)); t++) {
                g.tick(1);
            }
            assertTrue(air(g, feet) && air(g, head), "stuck after " + t + " ticks");
            // If health does not drop over the next 40 ticks, the suffocation damage has stopped.
            float health = fox.func_110143_aJ();
            g.tick(40);
            assertTrue(fox.func_110143_aJ() >= health);
            // Every other block of the cube is still dirt, because the fox's box only touches
            // those blocks.
            for (int x = -1; x <= 1; x++) {
                for (int y = 64; y <= 66; y++) {
                    for (int z = 2; z <= 4; z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if (!pos.equals(feet) && !pos.equals(head)) {
                            assertSame(Blocks.field_150346_d, g.world.func_180495_p(pos).func_177230_c(), pos.toString());
                        }
                    }
                }
            }
        } finally {
            g.stop();
        }
    }

    @Test
    void aStuckFoxWithAHoeTillsTheGrassNearIt() {
        Game g = new Game();
        g.withoutCellienSpawns();
        try {
            runStuck(g, foxAtTheEdge(g, new ItemStack(ModItems.steelHoe), false));
            int tilled = 0;
            for (int z = -3; z <= 3; z++) {
                Block block = g.world.func_180495_p(new BlockPos(13, 64, z)).func_177230_c();
                if (block == Blocks.field_150458_ak) {
                    tilled++;
                } else {
                    // A block that was not tilled is unchanged: grass at z up to 0, mix stone from
                    // z 1. The hoe never breaks the mix stone.
                    assertSame(z <= 0 ? Blocks.field_196658_i : mixStone(), block, "z " + z);
                }
            }
            assertTrue(tilled > 0);
            // Tilling leaves no items on the ground.
            assertTrue(drops(g).isEmpty());
        } finally {
            g.stop();
        }
    }

    @Test
    void aStuckFoxWithAPickaxeInUseItemMode1MinesTheStoneWithItsDrops() {
        Game g = new Game();
        g.withoutCellienSpawns();
        // The USE_ITEM_MODE messages sent from foxAtTheEdge go out as this player. It is cleared
        // in finally so later tests start without it.
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = foxAtTheEdge(g, new ItemStack(ModItems.steelPickaxe), true);
            runStuck(g, fox);
            int mined = 0;
            for (int z = 1; z <= 3; z++) {
                if (air(g, new BlockPos(13, 64, z))) {
                    mined++;
                }
            }
            assertTrue(mined > 0);
            // The drops lie by the row or, picked up, in the fox's inventory.
            int dropped = 0;
            for (ItemEntity drop : drops(g)) {
                // Every drop is the mix stone's own item, whether it is still on the ground or
                // already picked up by the fox.
                assertSame(mixStone().func_199767_j(), drop.func_92059_d().func_77973_b());
                dropped += drop.func_92059_d().func_190916_E();
            }
            for (int i = 0; i < fox.getMainInventory().func_70302_i_(); i++) {
                ItemStack stack = fox.getMainInventory().func_70301_a(i);
                if (!stack.func_190926_b()) {
                    assertSame(mixStone().func_199767_j(), stack.func_77973_b());
                    dropped += stack.func_190916_E();
                }
            }
            // Each mined block gives exactly one item, counted on the ground and in the fox's
            // inventory together.
            assertEquals(mined, dropped);
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    @Test
    void aStuckFoxWithNoToolTillsNothingAndItsBreakingDropsNothing() {
        Game g = new Game();
        g.withoutCellienSpawns();
        try {
            // An empty tool skips the inventory screen in foxAtTheEdge, so the fox's hand stays
            // empty.
            runStuck(g, foxAtTheEdge(g, ItemStack.field_190927_a, false));
            int broken = 0;
            for (int z = -3; z <= 3; z++) {
                BlockPos pos = new BlockPos(13, 64, z);
                if (air(g, pos)) {
                    broken++;
                } else {
                    assertSame(z <= 0 ? Blocks.field_196658_i : mixStone(), g.world.func_180495_p(pos).func_177230_c(), "z " + z);
                }
            }
            assertTrue(broken > 0);
            assertTrue(drops(g).isEmpty());
        } finally {
            g.stop();
        }
    }

    /**
     * The tamed fox at (14.5, 64, 0.5) with the row behind it; the tool goes from the owner's
     * inventory into the fox's main hand slot (4) of its inventory screen, opened by a sneaking
     * right click (which sits the fox down); a right click holding a flint stands it up.
     */
    private static EzoredFoxEntity foxAtTheEdge(Game g, ItemStack tool, boolean useItemMode1) {
        EzoredFoxEntity fox = g.tamedFox(14.5, 64, 0.5);
        g.tick(5);
        for (int z = -3; z <= 3; z++) {
            // The row is 7 blocks long: z -3 to 0 is grass and z 1 to 3 is mix stone, all at the
            // fox's feet level.
            g.world.func_180501_a(new BlockPos(13, 64, z), (z <= 0 ? Blocks.field_196658_i : mixStone()).func_176223_P(), 2);
        }
        if (!tool.func_190926_b()) {
            // The owner's hand is emptied before the sneaking right click that opens the screen.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
            g.player.func_226284_e_(true);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            g.player.func_226284_e_(false);
            FriendsContainer container = (FriendsContainer) g.player.field_71070_bA;
            Item item = tool.func_77973_b();
            // Container slot playerSlotStart is used as inventory index 9. One click picks the
            // tool up and the next drops it into slot 4.
            g.player.field_71071_by.field_70462_a.set(9, tool);
            container.func_184996_a(FriendsContainer.playerSlotStart, 0, ClickType.PICKUP, g.player);
            container.func_184996_a(4, 0, ClickType.PICKUP, g.player);
            assertSame(item, fox.func_184614_ca().func_77973_b());
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151145_ak));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
        }
        // Two messages take the fox from the new friend's mode 2 to mode 1.
        if (useItemMode1) {
            NetworkHandler.sendUseItemMode(fox.func_145782_y());
            NetworkHandler.sendUseItemMode(fox.func_145782_y());
            assertEquals(1, fox.getUseItemMode());
        }
        // The fox must be standing up, or it cannot walk to the edge and be marked stuck.
        assertFalse(fox.isSitting());
        return fox;
    }

    /** The owner on the island, stepping between its two places for 300 ticks. */
    private static void runStuck(Game g, EzoredFoxEntity fox) {
        // The island is 9 x 17 blocks at y 63, so the owner at y 64 stands on it. It lies 16 to 19
        // blocks from the fox, past walking reach but within 20.
        for (int x = 28; x <= 36; ++x) {
            for (int z = -8; z <= 8; ++z) {
                g.world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
            }
        }
        for (int t = 0; t < 300; t++) {
            // The owner moves every 30 ticks. 300 ticks give ten moves, enough for the five runs
            // that mark the fox stuck.
            if (t % 60 == 0) {
                g.player.func_70107_b(30.5, 64, 0.5);
            } else if (t % 60 == 30) {
                g.player.func_70107_b(33.5, 64, 2.5);
            }
            g.tick(1);
        }
    }

    /** The mod's mix stone (rock, dropping itself). */
    private static Block mixStone() {
        return ModBlocks.getVariant(ModBlocks.BRICK, 3);
    }

    private static List<ItemEntity> drops(Game g) {
        // The box covers the row at x 13 and the fox's edge at x 16, from z -6 to 6.
        return g.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(10, 60, -6, 20, 70, 6));
    }

    private static boolean air(Game g, BlockPos pos) {
        return g.world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /** The owner 15 blocks off, the fox at 0.5 64 3.5 in the middle of a 3 x 3 x 3 cube of dirt. */
    static void shutInDirt(Game g, EzoredFoxEntity fox) {
        // From the fox at (0.5, 3.5) the owner is 9 and 12 blocks off, so sqrt(81 + 144) = 15.
        g.player.func_70107_b(-8.5, 64, -8.5);
        fox.func_70107_b(0.5, 64, 3.5);
        for (int x = -1; x <= 1; x++) {
            for (int y = 64; y <= 66; y++) {
                for (int z = 2; z <= 4; z++) {
                    g.world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150346_d.func_176223_P(), 2);
                }
            }
        }
    }
}
