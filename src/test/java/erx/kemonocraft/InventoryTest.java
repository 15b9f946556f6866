package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

/**
 * The owner, sneaking with an empty hand, right clicks its tamed ezo red fox: the friend's
 * container (FriendsContainer) opens for the player and the fox sits down. In it a shift click moves a
 * player's flint stack into the friend's main inventory (its first slot, 7, after the six
 * equipment slots and the food slot 6, which takes only japariman), a shift click moves a
 * japariman into the food slot, and two plain clicks carry the flint back into the hotbar.
 */
class InventoryTest {

    @Test
    void sneakingOwnerOpensTheFriendsInventoryAndMovesItems() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            // Standing on the floor (it sits only from there).
            g.tick(5);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
            g.player.func_226284_e_(true);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            g.player.func_226284_e_(false);

            assertTrue(g.player.field_71070_bA instanceof FriendsContainer);
            FriendsContainer container = (FriendsContainer) g.player.field_71070_bA;
            assertSame(fox, container.friends);
            assertTrue(fox.isSitting());
            assertTrue(container.func_75145_c(g.player));

            int start = FriendsContainer.playerSlotStart;
            assertEquals(7 + 9 * (3 + fox.getExtraInventoryRows()), start);
            // Player inventory index 9 (first of the main grid) is the first player slot.
            g.player.field_71071_by.field_70462_a.set(9, new ItemStack(Items.field_151145_ak, 5));
            container.func_184996_a(start, 0, ClickType.QUICK_MOVE, g.player);
            assertTrue(g.player.field_71071_by.field_70462_a.get(9).func_190926_b());
            ItemStack moved = fox.getMainInventory().func_70301_a(0);
            assertEquals(Items.field_151145_ak, moved.func_77973_b());
            assertEquals(5, moved.func_190916_E());

            g.player.field_71071_by.field_70462_a.set(10, new ItemStack(ModItems.japarimanItem, 2));
            container.func_184996_a(start + 1, 0, ClickType.QUICK_MOVE, g.player);
            assertTrue(g.player.field_71071_by.field_70462_a.get(10).func_190926_b());
            assertEquals(ModItems.japarimanItem, fox.getEquipmentInventory().func_70301_a(6).func_77973_b());
            assertEquals(2, fox.getEquipmentInventory().func_70301_a(6).func_190916_E());

            // Picked up from the friend's slot 7, put down on the first hotbar slot.
            container.func_184996_a(7, 0, ClickType.PICKUP, g.player);
            assertEquals(5, g.player.field_71071_by.func_70445_o().func_190916_E());
            assertTrue(fox.getMainInventory().func_70301_a(0).func_190926_b());
            container.func_184996_a(start + 27, 0, ClickType.PICKUP, g.player);
            assertTrue(g.player.field_71071_by.func_70445_o().func_190926_b());
            assertEquals(Items.field_151145_ak, g.player.field_71071_by.field_70462_a.get(0).func_77973_b());
            assertEquals(5, g.player.field_71071_by.field_70462_a.get(0).func_190916_E());
        } finally {
            g.stop();
        }
    }
}
