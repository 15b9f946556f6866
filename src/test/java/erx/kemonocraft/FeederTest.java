package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A tamed ezo red fox eats from a feeder through its device goal (FriendDeviceGoal, priority 6): with its
 * feeder flag up (isSeekingFeeder; raised on every 200th tick of the friend while its mouth stack, slot 6,
 * is not full, see FriendsEntity.tickUpkeep) and a mood above 20, every 200 ticks it scans the box around
 * it for devices (MachineBlock) whose tile (DeviceTileEntity) is in mode 2, the bun basket, and not empty, walks
 * up to one, and after its 60th tick takes the basket's last non-empty food stack into its mouth
 * and lowers the flag. A stone mill (mode 0) holding buns and an empty basket are passed over. The
 * first visit takes the 3 buns of slot 5. Hungry (food 0, tamed with its taming item, which adds
 * no food), on its next 200th tick the fox eats one bun from its mouth (eatMouthItem: food 10, 2 buns
 * left) and raises its flag again, which sends it back for the 2 buns of slot 2 (4 in its mouth).
 * Cellien brought by the mod's spawn manager are taken out of the world each tick.
 */
class FeederTest {

    @Test
    void aFoxTakesBunsFromTheBunBasketIntoItsMouthSlot() {
        Game g = new Game();
        g.withoutCellienSpawns();
        try {
            BlockPos basketPos = new BlockPos(6, 64, 3);
            DeviceTileEntity basket = place(g, "device_bun_basket", basketPos);
            basket.func_70299_a(2, new ItemStack(ModItems.japarimanItem, 2));
            basket.func_70299_a(5, new ItemStack(ModItems.japarimanItem, 3));
            place(g, "device_bun_basket", new BlockPos(-3, 64, 6));
            DeviceTileEntity mill = place(g, "device_stone_mill", new BlockPos(-4, 64, 3));
            mill.func_70299_a(0, new ItemStack(ModItems.japarimanItem, 3));

            EzoredFoxEntity fox = g.tamedFox(0.5, 64, 3.5);
            fox.setMoodLevel((byte) 30);
            assertTrue(fox.getEquipmentInventory().func_70301_a(6).func_190926_b());

            visit(g, fox, basketPos);
            ItemStack mouth = fox.getEquipmentInventory().func_70301_a(6);
            assertSame(ModItems.japarimanItem, mouth.func_77973_b());
            assertEquals(3, mouth.func_190916_E());
            assertTrue(basket.func_70301_a(5).func_190926_b());
            assertEquals(2, basket.func_70301_a(2).func_190916_E());

            assertEquals(0, fox.getFood());
            for (int t = 0; t < 200 && fox.getFood() == 0; t++) {
                g.tick(1);
            }
            assertEquals(10, fox.getFood());
            // Should the fox still stand by the basket as it eats, the raised flag has it take the 2
            // buns in the same tick.
            if (fox.getEquipmentInventory().func_70301_a(6).func_190916_E() == 2) {
                visit(g, fox, basketPos);
            }
            assertEquals(4, fox.getEquipmentInventory().func_70301_a(6).func_190916_E());
            assertTrue(basket.func_191420_l());
            assertEquals(3, mill.func_70301_a(0).func_190916_E());
        } finally {
            g.stop();
        }
    }

    /**
     * Ticks until the fox raises its feeder flag and then lowers it, which it does beside the
     * basket.
     */
    private static void visit(Game g, EzoredFoxEntity fox, BlockPos basketPos) {
        for (int t = 0; t < 200 && !fox.isSeekingFeeder(); t++) {
            g.tick(1);
        }
        assertTrue(fox.isSeekingFeeder());
        for (int t = 0; t < 1000 && fox.isSeekingFeeder(); t++) {
            g.tick(1);
        }
        assertFalse(fox.isSeekingFeeder());
        assertTrue(ModUtil.distanceSquared(fox, basketPos) <= 5.0D, "distance " + Math.sqrt(ModUtil.distanceSquared(fox, basketPos)));
    }

    /** The device placed as the game places it, with its tile. */
    private static DeviceTileEntity place(Game g, String name, BlockPos pos) {
        MachineBlock block = (MachineBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation(name));
        BlockState state = block.func_176223_P();
        g.world.func_180501_a(pos, state, 3);
        block.func_180633_a(g.world, pos, state, g.player, new ItemStack(block));
        return (DeviceTileEntity) g.world.func_175625_s(pos);
    }


}
