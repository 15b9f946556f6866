/*
 * Defines a biome of spawn weight 4 with fixed creature and monster spawners, plus, when spawns
 * are merged, a weight-256 creature spawner for each registered entity type whose class extends a
 * class in ModUtil.otherModLivingClasses. Decoration tries a volcano on chunks whose absolute
 * chunk x and z are both multiples of 6. Off that grid, or when no volcano is built, it scatters
 * two tree passes, sometimes a lake, bush and block patches, and ground cover. Volcano placement
 * thins out near existing sites of the volcano type, finds ground, sets up a SandstarVolcano and
 * applies any prebuild record for the chunk.
 */
package erx.kemonocraft;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;

public final class SandstarFieldBiome extends ModBiomeBase {

    static {
        ModUtil.noteClassLoaded(SandstarFieldBiome.class);
    }

    /**
     * Twelve states chosen among by the scatterBlocks pass near the end of decorateChunk that
     * targets Blocks.field_196658_i.
     */
    public static BlockState[] FLOWER_STATES = {
            Blocks.field_196612_bh.func_176223_P(),
            Blocks.field_196613_bi.func_176223_P(),
            Blocks.field_196615_bk.func_176223_P(),
            Blocks.field_196614_bj.func_176223_P(),
            Blocks.field_196607_be.func_176223_P(),
            Blocks.field_196606_bd.func_176223_P(),
            Blocks.field_196610_bg.func_176223_P(),
            Blocks.field_196616_bl.func_176223_P(),
            Blocks.field_196609_bf.func_176223_P(),
            Blocks.field_222383_bA.func_176223_P(),
            Blocks.field_196605_bc.func_176223_P(),
            Blocks.field_196800_gd.func_176223_P()
    };

    /**
     * Two states for the scatterBlocks pass that passes null as its target block.
     */
    public static BlockState[] SURFACE_STATES = {
            Blocks.field_150434_aF.func_176223_P(),
            Blocks.field_196555_aI.func_176223_P()
    };

    /**
     * Two states scattered on Blocks.field_150346_d in the one-in-three pass of decorateChunk.
     */
    public static BlockState[] BOTTOM_STATES = {
            Blocks.field_150338_P.func_176223_P(),
            Blocks.field_150337_Q.func_176223_P()
    };

    public SandstarFieldBiome(String s) {
        super(s);
        this.biomeWeight = 4;
    }

