// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;

/**
 * The vanilla blocks the mod reads, air first. Blocks whose properties the mod sets are of the
 * vanilla class that has those properties.
 */
public class Blocks {
    /**
     * The three air blocks are plain Block instances in this stub, whereas vanilla builds air,
     * cave air and void air as AirBlock.
     */
    public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_235859_g_()); // air
    public static final Block field_201941_jj = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_235859_g_()); // cave air
    public static final Block field_201940_ji = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_235859_g_()); // void air
    public static final Block field_150348_b = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // stone
    public static final Block field_196658_i = new GrassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151577_b)); // grass block
    public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)); // dirt
    public static final Block field_196660_k = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)); // coarse dirt
    public static final Block field_196661_l = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)); // podzol
    public static final Block field_150347_e = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // cobblestone
    public static final Block field_196662_n = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // oak planks
    public static final Block field_196664_o = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // spruce planks
    public static final Block field_196666_p = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // birch planks
    public static final Block field_196668_q = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // jungle planks
    public static final Block field_196670_r = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // acacia planks
    public static final Block field_196672_s = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // dark oak planks
    /**
     * Vanilla makes the bubble column a BubbleColumnBlock; here it is a plain Block with only its
     * material and the no-collision flag.
     */
    public static final Block field_203203_C = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a()); // bubble column
    public static final Block field_150355_j = fluidBlock(Material.field_151586_h, Fluids.field_204546_a); // water
    public static final Block field_150353_l = fluidBlock(Material.field_151587_i, Fluids.field_204547_b); // lava
    public static final Block field_150354_m = new SandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)); // sand
    public static final Block field_196611_F = new SandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)); // red sand
    public static final Block field_150351_n = new GravelBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)); // gravel
    public static final Block field_150352_o = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // gold ore
    public static final Block field_150366_p = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // iron ore
    public static final Block field_150365_q = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // coal ore
    public static final Block field_235334_I_ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // nether gold ore
    public static final Block field_196617_K = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // oak log
    public static final Block field_196618_L = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // spruce log
    public static final Block field_196619_M = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // birch log
    public static final Block field_196620_N = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // jungle log
    public static final Block field_196621_O = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // acacia log
    public static final Block field_196623_P = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // dark oak log
    public static final Block field_196642_W = new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200944_c().func_226896_b_()); // oak leaves
    public static final Block field_196648_Z = new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200944_c().func_226896_b_()); // jungle leaves
    public static final Block field_196572_aa = new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200944_c().func_226896_b_()); // acacia leaves
    public static final Block field_150369_x = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // lapis ore
    public static final Block field_150322_A = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // sandstone
    public static final Block field_196553_aF = new WebBlock(AbstractBlock.Properties.func_200945_a(Material.field_151569_G).func_200942_a()); // cobweb
    /**
     * Grass, fern and dead bush are plain BushBlock here, while vanilla gives them BushBlock
     * subclasses (TallGrassBlock for grass and fern, DeadBushBlock for dead bush), so none of
     * those subclasses' own behaviour exists in this stub.
     */
    public static final Block field_150349_c = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()); // grass
    public static final Block field_196554_aH = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()); // fern
    public static final Block field_196555_aI = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()); // dead bush
    public static final Block field_196556_aL = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // white wool
    public static final Block field_196557_aM = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // orange wool
    public static final Block field_196558_aN = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // magenta wool
    public static final Block field_196559_aO = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // light blue wool
    public static final Block field_196560_aP = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // yellow wool
    public static final Block field_196561_aQ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // lime wool
    public static final Block field_196562_aR = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // pink wool
    public static final Block field_196563_aS = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // gray wool
    public static final Block field_196564_aT = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // light gray wool
    public static final Block field_196565_aU = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // cyan wool
    public static final Block field_196566_aV = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // purple wool
    public static final Block field_196567_aW = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // blue wool
    public static final Block field_196568_aX = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // brown wool
    public static final Block field_196569_aY = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // green wool
    public static final Block field_196570_aZ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // red wool
    public static final Block field_196602_ba = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)); // black wool
    /**
     * Vanilla makes the flowers FlowerBlock and the two mushrooms MushroomBlock, both BushBlock
     * subclasses; this stub uses plain BushBlock for all of them.
     */
    public static final Block field_196605_bc = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // dandelion
    public static final Block field_196606_bd = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // poppy
    public static final Block field_196607_be = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // blue orchid
    public static final Block field_196609_bf = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // allium
    public static final Block field_196610_bg = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // azure bluet
    public static final Block field_196612_bh = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // red tulip
    public static final Block field_196613_bi = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // orange tulip
    public static final Block field_196614_bj = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // white tulip
    public static final Block field_196615_bk = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // pink tulip
    public static final Block field_196616_bl = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // oxeye daisy
    public static final Block field_222387_by = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // cornflower
    public static final Block field_222388_bz = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // wither rose
    public static final Block field_222383_bA = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // lily of the valley
    public static final Block field_150338_P = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // brown mushroom
    public static final Block field_150337_Q = new BushBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // red mushroom
    public static final Block field_196622_bq = new SlabBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // oak slab
    public static final Block field_222401_hJ = new SlabBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // smooth stone slab
    public static final Block field_196571_bA = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // brick slab
    public static final Block field_196584_bK = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // bricks
    public static final Block field_150342_X = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // bookshelf
    public static final Block field_150486_ae = new ChestBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // chest
    public static final Block field_150341_Y = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // mossy cobblestone
    public static final Block field_150480_ab = new FireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()); // fire
    public static final Block field_150474_ac = new SpawnerBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // spawner
    public static final Block field_150482_ag = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // diamond ore
    public static final Block field_150458_ak = new FarmlandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)); // farmland
    /**
     * The ladder is built with the no-collision flag here, unlike vanilla, whose ladder properties
     * do not include doesNotBlockMovement.
     */
    public static final Block field_150468_ap = new LadderBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // ladder
    public static final Block field_150450_ax = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // redstone ore
    /**
     * Ice gets the same material as stone in this stub, whereas vanilla makes ice an IceBlock with
     * its own ice material. Snow block and packed ice below are likewise built with stone's
     * material here, unlike vanilla, which gives each its own material.
     */
    public static final Block field_150432_aD = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // ice
    public static final Block field_150433_aE = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // snow block
    /**
     * The cactus is built with the no-collision flag and the plant material here, unlike vanilla,
     * whose cactus blocks movement and has its own cactus material.
     */
    public static final Block field_150434_aF = new CactusBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // cactus
    public static final Block field_150435_aG = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)); // clay
    public static final Block field_150423_aK = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)); // pumpkin
    public static final Block field_150424_aL = new NetherrackBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // netherrack
    public static final Block field_150425_aM = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)); // soul sand
    public static final Block field_150426_aN = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)); // glowstone
    /**
     * The nether portal is a plain Block with air's material in this stub, whereas vanilla uses
     * NetherPortalBlock with a portal material. The end portal and end gateway below are likewise
     * plain Blocks here, where vanilla has EndPortalBlock and EndGatewayBlock.
     */
    public static final Block field_150427_aO = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)); // nether portal
    public static final Block field_180407_aO = new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // oak fence
    public static final Block field_150420_aW = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // brown mushroom block
    public static final Block field_150419_aX = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // red mushroom block
    public static final Block field_150440_ba = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)); // melon
    public static final Block field_150395_bd = new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a()); // vine
    public static final Block field_150389_bf = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // brick stairs
    public static final Block field_150391_bh = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)); // mycelium
    public static final Block field_150384_bq = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)); // end portal
    public static final Block field_150377_bs = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // end stone
    /**
     * The cocoa block gets the no-collision flag here, unlike vanilla, whose cocoa properties do
     * not include doesNotBlockMovement.
     */
    public static final Block field_150375_by = new CocoaBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()); // cocoa
    public static final Block field_150412_bA = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // emerald ore
    public static final Block field_196604_cC = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // terracotta
    public static final Block field_150407_cf = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)); // hay block
    public static final Block field_150403_cj = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // packed ice
    public static final Block field_196636_cW = new TrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // oak trapdoor
    public static final Block field_196638_cX = new TrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // spruce trapdoor
    public static final Block field_196641_cY = new TrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // birch trapdoor
    public static final Block field_196644_cZ = new TrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // jungle trapdoor
    public static final Block field_196682_da = new TrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // acacia trapdoor
    public static final Block field_196684_db = new TrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // dark oak trapdoor
    public static final Block field_180400_cw = new TrapDoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)); // iron trapdoor
    public static final Block field_196608_cF = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)); // torch
    public static final Block field_180395_cM = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // red sandstone
    public static final Block field_180397_cI = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // prismarine
    public static final Block field_185774_da = new GrassPathBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)); // grass path
    public static final Block field_185775_db = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)); // end gateway
    public static final Block field_196719_fA = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // brown terracotta
    public static final Block field_196721_fC = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // red terracotta
    public static final Block field_196766_fg = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // nether quartz ore
    public static final Block field_196779_gQ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // prismarine bricks
    public static final Block field_196781_gR = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // dark prismarine
    public static final Block field_196800_gd = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // stone variant
    public static final Block field_196801_ge = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // stone variant
    public static final Block field_196802_gf = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // stone variant
    public static final Block field_196803_gg = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // stone variant
    public static final Block field_196814_hQ = new MagmaBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // magma block
    public static final Block field_192427_dB = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192428_dC = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192429_dD = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192430_dE = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192431_dF = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192432_dG = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192433_dH = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192434_dI = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192436_dK = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192437_dL = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192438_dM = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192439_dN = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192440_dO = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192441_dP = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_192442_dQ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // glazed terracotta
    public static final Block field_196828_iC = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // concrete
    public static final Block field_196856_iQ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // concrete
    public static final Block field_196876_iu = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // stone variant
    public static final Block field_203200_bP = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // prismarine slab or stairs
    public static final Block field_203201_bQ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // prismarine slab or stairs
    public static final Block field_203210_he = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // prismarine stairs
    public static final Block field_203211_hf = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // prismarine stairs
    public static final Block field_204913_jW = new Block(AbstractBlock.Properties.func_200945_a(Material.field_204868_h)); // coral block
    public static final Block field_222460_lx = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // prismarine wall
    public static final Block field_235344_mC_ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // crimson planks
    public static final Block field_235345_mD_ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // warped planks
    public static final Block field_235368_mh_ = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // crimson stem
    public static final Block field_235377_mq_ = new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)); // warped stem
    public static final Block field_235398_nh_ = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // ancient debris

    // The game's names of the blocks above; a block not named here goes by its field's name.
    private static final String NAMES =
            "field_150350_a air field_201941_jj cave_air field_201940_ji void_air field_150348_b stone "
            + "field_196658_i grass_block field_150346_d dirt field_196660_k coarse_dirt "
            + "field_196661_l podzol field_150347_e cobblestone field_196662_n oak_planks "
            + "field_196664_o spruce_planks field_196666_p birch_planks field_196668_q jungle_planks "
            + "field_196670_r acacia_planks field_196672_s dark_oak_planks field_203203_C bubble_column "
            + "field_150355_j water field_150353_l lava field_150354_m sand field_196611_F red_sand "
            + "field_150351_n gravel field_150352_o gold_ore field_150366_p iron_ore "
            + "field_150365_q coal_ore field_235334_I_ nether_gold_ore field_196617_K oak_log "
            + "field_196618_L spruce_log field_196619_M birch_log field_196620_N jungle_log "
            + "field_196621_O acacia_log field_196623_P dark_oak_log field_196642_W oak_leaves "
            + "field_196648_Z jungle_leaves field_196572_aa acacia_leaves field_150369_x lapis_ore "
            + "field_150322_A sandstone field_196553_aF cobweb field_150349_c grass field_196554_aH fern "
            + "field_196555_aI dead_bush field_196556_aL white_wool field_196557_aM orange_wool "
            + "field_196558_aN magenta_wool field_196559_aO light_blue_wool field_196560_aP yellow_wool "
            + "field_196561_aQ lime_wool field_196562_aR pink_wool field_196563_aS gray_wool "
            + "field_196564_aT light_gray_wool field_196565_aU cyan_wool field_196566_aV purple_wool "
            + "field_196567_aW blue_wool field_196568_aX brown_wool field_196569_aY green_wool "
            + "field_196570_aZ red_wool field_196602_ba black_wool field_196605_bc dandelion "
            + "field_196606_bd poppy field_196607_be blue_orchid field_196609_bf allium "
            + "field_196610_bg azure_bluet field_196612_bh red_tulip field_196613_bi orange_tulip "
            + "field_196614_bj white_tulip field_196615_bk pink_tulip field_196616_bl oxeye_daisy "
            + "field_222387_by cornflower field_222388_bz wither_rose field_222383_bA lily_of_the_valley "
            + "field_150338_P brown_mushroom field_150337_Q red_mushroom field_196622_bq oak_slab "
            + "field_222401_hJ smooth_stone_slab field_196571_bA brick_slab field_196584_bK bricks "
            + "field_150342_X bookshelf field_150486_ae chest field_150341_Y mossy_cobblestone "
            + "field_150480_ab fire field_150474_ac spawner field_150482_ag diamond_ore "
            + "field_150458_ak farmland field_150468_ap ladder field_150450_ax redstone_ore "
            + "field_150432_aD ice field_150433_aE snow_block field_150434_aF cactus field_150435_aG clay "
            + "field_150423_aK pumpkin field_150424_aL netherrack field_150425_aM soul_sand "
            + "field_150426_aN glowstone field_150427_aO nether_portal field_180407_aO oak_fence "
            + "field_150420_aW brown_mushroom_block field_150419_aX red_mushroom_block "
            + "field_150440_ba melon field_150395_bd vine field_150389_bf brick_stairs "
            + "field_150391_bh mycelium field_150384_bq end_portal field_150377_bs end_stone "
            + "field_150375_by cocoa field_150412_bA emerald_ore field_196604_cC terracotta "
            + "field_150407_cf hay_block field_150403_cj packed_ice field_196636_cW oak_trapdoor "
            + "field_196638_cX spruce_trapdoor field_196641_cY birch_trapdoor "
            + "field_196644_cZ jungle_trapdoor field_196682_da acacia_trapdoor "
            + "field_196684_db dark_oak_trapdoor field_180400_cw iron_trapdoor field_196608_cF torch "
            + "field_180395_cM red_sandstone field_180397_cI prismarine field_185774_da grass_path "
            + "field_185775_db end_gateway field_196719_fA brown_terracotta field_196721_fC red_terracotta "
            + "field_196766_fg nether_quartz_ore field_196779_gQ prismarine_bricks "
            + "field_196781_gR dark_prismarine field_196814_hQ magma_block "
            + "field_222460_lx prismarine_wall field_235344_mC_ crimson_planks "
            + "field_235345_mD_ warped_planks field_235368_mh_ crimson_stem field_235377_mq_ warped_stem "
            + "field_235398_nh_ ancient_debris";

    static {
        // Vanilla blocks carry a name in the minecraft namespace.
        java.util.List<String> names = java.util.Arrays.asList(NAMES.split(" "));
        for (java.lang.reflect.Field field : Blocks.class.getFields()) {
            // A field missing from NAMES keeps its own field name as the path: the glazed
            // terracotta, concrete, stone variant and prismarine slab, stairs and wall entries
            // become "minecraft:field_..." ids here, unlike vanilla, where each block is
            // registered under its real name.
            int i = names.indexOf(field.getName());
            try {
                ((Block) field.get(null)).setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", i < 0 ? field.getName() : names.get(i + 1)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Water and lava are anonymous Block subclasses in this stub, not the FlowingFluidBlock that
     * vanilla uses, so they have no fluid level property.
     */
    private static Block fluidBlock(Material material, Fluid fluid) {
        return new Block(AbstractBlock.Properties.func_200945_a(material).func_200942_a()) {
            @Override
            public FluidState func_204507_t(BlockState state) {
                return fluid.func_207188_f();
            }
        };
    }
}
