/*
 * Generates candidate path nodes for a pathfinder moving a KemonoEntity through a block world.
 * setUp must run first: it stores the target position, the entity's footprint, its jump reach and
 * a random bias toward descending, and it empties the node cache. getStartPathPoint and
 * getTargetNode give the endpoints. collectNeighbors expands a node by classifying the cells next
 * to it through getNode or waterNodeAt, which fall back to jumpNode and dropNode for rises and
 * falls. Classification runs through entityNodeType, footType, blockType, surfaceType and
 * cellType, which share one mutable cursor and the facing and heading fields set for the step
 * being tested. newNode deduplicates nodes by position hash so that the search sees one object per
 * position and flag.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CactusBlock;
import net.minecraft.block.CocoaBlock;
import net.minecraft.block.FireBlock;
import net.minecraft.block.MagmaBlock;
import net.minecraft.block.material.Material;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Builds path nodes around an entity for the A* search: neighbours, jumps and drops.
 */
public class PathSearcher {

    /**
     * All block lookups read from this view. setUp replaces it with ModUtil.getRegion for the
     * entity, so any classification before setUp meets a null reader.
     */
    public IBlockReader blockReader;

    public int kType;
    /**
     * Supplies the movement abilities (canSwim, canClimb, canOpenDoors) that classification checks
     * throughout. It is set once by the constructor.
     */
    public PathHelper pathHelper;

    /**
     * Null until setUp runs, and almost every method dereferences it, so setUp must come before
     * any search call.
     */
    protected KemonoEntity entity = null;

    // directions still open from the current node, set in collectNeighbors()
    protected boolean canNorth = true;
    protected boolean canSouth = true;
    protected boolean canWest = true;
    protected boolean canEast = true;
    /**
     * canUp and canDown are cleared only when the parent is at a different height. The four
     * horizontal flags are cleared only when the parent is at the same height.
     */
    protected boolean canUp = true;
    protected boolean canDown = true;

    /**
     * blockType and cellType read this to decide whether doors, trapdoors and ladders are open
     * from the side being entered. collectNeighbors therefore sets it before every lookup.
     */
    protected Direction facing = Direction.UP;
    /**
     * Null for vertical steps, which canUseJump treats as "no jump". jumpNode and dropNode take
     * their offset vectors from it, so they may only run while it is non-null.
     */
    protected CommonUtil.Heading heading;

    // node being expanded, used by isPassableNode() and canUseJump():
    protected KemonoPathPoint currentNode = blockedNode(0, 0, 0);

    /**
     * Highest rise jumpNode tries, and the range dropNode scans forward and up. setUp rebuilds it
     * from maxJump.
     */
    protected int maxUp = 0;
    /**
     * Final limit in jumpNode and dropNode. It is compared with the block count plus any part of
     * the landing block's box that extends above 1.
     */
    protected float maxJump = 0;

    /**
     * Holds the target coordinates given to setUp, cut toward zero by the int cast (x = -0.7
     * becomes 0, not -1). getNode ranks jump candidates by their squared distance to this point.
     */
    protected int startX = 0, startY = 0, startZ = 0;
    /**
     * setUp derives these from the entity width and height. sizeZ copies sizeX, so the footprint
     * is square. Classification halves them with >> 1 to find the ring of neighbouring cells.
     */
    protected int sizeX = 0, sizeY = 0, sizeZ = 0;

    /**
     * Cache of every node newNode made during one search. Lookups scan it linearly, so their cost
     * grows with the number of nodes made.
     */
    protected List<KemonoPathPoint> nodes = new ArrayList<KemonoPathPoint>();

    /**
     * One mutable position shared by every block read. Each read moves it first, so a caller must
     * not rely on its value after calling any other classifying method.
     */
    protected BlockPos.Mutable cursor = new BlockPos.Mutable(0, 0, 0);

    /**
     * Box captured in setUp. It is used for the start-cell probes and passed to
     * NavUtil.sweepBlocked as the swept shape.
     */
    protected AxisAlignedBB entityBox = null;

    /**
     * Scratch vectors that jumpNode and dropNode overwrite on every call. tmpFrom is where a sweep
     * starts; tmpTo and tmpAbove are where sweeps end.
     */
    protected CommonUtil.KVec tmpFrom = new CommonUtil.KVec(0,0,0);
    protected CommonUtil.KVec tmpTo = new CommonUtil.KVec(0,0,0);
    protected CommonUtil.KVec tmpAbove = new CommonUtil.KVec(0,0,0);

    /**
     * Picked at random in setUp. When true, getNode delays drop attempts, and dropNode starts its
     * sweep two blocks lower and meets low landings first.
     */
    protected boolean descending = false;
    /**
     * Copied from func_230279_az_ in setUp. When true, both isHazard overloads report nothing.
     */
    protected boolean ignoreHazards = false;


    /**
     * Returns true only for types listed in HAZARD_TYPES; null input or ignoreHazards gives false.
     */
    public boolean isHazard(PathNodeType pnt) {
        if (pnt==null || ignoreHazards) return false;
        for (int i=HAZARD_TYPES.length-1;i>=0;i--) {
            if (HAZARD_TYPES[i]==pnt) return true;
        }
        return false;
    }

    /**
     * Magma, fire and cactus blocks count as hazards. blockType and cellType turn them into
     * DAMAGE_OTHER, which the PathNodeType overload also rejects.
     */
    public boolean isHazard(Block b) {
        if (ignoreHazards) return false;
        if (b instanceof MagmaBlock) return true;
        if (b instanceof FireBlock) return true;
        if (b instanceof CactusBlock) return true;
        return false;
    }

    /**
     * Six types. Because DAMAGE_OTHER is included, a hazard block classified by blockType or
     * cellType fails isPassableNode and surfaceType's caller checks.
     */
    protected static PathNodeType[] HAZARD_TYPES = new PathNodeType[] {
            PathNodeType.DANGER_FIRE, PathNodeType.DAMAGE_FIRE,
            PathNodeType.DANGER_CACTUS, PathNodeType.DAMAGE_CACTUS,
            PathNodeType.DANGER_OTHER, PathNodeType.DAMAGE_OTHER,
    };


    /**
     * Constructor
     */
    public PathSearcher(PathHelper settings) {
        this.pathHelper = settings;
    }

    /**
     * Sets up the search for the given entity and target position
     */
    public void setUp(IBlockReader iba, KemonoEntity mob, double x, double y, double z) {

        // The target is recorded first so that getNode can rank jump landings toward it later in
        // the same search.
        this.startX = (int)x; this.startY = (int)y; this.startZ = (int)z;

        this.entity = mob;
        // All later block reads go through this reader, while world is kept separately for some
        // collision-box reads.
        this.blockReader = ModUtil.getRegion(this.entity, iba);

        this.world = this.entity.field_70170_p;

        this.sizeX = MathHelper.func_76141_d(this.entity.entityWidth);
        this.sizeY = MathHelper.func_76141_d(this.entity.entityHeight);
        this.sizeZ = this.sizeX;

        this.nodes.clear();

        // The node list is emptied above, so nodes from a previous search are never returned by
        // newNode after this point.
        this.ignoreHazards = this.entity.func_230279_az_();

        this.maxUp = 0;
        this.maxJump = this.entity.getMaxJump();

        // The func_76123_f value of maxJump is added only when positive. With maxUp left at 0,
        // dropNode's outer loop never runs, and jumpNode tests rise 0 only when its flag is true.
        int i = MathHelper.func_76123_f(this.maxJump);
        if (i > 0) maxUp += i;

        this.entityBox = this.entity.func_174813_aQ();

        // y2 is the target's height above the entity's feet.
        double y2 = y - this.entity.posY;

        // The near band is open at both ends. y2 = 5 or y2 = -2 goes to the scaled branches unless
        // the 1-in-6 draw sends it here.
        if ((y2 < 5 && y2 > -2) || KemonoCraft.rand.nextInt(6)==0) {
            // 10% chance to search downward when near the target's level
            this.descending = (KemonoCraft.rand.nextInt(10)==0) ? true : false;
        }
        else if (y2 >= 0) {
            // consider using path-up attempt ratio instead of 100
            y2 = (y2 / 10.0) * 100.0;
            // For a target 5 blocks up, y2 becomes 50, so descending is true when nextInt(100)
            // returns 50 or more, about half the time. From 10 blocks up, y2 reaches 100 and
            // descending is always false.
            this.descending = (KemonoCraft.rand.nextInt(100) < y2) ? false : true;
        }
        else {
            // A target 3.5 blocks below gives 50, so about half the calls descend. Seven or more
            // blocks below gives at least 100, and descending is always true.
            y2 = (-y2 / 7.0) * 100.0;
            // consider using path-up reattempt ratio instead of 100
            this.descending = (KemonoCraft.rand.nextInt(100) < y2) ? true : false;
        }

    }

