package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Tools as the game uses them.
 * <ul>
 * <li>The multi-tool (MultiTool, the tungsten steel spear) used on blocks (func_195939_a): grass
 * becomes a path, or farmland while sneaking; stone is left (PASS); a ripe onion crop drops onions
 * and is replanted at age 0; an unripe one is left (PASS); oak leaves are sheared off; used on
 * animals (func_111207_a) it shears a sheep once (a shorn sheep is no longer shearable) and fails
 * on a cow; one durability is spent per block worked and per sheep shorn. With Fortune I the
 * wool drops twice, each drop its own stack: picking up one leaves the others.</li>
 * <li>Tiered tools: the pickaxes of the seven tiers dig stone at their tier's speed (6, 8, 10, 15,
 * 15, 25, 50); the swords cut cobweb and leaves at 15 and stone at 1; the tungsten carbide and
 * sandstar axes cut leaves at their tier's speed. At the enchanting table the sandstar sword takes
 * smite but not fortune; the tungsten steel sword, steel pickaxe and sandstar axe take both; no
 * tool takes the vanishing curse.</li>
 * <li>The anvil (the AnvilUpdateEvent the game posts, handled by KemonoEventHandler): two sandstar
 * tools merge smite 5 and 5 into 6 and keep looting 3, for 1 level, without changing the input;
 * smite 10 and 10 stay 10; five sandstar fragments repair a sword damaged 1500 fully using two of
 * them (2 levels), keeping its enchantment; three tungsten ingots repair a tungsten pickaxe damaged
 * 150 using two; four cellien pieces repair a tungsten carbide pickaxe damaged 600 using three;
 * those ingots on the right of the sandstar sword cancel the anvil.</li>
 * </ul>
 */
class ToolTest {

    /**
     * Used on blocks, the spear makes paths, farmland while sneaking, harvests and replants ripe
     * crops and shears leaves. Used on animals, it shears a sheep once and fails on a cow.
     * Durability is spent only on the five uses that do work.
     */
    @Test
    void theMultiToolTillsPathsHarvestsAndReplantsAndShears() {
        Game g = new Game();
        try {
            ItemStack tool = new ItemStack(ModItems.tungstenSteelSpear);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, tool);

            // Grass: a path, or farmland while sneaking; stone is not worked.
            BlockPos path = new BlockPos(2, 63, 0);
            g.world.func_180501_a(path, Blocks.field_196658_i.func_176223_P(), 3);
            assertEquals(ActionResultType.SUCCESS, use(g, tool, path));
            assertSame(Blocks.field_185774_da, block(g, path));

            BlockPos tilled = new BlockPos(3, 63, 0);
            g.world.func_180501_a(tilled, Blocks.field_196658_i.func_176223_P(), 3);
            // Sneaking switches the spear from making a path to making farmland.
            g.player.func_226284_e_(true);
            assertEquals(ActionResultType.SUCCESS, use(g, tool, tilled));
            assertSame(Blocks.field_150458_ak, block(g, tilled));
            // Sneaking is turned off again so later uses take their normal branch.
            g.player.func_226284_e_(false);

            // No block is set here; the world's ground at y 63 is taken to be stone, as the
            // assertion below checks.
            BlockPos stone = new BlockPos(4, 63, 0);
            assertEquals(ActionResultType.PASS, use(g, tool, stone));
            assertSame(Blocks.field_150348_b, block(g, stone));

            // A ripe onion is harvested (its drop) and replanted.
            CropsBlock onion = (CropsBlock) ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("onion"));
            BlockPos ripe = new BlockPos(5, 64, 0);
            // Age 7 is a CropsBlock's top age, the ripe one; age 3 below is unripe.
            g.world.func_180501_a(ripe, onion.func_185528_e(7), 3);
            assertEquals(ActionResultType.SUCCESS, use(g, tool, ripe));
            assertEquals(onion.func_185528_e(0), g.world.func_180495_p(ripe));
            List<ItemEntity> drops = drops(g, ripe);
            assertEquals(1, drops.size());
            assertSame(ForgeRegistries.ITEMS.getValue(ModUtil.getResourceLocation("onion")), drops.get(0).func_92059_d().func_77973_b());
            // The drop count varies, so only at least one onion is required.
            assertTrue(drops.get(0).func_92059_d().func_190916_E() >= 1);

            // An unripe crop is left alone.
            BlockPos unripe = new BlockPos(6, 64, 0);
            g.world.func_180501_a(unripe, onion.func_185528_e(3), 3);
            assertEquals(ActionResultType.PASS, use(g, tool, unripe));
            assertEquals(onion.func_185528_e(3), g.world.func_180495_p(unripe));
            assertTrue(drops(g, unripe).isEmpty());

            // Leaves are shearable: sheared off.
            BlockPos leaves = new BlockPos(7, 64, 0);
            g.world.func_180501_a(leaves, Blocks.field_196642_W.func_176223_P(), 3);
            assertEquals(ActionResultType.SUCCESS, use(g, tool, leaves));
            assertSame(Blocks.field_150350_a, block(g, leaves));

