/*
 * Defines a block family whose variants come from the Variant enum, currently only COKE at meta 0.
 * getItemForMeta lazily builds a separate CokeBlock and BlockItem for each variant and stores them
 * in static arrays. It names both after this instance's registry name plus the variant suffix.
 * getBlockForMeta, both getMetadata methods and the burn time lookup read those same arrays, so
 * they only see a variant after its item has been requested.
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

public class CokeBlock extends Block implements IVariantBlock, IBurnTimeProvider, PropertiesProvider
{

	@Override
	public AbstractBlock.Properties blockProperties(int meta)
	{
		// An out-of-range meta falls back to COKE through byMeta, so any int yields properties.
		Variant variant = Variant.byMeta(meta);
		AbstractBlock.Properties properties = ModBlocks.newProperties(variant.material, variant.color);
		properties.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200948_a(14.0F, 5.0F);
		return properties;
	}
	
	@Override
	public int getVariants()
	{
	    return Variant.values().length;
	}

	/**
	 * Static and shared by all instances, indexed by meta; a slot stays null until getItemForMeta is
	 * called for it.
	 */
	private static Block[] blockByMeta = new Block[Variant.values().length];
	private static Item[] itemByMeta = new Item[Variant.values().length];

    @Override
    public Item getItemForMeta(int i)
    {
		// i must lie between 0 and getVariants() minus 1 or the array access throws; once a slot
		// is filled, later calls return the same item and block instead of building new ones.
		if (itemByMeta[i] == null)
		{
			Block block = new CokeBlock(blockProperties(i));
			BlockItem item = ModBlocks.newBlockItem(block);
			// With a registry name of "x", meta 0 gives "x_coke" for both the item and the block.
			String name = ModUtil.registryNameOf(this) + getSuffixForMeta(i);
			item.setRegistryName(name);
			block.setRegistryName(name);

			itemByMeta[i] = item;
			blockByMeta[i] = block;
		}
		return itemByMeta[i];
    }

    @Override
    public Block getBlockForMeta(int i)
    {
		// need to load the item as it also loads the block
		getItemForMeta(i);

		// then grab the correct block
		return blockByMeta[i];
    }

    @Override
    public int getMetadata(ItemStack stack)
    {
		Item item = stack.func_77973_b();
		for(int i = 0; i < getVariants(); i++)
		{
		    // Matching is by object identity against the cached items, so a stack of any other
		    // item, or a lookup made before the slot is filled, gives -1.
		    if(item == itemByMeta[i])
		    {
		    	return i;
		    }
		}
		return -1;
    }

    @Override
    public int getMetadata(Block b)
    {
		for(int i = 0; i < getVariants(); i++)
		{
		    if(b == blockByMeta[i])
		    {
		    	return i;
		    }
		}	
		return -1;
    }
    
    @Override
    public String getSuffixForMeta(int i)
    {
    	return Variant.byMeta(i).id;
    }

    public static enum Variant
    {
    	COKE(0, "_coke", Material.field_151576_e, MaterialColor.field_151670_w);
		

		public final int meta;
		public final String id;
		public final Material material;
		public final MaterialColor color;

		private static final Variant[] BY_META = new Variant[Variant.values().length];

		static
		{
			for (Variant e : Variant.values())
		    {
				BY_META[e.meta] = e;
		    }
		}
		
		private Variant(int meta, String id, Material material, MaterialColor color)
		{
			this.meta = meta;
			this.id = id;
			this.material = material;
			this.color = color;
		}
		
		public static Variant byMeta(int meta)
		{
		    // A negative or too large meta, such as 5, is treated as 0, so this returns COKE
		    // rather than null.
		    if (meta < 0 || meta >= BY_META.length)
		    {
		    	meta = 0;
		    }

		    return BY_META[meta];
		}
	}
    
    public CokeBlock()
    {
		super(ModBlocks.newProperties());
    }

    public CokeBlock(AbstractBlock.Properties properties)
    {
    	super(properties);
    }
    
    @Override
    public int getStackBurnTime(ItemStack stack)
    {
    	// Only meta 0 burns, for 80000; any other result, including -1 for an unrecognised stack,
    	// gives -1.
    	switch(getMetadata(stack))
    	{
			case 0: return 80000;
			default: return -1;
    	}
    }
    
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot)
    {
		List<ItemStack> list = new ArrayList<>();
		// The drop list holds one stack of this block's own item, or is empty when that item
		// equals Items.field_190931_a.
		Item item = Item.func_150898_a(this);
		if (item != Items.field_190931_a)
		{
			list.add(new ItemStack(item));
		}
		return list;
    }
}
