package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plasm armour (KemoArmor: the ears VariantArmor on the head, the tails PlasmTailItem on the legs).
 * <ul>
 * <li>Equipping: a right click with an ear (func_77659_a) moves it from the hand to the empty head
 * slot, a tail goes to the legs; a second ear is refused while the head is taken and stays in the
 * hand; normal equipping (canEquip) is always refused.</li>
 * <li>Abilities, through the events the game posts for the wearer (KemonoEventHandler hooks): a
 * fall (LivingFallEvent) is halved less 20 for the serval, 0 for the toki, halved less 2.5 for the
 * others and untouched without plasm; attacks (LivingAttackEvent) are cancelled for wither on the
 * komodo, lava and berry bushes on the ezo red fox, bushes but not lava on the red fox, the hot
 * floor on the fennec, nothing on the serval, and any hit of 0.2 or less; a real hit (func_70097_a)
 * takes 0.75 of its damage and shields the wearer from the next hits until the player cache ticks
 * its 10 down; the break speed (BreakSpeed) is tripled, five times for the raccoon in water.</li>
 * </ul>
 */
class ArmourTest {

    @Test
    void aRightClickWearsAnEarOnTheHeadAndATailOnTheLegsOnce() {
        Game g = new Game();
        try {
            Item servalEar = item("plasm_ear_serval");
            Item fennecEar = item("plasm_ear_fennec");
            Item servalTail = item("plasm_tail_serval");

            // hold returns the very stack put in the hand, so held shows it emptied once the ear
            // is worn.
            ItemStack held = hold(g.player, servalEar);
            assertEquals(ActionResultType.SUCCESS, servalEar.func_77659_a(g.world, g.player, Hand.MAIN_HAND).func_188397_a());
            assertSame(servalEar, g.player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
            assertTrue(held.func_190926_b());

            held = hold(g.player, fennecEar);
            assertEquals(ActionResultType.FAIL, fennecEar.func_77659_a(g.world, g.player, Hand.MAIN_HAND).func_188397_a());
            assertSame(servalEar, g.player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
            assertEquals(1, held.func_190916_E());
            assertFalse(((KemoArmor) fennecEar).canEquip(held, EquipmentSlotType.HEAD, g.player));

            held = hold(g.player, servalTail);
            assertEquals(ActionResultType.SUCCESS, servalTail.func_77659_a(g.world, g.player, Hand.MAIN_HAND).func_188397_a());
            assertSame(servalTail, g.player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b());
            assertTrue(held.func_190926_b());
        } finally {
            g.stop();
        }
    }

    @Test
    void eachSpeciesEarChangesFallsAttacksHurtsAndBreakSpeed() {
        Game g = new Game();
        try {
            PlayerEntity p = g.player;
            // Without plasm armour nothing changes: a fall of 50 stays 50 and a speed of 2 stays
            // 2.
            assertEquals(50F, fall(p, 50F));
            assertEquals(2F, breakSpeed(p, 2F));
            // wear replaces the head item, so each call swaps the active species.
            wear(p, "serval");
            // Halved less 20: 50 / 2 - 20 = 5.
            assertEquals(5F, fall(p, 50F));
            assertFalse(cancels(p, new DamageSource("lava"), 4F));
            // 0.2 is at the cutoff, so even lava is cancelled for the serval.
            assertTrue(cancels(p, new DamageSource("lava"), 0.2F));
            // Tripled: 2 * 3 = 6.
            assertEquals(6F, breakSpeed(p, 2F));
            wear(p, "toki");
            assertEquals(0F, fall(p, 50F));
            wear(p, "fennec");
            // Halved less 2.5: 50 / 2 - 2.5 = 22.5.
            assertEquals(22.5F, fall(p, 50F));
            assertTrue(cancels(p, new DamageSource("hotFloor"), 4F));
            wear(p, "komodo");
            assertTrue(cancels(p, new DamageSource("wither"), 4F));
            // The komodo cancels only wither; this other source of 4 goes through.
            assertFalse(cancels(p, DamageSource.field_76379_h, 4F));
            wear(p, "ezoredfox");
            assertTrue(cancels(p, new DamageSource("lava"), 4F));
            assertTrue(cancels(p, DamageSource.field_220302_v, 4F));
            wear(p, "redfox");
            assertTrue(cancels(p, DamageSource.field_220302_v, 4F));
            assertFalse(cancels(p, new DamageSource("lava"), 4F));

            wear(p, "raccoon");
            assertEquals(6F, breakSpeed(p, 2F));
            // Water at the player's own block position puts the raccoon in water; five times 2
            // gives 10.
            g.world.func_180501_a(new BlockPos(p.func_233580_cy_()), Blocks.field_150355_j.func_176223_P(), 3);
            assertEquals(10F, breakSpeed(p, 2F));

            // A real hit of 8 takes 6; the next one, at once, is shielded; 11 ticks later a hit of
            // 4 takes 3.
            assertEquals(20F, p.func_110143_aJ());
            p.func_70097_a(DamageSource.field_76379_h, 8F);
            // 8 * 0.75 = 6 taken, so 20 - 6 = 14.
            assertEquals(14F, p.func_110143_aJ());
            p.field_70172_ad = 0;
            p.func_70097_a(DamageSource.field_76379_h, 8F);
            assertEquals(14F, p.func_110143_aJ());
            // 11 ticks outlast the cache's count of 10, so the shield is gone by the next hit.
            g.tick(11);
            p.field_70172_ad = 0;
            p.func_70097_a(DamageSource.field_76379_h, 4F);
            // 4 * 0.75 = 3 taken, so 14 - 3 = 11.
            assertEquals(11F, p.func_110143_aJ());
        } finally {
            g.stop();
        }
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation(name));
    }

    private static ItemStack hold(PlayerEntity player, Item item) {
        ItemStack stack = new ItemStack(item);
        player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
        return stack;
    }

    private static void wear(PlayerEntity player, String species) {
        player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(item("plasm_ear_" + species)));
    }

    private static float fall(PlayerEntity player, float distance) {
        LivingFallEvent event = new LivingFallEvent(player, distance);
        MinecraftForge.EVENT_BUS.post(event);
        // Handlers change the event itself, so the distance read back is the changed one.
        return event.getDistance();
    }

    private static boolean cancels(PlayerEntity player, DamageSource source, float amount) {
        // post returns true when a handler cancelled the event.
        return MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, source, amount));
    }

    private static float breakSpeed(PlayerEntity player, float speed) {
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, speed);
        MinecraftForge.EVENT_BUS.post(event);
        // getNewSpeed starts at the speed given and holds whatever handlers set.
        return event.getNewSpeed();
    }
}
