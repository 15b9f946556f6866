package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Wild plants, saplings, fruit leaves, fruit and mushroom plants and coral as the game drives them:
 * a random tick is func_225542_b_, bone meal is func_176473_a / func_180670_a then func_225535_a_,
 * a neighbour change comes from the world when a block next to it is set, breaking gives the loot
 * of Block.func_220077_a. The mod's Random (KemonoCraft.rand), the world's and the tick Random are
 * seeded.
 * <ul>
 * <li>{@link #wildBushesDropWheatOnionOrTurmeric}: the three wild bushes (VariantBushBlock) stand on grass
 * or dirt, not on stone; broken 200 times each, a bush gives nothing or one of its own crop's
 * item (wheat, onion, turmeric), the item about 1 in 4.</li>
 * <li>{@link #saplingsGrowTheirFruitTrees}: on grass, the apple and palm saplings (FruitSaplingBlock) grow
 * by random ticks, the mango and baobab saplings by bone meal: each gives its trunk (jungle log;
 * palm, baobab log) at the sapling and its own leaves, the palm and baobab trees also their fruit
 * plants. A sapling on stone cannot stand there and never grows.</li>
 * <li>{@link #fruitLeavesPlantsAndCoral}: apple leaves next to a log place an apple plant under
 * them, which drops an apple only while a player is within 40; detached leaves vanish and now and
 * then drop their sapling. A palm plant under palm leaves grows 0 -> 1 -> 2 and then drops palm
 * fruit and starts again at 0; an agaric on mycelium grows 0 -> 1 -> 2, then spreads a new
 * agaric to a neighbour on mycelium and starts again. Without their support (leaves taken away,
 * mycelium turned to stone) the plants go: the apple plant drops its apple, the agaric itself.
 * A coral block out of water dies, in water it lives; a waterlogged coral on stone is dropped and
 * leaves water, on a live coral block it stays.</li>
 * </ul>
 */
class PlantTest {

    /**
     * Each bush is checked against grass, dirt and the world's own ground, then broken 200 times
     * at one place to measure how often its crop drops.
     */
    @Test
    void wildBushesDropWheatOnionOrTurmeric() {
        Game g = new Game();
        try {
            // Seeding the mod's Random makes the 200-break counts the same on every run. The
            // 25..80 bounds still allow for other seeds.
            KemonoCraft.rand.setSeed(2L);
            // The grass at (2,63,2) and dirt at (4,63,2) are the grounds the bush must accept.
            // (6,63,2) is left as the world has it, the ground the bush must refuse.
            g.world.func_180501_a(new BlockPos(2, 63, 2), Blocks.field_196658_i.func_176223_P(), 3);
            g.world.func_180501_a(new BlockPos(4, 63, 2), Blocks.field_150346_d.func_176223_P(), 3);
            String[] names = {"wild_wheat", "wild_onion", "wild_turmeric"};
            // The crops are in the same order as names, so crops[v] is the only item bush v may
            // drop.
            Item[] crops = {((AnimalFeedCropBlock) ModBlocks.WHEAT).getItemForMeta(0), ((CropBlockA) ModBlocks.ONION).getItemForMeta(0),
                    ((SimpleCropBlock) ModBlocks.TURMERIC).getItemForMeta(0)};
            for (int v = 0; v < names.length; v++) {
                Block bush = block(names[v]);
                BlockState state = bush.func_176223_P();
                assertTrue(bush.func_196260_a(state, g.world, new BlockPos(2, 64, 2)));
                assertTrue(bush.func_196260_a(state, g.world, new BlockPos(4, 64, 2)));
                assertFalse(bush.func_196260_a(state, g.world, new BlockPos(6, 64, 2)));

                BlockPos pos = new BlockPos(2, 64, 2);
                // The bush stands at pos for all 200 loot calls, and each call is given this
                // placed state and position.
                g.world.func_180501_a(pos, state, 3);
                int dropped = 0;
                for (int i = 0; i < 200; i++) {
                    List<ItemStack> drops = Block.func_220077_a(state, g.world, pos, null, g.player, ItemStack.field_190927_a);
                    if (!drops.isEmpty()) {
                        assertEquals(1, drops.size());
                        assertSame(crops[v], drops.get(0).func_77973_b());
                        assertEquals(1, drops.get(0).func_190916_E());
                        dropped++;
                    }
                }
                // At about 1 in 4, 200 breaks give about 50 drops. The 25..80 window tolerates the
                // spread without depending on one exact count.
                assertTrue(dropped > 25 && dropped < 80, names[v] + " dropped " + dropped);
            }
        } finally {
            g.stop();
        }
    }

    @Test
    void saplingsGrowTheirFruitTrees() {
        Game g = new Game();
        try {
            KemonoCraft.rand.setSeed(3L);
            // The world's Random, the mod's and the local tick Random all start from 3, so each
            // tree grows the same way on every run.
            g.world.field_73012_v.setSeed(3L);
            Random rand = new Random(3L);
            FruitSaplingBlock saplings = (FruitSaplingBlock) ModBlocks.SAPLING;
            FruitLeaves leaves = (FruitLeaves) ModBlocks.LEAVES;
            KemonoLogBlock logs = (KemonoLogBlock) ModBlocks.LOG_BLOCK;
            PlantBlock plants = (PlantBlock) ModBlocks.PLANT;
            // Apple and palm by random ticks, mango and baobab by bone meal. The baobab stands
            // inside one chunk: the tree generator's region holds only the sapling's chunk.
            BlockPos[] at = {new BlockPos(-10, 64, -10), new BlockPos(-10, 64, 6), new BlockPos(2, 64, -10), new BlockPos(8, 64, 8)};
            // trunk, fruit and at are indexed by the sapling's meta v, and so are the leaves' meta
            // at the leaves check.
            Block[] trunk = {Blocks.field_196620_N, Blocks.field_196620_N, logs.getBlockForMeta(KemonoLogBlock.EnumType.PALM.metaIndex),
                    logs.getBlockForMeta(KemonoLogBlock.EnumType.BAOBAB.metaIndex)};
            // null marks the trees whose fruit plants are not checked.
            Block[] fruit = {null, null, plants.getBlockForMeta(PlantBlock.EnumType.PALM.metaIndex), plants.getBlockForMeta(PlantBlock.EnumType.BAOBAB.metaIndex)};
            for (int v = 0; v < 4; v++) {
                BlockPos pos = at[v];
                // A 4 by 4 patch of grass, from -2 to +1 on x and z, lies one block below the
                // sapling. The sapling's own ground at 0,0 is included.
                for (int dx = -2; dx <= 1; dx++) {
                    for (int dz = -2; dz <= 1; dz++) {
                        g.world.func_180501_a(pos.func_177982_a(dx, -1, dz), Blocks.field_196658_i.func_176223_P(), 3);
                    }
                }
                Block sapling = saplings.getBlockForMeta(v);
                BlockState state = sapling.func_176223_P();
                assertTrue(sapling.func_196260_a(state, g.world, pos));
                g.world.func_180501_a(pos, state, 3);
                // Indices 1 and 3 (mango, baobab) grow by bone meal. Indices 0 and 2 (apple, palm)
                // grow by random ticks.
                boolean boneMeal = v == 1 || v == 3;
                // The loop ends as soon as the block at pos is no longer the exact state placed,
                // or after 100 tries.
                for (int i = 0; i < 100 && g.world.func_180495_p(pos) == state; i++) {
                    if (boneMeal) {
                        boneMeal(g, (FruitSaplingBlock) sapling, pos, state, rand);
                    } else {
                        sapling.func_225542_b_(state, g.world, pos, rand);
                    }
                }
                // The tree's trunk replaces the sapling at the sapling's own position.
                assertSame(trunk[v], g.world.func_180495_p(pos).func_177230_c(), "tree " + v);
                // count looks 7 blocks across each way and up to 25 above pos. A tree reaching
                // further out would fail this.
                assertTrue(count(g, pos, leaves.getBlockForMeta(v)) > 0, "leaves " + v);
                if (fruit[v] != null) {
                    assertTrue(count(g, pos, fruit[v]) > 0, "fruit " + v);
                }
            }

            // Stone is not the sapling's ground: it cannot stand there and does not grow.
            BlockPos onStone = new BlockPos(-2, 64, -2);
            Block apple = saplings.getBlockForMeta(0);
            // (-2,63,-2) is outside every grass patch above, so the world's own ground is under
            // it.
            assertFalse(apple.func_196260_a(apple.func_176223_P(), g.world, onStone));
            g.world.func_180501_a(onStone, apple.func_176223_P(), 3);
            // Ticks on a sapling that cannot stand there must neither grow it nor remove it. The
            // block must still be the sapling after 100 ticks.
            for (int i = 0; i < 100; i++) {
                apple.func_225542_b_(apple.func_176223_P(), g.world, onStone, rand);
            }
            assertSame(apple, g.world.func_180495_p(onStone).func_177230_c());
        } finally {
            g.stop();
        }
    }

    @Test
    void fruitLeavesPlantsAndCoral() {
        Game g = new Game();
        try {
            KemonoCraft.rand.setSeed(4L);
            g.world.field_73012_v.setSeed(4L);
            Random rand = new Random(4L);
            FruitLeaves leaves = (FruitLeaves) ModBlocks.LEAVES;
            PlantBlock plants = (PlantBlock) ModBlocks.PLANT;

            // Apple leaves one step from a log: they place an apple plant below, which then drops
            // an apple and goes.
            BlockPos log = new BlockPos(-6, 67, -6);
            // The log and the leaves are set high, at y 67, so the apple plant below the leaves
            // hangs in the air.
            g.world.func_180501_a(log, Blocks.field_196620_N.func_176223_P(), 3);
            BlockPos leafPos = log.func_177974_f();
            Block appleLeaves = leaves.getBlockForMeta(FruitLeaves.EnumType.APPLE.metaIndex);
            g.world.func_180501_a(leafPos, appleLeaves.func_176223_P(), 3);
            Block applePlant = plants.getBlockForMeta(PlantBlock.EnumType.APPLE.metaIndex);
            BlockPos below = leafPos.func_177977_b();
            // The leaves' own random tick places the plant below. Ticking stops once the plant is
            // there, or after 2000 ticks.
            randomTickUntil(g, leafPos, rand, () -> g.world.func_180495_p(below).func_177230_c() == applePlant);
            // With no player within 40 the apple stays on.
            g.player.func_70107_b(40.5, 64, -6.5);
            for (int i = 0; i < 200; i++) {
                appleLeaves.func_225542_b_(g.world.func_180495_p(leafPos), g.world, leafPos, rand);
            }
            assertSame(applePlant, g.world.func_180495_p(below).func_177230_c());
            // The player moves back near the origin, well within 40 of the plant.
            g.player.func_70107_b(0.5, 64, 0.5);
            randomTickUntil(g, leafPos, rand, () -> g.world.func_180495_p(below).func_196958_f());
            // Only the one apple may lie within a block of the plant's place.
            assertEquals(1, dropped(g, below, Items.field_151034_e));

            // Detached leaves vanish; now and then one drops its sapling.
            Item appleSapling = ((FruitSaplingBlock) ModBlocks.SAPLING).getItemForMeta(0);
            // Nothing else is set near (6,70,6), so the leaves placed there have no log.
            BlockPos lone = new BlockPos(6, 70, 6);
            // The leaves are placed again each round, because every tick removes them. The loop
            // stops at the first sapling drop, so exactly one lies there after it.
            for (int i = 0; i < 500 && dropped(g, lone, appleSapling) == 0; i++) {
                g.world.func_180501_a(lone, appleLeaves.func_176223_P(), 3);
                appleLeaves.func_225542_b_(appleLeaves.func_176223_P(), g.world, lone, rand);
                assertTrue(g.world.func_180495_p(lone).func_196958_f());
            }
            assertEquals(1, dropped(g, lone, appleSapling));
            // Broken with a Silk Touch tool, the leaves drop themselves.
            ItemStack silk = new ItemStack(Items.field_151045_i);
            // The tool carries only Silk Touch, at level 1.
            EnchantmentHelper.func_82782_a(Collections.singletonMap(Enchantments.field_185306_r, 1), silk);
            List<ItemStack> loot = Block.func_220077_a(appleLeaves.func_176223_P(), g.world, lone, null, g.player, silk);
            assertEquals(1, loot.size());
            assertSame(Item.func_150898_a(appleLeaves), loot.get(0).func_77973_b());

            // A palm plant under palm leaves: 0 -> 1 -> 2, then its fruit drops and it starts again.
            BlockPos palmLeaf = new BlockPos(-6, 70, 6);
            g.world.func_180501_a(palmLeaf, leaves.getBlockForMeta(FruitLeaves.EnumType.PALM.metaIndex).func_176223_P(), 3);
            BlockPos palm = palmLeaf.func_177977_b();
            // The palm stages are the consecutive metas palm0, palm0 + 1 and palm0 + 2.
            int palm0 = PlantBlock.EnumType.PALM.metaIndex;
            g.world.func_180501_a(palm, plants.getBlockForMeta(palm0).func_176223_P(), 3);
            // Reaching palm0 again is the restart after the fruit drop.
            for (int stage : new int[] {palm0 + 1, palm0 + 2, palm0}) {
                randomTickUntil(g, palm, rand, () -> g.world.func_180495_p(palm).func_177230_c() == plants.getBlockForMeta(stage));
            }
            int fruit = dropped(g, palm, ((FruitItem) ModItems.fruitItem).getItemForMeta(FruitItem.EnumType.PALM.metaIndex));
            // 1..24 allows any fruit count the drop may give, as long as some fell.
            assertTrue(fruit >= 1 && fruit <= 24, "palm fruit " + fruit);

            // An agaric on mycelium: 0 -> 1 -> 2, then a new agaric on the mycelium next to it.
            int agaric0 = PlantBlock.EnumType.AGARIC.metaIndex;
            BlockPos agaric = new BlockPos(10, 64, -6);
            // The neighbour's ground is also made mycelium, so the check below expects the new
            // agaric there.
            BlockPos neighbour = agaric.func_177978_c();
            g.world.func_180501_a(agaric.func_177977_b(), Blocks.field_150391_bh.func_176223_P(), 3);
            g.world.func_180501_a(neighbour.func_177977_b(), Blocks.field_150391_bh.func_176223_P(), 3);
            g.world.func_180501_a(agaric, plants.getBlockForMeta(agaric0).func_176223_P(), 3);
            for (int stage : new int[] {agaric0 + 1, agaric0 + 2, agaric0}) {
                randomTickUntil(g, agaric, rand, () -> g.world.func_180495_p(agaric).func_177230_c() == plants.getBlockForMeta(stage));
            }
            assertSame(plants.getBlockForMeta(agaric0), g.world.func_180495_p(neighbour).func_177230_c());

            // Without support they go: the palm plant (no drop at stage 0), a new apple plant with
            // its apple, the agaric with itself.
            g.world.func_180501_a(below, applePlant.func_176223_P(), 3);
            // Setting air with flag 3 gives the plant below its neighbour change.
            g.world.func_180501_a(leafPos, Blocks.field_150350_a.func_176223_P(), 3);
            g.world.func_180501_a(palmLeaf, Blocks.field_150350_a.func_176223_P(), 3);
            // The agaric's mycelium is turned to stone. The neighbour keeps its own mycelium and
            // stays.
            g.world.func_180501_a(agaric.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
            assertTrue(g.world.func_180495_p(below).func_196958_f());
            assertEquals(2, dropped(g, below, Items.field_151034_e));
            assertTrue(g.world.func_180495_p(palm).func_196958_f());
            assertTrue(g.world.func_180495_p(agaric).func_196958_f());
            assertEquals(1, dropped(g, agaric, plants.getItemForMeta(agaric0)));
            assertSame(plants.getBlockForMeta(agaric0), g.world.func_180495_p(neighbour).func_177230_c());

            // Coral blocks: out of water it dies, waterlogged it lives.
            CoralBlock sea = (CoralBlock) ModBlocks.SEA_PLANT;
            Block coralBlock = sea.getBlockForMeta(CoralBlock.EnumType.CORAL_BLOCK.metaIndex);
            BlockPos dry = new BlockPos(-12, 64, 12);
            BlockPos wet = new BlockPos(-12, 64, 14);
            g.world.func_180501_a(dry, coralBlock.func_176223_P(), 3);
            g.world.func_180501_a(wet, waterlogged(coralBlock), 3);
            // A single random tick is enough for the dry block to die and for the wet one to keep
            // living.
            coralBlock.func_225542_b_(coralBlock.func_176223_P(), g.world, dry, rand);
            coralBlock.func_225542_b_(waterlogged(coralBlock), g.world, wet, rand);
            assertSame(sea.getBlockForMeta(CoralBlock.EnumType.DEAD_CORAL_BLOCK.metaIndex), g.world.func_180495_p(dry).func_177230_c());
            assertSame(coralBlock, g.world.func_180495_p(wet).func_177230_c());

            // A waterlogged coral needs its ground: on stone it is dropped and water stays; on the
            // live coral block it lives.
            Block coral = sea.getBlockForMeta(CoralBlock.EnumType.CORAL.metaIndex);
            BlockPos onStone = new BlockPos(-14, 64, 12);
            // onCoral is directly above wet, the live coral block.
            BlockPos onCoral = wet.func_177984_a();
            g.world.func_180501_a(onStone, waterlogged(coral), 3);
            g.world.func_180501_a(onCoral, waterlogged(coral), 3);
            coral.func_225542_b_(waterlogged(coral), g.world, onStone, rand);
            coral.func_225542_b_(waterlogged(coral), g.world, onCoral, rand);
            // After the coral is dropped, the water it held remains as the block there.
            assertSame(Blocks.field_150355_j, g.world.func_180495_p(onStone).func_177230_c());
            assertEquals(1, dropped(g, onStone, sea.getItemForMeta(CoralBlock.EnumType.CORAL.metaIndex)));
            assertSame(coral, g.world.func_180495_p(onCoral).func_177230_c());
        } finally {
            g.stop();
        }
    }

    /** Bone meal as the game applies it: the growable is asked first, then grown. */
    private static void boneMeal(Game g, FruitSaplingBlock sapling, BlockPos pos, BlockState state, Random rand) {
        // Growth is only applied after both checks pass, as with the game's bone meal.
        assertTrue(sapling.func_176473_a(g.world, pos, state, false));
        assertTrue(sapling.func_180670_a(g.world, rand, pos, state));
        sapling.func_225535_a_(g.world, rand, pos, state);
    }

    private static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation(name));
    }

    private static BlockState waterlogged(Block block) {
        return block.func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, true);
    }

    /** Random ticks the block at pos (as it is at each tick) until the condition holds. */
    private static void randomTickUntil(Game g, BlockPos pos, Random rand, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            // The state is read fresh each tick, since the block may have changed stage or been
            // replaced by another.
            BlockState state = g.world.func_180495_p(pos);
            state.func_177230_c().func_225542_b_(state, g.world, pos, rand);
        }
        // The check fails if 2000 ticks did not reach the condition.
        assertTrue(done.getAsBoolean(), "not reached at " + pos);
    }

    /** How many of the item lie as item entities within a block of pos. */
    private static int dropped(Game g, BlockPos pos, Item item) {
        int n = 0;
        // The box runs from pos - 1 to pos + 2, so it covers the 3 by 3 by 3 blocks centred on
        // pos. Stack sizes are summed, not entities.
        for (ItemEntity e : g.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p() - 1,
                pos.func_177958_n() + 2, pos.func_177956_o() + 2, pos.func_177952_p() + 2))) {
            if (e.func_92059_d().func_77973_b() == item) {
                n += e.func_92059_d().func_190916_E();
            }
        }
        return n;
    }

    /** How many of the block stand within 7 across and 25 up of pos. */
    private static int count(Game g, BlockPos pos, Block block) {
        int n = 0;
        // The search covers 15 by 15 columns, 26 blocks high from pos upward.
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                for (int y = 0; y <= 25; y++) {
                    if (g.world.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c() == block) {
                        n++;
                    }
                }
            }
        }
        return n;
    }
}
