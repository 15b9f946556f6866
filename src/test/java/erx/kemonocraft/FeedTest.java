package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

/**
 * The owner right clicks its tamed ezo red fox on the head holding japariman buns, through the
 * host's click (g.player.func_190775_a). At full health the bun passes the mod's handler
 * (KemonoEventHandler -> JaparimanItem.feedAnimal) and reaches the fox's own feeding (FriendsEntity.processInteract): with food below
 * 5 it gains exp 1, food 10 and mood 2 to 5; the bun is eaten and the player's FEED count rises. A
 * full fox (food at its maximum) refuses the bun. The wild release potion adds 5 to strength,
 * dexterity and stamina and is used up. Hurt, the fox is healed by the mod's handler: an apple bun
 * raises its health by that variant's heal amount (6) and is used, and its own feeding stays out.
 */
class FeedTest {

    @Test
    void aJaparimanFeedsAndThePotionRaisesThreeStatsAndAnAppleBunHealsByItsAmount() {
        Game g = new Game();
        try {
            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            float max = fox.func_110138_aP();
            assertEquals(max, fox.func_110143_aJ());

            int exp = fox.getExp();
            int mood = fox.getMoodLevel();
            assertEquals(0, fox.getFood());
            ItemStack bun = new ItemStack(ModItems.japarimanItem);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, bun);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);

            assertEquals(0, bun.func_190916_E());
            assertEquals(1, g.player.func_147099_x().func_77444_a(ModStats.FEED));
            assertEquals(exp + 1, fox.getExp());
            assertEquals(10, fox.getFood());
            assertTrue(fox.getMoodLevel() >= mood + 2 && fox.getMoodLevel() <= mood + 5, "mood " + fox.getMoodLevel());
            assertEquals(max, fox.func_110143_aJ());

            // More buns until it is full: each one fed raises food by 10 up to the maximum getMaxFood
            // (30 with its stamina), then a bun is refused and kept.
            int feeds = 1;
            while (fox.getFood() < fox.getMaxFood()) {
                int food = fox.getFood();
                ItemStack more = new ItemStack(ModItems.japarimanItem);
                g.player.func_184201_a(EquipmentSlotType.MAINHAND, more);
                TameTest.aimAtHead(g.player, fox);
                g.player.func_190775_a(fox, Hand.MAIN_HAND);
                assertEquals(0, more.func_190916_E());
                assertEquals(Math.min(fox.getMaxFood(), food + 10), fox.getFood());
                assertEquals(++feeds, g.player.func_147099_x().func_77444_a(ModStats.FEED));
                assertTrue(feeds < 20);
            }
            ItemStack refused = new ItemStack(ModItems.japarimanItem);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, refused);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertEquals(1, refused.func_190916_E());
            assertEquals(feeds, g.player.func_147099_x().func_77444_a(ModStats.FEED));

            int str = fox.getStrengthStat();
            int dex = fox.getDexPoints();
            int sta = fox.getStaminaStat();
            ItemStack potion = new ItemStack(ModItems.WILD_RELEASE_POTION);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, potion);
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            assertEquals(0, potion.func_190916_E());
            assertEquals(str + 5, fox.getStrengthStat());
            assertEquals(dex + 5, fox.getDexPoints());
            assertEquals(sta + 5, fox.getStaminaStat());

            fox.func_70097_a(DamageSource.field_76368_d, fox.func_110138_aP() / 2.0F);
            g.tick(1);
            float hurt = fox.func_110143_aJ();
            assertTrue(hurt < fox.func_110138_aP() - 6.0F);
            exp = fox.getExp();
            ItemStack apple = new ItemStack(((JaparimanItem) ModItems.japarimanItem).getItemForMeta(JaparimanItem.Variant.APPLE.meta));
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, apple);
            TameTest.aimAtHead(g.player, fox);
            assertEquals(ActionResultType.SUCCESS, g.player.func_190775_a(fox, Hand.MAIN_HAND));
            assertEquals(0, apple.func_190916_E());
            assertEquals(hurt + 6.0F, fox.func_110143_aJ(), 1.0E-3F);
            assertEquals(exp, fox.getExp());
            assertEquals(feeds, g.player.func_147099_x().func_77444_a(ModStats.FEED));
        } finally {
            g.stop();
        }
    }
}