    /**
     * Adds fourteen CREATURE and five MONSTER spawners, each given a weight and a minimum and
     * maximum group size. The monster weights sum to 250, so the first, at 100, takes 40% of
     * monster picks; the creature weights sum to 82.
     */
    @Override
    public void addSpawns(MobSpawnInfo.Builder mobSpawn) {
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 12, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 10, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 8, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 4, 2, 3));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200724_aC, 5, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220356_B, 5, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200781_U, 2, 1, 1));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200783_W, 20, 1, 2));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200780_T, 2, 4, 8));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 1, 2, 6));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200798_l, 1, 1, 1));
        mobSpawn.func_242575_a(
                EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200769_I, 1, 4, 4));
        mobSpawn.func_242575_a(EntityClassification.CREATURE,
                new MobSpawnInfo.Spawners(EntityType.field_200786_Z, 1, 1, 2));
        mobSpawn.func_242575_a(
                EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200743_ai, 100, 1, 1));
        mobSpawn.func_242575_a(
                EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200763_C, 60, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200750_ap, 40, 4, 4));
        mobSpawn.func_242575_a(
                EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200764_D, 10, 1, 1));
        mobSpawn.func_242575_a(
                EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200740_af, 40, 4, 8));
    }

    /**
     * For every pair of a listed class and a registered class assignable to it, adds a CREATURE
     * spawner with weight 256 and groups of 4 to 8; a registered class extending two listed
     * classes gets two entries. It relies on mergedSpawns already holding a CREATURE list and
     * leaves mergedCosts as it is.
     */
    @Override
    public void addSpawnEntries(Map<EntityClassification, List<MobSpawnInfo.Spawners>> mergedSpawns,
                                Map<EntityType<?>, MobSpawnInfo.SpawnCosts> mergedCosts) {
        for(Class<? extends LivingEntity> cls1 : ModUtil.otherModLivingClasses) {
            Iterator<Map.Entry<Class, EntityType>> it = ModUtil.entityTypesByClass.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry<Class, EntityType> entry = it.next();
                Class cls = entry.getKey();
                EntityType type = entry.getValue();
                if(cls1.isAssignableFrom(cls)) {
                    mergedSpawns.get(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(
                            type, 256, 4, 8));
                }
            }
        }
    }

    @Override
    public void decorateChunk(World world, ChunkCache context, Random rand, BlockPos pos) {
        // Chunk coordinates by an arithmetic shift, then made positive; e.g. block x -100 gives
        // -100 >> 4 = -7, abs 7, and 7 % 6 = 1, so no volcano, while chunks -6, 0 and 6 all pass.
        int chunkX = Math.abs(pos.func_177958_n() >> 4);
        int chunkZ = Math.abs(pos.func_177952_p() >> 4);
        int chunkMod = 6;

        // Short-circuits: the volcano is tried only on grid chunks, and all the decoration below
        // runs only when the chunk is off the grid or tryGenerateVolcano returned false, so a
        // built volcano replaces it.
        if( chunkX % chunkMod != 0 || chunkZ % chunkMod != 0 || !tryGenerateVolcano(world, context, pos)) {
            TreeGenerator feature = null;

            if(rand.nextInt(2) == 0) {
                feature = new TreeGenerator(3, 5,
                        KemonoBiomes.JUNGLE_LOG, KemonoBiomes.mangoLeafBlock,
                        false, null);
            }
            else {
                feature = new TreeGenerator(3, 5,
                        KemonoBiomes.JUNGLE_LOG, KemonoBiomes.APPLE_LEAVES,
                        false, null);
            }
            feature.regionReady = true;
            ModUtil.scatterTrees(context, pos, 224, 20, feature);

            // One time in six the second pass uses the shorter variant; otherwise it uses the 12
            // variant with addVines set, which the short variant leaves unset.
            if (rand.nextInt(6) == 0) {
                feature = new TreeGenerator(-2, 5,
                        KemonoBiomes.acaciaLogBlock, KemonoBiomes.acaciaLeafBlock,
                        false, null);
            } else {
                feature = new TreeGenerator(-2, 12,
                        KemonoBiomes.JUNGLE_LOG, KemonoBiomes.jungleLeafBlock,
                        false, null);
                feature.addVines = true;
            }
            ModUtil.scatterTrees(context, pos, 224, 100, feature);

            // One chunk in four tries a lake, with a size from 2 to 9.
            if(rand.nextInt(4) == 0) {
                this.placeLake(context, pos, rand.nextInt(8) + 2);
            }

            // The patch passes roll independently at 1 in 64, 56, 32, 48 and 4, each placing a
            // random count; e.g. the WHEAT pass places 114 to 233.
            if (rand.nextInt(64) == 0) {
                ModUtil.scatterBlock(context, pos, 96,
                        rand.nextInt(2)+1, Blocks.field_196658_i,
                        ((VariantBushBlock)ModBlocks.WILD_BUSH).getBlockForMeta(VariantBushBlock.EnumType.TURMERIC.metaIndex).func_176223_P());
            }
            if (rand.nextInt(56) == 0) {
                ModUtil.scatterBlock(context, pos, 96,
                        rand.nextInt(2)+1, Blocks.field_196658_i,
                        ((VariantBushBlock)ModBlocks.WILD_BUSH).getBlockForMeta(VariantBushBlock.EnumType.ONION.metaIndex).func_176223_P());
            }
            if (rand.nextInt(32) == 0) {
                ModUtil.scatterBlock(context, pos, 96,
                        rand.nextInt(30)+10, Blocks.field_196658_i,
                        Blocks.field_150440_ba.func_176223_P());

            }
            if (rand.nextInt(48) == 0) {
                ModUtil.scatterBlock(context, pos, 96,
                        rand.nextInt(20)+8, Blocks.field_196658_i,
                        Blocks.field_150423_aK.func_176223_P());

            }
            if (rand.nextInt(4) == 0) {
                ModUtil.scatterBlock(context, pos, 96,
                        rand.nextInt(120)+114, Blocks.field_196658_i,
                        ((VariantBushBlock)ModBlocks.WILD_BUSH).getBlockForMeta(VariantBushBlock.EnumType.WHEAT.metaIndex).func_176223_P());
            }
            // One chunk in three gets both the field_196661_l pass, 180 to 229 placements with
            // last argument 1, and the BOTTOM_STATES pass, 4 to 11.
            if(rand.nextInt(3) == 0) {
                BlockState state = Blocks.field_196661_l.func_176223_P();
                ModUtil.scatterBlock(context, pos, 96, rand.nextInt(50) + 180, Blocks.field_196658_i, state, 1);
                ModUtil.scatterBlocks(context, pos, 128, rand.nextInt(8) + 4, Blocks.field_150346_d, BOTTOM_STATES, 2);
            }
            // The passes from here on run on every decorated chunk; two of them pass null where
            // the others pass a target block.
            ModUtil.scatterBlocks(context, pos, 128, rand.nextInt(8) + 4, Blocks.field_196658_i, FLOWER_STATES, 2);
            ModUtil.scatterBlock(context, pos, 128, rand.nextInt(128) + 48,
                    null, Blocks.field_196608_cF.func_176223_P(), 2);
            ModUtil.scatterBlocks(context, pos, 128, rand.nextInt(8) + 4, null, SURFACE_STATES, 2);

            ModUtil.scatterBlock(context, pos, 128, rand.nextInt(16) + 4,
                    Blocks.field_196658_i, Blocks.field_150349_c.func_176223_P(), 2);

        }
    }

    /**
     * Searches one column near the chunk centre from y 72 down to 4 for the first
     * Blocks.field_196658_i and builds a pond there; decorateChunk gives sizes 2 to 9, so the
     * inner layers get 0 to 7.
     */
    public void placeLake(ChunkCache context, BlockPos startPos, int size) {
        World world = context.world;
        // (int)(nextFloat() - 2f) truncates toward zero, so it is -1 unless nextFloat returns
        // exactly 0, which gives -2; the column is thus usually 7 blocks into the chunk on each
        // axis.
        int startX = (startPos.func_177958_n() >> 4 << 4) + 8 + (int)(world.field_73012_v.nextFloat()-2f);
        int startZ = (startPos.func_177952_p() >> 4 << 4) + 8 + (int)(world.field_73012_v.nextFloat()-2f);
        BlockPos.Mutable pos = new BlockPos.Mutable(0, 0, 0);

        context.updateRange(false, size);
        for(int y = 72; y > 3; --y) {
            Block block = context.func_180495_p(pos.func_181079_c(startX, y, startZ)).func_177230_c();
            if(block == Blocks.field_196658_i) {
                // The lake is skipped when hasFreeSpaceBelow returns true for this spot and size, but the
                // loop still stops at the first match.
                if (!ModUtil.hasFreeSpaceBelow(context, world, pos, size, 4)) {
                    // digPond gets pos still set to the matched block; the three layer calls then
                    // re-set pos one and two blocks lower, the two at y - 1 using size and size -
                    // 2.
                    ModUtil.digPond(world, context, pos, Blocks.field_150341_Y.func_176223_P(), size, Blocks.field_150347_e.func_176223_P(), 2);

                    ModUtil.placeRoundLayer(world, context,
                            pos.func_181079_c(startX, y - 1, startZ), Blocks.field_150341_Y.func_176223_P(), size);
                    ModUtil.placeRoundLayer(world, context,
                            pos.func_181079_c(startX, y - 1, startZ), Blocks.field_150355_j.func_176223_P(), size - 2);
                    ModUtil.placeRoundLayer(world, context,
                            pos.func_181079_c(startX, y - 2, startZ), Blocks.field_150435_aG.func_176223_P(), size - 2);
                }
                break;
            }
        }
    }

    /**
     * Uses base 1.0 and genY -1, so the ground scan runs.
     */
    public boolean tryGenerateVolcano(World world, ChunkCache context, BlockPos pos1) {
        return this.tryGenerateVolcano(world, context, pos1, 1.0F, -1);
    }

    public boolean tryGenerateVolcano(World world, ChunkCache context, BlockPos pos1, float base) {
        return this.tryGenerateVolcano(world, context, pos1, base, -1);
    }

    /**
     * Finds a ground level (unless genY is given) near the chunk centre and generates
     * a structure there; returns true if it was generated.
     */
    public boolean tryGenerateVolcano(World world, ChunkCache context, BlockPos pos1, float base, int genY) {
        Random rand = world.field_73012_v;

        // Chunk centre: clear the low 4 bits and add 8; the y read here is replaced later by the
        // ground level.
        int px = (pos1.func_177958_n() >> 4 << 4) + 8;
        int py = pos1.func_177956_o();
        int pz = (pos1.func_177952_p() >> 4 << 4) + 8;

        // With base 1, sizeY is 12 to 75 and sizeX 18 to 97; base scales only the random part.
        int sizeY = 12 + (int)(rand.nextInt(64)*base);
        int sizeX = 18 + (int)(rand.nextInt(80)*base);

        int ccX = sizeX * 2;
        int ccY = sizeY * 2;

        // Truncated and clamped to at least 2; e.g. sizeX 45 gives 4.5 plus under 0.6, so 4 or 5,
        // and any sizeX below 20 gives 2.
        int vOpen = (int)(sizeX * 0.1f + rand.nextFloat() * 0.6f);
        if(vOpen < 2) vOpen = 2;

        // Each axis shifts by (r - 0.5) * 10 truncated toward zero, from -5 to 4 blocks.
        px += (int) ((rand.nextFloat() - 0.5f) * 10.0f);
        pz += (int) ((rand.nextFloat() - 0.5f) * 10.0f);

        // The search distance is ccX * 2, that is sizeX * 4, around the shifted centre.
        int nc = KemoData.countSitesNear(KemonoBiomes.sandstarVolcanoType.biomeName, px, pz, ccX*2);

        // With nc nearby sites the build goes on only 1 time in nc * 8; e.g. two sites give 1 in
        // 16.
        if(nc > 0 && rand.nextInt(nc*8) != 0 ) return false;

        context.updateRange(true, sizeX);
        BlockPos.Mutable pos = new BlockPos.Mutable(px, 1, pz);
        do{
            if(genY < 0) {
                // Scans downward in steps of 2 from 106 to 16; the first spot accepted by isBuildableGround
                // and not refused by hasFreeSpaceBelow sets genY.
                for (int i = 106; i >= 16; i -= 2) {
                    pos.func_181079_c(px, i, pz);
                    BlockState state = context.func_180495_p(pos);
                    if (ModUtil.isBuildableGround(context, state, pos) &&
                            !ModUtil.hasFreeSpaceBelow(context, world, pos, sizeX*2, 8 + sizeY/8)) {
                        genY = i;
                        break;
                    }
                }
            }

            // Reached with genY 0 or below when the scan found no spot, or when a caller passed 0.
            if(genY <= 0) {
                return false;
            }
            py = genY;

            // Lowered by sizeY / 12 truncated; e.g. sizeY 60 lowers it by 5.
            if(!ModUtil.hasStandardSeaLevel(world)) {
                py -= (int)(sizeY / 12.0f);
            }

            // lLv lies in [0.2, 1.0), base2 in [0.02, 0.07) and act is true 2 times in 3; setUp
            // gets base2, not the base argument.
            float lLv = 0.2f+0.8f*rand.nextFloat();

            float base2 = 0.02f+0.05f*rand.nextFloat();

            boolean act = rand.nextInt(3) != 0;

            SandstarVolcano sv = new SandstarVolcano();
            sv.setUp(true, world, base2, sizeX, sizeY, px, py, pz, act, vOpen, lLv);

            // Looked up with pos, whose x and z are the volcano centre; a missing record still
            // ends in true.
            Prebuild.PrebuildRecord pb = Prebuild.PrebuildRecord.getChunkRecord(world, pos);
            if(pb != null) {
                pb.applyToWorld(world, context);
            }

            return true;

        }while(false);
    }

}
