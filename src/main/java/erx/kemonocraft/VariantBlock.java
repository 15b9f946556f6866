/*
 * Implements a three-variant stone-like block whose variants differ only in name suffix and map
 * colour, each created lazily as a separate VariantBlock instance cached in static arrays. The
 * instance built with the no-argument constructor acts as a factory for the per-variant blocks and
 * items, and the meta lookups find a block or item by identity in those caches. Only the red
 * variant burns as fuel.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;

public class VariantBlock
extends Block
implements IVariantBlock, IBurnTimeProvider, PropertiesProvider
{

  public static enum Variant
  {
    /**
     * The meta values must run from 0 upward without gaps, since they index BY_META and the
     * caches.
     */
    BLUE(0, "", Material.field_151576_e, MaterialColor.field_151649_A),
    RED(1, "_red", Material.field_151576_e, MaterialColor.field_151645_D),
    GREEN(2, "_green", Material.field_151576_e, MaterialColor.field_151651_C);

    public final int meta;
    public final String suffix;
    public final Material material;
    public final MaterialColor mapColor;
    Variant(int p_meta, String p_id, Material p_mat, MaterialColor p_mcolor){
      this.meta = p_meta;
      this.suffix = p_id;
      this.material = p_mat;
      this.mapColor = p_mcolor;
    }
    
    private static final Variant[] BY_META = new Variant[values().length];
    static{
      for (Variant e : values()){
        BY_META[e.meta] = e;
      }
    }
    public static Variant fromMeta(int i){
      if (i < 0 || i >= BY_META.length)
        i = 0;
      return BY_META[i];
    }
  };

  private static Block[] blocks = new Block[Variant.values().length];
  private static Item[] items = new Item[Variant.values().length];

  @Override
  public AbstractBlock.Properties blockProperties(int meta){
    Variant variant = Variant.fromMeta(meta);
    AbstractBlock.Properties p = ModBlocks.newProperties(variant.material, variant.mapColor);
    // All three variants share the same properties apart from material and colour: a level-1
    // pickaxe, a second value of 15 alongside the hardness of 3, and a per-state function that
    // returns 10 for every state.
    p.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_200948_a(3, 15).func_235838_a_(bs -> 10);
    return p;
  }

  @Override
  public int getVariants(){
    return Variant.values().length;
  }

  @Override
  public Item getItemForMeta(int i){
    // i must be within 0..2. The first call builds, names and caches the block and its item, and
    // later calls reuse them.
    if (items[i] == null){
      Block block = new VariantBlock(this.blockProperties(i));
      BlockItem item = ModBlocks.newBlockItem(block);
      String s = ModUtil.registryNameOf(this) +this.getSuffixForMeta(i);
      item.setRegistryName(s);
      block.setRegistryName(s);
      items[i] = item;
      blocks[i] = block;
    }
    return items[i];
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
  public Block getBlockForMeta(int i){
    this.getItemForMeta(i);
    return blocks[i];
  }

  @Override
  public int getMetadata(ItemStack s){
    Item item = s.func_77973_b();
    for (int i = 0; i < getVariants(); ++i){
      if (item == items[i])
        return i;
    }
    return -1;
  }
  
  @Override
  public String getSuffixForMeta(int i){
    return Variant.fromMeta(i).suffix;
  }


  public VariantBlock(){
    super(ModBlocks.newProperties());
  }
  public VariantBlock(AbstractBlock.Properties p){
    super(p);
  }


  @Override
  public int getStackBurnTime(ItemStack is){
    // Only stacks of the red variant (meta 1) report a burn time of 32000. Every other variant,
    // and any item not in the cache (meta -1), gets -1.
    switch (getMetadata(is)){
      case 1:
        return 32000;
      default:
        return -1;
    }
  }

  @Override
  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot){
    List<ItemStack> list = new ArrayList();
    // Drops this block's own item unless the lookup gives Items.field_190931_a, in which case the
    // list is empty.
    Item item = Item.func_150898_a(this);
    if (item != Items.field_190931_a){
      list.add(new ItemStack(item));
    }
    return list;
  }



}
