/*
 * Drives the mod's wheat crop through the game's own calls. It plants the crop on two soils,
 * forces random ticks until its age stops at 7, and checks that stone is refused as ground. It
 * then breaks a ripe crop 300 times with an empty hand and 300 times with the fortune tool, and
 * compares the sets of drop counts each produced.
 */
package erx.kemonocraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The wheat crop (AnimalFeedCropBlock) as the game drives it: random ticks grow it one age each on its soil,
 * and breaking it gives its loot.
 */
class CropTest {

    @Test
    void randomTicksGrowOneAgeEachAndARipeCropDropsOneToThreePlusFortune() {
        Game g = new Game();
        Block wheat = ForgeRegistries.BLOCKS.getValue(ModUtil.getResourceLocation("wheat"));
        // This cast throws if the block registered as "wheat" is of another class.
        AnimalFeedCropBlock crop = (AnimalFeedCropBlock) wheat;

        for (Block soil : new Block[] {Blocks.field_150346_d, Blocks.field_196658_i}) {
            // The two soils use different z values (2 and 4), so the second crop cannot overwrite
            // the first; the crop at z 2 later serves as the ripe one.
            BlockPos pos = new BlockPos(2, 64, soil == Blocks.field_150346_d ? 2 : 4);
            g.world.func_180501_a(pos.func_177977_b(), soil.func_176223_P(), 3);
            g.world.func_180501_a(pos, wheat.func_176223_P(), 3);
            assertTrue(wheat.func_196260_a(wheat.func_176223_P(), g.world, pos));
            // Eight ticks against a cap of 7: each tick must add exactly one age, and the eighth
            // must leave it at 7.
            for (int age = 1; age <= 8; age++) {
                BlockState state = g.world.func_180495_p(pos);
                state.func_177230_c().func_225542_b_(state, g.world, pos, g.world.field_73012_v);
                assertEquals(Math.min(age, 7), g.world.func_180495_p(pos).func_177229_b(CropsBlock.field_176488_a));
            }
        }

        // Stone is not its soil: the ground rule the game places and keeps crops by refuses it.
        BlockPos onStone = new BlockPos(6, 64, 6);
        g.world.func_180501_a(onStone, wheat.func_176223_P(), 3);
        assertFalse(wheat.func_196260_a(wheat.func_176223_P(), g.world, onStone));

        BlockPos ripePos = new BlockPos(2, 64, 2);
        BlockState ripe = g.world.func_180495_p(ripePos);
        // Only passes because the crop here was ticked up to its top age above.
        assertTrue(crop.func_185525_y(ripe));
        ItemStack fortune = new ItemStack(Items.field_151045_i);
        EnchantmentHelper.func_82782_a(Collections.singletonMap(Enchantments.field_185308_t, 3), fortune);
        TreeSet<Integer> plain = new TreeSet<>();
        TreeSet<Integer> withFortune = new TreeSet<>();
        // 300 rolls per tool make it near certain that every count in the range appears; the sets
        // record which counts occurred, not how often.
        for (int i = 0; i < 300; i++) {
            plain.add(dropCount(g, ripe, ripePos, ItemStack.field_190927_a, crop));
            withFortune.add(dropCount(g, ripe, ripePos, fortune, crop));
        }
        assertEquals(new TreeSet<>(List.of(1, 2, 3)), plain);
        // With the fortune tool the range widens from 1 to 3 up to 1 to 6.
        assertEquals(new TreeSet<>(List.of(1, 2, 3, 4, 5, 6)), withFortune);
        // An unripe crop gives one.
        assertEquals(1, dropCount(g, wheat.func_176223_P(), onStone, fortune, crop));
        g.stop();
    }

    /**
     * Rolls the loot for the state at pos with no block entity, the player as breaker, and the
     * given tool. It requires exactly one stack of the crop's meta-0 item and returns that stack's
     * size.
     */
    private static int dropCount(Game g, BlockState state, BlockPos pos, ItemStack tool, AnimalFeedCropBlock crop) {
        List<ItemStack> drops = Block.func_220077_a(state, g.world, pos, null, g.player, tool);
        assertEquals(1, drops.size());
        assertSame(crop.getItemForMeta(0), drops.get(0).func_77973_b());
        return drops.get(0).func_190916_E();
    }
}