    /**
     * @return the start point as KemonoPathPoint
     */
    public KemonoPathPoint getStartPathPoint() {
        // d0 lifts the sampled height before rounding: 0.2 when func_70090_H is true, 0.01
        // otherwise.
        double d0 = this.entity.func_70090_H() ? 0.2D : 0.01D;

        // For entities at least one block wide, one of five equally likely cases is drawn. Cases 0
        // to 3 each probe a cell built from two entityBox fields shifted by half a block and
        // return it if NavUtil.isPassable accepts it. Case 4, and any rejected probe, fall through
        // to the centre sample below.
        if (this.entity.entityWidth >= 1) {

            MathHelper.func_76128_c(this.entity.posX);
            MathHelper.func_76128_c(this.entity.posZ);

            // All four probes share this height: field_72338_b plus 0.5, rounded by func_76128_c.
            int iY = MathHelper.func_76128_c((this.entityBox.field_72338_b + 0.5D));

            switch (this.entity.field_70170_p.field_73012_v.nextInt(5)) {
                case 0: {
                    int iX = (int)(this.entityBox.field_72340_a + 0.5D);
                    int iZ = (int)(this.entityBox.field_72339_c + 0.5D);
                    BlockState sta = this.blockReader.func_180495_p(this.cursor.func_181079_c(iX, iY, iZ));
                    if (NavUtil.isPassable(this.blockReader, sta, this.cursor, this.pathHelper.canOpenDoors)) {
                        return newNode(iX,iY,iZ);
                    }
                    break;
                }
                case 1: {
                    int iX = (int)(this.entityBox.field_72340_a + 0.5D);
                    int iZ = (int)(this.entityBox.field_72334_f - 0.5D);
                    BlockState sta = this.blockReader.func_180495_p(this.cursor.func_181079_c(iX, iY, iZ));
                    if (NavUtil.isPassable(this.blockReader, sta, this.cursor, this.pathHelper.canOpenDoors)) {
                        return newNode(iX,iY,iZ);
                    }
                    break;
                }
                case 2: {
                    int iX = (int)(this.entityBox.field_72336_d - 0.5D);
                    int iZ = (int)(this.entityBox.field_72339_c + 0.5D);
                    BlockState sta = this.blockReader.func_180495_p(this.cursor.func_181079_c(iX, iY, iZ));
                    if (NavUtil.isPassable(this.blockReader, sta, this.cursor, this.pathHelper.canOpenDoors)) {
                        return newNode(iX,iY,iZ);
                    }
                    break;
                }
                case 3: {
                    int iX = (int)(this.entityBox.field_72336_d - 0.5D);
                    int iZ = (int)(this.entityBox.field_72334_f - 0.5D);
                    BlockState sta = this.blockReader.func_180495_p(this.cursor.func_181079_c(iX, iY, iZ));
                    if (NavUtil.isPassable(this.blockReader, sta, this.cursor, this.pathHelper.canOpenDoors)) {
                        return newNode(iX,iY,iZ);
                    }
                    break;
                }
            }
        }

        // In 1 of 4 calls the start is raised a block when nothing solid lies in the half block
        // under the feet (a swimmer afloat) or the block at the feet has a box taller than 0.5.
        if (KemonoCraft.rand.nextInt(4)==0) {
            // Only entities with canSwim test the half-block slab under the box. Finding no
            // collision boxes there raises the start by one.
            if (this.pathHelper.canSwim && NavUtil.getCollisionBoxes(this.world, new AxisAlignedBB(this.entityBox.field_72340_a, this.entityBox.field_72338_b - 0.5D, this.entityBox.field_72339_c, this.entityBox.field_72336_d, this.entityBox.field_72338_b, this.entityBox.field_72334_f)).isEmpty()) {
                d0 += 1.0D;
            } else {
                // When this box is null, d0 stays as it was.
                AxisAlignedBB AABB = NavUtil.getCollisionBox(this.world, new CommonUtil.KVec(this.entity.posX, this.entity.posY + 0.5D, this.entity.posZ), new CommonUtil.KVec(this.entity.posX, this.entity.posY, this.entity.posZ));
                if (AABB != null && AABB.field_72337_e > 0.5D) {
                    d0 += 1.0D;
                }
            }
        }
        // Worked example: posY 64.0 with d0 0.01 gives y 64, while a raised d0 of 1.01 gives 65.
        // The node comes from newNode, so the same cell yields the same object on a repeat call.
        int x = MathHelper.func_76128_c(this.entity.posX);
        int y = MathHelper.func_76128_c(this.entity.posY + d0);
        int z = MathHelper.func_76128_c(this.entity.posZ);
        return newNode(x,y,z);
    }

