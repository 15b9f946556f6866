package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

/**
 * A tamed ezo red fox on its way to its owner behind a two-high stone wall bumps into the one
 * gap, and its ToggleBlocksGoal (ToggleBlocksGoal, priority 10, closing) opens what fills it and closes it
 * again on reset, 5 ticks later. {@code theFoxOpensAndClosesATrapdoorAndAGateItBumpsInto}: an oak
 * trapdoor (flipped each way) and then a fence gate (set open, then closed) in the gap are each
 * seen open and, after that, closed again within 60 ticks of walking.
 * {@code theFoxSeeksASilverFoxAndTheOtterAnOtterNearby}: a wild ezo red fox 4 blocks from a wild
 * silver fox (its SeekEntityGoal SeekEntityGoal for SilverFoxEntity looks every 50 ticks for one farther than
 * 2.5 blocks and within its follow range 64) walks up to it, within 3 blocks; so does a wild
 * otter 12 blocks from another (its SeekEntityGoal for OtterEntity looks for one farther than 8 blocks).
 * {@code theFoxHitFromAfarByThePlayerRunsAbout}: a wild ezo red fox hit by the player from 10
 * blocks away (farther than sqrt(8), so it is marked hit by a player: hitFromAfarTicks = 100, wasHitFromAfar)
 * runs, by its FleeGoal FleeGoal (every 5th tick with the navigator idle, to a random spot within
 * 8 at speed 1.15), from spot to spot: more than 8 blocks in the 95 ticks after its knockback;
 * the mark wears off in 100 ticks (hitFromAfarTicks counted down with the hurt timers in the base tick,
 * runBaseTick), and once its last run ends the goal does not start again in the next 300 ticks.
 * {@code theFoxWandersOffItsSpot}: a wild ezo red fox alone (WanderGoal.2 FriendWanderGoal, 1 in 130 every
 * third tick while idle under 100 ticks) walks off its spot on the floor.
 * {@code theFoxTurnsItsHeadToAPlayerNearby}: a wild ezo red fox with the player 4 blocks away
 * (LookAtEntityGoal LookAtEntityGoal for players within 6, chance 1, once the 7-block list holds the player)
 * turns its head, 10 degrees a tick, until it faces the player.
 */
class DoorTest {

