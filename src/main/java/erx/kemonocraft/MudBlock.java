/*
 * A family of mud, mixed-stone and ceramic blocks built from one template instance. Each variant's
 * block and item pair is created lazily and cached in static arrays shared by every MudBlock. Its
 * registry name is the template's name plus the variant suffix. Sound and material are found by
 * searching those arrays for the current block. Any block missing from them falls back to the
 * first variant.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class MudBlock extends Block implements IVariantBlock, PropertiesProvider {
    
    /**
     * Indexed by variant meta and filled only by getItemForMeta. Entries stay null until first
     * requested.
     */
    private static Block[] blocks=new Block[MudVariant.values().length];
    private static Item[] items=new Item[MudVariant.values().length];
    
    /**
     * Each meta must be unique and below the variant count. The static block indexes BY_META by
     * meta, so a duplicate would overwrite an entry and a larger value would throw during class
     * initialisation.
     */
    public static enum MudVariant {
        
        
        MUD(0, "_mud", SoundType.field_185849_b, Material.field_151576_e, MaterialColor.field_151676_q),
        MUD_BLOCK(1, "_mudblock", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151658_d),
        MUD_BRICK(2, "_mudbrick", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151658_d),
        MIX_STONE(3, "_mixstone", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151665_m),
        MIX_ANDESITE(4, "_mixandesite", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151665_m),
        MIX_DIORITE(5, "_mixdiorite", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_197656_x),
        MIX_GRANITE(6, "_mixgranite", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_193562_N),
        MIX_RED(7, "_mixred", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151645_D),
        CERAMIC(8, "_ceramic", SoundType.field_185851_d, Material.field_151576_e, MaterialColor.field_151666_j);
        
        private static final MudVariant[] BY_META = new MudVariant[values().length];
        public final int meta;
        public final String suffix;
        public final String unlocalizedName;
        public final SoundType sound;
        public final Material material;
        public final MaterialColor color;
        
        static {
            for(MudVariant type : values()) {
                BY_META[type.meta] = type;
            }
        }
        
        MudVariant(int meta, String suffix, SoundType sound, Material material, MaterialColor color) {
            this.meta = meta;
            this.suffix = suffix;
            this.unlocalizedName = this.suffix;
            this.sound = sound;
            this.material = material;
            this.color = color;
        }
        
        public String getSuffix() {
            return this.suffix;
        }
        
        /**
         * Out-of-range input, including the −1 from a failed lookup, maps to meta 0, which is MUD.
         */
        public static MudVariant byMeta(int meta) {
            if(meta < 0 || meta >= BY_META.length) {
                meta = 0;
            }
            return BY_META[meta];
        }
    
    }
    
    @Override
    public Properties blockProperties(int meta) {
        MudVariant type = MudVariant.byMeta(meta);
        Properties props=ModBlocks.newProperties(type.material, type.color);
        // Only material and colour differ per variant. Harvest settings and the two func_200948_a
        // values are the same for all nine.
        props.harvestLevel(0)
                .harvestTool(ToolType.PICKAXE)
                .func_200948_a(2.0f, 5.0f);
        return props;
    }
    
    @Override
    public int getVariants() {
        return MudVariant.values().length;
    }
    
    @Override
    public Item getItemForMeta(int meta) {
        // items is indexed directly with no clamp, so a meta outside 0–8 throws instead of falling
        // back as byMeta does.
        if (items[meta] == null) {
            Block block = new MudBlock(blockProperties(meta));
            BlockItem item = ModBlocks.newBlockItem(block);
            // The name comes from the template block this is called on. For example, a base name
            // followed by "_mudbrick" for meta 2. Whichever MudBlock first asks for a meta fixes
            // that name in the shared arrays.
            String registryName = ModUtil.registryNameOf(this) + getSuffixForMeta(meta);
            item.setRegistryName(registryName);
            block.setRegistryName(registryName);
            items[meta] = item;
            blocks[meta] = block;
        }
        return items[meta];
    }
    
    @Override
    public Block getBlockForMeta(int meta) {
        // Called only for its side effect, which ensures blocks[meta] is filled before it is read.
        getItemForMeta(meta);
        return blocks[meta];
    }
    
    @Override
    public int getMetadata(ItemStack stack) {
        Item item = stack.func_77973_b();
        // Compares identity against cached items. A stack of an item not yet created, or of
        // another item, gives −1.
        for (int i = 0; i < getVariants(); ++i) {
            if (item == items[i]) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public int getMetadata(Block block) {
        for (int i = 0; i < getVariants(); ++i) {
            if (block == blocks[i]) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public String getSuffixForMeta(int meta) {
        return MudVariant.byMeta(meta).suffix;
    }
    
    public MudBlock() {
        super(ModBlocks.newProperties());
    }
    public MudBlock(Properties props) {
        super(props);
    }
    
    @Override
    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) {
        // A variant block created for meta 2 finds itself at index 2 and gets MUD_BRICK's sound.
        // The template, never stored in blocks, gets −1 and therefore MUD's sound.
        MudVariant type = MudVariant.byMeta(getMetadata(this));
        
        return type.sound;
    }
    
    public Material getMaterial() {
        MudVariant type = MudVariant.byMeta(getMetadata(this));
        
        return type.material;
    }
    
    /**
     * Ignores the loot context and drops one stack of the block's own item, unless that item
     * equals Items.field_190931_a.
     */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
        List<ItemStack> list = new ArrayList<>();
        
        Item item = Item.func_150898_a(this);
        
        if (item != Items.field_190931_a) {
            list.add(new ItemStack(item));
        }
        
        return list;
    }
    
}
