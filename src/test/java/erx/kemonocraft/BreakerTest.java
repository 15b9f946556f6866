package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The sandstar breaker (ModeAxeItem) in the player's main hand, driven as the game drives it.
 * <ul>
 * <li>Modes and breaking: the mode hotkey's CLIENT_SWITCH_SB message sets the mode (combat digs at
 * 0 and refuses breaking, normal digs at 100; an unknown mode 9 changes nothing). The break event
 * the server posts is canceled and the breaker breaks instead: one block in normal mode; while
 * sneaking, the same block 5 wide around (a dirt block on it stays); in fortune-mine mode a 3 wide
 * cube (a machine in it stays); in fortune mode a ripe onion drops more than the 3 onions it
 * drops at most without fortune; in silk mode, while sneaking, three ores in a row drop as one
 * stack of three ores at the one broken, and a spawner drops the mod's spawner item with its
 * SpawnData and without its Delay.</li>
 * <li>Right clicks (the CLIENT_PLAYER_USE_ITEM message the client sends) at the block looked at:
 * while sneaking, fortune mode tills the grass 5 wide around into farmland (the stone beside
 * stays) and normal mode shears the leaves around; not sneaking, looking through ripe crops (they
 * have no collision box) at their farmland, fortune-mine mode harvests and replants the crops of
 * the 3 wide cube (one drop each; the farmland stays) and silk-mine mode shears the leaves of the
 * 3 wide cube (its stone floor stays).</li>
 * <li>Right clicks on a sheep in fortune mode: the wool is dropped more than once, and each drop is
 * its own stack, so picking up one leaves the others on the ground.</li>
 * </ul>
 */
class BreakerTest {

    @Test
    void modesSwitchByMessageAndTheBreakEventBreaksTheModesArea() {
        Game g = new Game();
        // The messages below carry the player's id; the local player is set before the first and
        // cleared in finally, also when an assertion fails.
        SimpleChannel.setLocalPlayer(g.player);
        try {
            ItemStack breaker = new ItemStack(ModItems.sandstarBreaker);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, breaker);
            BlockState stone = Blocks.field_150348_b.func_176223_P();
            // The default mode 0 is combat: a dig speed of 0 on stone, and no breaking.
            assertEquals(0, ModeAxeItem.getMode(breaker));
            assertEquals(0, breaker.func_77973_b().func_150893_a(breaker, stone));
            assertFalse(breaker.func_77973_b().func_195938_a(stone, g.world, BlockPos.field_177992_a, g.player));
            switchMode(g, 1);
            assertEquals(1, ModeAxeItem.getMode(breaker));
            assertEquals(100, breaker.func_77973_b().func_150893_a(breaker, stone));
            assertTrue(breaker.func_77973_b().func_195938_a(stone, g.world, BlockPos.field_177992_a, g.player));
            // 9 is no mode, so the breaker stays in mode 1.
            switchMode(g, 9);
            assertEquals(1, ModeAxeItem.getMode(breaker));

            // Normal: one block.
            assertTrue(breakBlock(g, new BlockPos(5, 63, 5)));
            assertArea(g, Blocks.field_150350_a, 5, 5, 63, 5, 5);
            // The stone beside it stays, so only one block went.
            assertSame(Blocks.field_150348_b, block(g, new BlockPos(6, 63, 5)));

            // Sneaking: the same block 5 wide around.
            g.player.func_226284_e_(true);
            // Dirt one layer above the broken block: the 5 wide area lies only in the broken
            // block's layer.
            g.world.func_180501_a(new BlockPos(10, 64, 10), Blocks.field_150346_d.func_176223_P(), 3);
            assertTrue(breakBlock(g, new BlockPos(10, 63, 10)));
            // 10 plus or minus 2 gives 8 to 12; 13 is just outside.
            assertArea(g, Blocks.field_150350_a, 8, 12, 63, 8, 12);
            assertSame(Blocks.field_150348_b, block(g, new BlockPos(13, 63, 10)));
            assertSame(Blocks.field_150346_d, block(g, new BlockPos(10, 64, 10)));
            g.player.func_226284_e_(false);

            // Fortune + mine: a 3 wide cube, but not a machine in it.
            switchMode(g, 5);
            // The mill sits inside the cube around (-12, 63, 12), which spans y 62 to 64, and must
            // stay.
            BlockPos millPos = new BlockPos(-11, 64, 12);
            g.world.func_180501_a(millPos, ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("device_stone_mill")).func_176223_P(), 3);
            assertTrue(breakBlock(g, new BlockPos(-12, 63, 12)));
            // Only the y 63 layer of the cube is checked here.
            assertArea(g, Blocks.field_150350_a, -13, -11, 63, 11, 13);
            assertSame(Blocks.field_150348_b, block(g, new BlockPos(-14, 63, 12)));
            assertTrue(block(g, millPos) instanceof MachineBlock);

