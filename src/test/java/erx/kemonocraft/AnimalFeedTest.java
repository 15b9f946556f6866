package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * {@link #theWheatCropFeedsCowsHorsesChickensAndSheep}: the player right clicks vanilla animals
 * holding the wheat crop's item through the host's click (g.player.func_190775_a: the interact
 * events on the Forge bus, handled by KemonoEventHandler.interactWithEntity -> AnimalFeedCropBlock.feedAnimal).
 * The click is taken with SUCCESS; an adult cow and a hurt sheep fall in love, the hurt sheep and a
 * hurt horse heal 2 (the horse does not breed), a baby chicken ages by a fifth of its remaining
 * time (-24000 -> -19200 ticks); each of these uses one crop. A cow already in love takes the
 * click but no crop; an apple on a cow and the crop on a friend (an ezo red fox) leave the click
 * to the animal, which passes.
 */
class AnimalFeedTest {

    @Test
    void theWheatCropFeedsCowsHorsesChickensAndSheep() {
        Game g = new Game();
        try {
            CowEntity cow = animal(g, CowEntity::new, EntityType.field_200796_j, 2.5);
            SheepEntity sheep = animal(g, SheepEntity::new, EntityType.field_200737_ac, 4.5);
            ChickenEntity chick = animal(g, ChickenEntity::new, EntityType.field_200795_i, 6.5);
            HorseEntity horse = animal(g, HorseEntity::new, EntityType.field_200762_B, 8.5);
            chick.func_175501_a(-1200, false);
            assertTrue(chick.func_70631_g_());
            sheep.func_70097_a(DamageSource.field_76368_d, 4.0F);
            // The same 4 damage to both leaves equal health, so one hurt value checks both heals.
            horse.func_70097_a(DamageSource.field_76368_d, 4.0F);
            float hurt = sheep.func_110143_aJ();
            assertTrue(hurt < sheep.func_110138_aP());
            assertEquals(hurt, horse.func_110143_aJ());

            // Ten crops, and each feed uses one, so the count on this same stack drops to 9, 8, 7
            // and 6.
            ItemStack crop = new ItemStack(((AnimalFeedCropBlock) ModBlocks.WHEAT).getItemForMeta(0), 10);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, crop);

            // An apple is not the crop: the click goes on to the cow.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151034_e));
            assertEquals(ActionResultType.PASS, rightClick(g, cow));
            // The cow is not in love, so the apple click did nothing.
            assertFalse(cow.func_70880_s());
            // The same stack object goes back into the hand, so later counts still read it.
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, crop);

            assertEquals(ActionResultType.SUCCESS, rightClick(g, cow));
            assertTrue(cow.func_70880_s());
            assertEquals(9, crop.func_190916_E());

            assertEquals(ActionResultType.SUCCESS, rightClick(g, sheep));
            assertTrue(sheep.func_70880_s());
            assertEquals(hurt + 2.0F, sheep.func_110143_aJ());
            assertEquals(8, crop.func_190916_E());

            assertEquals(ActionResultType.SUCCESS, rightClick(g, chick));
            // Remaining time is 24000 ticks and a fifth of it is 4800, so the age goes from -24000
            // to -19200.
            assertEquals(-19200, chick.func_70874_b());
            // The chick only ages; it does not fall in love.
            assertFalse(chick.func_70880_s());
            assertEquals(7, crop.func_190916_E());

            assertEquals(ActionResultType.SUCCESS, rightClick(g, horse));
            assertFalse(horse.func_70880_s());
            assertEquals(hurt + 2.0F, horse.func_110143_aJ());
            assertEquals(6, crop.func_190916_E());

            // Nothing left to do for the cow in love: the click is taken, the crop is kept.
            assertEquals(ActionResultType.SUCCESS, rightClick(g, cow));
            assertEquals(6, crop.func_190916_E());

            // A friend is not one of the four animals.
            Entity fox = g.spawn("ezoredfox", -4.5, 64, -4.5);
            assertEquals(ActionResultType.PASS, rightClick(g, fox));
            // The pass uses no crop.
            assertEquals(6, crop.func_190916_E());
        } finally {
            g.stop();
        }
    }

    /** A vanilla animal of the stand-in, made with its vanilla type and added to the world. */
    @SuppressWarnings("unchecked")
    private static <T extends AnimalEntity> T animal(Game g, BiFunction<EntityType<T>, World, T> make, EntityType<?> type, double x) {
        // The cast is unchecked: type must be the one make builds, since nothing here compares
        // them.
        T animal = make.apply((EntityType<T>) type, g.world);
        // All sit at y 64 and z 3.5, 2 units apart in x, from 2.5 to 8.5.
        animal.func_70107_b(x, 64, 3.5);
        g.world.func_217376_c(animal);
        return animal;
    }

    private static ActionResultType rightClick(Game g, Entity target) {
        // Returns whatever the host's interaction returns, after the Forge interact events have
        // run.
        return g.player.func_190775_a(target, Hand.MAIN_HAND);
    }
}