    /**
     * Collects the neighbour nodes of cur_pp into pts and returns their count
     *
     * @param p_mxdis no neighbours are searched when cur_pp is at least this far from fin_pp
     */
    public int collectNeighbors(KemonoPathPoint[] pts, KemonoPathPoint cur_pp, KemonoPathPoint fin_pp, float p_mxdis) {
        // Worked example: p_mxdis 16 stops expansion once the squared distance reaches 256.
        // Squares are compared, so no root is taken.
        if (ModUtil.distanceSquared(cur_pp.x, cur_pp.y, cur_pp.z, fin_pp.x, fin_pp.y, fin_pp.z) >= p_mxdis*p_mxdis) {
            return 0;
        }

        // Set before any lookup because isPassableNode and canUseJump read it for this expansion.
        this.currentNode = cur_pp;

        // All six flags reset on every call. Then only the step leading straight back to the
        // parent is closed.
        this.canNorth = true;
        this.canSouth = true;
        this.canWest = true;
        this.canEast = true;
        this.canUp = true;
        this.canDown = true;

        if (cur_pp.parentPoint != null) {
            // After a vertical move, only the reverse vertical step is closed. Horizontal flags
            // are examined only when the parent shares this y.
            if (cur_pp.y != cur_pp.parentPoint.y) {
                if (cur_pp.y > cur_pp.parentPoint.y) {
                    this.canDown = false;
                }
                else {
                    this.canUp = false;
                }
            }
            else {
                if (cur_pp.x != cur_pp.parentPoint.x) {
                    // A step east (x grew) closes west, which would return to the parent.
                    // Likewise, z growing closes north, the z - 1 side.
                    if (cur_pp.x > cur_pp.parentPoint.x) {
                        this.canWest = false;
                    }
                    else {
                        this.canEast = false;
                    }
                }
                if (cur_pp.z != cur_pp.parentPoint.z) {
                    if (cur_pp.z > cur_pp.parentPoint.z) {
                        this.canNorth = false;
                    }
                    else {
                        this.canSouth = false;
                    }
                }
            }
        }

        // Up to ten entries can be written (four sides, up, down and four diagonals), so pts must
        // hold at least ten. The water modes write at most six.
        KemonoPathPoint ppS = null, ppW = null, ppE = null, ppN = null, ppUp = null, ppDm = null;
        int i = 0;

        // navigationMode 1 and 2 classify all six directions through waterNodeAt and build no
        // diagonals. Every other value goes through getNode.
        switch (this.entity.navigationMode) {
            case 1:
            case 2:
                if (this.canSouth) {
                    // facing and heading are set before each lookup because door, trapdoor, ladder
                    // and jump checks read them for this exact step.
                    this.facing = Direction.SOUTH;
                    this.heading = CommonUtil.Heading.SOUTH;
                    ppS = waterNodeAt(cur_pp.x, cur_pp.y, cur_pp.z + 1);
                    // Visited nodes, which include every blockedNode result, are not emitted. They
                    // are still kept in ppS and the other side variables for the diagonal tests.
                    if (ppS!=null && !ppS.wasVisited) {
                        pts[i++] = ppS;
                    }
                }
                if (this.canWest) {
                    this.facing = Direction.WEST;
                    this.heading = CommonUtil.Heading.WEST;
                    ppW = waterNodeAt(cur_pp.x - 1, cur_pp.y, cur_pp.z);
                    if (ppW!=null && !ppW.wasVisited) {
                        pts[i++] = ppW;
                    }
                }
                if (this.canEast) {
                    this.facing = Direction.EAST;
                    this.heading = CommonUtil.Heading.EAST;
                    ppE = waterNodeAt(cur_pp.x + 1, cur_pp.y, cur_pp.z);
                    if (ppE!=null && !ppE.wasVisited) {
                        pts[i++] = ppE;
                    }
                }
                if (this.canNorth) {
                    this.facing = Direction.NORTH;
                    this.heading = CommonUtil.Heading.NORTH;
                    ppN = waterNodeAt(cur_pp.x, cur_pp.y, cur_pp.z - 1);
                    if (ppN!=null && !ppN.wasVisited) {
                        pts[i++] = ppN;
                    }
                }
                if (this.canUp) {
                    // A null heading makes canUseJump refuse, so vertical water steps never try
                    // jumps or drops.
                    this.facing = Direction.UP;
                    this.heading = null;
                    ppUp = waterNodeAt(cur_pp.x, cur_pp.y + 1, cur_pp.z);
                    if (ppUp!=null && !ppUp.wasVisited) {
                        pts[i++] = ppUp;
                    }
                }
                if (this.canDown) {
                    this.facing = Direction.DOWN;
                    this.heading = null;
                    ppDm = waterNodeAt(cur_pp.x, cur_pp.y - 1, cur_pp.z);
                    if (ppDm!=null && !ppDm.wasVisited) {
                        pts[i++] = ppDm;
                    }
                }
                break;

            default:
                boolean b_ud;

                if (this.canSouth) {
                    this.facing = Direction.SOUTH;
                    this.heading = CommonUtil.Heading.SOUTH;
                    ppS = getNode(cur_pp.x, cur_pp.y, cur_pp.z + 1);
                    if (ppS!=null && !ppS.wasVisited) {
                        pts[i++] = ppS;
                    }
                }
                if (this.canWest) {
                    this.facing = Direction.WEST;
                    this.heading = CommonUtil.Heading.WEST;
                    ppW = getNode(cur_pp.x - 1, cur_pp.y, cur_pp.z);
                    if (ppW!=null && !ppW.wasVisited) {
                        pts[i++] = ppW;
                    }
                }
                if (this.canEast) {
                    this.facing = Direction.EAST;
                    this.heading = CommonUtil.Heading.EAST;
                    ppE = getNode(cur_pp.x + 1, cur_pp.y, cur_pp.z);
                    if (ppE!=null && !ppE.wasVisited) {
                        pts[i++] = ppE;
                    }
                }
                if (this.canNorth) {
                    this.facing = Direction.NORTH;
                    this.heading = CommonUtil.Heading.NORTH;
                    ppN = getNode(cur_pp.x, cur_pp.y, cur_pp.z - 1);
                    if (ppN!=null && !ppN.wasVisited) {
                        pts[i++] = ppN;
                    }
                }

                // don't even check vertical neighbors if we're not allowed to path vertically
                b_ud = this.entity.getFlyFlag() != 0 || this.pathHelper.canClimb || this.entity.isInLiquid();
                if (b_ud) {
                    // Raised only while the two vertical lookups run, so that getNode takes its
                    // vertical branch for them. It is cleared straight after so that horizontal
                    // steps keep their jump and drop handling.
                    this.allowVertical = true;

                    if (this.canUp) {
                        this.facing = Direction.UP;
                        this.heading = null;
                        ppUp = getNode(cur_pp.x, cur_pp.y + 1, cur_pp.z);
                        if (ppUp!=null && !ppUp.wasVisited) {
                            pts[i++] = ppUp;
                        }
                    }
                    if (this.canDown) {
                        this.facing = Direction.DOWN;
                        this.heading = null;
                        ppDm = getNode(cur_pp.x, cur_pp.y - 1, cur_pp.z);
                        if (ppDm!=null && !ppDm.wasVisited) {
                            pts[i++] = ppDm;
                        }
                    }

                    this.allowVertical = false;
                }

                // skip the diagonal checks if this entity is too big
                if (this.entity.entityWidth >= 1) return i;

                // A diagonal is tried when either adjoining side passes isPassableNode; for
                // example, NORTH_WEST needs ppN or ppW. A side skipped because of its direction
                // flag stays null and counts as impassable.
                boolean flagN = false;
                boolean flagS = false;
                boolean flagE = false;
                boolean flagW = false;

                if (ppN!=null) flagN = isPassableNode(ppN);
                if (ppS!=null) flagS = isPassableNode(ppS);
                if (ppW!=null) flagW = isPassableNode(ppW);
                if (ppE!=null) flagE = isPassableNode(ppE);

                // While set, jumpNode and dropNode lower their height range by one, since a
                // diagonal step covers more ground.
                this.diagonalPass = true;

                if (flagN || flagW) {
                    // The facing is drawn at random from the two sides because door, trapdoor and
                    // ladder checks accept only one face at a time.
                    this.facing = (KemonoCraft.rand.nextInt(2)==0) ? Direction.NORTH : Direction.WEST;
                    this.heading = CommonUtil.Heading.NORTH_WEST;
                    KemonoPathPoint pp = getNode(cur_pp.x - 1, cur_pp.y, cur_pp.z - 1);
                    if (pp!=null && !pp.wasVisited) {
                        pts[i++] = pp;
                    }
                }

                if (flagN || flagE) {
                    this.facing = (KemonoCraft.rand.nextInt(2)==0) ? Direction.NORTH : Direction.EAST;
                    this.heading = CommonUtil.Heading.NORTH_EAST;
                    KemonoPathPoint pp = getNode(cur_pp.x + 1, cur_pp.y, cur_pp.z - 1);
                    if (pp!=null && !pp.wasVisited) {
                        pts[i++] = pp;
                    }
                }

                if (flagS || flagW) {
                    this.facing = (KemonoCraft.rand.nextInt(2)==0) ? Direction.SOUTH : Direction.WEST;
                    this.heading = CommonUtil.Heading.SOUTH_WEST;
                    KemonoPathPoint pp = getNode(cur_pp.x - 1, cur_pp.y, cur_pp.z + 1);
                    if (pp!=null && !pp.wasVisited) {
                        pts[i++] = pp;
                    }
                }

                if (flagS || flagE) {
                    this.facing = (KemonoCraft.rand.nextInt(2)==0) ? Direction.SOUTH : Direction.EAST;
                    this.heading = CommonUtil.Heading.SOUTH_EAST;
                    KemonoPathPoint pp = getNode(cur_pp.x + 1, cur_pp.y, cur_pp.z + 1);
                    if (pp!=null && !pp.wasVisited) {
                        pts[i++] = pp;
                    }
                }

                // Reset so that later straight lookups in the next expansion use the full range
                // again.
                this.diagonalPass = false;
        }
        return i;
    }

