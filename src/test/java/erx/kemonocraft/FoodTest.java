package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Foods other than the buns, eaten as the game drives an item use: a right click (func_77659_a)
 * starts it, func_77654_b finishes it. Every eater is a fresh player (food 20, saturation 5).
 * <ul>
 * <li>{@link #chocolatesSimpleFoodsAndAgaricStages}: the three chocolates (ChocolateItem) are edible
 * when full and give 2 hunger at their own saturation (dark 1.5, white 1.2, plain 0.5) and
 * Regeneration II / Resistance II / Speed II for 120 ticks; the cookie, nikuman and curry box add
 * their hunger x saturation x 2 to saturation (capped at the food level) and no effects; the
 * agaric stages (plant block items, ModBlocks.createItem forwarding to PlantBlock) are edible when
 * full, give 1 / 4 hunger at 0.7 with nausea and poison (stage 0: 100/100 ticks, stage 2: 200/200
 * ticks, poison II), while a full player cannot start eating the apple plant.</li>
 * <li>{@link #wildReleasePotionAndItsBrewingRecipe}: the wild release potion (KemoDrink) can be
 * drunk when full, takes 8 ticks, gives Regeneration V (100 ticks), Absorption XI and Strength V
 * (1800 ticks) and is used up; the brewing registry, asked as the brewing stand asks it, brews it
 * from a water bottle and the wild block (registerBrewingRecipes), not from an awkward potion or
 * with another ingredient.</li>
 * </ul>
 */
class FoodTest {

    @Test
    void chocolatesSimpleFoodsAndAgaricStages() {
        // The finally block runs stop even when an assertion fails, so the host sees each server
        // session end before the next test starts one.
        Game g = new Game();
        try {
            // Each row holds the item path, its effect and the saturation after eating: 5 + 2 x
            // own saturation x 2, e.g. dark 5 + 6 = 11, white 5 + 4.8 = 9.8, plain 5 + 2 = 7.
            Object[][] chocolates = {
                    {"chocolate_dark", Effects.field_76428_l, 11.0F},
                    {"chocolate_white", Effects.field_76429_m, 9.8F},
                    {"chocolate", Effects.field_76424_c, 7.0F}};
            for (Object[] c : chocolates) {
                // A fresh eater for each chocolate, so saturation starts at 5 and the
                // single-effect check below sees only this chocolate's effect.
                ServerPlayerEntity eater = eater(g);
                Item chocolate = item((String) c[0]);
                // Two items, so finishing leaves one and hands back the same stack rather than an
                // empty one.
                ItemStack stack = new ItemStack(chocolate, 2);
                eater.func_184201_a(EquipmentSlotType.MAINHAND, stack);
                // The eater is at food 20, so CONSUME shows that chocolate can be started when
                // full.
                assertEquals(ActionResultType.CONSUME, chocolate.func_77659_a(g.world, eater, Hand.MAIN_HAND).func_188397_a());
                // The use in progress holds this very stack.
                assertSame(stack, eater.func_184607_cu());
                assertSame(stack, chocolate.func_77654_b(stack, g.world, eater));
                assertEquals(1, stack.func_190916_E());
                assertEquals((Float) c[2], eater.func_71024_bL().func_75115_e(), 1.0E-4F, (String) c[0]);
                // Amplifier 1 is level II.
                assertEffect(eater.func_70660_b((Effect) c[1]), 120, 1);
                assertEquals(1, eater.func_193076_bZ().size());
            }

            // Cookie 2 x 0.5, nikuman 4 x 0.8, curry box 14 x 8.0: 5 + 2 + 6.4, then the cap of 20.
            ServerPlayerEntity eater = eater(g);
            float[] saturation = {7.0F, 13.4F, 20.0F};
            String[] simple = {"cookie", "nikuman", "curry_box"};
            // One eater for all three, so each value builds on the last and reordering the arrays
            // changes them; the curry box would reach 13.4 + 224 = 237.4 but stops at food 20.
            for (int i = 0; i < simple.length; i++) {
                ItemStack stack = new ItemStack(item(simple[i]));
                // Finished without being started; a one-item stack comes back empty.
                assertTrue(stack.func_77973_b().func_77654_b(stack, g.world, eater).func_190926_b());
                assertEquals(saturation[i], eater.func_71024_bL().func_75115_e(), 1.0E-4F, simple[i]);
            }
            assertTrue(eater.func_193076_bZ().isEmpty());

            // The agaric stages can be started at full food; the apple plant, not edible, cannot.
            ServerPlayerEntity mushroomEater = eater(g);
            Item apple = item("plant_apple");
            mushroomEater.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(apple));
            // A full player cannot start the apple plant, and no use is left running afterwards.
            assertEquals(ActionResultType.FAIL, apple.func_77659_a(g.world, mushroomEater, Hand.MAIN_HAND).func_188397_a());
            assertFalse(mushroomEater.func_184587_cr());
            Item agaric = item("plant_agaric_0");
            ItemStack mushroom = new ItemStack(agaric);
            mushroomEater.func_184201_a(EquipmentSlotType.MAINHAND, mushroom);
            assertEquals(ActionResultType.CONSUME, agaric.func_77659_a(g.world, mushroomEater, Hand.MAIN_HAND).func_188397_a());
            assertSame(mushroom, mushroomEater.func_184607_cu());
            assertTrue(agaric.func_77654_b(mushroom, g.world, mushroomEater).func_190926_b());
            // 5 + 1 x 0.7 x 2 = 6.4.
            assertEquals(6.4F, mushroomEater.func_71024_bL().func_75115_e(), 1.0E-4F);
            assertEffect(mushroomEater.func_70660_b(Effects.field_76431_k), 100, 0);
            assertEffect(mushroomEater.func_70660_b(Effects.field_76436_u), 100, 0);
            Item agaric2 = item("plant_agaric_2");
            // Finished without a start; the returned stack is not checked.
            agaric2.func_77654_b(new ItemStack(agaric2), g.world, mushroomEater);
            // Adds 4 x 0.7 x 2 = 5.6, giving 12.0, still under food 20, so no cap applies.
            assertEquals(6.4F + 5.6F, mushroomEater.func_71024_bL().func_75115_e(), 1.0E-4F);
            // The stage 2 effects now hold: 200 ticks each, poison at amplifier 1 (II), nausea
            // still at 0.
            assertEffect(mushroomEater.func_70660_b(Effects.field_76431_k), 200, 0);
            assertEffect(mushroomEater.func_70660_b(Effects.field_76436_u), 200, 1);
        } finally {
            g.stop();
        }
    }

    @Test
    void wildReleasePotionAndItsBrewingRecipe() {
        Game g = new Game();
        try {
            Item potion = ModItems.WILD_RELEASE_POTION;
            ItemStack stack = new ItemStack(potion);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
            // Food 20 before drinking shows that the potion is started by a full player.
            assertEquals(20, g.player.func_71024_bL().func_75116_a());
            assertEquals(ActionResultType.CONSUME, potion.func_77659_a(g.world, g.player, Hand.MAIN_HAND).func_188397_a());
            assertSame(stack, g.player.func_184607_cu());
            // Right after the start, 8 ticks are left, the whole use time of the drink.
            assertEquals(8, g.player.func_184605_cv());
            // The single potion is used up and the result is empty.
            assertTrue(potion.func_77654_b(stack, g.world, g.player).func_190926_b());
            assertEffect(g.player.func_70660_b(Effects.field_76428_l), 100, 4);
            // Amplifier 10 is Absorption XI.
            assertEffect(g.player.func_70660_b(Effects.field_76444_x), 1800, 10);
            assertEffect(g.player.func_70660_b(Effects.field_76420_g), 1800, 4);
            // Saturation ends at 20, the cap of the food level.
            assertEquals(20.0F, g.player.func_71024_bL().func_75115_e());

            // The brewing stand asks Forge's registry: a water bottle with the wild block gives the
            // potion; an awkward potion, or a diamond for the block, gives nothing.
            ItemStack wildBlock = new ItemStack(((IVariantBlock) ModBlocks.WILD_STONE).getItemForMeta(0));
            // The input is told apart by its Potion tag alone; both bottles are the same item.
            assertSame(potion, BrewingRecipeRegistry.getOutput(bottle("minecraft:water"), wildBlock).func_77973_b());
            assertTrue(BrewingRecipeRegistry.getOutput(bottle("minecraft:awkward"), wildBlock).func_190926_b());
            assertTrue(BrewingRecipeRegistry.getOutput(bottle("minecraft:water"), new ItemStack(Items.field_151045_i)).func_190926_b());
        } finally {
            g.stop();
        }
    }

    /**
     * Fails here, naming the path, when the item is not registered, instead of with a
     * NullPointerException later.
     */
    private static Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation(name));
        assertNotNull(item, name);
        return item;
    }

    /**
     * Another player logged in to the same server, standing on the floor near the main player;
     * each gets a random UUID so eaters never share a profile.
     */
    private static ServerPlayerEntity eater(Game g) {
        ServerPlayerEntity eater = new ServerPlayerEntity(g.server, g.world,
                new GameProfile(UUID.randomUUID(), "Eater"), new PlayerInteractionManager(g.world));
        eater.func_70107_b(2.5, 64, 2.5);
        g.server.func_184103_al().func_72377_c(eater);
        return eater;
    }

    /**
     * A potion item whose Potion tag names the potion by its id.
     */
    private static ItemStack bottle(String potion) {
        ItemStack stack = new ItemStack(Items.field_151068_bn);
        CompoundNBT tag = new CompoundNBT();
        tag.func_74778_a("Potion", potion);
        stack.func_77982_d(tag);
        return stack;
    }

    /**
     * Checks for a missing effect first so the later reads never touch null; duration is in ticks,
     * and amplifier 0 is level I.
     */
    private static void assertEffect(EffectInstance effect, int duration, int amplifier) {
        assertNotNull(effect);
        assertEquals(duration, effect.func_76459_b());
        assertEquals(amplifier, effect.func_76458_c());
    }
}
