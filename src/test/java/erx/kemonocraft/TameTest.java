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

/**
 * Wild friends tamed as a player does it: right clicks on the head (the only part that takes food)
 * through the host's click (g.player.func_190775_a: the interact events with the mod's handler
 * KemonoEventHandler, then the friend's own interaction).
 * <ul>
 * <li>{@link #treatsTameAWildCaracalAndAFlintNeverDoes}: a treat (raw porkchop, in the caracal's
 * treat list; its chance is 1 in 2) tames the caracal; a flint, neither food nor treat, is refused
 * and kept. The japariman bun passes the mod's handler (nothing to heal) and, the ezo red fox's
 * taming item, always tames it.</li>
 * <li>{@link #theTokiIsTamedAndFedWithItsAgaricAndRefusesOtherFood}: the toki's food is the edible
 * agaric stages of the mod's plant (metas 5 to 7); rice, a bun and the apple plant are refused and
 * kept. Agaric tames it (chance 1 in 8, each try eaten, while its food is 20 or less) and, tamed,
 * feeds it: food + 10, the player's FEED count + 1.</li>
 * </ul>
 */
class TameTest {

    @Test
    void treatsTameAWildCaracalAndAFlintNeverDoes() {
        Game g = new Game();
        try {
            CaracalEntity caracal = g.spawn("caracal", 0.5, 64, 3.5);
            g.tick(1);

            ItemStack flint = hold(g.player, Items.field_151145_ak);
            // Twenty flint clicks are enough for a refusal to show; the flint must also stay in
            // the hand, count 1.
            for (int i = 0; i < 20; i++) {
                aimAtHead(g.player, caracal);
                g.player.func_190775_a(caracal, Hand.MAIN_HAND);
            }
            assertFalse(caracal.isTamed());
            assertEquals(1, flint.func_190916_E());

            int tries = 0;
            // At a chance of 1 in 2, 200 treats fail only with chance (1/2)^200. The bound turns a
            // broken taming path into a failed assertion instead of an endless loop.
            while (!caracal.isTamed() && tries < 200) {
                ItemStack treat = hold(g.player, Items.field_151147_al);
                aimAtHead(g.player, caracal);
                g.player.func_190775_a(caracal, Hand.MAIN_HAND);
                // A treat is eaten on every try, whether or not it tames.
                assertEquals(0, treat.func_190916_E());
                tries++;
            }
            assertTrue(caracal.isTamed());
            assertSame(g.player, caracal.getOwner());
            assertEquals(g.player.func_110124_au(), caracal.getOwnerId());
            // Taming counts once in the MAKE stat; the fox below brings it to 2.
            assertEquals(1, g.player.func_147099_x().func_77444_a(ModStats.MAKE));

            // The ezo red fox's taming item, the japariman bun, divides its chance 3 by 4: one bun
            // always tames it.
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, -3.5);
            g.tick(1);
            ItemStack bun = hold(g.player, ModItems.japarimanItem);
            aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertEquals(0, bun.func_190916_E());
            assertSame(g.player, fox.getOwner());
            assertEquals(2, g.player.func_147099_x().func_77444_a(ModStats.MAKE));
        } finally {
            g.stop();
        }
    }

    @Test
    void theTokiIsTamedAndFedWithItsAgaricAndRefusesOtherFood() {
        Game g = new Game();
        try {
            TokiEntity toki = g.spawn("toki", 0.5, 64, 3.5);
            g.tick(1);
            PlantBlock plant = (PlantBlock) ModBlocks.PLANT;
            // Rice, the bun and the plant's meta 0 must each be refused 20 times and kept.
            for (Item item : new Item[] {((CropBlockB) ModBlocks.RICE).getItemForMeta(0), ModItems.japarimanItem, plant.getItemForMeta(0)}) {
                ItemStack stack = hold(g.player, item);
                for (int i = 0; i < 20; i++) {
                    aimAtHead(g.player, toki);
                    g.player.func_190775_a(toki, Hand.MAIN_HAND);
                }
                assertFalse(toki.isTamed());
                assertEquals(1, stack.func_190916_E());
            }

            int tries = 0;
            while (!toki.isTamed() && tries < 200) {
                if (toki.getFood() >= 20) {
                    // Each try feeds it 10; a fresh one is tried, so that the tamed one is not full.
                    toki.func_70106_y();
                    toki = g.spawn("toki", 0.5, 64, 3.5);
                    g.tick(1);
                }
                // Cycles the metas 5, 6 and 7, so each edible agaric stage gets tried.
                ItemStack agaric = hold(g.player, plant.getItemForMeta(5 + tries % 3));
                aimAtHead(g.player, toki);
                g.player.func_190775_a(toki, Hand.MAIN_HAND);
                assertEquals(0, agaric.func_190916_E());
                tries++;
            }
            assertTrue(toki.isTamed());
            assertSame(g.player, toki.getOwner());

            // Taken after taming, so the feeding check below starts from the tamed toki's own
            // food.
            int food = toki.getFood();
            int feeds = g.player.func_147099_x().func_77444_a(ModStats.FEED);
            ItemStack agaric = hold(g.player, plant.getItemForMeta(6));
            aimAtHead(g.player, toki);
            g.player.func_190775_a(toki, Hand.MAIN_HAND);
            assertEquals(0, agaric.func_190916_E());
            // Feeding adds 10 but never goes above getMaxFood.
            assertEquals(Math.min(toki.getMaxFood(), food + 10), toki.getFood());
            assertEquals(feeds + 1, g.player.func_147099_x().func_77444_a(ModStats.FEED));
        } finally {
            g.stop();
        }
    }

    private static ItemStack hold(PlayerEntity player, Item item) {
        ItemStack stack = new ItemStack(item);
        player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
        return stack;
    }

    /** Stands the player two blocks in front of the friend, looking at the middle of its head. */
    static void aimAtHead(PlayerEntity player, FriendsEntity friend) {
        // Yaw is in degrees. The point (x - sin, z + cos) lies along the friend's facing, so yaw 0
        // puts the player at z + 2.
        double yaw = friend.field_70177_z * Math.PI / 180.0D;
        double x = friend.func_226277_ct_() - Math.sin(yaw) * 2.0D;
        double z = friend.func_226281_cx_() + Math.cos(yaw) * 2.0D;
        // The head's middle is 25/30 of the friend's height above its feet; a height of 1.5 gives
        // 1.25.
        double headY = friend.func_226278_cu_() + friend.func_213302_cg() * 25.0D / 30.0D;
        double dx = friend.func_226277_ct_() - x;
        // The player is placed at the friend's y, so its eyes are at that y plus its eye height.
        double dy = headY - (friend.func_226278_cu_() + player.func_70047_e());
        double dz = friend.func_226281_cx_() - z;
        // Yaw -atan2(dx, dz) faces the friend. With the player at z + 2, dx is 0 and dz is -2,
        // which gives -180 degrees, looking toward -z.
        float lookYaw = (float) Math.toDegrees(-Math.atan2(dx, dz));
        // A head below eye level makes dy negative, which gives a positive pitch, looking down.
        float pitch = (float) Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz)));
        player.func_70012_b(x, friend.func_226278_cu_(), z, lookYaw, pitch);
    }
}
