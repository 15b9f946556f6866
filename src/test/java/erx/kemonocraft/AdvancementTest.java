package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

/**
 * The mod's four advancements (its data, data/kemonocraft/advancements, which the server loads at
 * start) granted by the jobs as the game runs them, read back from the player's advancements.
 * Taming a komodo (KomodoEntity) with japariman buns grants make_friend and find_friends (each bun
 * tames one time in three, and a komodo fed past 20 takes no more, so fresh ones are tried). Petting it on
 * the head once its friendship is above 50 grants pet_friends when a pet raises its friendship. Killing bigcelliens, each weighing 5 in the player's cellien kills, grants
 * cellienhunter at the 20th kill, when the weight reaches 100, and not before.
 */
class AdvancementTest {

    @Test
    void tamingPettingAndHuntingCelliensGrantTheFourAdvancements() {
        Game g = new Game();
        try {
            assertFalse(done(g, "make_friend"));
            assertFalse(done(g, "find_friends"));
            KomodoEntity komodo = null;
            // Each komodo gets three buns before a fresh one spawns. At one in three per bun, all
            // 60 tries fail with chance (2/3)^60, about 3e-11.
            for (int i = 0; i < 60 && (komodo == null || !komodo.isTamed()); i++) {
                if (i % 3 == 0) {
                    komodo = g.spawn("komodo", 0.5, 64, 3.5);
                    g.tick(1);
                }
                // A new bun for every click, as a taming feed may use up the held one.
                g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
                TameTest.aimAtHead(g.player, komodo);
                g.player.func_190775_a(komodo, Hand.MAIN_HAND);
            }
            // The loop stops on taming, so komodo is the tamed one here.
            assertSame(g.player, komodo.getOwner());
            assertTrue(done(g, "make_friend"));
            assertTrue(done(g, "find_friends"));

            // Friendship well past 50, as many pets and feeds raise it.
            komodo.addFriendshipPoints(60);
            assertFalse(done(g, "pet_friends"));
            for (int i = 0; i < 5000 && !done(g, "pet_friends"); i++) {
                // An empty hand makes the click a pet rather than a feed. The 5000 tries bound the
                // loop if the advancement never comes.
                g.player.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
                TameTest.aimAtHead(g.player, komodo);
                g.player.func_190775_a(komodo, Hand.MAIN_HAND);
            }
            assertTrue(done(g, "pet_friends"));

            for (int kill = 1; kill <= 20; kill++) {
                // Checked before each kill, so after 19 kills, at weight 95, it must still be
                // missing.
                assertFalse(done(g, "cellienhunter"));
                BigCellienEntity boss = g.spawn("bigcellien", 8.5, 64, 8.5);
                // 10000 damage from the player makes the kill certain and counts it as the
                // player's.
                boss.func_70097_a(DamageSource.func_76365_a(g.player), 10000.0F);
                assertFalse(boss.func_70089_S());
            }
            assertTrue(done(g, "cellienhunter"));
        } finally {
            g.stop();
        }
    }

    private static boolean done(Game g, String id) {
        Advancement advancement = g.server.func_191949_aK().func_192778_a(ModUtil.getResourceLocation(id));
        // Fails with the id when the advancement is not loaded, instead of a null error later.
        assertNotNull(advancement, id);
        return g.player.func_192039_O().func_192747_a(advancement).func_192105_a();
    }
}
