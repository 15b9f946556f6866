package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Japariman buns (JaparimanItem) eaten as the game finishes an item use (func_77654_b): each flavour adds
 * its own hunger and saturation to the eater's food stats and applies its own effects, and the
 * stack loses one bun. Each meal gets effects of its own: a second golden bun gives its effects in
 * full again.
 */
class BunTest {

    /**
     * A bun is edible at any food level, its finished use takes exactly one bun from the stack,
     * and food and saturation come from the flavour.
     */
    @Test
    void eatingTwoFlavoursAddsTheirFoodValuesAndAppliesTheirEffects() {
        Game g = new Game();
        try {
            Item cocoa = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("japariman_cocoa"));
            Item sandstar = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("japariman_sandstar"));
            Item sugar = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("japariman_sugar"));
            assertTrue(cocoa instanceof JaparimanItem);
            assertTrue(sandstar instanceof JaparimanItem);

            // Always edible: a right click with a bun starts eating even at full food (20), for
            // the bun's 15 ticks.
            ItemStack held = new ItemStack(cocoa, 2);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, held);
            assertEquals(20, g.player.func_71024_bL().func_75116_a());
            ActionResult<ItemStack> use = cocoa.func_77659_a(g.world, g.player, Hand.MAIN_HAND);
            assertEquals(ActionResultType.CONSUME, use.func_188397_a());
            // The stack in hand is the very stack being used, not a copy, so finishing the use
            // acts on it.
            assertSame(held, g.player.func_184607_cu());
            assertEquals(15, g.player.func_184605_cv());

            // A fresh player has food 20 and saturation 5. COCOA gives 5 hunger at 1.0: saturation
            // grows by 5 * 1.0 * 2 = 10, food stays at its cap of 20; it has no effects.
            ItemStack left = cocoa.func_77654_b(held, g.world, g.player);
            // Finishing returns the same stack shrunk by one, not a new stack: 2 buns leave 1.
            assertSame(held, left);
            assertEquals(1, left.func_190916_E());
            assertEquals(20, g.player.func_71024_bL().func_75116_a());
            assertEquals(15.0F, g.player.func_71024_bL().func_75115_e());
            assertTrue(g.player.func_193076_bZ().isEmpty());

            // SANDSTAR gives 10 at 4.5 (15 + 90, capped at the food level 20) and Regeneration II for
            // 600 ticks, Absorption II for 2400 and Strength II for 600.
            ItemStack sandstarStack = new ItemStack(sandstar);
            // A stack of one bun is empty after the meal.
            assertTrue(sandstar.func_77654_b(sandstarStack, g.world, g.player).func_190926_b());
            assertEquals(20, g.player.func_71024_bL().func_75116_a());
            assertEquals(20.0F, g.player.func_71024_bL().func_75115_e());
            assertEffect(g.player.func_70660_b(Effects.field_76428_l), 600, 1);
            assertEffect(g.player.func_70660_b(Effects.field_76444_x), 2400, 1);
            assertEffect(g.player.func_70660_b(Effects.field_76420_g), 600, 1);
            // Exactly these three effects, none from the cocoa bun before.
            assertEquals(3, g.player.func_193076_bZ().size());

            // Another fresh eater: SUGAR gives 4 at 1.0, saturation 5 + 8 = 13, and no effects.
            ServerPlayerEntity other = new ServerPlayerEntity(g.server, g.world,
                    new GameProfile(UUID.randomUUID(), "Other"), new PlayerInteractionManager(g.world));
            other.func_70107_b(2.5, 64, 2.5);
            // The second player is handed to the server's player list before it eats, like the
            // first.
            g.server.func_184103_al().func_72377_c(other);
            sugar.func_77654_b(new ItemStack(sugar), g.world, other);
            // Food stays at 20, so only saturation shows the bun.
            assertEquals(13.0F, other.func_71024_bL().func_75115_e());
            assertNull(other.func_70660_b(Effects.field_76428_l));
            assertTrue(other.func_193076_bZ().isEmpty());
        } finally {
            // Stopped in finally so the server shuts down even when an assertion fails.
            g.stop();
        }
    }

    @Test
    void aSecondGoldenBunGivesItsEffectsInFull() {
        Game g = new Game();
        try {
            Item golden = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("japariman_golden"));
            assertTrue(golden instanceof JaparimanItem);

            // GOLDEN gives Regeneration I for 100 ticks and Absorption I for 1200.
            golden.func_77654_b(new ItemStack(golden), g.world, g.player);
            assertEffect(g.player.func_70660_b(Effects.field_76428_l), 100, 0);
            assertEffect(g.player.func_70660_b(Effects.field_76444_x), 1200, 0);

            // 120 ticks later the Regeneration is over; a second bun gives it in full again.
            g.tick(120);
            // Regeneration (100 ticks) has run out, while Absorption (1200) has 1080 ticks left.
            assertNull(g.player.func_70660_b(Effects.field_76428_l));
            golden.func_77654_b(new ItemStack(golden), g.world, g.player);
            assertEffect(g.player.func_70660_b(Effects.field_76428_l), 100, 0);
            // 1200 again, not the 1080 left from the first bun: the second meal sets the full
            // duration.
            assertEffect(g.player.func_70660_b(Effects.field_76444_x), 1200, 0);
        } finally {
            g.stop();
        }
    }

    private static void assertEffect(EffectInstance effect, int duration, int amplifier) {
        assertEquals(duration, effect.func_76459_b());
        assertEquals(amplifier, effect.func_76458_c());
    }
}
