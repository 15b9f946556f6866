/*
 * Implements a family of coral-like blocks (a living block, its dead form, and three plant-like
 * growths), each variant a separate CoralBlock instance created lazily and cached in static arrays
 * indexed by meta. The instance built with the no-argument constructor acts as a factory:
 * getItemForMeta and getBlockForMeta create and register the per-variant blocks, and every later
 * lookup goes through getMetadata, which finds an instance's meta by identity in the cache. Random
 * ticks and neighbour changes both go through updateState, which uses canSurvive and the EnumType
 * rules to drop a growth, turn the living block into the dead one, or leave the block as it is.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.GravelBlock;
import net.minecraft.block.SandBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

public class CoralBlock
extends Block
implements IVariantBlock, PropertiesProvider, IRenderLayerProvider
{

  /**
   * Per-variant data, where metaIndex is both the cache index and the meta used throughout the
   * block code. Every entry has a null dropItem, dropsSelf set to true and a fruitMeta equal to
   * its own meta, so each variant drops its own item.
   */
  public static enum EnumType
  {
    CORAL_BLOCK(0, "_coral_block", 1, 0, null, true, 0, SoundType.field_185851_d, Material.field_204868_h, MaterialColor.field_151671_v),
    DEAD_CORAL_BLOCK(1, "_coral_block_dead", -1, 0, null, true, 1, SoundType.field_185851_d, Material.field_204868_h, MaterialColor.field_151670_w),
    CORAL(2, "_coral", -1, 1, null, true, 2, SoundType.field_211382_m, Material.field_204868_h, MaterialColor.field_151671_v),
    DEMOSPONGE(3, "_demosponge", -1, 1, null, true, 3, SoundType.field_211382_m, Material.field_204868_h, MaterialColor.field_151673_t),
    SEAWEED(4, "_seaweed", -1, 1, null, true, 4, SoundType.field_211382_m, Material.field_204868_h, MaterialColor.field_151651_C);

    public final int metaIndex;
    public final String suffix;
    /**
     * Meta of the variant this one turns into when it cannot survive, or -1 for none; only
     * CORAL_BLOCK has one, pointing to DEAD_CORAL_BLOCK at meta 1.
     */
    public final int nextStage;
    public final int growRule; //0 - turns into next stage when it can't survive; 1 - needs live coral block, sand, gravel or dirt below, dropped when it can't survive
    public final Item dropItem;
    public final boolean dropsSelf;
    /**
     * Meta of the item dropped when dropsSelf is set and dropItem is null; a negative value gives
     * no drop.
     */
    public final int fruitMeta;
    public final SoundType soundType;
    public final Material material;
    public final MaterialColor mapColor;
    EnumType(int p_meta, String p_id, int p_nextStg, int p_wGrow, Item p_dropItem, boolean p_dropThis, int p_fruitMeta, SoundType p_snd, Material p_mat, MaterialColor p_color){
      this.metaIndex = p_meta;
      this.suffix = p_id;
      this.nextStage = p_nextStg;
      this.growRule = p_wGrow;
      this.dropItem = p_dropItem;
      this.dropsSelf = p_dropThis;
      this.fruitMeta = p_fruitMeta;
      this.soundType = p_snd;
      this.material = p_mat;
      this.mapColor = p_color;
    }
    
    public boolean hasNextStage(){
      return nextStage >= 0;
    }

    /**
     * Lookup table filled from metaIndex, so the metaIndex values must be distinct and run from 0
     * to values().length - 1, or an entry stays null or the fill overruns the array.
     */
    private static final EnumType[] BY_META = new EnumType[values().length];
    static{
      for (EnumType e : values()){
        BY_META[e.metaIndex] = e;
      }
    }
    /**
     * Out-of-range input falls back to meta 0, so fromMeta(-1) from an uncached instance yields
     * CORAL_BLOCK rather than failing.
     */
    public static EnumType fromMeta(int i){
      if (i < 0 || i >= BY_META.length)
        i = 0;
      return BY_META[i];
    }
  };

  
  @Override
  public void registerRenderLayers(){
    if (ModContext.isClient){
      for (int i = 0; i < this.getVariants(); ++i){
        // Only metas 2, 3 and 4, the non-block growths, get this render type; the two full blocks
        // keep the default.
        if (i > 1){
          RenderTypeLookup.setRenderLayer(this.getBlockForMeta(i), RenderType.func_228643_e_());
        }
      }
    }
  }

  /**
   * Set by getItemForMeta to the meta of the block about to be constructed, just before its
   * constructor runs.
   */
  public static int currentVariant = 0;

  /**
   * Shared by all instances; slot i stays null until getItemForMeta(i) first runs, and a block and
   * its item are always stored together.
   */
  private static Block[] blocks = new Block[EnumType.values().length];
  private static Item[] items = new Item[EnumType.values().length];

  @Override
  public AbstractBlock.Properties blockProperties(int meta){
    // Hardness per meta: 1.5 for the living block, 1.8 for the dead block, 0.1 for the three
    // growths.
    float hard = 0;
    switch (meta){
      case 0:
        hard = 1.5f;
        break;
      case 1:
        hard = 1.8f;
        break;
      default:
        hard = 0.1f;
        break;
    }
    EnumType variant = EnumType.fromMeta(meta);
    AbstractBlock.Properties p = ModBlocks.newProperties(variant.material, variant.mapColor);
    p.func_200942_a().func_200944_c().func_200948_a(hard,0.0f).func_235842_b_((sta, iba, pos) -> {
      // Metas 0 and 1 are treated as full blocks here and in the shape, isSolid and survival
      // checks. In those other checks an instance not in the block cache gives -1, which also
      // counts as <= 1.
      return meta <= 1;
    });
    switch (meta){
      case 0:
      case 1:
        p.harvestLevel(1).harvestTool(ToolType.PICKAXE);
        break;
      default:
        break;
    }
    return p;
  }

  @Override
  public int getVariants(){
    return EnumType.values().length;
  }

  @Override
  public Item getItemForMeta(int i){
    // Precondition: i must lie in 0..getVariants()-1 or the array access throws. The first call
    // for a meta builds the block and item, names both, and caches them, and later calls return
    // the cached item.
    if (items[i] == null){
      this.currentVariant = i;
      Block block = new CoralBlock(this.blockProperties(i));
      BlockItem item = ModBlocks.newBlockItem(block);
      // The registry name is this factory's name with the variant suffix appended, for example the
      // suffix "_coral" for meta 2.
      String s = ModUtil.registryNameOf(this) +this.getSuffixForMeta(i);
      item.setRegistryName(s);
      block.setRegistryName(s);
      items[i] = item;
      blocks[i] = block;
    }
    return items[i];
  }

  @Override
  public Block getBlockForMeta(int i){
    // Called for its side effect, so that the block slot is filled before it is read.
    this.getItemForMeta(i);
    return blocks[i];
  }

  @Override
  public int getMetadata(ItemStack s){
    // Identity search of the item cache; returns -1 for an item that is not one of the created
    // variants.
    Item item = s.func_77973_b();
    for (int i = 0; i < getVariants(); ++i){
      if (item == items[i])
        return i;
    }
    return -1;
  }

  @Override
  public int getMetadata(Block b){
    for (int i = 0; i < getVariants(); ++i){
      if (b == blocks[i])
        return i;
    }
    return -1;
  }

  @Override
  public String getSuffixForMeta(int i){
    return EnumType.fromMeta(i).suffix;
  }


  public CoralBlock(){
    super(ModBlocks.newProperties());
  }
  /**
   * Starts every state with the boolean property false; func_206840_a must register that property
   * for this to work.
   */
  public CoralBlock(AbstractBlock.Properties p){
    super(p);
    this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208198_y, false));
  }

  /**
   * Adds nothing, so no variant is listed in any item group through this method.
   */
  @Override
	public void func_149666_a(ItemGroup g, NonNullList<ItemStack> is){
	}

  public static final VoxelShape PARTIAL_SHAPE = VoxelShapes.func_197873_a(0.1,0,0.1,0.9,0.6,0.9);

  @Override
  public VoxelShape func_220053_a(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context){
    // Metas 0 and 1, and -1 for an uncached instance, give a full cube; the growths get the
    // smaller centred box.
    if (this.getMetadata(this) <= 1)
      return ModBlocks.FULL_SHAPE;
    return PARTIAL_SHAPE;
  }
  @Override
  public VoxelShape func_220071_b(BlockState state, IBlockReader w, BlockPos pos, ISelectionContext context){
    int i = this.getMetadata(this);
    if (i <= 1)
      return ModBlocks.FULL_SHAPE;
    // The seaweed variant (meta 4) returns an empty shape from this method, while its other shape
    // stays the partial box.
    if (i == 4)
      return ModBlocks.EMPTY_SHAPE;
    return PARTIAL_SHAPE;
  }
  @Override
  public boolean func_200123_i(BlockState sta, IBlockReader w, BlockPos pos){
    // Returns true for every state and position.
    return true;
  }
  public boolean isSolid(){
    return this.getMetadata(this) <= 1;
  }
  
  @Override
  public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity ety){
    EnumType variant = EnumType.fromMeta(this.getMetadata(this));
    return variant.soundType;
  }

  public Material getMaterial(){
    EnumType variant = EnumType.fromMeta(this.getMetadata(this));
    return variant.material;
  }


  @Override
  public boolean func_196253_a(BlockState sta, BlockItemUseContext context){
    // Always false, whatever item is being used on the block.
    return false;
  }
  @Override
  public boolean func_225541_a_(BlockState sta, Fluid fl){
    // Always false, for any fluid.
    return false;
  }

  @Override
  protected void func_206840_a(StateContainer.Builder<Block, BlockState> build){
    // Registers the one boolean property that the constructor, placement, fluid and survival code
    // all read.
    build.func_206894_a(new Property[]{BlockStateProperties.field_208198_y});
  }
  
  @Override
  public FluidState func_204507_t(BlockState sta){
    // Guards the property read, since a state of another block may not carry this property.
    if (!(sta.func_177230_c() instanceof CoralBlock)){
      return super.func_204507_t(sta);
    }
    return sta.func_177229_b(BlockStateProperties.field_208198_y) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(sta);
  }

  @Override
  public BlockState func_196258_a(BlockItemUseContext context){
    BlockPos pos = context.func_195995_a();
    FluidState fluid = context.func_195991_k().func_204610_c(pos);
    // The property is set only when the fluid at the placement position is exactly
    // Fluids.field_204546_a, and stays false for any other fluid or for none.
    BlockState state = this.func_176223_P().func_206870_a(BlockStateProperties.field_208198_y, fluid.func_206886_c() == Fluids.field_204546_a);
    return state;
  }

  @Override
  public BlockState func_196271_a(BlockState sta, Direction face, BlockState faceState, IWorld iw, BlockPos currPos, BlockPos facePos){
    
    // While the property is set, every neighbour change schedules a tick of that fluid at this
    // position, with the delay the fluid gives for this world.
    if (sta.func_177229_b(BlockStateProperties.field_208198_y)){
      iw.func_205219_F_().func_205360_a(currPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(iw));
    }
    return super.func_196271_a(sta, face, faceState, iw, currPos, facePos);
  }


  @Override
  public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand){
      updateState(state, world, pos);
  }
  @Override
  public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean p_move){
    updateState(state, world, pos);
  }

  public void updateState(BlockState state, World world, BlockPos pos){
    // Does nothing when the world's field_72995_K flag is set.
    if (!world.field_72995_K){
      EnumType type = EnumType.fromMeta(this.getMetadata(this));
      if (!this.canSurvive(world, pos, state, type)){
        switch (type.growRule){
          case 1: {
            dropAndRemove(world, pos, state, 0);
            BlockState sta1 = Blocks.field_150350_a.func_176223_P();
            // Checks that the state has the property before reading it. A set property leaves
            // Blocks.field_150355_j in place of the removed growth instead of
            // Blocks.field_150350_a.
            if (state.func_235901_b_(BlockStateProperties.field_208198_y) && state.func_177229_b(BlockStateProperties.field_208198_y)){
              sta1 = Blocks.field_150355_j.func_176223_P();
            }
            // Runs after dropAndRemove, so it overwrites the block that method placed.
            world.func_180501_a(pos, sta1, 2);
            return;
          }
          default:
            // Example: a CORAL_BLOCK that fails canSurvive becomes the default state of
            // DEAD_CORAL_BLOCK, while the dead block has no next stage and is left as it is.
            if (type.hasNextStage()){
              world.func_180501_a(pos, this.getBlockForMeta(type.nextStage).func_176223_P(), 2);
            }
            break;
        }
      }
    }
  }


  protected boolean canSurvive(World world, BlockPos pos, BlockState state, EnumType type){
    int meta = this.getMetadata(this);
    // The dead block always survives, so it never changes through updateState.
    if (meta == 1){
      return true;
    }
    switch (type.growRule){
      case 1: {
        // For growRule 1, the block below must be a living coral block (meta 0), a sand or gravel
        // block, or one of three listed vanilla blocks; a dead coral block below (meta 1) fails.
        Block block1 = world.func_180495_p(pos.func_177981_b(-1)).func_177230_c();
        if (block1 instanceof CoralBlock){
          int meta2 = this.getMetadata(block1);
          if (meta2 != 0)
            return false;
        } else if (!(block1 instanceof SandBlock) && !(block1 instanceof GravelBlock) && block1 != Blocks.field_150346_d && block1 != Blocks.field_196660_k && block1 != Blocks.field_196661_l){
          return false;
        }
        break;
      }
      default:
        break;
    }
    BlockState sta1 = world.func_180495_p(pos.func_177981_b(1));
    Block block1 = sta1.func_177230_c();
    
    // A dead coral block directly above kills any variant that reaches this check.
    if (block1 instanceof CoralBlock && this.getMetadata(block1) == 1){
      return false;
    }
    // Survival then rests on the boolean property alone, so a growth sitting on valid ground still
    // fails while the property is false.
    if (state.func_235901_b_(BlockStateProperties.field_208198_y)){
      return state.func_177229_b(BlockStateProperties.field_208198_y);
    } else {
      return false;
    }
  }


  /**
   * Spawns the drops as item entities at the block's centre, then clears the position with a flag
   * of 2.
   */
  public void dropAndRemove(World world, BlockPos pos, BlockState state, int fortune){
    Item item = this.getDropItem(state);
    if (item != null){
      int ft = 1;
      // Only items that are not block items get extra copies: with fortune 3 the count is 1 plus 0
      // to 2. Every variant drops a block item, so each call drops exactly one.
      if (!(item instanceof BlockItem) && fortune > 0){
        ft += KemonoCraft.rand.nextInt(fortune);
      }
      double x=pos.func_177958_n()+0.5, y=pos.func_177956_o()+0.5, z=pos.func_177952_p()+0.5;
      for (int i = ft; i > 0; --i){
        ItemStack dSk = new ItemStack(item);
        world.func_217376_c(new ItemEntity(world, x, y, z, dSk));
      }
    }
    world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
  }
  
  public Item getDropItem(BlockState state){
    // An uncached instance gives -1 and drops nothing.
    int meta = this.getMetadata(this);
    if (meta < 0)
      return null;
    EnumType type = EnumType.fromMeta(meta);
    Item item = null;
    if (type.dropItem != null){
      item = type.dropItem;
    } else if (type.dropsSelf && type.fruitMeta >= 0){
      item = this.getItemForMeta(type.fruitMeta);
    }
    return item;
  }

  @Override
  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot){
    List<ItemStack> list = new ArrayList();
    // A drop is produced only when the loot builder carries the parameter
    // LootParameters.field_216289_i; without it the list is empty.
    ItemStack stack = loot.func_216019_b(LootParameters.field_216289_i);
    if (stack != null){
      Item item = this.getDropItem(state);
      if (item != null){
        ItemStack dSk = new ItemStack(item);
        list.add(dSk);
      }
    }
    return list;
  }



}