            // A sheep is shorn once; a cow cannot be.
            SheepEntity sheep = animal(g, SheepEntity::new, EntityType.field_200737_ac);
            CowEntity cow = animal(g, CowEntity::new, EntityType.field_200796_j);
            assertEquals(ActionResultType.SUCCESS, tool.func_77973_b().func_111207_a(tool, g.player, sheep, Hand.MAIN_HAND));
            assertFalse(sheep.isShearable(tool, g.world, sheep.func_233580_cy_()));
            // The second use still answers SUCCESS but shears nothing; the durability total below
            // counts only one sheep.
            assertEquals(ActionResultType.SUCCESS, tool.func_77973_b().func_111207_a(tool, g.player, sheep, Hand.MAIN_HAND));
            assertEquals(ActionResultType.FAIL, tool.func_77973_b().func_111207_a(tool, g.player, cow, Hand.MAIN_HAND));

            // One durability for each block worked and for the sheep shorn.
            assertEquals(5, tool.func_77952_i());
        } finally {
            g.stop();
        }
    }

    @Test
    void tieredToolsDigAtTheirTierSpeedAndTakeTheirEnchantments() {
        Game g = new Game();
        try {
            BlockState stone = Blocks.field_150348_b.func_176223_P();
            BlockState web = Blocks.field_196553_aF.func_176223_P();
            BlockState leaves = Blocks.field_196642_W.func_176223_P();
            Item[] pickaxes = {ModItems.tungstenPickaxe, ModItems.steelPickaxe, ModItems.tungstenCarbidePickaxe,
                ModItems.tungstenSteelPickaxe, ModItems.cellPickaxe, ModItems.sandstarPickaxe, ModItems.sandstarPickaxePlus};
            float[] speeds = {6, 8, 10, 15, 15, 25, 50};
            for (int i = 0; i < pickaxes.length; i++) {
                // The registry name in the message shows which tier failed.
                assertEquals(speeds[i], speed(pickaxes[i], stone), pickaxes[i].getRegistryName().toString());
            }
            // Swords cut webs and leaves at 15 and are slow on stone; axes cut leaves at full speed.
            for (Item sword : new Item[] {ModItems.tungstenCarbideSword, ModItems.tungstenSteelSword, ModItems.cellSword, ModItems.sandstarSword}) {
                assertEquals(15, speed(sword, web));
                assertEquals(15, speed(sword, leaves));
                // A speed of 1 is the plain speed of an item on a block it is not made for.
                assertEquals(1, speed(sword, stone));
            }
            assertEquals(10, speed(ModItems.tungstenCarbideAxe, leaves));
            assertEquals(25, speed(ModItems.sandstarAxe, leaves));

            // At the enchanting table the sandstar sword takes weapon but not digger enchantments,
            // the tungsten steel sword, steel pickaxe and sandstar axe both; none takes a curse.
            Enchantment smite = Enchantments.field_185303_l;
            Enchantment fortune = Enchantments.field_185308_t;
            Enchantment curse = Enchantments.field_190940_C;
            ItemStack sandstarSword = new ItemStack(ModItems.sandstarSword);
            assertTrue(smite.func_92089_a(sandstarSword));
            assertFalse(fortune.func_92089_a(sandstarSword));
            for (Item item : new Item[] {ModItems.tungstenSteelSword, ModItems.steelPickaxe, ModItems.sandstarAxe}) {
                ItemStack stack = new ItemStack(item);
                assertTrue(smite.func_92089_a(stack));
                assertTrue(fortune.func_92089_a(stack));
                assertFalse(curse.func_92089_a(stack));
            }
            assertFalse(curse.func_92089_a(sandstarSword));
        } finally {
            g.stop();
        }
    }

    @Test
    void theAnvilMergesEnchantmentsUpToTenAndRepairsWithTheToolsMaterial() {
        Game g = new Game();
        try {
            Enchantment smite = Enchantments.field_185303_l;
            Enchantment looting = Enchantments.field_185304_p;

            // Two sandstar tools: equal levels go one up, the other enchantment joins.
            ItemStack sword = enchanted(ModItems.sandstarSword, smite, 5);
            // The nested call adds smite on top of looting; enchanted keeps the enchantments the
            // stack already has.
            ItemStack axe = enchanted(enchanted(ModItems.sandstarAxe, looting, 3), smite, 5);
            // The sword is the left input, whose enchantments the right input's are merged into.
            AnvilUpdateEvent event = anvil(sword, axe);
            assertEquals(6, EnchantmentHelper.func_77506_a(smite, event.getOutput()));
            assertEquals(3, EnchantmentHelper.func_77506_a(looting, event.getOutput()));
            assertEquals(1, event.getCost());
            // The left input keeps smite 5: the output is built separately, not on the input.
            assertEquals(5, EnchantmentHelper.func_77506_a(smite, sword));

            // Level 10 is the top.
            event = anvil(enchanted(ModItems.sandstarSword, smite, 10), enchanted(ModItems.sandstarSword, smite, 10));
            assertEquals(10, EnchantmentHelper.func_77506_a(smite, event.getOutput()));

            // Sandstar fragments repair 1000 each, as many as the damage needs.
            ItemStack damaged = enchanted(ModItems.sandstarSword, smite, 5);
            // At 1000 a fragment, 1500 damage needs two of the five, and the other three are left.
            damaged.func_196085_b(1500);
            event = anvil(damaged, new ItemStack(ModItems.SANDSTAR_FRAGMENT, 5));
            assertEquals(0, event.getOutput().func_77952_i());
            assertEquals(5, EnchantmentHelper.func_77506_a(smite, event.getOutput()));
            assertEquals(2, event.getCost());
            assertEquals(2, event.getMaterialCost());

            // A tungsten pickaxe takes tungsten ingots, 100 each.
            ItemStack pickaxe = new ItemStack(ModItems.tungstenPickaxe);
            // At 100 an ingot, 150 damage needs two of the three.
            pickaxe.func_196085_b(150);
            ItemStack ingots = new ItemStack(ModItems.getVariant(ModItems.ingot, 3), 3);
            // Checks by name that variant 3 is the tungsten ingot before its repair is counted.
            assertEquals("ingot_tungsten", ingots.func_77973_b().getRegistryName().func_110623_a());
            event = anvil(pickaxe, ingots);
            assertEquals(0, event.getOutput().func_77952_i());
            assertEquals(2, event.getMaterialCost());

            // A tungsten carbide pickaxe takes cellien pieces, 250 each.
            ItemStack carbide = new ItemStack(ModItems.tungstenCarbidePickaxe);
            // At 250 a piece, 600 damage needs three pieces (750), leaving one of the four.
            carbide.func_196085_b(600);
            event = anvil(carbide, new ItemStack(ModItems.getVariant(ModItems.CELLIEN_PIECE, 0), 4));
            assertFalse(event.isCanceled());
            assertEquals(0, event.getOutput().func_77952_i());
            assertEquals(3, event.getMaterialCost());

            // A tungsten ingot repairs no sandstar tool: the anvil gives nothing.
            event = anvil(damaged, ingots);
            assertTrue(event.isCanceled());
        } finally {
            g.stop();
        }
    }

    @Test
    void theMultiToolsFortuneWoolDropsAreSeparateStacks() {
        Game g = new Game();
        try {
            ItemStack tool = enchanted(ModItems.tungstenSteelSpear, Enchantments.field_185308_t, 1);
            g.player.func_184201_a(EquipmentSlotType.MAINHAND, tool);
            SheepEntity sheep = animal(g, SheepEntity::new, EntityType.field_200737_ac);
            // Clicked through the player, so the shear goes through the game's interaction as a
            // player's would.
            assertEquals(ActionResultType.SUCCESS, g.player.func_190775_a(sheep, Hand.MAIN_HAND));
            List<ItemEntity> wool = drops(g, sheep.func_233580_cy_());
            assertTrue(wool.size() >= 2);
            // The first drop fits in the player's inventory.
            assertTrue(g.player.field_71071_by.func_70441_a(wool.get(0).func_92059_d()));
            for (ItemEntity e : wool.subList(1, wool.size())) {
                // Each later drop is a single wool of its own, not merged into the first drop's
                // stack.
                assertEquals(1, e.func_92059_d().func_190916_E());
            }
        } finally {
            g.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends AnimalEntity> T animal(Game g, BiFunction<EntityType<T>, World, T> make, EntityType<?> type) {
        // The unchecked cast holds because each caller passes the entity type that matches its
        // constructor.
        T animal = make.apply((EntityType<T>) type, g.world);
        animal.func_70107_b(0.5, 64, 3.5);
        g.world.func_217376_c(animal);
        return animal;
    }

    private static float speed(Item item, BlockState state) {
        return item.func_150893_a(new ItemStack(item), state);
    }

    private static ItemStack enchanted(Item item, Enchantment e, int level) {
        return enchanted(new ItemStack(item), e, level);
    }

    private static ItemStack enchanted(ItemStack stack, Enchantment e, int level) {
        // Reads the stack's existing map before putting, so earlier enchantments are kept.
        Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
        map.put(e, level);
        EnchantmentHelper.func_82782_a(map, stack);
        return stack;
    }

    /** The anvil's inputs changing, as the repair container posts it. */
    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, 0);
        // The mod's handler sets the output and the costs, or cancels the event.
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static ActionResultType use(Game g, ItemStack tool, BlockPos pos) {
        return tool.func_77973_b().func_195939_a(new ItemUseContext(g.world, g.player, Hand.MAIN_HAND, tool, pos, Direction.UP));
    }

    private static Block block(Game g, BlockPos pos) {
        return g.world.func_180495_p(pos).func_177230_c();
    }

    private static List<ItemEntity> drops(Game g, BlockPos pos) {
        // Counts only item entities inside the block's own 1x1x1 box.
        return g.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1));
    }
}
