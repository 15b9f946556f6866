/*
 * Defines a bush with wheat, onion and turmeric variants, each a separate VariantBushBlock and
 * BlockItem built on first request. getItemForMeta builds a variant, names it with this block's
 * registry name plus the variant suffix, and stores both. getBlockForMeta and the getMetadata
 * lookups read those same arrays. The block has an outline but no collision, stands only on blocks
 * in ModBlocks group five, and, when the loot context carries a stack, drops an item from the
 * matching crop block one time in four.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

/**
 * One block type whose variants are lazily created sibling blocks and items, one per EnumType,
 * held in static arrays indexed by meta.
 */
public class VariantBushBlock extends BushBlock implements IVariantBlock, IRenderLayerProvider {

    @Override
    public void registerRenderLayers() {
        // Skipped unless ModContext.isClient is true. Calling getBlockForMeta builds any variant
        // not yet created.
        if (ModContext.isClient) {
            for (int i = 0; i < getVariants(); ++i) {
                RenderTypeLookup.setRenderLayer(getBlockForMeta(i), RenderType.func_228643_e_());
            }
        }
    }

    /**
     * Static, so every VariantBushBlock instance shares one cache; slot i stays null until
     * getItemForMeta(i) runs.
     */
    private static Block[] blocks = new Block[EnumType.values().length];
    private static Item[] items = new Item[EnumType.values().length];

    public AbstractBlock.Properties createProperties(final int meta) {
        return ModBlocks.newProperties().func_200942_a().harvestLevel(0).func_200946_b();
    }

    @Override
    public int getVariants() {
        return EnumType.values().length;
    }

    @Override
    public Item getItemForMeta(int i) {
        // Both arrays are filled together, so a non-null item means a non-null block at the same
        // index. An index outside 0 to 2 throws here, whereas getSuffixForMeta falls back to
        // WHEAT.
        if (items[i] == null) {
            Block block = new VariantBushBlock(createProperties(i));
            BlockItem item = ModBlocks.newBlockItem(block);
            // For meta 1, this is this block's registry name with _onion appended.
            String s = ModUtil.registryNameOf(this) + getSuffixForMeta(i);
            item.setRegistryName(s);
            block.setRegistryName(s);
            items[i] = item;
            blocks[i] = block;
        }
        return items[i];
    }

    @Override
    public Block getBlockForMeta(int i) {
        // Called only so that the pair is created if it is missing.
        getItemForMeta(i);
        return blocks[i];
    }

    @Override
    public int getMetadata(Item item) {
        for (int i = 0; i < getVariants(); ++i) {
            // Compares by identity with the cached items, so an item that was never cached yields
            // -1.
            if (item == items[i]) return i;
        }
        return -1;
    }

    @Override
    public int getMetadata(Block b) {
        for (int i = 0; i < getVariants(); ++i) {
            if (b == blocks[i]) return i;
        }
        return -1;
    }

    @Override
    public String getSuffixForMeta(int i) {
        // byMeta turns an out-of-range meta into WHEAT.
        return EnumType.byMeta(i).suffix;
    }

    public VariantBushBlock() {
        super(ModBlocks.newProperties());
    }

    public VariantBushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public boolean isSolid() {
        return false;
    }

