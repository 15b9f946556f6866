/*
 * Provides a two-variant log block with a bark state, whose variants are registered as separate
 * block and item pairs built on first request. getItemForMeta creates and names a variant from its
 * enum suffix. getBlockForMeta goes through getItemForMeta, so both arrays fill together. The
 * getMetadata overloads map instances back to indexes by identity.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;

/**
 * Log block whose variants (one per EnumType) are separate block and item instances, created
 * lazily and shared through static arrays.
 */
public class KemonoLogBlock extends RotatedPillarBlock implements IVariantBlock, IBurnTimeProvider {
    /**
     * Added to the state in func_206840_a; the Properties constructor sets its default to false.
     */
    public static final BooleanProperty BARK = BooleanProperty.func_177716_a("bark");

    /**
     * Indexed by EnumType meta; a slot stays null until getVariantItem is first called for that
     * index.
     */
    private static Block[] variantBlocks = new Block[EnumType.values().length];
    /**
     * Filled in step with variantBlocks by getItemForMeta, so both slots for an index are set
     * together.
     */
    private static Item[] variantItems = new Item[EnumType.values().length];
    @Override
    public int getVariants() {
        return EnumType.values().length;
    }

    @Override
    public Item getItemForMeta(int i){
        // i must lie from 0 to the variant count minus one; any other index throws on this array
        // access, before the suffix lookup could clamp it. The arrays are static, so whichever
        // instance asks first creates the shared pair.
        if (variantItems[i] == null) {
            Block block = new KemonoLogBlock(ModBlocks.newProperties(Material.field_151575_d, MaterialColor.field_151663_o)
                    .func_200943_b(2f).func_200947_a(SoundType.field_185848_a));
            BlockItem item = ModBlocks.newBlockItem(block);
            // The name is this block's registry name plus the suffix, so index 0 appends "_palm".
            String name = ModUtil.registryNameOf(this) + getSuffixForMeta(i);
            item.setRegistryName(name);
            block.setRegistryName(name);
            variantItems[i] = item;
            variantBlocks[i] = block;
        }
        return variantItems[i];
    }

    @Override
    public Block getBlockForMeta(int i) {
        // Called for its side effect of creating the pair, so the block slot is filled before it
        // is read.
        getItemForMeta(i);
        return variantBlocks[i];
    }

    @Override
    public int getMetadata(ItemStack stack) {
        Item item = stack.func_77973_b();
        // Identity search over the created items; returns -1 for an item not made by
        // getItemForMeta, including variants not yet requested.
        for (int i = 0; i < getVariants(); i++)
            if (item == variantItems[i])
                return i;
        return -1;
    }

    @Override
    public int getMetadata(Block b) {
        for (int i = 0; i < getVariants(); i++)
            if (b == variantBlocks[i])
                return i;
        return -1;
    }

    @Override
    public String getSuffixForMeta(int i) {
        // byMeta maps any out-of-range index to 0, so an unknown meta yields the "_palm" suffix.
        return EnumType.byMeta(i).suffix;
    }
    @Override
    public int getStackBurnTime(ItemStack is) {
        // Returns a burn time of 400 for every stack, whatever its variant or count.
        return 400;
    }

    public KemonoLogBlock() {
        super(ModBlocks.newProperties());
    }

    public KemonoLogBlock(AbstractBlock.Properties p) {
        super(p);
        this.func_180632_j(this.func_176223_P().func_206870_a(BARK, false));
    }

    @Override
    public boolean func_203417_a(ITag<Block> tg) {
        // Reports membership in BlockTags.field_200031_h unconditionally and defers to the
        // superclass for every other tag.
        if (tg == BlockTags.field_200031_h) {
            return true;
        } else {
            return super.func_203417_a(tg);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> build) {
        super.func_206840_a(build);
        build.func_206894_a(BARK);
    }

    /**
     * Drops exactly one item of this block whenever its item form is not Items.field_190931_a;
     * neither the state, including BARK, nor the loot context affects the drop.
     */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder loot) {
        List<ItemStack> list = new ArrayList();
        Item item = Item.func_150898_a(this);
        if (item != Items.field_190931_a) {
            list.add(new ItemStack(item));
        }
        return list;
    }

    public enum EnumType {
        PALM(0, "_palm"),
        BAOBAB(1, "_baobab");

        public final int metaIndex;
        public final String suffix;

        /**
         * Built from each constant's metaIndex, which must be unique and lie from 0 to the count
         * minus one for every slot to be filled.
         */
        private static final EnumType[] BY_META;
        static {
            BY_META = new EnumType[EnumType.values().length];
            for (EnumType e : EnumType.values()) {
                BY_META[e.metaIndex] = e;
            }
        }

        private EnumType(int meta, String suffix) {
            this.metaIndex = meta;
            this.suffix = suffix;
        }

        public static EnumType byMeta(int i) {
            // Clamps instead of throwing: both -1 and 5 give PALM.
            if (i < 0 || i >= BY_META.length)
                i = 0;
            return BY_META[i];
        }
    }
}
