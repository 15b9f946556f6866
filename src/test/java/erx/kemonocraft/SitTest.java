package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

/**
 * A tamed ezo red fox sits and stands when its owner right clicks it holding an item that is
 * neither food nor treat (a flint), keeps sitting while ticked, and stands up by itself, through
 * its sit goal, when something attacks its owner nearby.
 */
class SitTest {

    @Test
    void ownerCommandsSitAndStandAndAnAttackOnTheOwnerMakesItStand() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.spawn("ezoredfox", 0.5, 64, 3.5);
            g.tick(5);
            // One japariman bun, the ezo red fox's taming item, always tames it (chance 3 / 4 = 0).
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertSame(g.player, fox.getOwner());

            // Flint is neither food nor treat, so each right click toggles sitting.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151145_ak));
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertTrue(fox.isSitting());
            // The fox is still sitting after 40 ticks.
            g.tick(40);
            assertTrue(fox.isSitting());

            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertFalse(fox.isSitting());
            g.tick(5);
            assertFalse(fox.isSitting());

            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertTrue(fox.isSitting());
            // The cellien is spawned 12 blocks off on x and z, close enough to count as near the
            // owner.
            CellienEntity cellien = g.spawn("cellien", 12.5, 64, 12.5);
            // The cellien hurting the owner is what makes the sit goal stand the fox up within 5
            // ticks.
            g.player.func_70097_a(DamageSource.func_76358_a(cellien), 1.0F);
            g.tick(5);
            assertFalse(fox.isSitting());
        } finally {
            g.stop();
        }
    }
}