    /**
     * BLOCKED and hazard nodes fail, and non-solid nodes pass. A solid WALKABLE node passes only
     * below currentNode (or when currentNode is null), a solid OPEN node passes, and any other
     * solid type fails.
     */
    private boolean isPassableNode(KemonoPathPoint pp) {
        if (pp.nodeType==PathNodeType.BLOCKED) return false;
        if (isHazard(pp.nodeType)) return false;
        if (!pp.solid) return true;

        if (pp.nodeType==PathNodeType.WALKABLE) {
            if (this.currentNode == null) return true;
            return this.currentNode.y > pp.y; // if we're descending, pathing through walkable blocks is okay
        }

        if (pp.nodeType==PathNodeType.OPEN) return true;
        return false;
    }

    /**
     * Mode 1 accepts only WATER cells. Other modes accept any type whose func_186289_a value is
     * not negative. Anything else gives null, which collectNeighbors skips.
     */
    private KemonoPathPoint waterNodeAt(int x, int y, int z) {
        KemonoPathPoint pp = null;
        PathNodeType pNT = this.nodeTypeAt(x, y, z);

        switch (this.entity.navigationMode) {

            case 1:
                if (pNT == PathNodeType.WATER) {
                    pp = newNode(x,y,z);
                    pp.nodeType = pNT;
                    // costMalus is only ever raised, because newNode may hand back a node that an
                    // earlier lookup already priced.
                    pp.costMalus = Math.max(pp.costMalus, 0);
                }
                break;

            default:
                float f = pNT.func_186289_a();
                if (f >= 0) {
                    pp = newNode(x,y,z);
                    pp.nodeType = pNT;
                    pp.costMalus = Math.max(pp.costMalus, f);
                }
                break;
        }
        return pp;
    }

