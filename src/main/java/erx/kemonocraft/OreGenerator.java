/*
 * Places ore veins for one chunk. It returns at once when the world's field_72995_K flag is set;
 * otherwise it calls ModUtil.generateOreVeins with the world's own Random at the chunk's x and z,
 * for up to three ores.
 */
package erx.kemonocraft;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class OreGenerator {

    public static void generateInChunk(World world, ChunkCache context, BlockPos pos) {
        if(world.field_72995_K) {
            return;
        }
        Random rand = world.field_73012_v;

        int px = pos.func_177958_n();
        int pz = pos.func_177952_p();

        if(ModUtil.isModBiome(context, pos)) {
            // The first ore is placed only where isModBiome allows and uses cap 16; the other two
            // always run with cap 48.
            ModUtil.generateOreVeins(world, context, rand, 10,
                    1, 2,
                    px, 1, pz, 16, ModBlocks.SANDSTAR_ORE.func_176223_P());
        }

        // The two remaining calls share every numeric argument and differ only in the ORE block
        // variant, WOLFRAMITE or SCHELITE.
        ModUtil.generateOreVeins(world, context, rand, 14,
                1, 3,
                px, 1, pz, 48, ((OreBlock)ModBlocks.ORE).getBlockForMeta(OreBlock.EnumType.WOLFRAMITE.metaIndex).func_176223_P());
        ModUtil.generateOreVeins(world, context, rand, 14,
                1, 3,
                px, 1, pz, 48, ((OreBlock)ModBlocks.ORE).getBlockForMeta(OreBlock.EnumType.SCHELITE.metaIndex).func_176223_P());

    }
}
