package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * Defending and assisting the owner, hunting cellien.
 * <p>inAttackModeATamedFoxTargetsWhatHurtsOrIsAttackedByItsOwnerAndBitesIt: with attack mode off
 * (a new friend's 0) a tamed ezo red fox lets be a cellien that hurts its owner; switched on
 * through the client's ATTACK_MODE message, its owner's revenge goal (OwnerAttackerTargetGoal) targets that
 * cellien, and the fox bites it once it is next to it (the attack goal DamageTargetGoal); at the next
 * rebuild of its hunt list (rebuildTargetCandidates, every 8 ticks) the bitten cellien, a hostile fighting a
 * friend, is on it. After that cellien is gone, the owner hits another one out of the fox's reach
 * and the fox targets it (OwnerLastAttackedTargetGoal, the owner's last attacked entity).
 * <p>theOwnersAttackKeyMarksTheCellienKindAndTheFoxHuntsTheNearest: the owner's attack key
 * (CLIENT_ATK_TG) marks, for ten seconds, the kind of the nearest living thing that sees the
 * owner; with the fox nearest nothing is marked (friends are no kind to mark) and the fox targets
 * nothing. Standing by a far cellien, the key marks the cellien kind, and the fox (attack mode
 * off, unhurt) takes the cellien nearest to it (5 blocks away, out of the 4 blocks of its random
 * picks) through its hunting goal (FriendTargetGoal) within 20 ticks.
 * <p>inAttackModeATamedFoxRunsAfterTheCellienItTargets: the fox in attack mode, targeting the
 * cellien that hurt its owner 10 blocks away, runs up to it (its ranged attack goal DefendOwnerGoal paths
 * to a target out of reach), and when the cellien is then 10 blocks away again, runs up to it
 * again; each time within 3 blocks in 100 ticks.
 */
class GuardTest {

    @Test
    void inAttackModeATamedFoxTargetsWhatHurtsOrIsAttackedByItsOwnerAndBitesIt() {
        Game g = new Game();
        // Makes NetworkHandler messages arrive as from this player; cleared in finally so it
        // cannot reach other tests.
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            // The player goes back to the origin, 3 blocks from the fox and 7 from the cellien.
            g.player.func_70107_b(0.5, 64, 0.5);
            CellienEntity biter = g.spawn("cellien", 0.5, 64, -6.5);
            // One tick so the spawned cellien is in the world before it hurts the owner.
            g.tick(1);

            // Attack mode off (a new friend's 0): a cellien hurting the owner is let be.
            g.player.func_70097_a(DamageSource.func_76358_a(biter), 1.0F);
            // Ten ticks give the target goals time to run.
            g.tick(10);
            assertNull(fox.func_70638_az());

            // The mode is read back with no tick in between, so the message takes effect at once.
            NetworkHandler.sendAttackMode(fox.func_145782_y());
            assertEquals(1, fox.getAttackMode());
            g.tick(10);
            assertSame(biter, fox.func_70638_az());

            // Next to the fox, the cellien is bitten.
            biter.func_70107_b(1.5, 64, 3.5);
            float health = biter.func_110143_aJ();
            // Up to 200 ticks, stopping at the first loss of health.
            for (int t = 0; t < 200 && biter.func_110143_aJ() == health; t++) {
                g.tick(1);
            }
            assertTrue(biter.func_110143_aJ() < health);
            // A hostile fighting a friend: at the next rebuild of the fox's hunt list, it is on it.
            g.tick(8);
            assertTrue(fox.getTargetCandidates().contains(biter));

            // The owner hits another cellien, out of the fox's reach: the fox takes it as target.
            biter.func_70106_y();
            CellienEntity hit = g.spawn("cellien", 6.5, 64, 0.5);
            g.tick(10);
            assertNull(fox.func_70638_az());
            g.player.func_71059_n(hit);
            g.tick(10);
            assertSame(hit, fox.func_70638_az());
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    @Test
    void inAttackModeATamedFoxRunsAfterTheCellienItTargets() {
        Game g = new Game();
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            g.player.func_70107_b(0.5, 64, 0.5);
            CellienEntity biter = g.spawn("cellien", 0.5, 64, -6.5);
            g.tick(1);
            NetworkHandler.sendAttackMode(fox.func_145782_y());
            // Attack mode is on before the owner is hurt this time.
            g.player.func_70097_a(DamageSource.func_76358_a(biter), 1.0F);
            g.tick(10);
            assertSame(biter, fox.func_70638_az());

            // The cellien is held in place: the fox runs up to it, then after it anew.
            assertTrue(runsUpTo(g, fox, biter, 0.5, -6.5));
            // Healed to full so the bites of the first run cannot kill it before the second.
            biter.func_70606_j(biter.func_110138_aP());
            assertTrue(runsUpTo(g, fox, biter, 8.5, -10.5));
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    /** Whether the fox comes within 3 blocks of the cellien held at x, z within 100 ticks. */
    private static boolean runsUpTo(Game g, EzoredFoxEntity fox, CellienEntity cellien, double x, double z) {
        // The cellien is set back each tick so it cannot walk off or be knocked away; squared
        // distances are compared against 3 x 3.
        for (int t = 0; t < 100; t++) {
            cellien.func_70107_b(x, 64, z);
            if (fox.func_70068_e(cellien) < 3.0D * 3.0D) {
                return true;
            }
            g.tick(1);
        }
        return false;
    }

    @Test
    void theOwnersAttackKeyMarksTheCellienKindAndTheFoxHuntsTheNearest() {
        Game g = new Game();
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            // The fox is put back after taming: near is 5 blocks away, far about 8.
            fox.func_70107_b(0.5, 64, 3.5);
            CellienEntity near = g.spawn("cellien", 5.5, 64, 3.5);
            CellienEntity far = g.spawn("cellien", 4.5, 64, -3.5);

            // The key with the fox the nearest living thing the owner sees: friends are no kind to
            // mark, nothing changes.
            g.player.func_70107_b(0.5, 64, 2.0);
            NetworkHandler.sendAttackTarget(g.player.func_145782_y());
            g.tick(20);
            assertNull(fox.func_70638_az());

            // Standing by the far cellien: its kind is marked for ten seconds, and the fox, not
            // in attack mode and not hurt, takes the cellien nearest to it.
            g.player.func_70107_b(5.5, 64, -3.5);
            NetworkHandler.sendAttackTarget(g.player.func_145782_y());
            for (int t = 0; t < 20 && fox.func_70638_az() == null; t++) {
                g.tick(1);
            }
            // The near cellien, not the one the key looked at: the hunt takes the one nearest the
            // fox.
            assertSame(near, fox.func_70638_az());
            assertEquals(0, fox.getAttackMode());
            // With no attack mode and no attacker, the target can only have come from the mark.
            assertNull(fox.func_70643_av());
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

}
