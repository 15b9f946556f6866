package erx.kemonocraft;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * Carrying. A tamed ezo red fox, fed a bun so that it is not hungry (a hungry friend eats the
 * food it carries), its owner more than 5 blocks away, walks to the items dropped
 * within 12 blocks (its pickup goal PickupItemGoal) and takes in what it touches (FriendsEntity.tryPickupItems each
 * tick, pickup mode 1): 3 flint and 2 japariman go into its main inventory, while plasm, which
 * friends leave on the ground (shouldPickupItem), stays there. When the owner's food falls to 10, the fox
 * with the feeding skill at level 0 keeps its buns; once the skill is learnt through the client's
 * CLIENT_FRIENDS_ADV_SKILL message (level 1: feed a hungry owner), its deliver goal (DeliverItemGoal)
 * takes the first food in its inventory to the owner and feeds it there (owner's food above 10,
 * one bun less, the flint kept).
 */
class CarryTest {

    @Test
    void aTamedFoxPicksUpDroppedItemsAndCarriesFoodToItsHungryOwner() {
        Game g = new Game();
        // No cellien spawns during the up to 800 ticks, so nothing hurts or distracts the fox or
        // the owner.
        g.withoutCellienSpawns();
        // The skill message is sent as this player, and the player is cleared in finally so later
        // tests do not inherit it.
        SimpleChannel.setLocalPlayer(g.player);
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            UUID id = fox.getKemoUuid();
            // Fed a bun (food 10), so the fox is not hungry and keeps the buns it picks up.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertEquals(10, fox.getFood());
            // More than 5 blocks away, so the owner does not keep the fox from the items, and within
            // 20 of them, so the fox does not teleport back to the owner (as a new entity).
            g.player.func_70107_b(-4.5, 64, -4.5);
            ItemEntity flint = drop(g, 4.5, 5.5, new ItemStack(Items.field_151145_ak, 3));
            ItemEntity buns = drop(g, 0.5, 8.5, new ItemStack(ModItems.japarimanItem, 2));
            ItemEntity plasm = drop(g, 1.5, 4.5, new ItemStack(ModItems.plasm));
            // Up to 400 ticks, stopping as soon as both stacks have been taken.
            for (int t = 0; t < 400 && !(flint.field_70128_L && buns.field_70128_L); t++) {
                g.tick(1);
            }
            // Removed item entities mean both stacks were picked up.
            assertTrue(flint.field_70128_L && buns.field_70128_L);
            // A friend that teleports goes on as a new entity with the same friend id.
            fox = RecallTest.find(g.world, id);
            assertEquals(3, count(fox, Items.field_151145_ak));
            assertEquals(2, count(fox, ModItems.japarimanItem));
            // Plasm, a gift friends drop themselves, is left on the ground.
            assertFalse(plasm.field_70128_L);
            assertEquals(0, count(fox, ModItems.plasm));

            // The owner gets hungry: without the feeding skill the fox keeps its food.
            g.player.func_71024_bL().func_75114_a(10);
            g.tick(100);
            fox = RecallTest.find(g.world, id);
            assertEquals(10, g.player.func_71024_bL().func_75116_a());
            assertEquals(2, count(fox, ModItems.japarimanItem));

            // Feeding learnt with the skill command, paid with ability points: the fox walks to
            // the owner and feeds it one bun; the flint, no food, stays with the fox.
            fox.setAbilityPoints(5);
            // The message carries the entity id and the skill's index in MOVES, not the skill
            // itself.
            NetworkHandler.sendSkillLevelUp(fox.func_145782_y(), fox.MOVES.indexOfSkill(fox.findSkill(SkillRegistry.FEED)));
            assertEquals(1, fox.findSkill(SkillRegistry.FEED).level);
            // Up to 400 ticks, stopping at the first feeding.
            for (int t = 0; t < 400 && g.player.func_71024_bL().func_75116_a() == 10; t++) {
                g.tick(1);
            }
            assertTrue(g.player.func_71024_bL().func_75116_a() > 10);
            fox = RecallTest.find(g.world, id);
            assertEquals(1, count(fox, ModItems.japarimanItem));
            assertEquals(3, count(fox, Items.field_151145_ak));
            // Squared distance 2.4, about 1.55 blocks: the fox fed the owner up close.
            assertTrue(fox.func_70068_e(g.player) <= 2.4D);
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    private static ItemEntity drop(Game g, double x, double z, ItemStack stack) {
        ItemEntity item = new ItemEntity(g.world, x, 64, z, stack);
        g.world.func_217376_c(item);
        return item;
    }

    /**
     * Sums over every slot, so a stack split across slots still counts in full.
     */
    private static int count(FriendsEntity friend, Item item) {
        int n = 0;
        for (int i = 0; i < friend.getMainInventory().func_70302_i_(); i++) {
            ItemStack stack = friend.getMainInventory().func_70301_a(i);
            if (stack.func_77973_b() == item) {
                n += stack.func_190916_E();
            }
        }
        return n;
    }

}