            // Fortune: 5 levels more on the drops, so a ripe onion (1 to 3 onions without fortune)
            // soon drops more than 3.
            switchMode(g, 4);
            CropsBlock onion = (CropsBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("onion"));
            BlockPos crop = new BlockPos(-5, 64, 5);
            int most = 0;
            // Without fortune an onion drops at most 3, so any drop above 3 proves the fortune; up
            // to 40 tries, stopping at the first.
            for (int i = 0; i < 40 && most <= 3; i++) {
                g.world.func_180501_a(crop, onion.func_185528_e(7), 3);
                assertTrue(breakBlock(g, crop));
                for (ItemEntity e : drops(g, crop)) {
                    most = Math.max(most, e.func_92059_d().func_190916_E());
                    // Drops are removed each round, so the next round counts only its own.
                    e.func_70106_y();
                }
                g.tick(1);
            }
            assertTrue(most > 3);

            // Silk touch, sneaking: the ores around drop themselves together at the one broken.
            switchMode(g, 2);
            g.player.func_226284_e_(true);
            Block ore = ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("ore_wolframite"));
            // Three ores at x 0 to 2, broken at x 0; the drop box around x 0 reaches x 1, so a
            // split drop would show as more entities.
            fill(g, ore.func_176223_P(), 0, 2, 64, -12, -12);
            assertTrue(breakBlock(g, new BlockPos(0, 64, -12)));
            assertArea(g, Blocks.field_150350_a, 0, 2, 64, -12, -12);
            List<ItemEntity> ores = drops(g, new BlockPos(0, 64, -12));
            assertEquals(1, ores.size());
            assertSame(ore.func_199767_j(), ores.get(0).func_92059_d().func_77973_b());
            assertEquals(3, ores.get(0).func_92059_d().func_190916_E());
            g.player.func_226284_e_(false);

            // Silk touch: a spawner becomes the mod's spawner item with its spawn data.
            switchMode(g, 2);
            BlockPos spawner = new BlockPos(-5, 64, -5);
            g.world.func_180501_a(spawner, Blocks.field_150474_ac.func_176223_P(), 3);
            CompoundNBT data = new CompoundNBT();
            // Delay is set so its absence on the dropped item shows it was left out.
            data.func_74777_a("Delay", (short) 20);
            CompoundNBT spawnData = new CompoundNBT();
            spawnData.func_74778_a("id", "minecraft:pig");
            data.func_218657_a("SpawnData", spawnData);
            g.world.func_175625_s(spawner).func_230337_a_(g.world.func_180495_p(spawner), data);
            assertTrue(breakBlock(g, spawner));
            assertSame(Blocks.field_150350_a, block(g, spawner));
            List<ItemEntity> drops = drops(g, spawner);
            assertEquals(1, drops.size());
            ItemStack item = drops.get(0).func_92059_d();
            assertSame(ModBlocks.SPAWNER.func_199767_j(), item.func_77973_b());
            assertEquals("minecraft:pig", item.func_77978_p().func_74775_l("SpawnData").func_74779_i("id"));
            assertFalse(item.func_77978_p().func_74764_b("Delay"));
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    @Test
    void rightClicksTillHarvestAndShearTheModesArea() {
        Game g = new Game();
        SimpleChannel.setLocalPlayer(g.player);
        try {
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.sandstarBreaker));
            g.player.func_226284_e_(true);

            // Fortune, sneaking: grass around to farmland, not the stone beside.
            switchMode(g, 4);
            fill(g, Blocks.field_196658_i.func_176223_P(), -1, 1, 63, -1, 1);
            // The player stands above the middle of the grass at y 63.
            g.player.func_70012_b(0.5, 64, 0.5, 0, 90);
            rightClick(g);
            assertArea(g, Blocks.field_150458_ak, -1, 1, 63, -1, 1);
            // x 2 is outside the 3 by 3 grass.
            assertSame(Blocks.field_150348_b, block(g, new BlockPos(2, 63, 0)));

            // Fortune + mine, not sneaking, looking through ripe crops at the farmland: the crops
            // of the 3 wide cube around it harvested and replanted, the farmland kept.
            switchMode(g, 5);
            g.player.func_226284_e_(false);
            CropsBlock onion = (CropsBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("onion"));
            fill(g, onion.func_185528_e(7), -1, 1, 64, -1, 1);
            rightClick(g);
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    // Each crop is replanted at age 0.
                    assertEquals(onion.func_185528_e(0), g.world.func_180495_p(new BlockPos(x, 64, z)), x + " " + z);
                }
            }
            assertArea(g, Blocks.field_150458_ak, -1, 1, 63, -1, 1);
            // One drop per crop: the box around (0, 64, 0) covers all 9.
            assertEquals(9, drops(g, new BlockPos(0, 64, 0)).size());
            g.player.func_226284_e_(true);

            // Normal, sneaking: the leaves around sheared.
            switchMode(g, 1);
            fill(g, Blocks.field_196642_W.func_176223_P(), -9, -7, 64, -9, -7);
            // Above the middle of the leaves at (-8, 64, -8).
            g.player.func_70012_b(-7.5, 65, -7.5, 0, 90);
            rightClick(g);
            assertArea(g, Blocks.field_150350_a, -9, -7, 64, -9, -7);
            g.player.func_226284_e_(false);

            // Silk + mine, not sneaking: the leaves of the 3 wide cube sheared, its floor kept.
            switchMode(g, 3);
            fill(g, Blocks.field_196642_W.func_176223_P(), 11, 13, 64, -13, -11);
            fill(g, Blocks.field_196642_W.func_176223_P(), 11, 13, 65, -13, -11);
            // Above the middle of two leaf layers, y 64 and 65, over the stone floor at y 63,
            // which must stay.
            g.player.func_70012_b(12.5, 66, -11.5, 0, 90);
            rightClick(g);
            assertArea(g, Blocks.field_150350_a, 11, 13, 64, -13, -11);
            assertArea(g, Blocks.field_150350_a, 11, 13, 65, -13, -11);
            assertArea(g, Blocks.field_150348_b, 11, 13, 63, -13, -11);
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void fortuneShearingDropsTheWoolAsSeparateStacks() {
        Game g = new Game();
        SimpleChannel.setLocalPlayer(g.player);
        try {
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.sandstarBreaker));
            switchMode(g, 4);
            // Fortune mode adds 5 levels, so the drop list comes 1 to 6 times; 1 to 3 wool a time.
            List<ItemEntity> wool = null;
            // Each sheep stands 4 blocks further on x than the last, and the drop box is 3 wide,
            // so a sheep's count never takes in another's wool.
            for (int i = 0; i < 40 && (wool == null || wool.size() <= 3); i++) {
                // The double cast turns the registered wildcard type into the sheep type the
                // constructor takes.
                SheepEntity sheep = new SheepEntity((EntityType<SheepEntity>) (EntityType<?>) EntityType.field_200737_ac, g.world);
                sheep.func_70107_b(0.5 + 4 * i, 64, 3.5);
                g.world.func_217376_c(sheep);
                g.player.func_190775_a(sheep, Hand.MAIN_HAND);
                wool = drops(g, sheep.func_233580_cy_());
            }
            assertTrue(wool.size() > 3);
            // The player picks up one: the others keep their wool.
            assertTrue(g.player.field_71071_by.func_70441_a(wool.get(0).func_92059_d()));
            for (ItemEntity e : wool.subList(1, wool.size())) {
                // The stacks left on the ground still hold 1 each.
                assertEquals(1, e.func_92059_d().func_190916_E());
            }
        } finally {
            SimpleChannel.setLocalPlayer(null);
            g.stop();
        }
    }

    /** The mode hotkey: the client sends CLIENT_SWITCH_SB with the player's id and the mode. */
    private static void switchMode(Game g, int mode) {
        NetworkHandler.net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_SWITCH_SB, g.player.func_145782_y(), mode));
    }

    /** A right click with the breaker: the client sends CLIENT_PLAYER_USE_ITEM with the player's id. */
    private static void rightClick(Game g) {
        NetworkHandler.net_2.sendToServer(new MessageHandler.Message(MessageHandler.Message.MessageType.CLIENT_PLAYER_USE_ITEM, g.player.func_145782_y()));
    }

    /** The player breaks the block: the server posts the break event; true when it is canceled. */
    private static boolean breakBlock(Game g, BlockPos pos) {
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, g.player));
    }

    private static Block block(Game g, BlockPos pos) {
        return g.world.func_180495_p(pos).func_177230_c();
    }

    private static void fill(Game g, BlockState state, int x0, int x1, int y, int z0, int z1) {
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                g.world.func_180501_a(new BlockPos(x, y, z), state, 3);
            }
        }
    }

    private static void assertArea(Game g, Block block, int x0, int x1, int y, int z0, int z1) {
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                assertSame(block, block(g, new BlockPos(x, y, z)), x + " " + y + " " + z);
            }
        }
    }

    private static List<ItemEntity> drops(Game g, BlockPos pos) {
        // From pos - 1 to pos + 2 on each axis: the 3 by 3 by 3 blocks around pos.
        return g.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p() - 1, pos.func_177958_n() + 2, pos.func_177956_o() + 2, pos.func_177952_p() + 2));
    }
}
