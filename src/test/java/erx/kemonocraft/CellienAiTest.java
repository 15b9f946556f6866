package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.util.EntityDamageSource;

/**
 * The hostile cellien's goals (CellienEntity.addGoals and the boss BigCellienEntity's), run by its goal selectors.
 * <ul>
 * <li>{@code cellienWalksUpToAFriendAndHitsItWithItsSound}: a cellien 8 blocks from a wild ezo red
 * fox picks the fox (FindTargetGoal FindTargetGoal for FriendsEntity, before the one for any entity, so not the
 * player 8 blocks away) on its first candidate scan (its 80th tick), walks to it (ChaseTargetGoal, after
 * any wander path it is on) and its sound attack (RangedSoundAttackGoal, reach 3 squared) hits it for
 * its base damage (see CellienTest) x 5 x 0.995; the player is left alone. The mod's cellien
 * spawns are taken out, so no other cellien hits the fox first.</li>
 * <li>{@code theHurtBossCallsTheCellienNearItsAttacker}: a plain cellien hurt by the player takes
 * the player as its target (HurtByTargetGoal HurtByTargetGoal without calling); the boss hurt by the player
 * 13 blocks away (within its follow range 48, so it keeps the player as its revenge target) calls
 * every target-less cellien within 30 blocks of the player onto it, not one farther away.</li>
 * <li>{@code theBossLeapsAtAListedPredatorNearby}: with a class in both the animal and the
 * predator lists (ModUtil.otherModAnimals, playerDamageOnlyClasses), the boss that has taken an entity of that class 3
 * blocks away as its target leaps at it (PounceAttackGoal PounceAttackGoal, jump power 0.26, through the
 * server velocity changePermitted / func_70016_h): it rises more than 0.4 blocks off the floor.</li>
 * <li>{@code theBossTargetsAListedClassBeforeAFriend}: with a class in the list of other mods'
 * animals (ModUtil.otherModAnimals, read into the boss's priority-2 target goals when they are built), the
 * boss takes an entity of that class (a chicken, which is otherwise no candidate) as its target
 * on its first candidate scan, though a friend is nearer.</li>
 * </ul>
 */
class CellienAiTest {

