package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * {@link #oresDropTheirVariantsAndExperience}: the mod's ores broken as the game breaks them,
 * their loot (Block.func_220077_a with the tool) and experience (getExpDrop) read 400 times each.
 * Wolframite and scheelite ore (OreBlock) drop their own cluster variant about 1 in 3, else quartz,
 * 1 to 3 drops with Fortune III, the ore block itself with Silk Touch, 5 to 14 experience (none
 * with Silk Touch); the sandstar crystal (MultiVariantOreBlock) drops pikapika 1 in 16, else quartz, 1 to 5
 * experience; the sandstar ore (GlowOreBlock) drops the sandstar fragment and 10 to 14 experience.
 */
class OreTest {

    @Test
    void oresDropTheirVariantsAndExperience() {
        Game g = new Game();
        try {
            // The mod's own Random rolls the drops and experience: seeded, the counts are fixed.
            KemonoCraft.rand.setSeed(9L);
            ItemStack tool = new ItemStack(Items.field_151045_i);
            ItemStack fortune = enchanted(Enchantments.field_185308_t, 3);
            ItemStack silk = enchanted(Enchantments.field_185306_r, 1);
            // These are indexed like ores, so meta 0 goes with wolframite and meta 1 with
            // scheelite.
            Item[] clusters = {((OreItem) ModItems.clusterItem).getItemForMeta(0), ((OreItem) ModItems.clusterItem).getItemForMeta(1)};
            String[] ores = {"ore_wolframite", "ore_scheelite"};
            for (int v = 0; v < ores.length; v++) {
                Block ore = block(ores[v]);
                Map<Item, Integer> drops = drops(g, ore, tool, 400);
                // Exactly two kinds appear: the cluster and quartz. Each of the 400 breaks gives
                // one item.
                assertEquals(2, drops.size(), ores[v]);
                int cluster = drops.get(clusters[v]);
                assertEquals(400, cluster + drops.get(Items.field_151128_bU));
                // 1 in 3 of 400: far inside 80..190.
                assertTrue(cluster > 80 && cluster < 190, ores[v] + " clusters " + cluster);
                // This measures the number of stacks per break, not the stack count. Over 300
                // rolls it must hit each of 1, 2 and 3 and nothing else.
                assertEquals(new TreeSet<>(List.of(1, 2, 3)), counts(g, ore, fortune));
                // One break with Silk Touch gives the ore's own block item, one of it.
                assertEquals(Collections.singletonMap(Item.func_150898_a(ore), 1), drops(g, ore, silk, 1));
                assertEquals(range(5, 14), experience(g, ore, 0));
                // The last argument 1 stands for Silk Touch, which gives no experience at all.
                assertEquals(Collections.singleton(0), experience(g, ore, 1));
            }

            Block crystal = block("sandstar_crystal_a");
            Map<Item, Integer> drops = drops(g, crystal, tool, 400);
            assertEquals(2, drops.size());
            int pikapika = drops.get(ModItems.PIKAPIKA);
            assertEquals(400, pikapika + drops.get(Items.field_151128_bU));
            // 1 in 16 of 400 is 25, so 5 to 60 is a wide margin.
            assertTrue(pikapika > 5 && pikapika < 60, "pikapika " + pikapika);
            assertEquals(range(1, 5), experience(g, crystal, 0));

            Block sandstarOre = block("sandstar_ore");
            // All 400 breaks give one fragment each and nothing else.
            assertEquals(Collections.singletonMap(ModItems.SANDSTAR_FRAGMENT, 400), drops(g, sandstarOre, tool, 400));
            // The full set must be hit: every value from 10 to 14 turns up in 400 rolls.
            assertEquals(range(10, 14), experience(g, sandstarOre, 0));
            assertEquals(Collections.singleton(0), experience(g, sandstarOre, 1));
        } finally {
            g.stop();
        }
    }

    private static Block block(String name) {
        Block block = ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation(name));
        assertNotNull(block, name);
        return block;
    }

    private static ItemStack enchanted(Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(Items.field_151045_i);
        EnchantmentHelper.func_82782_a(Collections.singletonMap(enchantment, level), stack);
        return stack;
    }

    /** The ore placed at (3, 64, 3) and broken {@code times} times with the tool: item -> count. */
    private static Map<Item, Integer> drops(Game g, Block ore, ItemStack tool, int times) {
        BlockPos pos = new BlockPos(3, 64, 3);
        BlockState state = ore.func_176223_P();
        g.world.func_180501_a(pos, state, 3);
        Map<Item, Integer> drops = new HashMap<>();
        for (int i = 0; i < times; i++) {
            // The tile argument is null. Each break with the plain tool must give one stack, whose
            // item and count are summed.
            List<ItemStack> loot = Block.func_220077_a(state, g.world, pos, null, g.player, tool);
            assertEquals(1, loot.size());
            drops.merge(loot.get(0).func_77973_b(), loot.get(0).func_190916_E(), Integer::sum);
        }
        return drops;
    }

    private static TreeSet<Integer> counts(Game g, Block ore, ItemStack tool) {
        BlockPos pos = new BlockPos(3, 64, 3);
        TreeSet<Integer> counts = new TreeSet<>();
        // 300 rolls are taken so that each possible stack count turns up.
        for (int i = 0; i < 300; i++) {
            counts.add(Block.func_220077_a(ore.func_176223_P(), g.world, pos, null, g.player, tool).size());
        }
        return counts;
    }

    private static TreeSet<Integer> experience(Game g, Block ore, int silkTouch) {
        TreeSet<Integer> xp = new TreeSet<>();
        for (int i = 0; i < 400; i++) {
            // The fortune level is 0. Only the Silk Touch argument varies between calls.
            xp.add(ore.getExpDrop(ore.func_176223_P(), g.world, new BlockPos(3, 64, 3), 0, silkTouch));
        }
        return xp;
    }

    /**
     * Both ends are included: range(5, 14) has 10 values.
     */
    private static TreeSet<Integer> range(int from, int to) {
        TreeSet<Integer> range = new TreeSet<>();
        for (int i = from; i <= to; i++) {
            range.add(i);
        }
        return range;
    }
}
