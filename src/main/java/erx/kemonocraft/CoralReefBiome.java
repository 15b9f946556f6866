/*
 * Sets this biome's weight, its mob spawn entries and how its chunks are decorated. Decoration
 * either tries a volcano on a sparse grid of chunks or, when that is not tried or does not
 * succeed, runs a fixed order of ModUtil scatter passes. Those passes are two tree passes, a few
 * random block patches, the surface states, flowers, and coral calls that take the world's sea
 * level as an argument. The two static state arrays are built once when the class loads and are
 * read by the decoration passes.
 */
package erx.kemonocraft;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;

public final class CoralReefBiome extends ModBiomeBase
{
    public CoralReefBiome(String name)
    {
        super(name);
        biomeWeight = 8;
    }

    static
    {
        ModUtil.noteClassLoaded(CoralReefBiome.class);
    }

    /**
     * The last three entries are the same state, so that state holds three of the four slots this
     * array offers to scatterBlocks.
     */
    public static BlockState[] SURFACE_STATES = new BlockState[] {
            Blocks.field_150349_c.func_176223_P(),
            Blocks.field_196554_aH.func_176223_P(),
            Blocks.field_196554_aH.func_176223_P(),
            Blocks.field_196554_aH.func_176223_P()
    };
    /**
     * Each entry is a coral type from the sea plant block, with the same boolean state property
     * set to true.
     */
    public static BlockState[] REEF_STATES = new BlockState[] {
            ((CoralBlock)ModBlocks.SEA_PLANT).getBlockForMeta(CoralBlock.EnumType.CORAL.metaIndex).func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, true),
            ((CoralBlock)ModBlocks.SEA_PLANT).getBlockForMeta(CoralBlock.EnumType.DEMOSPONGE.metaIndex).func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, true),
			((CoralBlock)ModBlocks.SEA_PLANT).getBlockForMeta(CoralBlock.EnumType.SEAWEED.metaIndex).func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, true),
	};

	/**
	 * Each Spawners entry gives an entity type, a weight and the minimum and maximum group size.
	 * Weights are compared only within their own classification.
	 */
	@Override
	public void addSpawns(MobSpawnInfo.Builder spawns)
	{
		// Within CREATURE the first type has weight 128 against 32 for each of the others, so it
		// is chosen four times as often as either one.
		spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200781_U, 128, 6, 8));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200783_W, 32, 4, 8));
        spawns.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200780_T, 32, 4, 8));

        spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_204262_at, 32, 8, 8));
        spawns.func_242575_a(EntityClassification.WATER_AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_203099_aq, 32, 8, 8));
        spawns.func_242575_a(EntityClassification.WATER_CREATURE, new MobSpawnInfo.Spawners(EntityType.field_205137_n, 32, 8, 8));
		// Both monster entries spawn one at a time (min and max 1). Their weights of 100 and 160
		// give a 100:160 split.
		spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200764_D, 100, 1, 1));
		spawns.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_204724_o, 160, 1, 1));
	}

	/**
	 * Called with a position inside the chunk being decorated, and places everything through the
	 * given ChunkCache.
	 */
	@Override
	public void decorateChunk(World world, ChunkCache cx, Random rand, BlockPos pos)
	{
		// i and j are block x and z. Shifting by 4 turns them into chunk coordinates, and abs
		// folds negative ones onto the same grid. For example, x = -192 gives -12, then 12.
		int i = pos.func_177958_n();
		int j = pos.func_177952_p();
		int k = Math.abs(i >> 4);
		int l = Math.abs(j >> 4);

		// A volcano is tried only when both chunk coordinates are multiples of 12. Because of the
		// short-circuit, tryGenerateVolcano is never called off that grid. When it returns true,
		// the chunk gets no other decoration.
		int m = 12;
		if (!(k % m == 0 && l % m == 0) || !KemonoBiomes.sandstarField.tryGenerateVolcano(world, cx, pos, 0.3F))
		{
			TreeGenerator corals = null;
			// One chunk in three gets the smaller generator that also carries a plant block. The
			// others get the larger one with none.
			if (rand.nextInt(3) == 0)
			{
				corals = new TreeGenerator(7, 3, KemonoBiomes.palmLogBlock, KemonoBiomes.palmLeafBlock, false, KemonoBiomes.palmPlantBlock, 2);
			}
			else
			{
				corals = new TreeGenerator(14, 12, KemonoBiomes.palmLogBlock, KemonoBiomes.palmLeafBlock, false, null, 2);
			}
			// Both tree passes scatter over the same 224 and 200 arguments.
			corals.regionReady = true;
			ModUtil.scatterTrees(cx, pos, 224, 200, corals);

			// The second tree pass always runs, with vines turned on.
			corals = new TreeGenerator(3, 8, KemonoBiomes.oakLogBlock, KemonoBiomes.oakLeafBlock, false, null, 99);
			corals.addVines = true;
			ModUtil.scatterTrees(cx, pos, 224, 200, corals);

			// The patches are independent rolls of 1 in 24, 1 in 48 and 1 in 12. Their fourth
			// arguments range over 10–39 and 8–27.
			if (rand.nextInt(24) == 0)
			{
				ModUtil.scatterBlock(cx, pos, 96, rand.nextInt(30) + 10, Blocks.field_196658_i, Blocks.field_150440_ba.func_176223_P());
			}
			if (rand.nextInt(48) == 0)
			{
				ModUtil.scatterBlock(cx, pos, 96, rand.nextInt(20) + 8, Blocks.field_196658_i, Blocks.field_150423_aK.func_176223_P());
			}
			if (rand.nextInt(12) == 0)
			{
				// The fourth argument here ranges over 48–147. The next call passes the block
				// placed here as its match argument, so it has to run after this one.
				ModUtil.scatterBlock(cx, pos, 96, rand.nextInt(100) + 48, Blocks.field_196658_i, Blocks.field_150391_bh.func_176223_P(), 1);
				ModUtil.scatterBlock(cx, pos, 96, 180, Blocks.field_150391_bh, KemonoBiomes.agaricBlock);
			}

			// Passes null where the later calls pass a block to match.
			ModUtil.scatterBlocks(cx, pos, 128, 240, null, SURFACE_STATES, 2);

			// Places 1 to 4 picks from SandstarFieldBiome's flower states.
			ModUtil.scatterBlocks(cx, pos, 128, rand.nextInt(4) + 1, Blocks.field_196658_i, SandstarFieldBiome.FLOWER_STATES, 2);
			// Coral Blocks
			BlockState coralBlock = ((CoralBlock)ModBlocks.SEA_PLANT).getBlockForMeta(CoralBlock.EnumType.CORAL_BLOCK.metaIndex).func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, true);
			// The first coral call matches null. The next two match ModBlocks.SEA_PLANT, so they
			// act on sea plant blocks that are already in place.
			ModUtil.scatterBlock(cx, pos, ModUtil.seaLevelOf(world), 100, null, coralBlock, 3);
			ModUtil.scatterBlock(cx, pos, ModUtil.seaLevelOf(world), 150, ModBlocks.SEA_PLANT, coralBlock, 3);
			ModUtil.scatterBlock(cx, pos, ModUtil.seaLevelOf(world), 150, ModBlocks.SEA_PLANT, coralBlock, 3);

			// The reef pass count ranges from 80 to 239.
			ModUtil.scatterBlocks(cx, pos, ModUtil.seaLevelOf(world), rand.nextInt(160) + 80, null, REEF_STATES, 3);
		}
	}
}