    @Test
    void cellienWalksUpToAFriendAndHitsItWithItsSound() {
        Game g = new Game();
        // Without mod cellien spawns this is the only cellien near the fox.
        g.withoutCellienSpawns();
        try {
            g.player.func_70107_b(8.5, 64, 0.5);
            CellienEntity cellien = g.spawn("cellien", 0.5, 64, -3.5);
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 4.5);
            float fox0 = fox.func_110143_aJ(), player0 = g.player.func_110143_aJ();
            // Both are held in place (either may wander off) until the cellien has picked the
            // fox, then the fox is held until it is hit.
            int t = 0;
            // The first candidate scan falls on the 80th tick, so the cap of 100 leaves room for
            // it.
            while (cellien.getCurrentTarget() == null && t++ < 100) {
                fox.func_70107_b(0.5, 64, 4.5);
                cellien.func_70107_b(0.5, 64, -3.5);
                g.tick(1);
            }
            assertSame(fox, cellien.getCurrentTarget());
            // t counts ticks until a target is set, so this pins the scan to tick 80 exactly.
            assertEquals(80, t);
            double moved = 0;
            // The 400 cap counts the 80 ticks already spent.
            while (fox.func_110143_aJ() == fox0 && t++ < 400) {
                fox.func_70107_b(0.5, 64, 4.5);
                double x = cellien.func_226277_ct_(), z = cellien.func_226281_cx_();
                g.tick(1);
                // Horizontal path length summed tick by tick, so a detour still counts as walked.
                moved += Math.hypot(cellien.func_226277_ct_() - x, cellien.func_226281_cx_() - z);
            }
            assertSame(fox, cellien.getCurrentTarget());
            // The tolerance covers float rounding in base x 5 x 0.995.
            assertEquals((float) cellien.attackBaseDamage * 5.0F * 0.995F, fox0 - fox.func_110143_aJ(), 1e-4F);
            // Hit within reach (sqrt(3 + width²), about 1.8 blocks, of where the fox was held) after
            // walking at least the 6 blocks between.
            double reach = Math.sqrt(cellien.func_70092_e(0.5, 64, 4.5));
            assertTrue(reach < 2.0D, "distance " + reach);
            assertTrue(moved > 6.0D, "walked " + moved);
            // The player, 8 blocks away, was never hit.
            assertEquals(player0, g.player.func_110143_aJ());
        } finally {
            g.stop();
        }
    }

    @Test
    void theHurtBossCallsTheCellienNearItsAttacker() {
        Game g = new Game();
        try {
            BigCellienEntity boss = g.spawn("bigcellien", 0.5, 64, -12.5);
            CellienEntity hurt = g.spawn("cellien", -3.5, 64, 0.5);
            CellienEntity near = g.spawn("cellien", -8.5, 64, 8.5);
            CellienEntity near2 = g.spawn("cellien", 12.5, 64, -12.5);
            CellienEntity far = g.spawn("cellien", 40.5, 64, 0.5);
            // One tick so all are in the world with their goals running before the hit.
            g.tick(1);
            hurt.func_70097_a(new EntityDamageSource("player", g.player), 1F);
            // Two ticks let the hurt-by goal pick up the attacker.
            g.tick(2);
            assertSame(g.player, hurt.getCurrentTarget());
            // A plain cellien calls no other cellien, so near and the boss stay target-less.
            assertNull(near.getCurrentTarget());
            assertNull(boss.getCurrentTarget());

            boss.func_70097_a(new EntityDamageSource("player", g.player), 1F);
            // With the player at about (0.5, 0.5), near is about 12 blocks away, near2 about 17.7
            // and far 40, so only far is beyond 30.
            g.tick(2);
            assertSame(g.player, boss.getCurrentTarget());
            assertSame(g.player, near.getCurrentTarget());
            assertSame(g.player, near2.getCurrentTarget());
            assertNull(far.getCurrentTarget());
        } finally {
            g.stop();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void theBossLeapsAtAListedPredatorNearby() {
        Game g = new Game();
        // The lists are static and shared by every test, so the chicken is removed again in
        // finally.
        ModUtil.otherModAnimals.add(ChickenEntity.class);
        ModUtil.playerDamageOnlyClasses.add(ChickenEntity.class);
        try {
            g.player.func_70107_b(12.5, 64, 12.5);
            BigCellienEntity boss = g.spawn("bigcellien", 0.5, 64, -2.5);
            // Raw cast so the chicken type fits the constructor's generic parameter.
            ChickenEntity chicken = new ChickenEntity((EntityType) EntityType.field_200795_i, g.world);
            chicken.func_70107_b(0.5, 64, 0.5);
            g.world.func_217376_c(chicken);
            // The chicken is held in place and kept alive, the boss 3 blocks from it while on the ground.
            double rose = 0;
            for (int t = 0; t < 400 && rose <= 0.4D; t++) {
                chicken.func_70107_b(0.5, 64, 0.5);
                // Health is restored each tick so the boss's hits cannot kill the chicken before
                // the leap.
                chicken.func_70606_j(chicken.func_110138_aP());
                // The boss is reset only on the ground so a leap is not undone in mid-air.
                if (boss.func_233570_aj_()) {
                    boss.func_70107_b(0.5, 64, -2.5);
                }
                g.tick(1);
                // The highest point above the floor at 64 over all ticks.
                rose = Math.max(rose, boss.func_226278_cu_() - 64);
            }
            assertTrue(rose > 0.4D, "rose " + rose);
        } finally {
            ModUtil.otherModAnimals.remove(ChickenEntity.class);
            ModUtil.playerDamageOnlyClasses.remove(ChickenEntity.class);
            g.stop();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void theBossTargetsAListedClassBeforeAFriend() {
        Game g = new Game();
        // Added before the boss spawns because the list is read when its target goals are built.
        ModUtil.otherModAnimals.add(ChickenEntity.class);
        try {
            BigCellienEntity boss = g.spawn("bigcellien", 0.5, 64, -8.5);
            EzoredFoxEntity fox = g.spawn("ezoredfox", -9.5, 64, -8.5);
            ChickenEntity chicken = new ChickenEntity((EntityType) EntityType.field_200795_i, g.world);
            chicken.func_70107_b(0.5, 64, 8.5);
            g.world.func_217376_c(chicken);
            // All three are held in place (each may wander off) until the boss picks.
            for (int t = 0; t < 100 && boss.getCurrentTarget() == null; t++) {
                boss.func_70107_b(0.5, 64, -8.5);
                fox.func_70107_b(-9.5, 64, -8.5);
                chicken.func_70107_b(0.5, 64, 8.5);
                g.tick(1);
            }
            assertSame(chicken, boss.getCurrentTarget());
            // Fox 10 blocks away (squared 100), chicken 17 (squared 289): the listed class wins
            // over the nearer friend.
            assertTrue(boss.func_70068_e(fox) < boss.func_70068_e(chicken));
        } finally {
            ModUtil.otherModAnimals.remove(ChickenEntity.class);
            g.stop();
        }
    }
}