    /**
     * Builds the node for a step into x, y, z, trying jumps and drops where possible
     * @return the node, or null if it can't be entered
     */
    private KemonoPathPoint getNode(int x, int y, int z) {
        KemonoPathPoint pp = null;
        // nodeTypeAt classifies the whole entity footprint and height at this cell, not just the
        // single block.
        PathNodeType pNT = this.nodeTypeAt(x, y, z);
        float f = pNT.func_186289_a();

        // For a WALKABLE step, a jump with a rise of at least 2 (flag false) wins if it lands
        // nearer the setUp target than the step itself, or on a 1-in-5 draw. Worked example: with
        // the target at (0,64,0) and the step at (3,64,0), distance² is 9, so a landing at
        // (2,67,0) with distance² 13 is kept only on the draw.
        if (pNT == PathNodeType.WALKABLE) {
            if (canUseJump()) {
                KemonoPathPoint jp = jumpNode(x, y, z, false);
                if (jp!=null && (
                        ModUtil.distanceSquared(jp.x, jp.y, jp.z, this.startX, this.startY, this.startZ) < ModUtil.distanceSquared(x,y,z,this.startX, this.startY, this.startZ)
                        || KemonoCraft.rand.nextInt(5)==0
                    )
                ) {
                    return jp;
                }
            }

            pp = newNode(x, y, z);
            pp.nodeType = pNT;
            pp.costMalus = Math.max(pp.costMalus, f);
        }
        else {
            if (pNT == PathNodeType.TRAPDOOR) {
                if (!this.pathHelper.canClimb) return null;
                cursor.func_181079_c(x, y, z);
                BlockState sta = blockReader.func_180495_p(cursor);
                if (ModBlocks.isTrapdoor(sta.func_177230_c())) {
                    // Only real trapdoor blocks must be open toward facing. A TRAPDOOR type that
                    // came from a ladder needs no face check here.
                    if (!NavUtil.isOpenFor(this.facing, sta)) {
                        return null;
                    }
                }
                pp = newNode(x, y, z);
                pp.nodeType = pNT;
                pp.costMalus = Math.max(pp.costMalus, 0);
                return pp;
            }
            else if (pNT == PathNodeType.WATER) {
                // Water is entered only with canSwim, at a malus of at least 0.
                if (!this.pathHelper.canSwim) return null;
                pp = newNode(x,y,z);
                pp.nodeType = pNT;
                pp.costMalus = Math.max(pp.costMalus, 0);
                return pp;
            }
            else if (!this.allowVertical) {
                if (pNT == PathNodeType.BLOCKED) {
                    // A wall first gets a jump attempt with flag true, so a landing at rise 0 is
                    // allowed. Otherwise a visited blockedNode is returned, which collectNeighbors
                    // excludes.
                    if (canUseJump()) {
                        KemonoPathPoint jp = jumpNode(x, y, z);
                        if (jp!=null) return jp;
                    }
                    pp = blockedNode(x, y, z, pNT);
                }
                else if (pNT == PathNodeType.OPEN) {
                    // b records that a drop is still owed. A search that is not descending tries
                    // dropNode at once with flag true and clears b. A descending search postpones
                    // the drop.
                    boolean b = true;

                    if (descending==false) {
                        b = false;
                        KemonoPathPoint jp = dropNode(x, y, z);
                        if (jp!=null) return jp;
                    }

                    // h, from 1 to 4, is the fall depth at which a descending search tries
                    // dropNode during the scan below.
                    int h = 1 + KemonoCraft.rand.nextInt(4);

                    int i = 0;
                    int p_mxf = entity.func_82143_as();

                    int y2 = y;

                    // Scans downward until the func_82143_as limit, until y2 reaches 1, or until a
                    // BLOCKED or WATER surface is found. Worked example: from y = 64 with ground
                    // at 61 and a limit above 3, cells 63 and 62 read OPEN, 61 reads BLOCKED, and
                    // the node is built at 62.
                    while (y2 > 1 && pNT == PathNodeType.OPEN)
                    {
                        --y2;
                        // i counts the cells descended. Breaking when it reaches the limit means a
                        // limit of 1 ends the scan before any surface is read.
                        if (++i >= p_mxf) break;

                        if (b&&i==h&&this.canUseJump()) {
                            b = false;
                            KemonoPathPoint jp = dropNode(x,y,z);
                            if (jp!=null) return jp;
                        }

                        pNT = this.surfaceType(x, y2, z);

                        if (pNT == PathNodeType.BLOCKED || pNT == PathNodeType.WATER)
                        {
                            if (pNT == PathNodeType.WATER && !this.pathHelper.canSwim) {
                                // Landing in water without canSwim costs a malus of 8; any other
                                // landing costs 0. The node is typed OPEN either way.
                                f = 8;
                            }
                            else {
                                f = 0;
                            }
                            i = 1;
                            if (i > 3) i++;
                            // The pre-increment puts the node on top of the surface that was
                            // found, not inside it.
                            pp = newNode(x, ++y2, z);
                            pp.nodeType = PathNodeType.OPEN;
                            pp.costMalus = Math.max(pp.costMalus, f);
                            return pp;
                        }
                    }
                    // A descending search whose mid-scan drop never ran gets one last dropNode
                    // attempt, with flag false.
                    if (b) {
                        KemonoPathPoint jp = dropNode(x, y, z, false);
                        if (jp!=null) return jp;
                    }
                    // No ground within range: the result is a visited node typed OPEN, so it is
                    // never emitted.
                    pp = blockedNode(x, y, z, PathNodeType.OPEN);
                }
                else if ((pNT == PathNodeType.LAVA || isHazard(pNT)) && this.canUseJump()) {
                    // try to drop past lava or hazards, else mark the node blocked
                    KemonoPathPoint jp = dropNode(x, y, z, false);
                    if (jp!=null) return jp;
                    // When canUseJump is false this branch is skipped and pp stays null, so lava
                    // and hazard cells are then dropped rather than recorded as blocked.
                    pp = blockedNode(x, y, z, pNT);
                }
            }
            else {
                // Vertical lookups build only downward steps into OPEN cells, placing the node one
                // above the first WALKABLE or BLOCKED surface. Upward open cells, fruitless scans
                // and other types give null.
                if (pNT == PathNodeType.OPEN) {
                    if (this.facing == Direction.DOWN) {
                        int i = 0;
                        int p_mxf = entity.func_82143_as();
                        int y2 = y;

                        while (y2 > 1 && pNT == PathNodeType.OPEN)
                        {
                            --y2;
                            if (++i >= p_mxf) break;

                            pNT = this.surfaceType(x, y2, z);
                            if (pNT == PathNodeType.WALKABLE || pNT==PathNodeType.BLOCKED)
                            {
                                pp = newNode(x, y2 + 1, z);
                                pp.nodeType = pNT;
                                pp.costMalus = Math.max(pp.costMalus, pNT.func_186289_a());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Any node type not handled above returns null, which collectNeighbors() treats as no
        // neighbour.
        return pp;
    }

    /**
     * @return whether jump is possible and allowed
     */
    public boolean canUseJump() {
        // Jumps and drops are refused for fliers, for vertical steps (null heading) and after a
        // TRAPDOOR parent. A node with no parent may always jump.
        if (this.entity.getFlyFlag() != 0) return false;
        if (this.heading==null) return false;

        if (currentNode==null) return true;
        if (currentNode.parentPoint==null) return true;
        if (currentNode.parentPoint.nodeType==PathNodeType.TRAPDOOR) return false;

        return true;
    }

    /**
     * Set in setUp from the entity. Collision-box reads in getStartPathPoint, jumpNode, dropNode
     * and part of blockType use it instead of blockReader.
     */
    protected World world;
    /**
     * Written by footType and read by blockType. It is true while the cell itself is classified
     * and false while the floor below it is classified.
     */
    protected boolean isUP;
    protected boolean allowVertical;
    protected boolean diagonalPass;

    /**
     * Flag true lets the rise scan go down to 0, so even a level landing on the wall counts.
     */
    public KemonoPathPoint jumpNode(int ix, int iy, int iz) {
        return jumpNode(ix, iy, iz, true);
    }

    /**
     * Rises are tried from maxUp (one less on diagonals) down to 2, or down to 0 with the flag
     * set, and the first that fits is returned, so the tallest workable landing wins. Each rise
     * needs a BLOCKED cell with headroom, two clear sweeps and a height within maxJump.
     */
    public KemonoPathPoint jumpNode(int ix, int iy, int iz, boolean flag) {

        double x = 0.5 + ix;
        double y = 0.5 + iy;
        double z = 0.5 + iz;

        this.heading.getFirst();
        CommonUtil.KVec dirOffset = this.heading.getSecond();

        // The upward sweep starts at the target cell's centre moved by heading.getSecond(), at
        // centre height.
        this.tmpFrom.kVecX = x+dirOffset.kVecX;
        this.tmpFrom.kVecY = y;
        this.tmpFrom.kVecZ = z+dirOffset.kVecZ;

        int max = this.maxUp;
        if (this.diagonalPass) max--;

        int mx = 2;
        if (flag) mx = 0;

        for (int i=max;i>=mx;i--) {
            PathNodeType pnt = this.cellType(ix,iy+i,iz);
            if (pnt == PathNodeType.BLOCKED && !isHazard(pnt)) {

                boolean b = true;
                // Headroom runs from iy+i+1 up through (int)entityHeight further cells. An
                // entityHeight of 1.8 checks two cells, and each must read OPEN or WATER.
                for (int i3=(int)this.entity.entityHeight;i3>=0;i3--) {
                    pnt = this.surfaceType(ix, iy+i+1+i3, iz);
                    if (pnt != PathNodeType.OPEN && pnt != PathNodeType.WATER) {
                        b = false;
                        break;
                    }
                }

                if (b) {

                    this.tmpTo.kVecX = this.tmpFrom.kVecX;
                    this.tmpTo.kVecY = y + i + 1 + this.entity.entityHeight;
                    this.tmpTo.kVecZ = this.tmpFrom.kVecZ;

                    // The first sweep goes straight up from tmpFrom to the landing height plus
                    // entityHeight. The second crosses from there to the cell centre just above
                    // the landing. Both must be unobstructed.
                    if (NavUtil.sweepBlocked(this.blockReader, this.tmpFrom, this.tmpTo, false, this.entityBox)==false) {

                        this.tmpAbove.kVecX = x;
                        this.tmpAbove.kVecY = y + i+1;
                        this.tmpAbove.kVecZ = z;

                        if (NavUtil.sweepBlocked(this.blockReader, this.tmpTo, this.tmpAbove, false, this.entityBox) == false) {
                            boolean b2 = false;

                            // Looks below rise i for an OPEN cell with an OPEN cell within
                            // entityHeight above it, or any OPEN cell for entities under one block
                            // tall. A hit sets i2 to -1 and continues, which ends the scan.
                            loop2:
                            for (int i2=i-1;i2>=0;i2--) {
                                if (this.cellType(ix, iy+i2, iz)==PathNodeType.OPEN) {
                                    int i4 = (int)this.entity.entityHeight;
                                    if (i4 > 0) {
                                        for (int i3=i4;i3>0;i3--) {
                                            if (this.cellType(ix, iy+i2 + i3, iz)==PathNodeType.OPEN) {
                                                b2 = true;
                                                i2 = -1;
                                                continue loop2;
                                            }
                                        }
                                    }
                                    else {
                                        b2 = true;
                                        break;
                                    }
                                }
                            }

                            float jmp = i;

                            // check for blocks that are taller than 1 block
                            this.cursor.func_181079_c(ix, iy+i, iz);
                            BlockState sta = this.blockReader.func_180495_p(this.cursor);
                            AxisAlignedBB AABB = ModUtil.collisionBoxOf(this.world, sta, this.cursor);
                            // Worked example: a box top of 1.5 on rise 2 gives jmp 2.5, which
                            // passes only when maxJump is at least 2.5.
                            if (AABB != null && AABB.field_72337_e > 1.0D) {
                                jmp += (AABB.field_72337_e - 1.0D);
                            }

                            if (jmp <= this.maxJump) {
                                KemonoPathPoint pp = newNode(ix,iy+i+1,iz);

                                // b2 decides whether the node carries the heading offset or none.
                                if (b2) {
                                    pp.offset = dirOffset;
                                }
                                else {
                                    pp.offset = null;
                                }

                                // A shared node that already records a higher jumpHeight keeps its
                                // values. Otherwise rises above 2 are priced four times their
                                // height, so rise 3 costs 12 and rise 2 costs 2, and the node is
                                // marked WALKABLE and solid.
                                if (jmp > pp.jumpHeight) {
                                    if (i > 2) i *= 4;
                                    pp.jumpHeight = jmp;
                                    pp.nodeType = PathNodeType.WALKABLE; // set the type for the node above the end
                                    pp.costMalus = i;
                                    pp.solid = true;
                                }
                                return pp;
                            }

                        }
                    }
                }
            }
        }
        return null;
    }

    public KemonoPathPoint dropNode(int ix, int iy, int iz) {
        return dropNode(ix, iy, iz, true);
    }

    /**
     * Scans forward steps i from 0 to max-1 along heading.getFirst(), and for each a range of
     * vertical offsets. The first BLOCKED surface with headroom, clear sweeps and a height within
     * maxJump is returned.
     */
    public KemonoPathPoint dropNode(int ix, int iy, int iz, boolean flag) {

        double x = 0.5 + ix;
        double y = 0.5 + iy;
        double z = 0.5 + iz;

        CommonUtil.KVec dirFwd = this.heading.getFirst();
        this.heading.getSecond();

        this.tmpFrom.kVecX = x;
        this.tmpFrom.kVecY = y;
        this.tmpFrom.kVecZ = z;

        if (this.descending) this.tmpFrom.kVecY -= 2; // start the sweep 2 lower when descending

        int max = this.maxUp;
        if (this.diagonalPass) max--;

        // Offsets run from max down to -(max+3); for example, maxUp 2 off a diagonal gives i2 from
        // 2 to -5.
        int i2mx = -(max+3);

        for (int i=0;i<max;i++) {
            for (int i2=max;i2>=i2mx;i2--) {

                int i22 = i2;

                // When descending, i22 = -i2 - 3 reverses that order. With max = 2 the offsets go
                // -5, -4 and so on up to 2, so lower landings are met first.
                if (this.descending) {
                    i22 = -i2 - 3;
                    // The flag puts Integer.MAX_VALUE in place of offsets on the side the mode
                    // does not want: positive ones when descending, negative ones otherwise. With
                    // i = 0 such a value fails the test below.
                    if (flag && i22>0) i22 = Integer.MAX_VALUE;
                }
                else if (flag && i22<0) i22 = Integer.MAX_VALUE;

                // Offsets at or below zero are always examined. A positive one is examined only
                // while steps plus rise stay under max; with max 3, rise 2 is allowed at i = 0 but
                // not at i = 1.
                if (i22 <= 0 || i+i22 < max) {

                    int fx2 = ix+(int)(dirFwd.kVecX * i);
                    int fy2 = iy + i22;
                    int fz2 = iz+(int)(dirFwd.kVecZ * i);

                    PathNodeType pnt = this.surfaceType(fx2, fy2, fz2);
                    if (pnt == PathNodeType.BLOCKED) {

                        boolean b = true;
                        for (int i3=(int)this.entity.entityHeight;i3>=0;i3--) {
                            pnt = this.surfaceType(fx2, fy2+1+i3, fz2);
                            if (pnt != PathNodeType.OPEN && pnt != PathNodeType.WATER) {
                                b = false;
                                break;
                            }
                        }

                        if (b) {
                            // peek for anything blocking the path
                            for (int i4=i/2;i4>=0;i4--) {
                                this.tmpTo.kVecX = x + dirFwd.kVecX * i4;
                                this.tmpTo.kVecY = y + i22 + 1 + this.entity.entityHeight;
                                this.tmpTo.kVecZ = z + dirFwd.kVecZ * i4;
                                if (NavUtil.sweepBlocked(this.blockReader, this.tmpFrom, this.tmpTo, true, this.entityBox)) {
                                    b = false;
                                    break;
                                }
                            }
                            if (b) {

                                // Worked examples: i = 2 with i22 = 1 gives 3. i = 1 with i22 = -3
                                // gives -3, less one more, is clamped to 0 and marks the node not
                                // solid.
                                float jmp = i+i22;

                                if (i22 < 0) jmp -= 1;
                                // negative heights count as 0 and mark the node as not solid
                                if (jmp < 0) {
                                    jmp = 0;
                                    b = false;
                                }

                                // check for blocks that are taller than 1 block
                                this.cursor.func_181079_c(fx2, fy2, fz2);
                                BlockState sta = this.blockReader.func_180495_p(this.cursor);
                                AxisAlignedBB AABB = ModUtil.collisionBoxOf(this.world, sta, this.cursor);
                                if (AABB != null && AABB.field_72337_e > 1.0D) {
                                    jmp += (AABB.field_72337_e - 1.0D);
                                }

                                if (jmp <= this.maxJump) {
                                    // The node sits on top of the surface. Its flag is true for
                                    // landings at or above the start height, so those get a
                                    // separate cached node from lower ones.
                                    KemonoPathPoint pp = newNode(fx2, fy2+1, fz2, i22>=0);

                                    if (jmp > pp.jumpHeight) {
                                        // Cost follows the forward distance, with more than 2
                                        // steps priced four times, so 3 steps cost 12. solid takes
                                        // the value of b from the clamp above.
                                        if (i > 2) i *= 4;
                                        pp.nodeType = PathNodeType.WALKABLE;
                                        pp.jumpHeight = jmp;
                                        pp.costMalus = i;
                                        pp.solid = b;
                                    }
                                    return pp;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the entity footprint stored by setUp.
     */
    public PathNodeType surfaceType(int x, int y, int z) {
        return surfaceType(this.blockReader, x,y,z, this.sizeX, this.sizeZ);
    }

    /**
     * Classifies one layer: the centre block via blockType plus the diagonal cells of the
     * footprint via cellType, keeping the type with the highest func_186289_a value.
     */
    public PathNodeType surfaceType(IBlockReader iba, int x, int y, int z, int xSize, int zSize) {
        PathNodeType pnt1 = blockType(iba, x, y, z);
        PathNodeType pnt2 = PathNodeType.BLOCKED;

        float f = pnt1.func_186289_a();
        float f2 = pnt2.func_186289_a();

        // A centre value that is negative or at least 8 is returned at once, without looking at
        // neighbours.
        if (f < 0 || f >= 8) return pnt1;
        if (f >= f2) {
            pnt2 = pnt1;
            f2 = pnt2.func_186289_a();
        }

        // Worked example: a size of 1 gives a half-width of 0 and only the centre is used. A size
        // of 2 or 3 gives 1 and adds the four diagonal cells.
        int rx = xSize >> 1;
        int rz = zSize >> 1;

        for (int iX = -rx; iX <= rx; iX++)
        {
            for (int iZ = -rz; iZ <= rz; iZ++)
            {
                // Only cells that are off both axes are examined; straight side cells are never
                // read here.
                if (iX == 0 || iZ == 0) continue;

                int x2 = iX + x;
                int z2 = iZ + z;

                PathNodeType pNT = cellType(x2, y, z2);

                // Any BLOCKED diagonal blocks the layer, and a negative-valued type is returned at
                // once. Otherwise ties go to the later cell.
                if (pNT == PathNodeType.BLOCKED) return pNT;
                if (pNT != PathNodeType.OPEN) {
                    f = pNT.func_186289_a();
                    if (f < 0) return pNT;
                    if (f >= f2) {
                        pnt2 = pNT;
                        f2 = pnt2.func_186289_a();
                    }
                }
            }
        }
        // The centre's OPEN survives only when the winning value is exactly 0. Otherwise the
        // winner is returned, which stays BLOCKED unless some type matched or beat BLOCKED's
        // value.
        if (pnt1 == PathNodeType.OPEN && pnt2.func_186289_a() == 0.0F) {
            return pnt1;
        }
        else {
            return pnt2;
        }
    }

    /**
     * Classifies the entity's full box at this cell: foot type first, then every cell of the box
     * up to ySize.
     */
    public PathNodeType entityNodeType(IBlockReader iba, int x, int y, int z, int xSize, int ySize, int zSize) {
        int rx = xSize >> 1;
        int rz = zSize >> 1;
        PathNodeType pnt1 = this.footType(iba,x, y, z);

        // allow path into diagonal bevel if there is support block next to diagonal path, etc
        if (rx > 0 && pnt1==PathNodeType.OPEN) {
            for (int iX = -rx; iX <= rx; iX++)
            {
                for (int iZ = -rz; iZ <= rz; iZ++)
                {
                    if (iX == 0 || iZ == 0) continue;
                    int x2 = iX + x;
                    int z2 = iZ + z;
                    PathNodeType pnt3 = cellType(x2, y - 1, z2);
                    if (pnt3==PathNodeType.BLOCKED) {
                        pnt1 = PathNodeType.WALKABLE;
                        // break out of diagonal checks
                        iX = xSize;
                        iZ = zSize;
                    }
                }
            }
        }

        PathNodeType pnt2 = PathNodeType.BLOCKED;
        float f = pnt1.func_186289_a();
        float f2 = pnt2.func_186289_a();

        // Ladders and water that the pathHelper allow count as zero penalty here instead of their
        // usual value.
        if (pnt1 == PathNodeType.TRAPDOOR && this.pathHelper.canClimb) {
            f = 0;
        }
        else if (pnt1 == PathNodeType.WATER && this.pathHelper.canSwim) {
            f = 0;
        }
        else if (f < 0 || f >= 8) return pnt1;

        // The foot type seeds the running winner when its adjusted value is at least BLOCKED's.
        if (f >= f2) {
            pnt2 = pnt1;
            f2 = f;
        }

        // iY runs from 0 to ySize inclusive, so ySize + 1 layers are checked.
        for (int iX = -rx; iX <= rx; iX++)
        {
            for (int iY = 0; iY <= ySize; iY++)
            {
                for (int iZ = -rz; iZ <= rz; iZ++)
                {
                    // at foot level only the diagonal cells are checked
                    if (iY == 0 && (iX == 0 || iZ == 0)) continue;

                    int x2 = iX + x;
                    int y2 = iY + y;
                    int z2 = iZ + z;

                    PathNodeType pNT = this.cellType(x2, y2, z2);

                    if (pNT == PathNodeType.TRAPDOOR) {
                        // entities larger than 1 block can't climb ladders
                        if (rx > 0) return PathNodeType.BLOCKED;
                    }
                    else if (pNT == PathNodeType.BLOCKED) {
                        // Any blocked cell above foot level fails the whole position.
                        if (iY != 0) return PathNodeType.BLOCKED;

                        // a low block at foot level is fine if there is room above the entity
                        BlockState sta = iba.func_180495_p(cursor.func_181079_c(x2, y2, z2));
                        AxisAlignedBB AABB = ModUtil.collisionBoxOf(this.world, sta, this.cursor);
                        // Boxes at or above stepUpHeight, and null boxes, pass without further
                        // test. A lower box needs the layer just above the entity's top to read
                        // OPEN or WATER.
                        if (AABB != null && AABB.field_72337_e < this.entity.stepUpHeight) {
                            pNT = this.surfaceType(iba, x,y+1+ySize,z,xSize,zSize);
                            if (pNT!=PathNodeType.OPEN && pNT!=PathNodeType.WATER) {
                                return PathNodeType.BLOCKED;
                            }
                        }
                    }

                    else if (pNT != PathNodeType.OPEN) {
                        // Negative-valued types end the scan with that type. Others may replace
                        // the running winner under the condition below.
                        f = pNT.func_186289_a();
                        if (f < 0) return pNT;
                        if (f >= f2 && pNT != PathNodeType.WATER || !this.pathHelper.canSwim) {
                            pnt2 = pNT;
                            f2 = f;
                        }
                    }
                }
            }
        }
        // The same final rule as surfaceType: OPEN survives only against a zero-valued winner.
        if (pnt1 == PathNodeType.OPEN && pnt2.func_186289_a() == 0.0F) {
            return pnt1;
        }
        else {
            return pnt2;
        }
    }

    private PathNodeType entityNodeType(BlockPos pos) {
        return nodeTypeAt(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * Full-size classification used by getNode and waterNodeAt for the step's target cell.
     */
    private PathNodeType nodeTypeAt(int x, int y, int z) {
        return entityNodeType(this.blockReader, x, y, z, sizeX, sizeY, sizeZ);
    }

    public PathNodeType footType(IBlockReader iba, int x, int y, int z) {

        // The cell itself is classified first with isUP true, so closed trapdoors there block and
        // low blocks can become WALKABLE.
        this.isUP = true;
        PathNodeType pnt = this.blockType(iba,x, y, z);

        if (pnt == PathNodeType.OPEN) {
            // a flying entity treats open space as walkable
            if (this.entity.getFlyFlag() != 0) {
                return PathNodeType.WALKABLE;
            }
            // With isUP false, blockType applies its floor rules to the block below, such as
            // rejecting a floor whose upper cell isBlockedAll accepts.
            this.isUP = false;

            PathNodeType pnt1 = this.blockType(iba,x,y - 1, z);

            if (pnt1 == PathNodeType.BLOCKED) {
                return PathNodeType.WALKABLE;
            }
            // A floor that is not BLOCKED passes its own type through, so a water floor gives
            // WATER and an air floor gives OPEN.
            pnt = pnt1;
        }

        return pnt;
    }

    private PathNodeType blockType(IBlockReader iba, int x, int y, int z) {
        // The cursor is shared, so blockType leaves it wherever its last read put it.
        this.cursor.func_181079_c(x, y, z);
        BlockState sta = iba.func_180495_p(this.cursor);
        Block b = sta.func_177230_c();

        if (ModUtil.isAirOrNull(sta)) return PathNodeType.OPEN;

        // Ladders are classified here whatever canClimb says: TRAPDOOR when open for facing,
        // BLOCKED otherwise.
        if (ModBlocks.isLadder(b)) {
            if (NavUtil.isOpenFor(this.facing, sta, true)) {
                return PathNodeType.TRAPDOOR;
            }
            return PathNodeType.BLOCKED;
        }

        if (this.pathHelper.canOpenDoors) {
            if (ModBlocks.isOpenable(b)) {
                return PathNodeType.OPEN;
            }
            if (ModBlocks.isTrapdoor(b)) {
                // A closed trapdoor blocks only when it is the cell being entered. As a floor it
                // stays TRAPDOOR.
                if (this.isUP && !NavUtil.isOpenFor(this.facing, sta)) return PathNodeType.BLOCKED;
                return PathNodeType.TRAPDOOR;
            }
        }

        // The block's own getAiPathNodeType result is used only to catch hazards, which return as
        // they are.
        PathNodeType pnt = b.getAiPathNodeType(sta, iba, this.cursor, this.entity);

        if (this.isHazard(pnt)) return pnt;

        Material mat = sta.func_185904_a();

        // When classifying a floor, the cell above it must not have a box that isBlockedAll
        // accepts, unless that cell is air or liquid.
        if (this.isUP == false) {
            this.cursor.func_181079_c(x, y + 1, z);
            BlockState sta2 = iba.func_180495_p(this.cursor);
            if (!ModUtil.isAirOrNull(sta2) && !ModUtil.isLiquid(iba, sta2, this.cursor)) {
                AxisAlignedBB AABB = ModUtil.collisionBoxOf(iba, sta2, this.cursor);
                if (AABB != null && CommonUtil.isBlockedAll(AABB)) {
                    return PathNodeType.BLOCKED;
                }
            }
        }

        if (this.isHazard(b)) {
            return PathNodeType.DAMAGE_OTHER;
        }

        if (b instanceof CocoaBlock) {
            return PathNodeType.BLOCKED;
        }

        boolean liq = ModUtil.isLiquid(iba, sta, this.cursor);

        if (this.isUP && this.pathHelper.canSwim && liq) {
            if (this.entity.lavaIsWater || mat != Material.field_151587_i) {
                // be assertive here about heading on surface toward open, partially submerged blocks
                this.cursor.func_181079_c(x, y + 1, z);
                BlockState sta2 = iba.func_180495_p(this.cursor);
                if (!ModUtil.isLiquid(iba, sta2, this.cursor)) {
                    AxisAlignedBB AABB = ModUtil.collisionBoxOf(iba, sta2, this.cursor);
                    if (CommonUtil.isBlockedOnFace(this.facing, AABB)) {
                        return PathNodeType.OPEN;
                    }
                }
            }
        }

        // The checks above may have moved the cursor to y + 1. It must return to this cell before
        // collisionBoxOf below, or the box of the wrong block would be read.
        this.cursor.func_181079_c(x, y, z);

        if (liq) {
            // Material field_151587_i yields LAVA, or WATER for entities with lavaIsWater set.
            // Other liquids yield WATER.
            if (mat == Material.field_151587_i) {
                if (this.entity.lavaIsWater==true) {
                    return PathNodeType.WATER;
                }
                return PathNodeType.LAVA;
            }
            return PathNodeType.WATER;
        }
        else {

            AxisAlignedBB AABB = ModUtil.collisionBoxOf(this.world, sta, this.cursor);

            // A block without a collision box counts as passable.
            if (AABB==null) return PathNodeType.OPEN;

            // On the cell itself, a box lower than stepUpHeight with a face-blocked cell above
            // gives WALKABLE. Everything else below ends as BLOCKED.
            if (this.isUP) {

                if (AABB.field_72337_e < this.entity.stepUpHeight) {
                    this.cursor.func_181079_c(x, y + 1, z);
                    BlockState sta2 = iba.func_180495_p(this.cursor);
                    if (CommonUtil.isBlockedOnFace(this.facing, ModUtil.collisionBoxOf(iba, sta2, this.cursor))) {
                        return PathNodeType.WALKABLE;
                    }
                }
            }
            else {
                this.cursor.func_181079_c(x, y + 1, z);
                BlockState sta2 = iba.func_180495_p(this.cursor);
                AABB = ModUtil.collisionBoxOf(iba, sta2, this.cursor);

                if (CommonUtil.isBlockedAll(AABB)) {
                    return PathNodeType.BLOCKED;
                }
            }

            return PathNodeType.BLOCKED;
        }
    }

    /**
     * Target nodes are cached without a parent and with the flag false, so they match ordinary
     * step nodes at that position.
     */
    public KemonoPathPoint getTargetNode(double x, double y, double z) {
        return newNode(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), null, false);
    }

    public KemonoPathPoint newNode(double x, double y, double z, boolean b) {
        return newNode(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), null, b);
    }

    public KemonoPathPoint newNode(double x, double y, double z, KemonoPathPoint pp) {
        return newNode(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), pp, false);
    }

    public KemonoPathPoint newNode(double x, double y, double z, KemonoPathPoint pp, boolean b) {
        return newNode(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z), pp, b);
    }

    public KemonoPathPoint newNode(int x, int y, int z) {
        return newNode(x,y,z,null, false);
    }

    public KemonoPathPoint newNode(int x, int y, int z, boolean b) {
        return newNode(x,y,z,null, b);
    }

    /**
     * Returns pp2 unchanged when it is non-null; otherwise finds or creates the node for x, y, z,
     * so one position and flag pair always maps to one shared KemonoPathPoint until prepare() clears the
     * list.
     */
    public KemonoPathPoint newNode(int x, int y, int z, KemonoPathPoint pp2, boolean b) {

        if (pp2!=null) return pp2;

        // Ids come from ModUtil.posHash of the integer position.
        long id = ModUtil.posHash(x, y, z);
        // the flagged variant of a position gets its own id
        if (b) id += 1000000000000000L;

        // Newest nodes are checked first, and the first matching id wins.
        for (int i=nodes.size()-1;i>=0;i--) {
            KemonoPathPoint pp = nodes.get(i);
            if (id==pp.hash) {
                return pp;
            }
        }
        KemonoPathPoint pp = new KemonoPathPoint(x,y,z,b);
        // Stored so that any later request with the same id returns this same object.
        nodes.add(pp);
        return pp;
    }

    public static KemonoPathPoint blockedNode(int x, int y, int z) {
        return blockedNode(x, y, z, PathNodeType.BLOCKED);
    }

    /**
     * Built fresh and never added to the node list. wasVisited is true so collectNeighbors never
     * emits it, and totalCost is set to its maximum.
     */
    public static KemonoPathPoint blockedNode(int x, int y, int z, PathNodeType pnt) {
        KemonoPathPoint pp = new KemonoPathPoint(x,y,z);
        pp.wasVisited = true;
        pp.totalCost = Float.MAX_VALUE;
        pp.nodeType = pnt;
        return pp;
    }

    /**
     * Classifies a single cell with no floor logic, no entity size and no getAiPathNodeType.
     * jumpNode, surfaceType and entityNodeType use it for cells next to the main one.
     */
    private PathNodeType cellType(int x, int y, int z) {
        this.cursor.func_181079_c(x, y, z);
        BlockState sta = this.blockReader.func_180495_p(this.cursor);

        if (ModUtil.isAirOrNull(sta)) return PathNodeType.OPEN;

        Block b = sta.func_177230_c();

        if (this.isHazard(b)) {
            return PathNodeType.DAMAGE_OTHER;
        }
        if (b instanceof CocoaBlock) {
            return PathNodeType.BLOCKED;
        }

        // Liquids are classified before collision boxes, so lava and water never reach the box
        // checks below.
        if (ModUtil.isLiquid(this.blockReader, sta, this.cursor)) {
            if (sta.func_185904_a() == Material.field_151587_i) {
                if (this.entity.lavaIsWater == true) {
                    return PathNodeType.WATER;
                }
                return PathNodeType.LAVA;
            }
            return PathNodeType.WATER;
        }

        AxisAlignedBB AABB = ModUtil.collisionBoxOf(this.blockReader, sta, this.cursor);

        if (AABB==null) return PathNodeType.OPEN;

        if (this.pathHelper.canOpenDoors) {
            if (ModBlocks.isOpenable(b)) return PathNodeType.OPEN;
            if (ModBlocks.isTrapdoor(b)) {
                if (NavUtil.isOpenFor(this.facing, sta)) return PathNodeType.TRAPDOOR;
            }
        }
        // Unlike blockType, a ladder counts as TRAPDOOR here only with canClimb. Closed trapdoors
        // and other boxed blocks fall through to BLOCKED.
        if (this.pathHelper.canClimb && ModBlocks.isLadder(b)) {
            if (NavUtil.isOpenFor(this.facing, sta, true)) {
                return PathNodeType.TRAPDOOR;
            }
        }

        return  PathNodeType.BLOCKED;
    }
}
