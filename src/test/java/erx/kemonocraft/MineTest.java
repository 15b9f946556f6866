package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

/**
 * Mining. A tamed ezo red fox shut in a 3 x 3 x 3 cube of dirt (its feet and head in the middle
 * column) breaks free through its break goal (k5_6031, priority 1, every 30th tick): it breaks,
 * one after the other, the blocks whose boxes cut into its own box (shrunk by 0.1), and stops
 * taking suffocation damage; the dirt around it, which its box only touches, is left. Mining the
 * blocks around it (k9_6077, tilling with a hoe) is not tested: its flag k1_6220 is set by
 * nothing.
 */
class MineTest {

    @Test
    void aFoxShutInDirtBreaksTheBlocksItIsStuckInAndNoOthers() {
        Game g = new Game();
        try {
            k5_6598 fox = tamedFox(g, 0.5, 64, 3.5);
            g.player.func_70107_b(-8.5, 64, -8.5);
            fox.func_70107_b(0.5, 64, 3.5);
            for (int x = -1; x <= 1; x++) {
                for (int y = 64; y <= 66; y++) {
                    for (int z = 2; z <= 4; z++) {
                        g.world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150346_d.func_176223_P(), 2);
                    }
                }
            }
            BlockPos feet = new BlockPos(0, 64, 3);
            BlockPos head = feet.func_177984_a();
            int t = 0;
            for (; t < 300 && !(air(g, feet) && air(g, head)); t++) {
                g.tick(1);
            }
            assertTrue(air(g, feet) && air(g, head), "stuck after " + t + " ticks");
            float health = fox.func_110143_aJ();
            g.tick(40);
            assertTrue(fox.func_110143_aJ() >= health);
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

    private static boolean air(Game g, BlockPos pos) {
        return g.world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /** A fox tamed by its owner with one japariman bun (its taming item always tames it). */
    static k5_6598 tamedFox(Game g, double x, double y, double z) {
        k5_6598 fox = g.spawn("ezoredfox", x, y, z);
        g.tick(1);
        g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(k9_7135.k7_7179));
        TameTest.aimAtHead(g.player, fox);
        g.player.func_190775_a(fox, Hand.MAIN_HAND);
        assertSame(g.player, fox.getOwner());
        return fox;
    }
}