    @Test
    void theFoxOpensAndClosesATrapdoorAndAGateItBumpsInto() {
        Game g = new Game();
        try {
            for (int x = -16; x <= 16; x++) {
                for (int y = 64; y <= 65; y++) {
                    g.world.func_180501_a(new BlockPos(x, y, 6), Blocks.field_150348_b.func_176223_P(), 2);
                }
            }
            BlockPos gap = new BlockPos(0, 64, 6);
            g.world.func_180501_a(gap.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 2);
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());
            g.player.func_70107_b(0.5, 64, 9.5);

            assertOpenedAndClosed(g, gap, Blocks.field_196636_cW, TrapDoorBlock.field_176283_b);
            Block gate = new FenceGateBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d));
            fox.func_70107_b(0.5, 64, 3.5);
            assertOpenedAndClosed(g, gap, gate, FenceGateBlock.field_176466_a);
        } finally {
            g.stop();
        }
    }

    @Test
    void theFoxSeeksASilverFoxAndTheOtterAnOtterNearby() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 4.5);
            SilverFoxEntity silver = g.spawn("silverfox", 4.5, 64, 4.5);
            OtterEntity otter = g.spawn("otter", -12.5, 64, -8.5);
            OtterEntity other = g.spawn("otter", -0.5, 64, -8.5);
            double closest = Double.MAX_VALUE, closestOtter = Double.MAX_VALUE;
            // The silver fox and the other otter are held in place (they may wander off), the ezo
            // red fox and the otter until their first look (they may wander off); a wander path
            // one is on is finished first.
            for (int t = 0; t < 400; t++) {
                silver.func_70107_b(4.5, 64, 4.5);
                other.func_70107_b(-0.5, 64, -8.5);
                if (t < 50) {
                    fox.func_70107_b(0.5, 64, 4.5);
                    otter.func_70107_b(-12.5, 64, -8.5);
                }
                g.tick(1);
                closest = Math.min(closest, fox.func_70068_e(silver));
                closestOtter = Math.min(closestOtter, otter.func_70068_e(other));
            }
            // Each walks until nearer than sqrt(2), or to where the path to the other ends, or until
            // another goal takes over near the other (the fox's seeking starts again only beyond
            // 2.5 blocks, the otter's beyond 8): each comes within 3 blocks.
            assertTrue(closest < 3.0D * 3.0D, "closest " + Math.sqrt(closest));
            assertTrue(closestOtter < 3.0D * 3.0D, "closest otter " + Math.sqrt(closestOtter));
        } finally {
            g.stop();
        }
    }

    @Test
    void theFoxHitFromAfarByThePlayerRunsAbout() {
        Game g = new Game();
        g.withoutCellienSpawns();
        try {
            g.player.func_70107_b(10.5, 64, 0.5);
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 0.5);
            for (int t = 0; t < 20; t++) {
                fox.func_70107_b(0.5, 64, 0.5);
                g.tick(1);
            }
            fox.func_70097_a(new EntityDamageSource("player", g.player), 5F);
            assertTrue(fox.wasHitFromAfar());
            // The knockback is over after 5 ticks; from then on it runs from spot to spot.
            double path = 0;
            for (int t = 0; t < 100; t++) {
                double x = fox.func_226277_ct_(), z = fox.func_226281_cx_();
                g.tick(1);
                if (t >= 5) {
                    path += Math.hypot(fox.func_226277_ct_() - x, fox.func_226281_cx_() - z);
                }
            }
            assertTrue(path > 8.0D, "ran " + path);
            // The mark wears off with the 100 ticks; once its last run ends it flees no more.
            assertFalse(fox.wasHitFromAfar());
            for (int t = 0; t < 100 && fleeing(fox); t++) {
                g.tick(1);
            }
            for (int t = 0; t < 300; t++) {
                g.tick(1);
                assertFalse(fleeing(fox), "flees again after " + t);
            }
        } finally {
            g.stop();
        }
    }

    @Test
    void theFoxWandersOffItsSpot() {
        Game g = new Game();
        try {
            g.player.func_70107_b(8.5, 64, 8.5);
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 0.5);
            int t = 0;
            while (fox.func_70092_e(0.5, 64, 0.5) < 1.0D && t++ < 10000) {
                g.tick(1);
            }
            assertTrue(t <= 10000, "never moved");
        } finally {
            g.stop();
        }
    }

    @Test
    void theFoxTurnsItsHeadToAPlayerNearby() {
        // A random look (2% a tick) may take over first, so new sessions are tried until the fox
        // of one has looked.
        boolean looked = false;
        for (int i = 0; i < 8 && !looked; i++) {
            Game g = new Game();
            try {
                g.player.func_70107_b(4.5, 64, 0.5);
                EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 0.5);
                for (int t = 0; t < 20 && !looked; t++) {
                    g.tick(1);
                    double dx = g.player.func_226277_ct_() - fox.func_226277_ct_();
                    double dz = g.player.func_226281_cx_() - fox.func_226281_cx_();
                    float yaw = (float) Math.toDegrees(-Math.atan2(dx, dz));
                    looked = Math.abs(MathHelper.func_76142_g(fox.field_70759_as - yaw)) < 1.0F;
                }
            } finally {
                g.stop();
            }
        }
        assertTrue(looked);
    }

    /** Whether the friend's flee goal is running. */
    private static boolean fleeing(FriendsEntity friend) {
        for (KemonoGoalSelector.PrioritizedGoal entry : friend.kemonoGoalSelector.entries) {
            if (entry.goal instanceof FleeGoal && entry.running) {
                return true;
            }
        }
        return false;
    }

    private static void assertOpenedAndClosed(Game g, BlockPos pos, Block block, BooleanProperty open) {
        g.world.func_180501_a(pos, block.func_176223_P(), 2);
        int opened = -1, closed = -1;
        for (int t = 0; t < 60 && closed < 0; t++) {
            g.tick(1);
            boolean isOpen = g.world.func_180495_p(pos).func_177229_b(open);
            if (isOpen && opened < 0) {
                opened = t;
            } else if (!isOpen && opened >= 0) {
                closed = t;
            }
        }
        assertTrue(opened >= 0, "never opened");
        assertTrue(closed > opened, "never closed after opening at " + opened);
    }
}
