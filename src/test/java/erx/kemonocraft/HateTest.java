package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

/**
 * The player's hate (KemoData.PlayerCache KemoData.PlayerCacheEntry), run by the server tick
 * (ServerTickEvent -> ModContext.tickServer -> KemoData.serverTick):
 * - hateRisesWithKilledFriendsFallsEachMinuteAndGivesHateThenLoathe: the player kills wild ezo
 *   red foxes (a hit by the player, FriendsEntity.handleDeath); each kill gives (hate + 15) * 2 (30, 88,
 *   206, 442) and a fox killed by a fall gives none. At each hate check (every 1200 ticks) the
 *   hate falls by 1, as no friend of the player is away, and the effect is set for hate minutes
 *   (less the player's tick since): HATE at levels 1-2 (hate 29), LOATHE from level 3 on (hate
 *   441), the other one removed.
 * - ownerWearingPlasmArmourGetsTwentyHealthWhileHateIsZero: an owner with a tamed fox near gets
 *   +20 max health and health at the 40-tick sync once the plasm ear is worn (not before). While
 *   the friend is near, a hit of the player does not hurt a wild fox (no hate). 100 blocks away,
 *   out of the friend's alert range, the player kills a wild fox: hate 30 takes the bonus back at
 *   the next sync.
 */
class HateTest {

    @Test
    void hateRisesWithKilledFriendsFallsEachMinuteAndGivesHateThenLoathe() {
        Game g = new Game();
        try {
            // The same entry object is read throughout, so later asserts see the live values.
            KemoData.PlayerCacheEntry cache = KemoData.getPlayerCache(g.player);
            EzoredFoxEntity fell = g.spawn("ezoredfox", -3.5, 64, -3.5);
            g.tick(1);
            // 1000 fall damage kills the fox, but the player did not kill it, so no hate.
            fell.func_70097_a(DamageSource.field_76379_h, 1000F);
            assertEquals(0.0F, fell.func_110143_aJ());
            assertEquals(0, cache.hate);

            // (0 + 15) x 2 = 30.
            killFox(g, 3.5, 64, 3.5);
            assertEquals(30, cache.hate);
            assertEquals(1, KemoData.hateLevelOf(g.player));
            // One check lowers the hate by 1: 30 to 29.
            tickToHateCheck(g);
            assertEquals(29, cache.hate);
            EffectInstance hate = g.player.func_70660_b(KemonoEffects.HATE);
            assertNotNull(hate);
            // 29 minutes is 29 x 1200 = 34800 ticks, less the 1 tick since it was set.
            assertEquals(29 * 20 * 60 - 1, hate.func_76459_b());
            assertNull(g.player.func_70660_b(KemonoEffects.LOATHE_EFFECT));

            killFox(g, 3.5, 64, 3.5);
            // (29 + 15) x 2 = 88, then (88 + 15) x 2 = 206.
            killFox(g, 3.5, 64, 3.5);
            assertEquals(206, cache.hate);
            assertEquals(2, KemoData.hateLevelOf(g.player));
            killFox(g, 3.5, 64, 3.5);
            // (206 + 15) x 2 = 442, now level 3.
            assertEquals(442, cache.hate);
            assertEquals(3, KemoData.hateLevelOf(g.player));
            tickToHateCheck(g);
            assertEquals(441, cache.hate);
            // At level 3, LOATHE replaces HATE, which is removed.
            assertNull(g.player.func_70660_b(KemonoEffects.HATE));
            assertEquals(441 * 20 * 60 - 1, g.player.func_70660_b(KemonoEffects.LOATHE_EFFECT).func_76459_b());
        } finally {
            g.stop();
        }
    }

    @Test
    void ownerWearingPlasmArmourGetsTwentyHealthWhileHateIsZero() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, -3.5);
            // Without the ear the sync leaves max health at 20.
            tickToSync(g);
            assertEquals(20.0F, g.player.func_110138_aP());
            g.player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ModItems.plasmEar));
            tickToSync(g);
            // Both max health and current health are raised.
            assertEquals(40.0F, g.player.func_110138_aP());
            assertEquals(40.0F, g.player.func_110143_aJ());

            // While its friend is near, the player cannot hurt a wild friend: no hate.
            EzoredFoxEntity wild = g.spawn("ezoredfox", 3.5, 64, 3.5);
            g.tick(1);
            wild.func_70097_a(DamageSource.func_76365_a(g.player), 1000F);
            assertEquals(wild.func_110138_aP(), wild.func_110143_aJ());
            assertEquals(0, KemoData.getPlayerCache(g.player).hate);

            // 100 blocks away, over 32 from its friend, the player is out of the alert after a
            // sync (the bonus stays) and kills a wild fox: hate 30 takes the bonus back at the
            // next sync.
            g.player.func_70107_b(100.5, 64, 0.5);
            tickToSync(g);
            // The first sync after the move keeps the bonus, since the hate is still 0.
            assertEquals(40.0F, g.player.func_110138_aP());
            killFox(g, 103.5, 64, 0.5);
            assertEquals(30, KemoData.getPlayerCache(g.player).hate);
            tickToSync(g);
            // Hate 30 takes the bonus back from both max and current health.
            assertEquals(20.0F, g.player.func_110138_aP());
            assertEquals(20.0F, g.player.func_110143_aJ());
        } finally {
            g.stop();
        }
    }


    /** A wild ezo red fox killed by a hit of the player. */
    private static void killFox(Game g, double x, double y, double z) {
        // Spawned, ticked once into the world, then killed by 1000 damage from the player.
        EzoredFoxEntity fox = g.spawn("ezoredfox", x, y, z);
        g.tick(1);
        fox.func_70097_a(DamageSource.func_76365_a(g.player), 1000F);
    }

    private static void tickToHateCheck(Game g) {
        // Always ticks at least once, so starting on a multiple of 1200 moves on to the next check
        // instead of stopping at once.
        do {
            g.tick(1);
        } while (ModContext.kTick % 1200 != 0);
    }

    private static void tickToSync(Game g) {
        // Always ticks at least once, so starting on a multiple of 40 waits for the next sync.
        do {
            g.tick(1);
        } while (ModContext.kTick % 40 != 0);
    }
}
