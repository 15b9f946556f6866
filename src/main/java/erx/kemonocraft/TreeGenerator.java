/*
 * Builds one tree into a ChunkCache region, with the shape chosen by the meta value. Callers go
 * through generateInWorld, generate(ChunkCache, BlockPos) or generateFromRegion, which set region
 * and then call generate(BlockPos). That method picks the height, checks the vertical bounds and,
 * unless regionReady is set, prepares the area with updateRange and scans it for blocks
 * isReplaceable rejects. Most blocks are written through placeBlock, which overwrites only what
 * isReplaceable accepts; vines, cocoa, default-crown fruit and the fence columns use
 * region.setBlock directly, and the meta 97 branches and leaf layers are drawn by ModUtil helpers.
 * All helpers share region, the chosen random source and one scratch Mutable.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CocoaBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.block.material.Material;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public final class TreeGenerator
{

    /**
     * Every read and write goes through this region. Each entry point sets it except
     * generate(BlockPos), which uses whatever is already stored, so it must be non-null before
     * that call.
     */
    public ChunkCache region;
    /**
     * Base height in blocks; generate may add a random extra to it. Some shape code reads treeH
     * rather than the randomized height, so those positions do not move with the extra.
     */
    public final int treeH;
    /**
     * Exclusive bound of the random extra height; a value of 1 or less adds nothing.
     */
    public final int heightRand;
    /**
     * Read by meta 99 for its trunk vines, and by meta 2 and the default shape for trunk vines,
     * hanging crown vines and a chance of cocoa; meta 3, 98 and 97 never read it.
     */
    public boolean addVines;
    public final BlockState logState;
    /**
     * May be null, in which case placeBlock places nothing for leaves and meta 97 skips its leaf
     * layers and branch collection through hasLeaf.
     */
    public final BlockState leavesState;
    /**
     * May be null; every fruit step checks for null or goes through placeBlock, which refuses null
     * states.
     */
    public final BlockState fruitState;
    /**
     * Selects the shape: 3, 2, 99, 98 and 97 have their own code, and any other value gets the
     * default small crown.
     */
    public final int meta;
    /**
     * Trunk footprint in blocks per side. It also sizes the clearance check and the region passed
     * to updateRange (treeW + 6).
     */
    public final int treeW;
    /**
     * Only read inside isReplaceable, where it lets blocks with the extra tag count as
     * replaceable, and only when registryNamespaceOf of the block equals "minecraft".
     */
    public boolean allowModded = false;
    /**
     * When true, generate(BlockPos) skips both the updateRange call and the clearance scan, so the
     * caller must have prepared the region already.
     */
    public boolean regionReady = false;
    /**
     * Only read by the meta 97 shape: when true, the leafy sub-branch positions are gathered,
     * filtered for space and spacing, and get fence columns with slabs under them.
     */
    public boolean collectBranches = false;
    /**
     * When set, the random choices come from it instead of the world's random source.
     */
    public Random random;

    /**
     * Delegates with type 0, which reaches the default crown shape, and a width of 1.
     */
    public TreeGenerator(int height, int heightRand, BlockState log, BlockState leaf, boolean vines, BlockState fruit)
    {
        this(height, heightRand, log, leaf, vines, fruit, 0);
    }

    /**
     * Delegates with width 1, a single trunk column for which the clearance scan checks one column
     * only.
     */
    public TreeGenerator(int height, int heightRand, BlockState log, BlockState leaf, boolean vines, BlockState fruit, int type)
    {
        this(height, heightRand, log, leaf, vines, fruit, type, 1);
    }

    /**
     * A leaf state whose block is a LeavesBlock has one of its properties set to 1 before it is
     * stored; other leaf states, including null, are kept as given. No argument is checked.
     */
    public TreeGenerator(int height, int heightRand, BlockState log, BlockState leaf, boolean vines, BlockState fruit, int type, int width)
    {
        if (leaf != null && leaf.func_177230_c() instanceof LeavesBlock)
        {
            leaf = leaf.func_206870_a(LeavesBlock.field_208494_a, 1);
        }

        treeH = height;
        this.heightRand = heightRand;
        logState = log;
        leavesState = leaf;
        this.addVines = vines;
        fruitState = fruit;
        meta = type;
        treeW = width;

    }

    public boolean generateInWorld(World worldIn, BlockPos pos)
    {
        // Wraps the world in a new ChunkCache anchored at pos with the flag false. Success then
        // depends on the canGrowTree check in the overload below.
        return generate(new ChunkCache(worldIn, pos, false), pos);
    }

    public boolean generate(ChunkCache kcc, BlockPos pos)
    {
        // The region is only adopted if canGrowTree accepts the position for this width. On refusal,
        // region keeps its previous value and nothing is placed.
        if (((FruitSaplingBlock) ModBlocks.SAPLING).canGrowTree(kcc, pos, treeW))
        {
            this.region = kcc;
            return generate(pos);
        }
        return false;
    }

    /**
     * Assume region is ready and generate tree
     */
    public boolean generateFromRegion(ChunkCache kcc, BlockPos pos)
    {
        // regionReady stays true afterward, so any later generate call on this instance also skips
        // updateRange and the clearance scan.
        this.region = kcc;
        this.regionReady = true;
        return generate(pos);
    }

    /**
     * Returns false only when the base y is 0 or below, the top reaches 252 or more, or the
     * clearance scan finds a blocking block; once shape code starts it returns true even if single
     * placements were refused. Meta 3, 99, 98 and 97 return right after their own shape, while
     * meta 2 and the default shape go on to the shared trunk loop and vine pass at the end.
     */
    public boolean generate(BlockPos blockPos)
    {
        if (!regionReady)
        {
            region.updateRange(true, blockPos, treeW + 6);
        }

        // random, when a caller sets it, drives every random choice, so a seeded caller gets the
        // same tree again; otherwise the world's own random source does.
        Random kRand = random != null ? random : region.world.field_73012_v;
        // Scratch position shared by the scan, the meta 99 branches, every meta 97 pass and the
        // vine pass; each use sets all coordinates before the position is read.
        BlockPos.Mutable mutable = new BlockPos.Mutable(0, 0, 0);

        // For treeW 1 margin is 0 and the scan checks one column; for treeW 2 margin is 1 and the
        // scan checks a 3 by 3 square from x - 1 to x + 1, which includes the trunk columns at x
        // and x + 1.
        int margin = treeW / 2;
        // Exact half width as a float; only the meta 97 drawBranch calls read it.
        float mw = treeW / 2F;
        int x = blockPos.func_177958_n();
        int y = blockPos.func_177956_o();
        int z = blockPos.func_177952_p();
        // treeMaxY is one level above the top trunk log of the shared trunk loop, since that loop
        // fills heights 0 to treeFixHeight - 1.
        int treeMaxY = blockPos.func_177956_o() + treeH;
        int trueHeight = 0;
        int treeFixHeight = 0;
        // Example: treeH 5 and heightRand 3 give trueHeight 0, 1 or 2, so treeFixHeight is 5 to 7
        // and, with y 64, treeMaxY is 69 to 71. The bounds test that follows then needs y above 0
        // and treeMaxY below 252.
        if (heightRand > 1)
        {
            trueHeight = kRand.nextInt(heightRand);
            treeMaxY += trueHeight;
            treeFixHeight = treeH + trueHeight;
        } else
        {
            treeFixHeight = treeH;
        }

        // Check validity to generate tree
        if (y > 0 && treeMaxY < 252)
        {
            // The scan is skipped when the region was prepared or treeH is 0 or less. It runs from
            // one above the base through treeMaxY + 1, so it also covers the level above the top
            // leaves, and any y of 250 or more fails: a tree with treeMaxY 249 to 251 passes the
            // bounds test but is refused here.
            if (!regionReady && treeH > 0)
            {
                int fixY;
                for (fixY = y + 1; fixY < treeMaxY + 2; ++fixY)
                {
                    int k = x + margin;

                    for (int l = x - margin; l <= k; ++l)
                    {
                        int i1 = z + margin;

                        for (int j1 = z - margin; j1 <= i1; ++j1)
                        {
                            if (fixY > 0 && fixY < 250)
                            {
                                // One blocking block anywhere in the box refuses the whole tree
                                // before this method places anything.
                                if (!isReplaceable(region.func_180495_p(mutable.func_181079_c(l, fixY, j1))))
                                {
                                    return false;
                                }
                            } else
                            {
                                return false;
                            }
                        }
                    }
                }
            }

            // Build tree
            BlockPos fixPos = blockPos.func_177981_b(treeFixHeight);
            // meta 3 uses these three axis variants for its horizontal branch logs and its top
            // layer, and meta 97 passes axis to every drawBranch call.
            BlockState axis = ModUtil.withLogAxis(logState, null);
            BlockState axisX = ModUtil.withLogAxis(logState, Direction.Axis.X);
            BlockState axisZ = ModUtil.withLogAxis(logState, Direction.Axis.Z);

            //Type by meta

            if (meta == 3)
            {
                // meta 3 fills a treeW by treeW trunk with treeFixHeight logs per column from the
                // base, then tries an axis block at height treeH in each column. That block sits
                // one above the top log only when no random extra was added; otherwise it falls
                // inside the trunk column.
                for (int a = 0; a < treeW; ++a)
                {
                    for (int b = 0; b < treeW; ++b)
                    {
                        for (int c = 0; c < treeFixHeight; ++c)
                        {
                            this.placeBlock(blockPos.func_177982_a(a, c, b), logState);
                        }
                        this.placeBlock(blockPos.func_177982_a(a, treeH, b), axis);
                    }
                }
                BlockPos fixPos2 = fixPos;
                // Trees with treeH above 6 get four long branches, one per horizontal side, each
                // starting from a corner of the trunk top given by fixPos2: (0,0,0), (1,0,1),
                // (1,0,0) and (0,0,1) from fixPos, which match a trunk two wide. Every branch has
                // the same shape turned: a stub log, a rising log, two axis logs reaching four
                // out, a two-log upright two out, a 3 by 3 leaf pad with three extra tips around
                // the far end, and a smaller leaf cap on the upright.
                if (treeH > 6)
                {
                    //1st branch
                    placeBlock(fixPos2.func_177982_a(-1, 0, 0), axis);
                    placeBlock(fixPos2.func_177982_a(-2, 1, 0), axis);
                    placeBlock(fixPos2.func_177982_a(-3, 1, 0), axisX);
                    placeBlock(fixPos2.func_177982_a(-4, 1, 0), axisX);
                    placeBlock(fixPos2.func_177982_a(-2, 2, 0), logState);
                    placeBlock(fixPos2.func_177982_a(-2, 3, 0), logState);

                    for (int a = -1; a <= 1; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(a - 4, 1, b), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(-6, 1, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(-4, 1, -2), leavesState);
                    placeBlock(fixPos2.func_177982_a(-4, 1, 2), leavesState);

                    for (int a = -1; a <= 0; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(a - 2, 3, b), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(-4, 3, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(-1, 3, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(-2, 4, 0), leavesState);

                    //2nd branch
                    fixPos2 = fixPos.func_177982_a(1, 0, 1);
                    placeBlock(fixPos2.func_177982_a(1, 0, 0), axis);
                    placeBlock(fixPos2.func_177982_a(2, 1, 0), axis);
                    placeBlock(fixPos2.func_177982_a(3, 1, 0), axisX);
                    placeBlock(fixPos2.func_177982_a(4, 1, 0), axisX);
                    placeBlock(fixPos2.func_177982_a(2, 2, 0), logState);
                    placeBlock(fixPos2.func_177982_a(2, 3, 0), logState);

                    for (int a = -1; a <= 1; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(a + 4, 1, b), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(6, 1, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(4, 1, -2), leavesState);
                    placeBlock(fixPos2.func_177982_a(4, 1, 2), leavesState);
                    for (int a = -1; a <= 0; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(a + 3, 3, b), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(4, 3, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(1, 3, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(2, 4, 0), leavesState);

                    //3rd branch
                    fixPos2 = fixPos.func_177982_a(1, 0, 0);
                    placeBlock(fixPos2.func_177982_a(0, 0, -1), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, -2), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, -3), axisZ);
                    placeBlock(fixPos2.func_177982_a(0, 1, -4), axisZ);
                    placeBlock(fixPos2.func_177982_a(0, 2, -2), logState);
                    placeBlock(fixPos2.func_177982_a(0, 3, -2), logState);

                    for (int a = -1; a <= 1; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(b, 1, a - 4), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(0, 1, -6), leavesState);
                    placeBlock(fixPos2.func_177982_a(-2, 1, -4), leavesState);
                    placeBlock(fixPos2.func_177982_a(2, 1, -4), leavesState);

                    for (int a = -1; a <= 0; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(b, 3, a - 2), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(0, 3, -4), leavesState);
                    placeBlock(fixPos2.func_177982_a(0, 3, -1), leavesState);
                    placeBlock(fixPos2.func_177982_a(0, 4, -2), leavesState);


                    //4th branch
                    fixPos2 = fixPos.func_177982_a(0, 0, 1);
                    placeBlock(fixPos2.func_177982_a(0, 0, 1), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, 2), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, 3), axisZ);
                    placeBlock(fixPos2.func_177982_a(0, 1, 4), axisZ);
                    placeBlock(fixPos2.func_177982_a(0, 2, 2), logState);
                    placeBlock(fixPos2.func_177982_a(0, 3, 2), logState);

                    for (int a = -1; a <= 1; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(b, 1, a + 4), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(0, 1, 6), leavesState);
                    placeBlock(fixPos2.func_177982_a(-2, 1, 4), leavesState);
                    placeBlock(fixPos2.func_177982_a(2, 1, 4), leavesState);

                    for (int a = -1; a <= 0; a++)
                    {
                        for (int b = -1; b <= 1; b++)
                        {
                            placeBlock(fixPos2.func_177982_a(b, 3, a + 3), leavesState);
                        }
                    }
                    placeBlock(fixPos2.func_177982_a(0, 3, 4), leavesState);
                    placeBlock(fixPos2.func_177982_a(0, 3, 1), leavesState);
                    placeBlock(fixPos2.func_177982_a(0, 4, 2), leavesState);

                    // Three fruit sit one level below each leaf pad, twelve in all; placeBlock
                    // drops any that land on a spot isReplaceable rejects.
                    if (fruitState != null)
                    {
                        placeBlock(fixPos.func_177982_a(-4, 0, 1), fruitState);
                        placeBlock(fixPos.func_177982_a(-5, 0, 0), fruitState);
                        placeBlock(fixPos.func_177982_a(-4, 0, -1), fruitState);
                        placeBlock(fixPos.func_177982_a(5, 0, 0), fruitState);
                        placeBlock(fixPos.func_177982_a(6, 0, 1), fruitState);
                        placeBlock(fixPos.func_177982_a(5, 0, 2), fruitState);
                        placeBlock(fixPos.func_177982_a(-1, 0, 5), fruitState);
                        placeBlock(fixPos.func_177982_a(0, 0, 6), fruitState);
                        placeBlock(fixPos.func_177982_a(1, 0, 5), fruitState);
                        placeBlock(fixPos.func_177982_a(0, 0, -4), fruitState);
                        placeBlock(fixPos.func_177982_a(1, 0, -5), fruitState);
                        placeBlock(fixPos.func_177982_a(2, 0, -4), fruitState);
                    }
                } else
                {
                    // Short variant for treeH of 6 or less: fixPos2 still equals fixPos here, and
                    // each corner gets a one-block stub and one log above it, capped by four
                    // leaves in a plus shape; four fruit then go at fixPos height.
                    placeBlock(fixPos2.func_177982_a(-1, 0, 0), axis);
                    placeBlock(fixPos2.func_177982_a(-1, 1, 0), logState);
                    placeBlock(fixPos2.func_177982_a(-2, 1, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(-1, 1, -1), leavesState);
                    placeBlock(fixPos2.func_177982_a(-1, 1, 1), leavesState);
                    placeBlock(fixPos2.func_177982_a(-1, 2, 0), leavesState);

                    fixPos2 = fixPos.func_177982_a(1, 0, 1);
                    placeBlock(fixPos2.func_177982_a(1, 0, 0), axis);
                    placeBlock(fixPos2.func_177982_a(1, 1, 0), axis);
                    placeBlock(fixPos2.func_177982_a(2, 1, 0), leavesState);
                    placeBlock(fixPos2.func_177982_a(1, 1, -1), leavesState);
                    placeBlock(fixPos2.func_177982_a(1, 1, 1), leavesState);
                    placeBlock(fixPos2.func_177982_a(1, 2, 0), leavesState);

                    fixPos2 = fixPos.func_177982_a(1, 0, 0);
                    placeBlock(fixPos2.func_177982_a(0, 0, -1), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, -1), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, -2), leavesState);
                    placeBlock(fixPos2.func_177982_a(-1, 1, -1), leavesState);
                    placeBlock(fixPos2.func_177982_a(1, 1, -1), leavesState);
                    placeBlock(fixPos2.func_177982_a(0, 2, -1), leavesState);

                    fixPos2 = fixPos.func_177982_a(0, 0, 1);
                    placeBlock(fixPos2.func_177982_a(0, 0, 1), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, 1), axis);
                    placeBlock(fixPos2.func_177982_a(0, 1, 2), leavesState);
                    placeBlock(fixPos2.func_177982_a(-1, 1, 1), leavesState);
                    placeBlock(fixPos2.func_177982_a(1, 1, 1), leavesState);
                    placeBlock(fixPos2.func_177982_a(0, 2, 1), leavesState);

                    if (fruitState != null)
                    {
                        placeBlock(fixPos.func_177982_a(-1, 0, 1), fruitState);
                        placeBlock(fixPos.func_177982_a(2, 0, 0), fruitState);
                        placeBlock(fixPos.func_177982_a(1, 0, 2), fruitState);
                        placeBlock(fixPos.func_177982_a(0, 0, -1), fruitState);
                    }
                }
                // Returns without the shared trunk loop, since the trunk was already built above.
                return true;
            } else if (meta == 2)
            {
                // meta 2 builds only a leafy crown here, centred on fixPos, directly above the top
                // trunk log: a 5 by 5 layer, tips one block further out on each side, a few leaves
                // above and below, and a two-high spike on top. Its trunk, vines and cocoa come
                // from the shared code after this chain.
                for (int a = -2; a <= 2; a++)
                {
                    for (int b = -2; b <= 2; b++)
                    {
                        placeBlock(fixPos.func_177982_a(a, 0, b), leavesState);
                    }
                }
                placeBlock(fixPos.func_177982_a(1, 1, 1), leavesState);
                placeBlock(fixPos.func_177982_a(1, 1, -1), leavesState);
                placeBlock(fixPos.func_177982_a(-1, 1, 1), leavesState);
                placeBlock(fixPos.func_177982_a(-1, 1, -1), leavesState);
                placeBlock(fixPos.func_177982_a(2, -1, 2), leavesState);
                placeBlock(fixPos.func_177982_a(2, -1, -2), leavesState);
                placeBlock(fixPos.func_177982_a(-2, -1, 2), leavesState);
                placeBlock(fixPos.func_177982_a(-2, -1, -2), leavesState);
                placeBlock(fixPos.func_177982_a(0, 1, 0), leavesState);
                placeBlock(fixPos.func_177982_a(0, 2, 0), leavesState);

                placeBlock(fixPos.func_177982_a(3, 0, 0), leavesState);
                placeBlock(fixPos.func_177982_a(-3, 0, 0), leavesState);
                placeBlock(fixPos.func_177982_a(0, 0, 3), leavesState);
                placeBlock(fixPos.func_177982_a(0, 0, -3), leavesState);
                placeBlock(fixPos.func_177982_a(2, 1, 0), leavesState);
                placeBlock(fixPos.func_177982_a(-2, 1, 0), leavesState);
                placeBlock(fixPos.func_177982_a(2, -1, 0), leavesState);
                placeBlock(fixPos.func_177982_a(-2, -1, 0), leavesState);
                placeBlock(fixPos.func_177982_a(0, 1, 2), leavesState);
                placeBlock(fixPos.func_177982_a(0, 1, -2), leavesState);
                placeBlock(fixPos.func_177982_a(0, -1, 2), leavesState);

                // The four fruit go one level below the crown layer, beside the top trunk log.
                if (fruitState != null)
                {
                    placeBlock(fixPos.func_177982_a(1, -1, 0), fruitState);
                    placeBlock(fixPos.func_177982_a(-1, -1, 0), fruitState);
                    placeBlock(fixPos.func_177982_a(0, -1, 1), fruitState);
                    placeBlock(fixPos.func_177982_a(0, -1, -1), fruitState);
                }

            } else if (meta == 99)
            {
                // meta 99 places three leaf discs at the top of the tree first, from two levels
                // below fixPos up to fixPos, with widths 5, 4 and 3 from bottom to top (see
                // placeTrunkBase); each disc is drawn around a two-wide centre, matching the 2 by
                // 2 trunk built further down.
                placeTrunkBase(fixPos, 2);
                // Side branches are placed going down from near the top in random steps of 2 to 5,
                // and stop at half of the tree height above the base.
                for (int yF = treeMaxY - 2 - kRand.nextInt(4); yF > y + treeFixHeight / 2; yF -= 2 + kRand.nextInt(4))
                {
                    // Each branch level yF gets a random angle. Five logs follow for n from 0 to
                    // 4, with x and z from the two MathHelper calls on the angle scaled by n plus
                    // 1.5 before truncation, at height yF - 3 + n / 2; with integer division that
                    // gives yF - 3, yF - 3, yF - 2, yF - 2 and yF - 1. The leaves below centre on
                    // xF and zF as last set by that loop, at n = 4.
                    float angle = kRand.nextFloat() * ((float) Math.PI * 2);
                    int xF = x + (int) (0.5F + MathHelper.func_76134_b(angle) * 4.0F);
                    int zF = z + (int) (0.5F + MathHelper.func_76126_a(angle) * 4.0F);

                    for (int n = 0; n < 5; ++n)
                    {
                        xF = x + (int) (1.5F + MathHelper.func_76134_b(angle) * n);
                        zF = z + (int) (1.5F + MathHelper.func_76126_a(angle) * n);
                        placeBlock(mutable.func_181079_c(xF, yF - 3 + n / 2, zF), logState);
                    }

                    // i1 is 1 or 2, and the circle width grows by one for each level below yF,
                    // where it is 1. With i1 of 2 the layers at yF - 2, yF - 1 and yF get widths
                    // 3, 2 and 1.
                    int i1 = 1 + kRand.nextInt(2);
                    int jTop = yF;

                    for (int j1 = yF - i1; j1 <= jTop; ++j1)
                    {
                        int l1 = j1 - jTop;
                        placeCircle(mutable.func_181079_c(xF, j1, zF), 1 - l1);
                    }
                }

                // 2 by 2 trunk: at each level from treeFixHeight - 1 down to -2, so two levels
                // below the base block, tempPos steps around the square to visit all four columns,
                // and each column gets a log only where isReplaceable accepts it. Vines need jLeft
                // above 0 and are tried at two neighbouring positions of each column, each with
                // the 2 in 3 chance of placeVine(Random, ...).
                for (int jLeft = treeFixHeight - 1; jLeft >= -2; --jLeft)
                {
                    BlockPos tempPos = blockPos.func_177981_b(jLeft);

                    if (isReplaceable(tempPos))
                    {
                        this.placeBlock(tempPos, logState);

                        if (addVines && jLeft > 0)
                        {
                            placeVine(kRand, tempPos.func_177976_e(), VineBlock.field_176278_M);
                            placeVine(kRand, tempPos.func_177978_c(), VineBlock.field_176279_N);
                        }
                    }

                    tempPos = tempPos.func_177974_f();

                    if (isReplaceable(tempPos))
                    {
                        this.placeBlock(tempPos, logState);

                        if (addVines && jLeft > 0)
                        {
                            placeVine(kRand, tempPos.func_177974_f(), VineBlock.field_176280_O);
                            placeVine(kRand, tempPos.func_177978_c(), VineBlock.field_176279_N);
                        }
                    }

                    tempPos = tempPos.func_177968_d();

                    if (isReplaceable(tempPos))
                    {
                        this.placeBlock(tempPos, logState);

                        if (addVines && jLeft > 0)
                        {
                            placeVine(kRand, tempPos.func_177974_f(), VineBlock.field_176280_O);
                            placeVine(kRand, tempPos.func_177968_d(), VineBlock.field_176273_b);
                        }
                    }

                    tempPos = tempPos.func_177976_e();

                    if (isReplaceable(tempPos))
                    {
                        this.placeBlock(tempPos, logState);

                        if (addVines && jLeft > 0)
                        {
                            placeVine(kRand, tempPos.func_177976_e(), VineBlock.field_176278_M);
                            placeVine(kRand, tempPos.func_177968_d(), VineBlock.field_176273_b);
                        }
                    }
                }
                return true;
            } else if (meta == 98)
            {
                // meta 98: f is a random horizontal direction. The trunk rises treeFixHeight
                // levels, and from curveY (0 to 3 below the top level) it moves one block along f
                // per level until chance, 1 to 3, runs out. Example: treeFixHeight 8, curveY 5 and
                // chance 3 move it at levels 5, 6 and 7, so the top log sits three blocks over. In
                // this shape lastLogY and lastLogZ hold the current x and z, and lastLogX holds
                // the y of the last log placed.
                Direction f = Direction.Plane.HORIZONTAL.func_179518_a(kRand);
                int curveY = treeFixHeight - kRand.nextInt(4) - 1;
                int chance = 3 - kRand.nextInt(3);
                int lastLogY = x;
                int lastLogZ = z;
                int lastLogX = 0;

                for (int xyOff = 0; xyOff < treeFixHeight; ++xyOff)
                {
                    int yD = y + xyOff;

                    if (xyOff >= curveY && chance > 0)
                    {
                        lastLogY += f.func_82601_c();
                        lastLogZ += f.func_82599_e();
                        --chance;
                    }

                    BlockPos tempPos = new BlockPos(lastLogY, yD, lastLogZ);
                    region.func_180495_p(tempPos);

                    if (isReplaceable(tempPos))
                    {
                        this.placeBlock(tempPos, logState);
                        // Levels only go up, so lastLogX ends at the highest log actually placed;
                        // a refused level leaves it at the previous value.
                        lastLogX = yD;
                    }
                }

                // Crown at the last placed log: a 7 by 7 layer without its four corners at that
                // height, then a 3 by 3 layer above it plus one leaf two blocks out on each side.
                BlockPos topLogPos = new BlockPos(lastLogY, lastLogX, lastLogZ);

                for (int treeTopYDiff = -3; treeTopYDiff <= 3; ++treeTopYDiff)
                {
                    for (int treeTopXDiff = -3; treeTopXDiff <= 3; ++treeTopXDiff)
                    {
                        if (Math.abs(treeTopYDiff) != 3 || Math.abs(treeTopXDiff) != 3)
                        {
                            placeBlock(topLogPos.func_177982_a(treeTopYDiff, 0, treeTopXDiff), leavesState);
                        }
                    }
                }

                topLogPos = topLogPos.func_177984_a();

                for (int treeTopYDiff = -1; treeTopYDiff <= 1; ++treeTopYDiff)
                {
                    for (int treeTopXDiff = -1; treeTopXDiff <= 1; ++treeTopXDiff)
                    {
                        placeBlock(topLogPos.func_177982_a(treeTopYDiff, 0, treeTopXDiff), leavesState);
                    }
                }

                placeBlock(topLogPos.func_177965_g(2), leavesState);
                placeBlock(topLogPos.func_177985_f(2), leavesState);
                placeBlock(topLogPos.func_177970_e(2), leavesState);
                placeBlock(topLogPos.func_177964_d(2), leavesState);
                lastLogY = x;
                lastLogZ = z;
                Direction f2 = Direction.Plane.HORIZONTAL.func_179518_a(kRand);

                // The second, shorter limb is only tried when f2 differs from f. It starts again
                // from the base x and z at height curveY2, one or two below curveY, and takes one
                // step along f2 per level for chance2 levels (1 to 3), skipping levels below 1
                // while still counting them. It gets a 5 by 5 cornerless layer and a 3 by 3 cap
                // only if at least one of its logs was placed.
                if (f2 != f)
                {
                    int curveY2 = curveY - kRand.nextInt(2) - 1;
                    int chance2 = 1 + kRand.nextInt(3);
                    lastLogX = 0;

                    for (int xyOff = curveY2; xyOff < treeFixHeight && chance2 > 0; --chance2)
                    {
                        if (xyOff >= 1)
                        {
                            int yD = y + xyOff;
                            lastLogY += f2.func_82601_c();
                            lastLogZ += f2.func_82599_e();
                            BlockPos tempPos = new BlockPos(lastLogY, yD, lastLogZ);
                            region.func_180495_p(tempPos);

                            if (isReplaceable(tempPos))
                            {
                                this.placeBlock(tempPos, logState);
                                lastLogX = yD;
                            }
                        }

                        ++xyOff;
                    }

                    if (lastLogX > 0)
                    {
                        topLogPos = new BlockPos(lastLogY, lastLogX, lastLogZ);

                        for (int treeTopYDiff = -2; treeTopYDiff <= 2; ++treeTopYDiff)
                        {
                            for (int treeTopXDiff = -2; treeTopXDiff <= 2; ++treeTopXDiff)
                            {
                                if (Math.abs(treeTopYDiff) != 2 || Math.abs(treeTopXDiff) != 2)
                                {
                                    placeBlock(topLogPos.func_177982_a(treeTopYDiff, 0, treeTopXDiff), leavesState);
                                }
                            }
                        }

                        topLogPos = topLogPos.func_177984_a();

                        for (int treeTopYDiff = -1; treeTopYDiff <= 1; ++treeTopYDiff)
                        {
                            for (int treeTopXDiff = -1; treeTopXDiff <= 1; ++treeTopXDiff)
                            {
                                placeBlock(topLogPos.func_177982_a(treeTopYDiff, 0, treeTopXDiff), leavesState);
                            }
                        }
                    }
                }
                return true;
            } else if (meta == 97)
            {
                // meta 97 builds a large tree in passes: a treeW by treeW trunk to 70 percent of
                // the height with an axis layer above it, nine levels of upper branches that each
                // fan into leafy sub-branches, a second set of branches lower down with smaller
                // leaf layers, then 33 leafless branches, and finally the optional fence columns.
                // ModUtil.drawBranch draws each branch into region, and the returned KVec
                // coordinates are used as the start of the next branch or the centre of leaf
                // layers.
                float ang;

                // Collect the treetop branches for the fence columns below
                List<CommonUtil.KVec> branches = null;
                if (collectBranches)
                {
                    branches = new ArrayList<>();
                }

                // The fence and slab states are fixed vanilla blocks, not taken from the
                // constructor, and the slab uses SlabType.TOP. fenceL is replaced for each column
                // below, so its starting value is never placed.
                BlockState slabNorm = Blocks.field_196622_bq.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.TOP);
                BlockState fenceS = Blocks.field_180407_aO.func_176223_P();
                BlockState fenceL = fenceS;
                // Leaves are skipped entirely when leavesState is null or when isAirOrNull says so,
                // and then no branches are collected either.
                boolean hasLeaf = leavesState != null && !ModUtil.isAirOrNull(leavesState);

                // Example: treeW 8 gives colLogWidth 2, rTopDiff 1 and treeTopRad 1.8; a treeW of
                // 4 or less keeps treeTopRad at 1, because colLogWidth is then at most 1.
                float colLogWidth = treeW / 4F;

                float rTopDiff = colLogWidth / 2F;

                float treeTopRad = 1F;
                if (colLogWidth > 1)
                {
                    treeTopRad += colLogWidth * 0.4F;
                }

                // Example: treeFixHeight 20 gives topBaseY 14, so each trunk column gets logs for
                // c from 0 to 13 and an axis log at y + topBaseY + 1, here y + 15.
                float topBaseY = treeFixHeight * 0.7F;
                //generate the trunk column
                for (int xz = 0; xz < treeW; ++xz)
                {
                    for (int xzz = 0; xzz < treeW; ++xzz)
                    {
                        for (int c = 0; c < topBaseY; ++c)
                        {
                            placeBlock(mutable.func_181079_c(x + xz, y + c, z + xzz), logState);
                        }

                        placeBlock(mutable.func_189532_c(x + xz, y + topBaseY + 1, z + xzz), axis);
                    }
                }

                // The branch start is the centre of the trunk footprint, such as x + 4.0 for treeW
                // 8. ang scales with width and crown radius: treeW 8 gives 80 times 1.8, or 144.
                // rad is 24, and for treeFixHeight 20 dy is 5 and dy2 is 2.
                double xOffset = x + treeW / 2.0;
                double zOffset = z + treeW / 2.0;
                ang = treeW * 10F;
                ang *= treeTopRad;
                float rad = treeW * 3F;
                float dy = treeFixHeight * 0.25F;
                float dy2 = treeFixHeight * 0.1F;

                //Big branches and leaves of the treetop
                for (int trunkY = 8; trunkY >= 0; --trunkY)
                {
                    // For trunkY from 8 down to 0, h falls from 0.6 to 0, so t1 rises from 0.264
                    // to 0.66 and scales the main branch's drawBranch arguments, with dy divided
                    // by t1. The start height uses treeH, not the randomized height, plus h and 0
                    // to 3 random blocks. Each level draws (int)(treeTopRad * 6) + 1 branches,
                    // which is 11 for treeTopRad 1.8 and 99 over all nine levels.
                    float h = trunkY / 8.0F;
                    h *= 0.6F;
                    float tWM = 1.0F - h;
                    float t1 = tWM * 0.66F;
                    double treeTopBaseY = y + (treeH * 0.4F + h);

                    for (int brunchCnt = (int) (treeTopRad * 6.0F); brunchCnt >= 0; --brunchCnt)
                    {
                        CommonUtil.KVec my0 = ModUtil.drawBranch(region, axis, null, 2, xOffset, treeTopBaseY + kRand.nextInt(4), zOffset, 0.5F * t1, 1.5F * t1, ang * t1, 0.15F, 0.25F, dy / t1, mw, 0.0F, colLogWidth);

                        if (hasLeaf)
                        {
                            // Each main branch with leaves gets eight sub-branches from its
                            // returned position. Each sub-branch end gets three stacked round leaf
                            // layers whose width starts at 3, 5 or 7 and drops to 80 percent,
                            // truncated, per layer, so 7 becomes 5 and then 4.
                            for (int zOffPos = 7; zOffPos >= 0; --zOffPos)
                            {
                                CommonUtil.KVec my1 = ModUtil.drawBranch(region, axis, null, 2, my0.kVecX, my0.kVecY, my0.kVecZ, 0.7F, 1.3F, rad, 0.1F, 0.15F, dy2, 0.0F, 0.0F, 0.0F);
                                int lWid = 3 + kRand.nextInt(3) * 2;

                                for (int j2 = 0; j2 < 3; ++j2)
                                {
                                    mutable.func_189532_c(my1.kVecX, my1.kVecY + j2, my1.kVecZ);
                                    ModUtil.placeRoundLayer(region.world, region, mutable, leavesState, lWid);
                                    lWid = (int) (lWid * 0.8F);
                                }

                                // Every sub-branch result is kept, eight per main branch, so the
                                // example above collects 792 entries.
                                if (collectBranches)
                                {
                                    branches.add(my1);
                                }
                            }
                        }
                    }
                }

                // Second pass: (int)(treeTopRad * 16) + 1 branches, 29 for treeTopRad 1.8, each
                // starting 0 to 8 blocks above y + 0.3 * treeH, with ang reset to treeW * 2. Each
                // pair of leaf layers starts at width 2 or 4 and drops to 66 percent, truncated,
                // so 4 becomes 2 and 2 becomes 1.
                double yOffset = y + treeH * 0.3F;
                ang = treeW * 2F;

                //Branches and leaves lower on the trunk
                for (int px = (int) (treeTopRad * 16F); px >= 0; --px)
                {
                    CommonUtil.KVec my0 = ModUtil.drawBranch(region, axis, null, 2, xOffset, yOffset + kRand.nextInt(9), zOffset, 0.9F, 1.1F, ang, 0.3F, 0.6F, dy, mw, 0.0F, rTopDiff);

                    if (hasLeaf)
                    {
                        int lWid = 2 + kRand.nextInt(2) * 2;

                        for (int j2 = 0; j2 < 2; ++j2)
                        {
                            mutable.func_189532_c(my0.kVecX, my0.kVecY + j2, my0.kVecZ);
                            ModUtil.placeRoundLayer(region.world, region, mutable, leavesState, lWid);
                            lWid = (int) (lWid * 0.66F);
                        }
                    }
                }

                // Last pass: 33 branches starting 0 to 2 above y + 0.5 * treeH, with ang at 70
                // percent of treeW * 2, -dy with dy now 70 percent of treeFixHeight, and negative
                // values where the earlier calls pass positive ones; no leaves are added.
                yOffset = y + treeH * 0.5F;
                ang *= 0.7F;
                dy = treeFixHeight * 0.7F;

                for (int px = 32; px >= 0; --px)
                {
                    ModUtil.drawBranch(region, axis, null, 1, xOffset, yOffset + kRand.nextInt(3), zOffset, 0.45F, 0.25F, ang, -0.35F, -0.2F, -dy, mw, 0.0F, colLogWidth);
                }

                if (collectBranches && branches != null && !branches.isEmpty())
                {
                    for (int i = branches.size() - 1; i >= 0; --i)
                    {
                        CommonUtil.KVec p1 = branches.get(i);
                    }

                    // A branch keeps its column only if hasFreeSpaceBelow, with width 5 and height
                    // 16, accepts the spot four blocks below its end, and the kept branches must
                    // be at least 10 blocks apart in x and z, since airWidthSq of 100 is compared
                    // with the squared horizontal distance.
                    int range = 16;
                    int airWidth = 5;
                    int airWidthSq = 100;
                    int airHeight = range;

                    // Drop branches without enough free space below them
                    for (int i = branches.size() - 1; i >= 0; --i)
                    {
                        // Removal loops run from the end so that remove(i) only shifts entries
                        // that have already been visited.
                        CommonUtil.KVec p1 = branches.get(i);
                        mutable.func_189532_c(p1.kVecX, p1.kVecY - 4.0D, p1.kVecZ);

                        if (!ModUtil.hasFreeSpaceBelow(region, region.world, mutable, airWidth, airHeight, false))
                        {
                            branches.remove(i);
                        }
                    }
                    // Mark branches that are too close to another one
                    for (int i = branches.size() - 1; i >= 0; --i)
                    {
                        // Thinning marks entries by setting kVecY to -999. For each unmarked p1,
                        // taken from the end of the list, every other unmarked entry closer than
                        // 10 blocks in x and z is marked, so among close neighbours the later
                        // entry survives. Example: entries at x 0, 6 and 20 on one z line: 20
                        // marks nothing, then 6 marks 0 because 36 is below 100, leaving 6 and 20.
                        CommonUtil.KVec p1 = branches.get(i);

                        if (p1.kVecY != -999D)
                        {
                            for (int j = branches.size() - 1; j >= 0; --j)
                            {
                                CommonUtil.KVec p2 = branches.get(j);

                                if (p2.kVecY != -999D && p1 != p2)
                                {
                                    if (ModUtil.distanceSquared(p1.kVecX, 0.0D, p1.kVecZ, p2.kVecX, 0.0D, p2.kVecZ) < airWidthSq)
                                    {
                                        p2.kVecY = -999D;
                                    }
                                }
                            }
                        }
                    }

                    // Marked entries are removed in their own pass so the marking loop above could
                    // keep fixed indices.
                    for (int i = branches.size() - 1; i >= 0; --i)
                    {
                        CommonUtil.KVec p1 = branches.get(i);

                        if (p1.kVecY == -999D)
                        {
                            branches.remove(i);
                        }
                    }

                    //Add fence columns topped with slabs under each remaining branch
                    for (int i = branches.size() - 1; i >= 0; --i)
                    {
                        CommonUtil.KVec p1 = branches.get(i);
                        mutable.func_189532_c(p1.kVecX, p1.kVecY - 4.0D, p1.kVecZ);
                        // Column length comes from countAirBelow below the tip plus 2. One time in four
                        // it is shortened by 1 to 5, which can make it negative, leaving just the
                        // slab row.
                        int jHei = ModUtil.countAirBelow(region, mutable);
                        jHei += 2;

                        if (kRand.nextInt(4) == 0)
                        {
                            jHei -= 1 + kRand.nextInt(5);
                        }

                        // Two fence columns stand one block either side of the branch end, along x
                        // or along z at random, running from colY, one below the truncated kVecY,
                        // down to colY - jHei; the middle column gets a fenceL post at each level
                        // only with a 1 in 6 chance. Example: countAirBelow returning 6 gives jHei
                        // 8, so fences fill colY down to colY - 8.
                        int colX = (int) p1.kVecX;
                        int colY = (int) p1.kVecY - 1;
                        int colZ = (int) p1.kVecZ;
                        int colX1 = colX;
                        int colX2 = colX;
                        int colZ1 = colZ;
                        int colZ2 = colZ;

                        // fenceL is the plain fence with two of its boolean properties set to
                        // true, a different pair for each axis choice.
                        if (kRand.nextInt(2) == 0)
                        {
                            colX1 -= 1;
                            colX2 += 1;
                            fenceL = fenceS.func_206870_a(FenceBlock.field_196411_b, true).func_206870_a(FenceBlock.field_196414_y, true);
                        } else
                        {
                            colZ1 -= 1;
                            colZ2 += 1;
                            fenceL = fenceS.func_206870_a(FenceBlock.field_196409_a, true).func_206870_a(FenceBlock.field_196413_c, true);
                        }

                        // These writes use region.setBlock rather than placeBlock, so fences and
                        // slabs replace whatever is there. A negative jHei makes this loop place
                        // nothing.
                        for (int j = jHei; j >= 0; --j)
                        {
                            mutable.func_181079_c(colX1, colY - j, colZ1);
                            region.setBlock(mutable, fenceS, 2);
                            mutable.func_181079_c(colX2, colY - j, colZ2);
                            region.setBlock(mutable, fenceS, 2);

                            if (kRand.nextInt(6) == 0)
                            {
                                mutable.func_181079_c(colX, colY - j, colZ);
                                region.setBlock(mutable, fenceL, 2);
                            }
                        }
                        // The three slabs go at colY - jHei, the lowest level of the columns,
                        // replacing the two side fences the loop put there.
                        mutable.func_181079_c(colX1, colY - jHei, colZ1);
                        region.setBlock(mutable, slabNorm, 2);
                        mutable.func_181079_c(colX2, colY - jHei, colZ2);
                        region.setBlock(mutable, slabNorm, 2);
                        mutable.func_181079_c(colX, colY - jHei, colZ);
                        region.setBlock(mutable, slabNorm, 2);
                    }
                }

                return true;
            } else
            {
                // Default shape: four leaf layers from treeMaxY - 3 up to treeMaxY. xzRange is 1 -
                // yOff / 2 with Java truncation, so yOff of -3 and -2 give 2 (5 by 5 layers) and
                // -1 and 0 give 1 (3 by 3 layers); the top layer sits one above the top trunk log.
                for (int yy = treeMaxY - 3; yy <= treeMaxY; ++yy)
                {
                    int yOff = yy - treeMaxY;
                    int xzRange = 1 - yOff / 2;

                    for (int xx = x - xzRange; xx <= x + xzRange; ++xx)
                    {
                        int xxx = Math.abs(xx - x);

                        for (int k2 = z - xzRange; k2 <= z + xzRange; ++k2)
                        {
                            int k2x = Math.abs(k2 - z);

                            //If at corner, pass
                            if (xxx != xzRange || k2x != xzRange || kRand.nextInt(2) != 0 && yOff != 0)
                            {
                                // The test above keeps every non-corner spot, and keeps a corner
                                // only when nextInt(2) is not 0 and the layer is not the top one,
                                // so half the corners of the lower layers and none of the top
                                // layer. nextInt is drawn for every corner, the top layer's
                                // included.
                                BlockPos tempPos = new BlockPos(xx, yy, k2);

                                // Fruit is only tried under leaves that placeBlock actually
                                // placed.
                                if (placeBlock(tempPos, leavesState))
                                {
                                    region.setBlock(tempPos, leavesState, 2);

                                    if (fruitState != null)
                                    {
                                        BlockPos fruit = new BlockPos(xx, yy - 1, k2);
                                        BlockPos belowFruit = new BlockPos(xx, yy - 2, k2);

                                        // Fruit goes under a leaf only when the two blocks below
                                        // it pass isAirOrNull, and then with a 1 in 4 chance.
                                        if (ModUtil.isAirOrNull(region, fruit) &&
                                                ModUtil.isAirOrNull(region, belowFruit) &&
                                                yy > 2 &&
                                                kRand.nextInt(4) == 0)
                                        {
                                            region.setBlock(fruit, fruitState, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //TRUNK
            for (int j3 = treeFixHeight - 1; j3 >= 0; --j3)
            {
                // Shared trunk for meta 2 and the default shape: one column of treeFixHeight logs
                // from the base up, placed top first. A vine needs a placed log above the base
                // level and a neighbour that isAirOrNull accepts, with a 2 in 3 chance per side;
                // nextInt(3) is drawn before the isAirOrNull test.
                if (placeBlock(blockPos.func_177981_b(j3), logState) && addVines && j3 > 0)
                {
                    if (kRand.nextInt(3) > 0 && ModUtil.isAirOrNull(region, blockPos.func_177982_a(-1, j3, 0)))
                    {
                        placeVine(blockPos.func_177982_a(-1, j3, 0), VineBlock.field_176278_M);
                    }

                    if (kRand.nextInt(3) > 0 && ModUtil.isAirOrNull(region, blockPos.func_177982_a(1, j3, 0)))
                    {
                        placeVine(blockPos.func_177982_a(1, j3, 0), VineBlock.field_176280_O);
                    }

                    if (kRand.nextInt(3) > 0 && ModUtil.isAirOrNull(region, blockPos.func_177982_a(0, j3, -1)))
                    {
                        placeVine(blockPos.func_177982_a(0, j3, -1), VineBlock.field_176279_N);
                    }

                    if (kRand.nextInt(3) > 0 && ModUtil.isAirOrNull(region, blockPos.func_177982_a(0, j3, 1)))
                    {
                        placeVine(blockPos.func_177982_a(0, j3, 1), VineBlock.field_176273_b);
                    }
                }
            }

            // Hanging vines around the crown: the scan covers 7 by 7 on the two lower crown levels
            // and 5 by 5 on the two upper ones, as irrelevantRange is 3, 3, 2 and 2 for v from -3
            // to 0. Each block carrying the tag tested here can start a hanging vine on each of
            // its four neighbours with a 1 in 4 chance.
            if (addVines)
            {
                for (int dy = treeMaxY - 3; dy <= treeMaxY; ++dy)
                {
                    int v = dy - treeMaxY;
                    int irrelevantRange = 2 - v / 2;

                    for (int ddx = x - irrelevantRange; ddx <= x + irrelevantRange; ++ddx)
                    {
                        for (int ddz = z - irrelevantRange; ddz <= z + irrelevantRange; ++ddz)
                        {
                            mutable.func_181079_c(ddx, dy, ddz);

                            if (region.func_180495_p(mutable).func_177230_c().func_203417_a(BlockTags.field_206952_E))
                            {
                                BlockPos tempPos = mutable.func_177976_e();
                                BlockPos tempPos2 = mutable.func_177974_f();
                                BlockPos tempPos3 = mutable.func_177978_c();
                                BlockPos tempPos4 = mutable.func_177968_d();

                                if (kRand.nextInt(4) == 0 && ModUtil.isAirOrNull(region, tempPos))
                                {
                                    placeHangingVine(tempPos, VineBlock.field_176278_M);
                                }

                                if (kRand.nextInt(4) == 0 && ModUtil.isAirOrNull(region, tempPos2))
                                {
                                    placeHangingVine(tempPos2, VineBlock.field_176280_O);
                                }

                                if (kRand.nextInt(4) == 0 && ModUtil.isAirOrNull(region, tempPos3))
                                {
                                    placeHangingVine(tempPos3, VineBlock.field_176279_N);
                                }

                                if (kRand.nextInt(4) == 0 && ModUtil.isAirOrNull(region, tempPos4))
                                {
                                    placeHangingVine(tempPos4, VineBlock.field_176273_b);
                                }
                            }
                        }
                    }
                }

                // Cocoa is placed in 1 in 5 of vine trees, but only when the tree is taller than 5,
                // so it goes on the trunk two levels just below the crown, never below the base.
                if (kRand.nextInt(5) == 0 && treeFixHeight > 5)
                {
                    // Example: treeFixHeight 8 puts cocoa at heights 3 and 4 above the base, since
                    // treeMaxY - y - 5 + n equals treeFixHeight - 5 + n. Each horizontal direction
                    // gets a 1 in 3 chance per level and a random age of 0 to 2; the block goes
                    // beside the base column at the x and z offsets of the direction derived from
                    // the loop's direction, and faces the loop's direction.
                    for (int n = 0; n < 2; ++n)
                    {
                        for (Direction enumfacing : Direction.Plane.HORIZONTAL)
                        {
                            if (kRand.nextInt(3) == 0)
                            {
                                Direction enumfacing1 = enumfacing.func_176734_d();
                                placeCocoa(kRand.nextInt(3), blockPos.func_177982_a(enumfacing1.func_82601_c(), treeMaxY - y - 5 + n, enumfacing1.func_82599_e()), enumfacing);
                            }
                        }
                    }
                }
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Writes with flag 2 regardless of what is there; the only caller passes nextInt(3), so age is
     * 0 to 2.
     */
    private void placeCocoa(int age, BlockPos pos, Direction f)
    {
        region.setBlock(pos, Blocks.field_150375_by.func_176223_P().func_206870_a(CocoaBlock.field_176501_a, Integer.valueOf(age)).func_206870_a(HorizontalBlock.field_185512_D, f), 2);
    }

    /**
     * Sets the given side property of a default vine to true and writes it with flag 2 without
     * checking the spot; every caller here tests isAirOrNull first.
     */
    private void placeVine(BlockPos pos, BooleanProperty p)
    {
        region.setBlock(pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(p, Boolean.valueOf(true)), 2);
    }

    /**
     * The first vine is written without a check, since callers have already tested that spot; with
     * the four extensions below, a vine is at most five blocks long.
     */
    private void placeHangingVine(BlockPos pos, BooleanProperty p)
    {
        this.placeVine(pos, p);
        int timesLeft = 4;

        // Extends the vine at most four more blocks straight down, stopping at the first position
        // that isAirOrNull rejects.
        for (pos = pos.func_177977_b(); ModUtil.isAirOrNull(region, pos) && timesLeft > 0; --timesLeft)
        {
            this.placeVine(pos, p);
            pos = pos.func_177977_b();
        }
    }

    /**
     * Two in three chance, and only where isAirOrNull accepts the position.
     */
    private void placeVine(Random rand, BlockPos pos, BooleanProperty p)
    {
        // nextInt(3) is drawn before the isAirOrNull test, so the random sequence moves on even
        // when the spot is taken.
        if (rand.nextInt(3) > 0 && ModUtil.isAirOrNull(region, pos))
        {
            this.placeVine(pos, p);
        }
    }

    /**
     * Most shape code writes through here. A null state is refused, so a missing leaf or fruit
     * state places nothing, and an existing block is overwritten only if isReplaceable accepts it.
     * The return value lets callers attach fruit and vines only to blocks that were written.
     */
    private boolean placeBlock(BlockPos kPos, BlockState state)
    {
        if (state == null)
        {
            return false;
        }
        if (isReplaceable(region.func_180495_p(kPos)))
        {
            region.setBlock(kPos, state, 2);
            return true;
        }
        return false;
    }

    /**
     * Lists the materials, blocks and tags this tree may overwrite. A duplicated LEAVES test does
     * no harm.
     */
    private boolean isReplaceable(BlockState sta)
    {
        // Accepts three materials, the mod's leaves and sapling blocks, and two block tags; a
        // third tag counts only when allowModded is set and the block's namespace is "minecraft".
        Block block = sta.func_177230_c();
        Material material = sta.func_185904_a();
        return material == Material.field_151579_a ||
                material == Material.field_151584_j ||
                material == Material.field_151582_l ||
                block == ModBlocks.LEAVES ||
                block == ModBlocks.SAPLING ||
                block.func_203417_a(BlockTags.field_200030_g) ||
                block == ModBlocks.LEAVES ||
                block.func_203417_a(BlockTags.field_206952_E) ||
                (allowModded && block.func_203417_a(BlockTags.field_200031_h) &&
                        ModUtil.registryNamespaceOf(block).equals("minecraft"));
    }

    /**
     * Position form used by the meta 99 and meta 98 trunks, reading the current state from region.
     */
    private boolean isReplaceable(BlockPos pos)
    {
        return isReplaceable(region.func_180495_p(pos));
    }

    /**
     * Leaf disc around a two-wide centre: a spot in the square from -width to width + 1 gets a
     * leaf when it lies within width of any of the four centres (0,0), (1,0), (0,1) and (1,1), so
     * the disc is the union of four circles. Example: width 3 tests an 8 by 8 square against a
     * squared radius of 9.
     */
    protected void placeDisc(BlockPos blockPos, int width)
    {
        int i = width * width;

        for (int j = -width; j <= width + 1; ++j)
        {
            for (int k = -width; k <= width + 1; ++k)
            {
                int l = j - 1;
                int i1 = k - 1;

                if (j * j + k * k <= i || l * l + i1 * i1 <= i || j * j + i1 * i1 <= i || l * l + k * k <= i)
                {
                    placeBlock(blockPos.func_177982_a(j, 0, k), leavesState);
                }
            }
        }
    }

    /**
     * Filled leaf circle around blockPos with squared radius width * width. Example: width 2 gives
     * 13 spots, the centre plus 12; width 0 gives only the centre, and a negative width places
     * nothing.
     */
    protected void placeCircle(BlockPos blockPos, int width)
    {
        int i = width * width;

        for (int j = -width; j <= width; ++j)
        {
            for (int k = -width; k <= width; ++k)
            {
                if (j * j + k * k <= i)
                {
                    placeBlock(blockPos.func_177982_a(j, 0, k), leavesState);
                }
            }
        }
    }

    /**
     * Three discs at levels -2, -1 and 0 relative to pos, with width pH + 1 - j, so the bottom
     * disc is widest; pH 2 gives widths 5, 4 and 3.
     */
    private void placeTrunkBase(BlockPos pos, int pH)
    {
        for (int j = -2; j <= 0; ++j)
        {
            this.placeDisc(pos.func_177981_b(j), pH + 1 - j);
        }
    }
}
