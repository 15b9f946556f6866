package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Begging and tempting, as the goal runner drives them. The beg goal (BegForItemGoal) starts on every
 * 20th tick while the tamed friend's food is 7 or less and a player within 2 blocks holds an item
 * of the class of one in its list (here the japariman bun's class, JaparimanItem), and sets isBegging
 * until the food rises above 7 or the item goes. A fox tamed with its taming item, the bun (which
 * adds no food), and held 1.5 blocks from its owner (it may wander off), never begs at its owner holding a flint, begs at a plain bun and keeps begging at
 * a curry bun, and stops once fed a bun (food 10). The tempt goal (FriendTemptGoal) starts on every other
 * 40th tick (its reset leaves a cooldown of one check) while the food is 7 or less and the
 * friendship reaches its level, and sets the friend walking to the nearest player within 10
 * blocks holding an item of a tempt item's class. A caracal tamed with raw porkchop (a treat;
 * each try adds 10 food) grows hungry, its food falling by 1 on each 200th tick of its own (the
 * friend's upkeep, FriendsEntity.tickUpkeep); at 0, hungry for its friendship of 0 (isHungry), it wakes
 * from its daytime sleep, walks 6 blocks to its owner holding a curry bun, and again to a plain
 * bun; its follow goal starts only beyond 16 blocks. Cellien brought by the mod's spawn manager are taken out of
 * the world each tick.
 */
class BegTest {

    @Test
    void aHungryFoxBegsForBunsAndACaracalFollowsThem() {
        Game g = new Game();
        // Without Cellien, the only mobs near the player are the ones this test spawns.
        g.withoutCellienSpawns();
        try {
            Item curry = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("japariman_curry"));
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(1);
            hold(g.player, ModItems.japarimanItem);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());
            // The bun tames the fox but adds no food, so it starts at 0, below the begging limit
            // of 7.
            assertEquals(0, fox.getFood());

            hold(g.player, Items.field_151145_ak);
            // 60 ticks cover three of the goal's 20-tick checks with the player in range, so a
            // single miss cannot pass for never.
            for (int t = 0; t < 60; t++) {
                tickNear(g, fox, 1);
                assertFalse(fox.isBegging());
            }
            hold(g.player, ModItems.japarimanItem);
            // 20 ticks reach at least one beg check.
            tickNear(g, fox, 20);
            assertTrue(fox.isBegging());
            hold(g.player, curry);
            // The curry bun shares the plain bun's class, so begging goes on through two more
            // checks.
            tickNear(g, fox, 40);
            assertTrue(fox.isBegging());

            hold(g.player, ModItems.japarimanItem);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            // The bun feeds 10, above 7, which must end the begging.
            assertEquals(10, fox.getFood());
            hold(g.player, ModItems.japarimanItem);
            // The first 10 ticks give the running goal time to stop; from then on no tick may show
            // begging.
            tickNear(g, fox, 10);
            for (int t = 0; t < 60; t++) {
                tickNear(g, fox, 1);
                assertFalse(fox.isBegging());
            }
            fox.func_70106_y();

            CaracalEntity caracal = g.spawn("caracal", -5.5, 64, -5.5);
            g.tick(1);
            // A treat only sometimes tames, so the loop keeps trying and stops at 200 so it cannot
            // run forever.
            for (int tries = 0; !caracal.isTamed() && tries < 200; tries++) {
                hold(g.player, Items.field_151147_al);
                TameTest.aimAtHead(g.player, caracal);
                g.player.func_190775_a(caracal, Hand.MAIN_HAND);
            }
            assertTrue(caracal.isTamed());
            int food = caracal.getFood();
            int ticks = 0;
            // The cap of 8000 ticks at 200 ticks per food point covers a starting food of up to
            // 40.
            for (; caracal.getFood() > 0 && ticks < 8000; ticks++) {
                g.tick(1);
            }
            assertEquals(0, caracal.getFood());
            // The first drop may come anywhere within the first 200 ticks, so food F reaches 0
            // after more than (F - 1) * 200 and at most F * 200 ticks; food 20 gives 3801 to 4000.
            assertTrue(ticks > (food - 1) * 200 && ticks <= food * 200, food + " to 0 in " + ticks);

            hold(g.player, curry);
            assertTrue(comes(g, caracal), "curry bun");
            hold(g.player, ModItems.japarimanItem);
            assertTrue(comes(g, caracal), "plain bun");
        } finally {
            g.stop();
        }
    }

    /**
     * Whether the friend comes within 1.8 blocks of the player, who stands 6 blocks from it (toward
     * the middle of the floor) and does so again should it roam beyond the tempt goal's 10 blocks;
     * at most 400 ticks.
     */
    private static boolean comes(Game g, FriendsEntity friend) {
        for (int t = 0; t < 400; t++) {
            // Squared distances: 100 is the tempt goal's 10 blocks.
            if (t == 0 || friend.func_70068_e(g.player) > 10.0D * 10.0D) {
                // 6 blocks on the side of x 0, toward the middle of the floor.
                double dx = friend.func_226277_ct_() > 0.0D ? -6.0D : 6.0D;
                g.player.func_70012_b(friend.func_226277_ct_() + dx, 64, friend.func_226281_cx_(), 0F, 0F);
            }
            g.tick(1);
            // 1.8 * 1.8 = 3.24.
            if (friend.func_70068_e(g.player) < 1.8D * 1.8D) {
                return true;
            }
        }
        return false;
    }

    /** Ticks with the fox held 1.5 blocks from the player, within its begging range of 2. */
    private static void tickNear(Game g, EzoredFoxEntity fox, int ticks) {
        for (int t = 0; t < ticks; t++) {
            // Put back each tick, since the fox may wander out of its begging range of 2.
            fox.func_70107_b(g.player.func_226277_ct_(), 64, g.player.func_226281_cx_() + 1.5D);
            g.tick(1);
        }
    }

    private static void hold(PlayerEntity player, Item item) {
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item));
    }

}
