package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * A tamed friend's home (homePos) is where it stood when tamed or when its owner last switched its
 * follow mode (FOLLOW_MODE over the mod's channel, NetworkHandler.sendFollowMode). Its return-home goal
 * (ReturnHomeGoal, priority 5) starts on every 10th tick when the friend, not following its owner, is
 * over 24 blocks from home; it picks a spot up to 8 blocks from home on each axis and walks there
 * when that spot is within 32 blocks, or else tries every 20th tick to teleport there (tryTeleportNear:
 * one random cell of the 3 x 11 x 3 box at the spot, taken if the fox can stand there; the entity
 * is then replaced by a copy, replaceOrRemove), until it is within 4 blocks of the spot or its 100 to 199
 * ticks run out. A tamed ezo red fox following its owner stays with it 30 blocks from home; told
 * to stay (follow mode off) and carried 27 blocks away, it comes back within 16 blocks of home;
 * carried onto an island 45 blocks away, beyond any spot's walking range, it is teleported back
 * to within 13 blocks; and then it keeps within 24 blocks of home (its wander goal, FriendWanderGoal,
 * roams 16 blocks around home). Cellien brought by the mod's spawn manager are taken out of the
 * world each tick, so none attacks the fox.
 */
class HomeTest {

    @Test
    void aFoxToldToStayWalksOrTeleportsBackHomeAndStaysNearIt() {
        Game g = new Game();
        g.withoutCellienSpawns();
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", -4.5, 64, -4.5);
            g.tick(1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());
            BlockPos home = new BlockPos(-4.5, 64, -4.5);
            assertEquals(home, fox.homePos);
            assertTrue(fox.isFollowingOwner());

            // Following its owner: it stays by the owner, far from home.
            fox.func_70012_b(14.5, 64, 14.5, 0F, 0F);
            g.player.func_70012_b(16.5, 64, 16.5, 0F, 0F);
            for (int t = 0; t < 200; t++) {
                g.tick(1);
                assertTrue(ModUtil.distanceSquared(live(g), home) > 24 * 24);
            }

            // Told to stay at home, then carried 27 blocks away: it comes back (walking, or
            // teleported when the spot picked lies over 32 blocks away).
            fox = live(g);
            fox.func_70012_b(-4.5, 64, -4.5, 0F, 0F);
            NetworkHandler.sendFollowMode(fox.func_145782_y());
            assertFalse(fox.isFollowingOwner());
            assertEquals(home, fox.homePos);
            g.player.func_70012_b(0.5, 64, 0.5, 0F, 0F);
            fox.func_70012_b(14.5, 64, 14.5, 0F, 0F);
            for (int t = 0; t < 2000 && ModUtil.distanceSquared(live(g), home) > 16 * 16; t++) {
                g.tick(1);
            }
            assertTrue(ModUtil.distanceSquared(live(g), home) <= 16 * 16);

            // Carried onto a stone island 45 blocks east of home, where every spot it may pick
            // lies beyond walking range: it is teleported back near home.
            for (int x = 33; x <= 46; ++x) {
                for (int z = -15; z <= -2; ++z) {
                    g.world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 2);
                }
            }
            g.player.func_70012_b(16.5, 64, -8.5, 0F, 0F);
            live(g).func_70012_b(40.5, 64, -8.5, 0F, 0F);
            for (int t = 0; t < 2000 && live(g).func_226277_ct_() > 30.0D; t++) {
                g.tick(1);
            }
            assertTrue(ModUtil.distanceSquared(live(g), home) < 13 * 13, "distance " + Math.sqrt(ModUtil.distanceSquared(live(g), home)));

            // Staying: within 24 blocks of home from then on.
            g.player.func_70012_b(0.5, 64, 0.5, 0F, 0F);
            for (int t = 0; t < 600; t++) {
                g.tick(1);
                assertTrue(ModUtil.distanceSquared(live(g), home) <= 24 * 24);
            }
        } finally {
            g.stop();
        }
    }

    /** The fox in the world (a teleport replaces it by a copy). */
    private static EzoredFoxEntity live(Game g) {
        for (Entity e : g.world.func_241136_z_()) {
            if (e instanceof EzoredFoxEntity && !e.field_70128_L) {
                return (EzoredFoxEntity) e;
            }
        }
        throw new AssertionError("no fox");
    }

}
