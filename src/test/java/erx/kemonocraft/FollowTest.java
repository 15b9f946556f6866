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
 * A tamed ezo red fox follows its owner and teleports to it when far. Its follow goal (FollowOwnerGoal,
 * priority 7) starts, on ticks that are multiples of 5, once the squared distance reaches 2.017
 * (followDistanceSq, passed already squared) and keeps walking while the squared distance is above it.
 * Its teleport goal (TeleportToPlayerGoal with 20 and 60) runs while the owner is farther than 20 blocks and,
 * with no attack target, from its 40th tick on tries every 5th tick one random cell of the half
 * of a 5 x 5 square beside the owner it faces (yaw 90: east, x + 1 and + 2), over y - 3 .. + 3.
 * {@code aFoxWantingItsOwnerRunsBackBesideIt}: every 20th tick a tamed friend's upkeep
 * (FriendsEntity.tickUpkeep) sets what it wants of its owner (getOwnerRequest): with friendship of at least twice
 * its friendshipThreshold, not both fed (7) and in a good mood (10), unhurt, not fighting or sitting, it asks
 * (1); over friendship 50 and within 1 block it clings (2 or 3). A fox with friendship 60, food
 * 10 and mood 5 asks within 20 ticks, and its return-to-owner goal (ReturnToOwnerGoal, priority 8, checked
 * on two ticks of every 60) runs it from 6 blocks to within 1 block of its owner, where it clings.
 */
class FollowTest {

    @Test
    void tamedFoxWalksToItsOwnerAndTeleportsWhenFar() {
        Game g = new Game();
        g.withoutCellienSpawns();
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(5);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());

            // 10 blocks away, under 20: the fox walks up to within sqrt(2.017) and never jumps.
            g.player.func_70012_b(10.5, 64, 3.5, 90F, 0F);
            double minDist = Double.MAX_VALUE;
            double maxStep = 0;
            for (int t = 0; t < 100; t++) {
                double x = fox.func_226277_ct_(), z = fox.func_226281_cx_();
                g.tick(1);
                maxStep = Math.max(maxStep, Math.hypot(fox.func_226277_ct_() - x, fox.func_226281_cx_() - z));
                minDist = Math.min(minDist, Math.sqrt(fox.func_70068_e(g.player)));
            }
            assertTrue(minDist <= Math.sqrt(2.017D), "closest " + minDist);
            assertTrue(maxStep < 1.0D, "largest step " + maxStep);

            // The owner on a stone island (x 36 .. 44) 19 blocks past the floor's edge, out of
            // walking reach: the fox, stopped at the edge, is still over 20 blocks away, and within
            // the 32 blocks the mod wants of a player to keep running a friend's goals (resetAiIdleNearPlayer,
            // isIdleTooLong). It teleports beside the owner, never before the goal's 40th tick.
            for (int x = 36; x <= 44; ++x) {
                for (int z = -4; z <= 4; ++z) {
                    g.world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
                }
            }
            g.player.func_70012_b(40.5, 64, 0.5, 90F, 0F);
            assertTrue(fox.func_70068_e(g.player) > 20 * 20);
            int jumpTick = -1;
            for (int t = 1; t <= 400 && jumpTick < 0; t++) {
                double x = fox.func_226277_ct_(), z = fox.func_226281_cx_();
                g.tick(1);
                if (Math.hypot(fox.func_226277_ct_() - x, fox.func_226281_cx_() - z) > 10.0D) {
                    jumpTick = t;
                }
            }
            assertTrue(jumpTick >= 40, "teleported at tick " + jumpTick);
            // Put on the centre of block x 41 or 42, y 64, z -2 .. 2, then moved by the rest of
            // that tick (well under half a block).
            assertTrue(fox.func_226277_ct_() > 41.0D && fox.func_226277_ct_() < 43.0D, "x " + fox.func_226277_ct_());
            assertTrue(Math.abs(fox.func_226278_cu_() - 64.0D) < 0.5D, "y " + fox.func_226278_cu_());
            assertTrue(Math.abs(fox.func_226281_cx_() - 0.5D) < 2.5D, "z " + fox.func_226281_cx_());
            assertTrue(fox.func_70068_e(g.player) < 3.5D * 3.5D);
        } finally {
            g.stop();
        }
    }

    @Test
    void aFoxWantingItsOwnerRunsBackBesideIt() {
        Game g = new Game();
        g.withoutCellienSpawns();
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            // Friendship 60 (at least twice its friendshipThreshold of 10, and over 50), food 10 (not hungry: its
            // follow goal stays off), mood 5 from its taming (under 10).
            fox.addFriendshipPoints(60);
            fox.setFood((byte) 10);
            g.player.func_70012_b(6.5, 64, 3.5, 90F, 0F);

            int asked = -1, ran = -1;
            for (int t = 0; t < 400 && !(ran >= 0 && fox.getOwnerRequest() >= 2); t++) {
                g.tick(1);
                if (asked < 0 && fox.getOwnerRequest() == 1) {
                    asked = t;
                }
                for (KemonoGoalSelector.PrioritizedGoal entry : fox.kemonoGoalSelector.entries) {
                    if (entry.goal instanceof ReturnToOwnerGoal && entry.running && ran < 0) {
                        ran = t;
                    }
                }
            }
            assertTrue(asked >= 0 && asked < 20, "asked at " + asked);
            assertTrue(ran > asked, "ran at " + ran);
            // It clung within 1 block of its owner in its upkeep, and may have stepped on in that tick.
            assertTrue(fox.func_70068_e(g.player) <= 2.0D * 2.0D, "distance " + Math.sqrt(fox.func_70068_e(g.player)));
            assertTrue(fox.getOwnerRequest() == 2 || fox.getOwnerRequest() == 3, "state " + fox.getOwnerRequest());
        } finally {
            g.stop();
        }
    }
}