    /**
     * The outline spans 0.09 to 0.89 horizontally and 0 to 0.8 in height within the block cell.
     */
    private static final VoxelShape SHAPE = VoxelShapes.func_197873_a(0.09, 0.0, 0.09, 0.89, 0.8, 0.89);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // The collision shape comes from ModBlocks.EMPTY_SHAPE rather than from SHAPE.
        return ModBlocks.EMPTY_SHAPE;
    }

    @Override
    public boolean func_196253_a(final BlockState state, final BlockItemUseContext context) {
        // Returns true for every state and context.
        return true;
    }

    @Override
    public SoundType getSoundType(final BlockState state, final IWorldReader world, final BlockPos pos, final Entity entity) {
        // Looks this block up in the cached blocks array. A block not in that array reads -1,
        // which byMeta turns into WHEAT; all three variants share the same sound anyway.
        final EnumType variant = EnumType.byMeta(this.getMetadata(this));
        return variant.sound;
    }

    public Material getMaterial() {
        final EnumType variant = EnumType.byMeta(this.getMetadata(this));
        return variant.material;
    }

    @Override
    public boolean func_196260_a(final BlockState state, final IWorldReader world, BlockPos pos) {
        // Tests the position returned by func_177977_b, reading that position's block state from
        // the world.
        pos = pos.func_177977_b();
        return this.isValidGround(world.func_180495_p(pos), world, pos);
    }

    protected boolean isValidGround(final BlockState state, final IBlockReader world, final BlockPos pos) {
        // Only the block type matters; world and pos are not read.
        return ModBlocks.isInGroupFive(state.func_177230_c());
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        final List<ItemStack> list = new ArrayList<>();
        // Without that loot parameter, the list stays empty and nothing drops.
        ItemStack stack = builder.func_216019_b(LootParameters.field_216289_i);
        if (stack != null) {
            // getDropItem returns null three times in four, and then nothing drops.
            Item item = getDropItem(0);
            if (item != null) {
                int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
                // When the first enchantment's level is 0 or less, a positive level of the second
                // sets fortune to -1, otherwise 0. Only positive values add extra items.
                if (fortune <= 0) fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0 ? -1 : 0;
                int count = 1;
                // A BlockItem always drops one. For any other item with fortune 3, nextInt(3) adds
                // 0 to 2, giving 1 to 3 stacks.
                if (!(item instanceof BlockItem) && fortune > 0) count += KemonoCraft.rand.nextInt(fortune);
                for (; count > 0; --count) {
                    // Each stack holds a single item.
                    final ItemStack drop = new ItemStack(item);
                    list.add(drop);
                }
            }
        }
        return list;
    }

    public Item getDropItem(int fortune) {
        if (KemonoCraft.rand.nextInt(4) != 0) return null;
        // Order of cases must match EnumType meta values 0, 1 and 2.
        switch(getMetadata(this)) {
            case 0:
                return ((AnimalFeedCropBlock) ModBlocks.WHEAT).getItemForMeta(0);
            case 1:
                return ((CropBlockA) ModBlocks.ONION).getItemForMeta(0);
            case 2:
                return ((SimpleCropBlock) ModBlocks.TURMERIC).getItemForMeta(0);
            default:
                return null;
        }
    }

    public enum EnumType {
        WHEAT(0, "_wheat", SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151673_t),
        ONION(1, "_onion", SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151658_d),
        TURMERIC(2, "_turmeric", SoundType.field_185850_c, Material.field_151585_k, MaterialColor.field_151676_q);
        public final int metaIndex;
        public final String suffix;
        public final SoundType sound;
        public final Material material;
        public final MaterialColor color;
        private static final EnumType[] VALUES_BY_META = new EnumType[values().length];

        static {
            for (final EnumType e : values()) {
                // Each constant fills the slot at its own metaIndex, so the meta values must be
                // distinct and lie within 0 to 2.
                VALUES_BY_META[e.metaIndex] = e;
            }
        }

        private EnumType(final int p_meta, final String p_id, final SoundType p_snd, final Material p_mat, final MaterialColor p_color) {
            this.metaIndex = p_meta;
            this.suffix = p_id;
            this.sound = p_snd;
            this.material = p_mat;
            this.color = p_color;
        }

        public static EnumType byMeta(int i) {
            // Any index below 0 or past the end maps to WHEAT at index 0; for example, -1 from a
            // failed getMetadata does.
            if (i < 0 || i >= VALUES_BY_META.length) i = 0;
            return VALUES_BY_META[i];
        }
    }
}
