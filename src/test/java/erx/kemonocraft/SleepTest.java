package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

/**
 * Friends fall asleep through FriendsEntity.updateSleeping, which the species tick calls every 20 ticks (one
 * roll in 8 each time), at night or, for a nocturnal species, by day. A sleeping tamed friend runs
 * its find-bed goal (FindBedGoal, priority 3): every 100 ticks it scans the box around it for beds
 * and carpets with room above, and for wool only when there is neither, walks there and lies down
 * (getOnBed = 1 to 4, its normal range 4). A tamed ezo red fox that has never eaten counts as
 * hungry (isHungry: food 0 with friendship 0) and stays awake all night; fed one bun, it falls
 * asleep, passes over the lone wool for the bed and lies down there. The goal walks to the block's
 * integer corner, where four blocks meet, and the path may end a block short, so the bed sits in
 * a 4 x 4 patch of wool that counts wherever the fox stops. A wild caracal (nocturnal) stays
 * awake through the fox's first 400 ticks of night; by day the fox wakes up and gets off its bed,
 * and a wild caracal falls asleep.
 * Cellien brought by the mod's spawn manager are taken out of the world each tick, so none
 * attacks or wakes the friends.
 */
class SleepTest {

    @Test
    void aFedFoxSleepsAtNightOnTheBedItFindsAndACaracalSleepsByDay() {
        Game g = new Game();
        // This keeps the spawn manager's cellien out of the world, so none wakes the friends.
        g.withoutCellienSpawns();
        try {
            Block bed = new BedBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n));
            // A lone white wool block two blocks above the floor, out of the fox's reach while it
            // roams, and a bed in the floor in a 4 x 4 patch of wool. Both lie at x and z >= 0,
            // inside the box the goal scans wherever the fox stands on the floor (from 16 blocks
            // below its x and z to 32 above).
            g.world.func_180501_a(new BlockPos(2, 65, 2), Blocks.field_196556_aL.func_176223_P(), 2);
            for (int x = 4; x <= 7; x++) {
                for (int z = 4; z <= 7; z++) {
                    // Flag 2 sends the block to clients without neighbour updates.
                    g.world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_196556_aL.func_176223_P(), 2);
                }
            }
            // The bed replaces the wool at (6, 6), leaving wool on x and z 4 to 7 around it.
            g.world.func_180501_a(new BlockPos(6, 63, 6), bed.func_176223_P(), 2);
            // Time 13000 is night, as the check after the sleep loop confirms.
            g.world.func_241114_a_(13000L);

            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            CaracalEntity caracal = g.spawn("caracal", -8.5, 64, -8.5);
            // At night the hungry fox and the nocturnal caracal both stay awake for all 400 ticks.
            for (int t = 0; t < 400; t++) {
                g.tick(1);
                assertFalse(fox.func_70608_bn());
                assertFalse(caracal.func_70608_bn());
            }

            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.japarimanItem));
            TameTest.aimAtHead(g.player, fox);
            g.player.func_190775_a(fox, Hand.MAIN_HAND);
            // One bun sets the fox's food to 10, so it no longer counts as hungry.
            assertEquals(10, fox.getFood());
            caracal.func_70106_y();
            // This bound covers the chance sleep roll (1 in 8, every 20 ticks) and the bed scan
            // every 100 ticks.
            for (int t = 0; t < 4000 && fox.getOnBed() == 0; t++) {
                g.tick(1);
            }
            assertFalse(g.world.func_72935_r());
            assertTrue(fox.func_70608_bn(), "asleep");
            assertTrue(fox.getOnBed() >= 1 && fox.getOnBed() <= 4, "on bed " + fox.getOnBed() + " at " + fox.posX + " " + fox.posY + " " + fox.posZ);
            // On the bed or the wool of its patch, not under the lone wool.
            assertTrue(fox.posX >= 4.0D && fox.posX < 8.0D, "x " + fox.posX);
            assertTrue(fox.posZ >= 4.0D && fox.posZ < 8.0D, "z " + fox.posZ);

            // 25000 is 1000 into the next day, so the fox wakes and a new caracal can fall asleep.
            g.world.func_241114_a_(25000L);
            caracal = g.spawn("caracal", -8.5, 64, -8.5);
            // Ticking stops once the fox is awake and the caracal asleep.
            for (int t = 0; t < 4000 && (fox.func_70608_bn() || !caracal.func_70608_bn()); t++) {
                g.tick(1);
            }
            assertTrue(g.world.func_72935_r());
            assertFalse(fox.func_70608_bn(), "fox awake");
            assertEquals(0, fox.getOnBed());
            assertTrue(caracal.func_70608_bn(), "caracal asleep");
        } finally {
            g.stop();
        }
    }


}
