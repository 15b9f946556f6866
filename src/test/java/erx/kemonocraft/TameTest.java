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
 * holding a treat (raw porkchop, in the caracal's treat list; its chance is 1 in 2) or a taming
 * item. A flint, neither food nor treat, is refused and kept.
 */
class TameTest {

    @Test
    void treatsTameAWildCaracalAndAFlintNeverDoes() {
        Game g = new Game();
        try {
            k3_6572 caracal = g.spawn("caracal", 0.5, 64, 3.5);
            g.tick(1);

            ItemStack flint = hold(g.player, Items.field_151145_ak);
            for (int i = 0; i < 20; i++) {
                aimAtHead(g.player, caracal);
                caracal.func_230254_b_(g.player, Hand.MAIN_HAND);
            }
            assertFalse(caracal.isTamed());
            assertEquals(1, flint.func_190916_E());

            int tries = 0;
            while (!caracal.isTamed() && tries < 200) {
                ItemStack treat = hold(g.player, Items.field_151147_al);
                aimAtHead(g.player, caracal);
                caracal.func_230254_b_(g.player, Hand.MAIN_HAND);
                assertEquals(0, treat.func_190916_E());
                tries++;
            }
            assertTrue(caracal.isTamed());
            assertSame(g.player, caracal.getOwner());
            assertEquals(g.player.func_110124_au(), caracal.getOwnerId());
            assertEquals(1, g.player.func_147099_x().func_77444_a(k5_7664.MAKE));

            // The ezo red fox's taming item, the japariman bun, divides its chance 3 by 4: one bun
            // always tames it.
            k5_6598 fox = g.spawn("ezoredfox", 0.5, 64, -3.5);
            g.tick(1);
            ItemStack bun = hold(g.player, k9_7135.k7_7179);
            aimAtHead(g.player, fox);
            fox.func_230254_b_(g.player, Hand.MAIN_HAND);
            assertEquals(0, bun.func_190916_E());
            assertSame(g.player, fox.getOwner());
            assertEquals(2, g.player.func_147099_x().func_77444_a(k5_7664.MAKE));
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
    static void aimAtHead(PlayerEntity player, k9_6600 friend) {
        double yaw = friend.field_70177_z * Math.PI / 180.0D;
        double x = friend.func_226277_ct_() - Math.sin(yaw) * 2.0D;
        double z = friend.func_226281_cx_() + Math.cos(yaw) * 2.0D;
        double headY = friend.func_226278_cu_() + friend.func_213302_cg() * 25.0D / 30.0D;
        double dx = friend.func_226277_ct_() - x;
        double dy = headY - (friend.func_226278_cu_() + player.func_70047_e());
        double dz = friend.func_226281_cx_() - z;
        float lookYaw = (float) Math.toDegrees(-Math.atan2(dx, dz));
        float pitch = (float) Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz)));
        player.func_70012_b(x, friend.func_226278_cu_(), z, lookYaw, pitch);
    }
}
